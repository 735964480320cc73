/*
 * Collects chart settings as nullable fields that AAOptionsConstructor.configureChartOptions
 * reads, each into its matching part of a fresh AAOptions. Setters only store the value and return
 * the same instance, so a model is built by chaining calls and then handed over, and the fields
 * cannot be written from outside. Nothing is checked or defaulted here: a value never set stays
 * null and the constructor skips it. Arrays are kept by reference, so changing an array after
 * passing it in also changes what a later configureChartOptions call sees.
 */
package com.zenrifen.kuaishu.aainfographicslib.aachartcreator

/**
 * The short description of a chart that AAOptionsConstructor turns into full AAOptions. Every
 * setter returns the model so calls can be chained; a value left unset stays null and is left
 * out of the options.
 */
class AAChartModel {
    /**
     * Besides giving chart.type its value, Column is the only type for which the constructor adds
     * plotOptions.column, so borderRadius has an effect only with it.
     */
    var chartType: AAChartType? = null
        private set
    var backgroundColor: String? = null
        private set
    /**
     * Entries may be colour strings or ready gradient maps; only the string entries are turned
     * into gradients, and only when gradientColorEnable is true.
     */
    var colorsTheme: Array<Any>? = null
        private set
    var markerRadius: Float? = null
        private set
    var yAxisGridLineWidth: Float? = null
        private set
    var yAxisLineWidth: Float? = null
        private set
    var animationDuration: Int? = null
        private set
    var yAxisMax: Float? = null
        private set
    /**
     * Only true turns gradients on; false and null both pass colorsTheme through unchanged.
     */
    var gradientColorEnable: Boolean? = null
        private set
    var yAxisLabelsEnabled: Boolean? = null
        private set
    var xAxisLabelsEnabled: Boolean? = null
        private set
    var legendEnabled: Boolean? = null
        private set
    var yAxisTitle: String? = null
        private set
    var borderRadius: Float? = null
        private set
    var xAxisVisible: Boolean? = null
        private set
    var dataLabelsEnabled: Boolean? = null
        private set
    var yAxisVisible: Boolean? = null
        private set
    var categories: Array<String>? = null
        private set
    var series: Array<AASeriesElement>? = null
        private set

    fun chartType(prop: AAChartType): AAChartModel {
        chartType = prop
        return this
    }

    fun backgroundColor(prop: String): AAChartModel {
        backgroundColor = prop
        return this
    }

    fun colorsTheme(prop: Array<Any>): AAChartModel {
        colorsTheme = prop
        return this
    }

    fun markerRadius(prop: Float): AAChartModel {
        markerRadius = prop
        return this
    }

    fun yAxisGridLineWidth(prop: Float): AAChartModel {
        yAxisGridLineWidth = prop
        return this
    }

    fun yAxisLineWidth(prop: Float): AAChartModel {
        yAxisLineWidth = prop
        return this
    }

    fun animationDuration(prop: Int): AAChartModel {
        animationDuration = prop
        return this
    }

    fun yAxisMax(prop: Float): AAChartModel {
        yAxisMax = prop
        return this
    }

    fun gradientColorEnable(prop: Boolean): AAChartModel {
        gradientColorEnable = prop
        return this
    }

    fun yAxisLabelsEnabled(prop: Boolean): AAChartModel {
        yAxisLabelsEnabled = prop
        return this
    }

    fun xAxisLabelsEnabled(prop: Boolean): AAChartModel {
        xAxisLabelsEnabled = prop
        return this
    }

    fun legendEnabled(prop: Boolean): AAChartModel {
        legendEnabled = prop
        return this
    }

    fun yAxisTitle(prop: String): AAChartModel {
        yAxisTitle = prop
        return this
    }

    fun borderRadius(prop: Float): AAChartModel {
        borderRadius = prop
        return this
    }

    fun xAxisVisible(prop: Boolean): AAChartModel {
        xAxisVisible = prop
        return this
    }

    fun dataLabelsEnabled(prop: Boolean): AAChartModel {
        dataLabelsEnabled = prop
        return this
    }

    fun yAxisVisible(prop: Boolean): AAChartModel {
        yAxisVisible = prop
        return this
    }

    fun categories(prop: Array<String>): AAChartModel {
        categories = prop
        return this
    }

    fun series(prop: Array<AASeriesElement>): AAChartModel {
        series = prop
        return this
    }
}
