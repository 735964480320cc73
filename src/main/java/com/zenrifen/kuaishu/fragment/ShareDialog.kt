/*
 * Shows a bottom-anchored share sheet for one training record and hands the chosen target to the
 * Umeng share SDK. showFragment replaces any dialog already tagged share_dialog and passes the
 * user, the record and the weekly data as fragment arguments, which onCreate reads back into
 * fields. onCreateDialog inflates the layout and binds this fragment as its click handler. A click
 * picks a platform and checks that the matching app is installed. It then posts the record and
 * member details to shareRecord, and on success share builds a web link from the returned share id
 * and opens the SDK share flow. Progress and messages go through the host's BaseActivity model
 * LiveData, so every callback casts the host activity to BaseActivity.
 */
package com.zenrifen.kuaishu.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.zenrifen.kuaishu.App
import com.zenrifen.kuaishu.R
import com.zenrifen.kuaishu.base.BaseActivity
import com.zenrifen.kuaishu.base.BaseResult
import com.zenrifen.kuaishu.base.BaseSubScriber
import com.zenrifen.kuaishu.base.DialogFragments
import com.zenrifen.kuaishu.base.OnBaseListener
import com.zenrifen.kuaishu.bean.OtherUser
import com.zenrifen.kuaishu.bean.ShareBean
import com.zenrifen.kuaishu.bean.TrainingDataBean
import com.zenrifen.kuaishu.databinding.FragmentShareDialogBinding
import com.zenrifen.kuaishu.http.HttpMethods
import com.zenrifen.kuaishu.listener.OnClickListener
import com.zenrifen.kuaishu.util.Utils
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Calendar
import java.util.HashMap

class ShareDialog : DialogFragments(), OnClickListener {

    /**
     * Assigned in onCreateDialog, so any access before the dialog is built throws because the
     * property is lateinit.
     */
    lateinit var binding: FragmentShareDialogBinding

    var type: Int = 0

    /**
     * Both stay null when no arguments were given; each request field built from them then becomes
     * the text "null", because toString is called on a null receiver.
     */
    var data: TrainingDataBean? = null
    var user: OtherUser? = null

