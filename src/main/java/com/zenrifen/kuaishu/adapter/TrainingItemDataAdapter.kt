/*
 * Shows the records of one group, list[index].list, as rows with count, start time, exercise
 * duration and member name, and indents the picture when type is false. The adapter is also the
 * rows' click handler through data binding. Tapping the content opens a detail screen for the
 * matching member, and tapping the check mark toggles the record and recomputes the group's
 * checked flag. The context must be a TrainingDataActivity, since its users and adapter are read
 * and refreshed.
 */
package com.zenrifen.kuaishu.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.zenrifen.kuaishu.App
import com.zenrifen.kuaishu.R
import com.zenrifen.kuaishu.activity.training.TrainingDataActivity
import com.zenrifen.kuaishu.activity.training.TrainingDataDetailActivity
import com.zenrifen.kuaishu.bean.OtherUser
import com.zenrifen.kuaishu.bean.TrainingDataTimeBean
import com.zenrifen.kuaishu.databinding.ItemItemTrainingDataBinding
import com.zenrifen.kuaishu.listener.ItemClickEvent
import com.zenrifen.kuaishu.util.Utils

class TrainingItemDataAdapter(
    internal var context: Context,
    internal var list: List<TrainingDataTimeBean>,
    internal var index: Int,
    internal var type: Boolean
) : RecyclerView.Adapter<TrainingItemDataAdapter.ViewHolder>(), ItemClickEvent {
    /**
     * 11dp converted to pixels once in init; doubled, it becomes the picture's left margin.
     */
    var d11: Int? = null

    init {
        d11 = Utils.dip2px(App.getInstance(), 11f)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_item_training_data, parent, false)
        val binding: ItemItemTrainingDataBinding = ItemItemTrainingDataBinding.bind(view)
        val holder = ViewHolder(view)
        holder.binding = binding
        return holder
    }

    inner class ViewHolder(aview: View) :
        RecyclerView.ViewHolder(aview) {
        lateinit var binding: ItemItemTrainingDataBinding
    }
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        // Lets the layout's click bindings call ItemClick with this row's position.
        holder.binding.eventhandler = this
        holder.binding.position = position
        holder.binding.type = type
        holder.binding.data = list[index].list.get(position)
        holder.binding.tvCount.text =
            "跳绳个数:" + list[index].list.get(position).countingNumber + "个"
        // "yyyy-MM-dd HH:mm..." is shown as "yyyy年MM月dd日 HH:mm..."; other formats are shown as-is
        if (list[index].list.get(position).startTime?.contains("-")!!) {
            // A null startTime makes the !! throw; with a space, only the first two split parts
            // are used.
            if (list[index].list.get(position).startTime?.contains(" ")!!) {
                val date = list[index].list.get(position).startTime?.split(" ")
                val time = date?.get(0)?.split("-")
                holder.binding.tvTime.text = time?.get(0) + "年" + time?.get(1) + "月" + time?.get(2) + "日 " + date?.get(1)
            } else {
                holder.binding.tvTime.text = list[index].list.get(position).startTime
            }
        } else {
            holder.binding.tvTime.text = list[index].list.get(position).startTime
        }
        // The view may be absent from the binding, so the text is only set when it exists.
        holder.binding.tvVideoTime?.let {
            it.text =
                Utils.secToTime(list[index].list.get(position).exerciseTime?.toInt()!!)
        }
        holder.binding.tvName.text = list[index].list.get(position).memberName
        val param: ConstraintLayout.LayoutParams =
            holder.binding.imgPic.layoutParams as ConstraintLayout.LayoutParams
        // True puts the picture flush left; false indents it by twice d11, i.e. 22dp.
        if (type) {
            param.leftMargin = 0
        } else {
            param.leftMargin = d11!! * 2
        }
        holder.binding.imgPic.layoutParams = param
        // Applies the bound values now, so a recycled row does not show the previous record's
        // data.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int {
        // Counts the records of the selected group, not the number of groups.
        return list[index].list.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun ItemClick(v: View, position: Int) {
        when (v.id) {
            R.id.cl_content -> {
                var intent = Intent(context, TrainingDataDetailActivity::class.java)
                var user: OtherUser? = null
                // The row's memberId is matched against the activity's users; with no match,
                // nothing is launched.
                val users = (context as TrainingDataActivity).model.users.value
                for (i in 0..<users!!.size) {
                    if (list[index].list.get(position).memberId
                        == users[i].memberId
                    ) {
                        user = users[i]
                        break
                    }
                }
                if (user != null) {
                    intent.putExtra("user", user)
                    intent.putExtra("data", list[index].list.get(position))
                    context.startActivity(intent)
                }
            }

            R.id.img_check -> {
                // Flips this record's flag, then setAllclick syncs the group flag, and the
                // activity's adapter is refreshed to show both.
                list?.get(index)?.list?.get(position)
                    ?.is_check = !list!!.get(index)?.list?.get(position)?.is_check!!
                setAllclick()
                (context as TrainingDataActivity).adapter?.notifyDataSetChanged()
            }
        }
    }
    /**
     * Marks the group checked only if every record is checked, returning at the first unchecked
     * one; an empty group ends up checked.
     */
    fun setAllclick() {
        for (i  in 0..<list[index].list.size) {
            if (!list!![index]!!.list.get(i)?.is_check!!) {
                list!![index]?.is_check = false
                return
            }
        }
        list!![index]?.is_check = true
    }
}
