/*
 * Lets the user view and edit their basic profile, working on a User built from the app-wide user
 * and sending the changes to the server only when the title's right button is tapped. Clicks on
 * layout rows reach onClick, which either opens an editing screen for a result or shows a picker
 * whose callback writes into user or into the text views. Both the result handler and the picker
 * callbacks set isUpdate, which the save path checks before building the request. On success the
 * edited user replaces the global one, is posted on EventBus and saved locally, and the screen
 * closes.
 */
package com.zenrifen.kuaishu.activity.me

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProviders

import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.zenrifen.kuaishu.App
import com.zenrifen.kuaishu.R
import com.zenrifen.kuaishu.base.BaseActivity
import com.zenrifen.kuaishu.base.BaseResult
import com.zenrifen.kuaishu.base.BaseSubScriber
import com.zenrifen.kuaishu.base.BaseViewModel
import com.zenrifen.kuaishu.base.OnBaseListener
import com.zenrifen.kuaishu.base.WheelRes
import com.zenrifen.kuaishu.bean.CheckTextBean
import com.zenrifen.kuaishu.bean.SchoolBean
import com.zenrifen.kuaishu.bean.UpdataMyInfoBean
import com.zenrifen.kuaishu.bean.User
import com.zenrifen.kuaishu.consts.AppConst
import com.zenrifen.kuaishu.databinding.ActivityMyInformationBinding
import com.zenrifen.kuaishu.http.HttpMethods
import com.zenrifen.kuaishu.listener.OnClickListener
import com.zenrifen.kuaishu.util.FileUtil
import com.zenrifen.kuaishu.util.LocalModel
import com.zenrifen.kuaishu.util.UiUtil
import com.zenrifen.kuaishu.util.Utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Calendar
import java.util.Date
import java.util.HashMap

import org.greenrobot.eventbus.EventBus

/**
 * 描述: 我的-基本信息
 */
class MyInformationActivity : BaseActivity<ActivityMyInformationBinding, BaseViewModel>(), OnClickListener {
    override val contentView = R.layout.activity_my_information
    /**
     * Becomes true on any successful edit; while false, saving only shows a toast and sends
     * nothing.
     */
    var isUpdate: Boolean = false
    /**
     * Assigned in onCreate before setUser, so reading it any earlier throws.
     */
    lateinit var user: User
    /**
     * Gender options, filled on the first click of the gender row; the picker index selects an
     * entry whose key is the stored gender code.
     */
    var setList: MutableList<CheckTextBean> = mutableListOf()
    /**
     * Region tree parsed from the address.txt asset on the first city pick and reused afterwards;
     * each entry's child list holds the next level down, three levels deep.
     */
    var mOptionsItems: MutableList<WheelRes>? = null
    /**
     * Holds the third-level id of the last chosen region, or empty when that level is missing.
     */
    var countryId = ""
    var cityAddres: HashMap<String, MutableList<WheelRes>> = HashMap()
    var addressList: MutableList<WheelRes> = mutableListOf()

    override fun createViewModel(): BaseViewModel = ViewModelProviders.of(this).get(BaseViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        user = User(App.getInstance().user)
        // Lets the layout's click bindings reach onClick.
        binding.event = this
        binding.title.setTitle("基本信息")
        binding.title.setRightInfo("保存")
        binding.title.setRightInfoColor(this.resources.getColor(R.color.homeselectedcolor))
        binding.title.setRightInfoVisible(true)
        setUser()
    }

    /**
     * Binds user to the layout and splits the stored address into the city and detail views.
     * showAdd is only recomputed when a birthday exists, so without one it keeps its current
     * value.
     */
    fun setUser() {
        binding.user = user
        if (user.userProfile?.address == null) {
            binding.tvCity.text = ""
            binding.tvAddress.text = ""
        } else {
            // Address is stored as the city text and the detail text joined by one comma, as built
            // when saving. For example, "A B C,Room 5, 2F" shows "A B C" as the city and
            // "Room 5, 2F" as the detail.
            val split = user.userProfile?.address?.split(",", limit = 2)
            binding.tvCity.text = split?.get(0)
            binding.tvAddress.text = split?.getOrNull(1)
        }
        if (user.userProfile?.birthday != null) {
            // Age 18 gives true and age 19 gives false; the same cutoff decides whether school
            // fields are sent on save.
            binding.showAdd = Utils.getAge(user.userProfile?.birthday!!) <= 18
        }
    }

