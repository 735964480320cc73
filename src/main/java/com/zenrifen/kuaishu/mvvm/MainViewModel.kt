/*
 * Holds the state behind the main screen: an ad feed, chart data for a selected date range,
 * today's training records, the selected member's daily target, the "me" menu list and the
 * logged-in user. Each load method builds a string map of request parameters, including the token,
 * and calls HttpMethods on a new thread, observing on the main thread. Its callbacks then change
 * the list already held in a LiveData and post that same object again. The page counters
 * statisticPage and adPage are read when a response arrives, so they must be set before the
 * matching load call. Choosing a member runs the same sequence each time: reload the chart, reset
 * statisticPage to 1, then reload today's records, whose first page also fetches the daily target.
 */
package com.zenrifen.kuaishu.mvvm

import androidx.lifecycle.MutableLiveData

import com.zenrifen.kuaishu.App
import com.zenrifen.kuaishu.R
import com.zenrifen.kuaishu.base.BaseResult
import com.zenrifen.kuaishu.base.BaseSubScriber
import com.zenrifen.kuaishu.base.OnBaseListener
import com.zenrifen.kuaishu.bean.AdBean
import com.zenrifen.kuaishu.bean.OtherUser
import com.zenrifen.kuaishu.bean.TrainingChartDataBean
import com.zenrifen.kuaishu.bean.TrainingDataBean
import com.zenrifen.kuaishu.bean.TrainingTarget
import com.zenrifen.kuaishu.bean.User
import com.zenrifen.kuaishu.http.HttpMethods
import com.zenrifen.kuaishu.widget.calendarlibrary.model.CalendarDay

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

class MainViewModel : ChoseUserViewModel() {
    override var type: Int = 0

    /**
     * Page number for today's record list. The success callback checks it: at 1 the list is
     * replaced, above 1 it is appended to.
     */
    var statisticPage = 1
    /**
     * Page number for the ad feed, with the same replace-at-1 and append-otherwise rule as
     * statisticPage.
     */
    var adPage = 1

    var motionTarge = MutableLiveData<TrainingTarget>()
    var chartlist = MutableLiveData<MutableList<TrainingChartDataBean>>()
    var meSetList = MutableLiveData<MutableList<Map<String, String>>>()//我的页面中列表
    var adList = MutableLiveData<MutableList<AdBean>>()
    var user = MutableLiveData<User>()//当前登录用户信息
    var toDetailId = MutableLiveData<String>()

    /**
     * Captured once from Calendar at construction and not reassigned in this class. Calendar.MONTH
     * is zero-based, so March arrives as 2.
     */
    var today: CalendarDay

    init {
        val calendar = Calendar.getInstance()
        today = CalendarDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        // Starting with empty values lets the callbacks' ?.clear() and ?.addAll() act on a real
        // list; on a null value those calls would silently drop the data.
        motionTarge.value = TrainingTarget()
        chartlist.value = ArrayList()
        adList.value = ArrayList()
        user.value = App.getInstance().user
        meSetList.value = ArrayList()

        // The icon array and the name array are read in parallel by the same index. If the icon
        // array is null, Kotlin's toString on null stores the text "null".
        val icons = App.getInstance().resources?.obtainTypedArray(R.array.me_list_icon)
        val data = App.getInstance().resources?.obtainTypedArray(R.array.me_list)
        if (data != null) {
            for (index in 0 until data.length()) {
                val map = HashMap<String, String>()
                map["icon"] = icons?.getText(index).toString()
                map["name"] = data.getText(index).toString()
                // One menu label gets a fixed tips value; every other entry has no "tips" key.
                if (data.getText(index).toString() == "客服热线") {
                    map["tips"] = "0000-00000000"
                }
                meSetList.value?.add(map)
            }
        }

        // Both typed arrays are released only after the loop has finished reading them.
        icons?.recycle()
        data?.recycle()

        // Fetches the first ad page, since adPage starts at 1.
        loadAd()
    }

