/*
 * Renders member rows with a gender icon beside the name, an age or "保密" label, and a relationship
 * badge whose text and background come from Utils. The current year and three dp-to-pixel sizes
 * are computed once at construction and reused for every row. The type flag is passed to the
 * binding and switches the row's left margin between 56dp and 6dp. It is read on each convert, so
 * changing it applies on the next rebind.
 */
package com.zenrifen.kuaishu.adapter

import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenrifen.kuaishu.App
import com.zenrifen.kuaishu.R
import com.zenrifen.kuaishu.bean.OtherUser
import com.zenrifen.kuaishu.configure.MyBindAdapter
import com.zenrifen.kuaishu.databinding.ItemMemberManagementBinding
import com.zenrifen.kuaishu.util.Utils

import java.util.Calendar

import kotlin.TypeCastException

class MemberManagementAdapter(data: MutableList<OtherUser>, var type: Boolean) : BaseQuickAdapter<OtherUser, LcardViewHolder>(R.layout.item_member_management, data) {
    /**
     * The year is captured once, so ages are computed against the year the adapter was created in.
     */
    var year=0
    var d56: Int? = Utils.dip2px(App.instance, 56f)
    var d6: Int? = Utils.dip2px(App.instance, 6f)
    var d14: Int? = Utils.dip2px(App.instance, 14f)
    init {
        year = Calendar.getInstance().get(Calendar.YEAR)
    }

    override fun onItemViewHolderCreated(viewHolder: LcardViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(baseViewHolder: LcardViewHolder, item: OtherUser) {
        val binding: ItemMemberManagementBinding? = baseViewHolder.binding as ItemMemberManagementBinding?
        binding?.type = type
        // Gender "0" and "1" pick the sex_nan and sex_nv drawables, sized by the 14dp value. Any
        // other value, including null, clears all compound drawables so a recycled row does not
        // keep the previous icon.
        when (item.gender) {
            "0" -> {
                MyBindAdapter.setDrawableRight(binding?.tvName!!, d14!!.toFloat(), context.getDrawable(R.drawable.sex_nan)!!)
            }
            "1" -> {
                MyBindAdapter.setDrawableRight(binding?.tvName!!, d14!!.toFloat(), context.getDrawable(R.drawable.sex_nv)!!)
            }
            else -> {
                binding?.tvName?.setCompoundDrawables(null, null, null, null)
            }
        }
        // llContent must sit inside a RelativeLayout; otherwise the cast on the next line throws
        // ClassCastException.
        var layoutParams = binding?.llContent?.layoutParams ?: throw TypeCastException("null cannot be cast to non-null type android.widget.RelativeLayout.LayoutParams")
        layoutParams = layoutParams as RelativeLayout.LayoutParams
        if (type) layoutParams?.leftMargin = d56!! else layoutParams?.leftMargin = d6!!
        binding!!.llContent.setLayoutParams(layoutParams!!)
        binding?.user = item
        // Age is the current year minus the number before the first hyphen, so a leading segment
        // 30 below the current year gives "30岁". A birthday without a hyphen shows "保密", while a
        // non-numeric leading segment makes toInt throw.
        if (item.birthday!=null&&item.birthday!!.contains("-")){
            binding?.tvAge?.text = (year - item.birthday!!.split("-")[0].toInt()).toString() + "岁"
        }else{
            binding?.tvAge?.text = "保密"
        }
        binding?.tvIdentity?.text = Utils.getRelationshipString(item.relationship)//根据关系获取身份文本
        binding?.tvIdentity?.background =  Utils.getRelationshipBg1(item.relationship,context)//根据关系获取当身份背景
        binding?.executePendingBindings()
    }
}
