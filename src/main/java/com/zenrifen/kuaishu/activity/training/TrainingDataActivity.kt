/*
 * Shows training records for a chosen member and date range, with pull-to-refresh, load-more and a
 * manage mode for deleting several records at once. onCreate binds the view model, attaches the
 * adapter to the view model's list and observes selectDay, showChoseUser and refresh, whose codes
 * decide how the adapter is notified. onClick opens the member popup, opens the calendar dialog
 * and reloads, or gathers checked records for a confirmed delete. The title's right button
 * switches adapter.type between browsing and manage mode.
 */
package com.zenrifen.kuaishu.activity.training

import android.os.Bundle
import android.view.View
import android.widget.PopupWindow

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenrifen.kuaishu.R
import com.zenrifen.kuaishu.adapter.TrainingDataAdapter
import com.zenrifen.kuaishu.base.BaseActivity
import com.zenrifen.kuaishu.configure.RecyclerViewDecoration.RecycleViewDivider
import com.zenrifen.kuaishu.databinding.ActivityTrainingDataBinding
import com.zenrifen.kuaishu.dialog.AlterMsgDialog
import com.zenrifen.kuaishu.fragment.CalendarDialog
import com.zenrifen.kuaishu.listener.ItemClickEvent
import com.zenrifen.kuaishu.listener.OnCalendarDialogListener
import com.zenrifen.kuaishu.listener.OnClickListener
import com.zenrifen.kuaishu.mvvm.TrainingDataViewModel
import com.zenrifen.kuaishu.util.MyPopupWindowUtil
import com.zenrifen.kuaishu.util.Utils
import com.zenrifen.kuaishu.widget.calendarlibrary.model.CalendarDay
import com.zenrifen.kuaishu.widget.calendarlibrary.model.CalendarSelectDay

/**
 * 训练数据页
 */