    /**
     * Sent as weeklyData, with an empty string when it is null.
     */
    var weekData: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            type = requireArguments().getInt("type", 0)
            data = requireArguments().getSerializable("data") as TrainingDataBean?
            user = requireArguments().getSerializable("user") as OtherUser?
            weekData = requireArguments().getString("weekData")
        }
    }

    /**
     * The dialog spans the full screen width, is dp150 tall and sits at the bottom; cancelable
     * lets a back press or an outside touch close it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity()
        val dialog =
            Dialog(activity, R.style.Bottom_Translucent_NoTitle_40DimEnabled)
        dialog.setCancelable(true)
        val view: View = activity.layoutInflater.inflate(R.layout.fragment_share_dialog, null)
        binding = FragmentShareDialogBinding.bind(view)
        // Lets the layout's click bindings call onClick on this fragment.
        binding.event = this
        dialog.setContentView(view)
        // The changed attributes are assigned back to the window so that the new size and gravity
        // take effect.
        val attributes = dialog.window!!.attributes
        attributes.width = Utils.getScreenWidth(activity)
        attributes.height = resources.getDimensionPixelSize(R.dimen.dp150)
        attributes.gravity = Gravity.BOTTOM
        dialog.window!!.attributes = attributes
        return dialog
    }

    /**
     * Any view id not listed in the when block also leaves platform null, so such a click does
     * nothing.
     */
    override fun onClick(v: View) {
        var platform: SHARE_MEDIA? = null
        when (v.id) {
            R.id.ll_wx -> platform = SHARE_MEDIA.WEIXIN
            R.id.ll_wxfriend -> platform = SHARE_MEDIA.WEIXIN_CIRCLE
            R.id.ll_qq -> platform = SHARE_MEDIA.QQ
            R.id.ll_qzone -> platform = SHARE_MEDIA.QZONE
            R.id.ll_dingding -> platform = SHARE_MEDIA.DINGTALK
            // Cancel leaves platform null, so no request is sent.
            R.id.btn_cancel -> dismissAllowingStateLoss()
        }

        if (platform != null)
            when (platform) {
                SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE -> {
                    // QZONE is checked against the QQ app and WEIXIN_CIRCLE against the WeChat
                    // app. Clearing platform on a failed check stops the request below.
                    if (!UMShareAPI.get(activity).isInstall(requireActivity(), SHARE_MEDIA.QQ)) {
                        (activity as BaseActivity<*, *>).model.toastShow.postValue("请安装QQ")
                        platform = null
                    }
                }
                SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE -> {
                    if (!UMShareAPI.get(activity).isInstall(requireActivity(), SHARE_MEDIA.WEIXIN)) {
                        (activity as BaseActivity<*, *>).model.toastShow.postValue("请安装微信")
                        platform = null
                    }
                }
                SHARE_MEDIA.DINGTALK -> {
                    if (!UMShareAPI.get(activity).isInstall(requireActivity(), SHARE_MEDIA.DINGTALK)) {
                        (activity as BaseActivity<*, *>).model.toastShow.postValue("请安装钉钉")
                        platform = null
                    }
                }
                else -> {
                }
            }
        // From here on the platform is chosen and its app is installed; the progress flag set here
        // is cleared in onError or onCompleted.
        if (platform != null) {
            (activity as BaseActivity<*, *>).model.dialogShow.postValue(true)
            val map = HashMap<String, String>()
            // When data or user is null, these entries hold the text "null" rather than being left
            // out; only token, weeklyData and age fall back to other values.
            map["trainingRecordId"] = data?.id.toString()
            map["memberId"] = user?.memberId.toString()
            map["token"] = App.getInstance().user.token ?: ""
            map["memberName"] = user?.memberName.toString()
            map["memberPhotoUrl"] = user?.memberPhotoUrl.toString()
            // The codes "1", "2" and "3" map to three relationship labels; any other code and a
            // null relationship both send the same default label.
            map["relationship"] = if (user?.relationship != null)
                when (user?.relationship) {
                    "1" -> "爱人"
                    "2" -> "孩子"
                    "3" -> "父母"
                    else -> "管理员"
                }
            else "管理员"
            // A val copy of the var platform is captured, so the callback shares with the platform
            // chosen at click time.
            val chosenPlatform = platform
            map["gender"] = Utils.getSexString(user?.gender)
            val calendar: Calendar = Calendar.getInstance()
            val year = calendar[Calendar.YEAR]
            // Age is the current year minus the year part of the birthday
            if (user?.birthday != null && user?.birthday!!.contains("-")) {
                val age =
                    year - user?.birthday!!.split("-")[0].toInt()
                map["age"] = age.toString()
            } else
                map["age"] = "0"
            map["schoolName"] = user?.childSchoolName.toString()
            map["className"] = user?.childClass.toString()
            map["exerciseNum"] = data?.countingNumber.toString()
            map["exerciseTime"] = data?.exerciseTime.toString()
            map["extData"] = data?.extData.toString()
            map["videoUrl"] = data?.videoUrl.toString()
            map["weeklyData"] = weekData ?: ""
            map["videoPhotoUrl"] = data?.videoPhotoUrl.toString()
            // The request runs on a new thread, and its callbacks are delivered on the main
            // thread, so they can touch the UI.
            HttpMethods.getInstance().httpApi.shareRecord(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    BaseSubScriber(
                        object : OnBaseListener<BaseResult<ShareBean>> {
                            // The share link ends with the returned shareId; if result.data is
                            // null, the id part reads "null".
                            override fun onSuccess(result: BaseResult<ShareBean>) {
                                share(
                                    chosenPlatform!!,
                                    "https://www.sharehost.example/backend.html#/share?id=" + result.data?.shareId
                                )
                            }

                            // A failure shows the server message and hides the progress indicator;
                            // the dialog stays open, so the user can try again.
                            override fun onError(code: Int, error: String?) {
                                (activity as BaseActivity<*, *>).model.toastShow.postValue(error)
                                (activity as BaseActivity<*, *>).model.dialogShow.postValue(false)
                            }

                            override fun onCompleted() {
                                (activity as BaseActivity<*, *>).model.dialogShow.postValue(false)
                            }

                        })
                )
        }
    }

    /**
     * Builds the web card from the record and user fields and shows the SDK share flow for the
     * given platform.
     */
    fun share(platform: SHARE_MEDIA, url: String) {
        val umWeb = UMWeb(url)
        umWeb.title =
            "${user?.memberName} 跳绳个数:${data?.countingNumber}个\n完成时间:${data?.exerciseTime}s"
        // The thumbnail URL is the fixed host followed by the record's videoPhotoUrl path.
        umWeb.setThumb(UMImage(activity, "https://www.sharehost.example" + data?.videoPhotoUrl))
        // Dashes in the start time become slashes for display.
        val startTime: String? = data?.startTime?.replace("-", "/")

        val builder = StringBuilder()
        builder.append(user?.childSchoolName)
        // The line breaks depend on lengths. A school name of at most 10 characters gets a newline
        // after it, and if the text so far is at most 20 characters, another newline goes before
        // the time. For example, an 8-character school, a newline and a 5-character class come to
        // 14 characters, so both newlines are added.
        if (user!!.childSchoolName!!.length <= 10) builder.append("\n")
        builder.append(user?.childClass)
        if (builder.length <= 20) builder.append("\n")
        // Text from the last colon onward is dropped, so a time of the form hours:minutes:seconds
        // keeps only hours:minutes.
        builder.append(startTime?.substring(0, startTime.lastIndexOf(":")))
        umWeb.description = builder.toString()
        ShareAction(requireActivity())
            .withMedia(umWeb)
            .setPlatform(platform)
            .setCallback(object : UMShareListener {
                override fun onStart(shareMedia: SHARE_MEDIA) {}
                // Only a successful share closes the dialog; an error or a cancel shows a toast
                // and leaves the dialog open for another attempt.
                override fun onResult(shareMedia: SHARE_MEDIA) {
                    (activity as BaseActivity<*, *>).model.toastShow.postValue("分享成功")
                    dismissAllowingStateLoss()
                }

                override fun onError(shareMedia: SHARE_MEDIA, throwable: Throwable) {
                    (activity as BaseActivity<*, *>).model.toastShow.postValue("分享失败")
                }

                override fun onCancel(shareMedia: SHARE_MEDIA) {
                    (activity as BaseActivity<*, *>).model.toastShow.postValue("取消分享")
                }
            })
            .share()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the SDK's share resources when the fragment is destroyed.
        UMShareAPI.get(activity).release()
    }

    companion object {
        fun showFragment(
            activity: FragmentActivity,
            user: OtherUser,
            data: TrainingDataBean,
            weekData: String,
            type: Int
        ) {
            // An existing dialog with the same tag is dismissed and removed first, so only one
            // share dialog is shown at a time.
            val oldFragment =
                activity.supportFragmentManager.findFragmentByTag("share_dialog") as ShareDialog?
            if (oldFragment != null) {
                oldFragment.dismissAllowingStateLoss()
                activity.supportFragmentManager.beginTransaction().remove(oldFragment)
                    .commitAllowingStateLoss()
            }
            val fragment = ShareDialog()
            val args = Bundle()
            args.putInt("type", type)
            args.putSerializable("data", data)
            args.putSerializable("user", user)
            // The weekly data is stored as a Serializable String, which onCreate reads back with
            // getString.
            args.putSerializable("weekData", weekData)
            fragment.arguments = args
            val beginTransaction = activity.supportFragmentManager.beginTransaction()
            // Nothing is added while the activity is finishing; commitAllowingStateLoss lets the
            // commit go through even after the activity state has been saved.
            if (!activity.isFinishing) beginTransaction.add(fragment, "share_dialog")
                .commitAllowingStateLoss()
        }
    }
}
