package com.zenrifen.kuaishu.aainfographicslib.aatools

/**
 * Direction of a linear gradient, as the start (x1, y1) and end (x2, y2) of the gradient line in
 * fractions of the filled box.
 */
enum class AALinearGradientDirection(val x1: Int, val y1: Int, val x2: Int, val y2: Int) {
    ToBottom(0, 0, 0, 1)
}
