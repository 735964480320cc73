/*
 * Builds the account page of the main screen: a header with avatar, name and a hint line, plus a
 * settings list whose rows open other screens or confirmation dialogs. It shares the host
 * activity's MainViewModel, reading the settings rows from meSetList once and watching user so the
 * header redraws on every change, logout included. initView must run before anything else touches
 * model or adapter, since both are lateinit and set there. Row taps and the header click each
 * check sign-in by userId, while the header text decides it by token.
 */
package com.zenrifen.kuaishu.fragment

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenrifen.kuaishu.R
import com.zenrifen.kuaishu.activity.LoginActivity
import com.zenrifen.kuaishu.activity.me.FeedbackActivity
import com.zenrifen.kuaishu.activity.me.MemberManagementActivity
import com.zenrifen.kuaishu.activity.me.MyInformationActivity
import com.zenrifen.kuaishu.activity.numbermanager.AccountSecurityActivity
import com.zenrifen.kuaishu.activity.numbermanager.ChangeUserActivity
import com.zenrifen.kuaishu.activity.training.TrainingDataActivity
import com.zenrifen.kuaishu.adapter.SetListAdapter
import com.zenrifen.kuaishu.base.BaseFragment
import com.zenrifen.kuaishu.bean.User
import com.zenrifen.kuaishu.databinding.FragmentMeBinding
import com.zenrifen.kuaishu.dialog.AlterMsgDialog
import com.zenrifen.kuaishu.listener.OnClickListener
import com.zenrifen.kuaishu.mvvm.MainViewModel
import com.scwang.smartrefresh.layout.footer.FalsifyFooter
import com.scwang.smartrefresh.layout.header.FalsifyHeader

class MeFragment : BaseFragment<FragmentMeBinding>(), OnClickListener {

    /**
     * Scoped to the host activity, so it holds the same user and meSetList as other screens of
     * that activity.
     */
    lateinit var model: MainViewModel
    lateinit var adapter: SetListAdapter

    override fun getResourceId() = R.layout.fragment_me

