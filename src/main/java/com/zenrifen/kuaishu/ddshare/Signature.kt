package com.zenrifen.kuaishu.ddshare

import android.util.Base64

import java.net.URLEncoder
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * DingTalk's request signature: the URL-encoded Base64 of HmacSHA256(timestamp) keyed with the app
 * secret. The secret comes from the system property "kuaishu.dingtalk.appsecret".
 */
object Signature {
    private const val ALGORITHM = "HmacSHA256"

    /** The timestamp the last signature was made with. */
    private var timestamp: String? = null

    /**
     * Signs the current time in milliseconds, which getTimestamp then returns, so the two are sent
     * as a pair.
     */
    fun signature(): String {
        val ts = System.currentTimeMillis().toString()
        timestamp = ts
        val secret = System.getProperty("kuaishu.dingtalk.appsecret", "YOUR_DINGTALK_APP_SECRET")
        val mac = Mac.getInstance(ALGORITHM)
        mac.init(SecretKeySpec(secret.toByteArray(Charsets.UTF_8), ALGORITHM))
        val sign = Base64.encodeToString(mac.doFinal(ts.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
        return URLEncoder.encode(sign, "UTF-8")
    }

    /**
     * The timestamp of the last signature(); the current time in milliseconds if none was made yet.
     */
    fun getTimestamp(): String {
        return timestamp ?: System.currentTimeMillis().toString().also { timestamp = it }
    }
}
