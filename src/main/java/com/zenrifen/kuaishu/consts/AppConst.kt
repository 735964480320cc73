/*
 * Shared constants: URL prefixes that an id is appended to, string keys, numeric login-type codes,
 * request codes for editing profile fields, and a storage permission request code. As const values
 * in an interface companion, they are inlined wherever they are used.
 */
package com.zenrifen.kuaishu.consts

interface AppConst {
    companion object {
        /**
         * The prefix ends with id=, so callers append the item id; id 42 gives the prefix followed
         * by 42.
         */
        const val AD_URL = "https://www.app-host.example/backend.html#/news?id="
        //分享的url
        const val SHARE_URL = "https://www.app-host.example/backend.html#/share?id="

        /**
         * Other code looks these strings up by value, so changing one changes the key that every
         * reader and writer uses.
         */
        const val SMS_TIME = "sms_time"
        const val MEMBER_ID = "member_id"
        const val USER_ID = "user_id"
        /**
         * The login codes are not contiguous: 3, 4 and 6.
         */
        const val WEIXIN_lOGIN = 4
        const val QQ_lOGIN = 3
        const val DING_lOGIN = 6
        const val CUSTOMER_SERVICE = "000-00000000"
        const val ROPE_SKIPPING_TYPE = "01"
        //app下载来源
        const val app_source = "unknown"


        const val KEY_CHECK_TK = "check_tk"
        const val KEY_IS_GUIDED = "is_guided"
        const val KEY_TRAINGTIPS_TIME = "traing_tips_time"

        const val FIRST_SELECT_DAY = "firstSelectDay"
        const val LAST_SELECT_DAY = "lastSelectDay"


        /**
         * The edit request codes run from 1000 to 1004, one per editable field.
         */
        const val EDIT_NAME = 1000
        const val EDIT_SCHOOL = 1001
        const val EDIT_CLASS = 1002
        const val EDIT_ADDRESS = 1003
        const val EDIT_PIC = 1004

        const val USER = "user"
        const val TYPE = "type"
        const val TITLE = "title"
        const val DATA = "data"
        const val NAME = "name"
        const val SCHOOL = "childSchool"
        const val CLASS = "class"
        const val ADDRESS = "address"
        const val WRITE_EXTERNAL_STORAGE_CODE = 1000
    }
}
