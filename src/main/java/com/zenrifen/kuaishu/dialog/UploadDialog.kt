package com.zenrifen.kuaishu.dialog

import android.app.Dialog
import android.os.Bundle
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.zenrifen.kuaishu.R
import com.zenrifen.kuaishu.bean.Upload

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Upload progress, shown by BaseActivity.showUploadDialog and closed by disUploadDialog. It follows
 * the Upload events the upload's RetrofitCallback posts. Argument "type": 1 a video, otherwise a
 * picture.
 */
class UploadDialog : DialogFragment() {
    private var progressBar: ProgressBar? = null
    private var tvProgress: TextView? = null

    // Registered when made, before the upload starts, so a quick upload's progress is not lost.
    init {
        EventBus.getDefault().register(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Needs an attached activity. The !! throws if the fragment is detached.
        val dialog = Dialog(activity!!, R.style.Bottom_Translucent_LoadDialog)
        val mView = activity!!.layoutInflater.inflate(R.layout.dialog_upload, null)
        val type = arguments?.getInt("type") ?: 0
        mView.findViewById<TextView>(R.id.tv_upload_title).text = if (type == 1) "视频上传中" else "图片上传中"
        progressBar = mView.findViewById(R.id.pb_upload)
        tvProgress = mView.findViewById(R.id.tv_upload_progress)
        // Back presses and outside touches won't close it, so the caller has to dismiss it.
        this.isCancelable = false
        dialog.setContentView(mView)
        return dialog
    }

    /**
     * progress is a percentage, 0 to 100.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(upload: Upload) {
        progressBar?.progress = upload.progress
        tvProgress?.text = "${upload.progress}%"
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
