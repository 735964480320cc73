/*
 * Runs password recovery as three fragment steps swapped into one container by the page value of
 * NumberAndPasswordViewModel. Page 0 shows phone entry, 1 shows code entry and 2 shows
 * new-password entry. Page 3 shows a success dialog whose confirm or cancel finishes the activity.
 * Unlike the phone-change screen, this one never sets the model's type.
 */
package com.zenrifen.kuaishu.activity.numbermanager

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.zenrifen.kuaishu.R
import com.zenrifen.kuaishu.base.BaseActivity
import com.zenrifen.kuaishu.databinding.ActivityForgetPasswordBinding
import com.zenrifen.kuaishu.dialog.AlterMsgDialog
import com.zenrifen.kuaishu.fragment.ForgetInputCodeFragment
import com.zenrifen.kuaishu.fragment.ForgetInputPasswordFragment
import com.zenrifen.kuaishu.fragment.ForgetInputPhoneFragment
import com.zenrifen.kuaishu.mvvm.NumberAndPasswordViewModel

class ForgetPasswordActivity : BaseActivity<ActivityForgetPasswordBinding, NumberAndPasswordViewModel>() {

    /**
     * Each cached step fragment stays null until its page is first shown and is then reused if
     * that page comes up again.
     */
    var forgetInputPhoneFragment: ForgetInputPhoneFragment? = null
    var forgetInputCodeFragment: ForgetInputCodeFragment? = null

    var forgetInputPasswordFragment: ForgetInputPasswordFragment? = null

    override val contentView: Int
        get() = R.layout.activity_forget_password

    /**
     * Scoped to this activity, so the same model instance is returned across configuration
     * changes.
     */
    override fun createViewModel(): NumberAndPasswordViewModel {
        return ViewModelProviders.of(this)[NumberAndPasswordViewModel::class.java]
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.title?.setTitle("找回登录密码")
        // Each page uses replace with commitNow, which leaves only the chosen step's fragment in
        // the container. commitNow cannot add to the back stack, so back never steps between
        // pages.
        model.page?.observe(this, Observer {
            when (it) {
                0 -> {
                    if (forgetInputPhoneFragment == null) forgetInputPhoneFragment = ForgetInputPhoneFragment()
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.container, forgetInputPhoneFragment!!, "forgetphone")
                        .commitNow()

                }
                1 -> {
                    if (forgetInputCodeFragment == null) forgetInputCodeFragment = ForgetInputCodeFragment()
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.container, forgetInputCodeFragment!!, "forgetcode")
                        .commitNow()
                }
                2 -> {
                    if (forgetInputPasswordFragment == null) forgetInputPasswordFragment = ForgetInputPasswordFragment()
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.container, forgetInputPasswordFragment!!, "forgetpass")
                        .commitNow()
                }
                3 -> {

                    // Both the confirm click and cancelling the dialog finish the activity, so the
                    // flow ends either way.
                    AlterMsgDialog.showMsgDialog(activity, "", "成功找回密码", true, "", null, "确认", View.OnClickListener {
                        finish()
                    }, DialogInterface.OnCancelListener {
                        finish()
                    })
                }
            }
        })
    }

    // Back closes the screen unless the input method is active
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            // While the input method reports active, the press goes to the default handling
            // instead of closing the screen.
            if (manager.isActive) {
                return super.onKeyDown(keyCode, event)
            }
            // Returning true consumes the back press, so it is not handled a second time by super.
            finish()
            return true

        }
        // Non-back keys fall through to the default handling.
        return super.onKeyDown(keyCode, event)
    }
}
