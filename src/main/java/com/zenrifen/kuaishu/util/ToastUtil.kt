package com.zenrifen.kuaishu.util

import android.content.Context
import android.widget.Toast

/**
 * Short toasts. type 1 shows the message longer; any other type shows it briefly.
 */
object ToastUtil {
    @JvmStatic
    fun showShort(context: Context?, msg: String?) {
        showShort(context, msg, 0)
    }

    @JvmStatic
    fun showShort(context: Context?, msg: String?, type: Int) {
        if (context == null || msg.isNullOrEmpty()) return
        Toast.makeText(context, msg, if (type == 1) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }
}
