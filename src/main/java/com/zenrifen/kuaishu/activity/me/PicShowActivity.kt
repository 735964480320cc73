/*
 * Shows one picture whose path arrives in the launching Intent's "data" extra, and offers a menu
 * from the title bar's right button to take a new picture, pick one, or save the shown one to the
 * device. Picker results that reach onActivityResult under PictureSelector's choose or camera
 * request codes are uploaded as a multipart request. During the upload, the shared callback posts
 * progress as Upload events on EventBus. A successful upload swaps the shown image and sets
 * isChange and url, which both back paths then return to the caller as the "data" result.
 */
package com.zenrifen.kuaishu.activity.me

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders

import com.zenrifen.kuaishu.R
import com.zenrifen.kuaishu.base.BaseActivity
import com.zenrifen.kuaishu.base.BaseResult
import com.zenrifen.kuaishu.base.BaseSubScriber
import com.zenrifen.kuaishu.base.BaseViewModel
import com.zenrifen.kuaishu.base.OnBaseListener
import com.zenrifen.kuaishu.bean.Upload
import com.zenrifen.kuaishu.bean.UploadFileBean
import com.zenrifen.kuaishu.bean.User
import com.zenrifen.kuaishu.configure.MyBindAdapter
import com.zenrifen.kuaishu.databinding.ActivityPicShowBinding
import com.zenrifen.kuaishu.http.HttpMethods
import com.zenrifen.kuaishu.http.upload.FileRequestBody
import com.zenrifen.kuaishu.http.upload.RetrofitCallback
import com.zenrifen.kuaishu.util.LocalModel
import com.zenrifen.kuaishu.widget.ActionSheet
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.PictureFileUtils

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.IOException
import java.util.ArrayList

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.ResponseBody

import org.greenrobot.eventbus.EventBus

import retrofit2.Call
import retrofit2.Response

class PicShowActivity : BaseActivity<ActivityPicShowBinding, BaseViewModel >() {
    /**
     * Becomes true only after an upload succeeds; it gates returning a result and blocks saving.
     */
    var isChange=false
    override fun is_white() = false
    /**
     * The url1 from the last successful upload; it is the value handed back as the "data" result.
     */
    var url:String?=null
    override val contentView: Int = R.layout.activity_pic_show
    /**
     * Handed to every FileRequestBody, so upload progress comes through onProgress; the success
     * and failure hooks do nothing.
     */
    var callback:RetrofitCallback<User> = object : RetrofitCallback<User>() {
        override fun onSuccess(call: Call<User>, response: Response<User>) {

        }

        override fun onFailure(call: Call<User>, t: Throwable) {
        }

        override fun onProgress(total: Long, progress: Long) {
            // Turns bytes sent into a whole percentage with long integer division, e.g. progress
            // 500 of total 2000 gives 25.
            EventBus.getDefault().post(Upload(progress * 100 / total))
        }
    }
    override fun createViewModel(): BaseViewModel = ViewModelProviders.of(this).get(
        com.zenrifen.kuaishu.base.BaseViewModel::class.java
    )
    private var localMedia: LocalMedia? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.title.setTitle("个人头像")
        binding.title.setRightBtn(R.drawable.more_read)
        binding.title.setRightBtnVisible(true)
        binding.title.setWhiteType(false)

