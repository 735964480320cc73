package com.zenrifen.kuaishu.bean

/**引导图
 */
data class AdBean(
    var coverImg: String,//背景图
    var createTime: String,
    var id: String,
    var publishTime: String,
    var title: String,//标题
    var viewNum: Int
)
