/*
 * Sends a new or changed password to the server and reports the outcome through LiveData. Setting
 * password, or calling UpdatePassword, builds a form map with the token and hands the call to
 * submit. submit shows the loading dialog and runs the request off the main thread. On success it
 * runs the caller's step and then posts -1 to clear. On error it posts the message to toastShow
 * and hides the dialog.
 */
package com.zenrifen.kuaishu.mvvm

import androidx.lifecycle.MutableLiveData
import com.zenrifen.kuaishu.App
import com.zenrifen.kuaishu.BodyData
import com.zenrifen.kuaishu.base.BaseResult
import com.zenrifen.kuaishu.base.BaseSubScriber
import com.zenrifen.kuaishu.base.BaseViewModel
import com.zenrifen.kuaishu.base.OnBaseListener
import com.zenrifen.kuaishu.bean.User
import com.zenrifen.kuaishu.http.HttpMethods
import com.zenrifen.kuaishu.util.LocalModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

/**
 * Creates a password (setting [password] submits it) or changes one ([UpdatePassword]).
 * clear becomes -1 when the server accepts it.
 */
class PasswordViewModel : BaseViewModel() {
    var phone: MutableLiveData<String>? = MutableLiveData()
    var user = MutableLiveData<User>()
    /**
     * Receives -1 after a successful request; nothing is posted to it on failure.
     */
    var clear: MutableLiveData<Int>? = MutableLiveData()

    /**
     * The new password: setting it sends user/setPassword for [user]. On success that user, now
     * with a password, becomes the app's user.
     */
    var password: String = ""
        set(value) {
            // Every assignment sends a request, even one that repeats the same text.
            field = value
            val params = HashMap<String, String>()
            params["password"] = value
            // With no user, or no token, the token is sent empty.
            params["token"] = user.value?.token ?: ""
            submit(HttpMethods.getInstance().httpApi.setPassword(params)) {
                // Takes the user held here rather than one re-read from the server. It marks that
                // user as having a password, saves it locally and posts it on EventBus so other
                // screens pick it up. Throws if user was never set.
                val done = user.value!!
                done.hasPassword = true
                App.getInstance().user = done
                LocalModel.addUser(App.getInstance(), done)
                EventBus.getDefault().post(done)
            }
        }

    /** Sends user/modifyPassword for the app's user. */
    fun UpdatePassword(oldPassword: String, newPassword: String) {
        val params = HashMap<String, String>()
        params["oldPassword"] = oldPassword
        params["password"] = newPassword
        // Uses the app's current user, not the user field.
        params["token"] = App.getInstance().user.token ?: ""
        // Success changes no local state here; the screen learns of it only from clear.
        submit(HttpMethods.getInstance().httpApi.modifyPassword(params)) {}
    }

    private fun submit(request: io.reactivex.Observable<BaseResult<BodyData>>, done: () -> Unit) {
        dialogShow.postValue(true)
        // Starts a new thread per request. Results and callbacks come back on the main thread, so
        // done may touch App and the UI.
        request.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BaseSubScriber(object : OnBaseListener<BaseResult<BodyData>> {
                override fun onSuccess(result: BaseResult<BodyData>?) {
                    // done runs before clear is posted, so an observer of clear already sees the
                    // saved user.
                    done()
                    clear?.postValue(-1)
                }

                override fun onError(code: Int, error: String?) {
                    toastShow.postValue(error)
                    dialogShow.postValue(false)
                }

                override fun onCompleted() {
                    dialogShow.postValue(false)
                }
            }))
    }
}
