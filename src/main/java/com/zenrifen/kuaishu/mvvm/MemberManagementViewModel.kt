/*
 * Manages a list of member accounts: it loads them from the server without managers, toggles
 * selection, deletes one or all selected members, and merges updated or new members. The list is
 * mutated in place inside one MutableLiveData, so the view is told about changes through the
 * separate `refresh` LiveData, whose value encodes what happened. Each request runs on a new
 * thread with callbacks on the main thread and sends the current user's token, or an empty string
 * if no user is set. Successful deletions also post a RemoveOtherUser event on EventBus carrying
 * the removed member ids.
 */
package com.zenrifen.kuaishu.mvvm

import androidx.lifecycle.MutableLiveData

import com.zenrifen.kuaishu.App
import com.zenrifen.kuaishu.base.BaseResult
import com.zenrifen.kuaishu.base.BaseSubScriber
import com.zenrifen.kuaishu.base.BaseViewModel
import com.zenrifen.kuaishu.base.OnBaseListener
import com.zenrifen.kuaishu.bean.OtherUser
import com.zenrifen.kuaishu.bean.RemoveOtherUser
import com.zenrifen.kuaishu.http.HttpMethods

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus

class MemberManagementViewModel : BaseViewModel() {
    /**
     * Backing list for the member view; in-place edits do not notify its observers, so `refresh`
     * carries every change.
     */
    var list = MutableLiveData<MutableList<OtherUser>>()
    /**
     * -1: load finished or failed; -2: items changed or added; -3: selected items deleted; a value
     * of 0 or more: the position just removed.
     */
    var refresh = MutableLiveData<Int>()

    init {
        list.value = ArrayList()

    }

    fun check(index: Int) {
        // An index outside the list throws, and the toggled item is announced with -2.
        list?.value?.get(index)?.is_check = !list?.value?.get(index)!!.is_check!!
        refresh.postValue(-2)
    }

    fun delete() {
        val dlist = ArrayList<String>()
        // Collects the member ids of checked items as strings for the request.
        for (i in 0 until list.value?.size!!) {
            if (list.value?.get(i)?.is_check!!) {
                dlist.add("${list.value?.get(i)?.memberId}")
            }
        }
        // With nothing checked, the user gets a message and no request is sent.
        if (dlist.size <= 0) {
            toastShow.postValue("您还没有选择用户哦")
            return
        }
        dialogShow.postValue(true)
        // Values are Any because memberIds is a list and token is a string.
        val params = HashMap<String, Any>()
        params["memberIds"] = dlist
        params["token"] = App.getInstance().user?.token ?: ""
        HttpMethods.getInstance()
            .httpApi
            .deleteMember(params)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BaseSubScriber(object : OnBaseListener<BaseResult<String?>> {
                override fun onSuccess(result: BaseResult<String?>) {
                    // Other screens receive the deleted ids before the local list is trimmed.
                    EventBus.getDefault().post(RemoveOtherUser(dlist))
                    val iterator = list?.value?.iterator()
                    // Removing through the iterator allows deletion while traversing, dropping
                    // every item still checked when the response arrives.
                    while (iterator!!.hasNext()) {
                        if (iterator.next().is_check) {
                            iterator.remove()
                        }
                    }
                    refresh.postValue(-3)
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
     * @Description 获取数据
     */
    fun loadItem() {
        val params = HashMap<String, String>()
        // A string template turns a missing user or profile into the text "null".
        params["trainingUserId"] = "${App.getInstance().user?.userProfile?.userId}"
        params["token"] =App.getInstance().user?.token?:""
        HttpMethods.getInstance()
            .httpApi
            .getMembers(params)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BaseSubScriber<BaseResult<List<OtherUser>>>(object :
                OnBaseListener<BaseResult<List<OtherUser>>> {
                override fun onSuccess(result: BaseResult<List<OtherUser>>) {
                    // Refills the existing list, so observers of `list` are not notified; the -1
                    // posted on completion tells the view to redraw.
                    list?.value?.clear()
                    for (i in 0 until result?.data!!.size) {
                        // Members whose isManager is "1" are left out; a null isManager is kept.
                        if("1"!=result?.data?.get(i)?.isManager){
                            list?.value?.add(result?.data!![i])
                        }
                    }
                }

                override fun onError(code: Int, error: String?) {
                   toastShow.postValue(error)
                    refresh.postValue(-1)
                }

                override fun onCompleted() {
                    // -1 is posted on both completion and error, so the view stops loading either
                    // way.
                    refresh.postValue(-1)
                }
            }))
    }

    /**
     *
     * @Description  删除数据
     */
    fun removeData(position: Int) {

        dialogShow.postValue(true)
        val params = HashMap<String, Any>()
        // Sends a one-element id list, using the same request as batch deletion.
        params["memberIds"] = arrayListOf("${list?.value?.get(position)?.memberId}")
        params["token"] = App.getInstance().user?.token ?: ""
        HttpMethods.getInstance()
            .httpApi
            .deleteMember(params)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BaseSubScriber(object : OnBaseListener<BaseResult<String?>> {
                override fun onSuccess(result: BaseResult<String?>) {
                    // The id is read again before removeAt, while the item is still at that
                    // position.
                    EventBus.getDefault()
                        .post(RemoveOtherUser(arrayListOf("${list?.value?.get(position)?.memberId}")))
                    list?.value?.removeAt(position)
                    // setValue is allowed here because observeOn delivers the callback on the main
                    // thread; the posted value is the removed position.
                    refresh.value = position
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


    fun refreshUser(user: OtherUser) {
        var isRefresh = false
        // When the incoming member is the default one, every listed item is marked "0" except the
        // one with the same memberId, leaving at most one default; a matching item is then
        // replaced by the incoming object.
        for (i in 0 until list?.value?.size!!) {
            //如果是默认账号
            if (user.isDefault=="1") {
                //如果当前账号的ID和列表账号id相同
                if (user.memberId == list?.value!![i].memberId) {
                    list?.value?.get(i)?.isDefault = "1"
                } else {
                    list?.value?.get(i)?.isDefault = "0"
                }
            }
            if (user.memberId == list?.value!![i].memberId) {
                list?.value?.set(i, user)
                isRefresh = true
                refresh.postValue(-2)
            }
        }
        // A member matching no listed id is appended: with ids [A, B], an update for B replaces
        // it, while C is added at the end.
        if (!isRefresh) {
            list?.value?.add(user)
        }
        refresh.postValue(-2)
    }
}
