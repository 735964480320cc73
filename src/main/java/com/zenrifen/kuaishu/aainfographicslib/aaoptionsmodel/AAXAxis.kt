/*
 * Category-axis settings with chaining setters; AAOptionsConstructor sets only visible, categories
 * and labels.
 */
package com.zenrifen.kuaishu.aainfographicslib.aaoptionsmodel

/**
 * The category (x) axis.
 */
class AAXAxis {
    var visible: Boolean? = null
        private set
    var categories: Array<String>? = null
        private set
    /**
     * AAChartView truncates min and max to whole indices and shows only the points between them.
     * With 10 values, min 2.7 and max 5 show indices 2 to 5. A min past the end is pulled back to
     * the last index, and a max below min shows only the point at min.
     */
    var min: Float? = null
        private set
    var max: Float? = null
        private set
    var lineColor: String? = null
        private set
    var crosshair: AACrosshair? = null
        private set
    var labels: AALabels? = null
        private set

    fun visible(prop: Boolean): AAXAxis {
        visible = prop
        return this
    }

    fun categories(prop: Array<String>): AAXAxis {
        categories = prop
        return this
    }

    fun min(prop: Float): AAXAxis {
        min = prop
        return this
    }

    fun max(prop: Float): AAXAxis {
        max = prop
        return this
    }

    fun lineColor(prop: String): AAXAxis {
        lineColor = prop
        return this
    }

    fun crosshair(prop: AACrosshair): AAXAxis {
        crosshair = prop
        return this
    }

    fun labels(prop: AALabels): AAXAxis {
        labels = prop
        return this
    }
}