        // Wraps the incoming path in a LocalMedia; a missing extra leaves the path null, and the
        // image loader then gets an empty string.
        localMedia= LocalMedia()
        localMedia?.path= intent.getStringExtra("data")
        MyBindAdapter.setImageUrl(binding.imgPic!!,localMedia?.path?:"")
    }

    override fun onLeftBtnClick() {
        // Sets a result only when an upload happened; otherwise the caller gets whatever result
        // was set before, if any.
        if (isChange){
            val intent=Intent()
            intent.putExtra("data",url)
            setResult(Activity.RESULT_OK,intent)
        }
        super.onLeftBtnClick()
    }

    override fun onBackPressed() {
        // Same result rule as the title bar's back button, so the system back key and the title
        // button behave alike.
        if (isChange){
            val intent=Intent()
            intent.putExtra("data",url)
            setResult(Activity.RESULT_OK,intent)
        }
        super.onBackPressed()
    }
    override fun onRightBtnClick() {
        super.onRightBtnClick()
        setTheme(R.style.ActionSheetStyleiOS7)
        ActionSheet.createBuilder(
            this.supportFragmentManager,
            this.window.decorView as ViewGroup
        ).setCancelButtonTitle("取消")
            .setTopNoClick(true)
            .setOtherButtonTitles(
                "获取照片",
                "相机",
                "相册",
                "保存图片"
            )
            .setCancelableOnTouchOutside(true).setListener(object : ActionSheet.ActionSheetListener {
                override fun onDismiss(actionSheet: ActionSheet?, isCancel: Boolean) {}
                // Index 1 opens the camera, 2 the album and 3 saves the picture; the other titles
                // have no branch here.
                override fun onOtherButtonClick(actionSheet: ActionSheet?, index: Int) {
                    when (index) {
                        1 -> LocalModel.camera(this@PicShowActivity)
                        2 -> LocalModel.album(this@PicShowActivity)
                        3->{
                            savePictureAlbum()
                        }
                    }
                }
            }).show()
    }

    private fun savePictureAlbum() {
        // Reads the original path from the Intent, not the newly uploaded url.
        var path=intent.getStringExtra("data")
        // After a successful upload, saving is refused with a toast.
        if (isChange){
            showToast("当前图片已存在")
            return
        }
        if (path==null){
            showToast("没有头像，无法保存")
            return
        }
        // A path containing "http" is used as is, and any other path is treated as relative and
        // prefixed with a fixed host.
        HttpMethods.getInstance().httpApi.downloadPicFromNet(if (path.contains("http"))path else  "https://www.picserver.example$path")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseBody> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(responseBody: ResponseBody) {
                    try {
                        // The whole body is read into memory and decoded as a bitmap, which
                        // SavePicture stores under a name made from "kuaishu_" and the current
                        // time in milliseconds.
                        val bytes = responseBody.bytes()
                        if (LocalModel.SavePicture(
                                BitmapFactory.decodeByteArray(bytes, 0, bytes.size),
                                "kuaishu_" + System.currentTimeMillis()
                            )
                        ) {
                            showToast("保存成功")
                        } else {
                            showToast("保存失败")
                        }
                    } catch (e: IOException) {
                        showToast("保存失败")
                    }
                }

                override fun onError(e: Throwable) {
                    showToast("保存失败")
                }

                override fun onComplete() {}
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (RESULT_OK == resultCode) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST, PictureConfig.REQUEST_CAMERA -> {
                    // Only the first selected item is used.
                    localMedia = PictureSelector.obtainMultipleResult(data)[0]
                    // Picks the compressed path first, then the cropped path, then the real path.
                    var finalPath =
                        if (localMedia?.isCompressed!!) localMedia?.compressPath else {
                            if (localMedia?.isCut!!) localMedia?.cutPath
                            else localMedia?.realPath
                        }
                    // Falls back to the plain path when the chosen variant is null.
                    if (finalPath == null) finalPath = localMedia?.path ?: null
                    showUploadDialog()
                    val file = File(finalPath)
                    val parts = ArrayList<MultipartBody.Part>()
                    // Wrapping the file in FileRequestBody with callback lets progress be reported
                    // while the body is written.
                    val fileRequestBody = FileRequestBody(file, MediaType.parse("multipart/form-data"), callback)
                    // The server receives the file under the form field "files", named after the
                    // local file.
                    val body = MultipartBody.Part.createFormData("files", file.name, fileRequestBody)
                    parts.add(body)
                    HttpMethods.getInstance().httpApi
                        .uploadFile(parts)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            BaseSubScriber(object :
                                OnBaseListener<BaseResult<UploadFileBean>?> {
                                override fun onSuccess(result: BaseResult<UploadFileBean>?) {
                                    // Shows the uploaded image from url1 and records it, so the
                                    // next back press returns it.
                                    MyBindAdapter.setImageUrl(binding.imgPic!!,result?.data?.url1,0)
                                    isChange=true
                                    url=result?.data?.url1

                                }

                                override fun onError(code: Int, error: String) {


                                    showToast(error)
                                    // On error the callback is cleaned and the dialog is closed
                                    // here, because onCompleted is not relied on for this path.
                                    callback.clean()
                                    disUploadDialog()
                                }

                                override fun onCompleted() {
                                    disUploadDialog()
                                }
                            })
                        )
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the picture selector's cache directory when the screen goes away.
        PictureFileUtils.deleteAllCacheDirFile(this)
    }
}
