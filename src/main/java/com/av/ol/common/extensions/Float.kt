/*
 * Float rounding and dp/px conversion through CommonScreenUtils.
 */
package com.av.ol.common.extensions

import android.content.Context

import com.av.ol.common.utils.CommonScreenUtils
import java.util.Locale

/**
 * Rounds to two decimals, e.g. 3.14159f gives "3.14", then 3.14f; it returns 0 if parsing fails.
 */
fun Float.format(): Float = try {
    "%.2f".format(Locale.ROOT, this)
        .replace(',', '.')
        .toFloat()
} catch (e: NumberFormatException) {
    e.printStackTrace()
    0.0f
}

fun Float.toPx(context: Context): Float {
    // toInt truncates first, e.g. 1.9f converts as 1.
    return CommonScreenUtils.dpToPx(context, toInt()).toFloat()
}

fun Float.toDp(context: Context): Float {
    return CommonScreenUtils.pxToDp(context, toInt()).toFloat()
}
