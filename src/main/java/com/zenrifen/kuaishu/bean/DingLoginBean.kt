package com.zenrifen.kuaishu.bean

import com.google.gson.annotations.SerializedName

/**
 * DingTalk's user-info answer. Its result field is named errcode; 0 means success.
 */
class DingLoginBean {
    @SerializedName("errcode")
    var code = -1
    var errmsg: String? = null
    var user_info: UserInfo? = null

    class UserInfo {
        var nick: String? = null
        var openid: String? = null
        var unionid: String? = null
    }
}
