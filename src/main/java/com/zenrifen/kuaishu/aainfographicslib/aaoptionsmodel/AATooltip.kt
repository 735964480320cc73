/*
 * Tooltip settings with chaining setters; AAOptionsConstructor never builds one, so a tooltip
 * appears in AAOptions only when a caller passes it to AAOptions.tooltip.
 */
package com.zenrifen.kuaishu.aainfographicslib.aaoptionsmodel

/**
 * The box shown for the hovered point.
 */
class AATooltip {
    /**
     * The formatter is kept as plain text; nothing here checks or runs it.
     */
    var formatter: String? = null
        private set
    var crosshairs: Boolean? = null
        private set
    var borderColor: String? = null
        private set
    var backgroundColor: String? = null
        private set
    var borderRadius: Float? = null
        private set
    /**
     * Takes an AAStyle, whose fontWeight holds the enum's text value rather than the enum itself.
     */
    var style: AAStyle? = null
        private set

    fun formatter(prop: String): AATooltip {
        formatter = prop
        return this
    }

    fun crosshairs(prop: Boolean): AATooltip {
        crosshairs = prop
        return this
    }

    fun borderColor(prop: String): AATooltip {
        borderColor = prop
        return this
    }

    fun backgroundColor(prop: String): AATooltip {
        backgroundColor = prop
        return this
    }

    fun borderRadius(prop: Float): AATooltip {
        borderRadius = prop
        return this
    }

    fun style(prop: AAStyle): AATooltip {
        style = prop
        return this
    }
}
