package com.av.ol.common.extensions

/**
 * Return a new string made of this character repeated [times] times:
 *
 * Example:
 *
 * ```
 * val zero = '0'.multiplyToString(5) // 00000
 * val space = ' '.multiplyToString(5) // "     "
 * ```
 */
fun Char.multiplyToString(times: Int): String {
    var acc = ""
    // For times of zero or less the range is empty and the result is "".
    for (i in 1..times) {
        acc += this
    }
    return acc
}
