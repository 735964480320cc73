package com.zenrifen.kuaishu.http.upload

import java.util.concurrent.atomic.AtomicLong

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
* Describe: (进度 + 结果返回)
 */
abstract class RetrofitCallback<T : Any> : Callback<T> {

    var mSumLength: Long = 0           //文件总长度
    var uploaded = AtomicLong()//已上传长度

    /**
     * Non-2xx responses go to onFailure with the HTTP status message, so onSuccess only sees 2xx
     * replies.
     */
    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (response.isSuccessful) {
            onSuccess(call, response)
        } else {
            onFailure(call, Throwable(response.message()))
        }
    }
    /**
     * @param call
     * @param response
     * 请求成功
     */
    abstract fun onSuccess(call: Call<T>, response: Response<T>)
    /**
     * @param total    总长度
     * @param progress 当前进度
     * 文件上传进度反馈
     */
    open fun onProgress(total: Long, progress: Long) {}

    /**
     * @param progress 上传进度
     * 监听上传进度
     */
    fun onLoading(progress: Long) {
        // progress is a delta added to the running total. Chunks of 100 then 50 report 150 of
        // mSumLength.
        uploaded.addAndGet(progress)
        onProgress(mSumLength, uploaded.get())
    }

    /**
     * 置零
     */
    fun clean() {
        // Call between uploads, otherwise the next upload's progress starts from the previous
        // total.
        uploaded = AtomicLong()
        mSumLength = 0
    }
}
