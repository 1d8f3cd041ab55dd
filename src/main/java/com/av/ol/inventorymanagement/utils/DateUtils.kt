/*
 * Formats dates in a fixed US locale, builds Calendar and Date values from separate fields, and
 * maps day keys "1" to "7", Monday first, to localized labels or English analytics names.
 * dateFromDateAndTimeData goes through calendarFromDateAndTimeData, and nothing else is shared.
 */
package com.av.ol.inventorymanagement.utils

import android.content.Context

import com.av.ol.common.utils.CommonStringUtils
import com.av.ol.inventorymanagement.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {

    /**
     * A null date, or a pattern that CommonStringUtils.isEmpty rejects, gives null; Locale.US
     * keeps month and day names in English on any device.
     */
    fun format(dateTime: Date?, pattern: String?): String? {
        return if (dateTime == null || CommonStringUtils.isEmpty(pattern)) {
            null
        } else {
            SimpleDateFormat(pattern, Locale.US).format(Date(dateTime.time))
        }
    }

    /**
     * Month is zero-based, as in Calendar, so 0 is January; the time of day keeps the current
     * clock values because only the date fields are set.
     */
    fun calendarFromDateData(day: Int, month: Int, year: Int): Calendar {
        return Calendar.getInstance().apply {
            set(year, month, day)
        }
    }

    /**
     * Seconds and milliseconds are left as they were at the moment of the call.
     */
    fun calendarFromDateAndTimeData(minute: Int, hour: Int, day: Int, month: Int, year: Int): Calendar {
        return Calendar.getInstance().apply {
            set(year, month, day, hour, minute)
        }
    }

    fun dateFromDateAndTimeData(minute: Int, hour: Int, day: Int, month: Int, year: Int): Date {
        return calendarFromDateAndTimeData(minute, hour, day, month, year).time
    }

    fun convertDayKeyToText(context: Context, key: String): String? {
        return when (key) {
            "1" -> context.getString(R.string.date_info_day_monday)
            "2" -> context.getString(R.string.date_info_day_tuesday)
            "3" -> context.getString(R.string.date_info_day_wednesday)
            "4" -> context.getString(R.string.date_info_day_thursday)
            "5" -> context.getString(R.string.date_info_day_friday)
            "6" -> context.getString(R.string.date_info_day_saturday)
            "7" -> context.getString(R.string.date_info_day_sunday)
            else -> null
        }
    }

    fun convertDayKeyToAnalyticsName(key: String): String? {
        return when (key) {
            "1" -> "Monday"
            "2" -> "Tuesday"
            "3" -> "Wednesday"
            "4" -> "Thursday"
            "5" -> "Friday"
            "6" -> "Saturday"
            "7" -> "Sunday"
            else -> null
        }
    }
}
