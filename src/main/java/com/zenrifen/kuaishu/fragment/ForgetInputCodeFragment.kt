/*
 * Collects a four-character verification code typed into four single-character fields, and drives
 * the resend button from a view model shared with the activity. Typed text reaches textWatcher,
 * which stores it with addCodeLast; a delete key on an empty field reaches keyListener, which
 * calls deleteCodeLast. After each change setCanInput enables only the next empty field, and once
 * four characters are stored it hides the keyboard and calls model.checkCaptcha. The is_codeset
 * flag keeps the watcher from reacting to text that setCanInput writes itself. The model's time
 * value sets the countdown label, and its clear value empties every slot.
 */
package com.zenrifen.kuaishu.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.zenrifen.kuaishu.R
import com.zenrifen.kuaishu.base.BaseFragment
import com.zenrifen.kuaishu.databinding.FragmentForgetInputCodeBinding
import com.zenrifen.kuaishu.listener.OnClickListener
import com.zenrifen.kuaishu.mvvm.NumberAndPasswordViewModel
import com.zenrifen.kuaishu.util.LocalModel

class ForgetInputCodeFragment : BaseFragment<FragmentForgetInputCodeBinding>(), OnClickListener {

    override fun getResourceId(): Int {
        return R.layout.fragment_forget_input_code
    }

    override fun loadData() {}

    lateinit var model: NumberAndPasswordViewModel
    override fun initView(view: View) {

        // Scoped to the activity, so other fragments of the same activity get this same view model
        // instance; activity!! throws if the fragment is detached.
        model = ViewModelProviders.of(activity!!).get(
            NumberAndPasswordViewModel::class.java
        )

        binding.setModel(model)
        binding.event = this
        binding.setLifecycleOwner(this)

        model.clear?.observe(this, object : Observer<Int?> {
            override fun onChanged(integer: Int?) {
                // Resets code and buff together so they stay in step, then setCanInput re-enables
                // and focuses the first field.
                code = mutableListOf("", "", "", "")
                buff.setLength(0)
                setCanInput()
                LocalModel.showInput(activity!!, binding.tv1)
            }
        })

        model.time?.observe(this, object : Observer<Int?> {
            override fun onChanged(integer: Int?) {
                // Null or any nonzero count shows the disabled countdown; only 0 enables the
                // resend button.
                if (integer == null || integer != 0) {
                    setTime()
                } else {
                    setNext()
                }
            }

        })

        tvs.add(binding.tv1)
        tvs.add(binding.tv2)
        tvs.add(binding.tv3)
        tvs.add(binding.tv4)

        lines.add(binding.line1)
        lines.add(binding.line2)
        lines.add(binding.line3)
        lines.add(binding.line4)
        // Indexes 0 to 3 rely on tvs and lines each holding exactly maxLenght entries, added just
        // above.
        for (i in 0 until maxLenght) {
            tvs[i].setOnKeyListener(keyListener)
            tvs[i].addTextChangedListener(textWatcher)
            tvs[i].setOnEditorActionListener(editorActionListener)
            tvs[i].setOnFocusChangeListener(focusChangeListener)
        }
        setCanInput()

        binding.tv1.post(object : Runnable {
            override fun run() {
                LocalModel.showInput(activity!!, binding.tv1)
            }
        })
    }

