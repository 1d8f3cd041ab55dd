/*
 * Builds a paint that fills any rectangle with alternating white and light grey squares.
 */
package com.av.ol.common.modules.colorpicker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Shader

/**
 * Grey and white squares drawn under translucent colors, so alpha can be seen.
 */
internal object Checkerboard {

    fun createPaint(context: Context): Paint {
        // Each square is 8dp but at least one pixel, so a very low density still gives a bitmap.
        val size = (8 * context.resources.displayMetrics.density).toInt().coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(size * 2, size * 2, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.WHITE)
        for (x in 0 until size * 2) {
            for (y in 0 until size * 2) {
                // A pixel is grey when exactly one of x and y lies in the first half, which makes
                // the 2x2 tile alternate.
                if ((x < size) != (y < size)) {
                    bitmap.setPixel(x, y, Color.LTGRAY)
                }
            }
        }
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // REPEAT tiles the pattern across whatever is drawn with this paint.
        paint.shader = BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
        return paint
    }
}
