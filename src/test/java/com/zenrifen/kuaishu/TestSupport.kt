package com.zenrifen.kuaishu

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.zenrifen.kuaishu.bean.User
import com.zenrifen.kuaishu.http.HttpMethods
import com.zenrifen.kuaishu.stub.BackendServer
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/** The backend stand-in, started once on a free port; the app reaches it through its setting. */
object Backend {
    val server: BackendServer by lazy {
        val s = BackendServer.start(0)
        System.setProperty("kuaishu.api", s.baseUrl)
        System.setProperty("kuaishu.dingtalk.api", s.baseUrl)
        s
    }
    private val phones = AtomicInteger(0)

    /** A phone number no other test uses. */
    fun newPhone(): String = "139" + String.format("%08d", phones.incrementAndGet() + (System.nanoTime() % 1000) * 10000)

    /** Creates an account through the app's own API (SMS login, then a password) and returns its user. */
    fun newAccount(phone: String = newPhone(), password: String = "secret1"): User {
        val api = HttpMethods.getInstance().httpApi
        api.sendCaptcha(mapOf("phoneNum" to phone, "templateType" to "01")).blockingFirst()
        val user = api.login(mapOf("phoneNum" to phone, "captcha" to server.lastCaptcha(phone), "loginType" to "2"))
            .blockingFirst().data!!
        api.setPassword(mapOf("password" to password, "token" to user.token!!)).blockingFirst()
        user.hasPassword = true
        return user
    }
}

/** Base of the app's tests: backend up, a fresh EventBus, helpers to wait on the main looper. */
abstract class AppTest {
    @Before
    fun setUpApp() {
        Backend.server
        // EventBus is a process-wide singleton: start each test with no subscribers left over.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.MODIFY_AUDIO_SETTINGS)
    }

    val app: App get() = App.getInstance()

    /** Stops the timers a test started (the SMS countdowns tick on the computation threads), so none posts into the next test. */
    @After
    fun stopTimers() {
        Schedulers.computation().shutdown()
        Schedulers.computation().start()
    }

    /** Runs the main looper until [done] holds; network answers arrive on it. */
    fun waitUntil(what: String = "condition", timeoutMs: Long = 10000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    /** Lets [ms] of the main looper's clock pass. */
    fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS)

    fun logIn(user: User = Backend.newAccount()): User {
        app.user = user
        return user
    }

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

    /** The view with this id in the newest dialog on screen that has one (a loading dialog may show above it). */
    fun dialogView(id: Int): View? =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.findViewById<View>(id) }.lastOrNull()

    /** The next activity [from] started, or null. */
    fun nextStarted(from: Activity): Intent? = shadowOf(from).nextStartedActivity

    /** Starts the activity an intent names, as the system would. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> launch(intent: Intent): T {
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }
}
