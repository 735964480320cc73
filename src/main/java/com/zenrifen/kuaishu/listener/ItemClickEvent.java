package com.zenrifen.kuaishu.listener;

import android.view.View;

/**
 * Receives clicks on a list row, with the row's position.
 */
public interface ItemClickEvent {
    void ItemClick(View view, int position);
}
