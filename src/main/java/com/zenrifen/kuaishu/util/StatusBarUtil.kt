/*
 * Switches the colour of an activity's status-bar icons. It does this by setting or clearing the
 * light-status-bar flag on the window's decor view.
 */
package com.zenrifen.kuaishu.util

import android.app.Activity
import android.os.Build
import android.view.View

/**
 * Dark status-bar icons on a light bar (LightMode) or light icons (DarkMode).
 */
object StatusBarUtil {
    @JvmStatic
    fun StatusBarLightMode(activity: Activity) {
        // Below API 23 the flag does not exist, so nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decor = activity.window.decorView
            // The OR keeps the other system UI flags already set.
            decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    @JvmStatic
    fun StatusBarDarkMode(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decor = activity.window.decorView
            // AND with the inverse clears only this one flag.
            decor.systemUiVisibility = decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}
