/*
 * Creates or edits a family member record. If an `OtherUser` is passed under "data", the screen is
 * in edit mode; otherwise it starts from a blank object with `type` 0, meaning add. Click handlers
 * open pickers, a photo sheet and child screens. Each writes into the shared `user` object and
 * sets `isUpdate`, which submit requires. Activity results bring back the name, the school and
 * chosen photos; a photo is uploaded at once, with progress posted over `EventBus` by `callback`.
 * Submit validates the fields, builds a form map, calls the update or add endpoint depending on
 * `type`, posts the resulting user over `EventBus` and finishes.
 */
package com.zenrifen.kuaishu.activity.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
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
import com.zenrifen.kuaishu.bean.OtherUser
import com.zenrifen.kuaishu.bean.SchoolBean
import com.zenrifen.kuaishu.bean.Upload
import com.zenrifen.kuaishu.bean.UploadFileBean
import com.zenrifen.kuaishu.bean.User
import com.zenrifen.kuaishu.consts.AppConst
import com.zenrifen.kuaishu.databinding.ActivityEditUserBinding
import com.zenrifen.kuaishu.http.HttpMethods
import com.zenrifen.kuaishu.http.upload.FileRequestBody
import com.zenrifen.kuaishu.http.upload.RetrofitCallback
import com.zenrifen.kuaishu.listener.OnClickListener
import com.zenrifen.kuaishu.util.FileUtil
import com.zenrifen.kuaishu.util.LocalModel
import com.zenrifen.kuaishu.util.UiUtil
import com.zenrifen.kuaishu.util.Utils
import com.zenrifen.kuaishu.widget.ActionSheet
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.PictureFileUtils
import com.scwang.smartrefresh.layout.footer.FalsifyFooter
import com.scwang.smartrefresh.layout.header.FalsifyHeader
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Calendar
import java.util.Date
import okhttp3.MediaType
import okhttp3.MultipartBody
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Response

class EditUserActivity:BaseActivity<ActivityEditUserBinding,BaseViewModel>(), OnClickListener {
    override val contentView: Int = R.layout.activity_edit_user

    var user:OtherUser?=null
    /**
     * 1 means edit and sends to `updateMember`; 0 means add and sends to `addTrainingMember`. It
     * only becomes 0 in `onCreate` when no member was passed in.
     */
    var type=1
    /**
     * Submit refuses to send until this is true. It is set by every picker selection, by the
     * default switch, and at the end of every `RESULT_OK` activity result, including results whose
     * request code matches no branch.
     */
    var isUpdate=false//是否更改过

    override fun createViewModel(): BaseViewModel = ViewModelProviders.of(this).get(BaseViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        binding.event = this
        user=intent.getSerializableExtra("data") as OtherUser?
        if (user==null) {
            user = OtherUser()
            type=0
            binding.title.setTitle("添加成员")
        }else{
            binding.title.setTitle("修改成员")
        }
        binding.user=user
        // Relationship key "2" is the 孩子 entry of the relation list, and `showAdd` controls the
        // child-only fields such as school and class.
        binding.showAdd=user?.relationship=="2"
        binding.btnSwutch.isChecked=user?.isDefault=="1"
        binding.refreshLayout.setRefreshHeader(FalsifyHeader(this))
        binding.refreshLayout.setRefreshFooter(FalsifyFooter(this))
        binding.btnSwutch.setOnCheckedChangeListener { view, isChecked -> isUpdate=true }
    }

