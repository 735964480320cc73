/*
 * Callback that receives a selection as a CalendarSelectDay whose type parameter K the listener
 * chooses.
 */
package com.zenrifen.kuaishu.widget.calendarlibrary;

import com.zenrifen.kuaishu.widget.calendarlibrary.model.CalendarSelectDay;

/**
 * 选择日期监听器
 *
 */

public interface OnCalendarSelectDayListener<K> {
    void onCalendarSelectDay(CalendarSelectDay<K> calendarSelectDay);

}