    override fun initView(view: View) {

        // activity!! throws if the fragment is not attached when initView runs.
        model = activity!!.run { ViewModelProviders.of(this).get(MainViewModel::class.java) }
        binding.model = model
        // Gives the layout this fragment as its click handler; onClick below acts only on
        // R.id.ll_edit.
        binding.event = this
        // Needed so LiveData-bound expressions in the layout refresh while this fragment is alive.
        binding.lifecycleOwner = this
        binding.title.setBackVissble(false)
        //右边按钮
        binding.title.setRightBtn(R.drawable.set)
        binding.title.setRightBtnVisible(true)
        //修改右边按钮边距
        (binding.title.iv_tit_right_btn.layoutParams as LinearLayout.LayoutParams).apply {
            // The dp12 dimension is already in pixels; toInt truncates any fraction, so 31.5px
            // becomes 31.
            setMargins(
                0,
                0,
                resources.getDimension(R.dimen.dp12)
                    .toInt(), 0
            )//4个参数按顺序分别是左上右下
            // Setting layoutParams again makes the view lay out with the new margin; changing the
            // object alone would not request a new layout.
            binding.title.iv_tit_right_btn.layoutParams = this
        }
        //刷新框架
        binding.refreshLayout.apply {
            setRefreshHeader(FalsifyHeader(this@MeFragment.context))
            setRefreshFooter(FalsifyFooter(this@MeFragment.context))
            // A zero height keeps the footer from taking space when the list is pulled up.
            setFooterHeight(0F)
        }
        //列表布局
        adapter = model.meSetList.value!!.run { SetListAdapter(this) }
        binding.rvType?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvType?.adapter = adapter
        adapter.apply {
            setOnItemClickListener { adapter, view, position ->
                val userId = model.user.value?.userProfile?.userId
                // Positions 0, 1, 2, 6 and 7 need a signed-in user and open the login screen when
                // the profile's userId is 0. Positions 3, 4 and 5 work signed out.
                if (userId == 0 && (position == 0 || position == 1 || position == 2 || position == 6 || position == 7)){
                    startActivity(Intent(context, LoginActivity::class.java))
                    return@setOnItemClickListener
                }

                // A position with no branch, such as 7, does nothing once past the sign-in check.
                when(position){
                    0 -> startActivity(Intent(context, MemberManagementActivity::class.java))
                    1 -> startActivity(Intent(context, TrainingDataActivity::class.java))
                    2 -> startActivity(Intent(context, AccountSecurityActivity::class.java))
                    3 -> {
                        //拨打电话
                        AlterMsgDialog.showMsgDialog(
                            activity!!,
                            "拨打电话",
                            "000-00000000",
                            true,
                            "取消",
                            null,
                            "拨打",
                            object : View.OnClickListener {
                                override fun onClick(v: View?) {
                                    // ACTION_DIAL opens the dialer with the number filled in,
                                    // without placing the call, so no call permission is needed.
                                    val intent = Intent(Intent.ACTION_DIAL)
                                    val data = Uri.parse("tel:" + "000-00000000")
                                    intent.data = data
                                    startActivity(intent)
                                }
                            })
                    }
                    4 -> startActivity(Intent(context, FeedbackActivity::class.java))
                    5 -> startActivity(Intent(context, ChangeUserActivity::class.java))
                    6 -> {
                        //退出登录
                        AlterMsgDialog.showMsgDialog(
                            activity!!,
                            "退出登录",
                            "是否退出登录",
                            true,
                            "取消",
                            null,
                            "确认",
                            object : View.OnClickListener {
                                override fun onClick(v: View?) {
                                    // Logout runs before the login screen opens, and finishing the
                                    // host stops Back from returning to the signed-out page.
                                    model.logout()
                                    startActivity(Intent(activity, LoginActivity::class.java))
                                    activity?.finish()
                                }
                            })
                    }

                }
            }
        }

        // Runs setData again on every user change, logout included, while this fragment's view is
        // active.
        model.user.observe(viewLifecycleOwner, object : Observer<User>{
            override fun onChanged(t: User) {
                setData(t)
            }

        })
    }

    override fun loadData() {

    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.ll_edit -> {
                // Same signed-in test as the list: a userId other than 0.
                val userId = model.user.value?.userProfile?.userId
                // As in the list, a null userId counts as signed in and opens
                // MyInformationActivity.
                if (userId != 0){
                    startActivity(Intent(context,MyInformationActivity::class.java))
                }else{
                    startActivity(Intent(context,LoginActivity::class.java))
                }
            }
        }
    }

    /**
     * Signed-out state is decided by a null token, not by userId. The avatar is set the same way
     * in both branches. For a signed-in user the hint asks to complete the profile when any one of
     * phoneNum, userPhotoUrl, area or birthday is null. Otherwise it asks to edit the profile. For
     * example, a profile with a phone number, photo and area but a null birthday still gets the
     * complete-profile hint.
     */
    fun setData(user:User) {
        if (user.token == null) {
            binding.setLogo(user.userProfile?.userPhotoUrl)
            binding.tvName.setText("请登录")
            binding.tvTips.setText("点击头像登录")
        } else {
            binding.setLogo(user.userProfile?.userPhotoUrl)
            binding.tvName.setText(user.userProfile?.nickname)
            binding.tvTips.setText(
               if(user.userProfile?.phoneNum == null){
                    "点击完善个人资料"
                }else{
                    if (user.userProfile?.userPhotoUrl == null){
                        "点击完善个人资料"
                    }else{
                        if (user.userProfile?.area == null){
                            "点击完善个人资料"
                        }else{
                            if (user.userProfile?.birthday == null){
                                "点击完善个人资料"
                            }else{
                                "点击修改个人资料"
                            }
                        }
                    }
                })
        }
    }

}
