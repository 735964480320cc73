package com.zenrifen.kuaishu.aainfographicslib.aaoptionsmodel

import com.zenrifen.kuaishu.aainfographicslib.aachartcreator.AASeriesElement

/**
 * Everything a chart view needs to draw a chart. AAOptionsConstructor fills it from an
 * AAChartModel; callers then adjust the parts through the nullable properties.
 */
class AAOptions {
    var chart: AAChart? = null
    var title: AATitle? = null
    /** The colours given to the series in turn: plain colours or gradient maps. */
    var colors: Array<Any>? = null
    var xAxis: AAXAxis? = null
    var yAxis: AAYAxis? = null
    var tooltip: AATooltip? = null
        private set
    var plotOptions: AAPlotOptions? = null
    var legend: AALegend? = null
    var series: Array<AASeriesElement>? = null

    /** A null tooltip leaves the chart without one. */
    fun tooltip(prop: AATooltip?): AAOptions {
        tooltip = prop
        return this
    }
}
