/*
 * Shows the detail page for one training session: a member header, a column chart of per-segment
 * counts taken from the session's own extra data, a seven-day trend chart loaded from the server,
 * and a looping session video. onCreate reads the session and member from the intent extras and
 * fills the header. It then picks a seven-day window around the session date and draws both charts
 * once from local data. Next it resolves the video address and requests the trend data; a
 * successful response replaces chartlist and redraws the trend chart. Drawing the trend chart also
 * fills shareData, which the share button sends as JSON.
 */
package com.zenrifen.kuaishu.activity.training

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.View

import androidx.lifecycle.ViewModelProviders

import com.zenrifen.kuaishu.App
import com.zenrifen.kuaishu.R
import com.zenrifen.kuaishu.aainfographicslib.aachartcreator.AAChartFontWeightType
import com.zenrifen.kuaishu.aainfographicslib.aachartcreator.AAChartLineDashStyleType
import com.zenrifen.kuaishu.aainfographicslib.aachartcreator.AAChartModel
import com.zenrifen.kuaishu.aainfographicslib.aachartcreator.AAChartType
import com.zenrifen.kuaishu.aainfographicslib.aachartcreator.AAOptionsConstructor
import com.zenrifen.kuaishu.aainfographicslib.aachartcreator.AASeriesElement
import com.zenrifen.kuaishu.aainfographicslib.aaoptionsmodel.AACrosshair
import com.zenrifen.kuaishu.aainfographicslib.aaoptionsmodel.AADataLabels
import com.zenrifen.kuaishu.aainfographicslib.aaoptionsmodel.AAHover
import com.zenrifen.kuaishu.aainfographicslib.aaoptionsmodel.AALabels
import com.zenrifen.kuaishu.aainfographicslib.aaoptionsmodel.AAMarker
import com.zenrifen.kuaishu.aainfographicslib.aaoptionsmodel.AAStates
import com.zenrifen.kuaishu.aainfographicslib.aaoptionsmodel.AAStyle
import com.zenrifen.kuaishu.aainfographicslib.aaoptionsmodel.AATooltip
import com.zenrifen.kuaishu.aainfographicslib.aatools.AAGradientColor
import com.zenrifen.kuaishu.aainfographicslib.aatools.AALinearGradientDirection
import com.zenrifen.kuaishu.base.BaseActivity
import com.zenrifen.kuaishu.base.BaseResult
import com.zenrifen.kuaishu.base.BaseSubScriber
import com.zenrifen.kuaishu.base.BaseViewModel
import com.zenrifen.kuaishu.base.OnBaseListener
import com.zenrifen.kuaishu.bean.OtherUser
import com.zenrifen.kuaishu.bean.TrainingChartDataBean
import com.zenrifen.kuaishu.bean.TrainingDataBean
import com.zenrifen.kuaishu.configure.MyBindAdapter
import com.zenrifen.kuaishu.databinding.ActivityTrainingDataDetailBinding
import com.zenrifen.kuaishu.fragment.ShareDialog
import com.zenrifen.kuaishu.http.HttpMethods
import com.zenrifen.kuaishu.listener.OnClickListener
import com.zenrifen.kuaishu.util.LocalModel
import com.zenrifen.kuaishu.util.SPUtils
import com.zenrifen.kuaishu.util.Utils
import com.zenrifen.kuaishu.widget.CenterImageSpan
import com.zenrifen.kuaishu.widget.MyScrollView
import com.zenrifen.kuaishu.widget.calendarlibrary.model.CalendarDay
import com.zenrifen.kuaishu.widget.calendarlibrary.model.CalendarSelectDay
import com.google.gson.Gson
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.model.VideoOptionModel
import com.shuyu.gsyvideoplayer.utils.GSYVideoType

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Calendar
import java.util.Date