    /**
     * Holds the most recently picked image, so the upload below can read its paths.
     */
    private var localMedia: LocalMedia?=null
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results return here, before `isUpdate` is set at the end.
        if (resultCode!=Activity.RESULT_OK) return
        when(requestCode){
            PictureConfig.CHOOSE_REQUEST,PictureConfig.REQUEST_CAMERA->{
                // Only the first selected item is used, even if the picker returned several.
                localMedia = PictureSelector.obtainMultipleResult(data)[0]!!
                // Prefers the compressed copy, then the cropped one, and falls back to the
                // original file path.
                val path = if (localMedia!!.isCompressed) {
                    localMedia!!.compressPath
                } else if (localMedia!!.isCut) {
                    localMedia!!.cutPath
                } else {
                    localMedia!!.realPath
                }
                val file= File(path)
                val partList = ArrayList<MultipartBody.Part>()
                // Wrapping the file with `callback` lets the request body report bytes written,
                // which `onProgress` turns into a percentage.
                val requestBody = FileRequestBody(file,MediaType.parse("multipart/form-data"),callback)
                // The server receives the image as a multipart field named "files", using the
                // local file name.
                val part = MultipartBody.Part.createFormData("files", file.name, requestBody)
                partList.add(part)
                // The upload dialog stays up until `onError` or `onCompleted` closes it.
                showUploadDialog()
                HttpMethods.getInstance().httpApi.uploadFile(partList)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(BaseSubScriber(object : OnBaseListener<BaseResult<Any>> {
                            override fun onSuccess(result: BaseResult<Any>?) {
                                // Only the returned `url1` is kept on the member. It is sent as
                                // `memberPhotoUrl` at submit, so the photo is stored on the server
                                // before the member is saved.
                                user?.memberPhotoUrl=(result?.data as UploadFileBean).url1
                            }

                            override fun onError(code: Int, error: String?) {
                                showToast(error)
                                callback.clean()
                                disUploadDialog()
                            }

                            override fun onCompleted() {
                                callback.clean()
                                disUploadDialog()
                            }
                        }))
            }
            AppConst.EDIT_NAME ->{//单行修改
                // The edited name comes back from `EditOneTextActivity` under "data".
                user?.memberName=data?.getStringExtra("data")
            }
            AppConst.EDIT_SCHOOL->{//学校
                // Both the school id and its display name are stored: the id is sent as
                // `childSchool` and the name as `childSchoolName`.
                val schoolBean = (data?.getSerializableExtra("data") as SchoolBean)
                user?.childSchool = schoolBean.id
                user?.childSchoolName=schoolBean.schoolName
            }
        }
        // Runs even for a photo pick, before its upload finishes, so a failed upload still counts
        // as a change.
        isUpdate=true
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.img_head->{
                // The theme is switched before the sheet is built, so `ActionSheet` picks up its
                // style.
                setTheme(R.style.ActionSheetStyleiOS7)
                ActionSheet.createBuilder(supportFragmentManager, window.decorView as ViewGroup?)
                        .setCancelButtonTitle("取消")
                        .setTopNoClick(true)
                        .setOtherButtonTitles("获取照片", "相机", "相册")
                        .setCancelableOnTouchOutside(true)
                        .setListener(object : ActionSheet.ActionSheetListener {
                            override fun onDismiss(actionSheet: ActionSheet?, isCancel: Boolean) {
                            }

                            // The index counts the other-button titles from 0. "获取照片" is index 0
                            // and is also made unclickable by `setTopNoClick(true)`, so only 1
                            // (camera) and 2 (album) do anything.
                            override fun onOtherButtonClick(actionSheet: ActionSheet?, index: Int) {

                                when (index) {
                                    1 -> {
                                        //相机
                                        LocalModel.camera(this@EditUserActivity)
                                    }
                                    2 -> LocalModel.album(this@EditUserActivity)
                                }

                            }
                        }).show()
            }
            R.id.ll_name->{
                val intent=Intent(this,EditOneTextActivity::class.java)
                intent.putExtra("type","name")
                // The currently displayed name is passed along so the editing screen receives it.
                intent.putExtra("data",binding.tvName.text.toString())
                startActivityForResult(intent,AppConst.EDIT_NAME)
            }
            R.id.ll_sex->{
                // `choseList` is rebuilt before each picker, because the sex and relation pickers
                // share it and the selection callback indexes whichever list was built last.
                choseList= ArrayList()
                choseList.add(CheckTextBean("男",0.toString()))
                choseList.add(CheckTextBean("女",1.toString()))
                choseList.add(CheckTextBean("保密",2.toString()))
                UiUtil.showOnChose(this,object : OnOptionsSelectListener {
                    override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
                        // `options1` is the row index. For example, picking 女 (row 1) stores key
                        // "1" as the gender.
                        user?.gender= choseList[options1].key
                        isUpdate=true
                    }
                },choseList,0,"选择性别")
            }
            R.id.ll_day->{
                // The picker opens on the saved birthday if there is one, otherwise on today.
                val star=if(user?.birthday!=null) {
                    Utils.string2MillisDay(user?.birthday!!)
                }else{
                    System.currentTimeMillis()
                }
                var calendar = Calendar.getInstance()
                calendar.setTime(Date(star))
                UiUtil.showTimeChose(this, object : OnTimeSelectListener{
                    override fun onTimeSelect(date: Date, v: View?) {
                        // The chosen date is turned back into the string form kept in `birthday`.
                        user?.birthday=Utils.getDate(date)
                       isUpdate=true
                    }
                },calendar)
            }
            R.id.ll_address->{
                // The loading dialog is shown before the list is ready and hidden in the consumer
                // once it arrives.
                model.dialogShow.postValue(true)
                // Cache-first source: it emits the cached tree if loaded, otherwise completes
                // empty. `concat` then falls through to parsing the asset, and `firstElement`
                // stops at the first list emitted, so address.txt is parsed only on the first tap.
                Observable.create<List<WheelRes>> {
                    if (mOptionsItems!=null){
                        it.onNext(mOptionsItems!!)
                    }else{
                        it.onComplete()
                    }
                }.also {
                    val observable: Observable<List<WheelRes>> = Observable.create<List<WheelRes>> {
                        val json = FileUtil.getAssetsString(resources, "address.txt")
                        // Parses the asset JSON into a `WheelRes` tree with nested `child` levels,
                        // three of which the selection below reads.
                        it.onNext(Gson().fromJson(json, object : TypeToken<List<WheelRes>>() {}.type))
                    }
                    // Running on the io scheduler keeps the asset read off the main thread; the
                    // result is delivered on the main thread to show the picker.
                    Observable.concat(it,observable)
                            .firstElement()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(Consumer {
                                model.dialogShow.postValue(false)
                                // Fills the cache only once; later taps reuse the same list, which
                                // the selection callback then reads.
                                if (mOptionsItems == null) {
                                    mOptionsItems = ArrayList()
                                    mOptionsItems?.addAll(it)
                                }
                                UiUtil.showAddressChose(this@EditUserActivity, object : OnOptionsSelectListener {
                                    override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
                                        // Joins the ids of the three chosen levels with commas.
                                        // For example, ids 11, 1101 and 110105 give
                                        // "11,1101,110105"; `addressDetail` joins the names with
                                        // spaces instead.
                                        user?.addressId= "${mOptionsItems?.get(options1)?.id},${mOptionsItems?.get(options1)?.child?.get(option2)?.id},${mOptionsItems?.get(options1)?.child?.get(option2)?.child?.get(options3)?.id}"
                                        user?.addressDetail= "${mOptionsItems?.get(options1)?.name} ${mOptionsItems?.get(options1)?.child?.get(option2)?.name} ${mOptionsItems?.get(options1)?.child?.get(option2)?.child?.get(options3)?.name}"
                                       isUpdate=true
                                    }
                                }, mOptionsItems!!,user?.addressId)
                            })
                }
            }
            R.id.ll_relation->{
                choseList= ArrayList()
                choseList.add(CheckTextBean("爱人",1.toString()))
                choseList.add(CheckTextBean("孩子",2.toString()))
                choseList.add(CheckTextBean("父母",3.toString()))
                choseList.add(CheckTextBean("朋友",4.toString()))
                // "其他" uses key "-1" rather than the next number.
                choseList.add(CheckTextBean("其他",(-1).toString()))
                UiUtil.showOnChose(this,object : OnOptionsSelectListener {
                    override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
                        // `showAdd` is updated right away, so the child fields appear or hide as
                        // soon as the relation changes.
                        binding.showAdd=choseList[options1].key=="2"
                        user?.relationship= choseList[options1].key
                        isUpdate=true
                    }
                },choseList,0,"选择关系")
            }
            R.id.ll_school->{
                // A school can only be searched after an area is chosen, because `addressId` is
                // passed to the school screen.
                if (user?.addressId==null||user?.addressId==""){
                    showToast("请选择地区")
                }else {
                    val intent = Intent(this, EditOneTextActivity::class.java)
                    intent.putExtra("type", "childSchool")
                    intent.putExtra("address", user?.addressId)
                    intent.putExtra("data", binding.tvSchool.text.toString())
                    startActivityForResult(intent, AppConst.EDIT_SCHOOL)
                }
            }
            R.id.ll_class->{
                UiUtil.showChoseClass(this,object : OnOptionsSelectListener{
                    override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
                        // Both picker indexes are 0-based. For example, rows (2, 4) give the text
                        // from `getClassLevel(3)` followed by "(5)班".
                        user?.childClass="${Utils.getClassLevel(options1+1)}(${option2+1})班"
                        isUpdate=true
                    }
                },user?.childClass!!)
            }
            R.id.btn_submit->{
                // Checks run in this order: name, relationship, the child-only fields when
                // relationship is "2", and finally whether anything changed.
                if (user?.memberName==null||user?.memberName==""){
                    showToast("请输入姓名")
                }else{
                    if (user?.relationship==null){
                        showToast("请选择关系")
                        return
                    }
                    if (user?.relationship=="2"){
                        if (user?.addressId==""){
                            showToast("用户信息未填写完成")
                            return
                        }
                        if (user?.childSchoolName==""){
                            showToast("用户信息未填写完成")
                            return
                        }
                        if (user?.childClass==""){
                            showToast("用户信息未填写完成")
                            return
                        }
                    }
                    if(!isUpdate){
                        showToast("您还未修改用户信息")
                        return
                    }
                    // The button stays disabled until `onError` or `onCompleted` re-enables it,
                    // which blocks a second submit while the request is in flight.
                    binding.btnSubmit.isEnabled=false
                    model.dialogShow.postValue(true)
                    val map=HashMap<String,String?>()
                    // A `memberId` of 0 is left out of the map.
                    if (user==null||user?.memberId!=0){
                        map["memberId"]=user?.memberId.toString()
                    }
                    map["memberPhotoUrl"]=user?.memberPhotoUrl
                    map["memberName"]=user?.memberName
                    map["birthday"]=user?.birthday
                    map["gender"]=user?.gender
                    map["relationship"]=user?.relationship
                    map["isDefault"]=if (binding.btnSwutch.isChecked) "1" else "0"//是否默认
                    // Links the member to the logged-in account from the app-wide user.
                    map["trainingUserId"]=App.getInstance().user.userProfile?.userId.toString()
                    // For any relation other than child, the local school and class values are
                    // reset, and the three child keys are not sent at all.
                    if (user?.relationship!="2"){
                        user?.childSchool=-1
                        user?.childSchoolName=""
                        user?.childClass=""
                    }
                    if (user?.relationship=="2"){
                        map["childSchool"]=if (user?.childSchool!=null) user?.childSchool.toString() else "-1"//学校ID
                        map["childSchoolName"]=user?.childSchoolName
                        map["childClass"]=user?.childClass
                    }
                    map["addressId"]=user?.addressId
                    map["addressDetail"]=user?.addressDetail
                    map["token"]=App.getInstance().user.token
                    // The same map goes to either endpoint; `type` alone picks add or update.
                    val observable = if (type==1)
                        HttpMethods.getInstance().httpApi.updateMember(map)
                    else
                        HttpMethods.getInstance().httpApi.addTrainingMember(map)
                    observable
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(BaseSubScriber(object : OnBaseListener<BaseResult<String>> {
                                    override fun onSuccess(result: BaseResult<String>) {
                                        showToast(if(type==0) "添加成功" else "修改成功")
                                        if (type==0){
                                            // When adding, the server's data field holds the new
                                            // id as text; `parseInt` throws
                                            // `NumberFormatException` if it is not numeric.
                                            user?.memberId=Integer.parseInt(result.data)
                                        }
                                        // The switch state is copied onto the object before it is
                                        // broadcast, so receivers see the saved default flag.
                                        user?.isDefault=if (binding.btnSwutch.isChecked) "1" else "0"
                                        // Receivers subscribed to `OtherUser` events get the saved
                                        // member, and then the screen closes.
                                        EventBus.getDefault().post(user)
                                        finish()
                                    }

                                    override fun onError(code: Int, error: String?) {
                                        // On failure the screen stays open with the dialog hidden
                                        // and the button usable again, so the user can retry.
                                        model.dialogShow.postValue(false)
                                        showToast(error)
                                        binding.btnSubmit.isEnabled=true
                                    }

                                    override fun onCompleted() {
                                        model.dialogShow.postValue(false)
                                        binding.btnSubmit.isEnabled=true
                                    }
                            }))
                }

            }
        }
    }
    /**
     * Parsed address tree, cached for the lifetime of the activity after the first address tap.
     */
    var mOptionsItems:MutableList<WheelRes>?=null


    /**
     * Shared by the sex and relation pickers and rebuilt before each one is shown.
     */
    lateinit var choseList:MutableList<CheckTextBean>
    lateinit var classList:MutableList<CheckTextBean>
    override fun onDestroy() {
        super.onDestroy()
        // Clears the `PictureSelector` cache directory, which holds the picker's working files,
        // when the screen is destroyed.
        PictureFileUtils.deleteAllCacheDirFile(this)
    }

    /**
     * Attached to each upload's `FileRequestBody`. Only `onProgress` does anything; the result of
     * the upload is handled by the subscriber in `onActivityResult`.
     */
    var callback:RetrofitCallback<User> = object :RetrofitCallback<User>(){
        override fun onSuccess(call: Call<User>, response: Response<User>) {

        }

        override fun onFailure(call: Call<User>, t: Throwable) {
        }

        override fun onProgress(total: Long, progress: Long) {
            // Multiplying before dividing keeps integer precision. For example, 512 of 2048 bytes
            // gives 512*100/2048 = 25, whereas dividing first would give 0. A total of 0 throws
            // `ArithmeticException`.
            EventBus.getDefault().post(Upload(progress * 100/total))
        }

    }
}
