/*
 * Shows a centred dialog with a page of training tips chosen by a numeric type. showFragment
 * creates it with the type in its arguments, and onCreate reads that type back. onCreateDialog
 * then takes the title and text from the two companion arrays at that index and sizes the window.
 * The dialog closes from its button, the back key or an outside touch.
 */
package com.zenrifen.kuaishu.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.zenrifen.kuaishu.R
import com.zenrifen.kuaishu.util.Utils

/**
 * Dialog with a page of tips for the training, chosen by the "type" argument (0: 跳绳知识, the
 * training hall's tips icon), and a button that closes it.
 */
class TipsMessageShowDialog : DialogFragment() {

    /**
     * This is the index into TITLES and TIPS. It stays 0 when the fragment was given no arguments.
     */
    var type: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Read in onCreate, so the type is set before onCreateDialog uses it.
            type = requireArguments().getInt("type", 0)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity()
        val dialog = Dialog(activity, R.style.Bottom_Translucent_NoTitle_40DimEnabled)
        dialog.setCancelable(true)
        val view: View = activity.layoutInflater.inflate(R.layout.dialog_tips_message, null)
        // Only type 0 has entries. Any other value throws ArrayIndexOutOfBoundsException here.
        view.findViewById<TextView>(R.id.tv_tips_title).text = TITLES[type]
        view.findViewById<TextView>(R.id.tv_tips_content).text = TIPS[type]
        view.findViewById<View>(R.id.tv_tips_close).setOnClickListener {
            // The AllowingStateLoss variant means a close that comes after the activity saved its
            // state does not throw.
            dismissAllowingStateLoss()
        }
        dialog.setContentView(view)
        // 80% of the screen width, in the middle of the screen.
        val attributes = dialog.window!!.attributes
        // Integer math: a screen 1080 pixels wide gives a dialog 1080 * 4 / 5 = 864 pixels wide.
        attributes.width = Utils.getScreenWidth(activity) * 4 / 5
        attributes.gravity = Gravity.CENTER
        // The window applies the changed width and gravity only once the attributes are set back
        // on it.
        dialog.window!!.attributes = attributes
        return dialog
    }

    companion object {
        /**
         * Runs parallel to TIPS: the same index gives a page's title and its text, so both arrays
         * must keep the same length and order.
         */
        private val TITLES = arrayOf("跳绳知识")

        private val TIPS = arrayOf(
            "1. 绳长：双脚踩住绳子中间，两手把绳拉直，手柄末端到腋下左右为宜。\n" +
                    "2. 握绳：手握手柄的后半部分，大臂贴近身体，用手腕发力摇绳，不要甩动整个手臂。\n" +
                    "3. 起跳：前脚掌着地，膝盖微屈，跳起高度离地3-5厘米即可，落地轻缓。\n" +
                    "4. 呼吸：保持均匀的节奏呼吸，不要憋气。\n" +
                    "5. 热身与放松：跳绳前活动脚踝、手腕和膝关节，结束后做拉伸放松小腿。\n" +
                    "6. 量力而行：循序渐进增加数量和时间，感到不适时立即停止。"
        )

        /**
         * May be called while a tips dialog is already showing; the new one takes its place.
         */
        fun showFragment(activity: FragmentActivity, type: Int) {
            // Any dialog under the same tag is dismissed and removed first, so at most one is
            // shown.
            val oldFragment =
                activity.supportFragmentManager.findFragmentByTag("tips_dialog") as TipsMessageShowDialog?
            if (oldFragment != null) {
                oldFragment.dismissAllowingStateLoss()
                activity.supportFragmentManager.beginTransaction().remove(oldFragment)
                    .commitAllowingStateLoss()
            }
            val fragment = TipsMessageShowDialog()
            val args = Bundle()
            args.putInt("type", type)
            fragment.arguments = args
            val beginTransaction = activity.supportFragmentManager.beginTransaction()
            // Nothing is added while the activity is finishing.
            if (!activity.isFinishing) beginTransaction.add(fragment, "tips_dialog")
                .commitAllowingStateLoss()
        }
    }
}
