package com.zenrifen.kuaishu.widget.calendarlibrary;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrifen.kuaishu.R;
import com.zenrifen.kuaishu.widget.calendarlibrary.model.CalendarDay;
import com.zenrifen.kuaishu.widget.calendarlibrary.model.CalendarSelectDay;

import java.util.Calendar;
import java.util.List;

/**
 * The months of a CalendarView, one MonthView each, from the month of MIN_DATE (position 0) to the
 * month of MAX_DATE.
 */
public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.MonthViewHolder> {

    private List<CalendarDay> canClickDay;
    private CalendarViewWrapper.CalendarBuilder builder;

    /**
     * A chosen day can change months other than its own (a range runs across them), so every month
     * is drawn again before the builder's listener hears of it.
     */
    private final OnCalendarSelectDayListener<CalendarDay> onSelectDay = new OnCalendarSelectDayListener<CalendarDay>() {
        @Override
        public void onCalendarSelectDay(CalendarSelectDay<CalendarDay> calendarSelectDay) {
            notifyDataSetChanged();
            if (builder.getOnCalendarSelectDayListener() != null) {
                builder.getOnCalendarSelectDayListener().onCalendarSelectDay(calendarSelectDay);
            }
        }
    };

    /**
     * Reads every attribute here, because CalendarView recycles the array right after. The values go
     * to MonthView.ATTRS.
     */
    public CalendarAdapter(Context context, TypedArray a) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        MonthView.ATTRS.put("MONTH_TITLE_COLOR", a.getColor(R.styleable.CalendarView_monthTitleColor, 0xFF333333));
        MonthView.ATTRS.put("MONTH_TITLE_SIZE", a.getDimension(R.styleable.CalendarView_monthTitleSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, dm)));
        MonthView.ATTRS.put("MONTH_TITLE_HEIGHT", a.getDimension(R.styleable.CalendarView_monthTitleHeight,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, dm)));
        MonthView.ATTRS.put("WEEK_TEXT_COLOR", a.getColor(R.styleable.CalendarView_weekTextColor, 0xFF999999));
        MonthView.ATTRS.put("WEEK_TEXT_SIZE", a.getDimension(R.styleable.CalendarView_weekTextSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, dm)));
        MonthView.ATTRS.put("WEEK_HEIGHT", a.getDimension(R.styleable.CalendarView_weekHeight,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, dm)));
        MonthView.ATTRS.put("DAY_TEXT_COLOR", a.getColor(R.styleable.CalendarView_dayTextColor, 0xFFCCCCCC));
        MonthView.ATTRS.put("DAY_TEXT_SIZE", a.getDimension(R.styleable.CalendarView_dayTextSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, dm)));
        MonthView.ATTRS.put("DAY_ROW_HEIGHT", a.getDimension(R.styleable.CalendarView_dayRowHeight,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, dm)));
        MonthView.ATTRS.put("CAN_CLICK_DAY_TEXT_COLOR", a.getColor(R.styleable.CalendarView_canClickDayTextColor, 0xFF333333));
        MonthView.ATTRS.put("CAN_CLICK_DAY_MARK_COLOR", a.getColor(R.styleable.CalendarView_canClickDayMarkColor, 0xFFFF8B22));
        MonthView.ATTRS.put("SELECT_DAY_TEXT_COLOR", a.getColor(R.styleable.CalendarView_selectDayTextColor, 0xFFFFFFFF));
        MonthView.ATTRS.put("SELECT_DAY_BG_COLOR", a.getColor(R.styleable.CalendarView_selectDayBgColor, 0xFFFF8B22));
        MonthView.ATTRS.put("RANGE_DAY_BG_COLOR", a.getColor(R.styleable.CalendarView_rangeDayBgColor, 0xFFFFE8D3));
    }

    public void init(CalendarViewWrapper.CalendarBuilder builder) {
        this.builder = builder;
        Calendar min = Calendar.getInstance();
        min.setTime(builder.getMinDate());
        Calendar max = Calendar.getInstance();
        max.setTime(builder.getMaxDate());
        MonthView.ATTRS.put("MIN_DATE", min);
        MonthView.ATTRS.put("MAX_DATE", max);
    }

    /**
     * Keeps the list itself, so days added to it later show after refresh() or AddMonth().
     */
    public void setCanClickDay(List<CalendarDay> canClickDay) {
        this.canClickDay = canClickDay;
        notifyDataSetChanged();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    /**
     * 1 adds the month before the first one at the top (MIN_DATE moves back a month). Any other
     * value is for a month already in the range, whose new clickable days are drawn.
     */
    public void AddMonth(int pos) {
        if (pos == 1) {
            minDate().add(Calendar.MONTH, -1);
            notifyItemInserted(0);
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * The position of the month holding the day, or -1 when that month is not shown.
     */
    public int covertToPosition(CalendarDay day) {
        int position = monthIndex(day.getYear(), day.getMonth()) - monthIndex(minDate());
        return position >= 0 && position < getItemCount() ? position : -1;
    }

    private static Calendar minDate() {
        return (Calendar) MonthView.ATTRS.get("MIN_DATE");
    }

    private static int monthIndex(int year, int month) {
        return year * 12 + month;
    }

    private static int monthIndex(Calendar calendar) {
        return monthIndex(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH));
    }

    @NonNull
    @Override
    public MonthViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MonthView monthView = new MonthView(parent.getContext());
        monthView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new MonthViewHolder(monthView);
    }

    @Override
    public void onBindViewHolder(@NonNull MonthViewHolder holder, int position) {
        Calendar month = (Calendar) minDate().clone();
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.add(Calendar.MONTH, position);
        holder.monthView.setMonth(month, canClickDay, builder.getCalendarSelectDay(), builder.getSelectionMode(), onSelectDay);
    }

    @Override
    public int getItemCount() {
        if (builder == null) {
            return 0;
        }
        return monthIndex((Calendar) MonthView.ATTRS.get("MAX_DATE")) - monthIndex(minDate()) + 1;
    }

    static class MonthViewHolder extends RecyclerView.ViewHolder {
        final MonthView monthView;

        MonthViewHolder(MonthView monthView) {
            super(monthView);
            this.monthView = monthView;
        }
    }
}
