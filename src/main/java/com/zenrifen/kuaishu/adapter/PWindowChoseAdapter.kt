/*
 * Lists members in a popup chooser, showing only each member's memberName. The binding is created
 * once per holder in onItemViewHolderCreated and reused by convert for every item that holder
 * displays.
 */
package com.zenrifen.kuaishu.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenrifen.kuaishu.R
import com.zenrifen.kuaishu.bean.OtherUser
import com.zenrifen.kuaishu.databinding.ItemPopChoseBinding

class PWindowChoseAdapter(data: MutableList<OtherUser>) : BaseQuickAdapter<OtherUser, BaseViewHolder>(R.layout.item_pop_chose, data) {
    override fun convert(holder: BaseViewHolder, item: OtherUser) {
        // Because of the safe calls, a holder with no attached binding is left as laid out instead
        // of throwing.
        val binding: ItemPopChoseBinding? = holder.getBinding<ItemPopChoseBinding>()
        binding?.setName(item.memberName)
        binding?.executePendingBindings()
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
