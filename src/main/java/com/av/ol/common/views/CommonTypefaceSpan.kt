package com.av.ol.common.views

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Highlight span: applies a typeface, an optional underline, bold and an optional text colour.
 * Without a colour the text keeps its own colour.
 */
class CommonTypefaceSpan(
    private val typeface: Typeface?,
    private val underline: Boolean,
    private val applyBold: Boolean,
    private val color: Int? = null
) : MetricAffectingSpan() {

    override fun updateDrawState(tp: TextPaint) {
        apply(tp)
        tp.isUnderlineText = underline
        color?.let { tp.color = it }
    }

    override fun updateMeasureState(tp: TextPaint) {
        apply(tp)
    }

    private fun apply(tp: TextPaint) {
        if (typeface != null) {
            tp.typeface = typeface
        }
        // A typeface without a bold style is emboldened by the paint.
        if (applyBold && tp.typeface?.isBold != true) {
            tp.isFakeBoldText = true
        }
    }
}
