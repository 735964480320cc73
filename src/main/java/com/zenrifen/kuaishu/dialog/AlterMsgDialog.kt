/*
 * Builds, shows and returns modal dialogs made from inflated custom layouts, where each button
 * runs the caller's callback and then dismisses the dialog. Every function follows the same order:
 * inflate the layout, fill the texts, create the dialog from the builder, attach click handlers
 * that capture that dialog, call show(), and only then reshape the window. After show() the window
 * gets a transparent background and a width that is a fixed fraction of Utils.getScreenWidth. The
 * object keeps no state, so every call produces an independent dialog that the caller may keep and
 * dismiss.
 */
package com.zenrifen.kuaishu.dialog

import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText

import com.zenrifen.kuaishu.R
import com.zenrifen.kuaishu.util.LocalModel
import com.zenrifen.kuaishu.util.ToastUtil
import com.zenrifen.kuaishu.util.Utils

object AlterMsgDialog {

    /**
     * Uses dialog_msg. A non-empty cancelText shows the two-button row; otherwise the single ok
     * view appears only for a non-empty okText. If both texts are empty no button is shown, and
     * the dialog closes only through cancelation when cancelable is true, or when the caller
     * dismisses the returned dialog.
     */
    fun showMsgDialog(
        context: Context,
        title: String,
        msg: String,
        cancelable: Boolean,
        cancelText: String,
        cancelListener: View.OnClickListener?,
        okText: String,
        okListener: View.OnClickListener?
    ): AlertDialog {

        val builder = AlertDialog.Builder(context)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_msg, null)
        val textView = view.findViewById<TextView>(R.id.tv1)
        // The title view is changed only for a non-empty title, so an empty title leaves it as the
        // layout defines it.
        if (!TextUtils.isEmpty(title)) {
            textView.visibility = View.VISIBLE
            textView.text = title
        }
        val textView2 = view.findViewById<TextView>(R.id.tv2)
        textView2.text = msg

