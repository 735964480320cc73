package com.zenrifen.kuaishu.listener;

import com.zenrifen.kuaishu.widget.calendarlibrary.model.CalendarDay;
import com.zenrifen.kuaishu.widget.calendarlibrary.model.CalendarSelectDay;

/**
 * Receives the day or range chosen in the calendar dialog.
 */
public interface OnCalendarDialogListener {
    void onDialogClick(CalendarSelectDay<CalendarDay> day);
}
