/*
 * Declares the app's HTTP endpoints as one Retrofit interface. Most methods post a string-keyed
 * map as the JSON body and get back a BaseResult envelope wrapping the bean for that endpoint, so
 * callers check the shared envelope first and then read its data. The interface holds no state and
 * needs no call order; each caller builds a fresh map per request. Three calls break the pattern.
 * One posts to an absolute URL on another host with signed query parameters and returns its bean
 * without the envelope. One GETs any full URL given at call time and yields the raw ResponseBody.
 * File upload is the only multipart request.
 */
package com.zenrifen.kuaishu.http

import com.zenrifen.kuaishu.BodyData
import com.zenrifen.kuaishu.base.BaseResult
import com.zenrifen.kuaishu.base.CheckHasThirdPartyAccount
import com.zenrifen.kuaishu.base.WheelRes
import com.zenrifen.kuaishu.bean.AdBean
import com.zenrifen.kuaishu.bean.DingLoginBean
import com.zenrifen.kuaishu.bean.OtherUser
import com.zenrifen.kuaishu.bean.RefreshToken
import com.zenrifen.kuaishu.bean.SchoolBean
import com.zenrifen.kuaishu.bean.ShareBean
import com.zenrifen.kuaishu.bean.ThirdStatus
import com.zenrifen.kuaishu.bean.TrainingChartDataBean
import com.zenrifen.kuaishu.bean.TrainingDataBean
import com.zenrifen.kuaishu.bean.TrainingTarget
import com.zenrifen.kuaishu.bean.UpdataMyInfoBean
import com.zenrifen.kuaishu.bean.UploadFileBean
import com.zenrifen.kuaishu.bean.User

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit service. Relative paths resolve against the base URL of the Retrofit instance that
 * creates it, and every call returns an RxJava Observable, so no request is sent until it is
 * subscribed. Wildcards are suppressed because Retrofit refuses them in body types.
 */
@JvmSuppressWildcards
interface HttpApi {

    /**
     * Map keys are the server's field names. The interface neither checks nor adds any, so a
     * missing or misspelled key only shows up in the server's reply inside BaseResult.
     */
    @POST("area/getTownsByCountryId")
    fun getTownsByCountryId(@Body bodyData: Map<String, String>): Observable<BaseResult<List<WheelRes>>>

    @POST("user/checkHasThirdPartyAccount")
    fun checkHasThirdPartyAccount(@Body bodyData: Map<String, String>): Observable<BaseResult<CheckHasThirdPartyAccount>>

    @POST("school/searchSchools")
    fun searchSchools(@Body bodyData: Map<String, String>): Observable<BaseResult<List<SchoolBean>>>

    /**
     * Calendar data comes back as plain strings rather than a bean, so the caller does any parsing
     * of those values.
     */
    @POST("training/getCalendarTrainingData")
    fun getCalendarTrainingData(@Body bodyData: Map<String, String>): Observable<BaseResult<List<String>>>

    @POST("training/getMemberDailyCount")
    fun getMemberDailyCount(@Body bodyData: Map<String, String>): Observable<BaseResult<TrainingTarget>>

    @POST("share/shareRecord")
    fun shareRecord(@Body bodyData: Map<String, String>): Observable<BaseResult<ShareBean>>

    @POST("training/getTrainingRecordList")
    fun getTrainingRecordList(@Body bodyData: Map<String, String>): Observable<BaseResult<List<TrainingDataBean>>>

    @POST("training/getTrainingChartData")
    fun getTrainingChartData(@Body bodyData: Map<String, String>): Observable<BaseResult<List<TrainingChartDataBean>>>

    /**
     * The query, unbind and bind calls all return the same ThirdStatus envelope. The account
     * screen reads per-platform fields only from this query; after a bind or unbind it sets its
     * own flag instead of reading the reply.
     */
    @POST("security/queryThirdPartyBindStatus")
    fun queryThirdPartyBindStatus(@Body bodyData: Map<String, String>): Observable<BaseResult<ThirdStatus>>

    @POST("security/unbindThirdParty")
    fun unbindThirdParty(@Body bodyData: Map<String, String>): Observable<BaseResult<ThirdStatus>>

    @POST("security/bindThirdParty")
    fun bindThirdParty(@Body bodyData: Map<String, String>): Observable<BaseResult<ThirdStatus>>


