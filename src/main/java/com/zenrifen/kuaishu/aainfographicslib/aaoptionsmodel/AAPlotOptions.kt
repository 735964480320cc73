package com.zenrifen.kuaishu.aainfographicslib.aaoptionsmodel

/**
 * Options per kind of series; column is set only for a column chart.
 */
class AAPlotOptions {
    var series: AASeries? = null
        private set
    var column: AAColumn? = null
        private set

    fun series(prop: AASeries): AAPlotOptions {
        series = prop
        return this
    }

    fun column(prop: AAColumn): AAPlotOptions {
        column = prop
        return this
    }
}
