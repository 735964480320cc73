package com.zenrifen.kuaishu

import android.app.Application
import android.content.Context
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.core.MemoryChunkType
import com.google.gson.Gson
import com.zenrifen.kuaishu.bean.User

/**
 * The application: holds the current user, kept in SharedPreferences so it is restored on the
 * next start, and initialises Fresco.
 */
class App : Application() {

    /**
     * The current user; a new User when no one is logged in. Setting it stores it. (Context has a
     * hidden getUser() of its own, so the JVM names differ.)
     */
    @get:JvmName("getAppUser")
    @set:JvmName("setAppUser")
    var user: User = User()
        set(value) {
            field = value
            prefs().edit().putString(KEY_USER, Gson().toJson(value)).apply()
        }

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Buffer memory keeps the image pipeline off native memory chunks.
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY).build())
        prefs().getString(KEY_USER, null)?.let { user = Gson().fromJson(it, User::class.java) }
    }

    private fun prefs() = getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** Keeps the user and replaces only the token. */
    fun refreshToken(newToken: String) {
        user.token = newToken
        user = user
    }

    /** Forgets the current user. */
    fun loginout() {
        user = User()
    }

    companion object {
        private const val PREFS = "app_user"
        private const val KEY_USER = "user"

        @get:JvmName("instance")
        lateinit var instance: App

        @JvmStatic
        fun getInstance(): App = instance
    }
}
