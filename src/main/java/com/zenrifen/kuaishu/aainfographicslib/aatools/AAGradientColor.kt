package com.zenrifen.kuaishu.aainfographicslib.aatools

/**
 * Builds gradient colours for the chart options.
 */
object AAGradientColor {

    /**
     * A linear gradient: the map holds "linearGradient" (the x1, y1, x2, y2 of the direction) and
     * "stops", each stop an array of its offset (0 to 1) and its colour.
     */
    fun linearGradient(direction: AALinearGradientDirection, stops: Array<Any>): Map<String, Any> {
        return mapOf(
            "linearGradient" to mapOf(
                "x1" to direction.x1,
                "y1" to direction.y1,
                "x2" to direction.x2,
                "y2" to direction.y2
            ),
            "stops" to stops
        )
    }
}
