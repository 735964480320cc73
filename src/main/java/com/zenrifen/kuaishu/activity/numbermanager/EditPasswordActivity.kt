/*
 * Screen for changing a password from three fields: old password, new password and confirmation.
 * Each field's text watcher updates a has-text flag in the binding and recomputes the submit
 * button's opacity. A shared focus listener recolors the underline of whichever field gains or
 * loses focus. Clicks pass through onClick, which validates the fields before asking
 * PasswordViewModel to update the password. The model's clear LiveData then either closes the
 * screen or empties the new-password field.
 */
package com.zenrifen.kuaishu.activity.numbermanager

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.zenrifen.kuaishu.R
import com.zenrifen.kuaishu.base.BaseActivity
import com.zenrifen.kuaishu.databinding.ActivityEditPasswordBinding
import com.zenrifen.kuaishu.listener.OnClickListener
import com.zenrifen.kuaishu.mvvm.PasswordViewModel

class EditPasswordActivity :BaseActivity<ActivityEditPasswordBinding, PasswordViewModel>(), OnClickListener {
    override val contentView = R.layout.activity_edit_password

    override fun createViewModel(): PasswordViewModel = ViewModelProviders.of(this).get(PasswordViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding gets the view model and this activity as its event handler, and
        // lifecycleOwner lets data-bound expressions in the layout follow LiveData updates.
        binding.model = model
        binding.event = this
        binding.lifecycleOwner = this

        binding.title?.setTitle("修改密码")

        // Starts dimmed at 0.6 because all three fields begin empty; setButtom switches it between
        // 0.6 and 1 from then on.
        binding.btnSubmit?.alpha = .6f

        // Each watcher holds its own EditText, so the shared onTextChanged can tell by id which
        // flag to set.
        binding.etNewPassOld?.addTextChangedListener(MyTextWatcher(binding.etNewPassOld!!))
        binding.etNewPass?.addTextChangedListener(MyTextWatcher(binding.etNewPass!!))
        binding.etQNewPass?.addTextChangedListener(MyTextWatcher(binding.etQNewPass!!))

        binding.etNewPassOld?.onFocusChangeListener = focusChangeListener
        binding.etNewPass?.onFocusChangeListener = focusChangeListener
        binding.etQNewPass?.onFocusChangeListener = focusChangeListener

        // A value of -1 closes the screen; any other value empties only the new-password field and
        // leaves the old and confirmation text in place.
        model.clear?.observe(this, Observer{
            when (it){
                -1->{
                    finish()
                }
                else->{
                    binding.etNewPass?.text?.clear()
                }
            }
        })
    }

    /**
     * Inner so it can reach the activity's binding and setButtom.
     */
    inner class MyTextWatcher(var edittext: EditText) : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            // The flag becomes true once the field holds at least one character: typing "a" into
            // the new-password field sets hasp true, and deleting back to empty sets it false.
            when (edittext.id) {
                R.id.et_new_pass_old -> {
                    binding.haso = charSequence.count() > 0
                }
                R.id.et_new_pass -> {
                    binding.hasp = charSequence.count() > 0
                }
                R.id.et_q_new_pass -> {
                    binding.hasq = charSequence.count() > 0
                }
            }
            // Runs on every edit, so the button's opacity always reflects the current text of all
            // three fields.
            setButtom()
        }

        override fun afterTextChanged(editable: Editable) {

        }

    }

    /**
     * Each field has its own underline view: it takes homeselectedcolor on focus gain and reverts
     * to line3_color on focus loss, and ids outside the three fields are ignored.
     */
    var focusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
        if (hasFocus) {
            when (view.id) {
                R.id.et_new_pass_old -> {
                    binding.vPassoldBottomLine.setBackgroundResource(R.color.homeselectedcolor)
                }
                R.id.et_new_pass -> {
                    binding.vPassnewBottomLine.setBackgroundResource(R.color.homeselectedcolor)
                }
                R.id.et_q_new_pass -> {
                    binding.vPassnewqBottomLine.setBackgroundResource(R.color.homeselectedcolor)
                }
            }
        } else {
            when (view.id) {
                R.id.et_new_pass_old -> {
                    binding.vPassoldBottomLine.setBackgroundResource(R.color.line3_color)
                }
                R.id.et_new_pass -> {
                    binding.vPassnewBottomLine.setBackgroundResource(R.color.line3_color)
                }
                R.id.et_q_new_pass -> {
                    binding.vPassnewqBottomLine.setBackgroundResource(R.color.line3_color)
                }
            }
        }
    }

    // The submit button is fully opaque only when every field has at least 6 characters and both new passwords match
    fun setButtom() {
        // Example: old "abcdef", new "123456" and confirm "123456" give alpha 1; changing the
        // confirmation to "12345" fails the length test and gives 0.6.
        if (binding.etNewPassOld?.text?.count()!! >= 6 && binding.etNewPass?.text?.count()!! >= 6 && binding.etQNewPass?.text?.count()!! >= 6 && binding.etNewPass?.text.toString() == binding.etQNewPass?.text.toString()) {
            binding.btnSubmit?.alpha = 1f;
        } else {
            binding.btnSubmit?.alpha = .6f
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_submit -> {
                // Repeats the button checks in the same order and stops at the first failure with
                // its own toast, because the dimmed button can still be clicked.
                if (binding.etNewPassOld?.text?.count()!! < 6) {
                    showToast("原密码请输入6-16位数")
                    return
                }
                if (binding.etNewPass?.text?.count()!! < 6) {
                    showToast("新密码请输入6-16位数")
                    return
                }
                if (binding.etQNewPass?.text?.count()!! < 6) {
                    showToast("确认新密码请输入6-16位数")
                    return
                }
                if (binding.etNewPass?.text.toString() != binding.etQNewPass?.text.toString()) {
                    showToast("两次密码不一致")
                    return
                }
                // The confirmation is not sent because it has just been shown equal to the new
                // password.
                model.UpdatePassword(
                    binding.etNewPassOld?.text.toString(),
                    binding.etNewPass?.text.toString()
                )
            }
            // Each eye icon flips only its own field's show-password flag, and each clear icon
            // empties only its own field, which fires that field's watcher and dims the button
            // again.
            R.id.img_eye_pass_o -> {
                binding.showpasswordo = !binding.showpasswordo
            }
            R.id.img_clear_o -> {
                binding.etNewPassOld?.text?.clear()
            }
            R.id.img_eye_pass -> {
                binding.showpasswordp = !binding.showpasswordp
            }
            R.id.img_clear_n -> {
                binding.etNewPass?.text?.clear()
            }
            R.id.img_eye_pass_q -> {
                binding.showpasswordq = !binding.showpasswordq
            }
            R.id.img_clear_qn -> {
                binding.etQNewPass?.text?.clear()
            }
        }
    }
}
