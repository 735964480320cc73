package com.zenrifen.kuaishu.home

import android.content.Intent
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenrifen.kuaishu.AppTest
import com.zenrifen.kuaishu.Backend
import com.zenrifen.kuaishu.R
import com.zenrifen.kuaishu.activity.HomeActivity
import com.zenrifen.kuaishu.activity.LoginActivity
import com.zenrifen.kuaishu.activity.WebViewActivity
import com.zenrifen.kuaishu.activity.me.FeedbackActivity
import com.zenrifen.kuaishu.activity.me.MemberManagementActivity
import com.zenrifen.kuaishu.activity.me.MyInformationActivity
import com.zenrifen.kuaishu.activity.me.SetingActivity
import com.zenrifen.kuaishu.activity.numbermanager.AccountSecurityActivity
import com.zenrifen.kuaishu.activity.numbermanager.ChangeUserActivity
import com.zenrifen.kuaishu.activity.training.TrainingDataActivity
import com.zenrifen.kuaishu.activity.training.TrainingDataDetailActivity
import com.zenrifen.kuaishu.bean.OtherUser
import com.zenrifen.kuaishu.bean.TrainingDataBean
import com.zenrifen.kuaishu.bean.User
import com.zenrifen.kuaishu.fragment.CalendarDialog
import com.zenrifen.kuaishu.fragment.MeFragment
import com.zenrifen.kuaishu.fragment.RoomFragment
import com.zenrifen.kuaishu.fragment.StatisticFragment
import com.zenrifen.kuaishu.http.HttpMethods
import com.zenrifen.kuaishu.util.MyPopupWindowUtil
import com.zenrifen.kuaishu.widget.calendarlibrary.MonthView
import com.zenrifen.kuaishu.widget.calendarlibrary.model.CalendarDay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class HomeTest : AppTest() {

    private val api get() = HttpMethods.getInstance().httpApi

    private fun day(offset: Int): Calendar = Calendar.getInstance().apply { add(Calendar.DATE, offset) }

    private fun fmt(pattern: String, c: Calendar) = SimpleDateFormat(pattern, Locale.US).format(c.time)

    /** Saves a training as RopeSkippingActivity does; memberId 0 is the account holder. */
    private fun train(user: User, on: Calendar, count: Int, memberId: Int = 0) {
        api.finishTraining(mapOf<String, Any>("memberId" to memberId.toString(), "trainingType" to "0",
            "trainingTarget" to "0", "countingNumber" to count.toString(), "exerciseTime" to "60",
            "startTime" to fmt("yyyy-MM-dd", on) + " 10:00:00", "extData" to "{}", "sportType" to "01",
            "videoUrl" to "", "videoPhotoUrl" to "", "token" to user.token!!)).blockingFirst()
    }

    private fun addMember(user: User, name: String): Int =
        api.addTrainingMember(mapOf("memberName" to name, "relationship" to "4", "gender" to "0",
            "isDefault" to "0", "trainingUserId" to user.userProfile!!.userId.toString(), "token" to user.token))
            .blockingFirst().data!!.toInt()

    private fun openHome(controller: ActivityController<HomeActivity> = Robolectric.buildActivity(HomeActivity::class.java)): HomeActivity {
        val home = controller.setup().get()
        waitUntil("members") { home.model.choseUser.value?.memberId != 0 }
        return home
    }

    private inline fun <reified F> HomeActivity.fragment(): F =
        supportFragmentManager.fragments.filterIsInstance<F>().first()

    private fun HomeActivity.tab(index: Int) {
        binding.bottomTab.getTabAt(index)!!.view.performClick()
        advance(100)
    }

    /** A finger put down on the view at (x, y), moved dy pixels down (up when negative) and lifted; dy 0 is a tap. */
    private fun touch(view: View, dy: Float, x: Float = view.width / 2f, y: Float = view.height / 2f) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        for (i in 1..10) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0))
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + dy, 0))
    }

    private fun RecyclerView.row(position: Int): View {
        advance(100)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The screen [from] opened last; the wait lets BaseActivity's double-click guard pass the next one. */
    private fun started(from: HomeActivity): String {
        advance(600)
        return nextStarted(from)!!.component!!.className
    }

    /** The chart's points for the seven days shown (the options pad one point at each end). */
    private fun RoomFragment.chartDays(): List<Any> = binding.lineChart.options!!.series!![0].data!!.toList().drop(1).take(7)

    private fun picker(pop: MyPopupWindowUtil?): RecyclerView =
        pop!!.popWindow!!.contentView.findViewById<RecyclerView>(R.id.rv_data)!!

    @Test
    fun homeShowsEachTabsFragmentAndTheSettingsFromMe() {
        logIn()
        val home = openHome()
        assertEquals(3, home.binding.bottomTab.tabCount)
        assertTrue(home.fragment<RoomFragment>().isVisibleToUser)
        home.tab(1)
        assertEquals(1, home.binding.content.currentItem)
        assertTrue(home.fragment<StatisticFragment>().isVisibleToUser)
        home.tab(2)
        assertEquals(2, home.binding.content.currentItem)
        // The first tab's page let its view go, and its view's observers with it.
        assertFalse(home.model.adList.hasObservers())
        val me = home.fragment<MeFragment>()
        assertTrue(me.isVisibleToUser)
        me.binding.title.iv_tit_right_btn.let { (it.parent as View).performClick() }
        assertEquals(SetingActivity::class.java.name, started(home))
    }

    @Test
    fun dailyNewsLoadsPageByPageAndOpensItsPage() {
        val user = logIn()
        val home = openHome()
        val room = home.fragment<RoomFragment>()
        waitUntil("first page") { room.adapter.data.size == 10 }
        val scroll = room.binding.refreshLayout.getChildAt(0)
        scroll.scrollTo(0, 100000)
        touch(room.binding.refreshLayout, -300f)
        waitUntil("second page") { room.adapter.data.size == 14 }
        scroll.scrollTo(0, 0)
        touch(room.binding.refreshLayout, 300f)
        waitUntil("refreshed") { room.adapter.data.size == 10 }

        room.binding.rvInformation.row(0).performClick()
        val intent = nextStarted(home)!!
        val url = "https://www.app.example/backend.html#/news?id=14&token=" + user.token
        assertEquals(url, intent.getStringExtra("TARGET_URL"))
        val web = launch<WebViewActivity>(intent)
        val page = web.binding.webview
        assertEquals(url, shadowOf(page).lastLoadedUrl)
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, page.settings.mixedContentMode)
        shadowOf(page).webViewClient.onLoadResource(WebView(web), "$url&part=1") // its title not known yet

        // Back steps once through the page's history and keeps the screen open.
        for (n in 1..2) shadowOf(page).pushEntryToHistory("$url&page=$n")
        for (a in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) web.dispatchKeyEvent(KeyEvent(a, KeyEvent.KEYCODE_BACK))
        assertEquals(listOf(1, false), listOf(shadowOf(page).goBackInvocations, web.isFinishing))
    }

    @Test
    fun chartShowsTheChosenMembersSevenDays() {
        val user = logIn()
        train(user, day(-1), 30)
        train(user, day(-1), 20)
        train(user, day(-3), 80)
        train(user, day(-7), 99)
        val home = openHome()
        val room = home.fragment<RoomFragment>()
        waitUntil("chart") { room.chartDays() == listOf(0, 0, 0, 80, 0, 50, 0) }
        val options = room.binding.lineChart.options!!
        assertEquals(listOf("") + (-6..0).map { fmt("MM/dd", day(it)) } + "", options.xAxis!!.categories!!.toList())
        assertEquals((80 * 100 / 85).toFloat(), options.yAxis!!.max)
        assertEquals(View.GONE, room.binding.tvNoChart.visibility)
    }

    @Test
    fun calendarMarksTrainingDaysLoadsEarlierMonthsAndChoosesTheWeekEndingAtTheDay() {
        val user = logIn()
        val lastMonth = Calendar.getInstance().apply { add(Calendar.MONTH, -1) }
        val on17 = (lastMonth.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, 17) }
        val on20 = (lastMonth.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, 20) }
        train(user, on17, 40)
        train(user, on20, 60)
        val home = openHome()
        val room = home.fragment<RoomFragment>()
        // This week has no training: the chart says so.
        waitUntil("empty chart") { room.binding.tvNoChart.visibility == View.VISIBLE }

        room.binding.tvChoseDay.performClick()
        advance(100)
        val dialog = home.supportFragmentManager.findFragmentByTag("calendar_dialog") as CalendarDialog
        val calendar = dialog.binding.calendarView
        assertEquals(1, calendar.adapter!!.itemCount)
        touch(dialog.binding.refreshLayout, 300f)
        waitUntil("last month") { calendar.adapter!!.itemCount == 2 }
        // Pulling up at the bottom loads the month after the first one shown, here this month.
        train(user, day(0), 10)
        calendar.scrollToPosition(1)
        advance(100)
        touch(dialog.binding.refreshLayout, -300f)
        val today = day(0)
        waitUntil("this month again") { CalendarDay(today[Calendar.YEAR], today[Calendar.MONTH],
            today[Calendar.DAY_OF_MONTH]) in home.model.canclickDay.value!! }
        calendar.scrollToPosition(0)
        advance(100)
        val month = calendar.findViewHolderForAdapterPosition(0)!!.itemView as MonthView
        // The 20th has training and is chosen; the 21st has none and a tap on it is ignored.
        month.getDayRect(20).let { touch(month, 0f, it.centerX(), it.centerY()) }
        month.getDayRect(21).let { touch(month, 0f, it.centerX(), it.centerY()) }
        dialog.binding.btnSubmit.performClick()

        val on14 = (on20.clone() as Calendar).apply { add(Calendar.DATE, -6) }
        waitUntil("week of the 20th") { room.chartDays() == listOf(0, 0, 0, 40, 0, 0, 60) }
        assertEquals(fmt("MM/dd", on14) + "-" + fmt("MM/dd", on20), room.binding.tvChoseDay.text.toString())
        assertEquals(View.GONE, room.binding.tvNoChart.visibility)
    }

    @Test
    fun choosingAMemberMovesChartRecordsAndTargetAndIsRememberedNextTime() {
        val user = logIn()
        val kid = addMember(user, "小明")
        train(user, day(0), 70)
        train(user, day(0), 25, kid)
        train(user, day(0), 35, kid)
        api.setMemberTrainingTarget(mapOf("trainingDate" to fmt("yyyy-MM-dd", day(0)), "targetNumber" to "100",
            "memberId" to kid.toString(), "token" to user.token!!)).blockingFirst()
        val controller = Robolectric.buildActivity(HomeActivity::class.java)
        val home = openHome(controller)
        val room = home.fragment<RoomFragment>()
        waitUntil("holder's chart") { room.chartDays().lastOrNull() == 70 }

        room.binding.llChoseUser.performClick()
        advance(100)
        picker(room.myPopupWindowUtil).row(1).performClick()
        waitUntil("kid's chart") { room.chartDays().lastOrNull() == 60 }
        assertEquals("小明", room.binding.tvChoseName.text.toString())
        home.tab(1)
        val statistic = home.fragment<StatisticFragment>()
        waitUntil("kid's records") { statistic.adapter.data.size == 2 }
        waitUntil("kid's target") { statistic.binding.tvSize.text.toString() == "100个" }

        statistic.binding.llChoseUser.performClick()
        advance(100)
        picker(statistic.myPopupWindowUtil).row(0).performClick()
        waitUntil("holder's records") { statistic.adapter.data.map { it.countingNumber } == listOf("70") }
        waitUntil("holder's target") { statistic.binding.tvSize.text.toString() == "0个" }

        // The member chosen last is chosen again when Home next opens.
        statistic.binding.llChoseUser.performClick()
        advance(100)
        picker(statistic.myPopupWindowUtil).row(1).performClick()
        waitUntil("kid again") { statistic.adapter.data.size == 2 }
        controller.pause().stop().destroy()
        val again = openHome()
        assertEquals(kid, again.model.choseUser.value!!.memberId)
        waitUntil("kid's chart on reopening") { again.fragment<RoomFragment>().chartDays().lastOrNull() == 60 }
    }

    @Test
    fun todaysRecordsOpenTheirDetailAndTheTargetIsSetThroughTheDialog() {
        val user = logIn()
        train(user, day(0), 30)
        train(user, day(0), 50)
        train(user, day(-1), 10)
        val home = openHome()
        home.tab(1)
        val statistic = home.fragment<StatisticFragment>()
        waitUntil("records") { statistic.adapter.data.size == 2 }
        waitUntil("today's time") { statistic.binding.tvTime.text.toString() == "120S" }

        statistic.binding.llSize.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.edt_number)!!.setText("120")
        dialog.findViewById<TextView>(R.id.tv_rignt)!!.performClick()
        waitUntil("target") { statistic.binding.tvSize.text.toString() == "120个" }
        val ring = statistic.binding.circleView
        fun ringValue(name: String) = ring.javaClass.getDeclaredField(name).apply { isAccessible = true }.getInt(ring)
        assertEquals(120, ringValue("mMaxStepNum"))
        assertEquals(80, ringValue("mStepNum"))
        val saved = api.getMemberDailyCount(mapOf("memberId" to "0", "token" to user.token!!, "sportType" to "01",
            "trainingDate" to fmt("yyyy-MM-dd", day(0)))).blockingFirst().data!!
        assertEquals(120, saved.targetNumber)

        statistic.binding.rvRecord.row(1).performClick()
        val detail = nextStarted(home)!!
        assertEquals(TrainingDataDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("30", (detail.getSerializableExtra("data") as TrainingDataBean).countingNumber)
        assertEquals(home.model.choseUser.value!!.memberId, (detail.getSerializableExtra("user") as OtherUser).memberId)
    }

    @Test
    fun meTabShowsTheUserAndItsListOpensEachScreen() {
        val user = Backend.newAccount()
        user.userProfile!!.userPhotoUrl = "/files/head.png"
        logIn(user)
        val home = openHome()
        home.tab(2)
        val me = home.fragment<MeFragment>()
        assertEquals(user.userProfile!!.nickname, me.binding.tvName.text.toString())
        assertTrue(me.binding.imgHead.controller.toString().contains("https://www.app-host.example/files/head.png"))
        val rows = me.binding.rvType
        me.binding.llEdit.performClick()
        assertEquals(MyInformationActivity::class.java.name, started(home))
        val screens = mapOf(0 to MemberManagementActivity::class.java, 1 to TrainingDataActivity::class.java,
            2 to AccountSecurityActivity::class.java, 4 to FeedbackActivity::class.java, 5 to ChangeUserActivity::class.java)
        for ((position, screen) in screens) {
            rows.row(position).performClick()
            assertEquals(screen.name, started(home))
        }
        rows.row(3).performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_rignt)!!.performClick()
        val dial = nextStarted(home)!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:000-00000000", dial.dataString)

        rows.row(6).performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_rignt)!!.performClick()
        assertEquals(LoginActivity::class.java.name, started(home))
        assertTrue(home.isFinishing)
        waitUntil("logged out") { app.user.token == null }
    }

    @Test
    fun notLoggedInHomeIsSentToLoginAndMeAsksToLogIn() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        waitUntil("re-login") { home.isFinishing }
        assertEquals(LoginActivity::class.java.name, started(home))
        while (nextStarted(home) != null) { }
        home.tab(2)
        val me = home.fragment<MeFragment>()
        assertEquals("请登录", me.binding.tvName.text.toString())
        assertEquals("点击头像登录", me.binding.tvTips.text.toString())
        me.binding.llEdit.performClick()
        assertEquals(LoginActivity::class.java.name, started(home))
        me.binding.rvType.row(0).performClick()
        assertEquals(LoginActivity::class.java.name, started(home))
        me.binding.rvType.row(4).performClick()
        assertEquals(FeedbackActivity::class.java.name, started(home))
    }

    @Test
    fun anUnknownTokenSendsHomeToLogin() {
        val user = logIn()
        api.logout(mapOf("token" to user.token!!)).blockingFirst()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        waitUntil("re-login") { home.isFinishing }
        assertEquals(LoginActivity::class.java.name, started(home))
    }

    @Test
    fun backTwiceWithinTwoSecondsLeaves() {
        logIn()
        val home = openHome()
        home.onBackPressed()
        assertEquals("再按一次退出", lastToast())
        Thread.sleep(2100)
        home.onBackPressed()
        assertFalse(home.isFinishing)
        home.onBackPressed()
        assertTrue(home.isFinishing)
    }
}
