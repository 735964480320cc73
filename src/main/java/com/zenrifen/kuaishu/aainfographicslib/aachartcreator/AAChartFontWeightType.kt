package com.zenrifen.kuaishu.aainfographicslib.aachartcreator

/**
 * Font weight of a text style; value is what AAStyle.fontWeight holds.
 */
enum class AAChartFontWeightType(val value: String) {
    Bold("bold")
}
