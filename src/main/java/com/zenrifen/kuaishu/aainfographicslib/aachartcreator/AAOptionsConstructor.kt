/*
 * Builds a new AAOptions from an AAChartModel in one pass, filling chart, title, colours, both
 * axes, plot options, legend and series in that order, each from the model fields that belong to
 * it. Every part object is created even when all its model fields are null, so chart, xAxis,
 * yAxis, plotOptions and legend are never null in the result, while tooltip is never set and stays
 * null. The model is only read. The result still shares the model's series array, and also its
 * colour array when gradients are off.
 */
package com.zenrifen.kuaishu.aainfographicslib.aachartcreator

import com.zenrifen.kuaishu.aainfographicslib.aaoptionsmodel.AAAnimation
import com.zenrifen.kuaishu.aainfographicslib.aaoptionsmodel.AAChart
import com.zenrifen.kuaishu.aainfographicslib.aaoptionsmodel.AAColumn
import com.zenrifen.kuaishu.aainfographicslib.aaoptionsmodel.AADataLabels
import com.zenrifen.kuaishu.aainfographicslib.aaoptionsmodel.AALabels
import com.zenrifen.kuaishu.aainfographicslib.aaoptionsmodel.AALegend
import com.zenrifen.kuaishu.aainfographicslib.aaoptionsmodel.AAMarker
import com.zenrifen.kuaishu.aainfographicslib.aaoptionsmodel.AAOptions
import com.zenrifen.kuaishu.aainfographicslib.aaoptionsmodel.AAPlotOptions
import com.zenrifen.kuaishu.aainfographicslib.aaoptionsmodel.AASeries
import com.zenrifen.kuaishu.aainfographicslib.aaoptionsmodel.AATitle
import com.zenrifen.kuaishu.aainfographicslib.aaoptionsmodel.AAXAxis
import com.zenrifen.kuaishu.aainfographicslib.aaoptionsmodel.AAYAxis
import com.zenrifen.kuaishu.aainfographicslib.aatools.AAGradientColor
import com.zenrifen.kuaishu.aainfographicslib.aatools.AALinearGradientDirection

/**
 * Turns an AAChartModel into the AAOptions a chart view draws.
 */
object AAOptionsConstructor {

    /**
     * Each `?.let` copies a model value only when it is set, so an unset value leaves the option
     * null rather than writing a default.
     */
    fun configureChartOptions(model: AAChartModel): AAOptions {
        val options = AAOptions()

        val chart = AAChart()
        model.chartType?.let { chart.type(it.value) }
        model.backgroundColor?.let { chart.backgroundColor(it) }
        options.chart = chart

        // The model has no chart title, so the title is empty rather than a default text.
        options.title = AATitle().text("")

        // With gradients on, each plain colour of the theme fades out towards the bottom.
        options.colors = if (model.gradientColorEnable == true) {
            // Example: a theme of "#FF0000" followed by an existing gradient map gives a gradient
            // from "#FF0000" at offset 0 to transparent white at offset 1, then the map unchanged;
            // a null theme gives null colours.
            model.colorsTheme?.map { color ->
                if (color is String) {
                    AAGradientColor.linearGradient(
                        AALinearGradientDirection.ToBottom,
                        arrayOf(arrayOf<Any>(0, color), arrayOf<Any>(1, "rgba(255,255,255,0)"))
                    )
                } else {
                    color
                }
            }?.toTypedArray()
        } else {
            model.colorsTheme
        }

        val xAxis = AAXAxis()
        model.xAxisVisible?.let { xAxis.visible(it) }
        model.categories?.let { xAxis.categories(it) }
        model.xAxisLabelsEnabled?.let { xAxis.labels(AALabels().enabled(it)) }
        options.xAxis = xAxis

        val yAxis = AAYAxis()
        model.yAxisVisible?.let { yAxis.visible(it) }
        model.yAxisTitle?.let { yAxis.title(AATitle().text(it)) }
        model.yAxisMax?.let { yAxis.max(it) }
        model.yAxisLineWidth?.let { yAxis.lineWidth(it) }
        model.yAxisGridLineWidth?.let { yAxis.gridLineWidth(it) }
        model.yAxisLabelsEnabled?.let { yAxis.labels(AALabels().enabled(it)) }
        options.yAxis = yAxis

        val series = AASeries()
        model.animationDuration?.let { series.animation(AAAnimation().duration(it)) }
        model.markerRadius?.let { series.marker(AAMarker().radius(it)) }
        model.dataLabelsEnabled?.let { series.dataLabels(AADataLabels().enabled(it)) }
        val plotOptions = AAPlotOptions().series(series)
        // borderRadius is read only for a Column chart; for other types plotOptions.column stays
        // null.
        if (model.chartType == AAChartType.Column) {
            val column = AAColumn()
            model.borderRadius?.let { column.borderRadius(it) }
            plotOptions.column(column)
        }
        options.plotOptions = plotOptions

        val legend = AALegend()
        model.legendEnabled?.let { legend.enabled(it) }
        options.legend = legend

        // The model's array itself is assigned, not copied.
        options.series = model.series
        return options
    }
}
