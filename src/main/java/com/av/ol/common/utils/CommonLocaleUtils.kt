package com.av.ol.common.utils

import java.util.Locale

/**
 * Locale checks.
 */
object CommonLocaleUtils {

    /**
     * Compares a locale value such as "en" or "en_US" with the current default locale: the
     * language must match, and the country too when the value names one.
     */
    fun isSameCountryCode(localeValue: String?): Boolean {
        if (CommonStringUtils.isEmpty(localeValue)) return false
        val parts = localeValue!!.trim().split('_', '-')
        val current = Locale.getDefault()
        if (!parts[0].equals(current.language, ignoreCase = true)) return false
        return parts.size < 2 || parts[1].equals(current.country, ignoreCase = true)
    }
}
