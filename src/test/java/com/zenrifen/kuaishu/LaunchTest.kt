package com.zenrifen.kuaishu

import com.zenrifen.kuaishu.activity.GuideActivity
import com.zenrifen.kuaishu.activity.HomeActivity
import com.zenrifen.kuaishu.activity.LoginActivity
import com.zenrifen.kuaishu.activity.WelActivity
import com.zenrifen.kuaishu.bean.User
import com.zenrifen.kuaishu.util.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LaunchTest : AppTest() {

    private fun launchWel(): WelActivity {
        val wel = Robolectric.buildActivity(WelActivity::class.java).setup().get()
        advance(2000)
        return wel
    }

    @Test
    fun firstLaunchStoresGuidedAndGoesGuideThenHome() {
        val wel = launchWel()
        val guide = nextStarted(wel)!!
        assertEquals(GuideActivity::class.java.name, guide.component!!.className)
        assertNull(nextStarted(wel))
        assertTrue(SPUtils[app, "is_guided", false] as Boolean)
        assertTrue(wel.isFinishing)
        val guideScreen = launch<GuideActivity>(guide)
        val home = nextStarted(guideScreen)!!
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        assertTrue(guideScreen.isFinishing)
    }

    @Test
    fun laterLaunchGoesHomeWhenLoggedInAndLoginOtherwiseAndNowhereAfterBack() {
        SPUtils.put(app, "is_guided", true)
        assertEquals(LoginActivity::class.java.name, nextStarted(launchWel())!!.component!!.className)
        logIn()
        assertEquals(HomeActivity::class.java.name, nextStarted(launchWel())!!.component!!.className)

        val left = Robolectric.buildActivity(WelActivity::class.java).setup()
        left.get().onBackPressed()
        left.pause().stop().destroy()
        advance(2000)
        assertNull(nextStarted(left.get()))
    }

    @Test
    fun refreshTokenStoresTheNewTokenOrResetsAnUnknownUser() {
        SPUtils.put(app, "is_guided", true)
        val oldToken = logIn().token
        launchWel()
        waitUntil("new token") { app.user.token != oldToken }
        assertNotEquals(0, app.user.userProfile!!.userId)

        val stranger = User()
        stranger.token = "no-such-token"
        stranger.userProfile!!.userId = 99999
        app.user = stranger
        launchWel()
        waitUntil("user reset") { app.user.userProfile!!.userId == 0 }
        assertNotEquals("no-such-token", app.user.token)
    }
}
