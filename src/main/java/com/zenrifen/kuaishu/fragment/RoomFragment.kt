/*
 * This fragment shows a news list and a seven-day area chart of training counts, and lets the user
 * pick a member and a date range. It reads everything from a MainViewModel scoped to the hosting
 * activity, so its LiveData outlives this fragment's view. initView binds the layout, connects the
 * list and the pull-to-refresh control to the model, and registers observers. Those observers
 * refresh the list, redraw the chart, update the date label or open the member popup whenever the
 * shared values change. updataChart turns model.selectDay and model.chartlist into axis labels and
 * padded values for the chart view. Clicks routed through the binding's event land in onClick,
 * which hands work to the model, a calendar dialog or LocalModel.
 */
package com.zenrifen.kuaishu.fragment

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.PopupWindow

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zenrifen.kuaishu.App
import com.zenrifen.kuaishu.R
import com.zenrifen.kuaishu.aainfographicslib.aachartcreator.AAChartFontWeightType
import com.zenrifen.kuaishu.aainfographicslib.aachartcreator.AAChartLineDashStyleType
import com.zenrifen.kuaishu.aainfographicslib.aachartcreator.AAChartModel
import com.zenrifen.kuaishu.aainfographicslib.aachartcreator.AAChartType
import com.zenrifen.kuaishu.aainfographicslib.aachartcreator.AAOptionsConstructor
import com.zenrifen.kuaishu.aainfographicslib.aachartcreator.AASeriesElement
import com.zenrifen.kuaishu.aainfographicslib.aaoptionsmodel.AACrosshair
import com.zenrifen.kuaishu.aainfographicslib.aaoptionsmodel.AALabels
import com.zenrifen.kuaishu.aainfographicslib.aaoptionsmodel.AAMarker
import com.zenrifen.kuaishu.aainfographicslib.aaoptionsmodel.AAOptions
import com.zenrifen.kuaishu.aainfographicslib.aaoptionsmodel.AAStyle
import com.zenrifen.kuaishu.aainfographicslib.aaoptionsmodel.AATooltip
import com.zenrifen.kuaishu.aainfographicslib.aatools.AAGradientColor
import com.zenrifen.kuaishu.aainfographicslib.aatools.AALinearGradientDirection
import com.zenrifen.kuaishu.activity.WebViewActivity
import com.zenrifen.kuaishu.adapter.InformationAdapter
import com.zenrifen.kuaishu.base.BaseFragment
import com.zenrifen.kuaishu.bean.AdBean
import com.zenrifen.kuaishu.bean.TrainingChartDataBean
import com.zenrifen.kuaishu.configure.MyLinearLayoutManager
import com.zenrifen.kuaishu.configure.RecyclerViewDecoration.RecycleViewDivider
import com.zenrifen.kuaishu.databinding.FragmentRoomBinding
import com.zenrifen.kuaishu.listener.ItemClickEvent
import com.zenrifen.kuaishu.listener.OnCalendarDialogListener
import com.zenrifen.kuaishu.listener.OnClickListener
import com.zenrifen.kuaishu.mvvm.MainViewModel
import com.zenrifen.kuaishu.util.LocalModel
import com.zenrifen.kuaishu.util.MyPopupWindowUtil
import com.zenrifen.kuaishu.util.Utils
import com.zenrifen.kuaishu.widget.calendarlibrary.model.CalendarDay
import com.zenrifen.kuaishu.widget.calendarlibrary.model.CalendarSelectDay
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import java.util.Calendar
import java.util.Date

class RoomFragment : BaseFragment<FragmentRoomBinding>(), OnClickListener {


    override fun getResourceId(): Int {
        return R.layout.fragment_room
    }

