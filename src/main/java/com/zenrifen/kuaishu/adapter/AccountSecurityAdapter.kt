/*
 * Renders one row per account-security entry, with its name and a status label on the right.
 * Colours are looked up once when the adapter is attached to a RecyclerView and kept in two
 * fields, so convert must only run after attachment. onItemViewHolderCreated binds the layout once
 * per holder, and convert then fills that binding for each item. The phone-number row shows the
 * signed-in user's masked number; every other row takes its label and colour from the item's type
 * flag.
 */
package com.zenrifen.kuaishu.adapter

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenrifen.kuaishu.App
import com.zenrifen.kuaishu.R
import com.zenrifen.kuaishu.bean.UserMemberType
import com.zenrifen.kuaishu.databinding.ItemAccountSecurityBinding
import com.zenrifen.kuaishu.util.LocalModel

class AccountSecurityAdapter(data: MutableList<UserMemberType>) : BaseQuickAdapter<UserMemberType, LinearLayoutViewHolder>(R.layout.item_account_security, data) {
    /**
     * Both colours stay null until onAttachedToRecyclerView runs, and convert reads them with !!.
     */
    private var color_no: Int? = null
    private var color_has: Int? = null
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        color_has = ContextCompat.getColor(context, R.color.app_color7)
        color_no = ContextCompat.getColor(context, R.color.app_color69)
    }

    override fun onItemViewHolderCreated(viewHolder: LinearLayoutViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(baseViewHolder: LinearLayoutViewHolder, item: UserMemberType) {
        val binding: ItemAccountSecurityBinding? = baseViewHolder.binding as ItemAccountSecurityBinding?
        binding?.tvName?.text = item.name
        // Rows are matched by display name, not type: the "手机号码" row ignores item.type and shows
        // the current user's number through phoneCenterNoShow, passing an empty string when no
        // number is known.
        if ("手机号码"==item.name){
            binding?.tvType?.setTextColor(color_has!!)
            binding?.tvType?.text=LocalModel.phoneCenterNoShow(App.instance.user.userProfile?.phoneNum?:"")
        }else{
            // Only the exact string "1" counts as set. Any other value, including null, takes the
            // colour_no branch. The password row gets "修改"/"未设置" instead of the authorization
            // wording.
            if ("1"==item.type){
                binding?.tvType?.setTextColor(color_has!!)
                if("密码设置"==item.name ){
                    binding?.tvType?.text="修改"
                }else{
                    binding?.tvType?.text="已授权"
                }
            }else{
                binding?.tvType?.setTextColor(color_no!!)
                if("密码设置"==item.name ){
                    binding?.tvType?.text="未设置"
                }else{
                    binding?.tvType?.text="未授权"
                }
            }
        }
        binding?.executePendingBindings()
    }
}
