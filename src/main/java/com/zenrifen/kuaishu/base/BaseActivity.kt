/*
 * Binds a layout with data binding, creates a view model, and turns the model's dialogShow and
 * toastShow LiveData into a loading dialog and toasts. onCreate runs in a fixed order: bar colours
 * and flags, then the light or dark status bar from is_white(), then the layout from contentView,
 * then createViewModel and its observers, so subclass overrides are called from inside
 * super.onCreate. mIsStateAlreadySaved is set after onSaveInstanceState and cleared in onStart,
 * and it stops the dialog helpers from committing fragments while state is saved. Every activity
 * launch passes through checkDoubleClick, and getResources pins the font scale to 1.0.
 */
package com.zenrifen.kuaishu.base

import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.zenrifen.kuaishu.R
import com.zenrifen.kuaishu.dialog.LoadingDialog
import com.zenrifen.kuaishu.dialog.UploadDialog
import com.zenrifen.kuaishu.util.MyLog
import com.zenrifen.kuaishu.util.StatusBarUtil
import com.zenrifen.kuaishu.util.ToastUtil
import com.zenrifen.kuaishu.widget.TitleView
import notchtools.geek.com.notchtools.NotchTools

abstract class BaseActivity<B : ViewDataBinding,M : BaseViewModel> : FragmentActivity(),
    TitleView.ITitleClickListener {
    /**
     * Set in onCreate from the inflated layout; as a lateinit, reading it earlier throws.
     */
    lateinit var binding: B
        protected set
    /**
     * Assigned in onCreate before StatusBarWhite or StatusBarDef pass it to StatusBarUtil, so
     * calling those helpers earlier throws.
     */
    lateinit var activity: BaseActivity<*,*>
    /**
     * Created after binding is set, so createViewModel may use binding.
     */
    lateinit var model: M

    /**
     * Backing value for is_white(). It is true by default, which selects the light status bar.
     */
    private var is_white = true

    /**
     * Runtime class name, so each subclass logs under its own name.
     */
    var TAG: String = javaClass.simpleName
   
    /**
     * Key and uptime of the last launch that checkDoubleClick let through or blocked.
     */
    private var mActivityJumpTag: String? = null
    private var mClickTime: Long = 0
    private lateinit var imm: InputMethodManager
    abstract val contentView: Int
    protected abstract fun createViewModel(): M

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        logi("onCreate")
        // This reads resources through the getResources override below.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            window.navigationBarColor = resources.getColor(R.color.transparent)
        }
        activity = this
        imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On API 19 and 20 only this translucent flag applies. From API 21 it is cleared again
            // below and replaced by a transparent bar colour.
            window.attributes.flags = window.attributes.flags or WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        }
         //沉浸式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            val decorView = window.decorView
            // Lets content be laid out under the transparent status bar.
            val option =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            decorView.systemUiVisibility = option
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        }
        if (NotchTools.getFullScreenTools().isNotchScreen(window)) {
            NotchTools.getFullScreenTools().fullScreenUseStatus(this)
        }

        // Chosen before the layout is set. On API 23+ both helpers overwrite the
        // systemUiVisibility assigned above.
        if (is_white()) {
            StatusBarWhite()
        } else {
            StatusBarDef()
        }
        binding = DataBindingUtil.setContentView(this, contentView)
        model = createViewModel();
        // Observed with this activity as lifecycle owner, so values arrive only while it is
        // started. The initial false only calls dismissPro, which does nothing when no dialog
        // exists.
        model.dialogShow.observe(this, Observer<Boolean> {
            if (it!!) {
                showPro();
            } else {
                dismissPro();
            }
        })
        // The initial empty string is skipped, so no toast appears at start.
        model.toastShow.observe(this, Observer<String> {
            if (it != "") {
                ToastUtil.showShort(this, it);
            }
        })

    }
   

    public override fun onResumeFragments() {
        super.onResumeFragments()
    }

    // Fragments can be committed again from onStart, where a dialog requested meanwhile arrives.
    override fun onStart() {
        super.onStart()
        mIsStateAlreadySaved = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mIsStateAlreadySaved = true
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        if (newConfig.fontScale != 1.00f) {
            val res = resources
        }
        super.onConfigurationChanged(newConfig)
    }

    /**
     * On every ACTION_DOWN, the keyboard is hidden if a focused view has a window token. The event
     * is still dispatched, so taps reach their targets.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            if (currentFocus != null) {
                if (currentFocus!!.windowToken != null) {
                    if (imm.isActive)
                        imm.hideSoftInputFromWindow(currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Any font scale other than 1.0 is replaced by the default configuration on the shared
     * Resources. For example, a system scale of 1.3 becomes 1.0, so text here ignores the user's
     * font size setting.
     */
    override fun getResources(): Resources {
        val res = super.getResources()
        if (res.configuration.fontScale != 1.00f) {
            val config = Configuration()
            config.setToDefaults()//设置默认
            res.updateConfiguration(config, res.displayMetrics)
        }
        return res
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Read in onCreate and again on each focus change by setStickFullScreen. Overriding it, or
     * calling set_white before super.onCreate, changes both.
     */
    protected open fun is_white(): Boolean {
        return is_white
    }

    protected open fun set_white(white: Boolean) {
        is_white=white
    }

    /**
     * Reapplies the immersive flags each time focus is gained or lost.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        setStickFullScreen()
    }


    override fun onLeftBtnClick() {
        finish()
    }

    fun logv(`object`: Any) {
        MyLog.Logv(TAG, `object`)
    }

    fun logi(`object`: Any) {
        MyLog.Logi(TAG, `object`)
    }

    fun logd(`object`: Any) {
        MyLog.Logd(TAG, `object`)
    }

    fun logw(`object`: Any) {
        MyLog.Logw(TAG, `object`)
    }

    fun loge(`object`: Any) {
        MyLog.Loge(TAG, `object`)
    }

    fun showToast(`object`: String?) {
        showToast(`object`, 0)
    }

    fun showToast(`object`: String?, type: Int) {
        // Null or empty text shows nothing.
        if (!`object`.isNullOrEmpty())
            ToastUtil.showShort(this, `object`, type);
    }

    override fun onRightBtnClick() {}
    @JvmOverloads
    fun showPro(msg: String = "") {
        if (this.isFinishing || mIsStateAlreadySaved) {
            return
        }
        var loadingDialog =
            supportFragmentManager.findFragmentByTag("loading") as LoadingDialog?
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog()
            val args = Bundle()
            args.putString("msg", msg)
            loadingDialog.arguments = args
            val transaction = supportFragmentManager.beginTransaction()
            if (!this.isFinishing && !mIsStateAlreadySaved) {
                loadingDialog.show(transaction, "loading")
            }
        } else {
            if (!loadingDialog.isAdded) {
                loadingDialog = LoadingDialog()
                val args = Bundle()
                args.putString("msg", msg)
                loadingDialog.arguments = args
                val transaction = supportFragmentManager.beginTransaction()
                if (!this.isFinishing && !mIsStateAlreadySaved) {
                    loadingDialog.show(transaction, "loading")
                }
            }
        }
    }

    @JvmOverloads
    fun showUploadDialog(type: Int = 0) {
        if (this.isFinishing || mIsStateAlreadySaved) {
            return
        }
        var uploadDialog =
            supportFragmentManager.findFragmentByTag("uploadDialog") as UploadDialog?
        if (uploadDialog == null) {
            uploadDialog = UploadDialog()
            val args = Bundle()
            args.putInt("type", type)
            uploadDialog.arguments = args
            val transaction = supportFragmentManager.beginTransaction()
            if (!this.isFinishing && !mIsStateAlreadySaved) {
                uploadDialog.show(transaction, "uploadDialog")
            }
        } else {
            if (!uploadDialog.isAdded) {
                uploadDialog = UploadDialog()
                val args = Bundle()
                args.putInt("type", type)
                uploadDialog.arguments = args
                val transaction = supportFragmentManager.beginTransaction()
                if (!this.isFinishing && !mIsStateAlreadySaved) {
                    uploadDialog.show(transaction, "uploadDialog")
                }
            }
        }
    }

    fun disUploadDialog() {
        val uploadDialog = supportFragmentManager.findFragmentByTag("uploadDialog") as UploadDialog?
        if (!this.isFinishing && uploadDialog != null) {
            try {
                uploadDialog.dismissAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }
    
 
    /**
     * Does the same as disUploadDialog for the "loading" tag; a false value from dialogShow lands
     * here.
     */
    fun dismissPro() {
        val loadingDialog = supportFragmentManager.findFragmentByTag("loading") as LoadingDialog?
        if (!this.isFinishing && loadingDialog != null) {
            try {
                loadingDialog.dismissAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

 
   
    override fun onDestroy() {
        super.onDestroy()
        disUploadDialog()
        dismissPro()
    }

    // Adds sticky immersive flags to the current system UI visibility
    fun setStickFullScreen() {

        // The light-status flag is included only when is_white() is true. Flags are ORed into the
        // current ones and none are cleared, so a light status bar set earlier stays after
        // is_white() turns false.
        val uiOptions: Int = if (is_white()) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or // hide nav bar
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        else View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or // hide nav bar
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or uiOptions

    }


    /**
     * Calls StatusBarUtil, then on API 23+ replaces all system UI flags with a light status bar
     * over a full-screen layout. This drops the LAYOUT_STABLE flag set in onCreate.
     */
    fun StatusBarWhite() {
        StatusBarUtil.StatusBarLightMode(activity)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }



    /**
     * Does the same as StatusBarWhite without the light-status flag.
     */
    fun StatusBarDef() {
        StatusBarUtil.StatusBarDarkMode(activity)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }


    /**
     * Activity.startActivity also ends here, with requestCode -1, so ordinary launches are
     * filtered too. A blocked launch is dropped silently.
     */
    override fun startActivityForResult(intent: Intent?, requestCode: Int, options: Bundle?) {
        if (checkDoubleClick(intent)) {
            super.startActivityForResult(intent, requestCode, options)
        }
    }

    /**
     * Keys on the target class name, or else the intent action; an intent with neither always
     * passes and is not recorded. It returns false for the same key within 500 ms of the previous
     * call, and the time is updated even when a launch is blocked. For example, launching A at
     * 1000 passes, at 1300 is blocked, at 1700 is blocked because 1300 is within 500 ms, and at
     * 2300 passes.
     */
    fun checkDoubleClick(intent: Intent?): Boolean {
        val activityTag: String  //获取当前要跳转的目标Activity的类名
        if (null != intent?.component) {
            activityTag = intent.component!!.className
        } else {
            if (null != intent?.action) {
                activityTag = intent.action
            } else {
                return true
            }
        }

        var flag = true
        //对比上一个类名和当前要跳转的类名
        if (activityTag == mActivityJumpTag && mClickTime >= SystemClock.uptimeMillis() - 500) {
            flag = false
        }
        mActivityJumpTag = activityTag
        mClickTime = SystemClock.uptimeMillis()
        return flag
    }

    /**
     * Read by showPro and showUploadDialog; it stays false until the first onSaveInstanceState.
     */
    private var mIsStateAlreadySaved = false
}
