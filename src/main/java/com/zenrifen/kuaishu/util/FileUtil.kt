package com.zenrifen.kuaishu.util

import android.content.res.Resources

object FileUtil {
    /**
     * The whole asset file as UTF-8 text. A missing asset throws an IOException.
     */
    fun getAssetsString(resources: Resources, fileName: String): String {
        return resources.assets.open(fileName).use { it.bufferedReader(Charsets.UTF_8).readText() }
    }
}
