/*
 * Shows a pull-to-refresh list of members that the user can open, delete or check, and switches
 * between a normal mode and a manage mode. The adapter is built from the view model's list. A
 * single integer LiveData called refresh reports every change to that list, and the observer turns
 * each value into the matching adapter notification and title update. The title bar's right button
 * toggles manage mode: it turns row swiping off and makes the submit button call the view model's
 * delete instead of opening the editor. OtherUser events from EventBus are passed to the view
 * model, with registration in onCreate and removal in onDestroy.
 */
package com.zenrifen.kuaishu.activity.me

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.zenrifen.kuaishu.R
import com.zenrifen.kuaishu.adapter.MemberManagementAdapter
import com.zenrifen.kuaishu.base.BaseActivity
import com.zenrifen.kuaishu.bean.OtherUser
import com.zenrifen.kuaishu.configure.RecyclerViewDecoration.RecycleViewDivider
import com.zenrifen.kuaishu.databinding.ActivityMemberManagementBinding
import com.zenrifen.kuaishu.listener.OnClickListener
import com.zenrifen.kuaishu.mvvm.MemberManagementViewModel
import com.zenrifen.kuaishu.widget.swipe.WeSwipe
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.FalsifyFooter
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MemberManagementActivity : BaseActivity<ActivityMemberManagementBinding, MemberManagementViewModel>(), OnClickListener {
    /**
     * Stays null until it is attached at the end of onCreate, which is why every use goes through
     * a safe call.
     */
    var swipe : WeSwipe? = null
    /**
     * Assigned in onCreate before the refresh observer is registered, so the observer can always
     * use it.
     */
    lateinit var adapter: MemberManagementAdapter
    override val contentView: Int
        get() = R.layout.activity_member_management

    override fun createViewModel(): MemberManagementViewModel {
        return ViewModelProviders.of(this).get(MemberManagementViewModel::class.java)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        binding.model = model
        binding.lifecycleOwner = this
        binding.event = this
        binding.title.setTitle("成员组管理")
        binding.title.setRightInfo("管理")
        binding.title.setRightInfoVisible(true)
        // The !! throws if the view model has not yet set a list value.
        adapter = MemberManagementAdapter(model.list.value!!, false)
        binding.rvRecord?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The divider is dp4 thick and transparent, so it only adds spacing between rows.
        binding.rvRecord?.addItemDecoration(RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, resources.getDimension(R.dimen.dp4).toInt(), resources.getColor(R.color.transparent)))
        binding.rvRecord?.adapter = adapter
        binding.refreshLayout?.setOnRefreshListener(object :OnRefreshListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                model.loadItem()
            }
        })
        binding.refreshLayout?.setRefreshFooter(FalsifyFooter(this))
        // -1: list reloaded, -2/-3: list changed (-3 also leaves edit mode), otherwise the position of a removed item
        model.refresh.observe(this, Observer { index ->
            binding.title.setTitle(if (model.list.value!!.size == 0) "成员组管理" else "成员组管理(" + model.list.value!!.size + ")")
            when (index) {
                -1 -> {
                    adapter.notifyDataSetChanged()
                    // Both finish calls run, so whichever indicator started the load is stopped.
                    binding.refreshLayout?.finishLoadMore()
                    binding.refreshLayout?.finishRefresh()
                    binding.rvRecord?.invalidateItemDecorations()
                }
                -2, -3 -> {
                    // -3 repeats the exit steps of onRightBtnClick except the color reset.
                    if (index == -3){
                        binding.title.setRightInfo("管理")
                        swipe?.setEnable(true)
                        adapter.type = false
                        binding.type = false
                    }
                    adapter.notifyDataSetChanged()
                    binding.rvRecord?.invalidateItemDecorations()
                }
                else -> {
                    adapter.notifyItemRemoved(index)
                    // Rebinding from index onward keeps the positions of the later rows current.
                    // For example, removing index 2 from five items leaves four and rebinds from
                    // row 2.
                    adapter.notifyItemRangeChanged(index, model.list.value!!.size)
                }
            }
        })
        // Only these three child views trigger onItemChildClick.
        adapter.addChildClickViewIds(R.id.img_delete, R.id.ll_content, R.id.img_check)
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener{
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                when(view.id){
                    R.id.ll_content ->{
                        // The tapped item is passed under the key data. The editor opened from
                        // onClick gets no extra.
                        startActivity(
                            Intent(
                                this@MemberManagementActivity,
                                EditUserActivity::class.java
                            ).
                            putExtra(
                                "data",
                                model.list.value?.get(position)
                            ))
                    }

                    R.id.img_delete ->{
                        model.removeData(position)
                    }

                    R.id.img_check ->{
                        model.check(position)
                    }
                }
            }
        })
        // The swipe helper is attached after the adapter is set on the RecyclerView.
        swipe = WeSwipe.attach(binding.rvRecord)
            .isDebug(true)
            .setType(1)
        // The result of the first load arrives through the refresh observer.
        model.loadItem()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.btn_submit ->{
                // adapter.type is true only while manage mode is on.
                if (adapter.type){
                    model.delete()
                }else{
                    startActivity(Intent(this, EditUserActivity::class.java))
                }
            }
        }
    }
    /**
     * MAIN thread mode means refreshUser runs on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(user:OtherUser) {
        model.refreshUser(user)
    }

    override fun onRightBtnClick() {
        super.onRightBtnClick()
        // With an empty list the button only shows a toast, so the mode cannot be toggled.
        if (model.list.value!!.size <= 0){
            showToast("暂无成员")
            return
        }
        if (!adapter.type){
            // Any open swiped row is closed before swiping is turned off.
            swipe?.closeClick()
            binding.title.setRightInfo("完成")
            binding.title.setRightInfoColor(resources.getColor(R.color.homeselectedcolor))
            swipe?.setEnable(false)
            adapter.type = true
            binding.type = true
            adapter.notifyDataSetChanged()
        }else{
            binding.title.setRightInfo("管理")
            binding.title.setRightInfoColor(resources.getColor(R.color.black))
            swipe?.setEnable(true)
            adapter.type = false
            binding.type = false
            adapter.notifyDataSetChanged()
        }
    }
}
