/*
 * Hosts a phone-setup flow in one container, swapping fragments whenever the shared view model's
 * page value changes. onCreate posts the User from the launching intent and type 4 into that
 * model, then observes page. Page 4 ends the flow: a user without a password goes on to
 * CreatePasswordActivity; otherwise the user is saved locally, set on App, broadcast over
 * EventBus, and a confirmation dialog is shown. The activity is registered with EventBus from
 * onCreate to onDestroy, and any LoginSuccess event finishes it.
 */
package com.zenrifen.kuaishu.activity.numbermanager

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.zenrifen.kuaishu.App
import com.zenrifen.kuaishu.R
import com.zenrifen.kuaishu.activity.HomeActivity
import com.zenrifen.kuaishu.base.BaseActivity
import com.zenrifen.kuaishu.bean.LoginSuccess
import com.zenrifen.kuaishu.bean.User
import com.zenrifen.kuaishu.databinding.ActivityForgetPasswordBinding
import com.zenrifen.kuaishu.dialog.AlterMsgDialog
import com.zenrifen.kuaishu.fragment.ForgetInputCodeFragment
import com.zenrifen.kuaishu.fragment.ForgetInputPhoneFragment
import com.zenrifen.kuaishu.mvvm.NumberAndPasswordViewModel
import com.zenrifen.kuaishu.util.LocalModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ThirdLoginCreatePhoneActivity :
    BaseActivity<ActivityForgetPasswordBinding, NumberAndPasswordViewModel>() {
    override val contentView: Int
        get() = R.layout.activity_forget_password

    override fun createViewModel(): NumberAndPasswordViewModel {
        return ViewModelProviders.of(this).get(NumberAndPasswordViewModel::class.java)
    }

    /**
     * Created only on first use and then reused, so later switches back to a page replace the
     * container with the same fragment instance.
     */
    var forgetInputPhoneFragment: ForgetInputPhoneFragment? = null

    var forgetInputCodeFragment: ForgetInputCodeFragment? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        // The non-null cast throws if the "data" extra is missing or not a User, and postValue
        // hands the value to the main thread later rather than setting it at once.
        model.user.postValue(intent.getSerializableExtra("data") as User)
        model.type?.postValue(4)
        binding.title.setTitle("设置手机号")
        model.page?.observe(this, Observer {
            when (it) {
                0 ->
                  {
                      if (forgetInputPhoneFragment == null) {
                          forgetInputPhoneFragment =
                              ForgetInputPhoneFragment()
                      }
                      // commitNow runs the replacement synchronously, so the fragment is attached
                      // before the observer returns.
                      supportFragmentManager.beginTransaction()
                          .replace(R.id.container, forgetInputPhoneFragment!!, "editphone")
                          .commitNow()

                  }
                1->
                {
                    if (forgetInputCodeFragment == null) {
                        forgetInputCodeFragment =
                            ForgetInputCodeFragment()
                    }
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.container, forgetInputCodeFragment!!, "editcode")
                        .commitNow()

                }
                4->{
                    // Users without a password are sent on to create one first
                    if(!model.user.value?.hasPassword!!)
                    {
                        var intent = Intent(activity, CreatePasswordActivity::class.java)
                        intent.putExtra("data",model!!.user.value!!)
                        intent.putExtra("type",1)
                        startActivity(intent)
                    }
                    else
                    {
                        model!!.user.value?.hasPassword=true
                        // Stores the user locally, makes it the app-wide user and posts it to
                        // EventBus subscribers, in that order.
                        LocalModel.addUser(activity!!,model!!.user.value!!)
                        App.getInstance().user=model!!.user.value!!
                        EventBus.getDefault().post(model!!.user.value!!)
                        AlterMsgDialog.showMsgDialog(activity, "", "设置手机号成功",
                            true, "", null, "确认", View.OnClickListener {
                                startActivity(Intent(activity, HomeActivity::class.java))
                                EventBus.getDefault().post(LoginSuccess())
                                finish()
                            }) {
                            finish()
                        }
                    }
                }
            }
        })
    }
    /**
     * Runs on the main thread, so a LoginSuccess posted from any screen closes this one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LoginSuccess) {
          finish()
    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            val imm = activity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // While the input method reports active, back gets the default handling; otherwise the
            // activity finishes itself and consumes the key.
            if (imm.isActive) {
                return super.onKeyDown(keyCode, event)
            }
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
    override fun onDestroy() {
        super.onDestroy()
        // Balances the register call in onCreate, so EventBus no longer holds this finished
        // activity.
        EventBus.getDefault().unregister(this)
    }
}
