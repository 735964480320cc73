/*
 * Drives the password-entry step of a reset flow, reusing the phone-entry layout but relabelling
 * the button as 保存 and the title as input_pass. It takes NumberAndPasswordViewModel from the
 * hosting activity, so it works on the same model instance that other fragments of that activity
 * obtain. Each password field's watcher records in a binding flag whether the field is non-empty
 * and then calls setButton, which enables submit only when both flags are true. On submit the two
 * texts are compared and either passed to resetPassword or reported through the model's toast
 * LiveData.
 */
package com.zenrifen.kuaishu.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.ViewModelProviders

import com.zenrifen.kuaishu.R
import com.zenrifen.kuaishu.base.BaseFragment
import com.zenrifen.kuaishu.databinding.FragmentForgetInputPhoneBinding
import com.zenrifen.kuaishu.listener.OnClickListener
import com.zenrifen.kuaishu.mvvm.NumberAndPasswordViewModel

/**
 *@description ： 输入密码
 */
class ForgetInputPasswordFragment : BaseFragment<FragmentForgetInputPhoneBinding>(),
    OnClickListener {
    /**
     * Activity-scoped model assigned in initView; reading it before initView runs throws because
     * it is lateinit.
     */
    lateinit var model: NumberAndPasswordViewModel


    /**
     * 加载布局
     */
    override fun getResourceId(): Int {
        return R.layout.fragment_forget_input_phone
    }

    /**
     * 执行视图初始化
     */
    override fun initView(view: View) {
        // Scoping to the activity rather than this fragment returns the instance that
        // ForgetInputPhoneFragment also gets, so state set during the phone step is still there.
        model = ViewModelProviders.of(activity!!).get(NumberAndPasswordViewModel::class.java)
        binding.model = model
        binding.event = this
        binding.lifecycleOwner = this
        binding.btnSubmit.setText("保存")
        // Submit starts dimmed and disabled; setButton is the only code here that re-enables it.
        binding.btnSubmit.alpha = 0.6f
        binding.btnSubmit.isEnabled = false
        binding.btnSubmit.isClickable = false
        binding.tvTopShow.text = getString(R.string.input_pass)
        binding.etNewPass?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only emptiness matters: typing one character sets hasq true, and clearing the
                // field sets it back to false.
                binding.hasq = s?.length!! > 0
                setButton()
            }
        })

        binding.etQNewPass?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.hasqn = s?.length!! > 0
                setButton()
            }
        })
    }


    /**
     * 加载数据
     */
    override fun loadData() {

    }
    /**
     * Enabling needs both hasq and hasqn true; any other combination falls through to the dimmed,
     * disabled state.
     */
    fun setButton(){
        if (binding.hasq){
            if (binding.hasqn){
                binding.btnSubmit.isEnabled = true
                binding.btnSubmit.isClickable = true
                binding.btnSubmit.alpha = 1f
                return
            }
        }
        binding.btnSubmit.isEnabled = false
        binding.btnSubmit.isClickable = false
        binding.btnSubmit.alpha = 0.6f

    }
    /**
     * 点击事件
     */
    override fun onClick(view: View) {
        when(view.id){
            R.id.btn_submit->{
                // Matching is exact text equality, so "abc" against "abc " produces the mismatch
                // toast instead of a reset.
                if ((binding.etNewPass?.text).toString() == (binding.etQNewPass?.text).toString()) {

                    model.resetPassword((binding.etNewPass?.text).toString())
                } else {
                    model.toastShow.postValue("两次密码输入不一致")
                }


            }
            R.id.img_clear_n->{
                // Clearing fires the watcher with empty text, which sets hasq false and disables
                // submit through setButton.
                binding.etNewPass?.text?.clear()
            }
            R.id.img_clear_qn->{
                binding.etQNewPass?.text?.clear()
            }
            R.id.img_eye_pass->{
                // Flips the binding variable the layout reads, so a second tap restores the
                // previous state.
                binding.showpassword = !binding.showpassword

            }
            R.id.img_eye_pass_q->{
                binding.showpasswordq = !binding.showpasswordq
            }
        }
    }
}
