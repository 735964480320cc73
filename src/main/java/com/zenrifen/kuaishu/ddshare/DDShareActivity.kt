/*
 * Handles DingTalk SDK responses in an activity built on DingCallBack, treating sign-in
 * authorization results itself and passing every other response type to the parent. On a
 * successful SendAuth response, the temporary auth code is sent with a timestamp and signature to
 * the backend user-info call, run on a new thread and observed on the main thread. A result with
 * code 0 is posted on the default EventBus for whatever subscriber awaits the DingTalk login.
 * Failures and cancellations show a toast.
 */
package com.zenrifen.kuaishu.ddshare

import android.os.Bundle
import android.util.Log
import android.widget.Toast

import com.android.dingtalk.share.ddsharemodule.ShareConstant
import com.android.dingtalk.share.ddsharemodule.message.BaseResp
import com.android.dingtalk.share.ddsharemodule.message.SendAuth
import com.zenrifen.kuaishu.R
import com.zenrifen.kuaishu.base.BaseSubScriber
import com.zenrifen.kuaishu.base.OnBaseListener
import com.zenrifen.kuaishu.bean.DingLoginBean
import com.zenrifen.kuaishu.http.HttpMethods
import com.zenrifen.kuaishu.util.ToastUtil
import com.umeng.socialize.media.DingCallBack

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus

class DDShareActivity : DingCallBack() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so it applies before any window content is
        // created.
        setTheme(R.style.Bottom_Translucent_NoTitle_NoDimEnabled)
        super.onCreate(savedInstanceState)
    }

    override fun onResp(baseResp: BaseResp) {
        when {
            // 100: response type of a SendAuth request
            baseResp.getType() == ShareConstant.COMMAND_SENDAUTH_V2 && baseResp is SendAuth.Resp -> {
                val errorCode = baseResp.mErrCode
                Log.d("dd", "errorCode==========>" + errorCode)
                Log.d("dd", "errMsg==========>" + baseResp.mErrStr)
                // ERR_OK starts the server exchange, ERR_USER_CANCEL and the raw code 2 both show
                // the cancel toast and finish, and any other code finishes silently.
                when (errorCode) {
                //用户授权成功，返回authCode，用于换取用户个人信息。
                    BaseResp.ErrCode.ERR_OK -> {
                        Toast.makeText(this, "授权成功，授权码为:" + baseResp.code + baseResp, Toast.LENGTH_SHORT).show()
                        val params = HashMap<String, String>()
                        // The one-time auth code goes into the parameter map under tmp_auth_code,
                        // while the signature and timestamp are computed separately and passed as
                        // their own arguments.
                        params["tmp_auth_code"] = baseResp.code
                        val urlEncodeSignature = Signature.signature()
                        val timestamp = Signature.getTimestamp()
                        HttpMethods.getInstance()
                                .httpApi.ding_getuserinfo_bycode(
                                params,
                                "YOUR_DINGTALK_APP_ID",
                                timestamp,
                                urlEncodeSignature
                        )
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(BaseSubScriber(object : OnBaseListener<DingLoginBean> {
                                    override fun onSuccess(loginResult: DingLoginBean) {
                                        // Only code 0 counts as success, and the bean is then
                                        // posted on the default EventBus, so delivery depends on a
                                        // subscriber registered for DingLoginBean; this branch
                                        // does not call finish itself.
                                        if (loginResult.code == 0) {
                                            EventBus.getDefault().post(loginResult)
                                        } else
                                            ToastUtil.showShort(this@DDShareActivity, "钉钉授权失败");
                                    }

                                    override fun onError(errorCode: Int, errorMessae: String) {
                                        ToastUtil.showShort(this@DDShareActivity, "钉钉授权失败");
                                        // Finishing here closes the activity on the error path.
                                        finish()
                                    }

                                    override fun onCompleted() {
                                        finish()
                                    }
                                }))
                    }
                //用户取消
                    BaseResp.ErrCode.ERR_USER_CANCEL, 2 -> {
                        ToastUtil.showShort(this, "钉钉授权取消");
                        finish()
                    }
                    else -> {
                        finish()
                    }
                }
            }
            else -> super.onResp(baseResp)
        }
    }
}
