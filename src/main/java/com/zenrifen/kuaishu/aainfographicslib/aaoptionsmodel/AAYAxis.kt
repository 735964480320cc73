/*
 * Value-axis settings with chaining setters. AAOptionsConstructor sets visible, title, max,
 * lineWidth, gridLineWidth and labels from the model, and leaves tickInterval, gridLineColor and
 * gridLineDashStyle to callers.
 */
package com.zenrifen.kuaishu.aainfographicslib.aaoptionsmodel

/**
 * The value (y) axis.
 */
class AAYAxis {
    var visible: Boolean? = null
        private set
    var title: AATitle? = null
        private set
    /**
     * AAChartView takes max as the top of the plot and scales by height / max, so in a 300 px view
     * with max 150 a value of 60 is 120 px tall. When max is unset, the largest shown value is the
     * top. A top of zero or less gives scale 0, which puts every point on the bottom edge.
     */
    var max: Float? = null
        private set
    var lineWidth: Float? = null
        private set
    var tickInterval: Int? = null
        private set
    var gridLineColor: String? = null
        private set
    var gridLineWidth: Float? = null
        private set
    /**
     * Takes the pattern name as text, such as AAChartLineDashStyleType.Dot.value.
     */
    var gridLineDashStyle: String? = null
        private set
    var labels: AALabels? = null
        private set

    fun visible(prop: Boolean): AAYAxis {
        visible = prop
        return this
    }

    fun title(prop: AATitle): AAYAxis {
        title = prop
        return this
    }

    fun max(prop: Float): AAYAxis {
        max = prop
        return this
    }

    fun lineWidth(prop: Float): AAYAxis {
        lineWidth = prop
        return this
    }

    fun tickInterval(prop: Int): AAYAxis {
        tickInterval = prop
        return this
    }

    fun gridLineColor(prop: String): AAYAxis {
        gridLineColor = prop
        return this
    }

    fun gridLineWidth(prop: Float): AAYAxis {
        gridLineWidth = prop
        return this
    }

    fun gridLineDashStyle(prop: String): AAYAxis {
        gridLineDashStyle = prop
        return this
    }

    fun labels(prop: AALabels): AAYAxis {
        labels = prop
        return this
    }
}