        builder.setCancelable(cancelable)
        builder.setView(view)
        // The dialog is created before the handlers are set so the click lambdas can capture it
        // and dismiss it.
        val alertDialog = builder.create()
        var windws: Window?
        val ok: TextView
        var llcancelOk = view.findViewById<LinearLayout>(R.id.ll_cancelok)
        ok = view.findViewById(R.id.ok)
        if (!TextUtils.isEmpty(cancelText)) {
            llcancelOk.visibility = View.VISIBLE
            val cancel = view.findViewById<TextView>(R.id.tv_left)
            val csure = view.findViewById<TextView>(R.id.tv_rignt)
            cancel.text = cancelText
            // The caller's listener runs before dismiss; a null listener makes the button simply
            // close the dialog.
            cancel.setOnClickListener {
                cancelListener?.onClick(it)
                alertDialog.dismiss()
            }
            csure.text = okText
            csure.setOnClickListener {
                okListener?.onClick(it)
                alertDialog.dismiss()
            }
        } else {
            if (!TextUtils.isEmpty(okText)) {
                ok.visibility = View.VISIBLE
                ok.text = okText
                ok.setOnClickListener {
                    okListener?.onClick(it)
                    alertDialog.dismiss()
                }
            }
        }
        // The window attributes are changed after show(), and window is treated as non-null from
        // here on.
        alertDialog.show()
        windws = alertDialog.window!!
        windws.setBackgroundDrawableResource(android.R.color.transparent)
        val lp = windws.attributes
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        val width = Utils.getScreenWidth(context)
        // The width is truncated to whole pixels, for example a 1080 px screen gives 1080 * 0.7 =
        // 756.0, so 756, and 1081 gives 756.7, also 756.
        lp.width = (width * 0.7).toInt()
        windws.setBackgroundDrawableResource(android.R.color.transparent)
        windws.attributes = lp
        return alertDialog
    }

    /**
     * Uses dialog_close_training, which adds a tappable check row. The two-button row is always
     * shown whatever the texts are. The check state is reported through choseUnit only when the
     * cancel button is tapped; the ok button and cancelation never report it.
     */
    fun showMsgDialog(
        context: Context,
        title: String,
        msg: String,
        cancelable: Boolean,
        cancelText: String,
        cancelListener: View.OnClickListener?,
        okText: String,
        okListener: View.OnClickListener?,
        chosetxt: String,
        choseUnit: (Boolean) -> Unit
    ): AlertDialog {
        val builder = AlertDialog.Builder(context)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_close_training, null)
        val textView = view.findViewById<TextView>(R.id.tv1)
        if (!TextUtils.isEmpty(title)) {
            textView.visibility = View.VISIBLE
            textView.text = title
        }
        val textView3 = view.findViewById<TextView>(R.id.tv3)
        textView3.text = chosetxt
        val textView2 = view.findViewById<TextView>(R.id.tv2)
        textView2.text = msg

        builder.setCancelable(cancelable)
        builder.setView(view)
        val alertDialog = builder.create()
        var windws: Window?
        view.findViewById<LinearLayout>(R.id.ll_cancelok).visibility = View.VISIBLE
        val cancel = view.findViewById<TextView>(R.id.tv_left)
        val csure = view.findViewById<TextView>(R.id.tv_rignt)
        // The flag starts as true and lives only in the closures of this one dialog. The image is
        // set only on taps, so before the first tap it shows whatever drawable the layout gives
        // it.
        var ischeck = true
        val ll_check = view.findViewById<LinearLayout>(R.id.ll_check)
        val img_check = view.findViewById<ImageView>(R.id.img_check)
        // Each tap flips the flag and swaps the image to match, for example true, then tapping
        // once gives false with checkbox_nocheck.
        ll_check.setOnClickListener {
            if (ischeck) {
                ischeck = false
                img_check.setImageResource(R.drawable.checkbox_nocheck)
            } else {
                ischeck = true
                img_check.setImageResource(R.drawable.checkbox_check)
            }
        }
        cancel.text = cancelText
        cancel.setOnClickListener {
            // choseUnit runs first, then cancelListener, then dismiss.
            choseUnit(ischeck)
            cancelListener?.onClick(it)
            alertDialog.dismiss()
        }
        csure.text = okText
        csure.setOnClickListener {
            okListener?.onClick(it)
            alertDialog.dismiss()
        }
        alertDialog.show()
        windws = alertDialog.window!!
        windws.setBackgroundDrawableResource(android.R.color.transparent)
        val lp = windws.attributes
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        val width = Utils.getScreenWidth(context)
        lp.width = (width * 0.7).toInt()
        windws.setBackgroundDrawableResource(android.R.color.transparent)
        windws.attributes = lp
        return alertDialog
    }

    /**
     * Asks for a number in dialog_edit_num. It is not cancelable, so only its two buttons close
     * it, and okListener receives the parsed value only from the right button.
     */
    fun showEditNumberDialog(
        context: Context,
        number: Int,
        okListener: (Int) -> Unit
    ): AlertDialog {
        val builder = AlertDialog.Builder(context)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_edit_num, null)
        builder.setView(view)
        builder.setCancelable(false)
        val alertDialog = builder.create()
        var windws: Window?
        val cancel = view.findViewById<TextView>(R.id.tv_left)
        val csure = view.findViewById<TextView>(R.id.tv_rignt)
        val text = view.findViewById<AppCompatEditText>(R.id.edt_number)
        // A zero number leaves the field empty. Any other value is written and fully selected so
        // that typing replaces it, for example 250 gives the text "250" with selection 0 to 3.
        if (number != 0) {
            text.setText("$number")
            val length = "$number".length
            text.setSelection(0, length)
        }
        // Cancel passes the field to LocalModel.HideInput and dismisses without calling
        // okListener.
        cancel.setOnClickListener {
            LocalModel.HideInput(context, text)
            alertDialog.dismiss()
        }
        csure.setOnClickListener {
            // An empty field shows a toast and returns early, which keeps the dialog open.
            if (text.text.toString() == "") {
                ToastUtil.showShort(context, "请填写正确的目标")
                return@setOnClickListener
            }
            // The text is parsed with toInt and handed to okListener before HideInput and dismiss.
            okListener(text.text.toString().toInt())
            LocalModel.HideInput(context, text)
            alertDialog.dismiss()
        }
        alertDialog.show()
        windws = alertDialog.window!!
        windws.setBackgroundDrawableResource(android.R.color.transparent)
        val lp = windws.attributes
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        val width = Utils.getScreenWidth(context)
        // This dialog uses 80% of the screen width, for example 1080 * 0.8 = 864 px.
        lp.width = (width * 0.8).toInt()
        windws.setBackgroundDrawableResource(android.R.color.transparent)
        windws.attributes = lp
        // The window asks for the soft keyboard to be shown whenever it takes focus, so the number
        // field can be typed into straight away.
        windws.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

        return alertDialog
    }

    /**
     * Same button rules as the dialog_msg variant above, but it registers onCancelListener on the
     * dialog and uses 80% of the screen width.
     */
    fun showMsgDialog(
        context: Context,
        title: String,
        msg: String,
        cancelable: Boolean,
        cancelText: String,
        cancelListener: View.OnClickListener?,
        okText: String,
        okListener: View.OnClickListener?,
        onCancelListener: DialogInterface.OnCancelListener
    ): AlertDialog {
        val builder = AlertDialog.Builder(context)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_msg, null)
        val textView = view.findViewById<TextView>(R.id.tv1)
        if (!TextUtils.isEmpty(title)){
            textView.visibility = View.VISIBLE
            textView.text = title
        }
        val textView2 = view.findViewById<TextView>(R.id.tv2)
        textView2.text = msg
        builder.setView(view)
        builder.setCancelable(cancelable)
        val alertDialog = builder.create()
        // The cancel listener fires only when the dialog is canceled, for example by the back key
        // while cancelable is true. The buttons call dismiss(), and dismiss() does not trigger it.
        alertDialog.setOnCancelListener(onCancelListener)
        var windws: Window?
        val ok: TextView
        var llcancelOk = view.findViewById<LinearLayout>(R.id.ll_cancelok)
        ok = view.findViewById<TextView>(R.id.ok)
        if (!TextUtils.isEmpty(cancelText)) {
            llcancelOk.visibility = View.VISIBLE
            val cancel = view.findViewById<TextView>(R.id.tv_left)
            val csure = view.findViewById<TextView>(R.id.tv_rignt)
            cancel.text = cancelText
            cancel.setOnClickListener {
                cancelListener?.onClick(it)
                alertDialog.dismiss()
            }
            csure.text = okText
            csure.setOnClickListener {
                okListener?.onClick(it)
                alertDialog.dismiss()
            }
        } else {
            if (!TextUtils.isEmpty(okText)) {
                ok.visibility = View.VISIBLE
                ok.text = okText
                ok.setOnClickListener {
                    okListener?.onClick(it)
                    alertDialog.dismiss()
                }
            }
        }
        alertDialog.show()
        windws = alertDialog.window!!
        windws.setBackgroundDrawableResource(android.R.color.transparent)
        val lp = windws.attributes
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        val width = Utils.getScreenWidth(context)
        lp.width = (width * 0.8).toInt()
        windws.setBackgroundDrawableResource(android.R.color.transparent)
        windws.attributes = lp
        return alertDialog
    }

    /**
     * Uses dialog_msg2 with one ok button that is always wired, even for an empty okText. The
     * dialog is not cancelable, so only that button or the caller can close it.
     */
    fun showMsgDialog(
        context: Context,
        title: String,
        msg: String,
        okText: String,
        okListener: View.OnClickListener?
    ): AlertDialog {

        val builder = AlertDialog.Builder(context)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_msg2, null)
        val textView = view.findViewById<TextView>(R.id.tv1)
        if (!TextUtils.isEmpty(title)) {
            textView.visibility = View.VISIBLE
            textView.text = title
        }
        val textView2 = view.findViewById<TextView>(R.id.tv2)
        textView2.text = msg
        builder.setView(view)
        builder.setCancelable(false)
        val alertDialog = builder.create()
        alertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val ok: TextView
        ok = view.findViewById(R.id.ok)
        ok.text = okText
        // A null okListener makes the button simply dismiss.
        ok.setOnClickListener {
            okListener?.onClick(it)
            alertDialog.dismiss()
        }

        alertDialog.show()
        val windws = alertDialog.window!!
        windws.setBackgroundDrawableResource(android.R.color.transparent)
        val lp = windws.attributes
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        val width = Utils.getScreenWidth(context)
        // For example a 720 px wide screen gives 720 * 0.8 = 576 px.
        lp.width = (width * 0.8).toInt()
        windws.setBackgroundDrawableResource(android.R.color.transparent)
        windws.attributes = lp
        return alertDialog
    }
}
