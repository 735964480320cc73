/*
 * Lists other users with one highlighted row and a divider under every row except the last. Rows
 * use LcardViewHolder, whose binding is attached when the holder is created and cast to
 * ItemTrainingHallBinding in convert.
 */
package com.zenrifen.kuaishu.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenrifen.kuaishu.App
import com.zenrifen.kuaishu.R
import com.zenrifen.kuaishu.bean.OtherUser
import com.zenrifen.kuaishu.databinding.ItemTrainingHallBinding
import com.zenrifen.kuaishu.util.Utils

class TrainingHallAdapter(data: MutableList<OtherUser>) : BaseQuickAdapter<OtherUser, LcardViewHolder>(R.layout.item_training_hall, data) {

    /**
     * Pixel sizes for 56dp and 6dp, computed once when the adapter is created.
     */
    var d56: Int? = Utils.dip2px(App.getInstance(), 56f)
    var d6: Int? = Utils.dip2px(App.getInstance(), 6f)

    /**
     * Adapter position of the highlighted row, 0 at first; a new value shows only in rows bound
     * after it is set.
     */
    var check_index = 0

    override fun onItemViewHolderCreated(viewHolder: LcardViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(baseViewHolder: LcardViewHolder, item: OtherUser) {
        val binding: ItemTrainingHallBinding? = baseViewHolder.binding as ItemTrainingHallBinding?
        binding?.user = item
        binding?.check = check_index == baseViewHolder.adapterPosition
        // The relationship value is turned into display text by Utils.getRelationshipString.
        binding?.tvType?.text = Utils.getRelationshipString(item.relationship)
        // With 4 items, rows 0 to 2 show the line and row 3 does not.
        binding?.showline = baseViewHolder.adapterPosition != data.size-1
        binding?.executePendingBindings()
    }
}
