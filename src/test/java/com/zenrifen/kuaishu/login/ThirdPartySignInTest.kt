/*
 * Drives third-party sign-in under Robolectric and checks each outcome against the backend through
 * the app's own API. It covers the login screen's WeChat, QQ and DingTalk buttons, the
 * phone-binding screens they lead to, and the account security screen's bind and unbind rows.
 * System properties under the umeng. prefix decide which platforms count as installed and what
 * each one answers. Each such key is recorded in settings and cleared after every test, so one
 * test's platforms never reach the next. A DingTalk answer arrives only through dingTalkAnswers,
 * which starts the callback activity with a response bundle, so a test taps the DingTalk button
 * first and then calls it.
 */
package com.zenrifen.kuaishu.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.android.dingtalk.share.ddsharemodule.ShareConstant
import com.android.dingtalk.share.ddsharemodule.message.SendAuth
import com.zenrifen.kuaishu.AppTest
import com.zenrifen.kuaishu.Backend
import com.zenrifen.kuaishu.R
import com.zenrifen.kuaishu.activity.HomeActivity
import com.zenrifen.kuaishu.activity.LoginActivity
import com.zenrifen.kuaishu.activity.numbermanager.AccountSecurityActivity
import com.zenrifen.kuaishu.activity.numbermanager.CreatePasswordActivity
import com.zenrifen.kuaishu.activity.numbermanager.CreatePhoneActivity
import com.zenrifen.kuaishu.activity.numbermanager.ThirdLoginCreatePhoneActivity
import com.zenrifen.kuaishu.bean.User
import com.zenrifen.kuaishu.ddshare.DDShareActivity
import com.zenrifen.kuaishu.databinding.ItemAccountSecurityBinding
import com.zenrifen.kuaishu.fragment.ForgetInputCodeFragment
import com.zenrifen.kuaishu.fragment.ForgetInputPhoneFragment
import com.zenrifen.kuaishu.http.HttpMethods
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ThirdPartySignInTest : AppTest() {
    /**
     * A getter rather than a stored value, so each use reads the HttpMethods singleton's API at
     * call time instead of one captured when the test object is built.
     */
    private val api get() = HttpMethods.getInstance().httpApi
    /**
     * Every property name umeng has set during this test, so clearUmeng removes exactly those; a
     * key set twice is listed twice, and clearing it a second time does no harm.
     */
    private val settings = mutableListOf<String>()

    /** Sets the Umeng stand-in's settings for this test; they are cleared after it. */
    private fun umeng(vararg pairs: Pair<String, String>) {
        // Each key gets the umeng. prefix, so umeng("installed" to "WEIXIN") sets the property
        // umeng.installed to WEIXIN.
        for ((key, value) in pairs) {
            System.setProperty("umeng.$key", value)
            settings += "umeng.$key"
        }
    }

    /**
     * Runs after every test, pass or fail, so the next test starts with none of these properties
     * set.
     */
    @After
    fun clearUmeng() = settings.forEach { System.clearProperty(it) }

    /** DingTalk's answer to the auth request, sent to the app's callback as the DingTalk app sends it. */
    private fun dingTalkAnswers(code: String?, errCode: Int = 0): DDShareActivity {
        // The response carries the issued code, or null on a cancel, a fixed state and an error
        // code; the default is 0, and the cancel test passes -2.
        val resp = SendAuth.Resp()
        resp.code = code
        resp.state = "test"
        resp.mErrCode = errCode
        val extras = Bundle()
        // toBundle writes the response into extras in the SDK's own layout, which the callback
        // activity reads back.
        resp.toBundle(extras)
        // The package-name extra marks the intent as coming from the DingTalk app; setup() runs
        // create, start and resume, and callers read the resulting toast and isFinishing straight
        // after.
        val intent = Intent(app, DDShareActivity::class.java).putExtras(extras)
            .putExtra(ShareConstant.EXTRA_MESSAGE_APP_PACKAGE_NAME, ShareConstant.DD_APP_PACKAGE)
        return Robolectric.buildActivity(DDShareActivity::class.java, intent).setup().get()
    }

    /**
     * tick is false only where the screen is expected to open already ticked, so tapping llTk
     * there would untick it.
     */
    private fun openLogin(tick: Boolean = true): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        if (tick) login.binding.llTk.performClick()
        advance(0)
        return login
    }

    /** The phone step, then the code step, of ThirdLoginCreatePhoneActivity or CreatePhoneActivity. */
    private fun bindPhone(screen: FragmentActivity, phone: String) {
        // Both phone-binding screens show ForgetInputPhoneFragment in R.id.container first; the
        // cast throws if another page is showing.
        val page = screen.supportFragmentManager.findFragmentById(R.id.container) as ForgetInputPhoneFragment
        page.binding.etUserPhone.setText(phone)
        page.binding.btnSubmit.performClick()
        // The code page replaces the phone page only after submitting, hence the wait before
        // typing; code(phone) supplies the verification code for that number.
        waitUntil("code page") { screen.supportFragmentManager.findFragmentById(R.id.container) is ForgetInputCodeFragment }
        enterCode(screen, code(phone))
    }

    @Test
    fun notInstalledAndCancelledSignInsGoNowhere() {
        val login = openLogin()
        login.binding.imgWx.performClick()
        assertEquals("请安装微信", lastToast())
        login.binding.imgQq.performClick()
        assertEquals("请安装QQ", lastToast())
        login.binding.imgDingding.performClick()
        assertEquals("请安装钉钉", lastToast())

        // WEIXIN.cancel makes the WeChat authorisation end as cancelled instead of returning a
        // uid.
        umeng("installed" to "WEIXIN", "WEIXIN.cancel" to "true")
        login.binding.imgWx.performClick()
        advance(0)
        assertEquals("取消登录", lastToast())
        // The callback handles this response even though DingTalk was never marked installed in
        // this test.
        val answer = dingTalkAnswers(null, errCode = -2)
        assertEquals("钉钉授权取消", lastToast())
        assertTrue(answer.isFinishing)
        // A null next intent shows that neither cancellation led to another screen.
        assertNull(nextStarted(login))
    }

    @Test
    fun newWeChatUserBindsAPhoneAndGoesOnToCreateAPassword() {
        val uid = "wx-" + System.nanoTime()
        umeng("installed" to "WEIXIN", "WEIXIN.uid" to uid, "WEIXIN.name" to "Wei")
        val login = openLogin()
        login.binding.imgWx.performClick()
        // The intent the login screen started; it is reused below to launch that screen with the
        // same extras.
        val intent = started(login, ThirdLoginCreatePhoneActivity::class.java)
        val user = intent.getSerializableExtra("data") as User
        assertEquals(uid, user.userProfile!!.openid)
        assertEquals("4", user.userProfile!!.loginType)

        val phone = Backend.newPhone()
        val screen = launch<ThirdLoginCreatePhoneActivity>(intent)
        bindPhone(screen, phone)
        val created = started(screen, CreatePasswordActivity::class.java).getSerializableExtra("data") as User
        assertEquals(phone, created.userProfile!!.phoneNum)
        // Queried directly with the same openId and loginType pair the login produced.
        assertTrue(api.checkHasThirdPartyAccount(mapOf("openId" to uid, "loginType" to "4")).blockingFirst().data!!.hasThirdPartyAccount!!)
    }

    @Test
    fun weChatUserWhoLeftThePhonePageSetsItAtTheNextLoginThenAPasswordAndGoesHome() {
        umeng("installed" to "WEIXIN", "WEIXIN.uid" to "wx-" + System.nanoTime())
        val login = openLogin()
        login.binding.imgWx.performClick()
        // Launching and finishing the phone screen is the user walking away before binding a
        // phone.
        launch<ThirdLoginCreatePhoneActivity>(started(login, ThirdLoginCreatePhoneActivity::class.java)).finish()
        login.binding.imgWx.performClick()
        val intent = started(login, CreatePhoneActivity::class.java)
        val user = intent.getSerializableExtra("data") as User
        assertNull(user.userProfile!!.openid)
        assertNull(user.userProfile!!.phoneNum)

        val phone = Backend.newPhone()
        val screen = launch<CreatePhoneActivity>(intent)
        bindPhone(screen, phone)
        val create = launch<CreatePasswordActivity>(started(screen, CreatePasswordActivity::class.java))
        create.binding.etNewPass.setText("secret2")
        create.binding.btnSubmit.performClick()
        started(create, HomeActivity::class.java)
        // Logs in as a plain phone user with the password just set, which proves the bound phone
        // now belongs to this account.
        val again = api.login(mapOf("phoneNum" to phone, "password" to "secret2", "loginType" to "1")).blockingFirst().data!!
        assertEquals(user.userProfile!!.userId, again.userProfile!!.userId)
    }

    @Test
    fun qqUserBindingAPhoneWithAPasswordGoesHomeAndThenLogsInDirectly() {
        val uid = "qq-" + System.nanoTime()
        umeng("installed" to "QQ", "QQ.uid" to uid)
        val phone = Backend.newPhone()
        val account = Backend.newAccount(phone)
        val login = openLogin()
        login.binding.imgQq.performClick()
        val screen = launch<ThirdLoginCreatePhoneActivity>(started(login, ThirdLoginCreatePhoneActivity::class.java))
        bindPhone(screen, phone)
        // The dialog appears only once the bind request returns, so wait for its ok view before
        // tapping it.
        waitUntil("done dialog") { dialogView(R.id.ok) != null }
        dialogView(R.id.ok)!!.performClick()
        assertEquals(HomeActivity::class.java.name, nextStarted(screen)!!.component!!.className)
        assertEquals(account.userProfile!!.userId, app.user.userProfile!!.userId)
        assertTrue(login.isFinishing)

        val again = openLogin(tick = false) // ticked since the last login
        again.binding.imgQq.performClick()
        started(again, HomeActivity::class.java)
        assertEquals(account.userProfile!!.userId, app.user.userProfile!!.userId)
    }

    @Test
    fun dingTalkAnswerLogsInWithLoginType6() {
        umeng("installed" to "DINGTALK")
        val login = openLogin()
        login.binding.imgDingding.performClick()
        // With DingTalk installed, the tap only sends the auth request, so no toast appears before
        // the answer.
        assertNull(lastToast())
        val openid = "dd-" + System.nanoTime()
        val answer = dingTalkAnswers(Backend.server.issueDingCode(openid, "Ding"))
        val user = started(login, ThirdLoginCreatePhoneActivity::class.java).getSerializableExtra("data") as User
        assertEquals(openid, user.userProfile!!.openid)
        assertEquals("Ding", user.userProfile!!.nickname)
        assertEquals("6", user.userProfile!!.loginType)
        assertTrue(answer.isFinishing)
    }

    @Test
    fun accountSecurityBindsAndUnbindsThirdParties() {
        val user = logIn()
        umeng("installed" to "WEIXIN,DINGTALK", "WEIXIN.uid" to "wx-" + System.nanoTime())
        val screen = Robolectric.buildActivity(AccountSecurityActivity::class.java).setup().get()
        // row finds the laid-out item at adapter position i; state reads its tvType label through
        // the item's data binding.
        fun row(i: Int) = screen.binding.rvData.findViewHolderForAdapterPosition(i)!!.itemView
        fun state(i: Int) = DataBindingUtil.getBinding<ItemAccountSecurityBinding>(row(i))!!.tvType.text.toString()
        // the bind status the screen asked for on opening has arrived, so it can't overwrite a later bind
        waitUntil("rows") { screen.model.refresh.value == -1 && state(2) == "未授权" }
        // Bind status from the backend for the logged-in token: 1 after binding and 0 after
        // unbinding, as asserted below.
        fun status() = api.queryThirdPartyBindStatus(mapOf("token" to user.token!!)).blockingFirst().data!!

        row(3).performClick()
        assertEquals("请安装QQ", lastToast())
        row(2).performClick()
        waitUntil("WeChat bound") { state(2) == "已授权" }
        assertEquals(1, status().wechat)
        row(2).performClick()
        // Tapping a bound row opens a confirmation dialog, and tv_rignt in it confirms the unbind.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_rignt)!!.performClick()
        waitUntil("WeChat unbound") { state(2) == "未授权" }
        assertEquals(0, status().wechat)

        row(4).performClick()
        // DingTalk answers through the same callback activity as at login, but here the screen
        // binds the account instead of logging in.
        dingTalkAnswers(Backend.server.issueDingCode("dd-" + System.nanoTime(), "Ding"))
        waitUntil("DingTalk bound") { state(4) == "已授权" }
        assertEquals(1, status().dingTalk)
    }
}
