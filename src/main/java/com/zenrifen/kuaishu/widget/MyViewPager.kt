/*
 * ViewPager that changes pages only through code and without a scroll animation. While isCanScroll
 * is false, it neither consumes nor intercepts touches, so swipes reach child views instead of
 * turning pages.
 */
package com.zenrifen.kuaishu.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

/**
 * @description:   adjust user's touch event
 */
class MyViewPager : ViewPager {

    private var isCanScroll: Boolean = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Every single-argument page change jumps straight to the page, with no smooth scroll.
     */
    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(item, false)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (isCanScroll) super.onTouchEvent(ev) else false
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (isCanScroll) super.onInterceptTouchEvent(ev) else false
    }
}
