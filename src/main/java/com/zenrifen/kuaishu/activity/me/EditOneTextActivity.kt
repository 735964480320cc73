/*
 * Edits one value chosen by the "type" extra and returns it through setResult. It starts with the
 * "data" extra as the initial text. Each text change sets a one-second delayed message on handler,
 * and that message runs loadData. loadData searches for schools by the current text and replaces
 * the shared list shown by SchoolAdapter. For "childSchool", tapping a row copies its name into
 * the input. The right button then returns a SchoolBean; every other type gets a plain String
 * back. onDestroy drops any pending search message.
 */
package com.zenrifen.kuaishu.activity.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrifen.kuaishu.App
import com.zenrifen.kuaishu.R
import com.zenrifen.kuaishu.adapter.SchoolAdapter
import com.zenrifen.kuaishu.base.BaseActivity
import com.zenrifen.kuaishu.base.BaseResult
import com.zenrifen.kuaishu.base.BaseSubScriber
import com.zenrifen.kuaishu.base.BaseViewModel
import com.zenrifen.kuaishu.base.OnBaseListener
import com.zenrifen.kuaishu.bean.SchoolBean
import com.zenrifen.kuaishu.configure.RecyclerViewDecoration.RecycleViewDivider
import com.zenrifen.kuaishu.databinding.ActivityEditOneTextBinding
import com.zenrifen.kuaishu.http.HttpMethods
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.regex.Pattern

/**
 * 修改个人信息 （这个界面注意data的类型,学校则为对象schooIBean,否则全部为String类型）
 */
class EditOneTextActivity : BaseActivity<ActivityEditOneTextBinding, BaseViewModel>() {
    override val contentView: Int
        get() = R.layout.activity_edit_one_text

    override fun createViewModel(): BaseViewModel {
        return ViewModelProviders.of(this).get(BaseViewModel::class.java)
    }

    var list = mutableListOf<SchoolBean>()
    var adapter: SchoolAdapter? = null
    var areaInfo: String? = null// 按地区搜索学校
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Optional area filter, added to the search request only when present.
        areaInfo = intent.getStringExtra("address")
        if (intent == null) {
            finish()
            return
        }
        binding.title.setRightInfo("完成")
        binding.title.setRightInfoVisible(true)
        binding.title.setRightInfoColor(resources.getColor(R.color.homeselectedcolor))
        // Only "childSchool" creates the adapter. For other types adapter stays null, so the
        // adapter?. calls below do nothing and the list stays hidden.
        when (intent.getStringExtra("type")) {
            "name" -> {
                binding.title?.setTitle("姓名")
                // Names are capped at 16 characters.
                binding.edtInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(16))
            }
            "address" -> {
                binding.title?.setTitle("地址")
            }
            "class" -> {
                binding.title?.setTitle("班级")
            }
            "childSchool" -> {//修改学校
                binding.title?.setTitle("学校")
                adapter = SchoolAdapter(list)
                binding.rvData.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                binding.rvData.addItemDecoration(RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, resources.getColor(R.color.line3_color)))
                binding.rvData.adapter = adapter
                binding.rvData.setVisibility(View.VISIBLE)
            }
        }
        binding.edtInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each change cancels any pending search and schedules a new one 1000 ms later.
                // Typing "a" then "b" within a second sends one search, for "ab". This runs for
                // every type, not only "childSchool".
                if (binding.edtInput.text.toString() != "") {
                    binding.imgClear.visibility = View.VISIBLE
                    handler.removeMessages(SEARCH_CODE)
                    handler.sendEmptyMessageDelayed(SEARCH_CODE, 1000)
                } else {
                    binding.imgClear.visibility = View.GONE
                    handler.removeMessages(SEARCH_CODE)
                    list.clear()
                    adapter?.notifyDataSetChanged()
                    binding.rvData.invalidateItemDecorations()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        binding.imgClear?.setOnClickListener {
            binding.edtInput?.setText("")
        }
        // The TextWatcher is already attached, so non-empty initial data schedules a search here
        // too.
        binding.edtInput?.setText(intent.getStringExtra("data"))
        // Places the cursor after the initial text.
        binding.edtInput?.setSelection(binding.edtInput?.text?.length ?: throw NullPointerException())
        // position indexes the same list the adapter displays, so it matches the tapped row.
        adapter?.setOnItemClickListener { _, _, position ->
            binding.edtInput.setText(list[position].getSchoolName())
        }
    }

    /**
     * Any message delivered here triggers loadData. The message contents are not read.
     */
    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            loadData()
        }
    }

    /**
     * Requests the first page of up to 10 schools whose name matches the current input. The user's
     * token is sent, or an empty string if it is null. The call runs on a new thread and its
     * result is handled on the main thread.
     */
    fun loadData() {
        val param = mutableMapOf<String, String>()
        param["pageNum"] = "1"
        param["pageSize"] = "10"
        param["fetchNum"] = "10"
        areaInfo?.let { param["areaInfo"] = it }
        param["paginationFlag"] = true.toString()
        param["schoolName"] = binding.edtInput.text.toString()
        param["token"] = App.getInstance().user.token ?: ""
        HttpMethods.getInstance().httpApi.searchSchools(param).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BaseSubScriber(object : OnBaseListener<BaseResult<List<SchoolBean>>> {
                    override fun onSuccess(result: BaseResult<List<SchoolBean>>) {
                        // Replaces the results rather than appending. Only the latest search is
                        // shown.
                        list.clear()
                        list.addAll(result.data ?: throw NullPointerException())
                        adapter?.notifyDataSetChanged()
                        binding.rvData.invalidateItemDecorations()
                    }

                    // On error the previous results stay as they are.
                    override fun onError(code: Int, msg: String?) {
                    }

                    override fun onCompleted() {
                    }

                }))
    }


    override fun onRightBtnClick() {
        super.onRightBtnClick()
        val intent = Intent()
        // The first result whose name equals the input exactly is returned. With no match, a new
        // SchoolBean with id -1 carries the typed name instead.
        if (getIntent().getStringExtra("type") == "childSchool") {
            val size = list.size
            var found = false
            for (i in 0 until size) {
                if (list.get(i).getSchoolName() == binding.edtInput?.getText()?.toString()) {
                    intent.putExtra("data", list[i])
                    found = true
                    break
                }
            }
            if (!found){
                val bean = SchoolBean()
                bean.setSchoolName(binding.edtInput?.text?.toString())
                bean.setId(-1)
                intent.putExtra("data", bean)
            }
        } else {
            // All non-school types return the raw input text as a String.
            intent.putExtra("data", binding.edtInput?.text?.toString())
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes a pending search so loadData cannot run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null)

    }

    /**
     * The "what" value of the debounce message, used to cancel earlier searches.
     */
    private val SEARCH_CODE = 1000
    /**
     * Rejects a whole inserted chunk if it holds any character outside ASCII letters, digits,
     * underscore or U+4E00–U+9FA5. Returning "" drops the chunk, and null keeps it.
     */
    var inputFilter: InputFilter = object : InputFilter {
        var pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_]")
        override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
            val matcher = pattern.matcher(source)
            if (matcher.find()) {
                showToast("只能输入汉字,英文，数字")
                return ""
            }
            return null
        }
    }
}
