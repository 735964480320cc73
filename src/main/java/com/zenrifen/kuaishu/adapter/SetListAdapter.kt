/*
 * Renders settings rows from string maps using the keys name, icon and tips. Icon size and the
 * divider line depend on fixed row positions, not on the map contents, so the look depends on the
 * order of the list's entries.
 */
package com.zenrifen.kuaishu.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenrifen.kuaishu.R
import com.zenrifen.kuaishu.databinding.ItemSetListBinding

class SetListAdapter(data: MutableList<Map<String, String>>) : BaseQuickAdapter<Map<String, String>, BaseViewHolder>(R.layout.item_set_list, data) {
    override fun convert(holder: BaseViewHolder, item: Map<String, String>) {
        val binding = holder.getBinding<ItemSetListBinding>()
        // A missing key yields null, which is set as the text.
        binding?.tvName?.text = item["name"]
        binding?.tvIcon?.text = item["icon"]
        binding?.tips = item["tips"]
        // Rows 0 and 2 get a 22 icon and every other row gets 20; for example, row 3 gets 20.
        if (holder.adapterPosition == 0 || holder.adapterPosition == 2) {
            binding?.tvIcon?.textSize = 22f
        } else {
            binding?.tvIcon?.textSize = 20f
        }
        // Only rows 1 and 5 show the line; every other position hides it.
        binding?.showline = holder.adapterPosition == 1 || holder.adapterPosition == 5
        binding?.executePendingBindings()
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Lets getBinding in convert find this row's binding.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

}
