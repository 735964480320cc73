/*
 * Holds one calendar day as separate year, month and day fields plus a member id, converts it to
 * java.util.Calendar or Date, and formats it as text in several zero-padded layouts. Month follows
 * the Calendar.MONTH convention, so every formatter adds one before printing it. Each setter of
 * year, month or day rebuilds a private dash-joined key from all four fields. Equality and hashing
 * look only at year, month and day.
 */
package com.zenrifen.kuaishu.widget.calendarlibrary.model

import java.io.Serializable
import java.util.Calendar
import java.util.Date
import java.util.Objects

class CalendarDay : Serializable {
    var year = 0
        set(value) {
            field = value
            userTime = "$field-$month-$day-$memberId"
        }
    /**
     * Zero-based month, passed straight to Calendar.MONTH in toCalendar.
     */
    var month = 0
        set(value) {
            field = value
            userTime = "$year-$field-$day-$memberId"
        }
    var day = 0
        set(value) {
            field = value
            userTime = "$year-$month-$field-$memberId"
        }
    private var userTime: String = ""
    var memberId: Int = 0

    constructor(year: Int, month: Int, day: Int) {
        this.year = year
        this.month = month
        this.day = day
        userTime = "$year-$month-$day-$memberId"

    }

    constructor(year: Int, month: Int, day: Int, userid: Int) {
        this.year = year
        this.month = month
        this.day = day
        this.memberId = userid
        userTime = "$year-$month-$day-$memberId"

    }

    fun toDate(): Date {
        return toCalendar().time
    }

    /**
     * Starts from the current instant, so hour, minute, second and millisecond come from the time
     * of the call, not midnight.
     */
    fun toCalendar(): Calendar {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, day)
        return calendar
    }

    /**
     * memberId is ignored here and in hashCode, so the same day for two members compares equal.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is CalendarDay) {
            return false
        }
        return year == obj.year && month == obj.month && day == obj.day
    }

    override fun hashCode(): Int {

        return Objects.hash(year, month, day)

    }


    /**
     * Pads month and day to two digits; month 8 with day 3 gives year-09-03.
     */
    override fun toString(): String {
        val sb = StringBuilder()

        if ((month + 1) < 10) {
            sb.append(year).append("-").append("0" + (month + 1) + "-").append(if (day < 10) "0$day" else day)
        } else {
            sb.append(year).append("-").append((month + 1).toString() + "-").append(if (day < 10) "0$day" else day)
        }
        return sb.toString()
    }

    fun toStringChoseNoYear(): String {
        val sb = StringBuilder()

        if ((month + 1) < 10) {
            sb.append("0" + (month + 1) + "/").append(if (day < 10) "0$day" else day)
        } else {
            sb.append((month + 1).toString() + "/").append(if (day < 10) "0$day" else day)
        }
        return sb.toString()
    }

    fun toStringChose(): String {
        val sb = StringBuilder()

        if ((month + 1) < 10) {
            sb.append(year).append("/").append("0" + (month + 1) + "/").append(if (day < 10) "0$day" else day)
        } else {
            sb.append(year).append("/").append((month + 1).toString() + "/").append(if (day < 10) "0$day" else day)
        }
        return sb.toString()
    }

    fun toStringChoseNoDay(): String {
        val sb = StringBuilder()

        // month < 9 is the same test as month + 1 < 10, so month 8 prints as 09.
        sb.append(year).append("-").append(if (month < 9) "0" + (month + 1) else (month + 1))

        return sb.toString()
    }
}
