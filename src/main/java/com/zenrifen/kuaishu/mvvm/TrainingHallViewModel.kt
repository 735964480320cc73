/*
 * Keeps the member list for a training hall screen as LiveData. The constructor seeds the list
 * with the logged-in user. loadUser fetches the members from the server and rebuilds the list with
 * the current user at index 0. refreshUser merges one edited member into the list. Both methods
 * change the list in place, so observers are not notified by those edits; the refresh LiveData
 * carries the signal instead.
 */
package com.zenrifen.kuaishu.mvvm

import androidx.lifecycle.MutableLiveData

import com.zenrifen.kuaishu.App
import com.zenrifen.kuaishu.base.BaseResult
import com.zenrifen.kuaishu.base.BaseSubScriber
import com.zenrifen.kuaishu.base.BaseViewModel
import com.zenrifen.kuaishu.base.OnBaseListener
import com.zenrifen.kuaishu.bean.OtherUser
import com.zenrifen.kuaishu.http.HttpMethods

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TrainingHallViewModel : BaseViewModel() {
    /**
     * The same MutableList instance stays in this LiveData for the ViewModel's lifetime, and add,
     * set and clear mutate it directly. Callers holding the list see changes without a new value
     * being posted.
     */
    var list: MutableLiveData<MutableList<OtherUser>> = MutableLiveData()
    /**
     * Posts -1 when a load completes or fails, and -2 after refreshUser has merged a member.
     */
    var refresh: MutableLiveData<Int> = MutableLiveData()

    /**
     * Index 0 holds the current user as the checked entry before any load finishes. It falls back
     * to a placeholder name and id 0 when there is no profile.
     */
    init {
        list.value = mutableListOf()
        val user = OtherUser()
        user.memberName = App.getInstance().user.userProfile?.nickname ?: "请选择用户"
        user.memberId = App.getInstance().user.userProfile?.userId ?: 0
        user.is_check = true
        user.relationship = 0.toString()
        list.value?.add(user)
    }

    fun loadUser() {
        val map = HashMap<String, String>()
        map["trainingUserId"] = App.getInstance().user.userProfile?.userId.toString()
        map["token"] = App.getInstance().user.token ?: ""
        HttpMethods.getInstance().httpApi.getMembers(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BaseSubScriber(object : OnBaseListener<BaseResult<MutableList<OtherUser>>> {
                    override fun onSuccess(result: BaseResult<MutableList<OtherUser>>) {
                        // Entry 0 is rebuilt with memberId 0. The loop below may copy a manager's
                        // memberId into it.
                        list.value?.clear()
                        val user = OtherUser()
                        user.memberId = 0
                        user.memberName = App.getInstance().user.userProfile?.nickname
                        user.is_check = true
                        user.relationship = 0.toString()
                        list.value?.add(user)
                        // Members with isManager "1" are not listed; their memberId goes to entry
                        // 0, and the last manager wins. For example, data [A(manager, id 7), B(id
                        // 9)] gives [self with id 7, B].
                        for (i in 0 until result.data!!.size) {
                            if (result.data?.get(i)?.isManager != "1") {
                                list.value?.add(result.data!![i])
                            } else {
                                list.value?.get(0)?.memberId = result.data!![i].memberId
                            }
                        }
                    }

                    // Both this path and onCompleted post -1.
                    override fun onError(code: Int, error: String) {
                        toastShow.postValue(error)
                        refresh.postValue(-1)
                    }

                    override fun onCompleted() {
                        refresh.postValue(-1)
                    }

                }))
    }

    /**
     * The member matching user.memberId is replaced in place; if none matches, the member is
     * appended. When user.isDefault is "1", every existing entry is first marked "0", and the
     * match is marked "1". This leaves the incoming member as the only default.
     */
    fun refreshUser(user: OtherUser) {
        var isContain = false
        for (i in 0 until list.value!!.size) {
            if (user.isDefault == "1") {
                if (user.memberId == list.value!!.get(i).memberId) {
                    list.value?.get(i)?.isDefault = "1"
                } else {
                    list.value?.get(i)?.isDefault = "0"
                }
            }
            if (user.memberId == list.value!!.get(i).memberId) {
                list.value?.set(i, user)
                isContain = true
                refresh.postValue(-2)
            }
        }
        if (!isContain) {
            list.value?.add(user)
        }
        refresh.postValue(-2)
    }
}
