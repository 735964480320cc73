/*
 * Runs a feedback screen where the user ticks one or more feedback types, writes a description and
 * sends both to the server. onCreate sets up the type list, a character counter and a soft
 * keyboard watcher. Each keyboard change re-runs autoScrollView, which scrolls the content so the
 * submit button stays above the keyboard. onClick checks the input, shows a loading dialog and
 * posts a form through HttpMethods. The selected rows are kept in adapter.check_indexs as 1-based
 * positions, and the same values are sent to the server.
 */
package com.zenrifen.kuaishu.activity.me

import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrifen.kuaishu.App
import com.zenrifen.kuaishu.R
import com.zenrifen.kuaishu.adapter.FeedbackAdapter
import com.zenrifen.kuaishu.base.BaseActivity
import com.zenrifen.kuaishu.base.BaseResult
import com.zenrifen.kuaishu.base.BaseSubScriber
import com.zenrifen.kuaishu.base.BaseViewModel
import com.zenrifen.kuaishu.base.OnBaseListener
import com.zenrifen.kuaishu.configure.RecyclerViewDecoration.RecycleViewDivider
import com.zenrifen.kuaishu.databinding.ActivityFeedbackBinding
import com.zenrifen.kuaishu.http.HttpMethods
import com.zenrifen.kuaishu.listener.OnClickListener
import com.zenrifen.kuaishu.util.SoftKeyBroadManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The activity is itself the click handler bound to the layout through binding.event, so the
 * submit button ends up in onClick.
 */
class FeedbackActivity : BaseActivity<ActivityFeedbackBinding, BaseViewModel>(),
    OnClickListener {
    override val contentView = R.layout.activity_feedback
    override fun createViewModel(): BaseViewModel {
        return ViewModelProviders.of(this).get(BaseViewModel::class.java)
    }
    /**
     * Vertical offset passed to root.scrollTo. It grows across layout passes while the keyboard is
     * up and goes back to 0 when it is hidden.
     */
    private var scrollToPosition = 0
    /**
     * Holds the current layout listener so the next autoScrollView call can remove it before
     * adding a new one.
     */
    private var scrollListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    lateinit var adapter:FeedbackAdapter

    var keyBroadManager:SoftKeyBroadManager?=null

    /**
     * One row per entry. The 1-based index of a row, not its text, is what gets sent as the type.
     */
    var list = arrayListOf("功能异常：功能故障或不可用","产品建议：用的不爽，我有建议","其他问题")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.lifecycleOwner=this
        binding?.event=this
        binding?.title?.setTitle("意见反馈")

        adapter=FeedbackAdapter(list)
        binding?.rvData?.layoutManager=
            LinearLayoutManager(
                this,
                RecyclerView.VERTICAL,
                false
            )
        binding?.rvData?.addItemDecoration(RecycleViewDivider(this,RecyclerView.HORIZONTAL,resources.getDimension(
            R.dimen.dp4
        ).toInt(),resources.getColor(
            R.color.transparent
        )))
        binding?.rvData?.adapter=adapter
        // Toggle the selected feedback type (stored 1-based)
        adapter.setOnItemClickListener { _, _, position ->
            if (!adapter.check_indexs.add(position+1))
                // When add reports no change, the value was already selected, so it is removed
                // instead. Tapping row 0 twice adds 1 and then removes it.
                adapter.check_indexs.remove(position+1)
             // Redraws every row so each one shows its new checked state.
             adapter.notifyDataSetChanged()
        }

        binding?.edtInput?.addTextChangedListener(object :TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows only the current length, for example 12 characters gives "12/250". This
                // code does not enforce the limit.
                binding?.tvSize?.text = "${s.toString().length}/250"
            }

        })
        // Installs the scroll listener once at startup, before the keyboard has appeared.
        autoScrollView(binding?.llContent!!,binding?.btnSubmit!!)


        keyBroadManager=SoftKeyBroadManager(binding!!.root)
        keyBroadManager?.addSoftKeyboardStateListener(object :
            SoftKeyBroadManager.SoftKeyboardStateListener {
            override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {
                autoScrollView(binding?.llContent!!,binding?.btnSubmit!!)
            }

            override fun onSoftKeyboardClosed() {
                autoScrollView(binding?.llContent!!,binding?.btnSubmit!!)
            }

        })





    }

    /**
     * 软键盘顶起View
     */
    private fun autoScrollView(root: View, scrollToView: View) {
        // Each call replaces the listener of the call before, so they do not pile up.
        root.viewTreeObserver.removeOnGlobalLayoutListener(scrollListener)
        scrollListener = object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {

                val rect = Rect()
                root.getWindowVisibleDisplayFrame(rect)
                // Height of the window that lies below the visible frame. More than 150 px is
                // taken to mean the keyboard is showing.
                val rootInvisibleHeight: Int = root.getRootView().height - rect.bottom
                if (rootInvisibleHeight > 150) {
                    val location = IntArray(2)
                    scrollToView.getLocationInWindow(location)
                    // Distance from the button's bottom edge down to the visible bottom. For
                    // example, a top of 1500, a height of 100 and rect.bottom of 1400 add 200 to
                    // the offset.
                    val srollHeight = (location[1] + scrollToView.getHeight()
                            - rect.bottom)
                    scrollToPosition += srollHeight
                } else {
                    scrollToPosition = 0
                }
                // Runs on every layout pass, so the offset is applied again each time the layout
                // changes.
                root.scrollTo(0, scrollToPosition)
            }

        }
        root.viewTreeObserver.addOnGlobalLayoutListener(scrollListener)

    }

    override fun onClick(view: View) {
       // The type is checked first, then the description must have at least 10 characters. Either
       // failure shows a toast and stops before any request.
       if (adapter.check_indexs.size<=0){
            showToast("请选择您想反馈的类型")
            return
        }
       if (binding?.edtInput?.text?.length!!<10){
            showToast("请输入不少于10个字的描述")
            return
        }
        // Shows the loading dialog, which onError or onCompleted hides again.
        model?.dialogShow?.postValue(true)
        val map = HashMap<String, String>()
        map.put("token", App.getInstance().user.token ?:"")
        // This is the text form of the selected collection. With a standard Kotlin collection,
        // picking the first and third rows gives "[1, 3]".
        map.put("pointType", "${adapter.check_indexs.toString()}")
        map.put("detailComments", binding?.edtInput?.text.toString())
        // The request runs on a new thread, and its callbacks arrive on the main thread so they
        // can show toasts and finish the activity.
        HttpMethods.getInstance().httpApi
            .feedback(map)
            .subscribeOn(
                Schedulers.newThread()
            )
            .observeOn(
                AndroidSchedulers.mainThread()
            )
            .subscribe(BaseSubScriber(object :
                OnBaseListener<BaseResult<String>> {
                override fun onSuccess(result: BaseResult<String>) {
                    showToast("您的意见反馈提交成功")
                    // Closes the screen once the submission is accepted.
                    finish()
                }

                override fun onError(code: Int, error: String?) {
                   showToast(error.toString())
                    model?.dialogShow?.postValue(false)

                }

                override fun onCompleted() {
                    model?.dialogShow?.postValue(false)

                }

            }))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the keyboard watcher and drops the reference so nothing calls back after
        // destruction.
        keyBroadManager?.cleanLisTener()
        keyBroadManager=null
    }
}
