/*
 * Keeps a member picker and a training calendar in LiveData: the member list, the chosen member,
 * the days that have training, and the selected seven-day range. Subclasses supply type. When type
 * is 1 the list starts with an all-users entry; otherwise it starts with the logged-in user. Both
 * use memberId 0. loadUser fetches members, then either opens the picker or picks a default.
 * getCalendarTrainingData adds training days for the chosen member and caches a copy per memberId,
 * and choseUser later reads that cache to move the selected week. Most methods change the held
 * lists in place and then post the same object again so that observers are notified.
 */
package com.zenrifen.kuaishu.mvvm

import androidx.lifecycle.MutableLiveData

import com.zenrifen.kuaishu.App
import com.zenrifen.kuaishu.base.BaseResult
import com.zenrifen.kuaishu.base.BaseSubScriber
import com.zenrifen.kuaishu.base.BaseViewModel
import com.zenrifen.kuaishu.base.OnBaseListener
import com.zenrifen.kuaishu.bean.OtherUser
import com.zenrifen.kuaishu.bean.TrainingDataBean
import com.zenrifen.kuaishu.bean.User
import com.zenrifen.kuaishu.http.HttpMethods
import com.zenrifen.kuaishu.util.MyLog
import com.zenrifen.kuaishu.util.SPUtils
import com.zenrifen.kuaishu.widget.calendarlibrary.model.CalendarDay
import com.zenrifen.kuaishu.widget.calendarlibrary.model.CalendarSelectDay

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Calendar

abstract class ChoseUserViewModel : BaseViewModel() {
    var users = MutableLiveData<MutableList<OtherUser>>()
    var choseUser = MutableLiveData<OtherUser>()
    var showChoseUser = MutableLiveData<Int>()
    var selectDay = MutableLiveData<CalendarSelectDay<CalendarDay>>()
    var traininglist = MutableLiveData<MutableList<TrainingDataBean>>()
    /**
     * Cache of training days keyed by memberId. Each entry is a separate copy, so clearing
     * canclickDay in choseUser does not empty the cached lists.
     */
    var canclickDayMap = HashMap<Int, MutableList<com.zenrifen.kuaishu.widget.calendarlibrary.model.CalendarDay>>()
    var canclickDay = MutableLiveData<MutableList<com.zenrifen.kuaishu.widget.calendarlibrary.model.CalendarDay>>()
    /**
     * Posts the type of a finished calendar load, or -1 when the load fails.
     */
    var refCalendar = MutableLiveData<Int>()

    init {
        canclickDay.value = ArrayList()
        traininglist.value = ArrayList()

        users.value = ArrayList()
        val defaultUser = OtherUser()
        // Reads the abstract type while the base class is still being constructed.
        if (type == 1) {
            defaultUser.memberName="全部用户"
            defaultUser.memberId=0
        }else {
            defaultUser.memberName = App.instance.user.userProfile?.nickname
            defaultUser.memberId = 0
            defaultUser.isManager = "1"
            defaultUser.birthday = App.instance.user.userProfile?.birthday
            defaultUser.relationship = 0.toString()
        }
        choseUser.value = defaultUser
        users.value?.add(defaultUser)
        // The list was changed in place, so the same object is posted again to notify observers.
        users.postValue(users.value)
        setdefaultDay()
    }

