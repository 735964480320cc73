package com.zenrifen.kuaishu.activity.training.ropeskipping

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock

import androidx.lifecycle.ViewModelProviders

import com.zenrifen.kuaishu.App
import com.zenrifen.kuaishu.R
import com.zenrifen.kuaishu.activity.training.VideoCacheMapType
import com.zenrifen.kuaishu.base.BaseActivity
import com.zenrifen.kuaishu.base.BaseResult
import com.zenrifen.kuaishu.base.BaseSubScriber
import com.zenrifen.kuaishu.base.BaseViewModel
import com.zenrifen.kuaishu.base.OnBaseListener
import com.zenrifen.kuaishu.bean.AddTrainingSuccess
import com.zenrifen.kuaishu.bean.UploadFileBean
import com.zenrifen.kuaishu.databinding.ActivityRopeSkippingBinding
import com.zenrifen.kuaishu.http.HttpMethods
import com.zenrifen.kuaishu.stub.SkipCounterDevice
import com.zenrifen.kuaishu.util.SPUtils
import com.google.gson.Gson

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 跳绳训练. The counter device counts the skips toward extra "trainingTarget": a number of skips
 * when "trainingType" is 0, a number of seconds when it is 1. The screen shows the count and the
 * time used (count mode) or left (timed mode). The training ends at the target or when 结束 is
 * tapped; then the device's film, if any, is uploaded and the training saved for "memberId", and
 * AddTrainingSuccess tells the hall and home about the new record.
 */
class RopeSkippingActivity : BaseActivity<ActivityRopeSkippingBinding, BaseViewModel>() {

    var memberId = 0

    /**
     * 1 timed, 0 count.
     */
    var trainingType = 0

    var trainingTarget = 0

    var count = 0

    /**
     * Skips per 10-second segment, the first segment first. A skip at exactly 10 s still belongs
     * to the first segment.
     */
    val segments = ArrayList<Int>()

    var startUptime = 0L

    /**
     * yyyy-MM-dd HH:mm:ss
     */
    var startTime = ""

    /**
     * Seconds, set when the training ends.
     */
    var exerciseTime = 0

    var ended = false

    var device: SkipCounterDevice? = null

    var video: File? = null

    var videoUrl = ""

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Runs on every whole second of the training to show the time, and ends a timed training.
     */
    private val tick = object : Runnable {
        override fun run() {
            val elapsed = elapsed()
            if (trainingType == 1 && elapsed >= trainingTarget * 1000L) {
                endTraining()
                return
            }
            showTime(elapsed)
            handler.postDelayed(this, 1000 - elapsed % 1000)
        }
    }

    override val contentView: Int
        get() = R.layout.activity_rope_skipping

    override fun createViewModel(): BaseViewModel {
        return ViewModelProviders.of(this).get(BaseViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        memberId = intent.getSerializableExtra("memberId") as Int? ?: 0
        trainingType = intent.getIntExtra("trainingType", 0)
        trainingTarget = intent.getIntExtra("trainingTarget", 0)
        binding.title.setTitle("跳绳训练")
        if (trainingType == 1) {
            binding.tvTarget.text = "计时:${trainingTarget}秒"
            binding.tvTimeLabel.text = "剩余时间"
        } else {
            binding.tvTarget.text = "计数:${trainingTarget}个"
            binding.tvTimeLabel.text = "用时"
        }
        // After the end the button sends the training again, when saving it failed.
        binding.btnEnd.setOnClickListener {
            if (ended) submit() else endTraining()
        }
        startTraining()
    }

    private fun elapsed(): Long = SystemClock.uptimeMillis() - startUptime

    /**
     * The 10-second segment (0 for the first) that a moment of the training falls in.
     */
    private fun segmentAt(elapsed: Long): Int = if (elapsed <= 0) 0 else ((elapsed - 1) / 10000).toInt()

    private fun startTraining() {
        startUptime = SystemClock.uptimeMillis()
        startTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
        binding.tvCount.text = "$count"
        showTime(0)
        device = SkipCounterDevice(this)
        device?.start(SkipCounterDevice.Listener { onSkip(it) })
        handler.postDelayed(tick, 1000)
    }

    private fun onSkip(total: Int) {
        if (ended) {
            return
        }
        val elapsed = elapsed()
        if (trainingType == 1 && elapsed >= trainingTarget * 1000L) {
            endTraining()
            return
        }
        val segment = segmentAt(elapsed)
        while (segments.size <= segment) {
            segments.add(0)
        }
        segments[segment] += total - count
        count = total
        binding.tvCount.text = "$count"
        if (trainingType == 0 && count >= trainingTarget) {
            endTraining()
        }
    }

    /**
     * Count mode shows the time used, timed mode the time left, as mm:ss.
     */
    private fun showTime(elapsed: Long) {
        val seconds = if (trainingType == 1) trainingTarget - (elapsed / 1000).toInt() else (elapsed / 1000).toInt()
        binding.tvTime.text = String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60)
    }

