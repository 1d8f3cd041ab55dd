package com.av.ol.common.utils

/**
 * Character checks.
 */
object CommonCharacterUtils {

    /**
     * True for a non-empty text made only of letters and digits, such as the single character a
     * key gives.
     */
    fun isCharacterLetterOrDigit(text: String?): Boolean =
        !text.isNullOrEmpty() && text.all { it.isLetterOrDigit() }
}
