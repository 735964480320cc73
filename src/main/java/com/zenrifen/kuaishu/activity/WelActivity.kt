/*
 * A launch screen that makes sure four runtime permissions are held, then waits 2000 ms before a
 * handler message routes to the guide, home or login screen. One constant, 1000, serves as both
 * the permission request code and that message's what. onCreate closes at once when an existing
 * task is brought to the front; otherwise it checks permissions and may refresh the stored token
 * in the background. onResume repeats the check, each post first removes any pending message, and
 * onDestroy removes it, so at most one navigation is queued. Permission results pass through
 * EasyPermissions into the granted and denied callbacks.
 */
package com.zenrifen.kuaishu.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProviders

import com.zenrifen.kuaishu.App
import com.zenrifen.kuaishu.R
import com.zenrifen.kuaishu.base.BaseActivity
import com.zenrifen.kuaishu.base.BaseResult
import com.zenrifen.kuaishu.base.BaseSubScriber
import com.zenrifen.kuaishu.base.BaseViewModel
import com.zenrifen.kuaishu.base.OnBaseListener
import com.zenrifen.kuaishu.bean.RefreshToken
import com.zenrifen.kuaishu.bean.User
import com.zenrifen.kuaishu.databinding.ActivityWelBinding
import com.zenrifen.kuaishu.dialog.AlterMsgDialog
import com.zenrifen.kuaishu.http.HttpMethods
import com.zenrifen.kuaishu.util.SPUtils
import com.zenrifen.kuaishu.util.ToastUtil
import com.zenrifen.kuaishu.util.Utils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import pub.devrel.easypermissions.EasyPermissions

class WelActivity : BaseActivity<ActivityWelBinding, BaseViewModel>(), EasyPermissions.PermissionCallbacks {

    override val contentView: Int
        get() = R.layout.activity_wel

    override fun createViewModel(): BaseViewModel {
        return ViewModelProviders.of(this).get(BaseViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setLifecycleOwner(this)
        // 已有任务被带到前台时直接关闭启动页
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }
        checkPermissions()
        // The refresh runs when there is no profile or its userId is non-zero; a profile with
        // userId 0 skips it. The handler uses the same test to choose home over login.
        if (App.getInstance().user.userProfile == null || App.getInstance().user.userProfile!!.userId != 0) {
            ChangeToken()
        }

    }


    /**
     * 刷新token
     */
    private fun ChangeToken() {
        val map = HashMap<String, String>()
        // A missing token is sent as an empty string.
        map["token"] = App.getInstance().user.token ?: ""
        // The request runs on a new thread and reports on the main thread. onCompleted and onError
        // do nothing, so a failed refresh leaves the stored user as it was.
        HttpMethods.getInstance().httpApi.refreshToken(map).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(BaseSubScriber<BaseResult<RefreshToken>>(object : OnBaseListener<BaseResult<RefreshToken>> {
            override fun onCompleted() {

            }

            override fun onError(code: Int, error: String?) {

            }

            override fun onSuccess(result: BaseResult<RefreshToken>?) {
                // Flag "1" replaces the user with a fresh User, flag "2" passes newToken to
                // App.refreshToken, and any other flag changes nothing.
                if (result?.data?.flag == "1") {
                    App.getInstance().user = User()
                } else if (result?.data?.flag == "2") {
                    App.getInstance().refreshToken(result.data?.newToken!!)
                }
            }
        }))
    }

    private fun checkPermissions() {
        // If any permission in perms is missing, all of them are requested. Otherwise the
        // navigation message is posted after 2000 ms, replacing one still pending.
        if (!EasyPermissions.hasPermissions(this, *perms)) {
            ActivityCompat.requestPermissions(this, perms, PERMISSION_WRITE_STORAGE)
        } else {
            handler.removeMessages(PERMISSION_WRITE_STORAGE)
            handler.sendEmptyMessageDelayed(PERMISSION_WRITE_STORAGE, 2000)
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs from both onCreate and onResume; only one navigation message stays queued.
        checkPermissions()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A navigation message still pending when the screen closes starts nothing.
        handler.removeMessages(PERMISSION_WRITE_STORAGE)
    }

    /**
     * All four are checked and requested together, and this array's size is what
     * onPermissionsGranted compares against.
     */
    private var perms = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.MODIFY_AUDIO_SETTINGS)

    /**
     * 成功权限申请
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        // Navigation is scheduled only when the granted list has as many entries as perms. For
        // example, 3 of 4 granted posts no message.
        if (perms.size == this.perms.size) {
            handler.sendEmptyMessageDelayed(PERMISSION_WRITE_STORAGE, 2000)
        }
    }

    /**
     * 拒绝权限申请
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // After a toast, a permanently denied permission brings up a dialog naming the denied
        // permissions. Otherwise storage write access is requested again with a rationale.
        ToastUtil.showShort(this, "用户授权失败")
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            showTipsDialog(Utils.list2String(this, perms))
        } else {
            EasyPermissions.requestPermissions(activity, "需在设置中允许权限。", PERMISSION_WRITE_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    /**
     * 权限申明失败后的弹框
     */
    private fun showTipsDialog(permissionName: String) {

        // Cancel exits through exitApp. The confirm button opens this package's app-details
        // settings page, and coming back runs onResume, which checks the permissions again.
        AlterMsgDialog.showMsgDialog(
                activity,
                getString(R.string.permission_is_not_available),
                getString(R.string.please_allow) + permissionName,
                false,
                getString(R.string.cancel),
                View.OnClickListener { exitApp(this@WelActivity) },
                getString(R.string.open_at_once),
                View.OnClickListener {
                    val intent = Intent()
                    intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                    intent.data = Uri.fromParts("package", packageName, null)
                    startActivity(intent)
                }
        )

    }

    /**
     * Finishes this screen, then asks ActivityManager to kill this package's background processes.
     * Any exception is only logged.
     */
    fun exitApp(context: Context) {
        try {
            finish()
            val activityMgr = context.getSystemService("activity") as ActivityManager
            activityMgr.killBackgroundProcesses(context.packageName)
        } catch (e: Exception) {
            Log.e("ActivityManager", "app exit" + e.message)
        }

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // EasyPermissions sorts the results and calls onPermissionsGranted or onPermissionsDenied
        // on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity. On the
     * first run it sets is_guided and opens GuideActivity, later runs open HomeActivity or
     * LoginActivity, and in every case it then finishes.
     */
    private var handler: Handler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == PERMISSION_WRITE_STORAGE) {
                if (SPUtils.get(this@WelActivity, "is_guided", false) as Boolean) {
                    if (App.getInstance().user.userProfile == null || App.getInstance().user.userProfile!!.userId != 0) {
                        val intent = Intent(this@WelActivity, HomeActivity::class.java)
                        startActivity(intent)
                    } else {
                        val intent = Intent(this@WelActivity, LoginActivity::class.java)
                        startActivity(intent)
                    }
                } else {
                    SPUtils.put(this@WelActivity, "is_guided", true)
                    val intent = Intent(this@WelActivity, GuideActivity::class.java)
                    startActivity(intent)
                }
                finish()
            }
        }
    }

    companion object {
        /**
         * Used as both the permission request code and the handler message's what, so the two must
         * stay the same value.
         */
        private val PERMISSION_WRITE_STORAGE = 1000
    }
}
