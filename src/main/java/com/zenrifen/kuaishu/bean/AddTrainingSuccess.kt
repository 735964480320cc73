package com.zenrifen.kuaishu.bean

/**新增训练返回值
 */
class AddTrainingSuccess(
    var memberId: Int, //运动员id
    var trainingDateId: String
)
