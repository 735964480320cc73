package com.zenrifen.kuaishu.listener;

import android.view.View;

/**
 * Receives clicks that a layout's bound views hand on.
 */
public interface OnClickListener {
    void onClick(View view);
}