class TrainingDataDetailActivity : BaseActivity<ActivityTrainingDataDetailBinding, BaseViewModel>(), OnClickListener {
    override val contentView get() = layoutRes
    /**
     * Read through the contentView getter on each access, so the base class gets this layout id.
     */
    private val layoutRes: Int = R.layout.activity_training_data_detail
    lateinit var url: String
    lateinit var data: TrainingDataBean
    lateinit var user: OtherUser
    /**
     * Trend-chart rows from the server; the list is empty until loadData succeeds, so the first
     * trend draw in onCreate shows only zeros.
     */
    lateinit var chartlist: MutableList<TrainingChartDataBean>
    /**
     * The seven-day window: onCreate sets both ends, loadData sends them as the request range, and
     * updataAreaspChart walks back from lastSelectDay.
     */
    lateinit var calendarSelectDay: CalendarSelectDay<CalendarDay>
    /**
     * Maps each trend-chart day label to its count; updataAreaspChart fills it and onRightBtnClick
     * serialises it for the share dialog.
     */
    var shareData = HashMap<String, Int>()
    override fun createViewModel(): BaseViewModel {
        return ViewModelProviders.of(this).get(BaseViewModel::class.java)
    }
    /**
     * Scroll distance in pixels (185dp) over which the two title bars cross-fade; set in onCreate,
     * before the scroll listener can fire.
     */
    var d185: Int = 0
    /**
     * Gradient stops from an opaque orange at offset 0 to the same hue at 0.1 alpha at offset 1;
     * used as the fill under the trend line.
     */
    val stopsArr = arrayOf<Any>(
        arrayOf<Any>(0, "rgba(225,157,55,1)"),
        arrayOf<Any>(1, "rgba(255,157,55,0.1)")
    )
    val linearGradientColor: Map<String, Any> =
        AAGradientColor.linearGradient(AALinearGradientDirection.ToBottom, stopsArr)

