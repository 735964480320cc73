/*
 * Collects a CalendarView's settings in a CalendarBuilder whose setters return the builder, so
 * calls chain. display() gives the builder itself to the view, and the calendar code reads the
 * settings back through the package-private getters. The selection and mode have defaults; the
 * dates and listener start null.
 */
package com.zenrifen.kuaishu.widget.calendarlibrary;

import com.zenrifen.kuaishu.widget.calendarlibrary.model.CalendarDay;
import com.zenrifen.kuaishu.widget.calendarlibrary.model.CalendarSelectDay;

import java.util.Date;

/**
 * Sets up a CalendarView: CalendarViewWrapper.wrap(view), then the builder's setters, then
 * display().
 */
public class CalendarViewWrapper {

    public static CalendarBuilder wrap(CalendarView calendarView) {
        return new CalendarBuilder(calendarView);
    }

    public static class CalendarBuilder {

        private final CalendarView calendarView;
        private Date minDate;
        private Date maxDate;
        /**
         * Defaults to an empty selection with both days null; a tap on a day writes into whichever
         * object is held here.
         */
        private CalendarSelectDay<CalendarDay> calendarSelectDay = new CalendarSelectDay<>();
        /**
         * SINGLE by default: a tap selects the seven days that end on the tapped day.
         */
        private SelectionMode selectionMode = SelectionMode.SINGLE;
        /**
         * May stay null; CalendarAdapter checks for null before forwarding a selection.
         */
        private OnCalendarSelectDayListener<CalendarDay> onCalendarSelectDayListener;

        CalendarBuilder(CalendarView calendarView) {
            this.calendarView = calendarView;
        }

        /**
         * The months shown run from the month of minDate to the month of maxDate; days after maxDate
         * cannot be chosen.
         */
        public CalendarBuilder setDateRange(Date minDate, Date maxDate) {
            // The months are counted from these dates as maxMonth - minMonth + 1, so January to
            // March of one year gives 3 months.
            this.minDate = minDate;
            this.maxDate = maxDate;
            return this;
        }

        /**
         * The selection shown at first; a tap on a day changes this same object.
         */
        public CalendarBuilder setCalendarSelectDay(CalendarSelectDay<CalendarDay> calendarSelectDay) {
            this.calendarSelectDay = calendarSelectDay;
            return this;
        }

        public CalendarBuilder setSelectionMode(SelectionMode selectionMode) {
            this.selectionMode = selectionMode;
            return this;
        }

        public CalendarBuilder setOnCalendarSelectDayListener(OnCalendarSelectDayListener<CalendarDay> listener) {
            this.onCalendarSelectDayListener = listener;
            return this;
        }

        public void display() {
            // Passes this builder, not a copy of its values.
            calendarView.display(this);
        }

        Date getMinDate() {
            return minDate;
        }

        Date getMaxDate() {
            return maxDate;
        }

        CalendarSelectDay<CalendarDay> getCalendarSelectDay() {
            return calendarSelectDay;
        }

        SelectionMode getSelectionMode() {
            return selectionMode;
        }

        OnCalendarSelectDayListener<CalendarDay> getOnCalendarSelectDayListener() {
            return onCalendarSelectDayListener;
        }
    }
}
