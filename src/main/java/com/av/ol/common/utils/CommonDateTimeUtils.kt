/*
 * Turns timestamps into display text and back, using six date and time patterns kept in
 * CommonPreferencesUtil under slot numbers 0 to 5. fillFormattersByCountryCode picks one pattern
 * set from a country code and writes all six slots at once. Every formatter getter reads its slot
 * again on each call, so a new setting reaches the next formatter built, while formatters already
 * handed out keep the old pattern. Other helpers parse ISO 8601 and database strings, tell epoch
 * seconds from milliseconds by size, and build relative time texts from resources. Most helpers
 * take seconds, some milliseconds.
 */
package com.av.ol.common.utils

import android.content.Context
import android.os.Build
import android.os.SystemClock
import android.provider.Settings
import com.av.ol.common.R
import timber.log.Timber
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * The only field is a constant, and every formatter is created inside the call that uses it, so
 * callers never share a SimpleDateFormat instance through this object.
 */
object CommonDateTimeUtils {
    /**
     * Default layout for parseDbDateTime; it has no zone letter, so text parsed with it is read in
     * the device's default time zone.
     */
    const val SIMPLE_DATETIME_FORMAT_STRING = "yyyy-MM-dd HH:mm:ss"

    /**
     * Maps a slot number to its getter: 0 date and time, 1 long date, 2 short date, 3 long time, 4
     * short time, 5 date and time with seconds. Any other number, such as -1 or 6, falls back to
     * slot 0. fillFormattersByCountryCode writes the same slot numbers, so the two must stay in
     * step.
     */
    fun getFormatterForType(type: Int): SimpleDateFormat {
        return when (type) {
            0 -> {
                getDateTimeFormatter()
            }
            1 -> {
                getDateLongFormatter()
            }
            2 -> {
                getDateShortFormatter()
            }
            3 -> {
                getTimeLongFormatter()
            }
            4 -> {
                getTimeShortFormatter()
            }
            5 -> {
                getDateTimeLongFormatter()
            }
            else -> getDateTimeFormatter()
        }
    }

    /**
     * The no-argument getters pass the device's current default locale, which decides month names
     * for text patterns such as MMM.
     */
    fun getDateTimeFormatter(): SimpleDateFormat {
        return getDateTimeFormatter(Locale.getDefault())
    }

    /**
     * A null locale becomes the default locale. The pattern is read from slot 0 on every call, so
     * each result is a new formatter carrying whatever pattern is stored at that moment.
     */
    fun getDateTimeFormatter(locale: Locale?): SimpleDateFormat {
        return SimpleDateFormat(
            CommonPreferencesUtil.getDateTimeFormatterPattern(0),
            locale ?: Locale.getDefault()
        )
    }

    fun getDateTimeLongFormatter(): SimpleDateFormat {
        return getDateTimeLongFormatter(Locale.getDefault())
    }

    /**
     * Reads slot 5, the date-and-time layout with seconds.
     */
    fun getDateTimeLongFormatter(locale: Locale?): SimpleDateFormat {
        return SimpleDateFormat(
            CommonPreferencesUtil.getDateTimeFormatterPattern(5),
            locale ?: Locale.getDefault()
        )
    }

    fun getDateLongFormatter(): SimpleDateFormat {
        return getDateLongFormatter(Locale.getDefault())
    }

    /**
     * Reads slot 1, the long date layout with year.
     */
    fun getDateLongFormatter(locale: Locale?): SimpleDateFormat {
        return SimpleDateFormat(
            CommonPreferencesUtil.getDateTimeFormatterPattern(1),
            locale ?: Locale.getDefault()
        )
    }

    fun getDateShortFormatter(): SimpleDateFormat {
        return getDateShortFormatter(Locale.getDefault())
    }

    /**
     * Reads slot 2, the short date layout without year.
     */
    fun getDateShortFormatter(locale: Locale?): SimpleDateFormat {
        return SimpleDateFormat(
            CommonPreferencesUtil.getDateTimeFormatterPattern(2),
            locale ?: Locale.getDefault()
        )
    }

    fun getTimeLongFormatter(): SimpleDateFormat {
        return getTimeLongFormatter(Locale.getDefault())
    }

    /**
     * Reads slot 3, the time layout with seconds.
     */
    fun getTimeLongFormatter(locale: Locale?): SimpleDateFormat {
        return SimpleDateFormat(
            CommonPreferencesUtil.getDateTimeFormatterPattern(3),
            locale ?: Locale.getDefault()
        )
    }

    fun getTimeShortFormatter(): SimpleDateFormat {
        return getTimeShortFormatter(Locale.getDefault())
    }

    /**
     * Reads slot 4, the time layout without seconds.
     */
    fun getTimeShortFormatter(locale: Locale?): SimpleDateFormat {
        return SimpleDateFormat(
            CommonPreferencesUtil.getDateTimeFormatterPattern(4),
            locale ?: Locale.getDefault()
        )
    }