    /**
     * Only RESULT_OK is handled, and any such result sets isUpdate, even for a request code not
     * listed here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                AppConst.EDIT_NAME -> user.userProfile?.nickname = data?.getStringExtra("data")
                AppConst.EDIT_SCHOOL -> {
                    // The cast expects the result to carry a SchoolBean; a null extra makes it
                    // throw.
                    val schoolBean = data?.getSerializableExtra("data") as SchoolBean
                    user.userProfile?.childSchool = schoolBean.id
                    user.userProfile?.childSchoolName = schoolBean.schoolName
                }
                // The detail address goes only into the view, because saving reads the address
                // back from the views rather than from user.
                AppConst.EDIT_ADDRESS -> binding.tvAddress.text = data?.getStringExtra("data")
                AppConst.EDIT_PIC -> user.userProfile?.userPhotoUrl = data?.getStringExtra("data")
            }
            isUpdate = true
        }
    }

    /**
     * Checks that something changed and that a name exists, then builds the form parameters and
     * sends them. The loading dialog is hidden in onError or onCompleted.
     */
    override fun onRightBtnClick() {
        super.onRightBtnClick()
        if (!isUpdate) {
            showToast("您还未修改用户信息")
            return
        }
        if (user.userProfile?.nickname.isNullOrEmpty()) {
            showToast("请输入姓名")
            return
        }
        model.dialogShow.postValue(true)
        val params: MutableMap<String, String?> = HashMap()
        params["userPhotoUrl"] = user.userProfile?.userPhotoUrl
        params["nickname"] = user.userProfile?.nickname
        // A null gender becomes the text "null" here, because Kotlin's toString on a null Int?
        // returns that string.
        params["gender"] = user.userProfile?.gender.toString()
        params["birthday"] = user.userProfile?.birthday
        // With city "A B C" and detail "Room 5" this sends "A B C,Room 5"; with both views empty
        // it sends ",".
        params["address"] = binding.tvCity.text.toString() + "," + binding.tvAddress.text.toString()
        params["area"] = user.userProfile?.area
        params["token"] = user.token
        // Above 18 the school fields are cleared on user and left out of params, so adults carry
        // no child school data.
        if (Utils.getAge(user.userProfile?.birthday) > 18) {
            user.userProfile?.childSchool = -1
            user.userProfile?.childSchoolName = ""
            user.userProfile?.childClass = ""
        }
        if (Utils.getAge(user.userProfile?.birthday) <= 18) {
            // A missing school id is sent as "-1", the same value used when clearing.
            params["childSchool"] = if ((user.userProfile?.childSchool != null)) user.userProfile?.childSchool.toString() else "-1"
            params["childSchoolName"] = user.userProfile?.childSchoolName
            params["childClass"] = user.userProfile?.childClass
        }
        // The request runs on a new thread and its callbacks run on the main thread, so they can
        // touch views.
        HttpMethods.getInstance().getHttpApi().modifyUserBaseInfo(params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BaseSubScriber(object : OnBaseListener<BaseResult<UpdataMyInfoBean>> {
                    override fun onSuccess(t: BaseResult<UpdataMyInfoBean>) {
                        showToast("修改成功")
                        user.userProfile?.apply {
                            // The address field of user is only rewritten after the server accepts
                            // the change.
                            address = binding.tvCity.text.toString() + "," + binding.tvAddress.text.toString()
                        }
                        // The global user is set first so that event receivers and the local store
                        // see the new value; finish closes the screen.
                        App.getInstance().user = user
                        EventBus.getDefault().post(user)
                        LocalModel.addUser(activity, user)
                        finish()
                    }

                    // On failure user keeps its edits and isUpdate stays true, so tapping save
                    // again resends them.
                    override fun onError(code: Int, error: String) {
                        model.dialogShow.postValue(false)
                        showToast(error)
                    }

                    override fun onCompleted() {
                        model.dialogShow.postValue(false)
                    }

                }))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_head -> {
                val intent = Intent(this, PicShowActivity::class.java)
                intent.putExtra("data", user.userProfile?.userPhotoUrl)
                startActivityForResult(intent, AppConst.EDIT_PIC)
            }
            R.id.ll_name -> {
                val intent = Intent(this, EditOneTextActivity::class.java)
                intent.putExtra("type", "name")
                intent.putExtra("data", binding.tvName.text.toString())
                startActivityForResult(intent, AppConst.EDIT_NAME)
            }
            R.id.ll_sex -> {
                // 性别（0：男，1：女,2：保密）
                if (setList.size == 0) {
                    setList.add(CheckTextBean("男", 0.toString()))
                    setList.add(CheckTextBean("女", 1.toString()))
                    setList.add(CheckTextBean("保密", 2.toString()))
                }
                // The picker opens on index 0; picking index 1, for example, shows "女" and stores
                // gender 1.
                UiUtil.showOnChose(this, OnOptionsSelectListener { options1, option2, options3, v ->
                    user.userProfile?.gender = setList[options1].key.toInt()
                    binding.tvSex.text = setList[options1].name
                    isUpdate = true
                }, setList, 0, "选择性别")
            }
            R.id.ll_day -> {
                val ms: Long
                // The picker starts from the stored birthday, or from today when there is none.
                ms = if (user.userProfile?.birthday != null) {
                    Utils.string2MillisDay(user.userProfile?.birthday!!)
                } else {
                    System.currentTimeMillis()
                }
                val calendar = Calendar.getInstance()
                calendar.time = Date(ms)
                // After a date is picked, showAdd is recomputed so the school rows follow the new
                // age.
                UiUtil.showTimeChose(this, OnTimeSelectListener { date, v ->
                    user.userProfile?.birthday = Utils.getDate(date)
                    binding.showAdd = Utils.getAge(user.userProfile?.birthday!!) <= 18
                    isUpdate = true
                }, calendar)
            }
            R.id.ll_city -> {
                model.dialogShow.postValue(true)
                // Emits the cached tree if there is one; otherwise completes empty, which passes
                // control to the next source.
                val cachedProvinces = Observable.create(ObservableOnSubscribe<MutableList<WheelRes>> { emitter ->
                    if (mOptionsItems != null)
                        emitter.onNext(mOptionsItems!!)
                    else
                        emitter.onComplete()
                })
                // Parses the asset file on every subscription; it never completes, but
                // firstElement only needs its one item.
                val parsedProvinces = Observable.create(ObservableOnSubscribe<MutableList<WheelRes>> { emitter ->
                    emitter.onNext(Gson().fromJson<MutableList<WheelRes>>(FileUtil.getAssetsString(this@MyInformationActivity.getResources(), "address.txt"), object : TypeToken<MutableList<WheelRes>>() {}.type))
                })
                // concat subscribes to the parser only when the cache completes empty, so the file
                // is read once at most. Parsing runs on the io thread and the picker opens on the
                // main thread.
                Observable.concat(cachedProvinces,parsedProvinces).firstElement().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe { list ->
                            model.dialogShow.postValue(false)
                            // Stores the parsed tree on first use; later picks reuse the same
                            // list.
                            if (mOptionsItems == null) {
                                mOptionsItems = mutableListOf()
                                mOptionsItems?.addAll(list)
                            }
                            // For ids a, b, c the area becomes "a,b,c" and the city text joins the
                            // three names with spaces; a missing level adds the text "null". The
                            // current area is passed to the picker as well.
                            UiUtil.showAddressChose(this@MyInformationActivity, OnOptionsSelectListener { options1, option2, options3, v ->
                                user.userProfile?.area = mOptionsItems?.get(options1)?.id + "," + mOptionsItems?.get(options1)?.child?.get(option2)?.id + "," + mOptionsItems?.get(options1)?.child?.get(option2)?.child?.get(options3)?.id
                                countryId = mOptionsItems?.get(options1)?.child?.get(option2)?.child?.get(options3)?.id ?: ""
                                binding.tvCity.text = mOptionsItems?.get(options1)?.name + " " + mOptionsItems?.get(options1)?.child?.get(option2)?.name + " " + mOptionsItems?.get(options1)?.child?.get(option2)?.child?.get(options3)?.name
                                isUpdate = true
                            }, mOptionsItems!!, user.userProfile?.area)
                        }
            }
            R.id.ll_address -> {
                val intent = Intent(this, EditOneTextActivity::class.java)
                intent.putExtra("type", "address")
                intent.putExtra("data", binding.tvAddress.text.toString())
                startActivityForResult(intent, AppConst.EDIT_ADDRESS)
            }
            R.id.ll_school -> {
                // School search needs a region, so the area string is passed to the editing
                // screen.
                if (user.userProfile?.area.isNullOrEmpty()) {
                    showToast("请选择地区")
                    return
                }
                val intent = Intent(this, EditOneTextActivity::class.java)
                intent.putExtra("type", "childSchool")
                intent.putExtra("address", user.userProfile?.area)
                intent.putExtra("data", binding.tvSchool?.text.toString())
                startActivityForResult(intent, AppConst.EDIT_SCHOOL)
            }
            R.id.ll_class -> {
                // The grade index is zero-based, so options1 + 1 goes to getClassLevel, and
                // option2 = 2 gives "(3)班". A null childClass throws before the picker opens.
                UiUtil.showChoseClass(this, OnOptionsSelectListener { options1, option2, options3, v ->
                    user.userProfile?.childClass = "" + Utils.getClassLevel(options1 + 1) + "(${option2 + 1})班"
                    isUpdate = true
                }, user.userProfile?.childClass!!)
            }
        }
    }
}
