/*
 * Exercises the account holder's own profile: MyInformationActivity's editors and save, how the
 * address is split for display, the full-size avatar screen and saving it to pictures, and the
 * school search. Edits go through the real screens and their results. They are then checked in
 * app.user's profile, in the backend's holder member record and on the Me tab. openProfile builds
 * a new screen each time, so it reads the user's address as set just before; the second test
 * changes the address between two openings.
 */
package com.zenrifen.kuaishu.me

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenrifen.kuaishu.AppTest
import com.zenrifen.kuaishu.Backend
import com.zenrifen.kuaishu.R
import com.zenrifen.kuaishu.activity.HomeActivity
import com.zenrifen.kuaishu.activity.me.EditOneTextActivity
import com.zenrifen.kuaishu.activity.me.MyInformationActivity
import com.zenrifen.kuaishu.activity.me.PicShowActivity
import com.zenrifen.kuaishu.base.WheelRes
import com.zenrifen.kuaishu.bean.SchoolBean
import com.zenrifen.kuaishu.fragment.MeFragment
import com.zenrifen.kuaishu.http.HttpMethods
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ProfileTest : AppTest() {

    private fun openProfile(): MyInformationActivity =
        Robolectric.buildActivity(MyInformationActivity::class.java).setup().get()

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun editingMyProfileFromTheMeTabSavesItAndTheMeTabShowsIt() {
        logIn()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.binding.bottomTab.getTabAt(2)!!.view.performClick()
        advance(100)
        val me = home.supportFragmentManager.fragments.first { it is MeFragment }
        me.requireView().findViewById<View>(R.id.ll_edit).performClick()
        val info = launch<MyInformationActivity>(nextStarted(home)!!)

        info.findViewById<View>(R.id.ll_head).performClick()
        // PicShowActivity is opened for a result; once the upload sets isChange, the left title
        // button closes it and its result returns to the profile screen.
        runForResult<PicShowActivity>(info) { pic ->
            pic.binding.title.rl_tit_right.performClick()
            tapInDialog("相册")
            pickPhoto(pic, photoFile())
            waitUntil("photo uploaded") { pic.isChange }
            pic.binding.title.rl_tit_left.performClick()
        }
        info.findViewById<View>(R.id.ll_name).performClick()
        runForResult<EditOneTextActivity>(info) { typeAndDone(it, "跳绳小将") }
        info.findViewById<View>(R.id.ll_sex).performClick()
        choose(1)
        info.findViewById<View>(R.id.ll_day).performClick()
        choose(2012, 6, 1)
        info.findViewById<View>(R.id.ll_city).performClick()
        chooseRegion(0, 0, 1)
        advance(600)
        info.findViewById<View>(R.id.ll_address).performClick()
        runForResult<EditOneTextActivity>(info) { typeAndDone(it, "文三路1号") }
        advance(600)
        info.findViewById<View>(R.id.ll_school).performClick()
        runForResult<EditOneTextActivity>(info) { pickSchool(it, "实验") }
        info.findViewById<View>(R.id.ll_class).performClick()
        choose(3, 0)
        // Checked before saving: the region picker alone fills tv_city with the names joined by
        // spaces.
        assertEquals("浙江省 杭州市 西湖区", text(info, R.id.tv_city))
        info.binding.title.rl_tit_right.performClick()
        waitUntil("saved") { info.isFinishing }
        assertEquals("修改成功", lastToast())

        val p = app.user.userProfile!!
        // The address is stored as the region names and the street joined by a comma. Gender is
        // compared as a number here.
        assertEquals(listOf("跳绳小将", 1, "2012-06-01", "330000,330100,330106", "浙江省 杭州市 西湖区,文三路1号",
            1, "西湖区第一实验小学", "一年级(1)班"),
            listOf(p.nickname, p.gender, p.birthday, p.area, p.address, p.childSchool, p.childSchoolName, p.childClass))
        assertTrue(p.userPhotoUrl!!.startsWith(Backend.server.baseUrl))
        val holder = HttpMethods.getInstance().httpApi.getMembers(mapOf("trainingUserId" to "${p.userId}",
            "token" to app.user.token!!)).blockingFirst().data!!.single { it.isManager == "1" }
        assertEquals(listOf("跳绳小将", p.userPhotoUrl, "2012-06-01", "一年级(1)班"),
            listOf(holder.memberName, holder.memberPhotoUrl, holder.birthday, holder.childClass))
        // The Me tab picks up the new name on its own, without home being reopened.
        waitUntil("Me tab") { text(home, R.id.tv_name) == "跳绳小将" }
    }

    @Test
    fun anUnchangedProfileIsNotSavedAndAnAddressWithoutACommaOrWithOneInItsDetailStillShows() {
        logIn().userProfile!!.address = "杭州市西湖区"
        val info = openProfile()
        assertEquals("杭州市西湖区", text(info, R.id.tv_city))
        info.binding.title.rl_tit_right.performClick()
        assertEquals("您还未修改用户信息", lastToast())
        assertFalse(info.isFinishing)

        // A city without districts keeps the next city's districts beside it.
        info.mOptionsItems = Gson().fromJson("[{id:'1',name:'省',child:[{id:'11',name:'甲市'}," +
            "{id:'12',name:'乙市',child:[{id:'121',name:'东区'},{id:'122',name:'西区'}]}]}]",
            object : TypeToken<MutableList<WheelRes>>() {}.type)
        info.findViewById<View>(R.id.ll_city).performClick()
        chooseRegion(0, 1, 1)
        assertEquals("省 乙市 西区", text(info, R.id.tv_city))

        // Only the text before the first comma is the region, and the rest, commas included, is
        // the detail: 文三路1号,2幢.
        app.user.userProfile!!.address = "浙江省 杭州市 西湖区,文三路1号,2幢"
        assertEquals("文三路1号,2幢", text(openProfile(), R.id.tv_address))
    }

    @Test
    fun myAvatarShowsFullSizeAndSavesToTheDevicePictures() {
        logIn()
        val png = photoFile()
        val part = MultipartBody.Part.createFormData("files", png.name,
            RequestBody.create(MediaType.parse("multipart/form-data"), png))
        val url = HttpMethods.getInstance().httpApi.uploadFile(listOf(part)).blockingFirst().data!!.url1!!
        app.user.userProfile!!.userPhotoUrl = url
        // External storage is marked mounted before the picture is saved to it.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val info = openProfile()
        info.findViewById<View>(R.id.ll_head).performClick()
        val pic = launch<PicShowActivity>(shadowOf(info).nextStartedActivityForResult.intent)
        assertTrue(pic.binding.imgPic!!.controller.toString().contains(url))
        pic.binding.title.rl_tit_right.performClick()
        tapInDialog("保存图片")
        waitUntil("saved") { lastToast() == "保存成功" }
        val saved = File(Environment.getExternalStorageDirectory(), "kuaishu/Picture").listFiles()!!.single()
        assertTrue(saved.name.matches(Regex("kuaishu_\\d+\\.jpeg")) && saved.length() > 0)
    }

    @Test
    fun schoolSearchListsTheAreasMatchesAndAnUnlistedNameComesBackAsANewSchool() {
        logIn()
        val editor = launch<EditOneTextActivity>(Intent(app, EditOneTextActivity::class.java)
            .putExtra("type", "childSchool").putExtra("address", "330000,330100,330106").putExtra("data", ""))
        editor.binding.edtInput.setText("小学")
        advance(1000)
        waitUntil("schools") { editor.list.isNotEmpty() }
        assertEquals(listOf("西湖区第一实验小学", "西湖区育才小学"), editor.list.map { it.schoolName })
        typeAndDone(editor, "西湖区新建小学")
        // resultIntent holds what the editor set before finishing, so the result can be read
        // without running a caller.
        val school = shadowOf(editor).resultIntent.getSerializableExtra("data") as SchoolBean
        assertEquals(-1 to "西湖区新建小学", school.id to school.schoolName)
    }
}