    /**
     * Each if block below assigns a full set of six patterns. The blocks are separate ifs, not a
     * when, so a code matched by two blocks keeps the values of the block written lower down. A
     * code matched by no block leaves all six variables null for the guard at the end.
     */
    fun fillFormattersByCountryCode(code: String?) {
        // pattern formatters
        var dateTimePattern: String? = null
        var dateTimeLongPattern: String? = null
        var dateLongPattern: String? = null
        var dateShortPattern: String? = null
        var timeLongPattern: String? = null
        var timeShortPattern: String? = null


        // The string code is turned into an integer by CommonCountryUtils; every block below
        // compares only that integer.
        val countryCode: Int = CommonCountryUtils.getCountryCodeAsAnnotation(code)

        // Later matching blocks override earlier ones
        if (countryCode == 5) {
            // Year-first with dashes: 1 April 2014 at 13:37:05 shows as 2014-04-01, 13:37 in slot
            // 0 and as 04-01 in slot 2.
            dateTimePattern = "yyyy-MM-dd, HH:mm"
            dateTimeLongPattern = "yyyy-MM-dd, HH:mm:ss"
            dateLongPattern = "yyyy-MM-dd"
            dateShortPattern = "MM-dd"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        // The range 11001..11007 is inclusive at both ends, so codes 11001 through 11007 share the
        // patterns of code 1.
        if (countryCode == 1 || countryCode in 11001..11007) {
            dateTimePattern = "dd/MM/yyyy, HH:mm"
            dateTimeLongPattern = "dd/MM/yyyy, HH:mm:ss"
            dateLongPattern = "dd/MM/yyyy"
            dateShortPattern = "dd/MM"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        // Code 10 gets the same values as code 1.
        if (countryCode == 10) {
            dateTimePattern = "dd/MM/yyyy, HH:mm"
            dateTimeLongPattern = "dd/MM/yyyy, HH:mm:ss"
            dateLongPattern = "dd/MM/yyyy"
            dateShortPattern = "dd/MM"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        // Slot 0 keeps a two-digit day while slots 1, 2 and 5 use d, so 5 April 2014 shows as
        // 05/04/2014, 13:37 in slot 0 but 5/04/2014 in slot 1.
        if (countryCode == 13 || countryCode in 130001..130008) {
            dateTimePattern = "dd/MM/yyyy, HH:mm"
            dateTimeLongPattern = "d/MM/yyyy, HH:mm:ss"
            dateLongPattern = "d/MM/yyyy"
            dateShortPattern = "d/MM"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        // Dot-separated day first: 1 April 2014 gives 01.04.2014 and 01.04.
        if (countryCode == 12) {
            dateTimePattern = "dd.MM.yyyy, HH:mm"
            dateTimeLongPattern = "dd.MM.yyyy, HH:mm:ss"
            dateLongPattern = "dd.MM.yyyy"
            dateShortPattern = "dd.MM"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        // Code 20 also matches the next block, which sets identical values, so the stored result
        // is the same either way.
        if (countryCode == 20) {
            dateTimePattern = "dd/MM/yyyy, HH:mm"
            dateTimeLongPattern = "d/MM/yyyy, HH:mm:ss"
            dateLongPattern = "d/MM/yyyy"
            dateShortPattern = "d/MM"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 20) {
            dateTimePattern = "dd/MM/yyyy, HH:mm"
            dateTimeLongPattern = "d/MM/yyyy, HH:mm:ss"
            dateLongPattern = "d/MM/yyyy"
            dateShortPattern = "d/MM"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        // Single-letter M and d drop leading zeros: 1 April 2014 becomes 2014-4-1 in the long
        // date, while slot 0 still prints 2014-04-01, 13:37.
        if (countryCode == 22) {
            dateTimePattern = "yyyy-MM-dd, HH:mm"
            dateTimeLongPattern = "yyyy-M-d, HH:mm:ss"
            dateLongPattern = "yyyy-M-d"
            dateShortPattern = "M-d"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 23) {
            dateTimePattern = "dd/MM/yyyy, HH:mm"
            dateTimeLongPattern = "dd/MM/yyyy, HH:mm:ss"
            dateLongPattern = "dd/MM/yyyy"
            dateShortPattern = "dd/MM"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 17) {
            dateTimePattern = "yyyy-MM-dd, HH:mm"
            dateTimeLongPattern = "yyyy-MM-dd, HH:mm:ss"
            dateLongPattern = "yyyy-MM-dd"
            dateShortPattern = "MM-dd"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        // Slot 1 drops leading zeros (5.4.2014) while slot 0 keeps them (05.04.2014, 13:37).
        if (countryCode == 36) {
            dateTimePattern = "dd.MM.yyyy, HH:mm"
            dateTimeLongPattern = "d.M.yyyy, HH:mm:ss"
            dateLongPattern = "d.M.yyyy"
            dateShortPattern = "d.M"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 29) {
            dateTimePattern = "dd-MM-yyyy, HH:mm"
            dateTimeLongPattern = "dd-MM-yyyy, HH:mm:ss"
            dateLongPattern = "dd-MM-yyyy"
            dateShortPattern = "dd-MM"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 31) {
            dateTimePattern = "dd/MM/yyyy, HH:mm"
            dateTimeLongPattern = "dd/MM/yyyy, HH:mm:ss"
            dateLongPattern = "dd/MM/yyyy"
            dateShortPattern = "dd/MM"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        // Code 38 matches this block and the next; the next one runs later, so code 38 ends with
        // the dd/MM/yyyy patterns, not the year-first ones set here.
        if (countryCode == 38) {
            dateTimePattern = "yyyy-MM-dd, HH:mm"
            dateTimeLongPattern = "yyyy-MM-dd, HH:mm:ss"
            dateLongPattern = "yyyy-MM-dd"
            dateShortPattern = "MM-dd"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 38) {
            dateTimePattern = "dd/MM/yyyy, HH:mm"
            dateTimeLongPattern = "dd/MM/yyyy, HH:mm:ss"
            dateLongPattern = "dd/MM/yyyy"
            dateShortPattern = "dd/MM"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        // Code 43 matches three blocks with identical values, so the stored set is this one
        // whichever block runs last.
        if (countryCode == 43) {
            dateTimePattern = "dd.MM.yyyy, HH:mm"
            dateTimeLongPattern = "dd.MM.yyyy, HH:mm:ss"
            dateLongPattern = "dd.MM.yyyy"
            dateShortPattern = "dd.MM"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 43) {
            dateTimePattern = "dd.MM.yyyy, HH:mm"
            dateTimeLongPattern = "dd.MM.yyyy, HH:mm:ss"
            dateLongPattern = "dd.MM.yyyy"
            dateShortPattern = "dd.MM"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 43) {
            dateTimePattern = "dd.MM.yyyy, HH:mm"
            dateTimeLongPattern = "dd.MM.yyyy, HH:mm:ss"
            dateLongPattern = "dd.MM.yyyy"
            dateShortPattern = "dd.MM"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 46) {
            dateTimePattern = "dd-MM-yyyy, HH:mm"
            dateTimeLongPattern = "dd-MM-yyyy, HH:mm:ss"
            dateLongPattern = "dd-MM-yyyy"
            dateShortPattern = "dd-MM"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 48) {
            dateTimePattern = "yyyy-MM-dd, HH:mm"
            dateTimeLongPattern = "yyyy-M-d, HH:mm:ss"
            dateLongPattern = "yyyy-M-d"
            dateShortPattern = "M-d"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 49) {
            dateTimePattern = "dd/MM/yyyy, HH:mm"
            dateTimeLongPattern = "d/MM/yyyy, HH:mm:ss"
            dateLongPattern = "d/MM/yyyy"
            dateShortPattern = "d/MM"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 50) {
            dateTimePattern = "dd/MM/yyyy, HH:mm"
            dateTimeLongPattern = "dd/MM/yyyy, HH:mm:ss"
            dateLongPattern = "dd/MM/yyyy"
            dateShortPattern = "dd/MM"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 55) {
            dateTimePattern = "dd/MM/yyyy, HH:mm"
            dateTimeLongPattern = "dd/MM/yyyy, HH:mm:ss"
            dateLongPattern = "dd/MM/yyyy"
            dateShortPattern = "dd/MM"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 56) {
            dateTimePattern = "dd.MM.yyyy, HH:mm"
            dateTimeLongPattern = "d.M.yyyy, HH:mm:ss"
            dateLongPattern = "d.M.yyyy"
            dateShortPattern = "d.M"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 57) {
            dateTimePattern = "dd.MM.yyyy, HH:mm"
            dateTimeLongPattern = "dd.MM.yyyy, HH:mm:ss"
            dateLongPattern = "dd.MM.yyyy"
            dateShortPattern = "dd.MM"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 59) {
            dateTimePattern = "dd-MM-yyyy, HH:mm"
            dateTimeLongPattern = "dd-MM-yyyy, HH:mm:ss"
            dateLongPattern = "dd-MM-yyyy"
            dateShortPattern = "dd-MM"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        // Month first: 1 April 2014 gives 04/01/2014, 13:37 and 04/01.
        if (countryCode == 61) {
            dateTimePattern = "MM/dd/yyyy, HH:mm"
            dateTimeLongPattern = "MM/dd/yyyy, HH:mm:ss"
            dateLongPattern = "MM/dd/yyyy"
            dateShortPattern = "MM/dd"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 62) {
            dateTimePattern = "dd/MM/yyyy, HH:mm"
            dateTimeLongPattern = "dd/MM/yyyy, HH:mm:ss"
            dateLongPattern = "dd/MM/yyyy"
            dateShortPattern = "dd/MM"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 63) {
            dateTimePattern = "dd/MM/yyyy, HH:mm"
            dateTimeLongPattern = "dd/MM/yyyy, HH:mm:ss"
            dateLongPattern = "dd/MM/yyyy"
            dateShortPattern = "dd/MM"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 65) {
            dateTimePattern = "dd/MM/yyyy, HH:mm"
            dateTimeLongPattern = "dd/MM/yyyy, HH:mm:ss"
            dateLongPattern = "dd/MM/yyyy"
            dateShortPattern = "dd/MM"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 68) {
            dateTimePattern = "dd/MM/yyyy, HH:mm"
            dateTimeLongPattern = "d/MM/yyyy, HH:mm:ss"
            dateLongPattern = "d/MM/yyyy"
            dateShortPattern = "d/MM"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 68) {
            dateTimePattern = "dd/MM/yyyy, HH:mm"
            dateTimeLongPattern = "dd/MM/yyyy, HH:mm:ss"
            dateLongPattern = "dd/MM/yyyy"
            dateShortPattern = "dd/MM"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        // The long date keeps a two-digit month but the short date does not: 5 April 2014 gives
        // 5.04.2014 in slot 1 and 5.4 in slot 2.
        if (countryCode == 64) {
            dateTimePattern = "dd.MM.yyyy, HH:mm"
            dateTimeLongPattern = "d.MM.yyyy, HH:mm:ss"
            dateLongPattern = "d.MM.yyyy"
            dateShortPattern = "d.M"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 70) {
            dateTimePattern = "dd.MM.yyyy, HH:mm"
            dateTimeLongPattern = "d.M.yyyy, HH:mm:ss"
            dateLongPattern = "d.M.yyyy"
            dateShortPattern = "d.M"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 75) {
            dateTimePattern = "dd/MM/yyyy, HH:mm"
            dateTimeLongPattern = "dd/MM/yyyy, HH:mm:ss"
            dateLongPattern = "dd/MM/yyyy"
            dateShortPattern = "dd/MM"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 77) {
            dateTimePattern = "dd/MM/yyyy, HH:mm"
            dateTimeLongPattern = "dd/MM/yyyy, HH:mm:ss"
            dateLongPattern = "dd/MM/yyyy"
            dateShortPattern = "dd/MM"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        // MMM prints the month as abbreviated text in the formatter's locale, so slot 0 differs
        // from the numeric months in slots 1, 2 and 5; in an English locale 5 April 2014 gives
        // 05/Apr/2014, 13:37.
        if (countryCode == 89) {
            dateTimePattern = "dd/MMM/yyyy, HH:mm"
            dateTimeLongPattern = "d/M/yyyy, HH:mm:ss"
            dateLongPattern = "d/M/yyyy"
            dateShortPattern = "d/M"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 91) {
            dateTimePattern = "dd/MM/yyyy, HH:mm"
            dateTimeLongPattern = "d/MM/yyyy, HH:mm:ss"
            dateLongPattern = "d/MM/yyyy"
            dateShortPattern = "d/MM"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        // The long date uses dashes and a two-digit month while slot 5 uses dots and single
        // letters: 5 April 2014 gives 2014-04-5 in slot 1 and 2014.4.5., 13:37:00 in slot 5.
        if (countryCode == 95) {
            dateTimePattern = "yyyy.MM.dd., HH:mm"
            dateTimeLongPattern = "yyyy.M.d., HH:mm:ss"
            dateLongPattern = "yyyy-MM-d"
            dateShortPattern = "M.d"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        // Month first with dashes: 1 April 2014 gives 04-01-2014.
        if (countryCode == 97) {
            dateTimePattern = "MM-dd-yyyy, HH:mm"
            dateTimeLongPattern = "MM-dd-yyyy, HH:mm:ss"
            dateLongPattern = "MM-dd-yyyy"
            dateShortPattern = "MM-dd"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 98) {
            dateTimePattern = "dd.MM.yyyy, HH:mm"
            dateTimeLongPattern = "dd.MM.yyyy, HH:mm:ss"
            dateLongPattern = "dd.MM.yyyy"
            dateShortPattern = "dd.MM"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        // The dot after the day is literal text in the pattern, so the long date reads 2014.04.01.
        // with a trailing dot.
        if (countryCode == 100) {
            dateTimePattern = "yyyy.MM.dd., HH:mm"
            dateTimeLongPattern = "yyyy.MM.dd., HH:mm:ss"
            dateLongPattern = "yyyy.MM.dd."
            dateShortPattern = "MM.dd"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 101) {
            dateTimePattern = "dd/MM/yyyy, HH:mm"
            dateTimeLongPattern = "dd/MM/yyyy, HH:mm:ss"
            dateLongPattern = "dd/MM/yyyy"
            dateShortPattern = "dd/MM"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        // Code 105 also matches the next block, which runs later, so the full month name (MMMM)
        // set here for slot 5 never reaches the preferences.
        if (countryCode == 105) {
            dateTimePattern = "dd.MM.yyyy, HH:mm"
            dateTimeLongPattern = "dd.MMMM.yyyy, HH:mm:ss"
            dateLongPattern = "dd.MM.yyyy"
            dateShortPattern = "dd.MM"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        // Final set for code 105: slot 0 uses the abbreviated month text, the other date slots use
        // d/M without leading zeros.
        if (countryCode == 105) {
            dateTimePattern = "dd/MMM/yyyy, HH:mm"
            dateTimeLongPattern = "d/M/yyyy, HH:mm:ss"
            dateLongPattern = "d/M/yyyy"
            dateShortPattern = "d/M"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 102) {
            dateTimePattern = "dd/MM/yyyy, HH:mm"
            dateTimeLongPattern = "dd/MM/yyyy, HH:mm:ss"
            dateLongPattern = "dd/MM/yyyy"
            dateShortPattern = "dd/MM"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 102) {
            dateTimePattern = "dd/MM/yyyy, HH:mm"
            dateTimeLongPattern = "dd/MM/yyyy, HH:mm:ss"
            dateLongPattern = "dd/MM/yyyy"
            dateShortPattern = "dd/MM"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 107) {
            dateTimePattern = "dd/MM/yyyy, HH:mm"
            dateTimeLongPattern = "dd/MM/yyyy, HH:mm:ss"
            dateLongPattern = "dd/MM/yyyy"
            dateShortPattern = "dd/MM"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 109) {
            dateTimePattern = "dd.MM.yyyy, HH:mm"
            dateTimeLongPattern = "d.M.yyyy, HH:mm:ss"
            dateLongPattern = "d.M.yyyy"
            dateShortPattern = "d.M"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 103) {
            dateTimePattern = "dd/MM/yyyy, HH:mm"
            dateTimeLongPattern = "dd/MM/yyyy, HH:mm:ss"
            dateLongPattern = "dd/MM/yyyy"
            dateShortPattern = "dd/MM"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 110) {
            dateTimePattern = "dd/MM/yyyy, HH:mm"
            dateTimeLongPattern = "dd/MM/yyyy, HH:mm:ss"
            dateLongPattern = "dd/MM/yyyy"
            dateShortPattern = "dd/MM"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 113) {
            dateTimePattern = "dd/MM/yyyy, HH:mm"
            dateTimeLongPattern = "dd/MM/yyyy, HH:mm:ss"
            dateLongPattern = "dd/MM/yyyy"
            dateShortPattern = "dd/MM"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        // Code 114 also matches the next block, so it ends with the dot-separated year-first
        // patterns below.
        if (countryCode == 114) {
            dateTimePattern = "yyyy/MM/dd., HH:mm"
            dateTimeLongPattern = "yyyy/MM/dd, HH:mm:ss"
            dateLongPattern = "yyyy/MM/dd"
            dateShortPattern = "MM/dd"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 114) {
            dateTimePattern = "yyyy.MM.dd., HH:mm"
            dateTimeLongPattern = "yyyy.MM.dd., HH:mm:ss"
            dateLongPattern = "yyyy.MM.dd."
            dateShortPattern = "MM.dd"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 122) {
            dateTimePattern = "yyyy.MM.dd., HH:mm"
            dateTimeLongPattern = "yyyy.M.d., HH:mm:ss"
            dateLongPattern = "yyyy.M.d."
            dateShortPattern = "M.d"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 123) {
            dateTimePattern = "dd/MM/yyyy, HH:mm"
            dateTimeLongPattern = "dd/MM/yyyy, HH:mm:ss"
            dateLongPattern = "dd/MM/yyyy"
            dateShortPattern = "dd/MM"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 127) {
            dateTimePattern = "dd/MM/yyyy, HH:mm"
            dateTimeLongPattern = "dd/MM/yyyy, HH:mm:ss"
            dateLongPattern = "dd/MM/yyyy"
            dateShortPattern = "dd/MM"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 136) {
            dateTimePattern = "dd/MM/yyyy, HH:mm"
            dateTimeLongPattern = "dd/MM/yyyy, HH:mm:ss"
            dateLongPattern = "dd/MM/yyyy"
            dateShortPattern = "dd/MM"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 133) {
            dateTimePattern = "yyyy.MM.dd., HH:mm"
            dateTimeLongPattern = "yyyy.M.d., HH:mm:ss"
            dateLongPattern = "yyyy.M.d."
            dateShortPattern = "M.d"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 134) {
            dateTimePattern = "dd/MM/yyyy, HH:mm"
            dateTimeLongPattern = "dd/MM/yyyy, HH:mm:ss"
            dateLongPattern = "dd/MM/yyyy"
            dateShortPattern = "dd/MM"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 134) {
            dateTimePattern = "dd.MM.yyyy, HH:mm"
            dateTimeLongPattern = "dd.MM.yyyy, HH:mm:ss"
            dateLongPattern = "dd.MM.yyyy"
            dateShortPattern = "dd.MM"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        // Slot 5 puts the day before the month after the year: 5 April 2014 at 13:37:00 gives
        // 2014.5.4, 13:37:00, while slot 1 gives 2014.04.05. and slot 2 gives 5.4.
        if (countryCode == 135) {
            dateTimePattern = "yyyy.MM.dd., HH:mm"
            dateTimeLongPattern = "yyyy.d.M, HH:mm:ss"
            dateLongPattern = "yyyy.MM.dd."
            dateShortPattern = "d.M"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 137) {
            dateTimePattern = "dd/MM/yyyy, HH:mm"
            dateTimeLongPattern = "dd/MM/yyyy, HH:mm:ss"
            dateLongPattern = "dd/MM/yyyy"
            dateShortPattern = "dd/MM"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 157) {
            dateTimePattern = "dd/MM/yyyy, HH:mm"
            dateTimeLongPattern = "d/MM/yyyy, HH:mm:ss"
            dateLongPattern = "d/MM/yyyy"
            dateShortPattern = "d/MM"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 144) {
            dateTimePattern = "dd.MM.yyyy, HH:mm"
            dateTimeLongPattern = "d.M.yyyy, HH:mm:ss"
            dateLongPattern = "d.M.yyyy"
            dateShortPattern = "d.M"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 153) {
            dateTimePattern = "dd/MM/yyyy, HH:mm"
            dateTimeLongPattern = "dd/MM/yyyy, HH:mm:ss"
            dateLongPattern = "dd/MM/yyyy"
            dateShortPattern = "dd/MM"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 153) {
            dateTimePattern = "dd/MM/yyyy, HH:mm"
            dateTimeLongPattern = "dd/MM/yyyy, HH:mm:ss"
            dateLongPattern = "dd/MM/yyyy"
            dateShortPattern = "dd/MM"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 140) {
            dateTimePattern = "dd.MM.yyyy, HH:mm"
            dateTimeLongPattern = "d.M.yyyy, HH:mm:ss"
            dateLongPattern = "d.M.yyyy"
            dateShortPattern = "d.M"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        // Inclusive range: codes 158001 and 158002 share the patterns of code 158.
        if (countryCode == 158 || countryCode in 158001..158002) {
            dateTimePattern = "dd/MM/yyyy, HH:mm"
            dateTimeLongPattern = "dd/MM/yyyy, HH:mm:ss"
            dateLongPattern = "dd/MM/yyyy"
            dateShortPattern = "dd/MM"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 165) {
            dateTimePattern = "MM-dd-yyyy, HH:mm"
            dateTimeLongPattern = "MM-dd-yyyy, HH:mm:ss"
            dateLongPattern = "MM-dd-yyyy"
            dateShortPattern = "MM-dd"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 166) {
            dateTimePattern = "dd-MM-yyyy, HH:mm"
            dateTimeLongPattern = "d-M-yyyy, HH:mm:ss"
            dateLongPattern = "d-M-yyyy"
            dateShortPattern = "d-M"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 167) {
            dateTimePattern = "dd.MM.yyyy, HH:mm"
            dateTimeLongPattern = "dd.MM.yyyy, HH:mm:ss"
            dateLongPattern = "dd.MM.yyyy"
            dateShortPattern = "dd.MM"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 167) {
            dateTimePattern = "dd.MM.yyyy, HH:mm"
            dateTimeLongPattern = "dd.MM.yyyy, HH:mm:ss"
            dateLongPattern = "dd.MM.yyyy"
            dateShortPattern = "dd.MM"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 171) {
            dateTimePattern = "dd/MM/yyyy, HH:mm"
            dateTimeLongPattern = "d/MM/yyyy, HH:mm:ss"
            dateLongPattern = "d/MM/yyyy"
            dateShortPattern = "d/MM"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 172) {
            dateTimePattern = "dd/MM/yyyy, HH:mm"
            dateTimeLongPattern = "dd/MM/yyyy, HH:mm:ss"
            dateLongPattern = "dd/MM/yyyy"
            dateShortPattern = "dd/MM"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 173) {
            dateTimePattern = "MM/dd/yyyy, HH:mm"
            dateTimeLongPattern = "MM/dd/yyyy, HH:mm:ss"
            dateLongPattern = "MM/dd/yyyy"
            dateShortPattern = "MM/dd"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 174) {
            dateTimePattern = "dd/MM/yyyy, HH:mm"
            dateTimeLongPattern = "dd/MM/yyyy, HH:mm:ss"
            dateLongPattern = "dd/MM/yyyy"
            dateShortPattern = "dd/MM"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 177) {
            dateTimePattern = "MM/dd/yyyy, HH:mm"
            dateTimeLongPattern = "M/d/yyyy, HH:mm:ss"
            dateLongPattern = "M/d/yyyy"
            dateShortPattern = "M/d"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 179) {
            dateTimePattern = "dd.MM.yyyy, HH:mm"
            dateTimeLongPattern = "dd.MM.yyyy, HH:mm:ss"
            dateLongPattern = "dd.MM.yyyy"
            dateShortPattern = "dd.MM"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 182) {
            dateTimePattern = "MM-dd-yyyy, HH:mm"
            dateTimeLongPattern = "MM-dd-yyyy, HH:mm:ss"
            dateLongPattern = "MM-dd-yyyy"
            dateShortPattern = "MM-dd"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 184) {
            dateTimePattern = "dd-MM-yyyy, HH:mm"
            dateTimeLongPattern = "dd-MM-yyyy, HH:mm:ss"
            dateLongPattern = "dd-MM-yyyy"
            dateShortPattern = "dd-MM"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 186) {
            dateTimePattern = "dd/MM/yyyy, HH:mm"
            dateTimeLongPattern = "dd/MM/yyyy, HH:mm:ss"
            dateLongPattern = "dd/MM/yyyy"
            dateShortPattern = "dd/MM"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 187) {
            dateTimePattern = "dd/MM/yyyy, HH:mm"
            dateTimeLongPattern = "dd/MM/yyyy, HH:mm:ss"
            dateLongPattern = "dd/MM/yyyy"
            dateShortPattern = "dd/MM"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 189) {
            dateTimePattern = "dd.MM.yyyy, HH:mm"
            dateTimeLongPattern = "dd.MM.yyyy, HH:mm:ss"
            dateLongPattern = "dd.MM.yyyy"
            dateShortPattern = "dd.MM"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 191) {
            dateTimePattern = "dd.MM.yyyy, HH:mm"
            dateTimeLongPattern = "dd.MM.yyyy, HH:mm:ss"
            dateLongPattern = "dd.MM.yyyy"
            dateShortPattern = "dd.MM"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 193) {
            dateTimePattern = "dd/MM/yyyy, HH:mm"
            dateTimeLongPattern = "dd/MM/yyyy, HH:mm:ss"
            dateLongPattern = "dd/MM/yyyy"
            dateShortPattern = "dd/MM"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        // Code 56 already matched an earlier block with identical values, so this second
        // assignment leaves the result unchanged.
        if (countryCode == 56) {
            dateTimePattern = "dd.MM.yyyy, HH:mm"
            dateTimeLongPattern = "d.M.yyyy, HH:mm:ss"
            dateLongPattern = "d.M.yyyy"
            dateShortPattern = "d.M"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 196) {
            dateTimePattern = "dd/MM/yyyy, HH:mm"
            dateTimeLongPattern = "dd/MM/yyyy, HH:mm:ss"
            dateLongPattern = "dd/MM/yyyy"
            dateShortPattern = "dd/MM"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 198) {
            dateTimePattern = "dd/MM/yyyy, HH:mm"
            dateTimeLongPattern = "dd/MM/yyyy, HH:mm:ss"
            dateLongPattern = "dd/MM/yyyy"
            dateShortPattern = "dd/MM"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        // Code 198 matches this block and the one above; this one runs later, so code 198 ends
        // month first, e.g. 4/1/2014 for 1 April 2014.
        if (countryCode == 198) {
            dateTimePattern = "MM/dd/yyyy, HH:mm"
            dateTimeLongPattern = "M/d/yyyy, HH:mm:ss"
            dateLongPattern = "M/d/yyyy"
            dateShortPattern = "M/d"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 210) {
            dateTimePattern = "MM-dd-yyyy, HH:mm"
            dateTimeLongPattern = "MM-dd-yyyy, HH:mm:ss"
            dateLongPattern = "MM-dd-yyyy"
            dateShortPattern = "MM-dd"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 190) {
            dateTimePattern = "dd.MM.yyyy, HH:mm"
            dateTimeLongPattern = "d.M.yyyy, HH:mm:ss"
            dateLongPattern = "d.M.yyyy"
            dateShortPattern = "d.M"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 202) {
            dateTimePattern = "dd.MM.yyyy, HH:mm"
            dateTimeLongPattern = "d.M.yyyy, HH:mm:ss"
            dateLongPattern = "d.M.yyyy"
            dateShortPattern = "d.M"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 200) {
            dateTimePattern = "dd.MM.yyyy, HH:mm"
            dateTimeLongPattern = "d.M.yyyy, HH:mm:ss"
            dateLongPattern = "d.M.yyyy"
            dateShortPattern = "d.M"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 197) {
            dateTimePattern = "yyyy-MM-dd, HH:mm"
            dateTimeLongPattern = "yyyy-MM-dd, HH:mm:ss"
            dateLongPattern = "yyyy-MM-dd"
            dateShortPattern = "MM-dd"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 212) {
            dateTimePattern = "dd/MM/yyyy, HH:mm"
            dateTimeLongPattern = "dd/MM/yyyy, HH:mm:ss"
            dateLongPattern = "dd/MM/yyyy"
            dateShortPattern = "dd/MM"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 218) {
            dateTimePattern = "dd/MM/yyyy, HH:mm"
            dateTimeLongPattern = "d/M/yyyy, HH:mm:ss"
            dateLongPattern = "d/MM/yyyy"
            dateShortPattern = "d/M"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        // Code 218 ends with this block: dot-separated slots 0, 2 and 5, but a slash-separated
        // long date, e.g. 01.04.2014, 13:37 beside 1/04/2014.
        if (countryCode == 218) {
            dateTimePattern = "dd.MM.yyyy, HH:mm"
            dateTimeLongPattern = "dd.MM.yyyy, HH:mm:ss"
            dateLongPattern = "d/MM/yyyy"
            dateShortPattern = "dd.MM"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 223) {
            dateTimePattern = "dd/MM/yyyy, HH:mm"
            dateTimeLongPattern = "dd/MM/yyyy, HH:mm:ss"
            dateLongPattern = "dd/MM/yyyy"
            dateShortPattern = "dd/MM"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 225) {
            dateTimePattern = "dd.MM.yyyy, HH:mm"
            dateTimeLongPattern = "dd.MM.yyyy, HH:mm:ss"
            dateLongPattern = "dd.MM.yyyy"
            dateShortPattern = "dd.MM"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 228) {
            // Slot 0 carries a literal dot after the day (2014/04/01., 13:37) while slot 1 drops
            // leading zeros (2014/4/1).
            dateTimePattern = "yyyy/MM/dd., HH:mm"
            dateTimeLongPattern = "yyyy/M/d, HH:mm:ss"
            dateLongPattern = "yyyy/M/d"
            dateShortPattern = "M/d"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 230) {
            dateTimePattern = "dd.MM.yyyy, HH:mm"
            dateTimeLongPattern = "dd.MM.yyyy, HH:mm:ss"
            dateLongPattern = "dd.MM.yyyy"
            dateShortPattern = "dd.MM"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 234) {
            dateTimePattern = "dd/MM/yyyy, HH:mm"
            dateTimeLongPattern = "dd/MM/yyyy, HH:mm:ss"
            dateLongPattern = "dd/MM/yyyy"
            dateShortPattern = "dd/MM"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        // Code 233 matches this block and the next with identical values.
        if (countryCode == 233) {
            dateTimePattern = "MM/dd/yyyy, HH:mm"
            dateTimeLongPattern = "M/d/yyyy, HH:mm:ss"
            dateLongPattern = "M/d/yyyy"
            dateShortPattern = "M/d"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 233) {
            dateTimePattern = "MM/dd/yyyy, HH:mm"
            dateTimeLongPattern = "M/d/yyyy, HH:mm:ss"
            dateLongPattern = "M/d/yyyy"
            dateShortPattern = "M/d"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 238) {
            dateTimePattern = "dd/MM/yyyy, HH:mm"
            dateTimeLongPattern = "dd/MM/yyyy, HH:mm:ss"
            dateLongPattern = "dd/MM/yyyy"
            dateShortPattern = "dd/MM"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 241) {
            dateTimePattern = "dd/MM/yyyy, HH:mm"
            dateTimeLongPattern = "dd/MM/yyyy, HH:mm:ss"
            dateLongPattern = "dd/MM/yyyy"
            dateShortPattern = "dd/MM"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 245) {
            dateTimePattern = "dd/MM/yyyy, HH:mm"
            dateTimeLongPattern = "dd/MM/yyyy, HH:mm:ss"
            dateLongPattern = "dd/MM/yyyy"
            dateShortPattern = "dd/MM"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }
        if (countryCode == 247) {
            dateTimePattern = "yyyy/MM/dd., HH:mm"
            dateTimeLongPattern = "yyyy/MM/dd, HH:mm:ss"
            dateLongPattern = "yyyy/MM/dd"
            dateShortPattern = "MM/dd"
            timeShortPattern = "HH:mm"
            timeLongPattern = "HH:mm:ss"
        }

        // Only store the patterns when all of them are known
        if (!CommonStringUtils.isEmpty(dateTimePattern) && !CommonStringUtils.isEmpty(
                dateTimeLongPattern
            ) && !CommonStringUtils.isEmpty(dateLongPattern) && !CommonStringUtils.isEmpty(
                dateShortPattern
            ) && !CommonStringUtils.isEmpty(timeLongPattern) && !CommonStringUtils.isEmpty(
                timeShortPattern
            )
        ) {
            // Writing all six slots in one go keeps a country's set together; when the guard
            // fails, the slots keep the set from an earlier call.
            CommonPreferencesUtil.setDateTimeFormatterPattern(0, dateTimePattern)
            CommonPreferencesUtil.setDateTimeFormatterPattern(5, dateTimeLongPattern)
            CommonPreferencesUtil.setDateTimeFormatterPattern(1, dateLongPattern)
            CommonPreferencesUtil.setDateTimeFormatterPattern(2, dateShortPattern)
            CommonPreferencesUtil.setDateTimeFormatterPattern(3, timeLongPattern)
            CommonPreferencesUtil.setDateTimeFormatterPattern(4, timeShortPattern)
        }
    }

    /**
     * Empty input gives null before any parsing; otherwise the text must have a layout
     * parseStringToDate can rewrite, such as 2014-04-01T13:37:00Z or 2014-04-01T13:37:00+02:00.
     */
    fun iso8601ToDate(iso8601string: String): Date? {
        if (CommonStringUtils.isEmpty(iso8601string)) {
            return null
        }
        // The Z letter in the pattern reads a numeric offset such as +0000, which is the form
        // parseStringToDate produces after its rewrite.
        return parseStringToDate(iso8601string, "yyyy-MM-dd'T'HH:mm:ssZ", true)
    }

    /**
     * setAsOneForAnyValue turns the result into a presence flag when parsing fails: empty input
     * gives 1 with the flag and 0 without, and unparseable text gives 1 only when the flag is set
     * and the text is longer than 5 characters. With the flag, "2014-04-01" gives 1 and "abc"
     * gives 0.
     */
    fun iso8601ToSeconds(
        iso8601string: String,
        setAsOneForAnyValue: Boolean
    ): Long {
        if (CommonStringUtils.isEmpty(iso8601string)) {
            return if (setAsOneForAnyValue) 1 else 0
        }
        val calendar: Calendar = Calendar.getInstance()
        val date: Date? = parseStringToDate(iso8601string, "yyyy-MM-dd'T'HH:mm:ssZ", true)
        if (date == null) {
            if (!setAsOneForAnyValue) return 0
            if (!CommonStringUtils.isEmpty(iso8601string) && iso8601string.length > 5) {
                return 1
            }
            return 0
        }
        calendar.time = date
        // Integer division drops the milliseconds: 2014-04-01T13:37:00Z gives 1396359420.
        return calendar.timeInMillis / 1000
    }

    /**
     * Both empty and unparseable input give 0, the same value as the epoch instant itself.
     */
    fun iso8601ToMilliseconds(iso8601string: String): Long {
        if (CommonStringUtils.isEmpty(iso8601string)) {
            return 0
        }
        val date: Date? = parseStringToDate(iso8601string, "yyyy-MM-dd'T'HH:mm:ssZ", true)
        return if (date == null) 0 else date.getTime()
    }

    /**
     * Helper function for reuse parse code.
     *
     * @param iso8601string iso8601String for parse
     * @param iso8601Format iso8601Format
     * @param replaceData replace flag, Z
     * @return parsed date or null
     */
    fun parseStringToDate(
        iso8601string: String,
        iso8601Format: String?,
        replaceData: Boolean
    ): Date? {
        // Kotlin parameters are read-only, so a local copy holds the rewritten text.
        var iso8601string = iso8601string
        // Stays null until a parse succeeds, which is what every early return hands back.
        var date: Date? = null
        try {
            if (replaceData) {
                // Every Z character in the text is replaced, not only a trailing one; writing the
                // zone as +00:00 lets the next step handle Z and numeric offsets alike.
                iso8601string = iso8601string.replace("Z", "+00:00")
                try {
                    // Removes the character at index 22, the colon inside the offset when the text
                    // has whole seconds and a six-character offset: 2014-04-01T13:37:00Z becomes
                    // 2014-04-01T13:37:00+00:00, then 2014-04-01T13:37:00+00 plus 00, giving
                    // 2014-04-01T13:37:00+0000. Text shorter than 23 characters makes substring
                    // throw, and null is returned.
                    val s = iso8601string.substring(0, 22)
                    val e = iso8601string.substring(23)
                    iso8601string = s + e
                } catch (e: IndexOutOfBoundsException) {
                    return null
                }
            }
            // Locale.US keeps digits and names fixed. A null or malformed pattern or unmatched
            // text throws into the catch below; DateFormat.parse(String) need not consume the
            // whole string, so trailing characters after a match can be ignored.
            date = SimpleDateFormat(iso8601Format, Locale.US).parse(iso8601string)
        } catch (e: Exception) {
            // date is still null here, since the assignment above happens only after a successful
            // parse.
            return date
        }
        return date
    }

    fun getToday(): Calendar {
        return Calendar.getInstance()
    }

    /**
     * Returns milliseconds until the start of the next minute: at 12:00:45.300 the second calendar
     * is moved to 12:01:00.000, giving 14700. When both calendars read an exact minute boundary
     * the result is a full 60000, not 0.
     */
    fun getNextMinuteDelay(): Long {
        val today: Calendar = getToday()
        // A second instance is needed because add and the field sets change a calendar in place.
        val nextMinute: Calendar = getToday()
        nextMinute.add(Calendar.MINUTE, 1)
        nextMinute[Calendar.SECOND] = 0
        nextMinute[Calendar.MILLISECOND] = 0
        return nextMinute.timeInMillis - today.timeInMillis
    }

    /**
     * Returns the passed millis as ISO8601 formatted date string in UTC,
     * e.g. "2014-04-01T13:37:00.000Z".
     *
     * @param millis the date's mills
     * @return the ISO8601 formatted date string
     */
    fun toISO8601String(millis: Long): String {
        // The quoted 'Z' is printed as a literal letter; setting the zone to UTC on the next line
        // makes that letter match the printed time, so 0 millis gives 1970-01-01T00:00:00.000Z.
        val formatter: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        formatter.timeZone = TimeZone.getTimeZone("UTC") //UTC
        return formatter.format(Date(millis))
    }

    /**
     * Same layout as the Long overload; a null date gives null instead of throwing.
     */
    fun toISO8601String(date: Date?): String? {
        val formatter: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        formatter.timeZone = TimeZone.getTimeZone("UTC") //UTC
        return if (date != null) formatter.format(date) else null
    }

    /**
     * Reads exactly the layout the toISO8601String overloads write, with milliseconds and the
     * literal Z, as UTC. Null input and any parse failure both give null; an offset such as +02:00
     * in place of Z does not match the literal and fails.
     */
    fun toISO8601Date(date: String?): Date? {
        val formatter: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        formatter.timeZone = TimeZone.getTimeZone("UTC") //UTC
        return if (date != null) {
            try {
                formatter.parse(date)
            } catch (e: Exception) {
                null
            }
        } else null
    }

    /**
     * Helper function for DateTimeFormatter.
     *
     * @param time long value to parse.
     * @return Parsed string.
     */
    fun formatPrintDateTime(time: Long): String {
        return formatPrintDateTime(Locale.getDefault(), time)
    }

    /**
     * Helper function for DateTimeFormatter.
     *
     * @param locale Passed Locale for formatting.
     * @param time long value to parse.
     * @return Parsed string.
     */
    fun formatPrintDateTime(locale: Locale?, time: Long): String {
        // Uses the slot 0 pattern, so the output follows the stored country setting in the given
        // or default locale.
        val dateTimeFormatter: DateFormat = getDateTimeFormatter(locale)
        // time may be seconds or milliseconds: 1396359420 is below 1E10 and is multiplied by 1000,
        // while 1396359420000 passes through unchanged.
        return dateTimeFormatter.format(Date(convertToMilliseconds(time)))
    }

    /**
     * Function for debug purpose
     *
     * @return String of Date with SystemClock separated with seps.
     */
    fun getTimeData(): String {
        // Lines are appended as far as the work gets; after an exception the partial text is still
        // returned.
        val sb = StringBuilder()
        try {
            // MMMM prints the full month name in the default locale.
            val dayFormat: DateFormat = SimpleDateFormat("HH:mm:ss, dd.MMMM.yyyy", Locale.getDefault())
            val now = Date()
            sb.append("\n")
            sb.append("Time - " + dayFormat.format(now))
            sb.append("\n")
            sb.append("Time in ms - " + now.time)
            sb.append("\n")
            // currentThreadTimeMillis is the CPU time of the calling thread, while elapsedRealtime
            // and uptimeMillis count from boot; each is printed through getDebugDate as a clock
            // reading.
            sb.append("Millis - " + getDebugDate(SystemClock.currentThreadTimeMillis()))
            sb.append("\n")
            sb.append("Millis boot - " + getDebugDate(SystemClock.elapsedRealtime()))
            sb.append("\n")
            sb.append("Millis uptime - " + getDebugDate(SystemClock.uptimeMillis()))
            val tz = TimeZone.getDefault()
            if (tz != null) {
                sb.append("\n")
                sb.append("Timezone ID - " + tz.id)
                sb.append("\n")
                sb.append("Timezone DisplayName - " + tz.displayName)
                sb.append("\n")
                sb.append("Timezone DSTSavings - " + tz.dstSavings)
                sb.append("\n")
                sb.append("Timezone RawOffset - " + tz.rawOffset)
                // The Date taken from this GMT calendar carries no zone, so the offset printed
                // comes from the formatter's default zone, which is the device offset at this
                // moment.
                val gmtCal: Calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault())
                val gmtDate: Date = gmtCal.getTime()
                val offsetFormat: DateFormat = SimpleDateFormat("ZZZZZ", Locale.getDefault())
                sb.append("\n")
                sb.append("Timezone offset - " + offsetFormat.format(gmtDate))
            }
        } catch (e: Exception) {
            // The failure is only logged; the caller still gets the text built so far.
            Timber.e("Failed to parse getTimeData")
            e.printStackTrace()
        }
        return sb.toString()
    }

    /**
     * Helper function for parsing SystemClock.
     *
     * @param milliSeconds Ticks since system boot in millis.
     * @return Formatted debug data.
     */
    private fun getDebugDate(milliSeconds: Long): String {
        // The duration is handled as an epoch offset and printed as a wall-clock time in the
        // default zone: 3,600,000 ms shows as 01:00:00 only where the zone offset is zero, and as
        // 03:00:00 in a zone two hours ahead. Durations of a day or more wrap, since only hours,
        // minutes and seconds are printed.
        val timePattern: DateFormat = SimpleDateFormat("HH:mm:ss", Locale.US)
        val dateTime: Calendar = Calendar.getInstance()
        dateTime.setTimeInMillis(milliSeconds)
        return timePattern.format(dateTime.getTime())
    }

    /**
     * Formats passed date time to pattern format.
     *
     * @param dateTime date time
     * @param pattern formatter pattern
     * @return formated string representation of date time
     */
    fun format(dateTime: Date?, pattern: String?): String? {
        // A null date or an empty pattern gives null without formatting.
        if (dateTime == null || CommonStringUtils.isEmpty(pattern)) {
            return null
        }
        val calendar: Calendar = Calendar.getInstance()
        // The Calendar round trip keeps the same instant; the output uses the default time zone.
        calendar.time = Date(dateTime.getTime())
        // Locale.US makes text months come out in English; an invalid pattern throws
        // IllegalArgumentException from this constructor, which is not caught here.
        val sdf = SimpleDateFormat(pattern, Locale.US)
        return sdf.format(calendar.time)
    }

    fun currentTimeInSeconds(): Long {
        // Integer division truncates: 1396359420999 ms gives 1396359420.
        return System.currentTimeMillis() / 1000L
    }

    /**
     * example:
     * input value: 2020-11-11 12:22:11
     * result: Date('2020-11-11 12:22:11')
     *
     * @param value date time from db
     * @param format pattern for parsing
     * @return Date object, or null if the value can't be parsed
     */
    fun parseDbDateTime(value: String?, format: String = CommonDateTimeUtils.SIMPLE_DATETIME_FORMAT_STRING): Date? {
        // null, empty text and the word "null" in any letter case are all treated as a missing
        // value and return null without logging.
        if (value == null || CommonStringUtils.isEmpty(value) || value.lowercase(Locale.ROOT) == "null") {
            return null
        }
        return try {
            // Parsed with Locale.US in the default time zone. Only ParseException is caught, so a
            // malformed format string still throws IllegalArgumentException to the caller.
            SimpleDateFormat(format, Locale.US).parse(value)
        } catch (e: ParseException) {
            Timber.e("Failed to parse, value: $value for format $format")
            null
        }
    }

    /**
     * True only when the automatic-time setting reads 1; a missing setting counts as 0 and gives
     * false. CommonBuildUtils.equalOrHigher against JELLY_BEAN_MR1 selects Settings.Global,
     * otherwise Settings.System is read.
     */
    fun isTimeAutomatic(context: Context): Boolean {
        // Settings.System.AUTO_TIME is deprecated, which this suppression covers for the older
        // branch.
        @Suppress("DEPRECATION")
        return (if (CommonBuildUtils.equalOrHigher(
                Build.VERSION_CODES.JELLY_BEAN_MR1)
        ) Settings.Global.getInt(
            context.contentResolver,
            Settings.Global.AUTO_TIME, 0) else Settings.System
            .getInt(
                context.contentResolver,
                Settings.System.AUTO_TIME, 0)) == 1
    }

    /**
     * Splits diffInMs into whole days, hours, minutes and seconds, then picks one resource by the
     * largest unit: 2 or more days use the day plural; exactly 1 day the day-and-hours text; 1 or
     * more hours the hours-and-minutes text, or hours alone when minutes are 0; then minutes, the
     * single-minute text, or seconds. For 90,061,000 ms (1 d 1 h 1 min 1 s) the result is the
     * day-and-hours text with 1 and 1.
     */
    fun timeDifference(context: Context, diffInMs: Long): String {
        val days = TimeUnit.MILLISECONDS.toDays(diffInMs)
        // For non-negative input the remainder stays below a day. TimeUnit conversions truncate
        // toward zero, so a negative diffInMs yields zero or negative parts and always ends in the
        // seconds text, e.g. -5,000 ms gives seconds -5.
        var remainingTimeMs = diffInMs - TimeUnit.DAYS.toMillis(days)
        val hours = TimeUnit.MILLISECONDS.toHours(remainingTimeMs)
        remainingTimeMs -= TimeUnit.HOURS.toMillis(hours)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(
            remainingTimeMs)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(remainingTimeMs - TimeUnit.MINUTES.toMillis(minutes))
        val isMoreThanTwoDays = days >= 2
        if (isMoreThanTwoDays) {
            // The plural form is chosen by the day count, which is also the format argument: 3
            // days selects the form for 3.
            return context.resources.getQuantityString(R.plurals.time_day_count, days.toInt(), days.toInt())
        }
        val isOneDay = days == 1L
        if (isOneDay) {
            return if (hours >= 0) {
                context.resources.getString(R.string.date_difference_day_hours, days, hours)
            } else {
                context.resources.getQuantityString(R.plurals.time_day_count, days.toInt(), days.toInt())
            }
        }
        val isMoreThanOneHour = hours >= 1
        if (isMoreThanOneHour) {
            // Exactly 3,600,000 ms gives 1 hour and 0 minutes, so the hours-only text is used.
            return if (minutes > 0) {
                context.resources.getString(R.string.date_difference_hours_mins, hours, minutes)
            } else {
                context.resources.getString(R.string.date_difference_hours, hours)
            }
        }
        // 150,000 ms gives 2 minutes and this text.
        val isMoreThanOneMin = minutes >= 2
        if (isMoreThanOneMin) {
            return context.resources.getString(R.string.date_difference_minutes, minutes)
        }
        // 90,000 ms gives minutes 1 and the single-minute text; below 60,000 ms the seconds text
        // is used, e.g. 45 for 45,000 ms.
        return if (minutes == 1L) {
            context.resources.getString(R.string.date_difference_minute, minutes)
        } else context.resources.getString(R.string.date_difference_seconds, seconds)
    }

    /**
     * Takes milliseconds and formats the time of day with the slot 3 pattern.
     */
    fun parseValueInMsToLongTime(value: Long): String {
        val calendar: Calendar = Calendar.getInstance()
        calendar.setTimeInMillis(value)
        val format: DateFormat = CommonDateTimeUtils.getTimeLongFormatter()
        return format.format(calendar.time)
    }

    /*
   * getSimpleTimeFromLong
   * Parsing simple time from long value in seconds.
   */
    fun getSimpleTimeFromLong(time: Long): String {
        // Takes epoch seconds; multiplying by 1000 overflows Long only above about 9.2E15 seconds,
        // far beyond ordinary values such as 1396359420. Formats with the slot 4 pattern.
        val date = Date(time * 1000)
        val mDateFormat: DateFormat = CommonDateTimeUtils.getTimeShortFormatter()
        return mDateFormat.format(date)
    }

    /*
 * geTimeShortFromLong
 * Parsing short time from long value in seconds.
 */
    fun geTimeShortFromLong(time: Long): String {
        // Same input and slot 4 pattern as getSimpleTimeFromLong, so both give identical text.
        val date = Date(time * 1000)
        val mDateFormat: DateFormat = CommonDateTimeUtils.getTimeShortFormatter()
        return mDateFormat.format(date)
    }

    /*
     * geTimeLongFromLong
     * Parsing long time from long value in seconds.
     */
    fun geTimeLongFromLong(time: Long): String {
        // Epoch seconds formatted with the slot 3 pattern.
        val date = Date(time * 1000)
        val mDateFormat: DateFormat = CommonDateTimeUtils.getTimeLongFormatter()
        return mDateFormat.format(date)
    }

    /*
     * getDateShortFromLong
     * Parsing short date from long value in seconds.
     */
    fun getDateShortFromLong(time: Long): String {
        // Epoch seconds formatted with the slot 2 pattern.
        val date = Date(time * 1000)
        val mDateFormat: DateFormat = CommonDateTimeUtils.getDateShortFormatter()
        return mDateFormat.format(date)
    }

    fun getDateLongFromLong(time: Long): String {
        // Epoch seconds formatted with the slot 1 pattern.
        val date = Date(time * 1000)
        val mDateFormat: DateFormat = CommonDateTimeUtils.getDateLongFormatter()
        return mDateFormat.format(date)
    }

    /*
     * getDateTimeFromLong
     * Parsing date and time from long value in seconds.
     */
    fun getDateTimeFromLong(time: Long): String {
        // Epoch seconds formatted with the slot 0 pattern.
        val date = Date(time * 1000)
        val mDateFormat: DateFormat = CommonDateTimeUtils.getDateTimeFormatter()
        return mDateFormat.format(date)
    }

    fun getDateTimeWithSecondsFromLong(time: Long): String {
        // Epoch seconds formatted with the slot 5 pattern.
        val date = Date(time * 1000)
        val mDateFormat: DateFormat = CommonDateTimeUtils.getDateTimeLongFormatter()
        return mDateFormat.format(date)
    }

    /**
     * getDateTimeFromLongMs
     * Create DateTime from ms
     */
    fun getDateTimeFromLongMs(time: Long): String {
        // Unlike its neighbours this takes milliseconds, passed to Date unchanged.
        val date = Date(time)
        val mDateFormat: DateFormat = CommonDateTimeUtils.getDateTimeFormatter()
        return mDateFormat.format(date)
    }

    /*
     * getDateTimeWithSecondsFromLongWithSeparator
     * Long date and long time separated with a new line.
     */
    fun getDateTimeWithSecondsFromLongWithSeparator(time: Long): String {
        val date = java.util.Date(time * 1000)
        // trimIndent drops the blank first and last lines of the raw string and the common indent,
        // leaving the long date and long time on two lines, e.g. 01/04/2014 then 13:37:00 with the
        // code 1 patterns.
        return """
               ${CommonDateTimeUtils.getDateLongFormatter()
            .format(date)}
               ${CommonDateTimeUtils.getTimeLongFormatter()
            .format(date)}
            """.trimIndent()
    }

    /*
     * getDateTimeFromLongWithSeparator
     * Long date and long time with separator (new line) for date and time.
     */
    fun getDateTimeFromLongWithSeparator(time: Long): String {
        // Always asks for the two-line form.
        return CommonDateTimeUtils.getDateTimeFromLongWithSeparator(time, true)
    }

    fun getDateTimeFromLongWithSeparator(time: Long, addSeparator: Boolean): String {
        val date = java.util.Date(time * 1000)
        // With the separator, trimIndent drops the blank first and last lines and empties the
        // whitespace-only middle line, leaving the date and one newline before the appended time,
        // the same two-line result as the method above. Without it, date and time are joined by a
        // comma and space, e.g. 01/04/2014, 13:37:00.
        return if (addSeparator) {
            """
                ${CommonDateTimeUtils.getDateLongFormatter().format(date)}
    
                """.trimIndent() + CommonDateTimeUtils.getTimeLongFormatter()
                .format(date)
        } else {
            CommonDateTimeUtils.getDateLongFormatter().format(
                date
            ) + ", " + CommonDateTimeUtils.getTimeLongFormatter().format(
                date)
        }
    }

    /*
     * calculateRemainingTimeNotFormatted
     * Method calculate remaining time in hours or minutes.
     * Value is not formatted, just calculated
     */
    fun calculateRemainingTimeNotFormatted(context: Context,
                                           finishesAt: Long
    ): String {
        // lockDate takes the current time and currentDate takes finishesAt, given in seconds; both
        // then drop seconds and milliseconds, so the difference is a whole number of minutes.
        val lockDate: Calendar = Calendar.getInstance()
        val currentDate: Calendar = Calendar.getInstance()
        lockDate.setTimeInMillis(System.currentTimeMillis())
        currentDate.setTimeInMillis(finishesAt * 1000)
        lockDate[Calendar.SECOND] = 0
        lockDate[Calendar.MILLISECOND] = 0
        currentDate[Calendar.SECOND] = 0
        currentDate[Calendar.MILLISECOND] = 0
        // Example: now 10:15:40 and finishesAt 11:45:10 become 10:15 and 11:45, a difference of 90
        // minutes.
        val timeDiff: Long = currentDate.getTimeInMillis() - lockDate.getTimeInMillis()
        val days = TimeUnit.MILLISECONDS.toDays(timeDiff)
        var remainingTimeMs = timeDiff - TimeUnit.DAYS.toMillis(days)
        val hours = TimeUnit.MILLISECONDS.toHours(remainingTimeMs)
        remainingTimeMs -= TimeUnit.HOURS.toMillis(hours)
        val minutes: Long = TimeUnit.MILLISECONDS.toMinutes(remainingTimeMs)
        // Spans up to 1 hour 59 minutes are given in minutes: the 90-minute example gives 90 plus
        // the short minute suffix. A finish time in the past makes hours zero or negative, so it
        // always lands here with a zero or negative count, e.g. -30 for 30 minutes ago.
        if (days <= 0L && hours <= 1L) {
            return (hours * 60 + minutes).toInt()
                .toString() + context.getString(R.string.time_minute_short)
        }
        // Longer spans are given in whole hours with minutes dropped: 2 days 4 hours 50 minutes
        // gives 52 plus the short hour suffix.
        return (days * 24 + hours).toInt()
            .toString() + context.getString(R.string.time_hour_short)
    }

    /*
     * timeDifferenceForPickupTime
     * Method for calculate PickUp time (minutes, hours, etc).
     * Value is formatted and calculated.
     */
    fun timeDifferenceForPickupTime(context: Context,
                                    startsAt: Long,
                                    now: Long
    ): String {
        // startsAt and now are both milliseconds; the absolute gap is split into parts, and the
        // sign is put back on the number shown, negative when the start is already past.
        val timeDiff: Long
        val isNegativeDate: Boolean
        if (startsAt > now) {
            timeDiff = startsAt - now
            isNegativeDate = false
        } else {
            timeDiff = now - startsAt
            // Equal values land here too; a gap of 0 then prints the seconds as -0, which is 0 for
            // a Long.
            isNegativeDate = true
        }
        val days = TimeUnit.MILLISECONDS.toDays(timeDiff)
        var remainingTimeMs = timeDiff - TimeUnit.DAYS.toMillis(days)
        val hours = TimeUnit.MILLISECONDS.toHours(remainingTimeMs)
        remainingTimeMs -= TimeUnit.HOURS.toMillis(hours)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(
            remainingTimeMs)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(remainingTimeMs - TimeUnit.MINUTES.toMillis(minutes))
        // Any gap of an hour or more is shown in total hours with minutes dropped: 1 day 3 hours
        // 20 minutes gives 27, or -27 when startsAt is earlier than now.
        val isMoreThanOneHour = days >= 1 || hours >= 1
        if (isMoreThanOneHour) {
            val totalHours = days * 24 + hours
            return context.resources.getString(R.string.date_difference_hours,
                if (isNegativeDate) -totalHours else totalHours)
        }
        // 150,000 ms before now gives -2 with the minutes text; 90,000 ms ahead gives 1 with the
        // single-minute text; under a minute the seconds are shown.
        val isMoreThanOneMin = minutes >= 2
        if (isMoreThanOneMin) {
            return context.resources.getString(R.string.date_difference_minutes,
                if (isNegativeDate) -minutes else minutes)
        }
        return if (minutes == 1L) {
            context.resources.getString(R.string.date_difference_minute,
                if (isNegativeDate) -minutes else minutes)
        } else context.resources.getString(R.string.date_difference_seconds,
            if (isNegativeDate) -seconds else seconds)
    }

    /*
* parseValueInSToDateTime
* Parse value from seconds from format 1573547204 to long date.
*/
    fun parseValueInSToDateTime(value: Long): String {
        // Epoch seconds formatted as a date only, with the slot 1 pattern; the time of day is
        // dropped.
        val calendar = Calendar.getInstance()
        calendar.setTimeInMillis(value * 1000)
        val currentDateFormat: DateFormat = CommonDateTimeUtils.getDateLongFormatter()
        return currentDateFormat.format(calendar.time)
    }

    /**
     * Takes epoch seconds and formats with the slot 0 pattern through format, which uses Locale.US
     * rather than the default locale of getDateTimeFormatter, so text months such as MMM come out
     * in English. An empty stored pattern gives null.
     */
    fun formatDateTimeToShow(dateTime: Long): String? {
        return format(
            Date(dateTime * 1000L),
            CommonPreferencesUtil.getDateTimeFormatterPattern(
                0
            )
        )
    }

    /**
     * Same slot 0 pattern and Locale.US; a null date gives null.
     */
    fun formatDateTimeToShow(dateTime: Date?): String? {
        return format(
            dateTime,
            CommonPreferencesUtil.getDateTimeFormatterPattern(
                0
            )
        )
    }

    /**
     * Values in the seconds range, above -1E11 and below 1E10, are multiplied by 1000; all others
     * are returned as is. 1396359420 becomes 1396359420000, while 50,000,000,000, between 1E10 and
     * 1E11, comes back unchanged and is treated as milliseconds.
     */
    fun convertToMilliseconds(time: Long): Long {
        return if (isInFormatSeconds(time)) {
            time * 1000
        } else time
    }

    /**
     * Helper function to convert passed long date to seconds.
     *
     * @param time long pased value
     * @return long time in Seconds.
     */
    fun convertToSeconds(time: Long): Long {

        // Only values of magnitude 1E11 or more are divided: 1396359420000 gives 1396359420. The
        // Long division truncates toward zero before Math.floor sees it, so -150,000,000,001 gives
        // -150,000,000. Values in between come back unchanged, e.g. 50,000,000,000.
        return if (CommonDateTimeUtils.isInFormatMilliseconds(time)) {
            Math.floor((time / 1000L).toDouble()).toLong()
        } else time
    }

    /**
     * Tests magnitude only, at 1E14; any value that passes isInFormatNanoseconds also passes this.
     */
    fun isInFormatMicroseconds(time: Long): Boolean {
        return time.toDouble() >= 1E14
                || time.toDouble() <= -1E14
    }

    /**
     * A value that passes isInFormatNanoseconds or isInFormatMicroseconds also passes this check,
     * so code that tells the units apart must test the largest unit first.
     */
    fun isInFormatMilliseconds(time: Long): Boolean {
        return time.toDouble() >= 1E11
                || time.toDouble() <= -1E11
    }

    /**
     * Tests magnitude only, at 1E16; current epoch nanoseconds, around 1.4E18, pass all three unit
     * checks.
     */
    fun isInFormatNanoseconds(time: Long): Boolean {
        return time.toDouble() >= 1E16
                || time.toDouble() <= -1E16
    }

    /**
     * The range is asymmetric: positive values stop below 1E10 while negative values reach down to
     * -1E11, so -5E10 counts as seconds but 5E10 does not.
     */
    fun isInFormatSeconds(time: Long): Boolean {
        return time.toDouble() > -1E11
                && time.toDouble() < 1E10
    }
}
