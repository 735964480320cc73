package com.zenrifen.kuaishu.activity.training

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter

import com.zenrifen.kuaishu.R
import com.zenrifen.kuaishu.activity.me.EditUserActivity
import com.zenrifen.kuaishu.activity.me.MyInformationActivity
import com.zenrifen.kuaishu.activity.training.ropeskipping.RopeSkippingActivity
import com.zenrifen.kuaishu.adapter.TrainingHallAdapter
import com.zenrifen.kuaishu.base.BaseActivity
import com.zenrifen.kuaishu.bean.AddTrainingSuccess
import com.zenrifen.kuaishu.bean.OtherUser
import com.zenrifen.kuaishu.bean.User
import com.zenrifen.kuaishu.databinding.ActivityTrainingHallBinding
import com.zenrifen.kuaishu.dialog.AlterMsgDialog
import com.zenrifen.kuaishu.fragment.TipsMessageShowDialog
import com.zenrifen.kuaishu.listener.OnClickListener
import com.zenrifen.kuaishu.mvvm.TrainingHallViewModel
import com.zenrifen.kuaishu.util.Utils
import com.zenrifen.kuaishu.widget.rubberpicker.RubberSeekBar
import com.facebook.drawee.view.SimpleDraweeView
import com.scwang.smartrefresh.layout.footer.FalsifyFooter

import java.io.Serializable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 训练大厅
 */
