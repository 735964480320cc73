/*
 * Drives a login screen where users sign in by phone with either a password or an SMS code, or
 * through WeChat, QQ or DingTalk authorization. Clicks go through onClick into LoginViewModel
 * calls, and the view model's success LiveData then decides which screen comes next. WeChat and QQ
 * results come back through UMShareAPI into authListener, while DingTalk results arrive as a
 * DingLoginBean on EventBus; both paths end in model.otherLogin. The activity registers with
 * EventBus in onCreate and unregisters in onDestroy, so both event handlers only run while it is
 * alive. Text watchers and focus listeners set binding flags that the layout reads.
 */
package com.zenrifen.kuaishu.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.android.dingtalk.share.ddsharemodule.DDShareApiV2
import com.android.dingtalk.share.ddsharemodule.message.SendAuth
import com.zenrifen.kuaishu.App
import com.zenrifen.kuaishu.R
import com.zenrifen.kuaishu.activity.numbermanager.CreatePasswordActivity
import com.zenrifen.kuaishu.activity.numbermanager.CreatePhoneActivity
import com.zenrifen.kuaishu.activity.numbermanager.ForgetPasswordActivity
import com.zenrifen.kuaishu.activity.numbermanager.ThirdLoginCreatePhoneActivity
import com.zenrifen.kuaishu.base.BaseActivity
import com.zenrifen.kuaishu.bean.DingLoginBean
import com.zenrifen.kuaishu.bean.LoginSuccess
import com.zenrifen.kuaishu.databinding.ActivityLoginBinding
import com.zenrifen.kuaishu.listener.OnClickListener
import com.zenrifen.kuaishu.mvvm.LoginViewModel
import com.zenrifen.kuaishu.util.LocalModel
import com.zenrifen.kuaishu.util.Utils
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginActivity : BaseActivity<ActivityLoginBinding, LoginViewModel>(), OnClickListener {
    override val contentView: Int = R.layout.activity_login
    override fun createViewModel(): LoginViewModel {
        return ViewModelProviders.of(this).get(LoginViewModel::class.java)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        // A missing "type" extra defaults to 0, which hides the title's back control; any other
        // value leaves it visible.
        if (intent.getIntExtra("type", 0) == 0) {
            binding.title.setBackVissble(false)
        }
        binding.model = model
        binding.event = this
        binding.lifecycleOwner = this
        // A non-null result is routed by the first check that matches: a non-null openid goes to
        // ThirdLoginCreatePhoneActivity, then a null phone number goes to CreatePhoneActivity,
        // then no password goes to CreatePasswordActivity. Each of these passes the result as
        // "data" with type 1 and keeps this screen open. Only a profile that passes all three
        // checks is stored on App, posted, saved locally and sent to HomeActivity before this
        // screen finishes. Because success is read with a safe call, a null LiveData means no
        // observer is attached.
        model.success?.observe(this, Observer {
            if (it != null) {
                if (it!!.userProfile?.openid != null) {
                    val intent = Intent(activity, ThirdLoginCreatePhoneActivity::class.java)
                    intent.putExtra("data", it!!)
                    intent.putExtra("type", 1)
                    startActivity(intent)
                } else if (it!!.userProfile?.phoneNum == null) {
                    val intent = Intent(activity, CreatePhoneActivity::class.java)
                    intent.putExtra("data", it!!)
                    intent.putExtra("type", 1)
                    startActivity(intent)
                } else if (!it!!.hasPassword) {
                    val intent = Intent(activity, CreatePasswordActivity::class.java)
                    intent.putExtra("data", it!!)
                    intent.putExtra("type", 1)
                    startActivity(intent)
                } else {
                    App.instance!!.user = it
                    EventBus.getDefault().post(it)
                    LocalModel.addUser(activity, it)
                    startActivity(Intent(activity, HomeActivity::class.java))
                    finish()
                }
            }
        })

        // Each field gets its own MyTextWatcher, and the watcher picks its flag by that field's
        // id.
        binding.etSmscode.addTextChangedListener(MyTextWatcher(binding.etSmscode))
        binding.etPassword.addTextChangedListener(MyTextWatcher(binding.etPassword))
        binding.etUserPhone.addTextChangedListener(MyTextWatcher(binding.etUserPhone))
        binding.etUserPhone.onFocusChangeListener = focusChangeListener
        binding.etPassword.onFocusChangeListener = focusChangeListener
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread; the openid and nick are forced non-null, and an empty string is
     * passed as the icon URL.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(dingLogin: DingLoginBean) {
        model.otherLogin(dingLogin.user_info?.openid!!, "", dingLogin.user_info?.nick!!, SHARE_MEDIA.DINGTALK)
    }

    /**
     * Any LoginSuccess posted while this activity is registered closes it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LoginSuccess) {
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hands the result to UMShareAPI so that QQ and WeChat authorization can reach
        // authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(view: View) {
        // Until the terms flag is true, the three third-party buttons and submit only show a
        // toast; all other clicks still go through. The flag's value is forced non-null.
        if (!model.checktk.value!!) {
            if (view.id == R.id.img_qq || view.id == R.id.img_dingding || view.id == R.id.img_wx || view.id == R.id.btn_submit) {
                showToast("请同意服务许可和隐私政策")
                return
            }
        }

        when (view.id) {
            // A code is requested only when the countdown value is exactly 0, so a null time or a
            // running count ignores the click.
            R.id.bind_send_verify -> if (model.time?.value == 0)
                model.getSms(binding.etUserPhone.text.toString())
            R.id.img_eye -> {
                binding.showpassword = !binding.showpassword
            }
            R.id.ll_tk -> {

                model.changeCheckTk()
            }
            // All three field texts are always sent, and isSms tells the model whether the
            // password or the SMS code applies.
            R.id.btn_submit -> model.login(binding.etUserPhone.text.toString(), binding.etPassword.text.toString(), binding.etSmscode.text.toString(), binding.isSms)
            R.id.tv_change_login -> {
                //切换登录模式（密码和短信）
                binding.isSms = !binding.isSms

            }
            R.id.img_wx -> {
                //微信登录

                if (UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN))
                    UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, authListener)
                else {
                    showToast("请安装微信")
                }

            }
            R.id.img_qq -> {
                //QQ登录
                if (UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.QQ))
                    UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.QQ, authListener)
                else {
                    showToast("请安装QQ")
                }


            }
            R.id.tv_forget -> {
                //忘记密码
                startActivity(Intent(this, ForgetPasswordActivity::class.java))
            }
            R.id.tv_tk -> {
                Utils.tofwxy(this)
            }
            R.id.tv_tk2 -> {
                Utils.towcnxy(this)
            }
            R.id.tv_ys -> {
                Utils.toys(this)
            }
            R.id.img_clear_phone -> {
                binding.etUserPhone.text?.clear()
            }
            R.id.img_clear_password -> {
                binding.etPassword.text?.clear()
            }
            R.id.img_dingding -> {

                // DingTalk only uses UMShareAPI to check that the app is installed. It then sends
                // a SendAuth request with scope "sns_login" through DDShareApiV2, and the
                // DingLoginBean handler above takes the reply that arrives on EventBus.
                if (!UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.DINGTALK)) {
                    showToast("请安装钉钉")
                    return
                }
                val req = SendAuth.Req()
                req.scope = "sns_login"
                req.state = "test"
                val dingAPI = DDShareApiV2(activity, "YOUR_DINGTALK_APP_ID", true)
                dingAPI.sendReq(req)
            }

        }
    }

    /**
     * Only onTextChanged does any work. It reads the bound field rather than charSequence and sets
     * phonehas, passwordhas or smshas to whether that field is non-empty, so clearing a field sets
     * its flag back to false.
     */
    inner class MyTextWatcher(var edittext: EditText) : TextWatcher {

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            //监听文本框内容改变事件
            when (edittext.id) {
                R.id.et_user_phone -> {
                    binding.phonehas = binding.etUserPhone.text.length > 0

                }

                R.id.et_password -> {

                    binding.passwordhas = binding.etPassword.text.length > 0

                }

                R.id.et_smscode -> {
                    binding.smshas = binding.etSmscode.text.length > 0
                }
                else -> {
                }
            }


        }

        override fun afterTextChanged(editable: Editable) {

        }
    }

    /**
     * Gaining focus sets the field's focus flag. Losing it clears the flag and, for the phone
     * field, warns when the text is shorter than 11 characters: 10 digits or an empty field show
     * the toast, while 11 digits do not.
     */
    var focusChangeListener = object : View.OnFocusChangeListener {
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            if (hasFocus) {
                when (v.id) {

                    R.id.et_user_phone -> {
                        binding.phonefocus = true
                    }
                    R.id.et_password -> {
                        binding.passwordfocus = true
                    }

                }
            } else {
                when (v.id) {
                    R.id.et_user_phone -> {
                        binding.phonefocus = false
                        if (binding.etUserPhone.text?.length!! < 11) {
                            showToast("请输入正确的手机号", 1)
                        }
                    }
                    R.id.et_password -> {
                        binding.passwordfocus = false
                    }

                }
            }
        }
    }
    /**
     * Receives WeChat and QQ authorization results started in onClick. onComplete turns the
     * returned map into an otherLogin call, onError shows the throwable's message, and onCancel
     * shows a cancel notice.
     */
    var authListener: UMAuthListener = object : UMAuthListener {
        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        override fun onStart(platform: SHARE_MEDIA?) {}

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param data 用户资料返回
         */
        override fun onComplete(platform: SHARE_MEDIA?, action: Int, data: Map<String, String>?) {

            // The "uid", "iconurl" and "name" entries and the platform are each forced non-null
            // before otherLogin is called.
            model.otherLogin(data?.get("uid")!!, data?.get("iconurl")!!, data?.get("name")!!, platform!!)


        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param t 错误原因
         */
        override fun onError(platform: SHARE_MEDIA?, action: Int, t: Throwable?) {
            showToast(t?.message)
        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         */
        override fun onCancel(platform: SHARE_MEDIA?, action: Int) {
            showToast("取消登录")
        }
    }
}