    override fun initView(view: View) {

        // This must run before the adapter is built, because the adapter reads model.adList.value
        // with !! and throws if it is null.
        model = ViewModelProviders.of(activity!!).get(MainViewModel::class.java)
        binding.model = model
        binding.lifecycleOwner = this
        binding.event = this

        binding.title.setTitle("快数")

        binding.title.setBackVissble(false)


        // The adapter holds the list object adList has at this moment; the observer below only
        // calls notifyDataSetChanged and passes no new list.
        adapter = InformationAdapter(model.adList.value!!)

        binding.rvInformation.layoutManager = MyLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvInformation.addItemDecoration(RecycleViewDivider(activity, LinearLayoutManager.HORIZONTAL, 1, resources.getColor(R.color.line3_color)))
        binding.rvInformation.adapter = adapter
        // The empty view shows while the adapter's list has no items.
        adapter.setEmptyView(R.layout.view_no_data)

        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("title", "资讯")
                // The link is built from the tapped row's id, looked up by position in adList,
                // plus the current user's token.
                intent.putExtra("TARGET_URL", "https://www.app.example/backend.html#/news?id=" +
                        "${model.adList.value?.get(position)?.id}" +
                        "&token=" + App.instance.user.token)
                startActivity(intent)
            }
        })


        // Refresh and load-more only ask the model for data; both spinners are stopped in the
        // adList observer once new data arrives.
        binding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                model.refreshAdItems()
            }
        })

        binding.refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                model.loadMoreAdItems()
            }
        })


        // Both finish calls run on every update, so whichever spinner is active stops no matter
        // which action caused the update.
        model.adList.observe(viewLifecycleOwner, Observer<List<AdBean>> { data ->
            adapter.notifyDataSetChanged()
            binding.rvInformation.invalidateItemDecorations()
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
        })

        // The member popup opens only while isVisibleToUser is true for this fragment.
        model.showChoseUser.observe(viewLifecycleOwner, Observer<Int> {
            if (this.isVisibleToUser) {
                showPopWindow()
            }
        })
        model.chartlist.observe(viewLifecycleOwner, Observer<List<TrainingChartDataBean>> { updataChart() })
        model.selectDay.observe(viewLifecycleOwner, Observer<CalendarSelectDay<CalendarDay>> { t -> binding.tvChoseDay.text = Utils.getTimeString(t!!.firstSelectDay, t!!.lastSelectDay) })

        // The first draw uses the current values directly; chartlist.value must already be
        // non-null because updataChart dereferences it with !!.
        updataChart()
    }


    /**
     * The gradient runs from an opaque orange at offset 0 to the same hue at alpha 0.1 at offset
     * 1, drawn top to bottom under the line.
     */
    val stopsArr: Array<Any> = arrayOf(
            arrayOf<Any>(0, "rgba(225,157,55,1)"),
            arrayOf<Any>(1, "rgba(255,157,55,0.1)")
    )
    val linearGradientColor = AAGradientColor.linearGradient(
            AALinearGradientDirection.ToBottom,
            stopsArr
    )

    /**
     * The chart covers the seven days that end on the last selected day, walking backward one day
     * at a time. Days with a matching record take its num, and all other days take 0. maxNum
     * tracks the largest num in the window and sets the axis top.
     */
    private fun updataChart() {
        //填充  坐标日期   数据  最大值

        val xAxes = ArrayList<String>()
        val data = ArrayList<Any>()

        var maxNum = 0
        // If selectDay has no value, calendar is null and the !! below throws on the first pass.
        val day = model.selectDay.value?.lastSelectDay
        val calendar = day?.toCalendar()
        //做标轴显示时间为一周
        for (i in 0..6) {
            var hasValue = false
            val day = CalendarDay(calendar?.get(Calendar.YEAR)!!,
                    calendar.get(Calendar.MONTH),
                    calendar[Calendar.DAY_OF_MONTH])
            // Each day is inserted at the front while the calendar moves backward. The last day
            // goes in first and earlier days are placed before it, so both lists end up oldest to
            // newest.
            xAxes.add(0, day.toStringChoseNoYear())
            // A day matches when its toString equals trainingDate; only the first matching record
            // counts because of the break.
            for (j in model.chartlist.value!!.indices) {
                if (day.toString() == model.chartlist.value?.get(j)?.trainingDate) {
                    hasValue = true
                    if (maxNum < model.chartlist.value?.get(j)?.num!!) {
                        maxNum = model.chartlist.value?.get(j)?.num!!
                    }
                    data.add(0, model.chartlist.value?.get(j)?.num!!)
                    break
                }
            }
            if (!hasValue) {
                data.add(0, 0)
            }
            calendar.add(Calendar.DAY_OF_MONTH, -1)
        }

        // Leaves headroom so the highest point sits at about 85% of the axis. Integer math, so
        // maxNum 170 gives 200 and maxNum 10 gives 11. It is at least 5, so the tick interval
        // below is at least 1 even when the week's counts are all 0 to 4.
        var tick = maxOf(maxNum * 100 / 85, 5)
        val cal = Calendar.getInstance()
        if (model.chartlist.value!!.size > 0) {
            val time = Utils.string2MillisDay(model.chartlist.value?.get(0)?.trainingDate!!)
            cal.time = Date(time)
            cal.add(Calendar.DAY_OF_MONTH, -1)
        }
        // The first and last values are copied into blank-labelled slots at both ends, giving 9
        // points. With the x axis limited to 1..7 below, only the seven real days are labelled,
        // and the area still reaches the chart edges.
        data.add(0, data[0])
        xAxes.add(0, "")

        data.add(data.size, data[data.size - 1])
        xAxes.add(xAxes.size, "")

        // When there are no records, the message view is shown, the axis top is fixed at 200 and
        // the series is emptied.
        if (model.chartlist.value!!.size <= 0) {
            binding.tvNoChart.visibility = View.VISIBLE
            tick = 200
            data.clear()
        } else {
            binding.tvNoChart.visibility = View.GONE
        }

        // yAxisMax uses tick, so the y axis top and the grid interval below come from the same
        // number.
        val aaChartModel = AAChartModel()
                .chartType(AAChartType.Areaspline)
                .colorsTheme(arrayOf("#ff8b22"))
                .markerRadius(0f)

                .yAxisLineWidth(0f)
                .animationDuration(800)
                .yAxisMax(tick.toFloat())
                .gradientColorEnable(true)


                .yAxisLabelsEnabled(true)
                .xAxisLabelsEnabled(true)
                .legendEnabled(false)
                .yAxisTitle("")
                .xAxisVisible(true)
                .dataLabelsEnabled(false)
                .yAxisVisible(true)
                .categories(xAxes.toTypedArray())
                .series(arrayOf(
                        AASeriesElement()
                                .color("#FFA041")
                                .name("")
                                .marker(
                                        AAMarker()
                                                .lineWidth(1f)
                                                .lineColor("#FFA041")
                                                .fillColor("#00ffffff")
                                )
                                .fillColor(linearGradientColor)
                                .lineWidth(1f)
                                .borderWidth(0f)
                                .colorByPoint(false)
                                .data(data.toTypedArray()
                                )))

        // The tooltip formatter shows only the y value of the first hovered point.
        val aaOptions: AAOptions = AAOptionsConstructor.configureChartOptions(aaChartModel)
                .tooltip(AATooltip()
                        .formatter("function () { return this.points[0].point.options.y; }")
                        .crosshairs(true)
                        .backgroundColor("#ff8b22")
                        .borderRadius(10f)
                        .style(
                                AAStyle()
                                        .color("#ffffff")
                                        .fontSize(12f)
                                        .fontWeight(AAChartFontWeightType.Bold)))

        // min 1 and max 7 skip index 0 and index 8, the two padding slots added above.
        aaOptions.xAxis
                ?.lineColor("#e3e4e5")
                ?.min(1f)
                ?.max(7f)
                ?.crosshair(AACrosshair().width(0.5f))
                ?.labels(AALabels()
                        .autoRotation(0)
                        .style(AAStyle().fontSize(10f).color("7E7F80")))


        // tick / 5 gives five grid steps; for example, tick 200 gives an interval of 40. Grid
        // lines are drawn 0 wide when there is no chart data.
        aaOptions.yAxis
                ?.tickInterval(tick / 5)
                ?.gridLineColor("#e3e4e5")
                ?.gridLineWidth(if (model.chartlist.value!!.size <= 0) 0f else 1f)
                ?.gridLineDashStyle(AAChartLineDashStyleType.Dot.value)
                ?.labels(AALabels()
                        .autoRotation(0)
                        .style(AAStyle().fontSize(10f).color("7E7F80")))


        binding.lineChart?.aa_drawChartWithChartOptions(aaOptions)
    }

    override fun loadData() {

    }


    /**
     * This is set in initView; reading it earlier throws because it is lateinit.
     */
    lateinit var model: MainViewModel
    /**
     * The popup helper is created on the first showPopWindow call and reused after that.
     */
    var myPopupWindowUtil: MyPopupWindowUtil? = null


    lateinit var adapter: InformationAdapter

    /**
     * The layout calls this through binding.event, which initView sets to this fragment.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.ll_chose_user -> {
                model.showPop()
            }
            R.id.tv_chose_day -> {
                // The dialog opens with the current range and member. A picked range is written to
                // selectDay, which updates the date label through its observer, and then the chart
                // data is reloaded. setValue delivers at once, and postValue queues a second
                // delivery of the same value.
                CalendarDialog.showFragment(activity!!, 0, model.selectDay.value?.firstSelectDay, model.selectDay.value?.lastSelectDay, model.choseUser.value?.memberId, object : OnCalendarDialogListener {
                    override fun onDialogClick(day: CalendarSelectDay<CalendarDay>) {
                        model.selectDay.setValue(day)
                        model.selectDay.postValue(day)
                        model.loadChartData()
                    }
                })
            }
            R.id.btn_training_hall -> {
                // This needs a chosen user, since memberId is dereferenced with !!.
                LocalModel.startToTraingHall(activity!!, model.choseUser.value?.memberId!!)
            }
        }
    }

    /**
     * While the popup is open, the arrow is turned 180 degrees and the name takes the selected
     * colour; the dismiss listener turns both back. Picking a row shows that member's name, posts
     * true to dialogShow and passes the position to model.choseUser. model.users.value must be
     * non-null here.
     */
    fun showPopWindow() {
        if (myPopupWindowUtil == null) {
            myPopupWindowUtil = MyPopupWindowUtil()
        }
        if (activity != null && myPopupWindowUtil != null)
            myPopupWindowUtil?.showChoseUserPopupWindow(activity as Context, object : ItemClickEvent {
                override fun ItemClick(v: View?, position: Int) {
                    binding.tvChoseName.text = model.users.value?.get(position)?.memberName
                    model.dialogShow.postValue(true)
                    model.choseUser(position)
                }
            }, model.users.value!!, binding.llChoseUser, 0, PopupWindow.OnDismissListener {
                binding.imgArrow.animate().rotation(0f)
                binding.tvChoseName.setTextColor(context?.resources?.getColor(R.color.app_color7)!!)
            })

        binding.imgArrow.animate().rotation(180f)
        binding.tvChoseName.setTextColor(context?.resources?.getColor(R.color.homeselectedcolor)!!)
    }

}
