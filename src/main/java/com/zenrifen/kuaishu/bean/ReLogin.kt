package com.zenrifen.kuaishu.bean

/**一些点击数据需要重新登录才可以
 */
class ReLogin