class TrainingHallActivity : BaseActivity<ActivityTrainingHallBinding, TrainingHallViewModel>(),
        OnClickListener {

    lateinit var adapter: TrainingHallAdapter

    // 震动管理器
    var vibrator: Vibrator? = null

    var defaultId = 0

    override val contentView: Int = R.layout.activity_training_hall

    /**
     * 最大刻度值
     */
    var maxProgress = 90

    /**
     * 计数最小
     */
    var mincouint: Int = 50

    /**
     * 计时最小
     */
    // 30 - 180
    var mintime: Int = 30
    var addcouint: Int = 5
    var addtime: Int = 3
    var viewtip: TextView? = null
    var seekchange: RubberSeekBar.OnRubberSeekBarChangeListener = object : RubberSeekBar.OnRubberSeekBarChangeListener {

        override fun onProgressChanged(seekBar: RubberSeekBar, progress: Int, fromUser: Boolean) {
            if (fromUser) {
                vibrator?.cancel()
                viewtip?.translationX = (seekBar.width - Utils.dip2px(this@TrainingHallActivity,
                        20f)) * progress / maxProgress.toFloat() - Utils.dip2px(this@TrainingHallActivity,
                        13.5f)
                viewtip?.translationY = seekBar.thumbY - Utils.dip2px(this@TrainingHallActivity, 30f)
                if (progress % 10 == 0) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator?.vibrate(VibrationEffect.createOneShot(50, 255))
                    } else {
                        vibrator?.vibrate(50)
                    }
                    if (binding.switchtype) {
                        binding.edtNumber.setText((mintime + addtime * progress).toString())
                        viewtip?.text = (mintime + progress * addtime).toString() + "秒"
                    } else {
                        binding.edtNumber.setText((mincouint + addcouint * progress).toString())
                        viewtip?.text = (mincouint + progress * addcouint).toString() + "个"
                    }

                }
                binding.edtNumber.setSelection(binding.edtNumber.text.length)
            }
        }

        override fun onStartTrackingTouch(seekBar: RubberSeekBar) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator?.vibrate(VibrationEffect.createOneShot(50, 255))
            } else {
                vibrator?.vibrate(50)
            }
            binding.edtNumber.removeTextChangedListener(numberWatcher)
            if (viewtip == null)
                viewtip =
                        LayoutInflater.from(activity).inflate(R.layout.view_tv_tips, null) as TextView
            val layoutParams = ConstraintLayout.LayoutParams(Utils.dip2px(activity, 47f),
                    Utils.dip2px(activity, 30f))
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            val position = IntArray(2)
            binding.seekbar.getLocationOnScreen(position)
            layoutParams.setMargins(position[0], position[1] - Utils.dip2px(activity, 15f), 0, 0)
            binding.clContent.addView(viewtip, layoutParams)
            viewtip?.visibility = View.VISIBLE
            viewtip?.translationX = (seekBar.width - Utils.dip2px(this@TrainingHallActivity,
                    20f)) * seekBar.currentValue / maxProgress.toFloat() - Utils.dip2px(this@TrainingHallActivity,
                    13.5f)
            viewtip?.translationY =
                    seekBar.thumbY - Utils.dip2px(this@TrainingHallActivity, 30f)

            if (binding.switchtype) {
                binding.edtNumber.setText((mintime + findViewById<RubberSeekBar>(R.id.seekbar).currentValue / 10 * addtime * 10).toString())
                viewtip?.text = (mintime + findViewById<RubberSeekBar>(R.id.seekbar).currentValue / 10 * addtime * 10).toString() + "秒"
            } else {
                binding.edtNumber.setText((mincouint + findViewById<RubberSeekBar>(R.id.seekbar).currentValue / 10 * addcouint * 10).toString())
                viewtip?.text = (mincouint + findViewById<RubberSeekBar>(R.id.seekbar).currentValue / 10 * addcouint * 10).toString() + "个"
            }
        }

        override fun onStopTrackingTouch(seekBar: RubberSeekBar) {
            binding.edtNumber.addTextChangedListener(numberWatcher)
            viewtip?.visibility = View.GONE
            binding.clContent.removeView(viewtip)
        }

    }
    var numberWatcher: TextWatcher = object : TextWatcher {
        /**
         * @param s 变化后的字符串
         * @param start 字符串起始位置
         * @param before 变化之前的长度
         * @param count 变化后的长度
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // 输入框内有字符时，限制最大值并同步滑块位置
            if (s!!.isNotEmpty()) {
                if (binding.switchtype) {
                    if (s.toString().toInt() < mintime) {
                        binding.seekbar.currentValue = 0
                    }
                    if (s.toString().toInt() > 180) {
                        binding.edtNumber.setText(180.toString())
                        binding.edtNumber.setSelection(binding.edtNumber.text.length)
                    }
                    binding.seekbar.currentValue = (binding.edtNumber.text.toString().toInt() - mintime) / addtime
                } else {

                    if (s.toString().toInt() < mincouint) {
                        binding.seekbar.currentValue = 0
                    }
                    if (s.toString().toInt() > 500) {
                        binding.edtNumber.setText(500.toString())
                        binding.edtNumber.setSelection(binding.edtNumber.text.length)
                    }
                    binding.seekbar.currentValue = (binding.edtNumber.text.toString().toInt() - mincouint) / addcouint
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun afterTextChanged(s: Editable?) {}
    }
    val ads = intArrayOf(R.drawable.banner1, R.drawable.banner2, R.drawable.banner3)

    override fun createViewModel(): TrainingHallViewModel =
            ViewModelProviders.of(this)[TrainingHallViewModel::class.java]


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        binding.model = model
        binding.lifecycleOwner = this
        binding.event = this
        binding.switchtype = false
        binding.title.setTitle("跳绳训练")
        binding.title.setRightInfo("训练须知")
        binding.title.setRightInfoVisible(true)

        adapter = TrainingHallAdapter(model.list.value!!)
        binding.rvPeople.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvPeople.adapter = adapter
        //-----banner----------
        binding.banner.ondestryHandler()
        binding.banner.adapter = MyAdapter()
        binding.rcIndicator.visibility = View.VISIBLE
        binding.rcIndicator.setSnap(true)
        binding.rcIndicator.setViewPager(binding.banner)
        // 设置默认图片
        binding.banner.currentItem = 0


        //刷新响应事件
        binding.refreshLayout.setRefreshFooter(FalsifyFooter(this))
        binding.refreshLayout.setOnRefreshListener {
            model.loadUser()
        }
        adapter.addChildClickViewIds(R.id.img_edit)
        adapter.setOnItemClickListener { _, _, position ->
            adapter.check_index = position
            adapter.notifyDataSetChanged()
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.img_edit) {
                var intent: Intent? = null
                if (position == 0) {
                    intent = Intent(this@TrainingHallActivity, MyInformationActivity::class.java)
                } else {
                    intent = Intent(this@TrainingHallActivity, EditUserActivity::class.java)
                    intent.putExtra("data", model.list.value?.get(position))
                }
                startActivity(intent)
            }
        }
        binding.edtNumber.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus)
                binding.edtNumber.setSelection(0, binding.edtNumber.text.length)
        }
        binding.edtNumber.addTextChangedListener(numberWatcher)
        binding.seekbar.setOnRubberSeekBarChangeListener(seekchange)
        // 监听刷新状态
        model.refresh.observe(this, Observer {
            when (it) {
                // 刷新成功
                -1 -> {
                    if (defaultId == 0) {
                        defaultId = intent.getIntExtra("user_id", 0)
                        for (index in 0 until model.list.value!!.size) {
                            if (model.list.value?.get(index)?.memberId == defaultId) {
                                adapter.check_index = index
                                break
                            }
                        }
                    } else {
                        for (index in 0 until model.list.value!!.size) {
                            if (model.list.value?.get(index)?.isDefault == "1") {
                                adapter.check_index = index
                                break
                            }
                        }
                        if (adapter.check_index >= model.list.value!!.size) {
                            adapter.check_index = 0
                        }

                    }
                    // 刷新成功
                    binding.refreshLayout.finishRefresh()
                }
                -2 -> {
                    // 刷新失败
                }
            }
            adapter.notifyDataSetChanged()
            binding.rvPeople.invalidateItemDecorations()
        })
        model.loadUser()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        vibrator?.cancel()
        vibrator = null
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // 跳绳知识
            R.id.img_tips -> {
                TipsMessageShowDialog.showFragment(activity, 0)
            }
            // 切换模式
            R.id.swv_change -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator?.vibrate(VibrationEffect.createOneShot(50, 255))
                } else {
                    vibrator?.vibrate(50)
                }
                val pos =
                        if (binding.switchtype) 0f else Utils.dip2px(this, 45f).toFloat()
                binding.vAnim.animate()?.setDuration(200)?.translationX(pos)
                        ?.setListener(object : Animator.AnimatorListener {
                            override fun onAnimationRepeat(animation: Animator) {
                            }

                            override fun onAnimationEnd(animation: Animator) {
                                binding.switchtype = binding.vAnim.translationX != 0f
                                binding.edtNumber.removeTextChangedListener(numberWatcher)
                                binding.seekbar.currentValue = 0
                                if (binding.switchtype) {
                                    maxProgress = 50
                                    binding.seekbar.max = maxProgress
                                    binding.edtNumber.setText((mintime + findViewById<RubberSeekBar>(R.id.seekbar).currentValue * addtime).toString())
                                } else {
                                    maxProgress = 90
                                    binding.seekbar.max = maxProgress
                                    binding.edtNumber.setText((mincouint + findViewById<RubberSeekBar>(R.id.seekbar).currentValue * addcouint).toString())
                                }
                                binding.edtNumber.setSelection(binding.edtNumber.text.length)
                                binding.edtNumber.addTextChangedListener(numberWatcher)
                            }

                            override fun onAnimationCancel(animation: Animator) {

                            }

                            override fun onAnimationStart(animation: Animator) {

                            }
                        })
            }
            // 添加一个
            R.id.ll_add_user -> {
                startActivity(Intent(this, EditUserActivity::class.java))
            }
            // 提交训练
            R.id.btn_submit -> {
                if (binding.edtNumber.text.isEmpty() || binding.edtNumber.text.toString().toInt() <= 0) {
                    showToast("请输入正确的数量")
                    return
                }
                if (model.list.value != null && model.list.value!!.size == 1) {
                    // 只有一名
                    AlterMsgDialog.showMsgDialog(this, "成员确认",
                            "您的账号下只有“${model.list.value?.get(0)?.memberName}”一名成员否确认为本次训练成员？",
                            true, "添加成员", View.OnClickListener {
                        startActivity(Intent(this, EditUserActivity::class.java))
                    }, "确认", View.OnClickListener {
                        confirmTraining()
                    })
                } else {
                    // 多名成员，已选中 当前运动一个成员
                    confirmTraining()
                }
            }
        }
    }


    fun confirmTraining() {
        AlterMsgDialog.showMsgDialog(this, "训练确认",
                StringBuilder().apply {
                    append("用户:")
                    append(model.list.value?.get(adapter.check_index)?.memberName)
                    append("\n")
                    if (binding.switchtype) {
                        append("计时:")
                        append(binding.edtNumber.text.toString().toInt())
                        append("秒")
                    } else {
                        append("计数:")
                        append(binding.edtNumber.text.toString().toInt())
                        append("个")
                    }
                }.toString(), true, "取消", null, "确认",
                View.OnClickListener {
                    val intent = Intent(activity, RopeSkippingActivity::class.java)
                    intent.putExtra("memberId",
                            model.list.value?.get(adapter.check_index)?.memberId as Serializable?)
                    intent.putExtra("trainingType", if (binding.switchtype) 1 else 0)
                    intent.putExtra("trainingTarget", binding.edtNumber.text.toString().toInt())
                    startActivity(intent)
                })
    }

    override fun onRightBtnClick() {
        val intent = Intent(this, TrainingTipsActivity::class.java)
        intent.putExtra("type", 1)
        startActivity(intent)
    }

    /**********************按键抬起时隐藏滑块数值提示**********************/
    override fun superDispatchKeyEvent(event: KeyEvent?): Boolean {
        if (event?.action == KeyEvent.ACTION_UP) {
            if (viewtip != null && viewtip?.visibility == View.VISIBLE) {
                viewtip?.visibility = View.GONE
            }
        }
        return super.superDispatchKeyEvent(event)
    }

    //----------------设置ViewPager的内容----------
    inner class MyAdapter : PagerAdapter(), View.OnClickListener {
        override fun getCount(): Int {
            return ads.size
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view === obj
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun instantiateItem(view: ViewGroup, position: Int): Any {
            val layout = LayoutInflater.from(this@TrainingHallActivity)
                    .inflate(R.layout.w5, null) as LinearLayout
            layout.findViewById<SimpleDraweeView>(R.id.wel_img).setImageURI(
                    Uri.parse("res://com.zenrifen.kuaishu/${ads[position]}")
            )
            layout.tag = position
            view.addView(layout)
            layout.setOnClickListener(this)
            return layout
        }

        override fun onClick(v: View) {

            val position = v.tag as Int
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(user: User) {
        model.list.value?.get(0)?.memberName = user.userProfile?.nickname
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(user: OtherUser) {
        model.refreshUser(user)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(addsuccess: AddTrainingSuccess) {
        finish()
    }
}
