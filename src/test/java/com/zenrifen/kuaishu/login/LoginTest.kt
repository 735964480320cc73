package com.zenrifen.kuaishu.login

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import androidx.fragment.app.FragmentActivity
import com.zenrifen.kuaishu.AppTest
import com.zenrifen.kuaishu.Backend
import com.zenrifen.kuaishu.R
import com.zenrifen.kuaishu.activity.HomeActivity
import com.zenrifen.kuaishu.activity.LoginActivity
import com.zenrifen.kuaishu.activity.WebViewActivity
import com.zenrifen.kuaishu.activity.numbermanager.CreatePasswordActivity
import com.zenrifen.kuaishu.activity.numbermanager.ForgetPasswordActivity
import com.zenrifen.kuaishu.bean.User
import com.zenrifen.kuaishu.fragment.ForgetInputCodeFragment
import com.zenrifen.kuaishu.fragment.ForgetInputPasswordFragment
import com.zenrifen.kuaishu.fragment.ForgetInputPhoneFragment
import com.zenrifen.kuaishu.http.HttpMethods
import com.zenrifen.kuaishu.util.SPUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The SMS code the stand-in sent last to [phone]: another four digits when [wrong]. */
fun code(phone: String, wrong: Boolean = false): String {
    val c = Backend.server.lastCaptcha(phone)!!
    return if (wrong) String.format("%04d", (c.toInt() + 1) % 10000) else c
}

/** Types [code] into the four code boxes of the phone screens, each digit into the one box left open. */
fun enterCode(screen: FragmentActivity, code: String) {
    val page = screen.supportFragmentManager.findFragmentById(R.id.container) as ForgetInputCodeFragment
    val boxes = page.binding.run { listOf(tv1, tv2, tv3, tv4) }
    for (digit in code) boxes.single { it.isEnabled }.setText(digit.toString())
}

/** Waits for [from] to start an activity of [cls] and returns its intent. */
fun AppTest.started(from: Activity, cls: Class<*>): Intent {
    var next: Intent? = null
    waitUntil(cls.simpleName) { (next ?: nextStarted(from).also { next = it })?.component?.className == cls.name }
    return next!!
}

@RunWith(RobolectricTestRunner::class)
class LoginTest : AppTest() {

    class Users {
        val posted = mutableListOf<User>()
        @Subscribe
        fun on(user: User) {
            posted += user
        }
    }

