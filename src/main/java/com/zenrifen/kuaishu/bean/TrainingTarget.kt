/*
 * Per-date training goal with target, count and duration; every field starts at zero or empty.
 */
package com.zenrifen.kuaishu.bean

/**获取目标的训练实体类
 */
class TrainingTarget {
    var id: Int = 0
    var targetNumber: Int = 0
    var memberId: Int = 0//运动员id
    var trainingDate: String = ""
    var trainingUserId: Int = 0 //运动员id
    var exerciseNum: Int = 0 //锻炼次数
    var exerciseTime: Int = 0 //锻炼时长
}
