/*
 * Provides small numeric helpers: sign flips, lenient string parsing with fixed fallback values,
 * character counting, and checks of whether Kotlin's parsers accept a string. The parse helpers
 * never throw. The isValid checks also reject any string that CommonStringUtils.isEmpty reports as
 * empty.
 */
package com.av.ol.common.utils

import kotlin.text.Regex

object CommonNumberUtils {
    /**
     * Only positive values are negated, so 2.5 gives -2.5; zero and negative values come back
     * unchanged.
     */
    fun convertToNegative(value: Double): Double =
        if (value > 0) value * -1 else value

    fun convertToPositive(value: Double): Double =
        if (value < 0) value * -1 else value

    /**
     * Every comma becomes a dot before parsing. So "1,5" becomes "1.5", which toInt rejects, and
     * the result is -1. parseToLong falls back to 0 instead, while parseToDouble turns "1,5" into
     * 1.5.
     */
    fun parseToInt(text: String): Int {
        return try {
            Regex(",").replace(text, ".").toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            -1
        }
    }

    fun parseToLong(text: String): Long {
        return try {
            Regex(",").replace(text, ".").toLong()
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    fun parseToDouble(text: String): Double {
        return try {
            Regex(",").replace(text, ".").toDouble()
        } catch (e: Exception) {
            e.printStackTrace()
            0.0
        }
    }

    fun countCharacter(value: String, character: Char): Int {
        val len = value.length
        var count = 0
        for (i in 0 until len) {
            if (value[i] == character) count++
        }
        return count
    }

    /**
     * Both ends are inclusive, so "5" with min 5 and max 10 gives true. Text that isValidInt
     * rejects gives false.
     */
    fun isInInterval(value: String, min: Int, max: Int): Boolean {
        if (isValidInt(value)) {
            val integerValue: Int = value.toInt()
            if (min <= integerValue && integerValue <= max) {
                return true
            }
        }
        return false
    }

    fun isValidInt(value: String): Boolean {
        try {
            if (!CommonStringUtils.isEmpty(value)) {
                value.toInt()
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Unlike the other checks, this one prints no stack trace when parsing fails.
     */
    fun isValidLong(value: String): Boolean {
        try {
            if (!CommonStringUtils.isEmpty(value)) {
                value.toLong()
                return true
            }
        } catch (e: Exception) {
            return false
        }
        return false
    }

    fun isValidDouble(value: String): Boolean {
        try {
            if (!CommonStringUtils.isEmpty(value)) {
                value.toDouble()
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    fun isValidFloat(value: String): Boolean {
        try {
            if (!CommonStringUtils.isEmpty(value)) {
                value.toFloat()
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }
}
