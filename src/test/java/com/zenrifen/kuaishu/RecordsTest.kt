package com.zenrifen.kuaishu

import android.content.Intent
import android.os.SystemClock
import android.text.Spanned
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenrifen.kuaishu.activity.training.TrainingDataActivity
import com.zenrifen.kuaishu.activity.training.TrainingDataDetailActivity
import com.zenrifen.kuaishu.activity.video.VideoPlayActivity
import com.zenrifen.kuaishu.bean.OtherUser
import com.zenrifen.kuaishu.bean.TrainingDataBean
import com.zenrifen.kuaishu.bean.User
import com.zenrifen.kuaishu.fragment.CalendarDialog
import com.zenrifen.kuaishu.fragment.ShareDialog
import com.zenrifen.kuaishu.http.HttpMethods
import com.zenrifen.kuaishu.util.SPUtils
import com.zenrifen.kuaishu.util.Utils
import com.zenrifen.kuaishu.widget.CenterImageSpan
import com.zenrifen.kuaishu.widget.calendarlibrary.MonthView
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class RecordsTest : AppTest() {
    private val api get() = HttpMethods.getInstance().httpApi

    private fun day(daysAgo: Int): String {
        val c = Calendar.getInstance()
        c.add(Calendar.DATE, -daysAgo)
        return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(c.time)
    }

    private fun members(user: User): List<OtherUser> =
        api.getMembers(mapOf("trainingUserId" to user.userProfile!!.userId.toString(), "token" to user.token!!))
            .blockingFirst().data!!

    private fun addChild(user: User): Int = api.addTrainingMember(mapOf("memberName" to "小明",
        "birthday" to "2015-05-01", "gender" to "0", "relationship" to "2", "isDefault" to "0",
        "trainingUserId" to user.userProfile!!.userId.toString(), "childSchool" to "-1",
        "childSchoolName" to "实验小学", "childClass" to "三年级二班", "token" to user.token!!))
        .blockingFirst().data!!.toInt()

    /** Saves a session as RopeSkippingActivity does at its end; returns the record's id. */
    private fun train(user: User, memberId: Int, daysAgo: Int, count: Int,
                      extData: String? = "{\"1\":\"30\",\"2\":\"25\"}", videoUrl: String = "", seconds: Int = 60): Int {
        val map = hashMapOf<String, Any>("memberId" to memberId.toString(), "trainingType" to "0",
            "trainingTarget" to "50", "countingNumber" to count.toString(), "exerciseTime" to seconds.toString(),
            "startTime" to day(daysAgo) + " 08:30:00", "sportType" to "01", "videoUrl" to videoUrl,
            "videoPhotoUrl" to "", "token" to user.token!!)
        if (extData != null) map["extData"] = extData
        return api.finishTraining(map).blockingFirst().data!!.toInt()
    }

    /** A video file put on the backend, as the training screen uploads its film; its URL. */
    private fun uploadClip(): String = api.uploadFile(listOf(MultipartBody.Part.createFormData("files", "clip.mp4",
        RequestBody.create(MediaType.parse("multipart/form-data"), ByteArray(64)))))
        .blockingFirst().data!!.url1!!

    private fun record(user: User, id: Int): TrainingDataBean =
        api.getTrainingRecordList(mapOf("pageNum" to "1", "startDate" to day(30), "endDate" to day(0),
            "memberId" to "0", "token" to user.token!!)).blockingFirst().data!!.first { it.id == id }

    private fun detail(user: OtherUser, data: TrainingDataBean): TrainingDataDetailActivity =
        launch(Intent(app, TrainingDataDetailActivity::class.java).putExtra("user", user).putExtra("data", data))

    /** A finger drag of dy pixels down (or up, when negative) across the middle of a view. */
    private fun drag(view: View, dy: Float) {
        val x = view.width / 2f
        val y = view.height / 2f
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y + dy / 2, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, y + dy, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x, y + dy, 0))
    }

    private fun tap(view: View, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0))
    }

    private fun openRecords(): TrainingDataActivity {
        val screen = Robolectric.buildActivity(TrainingDataActivity::class.java).setup().get()
        waitUntil("records") { screen.model.refresh.value == -1 }
        advance(100)
        return screen
    }

    /** Row [row] of the day at [day] on the records screen. */
    private fun recordRow(screen: TrainingDataActivity, day: Int, row: Int): View =
        ((screen.binding.rvData.getChildAt(day) as ViewGroup).findViewById<RecyclerView>(R.id.rv_data)).getChildAt(row)

    private fun days(screen: TrainingDataActivity) = screen.model.list.value!!.map { it.time to it.list.map { r -> r.countingNumber } }

    @Test
    fun recordsOfAllMembersAreListedByDayWithRefreshLoadMoreAndTheDetailOnTap() {
        val user = logIn()
        val me = members(user).first { it.isManager == "1" }.memberId
        repeat(11) { train(user, me, 0, 100 + it) }
        train(user, me, 2, 80)
        val screen = openRecords()
        val b = screen.binding
        assertEquals("全部用户", b.tvChoseName.text.toString())
        assertEquals(Utils.getTimeString(screen.model.selectDay.value!!.firstSelectDay!!,
            screen.model.selectDay.value!!.lastSelectDay!!), b.tvChoseDay.text.toString())
        assertEquals(listOf(day(0) to (110 downTo 101).map { "$it" }), days(screen))
        assertEquals(View.GONE, b.noData.visibility)
        assertEquals("跳绳个数:110个", recordRow(screen, 0, 0).findViewById<TextView>(R.id.tv_count).text.toString())

        b.rvData.scrollBy(0, 100000)
        drag(b.refreshLayout, -300f)
        waitUntil("the next page") { screen.model.list.value!!.size == 2 }
        assertEquals(listOf(day(0) to (110 downTo 100).map { "$it" }, day(2) to listOf("80")), days(screen))

        train(user, me, 0, 999, seconds = 3725)
        b.rvData.scrollBy(0, -100000)
        drag(b.refreshLayout, 300f)
        waitUntil("the first page again") { screen.model.list.value!![0].list[0].countingNumber == "999" }
        assertEquals(1, screen.model.list.value!!.size)

        advance(100)
        assertEquals("01:02:05", recordRow(screen, 0, 0).findViewById<TextView>(R.id.tv_video_time).text.toString())
        recordRow(screen, 0, 0).performClick()
        val intent = nextStarted(screen)!!
        assertEquals(TrainingDataDetailActivity::class.java.name, intent.component!!.className)
        assertEquals(me, (intent.getSerializableExtra("user") as OtherUser).memberId)
        assertEquals("999个", launch<TrainingDataDetailActivity>(intent).binding.tvStatistics.text.toString())
    }

    @Test
    fun theMemberPickerAndTheDayRangeNarrowTheListAndAnEmptyListShowsTheEmptyView() {
        val user = logIn()
        val me = members(user).first { it.isManager == "1" }.memberId
        addChild(user)
        train(user, me, 0, 100)
        train(user, me, 2, 80)
        val screen = openRecords()
        assertEquals(listOf(day(0) to listOf("100"), day(2) to listOf("80")), days(screen))

        screen.binding.tvChoseDay.performClick()
        advance(100)
        val calendar = screen.supportFragmentManager.findFragmentByTag("calendar_dialog") as CalendarDialog
        waitUntil("days with records") { screen.model.refCalendar.value == 2 }
        advance(100)
        val month = calendar.binding.calendarView.getChildAt(0) as MonthView
        val today = month.getDayRect(Calendar.getInstance()[Calendar.DAY_OF_MONTH])
        tap(month, today.centerX(), today.centerY())
        calendar.binding.btnSubmit.performClick()
        waitUntil("the one day") { days(screen) == listOf(day(0) to listOf("100")) }
        val c = Calendar.getInstance()
        val todayText = String.format("%02d/%02d", c[Calendar.MONTH] + 1, c[Calendar.DAY_OF_MONTH])
        assertEquals("$todayText-$todayText", screen.binding.tvChoseDay.text.toString())

        screen.binding.llChoseUser.performClick()
        advance(100)
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val rows = popup.contentView.findViewById<RecyclerView>(R.id.rv_data)
        assertEquals(listOf("全部用户", user.userProfile!!.nickname, "小明"),
            (0 until rows.childCount).map { ((rows.getChildAt(it) as ViewGroup).getChildAt(0) as TextView).text.toString() })
        rows.getChildAt(2).performClick()
        waitUntil("the child's records") { screen.model.refresh.value == -1 && screen.model.list.value!!.isEmpty() }
        assertEquals("小明", screen.binding.tvChoseName.text.toString())
        assertEquals(View.VISIBLE, screen.binding.noData.visibility)
        screen.binding.title.rl_tit_right.performClick()
        assertEquals("暂无数据", lastToast())
    }

    @Test
    fun manageModeDeletesTheTickedRecordsAndWholeDays() {
        val user = logIn()
        val me = members(user).first { it.isManager == "1" }.memberId
        train(user, me, 0, 100)
        train(user, me, 0, 101)
        train(user, me, 2, 80)
        train(user, me, 2, 81)
        val screen = openRecords()
        val b = screen.binding
        b.title.rl_tit_right.performClick()
        advance(100)
        assertEquals(View.VISIBLE, b.llBottom.visibility)
        b.btnSubmit.performClick()
        assertEquals("您还没有选择数据哦", lastToast())

        recordRow(screen, 0, 1).findViewById<View>(R.id.img_check).performClick()
        advance(100)
        b.rvData.getChildAt(1).findViewById<View>(R.id.img_allcheck).performClick()
        advance(100)
        b.btnSubmit.performClick()
        val confirm = ShadowDialog.getLatestDialog()
        confirm.findViewById<View>(R.id.tv_rignt).performClick()
        waitUntil("the deletion") { screen.model.refresh.value == -3 }
        advance(100)
        assertEquals(listOf(day(0) to listOf("101")), days(screen))
        assertEquals("管理", b.title.tv_tit_right_info.text.toString())
        assertEquals(listOf("101"), api.getTrainingRecordList(mapOf("pageNum" to "1", "startDate" to day(6),
            "endDate" to day(0), "memberId" to "0", "token" to user.token!!)).blockingFirst().data!!.map { it.countingNumber })
    }

    @Test
    fun theDetailShowsTheMemberTheChartsTheVideoAndCrossFadesTheTitles() {
        val user = logIn()
        val child = addChild(user)
        val clip = uploadClip()
        val id = train(user, child, 0, 120, videoUrl = clip)
        train(user, child, 2, 40)
        val screen = detail(members(user).first { it.memberId == child }, record(user, id))
        val b = screen.binding
        val name = b.tvName.text as Spanned
        assertTrue(name.startsWith("小明"))
        assertEquals(1, name.getSpans(0, name.length, CenterImageSpan::class.java).size)
        val age = Calendar.getInstance()[Calendar.YEAR] - 2015
        assertEquals("男·${age}岁·实验小学(三年级二班)", b.tvInfo.text.toString())
        assertEquals("120个", b.tvStatistics.text.toString())
        assertEquals("60秒", b.tvCountDown.text.toString())
        assertEquals(listOf(30, 25, 0, 0, 0, 0, 0, 0, 0, 0), b.chartColumn.options!!.series!![0].data!!.toList())
        assertEquals(View.GONE, b.tvNoChart2.visibility)
        waitUntil("the week's chart") { screen.chartlist.isNotEmpty() }
        assertEquals(listOf(0, 0, 0, 0, 0, 40, 0, 120, 120), b.chartAreaspline.options!!.series!![0].data!!.toList())

        assertEquals(clip, screen.url)
        b.rlLayout.performClick()
        waitUntil("the video playing") { b.imgPlaceholder.visibility == View.GONE }
        assertEquals(2, b.ijkView.currentState)
        b.rlLayout.performClick()
        assertEquals(5, b.ijkView.currentState)

        b.scrollView.scrollTo(0, screen.d185 / 2)
        assertEquals(0.5f, b.titleBlack.alpha, 0.01f)
        assertEquals(0.5f, b.titleWhite.alpha, 0.01f)
        b.scrollView.scrollTo(0, screen.d185 + 1)
        assertEquals(1f, b.titleBlack.alpha, 0f)
        assertEquals(0f, b.titleWhite.alpha, 0f)
    }

    @Test
    fun theDetailPlaysTheCachedFilmAndPrefixesARelativeUrlAndDrawsNoSegmentsWithoutExtData() {
        val user = logIn()
        val me = members(user).first { it.isManager == "1" }
        val clip = uploadClip()
        val film = File.createTempFile("film", ".mp4")
        SPUtils.put(app, "video_cache", "{\"$clip\":\"${film.absolutePath}\"}")
        val cached = detail(me, record(user, train(user, me.memberId, 0, 50, videoUrl = clip)))
        assertEquals(film.absolutePath, cached.url)

        val bare = detail(me, record(user, train(user, me.memberId, 0, 60, extData = null, videoUrl = "/files/old.mp4")))
        assertEquals("https://www.sports-app.example/files/old.mp4", bare.url)
        assertEquals(10, bare.binding.chartColumn.options!!.xAxis!!.categories!!.size)
        assertEquals(0, bare.binding.chartColumn.options!!.series!![0].data!!.size)
    }

    @Test
    fun theShareButtonSharesTheRecordToTheChosenPlatform() {
        val user = logIn()
        val me = members(user).first { it.isManager == "1" }
        val screen = detail(me, record(user, train(user, me.memberId, 0, 50)))
        waitUntil("the week's chart") { screen.chartlist.isNotEmpty() }
        screen.binding.titleWhite.rl_tit_right.performClick()
        advance(100)
        val share = screen.supportFragmentManager.findFragmentByTag("share_dialog") as ShareDialog
        share.binding.llQq.performClick()
        advance(100)
        assertEquals("请安装QQ", lastToast())
        System.setProperty("umeng.installed", "WEIXIN")
        System.setProperty("umeng.WEIXIN.cancel", "true")
        try {
            share.binding.llWxfriend.performClick()
            waitUntil("the cancel") { lastToast() == "取消分享" }
            System.clearProperty("umeng.WEIXIN.cancel")
            share.binding.llWxfriend.performClick()
            waitUntil("the share") { lastToast() == "分享成功" }
            assertNull(screen.supportFragmentManager.findFragmentByTag("share_dialog"))
        } finally {
            System.clearProperty("umeng.installed")
            System.clearProperty("umeng.WEIXIN.cancel")
        }
    }

    @Test
    fun theVideoScreenPlaysTheUrlItIsGivenAndPausesOnATap() {
        val clip = uploadClip()
        val screen: VideoPlayActivity = launch(Intent(app, VideoPlayActivity::class.java).putExtra("data", clip))
        val b = screen.binding
        waitUntil("the video playing") { b.imgStart.visibility == View.GONE }
        assertEquals(2, b.ijkView.currentState)
        b.rlLayout.performClick()
        assertEquals(View.VISIBLE, b.imgStart.visibility)
        assertEquals(5, b.ijkView.currentState)
        b.rlLayout.performClick()
        assertEquals(2, b.ijkView.currentState)

        val relative = Robolectric.buildActivity(VideoPlayActivity::class.java,
            Intent(app, VideoPlayActivity::class.java).putExtra("data", "/files/old.mp4")).setup()
        assertEquals("https://www.videohost.example/files/old.mp4", relative.get().url)
        relative.destroy()
    }
}