    private fun openLogin(tick: Boolean = true): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        if (tick) login.binding.llTk.performClick()
        advance(0)
        return login
    }

    private fun LoginActivity.sendSms(phone: String) {
        binding.tvChangeLogin.performClick()
        binding.etUserPhone.setText(phone)
        binding.bindSendVerify.performClick()
        waitUntil("code sent") { Backend.server.lastCaptcha(phone) != null && countdown() > 0 }
    }

    /** The seconds the SMS button still counts down (0 when it offers a new code). */
    private fun LoginActivity.countdown() = binding.bindSendVerify.text.removeSuffix("s后获取").toString().toIntOrNull() ?: 0

    private fun phonePage(screen: FragmentActivity) =
        screen.supportFragmentManager.findFragmentById(R.id.container) as ForgetInputPhoneFragment

    @Test
    fun passwordLoginStoresTheUserAndGoesHome() {
        val phone = Backend.newPhone()
        val account = Backend.newAccount(phone, "secret1")
        val users = Users().also { EventBus.getDefault().register(it) }
        val login = openLogin()
        login.binding.etUserPhone.setText(phone)
        login.binding.etPassword.setText("secret1")
        login.binding.btnSubmit.performClick()
        started(login, HomeActivity::class.java)
        assertEquals(account.userProfile!!.userId, app.user.userProfile!!.userId)
        assertEquals(phone, users.posted.single().userProfile!!.phoneNum)
        assertTrue((SPUtils[app, "info", ""] as String).contains(phone))
        assertTrue(login.isFinishing)
    }

    @Test
    fun loginChecksTheTermsBoxThePhoneLengthAndTheCode() {
        val phone = Backend.newPhone()
        val login = openLogin(tick = false)
        login.binding.etUserPhone.setText(phone)
        login.binding.etPassword.setText("secret1")
        login.binding.btnSubmit.performClick()
        assertEquals("请同意服务许可和隐私政策", lastToast())

        login.binding.llTk.performClick()
        advance(0)
        login.binding.etUserPhone.setText(phone.substring(1))
        login.binding.btnSubmit.performClick()
        advance(0)
        assertEquals("请输入正确的手机号", lastToast())

        login.sendSms(phone)
        login.binding.etSmscode.setText(code(phone, wrong = true))
        login.binding.btnSubmit.performClick()
        waitUntil("error") { lastToast() == "验证码错误" }
        assertNull(nextStarted(login))
        assertEquals(0, app.user.userProfile!!.userId)
    }

    @Test
    fun smsCodeCountsDownAndANewPhoneLogsInToCreateAPassword() {
        val phone = Backend.newPhone()
        val login = openLogin()
        login.sendSms(phone)
        val from = login.countdown()
        assertTrue(from >= 55)
        waitUntil("a second later") { login.countdown() in 1 until from }
        login.binding.etSmscode.setText(code(phone))
        login.binding.btnSubmit.performClick()
        started(login, CreatePasswordActivity::class.java)
    }

    @Test
    fun smsCountdownSurvivesLeavingTheScreen() {
        val phone = Backend.newPhone()
        val first = Robolectric.buildActivity(LoginActivity::class.java).setup()
        first.get().sendSms(phone)
        first.pause().stop().destroy()
        Thread.sleep(300)
        val again = Robolectric.buildActivity(LoginActivity::class.java).setup()
        advance(0)
        assertTrue(again.get().countdown() in 30..58)
        again.pause().stop().destroy()
        Thread.sleep(300)
        // The phone screens keep the same countdown.
        val forget = Robolectric.buildActivity(ForgetPasswordActivity::class.java).setup()
        advance(0)
        assertTrue(phonePage(forget.get()).binding.btnSubmit.text.removeSurrounding("下一步(", ")").toString().toInt() in 30..58)
        forget.pause().stop().destroy()
        Thread.sleep(300)
        val last = Robolectric.buildActivity(LoginActivity::class.java).setup()
        advance(0)
        assertTrue(last.get().countdown() in 30..58)
    }

    @Test
    fun createPasswordSetsItAndGoesHome() {
        val phone = Backend.newPhone()
        val api = HttpMethods.getInstance().httpApi
        api.sendCaptcha(mapOf("phoneNum" to phone, "templateType" to "01")).blockingFirst()
        val user = api.login(mapOf("phoneNum" to phone, "captcha" to code(phone), "loginType" to "2")).blockingFirst().data!!
        val screen = launch<CreatePasswordActivity>(Intent(app, CreatePasswordActivity::class.java)
            .putExtra("data", user).putExtra("type", 1))
        screen.binding.etNewPass.setText("abc")
        assertFalse(screen.binding.btnSubmit.isEnabled)
        screen.binding.etNewPass.setText("secret2")
        screen.binding.btnSubmit.performClick()
        started(screen, HomeActivity::class.java)
        assertTrue(app.user.hasPassword)
        assertEquals(user.token, app.user.token)
        assertEquals(200, api.login(mapOf("phoneNum" to phone, "password" to "secret2", "loginType" to "1")).blockingFirst().code)
    }

    @Test
    fun forgotPasswordResetsItThroughPhoneCodeAndNewPassword() {
        val phone = Backend.newPhone()
        Backend.newAccount(phone, "secret1")
        val login = openLogin()
        login.binding.tvForget.performClick()
        val screen = launch<ForgetPasswordActivity>(nextStarted(login)!!)
        assertFalse(phonePage(screen).binding.etNewPass.isShown)
        phonePage(screen).binding.etUserPhone.setText(phone.substring(1))
        assertFalse(phonePage(screen).binding.btnSubmit.isEnabled)
        phonePage(screen).binding.etUserPhone.setText(phone)
        phonePage(screen).binding.btnSubmit.performClick()
        waitUntil("code page") { screen.supportFragmentManager.findFragmentById(R.id.container) is ForgetInputCodeFragment }

        enterCode(screen, code(phone, wrong = true))
        waitUntil("wrong code") { lastToast() == "验证码错误" }
        val boxes = (screen.supportFragmentManager.findFragmentById(R.id.container) as ForgetInputCodeFragment).binding
        assertEquals("", boxes.tv1.text.toString() + boxes.tv4.text)
        // One press of delete in the empty third box takes back one digit; a wrong last digit,
        // deleted and typed again before the check answers, is the one checked.
        val right = code(phone)
        enterCode(screen, right.take(2))
        boxes.tv3.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        boxes.run { listOf(tv1, tv2, tv3, tv4) }.single { it.isEnabled }   // the box focused now
            .dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
        assertEquals(right.take(1), boxes.tv1.text.toString() + boxes.tv2.text)
        enterCode(screen, right.substring(1, 3) + (right[3] - '0' + 1) % 10)
        boxes.tv4.setText("")
        boxes.tv4.setText(right.takeLast(1))
        waitUntil("password page") { screen.supportFragmentManager.findFragmentById(R.id.container) is ForgetInputPasswordFragment }

        val page = (screen.supportFragmentManager.findFragmentById(R.id.container) as ForgetInputPasswordFragment).binding
        assertFalse(page.etUserPhone.isShown)
        page.etNewPass.setText("secret3")
        page.etQNewPass.setText("secret4")
        page.btnSubmit.performClick()
        advance(0)
        assertEquals("两次密码输入不一致", lastToast())
        page.etQNewPass.setText("secret3")
        page.btnSubmit.performClick()
        waitUntil("done dialog") { dialogView(R.id.ok) != null }
        dialogView(R.id.ok)!!.performClick()
        assertTrue(screen.isFinishing)
        val api = HttpMethods.getInstance().httpApi
        assertEquals(200, api.login(mapOf("phoneNum" to phone, "password" to "secret3", "loginType" to "1")).blockingFirst().code)
    }

    @Test
    fun agreementsOpenTheirPagesFromTheLoginScreen() {
        val login = openLogin(tick = false)
        val pages = listOf(Triple(login.binding.tvTk, "yhfwxy", "用户服务协议"),
            Triple(login.binding.tvTk2, "wcnyhxy", "未成年协议"), Triple(login.binding.tvYs, "yszc", "隐私政策"))
        for ((link, page, title) in pages) {
            advance(600)
            link.performClick()
            val web = launch<WebViewActivity>(nextStarted(login)!!)
            assertEquals(title, web.binding.title.tv_tit_info.text)
            assertEquals("file:///android_asset/treaty/$page.html", shadowOf(web.binding.webview).lastLoadedUrl)
            assertTrue(app.assets.open("treaty/$page.html").bufferedReader().readText().contains("<p>"))
        }
    }
}
