package com.zenrifen.kuaishu.aainfographicslib.aaoptionsmodel

import com.zenrifen.kuaishu.aainfographicslib.aachartcreator.AAChartFontWeightType

/**
 * A text style: colour, size and weight.
 */
class AAStyle {
    var color: String? = null
        private set
    var fontSize: Float? = null
        private set
    /** The weight's value, such as "bold". */
    var fontWeight: String? = null
        private set

    fun color(prop: String): AAStyle {
        color = prop
        return this
    }

    fun fontSize(prop: Float): AAStyle {
        fontSize = prop
        return this
    }

    fun fontWeight(prop: AAChartFontWeightType): AAStyle {
        fontWeight = prop.value
        return this
    }
}
