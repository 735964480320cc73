package com.zenrifen.kuaishu.util

import android.content.Context

/**
 * The app's key-value settings in SharedPreferences. A value is read back as the type of the
 * given default (String, Int, Boolean, Float or Long); putting null removes the key.
 */
object SPUtils {
    private const val FILE_NAME = "share_data"

    @JvmStatic
    fun put(context: Context?, key: String, value: Any?) {
        val editor = context!!.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit()
        when (value) {
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is Long -> editor.putLong(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    @JvmStatic
    operator fun get(context: Context?, key: String, defaultObject: Any): Any {
        val sp = context!!.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
        return when (defaultObject) {
            is String -> sp.getString(key, defaultObject)!!
            is Int -> sp.getInt(key, defaultObject)
            is Boolean -> sp.getBoolean(key, defaultObject)
            is Float -> sp.getFloat(key, defaultObject)
            is Long -> sp.getLong(key, defaultObject)
            else -> sp.getString(key, defaultObject.toString())!!
        }
    }
}
