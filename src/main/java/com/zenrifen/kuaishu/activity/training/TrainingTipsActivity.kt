/*
 * Shows the tips array as swipeable text pages in a ViewPager with a dot indicator. onCreate reads
 * the "type" and "user_id" extras into fields before it builds the title and pager.
 * onRightBtnClick later relies on those fields, so they hold the launch values for the whole life
 * of the screen. The pages come from TipsAdapter and the tips array alone; nothing is loaded.
 */
package com.zenrifen.kuaishu.activity.training

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.PagerAdapter

import com.zenrifen.kuaishu.R
import com.zenrifen.kuaishu.base.BaseActivity
import com.zenrifen.kuaishu.base.BaseViewModel
import com.zenrifen.kuaishu.databinding.ActivityTrainingTipsBinding
import com.zenrifen.kuaishu.util.Utils

/**
 * 训练须知: the notes for a training, one page each, with dots under them.
 * Extra "type" 1 opens it from the training hall just to read. Otherwise it is shown before the
 * hall (LocalModel.startToTraingHall): the title's right action, "开始训练", goes on to the hall
 * for extra "user_id" and closes this screen.
 */
class TrainingTipsActivity : BaseActivity<ActivityTrainingTipsBinding, BaseViewModel>() {

    /**
     * 1 means read-only; any other value, including 0 when the extra is missing, is the start
     * mode.
     */
    var type = 0

    /**
     * 0 when the launcher gives no "user_id"; the value is passed on to the hall unchanged.
     */
    var user_id = 0

    /**
     * One page per entry, so there are three pages; the text before each entry's blank line acts
     * as its heading.
     */
    val tips = arrayOf(
        "训练前\n\n" +
                "1. 穿着舒适的运动服和运动鞋，选择平整、防滑、周围没有障碍物的场地。\n" +
                "2. 先活动脚踝、手腕、膝关节3-5分钟，做好热身。\n" +
                "3. 饭后1小时内不宜跳绳。",
        "摆放手机\n\n" +
                "1. 将手机竖直固定在距离跳绳者2-3米处，摄像头对准跳绳者。\n" +
                "2. 让全身都在画面中，跳绳过程中不要走出画面。\n" +
                "3. 保持光线充足，避免逆光。",
        "训练中与训练后\n\n" +
                "1. 量力而行，感到头晕、胸闷等不适时立即停止训练。\n" +
                "2. 点击“结束”可以提前结束本次训练。\n" +
                "3. 训练结束后做拉伸放松，训练数据和视频会保存到运动记录中。"
    )

    override val contentView: Int
        get() = R.layout.activity_training_tips

    override fun createViewModel(): BaseViewModel {
        return ViewModelProviders.of(this).get(BaseViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = intent.getIntExtra("type", 0)
        user_id = intent.getIntExtra("user_id", 0)
        binding.title.setTitle("训练须知")
        if (type != 1) {
            binding.title.setRightInfo("开始训练")
            binding.title.setRightInfoVisible(true)
        }
        binding.banner.adapter = TipsAdapter()
        binding.rcIndicator.visibility = View.VISIBLE
        binding.rcIndicator.setSnap(true)
        binding.rcIndicator.setViewPager(binding.banner)
        binding.banner.currentItem = 0
    }

    override fun onRightBtnClick() {
        // In read-only mode the click does nothing; otherwise finish() closes this screen after
        // the hall starts, so the tips are not left beneath it.
        if (type != 1) {
            val intent = Intent(this, TrainingHallActivity::class.java)
            intent.putExtra("user_id", user_id)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Builds each page as a new TextView on demand and keeps nothing. The page view itself is the
     * key object, so isViewFromObject compares by identity and destroyItem removes that same view.
     */
    inner class TipsAdapter : PagerAdapter() {
        override fun getCount(): Int {
            return tips.size
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view === obj
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = TextView(this@TrainingTipsActivity)
            val padding = Utils.dip2px(this@TrainingTipsActivity, 25f)
            page.setPadding(padding, padding, padding, padding)
            page.setTextColor(Color.parseColor("#333333"))
            page.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            // Adds 6 (passed through Utils.dip2px) of extra spacing between lines and leaves the
            // multiplier at 1.
            page.setLineSpacing(Utils.dip2px(this@TrainingTipsActivity, 6f).toFloat(), 1f)
            page.text = tips[position]
            container.addView(page)
            return page
        }
    }
}
