/*
 * Settings for all series, held in AAPlotOptions.series. AAOptionsConstructor always creates one,
 * and sets animation, marker and dataLabels only when the model's animationDuration, markerRadius
 * and dataLabelsEnabled are set, each wrapped in a fresh part object.
 */
package com.zenrifen.kuaishu.aainfographicslib.aaoptionsmodel

/**
 * Options shared by every series.
 */
class AASeries {
    var animation: AAAnimation? = null
        private set
    var marker: AAMarker? = null
        private set
    var dataLabels: AADataLabels? = null
        private set

    fun animation(prop: AAAnimation): AASeries {
        animation = prop
        return this
    }

    fun marker(prop: AAMarker): AASeries {
        marker = prop
        return this
    }

    fun dataLabels(prop: AADataLabels): AASeries {
        dataLabels = prop
        return this
    }
}
