/*
 * Shows training records grouped by day. Each group row has a date header, an all-check toggle and
 * a nested vertical list drawn by TrainingItemDataAdapter, which receives the same list and the
 * group's index. The type flag picks one of two header styles and is passed on to the nested
 * adapter. Clicks come back through ItemClick because each binding's eventhandler is this adapter.
 */
package com.zenrifen.kuaishu.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenrifen.kuaishu.App
import com.zenrifen.kuaishu.R
import com.zenrifen.kuaishu.bean.TrainingDataTimeBean
import com.zenrifen.kuaishu.databinding.ItemTrainingDataBinding
import com.zenrifen.kuaishu.listener.ItemClickEvent
import com.zenrifen.kuaishu.util.Utils

class TrainingDataAdapter(
    internal var context: Context,
    internal var list: MutableList<TrainingDataTimeBean>,
    internal var type: Boolean
) : RecyclerView.Adapter<TrainingDataAdapter.ViewHolder>(), ItemClickEvent {

    /**
     * Pixel size of 11dp, computed once when the adapter is created; doubled as the header's left
     * margin when type is false.
     */
    var d11: Int? = Utils.dip2px(App.getInstance(), 11f)

    /**
     * The binding is set in onCreateViewHolder before any bind; reading it earlier would throw
     * because it is lateinit.
     */
    inner class ViewHolder(aview: View) : RecyclerView.ViewHolder(aview) {
        lateinit var binding: ItemTrainingDataBinding
    }

    /**
     * Ids are positions, so an id belongs to a slot rather than to a record.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainingDataAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_training_data, parent, false)
        val binding = ItemTrainingDataBinding.bind(view)
        var holder = ViewHolder(view)
        holder.binding = binding
        return holder

    }

    override fun onBindViewHolder(holder: TrainingDataAdapter.ViewHolder, position: Int) {
        holder.binding.eventhandler = this
        holder.binding.position = position
        holder.binding.type = type
        holder.binding.check = list[position].is_check
        // A time of the form A-B-C is shown as A年B月C日. A time without a dash leaves the header
        // text as it was before this bind.
        if (list[position].time.contains("-")) {
            var thistime = list[position].time.split("-")
            holder.binding.tvThistime.text = thistime[0]+ "年" + thistime[1]+ "月" + thistime[2]+ "日"
        }

        // The params are changed in place and set back on the view so the new margin is applied.
        var params:ConstraintLayout.LayoutParams = holder.binding.tvThistime?.layoutParams as ConstraintLayout.LayoutParams
        if(type){
            params.leftMargin = 0
            holder.binding.tvThistime?.textSize = 16f
        }else{
            // For example, if 11dp is 33px, the margin becomes 66px.
            params.leftMargin = d11!!*2
            holder.binding.tvThistime?.textSize = 18f
        }
        holder.binding.tvThistime.layoutParams = params

        // The first bind creates the nested adapter. A recycled holder keeps its nested adapter,
        // which is pointed at the new group index and type and then redrawn.
        if(holder.binding.rvData.adapter == null){
            holder.binding.rvData.layoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL,false)
            holder.binding.rvData.adapter = TrainingItemDataAdapter(context,list,position,type)
        }else{
            (holder.binding.rvData.adapter as TrainingItemDataAdapter).index = position
            (holder.binding.rvData.adapter as TrainingItemDataAdapter).type = type
            holder.binding.rvData.adapter?.notifyDataSetChanged()
        }
        holder.binding.executePendingBindings()
    }

    /**
     * Flips the clicked group's check and copies the new value to every entry in that group.
     * notifyDataSetChanged rebinds all groups, so the nested lists redraw with the new state.
     */
    override fun ItemClick(view: View, position: Int) {
        when (view.id) {
            R.id.img_allcheck -> {
                list[position].is_check = !list[position].is_check
                for (i in 0 until list[position].list.size) {
                    list[position].list[i].is_check = list[position].is_check
                }
                notifyDataSetChanged()
            }

        }
    }
}
