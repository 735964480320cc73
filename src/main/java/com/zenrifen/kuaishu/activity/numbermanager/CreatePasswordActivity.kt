/*
 * Sets a new password for a User. That User comes from the launching Intent when type is 1,
 * otherwise from the app-wide login, and is pushed into PasswordViewModel together with the phone
 * number. Submit stays disabled until six characters are typed. After submitting, the screen
 * reacts only through model.clear.
 */
package com.zenrifen.kuaishu.activity.numbermanager

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.zenrifen.kuaishu.App
import com.zenrifen.kuaishu.R
import com.zenrifen.kuaishu.activity.HomeActivity
import com.zenrifen.kuaishu.base.BaseActivity
import com.zenrifen.kuaishu.bean.LoginSuccess
import com.zenrifen.kuaishu.bean.User
import com.zenrifen.kuaishu.databinding.ActivityCreatePasswordBinding
import com.zenrifen.kuaishu.listener.OnClickListener
import com.zenrifen.kuaishu.mvvm.PasswordViewModel

import org.greenrobot.eventbus.EventBus

/**创建密码
 */
class CreatePasswordActivity : BaseActivity<ActivityCreatePasswordBinding, PasswordViewModel>(),
    OnClickListener {
    override val contentView: Int
        get() = R.layout.activity_create_password
    lateinit var user: User
    override fun createViewModel(): PasswordViewModel {
        return ViewModelProviders.of(this).get(PasswordViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Type 1 means the caller passed the User as a Serializable "data" extra. Any other value,
        // including a missing extra (default 0), uses App.instance.user, which must be non-null.
        var type = intent.getIntExtra("type",0)
        if (type == 1) {
            user = intent.getSerializableExtra("data") as User
        }else{
            user = App.instance.user!!
        }
        model.phone?.postValue(user.userProfile?.phoneNum)
        model.user.postValue(user)
        binding.model = model
        binding.event = this
        // The layout can observe model's LiveData only once a lifecycle owner is set.
        binding.setLifecycleOwner(this)

        binding.title?.setTitle("创建密码")
        binding.btnSubmit?.isEnabled = false
        binding.btnSubmit?.isClickable = false
        binding.btnSubmit?.setAlpha(0.6f)
        binding.etNewPass?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Checked on every edit: 5 characters keep the button disabled at 0.6 alpha, and the
            // 6th enables it. hasq tracks whether the field has any text at all.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.hasq = s.length > 0
                if (s.length >= 6) {
                    binding.btnSubmit.isEnabled = true
                    binding.btnSubmit.isClickable = true
                    binding.btnSubmit.setAlpha(1f)
                } else {
                    binding.btnSubmit.isEnabled = false
                    binding.btnSubmit.isClickable = false
                    binding.btnSubmit.setAlpha(0.6f)
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        // -1 alone counts as success. With type 1, HomeActivity is opened first, then LoginSuccess
        // is posted and this screen closes. Null or any other code only clears the input so the
        // user can retry.
        model.clear?.observe(this, Observer { code: Int? ->
            if (code != null && code == -1) {
                if (intent.getIntExtra("type",0) == 1) {
                    startActivity(Intent(activity, HomeActivity::class.java))
                }
                EventBus.getDefault().post(LoginSuccess())
                finish()
            } else {
                binding.etNewPass?.text?.clear()
            }
        })
    }

    override fun onClick(view: View?) {
        view?.let {
            when (view.id) {
                // Assigning password is the only submit step here; the outcome is handled by the
                // clear observer.
                R.id.btn_submit -> model.password = binding.etNewPass?.text.toString()
                R.id.img_eye_pass -> binding.showpassword = !binding.showpassword!!
                R.id.img_clear_n -> binding.etNewPass?.text?.clear()
            }
        }
    }
}
