// Stand-in for Umeng U-Share (com.umeng.socialize.bean.SHARE_MEDIA), not served by any registry:
// the share/sign-in platforms the app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    QZONE,
    DINGTALK
}
