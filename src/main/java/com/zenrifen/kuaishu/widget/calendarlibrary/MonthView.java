package com.zenrifen.kuaishu.widget.calendarlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.zenrifen.kuaishu.widget.calendarlibrary.model.CalendarDay;
import com.zenrifen.kuaishu.widget.calendarlibrary.model.CalendarSelectDay;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One month of the calendar: the month title, a row of week days (Sunday first) and the day grid.
 * Days in the clickable list (and not after MAX_DATE) are marked with a dot and can be tapped; the
 * selection is highlighted, a single day in SINGLE mode, both ends and the days between in RANGE
 * mode.
 */
public class MonthView extends View {

    /**
     * Shared by every month: the CalendarView attributes CalendarAdapter reads (colours as Integer,
     * sizes in px as Float) and the shown range, "MIN_DATE" and "MAX_DATE" (Calendar). The months
     * run from the month of MIN_DATE to the month of MAX_DATE.
     */
    public static Map<String, Object> ATTRS = new HashMap<>();

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** The first day of the month shown. */
    private Calendar month;
    private List<CalendarDay> canClickDay;
    private CalendarSelectDay<CalendarDay> calendarSelectDay;
    private SelectionMode selectionMode;
    private OnCalendarSelectDayListener<CalendarDay> listener;

