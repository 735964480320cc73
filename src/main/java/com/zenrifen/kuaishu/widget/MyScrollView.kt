/*
 * Passes each scroll change to at most one ScrollViewListener, after ScrollView has handled it;
 * calling setScrollViewListener again replaces the listener, and null stops the reports.
 */
package com.zenrifen.kuaishu.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/**
 * A ScrollView that reports every scroll change to one listener.
 */
class MyScrollView : ScrollView {

    private var scrollViewListener: ScrollViewListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setScrollViewListener(scrollViewListener: ScrollViewListener?) {
        this.scrollViewListener = scrollViewListener
    }

    override fun onScrollChanged(x: Int, y: Int, oldx: Int, oldy: Int) {
        super.onScrollChanged(x, y, oldx, oldy)
        // x and y are the new scroll offsets and oldx and oldy the previous ones; the view itself
        // is passed along with them.
        scrollViewListener?.onScrollChanged(this, x, y, oldx, oldy)
    }

    interface ScrollViewListener {
        fun onScrollChanged(scrollView: MyScrollView?, x: Int, y: Int, oldx: Int, oldy: Int)
    }
}
