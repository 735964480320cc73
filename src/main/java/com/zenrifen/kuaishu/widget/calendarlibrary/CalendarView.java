/*
 * A RecyclerView that lists calendar months through a CalendarAdapter built from the view's XML
 * styled attributes, with most public methods forwarding to that adapter. The adapter exists from
 * construction but is attached, with its layout manager, only in display(), which must run before
 * AddMonth(1).
 */
package com.zenrifen.kuaishu.widget.calendarlibrary;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrifen.kuaishu.R;
import com.zenrifen.kuaishu.widget.calendarlibrary.model.CalendarDay;

import java.util.List;

public class CalendarView extends RecyclerView {

    private CalendarAdapter calendarAdapter;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The TypedArray is recycled once the adapter constructor returns, so it is valid only
        // during that call.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        calendarAdapter = new CalendarAdapter(getContext(), a);
        a.recycle();
    }

    public void refresh() {
        calendarAdapter.refresh();
    }

    public void setCanClickDay(List<CalendarDay> mCanTouchDay) {
        calendarAdapter.setCanClickDay(mCanTouchDay);
    }

    public void AddMonth(int pos) {
        calendarAdapter.AddMonth(pos);
        // Only pos 1 scrolls, putting item 1 flush at the top; the cast relies on display() having
        // set a LinearLayoutManager.
        if (pos == 1)
            ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(1, 0);
    }

    public int covertToPosition(CalendarDay day) {
        return calendarAdapter.covertToPosition(day);
    }

    void display(CalendarViewWrapper.CalendarBuilder builder) {
        calendarAdapter.init(builder);
        // Default LinearLayoutManager orientation is vertical.
        setLayoutManager(new LinearLayoutManager(getContext()));
        setAdapter(calendarAdapter);
    }
}