    fun setdefaultDay() {
        val day = CalendarSelectDay<CalendarDay>()
        val calendar = Calendar.getInstance()
        // Calendar.MONTH is zero-based, so CalendarDay holds zero-based months. Today is the last
        // day and six days earlier is the first, which makes seven days inclusive: if today is the
        // 10th, the range is the 4th to the 10th.
        day.lastSelectDay = CalendarDay(calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
        calendar.add(Calendar.DATE, -6)
        day.firstSelectDay = CalendarDay(calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
        // setValue updates the value at once and must run on the main thread. postValue then
        // queues a second dispatch of the same object.
        selectDay.setValue(day)
        selectDay.postValue(selectDay.value)
    }

    /**
     * Adds the fetched days to canclickDay without clearing it, so repeated calls build up days.
     * type chooses whether the new days go at the front or the back and is echoed through
     * refCalendar.
     */
    fun getCalendarTrainingData(trainingDate: String, type: Int) {
        dialogShow.postValue(true)
        val map = HashMap<String, String>()
        map["trainingDate"] = trainingDate
        // memberId 0 (all users, or the user themself) sends no memberId parameter.
        if (choseUser.value?.memberId != 0) {
            map["memberId"] = choseUser.value?.memberId.toString()
        }
        map["token"] = App.instance.user.token ?: ""
        HttpMethods.getInstance().httpApi
            .getCalendarTrainingData(map)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BaseSubScriber<BaseResult<List<String>>>(
                object : OnBaseListener<BaseResult<List<String>>> {
                    override fun onSuccess(result: BaseResult<List<String>>) {
                        var added = 0
                        // Only entries that contain '-' are parsed, as year, month and day. The
                        // month is lowered by one to match Calendar, so month 5 is stored as index
                        // 4.
                        for (i in 0 until result.data!!.size) {
                            if (result.data!![i].contains("-")) {
                                val strings = result.data!![i].split("-")
                                canclickDay.value?.let {
                                    // type 1 keeps the server order at the front of the list
                                    if (type == 1) {
                                        it.add(
                                            added++,
                                            CalendarDay(
                                                strings[0].toInt(), (strings[1].toInt() - 1), strings[2].toInt()
                                            )
                                        )
                                    } else {
                                        // Any type other than 1 appends the days after the
                                        // existing ones.
                                        it.add(
                                            CalendarDay(
                                                strings[0].toInt(), (strings[1].toInt() - 1), strings[2].toInt()
                                            )
                                        )
                                    }
                                }
                            }
                        }
                        // Takes a snapshot copy so that later in-place edits of canclickDay do not
                        // change the cached entry.
                        val list = ArrayList<com.zenrifen.kuaishu.widget.calendarlibrary.model.CalendarDay>()
                        list.addAll(canclickDay.value!!)
                        // Stores the days under the chosen member's memberId and throws if no
                        // member is chosen.
                        canclickDayMap[choseUser.value?.memberId ?: throw NullPointerException()] =
                            list
                        canclickDay.postValue(canclickDay.value)
                        refCalendar.postValue(type)

                    }
                    override fun onError(code: Int, error: String) {
                        toastShow.postValue(error)
                        dialogShow.postValue(false)
                        // -1 tells observers the load failed, so they can tell it apart from a
                        // real type.
                        refCalendar.postValue(-1)
                    }
                    // On success the loading dialog is hidden only here.
                    override fun onCompleted() {
                        dialogShow.postValue(false)
                    }
                })
            )
    }

    /**
     * Loads the cached days for the member at position, using an empty list if none are cached,
     * then moves the selected week and sets the chosen member. Always returns true.
     */
    open fun choseUser(position: Int): Boolean? {
        canclickDay.value?.clear()
        canclickDay.value?.addAll(canclickDayMap[users.value?.get(position)?.memberId]?:ArrayList())
        // With no cached days, the week falls back to the seven days ending today.
        if ((canclickDay.value?.size ?: throw NullPointerException()) > 0) {
            // Select the week ending at the last training day, or at today if that day plus 3 days is later than now
            val lastDay = canclickDay.value?.let { it[it.size - 1].toCalendar() } ?: throw NullPointerException()
            val calendar = Calendar.getInstance()
            // If the last training day was two days ago, adding 3 lands after now, so the week
            // ends today. If it was ten days ago, adding 3 is still in the past, so the else
            // branch runs.
            lastDay.add(Calendar.DAY_OF_MONTH, 3)
            if (lastDay.timeInMillis > calendar.timeInMillis) {
                selectDay.value?.lastSelectDay = CalendarDay(
                    calendar[Calendar.YEAR],
                    calendar[Calendar.MONTH],
                    calendar[Calendar.DAY_OF_MONTH]
                )
                calendar.add(Calendar.DATE, -6)
                selectDay.value?.firstSelectDay = CalendarDay(
                    calendar[Calendar.YEAR],
                    calendar[Calendar.MONTH],
                    calendar[Calendar.DAY_OF_MONTH]
                )
            } else {
                // lastDay already holds the last training day plus 3, so a last day on the 5th ends
                // the week on the 8th and starts it on the 2nd.
                selectDay.value?.lastSelectDay = CalendarDay(
                    lastDay[Calendar.YEAR],
                    lastDay[Calendar.MONTH],
                    lastDay[Calendar.DAY_OF_MONTH]
                )
                lastDay.add(Calendar.DATE, -6)
                selectDay.value?.firstSelectDay = CalendarDay(
                    lastDay[Calendar.YEAR],
                    lastDay[Calendar.MONTH],
                    lastDay[Calendar.DAY_OF_MONTH]
                )
            }
            // Only fields of the existing range object were changed, so it is posted again to
            // notify observers.
            selectDay.postValue(selectDay.value)
        }else{
            setdefaultDay()
        }
        choseUser.value = users.value?.get(position)
        choseUser.postValue(users.value?.get(position))
        return true

    }

    /**
     * ids are compared with each memberId converted to a String. The iterator lets entries be
     * removed during the loop. If the chosen member is removed, the user's own entry is added back
     * when the list is empty, and a default is chosen again.
     */
    fun removeUser(ids:List<String>) {
        var needchose =false
        val iterator = users.value?.iterator()?: throw NullPointerException()
        while (iterator.hasNext()){
            val member = iterator.next()
            if(ids.contains(member.memberId.toString())){
                iterator.remove()
                if (member.memberId==choseUser.value?.memberId){
                    needchose=true

                }
            }
        }
        if (needchose){
            addDefaultMe()
            choseDefaultUser()
        }
    }

    /**
     * With showPicker true, the loading dialog shows and the picker is signalled once members
     * arrive. With false, a default member is chosen quietly.
     */
    fun loadUser(showPicker: Boolean) {
        if (showPicker) dialogShow.postValue(true)
        val map: MutableMap<String, String> = java.util.HashMap()
        map["trainingUserId"] = App.instance.user.userProfile?.userId.toString()
        map["token"] = App.instance.user.token ?: ""

        HttpMethods.getInstance().httpApi.getMembers(map)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                BaseSubScriber<BaseResult<List<OtherUser>>>(
                    object : OnBaseListener<BaseResult<List<OtherUser>>> {
                        override fun onSuccess(result: BaseResult<List<OtherUser>>) {
                            // Clears and refills the existing list object. A null data field
                            // throws.
                            users.value?.clear()
                            val defaultUser = OtherUser()
                            if (type == 1) {
                                defaultUser.memberName = "全部用户"
                                defaultUser.memberId = 0
                                users.value?.add(defaultUser)
                            }
                            users.value?.addAll(result.data?: throw  NullPointerException())
                            // Adds the user's own entry only when the list is still empty and type
                            // is not 1.
                            addDefaultMe()

                            if (showPicker) {
                                showChoseUser.postValue(1)
                            }else{
                                choseDefaultUser()
                            }

                        }

                        override fun onError(code: Int, error: String) {
                            toastShow.postValue(error)
                            dialogShow.postValue(false)
                        }
                        override fun onCompleted() {
                            dialogShow.postValue(false)
                        }
                    })
            )
    }

