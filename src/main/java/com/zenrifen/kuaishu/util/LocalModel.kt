/*
 * Gathers app-wide helpers in one singleton. It derives a device id from build properties and
 * keeps the list of logged-in users as JSON under the "info" key of SPUtils. It scales bitmaps and
 * writes JPEGs to external storage, telling the media scanner after each write or delete. It
 * shows, hides and detects the soft keyboard, and builds styled spans. It loads images through
 * Glide and Fresco, putting the server base address in front of relative URLs. It opens the tips
 * or hall screen based on a stored first-visit time. It also launches PictureSelector camera and
 * album pickers, whose results return to the calling activity under the PictureConfig request
 * codes.
 */
package com.zenrifen.kuaishu.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.DisplayMetrics
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zenrifen.kuaishu.App
import com.zenrifen.kuaishu.Config
import com.zenrifen.kuaishu.R
import com.zenrifen.kuaishu.activity.training.TrainingHallActivity
import com.zenrifen.kuaishu.activity.training.TrainingTipsActivity
import com.zenrifen.kuaishu.bean.User
import com.zenrifen.kuaishu.configure.GlideRoundTransform
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor
import com.facebook.imagepipeline.request.BasePostprocessor
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.camera.CustomCameraType
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType

import java.io.File
import java.io.FileOutputStream
import java.util.UUID

object LocalModel {
    /**
     * 获取设备的标识ID 必须保证在此次运行期间不变
     */
    fun getUid(): String? {
        //获取设备信息
        val dev = ("35"
                + Build.BOARD.length % 10 + Build.BRAND.length % 10 + Build.CPU_ABI.length % 10 + Build.DEVICE.length % 10 + Build.DISPLAY.length % 10 + Build.HOST.length % 10 + Build.ID.length % 10 + Build.MANUFACTURER.length % 10 + Build.MODEL.length % 10 + Build.PRODUCT.length % 10 + Build.TAGS.length % 10 + Build.TYPE.length % 10 + Build.USER.length % 10) //13 位

        //继续拼接信息，比如设备的序列号
        var serial: String? = null
        try {
            // Reads the static SERIAL field by reflection. A missing field or any other exception
            // falls through to the catch block with a fixed serial.
            serial = Build::class.java.getField("SERIAL")[null].toString()

            // The id is a UUID built from the hashes of the dev string ("35" plus 13 one-digit
            // length remainders) and of the serial. It is prefixed "a" in debug builds and "a1n"
            // otherwise. The same build properties always give the same id.
            return if (Config.debuged) "a" + UUID(dev.hashCode().toLong(), serial.hashCode().toLong()).toString() else "a1n" + UUID(dev.hashCode().toLong(), serial.hashCode().toLong()).toString()
        } catch (e: Exception) {
            serial = "serial" // 若上述不存在，则使用固定的序列号

            // Same formula with the fixed serial, so in this branch ids differ only through the
            // dev string.
            return if (Config.debuged) "a" + UUID(dev.hashCode().toLong(), serial.hashCode().toLong()).toString() else "a1n" + UUID(dev.hashCode().toLong(), serial.hashCode().toLong()).toString()
        }
    }

    /**
     * 保存用户登录信息
     */
    fun addUser(context: Context, user: User) {
        val gson = Gson()
        // Parses the stored JSON array of users. If nothing parses, localUserList is null and the
        // empty list below is used instead.
        val localUserList: MutableList<User>? = gson.fromJson(SPUtils[context, "info", ""] as String, object : TypeToken<List<User>>() {}.type)

        var mutableList: MutableList<User> = mutableListOf()
        localUserList?.let {
            mutableList = it
        }
        // Removes at most one stored entry with the same userId. The break is needed because
        // removeAt shifts the remaining indices.
        for (i in mutableList.indices) {
            val localUser = mutableList[i]
            if (localUser.userProfile?.userId == user.userProfile?.userId) {
                mutableList.removeAt(i)
                break
            }
        }
        // The newest login goes to the front, so the stored list runs from most recent to oldest.
        // For example, [A, B] plus B becomes [B, A].
        mutableList.add(0, user)
        SPUtils.put(context, "info", gson.toJson(mutableList))
    }

    /**
     * 图片拉伸
     */
    fun copyBitmap(bitmap: Bitmap, xAxis: Float, yAxis: Float): Bitmap? {
        // The result keeps the source's width and height, so scaled drawing is clipped to that
        // size. A 100×100 bitmap with xAxis 2 shows only the left half of the source, stretched
        // across the width.
        val copy = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val cv = Canvas(copy)
        val paint = Paint()
        val m = Matrix()
        m.postScale(xAxis, yAxis) //长和宽放大缩小的比例
        cv.drawBitmap(bitmap, m, paint)
        cv.save() // 保存
        cv.restore() // 恢复
        return copy
    }