    /**
     * Handles three cases. If the id matches the current user, the first entry with isManager "1"
     * is updated in place. If the id differs, the list is rebuilt as a single self entry with
     * memberId 0, that entry is selected and loadUser(false) runs. With no token, the list is
     * cleared and an empty OtherUser is selected.
     */
    override fun updateUser(user: User) {
        super.updateUser(user)
        if (user.token != null) {
            // If both profiles or both ids are null, null equals null and the in-place branch
            // runs.
            if (user.userProfile?.userId == this.user.value?.userProfile?.userId) {
                for (i in 0 until users.value!!.size) {
                    if (users.value?.get(i)?.isManager == "1") {
                        users.value?.get(i)?.memberName = user.userProfile?.nickname
                        users.value?.get(i)?.childSchool = user.userProfile?.childSchool
                        users.value?.get(i)?.childSchoolName = user.userProfile?.childSchoolName
                        users.value?.get(i)?.childClass = user.userProfile?.childClass
                        users.value?.get(i)?.memberPhotoUrl = user.userProfile?.userPhotoUrl
                        users.value?.get(i)?.relationship = 0.toString()
                        break
                    }
                }
            } else {
                users.value?.clear()

                val myself = OtherUser()
                myself.memberName = user.userProfile?.nickname
                myself.memberId = 0
                myself.isManager = "1"
                myself.birthday = user.userProfile?.birthday
                myself.relationship = 0.toString()
                myself.childSchool = user.userProfile?.childSchool
                myself.childSchoolName = user.userProfile?.childSchoolName
                myself.childClass = user.userProfile?.childClass
                myself.memberPhotoUrl = user.userProfile?.userPhotoUrl

                users.value?.add(myself)
                choseUser.postValue(myself)
                loadUser(false)
            }
        } else {
            users.value?.clear()
            choseUser.postValue(OtherUser())
        }
        // Setting value first means code that runs right after sees the new user; postValue then
        // sends it to observers again on the main thread.
        this.user.value = user
        this.user.postValue(this.user.value)
    }

    /**
     * statisticPage is reset before loadTodayData, so the request asks for page 1 and its success
     * clears the old member's records. The !! throws if the parent returns null.
     */
    override fun choseUser(position: Int) =
            when (super.choseUser(position)!!) {
                true -> {
                    loadChartData()
                    statisticPage = 1
                    loadTodayData()
                    true
                }
                false -> false
            }

    /**
     * The scan goes through the whole list, so the last entry with a matching memberId wins. If
     * none matches, it returns false and leaves the selection and data as they were.
     */
    fun choseUserAtId(memeberId: Int): Boolean {
        var position = -1
        for (index in 0 until users.value?.size!!) {
            if (memeberId == users.value?.get(index)?.memberId)
                position = index
        }
        if (position == -1) {
            return false
        }
        return when (super.choseUser(position)!!) {
            true -> {
                loadChartData()
                statisticPage = 1
                loadTodayData()
                true
            }
            false -> false
        }
    }

    /**
     * Runs the reload sequence every time, without checking the outcome of the parent call.
     */
    override fun choseDefaultUser() {
        super.choseDefaultUser()
        loadChartData()
        statisticPage = 1
        loadTodayData()
    }

    /**
     * Besides restarting the ad feed at page 1, this also reloads the chart for the current date
     * range.
     */
    fun refreshAdItems() {
        adPage = 1
        loadAd()
        loadChartData()
    }

    fun loadMoreAdItems() {
        adPage++
        loadAd()
    }

    /**
     * If the record list is empty, paging restarts: from page 3 with no records, the next request
     * asks for page 1 instead of 4.
     */
    fun loadMoreItems() {
        statisticPage++
        if (traininglist.value?.size == 0) {
            statisticPage = 1
        }
        loadTodayData()
    }

    fun refreshItems() {
        statisticPage = 1
        loadTodayData()
    }

    /**
     * pageSize and fetchNum are both 10, and the token is an empty string when the user has none.
     */
    fun loadAd() {
        val map = HashMap<String, String>()
        map["paginationFlag"] = true.toString()
        map["pageNum"] = adPage.toString()
        map["pageSize"] = 10.toString()
        map["fetchNum"] = 10.toString()
        map["token"] = App.getInstance().user.token ?: ""

        HttpMethods.getInstance().httpApi.getDailyNewsList(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BaseSubScriber(object : OnBaseListener<BaseResult<List<AdBean>>> {
                    override fun onSuccess(result: BaseResult<List<AdBean>>) {
                        // Page 1 replaces the feed, later pages append: page 2 with 10 results
                        // grows a 10-item list to 20.
                        if (adPage == 1) {
                            adList.value?.clear()
                        }
                        result.data?.let { adList.value?.addAll(it) }
                        adList.postValue(adList.value)
                    }

                    override fun onCompleted() {
                        dialogShow.postValue(false)
                    }

                    // Posting the unchanged list still notifies observers after a failed request.
                    override fun onError(code: Int, error: String) {
                        toastShow.postValue(error)
                        dialogShow.postValue(false)
                        adList.postValue(adList.value)
                    }
                }
                ))
    }

    /**
     * If selectDay or the selected member is null, toString sends the text "null" for those
     * parameters.
     */
    fun loadChartData() {
        val map = HashMap<String, String>()
        map["sportType"] = "01"
        map["startDate"] = selectDay.value?.firstSelectDay.toString()
        map["endDate"] = selectDay.value?.lastSelectDay.toString()
        map["memberId"] = choseUser.value?.memberId.toString()
        map["token"] = App.getInstance().user.token ?: ""

        HttpMethods.getInstance().httpApi.getTrainingChartData(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BaseSubScriber(object : OnBaseListener<BaseResult<List<TrainingChartDataBean>>> {
                    // Each success replaces the whole chart. A null or empty result leaves an
                    // empty list, which is still posted.
                    override fun onSuccess(result: BaseResult<List<TrainingChartDataBean>>) {
                        chartlist.value?.clear()
                        result.data?.let {
                            if (it.size > 0)
                                chartlist.value?.addAll(result.data!!)
                        }
                        chartlist.postValue(chartlist.value)
                    }

                    override fun onCompleted() {
                        dialogShow.postValue(false)
                    }

                    override fun onError(code: Int, error: String) {
                        toastShow.postValue(error)
                        dialogShow.postValue(false)
                    }
                }
                ))
    }

