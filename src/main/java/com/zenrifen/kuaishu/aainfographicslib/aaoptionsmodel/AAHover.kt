package com.zenrifen.kuaishu.aainfographicslib.aaoptionsmodel

/**
 * How a point looks while hovered.
 */
class AAHover {
    var color: String? = null
        private set

    fun color(prop: String): AAHover {
        color = prop
        return this
    }
}
