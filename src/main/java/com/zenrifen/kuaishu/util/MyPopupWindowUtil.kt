/*
 * Builds and shows a drop-down PopupWindow below an anchor view, listing OtherUser entries in a
 * vertical RecyclerView. The popWindow field holds the current window, so each call first
 * dismisses one that is still showing and then replaces it. Tapping a row closes the window and
 * then passes the view and position to the caller's ItemClickEvent. The caller's dismiss listener
 * is attached to every window this method creates. The height is worked out from the row count
 * rather than measured from the content.
 */
package com.zenrifen.kuaishu.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrifen.kuaishu.R
import com.zenrifen.kuaishu.adapter.PWindowChoseAdapter
import com.zenrifen.kuaishu.bean.OtherUser
import com.zenrifen.kuaishu.configure.RecyclerViewDecoration.RecycleViewDivider
import com.zenrifen.kuaishu.listener.ItemClickEvent

class MyPopupWindowUtil {

    /**
     * The window from the latest call, or null before the first call; the row click handler also
     * dismisses it.
     */
    var popWindow: PopupWindow? = null


    fun showChoseUserPopupWindow(
            context: Context,
            itemClickListener: ItemClickEvent,
            list: MutableList<OtherUser>,
            showview: View,
            check: Int,
            onDismissListener: PopupWindow.OnDismissListener?
    ) {
        // Closing a visible window first keeps two lists from stacking when the method runs again
        // while one is open.
        if (popWindow != null) {
            if (popWindow!!.isShowing) {
                popWindow!!.dismiss()
            }
        }
        popWindow = PopupWindow(context)
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.dialog_recycle, null, false)
        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_data)

        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        val recycleViewDivider = RecycleViewDivider(context, LinearLayoutManager.HORIZONTAL, 1, ContextCompat.getColor(context, R.color.line1_color))
        recyclerView.addItemDecoration(recycleViewDivider)

        // check is the row index to show first; an offset of 0 aligns that row with the top edge
        // instead of just scrolling it into view.
        recyclerView.scrollToPosition(check)
        (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(check, 0)


        val adapter = PWindowChoseAdapter(list)
        recyclerView.adapter = adapter
        // The window is dismissed before ItemClick runs, so the dismiss listener has already been
        // called when the caller handles the selection.
        adapter.setOnItemClickListener { adapter, view, position ->
            popWindow?.dismiss()
            itemClickListener.ItemClick(view, position)
        }
        popWindow?.contentView = view
        popWindow?.isFocusable = true
        popWindow?.isOutsideTouchable = true
        popWindow?.setOnDismissListener(onDismissListener)
        popWindow?.setBackgroundDrawable(null)
        popWindow?.width = context.resources.getDimension(R.dimen.dp104).toInt()

        // At most four rows are visible; longer lists get extra room to hint at scrolling
        val size = if (list.size > 4) {
            4
        } else {
            list.size
        }

        // Each visible row counts as dp30 plus 1, then dp6 is added, plus dp15 when there are more
        // than four users; e.g. 3 users give 3*(dp30+1)+dp6, while 10 users give
        // 4*(dp30+1)+dp6+dp15.
        popWindow?.height = (size) * (1 + (context.resources.getDimension(R.dimen.dp30).toInt())) + context.resources.getDimension(R.dimen.dp6).toInt() + if (list.size > 4) {
            context.resources.getDimension(R.dimen.dp15).toInt()
        } else {
            0
        }


        // The window sits below the anchor's bottom-left corner, shifted left by dp3 and down by
        // dp3.
        popWindow?.showAsDropDown(showview, -context.resources.getDimension(R.dimen.dp3).toInt(), context.resources.getDimension(R.dimen.dp3).toInt())
    }


}