    /**
     * Asks for one day only, with start and end both set to today.
     */
    fun loadTodayData() {
        val map = HashMap<String, String>()
        map["pageNum"] = statisticPage.toString()
        map["startDate"] = today.toString()
        map["endDate"] = today.toString()
        map["memberId"] = choseUser.value?.memberId.toString()
        map["token"] = App.getInstance().user.token ?: ""

        HttpMethods.getInstance().httpApi.getTrainingRecordList(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BaseSubScriber(object : OnBaseListener<BaseResult<List<TrainingDataBean>>> {
                    override fun onSuccess(result: BaseResult<List<TrainingDataBean>>) {
                        // The target is refetched only when page 1 arrives, so loading more pages
                        // does not repeat that call.
                        if (statisticPage == 1) {
                            traininglist.value?.clear()
                            getMemberTrainingTarget()
                        }
                        result.data?.let { traininglist.value?.addAll(it) }
                        traininglist.postValue(traininglist.value)
                    }

                    override fun onCompleted() {
                        dialogShow.postValue(false)
                    }

                    override fun onError(code: Int, error: String) {
                        toastShow.postValue(error)
                        dialogShow.postValue(false)
                        traininglist.postValue(traininglist.value)
                    }
                }
                ))
    }

    /**
     * Shows the dialog before the request; onCompleted or onError hides it again.
     */
    fun setMemberTrainingTarget(number: Int) {
        dialogShow.postValue(true)

        val map = HashMap<String, String>()
        map["trainingDate"] = today.toString()
        map["targetNumber"] = number.toString()
        map["memberId"] = choseUser.value?.memberId.toString()
        map["token"] = App.getInstance().user.token ?: ""

        HttpMethods.getInstance().httpApi.setMemberTrainingTarget(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BaseSubScriber(object : OnBaseListener<BaseResult<String>> {
                    // Updates the number on the existing target object instead of fetching it
                    // again, then posts that same object.
                    override fun onSuccess(result: BaseResult<String>) {
                        motionTarge.value?.targetNumber = number
                        motionTarge.postValue(motionTarge.value)
                    }

                    override fun onCompleted() {
                        dialogShow.postValue(false)
                    }

                    override fun onError(code: Int, error: String) {
                        toastShow.postValue(error)
                        dialogShow.postValue(false)
                    }
                }
                ))
    }

    /**
     * Uses the selected member and today's date; the result replaces motionTarge entirely.
     */
    fun getMemberTrainingTarget() {
        val map = HashMap<String, String>()
        map["memberId"] = choseUser.value?.memberId.toString()
        map["token"] = App.getInstance().user.token ?: ""
        map["sportType"] = "01"
        map["trainingDate"] = today.toString()

        HttpMethods.getInstance().httpApi.getMemberDailyCount(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BaseSubScriber(object : OnBaseListener<BaseResult<TrainingTarget>> {
                    override fun onSuccess(result: BaseResult<TrainingTarget>) {
                        // A null result becomes a fresh TrainingTarget, so the previous member's
                        // target does not stay on screen.
                        if (result.data != null) {
                            motionTarge.postValue(result.data)
                        } else {
                            motionTarge.postValue(TrainingTarget())
                        }
                    }

                    override fun onCompleted() {
                        dialogShow.postValue(false)
                    }

                    override fun onError(code: Int, error: String) {
                        toastShow.postValue(error)
                        dialogShow.postValue(false)
                    }
                }
                ))
    }

    /**
     * 退出登录
     */
    fun logout() {
        // The token comes from the user LiveData, which updateUser keeps in step with the
        // logged-in user.
        dialogShow.postValue(true)

        val map = HashMap<String, String>()
        map["token"] = user.value?.token ?: ""

        HttpMethods.getInstance().httpApi.logout(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BaseSubScriber(object : OnBaseListener<BaseResult<User>> {
                    // App.getInstance().loginout() runs in both onSuccess and onError, so the
                    // local session ends whatever the server answers.
                    override fun onSuccess(result: BaseResult<User>) {
                        toastShow.postValue("退出登录成功")
                        App.getInstance().loginout()
                    }

                    override fun onCompleted() {
                        dialogShow.postValue(false)
                    }

                    override fun onError(code: Int, error: String) {
                        toastShow.postValue("退出登录成功")
                        App.getInstance().loginout()
                        dialogShow.postValue(false)
                    }
                }
                ))
    }
}