    /**
     * 保存图片
     */
    fun SavePicture(mBitmap: Bitmap, fileName: String): Boolean {
        // The target directory is not created here. It is only created in the catch path below.
        val file = File(Environment.getExternalStorageDirectory().absolutePath + "/kuaishu/Picture/")
        if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
            //外部存储未挂载
            return false
        }
        try {
            // Writes <directory>/<fileName>.jpeg at JPEG quality 100.
            val outputFile = File(file.absolutePath + "/" + fileName + ".jpeg")
            val outfileStream = FileOutputStream(outputFile)
            mBitmap.compress(
                    Bitmap.CompressFormat.JPEG, 100, outfileStream)
            outfileStream.flush()
            outfileStream.close()

            val uri = Uri.fromFile(outputFile)
            // Asks the media scanner to index the new file.
            App.getInstance().sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
        } catch (e: Exception) {
            // 目录不存在时创建后重试
            if (!file.exists() && isDirectoryExists(file.absolutePath)) {
                // Retries only when the directory was missing and mkdirs then succeeded. On the
                // second call the directory exists, so a second failure returns false instead of
                // recursing again.
                return SavePicture(mBitmap, fileName)
            } else {
                return false
            }
        }
        return true
    }

    /**
     * 删除文件
     */
    fun deleteFile(fileName: String) {
        val file = File(fileName)
        if (file.exists()) {
            file.delete()
        }

        // The scan broadcast is sent whether or not a file was actually deleted.
        val uri = Uri.fromFile(file)
        App.getInstance().sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
    }

    /**
     * 文件是否存在
     */
    fun fileIsExists(strFile: String): Boolean {
        // Returns false both for a missing path and for any exception thrown while checking.
        try {
            val f = File(strFile)
            if (!f.exists()) {
                return false
            }

        } catch (e: Exception) {
            return false
        }

        return true
    }

    /**
     * 创建目录
     */
    fun isDirectoryExists(dir: String): Boolean {
        // Returns true if the directory already exists or if mkdirs creates it, including missing
        // parents. It returns false only when creation fails.
        var flag = true
        val file = File(dir)
        if (!file.exists()) {
            flag = file.mkdirs()
        }
        return flag
    }

    /**
     * 手机号码中间6位不显示
     */
    fun phoneCenterNoShow(phone: String): String {
        // Inputs shorter than 11 characters are returned unchanged. Otherwise characters 3 to 8
        // become six stars and anything past index 10 is dropped, so "13812345678" becomes
        // "138******78".
        if (phone.length < 11) return phone
        val start = phone.substring(0, 3)
        val end = phone.substring(9, 11)
        return "$start******$end"
    }

    /**
     * 显示输入法
     */
    fun showInput(context: Context, view: View) {
        val methodManager = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        methodManager.showSoftInput(
                view, InputMethodManager.SHOW_FORCED)
    }

    /**
     * 隐藏输入法
     */
    fun HideInput(context: Context, view: View) {
        val methodManager = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        methodManager.hideSoftInputFromWindow(
                view.windowToken, 0)
    }

    fun isSoftShowing(activity: Activity): Boolean {
        //获取当屏幕内容的高度
        val screenHeight = activity.window.decorView.height
        //获取View可见区域的bottom
        val rect = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(rect)
        // The keyboard counts as showing when the visible bottom plus the navigation bar height is
        // below two thirds of the decor height. For example, decor 2000, bar 100 and bottom 1200
        // give 1300 < 1333, so true.
        return screenHeight * 2 / 3 > rect.bottom + getSoftButtonsBarHeight(activity)
    }

    private fun getSoftButtonsBarHeight(activity: Activity): Int {
        val metrics = DisplayMetrics()
        //这个方法获取可能不是真实屏幕的高度
        activity.windowManager.defaultDisplay.getMetrics(metrics)
        val usableHeight = metrics.heightPixels
        //获取当前屏幕的真实高度
        activity.windowManager.defaultDisplay.getRealMetrics(metrics)
        val realHeight = metrics.heightPixels
        // Bar height is real height minus usable height, for example 2340 − 2200 = 140. It is 0
        // when the two are equal.
        return if (realHeight > usableHeight) realHeight - usableHeight
        else 0
    }

    /**
     * Appends the string with an optional color span and an optional relative-size span, each
     * covering the whole string. It returns the same builder so calls can be chained.
     */
    fun setSpannableColorAndSize(spannableStringBuilder: SpannableStringBuilder, string: String, iscolor: Boolean, color: Int, issize: Boolean, size: Float): SpannableStringBuilder {
        val spannableString = SpannableString(string)
        if (iscolor) {
            val colorSpan = ForegroundColorSpan(color)
            // SPAN_EXCLUSIVE_INCLUSIVE extends the span over text inserted at its end but not at
            // its start.
            spannableString.setSpan(colorSpan, 0, string.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        if (issize) {
            val sizeSpan = RelativeSizeSpan(size)
            spannableString.setSpan(sizeSpan, 0, string.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        spannableStringBuilder.append(spannableString)
        return spannableStringBuilder
    }

    fun glideLoadRoundCornersImage(context: Context, url: String, img: ImageView, roundCorners: Float) {
        // The corner radius is given in dp and converted to pixels for GlideRoundTransform.
        val r = Utils.dip2px(context, roundCorners).toInt()
        val options = RequestOptions.bitmapTransform(GlideRoundTransform(context, r)).placeholder(
                R.drawable.video_placeholder).error(R.drawable.video_placeholder)
        // Any url without "http" is treated as a server-relative path and gets the base address
        // prepended. The same rule is used in showUrlBlur.
        Glide.with(context)
                .load(if (!url.contains("http")) "https://www.appserver.example" + url else url)
                .apply(options)
                .into(img)
    }

    fun showUrlBlur(draweeView: SimpleDraweeView, url: String, iterations: Int, blurRadius: Int) {
        try {//设置模糊
            // The blur runs as a Fresco postprocessor on the decoded image, with the caller's
            // iteration count and radius.
            val postprocessor: BasePostprocessor = IterativeBoxBlurPostProcessor(iterations, blurRadius)
            val request = ImageRequestBuilder
                    .newBuilderWithSource(Uri.parse(if (!url.contains("http")) "https://www.appserver.example" + url else url))
                    .setPostprocessor(postprocessor)
                    .build()
            // Passing the old controller lets Fresco reuse it for the new request.
            val controller = Fresco.newDraweeControllerBuilder()
                    .setOldController(draweeView.controller)
                    .setImageRequest(
                            request)
                    .build()
            val hierarchy = draweeView.hierarchy
            // Placeholder and failure images are fit-centered, while the loaded image is
            // center-cropped.
            hierarchy.setFailureImage(R.drawable.image_round_placeholder, ScalingUtils.ScaleType.FIT_CENTER)
            hierarchy.setPlaceholderImage(R.drawable.image_round_placeholder, ScalingUtils.ScaleType.FIT_CENTER)
            hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
            controller.hierarchy = hierarchy
            draweeView.controller = controller
        } catch (e: Exception) {
            // Any failure while building the request is only printed, and the view is left as it
            // was.
            e.printStackTrace()
        }
    }

    fun startToTraingHall(activity: Activity, id: Int) {
        // A stored value of 0 means this is the first call. That call records the current time as
        // the start of the tips period.
        val tipsTime = SPUtils[activity, "traing_tips_time", 0L] as Long
        if (tipsTime == 0L) {
            SPUtils.put(activity, "traing_tips_time", System.currentTimeMillis())
        }
        // For five days (432,000,000 ms) after the first call, the tips screen opens; after that
        // the hall opens directly. Both receive the id as "user_id".
        if (tipsTime == 0L || tipsTime + 5 * 24 * 60 * 60 * 1000 > System.currentTimeMillis()) {
            val intent = Intent(activity, TrainingTipsActivity::class.java)
            intent.putExtra("user_id", id)
            activity.startActivity(intent)
        } else {
            val intent = Intent(activity, TrainingHallActivity::class.java)
            intent.putExtra("user_id", id)
            activity.startActivity(intent)
        }
    }

    fun camera(activity: Activity) {
        // Opens a capture-only custom camera, then crops and compresses the photo. The result
        // comes back to the activity under PictureConfig.REQUEST_CAMERA.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.getInstance())
                .isCompress(true)
                .setButtonFeatures(CustomCameraType.BUTTON_STATE_ONLY_CAPTURE) // 仅拍照
                .compressQuality(75)
                .compressFocusAlpha(false)
                .isUseCustomCamera(true)
                .enableCrop(true)
                .minimumCompressSize(100)
                .showCropGrid(true)
                .synOrAsy(true)
                .rotateEnabled(true)
                .scaleEnabled(true)
                .hideBottomControls(true)
                .freeStyleCropEnabled(true)
                .forResult(PictureConfig.REQUEST_CAMERA)
    }

    fun album(activity: Activity) {
        // Opens a four-column gallery in single-selection mode that returns immediately on pick.
        // It also offers a camera entry, cropping and compression. The result comes back under
        // PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_WeChat_style)
                .imageSpanCount(4)
                .loadImageEngine(GlideEngine.getInstance())
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isSingleDirectReturn(true)
                .isCamera(true)
                .compressFocusAlpha(true)
                .showCropGrid(true)
                .isZoomAnim(true)
                .enableCrop(true)
                .freeStyleCropEnabled(true)
                .previewEggs(true)
                .minimumCompressSize(100)
                .isCompress(true)
                .compressQuality(75)
                .compressFocusAlpha(false)
                .synOrAsy(true)
                .rotateEnabled(true)
                .scaleEnabled(true)
                .forResult(PictureConfig.CHOOSE_REQUEST)
    }
}