    public MonthView(Context context) {
        super(context);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    void setMonth(Calendar month, List<CalendarDay> canClickDay, CalendarSelectDay<CalendarDay> calendarSelectDay,
                  SelectionMode selectionMode, OnCalendarSelectDayListener<CalendarDay> listener) {
        this.month = month;
        this.canClickDay = canClickDay;
        this.calendarSelectDay = calendarSelectDay;
        this.selectionMode = selectionMode;
        this.listener = listener;
        // Months differ in their number of weeks, so the height is measured again.
        requestLayout();
        invalidate();
    }

    private static float size(String key) {
        return (Float) ATTRS.get(key);
    }

    private static int color(String key) {
        return (Integer) ATTRS.get(key);
    }

    /** Column of the 1st: 0 for Sunday. */
    private int firstColumn() {
        return month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }

    private int dayCount() {
        return month.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private int rowCount() {
        return (firstColumn() + dayCount() + 6) / 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        float height = size("MONTH_TITLE_HEIGHT") + size("WEEK_HEIGHT");
        if (month != null) {
            height += rowCount() * size("DAY_ROW_HEIGHT");
        }
        setMeasuredDimension(width, resolveSize((int) Math.ceil(height), heightMeasureSpec));
    }

    /**
     * The cell of a day of this month: a seventh of the width, one row high, below the title and the
     * week days. A tap anywhere in it chooses the day.
     */
    public RectF getDayRect(int dayOfMonth) {
        int index = firstColumn() + dayOfMonth - 1;
        float cellWidth = getWidth() / 7f;
        float rowHeight = size("DAY_ROW_HEIGHT");
        float left = index % 7 * cellWidth;
        float top = size("MONTH_TITLE_HEIGHT") + size("WEEK_HEIGHT") + index / 7 * rowHeight;
        return new RectF(left, top, left + cellWidth, top + rowHeight);
    }

    /**
     * The day of this month under a point of the view, or null.
     */
    public CalendarDay getDayAt(float x, float y) {
        if (month == null) {
            return null;
        }
        for (int d = 1; d <= dayCount(); d++) {
            if (getDayRect(d).contains(x, y)) {
                return new CalendarDay(month.get(Calendar.YEAR), month.get(Calendar.MONTH), d);
            }
        }
        return null;
    }

    /** Orders days by date: year, then month, then day. */
    private static int key(CalendarDay day) {
        return day.getYear() * 10000 + day.getMonth() * 100 + day.getDay();
    }

    private static int key(Calendar calendar) {
        return calendar.get(Calendar.YEAR) * 10000 + calendar.get(Calendar.MONTH) * 100
                + calendar.get(Calendar.DAY_OF_MONTH);
    }

    private boolean isCanClick(CalendarDay day) {
        return canClickDay != null && canClickDay.contains(day)
                && key(day) <= key((Calendar) ATTRS.get("MAX_DATE"));
    }

    private boolean isSelected(CalendarDay day) {
        if (selectionMode == SelectionMode.RANGE) {
            return day.equals(calendarSelectDay.getFirstSelectDay()) || day.equals(calendarSelectDay.getLastSelectDay());
        }
        return day.equals(calendarSelectDay.getLastSelectDay());
    }

    private boolean isInRange(CalendarDay day) {
        CalendarDay first = calendarSelectDay.getFirstSelectDay();
        CalendarDay last = calendarSelectDay.getLastSelectDay();
        return selectionMode == SelectionMode.RANGE && first != null && last != null
                && key(day) > key(first) && key(day) < key(last);
    }

    /**
     * Chooses a day, as a tap on it does. SINGLE mode makes it the last day of a week whose first day
     * is six days before it (the 7 days the home chart draws). In RANGE mode it starts a new range
     * (last day null) unless a range is half chosen; then it ends that range, and a day before the
     * first one becomes the first. The listener gets the selection. Returns false, changing
     * nothing, for a day that cannot be clicked.
     */
    public boolean onDayClick(CalendarDay day) {
        if (!isCanClick(day)) {
            return false;
        }
        CalendarDay first = calendarSelectDay.getFirstSelectDay();
        if (selectionMode == SelectionMode.RANGE) {
            if (first == null || calendarSelectDay.getLastSelectDay() != null) {
                calendarSelectDay.setFirstSelectDay(day);
                calendarSelectDay.setLastSelectDay(null);
            } else if (key(day) < key(first)) {
                calendarSelectDay.setFirstSelectDay(day);
                calendarSelectDay.setLastSelectDay(first);
            } else {
                calendarSelectDay.setLastSelectDay(day);
            }
        } else {
            Calendar weekStart = day.toCalendar();
            weekStart.add(Calendar.DAY_OF_MONTH, -6);
            calendarSelectDay.setFirstSelectDay(new CalendarDay(weekStart.get(Calendar.YEAR), weekStart.get(Calendar.MONTH),
                    weekStart.get(Calendar.DAY_OF_MONTH)));
            calendarSelectDay.setLastSelectDay(day);
        }
        invalidate();
        if (listener != null) {
            listener.onCalendarSelectDay(calendarSelectDay);
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_UP:
                CalendarDay day = getDayAt(event.getX(), event.getY());
                if (day != null) {
                    onDayClick(day);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (month == null) {
            return;
        }
        float width = getWidth();
        float cellWidth = width / 7f;

        paint.setColor(color("MONTH_TITLE_COLOR"));
        paint.setTextSize(size("MONTH_TITLE_SIZE"));
        drawCentred(canvas, month.get(Calendar.YEAR) + "年" + (month.get(Calendar.MONTH) + 1) + "月",
                width / 2, size("MONTH_TITLE_HEIGHT") / 2);

        paint.setColor(color("WEEK_TEXT_COLOR"));
        paint.setTextSize(size("WEEK_TEXT_SIZE"));
        for (int i = 0; i < 7; i++) {
            drawCentred(canvas, WEEK[i], (i + 0.5f) * cellWidth, size("MONTH_TITLE_HEIGHT") + size("WEEK_HEIGHT") / 2);
        }

        paint.setTextSize(size("DAY_TEXT_SIZE"));
        float markRadius = size("DAY_TEXT_SIZE") / 8;
        for (int d = 1; d <= dayCount(); d++) {
            CalendarDay day = new CalendarDay(month.get(Calendar.YEAR), month.get(Calendar.MONTH), d);
            RectF cell = getDayRect(d);
            boolean selected = isSelected(day);
            boolean canClick = isCanClick(day);
            if (isInRange(day)) {
                paint.setColor(color("RANGE_DAY_BG_COLOR"));
                canvas.drawRect(cell, paint);
            }
            if (selected) {
                paint.setColor(color("SELECT_DAY_BG_COLOR"));
                canvas.drawCircle(cell.centerX(), cell.centerY(), Math.min(cell.width(), cell.height()) / 2 - markRadius, paint);
            }
            paint.setColor(selected ? color("SELECT_DAY_TEXT_COLOR")
                    : canClick ? color("CAN_CLICK_DAY_TEXT_COLOR") : color("DAY_TEXT_COLOR"));
            drawCentred(canvas, String.valueOf(d), cell.centerX(), cell.centerY());
            if (canClick) {
                paint.setColor(selected ? color("SELECT_DAY_TEXT_COLOR") : color("CAN_CLICK_DAY_MARK_COLOR"));
                canvas.drawCircle(cell.centerX(), cell.centerY() + size("DAY_TEXT_SIZE") * 0.75f, markRadius, paint);
            }
        }
    }

    private void drawCentred(Canvas canvas, String text, float x, float centreY) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        canvas.drawText(text, x, centreY - (fm.ascent + fm.descent) / 2, paint);
    }
}
