/*
 * Holds an upload progress value capped at 100; values below 100 are kept as given.
 */
package com.zenrifen.kuaishu.bean

class Upload(var progress: Int) {
    init {
        if (progress > 100) {
            this.progress = 100
        }
    }

    constructor(progress: Long) : this(progress.toInt())
}
