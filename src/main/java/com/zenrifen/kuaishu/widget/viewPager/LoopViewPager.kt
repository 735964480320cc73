package com.zenrifen.kuaishu.widget.viewPager

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager whose pages go round: after the last page comes the first, before the first the last.
 * With more than one page it also turns to the next page by itself every few seconds, except
 * while a finger is on it.
 *
 * The adapter that is set is wrapped with one extra page at each end (a copy of the last page in
 * front, of the first behind); once the pager rests on a copy it jumps to the page it copies.
 * [getAdapter], [getCurrentItem] and [setCurrentItem] speak in the set adapter's positions;
 * page change listeners get the wrapped positions, which [toRealPosition] turns back.
 */
class LoopViewPager : ViewPager {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var loopAdapter: LoopAdapter? = null

    private val turnHandler = Handler(Looper.getMainLooper())

    private val turn = object : Runnable {
        override fun run() {
            if (isLooping()) {
                jumpFromCopy()
                super@LoopViewPager.setCurrentItem(super@LoopViewPager.getCurrentItem() + 1, true)
                turnHandler.postDelayed(this, TURN_DELAY)
            }
        }
    }

    init {
        addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageScrollStateChanged(state: Int) {
                if (state == SCROLL_STATE_IDLE) {
                    jumpFromCopy()
                }
            }
        })
    }

    private fun isLooping() = (loopAdapter?.realCount() ?: 0) > 1

    /**
     * The number of pages of the set adapter.
     */
    internal fun realCount(): Int = loopAdapter?.realCount() ?: 0

    /**
     * The set adapter's position for a position of this pager's wrapped pages.
     */
    internal fun toRealPosition(position: Int): Int = loopAdapter?.toReal(position) ?: position

    private fun jumpFromCopy() {
        val adapter = loopAdapter ?: return
        if (!isLooping()) {
            return
        }
        when (super.getCurrentItem()) {
            0 -> super.setCurrentItem(adapter.realCount(), false)
            adapter.count - 1 -> super.setCurrentItem(1, false)
        }
    }

    override fun setAdapter(adapter: PagerAdapter?) {
        loopAdapter = if (adapter == null) null else LoopAdapter(adapter)
        super.setAdapter(loopAdapter)
        if (isLooping()) {
            super.setCurrentItem(1, false)
        }
        startTurning()
    }

    override fun getAdapter(): PagerAdapter? = loopAdapter?.real

    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(if (isLooping()) item + 1 else item)
    }

    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        super.setCurrentItem(if (isLooping()) item + 1 else item, smoothScroll)
    }

    override fun getCurrentItem(): Int = toRealPosition(super.getCurrentItem())

    private fun startTurning() {
        turnHandler.removeCallbacks(turn)
        if (isLooping()) {
            turnHandler.postDelayed(turn, TURN_DELAY)
        }
    }

    /**
     * Stops the automatic turning; setting an adapter or attaching the pager to a window again
     * starts it anew.
     */
    fun ondestryHandler() {
        turnHandler.removeCallbacksAndMessages(null)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> ondestryHandler()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> startTurning()
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startTurning()
    }

    override fun onDetachedFromWindow() {
        ondestryHandler()
        super.onDetachedFromWindow()
    }

    /**
     * The set adapter with a copy of its last page in front and of its first page behind, when it
     * has more than one page.
     */
    private class LoopAdapter(val real: PagerAdapter) : PagerAdapter() {

        fun realCount() = real.count

        fun toReal(position: Int): Int {
            val n = real.count
            return if (n > 1) (position - 1 + n) % n else position
        }

        override fun getCount(): Int = if (real.count > 1) real.count + 2 else real.count

        override fun instantiateItem(container: ViewGroup, position: Int): Any =
            real.instantiateItem(container, toReal(position))

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            real.destroyItem(container, toReal(position), obj)
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean = real.isViewFromObject(view, obj)

        override fun startUpdate(container: ViewGroup) {
            real.startUpdate(container)
        }

        override fun finishUpdate(container: ViewGroup) {
            real.finishUpdate(container)
        }
    }

    companion object {
        private const val TURN_DELAY = 4000L
    }
}
