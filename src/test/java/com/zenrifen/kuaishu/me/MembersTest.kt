/*
 * Exercises the member list of the logged-in account: the list screen, swipe and batch deletion,
 * and the add and edit screen. It checks both what the screens show and what the backend stores.
 * Members are seeded and read back through the app's HTTP API, leaving out the record with
 * isManager "1", so the account holder never counts among them. openList waits for the list's
 * first load, row forces a layout pass before reading a view holder, and touch replays a finger
 * gesture through the window so swipe handling sees real touch events.
 */
package com.zenrifen.kuaishu.me

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.zenrifen.kuaishu.AppTest
import com.zenrifen.kuaishu.Backend
import com.zenrifen.kuaishu.R
import com.zenrifen.kuaishu.activity.HomeActivity
import com.zenrifen.kuaishu.activity.me.EditOneTextActivity
import com.zenrifen.kuaishu.activity.me.EditUserActivity
import com.zenrifen.kuaishu.activity.me.MemberManagementActivity
import com.zenrifen.kuaishu.bean.OtherUser
import com.zenrifen.kuaishu.dialog.UploadDialog
import com.zenrifen.kuaishu.http.HttpMethods
import com.zenrifen.kuaishu.util.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MembersTest : AppTest() {

    /** Adds a member to the logged-in account through the app's API; returns its id. */
    private fun addMember(name: String, relationship: String = "2", photo: String? = null): Int {
        // Gender, birthday and isDefault are fixed; memberPhotoUrl is sent only when a photo is
        // given. The response's data is the new member's id, converted with toInt.
        val map = mutableMapOf("memberName" to name, "relationship" to relationship, "gender" to "0",
            "birthday" to "2015-03-02", "isDefault" to "0", "token" to app.user.token!!)
        if (photo != null) map["memberPhotoUrl"] = photo
        return HttpMethods.getInstance().httpApi.addTrainingMember(map).blockingFirst().data!!.toInt()
    }

    private fun serverMembers(): List<OtherUser> =
        HttpMethods.getInstance().httpApi.getMembers(mapOf("trainingUserId" to "${app.user.userProfile!!.userId}",
            "token" to app.user.token!!)).blockingFirst().data!!.filter { it.isManager != "1" }

    private fun serverMemberNames(): List<String?> = serverMembers().map { it.memberName }

    private fun openList(): MemberManagementActivity {
        val list = Robolectric.buildActivity(MemberManagementActivity::class.java).setup().get()
        // A refresh value of -1 is what the test treats as the end of the first load; reading the
        // list earlier could find it empty.
        waitUntil("members") { list.model.refresh.value == -1 }
        return list
    }

    /** The row's view once the list has laid out its changes. */
    private fun row(list: MemberManagementActivity, i: Int): View {
        // advance lets posted updates run, and the layout request makes RecyclerView bind new or
        // changed positions. The second advance lets that pass finish, so the view holder read
        // below reflects the latest data.
        advance(0)
        list.window.decorView.requestLayout()
        advance(100)
        return list.findViewById<RecyclerView>(R.id.rv_record).findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** A finger put down on the window at a point, moved to others, then lifted. */
    private fun touch(activity: Activity, vararg points: Pair<Float, Float>) {
        // All events share down time t and are 16 ms apart: the first point is DOWN, the last UP
        // and any between MOVE. Two identical points, as in the delete tap, give a DOWN and an UP
        // on the same spot.
        val t = SystemClock.uptimeMillis()
        points.forEachIndexed { i, (x, y) ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; points.size - 1 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            val ev = MotionEvent.obtain(t, t + i * 16L, action, x, y, 0)
            activity.dispatchTouchEvent(ev)
            // Returns the event to MotionEvent's pool once it has been dispatched.
            ev.recycle()
        }
        advance(400)
    }

    /**
     * Window coordinates, which match what dispatchTouchEvent on the activity receives; a view at
     * (20, 300) sized 200 by 80 gives (120, 340).
     */
    private fun centre(view: View): Pair<Float, Float> {
        val at = IntArray(2)
        view.getLocationInWindow(at)
        return Pair(at[0] + view.width / 2f, at[1] + view.height / 2f)
    }

    @Test
    fun listShowsTheMembersButNotTheHolder() {
        logIn()
        val photo = Backend.server.baseUrl + "files/news_1.png"
        addMember("小明", "2", photo)
        addMember("小红妈", "3")
        val list = openList()
        assertEquals(listOf("小明", "小红妈"), list.model.list.value!!.map { it.memberName })
        assertEquals("成员组管理(2)", list.binding.title.tv_tit_info.text.toString())
        val first = row(list, 0)
        assertEquals("小明", first.findViewById<TextView>(R.id.tv_name).text.toString())
        assertTrue(first.findViewById<SimpleDraweeView>(R.id.img_head).controller.toString().contains(photo))
        assertEquals("孩子", first.findViewById<TextView>(R.id.tv_identity).text.toString())
        assertEquals("父母", row(list, 1).findViewById<TextView>(R.id.tv_identity).text.toString())
    }

    @Test
    fun swipingARowAndTappingDeleteRemovesThatMemberHereAndAtHome() {
        logIn()
        val keptId = addMember("甲")
        val goneId = addMember("乙")
        // The preference Home reads for the member to choose on opening, as the assert after it
        // shows.
        SPUtils.put(app, "lastOverDefaultUserId", keptId)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        waitUntil("home members") { home.model.users.value!!.any { it.memberId == goneId } }
        assertEquals(keptId, home.model.choseUser.value!!.memberId)
        home.model.choseUserAtId(goneId)
        val list = openList()
        val second = row(list, 1)
        val (x, y) = centre(second)
        // A right-to-left drag across the second row from x+100 to x-100 in four moves, which
        // brings its delete button into view.
        touch(list, x + 100 to y, x + 60 to y, x to y, x - 60 to y, x - 100 to y)
        val delete = second.findViewById<View>(R.id.img_delete)
        // A DOWN and an UP on one point, dispatched through the window, tap the now-visible delete
        // button the way a finger would.
        touch(list, centre(delete), centre(delete))
        waitUntil("deleted") { serverMemberNames() == listOf("甲") && list.model.list.value!!.size == 1 }
        assertEquals("成员组管理(1)", list.binding.title.tv_tit_info.text.toString())
        waitUntil("home follows") { home.model.users.value!!.none { it.memberId == goneId } }
        // Home chose 乙; with 乙 gone it goes back to the member it remembered.
        assertEquals(keptId, home.model.choseUser.value!!.memberId)
    }

    @Test
    fun manageModeDeletesTheTickedMembersAndRefusesWhenNoneIsTicked() {
        logIn()
        addMember("甲")
        addMember("乙")
        addMember("丙")
        val list = openList()
        list.binding.title.rl_tit_right.performClick()
        assertEquals("完成", list.binding.title.tv_tit_right_info.text.toString())
        list.findViewById<View>(R.id.btn_submit).performClick()
        advance(0)
        assertEquals("您还没有选择用户哦", lastToast())
        row(list, 0).findViewById<View>(R.id.img_check).performClick()
        row(list, 1).findViewById<View>(R.id.img_check).performClick()
        list.findViewById<View>(R.id.btn_submit).performClick()
        waitUntil("deleted") { list.model.list.value!!.map { it.memberName } == listOf("丙") }
        assertEquals(listOf("丙"), serverMemberNames())
        assertEquals("管理", list.binding.title.tv_tit_right_info.text.toString())
    }

    @Test
    fun addingAChildFillsEveryRowAndTheNewMemberReachesTheList() {
        logIn()
        val list = openList()
        list.findViewById<View>(R.id.btn_submit).performClick()
        val edit = launch<EditUserActivity>(nextStarted(list)!!)
        assertEquals("添加成员", edit.binding.title.tv_tit_info.text.toString())

        edit.findViewById<View>(R.id.img_head).performClick()
        tapInDialog("相册")
        pickPhoto(edit, photoFile())
        // The upload dialog is added by a fragment transaction; executing pending ones lets
        // findFragmentByTag find it before its progress view is read.
        edit.supportFragmentManager.executePendingTransactions()
        val progress = (edit.supportFragmentManager.findFragmentByTag("uploadDialog") as UploadDialog)
            .dialog!!.findViewById<TextView>(R.id.tv_upload_progress)
        waitUntil("photo uploaded") { edit.user!!.memberPhotoUrl != null }
        // Once the URL is set, the progress label must read 100% and the dialog must already be
        // removed.
        assertEquals("100%", progress.text.toString())
        assertNull(edit.supportFragmentManager.findFragmentByTag("uploadDialog"))

        edit.findViewById<View>(R.id.ll_name).performClick()
        runForResult<EditOneTextActivity>(edit) { typeAndDone(it, "小明") }
        edit.findViewById<View>(R.id.ll_sex).performClick()
        choose(1)
        edit.findViewById<View>(R.id.ll_day).performClick()
        choose(2015, 3, 2)
        edit.findViewById<View>(R.id.ll_relation).performClick()
        choose(1)
        // The school row is checked as shown only after this relationship choice.
        assertTrue(edit.findViewById<View>(R.id.ll_school).isShown)
        edit.findViewById<View>(R.id.ll_address).performClick()
        chooseRegion(0, 0, 1)
        advance(600)
        edit.findViewById<View>(R.id.ll_school).performClick()
        runForResult<EditOneTextActivity>(edit) { pickSchool(it, "育才") }
        edit.findViewById<View>(R.id.ll_class).performClick()
        choose(5, 2)
        edit.findViewById<View>(R.id.btn_submit).performClick()
        waitUntil("added") { edit.isFinishing }
        assertEquals("添加成功", lastToast())

        // The list was never reopened, so the new member in row 0 comes from the open list
        // following the add.
        assertEquals("小明", row(list, 0).findViewById<TextView>(R.id.tv_name).text.toString())
        val m = serverMembers().single()
        // One list comparison reports every mismatched field at once when it fails.
        assertEquals(listOf(edit.user!!.memberPhotoUrl, "小明", "1", "2015-03-02", "2", "330000,330100,330106",
            "浙江省 杭州市 西湖区", 2, "西湖区育才小学", "三年级(3)班"),
            listOf(m.memberPhotoUrl, m.memberName, m.gender, m.birthday, m.relationship, m.addressId,
                m.addressDetail, m.childSchool, m.childSchoolName, m.childClass))
        // The stored URL points at the test backend, so it came from the upload and not from the
        // local file path.
        assertTrue(m.memberPhotoUrl!!.startsWith(Backend.server.baseUrl))
    }

    @Test
    fun tappingARowEditsThatMemberAndTheListFollows() {
        logIn()
        addMember("小明")
        val list = openList()
        row(list, 0).findViewById<View>(R.id.ll_content).performClick()
        val edit = launch<EditUserActivity>(nextStarted(list)!!)
        assertEquals("修改成员", edit.binding.title.tv_tit_info.text.toString())
        assertEquals("小明", edit.findViewById<TextView>(R.id.tv_name).text.toString())
        edit.findViewById<View>(R.id.ll_name).performClick()
        runForResult<EditOneTextActivity>(edit) { typeAndDone(it, "小明明") }
        edit.findViewById<View>(R.id.ll_relation).performClick()
        choose(2)
        edit.findViewById<View>(R.id.btn_submit).performClick()
        waitUntil("saved") { edit.isFinishing }
        assertEquals("修改成功", lastToast())
        assertEquals("小明明", row(list, 0).findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("父母", row(list, 0).findViewById<TextView>(R.id.tv_identity).text.toString())
        assertEquals(listOf("小明明" to "3"), serverMembers().map { it.memberName to it.relationship })
    }

    @Test
    fun noNameOrNoChangeSendsNothingEvenAfterBackingOutOfAnEditor() {
        logIn()
        addMember("小明", "3")
        val list = openList()
        list.findViewById<View>(R.id.btn_submit).performClick()
        val add = launch<EditUserActivity>(nextStarted(list)!!)
        add.findViewById<View>(R.id.btn_submit).performClick()
        assertEquals("请输入姓名", lastToast())

        advance(600)
        row(list, 0).findViewById<View>(R.id.ll_content).performClick()
        val edit = launch<EditUserActivity>(nextStarted(list)!!)
        edit.findViewById<View>(R.id.ll_name).performClick()
        // Backing out gives the editor's default result, which must not mark the name as changed.
        runForResult<EditOneTextActivity>(edit) { it.onBackPressed() }
        edit.findViewById<View>(R.id.btn_submit).performClick()
        assertEquals("您还未修改用户信息", lastToast())
        advance(500)
        assertFalse(add.isFinishing || edit.isFinishing)
        assertEquals(listOf("小明"), serverMemberNames())
    }
}
