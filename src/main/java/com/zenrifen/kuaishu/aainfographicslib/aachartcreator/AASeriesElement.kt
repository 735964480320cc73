/*
 * Holds one series' settings as nullable fields set through chaining setters; AAOptionsConstructor
 * passes the model's array of these elements into AAOptions.series as it is. AAChartView draws
 * only the first element and reads its data and color. It casts each data entry to Number and
 * parses color with Color.parseColor, falling back on the first string in options.colors and then
 * on grey.
 */
package com.zenrifen.kuaishu.aainfographicslib.aachartcreator

import com.zenrifen.kuaishu.aainfographicslib.aaoptionsmodel.AADataLabels
import com.zenrifen.kuaishu.aainfographicslib.aaoptionsmodel.AAMarker
import com.zenrifen.kuaishu.aainfographicslib.aaoptionsmodel.AAStates

/**
 * One data series of a chart: its points and how they are drawn. Every setter returns the element
 * so calls can be chained.
 */
class AASeriesElement {
    var name: String? = null
        private set
    var color: String? = null
        private set
    /**
     * Entries are typed Any, so any kind of number fits; AAChartView converts each to Float before
     * scaling.
     */
    var data: Array<Any>? = null
        private set
    var marker: AAMarker? = null
        private set
    /** A plain colour or a gradient map from AAGradientColor. */
    var fillColor: Any? = null
        private set
    var lineWidth: Float? = null
        private set
    var borderWidth: Float? = null
        private set
    var colorByPoint: Boolean? = null
        private set
    var dataLabels: AADataLabels? = null
        private set
    var states: AAStates? = null
        private set

    fun name(prop: String): AASeriesElement {
        name = prop
        return this
    }

    fun color(prop: String): AASeriesElement {
        color = prop
        return this
    }

    fun data(prop: Array<Any>): AASeriesElement {
        data = prop
        return this
    }

    fun marker(prop: AAMarker): AASeriesElement {
        marker = prop
        return this
    }

    /**
     * Only a map is accepted here, such as one from AAGradientColor.linearGradient, though the
     * field itself is typed Any.
     */
    fun fillColor(prop: Map<String, Any>): AASeriesElement {
        fillColor = prop
        return this
    }

    fun lineWidth(prop: Float): AASeriesElement {
        lineWidth = prop
        return this
    }

    fun borderWidth(prop: Float): AASeriesElement {
        borderWidth = prop
        return this
    }

    fun colorByPoint(prop: Boolean): AASeriesElement {
        colorByPoint = prop
        return this
    }

    fun dataLabels(prop: AADataLabels): AASeriesElement {
        dataLabels = prop
        return this
    }

    fun states(prop: AAStates): AASeriesElement {
        states = prop
        return this
    }
}
