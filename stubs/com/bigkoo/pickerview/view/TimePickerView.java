// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.TimePickerView), not served by any
// registry: year/month/day wheels kept within the range date, starting at the set date; confirm
// calls onTimeSelect with the picked day (time of day taken from the set date). The wheel row has the
// app's resource id "timepicker".
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;
    private final Calendar start;
    private final Calendar end;
    private final Calendar date;

    public TimePickerView(PickerOptions options) {
        super(options);
        Context context = options.context;
        wheelsLayout.setId(context.getResources().getIdentifier("timepicker", "id", context.getPackageName()));
        Calendar now = Calendar.getInstance();
        // Without a start or end date this stub spans the hundred years up to now, while the
        // library's time wheels default to the years 1900 to 2100.
        end = options.endDate != null ? options.endDate : now;
        if (options.startDate != null) {
            start = options.startDate;
        } else {
            start = (Calendar) end.clone();
            start.add(Calendar.YEAR, -100);
        }
        date = (Calendar) (options.date != null ? options.date : now).clone();
        if (date.before(start)) date.setTimeInMillis(start.getTimeInMillis());
        if (date.after(end)) date.setTimeInMillis(end.getTimeInMillis());

        // Only year, month and day wheels are built, whatever options.type asks for; the library
        // also shows hour, minute and second wheels when the type turns them on.
        year = addWheel("年");
        month = addWheel("月");
        day = addWheel("日");
        year.setMinValue(start.get(Calendar.YEAR));
        year.setMaxValue(end.get(Calendar.YEAR));
        year.setValue(date.get(Calendar.YEAR));
        month.setMinValue(1);
        month.setMaxValue(12);
        month.setValue(date.get(Calendar.MONTH) + 1);
        day.setMinValue(1);
        day.setMaxValue(31);
        day.setValue(date.get(Calendar.DAY_OF_MONTH));
        updateRanges();
        year.setOnValueChangedListener((picker, oldVal, newVal) -> updateRanges());
        month.setOnValueChangedListener((picker, oldVal, newVal) -> updateRanges());
    }

    /** Limits the month and day wheels to the days that exist and lie within the range. */
    private void updateRanges() {
        int y = year.getValue();
        boolean firstYear = y == start.get(Calendar.YEAR);
        boolean lastYear = y == end.get(Calendar.YEAR);
        setRange(month, firstYear ? start.get(Calendar.MONTH) + 1 : 1, lastYear ? end.get(Calendar.MONTH) + 1 : 12);
        int m = month.getValue();
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(y, m - 1, 1);
        int minDay = firstYear && m == start.get(Calendar.MONTH) + 1 ? start.get(Calendar.DAY_OF_MONTH) : 1;
        int maxDay = lastYear && m == end.get(Calendar.MONTH) + 1
                ? end.get(Calendar.DAY_OF_MONTH) : first.getActualMaximum(Calendar.DAY_OF_MONTH);
        setRange(day, minDay, maxDay);
    }

    private static void setRange(NumberPicker wheel, int min, int max) {
        int value = wheel.getValue();
        if (min > wheel.getMaxValue()) {
            wheel.setMaxValue(max);
            wheel.setMinValue(min);
        } else {
            wheel.setMinValue(min);
            wheel.setMaxValue(max);
        }
        wheel.setValue(Math.max(min, Math.min(max, value)));
    }

    @Override
    protected void returnData(View v) {
        if (mPickerOptions.timeSelectListener == null) return;
        Calendar picked = (Calendar) date.clone();
        picked.set(year.getValue(), month.getValue() - 1, day.getValue());
        mPickerOptions.timeSelectListener.onTimeSelect(picked.getTime(), v);
    }
}
