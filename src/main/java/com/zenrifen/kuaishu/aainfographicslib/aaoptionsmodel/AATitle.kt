package com.zenrifen.kuaishu.aainfographicslib.aaoptionsmodel

/**
 * A title text (the chart's or an axis's).
 */
class AATitle {
    var text: String? = null
        private set

    fun text(prop: String): AATitle {
        text = prop
        return this
    }
}