    var focusChangeListener = object : View.OnFocusChangeListener {
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            // The listener is attached only to fields in tvs, so i matches the line under the
            // focused field.
            var i = tvs.indexOf(v)
            if (hasFocus) {
                lines[i].setBackgroundResource(R.color.homeselectedcolor)
            } else {
                lines[i].setBackgroundResource(R.color.line3_color)
            }
        }
    }

    /**
     * Example: with code ["5","3","",""] and buff "53", the loop stops at i = 2, so the third
     * field gets focus and the other three are disabled while every field's text is rewritten from
     * code.
     */
    fun setCanInput() {
        var i = 0
        var len = buff.length
        // Returns before the enable loop, so the fourth field keeps the enabled state set by the
        // previous call.
        if (len == maxLenght) {
            LocalModel.HideInput(activity!!, tvs[maxLenght - 1])
            model.checkCaptcha(buff.toString())
            return
        } else {
            while (i < maxLenght) {
                if (code[i].equals("")) {
                    break
                }
                i++
            }
            // No empty slot found: fall back to the first field
            if (i >= maxLenght) {
                i = 0
            }
        }

        tvs[i].setEnabled(true)
        tvs[i].setClickable(true)
        tvs[i].requestFocus()
        tvs[i].setSelection(0)

        // Only the first empty slot stays enabled, so input always goes in order. When no guard
        // flag is set, code holds only empty strings, which leave the watcher nothing to clear.
        for (j in 0 until maxLenght) {
            if (i != j) {
                tvs[j].setEnabled(false)
                tvs[j].setClickable(false)
            }
            tvs[j].setText(code[j])
        }
    }

    /**
     * Fills the first empty slot and appends to buff, so buff stays equal to the slots joined in
     * order.
     */
    fun addCodeLast(str: String) {
        for (i in 0 until maxLenght) {
            if (code[i].equals("")) {
                code.set(i, str)
                buff.append(str)
                break
            }
        }
    }

    /**
     * Example: code ["5","3","",""] with buff "53" clears slot 1 and leaves buff "5";
     * deleteCharAt(i) matches slot to buff position only while each filled slot holds one
     * character.
     */
    fun deleteCodeLast() {
        for (i in maxLenght - 1 downTo 0) {
            if (!code[i].equals("")) {
                code.set(i, "")
                buff.deleteCharAt(i)
                break
            }
        }
    }


    var keyListener = object : View.OnKeyListener {

        override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
            // Acts once per press, on key-down, and only when the focused field is already empty.
            // The key then clears the last filled slot instead of editing this field.
            if (keyCode == KeyEvent.KEYCODE_DEL && event?.action == KeyEvent.ACTION_DOWN) {
                if ((v as EditText).getText().length == 0) {
                    is_codeset = true
                    deleteCodeLast()
                    setCanInput()
                    is_codeset = false
                }
            }
            // Returning false lets the field handle the key as well.
            return false
        }

    }
    var editorActionListener = object : TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            if (event != null) {
                event.action
            }
            // Returning false leaves the editor action to the field's default handling.
            return false
        }

    }
    var textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Without this guard, each setText in setCanInput would re-enter here and store the
            // rewritten text a second time.
            if (is_codeset) return
            is_codeset = true
            if (s != null && s.length == 0) {
                // Emptying the last field, still enabled once all four are in, frees its slot.
                deleteCodeLast()
            } else {
                // The string form of the enabled field's whole text becomes the next slot's value.
                addCodeLast("" + s)
                setCanInput()
            }
            is_codeset = false
        }

    }


    fun setNext() {
        binding.btnSubmit.setEnabled(true)
        binding.btnSubmit.setClickable(true)
        binding.btnSubmit.setAlpha(1f)
        binding.btnSubmit.setText("重新发送")
    }


    /**
     * Disables the button and appends the current count in parentheses to its label.
     */
    fun setTime() {
        binding.btnSubmit.setEnabled(false)
        binding.btnSubmit.setClickable(false)
        binding.btnSubmit.setAlpha(0.6f)
        binding.btnSubmit.setText("重新发送(" + model.time?.getValue() + ")")
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_submit -> { //获取验证码
                // Throws if phone has not been set. Page 3 is the second round, sent to newphone.
                model.getsms((if (model.page?.value == 3) model.newphone else model.phone)?.getValue()!!)
            }
        }
    }

    /**
     * Number of code slots; tvs, lines and code must each hold this many entries.
     */
    var maxLenght: Int = 4
    var tvs: MutableList<EditText> = ArrayList<EditText>()
    var lines: MutableList<View> = ArrayList<View>()
    /**
     * One string per slot, with "" meaning empty; addCodeLast and deleteCodeLast change it
     * together with buff.
     */
    var code = mutableListOf("", "", "", "")
    /**
     * True while the fragment itself changes field text, so textWatcher ignores those changes.
     */
    var is_codeset: Boolean = false
    var buff = StringBuffer()
}
