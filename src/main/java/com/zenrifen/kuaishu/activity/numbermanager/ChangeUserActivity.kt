/*
 * Manages the accounts saved as a JSON list under the "info" preference key. onCreate parses that
 * list and hands the same mutable list to ChangeUserAdapter. Tapping a row switches accounts at
 * once, through App.instance.user and an EventBus post. The right title button toggles manage
 * mode, which also turns swiping on or off. Removals stay in memory until the confirm dialog
 * writes the list back to "info".
 */
package com.zenrifen.kuaishu.activity.numbermanager

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenrifen.kuaishu.App
import com.zenrifen.kuaishu.R
import com.zenrifen.kuaishu.activity.LoginActivity
import com.zenrifen.kuaishu.adapter.ChangeUserAdapter
import com.zenrifen.kuaishu.base.BaseActivity
import com.zenrifen.kuaishu.base.BaseViewModel
import com.zenrifen.kuaishu.bean.User
import com.zenrifen.kuaishu.configure.RecyclerViewDecoration.RecycleViewDivider
import com.zenrifen.kuaishu.databinding.ActivityChangeUserBinding
import com.zenrifen.kuaishu.dialog.AlterMsgDialog
import com.zenrifen.kuaishu.listener.OnClickListener
import com.zenrifen.kuaishu.util.SPUtils
import com.zenrifen.kuaishu.widget.swipe.WeSwipe
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.scwang.smartrefresh.layout.footer.FalsifyFooter
import com.scwang.smartrefresh.layout.header.FalsifyHeader

import org.greenrobot.eventbus.EventBus

/**切换账号
 */
class ChangeUserActivity : BaseActivity<ActivityChangeUserBinding, BaseViewModel>(),
    OnClickListener {
    override val contentView: Int
        get() = R.layout.activity_change_user
    /**
     * The adapter displays this same list instance, so removing an item here also removes its row.
     */
    var users: MutableList<User>? = null

    var gson = Gson()
    lateinit var adapter: ChangeUserAdapter
    override fun createViewModel(): BaseViewModel {
        return ViewModelProviders.of(this).get(BaseViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.title.setTitle("切换账号")
        binding.title.setRightInfo("管理")
        binding.title.setRightInfoVisible(true)
        binding.event = this
        binding.type = false
        // Gson returns null for the empty default string, so a first run with no saved accounts
        // falls back to an empty list below.
        users = gson.fromJson<List<User>>(
            SPUtils.get(this, "info", "") as String,
            object : TypeToken<List<User>?>() {}.type
        ) as MutableList<User>?
        if (users == null){
            users = mutableListOf()
        }
        // The third argument is the current account's id; the !! chain throws if no user is logged
        // in or the profile has no id.
        adapter = ChangeUserAdapter(
            users!!,
            false,
            App.instance.user?.userProfile?.userId!!
        )
        binding.rvData.layoutManager = LinearLayoutManager(this)
        binding.rvData.addItemDecoration(
            RecycleViewDivider(
                this,
                LinearLayoutManager.HORIZONTAL,
                1,
                resources.getColor(R.color.line3_color)
            )
        )
        binding.rvData.adapter = adapter
        binding.refreshLayout.setRefreshHeader(FalsifyHeader(this))
        binding.refreshLayout.setRefreshFooter(FalsifyFooter(this))
        adapter.addChildClickViewIds(R.id.img_delete, R.id.ll_content, R.id.img_delete2)
        adapter.setOnItemChildClickListener { _, view: View, position: Int ->
            when (view.id) {
                R.id.ll_content -> {
                    // Replaces the global user, sends the chosen User to EventBus subscribers, and
                    // moves check_id so the full refresh redraws every row against the new active
                    // id.
                    App.instance.user = users!![position]!!
                    EventBus.getDefault().post(users!![position]!!)
                    adapter.check_id = users!![position]!!.userProfile!!.userId!!
                    adapter.notifyDataSetChanged()
                }
                // Refuses to remove the last account or the active one (id equal to check_id); for
                // example, with 3 accounts and row 1 active, deleting row 1 only shows the toast.
                R.id.img_delete -> if (users!!.size > 1 && users!![position]?.userProfile?.userId != adapter.check_id) {
                    users!!.removeAt(position)
                    adapter.notifyItemRemoved(position)
                    // Rebinds the rows from the removed position onward so their positions match
                    // the shortened list.
                    adapter.notifyItemRangeChanged(position, users!!.size)
                } else {
                    showToast("不能删除当前账号")
                }
                R.id.img_delete2 -> weSwipe?.open(position)
            }
        }
        // This is created last and disabled; the img_delete2 handler reads it only on a click, and
        // by then it is set.
        weSwipe = WeSwipe.attach(binding.rvData)
            .isDebug(false)
            .setEnable(false)
            .setType(1)
    }

    var weSwipe: WeSwipe? = null
    /**
     * Outside manage mode, the button switches to 完成, type becomes true on both the adapter and
     * the binding, and swiping is enabled. Inside manage mode, the button asks for confirmation
     * before leaving.
     */
    override fun onRightBtnClick() {
        super.onRightBtnClick()
        if (adapter.type) {
            AlterMsgDialog.showMsgDialog(
                this@ChangeUserActivity,
                "", "是否确认保存", true,
                "取消",
                null,
                "确认"
            ) {
                // This is the only place where removals are persisted. The mode and the stored
                // list change only in this callback.
                SPUtils.put(this@ChangeUserActivity, "info", gson.toJson(users))
                binding.title.setRightInfo("管理")
                binding.title.setRightInfoColor(resources.getColor(R.color.black))
                adapter.type = false
                binding.type = false
                adapter.notifyDataSetChanged()
                weSwipe?.setEnable(false)
            }
        } else {
            binding.title.setRightInfo("完成")
            binding.title.setRightInfoColor(resources.getColor(R.color.homeselectedcolor))
            adapter.type = true
            binding.type = true
            adapter.notifyDataSetChanged()
            weSwipe?.setEnable(true)
        }
    }

    /**
     * When the clicked view has id ll_content, this opens LoginActivity with type extra 1.
     */
    override fun onClick(view: View?) {
        view?.let {
            if (view.id == R.id.ll_content) {
                startActivity(Intent(this@ChangeUserActivity, LoginActivity::class.java).apply {
                    putExtra("type",1)
                })

            }
        }
    }
}
