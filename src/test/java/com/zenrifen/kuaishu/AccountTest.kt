/*
 * Robolectric tests that drive the account screens end to end against the backend reached through
 * HttpMethods. Each test logs in through AppTest helpers, launches real activities, fills and
 * clicks their views, and polls with waitUntil until the UI settles. It then checks the screen,
 * the accounts kept in SPUtils, or the server, called directly through the same API. One test
 * swaps RxJava's computation scheduler for a TestScheduler, so the plugins are reset after every
 * test. The helpers at the end find laid-out rows, shown dialogs and resumed fragments, and build
 * finger gestures that pass through the activity's own touch dispatch.
 */
package com.zenrifen.kuaishu

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenrifen.kuaishu.activity.HomeActivity
import com.zenrifen.kuaishu.activity.LoginActivity
import com.zenrifen.kuaishu.activity.WebViewActivity
import com.zenrifen.kuaishu.activity.me.AboutMeActivity
import com.zenrifen.kuaishu.activity.me.FeedbackActivity
import com.zenrifen.kuaishu.activity.me.PrivacyActivity
import com.zenrifen.kuaishu.activity.me.SetingActivity
import com.zenrifen.kuaishu.activity.numbermanager.AccountSecurityActivity
import com.zenrifen.kuaishu.activity.numbermanager.ChangeUserActivity
import com.zenrifen.kuaishu.activity.numbermanager.CreatePasswordActivity
import com.zenrifen.kuaishu.activity.numbermanager.EditPasswordActivity
import com.zenrifen.kuaishu.activity.numbermanager.EditPhoneActivity
import com.zenrifen.kuaishu.base.BaseResult
import com.zenrifen.kuaishu.bean.User
import com.zenrifen.kuaishu.fragment.ForgetInputCodeFragment
import com.zenrifen.kuaishu.fragment.ForgetInputPhoneFragment
import com.zenrifen.kuaishu.fragment.MeFragment
import com.zenrifen.kuaishu.http.HttpMethods
import com.zenrifen.kuaishu.util.LocalModel
import com.zenrifen.kuaishu.util.SPUtils
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AccountTest : AppTest() {

    /**
     * Read from the singleton on each use rather than kept in a field.
     */
    private val api get() = HttpMethods.getInstance().httpApi

    /**
     * Undoes the scheduler handler that changePhoneInTwoRoundsWithAResendInTheSecond installs, so
     * no later test runs on a clock that moves only by hand.
     */
    @After
    fun resetClock() = RxJavaPlugins.reset()

    // ---- account security

    @Test
    fun accountSecurityShowsPhonePasswordAndBindingsAndRefreshes() {
        val user = logIn()
        val token = user.token!!
        // The binding with loginType "4" is made on the server before the screen opens, so row 2
        // should read 已授权 on the first load. The openId includes the user id, so it differs for
        // each account.
        api.bindThirdParty(mapOf("token" to token, "loginType" to "4", "openId" to "wx${user.userProfile!!.userId}")).blockingFirst()
        val screen = launch<AccountSecurityActivity>(Intent(app, AccountSecurityActivity::class.java))
        val rows = screen.binding.rvData
        waitUntil("bind status") { state(rows, 2) == "已授权" }
        val phone = user.userProfile!!.phoneNum!!
        // Masking keeps the first three digits and everything from index 9, with six stars
        // between. For 13812345678 the row reads 138******78.
        assertEquals(listOf(phone.take(3) + "******" + phone.substring(9), "修改", "已授权", "未授权", "未授权"),
            (0..4).map { state(rows, it) })

        // This binding is made after the screen has loaded, so row 3 can change only if the
        // downward drag below makes the list reload.
        api.bindThirdParty(mapOf("token" to token, "loginType" to "3", "openId" to "qq${user.userProfile!!.userId}")).blockingFirst()
        drag(screen, rows.row(0), 0f, 300f)
        waitUntil("refreshed") { state(rows, 3) == "已授权" }

        rows.row(0).performClick()
        assertEquals(EditPhoneActivity::class.java.name, nextStarted(screen)!!.component!!.className)
        rows.row(1).performClick()
        assertEquals(EditPasswordActivity::class.java.name, nextStarted(screen)!!.component!!.className)
    }

    @Test
    fun anAccountWithoutPasswordCreatesOneFromThePasswordRow() {
        val phone = Backend.newPhone()
        // The account is created by a captcha login with no password, which is why the password
        // row reads 未设置 and leads to CreatePasswordActivity.
        api.sendCaptcha(mapOf("phoneNum" to phone, "templateType" to "01")).blockingFirst()
        logIn(api.login(mapOf("phoneNum" to phone, "captcha" to Backend.server.lastCaptcha(phone)!!, "loginType" to "2"))
            .blockingFirst().data!!)
        val screen = launch<AccountSecurityActivity>(Intent(app, AccountSecurityActivity::class.java))
        val rows = screen.binding.rvData
        // state() returns null until row 1 is laid out, so the test waits for the holder before
        // comparing.
        waitUntil("rows") { rows.findViewHolderForAdapterPosition(1) != null }
        assertEquals("未设置", state(rows, 1))
        rows.row(1).performClick()
        val next = nextStarted(screen)!!
        assertEquals(CreatePasswordActivity::class.java.name, next.component!!.className)

        val create = launch<CreatePasswordActivity>(next)
        create.binding.etNewPass.setText("newpass1")
        create.binding.btnSubmit.performClick()
        waitUntil("password created") { create.isFinishing }
        // Checks both the local user flag and that the server accepts the new password.
        assertTrue(app.user.hasPassword)
        assertEquals(200, passwordLogin(phone, "newpass1").code)
    }

    // ---- change password

    @Test
    fun changePassword() {
        val phone = logIn().userProfile!!.phoneNum!!
        val edit = launch<EditPasswordActivity>(Intent(app, EditPasswordActivity::class.java))
        edit.binding.etNewPassOld.setText("secret1")
        edit.binding.etNewPass.setText("secret2")
        edit.binding.etQNewPass.setText("secret2")
        edit.binding.btnSubmit.performClick()
        waitUntil("changed") { edit.isFinishing }
        assertEquals(200, passwordLogin(phone, "secret2").code)
        // After the change, the old password is refused with code 400.
        assertEquals(400, passwordLogin(phone, "secret1").code)
    }

    @Test
    fun aWrongOldPasswordIsRefusedAndTheScreenStays() {
        val phone = logIn().userProfile!!.phoneNum!!
        val edit = launch<EditPasswordActivity>(Intent(app, EditPasswordActivity::class.java))
        edit.binding.etNewPassOld.setText("wrong11")
        edit.binding.etNewPass.setText("secret2")
        edit.binding.etQNewPass.setText("secret2")
        edit.binding.btnSubmit.performClick()
        waitUntil("refused") { lastToast() == "原密码错误" }
        assertFalse(edit.isFinishing)
        // The refused change leaves the server password as it was.
        assertEquals(200, passwordLogin(phone, "secret1").code)
    }

    // ---- change phone

    @Test
    fun changePhoneInTwoRoundsWithAResendInTheSecond() {
        val ticks = TestScheduler()
        // Countdowns on the computation scheduler now advance only when the test moves the virtual
        // clock.
        RxJavaPlugins.setComputationSchedulerHandler { ticks }
        val oldPhone = logIn().userProfile!!.phoneNum!!
        val newPhone = Backend.newPhone()
        val edit = passRoundOne(oldPhone)
        val second = fragment<ForgetInputPhoneFragment>(edit, "editphone2")
        second.binding.etUserPhone.setText(newPhone)
        second.binding.btnSubmit.performClick()
        val code = fragment<ForgetInputCodeFragment>(edit, "editcode2")

        // Moving the clock by the full 60 seconds ends the countdown, which is expected to enable
        // the resend button.
        ticks.advanceTimeBy(60, TimeUnit.SECONDS) // the countdown runs out: resend
        waitUntil("resend open") { code.binding.btnSubmit.isEnabled }
        code.binding.btnSubmit.performClick()
        // triggerActions runs work already due on the virtual clock during each poll, so the
        // restarted countdown can begin and disable the button again.
        waitUntil("resent") { ticks.triggerActions(); !code.binding.btnSubmit.isEnabled }
        typeCode(code, newPhone)

        waitUntil("success dialog") { msgDialogs("更换手机号成功").isNotEmpty() }
        // Exactly one dialog is expected, so a success dialog shown twice would fail here.
        assertEquals(1, msgDialogs("更换手机号成功").size)
        msgDialogs("更换手机号成功")[0].findViewById<View>(R.id.ok).performClick()
        assertTrue(edit.isFinishing)
        assertEquals(newPhone, app.user.userProfile!!.phoneNum)
        // The password carries over to the new phone number.
        assertEquals(200, passwordLogin(newPhone, "secret1").code)
    }

    @Test
    fun aNewPhoneNeedsElevenDigitsAndATakenOneIsNotReportedChanged() {
        val oldPhone = logIn().userProfile!!.phoneNum!!
        val taken = Backend.newAccount().userProfile!!.phoneNum!!
        val edit = passRoundOne(oldPhone)
        val second = fragment<ForgetInputPhoneFragment>(edit, "editphone2")
        // Ten digits, one short, leave the button disabled. performClick still runs its listener,
        // which must show the toast and open no code fragment.
        second.binding.etUserPhone.setText(taken.dropLast(1))
        assertFalse(second.binding.btnSubmit.isEnabled)
        second.binding.btnSubmit.performClick()
        waitUntil("11 digits asked") { lastToast() == "请输入正确的手机号码" }
        assertNull(edit.supportFragmentManager.findFragmentByTag("editcode2"))

        second.binding.etUserPhone.setText(taken)
        second.binding.btnSubmit.performClick()
        // A full number that belongs to another account gets through to the code step, and the
        // server then refuses it.
        typeCode(fragment(edit, "editcode2"), taken)
        waitUntil("refused") { lastToast() == "该手机号已被注册" }
        assertTrue(msgDialogs("更换手机号成功").isEmpty())
        assertFalse(edit.isFinishing)
        assertEquals(oldPhone, app.user.userProfile!!.phoneNum)
    }

    // ---- switch account

    @Test
    fun switchToAStoredAccountAndDeleteAnotherBySwipe() {
        val a = Backend.newAccount()
        val b = Backend.newAccount()
        LocalModel.addUser(app, a)
        // The list shows accounts newest first, so row 0 is b and row 1 is a.
        LocalModel.addUser(app, b) // the newest first: b, a
        logIn(b)
        val screen = launch<ChangeUserActivity>(Intent(app, ChangeUserActivity::class.java))
        val rows = screen.binding.rvData
        waitUntil("rows") { rows.childCount == 2 }
        assertEquals(LocalModel.phoneCenterNoShow(b.userProfile!!.phoneNum!!), rows.row(0).findViewById<TextView>(R.id.tv_name).text.toString())
        // Only the logged-in account's row shows the tick.
        assertEquals(listOf(View.VISIBLE, View.GONE), (0..1).map { rows.row(it).findViewById<View>(R.id.img_check).visibility })

        // Tapping a row's content switches the user at once, before the tick moves.
        rows.row(1).findViewById<View>(R.id.ll_content).performClick()
        assertEquals(a.userProfile!!.userId, app.user.userProfile!!.userId)
        waitUntil("ticked") { rows.row(1).findViewById<View>(R.id.img_check).visibility == View.VISIBLE }

        screen.binding.title.rl_tit_right.performClick() // 管理
        rows.row(1).findViewById<View>(R.id.img_delete).performClick()
        // Row 1 is now the current account, so its delete view only shows a toast.
        assertEquals("不能删除当前账号", lastToast())
        // A leftward 200-pixel drag on row 0 is expected to open it past half the delete width.
        // advance(300) lets the 200 ms open animation finish.
        drag(screen, rows.row(0), -200f, 0f)
        advance(300)
        val delete = rows.row(0).findViewById<View>(R.id.img_delete)
        // When fully open, the content is shifted left by exactly the delete view's width.
        assertEquals(-delete.width.toFloat(), rows.row(0).findViewById<View>(R.id.ll_content).translationX)
        delete.performClick()
        waitUntil("deleted") { rows.childCount == 1 }

        screen.binding.title.rl_tit_right.performClick() // 完成
        // Confirming the save writes the edited list, which should now hold only a.
        msgDialogs("是否确认保存")[0].findViewById<View>(R.id.tv_rignt).performClick()
        assertEquals(listOf(a.userProfile!!.userId), storedAccounts().map { it.userProfile!!.userId })
    }

    @Test
    fun addAnAccountThroughLogin() {
        val b = Backend.newAccount()
        LocalModel.addUser(app, b)
        logIn(b)
        val c = Backend.newAccount()
        val screen = launch<ChangeUserActivity>(Intent(app, ChangeUserActivity::class.java))
        screen.binding.llContent.performClick()
        val next = nextStarted(screen)!!
        // The add-account entry starts login with type 1.
        assertEquals(1, next.getIntExtra("type", 0))

        val login = launch<LoginActivity>(next)
        // Login needs the terms box ticked. advance(0) runs what the click posted.
        login.binding.llTk.performClick() // the terms box
        advance(0)
        login.binding.etUserPhone.setText(c.userProfile!!.phoneNum)
        login.binding.etPassword.setText("secret1")
        login.binding.btnSubmit.performClick()
        waitUntil("logged in") { login.isFinishing }
        assertEquals(c.userProfile!!.userId, app.user.userProfile!!.userId)

        val again = launch<ChangeUserActivity>(Intent(app, ChangeUserActivity::class.java))
        waitUntil("rows") { again.binding.rvData.childCount == 2 }
        assertEquals(View.VISIBLE, again.binding.rvData.row(0).findViewById<View>(R.id.img_check).visibility)
        // The newly logged-in c is stored ahead of b.
        assertEquals(listOf(c, b).map { it.userProfile!!.userId }, storedAccounts().map { it.userProfile!!.userId })
    }

    // ---- log out, feedback, settings

    @Test
    fun logOutFromTheMeTab() {
        val token = logIn().token!!
        val home = launch<HomeActivity>(Intent(app, HomeActivity::class.java))
        // Row 6 of the Me tab's list is the log-out entry.
        meTab(home).binding.rvType.row(6).performClick()
        msgDialogs("是否退出登录")[0].findViewById<View>(R.id.tv_rignt).performClick()
        assertEquals(LoginActivity::class.java.name, nextStarted(home)!!.component!!.className)
        assertTrue(home.isFinishing)
        waitUntil("user cleared") { app.user.token == null }
        // The old token is rejected with 401, so logging out also ended the session on the server.
        assertEquals(401, api.queryThirdPartyBindStatus(mapOf("token" to token)).blockingFirst().code)
    }

    @Test
    fun sendFeedback() {
        logIn()
        val screen = launch<FeedbackActivity>(Intent(app, FeedbackActivity::class.java))
        val rows = screen.binding.rvData
        waitUntil("types") { rows.childCount == 3 }
        rows.row(0).performClick()
        rows.row(2).performClick()
        screen.binding.edtInput.setText("计数偶尔不准，请检查一下")
        // The text has 12 characters: six, one full-width comma, then five.
        assertEquals("12/250", screen.binding.tvSize.text.toString())
        screen.binding.btnSubmit.performClick()
        waitUntil("sent") { screen.isFinishing }
        assertEquals("您的意见反馈提交成功", lastToast())
    }

    @Test
    fun feedbackNeedsATypeAndTenCharacters() {
        logIn()
        val screen = launch<FeedbackActivity>(Intent(app, FeedbackActivity::class.java))
        val rows = screen.binding.rvData
        waitUntil("types") { rows.childCount == 3 }
        screen.binding.edtInput.setText("0123456789")
        rows.row(1).performClick()
        // A second click on the same type unpicks it, so no type is chosen.
        rows.row(1).performClick() // picked, then unpicked
        screen.binding.btnSubmit.performClick()
        assertEquals("请选择您想反馈的类型", lastToast())
        rows.row(1).performClick()
        // Nine characters, one below the minimum of ten.
        screen.binding.edtInput.setText("012345678")
        screen.binding.btnSubmit.performClick()
        assertEquals("请输入不少于10个字的描述", lastToast())
        assertFalse(screen.isFinishing)
    }

    @Test
    fun settingsLeadToPrivacyAboutAndTheAgreementPages() {
        logIn()
        val home = launch<HomeActivity>(Intent(app, HomeActivity::class.java))
        meTab(home).binding.title.rl_tit_right.performClick()
        val seting = launch<SetingActivity>(nextStarted(home)!!)
        seting.binding.llYs.performClick()
        val privacy = launch<PrivacyActivity>(nextStarted(seting)!!)
        seting.binding.llAbout.performClick()
        val about = launch<AboutMeActivity>(nextStarted(seting)!!)
        val links = listOf(
            Triple(privacy, privacy.binding.llYs, "yszc"), Triple(privacy, privacy.binding.llFwxy, "yhfwxy"),
            Triple(privacy, privacy.binding.llWcnfwxy, "wcnyhxy"), Triple(about, about.binding.tvTk, "yhfwxy"),
            Triple(about, about.binding.tvTk2, "wcnyhxy"), Triple(about, about.binding.tvYs, "yszc"))
        for ((from, link, page) in links) {
            advance(600) // BaseActivity lets the same page open again only after 500 ms
            link.performClick()
            val web = launch<WebViewActivity>(nextStarted(from)!!)
            // Each link opens a bundled asset page named by its key. The Robolectric WebView
            // shadow records the last URL loaded.
            assertEquals("file:///android_asset/treaty/$page.html", shadowOf(web.binding.webview).lastLoadedUrl)
        }
    }

    // ---- helpers

    /** The item view at [position], once the list has laid it out. */
    private fun RecyclerView.row(position: Int): View {
        // Polls until the list has laid out that position, then returns its item view.
        waitUntil("row $position") { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Returns null rather than failing while the row is not laid out, so it can be polled inside
     * waitUntil.
     */
    private fun state(rows: RecyclerView, position: Int): String? =
        rows.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<TextView>(R.id.tv_type)?.text?.toString()

    private fun passwordLogin(phone: String, password: String): BaseResult<User> =
        api.login(mapOf("phoneNum" to phone, "password" to password, "loginType" to "1")).blockingFirst()

    /**
     * The stored accounts are a JSON list of User under the "info" key.
     */
    private fun storedAccounts(): List<User> =
        Gson().fromJson(SPUtils[app, "info", ""] as String, object : TypeToken<List<User>>() {}.type)

    /** The shown message dialogs (AlterMsgDialog) saying [msg]. */
    private fun msgDialogs(msg: String): List<Dialog> = ShadowDialog.getShownDialogs().filter {
        // isShowing drops dismissed dialogs, which ShadowDialog still lists.
        it.isShowing && it.findViewById<TextView>(R.id.tv2)?.text?.toString() == msg
    }

    /** A finger put down on [view] and moved by (dx, dy), through the activity's touch dispatch. */
    private fun drag(activity: Activity, view: View, dx: Float, dy: Float) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        // The press lands at 80% of the view's width and half its height, in window coordinates.
        // For a 1000-pixel-wide row that is x + 800.
        val x = at[0] + view.width * 0.8f
        val y = at[1] + view.height / 2f
        val t = SystemClock.uptimeMillis()
        // Fractions of the full move. With dx = -200 the moves reach -50, -100, then -200.
        val steps = listOf(0f, 0.25f, 0.5f, 1f)
        steps.forEachIndexed { i, f ->
            val action = if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE
            // Events are 20 ms apart and share the down time t. Going through the activity lets
            // item touch listeners such as the swipe helper see them.
            activity.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, action, x + dx * f, y + dy * f, 0))
        }
        // The finger lifts at the full offset, 100 ms after the down.
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x + dx, y + dy, 0))
        // Runs work posted by the gesture, such as a refresh or a settle.
        advance(0)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Fragment> fragment(activity: FragmentActivity, tag: String): T {
        // Waits until the fragment is resumed, so its binding is ready before the test uses it.
        waitUntil(tag) { activity.supportFragmentManager.findFragmentByTag(tag)?.isResumed == true }
        return activity.supportFragmentManager.findFragmentByTag(tag) as T
    }

    /** Types the code last sent to [phone] into the four boxes. */
    private fun typeCode(code: ForgetInputCodeFragment, phone: String) {
        val boxes = listOf(code.binding.tv1, code.binding.tv2, code.binding.tv3, code.binding.tv4)
        // Each character of the phone's last captcha goes into the box with the same index.
        Backend.server.lastCaptcha(phone)!!.forEachIndexed { i, c -> boxes[i].setText(c.toString()) }
    }

    /** EditPhoneActivity up to its second round: the old phone and its code. */
    private fun passRoundOne(oldPhone: String): EditPhoneActivity {
        val edit = launch<EditPhoneActivity>(Intent(app, EditPhoneActivity::class.java))
        // Round one uses the tags editphone and editcode. Waiting for editphone2 confirms the old
        // phone was accepted.
        val first = fragment<ForgetInputPhoneFragment>(edit, "editphone")
        first.binding.etUserPhone.setText(oldPhone)
        first.binding.btnSubmit.performClick()
        typeCode(fragment(edit, "editcode"), oldPhone)
        fragment<ForgetInputPhoneFragment>(edit, "editphone2")
        return edit
    }

    private fun meTab(home: HomeActivity): MeFragment {
        // Tab index 2 is the Me tab. The wait covers the fragment transaction.
        home.binding.bottomTab.getTabAt(2)!!.select()
        waitUntil("me tab") { home.supportFragmentManager.fragments.any { it is MeFragment && it.isResumed } }
        return home.supportFragmentManager.fragments.first { it is MeFragment } as MeFragment
    }
}
