/*
 * Provides a Material text input that, when inflated from XML, reads the shared CommonTextView
 * attributes to set a custom typeface, the long-click tooltip and whether the app text size
 * preference applies, then applies that size. The flag read here also decides how
 * applyTextSizeWithPref scales later sizes. Both font setters log instead of throwing when a
 * typeface cannot be loaded.
 */
package com.av.ol.common.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue

import com.av.ol.common.R
import com.av.ol.common.utils.CommonAttributeSetUtils
import com.av.ol.common.utils.CommonFontUtils
import com.av.ol.common.utils.CommonTextSizeUtils
import com.google.android.material.textfield.TextInputEditText

import timber.log.Timber

class CommonEditText : TextInputEditText {

    private var applyAppTextSize = true

    /**
     * The single-argument constructor reads no attributes, so such instances keep the default font
     * and the flag stays true.
     */
    constructor(context: Context?) : super(context!!)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setCustomFont(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        setCustomFont(context, attrs)
    }

    private fun setCustomFont(ctx: Context, attrs: AttributeSet?) {
        // Skip custom attributes in the layout editor preview
        if (isInEditMode) {
            return
        }
        val ta = ctx.obtainStyledAttributes(attrs, R.styleable.CommonTextView)
        if (ta.hasValue(R.styleable.CommonTextView_customFont)) {
            val typeId = ta.getInt(R.styleable.CommonTextView_customFont, -1)
            setCustomFont(ctx, typeId)
        }
        applyAppTextSize = CommonAttributeSetUtils.getApplyAppTextSize(ta)
        CommonAttributeSetUtils.getLongClickTooltip(ta, this, ctx)
        includeFontPadding = false
        // Recycling comes after every attribute read, since the TypedArray cannot be used once
        // recycled.
        ta.recycle()
        if (applyAppTextSize) {
            CommonTextSizeUtils.applyTextSize(this)
        }
    }

    /**
     * The size is in pixels; with the flag on, it is first passed through the app preference
     * scaling.
     */
    fun applyTextSizeWithPref(size: Float) {
        if (applyAppTextSize) {
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonTextSizeUtils.applyTextSizeForSize(size))
        } else {
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        }
    }

    fun setCustomFont(typeId: Int) {
        setCustomFont(context, typeId)
    }

    /**
     * A null context does nothing. A missing typeface logs the id, and any exception is logged,
     * leaving the current typeface in place.
     */
    fun setCustomFont(ctx: Context?, typeId: Int) {
        if (ctx != null) {
            try {
                CommonFontUtils.getTypeface(ctx, typeId)?.let {
                    typeface = it
                } ?: kotlin.run {
                    Timber.e("Could not get typeface: %s", typeId)
                }
            } catch (e: Exception) {
                Timber.e("Could not get typeface: %s", e.message)
            }
        }
    }
}