    /**
     * Used after the list is refilled or shrunk. This entry copies more profile fields than the
     * one built in init: school, class and photo as well.
     */
    fun addDefaultMe() {
        if (type != 1 ) {
            if ((users.value?.size?:0)<=0) {
                val defaultUser = com.zenrifen.kuaishu.bean.OtherUser()
                defaultUser.memberName = App.instance.user.userProfile?.nickname
                defaultUser.memberId = 0
                defaultUser.isManager = "1"
                defaultUser.birthday = App.instance.user.userProfile?.birthday
                defaultUser.relationship = 0.toString()
                defaultUser.childSchool = App.instance.user.userProfile?.childSchool
                defaultUser.childSchoolName = App.instance.user.userProfile?.childSchoolName
                defaultUser.childClass = App.instance.user.userProfile?.childClass
                defaultUser.memberPhotoUrl = App.instance.user.userProfile?.userPhotoUrl
                users.value?.add(defaultUser)

            }
        }
    }

    /**
     * Fallback memberId used when no member is marked isDefault "1". 0 means not set yet.
     */
    var lastOverDefaultUserId: Int =  0

    /**
     * For type 1 the first entry wins. Otherwise the order is: the first entry whose isDefault is
     * "1", then the member whose memberId matches the saved id, then the first entry. Each path
     * calls get(0) or searches the list, so it expects the list to hold at least one entry.
     */
    open fun choseDefaultUser() {
        if (type == 1) {
            choseUser.value = users.value?.get(0)
        } else {
            var exist = false
            for (i in 0 until (users.value?.size ?: throw NullPointerException())) {
                if (users.value?.get(i)?.isDefault == "1") {
                    choseUser.value = users.value?.get(i)
                    exist = true
                    break
                }
            }
            if (!exist) {
                // The saved id is read from SharedPreferences only for type 0, and only while the
                // field is still 0. The stored value is cast to Int.
                if (type == 0 && lastOverDefaultUserId == 0) {
                    lastOverDefaultUserId = SPUtils.get(
                        App.instance,
                        "lastOverDefaultUserId",
                        0
                    ) as Int
                }
                if (lastOverDefaultUserId != 0) {
                    for (i in 0 until (users.value?.size ?: throw NullPointerException())) {
                        if (users.value?.get(i)?.memberId == lastOverDefaultUserId) {
                            choseUser.value = users.value?.get(i)
                            return
                        }
                    }
                }
                choseUser.value = users.value?.get(0)
            }
        }
        // Posts the chosen member again so that observers are notified.
        choseUser.postValue(choseUser.value)
    }

