/*
 * Value-label settings with chaining setters. They are used under plotOptions.series, where
 * AAOptionsConstructor sets only enabled from the model, and per series through
 * AASeriesElement.dataLabels.
 */
package com.zenrifen.kuaishu.aainfographicslib.aaoptionsmodel

/**
 * The value labels drawn beside the points.
 */
class AADataLabels {
    var enabled: Boolean? = null
        private set
    var borderWidth: Float? = null
        private set
    var borderRadius: Float? = null
        private set
    var crop: Boolean? = null
        private set

    fun enabled(prop: Boolean): AADataLabels {
        enabled = prop
        return this
    }

    fun borderWidth(prop: Float): AADataLabels {
        borderWidth = prop
        return this
    }

    fun borderRadius(prop: Float): AADataLabels {
        borderRadius = prop
        return this
    }

    fun crop(prop: Boolean): AADataLabels {
        crop = prop
        return this
    }
}