    private fun endTraining() {
        if (ended) {
            return
        }
        ended = true
        handler.removeCallbacks(tick)
        var duration = elapsed()
        if (trainingType == 1 && duration > trainingTarget * 1000L) {
            duration = trainingTarget * 1000L
        }
        exerciseTime = ((duration + 500) / 1000).toInt()
        while (segments.size <= segmentAt(duration)) {
            segments.add(0)
        }
        showTime(exerciseTime * 1000L)
        video = device?.stop()
        device = null
        submit()
    }

    /**
     * Uploads the film first, when there is one not yet uploaded, then saves the training.
     */
    private fun submit() {
        model.dialogShow.postValue(true)
        val file = video
        if (file != null && videoUrl == "") {
            uploadVideo(file)
        } else {
            finishTraining()
        }
    }

    private fun uploadVideo(file: File) {
        val parts = ArrayList<MultipartBody.Part>()
        // The server reads the file from the "files" form field.
        parts.add(MultipartBody.Part.createFormData("files", file.name,
                RequestBody.create(MediaType.parse("multipart/form-data"), file)))
        HttpMethods.getInstance().httpApi.uploadFile(parts)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BaseSubScriber(object : OnBaseListener<BaseResult<UploadFileBean>> {
                    override fun onSuccess(result: BaseResult<UploadFileBean>) {
                        videoUrl = result.data?.url1 ?: ""
                        cacheVideo(videoUrl, file)
                    }

                    override fun onError(code: Int, error: String?) {
                        model.dialogShow.postValue(false)
                        model.toastShow.postValue(error ?: "")
                    }

                    override fun onCompleted() {
                        finishTraining()
                    }
                }))
    }

    /**
     * Remembers the local film for its url in the "video_cache" preference (a JSON map of url to
     * path), so the record's detail plays it from here.
     */
    private fun cacheVideo(url: String, file: File) {
        val gson = Gson()
        val json = SPUtils.get(this, "video_cache", "") as String
        val map = gson.fromJson<HashMap<String?, String?>>(json, VideoCacheMapType().type)
                ?: HashMap()
        map[url] = file.absolutePath
        SPUtils.put(this, "video_cache", gson.toJson(map))
    }

    private fun finishTraining() {
        val extData = LinkedHashMap<String, String>()
        for (i in segments.indices) {
            extData["${i + 1}"] = "${segments[i]}"
        }
        val map = HashMap<String, Any>()
        map["memberId"] = memberId.toString()
        map["trainingType"] = trainingType.toString()
        map["trainingTarget"] = trainingTarget.toString()
        map["countingNumber"] = count.toString()
        map["exerciseTime"] = exerciseTime.toString()
        map["startTime"] = startTime
        map["extData"] = Gson().toJson(extData)
        map["sportType"] = "01"
        map["videoUrl"] = videoUrl
        map["token"] = App.getInstance().user.token ?: ""
        HttpMethods.getInstance().httpApi.finishTraining(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BaseSubScriber(object : OnBaseListener<BaseResult<String>> {
                    override fun onSuccess(result: BaseResult<String>) {
                        // data is the new record's id.
                        EventBus.getDefault().post(AddTrainingSuccess(memberId, result.data ?: ""))
                        finish()
                    }

                    override fun onError(code: Int, error: String?) {
                        model.dialogShow.postValue(false)
                        model.toastShow.postValue(error ?: "")
                    }

                    override fun onCompleted() {
                        model.dialogShow.postValue(false)
                    }
                }))
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(tick)
        // Leaving before the end drops the training; the device stops filming.
        device?.stop()
        device = null
    }
}
