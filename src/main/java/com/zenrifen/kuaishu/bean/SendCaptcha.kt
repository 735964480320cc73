/*
 * Immutable three-string response: code, data and msg, compared by value.
 */
package com.zenrifen.kuaishu.bean

data class SendCaptcha(
    val code: String,
    val data: String,
    val msg: String
)
