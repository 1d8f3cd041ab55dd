/*
 * Rounds doubles to a Double, to text with or without trailing zeros, or to an even whole number.
 */
package com.av.ol.common.extensions

import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Locale

fun Double.round(decimals: Int = 2): Double {
    // Locale.ROOT keeps a dot separator so the text parses back; 1.006 gives 1.01.
    return "%.${decimals}f".format(Locale.ROOT, this).replace(',', '.').toDouble()
}

fun Double.roundToDoubleStripDecimals(decimals: Int = 2): String {
    // Truncates and drops trailing zeros, so 2.789 gives "2.78" and 2.0 gives "2".
    return DecimalFormat("0.${'#'.multiplyToString(decimals)}")
        .also { it.roundingMode = RoundingMode.DOWN }
        .format(this)
}

fun Double.roundToString(decimals: Int = 2): String {
    // Uses the default locale, so the separator may be a comma.
    return "%.${decimals}f".format(this)
}

/**
 * 1.1 becomes 2.0
 * 2.2 becomes 2.0
 * 3.3 becomes 4.0
 * 4.0 remains 4.0
 * 4.5 becomes 4.0
 */
fun Double.roundToNextEvent(): Float {
    val x = Math.floor(this).toInt()
    return if (x%2 == 0) x.toFloat() else (x+1).toFloat()
}

// Turns -0.0 into 0.0
fun Double.tidy(): Double = if (this == -0.0) 0.0 else this
