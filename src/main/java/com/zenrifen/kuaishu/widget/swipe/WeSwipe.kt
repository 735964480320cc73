package com.zenrifen.kuaishu.widget.swipe

import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import androidx.recyclerview.widget.RecyclerView

import com.zenrifen.kuaishu.R

/**
 * Swipe-to-delete for list rows. A row's content view (R.id.ll_content) slides left by the width
 * of its delete view (R.id.img_delete), so the delete view shows. The delete view either lies
 * under the content's right end (it stays put) or sits right after the content, outside the row
 * (it slides in with the content). One row is open at a time.
 *
 * type 1: while a row is open, a touch anywhere but on that row's delete view closes it and goes
 * no further. Other types close an open row only when another row is swiped or by closeClick.
 */
class WeSwipe private constructor(private val recyclerView: RecyclerView) : RecyclerView.OnItemTouchListener,
    RecyclerView.OnChildAttachStateChangeListener {

    private var debug = false
    private var type = 0
    private var enable = true
    private val touchSlop = ViewConfiguration.get(recyclerView.context).scaledTouchSlop

    /** Item view of the open row, or null. */
    private var openRow: View? = null
    /** Item view under the finger for the current gesture, if it can be swiped. */
    private var dragRow: View? = null
    private var dragMenuWidth = 0
    private var downX = 0f
    private var downY = 0f
    private var startTranslation = 0f
    private var dragging = false
    /** The current gesture only closed the open row (type 1) and is swallowed. */
    private var closingTouch = false

    fun isDebug(debug: Boolean): WeSwipe {
        this.debug = debug
        return this
    }

    fun setType(type: Int): WeSwipe {
        this.type = type
        return this
    }

    /**
     * Turns swiping by hand on or off. An open row stays open; closeClick closes it.
     */
    fun setEnable(enable: Boolean): WeSwipe {
        this.enable = enable
        return this
    }

    /**
     * Closes the open row, if any.
     */
    fun closeClick() {
        openRow?.let { close(it) }
    }

    /**
     * Opens the row at the adapter position, closing any other open row. Does nothing if that row
     * is not on screen.
     */
    fun open(position: Int) {
        val row = recyclerView.findViewHolderForAdapterPosition(position)?.itemView ?: return
        if (row.findViewById<View>(R.id.ll_content) == null) return
        openRow?.let { if (it !== row) close(it) }
        log("open $position")
        animateRow(row, -menuWidth(row).toFloat())
        openRow = row
    }

    private fun close(row: View) {
        log("close")
        animateRow(row, 0f)
        if (openRow === row) openRow = null
    }

    private fun menuWidth(row: View): Int = row.findViewById<View>(R.id.img_delete)?.width ?: 0

    /**
     * The views that move: the content, and the delete view too when it sits after the content
     * rather than under it.
     */
    private fun movingViews(row: View): List<View> {
        val content = row.findViewById<View>(R.id.ll_content) ?: return emptyList()
        val delete = row.findViewById<View>(R.id.img_delete)
        return if (delete != null && delete.parent === content.parent && delete.left >= content.right) {
            listOf(content, delete)
        } else {
            listOf(content)
        }
    }

    private fun animateRow(row: View, translation: Float) {
        for (view in movingViews(row)) {
            view.animate().translationX(translation).setDuration(DURATION).start()
        }
    }

    private fun translateRow(row: View, translation: Float) {
        for (view in movingViews(row)) {
            view.animate().cancel()
            view.translationX = translation
        }
    }

    private fun isOnDeleteView(row: View, e: MotionEvent): Boolean {
        val delete = row.findViewById<View>(R.id.img_delete) ?: return false
        val location = IntArray(2)
        delete.getLocationOnScreen(location)
        return e.rawX >= location[0] && e.rawX < location[0] + delete.width &&
                e.rawY >= location[1] && e.rawY < location[1] + delete.height
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                dragging = false
                closingTouch = false
                dragRow = null
                val child = rv.findChildViewUnder(e.x, e.y)
                val open = openRow
                if (open != null && type == 1 && !(child === open && isOnDeleteView(open, e))) {
                    close(open)
                    closingTouch = true
                    return true
                }
                val content = child?.findViewById<View>(R.id.ll_content)
                if (enable && content != null) {
                    dragRow = child
                    dragMenuWidth = menuWidth(child)
                    startTranslation = content.translationX
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val row = dragRow ?: return false
                val dx = e.x - downX
                val dy = e.y - downY
                if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    dragging = true
                    rv.parent?.requestDisallowInterceptTouchEvent(true)
                    openRow?.let { if (it !== row) close(it) }
                    log("drag")
                    return true
                }
            }
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        if (closingTouch) return
        val row = dragRow ?: return
        when (e.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                val translation = startTranslation + e.x - downX
                translateRow(row, Math.max(-dragMenuWidth.toFloat(), Math.min(0f, translation)))
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Past half the delete view's width the row snaps open, otherwise it snaps shut.
                val content = row.findViewById<View>(R.id.ll_content)
                if (dragMenuWidth > 0 && content != null && content.translationX < -dragMenuWidth / 2f) {
                    animateRow(row, -dragMenuWidth.toFloat())
                    openRow = row
                    log("opened by swipe")
                } else {
                    close(row)
                }
                dragging = false
                dragRow = null
            }
        }
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    override fun onChildViewAttachedToWindow(view: View) {}

    /**
     * A row leaving the list (removed or scrolled off) is reset, so its recycled view is not shown
     * open for another item.
     */
    override fun onChildViewDetachedFromWindow(view: View) {
        translateRow(view, 0f)
        if (openRow === view) openRow = null
        if (dragRow === view) dragRow = null
    }

    private fun log(msg: String) {
        if (debug) Log.d(TAG, msg)
    }

    companion object {
        private const val TAG = "WeSwipe"
        private const val DURATION = 200L

        @JvmStatic
        fun attach(recyclerView: RecyclerView): WeSwipe {
            val weSwipe = WeSwipe(recyclerView)
            recyclerView.addOnItemTouchListener(weSwipe)
            recyclerView.addOnChildAttachStateChangeListener(weSwipe)
            return weSwipe
        }
    }
}
