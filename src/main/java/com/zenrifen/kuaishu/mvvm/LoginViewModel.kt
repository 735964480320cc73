/*
 * Drives a login screen: it validates input, builds request maps for phone/password, SMS-code or
 * third-party login, and sends them through HttpMethods on a new thread, delivering results on the
 * main thread. Results reach the view through LiveData: `success` receives a User, `time` counts
 * SMS-resend seconds down, and the inherited `dialogShow` and `toastShow` drive the progress
 * dialog and messages. The SMS countdown outlives the view model by saving its end timestamp under
 * "sms_time" in onCleared and rebuilding the remaining seconds in init. The third-party path first
 * asks whether an account exists and only then calls the shared loginImp.
 */
package com.zenrifen.kuaishu.mvvm

import androidx.lifecycle.MutableLiveData

import com.zenrifen.kuaishu.App
import com.zenrifen.kuaishu.base.BaseResult
import com.zenrifen.kuaishu.base.BaseSubScriber
import com.zenrifen.kuaishu.base.BaseViewModel
import com.zenrifen.kuaishu.base.CheckHasThirdPartyAccount
import com.zenrifen.kuaishu.base.OnBaseListener
import com.zenrifen.kuaishu.bean.User
import com.zenrifen.kuaishu.http.HttpMethods
import com.zenrifen.kuaishu.util.SPUtils
import com.umeng.socialize.bean.SHARE_MEDIA

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class LoginViewModel : BaseViewModel() {
    /**
     * Seconds left before another SMS code may be requested; init restores it, djs decrements it,
     * and onCleared persists it.
     */
    var time: MutableLiveData<Int>? = MutableLiveData<Int>()
    /**
     * Starts from the "check_tk" preference; the login paths write true to that preference, not to
     * this LiveData.
     */
    var checktk = MutableLiveData<Boolean>()
    /**
     * Receives the server's User after a login, or a locally built User when a third-party account
     * is not registered yet.
     */
    var success: MutableLiveData<User>? = MutableLiveData<User>()
    /**
     * Handle to the running djs countdown, disposed in onCleared.
     */
    var countdown: Disposable? = null

    init {
        checktk.value = SPUtils.get(App.getInstance(), "check_tk", false) as Boolean

        // 恢复上次短信验证码倒计时的剩余时间
        var timelong = SPUtils.get(App.getInstance(), "sms_time", System.currentTimeMillis()) as Long?
        time?.value = (if (null == timelong) {
            null
        } else {
            ((timelong - System.currentTimeMillis()) / 1000).toInt()
        })
        // Integer division truncates toward zero: an end saved as now+42000 ms and read 50 s later
        // gives (42000-50000)/1000 = -8, which is clamped to 0; with no saved key, the default of
        // the current time gives 0.
        if (time?.value!!.toInt() < 0) {
            time?.value = 0
        }
        // With 0, intervalRange emits nothing and completes, so no ticks are posted.
        djs(time?.value!!.toLong())
    }

    override fun onCleared() {
        // Saves the moment the countdown ends rather than the seconds left, so time spent while no
        // view model exists is subtracted in the next init; 30 seconds left is stored as now +
        // 30000 ms.
        super.onCleared()
        // 保存倒计时结束的时间点
        SPUtils.put(App.getInstance(), "sms_time", System.currentTimeMillis() + this.time?.value!! * 1000L)
        countdown?.dispose()
    }

    /**
     *
     * @Description 切换勾选状态
     */
    fun changeCheckTk() {
        // Relies on init having set a value, since `!!` fails on an unset LiveData.
        checktk.postValue(!checktk.value!!);
    }

    /**
     * QQ (loginType 3), WEIXIN (4) and DINGTALK (6) reach the request; other platforms send an
     * empty map.
     */
    fun otherLogin(uid: String, iconurl: String, name: String, platform: SHARE_MEDIA) {
        SPUtils.put(App.getInstance(), "check_tk", true)
        dialogShow.postValue(true)
        val params = HashMap<String, String>()
        // DINGTALK sends no userPhotoUrl; the same map is reused by loginImp if an account exists.
        when (platform) {
            SHARE_MEDIA.QQ -> {
                params["openId"] = uid
                params["nickname"] = name
                params["userPhotoUrl"] = iconurl
                params["loginType"] = "3"
            }
            SHARE_MEDIA.WEIXIN -> {
                params["openId"] = uid
                params["nickname"] = name
                params["userPhotoUrl"] = iconurl
                params["loginType"] = "4"
            }
            SHARE_MEDIA.DINGTALK -> {
                params["openId"] = uid
                params["nickname"] = name
                params["loginType"] = "6"
            }
            else -> {}
        }

        HttpMethods.getInstance()
            .getHttpApi()
            .checkHasThirdPartyAccount(params)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BaseSubScriber<BaseResult<CheckHasThirdPartyAccount>>(object :
                OnBaseListener<BaseResult<CheckHasThirdPartyAccount>> {
                override fun onSuccess(result: BaseResult<CheckHasThirdPartyAccount>) {
                    // An existing account is logged in with the same map; otherwise no login
                    // request is made, and the third-party uid, name, icon and loginType are
                    // posted so the observer can continue registration.
                    if (result.data?.hasThirdPartyAccount!!) {
                        loginImp(params)
                    } else {
                        val user = User()
                        user.userProfile?.openid = uid
                        user.userProfile?.nickname = name
                        user.userProfile?.userPhotoUrl = iconurl
                        user.userProfile?.loginType = params["loginType"]
                        success?.postValue(user)
                    }
                }

                override fun onError(code: Int, error: String?) {
                    toastShow.postValue(error)
                    dialogShow.postValue(false)
                }

                override fun onCompleted() {
                    dialogShow.postValue(false)
                }
            }))
    }

    /**
     *
     * @Description 登录
     * @param pass 密码
     * @param code 验证码
     */
    fun login(phoneNum: String, pass: String, code: String, isSms: Boolean) {
        // Only the length is checked, so any 11 characters pass and, for example, a 10-digit
        // number is rejected before any request.
        if (phoneNum.length != 11) {
            toastShow.postValue("请输入正确的手机号")
            return
        }
        SPUtils.put(App.getInstance(), "check_tk", true)
        dialogShow.postValue(true)
        val params = HashMap<String, String>()
        // The SMS branch sends the captcha with loginType 2 and ignores pass; the password branch
        // sends loginType 1 and ignores code.
        if (isSms) {
            params["phoneNum"] = phoneNum
            params["captcha"] = code
            params["loginType"] = "2"
        } else {
            params["phoneNum"] = phoneNum
            params["password"] = pass
            params["loginType"] = "1"
        }
        loginImp(params)
    }

    /**
     * Shared by login and otherLogin; on success it toasts and posts the returned data to
     * `success`, and the dialog is hidden on error or completion.
     */
    fun loginImp(map: Map<String, String>) {
        HttpMethods.getInstance()
            .getHttpApi()
            .login(map)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BaseSubScriber<BaseResult<User>>(object : OnBaseListener<BaseResult<User>> {
                override fun onSuccess(result: BaseResult<User>?) {
                    toastShow.postValue("登录成功")
                    success?.postValue(result?.data)
                }

                override fun onError(code: Int, error: String?) {
                    toastShow.postValue(error)
                    dialogShow.postValue(false)
                }

                override fun onCompleted() {
                    dialogShow.postValue(false)
                }
            }))
    }

    fun getSms(phoneNum: String) {
        dialogShow.postValue(true)
        val map = HashMap<String, String>()
        map["phoneNum"] = phoneNum
        map["templateType"] = "01"
        HttpMethods.getInstance()
            .getHttpApi()
            .sendCaptcha(map)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BaseSubScriber<BaseResult<String>>(object : OnBaseListener<BaseResult<String>> {
                override fun onSuccess(result: BaseResult<String>?) {
                    // A sent code starts a fresh 60-second resend countdown.
                    djs(60);
                }

                override fun onError(code: Int, error: String?) {
                    toastShow.postValue(error)
                    dialogShow.postValue(false)
                }

                override fun onCompleted() {
                    dialogShow.postValue(false)
                }
            }))
    }

    /**
     * Emits tick values 0 to size-1, one per second starting immediately, and maps each to the
     * seconds left.
     */
    fun djs(size: Long) {
        countdown = Flowable.intervalRange(
            0,
            size,
            0,
            1,
            TimeUnit.SECONDS
        )
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(Consumer<Long> {
                // For size 60 the first tick (0) posts 59 and the last tick (59) posts 0, so
                // `time` reaches 0 once the range ends.
                time?.postValue(((size - it) - 1).toInt())
            }).subscribe()
    }
}
