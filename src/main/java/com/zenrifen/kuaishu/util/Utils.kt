/*
 * Android helpers gathered in one singleton. They cover screen and system-bar sizes, px/dp/sp
 * conversion, View measure-spec resolution, date formatting and parsing, and Calendar month and
 * day differences. They also map between code strings and display labels or drawables for gender,
 * relationship, class level and login platform, open WebViewActivity, and turn permission names
 * into explanatory text. The only shared state is the three SimpleDateFormat fields, which every
 * date method reuses. Most methods are independent; a few pairs act as inverse mappings of each
 * other.
 */
package com.zenrifen.kuaishu.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Display
import android.view.View
import android.view.WindowManager

import androidx.core.content.ContextCompat

import com.zenrifen.kuaishu.R
import com.zenrifen.kuaishu.activity.WebViewActivity
import com.zenrifen.kuaishu.widget.calendarlibrary.model.CalendarDay

import java.lang.reflect.InvocationTargetException
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object Utils {
    /**
     * Uses the default locale and time zone. It serves string2MillisDay, getDateDay and getDate,
     * while formatter2 serves getDateDayForLong and formattershwo serves getDateShow.
     */
    private val formatter = SimpleDateFormat("yyyy-MM-dd")
    private val formatter2 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val formattershwo = SimpleDateFormat("yyyy年MM月dd日")

    /**
     * 获状态栏高度
     */
    fun getStatusBarHeight(c: Context): Int {
        // The size is read from the framework's own resources through Resources.getSystem(), not
        // from the passed Context.
        val system = Resources.getSystem()
        return system.getDimensionPixelSize(system.getIdentifier("status_bar_height", "dimen", "android"))
    }

    fun getNavigationHeight(context: Context): Int {
        val resources = context.resources
        // getIdentifier returns 0 when the resource does not exist, and getDimensionPixelSize(0)
        // then throws Resources.NotFoundException.
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return resources.getDimensionPixelSize(resourceId)
    }

    fun getScreenWidth(context: Context): Int {
        val windowManager = context
                .getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        var width = 0
        // On API 17+ getRealMetrics gives the full physical width, including system decoration.
        // Older releases call the hidden getRawWidth by reflection and fall back to the app's
        // display metrics only when that method is absent; other reflection failures leave width
        // at 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            width = DisplayMetrics().also { display.getRealMetrics(it) }.widthPixels
        } else {
            try {
                val method = Display::class.java.getMethod("getRawWidth")
                width = method.invoke(display) as Int
            } catch (e: NoSuchMethodException) {
                width = context.resources.displayMetrics.widthPixels
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            }

        }
        return width
    }

    fun getAge(birthday: String?): Int {
        var age = 0
        if (birthday != null && birthday.contains("-")) {
            // Only the text before the first '-' is parsed, and month and day are ignored. The
            // result is therefore calendar-year difference, and a non-numeric prefix throws
            // NumberFormatException.
            age = Calendar.getInstance()[Calendar.YEAR] - Integer.parseInt(birthday.split("-").toTypedArray()[0])
        }
        return age
    }

    fun secToTime(time: Long): String {
        // toInt truncates, so values beyond the Int range wrap before formatting.
        return secToTime(time.toInt())
    }

    fun secToTime(time: Int): String {
        val retStr: String
        var minute: Int
        val second: Int
        // Zero and negative input both give "00:00". 125 gives "02:05", and 3725 gives "01:02:05".
        if (time <= 0)
            return "00:00"
        else {
            minute = time / 60
            if (minute < 60) {
                second = time % 60
                retStr = TextUtils.concat(unitFormat(minute).toString(), ":", unitFormat(second).toString()).toString()
            } else {
                // Hours come from time / 3600 and are not capped. For example, 90000 gives hours
                // 25, minute 1500 % 60 = 0 and second 0, producing "25:00:00".
                minute %= 60
                second = time % 60
                retStr = TextUtils.concat(unitFormat(time / 3600).toString(), ":", unitFormat(minute).toString(), ":", unitFormat(second).toString()).toString()
            }
        }
        return retStr.toString()
    }

    fun unitFormat(i: Int): String {
        var retStr: Any? = null
        // Only 0..9 get a leading zero. Negative numbers are left as they are, so -5 stays "-5".
        if (i in 0..9)
            retStr = TextUtils.concat("0", Integer.toString(i))
        else
            retStr = Integer.toString(i).toString()
        return retStr.toString()
    }

    fun getTimeString(firstSelectDay: CalendarDay, lastSelectDay: CalendarDay): String {
        val stringTime: String
        // When both days share a year, the year-less forms are joined with "-". Otherwise both
        // full forms are used.
        if (firstSelectDay.year == lastSelectDay.year) {
            stringTime = firstSelectDay.toStringChoseNoYear() + "-" + lastSelectDay.toStringChoseNoYear()
        } else {
            stringTime = firstSelectDay.toStringChose() + "-" + lastSelectDay.toStringChose()
        }
        return stringTime
    }

    @JvmStatic
    fun formatNum(num: Int): String {
        var reslong = ""
        // The test is strictly greater than, so 10000 stays "10000". 12345 becomes 1.2345, which
        // "#.0" formats as "1.2" before the suffix is added.
        if (num > 10000) {
            reslong = DecimalFormat("#.0").format(num.toFloat() / 10000)
            return reslong + "万"
        }
        return num.toString()

    }

    fun getMonthDiff(start: Calendar, end: Calendar): Int {
        val maxYear: Int
        val minYear: Int
        val maxMonth: Int
        val minMonth: Int
        maxYear = end.get(Calendar.YEAR)
        minYear = start.get(Calendar.YEAR)
        maxMonth = end.get(Calendar.MONTH)
        minMonth = start.get(Calendar.MONTH)
        // Day of month is ignored and the result is signed. Start March and end January of the
        // next year gives (1 - 1) * 12 + (0 + 12 - 2) % 12 = 10. End month 2 and start month 5 in
        // the same year gives -12 + 9 = -3.
        return if (maxYear == minYear && minMonth == maxMonth) {
            0
        } else (maxYear - minYear - if (maxMonth < minMonth) 1 else 0) * 12 + (maxMonth + 12 - minMonth) % 12

    }

    fun getOffectDay(calendar1: Calendar, calendar2: Calendar): Int {
        val year1 = calendar1.get(Calendar.YEAR)
        val year2 = calendar2.get(Calendar.YEAR)
        val day1 = calendar1.get(Calendar.DAY_OF_YEAR)
        val day2 = calendar2.get(Calendar.DAY_OF_YEAR)
        // A single year length is added or subtracted, so the count matches the real gap when the
        // years are adjacent. For example, calendar1 on day 5 and calendar2 on day 364 of a
        // 365-day year gives 5 - 364 + 365 = 6. Different-year results are positive when calendar1
        // is later and negative otherwise, but the same-year branch is always non-negative.
        if ((year1 - year2) > 0) {
            return day1 - day2 + calendar2.getActualMaximum(Calendar.DAY_OF_YEAR)
        } else if ((year1 - year2) < 0) {
            return day1 - day2 - calendar1.getActualMaximum(Calendar.DAY_OF_YEAR)
        } else {
            return Math.abs(day1 - day2)
        }

    }

    fun getScreenheight(context: Context): Int {
        val windowManager = context
                .getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        // Display.getHeight reports the application area, which can leave out system decoration,
        // unlike the real metrics getScreenWidth uses on API 17+.
        return display.height
    }

    fun px2dip(context: Context, pxValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncation rounds positive values to the nearest integer. At density
        // 3.0, 100px gives 33.83 and then 33.
        return (pxValue / scale + 0.5f).toInt()
    }

    @JvmStatic
    fun dip2px(context: Context, dipValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // At density 2.75, 10dp gives 27.5 + 0.5 = 28.
        return (dipValue * scale + 0.5f).toInt()
    }

    fun px2sp(context: Context, pxValue: Float): Int {
        // scaledDensity includes the user's font-size setting, so sp results change with that
        // setting while dp results do not.
        val fontScale = context.resources.displayMetrics.scaledDensity
        return (pxValue / fontScale + 0.5f).toInt()
    }

    fun sp2px(context: Context, spValue: Float): Int {
        val fontScale = context.resources.displayMetrics.scaledDensity
        return (spValue * fontScale + 0.5f).toInt()
    }

    @JvmStatic
    fun measure(measureSpec: Int, defaultSize: Int): Int {
        var result = defaultSize
        val specMode = View.MeasureSpec.getMode(measureSpec)
        val specSize = View.MeasureSpec.getSize(measureSpec)
        // EXACTLY takes the spec size, AT_MOST caps the default at the spec size, and UNSPECIFIED
        // keeps the default. A default of 200 under AT_MOST 150 gives 150.
        if (specMode == View.MeasureSpec.EXACTLY) {
            result = specSize
        } else if (specMode == View.MeasureSpec.AT_MOST) {
            result = Math.min(result, specSize)
        }
        return result
    }

    @JvmStatic
    fun <T> reverse(arrays: Array<T>?): Array<T>? {
        if (arrays == null) {
            return null
        }
        val len = arrays.size
        val mid = len / 2
        // Swaps happen in place and the same array is returned. With an odd length the middle
        // element stays put.
        for (i in 0 until mid) {
            val temp = arrays[i]
            arrays[i] = arrays[len - i - 1]
            arrays[len - i - 1] = temp
        }
        return arrays
    }

    /**
     * 把yyyy-MM-dd格式的字符串转为毫秒表示，解析失败返回0
     */
    fun string2MillisDay(dateStr: String): Long {
        var currentTime = 0L
        try {
            // Midnight is taken in the default time zone. Parse failures return 0 instead of
            // throwing.
            val lastDate = formatter.parse(dateStr)
            return lastDate.time
        } catch (e: ParseException) {
            return currentTime
        }
    }


    fun getDateDayForLong(currentTime: Long?): String {
        // The !! throws NullPointerException for a null argument.
        return formatter2.format(Date(currentTime!!))
    }

    @JvmStatic
    fun getThiredIndex(index: String): Int {
        // Codes "0" and "3" keep their value, "4" becomes 2, "6" becomes 4, and anything else
        // becomes 0. getThired takes the original codes 3, 4 and 6, not these results.
        when (index) {
            "0" -> {
                return 0
            }
            "3" -> {
                return 3
            }
            "4" -> {
                return 2
            }
            "6" -> {
                return 4
            }
            else -> return 0

        }
    }

    //传性别
    @JvmStatic
    fun getSexString(gender: Int?): String {
        // A null Int becomes the string "null", which falls to the third label.
        return getSexString(gender.toString())
    }


    @JvmStatic
    fun getSexString(gender: String?): String {
        // getSexInt is the inverse. Its fallback "2" maps back here to the same third label, so
        // that case survives a round trip.
        when (gender) {
            "0" -> return "男"
            "1" -> return "女"
            else -> return "保密"
        }
    }

    fun getSexInt(gender: String?): String {
        when (gender) {
            "男" -> return "0"
            "女" -> return "1"
            else -> return "2"
        }
    }

    fun getRelationshipInt(relationship: String?): String {
        // Unknown labels become "0". getRelationshipString maps "0" to a different label, so
        // unknown input does not round-trip.
        when (relationship) {
            "爱人" -> return "1"
            "孩子" -> return "2"
            "父母" -> return "3"
            "朋友" -> return "4"
            "其他" -> return "-1"
            else -> return "0"
        }
    }

    @JvmStatic
    fun getRelationshipString(relationship: String?): String {
        // Null and any unlisted code give an empty string.
        when (relationship) {
            "1" -> return "爱人"
            "2" -> return "孩子"
            "3" -> return "父母"
            "4" -> return "朋友"
            "0" -> return "管理员"
            "-1" -> return "其他"
            else -> return ""
        }
    }

    fun getRelationshipBg1(relationship: String?, context: Context): Drawable? {
        // Returns null for "0", null and unknown codes, whereas getRelationshipBg2 falls back to
        // the guanliyuan drawable for those cases.
        when (relationship) {
            "1" -> return ContextCompat.getDrawable(context, R.drawable.app_d65e31_3dp_bg)
            "2" -> return ContextCompat.getDrawable(context, R.drawable.app_09bb07_3dp_bg)
            "3" -> return ContextCompat.getDrawable(context, R.drawable.app_409eff_3dp_bg)
            "4" -> return ContextCompat.getDrawable(context, R.drawable.app_eb2f96_3dp_bg)
            "-1" -> return ContextCompat.getDrawable(context, R.drawable.app_13c2c2_3dp_bg)
            else -> return null
        }
    }

    fun getRelationshipBg2(relationship: String?, context: Context): Drawable? {
        when (relationship) {
            "1" -> return ContextCompat.getDrawable(context, R.drawable.airen)
            "2" -> return ContextCompat.getDrawable(context, R.drawable.haizi)
            "3" -> return ContextCompat.getDrawable(context, R.drawable.fumu)
            "4" -> return ContextCompat.getDrawable(context, R.drawable.friend)
            "-1" -> return ContextCompat.getDrawable(context, R.drawable.other)
            else -> return ContextCompat.getDrawable(context, R.drawable.guanliyuan)
        }
    }

    fun toys(context: Context) {
        // The "type" extra (4 here, 1 and 2 in the next two methods) selects what WebViewActivity
        // shows. No FLAG_ACTIVITY_NEW_TASK is added, so callers should pass an Activity context.
        var mIntent = Intent(context, WebViewActivity::class.java)
        mIntent.putExtra("type", 4)
        context.startActivity(mIntent)

    }

    fun towcnxy(context: Context) {
        var mIntent = Intent(context, WebViewActivity::class.java)
        mIntent.putExtra("type", 1)
        context.startActivity(mIntent)
    }

    fun tofwxy(context: Context) {
        var mIntent = Intent(context, WebViewActivity::class.java)
        mIntent.putExtra("type", 2)
        context.startActivity(mIntent)
    }

    fun getDateDay(currentTime: Long?): String {
        return formatter.format(Date(currentTime!!))
    }

    fun getDate(currentTime: Date): String {
        return formatter.format(currentTime)
    }

    fun getDateShow(currentTime: Date): String {
        return formattershwo.format(currentTime)
    }


    @JvmStatic
    fun getClassLevel(classlv: Int): String {
        // Codes 2..15 have their own labels. Every other value, including 0, 1 and negatives, gets
        // the else label.
        when (classlv) {
            2 -> return "中班"
            3 -> return "大班"
            4 -> return "一年级"
            5 -> return "二年级"
            6 -> return "三年级"
            7 -> return "四年级"
            8 -> return "五年级"
            9 -> return "六年级"
            10 -> return "初一"
            11 -> return "初二"
            12 -> return "初三"
            13 -> return "高一"
            14 -> return "高二"
            15 -> return "高三"
            else -> return "小班"
        }
    }

    @JvmStatic
    fun getThired(index: Int): String {
        // Both 0 and any unlisted code give an empty string.
        when (index) {
            0 -> return ""
            3 -> return "QQ"
            4 -> return "微信"
            6 -> return "钉钉"
            else -> return ""
        }
    }

    fun list2String(context: Activity, list: List<String>): String {
        val stringBuffer = StringBuffer()
        // Matching is by substring, so full names such as android.permission.CAMERA match. Each
        // entry adds at most one newline-terminated string, checked in the shown order. Duplicates
        // repeat their line, unmatched entries add nothing, and an empty list gives "".
        for (permission in list) {
            if (permission.contains("CALL_PHONE")) {
                stringBuffer.append(context.getString(R.string.tell_call_permission) + "\n")
                continue
            }
            if (permission.contains("CAMERA")) {
                stringBuffer.append(context.getString(R.string.camera_permission) + "\n")
                continue
            }
            if (permission.contains("WRITE_EXTERNAL_STORAGE")) {
                stringBuffer.append(context.getString(R.string.write_permission) + "\n")
            }
        }
        return stringBuffer.toString()
    }
}
