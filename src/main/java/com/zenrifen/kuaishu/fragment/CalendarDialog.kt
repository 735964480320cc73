/*
 * Shows a calendar dialog at the bottom of the screen in which the user picks one day or a range
 * of days, then passes the choice to an OnCalendarDialogListener. showFragment replaces any dialog
 * already shown under the same tag and passes the type, the earlier selection and a member id as
 * arguments, which onCreate reads back. onCreateDialog inflates the layout and sets binding, which
 * onCreateView then uses to link the calendar to a view model shared with the host activity.
 * Pulling down or up asks that view model for an earlier or later month, and its refCalendar value
 * tells the dialog how to update the calendar and when to stop the spinners.
 */
package com.zenrifen.kuaishu.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.zenrifen.kuaishu.R
import com.zenrifen.kuaishu.base.DialogFragments
import com.zenrifen.kuaishu.databinding.FragmentCalendarDialogBinding
import com.zenrifen.kuaishu.listener.OnCalendarDialogListener
import com.zenrifen.kuaishu.listener.OnClickListener
import com.zenrifen.kuaishu.mvvm.ChoseUserViewModel
import com.zenrifen.kuaishu.mvvm.MainViewModel
import com.zenrifen.kuaishu.mvvm.TrainingDataViewModel
import com.zenrifen.kuaishu.util.ToastUtil
import com.zenrifen.kuaishu.util.Utils
import com.zenrifen.kuaishu.widget.calendarlibrary.CalendarViewWrapper
import com.zenrifen.kuaishu.widget.calendarlibrary.MonthView
import com.zenrifen.kuaishu.widget.calendarlibrary.OnCalendarSelectDayListener
import com.zenrifen.kuaishu.widget.calendarlibrary.SelectionMode
import com.zenrifen.kuaishu.widget.calendarlibrary.model.CalendarDay
import com.zenrifen.kuaishu.widget.calendarlibrary.model.CalendarSelectDay
import java.util.Calendar
import java.util.Date

class CalendarDialog : DialogFragments(), OnClickListener {

