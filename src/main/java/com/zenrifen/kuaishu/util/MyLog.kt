/*
 * Writes log lines at each logcat level under a caller's tag. Any object is accepted and turned
 * into text with toString.
 */
package com.zenrifen.kuaishu.util

import android.util.Log

/**
 * Logcat lines under the given tag.
 */
object MyLog {
    @JvmStatic
    fun Logv(tag: String, msg: Any?) {
        // A null msg logs the text "null".
        Log.v(tag, msg.toString())
    }

    @JvmStatic
    fun Logi(tag: String, msg: Any?) {
        Log.i(tag, msg.toString())
    }

    @JvmStatic
    fun Logd(tag: String, msg: Any?) {
        Log.d(tag, msg.toString())
    }

    @JvmStatic
    fun Logw(tag: String, msg: Any?) {
        Log.w(tag, msg.toString())
    }

    @JvmStatic
    fun Loge(tag: String, msg: Any?) {
        Log.e(tag, msg.toString())
    }
}
