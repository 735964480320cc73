/*
 * Drives the phone-number step of a reset flow, sharing NumberAndPasswordViewModel with its
 * hosting activity. Submit is enabled only when the field holds exactly 11 characters and the
 * model's time value is 0. Otherwise setTime keeps it dimmed and, for a nonzero time, shows that
 * value in the label. Both the text watcher on each edit and an observer on model.time re-evaluate
 * this rule, so the button reacts to typing and to time changes alike. Submitting with 11
 * characters calls getsms with the number.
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

class ForgetInputPhoneFragment : BaseFragment<FragmentForgetInputPhoneBinding>(), OnClickListener {
    /**
     * Assigned in initView from the activity, so page and time read here are the activity-wide
     * values.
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
        model = ViewModelProviders.of(activity!!).get(NumberAndPasswordViewModel::class.java)
        binding.model = model
        binding.event = this
        binding.lifecycleOwner = this
        binding.btnSubmit.alpha = 0.6f
        binding.btnSubmit.isEnabled = false
        binding.btnSubmit.isClickable = false
        // The first phone page (0) shows the input_phone title; the second round's page (2) shows
        // input_phone_new.
        binding.tvTopShow.text =
            if (model.page?.value == 0) getString(R.string.input_phone) else getString(R.string.input_phone_new)
        binding.etUserPhone?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // phonehas tracks only emptiness, separately from the button: ten digits leave
                // phonehas true but the button disabled.
                if (!s.isNullOrEmpty()) {
                    if (s != null && s.length == 11 && model.time?.value == 0) {

                        setNext()


                    } else {
                        setTime()
                    }
                    binding.phonehas = true
                } else {
                    binding.phonehas = false
                }

            }

        })
        // Needed because time can change while the text stays the same; without it the button
        // would stay disabled after time reaches 0 until the next edit.
        model.time?.observe(this, androidx.lifecycle.Observer {
            if (binding.etUserPhone?.text?.length == 11 && it == 0) {

                setNext()

                return@Observer
            }
            setTime()
        })
    }

    fun setNext() {
        binding.btnSubmit.isEnabled = true
        binding.btnSubmit.isClickable = true
        binding.btnSubmit.alpha = 1f
        binding.btnSubmit.text = "下一步"
    }

    fun setTime() {
        binding.btnSubmit.isEnabled = false
        binding.btnSubmit.isClickable = false
        binding.btnSubmit.alpha = 0.6f
        // With time 30 the label reads 下一步(30); with 0 it reads plain 下一步 but stays disabled, as
        // when fewer than 11 characters are typed.
        binding.btnSubmit.text = if (model.time?.value == 0) "下一步" else "下一步(${model.time?.value})"

    }


    /**
     * 加载数据
     */
    override fun loadData() {

    }

    /**
     * 监听点击事件
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_submit -> {
                // Only the length is checked here, not model.time; the time condition is enforced
                // solely through the button's enabled state.
                if (binding.etUserPhone?.text?.length!! != 11) {
                    model.toastShow.postValue("请输入正确的手机号码")

                } else {
                    model.getsms(binding.etUserPhone?.text?.toString() ?: throw NullPointerException())
                }

            }
            R.id.img_clear_phone -> {
                // Clearing fires the watcher with empty text, which sets phonehas false.
                binding.etUserPhone?.text?.clear()
            }
        }
    }
}
