/*
 * A TextClock, available from API 17, styled from the CommonTextView attributes: custom font,
 * optional app text-size scaling, long-click tooltip and no font padding. Only the constructors
 * that receive an AttributeSet run the private setup, so the context-only one leaves the clock
 * unstyled. applyTextSizeWithPref sets a pixel size later, scaled only if the attribute flag
 * allowed it.
 */
package com.av.ol.common.views

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextClock

import androidx.annotation.RequiresApi

import com.av.ol.common.R
import com.av.ol.common.utils.CommonAttributeSetUtils
import com.av.ol.common.utils.CommonFontUtils
import com.av.ol.common.utils.CommonTextSizeUtils

import timber.log.Timber

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
class CommonTextClock : TextClock {
    private var applyAppTextSize: Boolean = true

    /**
     * No attributes here, so no custom font or text-size scaling is applied.
     */
    constructor(context: Context?) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setCustomFont(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        setCustomFont(context, attrs)
    }

    /**
     * Shares its name with the public overload but takes an AttributeSet, so it does the whole
     * attribute setup rather than only the font.
     */
    private fun setCustomFont(ctx: Context, attrs: AttributeSet) {
        if (isInEditMode) return
        val array = ctx.obtainStyledAttributes(attrs, R.styleable.CommonTextView)
        if (array.hasValue(R.styleable.CommonTextView_customFont)) {
            setCustomFont(ctx, array.getInt(R.styleable.CommonTextView_customFont, -1))
        }

        applyAppTextSize = CommonAttributeSetUtils.getApplyAppTextSize(array)
        CommonAttributeSetUtils.getLongClickTooltip(array,this, ctx)

        // Drops the extra font padding above and below the text.
        includeFontPadding = false

        array.recycle()

        // Unlike the switches, scaling at construction is skipped when the flag is false.
        if (applyAppTextSize) {
            CommonTextSizeUtils.applyTextSize(this)
        }
    }

    /**
     * Sets the text size, scaled by the app text size preference if it applies to this view.
     * @param size The size in pixels.
     * @see TextView.setTextSize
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
     * A null context is ignored; failed lookups are only logged.
     */
    fun setCustomFont(ctx: Context?, typeId: Int) {
        ctx?.run {
            try {
                val tf = CommonFontUtils.getTypeface(ctx, typeId)
                if (tf != null)
                    typeface = tf
                else
                    Timber.e("Could not get typeface: %s", typeId)
            } catch (e: Exception) {
                Timber.e("Could not get typeface: %s", e.message)
            }
        }
    }
}