    /**
     * Empties the list and clears both LiveData values when the ViewModel is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        users.value?.clear()
        users.value=null
        choseUser.value=null
    }

    /**
     * More than one entry means members are already loaded, so the picker opens at once. Otherwise
     * members are fetched with the picker.
     */
    fun showPop() {
        if ((users.value?.size?:throw NullPointerException())>1){
            showChoseUser.postValue(1)
        }else{
            loadUser(true)
        }
    }

    /**
     * Replaces the entry that has the same memberId, or appends the user if no entry matches. If
     * the incoming user has isDefault "1", every other entry is set to "0", so at most one entry
     * stays marked as default.
     */
    fun refreshUser(user: OtherUser) {
        MyLog.Loge("修改前", users.value.toString())
        var exist: Boolean=false
        for (i in 0 until (users.value?.size ?: throw NullPointerException())){
            if (user.isDefault=="1"){
                if (user.memberId==(users.value?: throw NullPointerException())[i].memberId){
                    users.value?.get(i)?.isDefault = "1"
                }else{
                    users.value?.get(i)?.isDefault = "0"
                }
            }
            if (user.memberId==(users.value?: throw NullPointerException())[i].memberId){
                // Putting the incoming object in place of the old entry discards the isDefault
                // just written on that old entry, and the user's own value is kept.
                users.value?.set(i,user)
                exist=true
            }

        }
        if (! exist){
            users.value?.add(user)

        }
        // The chosen member is posted again only when it is the member that was edited.
        if (choseUser.value?.memberId==user.memberId){
            choseUser.postValue(user)

        }
        MyLog.Loge("修改后", users.value.toString())

    }

    /**
     * Read in init, loadUser, addDefaultMe and choseDefaultUser. 1 selects all-users mode, and 0
     * enables the saved fallback id.
     */
    abstract var type: Int

    /**
     * Does nothing by default. Subclasses may override it.
     */
    open fun updateUser(user: User) {}

}
