/*
 * Axis-label settings with chaining setters. AAOptionsConstructor builds one per axis with only
 * enabled set, from xAxisLabelsEnabled or yAxisLabelsEnabled, so style and autoRotation stay null
 * unless callers add them.
 */
package com.zenrifen.kuaishu.aainfographicslib.aaoptionsmodel

/**
 * The labels along an axis.
 */
class AALabels {
    var enabled: Boolean? = null
        private set
    var autoRotation: Int? = null
        private set
    var style: AAStyle? = null
        private set

    fun enabled(prop: Boolean): AALabels {
        enabled = prop
        return this
    }

    fun autoRotation(prop: Int): AALabels {
        autoRotation = prop
        return this
    }

    fun style(prop: AAStyle): AALabels {
        style = prop
        return this
    }
}
