/*
 * Lists user accounts to switch between, showing each masked phone number and a check mark on the
 * one whose userId equals check_id. Both type and check_id are public vars read on every convert,
 * so changing them takes effect on the next rebind.
 */
package com.zenrifen.kuaishu.adapter

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenrifen.kuaishu.R
import com.zenrifen.kuaishu.bean.User
import com.zenrifen.kuaishu.databinding.ItemChangeUserBinding
import com.zenrifen.kuaishu.util.LocalModel

class ChangeUserAdapter(data: MutableList<User>, var type: Boolean, var check_id: Int) : BaseQuickAdapter<User, LinearLayoutViewHolder>(R.layout.item_change_user, data) {

    override fun onItemViewHolderCreated(viewHolder: LinearLayoutViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(baseViewHolder: LinearLayoutViewHolder, item: User) {
        val binding: ItemChangeUserBinding? = baseViewHolder.binding as ItemChangeUserBinding?
        binding?.type = type
        // The check mark appears only when type is false; when type is true, every row hides it.
        if (check_id==item.userProfile?.userId&&!type)  binding?.imgCheck?.visibility=View.VISIBLE
        else binding?.imgCheck?.visibility=View.GONE
        binding?.user=item
        // phoneNum must be non-null here, or the !! throws NullPointerException.
        binding?.tvName?.text = LocalModel.phoneCenterNoShow(item.userProfile?.phoneNum!!)
        binding?.executePendingBindings()
    }
}
