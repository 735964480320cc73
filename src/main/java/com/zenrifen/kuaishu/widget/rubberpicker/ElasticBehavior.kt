/*
 * Enumerates three named elastic modes: linear, cubic and rigid.
 */
package com.zenrifen.kuaishu.widget.rubberpicker

enum class ElasticBehavior {
    LINEAR,
    CUBIC,
    RIGID
}
