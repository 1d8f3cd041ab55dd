package com.av.ol.common.utils

import android.graphics.Bitmap

/**
 * Frees bitmaps that are no longer drawn.
 */
object CommonBitmapUtils {

    fun recycleBitmap(bitmap: Bitmap?) {
        if (bitmap != null && !bitmap.isRecycled) bitmap.recycle()
    }

    fun recycleBitmaps(vararg bitmaps: Bitmap?) {
        bitmaps.forEach { recycleBitmap(it) }
    }
}
