/*
 * Runs a phone-number change flow by swapping fragments in one container according to the page
 * value held in NumberAndPasswordViewModel. onCreate posts 2 to the model's type, sets the title
 * and observes page. Values 0 to 3 show a phone entry, a code entry, a second phone entry and a
 * second code entry, in that order, and 4 shows a success dialog that ends the activity. Each
 * step's fragment is created on first use and kept in a field, so showing a page again reuses the
 * same instance.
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
import com.zenrifen.kuaishu.fragment.ForgetInputPhoneFragment
import com.zenrifen.kuaishu.mvvm.NumberAndPasswordViewModel

class EditPhoneActivity : BaseActivity<ActivityForgetPasswordBinding, NumberAndPasswordViewModel>() {
    override val contentView: Int
        get() = R.layout.activity_forget_password

    /**
     * ViewModelProviders.of(this) scopes the model to this activity, so the same instance is
     * returned across configuration changes.
     */
    override fun createViewModel(): NumberAndPasswordViewModel {
        return ViewModelProviders.of(this)[NumberAndPasswordViewModel::class.java]
    }

    /**
     * The first and second rounds get separate phone and code fragment instances, each created
     * lazily in its own page branch.
     */
    var forgetInputPhoneFragment: ForgetInputPhoneFragment? = null
    var forgetInputPhoneFragment2: ForgetInputPhoneFragment? = null
    var forgetInputCodeFragment: ForgetInputCodeFragment? = null

    var forgetInputCodeFragment2: ForgetInputCodeFragment? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // postValue delivers on the main thread later, so type changes after onCreate returns, not
        // at once.
        model.type?.postValue(2)
        binding.title?.setTitle("修改手机号")
        // LiveData calls this whenever page changes while the activity is started, and replays the
        // latest value on start. commitNow runs each transaction synchronously, so the container
        // holds the new fragment before the callback returns.
        model.page?.observe(this, Observer {
            when (it) {
                0 -> {
                    if (forgetInputPhoneFragment == null) forgetInputPhoneFragment = ForgetInputPhoneFragment()
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.container, forgetInputPhoneFragment!!, "editphone")
                        .commitNow()

                }
                1 -> {
                    if (forgetInputCodeFragment == null) forgetInputCodeFragment = ForgetInputCodeFragment()
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.container, forgetInputCodeFragment!!, "editcode")
                        .commitNow()
                }
                // This branch does not replace. It removes the first code fragment and then adds
                // the second phone fragment in separate transactions, so if page 1 came just
                // before, only this fragment is left in the container.
                2 -> {
                    if (forgetInputPhoneFragment2 == null) forgetInputPhoneFragment2 = ForgetInputPhoneFragment()
                    supportFragmentManager.beginTransaction()
                        .remove(forgetInputCodeFragment!!)
                        .commitNow()
                    supportFragmentManager.beginTransaction()
                        .add(R.id.container, forgetInputPhoneFragment2!!, "editphone2")
                        .commitNow()
                }
                3 -> {
                    if (forgetInputCodeFragment2 == null) forgetInputCodeFragment2 = ForgetInputCodeFragment()
                    supportFragmentManager.beginTransaction()
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.container, forgetInputCodeFragment2!!, "editcode2")
                        .commitNow()
                }
                4 -> {
                    // Confirm and cancel both call finish, so the screen closes whichever way the
                    // dialog is dismissed.
                    AlterMsgDialog.showMsgDialog(activity, "", "更换手机号成功", true, "", null, "确认", View.OnClickListener {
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
        // The back key is checked through event.keyCode, which carries the same value as the
        // keyCode parameter.
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            if (manager.isActive) {
                return super.onKeyDown(keyCode, event)
            }
            // Returning true consumes the back press, so super does not handle it as well.
            finish()
            return true

        }
        // Keys other than back keep the default handling.
        return super.onKeyDown(keyCode, event)
    }
}
