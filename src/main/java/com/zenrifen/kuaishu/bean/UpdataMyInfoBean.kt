package com.zenrifen.kuaishu.bean

/**
 * All fields are non-null, so nullable profile values need defaults first.
 */
data class UpdataMyInfoBean(
    var address: String,//地址
    var birthday: String,
    var gender: String,
    var nickname: String,//用户昵称
    var phoneNum: String,//用户手机号
    var userId: Int,//用户id
    var userPhotoUrl: String//用户头像
)
