/*
 * Loads a member's training records page by page and groups them by date for a list screen.
 * choseDefaultUser and choseUser restart at page 1, and loadMoreItems asks for the next page.
 * loadItems sends the range, member and page, then merges the answer into list, clearing it first
 * on page 1. delete removes records on the server and then from list, dropping any day left with
 * no records.
 */
package com.zenrifen.kuaishu.mvvm

import androidx.lifecycle.MutableLiveData
import com.zenrifen.kuaishu.App
import com.zenrifen.kuaishu.base.BaseResult
import com.zenrifen.kuaishu.base.BaseSubScriber
import com.zenrifen.kuaishu.base.OnBaseListener
import com.zenrifen.kuaishu.bean.TrainingDataBean
import com.zenrifen.kuaishu.bean.TrainingDataTimeBean
import com.zenrifen.kuaishu.http.HttpMethods
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * All training records of the chosen member ("全部用户" first) in the chosen range, grouped by
 * day, page by page. refresh tells the screen what changed: -1 a page arrived, -3 records were
 * deleted.
 */
class TrainingDataViewModel : ChoseUserViewModel() {
    // A getter, so the base class's init already sees type 1.
    override var type: Int
        get() = 1
        set(value) {}

    /**
     * Each element is one day with its records. The same mutable list is kept throughout and
     * changed in place.
     */
    var list = MutableLiveData<MutableList<TrainingDataTimeBean>>()
    var refresh = MutableLiveData<Int>()
    /**
     * 1-based page number, sent as pageNum.
     */
    private var page = 1

    init {
        list.value = ArrayList()
    }

    override fun choseDefaultUser() {
        super.choseDefaultUser()
        refreshItems()
    }

    override fun choseUser(position: Int): Boolean? {
        // The result of super is ignored; true is always returned after the reload starts.
        super.choseUser(position)
        refreshItems()
        return true
    }

    fun refreshItems() {
        page = 1
        loadItems()
    }

    fun loadMoreItems() {
        // Raised before the request is sent, whatever the previous page returned.
        page++
        loadItems()
    }

    private fun loadItems() {
        val map = HashMap<String, String>()
        map["pageNum"] = page.toString()
        // A missing range or member sends the text "null", because toString is called on the
        // nullable value.
        map["startDate"] = selectDay.value?.firstSelectDay.toString()
        map["endDate"] = selectDay.value?.lastSelectDay.toString()
        map["memberId"] = choseUser.value?.memberId.toString()
        map["token"] = App.getInstance().user.token ?: ""
        HttpMethods.getInstance().httpApi.getTrainingRecordList(map)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BaseSubScriber(object : OnBaseListener<BaseResult<List<TrainingDataBean>>> {
                override fun onSuccess(result: BaseResult<List<TrainingDataBean>>) {
                    val days = list.value!!
                    // Page 1 replaces the list; later pages append to it.
                    if (page == 1) days.clear()
                    // Records come newest first, so a day's records follow one another.
                    for (record in result.data!!) {
                        // Only the last day is compared. Example: page 1 brings dates A, A, B and
                        // gives days A(2) and B(1). A page 2 starting B, C then adds to B before
                        // starting C.
                        val day = days.lastOrNull()
                        if (day != null && day.time == record.trainingDate) {
                            // A new list is built each time, so day.list is never changed in
                            // place.
                            day.list = day.list + record
                        } else {
                            val bean = TrainingDataTimeBean()
                            bean.time = record.trainingDate
                            bean.list = listOf(record)
                            days.add(bean)
                        }
                    }
                    list.postValue(days)
                    refresh.postValue(-1)
                }

                override fun onError(code: Int, error: String?) {
                    toastShow.postValue(error)
                    dialogShow.postValue(false)
                    // -1 is posted on failure too, so the screen can end its refresh or load-more
                    // state.
                    refresh.postValue(-1)
                }

                override fun onCompleted() {
                    dialogShow.postValue(false)
                }
            }))
    }

    /** Deletes the records with these ids through training/batchDeleteByRecordIds. */
    fun delete(ids: ArrayList<String>) {
        dialogShow.postValue(true)
        val map = HashMap<String, Any>()
        // The ids go in as a list value, hence a map of Any.
        map["recordIds"] = ids
        map["token"] = App.getInstance().user.token ?: ""
        HttpMethods.getInstance().httpApi.DeleteTraining(map)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BaseSubScriber(object : OnBaseListener<BaseResult<String>> {
                override fun onSuccess(result: BaseResult<String>?) {
                    val days = list.value!!
                    for (day in days) {
                        // Ids are compared as text, so each record's id is turned into a string
                        // before the check.
                        day.list = day.list.filter { !ids.contains(it.id.toString()) }
                    }
                    // Days whose records were all deleted are removed from the list.
                    days.removeAll { it.list.isEmpty() }
                    // list is not posted again. Instead, -3 tells the screen to redraw from the
                    // list as changed above.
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
}
