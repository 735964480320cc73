/*
 * Lets a user set a phone number on the forgot-password layout, sharing a
 * NumberAndPasswordViewModel with its fragments. onCreate loads the User from the "data" extra
 * into the model, sets type to 3, and observes page: 0 and 1 swap the phone and code fragments
 * into the container, and 4 ends the flow. The activity registers on EventBus in onCreate,
 * unregisters in onDestroy, and closes when a LoginSuccess event arrives.
 */
package com.zenrifen.kuaishu.activity.numbermanager

import android.content.Context
import android.content.DialogInterface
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

class CreatePhoneActivity : BaseActivity<ActivityForgetPasswordBinding, NumberAndPasswordViewModel>() {
    override val contentView: Int = R.layout.activity_forget_password

    override fun createViewModel(): NumberAndPasswordViewModel {
        return ViewModelProviders.of(this).get(NumberAndPasswordViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        // The intent must carry a Serializable User under "data", or this cast throws.
        val data=intent.getSerializableExtra("data") as User
        // postValue delivers the user later on the main thread, so model.user.value may still be
        // stale right after this call.
        model.user.postValue(data)
        model.type?.postValue(3)

        binding.title.setTitle("设置手机号")
        model.page?.observe(this,object :Observer<Int>{
            override fun onChanged(page: Int?) {
                when (page) {
                    0 -> {
                        // Each fragment is created once and reused, so going back to a page shows
                        // the same instance and keeps its input.
                        if (forgetInputPhoneFragment == null) {
                            forgetInputPhoneFragment = ForgetInputPhoneFragment()
                        }
                        // commitNow runs the replace synchronously, so the fragment is attached
                        // before the observer returns.
                        supportFragmentManager.beginTransaction()
                            .replace(R.id.container, forgetInputPhoneFragment!!, "editphone")
                            .commitNow()
                    }
                    1 -> {
                        if (forgetInputCodeFragment == null) {
                            forgetInputCodeFragment = ForgetInputCodeFragment()
                        }
                        supportFragmentManager.beginTransaction()
                            .replace(R.id.container, forgetInputCodeFragment!!, "editcode")
                            .commitNow()
                    }
                    4 -> {
                        // A user without a password is sent to CreatePasswordActivity with type 1,
                        // and this screen stays open until a LoginSuccess event closes it.
                        if(!model.user.value?.hasPassword!!){
                            val intent=Intent(activity,CreatePasswordActivity::class.java)
                            intent.putExtra("data",model.user.value)
                            intent.putExtra("type",1)
                            startActivity(intent)
                        }else{
                            model.user.value?.hasPassword=true
                            LocalModel.addUser(activity,model.user.value!!)
                            App.getInstance().user = model.user.value!!
                            // Posting the updated User lets other EventBus subscribers pick up the
                            // new phone number.
                            EventBus.getDefault().post(model.user.value!!)
                         // Confirming opens HomeActivity and posts LoginSuccess, which also
                         // reaches this activity's own subscriber; cancelling only closes this
                         // screen.
                         AlterMsgDialog.showMsgDialog(activity,"","设置手机号成功",true,"",null,"确认",View.OnClickListener {
                            startActivity(Intent(activity,HomeActivity::class.java))
                             EventBus.getDefault().post(LoginSuccess())
                             finish()
                         }, DialogInterface.OnCancelListener {
                             finish()
                         })
                        }

                    }
                }


            }

        })
    }
    var forgetInputPhoneFragment: ForgetInputPhoneFragment? = null
    var forgetInputCodeFragment: ForgetInputCodeFragment? = null

    /**
     * Delivered on the main thread, so finish is called there whoever posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LoginSuccess) {
        finish()
     }
    /**
     * On Back, an active input method gets the default handling; otherwise the activity finishes
     * itself and consumes the key.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            val inputMethodManager = activity
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (inputMethodManager.isActive()) {
                return super.onKeyDown(keyCode, event)
            }
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in onCreate so the bus drops its reference to the destroyed
        // activity.
        EventBus.getDefault().unregister(this)
    }
}