class TrainingDataActivity : BaseActivity<ActivityTrainingDataBinding, TrainingDataViewModel>(),
    OnClickListener {
    /**
     * Created in onCreate; its type flag marks manage mode and is set in onRightBtnClick and
     * cleared by refresh code -3.
     */
    lateinit var adapter: TrainingDataAdapter
    override val contentView: Int
        get() = R.layout.activity_training_data

    override fun createViewModel(): TrainingDataViewModel {
        return ViewModelProviders.of(this).get(TrainingDataViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model =
            ViewModelProviders.of(activity).get(TrainingDataViewModel::class.java)
        binding.model = model
        binding.setLifecycleOwner(this)
        binding.event = this
        binding.title.setTitle("训练数据")
        binding.title.setRightInfo("管理")
        binding.title.setRightInfoVisible(true)
        binding.title.setWhiteType(false)

        // model.list.value must already be non-null here, or the !! throws during onCreate.
        adapter = TrainingDataAdapter(activity, model.list.value!!, false)
        binding.rvData.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvData.addItemDecoration(
            RecycleViewDivider(
                this,
                LinearLayoutManager.HORIZONTAL,
                1,
                resources.getColor(R.color.transparent)
            )
        )
        binding.rvData.adapter = adapter
        binding.refreshLayout.setOnRefreshListener {
            model.refreshItems()
        }
        binding.refreshLayout.setOnLoadMoreListener { refreshLayout ->
            model.loadMoreItems()
        }
        // Both ends of the selected range must be non-null, since they are force-unwrapped to
        // format the day label.
        model.selectDay.observe(this, object : Observer<CalendarSelectDay<CalendarDay>?> {
            override fun onChanged(t: CalendarSelectDay<CalendarDay>?) {
                binding.tvChoseDay.text =
                    Utils.getTimeString(t!!.firstSelectDay!!, t.lastSelectDay!!)
            }
        })
        model.showChoseUser.observe(this, object : Observer<Int?> {

            override fun onChanged(type: Int?) {
                showPopWindow()
            }
        })
        // -3 leaves manage mode and redraws everything, -2 only redraws, and -1 redraws and stops
        // the refresh and load-more animations. Any other code is the position of a removed row:
        // for code 2, row 2 is removed and rows from 2 onward are rebound so their positions
        // update.
        model.refresh.observe(this, object : Observer<Int?> {
            override fun onChanged(code: Int?) {
                if (code == -2 || code == -3) {
                    if (code == -3) {
                        binding.title.setRightInfo("管理")
                        adapter.type = false
                        binding.setType(false)
                    }
                    adapter.notifyDataSetChanged()
                    binding.rvData.invalidateItemDecorations()
                } else if (code == -1) {
                    adapter.notifyDataSetChanged()
                    binding.refreshLayout.finishLoadMore()
                    binding.refreshLayout.finishRefresh()
                    binding.rvData.invalidateItemDecorations()
                } else {
                    adapter.notifyItemRemoved(code!!)
                    adapter.notifyItemRangeChanged(code, model.list.value!!.size)
                }
                // The empty-state view follows the list size after every refresh code, including
                // removals.
                binding.noData.visibility = if (model.list.value!!.size > 0) View.GONE else View.VISIBLE
            }

        })
        // Starts the first data load when the screen is created.
        model.loadUser(false)

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_chose_user -> {
                model.showPop()
            }
            R.id.tv_chose_day -> {
                CalendarDialog.showFragment(
                    activity, 1,
                    model.selectDay.value?.firstSelectDay,
                    model.selectDay.value?.lastSelectDay,
                    model.choseUser.value?.memberId,
                    object : OnCalendarDialogListener {
                        override fun onDialogClick(calendarSelectDay: CalendarSelectDay<CalendarDay>?) {
                            showPro()
                            // Setting value at once means refreshItems below already sees the new
                            // range; postValue queues a second dispatch, so the day observer can
                            // run twice.
                            model.selectDay.value = calendarSelectDay
                            model.selectDay.postValue(calendarSelectDay)
                            model.refreshItems()
                        }
                    })
            }
            R.id.btn_submit -> {
                var ids = ArrayList<String>()
                // Walks every group and each record inside it, collecting ids of checked records;
                // every is_check must be non-null. With groups of 3 and 1 records, j runs 0..2 and
                // then 0..0. An empty list gives the empty range 0..-1, so ids stays empty and the
                // toast below is shown.
                for (i in 0..model.list.value!!.size.minus(1)) {
                    for (j in 0..model.list.value!![i].list!!.size.minus(1)) {
                        if (model.list.value!!.get(i)!!.list!!.get(j)!!.is_check!!) {
                            ids.add(model.list.value!!.get(i)!!.list!!.get(j)!!.id.toString())
                        }
                    }
                }
                if (ids.size <= 0) {
                    showToast("您还没有选择数据哦")
                    return
                }

                AlterMsgDialog.showMsgDialog(
                    activity, "删除确认", "确认删除训练数据，删除将无法恢复",
                    true, "取消", null, "确认",
                    View.OnClickListener {
                        // Deletion runs only when the confirm button is tapped, using the ids
                        // captured above.
                        model.delete(ids)
                    }
                )

            }

        }
    }

    /**
     * Creates the popup helper on first use and reuses it after that. Picking a member updates the
     * name label, then tells the model which position was chosen.
     */
    fun showPopWindow() {
        if (myPopupWindowUtil == null) {
            myPopupWindowUtil =
                MyPopupWindowUtil()

        }
        myPopupWindowUtil?.showChoseUserPopupWindow(
            activity, object :
                ItemClickEvent {
                override fun ItemClick(view: View?, position: Int) {
                    binding.tvChoseName.text = model.users.value?.get(position)?.memberName
                    model.choseUser(position)
                }
            },
            model.users.value!!,
            binding.llChoseUser, 0,
            object :
                PopupWindow.OnDismissListener {
                override fun onDismiss() {
                    binding.imgArrow.animate().rotation(0f)
                }
            }
        )
        // The arrow turns 180 degrees while the popup is open and the dismiss listener turns it
        // back to 0.
        binding.imgArrow.animate().rotation(180f)
    }

    var myPopupWindowUtil: MyPopupWindowUtil? = null
    /**
     * Toggles manage mode and refuses with a toast when the list is empty. Each branch updates the
     * title text, the adapter flag and the binding's type together, then redraws every row so the
     * check boxes appear or disappear.
     */
    override fun onRightBtnClick() {
        if (model.list.value!!.size <= 0) {
            showToast("暂无数据")
            return
        }
        if (adapter.type == false) {
            binding.title?.setRightInfo("完成")
            adapter.type = true
            binding.setType(true)
            adapter.notifyDataSetChanged()
        } else {
            binding.title?.setRightInfo("管理")
            adapter.type = false
            binding.setType(false)
            adapter.notifyDataSetChanged()
        }

    }
}
