/*
 * Value-compared data class carrying a single mutable integer share id.
 */
package com.zenrifen.kuaishu.bean

data class ShareBean(
    var shareId: Int
)
