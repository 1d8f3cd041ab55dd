/*
 * Treats an Int as a resource id or a size, resolving drawables and colors against a nullable
 * Context and converting dp and px through CommonScreenUtils.
 */
package com.av.ol.common.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.av.ol.common.utils.CommonScreenUtils
import timber.log.Timber

@Suppress("DEPRECATION")
fun Int.getDrawable(context: Context?): Drawable? {
    return context?.let { ContextCompat.getDrawable(context, this) }
}

/**
 * Returns 0 when context is null or the lookup throws. That value is the same as fully
 * transparent, so callers cannot tell a failure from a real transparent color.
 */
fun Int.getColor(context: Context?): Int {
    return try {
        context?.let { ContextCompat.getColor(context, this) } ?: 0
    } catch (e: Exception) {
        Timber.e(e)
        0
    }
}

fun Int.toPx(context: Context) = CommonScreenUtils.dpToPx(context, this)

fun Int.toDp(context: Context) = CommonScreenUtils.pxToDp(context, this)

/**
 * The same as colorId.getColor(context).
 */
@JvmName("getColorById")
fun getColor(colorId: Int, context: Context?): Int = colorId.getColor(context)
