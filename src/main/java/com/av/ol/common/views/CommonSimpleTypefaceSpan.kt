package com.av.ol.common.views

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/**
 * A TypefaceSpan that draws its text with the given typeface (e.g. a font loaded from assets).
 * A null typeface leaves the paint's typeface and falls back to the family name.
 */
class CommonSimpleTypefaceSpan(family: String, private val typeface: Typeface?) : TypefaceSpan(family) {

    override fun updateDrawState(ds: TextPaint) {
        if (typeface != null) applyCustomTypeFace(ds, typeface) else super.updateDrawState(ds)
    }

    override fun updateMeasureState(paint: TextPaint) {
        if (typeface != null) applyCustomTypeFace(paint, typeface) else super.updateMeasureState(paint)
    }

    private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
        // Keeps a bold or italic style that the text already has but the typeface lacks.
        val oldStyle = paint.typeface?.style ?: 0
        val fake = oldStyle and tf.style.inv()
        if (fake and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }
        if (fake and Typeface.ITALIC != 0) {
            paint.textSkewX = -0.25f
        }
        paint.typeface = tf
    }
}
