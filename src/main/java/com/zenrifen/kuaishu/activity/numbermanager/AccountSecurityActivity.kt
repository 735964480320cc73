/*
 * Shows the account security screen, where each row of the model's list is either a phone or
 * password entry or a third-party login for WeChat, QQ or DingTalk. Tapping a row opens an edit
 * screen, starts authorization for an unbound platform, or asks to unbind a bound one. WeChat and
 * QQ results come back through authListener, which depends on onActivityResult forwarding.
 * DingTalk results arrive as a DingLoginBean over EventBus, which is registered in onCreate and
 * unregistered in onDestroy. The model's refresh LiveData tells the list when to redraw.
 */
package com.zenrifen.kuaishu.activity.numbermanager

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.dingtalk.share.ddsharemodule.DDShareApiV2
import com.android.dingtalk.share.ddsharemodule.message.SendAuth
import com.zenrifen.kuaishu.R
import com.zenrifen.kuaishu.adapter.AccountSecurityAdapter
import com.zenrifen.kuaishu.base.BaseActivity
import com.zenrifen.kuaishu.bean.DingLoginBean
import com.zenrifen.kuaishu.consts.AppConst
import com.zenrifen.kuaishu.databinding.ActivityAccountSecurityBinding
import com.zenrifen.kuaishu.dialog.AlterMsgDialog
import com.zenrifen.kuaishu.mvvm.AccountSecurityModel
import com.zenrifen.kuaishu.util.Utils
import com.scwang.smartrefresh.layout.footer.FalsifyFooter
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AccountSecurityActivity : BaseActivity<ActivityAccountSecurityBinding, AccountSecurityModel>() {
    override val contentView: Int
        get() = R.layout.activity_account_security
    /**
     * ViewModelProviders scopes the model to this activity, so it outlives configuration changes
     * such as rotation.
     */
    override fun createViewModel(): AccountSecurityModel {
        return ViewModelProviders.of(this).get(AccountSecurityModel::class.java)
    }

    lateinit var adapter: AccountSecurityAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        binding.title.setTitle("账号安全")
        binding.type = false
        // The adapter gets the model's list object once and requires it to be non-null here. Later
        // changes show up only if the model edits that same list and then posts a refresh code.
        adapter = AccountSecurityAdapter(model.list.value!!)
        binding.rvData.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvData?.adapter = adapter
        binding.refreshLayout?.setOnRefreshListener {
            model.loaddata()
        }
        binding.refreshLayout?.setRefreshFooter(FalsifyFooter(this))
        // Positions are fixed: 0 phone, 1 password, 2 WeChat, 3 QQ, 4 DingTalk. The model's list
        // must keep that order, or taps will act on the wrong row.
        adapter.setOnItemClickListener { adapter, view, position ->
            when(position){
                0->{
                    startActivity(Intent(this,EditPhoneActivity::class.java))
                }
                1 -> {
                    // Type "1" means a password already exists, so it is edited rather than
                    // created.
                    val type = model.list.value?.get(position)?.type
                    val intent = if (type=="1") Intent(this,EditPasswordActivity::class.java)
                    else Intent(this,CreatePasswordActivity::class.java)
                    startActivity(intent)
                }
                2->{
                    // Type "0" means the platform is not yet bound. In that case the app must be
                    // installed, and then UMShare fetches the user's platform info and hands it to
                    // authListener.onComplete. Any other type offers to unbind instead.
                    val type = model.list.value?.get(2)?.type
                    if(type=="0") {
                        if (!UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN)) {
                            showToast("请安装微信")
                            return@setOnItemClickListener
                        }
                        UMShareAPI.get(activity).getPlatformInfo(
                            activity,
                            SHARE_MEDIA.WEIXIN,
                            authListener
                        )
                    }
                    else showCancelDialog(AppConst.WEIXIN_lOGIN)
                }
                3->{
                    val type = model.list.value?.get(3)?.type
                    if(type=="0"){
                        if (!UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.QQ)){
                            showToast("请安装QQ")
                            return@setOnItemClickListener
                        }
                        //获取用户信息
                        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.QQ, authListener)
                    }
                    else showCancelDialog(AppConst.QQ_lOGIN)
                }
                4->{
                    val type = model.list.value?.get(4)?.type
                    if (type=="0"){
                        if (!UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.DINGTALK)){
                            showToast("请安装钉钉")
                            return@setOnItemClickListener
                        }
                        // DingTalk authorization bypasses UMShare. Its result is handled in
                        // onEventMainThread when a DingLoginBean is posted.
                        val req = SendAuth.Req()
                        req.scope = "sns_login"
                        req.state = "test"
                        val api = DDShareApiV2(
                            activity,
                            "YOUR_DINGTALK_APP_ID",
                            false
                        )
                        api.sendReq(req)
                    }
                    else showCancelDialog(AppConst.DING_lOGIN)
                }
            }
        }
        // A code of -1 ends both the refresh and load-more animations and redraws the list. A code
        // of -2 only redraws it. Any other value is ignored.
        model.refresh.observe(this, Observer {
            when(it) {
                -1 -> {
                    adapter.notifyDataSetChanged()
                    binding.refreshLayout.finishLoadMore()
                    binding.refreshLayout.finishRefresh()
                    binding.rvData.invalidateItemDecorations()
                }
                -2 -> {
                    adapter.notifyDataSetChanged()
                    binding.rvData.invalidateItemDecorations()
                }
            }
        })
        // Loads the list once at start. Pull-to-refresh calls the same method again.
        model.loaddata()
    }

    /**
     * Confirming calls unbindThird with the platform constant as a string, for example
     * AppConst.QQ_lOGIN becomes its decimal text. The cancel button has no listener, so it only
     * closes the dialog.
     */
    fun showCancelDialog(index:Int){
        AlterMsgDialog.showMsgDialog(activity,"退出登录","是否解绑"+Utils.getThired(index),true,"取消",null,"确认",
            View.OnClickListener { model.unbindThird(index.toString()) })
    }

    var authListener: UMAuthListener = object : UMAuthListener {
        override fun onStart(platform: SHARE_MEDIA?) {

        }

        override fun onComplete(platform: SHARE_MEDIA?, action: Int, data: MutableMap<String, String>?) {
            // QQ and WeChat map to their AppConst codes, and any other platform sends "0". The
            // returned data must contain "uid": if data is null or has no uid, the !! throws a
            // NullPointerException.
            model.bindThird(when(platform){
                SHARE_MEDIA.QQ->AppConst.QQ_lOGIN.toString()
                SHARE_MEDIA.WEIXIN->AppConst.WEIXIN_lOGIN.toString()
                else->0.toString()
            },data?.get("uid")!!)

        }

        override fun onCancel(platform: SHARE_MEDIA?, action: Int) {
            showToast("取消登录")
        }

        override fun onError(platform: SHARE_MEDIA?, action: Int, t: Throwable?) {
            showToast(t?.message)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // UMShare needs this forwarding to deliver the authorization result to authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate, so that a destroyed activity no longer
        // receives DingLoginBean events.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN) //在ui线程执行
    fun onEventMainThread(dingLogin: DingLoginBean) {
        // Binds DingTalk using the openid from the posted user_info. The !! throws if user_info or
        // openid is null.
        model.bindThird(AppConst.DING_lOGIN.toString(),dingLogin.user_info?.openid!!)
    }
}