    /**
     * Returns only a String payload, so the caller gets no updated target object back from this
     * call.
     */
    @POST("training/setMemberTrainingTarget")
    fun setMemberTrainingTarget(@Body bodyData: Map<String, String>): Observable<BaseResult<String>>

    @POST("news/getDailyNewsList")
    fun getDailyNewsList(@Body bodyData: Map<String, String>): Observable<BaseResult<List<AdBean>>>

    @POST("user/changeUserPhoneNum")
    fun changeUserPhoneNum(@Body bodyData: Map<String, String>): Observable<BaseResult<BodyData>>

    /**
     * Values are nullable here, as in updateMember and modifyUserBaseInfo, so callers may pass
     * absent fields. Whether a null is written or dropped depends on the converter of the Retrofit
     * instance.
     */
    @POST("member/addMember")
    fun addTrainingMember(@Body bodyData: Map<String, String?>): Observable<BaseResult<String>>

    @POST("member/updateMember")
    fun updateMember(@Body bodyData: Map<String, String?>): Observable<BaseResult<String>>

    /**
     * Values are typed Any, as in DeleteTraining and finishTraining, so the body may carry entries
     * that are not strings, such as id collections.
     */
    @POST("member/batchDeleteMemberByIds")
    fun deleteMember(@Body bodyData: Map<String, Any>): Observable<BaseResult<String>>

    @POST("member/getMembers")
    fun getMembers(@Body bodyData: Map<String, String>): Observable<BaseResult<List<OtherUser>>>

    @POST("training/batchDeleteByRecordIds")
    fun DeleteTraining(@Body bodyData: Map<String, Any>): Observable<BaseResult<String>>

    @POST("user/modifyPassword")
    fun modifyPassword(@Body bodyData: Map<String, String>): Observable<BaseResult<BodyData>>

    @POST("captcha/checkCaptcha")
    fun checkCaptcha(@Body bodyData: Map<String, String>): Observable<BaseResult<BodyData>>

    @POST("user/resetPassword")
    fun resetPassword(@Body bodyData: Map<String, String>): Observable<BaseResult<BodyData>>

    @POST("user/resetPassCaptcha")
    fun resetPassCaptcha(@Body bodyData: Map<String, String>): Observable<BaseResult<BodyData>>

    @POST("suggestion/feedback")
    fun feedback(@Body bodyData: Map<String, String>): Observable<BaseResult<String>>

    @POST("training/finishTraining")
    fun finishTraining(@Body bodyData: Map<String, Any>): Observable<BaseResult<String>>


    @POST("user/setPassword")
    fun setPassword(@Body bodyData: Map<String, String>): Observable<BaseResult<BodyData>>

    @POST("captcha/sendCaptcha")
    fun sendCaptcha(@Body bodyData: Map<String, String>): Observable<BaseResult<String>>

    /**
     * Login and register share the same body shape and both return a User.
     */
    @POST("user/login")
    fun login(@Body bodyData: Map<String, String>): Observable<BaseResult<User>>

    @POST("user/register")
    fun register(@Body bodyData: Map<String, String>): Observable<BaseResult<User>>

    /**
     * Returns a RefreshToken bean rather than a full User, unlike login and register.
     */
    @POST("user/refreshToken")
    fun refreshToken(@Body bodyData: Map<String, String>): Observable<BaseResult<RefreshToken>>


    @POST("user/logout")
    fun logout(@Body bodyData: Map<String, String>): Observable<BaseResult<User>>

    @POST("user/modifyUserBaseInfo")
    fun modifyUserBaseInfo(@Body bodyData: Map<String, String?>): Observable<BaseResult<UpdataMyInfoBean>>

    @Multipart
    @POST("uploadFile")
    fun uploadFile(@Part parts: List<MultipartBody.Part>): Observable<BaseResult<UploadFileBean>>

    /**
     * 钉钉登录
     */
    @POST("https://oapi.dingtalk.com/sns/getuserinfo_bycode")
    fun ding_getuserinfo_bycode(@Body bodyData: Map<String, String>, @Query("accessKey") accessKey: String, @Query("timestamp") timestamp: String, @Query(encoded = true, value = "signature") signature: String): Observable<DingLoginBean>


    /**
     * 下载文件
     */
    @GET
    fun downloadPicFromNet(@Url fileUrl: String): Observable<ResponseBody>


}
