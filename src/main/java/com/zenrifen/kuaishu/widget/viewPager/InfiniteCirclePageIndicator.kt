package com.zenrifen.kuaishu.widget.viewPager

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.viewpager.widget.ViewPager

import com.zenrifen.kuaishu.util.Utils

/**
 * A row of grey dots, one per page of a ViewPager, with the current page's dot orange. For a
 * [LoopViewPager] there is one dot per page of the adapter that was set, not per wrapped page.
 * With snap the filled dot jumps when a page is selected; without it, it slides along while the
 * pages scroll.
 */
class InfiniteCirclePageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), ViewPager.OnPageChangeListener {

    private val radius = Utils.dip2px(context, 3f).toFloat()
    private val spacing = Utils.dip2px(context, 8f).toFloat()

    private val pagePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.parseColor("#DDDDDD")
    }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.parseColor("#FF8B22")
    }

    private var viewPager: ViewPager? = null
    private var snap = false
    private var selectedPage = 0
    private var scrolledPage = 0
    private var scrollOffset = 0f

    fun setSnap(snap: Boolean) {
        this.snap = snap
        invalidate()
    }

    fun setViewPager(viewPager: ViewPager) {
        this.viewPager?.removeOnPageChangeListener(this)
        this.viewPager = viewPager
        viewPager.addOnPageChangeListener(this)
        selectedPage = viewPager.currentItem
        scrolledPage = selectedPage
        scrollOffset = 0f
        requestLayout()
        invalidate()
    }

    private fun pageCount(): Int {
        val pager = viewPager ?: return 0
        return if (pager is LoopViewPager) pager.realCount() else pager.adapter?.count ?: 0
    }

    private fun realPosition(position: Int): Int {
        val pager = viewPager
        return if (pager is LoopViewPager) pager.toRealPosition(position) else position
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        scrolledPage = realPosition(position)
        scrollOffset = positionOffset
        if (!snap) {
            invalidate()
        }
    }

    override fun onPageSelected(position: Int) {
        selectedPage = realPosition(position)
        invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    private fun rowWidth(count: Int): Float =
        if (count <= 0) 0f else count * radius * 2 + (count - 1) * spacing

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wantedWidth = rowWidth(pageCount()).toInt() + paddingLeft + paddingRight
        val wantedHeight = (radius * 2).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(
            resolveSize(Math.max(wantedWidth, suggestedMinimumWidth), widthMeasureSpec),
            resolveSize(Math.max(wantedHeight, suggestedMinimumHeight), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = pageCount()
        if (count <= 0) {
            return
        }
        val step = radius * 2 + spacing
        val left = paddingLeft + (width - paddingLeft - paddingRight - rowWidth(count)) / 2 + radius
        val centerY = paddingTop + (height - paddingTop - paddingBottom) / 2f
        for (i in 0 until count) {
            canvas.drawCircle(left + i * step, centerY, radius, pagePaint)
        }
        // Sliding past the last dot (onto the copy of the first page) keeps it on the last dot.
        val position = if (snap) selectedPage.toFloat()
        else Math.min(scrolledPage + scrollOffset, (count - 1).toFloat())
        canvas.drawCircle(left + position * step, centerY, radius, fillPaint)
    }
}
