/*
 * Holds a name and a type; the two-argument constructor replaces the default "0" with openId.
 */
package com.zenrifen.kuaishu.bean

class UserMemberType(name: String?) {
    constructor(name: String?, openId: String?) : this(name) {
        type = openId
    }

    var type: String? = "0"
    var name: String? = name
}
