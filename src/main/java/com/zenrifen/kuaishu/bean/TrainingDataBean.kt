/*
 * Serializable record of one training session: who trained, when, the training and sport type,
 * counts and video URLs. Most fields are nullable and start as null, while videoUrl, videoPhotoUrl
 * and trainingDate start empty.
 */
package com.zenrifen.kuaishu.bean

import java.io.Serializable

/**维护图一些数据的实体类
 */
class TrainingDataBean : Serializable {
    var id: Int? = null
    //membername
    var memberName = ""
    var videoUrl: String = ""
    var trainingDate: String = ""
    var memberId: Int? = null
    /**
     * Nullable, but it starts as an empty string rather than null.
     */
    var startTime: String? = ""
    var trainingTarget: String? = null
    var trainingUserId: Int? = null//运动员id
    var extData: String? = null//额外信息
    var exerciseTime: String? = null
    var countingNumber: String? = null//计次
    var trainingType: String? = null//自由训练or测试训练
    var sportType: String? = null//体育类型

    var videoPhotoUrl: String = ""

    //编辑的状态
    var is_check = false
}
