/*
 * Shows a non-cancelable loading dialog with an animated image loaded through Fresco and an
 * optional message taken from the fragment's "msg" argument. onCreateDialog builds the dialog from
 * the loading layout, and onActivityCreated repeats the base dialog setup itself while the base
 * call runs with showsDialog switched off.
 */
package com.zenrifen.kuaishu.dialog

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.zenrifen.kuaishu.R
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView

class LoadingDialog : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The zero dim amount is set on the host activity's window, not on the dialog's own
        // window.
        activity?.window?.setDimAmount(0f)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // We don't want to change the shown state, but we need to know it because
        // we might not be able to set it later.
        val wasShowsDialog = showsDialog
        // With showsDialog false, the base onActivityCreated skips its own dialog setup, and the
        // flag is restored right after so show and dismiss still treat this as a dialog.
        showsDialog = false

        super.onActivityCreated(savedInstanceState)
        showsDialog = wasShowsDialog

        if (this.view != null) {
            if (this.view!!.parent != null) {
                throw IllegalStateException("DialogFragment can not be attached to a container view")
            }
            dialog!!.setContentView(this.view!!)
        }
        val activity = this.activity
        if (activity != null) {
            dialog!!.setOwnerActivity(activity)
        }
        if (savedInstanceState != null) {
            val dialogState = savedInstanceState.getBundle("android:savedDialogState")
            if (dialogState != null) {
                dialog!!.onRestoreInstanceState(dialogState)
            }
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {


        var dialog: Dialog
        dialog = Dialog(activity!!, R.style.Bottom_Translucent_LoadDialog)
        // 获取Dialog布局
        val mView = activity!!.layoutInflater.inflate(R.layout.loading, null)
        // 获取自定义Dialog布局中的空间
        val draweeView = mView.findViewById<SimpleDraweeView>(R.id.loading_view)
        val msg: String?
        //加载gif
        val draweeController = Fresco.newDraweeControllerBuilder()
                .setAutoPlayAnimations(true) //自动播放gif动画
                .setUri(Uri.parse("res://com.nacai.bocai/${R.raw.loading}"))
                .build()
        draweeView.controller = draweeController
        val arguments = this.arguments
        msg = arguments?.let { it.getString("msg") }
        // Any value other than the empty string makes the text view visible, including null when
        // there are no arguments or no msg key.
        if (msg != "") {
            val msgView = mView.findViewById<TextView>(R.id.tv_msg)
            msgView.text = msg
            msgView.visibility = View.VISIBLE
        }
        // Back presses and outside taps cannot dismiss it, so the caller must dismiss it
        // explicitly.
        this.isCancelable = false
        dialog.setContentView(mView)

        return dialog
    }
}
