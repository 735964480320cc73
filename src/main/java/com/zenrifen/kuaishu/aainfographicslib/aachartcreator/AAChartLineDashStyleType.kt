package com.zenrifen.kuaishu.aainfographicslib.aachartcreator

/**
 * Dash pattern of a line, such as an axis grid line; value is the pattern name.
 */
enum class AAChartLineDashStyleType(val value: String) {
    Dot("Dot")
}
