package com.zenrifen.kuaishu.aainfographicslib.aaoptionsmodel

/**
 * The chart as a whole: its type name and background.
 */
class AAChart {
    var type: String? = null
        private set
    var backgroundColor: String? = null
        private set

    fun type(prop: String): AAChart {
        type = prop
        return this
    }

    fun backgroundColor(prop: String): AAChart {
        backgroundColor = prop
        return this
    }
}
