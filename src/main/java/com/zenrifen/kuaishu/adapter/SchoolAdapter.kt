/*
 * Shows one school name per row through data binding. Each row's binding is attached once when its
 * holder is created, and convert then fills it with the item that row currently shows.
 */
package com.zenrifen.kuaishu.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenrifen.kuaishu.R
import com.zenrifen.kuaishu.bean.SchoolBean
import com.zenrifen.kuaishu.databinding.ItemSchoolBinding

class SchoolAdapter(data: MutableList<SchoolBean>)  : BaseQuickAdapter<SchoolBean, BaseViewHolder>(R.layout.item_school, data) {

    override fun convert(holder: BaseViewHolder, item: SchoolBean) {
        val bind: ItemSchoolBinding? = holder.getBinding<ItemSchoolBinding>()
        bind?.name = item.schoolName
        // Applies the new name at once rather than on the next frame, so a recycled row never
        // briefly shows the previous school.
        bind?.executePendingBindings()
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Attaches the binding that getBinding looks up in convert; without it getBinding returns
        // null and the safe calls leave the row empty.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }


}
