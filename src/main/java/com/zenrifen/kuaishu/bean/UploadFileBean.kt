/*
 * Mutable holder for two URL strings, both starting empty.
 */
package com.zenrifen.kuaishu.bean

class UploadFileBean {
    var url1 = ""
    var url2 = ""
}
