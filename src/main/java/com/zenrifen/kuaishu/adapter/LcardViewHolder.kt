package com.zenrifen.kuaishu.adapter

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Holder for the card rows (feedback, training hall, member management). The adapters bind the
 * row with DataBindingUtil.bind in onItemViewHolderCreated and read it back as holder.binding.
 */
class LcardViewHolder(view: View) : BaseViewHolder(view) {
    /**
     * The binding attached to itemView, or null before the row is bound. The getter gets its own
     * JVM name because BaseViewHolder already has a getBinding() of the same erased signature.
     */
    val binding: ViewDataBinding?
        @JvmName("getItemBinding")
        get() = DataBindingUtil.getBinding(itemView)
}
