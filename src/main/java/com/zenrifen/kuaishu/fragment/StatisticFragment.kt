/*
 * Shows today's training statistics for the member chosen in an activity-scoped MainViewModel: a
 * progress circle against the target, a refreshable list of training records, and a popup to
 * switch members. initView wires the binding, adapter and refresh callbacks to the model, then
 * observes the training list, the member-picker trigger and the training target. Refresh and
 * load-more only ask the model for data, and the list observer later stops both spinners. Taps on
 * the layout's ll_size, btn_train and ll_chose_user views reach onClick because the fragment is
 * bound as the layout's event handler.
 */
package com.zenrifen.kuaishu.fragment

import android.content.Intent
import android.view.View
import android.widget.PopupWindow
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zenrifen.kuaishu.R
import com.zenrifen.kuaishu.activity.training.TrainingDataDetailActivity
import com.zenrifen.kuaishu.adapter.TrainRecordAdapter
import com.zenrifen.kuaishu.base.BaseFragment
import com.zenrifen.kuaishu.bean.TrainingDataBean
import com.zenrifen.kuaishu.bean.TrainingTarget
import com.zenrifen.kuaishu.databinding.FragmentStatisticBinding
import com.zenrifen.kuaishu.dialog.AlterMsgDialog
import com.zenrifen.kuaishu.listener.ItemClickEvent
import com.zenrifen.kuaishu.listener.OnClickListener
import com.zenrifen.kuaishu.mvvm.MainViewModel
import com.zenrifen.kuaishu.util.LocalModel
import com.zenrifen.kuaishu.util.MyPopupWindowUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class StatisticFragment : BaseFragment<FragmentStatisticBinding>(), OnClickListener {

    override fun getResourceId(): Int {
        return R.layout.fragment_statistic
    }

    override fun loadData() {

    }

    override fun initView(view: View) {
        // The model is scoped to the host activity, so every fragment of that activity shares this
        // instance and its LiveData.
        model = ViewModelProviders.of(activity!!).get(MainViewModel::class.java)
        binding.model = model
        binding.lifecycleOwner = this
        binding.event = this
        binding.title.setTitle("今日统计")
        binding.title.setBackVissble(false)
        // The training list must already hold a non-null value when the view is built, or the `!!`
        // throws.
        adapter = TrainRecordAdapter(model.traininglist.value!!)
        binding.rvRecord.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rvRecord.adapter = adapter
        binding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                model.refreshItems()
            }
        })
        binding.refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                model.loadMoreItems()
            }
        })
        adapter.setEmptyView(R.layout.view_list_no_data)
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The tapped position indexes the model's current list directly, so it assumes the
                // adapter shows that same list in the same order.
                var intent = Intent(activity, TrainingDataDetailActivity::class.java)
                intent.putExtra("user", model.choseUser.value)
                intent.putExtra("data", model.traininglist.value?.get(position))
                startActivity(intent)
            }
        })
        model.traininglist.observe(viewLifecycleOwner, object : Observer<List<TrainingDataBean>> {
            override fun onChanged(t: List<TrainingDataBean>) {
                // Open the record requested through toDetailId once the list has been loaded
                if (model.toDetailId.value != "") {
                    // The loop does not stop at the first hit, so if several records share the id,
                    // the last one is opened.
                    var index = -1
                    for (i in 0 until model.traininglist.value!!.size) {
                        if (model.traininglist.value?.get(i)?.id.toString().equals(model.toDetailId.value)) {
                            index = i
                        }
                    }
                    if (index != -1) {
                        var intent = Intent(activity, TrainingDataDetailActivity::class.java)
                        intent.putExtra("user", model.choseUser.value)
                        intent.putExtra("data", model.traininglist.value?.get(index))
                        startActivity(intent)
                    }
                    // Clearing the request after every attempt, found or not, keeps later list
                    // emissions from repeating the search or reopening the detail screen.
                    model.toDetailId.value = ""
                }
                // With no chosen member, the adapter gets an empty name.
                adapter.name = model.choseUser.value?.memberName ?: ""
                adapter.notifyDataSetChanged()
                // Ending both load-more and refresh on each emission stops whichever spinner the
                // refresh layout started.
                binding.refreshLayout.finishLoadMore()
                binding.refreshLayout.finishRefresh()
            }
        })
        model.showChoseUser.observe(viewLifecycleOwner, object : Observer<Int> {
            override fun onChanged(t: Int?) {
                // Because other fragments may share this model, the visibility check keeps a
                // hidden instance of this fragment from opening the picker.
                if (isVisibleToUser) {
                    showPopWindow()
                }
            }
        })
        model.motionTarge.observe(viewLifecycleOwner, object : Observer<TrainingTarget> {
            override fun onChanged(t: TrainingTarget?) {
                updateAnim()
            }
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_size -> {
                // The number dialog opens with the current target, so a null target or target
                // number throws here, and the entered value is handed to the model.
                AlterMsgDialog.showEditNumberDialog(activity!!, model.motionTarge.value?.targetNumber!!) { integer: Int ->
                    model.setMemberTrainingTarget(integer)
                }
            }
            R.id.btn_train -> {
                // With a target of 5, the user goes straight to the training hall; with 0 or less,
                // a dialog offers either entering directly or setting a target first, and that
                // second path does not go on to the hall.
                if (model.motionTarge.value?.targetNumber!! > 0) {
                    toTrainingHall()
                } else {
                    AlterMsgDialog.showMsgDialog(activity!!, "", "您还没有添加运动目标,是否添加目标", true, "直接进入", View.OnClickListener {
                        toTrainingHall()
                    }, "添加目标", View.OnClickListener {
                        AlterMsgDialog.showEditNumberDialog(activity!!, model.motionTarge.value?.targetNumber!!) { integer: Int ->
                            model.setMemberTrainingTarget(integer)
                        }
                    })
                }
            }
            R.id.ll_chose_user -> {
                model.showPop()
            }
        }
    }

    /**
     * Setting the maximum before animating to exerciseNum scales progress to the new target, for
     * example 30 of 100 fills about a third. Both values must be non-null.
     */
    fun updateAnim() {
        binding.circleView.setMaxStepNum(model.motionTarge.value?.targetNumber!!)
        binding.circleView.update(model.motionTarge.value?.exerciseNum!!, 1000)
    }

    /**
     * Created on first use and then reused for every later popup.
     */
    var myPopupWindowUtil: MyPopupWindowUtil? = null
    fun showPopWindow() {
        if (myPopupWindowUtil == null) {
            myPopupWindowUtil = MyPopupWindowUtil()
        }
        activity?.let {
            myPopupWindowUtil?.showChoseUserPopupWindow(it, object : ItemClickEvent {
                override fun ItemClick(view: View, index: Int) {
                    // The label is set here from the tapped index, and the selection itself is
                    // then passed to the model.
                    binding.tvChoseName.text = model.users.value?.get(index)?.memberName
                    model.choseUser(index)
                }
            }, model.users.value!!, binding.llChoseUser, 0, object : PopupWindow.OnDismissListener {
                override fun onDismiss() {
                    binding.imgArrow.setImageResource(R.drawable.arrow_bottom)
                    binding.llChoseUser.setBackgroundResource(R.drawable.app_white_15dp_bg)
                    binding.tvChoseName.setTextColor(context!!.resources.getColor(R.color.black))
                    binding.imgArrow.animate().rotation(0f)
                }
            })
        }
        // These lines run right after the popup is requested, switching the selector to its
        // highlighted style with the arrow turned upside down.
        binding.imgArrow.setImageResource(R.drawable.arrow_bottom_white)
        binding.llChoseUser.setBackgroundResource(R.drawable.app_homeselect_15_bg)
        binding.tvChoseName.setTextColor(context!!.resources.getColor(R.color.white))
        binding.imgArrow.animate().rotation(180f)
    }

    fun toTrainingHall() {
        // Requires a chosen member with a non-null memberId.
        LocalModel.startToTraingHall(activity!!, model.choseUser.value?.memberId!!)
    }

    /**
     * Both are assigned in initView, and reading them before it runs throws.
     */
    lateinit var model: MainViewModel
    lateinit var adapter: TrainRecordAdapter
}
