package com.zenrifen.kuaishu.configure

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A LinearLayoutManager whose list never scrolls vertically by itself: the list sits in the
 * page's scrolling container and moves with it.
 */
class MyLinearLayoutManager(context: Context?, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    override fun canScrollVertically(): Boolean = false
}
