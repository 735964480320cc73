package com.zenrifen.kuaishu.training

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.zenrifen.kuaishu.AppTest
import com.zenrifen.kuaishu.R
import com.zenrifen.kuaishu.activity.HomeActivity
import com.zenrifen.kuaishu.activity.me.EditUserActivity
import com.zenrifen.kuaishu.activity.me.MyInformationActivity
import com.zenrifen.kuaishu.activity.training.TrainingDataDetailActivity
import com.zenrifen.kuaishu.activity.training.TrainingHallActivity
import com.zenrifen.kuaishu.activity.training.TrainingTipsActivity
import com.zenrifen.kuaishu.activity.training.ropeskipping.RopeSkippingActivity
import com.zenrifen.kuaishu.bean.AddTrainingSuccess
import com.zenrifen.kuaishu.bean.OtherUser
import com.zenrifen.kuaishu.bean.TrainingDataBean
import com.zenrifen.kuaishu.bean.User
import com.zenrifen.kuaishu.databinding.ItemTrainingHallBinding
import com.zenrifen.kuaishu.http.HttpMethods
import com.zenrifen.kuaishu.util.SPUtils
import com.zenrifen.kuaishu.util.Utils
import com.zenrifen.kuaishu.widget.rubberpicker.RubberSeekBar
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class TrainingTest : AppTest() {

    /** Adds a member to the logged-in account through the app's API; returns its id. */
    private fun addMember(user: User, name: String): Int =
        HttpMethods.getInstance().httpApi.addTrainingMember(mapOf("memberName" to name, "relationship" to "1",
            "gender" to "1", "isDefault" to "0", "trainingUserId" to user.userProfile!!.userId.toString(),
            "token" to user.token)).blockingFirst().data!!.toInt()

    private fun hall(memberId: Int): TrainingHallActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), TrainingHallActivity::class.java)
        intent.putExtra("user_id", memberId)
        val hall = Robolectric.buildActivity(TrainingHallActivity::class.java, intent).setup().get()
        waitUntil("members") { hall.model.refresh.value == -1 }
        advance(100)
        return hall
    }

    private fun row(hall: TrainingHallActivity, position: Int): View =
        hall.findViewById<RecyclerView>(R.id.rv_people).findViewHolderForAdapterPosition(position)!!.itemView

    private fun checked(hall: TrainingHallActivity, position: Int): Boolean =
        DataBindingUtil.getBinding<ItemTrainingHallBinding>(row(hall, position))!!.check!!

    private fun number(hall: TrainingHallActivity) = hall.binding.edtNumber.text.toString()

    /** Clears the number field and types [text] into it key by key. */
    private fun type(hall: TrainingHallActivity, text: String) {
        hall.binding.edtNumber.setText("")
        for (c in text) hall.binding.edtNumber.text.append(c)
    }

    /** Drags the slider's thumb from its mark [from] to [to], one mark at a time, as a finger would. */
    private fun drag(seek: RubberSeekBar, from: Int, to: Int) {
        val side = Utils.dip2px(seek.context, 10f)
        fun touch(action: Int, mark: Int) {
            val t = SystemClock.uptimeMillis()
            val x = side + (seek.width - 2f * side) * mark / seek.max
            seek.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, seek.height / 2f, 0))
        }
        touch(MotionEvent.ACTION_DOWN, from)
        for (mark in from..to) touch(MotionEvent.ACTION_MOVE, mark)
        touch(MotionEvent.ACTION_UP, to)
    }

    @Test
    fun hallListsMeFirstAndSetsTheTargetBySliderOrTyping() {
        val user = logIn()
        val kid = addMember(user, "小明")
        val hall = hall(kid)
        val list = hall.model.list.value!!
        assertEquals(2, list.size)
        assertEquals(user.userProfile!!.nickname, list[0].memberName)
        assertEquals("小明", list[1].memberName)
        assertTrue(checked(hall, 1))
        assertFalse(checked(hall, 0))
        row(hall, 0).performClick()
        advance(100)
        assertTrue(checked(hall, 0))

        // count mode: 50 to 500; the slider sets it in steps of ten marks
        val seek = hall.findViewById<RubberSeekBar>(R.id.seekbar)
        assertEquals("50", number(hall))
        drag(seek, 0, 37)
        assertEquals(37, seek.currentValue)
        assertEquals("200", number(hall))
        drag(seek, 37, 90)
        assertEquals("500", number(hall))
        type(hall, "255")
        assertEquals(41, seek.currentValue)

        // timed mode: 30 to 180 s
        hall.findViewById<View>(R.id.swv_change).performClick()
        advance(300)
        assertTrue(hall.binding.switchtype)
        assertEquals("秒", hall.binding.tvUnit.text.toString())
        assertEquals("30", number(hall))
        assertEquals(50, seek.max)
        drag(seek, 0, 25)
        assertEquals("90", number(hall))
        type(hall, "63")
        assertEquals(11, seek.currentValue)

        // the banner: three pictures with their dots
        assertEquals(3, hall.binding.banner.adapter!!.count)
        assertEquals(View.VISIBLE, hall.binding.rcIndicator.visibility)

        // add a member, edit one (the hall shows the change), edit me
        hall.findViewById<View>(R.id.ll_add_user).performClick()
        assertEquals("添加成员", launch<EditUserActivity>(nextStarted(hall)!!).binding.title.tv_tit_info.text.toString())
        advance(600) // the app drops a second start of the same screen within 500 ms
        row(hall, 1).findViewById<View>(R.id.img_edit).performClick()
        val edit = launch<EditUserActivity>(nextStarted(hall)!!)
        assertEquals("小明", edit.binding.tvName.text.toString())
        edit.findViewById<View>(R.id.ll_name).performClick()
        shadowOf(edit).receiveResult(nextStarted(edit)!!, Activity.RESULT_OK, Intent().putExtra("data", "小华"))
        edit.findViewById<View>(R.id.btn_submit).performClick()
        waitUntil("member saved") { edit.isFinishing }
        advance(100)
        assertEquals("小华", row(hall, 1).findViewById<TextView>(R.id.tv_name).text.toString())
        row(hall, 0).findViewById<View>(R.id.img_edit).performClick()
        launch<MyInformationActivity>(nextStarted(hall)!!)
    }

    @Test
    fun tipsComeFirstForFiveDaysThenTheHall() {
        logIn()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        waitUntil("members") { home.model.choseUser.value?.memberId ?: 0 != 0 }
        val me = home.model.choseUser.value!!.memberId
        home.findViewById<View>(R.id.btn_training_hall).performClick()
        val tipsIntent = nextStarted(home)!!
        assertEquals(TrainingTipsActivity::class.java.name, tipsIntent.component!!.className)
        val tips = launch<TrainingTipsActivity>(tipsIntent)
        assertEquals(3, tips.binding.banner.adapter!!.count)
        tips.findViewById<View>(R.id.rl_tit_right).performClick()
        val hallIntent = nextStarted(tips)!!
        assertEquals(TrainingHallActivity::class.java.name, hallIntent.component!!.className)
        assertEquals(me, hallIntent.getIntExtra("user_id", 0))
        assertTrue(tips.isFinishing)

        SPUtils.put(home, "traing_tips_time", System.currentTimeMillis() - 5L * 24 * 3600 * 1000 - 1000)
        home.findViewById<View>(R.id.btn_training_hall).performClick()
        assertEquals(TrainingHallActivity::class.java.name, nextStarted(home)!!.component!!.className)
        // from the statistics tab, with no daily target yet: asked first, "直接进入" goes on
        advance(600) // the app drops a second start of the same screen within 500 ms
        home.findViewById<View>(R.id.btn_train).performClick()
        val noTarget = ShadowDialog.getLatestDialog()
        assertEquals("您还没有添加运动目标,是否添加目标", noTarget.findViewById<TextView>(R.id.tv2).text.toString())
        noTarget.findViewById<View>(R.id.tv_left).performClick()
        assertEquals(TrainingHallActivity::class.java.name, nextStarted(home)!!.component!!.className)

        // in the hall: the tips icon's dialog, and the notes to read only
        val hall = launch<TrainingHallActivity>(hallIntent)
        hall.findViewById<View>(R.id.img_tips).performClick()
        advance(100)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("跳绳知识", dialog.findViewById<TextView>(R.id.tv_tips_title).text.toString())
        dialog.findViewById<View>(R.id.tv_tips_close).performClick()
        advance(100)
        assertFalse(dialog.isShowing)
        hall.findViewById<View>(R.id.rl_tit_right).performClick()
        val notes = launch<TrainingTipsActivity>(nextStarted(hall)!!)
        notes.findViewById<View>(R.id.rl_tit_right).performClick()
        assertNull(nextStarted(notes))
        assertFalse(notes.isFinishing)
    }

    @Test
    fun startAsksAboutTheOnlyMemberThenConfirmsAndOpensTheSession() {
        val user = logIn()
        val hall = hall(0)
        val me = holderId(user)
        assertEquals(me, hall.model.list.value!![0].memberId)
        hall.findViewById<View>(R.id.btn_submit).performClick()
        val members = ShadowDialog.getLatestDialog()
        assertEquals("成员确认", members.findViewById<TextView>(R.id.tv1).text.toString())
        members.findViewById<View>(R.id.tv_rignt).performClick()
        val confirm = ShadowDialog.getLatestDialog()
        assertEquals("训练确认", confirm.findViewById<TextView>(R.id.tv1).text.toString())
        assertTrue(confirm.findViewById<TextView>(R.id.tv2).text.contains("计数:50个"))
        confirm.findViewById<View>(R.id.tv_rignt).performClick()
        val session = nextStarted(hall)!!
        assertEquals(RopeSkippingActivity::class.java.name, session.component!!.className)
        assertEquals(me, session.getSerializableExtra("memberId"))
        assertEquals(0, session.getIntExtra("trainingType", -1))
        assertEquals(50, session.getIntExtra("trainingTarget", -1))
    }

    private fun holderId(user: User): Int =
        HttpMethods.getInstance().httpApi.getMembers(mapOf("trainingUserId" to user.userProfile!!.userId.toString(),
            "token" to user.token!!)).blockingFirst().data!!.first { it.isManager == "1" }.memberId

    private fun records(user: User, memberId: Int): List<TrainingDataBean> =
        HttpMethods.getInstance().httpApi.getTrainingRecordList(mapOf("pageNum" to "1", "memberId" to memberId.toString(),
            "token" to user.token!!)).blockingFirst().data!!

    private fun session(memberId: Int, type: Int, target: Int): RopeSkippingActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), RopeSkippingActivity::class.java)
        intent.putExtra("memberId", memberId)
        intent.putExtra("trainingType", type)
        intent.putExtra("trainingTarget", target)
        return Robolectric.buildActivity(RopeSkippingActivity::class.java, intent).setup().get()
    }

    class Saved {
        var event: AddTrainingSuccess? = null

        @Subscribe
        fun on(e: AddTrainingSuccess) {
            event = e
        }
    }

    @Test
    fun countSessionCountsToTheTargetThenUploadsTheFilmAndSaves() {
        val user = logIn()
        val kid = addMember(user, "小红")
        val saved = Saved()
        EventBus.getDefault().register(saved)
        val rope = session(kid, 0, 49)
        advance(10_000)
        assertEquals("20", rope.binding.tvCount.text.toString())
        assertEquals("00:10", rope.binding.tvTime.text.toString())
        advance(15_000)
        waitUntil("saved") { rope.isFinishing }
        assertEquals("00:25", rope.binding.tvTime.text.toString()) // the 49th skip came at 24.5 s
        val record = records(user, kid).single()
        assertEquals(kid, saved.event!!.memberId)
        assertEquals(record.id.toString(), saved.event!!.trainingDateId)
        assertEquals("49", record.countingNumber)
        assertEquals("25", record.exerciseTime)
        assertEquals("0", record.trainingType)
        assertEquals("49", record.trainingTarget)
        assertEquals("01", record.sportType)
        assertEquals("{\"1\":\"20\",\"2\":\"20\",\"3\":\"9\"}", record.extData)
        val cached = Gson().fromJson(SPUtils[app, "video_cache", ""] as String, Map::class.java)
        assertTrue(File(cached[record.videoUrl] as String).exists())
    }

    @Test
    fun timedSessionEndsAtItsTimeAndSavesWithoutFilm() {
        val user = logIn()
        val me = holderId(user)
        System.setProperty("kuaishu.counter.film", "false")
        try {
            val rope = session(me, 1, 30)
            assertEquals("00:30", rope.binding.tvTime.text.toString())
            advance(12_000)
            assertEquals("00:18", rope.binding.tvTime.text.toString())
            advance(20_000)
            waitUntil("saved") { rope.isFinishing }
        } finally {
            System.clearProperty("kuaishu.counter.film")
        }
        val record = records(user, me).single()
        assertEquals("1", record.trainingType)
        assertEquals("30", record.exerciseTime)
        assertEquals("", record.videoUrl)
    }

    @Test
    fun afterTheSessionTheHallClosesAndHomeOpensTheNewRecord() {
        val user = logIn()
        val kid = addMember(user, "小刚")
        val homeRun = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = homeRun.get()
        waitUntil("members") { (home.model.users.value?.size ?: 0) > 1 }
        homeRun.pause().stop()
        val hall = hall(kid)
        val rope = session(kid, 0, 50)
        advance(25_000)
        waitUntil("saved") { rope.isFinishing }
        val id = records(user, kid).single().id
        assertTrue(hall.isFinishing)
        homeRun.restart().start().resume()
        assertEquals(1, home.binding.content.currentItem)
        assertEquals(kid, home.model.choseUser.value!!.memberId)
        var next: Intent? = null
        waitUntil("detail") {
            next = nextStarted(home)
            next?.component?.className == TrainingDataDetailActivity::class.java.name
        }
        assertEquals(id, (next!!.getSerializableExtra("data") as TrainingDataBean).id)
        val detail = launch<TrainingDataDetailActivity>(next!!)
        assertTrue(File(detail.url).exists())
    }

    @Test
    fun anEmptyOrZeroNumberIsRefusedAndTypingIsCappedAt500Or180() {
        logIn()
        val hall = hall(0)
        for (wrong in listOf("", "0")) {
            type(hall, wrong)
            hall.findViewById<View>(R.id.btn_submit).performClick()
            assertEquals("请输入正确的数量", lastToast())
            assertNull(ShadowDialog.getLatestDialog())
        }
        type(hall, "600")
        assertEquals("500", number(hall))
        hall.binding.edtNumber.setText("12345678901") // pasted
        assertEquals("123", number(hall))
        type(hall, "600")
        assertEquals(90, hall.binding.seekbar.currentValue)
        hall.findViewById<View>(R.id.swv_change).performClick()
        advance(300)
        type(hall, "200")
        assertEquals("180", number(hall))
        assertEquals(50, hall.binding.seekbar.currentValue)
    }
}
