/*
 * Generic response envelope holding a code, a message and a payload of type T, plus result and
 * timestamp strings. All fields are mutable and start as null or 0, and toString prints every one.
 */
package com.zenrifen.kuaishu.base

open class BaseResult<T> {
    
    
    var result: String? = null
    var timestamp: String? = null

    var code = 0
    var msg: String? = null
    var data: T? = null

    override fun toString(): String {
        return "BaseResult{" +
                "code=" + code +
                ", msg='" + msg + '\''.toString() +
                ", data=" + data +
                ", result='" + result + '\''.toString() +
                ", timestamp='" + timestamp + '\''.toString() +
                '}'.toString()
    }
}
