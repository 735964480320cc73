/*
 * Four integer flags, one per platform, all starting at zero.
 */
package com.zenrifen.kuaishu.bean

class ThirdStatus {
    var qq = 0
    var wechat = 0
    var dingTalk = 0

    var weibo = 0
}
