/*
 * Backs an account security screen with a fixed five-row list: a phone row, a password row and
 * three third-party rows, and keeps each row's type flag in step with the server. The init block
 * seeds the rows, marking the password row "1" when the current user has a password. loaddata then
 * fills the three third-party flags from the bind-status query, and bindThird and unbindThird set
 * a single row to "1" or "0" after success. Rows are changed in place inside the same list, so the
 * LiveData value itself never changes; refresh is posted instead to tell the observer to redraw.
 * Errors go to toastShow, and only binding drives dialogShow.
 */
package com.zenrifen.kuaishu.mvvm

import androidx.lifecycle.MutableLiveData

import com.zenrifen.kuaishu.App
import com.zenrifen.kuaishu.base.BaseResult
import com.zenrifen.kuaishu.base.BaseSubScriber
import com.zenrifen.kuaishu.base.BaseViewModel
import com.zenrifen.kuaishu.base.OnBaseListener
import com.zenrifen.kuaishu.bean.ThirdStatus
import com.zenrifen.kuaishu.bean.UserMemberType
import com.zenrifen.kuaishu.http.HttpMethods
import com.zenrifen.kuaishu.util.Utils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.HashMap

class AccountSecurityModel : BaseViewModel() {

    var list: MutableLiveData<MutableList<UserMemberType>> = MutableLiveData()
    /**
     * Carries no data. -1 is the only value posted in this class, and the observer reacts to the
     * post itself.
     */
    var refresh: MutableLiveData<Int> = MutableLiveData()

    init {
        list.value = ArrayList()

        list.value?.add(UserMemberType("手机号码"))

        // Read once at construction, so a password set later is not reflected here until another
        // path sets this row.
        if (App.instance.user.hasPassword) {
            list.value?.add(UserMemberType("密码设置", "1"))
        } else {
            list.value?.add(UserMemberType("密码设置"))
        }
        list.value?.add(UserMemberType("微信"))
        list.value?.add(UserMemberType("QQ"))
        list.value?.add(UserMemberType("钉钉"))

    }


    fun loaddata() {
        val map = HashMap<String, String>()
        map["token"] = App.instance.user.token ?: ""
        HttpMethods.getInstance().httpApi.queryThirdPartyBindStatus(map)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BaseSubScriber(object : OnBaseListener<BaseResult<ThirdStatus>> {
                override fun onSuccess(result: BaseResult<ThirdStatus>) {
                    // Indices 2, 3 and 4 are the third-party rows in the order init adds them, so
                    // reordering the init calls would put these flags on the wrong rows.
                    list.value?.get(2)?.type = result.data?.wechat.toString()
                    list.value?.get(3)?.type = result.data?.qq.toString()
                    list.value?.get(4)?.type = result.data?.dingTalk.toString()

                    refresh.postValue(-1)

                }

                override fun onCompleted() {

                }

                override fun onError(code: Int, error: String) {
                    toastShow.postValue(error)
                }
            }))
    }

    fun bindThird(type: String, openid: String) {
        val map = HashMap<String, String>()
        map["token"] = App.instance.user.token ?: ""
        map["loginType"] = type
        map["openId"] = openid
        // 调用凭调用服务端接口
        dialogShow.postValue(true)
        HttpMethods.getInstance().httpApi.bindThirdParty(map)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BaseSubScriber(object : OnBaseListener<BaseResult<ThirdStatus>> {
                override fun onSuccess(result: BaseResult<ThirdStatus>) {
                    // The index from Utils.getThiredIndex must fall in 0..4, the list's five rows,
                    // or get throws. Only the row's flag changes, not the list reference.
                    val index = Utils.getThiredIndex(type)
                    list.value?.get(index)?.type = "1"
                    refresh.postValue(-1)
                }

                // The dialog is hidden on completion or error, so it stays up only while the
                // request is in flight.
                override fun onCompleted() = dialogShow.postValue(false)
                override fun onError(code: Int, error: String) {
                    toastShow.postValue(error)
                    dialogShow.postValue(false)
                }
            }))
    }

    fun unbindThird(type: String) {
        val map = HashMap<String, String>()
        map["token"] = App.instance.user.token ?: ""
        map["loginType"] = type
        // Unlike bindThird, no loading dialog is shown or hidden around this request.
        HttpMethods.getInstance().httpApi.unbindThirdParty(map)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BaseSubScriber(object : OnBaseListener<BaseResult<ThirdStatus>> {
                override fun onSuccess(result: BaseResult<ThirdStatus>) {
                    val index = Utils.getThiredIndex(type)
                    list.value?.get(index)?.type = "0"
                    refresh.postValue(-1)
                }

                override fun onCompleted() {
                }

                override fun onError(code: Int, error: String) {
                    toastShow.postValue(error)
                }
            }))
    }
}
