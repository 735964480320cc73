/*
 * One chart point: practice duration for a date, compared by value.
 */
package com.zenrifen.kuaishu.bean

data class TrainingChartDataBean(
    var num: Int, //当日练习时长
    var trainingDate: String
)
