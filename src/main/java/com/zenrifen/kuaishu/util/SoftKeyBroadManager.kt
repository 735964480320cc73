package com.zenrifen.kuaishu.util

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

import java.util.LinkedList

/**
 * Watches the layout of a screen's root view and tells its listeners when the soft keyboard opens
 * or closes. The keyboard counts as open while the window's visible frame is short of the root
 * view's bottom by more than a quarter of the root view's height.
 */
class SoftKeyBroadManager(private val activityRootView: View) : ViewTreeObserver.OnGlobalLayoutListener {

    interface SoftKeyboardStateListener {
        fun onSoftKeyboardOpened(keyboardHeightInPx: Int)

        fun onSoftKeyboardClosed()
    }

    private val listeners = LinkedList<SoftKeyboardStateListener>()
    private var isSoftKeyboardOpened = false

    init {
        activityRootView.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onGlobalLayout() {
        val r = Rect()
        activityRootView.getWindowVisibleDisplayFrame(r)
        val rootHeight = activityRootView.rootView.height
        val heightDiff = rootHeight - r.bottom
        if (!isSoftKeyboardOpened && heightDiff > rootHeight / 4) {
            isSoftKeyboardOpened = true
            for (listener in listeners) listener.onSoftKeyboardOpened(heightDiff)
        } else if (isSoftKeyboardOpened && heightDiff <= rootHeight / 4) {
            isSoftKeyboardOpened = false
            for (listener in listeners) listener.onSoftKeyboardClosed()
        }
    }

    fun addSoftKeyboardStateListener(listener: SoftKeyboardStateListener) {
        listeners.add(listener)
    }

    /**
     * Stops watching the layout and drops every listener.
     */
    fun cleanLisTener() {
        activityRootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        listeners.clear()
    }
}
