/*
 * Plays one video, from a locally cached file when one is recorded, otherwise from a URL. onCreate
 * works out the source: it reads a JSON map of URL to local path stored under "video_cache"
 * through SPUtils. It uses the mapped path when that file exists. Otherwise it prefixes a host to
 * relative paths. initVideo then sets the player options on the shared GSYVideoManager, installs
 * callbacks and starts looped playback. A tap on rl_layout pauses or resumes, and the visibility
 * of imgStart holds the paused state; the lifecycle hooks pause, resume and release the shared
 * manager.
 */
package com.zenrifen.kuaishu.activity.video

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProviders

import com.zenrifen.kuaishu.R
import com.zenrifen.kuaishu.base.BaseActivity
import com.zenrifen.kuaishu.base.BaseViewModel
import com.zenrifen.kuaishu.databinding.ActivityVideoPlayBinding
import com.zenrifen.kuaishu.listener.OnClickListener
import com.zenrifen.kuaishu.util.LocalModel
import com.zenrifen.kuaishu.util.SPUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.model.VideoOptionModel

import java.util.ArrayList
import java.util.HashMap

class VideoPlayActivity : BaseActivity<ActivityVideoPlayBinding, BaseViewModel>(),
    OnClickListener {
    /**
     * Backing field for the is_white()/set_white() overrides; it starts false and only changes
     * through set_white.
     */
    private var is_white = false
    override fun is_white(): Boolean {
        return is_white
    }

    override fun set_white(is_white: Boolean) {
        this.is_white = is_white
    }

    override val contentView: Int
        get() = R.layout.activity_video_play

    /**
     * Assigned on every onCreate path before initVideo runs, and read again by onClick when
     * playback has to be set up anew.
     */
    lateinit var url: String

    override fun createViewModel(): BaseViewModel =
        ViewModelProviders.of(this).get(BaseViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.event = this
        binding.mytitle.setWhiteType(false)
        binding.mytitle.setTitle("运动详情")
        binding.mytitle.topview.setBackgroundResource(R.color.white)
        // A missing "data" extra becomes an empty string, so the later checks compare against a
        // String rather than null.
        url = intent.getStringExtra("data") ?: ""
        val gson = Gson()
        val json = SPUtils.get(this, "video_cache", "") as String
        // Nullable because the stored JSON may give no map; the safe calls below then treat the
        // URL as uncached and fall through.
        val hashMap: HashMap<String, String>? =
            gson.fromJson(json, object : TypeToken<HashMap<String, String>>() {}.type)
        // A cache hit needs a non-empty mapped path whose file exists. Returning here keeps the
        // host prefix below off the local path, so "/v/a.mp4" mapped to an existing file plays
        // that file.
        if (!hashMap?.get(url).isNullOrEmpty()) {
            if (LocalModel.fileIsExists(hashMap?.get(url)!!)) {
                url = hashMap!!.get(url)!!
                return initVideo()
            }
        }
        // Any URL containing "http" anywhere is kept as is. A relative "/v/a.mp4" gets the host in
        // front, and an empty URL stays empty.
        if (!url.contains("http")) {
            if (url != "") {
                url = "https://www.videohost.example" + url
            }
        }
        initVideo()
    }

    override fun onClick(view: View) {
        if (view.id == R.id.rl_layout) {
            // GONE means playing, so this tap pauses and shows the start icon; a visible icon
            // means paused, so the else branch resumes or restarts.
            if (binding.imgStart.visibility == View.GONE) {
                GSYVideoManager.onPause()
                binding.imgStart.visibility = View.VISIBLE
            } else {
                // 未开始、播放完成或出错时重新加载，其他状态继续播放
                if (binding.ijkView.currentState == 0) {
                    binding.ijkView.setUp(url, true, "")
                    binding.ijkView.startPlayLogic()
                } else if (binding.ijkView.currentState == 6 || binding.ijkView.currentState == 7) {
                    binding.ijkView.setUp(url, true, "")
                    binding.ijkView.startPlayLogic()
                } else {
                    GSYVideoManager.onResume()
                }
                // Hidden after every branch, so the next tap takes the pause path.
                binding.imgStart.visibility = View.GONE
            }
        }
    }

    private fun initVideo() {
        val mediaModel =
            VideoOptionModel(
                1,
                "rtsp_transport",
                "tcp"
            ) // "rtsp_transport", "tcp" 使用TCP连接
        val optionModelList = ArrayList<VideoOptionModel>()
        optionModelList.add(mediaModel)
        optionModelList.add(
            VideoOptionModel(
                1,
                "rtsp_flags",
                "prefer_tcp"
            )
        ) //"rtsp_flags", "prefer_tcp" 打开rtsp设置优先tcp
        optionModelList.add(
            VideoOptionModel(
                1,
                "allowed_media_types",
                "video"
            )
        )  //只允许视频类型数据。
        optionModelList.add(VideoOptionModel(1, "timeout", 20 * 1000))
        optionModelList.add(
            VideoOptionModel(1, "buffer_size", 1316)
        )
        optionModelList.add(
            VideoOptionModel(1, "infbuf", 1)
        )
        optionModelList.add(
            VideoOptionModel(1, "analyzemaxduration", 100)
        )
        optionModelList.add(
            VideoOptionModel(1, "probesize", 10240)
        )
        optionModelList.add(
            VideoOptionModel(1, "flush_packets", 1)
        )
        optionModelList.add(
            VideoOptionModel(
                4,
                "packet-buffering",
                0
            )
        ) //关闭播放器缓冲
        optionModelList.add(
            VideoOptionModel(1, "dns_cache_clear", 1)
        ) // 清除DNS缓存

        // Set on the global singleton before setUp and startPlayLogic at the end, so these options
        // apply to the playback started here.
        GSYVideoManager.instance().optionModelList = optionModelList

        binding.ijkView.setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onPrepared(url: String?, vararg objects: Any) {
                super.onPrepared(url, *objects)
                binding.imgStart.visibility = View.GONE
            }

            override fun onPlayError(url: String?, vararg objects: Any) {
                super.onPlayError(url, *objects)
                loge("播放失败")
                // Each error releases the view and sets up the same url again, with no retry limit
                // in this code.
                binding.ijkView.release()
                binding.ijkView.setUp(url, true, "")
                binding.ijkView.startPlayLogic()
            }

            override fun onAutoComplete(url: String?, vararg objects: Any) {
                super.onAutoComplete(url, *objects)
                // Restarts playback on completion, alongside isLooping set below.
                binding.ijkView.startPlayLogic()
            }
        })

        binding.ijkView.isLooping = true
        binding.ijkView.setNeedLockFull(true)
        binding.ijkView.setRotateViewAuto(false)
        binding.ijkView.setUp(url, true, "")
        binding.ijkView.startPlayLogic()
    }

    override fun onResume() {
        super.onResume()
        //全局暂停了播放，这里恢复
        GSYVideoManager.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        //当前播放页面销毁时停止播放
        GSYVideoManager.releaseAllVideos()
    }

    override fun onPause() {
        super.onPause()
        //切后台，暂停播放
        GSYVideoManager.onPause()
    }
}
