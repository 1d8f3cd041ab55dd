/*
 * Replaces a tag's raw text in an Editable with its label. The span covers the tag's characters,
 * reports the label's measured width as its size, and draws the label where the tag text would be.
 * getCount gives the length the span should cover, so callers can detect edited tags.
 */
package com.av.ol.common.modules.tagedittext.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.text.style.ReplacementSpan

import kotlin.math.roundToInt

data class TagEditTextTextReplacementSpan(val mTag: String?, val mLabel: String?) : ReplacementSpan() {

    fun getCount(): Int {
        return mTag?.length ?: 0
    }

    fun getId(): Int {

        return if (mTag != null) {
            // Drops the first three and last two characters and parses the rest as an Int, so a
            // shorter or non-numeric tag throws.
            mTag.substring(3, mTag.length - 2).toInt()
        } else {
            -1
        }
    }

    override fun updateMeasureState(p: TextPaint) {
        super.updateMeasureState(p)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
    }

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        // Only the width comes from the label; fm is left untouched, so line height follows the
        // paint.
        return paint.measureText(mLabel).roundToInt()
    }

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        // Sets a fixed color on the shared paint before drawing.
        paint.color = 0xFF007AFF.toInt()
        if (mLabel != null) {
            canvas.drawText(mLabel, x, y.toFloat(), paint)
        }
    }
}
