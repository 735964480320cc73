package com.zenrifen.kuaishu.bean

/**
 * 这个是网络重复登录
 */
class RefreshToken(
    var flag: String = "",//重复登录标记
    var newToken: String = ""//刷新的token
) {

}