    var type = 0
    var memberid = 0
    var maxdata: Date? = null
    var mindata: Date? = null
    lateinit var binding: FragmentCalendarDialogBinding
    /**
     * Holds the current selection. It is seeded from the arguments, overwritten by the calendar
     * listener and handed to the listener on submit.
     */
    private var calendarSelectDay = CalendarSelectDay<CalendarDay>()
    var mlistener: OnCalendarDialogListener? = null
    /**
     * Kept as Any, so the refresh and load-more lambdas, which run after onCreateView, cast it
     * back to ChoseUserViewModel.
     */
    var model: Any? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            type = it.getInt("type", 0)
            // Either key may be absent, which leaves that end of the selection null.
            calendarSelectDay.firstSelectDay = it.getSerializable("firstSelectDay") as CalendarDay?
            calendarSelectDay.lastSelectDay = it.getSerializable("lastSelectDay") as CalendarDay?
            memberid = it.getInt("member_id", 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Type 1 shares TrainingDataViewModel and any other type shares MainViewModel with the
        // host activity. Both are used through ChoseUserViewModel, the class both extend.
        val model = if (type == 1) {
            ViewModelProviders.of(activity!!).get(TrainingDataViewModel::class.java)
        } else {
            ViewModelProviders.of(activity!!).get(MainViewModel::class.java)
        }
        this.model = model
        val now = Calendar.getInstance()
        // The earliest selectable date is the first day in canclickDay. When that list is empty,
        // the current month's data is requested with mode 2, and today is used as both bounds.
        mindata = if (model.canclickDay.value?.size!! > 0) {
            model.canclickDay.value?.get(0)?.toCalendar()?.time
        } else {
            model.getCalendarTrainingData(
                CalendarDay(
                    now.get(Calendar.YEAR),
                    now.get(Calendar.MONTH),
                    now.get(Calendar.DAY_OF_MONTH)
                ).toStringChoseNoDay(), 2
            )
            now.time
        }
        maxdata = now.time
        binding.calendarView.setCanClickDay(model.canclickDay.value!!)
        CalendarViewWrapper.wrap(binding.calendarView)
            .setDateRange(mindata, maxdata)
            .setCalendarSelectDay(calendarSelectDay)
            .setSelectionMode(if (type == 0) SelectionMode.SINGLE else SelectionMode.RANGE)
            .setOnCalendarSelectDayListener(object : OnCalendarSelectDayListener<CalendarDay> {
                override fun onCalendarSelectDay(day: CalendarSelectDay<CalendarDay>) {
                    // Both ends are copied, so a later submit sees the newest choice, including an
                    // end that is now null.
                    calendarSelectDay.firstSelectDay = day.firstSelectDay
                    calendarSelectDay.lastSelectDay = day.lastSelectDay
                }
            })
            .display()
        // 2 reloads the calendar, -1 only ends loading, any other value is a month to add
        model.refCalendar.observe(this, Observer {
            when (it) {
                2 -> {
                    binding.calendarView.refresh()
                }
                -1 -> {
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                }
                else -> {
                    binding.calendarView.AddMonth(it)
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                }
            }
        })
        binding.refreshLayout.setOnRefreshListener {
            val nowminCalendar = Calendar.getInstance()
            // Pulling down asks, with mode 1, for the month before the date held in
            // MonthView.ATTRS under MIN_DATE. The reply arrives through refCalendar, which also
            // stops the spinner.
            nowminCalendar.time = (MonthView.ATTRS["MIN_DATE"] as Calendar).time
            nowminCalendar.add(Calendar.MONTH, -1)
            (this.model as ChoseUserViewModel).getCalendarTrainingData(
                CalendarDay(
                    nowminCalendar.get(Calendar.YEAR),
                    nowminCalendar.get(Calendar.MONTH),
                    nowminCalendar.get(Calendar.DAY_OF_MONTH)
                ).toStringChoseNoDay(), 1
            )
        }
        binding.refreshLayout.setOnLoadMoreListener {
            val nowminCalendar = Calendar.getInstance()
            nowminCalendar.time =
                (MonthView.ATTRS["MIN_DATE"] as Calendar).time
            val nowdata = Calendar.getInstance()
            // A later month is requested only when the month of MIN_DATE lies before the current
            // month. Otherwise the load-more spinner is stopped here, since no reply will come to
            // stop it.
            if (nowminCalendar.get(Calendar.YEAR) * 12 + nowminCalendar.get(
                    Calendar.MONTH
                ) < nowdata.get(Calendar.YEAR) * 12 + nowdata.get(Calendar.MONTH)
            ) {
                // For example, with MIN_DATE in month index 4 of year Y and today in month 6 of Y,
                // 12Y+4 < 12Y+6 holds, so month 5 is requested with mode 0. If MIN_DATE is already
                // in the current month, nothing is requested.
                nowminCalendar.add(Calendar.MONTH, 1)
                (this.model as ChoseUserViewModel).getCalendarTrainingData(
                    CalendarDay(
                        nowminCalendar.get(Calendar.YEAR),
                        nowminCalendar.get(Calendar.MONTH),
                        nowminCalendar.get(Calendar.DAY_OF_MONTH)
                    ).toStringChoseNoDay(),0
                )
            } else {
                binding.refreshLayout.finishLoadMore()
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        val now = Calendar.getInstance()
        // Targets the first selected day, or today when nothing is selected. A position of -1 is
        // skipped, so no scroll happens.
        val position =
            binding.calendarView.covertToPosition(calendarSelectDay.firstSelectDay ?: CalendarDay(
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH)
            ))
        if (position != -1)
            binding.calendarView.smoothScrollToPosition(position)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog can be cancelled, spans the full screen width, is 500 dp tall after
        // conversion by Utils.dip2px, and sits at the bottom of the window.
        val dialog = Dialog(activity!!, R.style.Bottom_Translucent_NoTitle_40DimEnabled)
        dialog.setCancelable(true)
        val view =
            activity!!.layoutInflater.inflate(R.layout.fragment_calendar_dialog, null)
        // binding is first set here. onCreateView and onResume both read it, so they depend on
        // this method having run first. Setting event gives the layout this fragment as its click
        // handler.
        binding = FragmentCalendarDialogBinding.bind(view)
        binding.event = this
        dialog.setContentView(view)
        val params = dialog.window!!.attributes
        params.width = Utils.getScreenWidth(activity!!)
        params.height = Utils.dip2px(activity!!, 500f)
        params.gravity = Gravity.BOTTOM
        dialog.window!!.attributes = params
        return dialog
    }

    companion object {
        fun showFragment(
            activity: FragmentActivity, type: Int, firstSelectDay: CalendarDay?, lastSelectDay: CalendarDay?,
            memberid: Int?,
            listener: OnCalendarDialogListener
        ) {
            // An earlier dialog under the same tag is dismissed and removed, so only one stays
            // attached.
            val fragment =
                activity.supportFragmentManager.findFragmentByTag("calendar_dialog") as CalendarDialog?
            if (fragment != null) {
                fragment.dismissAllowingStateLoss()
                activity.supportFragmentManager.beginTransaction().remove(fragment)
                    .commitAllowingStateLoss()
            }
            val dialog = CalendarDialog()
            dialog.mlistener = listener
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putSerializable("firstSelectDay", firstSelectDay)
            bundle.putSerializable("lastSelectDay", lastSelectDay)
            bundle.putInt("member_id", memberid!!)
            dialog.arguments = bundle
            val beginTransaction = activity.supportFragmentManager.beginTransaction()
            // Nothing is added while the activity is finishing. The commit that allows state loss
            // lets this call happen even after the activity has saved its state.
            if (!activity.isFinishing) {
                beginTransaction.add(dialog, "calendar_dialog")
                    .commitAllowingStateLoss()
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_cancel -> {
                dismissAllowingStateLoss()
            }

            R.id.btn_submit -> {
                // Submitting with no day chosen shows a short toast and keeps the dialog open.
                if (calendarSelectDay.firstSelectDay == null && calendarSelectDay.lastSelectDay == null) {
                    ToastUtil.showShort(activity, "您还未选择日期范围")
                } else {
                    // For type 1, a range with only its first end is closed on that same day, so
                    // the listener receives a range of one day.
                    if (type == 1 && calendarSelectDay.firstSelectDay != null && calendarSelectDay.lastSelectDay == null) {
                        calendarSelectDay.lastSelectDay = calendarSelectDay.firstSelectDay
                    }
                    // The listener receives the same CalendarSelectDay object that this dialog
                    // holds.
                    mlistener?.onDialogClick(calendarSelectDay)
                    dismissAllowingStateLoss()
                }
            }

        }

    }

}
