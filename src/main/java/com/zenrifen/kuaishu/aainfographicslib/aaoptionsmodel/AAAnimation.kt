package com.zenrifen.kuaishu.aainfographicslib.aaoptionsmodel

/**
 * How the series are animated in when drawn.
 */
class AAAnimation {
    var duration: Int? = null
        private set

    fun duration(prop: Int): AAAnimation {
        duration = prop
        return this
    }
}
