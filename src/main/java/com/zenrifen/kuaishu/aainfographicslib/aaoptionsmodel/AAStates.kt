package com.zenrifen.kuaishu.aainfographicslib.aaoptionsmodel

/**
 * How points look in their interaction states.
 */
class AAStates {
    var hover: AAHover? = null
        private set

    fun hover(prop: AAHover): AAStates {
        hover = prop
        return this
    }
}
