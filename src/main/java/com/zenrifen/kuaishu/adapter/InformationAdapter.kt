/*
 * Displays AdBean entries by handing each one to the row's data-binding variable, leaving all
 * field formatting to the item_information layout's binding expressions.
 */
package com.zenrifen.kuaishu.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenrifen.kuaishu.R
import com.zenrifen.kuaishu.bean.AdBean
import com.zenrifen.kuaishu.databinding.ItemInformationBinding

class InformationAdapter(data: MutableList<AdBean>) : BaseQuickAdapter<AdBean, BaseViewHolder>(R.layout.item_information, data) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(baseViewHolder: BaseViewHolder, item: AdBean) {
        val binding: ItemInformationBinding? = baseViewHolder.getBinding<ItemInformationBinding>()
        // executePendingBindings applies the new data right away instead of on the next frame, so
        // a recycled row never briefly shows the previous item's values.
        binding?.data=item
        binding?.executePendingBindings()
    }
}
