/*
 * Compares nullable strings, and converts any object by parsing its toString text.
 */
package com.av.ol.common.utils

object CommonObjectUtils {
    fun equals(text1: String?, text2: String?): Boolean {
        // Kotlin's == is null-safe, so both branches give the same result: two nulls are equal,
        // and one null against a non-null is not.
        return if (CommonBuildUtils.equalOrHigher(android.os.Build.VERSION_CODES.KITKAT)) {
            text1 == text2
        } else {
            when {
                text1 == null && text2 == null -> true
                text1 == null || text2 == null -> false
                else -> text1 == text2
            }
        }
    }

    fun convertObjectToBoolean(value: Any): Boolean {
        return value.toString().toBoolean()
    }

    fun convertObjectToString(value: Any): String {
        return value.toString()
    }

    /**
     * The value is parsed from its toString text, so 5 or "5" both give 5, and other text throws
     * NumberFormatException. The Boolean version gives true only for "true", ignoring case.
     */
    fun convertObjectToInt(value: Any): Int {
        return value.toString().toInt()
    }

    fun convertObjectToLong(value: Any): Long {
        return value.toString().toLong()
    }

    fun convertObjectToFloat(value: Any): Float {
        return value.toString().toFloat()
    }
}
