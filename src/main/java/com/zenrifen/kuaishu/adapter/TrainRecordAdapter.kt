/*
 * Lists training records with jump count, thumbnail, formatted start time, exercise time and one
 * shared name. Each row's binding is attached when its holder is created and read back in convert.
 */
package com.zenrifen.kuaishu.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenrifen.kuaishu.R
import com.zenrifen.kuaishu.bean.TrainingDataBean
import com.zenrifen.kuaishu.databinding.ItemTrainrecordBinding
import com.zenrifen.kuaishu.util.Utils

class TrainRecordAdapter(data: MutableList<TrainingDataBean>) : BaseQuickAdapter<TrainingDataBean, BaseViewHolder>(R.layout.item_trainrecord, data) {

    /**
     * Shown in every row; a new value appears only in rows bound after it is set.
     */
    var name = ""

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(baseViewHolder: BaseViewHolder, item: TrainingDataBean) {
        val binding: ItemTrainrecordBinding? = baseViewHolder.getBinding<ItemTrainrecordBinding>()
        binding?.tvCount?.text = "跳绳个数:" + item.countingNumber + "个"
        binding?.logo = item.videoPhotoUrl
        // startTime must be non-null, or the non-null assertions throw. A value containing both a
        // dash and a space, such as A-B-C T, is split at the space and then at the dashes and
        // shown as A年B月C日 T. Any other value is shown unchanged.
        if (item.startTime?.contains("-")!! && item.startTime?.contains(" ")!!) {
            val start = item.startTime?.split(" ")
            val date = start?.get(0)?.split("-")
            binding?.tvTime?.text = date?.get(0) + "年" + date?.get(1) + "月" + date?.get(2) + "日 " + start?.get(1)
        } else {
            binding?.tvTime?.text = item.startTime
        }
        // exerciseTime must be non-null and convertible with toInt before it is formatted by
        // Utils.secToTime.
        binding?.tvVideoTime?.text = Utils.secToTime(item.exerciseTime?.toInt()!!)
        binding?.tvName?.text = name
        binding?.executePendingBindings()
    }
}
