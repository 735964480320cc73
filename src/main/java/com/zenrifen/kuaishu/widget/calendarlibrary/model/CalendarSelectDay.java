package com.zenrifen.kuaishu.widget.calendarlibrary.model;

/**
 * 选中的日期: the first and last day of a selection. In single mode lastSelectDay is the chosen day
 * and firstSelectDay six days before it; in range mode lastSelectDay stays null until the second
 * day is chosen.
 */
public class CalendarSelectDay<K> {

    private K firstSelectDay;
    private K lastSelectDay;

    public CalendarSelectDay() {
    }

    public K getFirstSelectDay() {
        return firstSelectDay;
    }

    public void setFirstSelectDay(K firstSelectDay) {
        this.firstSelectDay = firstSelectDay;
    }

    public K getLastSelectDay() {
        return lastSelectDay;
    }

    public void setLastSelectDay(K lastSelectDay) {
        this.lastSelectDay = lastSelectDay;
    }
}