    /**
     * Both collections are created at construction, so the chart methods can read them before any
     * server data arrives.
     */
    init {
        chartlist = mutableListOf()
        calendarSelectDay = CalendarSelectDay()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both extras are required; the casts fail if the launching screen did not pass a
        // TrainingDataBean and an OtherUser.
        data = intent.getSerializableExtra("data") as TrainingDataBean
        user = intent.getSerializableExtra("user") as OtherUser
        val memberId = user.memberId
        // When the member is the logged-in user, photo, birthday and gender come from the local
        // profile, and relationship "0" selects the wider badge below.
        if (memberId == App.getInstance().user.userProfile?.userId) {
            user.memberPhotoUrl = App.getInstance().user.userProfile?.userPhotoUrl
            user.relationship = "0"
            user.birthday = App.getInstance().user.userProfile?.birthday
            user.gender = "${App.getInstance().user.userProfile?.gender}"
        }
        d185 = Utils.dip2px(activity, 185f)
        val typeFace = Typeface.createFromAsset(assets, "fonts/iconfont.ttf")
        binding.setEvent(this)
        binding.titleWhite.setWhiteType(false)
        binding.titleWhite.tv_tit_left_info.typeface = typeFace
        binding.titleWhite.tv_tit_right_info.typeface = typeFace
        binding.titleWhite.setLeftInfoVisible(true)
        binding.titleWhite.setRightInfoVisible(true)
        binding.titleWhite.setBackVissble(false)
        binding.titleWhite.setTitle("运动详情")
        binding.titleWhite.tv_tit_left_info.setText(R.string.back_icon)
        binding.titleWhite.tv_tit_right_info.setText(R.string.share_icon)

        binding.titleBlack.tv_tit_left_info.typeface = typeFace
        binding.titleBlack.tv_tit_right_info.typeface = typeFace
        binding.titleBlack.setLeftInfoVisible(true)
        binding.titleBlack.setRightInfoVisible(true)
        binding.titleBlack.setBackVissble(false)
        binding.titleBlack.setTitle("运动详情")
        binding.titleBlack.tv_tit_left_info.setText(R.string.back_icon)
        binding.titleBlack.tv_tit_right_info.setText(R.string.share_icon)
        binding.tvName.text = user.memberName
        val year = Calendar.getInstance()[Calendar.YEAR]
        var age = 0
        // Age is the current year minus the birth year, ignoring month and day; a birthday whose
        // year is ten years back gives 10 even before the birthday. Without a birthday, 0 is
        // shown.
        if (!user.birthday.isNullOrEmpty() && user.birthday != null) {
            val s = user.birthday!!.split("-").toTypedArray()
            age = year - s[0].toInt()
        }
        val info: StringBuilder = StringBuilder()
        info.append(Utils.getSexString(user.gender)).append("·").append("${age}").append("岁")
        // The separator is added only when a school or class follows, so the text never ends with
        // a dangling dot.
        if (!user.childSchoolName.isNullOrEmpty() || !user.childClass.isNullOrEmpty()) {
            info.append("·")
        }
        if (!user.childSchoolName.isNullOrEmpty()) {
            info.append(user.childSchoolName)
        }
        if (!user.childClass.isNullOrEmpty()) {
            info.append("(").append(user.childClass).append(")")
        }
        binding.tvInfo.text = info

        val builder = SpannableStringBuilder()
        builder.append(user.memberName)
        // Badge height in pixels; at density 2 this is 30, so the badge is 75×30 for relationship
        // "0" and 60×30 otherwise.
        val normalSize =
            Utils.dip2px(App.getInstance(), 15f)
        val relationship: String? = user.relationship
        val badge = Utils.getRelationshipBg2(relationship, activity)
        if (relationship.equals("0")) {
            if (badge != null) {
                badge.setBounds(0, 0, normalSize * 5 / 2, normalSize)
            }
        } else {
            if (badge != null) {
                badge.setBounds(0, 0, normalSize * 2, normalSize)
            }
        }
        // The image span covers the placeholder text between index 2 and length-2, leaving two
        // spaces on each side as padding around the badge after the name.
        val span = CenterImageSpan(badge)
        val spanText = "  IMGTHW  "
        val spannableString = SpannableString(spanText)
        spannableString
            .setSpan(span, 2, spanText.length - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(spannableString)
        // Replaces the plain name set earlier with the name followed by the badge.
        binding.tvName.text = builder
        MyBindAdapter.setHeadImageUrl(binding.imgHead, user.memberPhotoUrl)
        // An absent photo URL is passed as an empty string because showUrlBlur takes a non-null
        // value.
        LocalModel.showUrlBlur(binding.imgHeadBg, user.memberPhotoUrl ?: "", 4, 8)

        MyBindAdapter.setImageUrl(binding.imgPlaceholder, data.videoPhotoUrl)
        LocalModel.showUrlBlur(binding.imgPlaceholderBg, data.videoPhotoUrl, 3, 5)
        binding.scrollView.setScrollViewListener(object : MyScrollView.ScrollViewListener {
            override fun onScrollChanged(
                scrollView: MyScrollView?,
                x: Int,
                y: Int,
                oldx: Int,
                oldy: Int
            ) {
                // Past d185 the dark bar is fully shown; before that alpha is linear, e.g. y=185
                // with d185=370 gives the dark bar 0.5 and the white bar 0.5.
                if (y > d185) {
                    binding.titleBlack.alpha = 1f
                    binding.titleWhite.alpha = 0f
                } else {
                    binding.titleBlack.alpha = y * 1f / d185
                    binding.titleWhite.alpha = 1 - y * 1f / d185
                }
            }
        })
        binding.tvStatistics.text = "${data.countingNumber}" + "个"
        binding.tvCountDown.text = "${data.exerciseTime}" + "秒"

        // trainingDate must be three dash-separated numbers; the month is reduced by one because
        // CalendarDay is filled from Calendar.MONTH values elsewhere, which start at zero.
        val tempArray = data.trainingDate.split("-").toTypedArray()
        val end = CalendarDay(
            tempArray[0].toInt(), tempArray[1].toInt() - 1, tempArray[2].toInt()
        )
        val endCalendar = end.toCalendar()
        val nowData = Calendar.getInstance()
        // The window normally runs from three days before to three days after the session; if that
        // end is still in the future, it ends today instead, so no future days are requested. For
        // a session ten days ago, the window covers 13 to 7 days ago.
        endCalendar.add(Calendar.DAY_OF_MONTH, 3)
        if (endCalendar
                .timeInMillis > nowData.timeInMillis
        ) {
            calendarSelectDay.lastSelectDay = CalendarDay(
                nowData[Calendar.YEAR],
                nowData[Calendar.MONTH], nowData[Calendar.DAY_OF_MONTH]
            )
            nowData.add(Calendar.DAY_OF_MONTH, -6)
            calendarSelectDay.firstSelectDay = (CalendarDay(
                nowData[Calendar.YEAR],
                nowData[Calendar.MONTH], nowData[Calendar.DAY_OF_MONTH]
            ))

        } else {
            calendarSelectDay.lastSelectDay = (CalendarDay(
                endCalendar[Calendar.YEAR],
                endCalendar[Calendar.MONTH], endCalendar[Calendar.DAY_OF_MONTH]
            ))
            endCalendar.add(Calendar.DAY_OF_MONTH, -6)
            calendarSelectDay.firstSelectDay = (CalendarDay(
                endCalendar[Calendar.YEAR],
                endCalendar[Calendar.MONTH], endCalendar[Calendar.DAY_OF_MONTH]
            ))
        }
        // Both charts are drawn before the request, so the page shows the column chart and an
        // empty trend chart while loading.
        updateColumnChart()
        updataAreaspChart()

        url = data.videoUrl
        val gson = Gson()
        // The stored JSON maps a remote video path to a downloaded local file; the safe calls
        // cover a map that is absent or lacks this entry.
        val json =
            SPUtils.get(this, "video_cache", "") as String
        val map = gson.fromJson<HashMap<String, String>>(
            json,
            VideoCacheMapType().type
        )
        if (map?.get(url)?.isNotEmpty() == true) {
            // The cached path is used only if the file still exists; otherwise playback falls back
            // to the remote address.
            if (LocalModel.fileIsExists(map[url]!!)) {
                url = map[url]!!
                initVideo()
                loadData()
                return
            }
        }
        // Relative paths get the server host prepended; an empty path is left unchanged.
        if (!url.contains("http")) {
            if (!url.equals("")) {
                url = "https://www.sports-app.example$url"
            }
        }
        initVideo()
        loadData()
    }

    /**
     * Only configures the player: setUp is not called here, so playback starts when the user taps
     * the video area.
     */
    private fun initVideo() {
        GSYVideoType.setShowType(-4)
        val list: MutableList<VideoOptionModel> = ArrayList()
        list.add(VideoOptionModel(1, "rtsp_transport", "tcp"))

        list.add(VideoOptionModel(1, "rtsp_flags", "prefer_tcp"))

        list.add(VideoOptionModel(1, "allowed_media_types", "video"))
        list.add(VideoOptionModel(1, "timeout", 20000))

        list.add(VideoOptionModel(1, "buffer_size", 1316))
        list.add(VideoOptionModel(1, "infbuf", 1))
        list.add(VideoOptionModel(1, "analyzemaxduration", 100))
        list.add(VideoOptionModel(1, "probesize", 10240))
        list.add(VideoOptionModel(1, "flush_packets", 1))

        list.add(VideoOptionModel(4, "packet-buffering", 0))
        list.add(VideoOptionModel(1, "dns_cache_clear", 1))
        // The option list is set on the shared manager, so it applies to every player that the
        // manager creates after this call.
        GSYVideoManager.instance().optionModelList = list
        binding.ijkView.setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onPrepared(url: String?, vararg objects: Any?) {
                super.onPrepared(url, *objects)
                // Hiding the start icon marks the video as playing; onClick reads this visibility
                // as the play state.
                binding.imgStart.visibility = View.GONE
                binding.imgPlaceholder.visibility = View.GONE
            }

            override fun onPlayError(url: String?, vararg objects: Any?) {
                super.onPlayError(url, *objects)
                for (s in objects) {
                    loge("播放失败$s")
                }
                loge("播放失败")
                // On a playback error the player is released and the same address is set up and
                // started again.
                binding.ijkView.release()
                binding.ijkView.setUp(url, true, "")
                binding.ijkView.startPlayLogic()
            }

            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                super.onAutoComplete(url, *objects)
                // Restarts at the end in addition to setLooping(true) below.
                binding.ijkView.startPlayLogic()
            }
        })
        binding.ijkView.setLooping(true)
        binding.ijkView.setNeedLockFull(true)
        binding.ijkView.setRotateViewAuto(false)
    }


    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()
    }

    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.img_placeholder_bg,
            R.id.rl_layout ->
                if (binding.imgStart.visibility == View.GONE) {
                    GSYVideoManager.onPause()
                    binding.imgStart.visibility = View.VISIBLE
                } else {
                    // 5: player is paused
                    if (binding.ijkView.currentState == 5) {
                        GSYVideoManager.onResume(true)
                    } else {
                        // Any state other than paused, including the first tap, sets the address
                        // up again and plays from the start.
                        binding.ijkView.setUp(url, true, "")
                        binding.ijkView.startPlayLogic()
                    }
                    binding.imgStart.visibility = View.GONE
                }
        }
    }

    /**
     * shareData holds the counts from the most recent trend-chart draw; before the server reply
     * they are all zero.
     */
    override fun onRightBtnClick() {
        ShareDialog.showFragment(
            activity,
            user,
            data,
            Gson().toJson(shareData),
            0
        )
    }

    /**
     * 获取图表数据
     */
    fun loadData() {
        // Shows the loading dialog; onError or onCompleted hides it.
        model.dialogShow.postValue(true)
        val hashMap = HashMap<String, String>()
        hashMap["sportType"] = "01"
        hashMap["startDate"] = calendarSelectDay.firstSelectDay.toString()
        hashMap["endDate"] = calendarSelectDay.lastSelectDay.toString()
        // The range is sent in CalendarDay.toString form, the same form updataAreaspChart compares
        // against each row's trainingDate.
        hashMap["memberId"] = user.memberId.toString()
        hashMap["token"] = App.getInstance().user.token ?: ""
        HttpMethods.getInstance().httpApi.getTrainingChartData(hashMap)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BaseSubScriber(object : OnBaseListener<BaseResult<List<TrainingChartDataBean>>> {
                override fun onSuccess(result: BaseResult<List<TrainingChartDataBean>>) {
                    if (result.data != null) {
                        val chart = result.data
                        if (chart != null) {
                            // An empty or missing result keeps the current rows and chart, so a
                            // failed refresh does not blank the chart.
                            if (chart.size > 0) {
                                chartlist.clear()
                                chartlist.addAll(chart)
                                updataAreaspChart()
                            }
                        }
                    }
                }

                override fun onError(code: Int, error: String?) {
                    showToast(error)
                    model.dialogShow.postValue(false)
                }

                override fun onCompleted() {
                    model.dialogShow.postValue(false)
                }
            }))
    }

    /**
     * 柱状图
     */
    fun updateColumnChart() {
        val gson = Gson()
        // extData is expected to be a JSON object whose keys are "1", "2", … up to its size, each
        // holding a numeric string; a gap in the keys or a non-numeric value throws.
        val extDataMap: HashMap<String, String>? =
            gson.fromJson(data.extData, HashMap<String, String>().javaClass)
        val date: MutableList<String> = ArrayList()
        // This local list shadows the data field for the rest of the method, so the chart reads
        // only these values.
        val data: MutableList<Int> = ArrayList()
        var max = 0
        if (extDataMap == null) {
            // With no extra data, ten empty categories are drawn and max stays 0, so the no-data
            // text is shown.
            for (i in 0..9) {
                date.add((date.size + 1).toString())
            }
            max = 200
        } else {
            for (i in 0 until extDataMap.size) {
                data.add(extDataMap[(i + 1).toString()]!!.toInt())
                date.add((i + 1).toString())
                if (max < data[data.size - 1]) {
                    max = data[data.size - 1]
                }
            }
            // Pads to at least ten bars with zeros so short sessions keep the same bar width; e.g.
            // four values give labels 1 to 10, with six zero bars.
            if (data.size < 10) {
                for (i in 0 until 10 - data.size) {
                    data.add(0)
                    date.add((date.size + 1).toString())
                }
            }
        }
        if (max == 0) {
            binding.tvNoChart2.visibility = View.VISIBLE
            max = 200
        } else {
            binding.tvNoChart2.visibility = View.GONE
            // Scales the axis so the tallest bar reaches 75% of the height: 30 becomes 40, and the
            // ticks land every 8.
            max = max * 100 / 75
        }
        val aaChartModel = AAChartModel()
            .chartType(AAChartType.Column)
            .backgroundColor("#ffffff")
            .colorsTheme(arrayOf<Any>("#ff8b22"))
            .markerRadius(10f)
            .yAxisGridLineWidth(0f)
            .animationDuration(300)
            .yAxisMax(max.toFloat())
            .gradientColorEnable(true)
            .yAxisLabelsEnabled(true)
            .xAxisLabelsEnabled(true)
            .legendEnabled(false)
            .yAxisTitle("")
            .borderRadius(5f)
            .xAxisVisible(true)
            .dataLabelsEnabled(false)
            .yAxisVisible(true)
            .dataLabelsEnabled(false)
            .categories(date.toTypedArray())
            .series(
                arrayOf(
                    AASeriesElement()
                        .color("#409EFF")
                        .name("")
                        .data(data.toTypedArray<Any>())
                        .dataLabels(
                            AADataLabels()
                                .enabled(false)
                                .borderWidth(1f)
                                .borderRadius(3f)
                                .crop(false)
                        )
                        .lineWidth(1f)
                        .borderWidth(0f)
                        .states(AAStates().hover(AAHover().color("#FF8B22")))
                        .colorByPoint(false)
                )
            )
        // With no extra data the tooltip is null; the formatter otherwise shows only the hovered
        // bar's y value.
        val options = AAOptionsConstructor.configureChartOptions(aaChartModel)
            .tooltip(
                if (extDataMap == null) null else
                    AATooltip()
                        .formatter("function () { return this.points[0].point.options.y; }")
                        .crosshairs(true)
                        .borderColor("#ff8b22")
                        .backgroundColor("#ff8b22")
                        .borderRadius(10f)
                        .style(
                            AAStyle()
                                .color("#ffffff")
                                .fontSize(12f)
                                .fontWeight(AAChartFontWeightType.Bold)
                        )
            )
        options.plotOptions?.column?.groupPadding(0.35f)
        options.xAxis?.lineColor("#e3e4e5")
            ?.crosshair(AACrosshair().width(0.5f))
            ?.labels(AALabels().style(AAStyle().fontSize(10F).color("7E7F80")))
        // Five ticks up to the axis maximum; gridlines are drawn only when segment data exists.
        options.yAxis?.tickInterval(max / 5)
            ?.gridLineColor("#e3e4e5")
            ?.gridLineWidth(if (extDataMap != null && extDataMap.size > 0) 1F else 0F)
            ?.gridLineDashStyle(AAChartLineDashStyleType.Dot.value)
            ?.labels(AALabels().autoRotation(0).style(AAStyle().fontSize(10F).color("7E7F80")))
        binding.chartColumn.aa_drawChartWithChartOptions(options)
    }

    /**
     * 曲线图
     */
    private fun updataAreaspChart() {
        val date: MutableList<String> = ArrayList()
        val data: MutableList<Int> = ArrayList()
        var max = 0
        // Walks back seven days from the window's last day, inserting at the front, so index 0
        // ends up as the oldest day.
        val c1 = calendarSelectDay.lastSelectDay.toCalendar()
        for (i in 0..6) {
            val day = CalendarDay(
                c1[Calendar.YEAR],
                c1[Calendar.MONTH], c1[Calendar.DAY_OF_MONTH]
            )
            date.add(0, day.toStringChoseNoYear())
            var isData = false
            for (j in chartlist.indices) {
                // A day matches a row when its toString equals the row's trainingDate; days
                // without a row get 0.
                if (day.toString() == chartlist[j].trainingDate) {
                    if (max < chartlist[j].num) {
                        max = chartlist[j].num
                    }
                    data.add(0, chartlist[j].num)
                    isData = true
                    break
                }
            }
            if (!isData) {
                data.add(0, 0)
            }
            c1.add(Calendar.DAY_OF_MONTH, -1)
        }
        // Integer scaling so the highest point reaches about 85% of the axis: 17 becomes 20, and
        // 10 becomes 11.
        max = max * 100 / 85
        val firstSelect = Calendar.getInstance()
        if (chartlist.size > 0) {
            firstSelect.time = Date(Utils.string2MillisDay(chartlist[0].trainingDate))
            firstSelect.add(Calendar.DAY_OF_MONTH, -1)
        }
        // The first and last values are duplicated under empty labels, giving nine points; the
        // x-axis range of 1 to 7 below shows only the seven real days, while the padding carries
        // the filled area to both edges.
        data.add(0, data[0])
        date.add(0, "")
        data.add(data.size, data[data.size - 1])
        date.add(date.size, "")
        // Skips the two padding entries, so shareData holds exactly the seven labelled days.
        for (i in 1 until data.size - 1) {
            shareData[date[i]] = data[i]
        }
        // With all zeros, the no-data text is shown and the series is emptied; shareData was
        // filled just before this, so it still holds the seven zero days.
        if (max == 0) {
            binding.tvNoChart.visibility = View.VISIBLE
            max = 200
            data.clear()
        } else {
            binding.tvNoChart.visibility = View.GONE
        }
        val aaChartModel = AAChartModel()
            .chartType(AAChartType.Areaspline)
            .backgroundColor("#ffffff")
            .colorsTheme(arrayOf<Any>("#ff8b22"))
            .markerRadius(0f)
            .yAxisGridLineWidth(0f)
            .animationDuration(300)
            .yAxisMax(max.toFloat())
            .gradientColorEnable(true)
            .yAxisLabelsEnabled(true)
            .xAxisLabelsEnabled(true)
            .legendEnabled(false)
            .yAxisTitle("")
            .xAxisVisible(true)
            .dataLabelsEnabled(false)
            .yAxisVisible(true)
            .categories(date.toTypedArray())
            .series(
                arrayOf(
                    AASeriesElement().color("#FFA041")
                        .name("")
                        .marker(
                            AAMarker()
                                .lineWidth(1f)
                                .lineColor("#FFA041")
                                .fillColor("#00ffffff")
                        )
                        .data(data.toTypedArray<Any>())
                        .fillColor(linearGradientColor)
                        .lineWidth(1f)
                        .borderWidth(0f)
                        .colorByPoint(false)
                )
            )

        val options = AAOptionsConstructor
            .configureChartOptions(aaChartModel)
            .tooltip(
                AATooltip()
                    .formatter("function () { return this.points[0].point.options.y; }")
                    .crosshairs(true)
                    .backgroundColor("#ff8b22")
                    .borderRadius(10f)
                    .style(
                        AAStyle()
                            .color("#ffffff")
                            .fontSize(12f)
                            .fontWeight(AAChartFontWeightType.Bold)
                    )
            )
        options.xAxis?.lineColor("#e3e4e5")
            ?.min(1.0f)
            ?.max(7.0f)
            ?.crosshair(AACrosshair().width(0.5f))
            ?.labels(
                AALabels().autoRotation(0).style(
                    AAStyle().fontSize(10F).color("7E7F80")
                )
            )
        // Five ticks up to the axis maximum; gridlines appear only once server rows exist.
        options.yAxis?.tickInterval(max / 5)
            ?.gridLineColor("#e3e4e5")
            ?.gridLineWidth(if (chartlist.size <= 0) 0F else 1F)
            ?.gridLineDashStyle(AAChartLineDashStyleType.Dot.value)
            ?.labels(
                AALabels().autoRotation(0).style(
                    AAStyle().fontSize(10F).color("7E7F80")
                )
            )
        binding.chartAreaspline?.aa_drawChartWithChartOptions(options)
    }
}
