package com.zenrifen.kuaishu.aainfographicslib.aaoptionsmodel

/**
 * The legend listing the series.
 */
class AALegend {
    var enabled: Boolean? = null
        private set

    fun enabled(prop: Boolean): AALegend {
        enabled = prop
        return this
    }
}
