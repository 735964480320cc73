package com.zenrifen.kuaishu.aainfographicslib.aachartcreator

/**
 * Kind of chart; value is the type name written into the options' chart.type.
 */
enum class AAChartType(val value: String) {
    Column("column"),
    Areaspline("areaspline")
}
