/*
 * Drives a phone-number verification flow: it requests an SMS code, checks it, and then moves to
 * the next page, changes the phone number or logs in. The page LiveData marks the current step and
 * type picks the branch at each decision. Requests run on a new thread and deliver results on the
 * main thread, where they set page, the shared user, toastShow and dialogShow. The SMS resend
 * cooldown is kept in time and driven by djs. It is saved as an absolute deadline in SPUtils, so a
 * later instance of this ViewModel resumes the same countdown.
 */
package com.zenrifen.kuaishu.mvvm

import androidx.lifecycle.MutableLiveData
import com.zenrifen.kuaishu.App
import com.zenrifen.kuaishu.BodyData
import com.zenrifen.kuaishu.base.BaseResult
import com.zenrifen.kuaishu.base.BaseSubScriber
import com.zenrifen.kuaishu.base.BaseViewModel
import com.zenrifen.kuaishu.base.OnBaseListener
import com.zenrifen.kuaishu.bean.User
import com.zenrifen.kuaishu.http.HttpMethods
import com.zenrifen.kuaishu.util.SPUtils
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class NumberAndPasswordViewModel : BaseViewModel() {
    //用户
    var user = MutableLiveData<User>()

    var page: MutableLiveData<Int>? = MutableLiveData()//0绑定手机号，1绑定手机号验证码,2,设置密码,3,重置密码 4 登录成功

    var phone: MutableLiveData<String>? = MutableLiveData()
    var newphone: MutableLiveData<String>? = MutableLiveData()//新手机号

    /**
     * Seconds left before another SMS may be requested; getsms does nothing while this is above 0.
     */
    var time: MutableLiveData<Int>? = MutableLiveData()

    /**
     * Set to 0 after each failed captcha check or phone update.
     */
    var clear: MutableLiveData<Int>? = MutableLiveData()

    /**
     * Branch selector checked for 0, 2, 3 and 4: 0 sends the code through resetPassCaptcha, and 2
     * and 3 decide which stored number is verified and what follows a valid code.
     */
    var type: MutableLiveData<Int>? = MutableLiveData()

    /**
     * Handle of the current countdown; it is disposed on a successful captcha check and in
     * onCleared.
     */
    var countdown: Disposable? = null


    init {
        user.value = App.getInstance().user
        page?.value = 0
        type?.value = 0
        phone?.value = ""
        newphone?.value = ""
        clear?.value = 0

        // The stored value is a deadline in epoch milliseconds, so remaining seconds = (deadline -
        // now) / 1000; a deadline 30,500 ms ahead gives 30. With nothing stored the default is
        // about now, which gives 0 or a small negative number.
        time?.value = (SPUtils.get(App.getInstance(), "sms_time", System.currentTimeMillis()) as Long?)
            ?.let { ((it - System.currentTimeMillis()) / 1000).toInt() }
        // A deadline already in the past gives a negative count, which is clamped to 0 so djs(0)
        // emits nothing.
        if (time?.value!! < 0) {
            time?.value = 0
        }
        djs(time?.value!!.toLong())
    }

    override fun onCleared() {
        super.onCleared()
        // Turns the remaining seconds back into an absolute deadline, e.g. 42 left is saved as now
        // + 42,000 ms, so the next instance's init restores it.
        SPUtils.put(App.getInstance(), "sms_time", System.currentTimeMillis() + time?.value!! * 1000L)
        countdown?.dispose()
    }

    //更新电话号码
    fun updatePhone() {
        val params = HashMap<String, String>()
        // newphone starts as "" and getsms fills it, so a call made before any code was sent sends
        // an empty number.
        params["phoneNum"] = newphone?.value!!
        params["token"] = user.value?.token ?: ""
        HttpMethods.getInstance().httpApi.changeUserPhoneNum(params)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BaseSubScriber(object :
                OnBaseListener<BaseResult<BodyData>> {
                override fun onSuccess(result: BaseResult<BodyData>?) {
                    user.value?.userProfile?.phoneNum = newphone?.value
                    // With type 3 only the profile of the LiveData user is changed, and App's user
                    // is not reassigned.
                    if (type?.value == null || type?.value != 3) {
                        App.getInstance().user = user.value!!

                    }
                    page?.postValue(4)
                }

                override fun onError(code: Int, error: String?) {
                    clear?.postValue(0)
                    toastShow.postValue(error)
                    dialogShow.postValue(false)
                }

                override fun onCompleted() {
                    dialogShow.postValue(false)

                }
            }))

    }


    //验证码验证
    fun checkCaptcha(code: String) {
        val params = HashMap<String, String>()
        // Picks the number to verify. Type 3 uses newphone. Type 2 uses newphone only on page 3
        // and otherwise phone. Every other type uses phone.
        if (type?.value == null || type?.value != 2) {
            if (type?.value == null || type?.value != 3) {
                params["phoneNum"] = phone?.value!!
            } else {
                params["phoneNum"] = newphone?.value!!
            }
        } else {
            if (page?.value == null || page?.value != 3) {
                params["phoneNum"] = phone?.value!!
            } else {
                params["phoneNum"] = newphone?.value!!

            }
        }
        params["captcha"] = code
        params["token"] = user.value?.token ?: ""
        dialogShow.postValue(true)
        HttpMethods.getInstance().httpApi.checkCaptcha(params)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BaseSubScriber(object :
                OnBaseListener<BaseResult<BodyData>> {
                override fun onSuccess(result: BaseResult<BodyData>?) {
                    // Routing after a valid code. Type 2 on page 3, and type 3, update the phone.
                    // Type 4 registers through loginImp. Every other case moves to page 2.
                    if (type?.value != null && type?.value == 2 && page?.value != null && page?.value == 3) {
                        updatePhone()
                    } else if (type?.value == null || type?.value != 3) {
                        if (type?.value == null || type?.value != 4) {
                            page?.postValue(2)

                        } else {
                            loginImp()
                        }
                    } else {
                        updatePhone()
                    }
                    // Stops the cooldown and zeroes it so a new code can be requested at once on
                    // the next step.
                    countdown?.dispose()
                    time?.postValue(0)
                }

                override fun onError(code: Int, error: String?) {
                    clear?.postValue(0)

                    toastShow.postValue(error)
                    dialogShow.postValue(false)
                }

                override fun onCompleted() {
                    dialogShow.postValue(false)

                }
            }))
    }


    fun resetPassCaptcha() {
    }

    fun getsms(phoneNum: String) {
        if (time?.value!! > 0) {
            return
        }

        val params = HashMap<String, String>()
        // On pages 0 and 1 the number goes into phone, and also into newphone for types 3 and 4.
        // Later pages store it only in newphone. postValue applies later on the main thread, so
        // the request uses phoneNum directly.
        if (page?.value == 0 || page?.value == 1) {
            if (type?.value == 3 || type?.value == 4) {
                newphone?.postValue(phoneNum)
                params["templateType"] = "05"
            } else if (type?.value == 2) {
                params["templateType"] = "04"

            }
            phone?.postValue(phoneNum)
        } else {
            newphone?.postValue(phoneNum)
        }
        dialogShow.postValue(true)
        params["phoneNum"] = phoneNum
        params["token"] = user.value?.token ?: ""
        // Any type other than 0, including null, uses sendCaptcha.
        val observable = if (type?.value != 0) {
            HttpMethods.getInstance().httpApi.sendCaptcha(params)
        } else {
            HttpMethods.getInstance().httpApi.resetPassCaptcha(params)
        }
        observable.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BaseSubScriber(object : OnBaseListener<BaseResult<BodyData>> {
                // Advances page 0 to 1 and page 2 to 3; other pages stay, and a 60-second cooldown
                // starts.
                override fun onSuccess(t: BaseResult<BodyData>?) {
                    if (page?.value == 0) {
                        page?.postValue(1)

                    } else if (page?.value == 2) {
                        page?.postValue(3)
                    }

                    djs(60)
                }

                // A failed send advances the page and starts the cooldown just like a success, and
                // no error toast is shown.
                override fun onError(code: Int, msg: String?) {
                    dialogShow.postValue(false)

                    if (page?.value == 0) {
                        page?.postValue(1)

                    } else if (page?.value == 2) {
                        page?.postValue(3)
                    }

                    djs(60)

                }

                override fun onCompleted() {
                    dialogShow.postValue(false)

                }
            }))
    }

    fun djs(size: Long) {
        // Emits 0 to size-1 once per second, starting at once, and posts size-tick-1. For size 60
        // that is 59 down to 0. Size 0 emits nothing.
        countdown = Flowable.intervalRange(0, size, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { tick ->
                time?.postValue((size - tick - 1).toInt())

            }
            .subscribe()
    }


    //重置密码
    fun resetPassword(password: String) {
        val params = HashMap<String, String>()
        // Uses phone, not newphone, with templateType "03"; on success the page is set to 3.
        params["phoneNum"] = phone?.value!!
        params["password"] = password
        params["token"] = user.value?.token ?: ""
        params["templateType"] = "03"
        dialogShow.postValue(true)

        HttpMethods.getInstance().httpApi.resetPassword(params)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BaseSubScriber(object :
                OnBaseListener<BaseResult<BodyData>> {
                override fun onSuccess(result: BaseResult<BodyData>?) {
                    page?.postValue(3)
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

    //注册流程
    fun loginImp() {
        val params = HashMap<String, String>()
        // Missing profile fields are sent as empty strings, and the phone number comes from
        // newphone.
        params["openId"] = user.value?.userProfile?.openid ?: ""
        params["nickname"] = user.value?.userProfile?.nickname ?: ""
        params["userPhotoUrl"] = user.value?.userProfile?.userPhotoUrl ?: ""
        params["loginType"] = user.value?.userProfile?.loginType ?: ""
        params["phoneNum"] = newphone?.value!!
        HttpMethods.getInstance().httpApi.login(params)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BaseSubScriber(object :
                OnBaseListener<BaseResult<User>> {
                override fun onSuccess(result: BaseResult<User>) {
                    // Replaces the LiveData user with the server's user; App's user is not updated
                    // here.
                    user.value = result.data
                    page?.postValue(4)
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

}
