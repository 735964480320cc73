/*
 * Groups training records under one date, with a flag for selecting all.
 */
package com.zenrifen.kuaishu.bean

/**
日期对应的训练数据实体类
 */
class TrainingDataTimeBean {
    var time: String = ""//日期
    //这个---日期下的数据筛选赋值
    var list:List<TrainingDataBean> = ArrayList()
    var is_check = false //是否全选下面的id

}
