/*
 * Shows a list of feedback options whose checked state comes from check_indexs. The adapter only
 * reads that set, so any change to it shows up only after the affected rows are rebound.
 */
package com.zenrifen.kuaishu.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenrifen.kuaishu.R
import com.zenrifen.kuaishu.databinding.ItemFeedbackBinding

class FeedbackAdapter(data: MutableList<String>) : BaseQuickAdapter<String, LcardViewHolder>(R.layout.item_feedback, data) {
    var check_indexs:HashSet<Int> = HashSet()
    override fun onItemViewHolderCreated(viewHolder: LcardViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(baseViewHolder: LcardViewHolder, item: String) {
        val binding: ItemFeedbackBinding? = baseViewHolder.binding as ItemFeedbackBinding?
        binding?.check=check_indexs.contains(baseViewHolder.adapterPosition+1)
        binding?.tvName?.text=item
        // Every row except the last draws a divider line.
        binding?.showline=baseViewHolder.adapterPosition!=data.size-1
        binding?.executePendingBindings()
    }
}
