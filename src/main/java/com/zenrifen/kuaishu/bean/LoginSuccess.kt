package com.zenrifen.kuaishu.bean

/**登陆成功
 */
class LoginSuccess {
}
