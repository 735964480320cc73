/*
 * Holds settings that apply only to column series and is reached through AAPlotOptions.column;
 * AAOptionsConstructor fills borderRadius from the model, and groupPadding is set only by callers.
 */
package com.zenrifen.kuaishu.aainfographicslib.aaoptionsmodel

/**
 * Options shared by the column series.
 */
class AAColumn {
    var groupPadding: Float? = null
        private set
    var borderRadius: Float? = null
        private set

    fun groupPadding(prop: Float): AAColumn {
        groupPadding = prop
        return this
    }

    fun borderRadius(prop: Float): AAColumn {
        borderRadius = prop
        return this
    }
}
