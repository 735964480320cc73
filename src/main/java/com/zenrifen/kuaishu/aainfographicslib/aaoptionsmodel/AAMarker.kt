/*
 * Point-dot settings with chaining setters. They are used under plotOptions.series, where
 * AAOptionsConstructor sets only radius from markerRadius, and per series through
 * AASeriesElement.marker. The fillColor here takes only a colour string, unlike the series' own
 * fillColor, which takes a gradient map.
 */
package com.zenrifen.kuaishu.aainfographicslib.aaoptionsmodel

/**
 * The dot drawn at each point of a line or area series.
 */
class AAMarker {
    var radius: Float? = null
        private set
    var lineWidth: Float? = null
        private set
    var lineColor: String? = null
        private set
    var fillColor: String? = null
        private set

    fun radius(prop: Float): AAMarker {
        radius = prop
        return this
    }

    fun lineWidth(prop: Float): AAMarker {
        lineWidth = prop
        return this
    }

    fun lineColor(prop: String): AAMarker {
        lineColor = prop
        return this
    }

    fun fillColor(prop: String): AAMarker {
        fillColor = prop
        return this
    }
}
