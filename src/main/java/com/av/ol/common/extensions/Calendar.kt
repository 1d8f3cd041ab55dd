/*
 * Calendar helpers for formatting, converting to seconds and moving to day or month bounds. The
 * setTo and convert methods change the receiver in place and return it, so calls can be chained.
 */
package com.av.ol.common.extensions

import com.av.ol.common.utils.CommonDateTimeUtils

import java.util.Calendar

/**
 * Delegates to Date.format, so the pattern is applied in the default locale.
 */
fun Calendar.format(format: String): String = this.time.format(format)

/**
 * A null Calendar gives null instead of a formatted string.
 */
fun Calendar?.formatByDateLongFormatter(): String? = this?.let {
    CommonDateTimeUtils.getDateLongFormatter().format(it.time)
}

/**
 * Integer division truncates, e.g. 1999 ms gives 1 s.
 */
val Calendar.timeInSeconds: Long
    get() = this.timeInMillis / 1000L

fun Calendar.setToStartOfDay(): Calendar {
    set(Calendar.HOUR_OF_DAY, getMinimum(Calendar.HOUR_OF_DAY))
    set(Calendar.MINUTE, getMinimum(Calendar.MINUTE))
    set(Calendar.SECOND, getMinimum(Calendar.SECOND))
    set(Calendar.MILLISECOND, getMinimum(Calendar.MILLISECOND))
    return this
}

/**
 * Uses each field's maximum, so the time becomes 23:59:59.999 on the same date.
 */
fun Calendar.setToEndOfDay(): Calendar {
    set(Calendar.HOUR_OF_DAY, getMaximum(Calendar.HOUR_OF_DAY))
    set(Calendar.MINUTE, getMaximum(Calendar.MINUTE))
    set(Calendar.SECOND, getMaximum(Calendar.SECOND))
    set(Calendar.MILLISECOND, getMaximum(Calendar.MILLISECOND))
    return this
}

/**
 * getMinimum(DATE) is 1, so the result is the first of the month at midnight.
 */
fun Calendar.setToStartOfTheMonth(): Calendar {
    set(Calendar.DATE, getMinimum(Calendar.DATE))
    set(Calendar.HOUR_OF_DAY, getMinimum(Calendar.HOUR_OF_DAY))
    set(Calendar.MINUTE, getMinimum(Calendar.MINUTE))
    set(Calendar.SECOND, getMinimum(Calendar.SECOND))
    set(Calendar.MILLISECOND, getMinimum(Calendar.MILLISECOND))
    return this
}

/**
 * The month is zero-based as Calendar expects, e.g. 0 is January; the time-of-day fields are left
 * unchanged.
 */
fun Calendar.convertDatePickerIntoCalendar(day: Int, month: Int, year: Int): Calendar {
    set(year, month, day)
    return this
}

/**
 * The arguments come in the reverse of Calendar.set's order; seconds and milliseconds are kept.
 */
fun Calendar.convertTimePickerIntoCalendar(minute: Int, hour: Int, day: Int, month: Int, year: Int): Calendar {
    set(year, month, day, hour, minute)
    return this
}
