package com.zenrifen.kuaishu.aainfographicslib.aaoptionsmodel

/**
 * The line drawn across the chart at the hovered point of an axis.
 */
class AACrosshair {
    var width: Float? = null
        private set

    fun width(prop: Float): AACrosshair {
        width = prop
        return this
    }
}
