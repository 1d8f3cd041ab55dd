/*
 * Date helpers for formatting, Unix time, day boundaries, weekday checks and date arithmetic. Most
 * helpers convert through a fresh Calendar in the default time zone and return a new Date, leaving
 * the receiver unchanged.
 */
package com.av.ol.common.extensions

import android.text.format.DateUtils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Calendar.DATE
import java.util.Calendar.DAY_OF_WEEK
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MILLISECOND
import java.util.Calendar.MINUTE
import java.util.Calendar.SECOND
import java.util.Date
import java.util.Locale

/**
 * A new SimpleDateFormat is built on each call, and it uses the device's default locale.
 */
fun Date.format(format: String): String {
    return SimpleDateFormat(format, Locale.getDefault()).format(this)
}

/**
 * @return Unix time in milliseconds
 */
fun Date.millis(): Long {
    return this.time
}

/**
 * @return Unix time in seconds
 */
fun Date.seconds(): Long {
    // Integer division truncates, so any sub-second part is dropped.
    return this.time / 1000
}

fun Date.todayMidnight(): Date {
    return midnight(this).time
}

fun Date.tomorrowMidnight(): Date {
    // Calendar.add rolls over month and year, e.g. Jan 31 becomes Feb 1.
    return midnight(this).apply { add(DATE, 1) }.time
}

fun Date.yesterdayMidnight(): Date {
    return midnight(this).apply { add(DATE, -1) }.time
}

/**
 * Returns a new Calendar set to 00:00:00.000 of the given date in the default time zone.
 */
fun midnight(date: Date): Calendar = Calendar.getInstance().also {
    it.time = date
    it[HOUR_OF_DAY] = 0
    it[MINUTE] = 0
    it[SECOND] = 0
    it[MILLISECOND] = 0
}

fun Date.calendar(): Calendar {
    return Calendar.getInstance().also {
        it.timeInMillis = this.time
    }
}

val Date.isSaturday: Boolean
    get() {
        val calendar = this.calendar()
        return calendar[DAY_OF_WEEK] == Calendar.SATURDAY
    }

val Date.isSunday: Boolean
    get() {
        val calendar = this.calendar()
        return calendar[DAY_OF_WEEK] == Calendar.SUNDAY
    }

val Date.isToday: Boolean
    get() {
        // Compares with the current time in the default time zone.
        return DateUtils.isToday(this.time)
    }

fun Date.addDays(days: Int): Date = calendar().also { it.add(Calendar.DATE, days) }.time

fun Date.randomOffset(): Date {
    // The range is inclusive, from 1,000 to 2,592,000,000 ms, so the result always lies after the
    // receiver.
    val offset = (1000L..30 * 86400000L) // from one second to 30 days
        .random()
    return calendar().also { it.timeInMillis += offset }.time
}
