/*
 * Makes an auto-complete text field that, when inflated from XML outside edit mode, reads the
 * shared CommonTextView attributes for a typeface, the app text size setting and the long-click
 * tooltip. The flag read there later decides how applyTextSizeWithPref sizes text. canTouch lets
 * callers make the field ignore touches.
 */
package com.av.ol.common.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatAutoCompleteTextView

import com.av.ol.common.R
import com.av.ol.common.utils.CommonAttributeSetUtils
import com.av.ol.common.utils.CommonFontUtils
import com.av.ol.common.utils.CommonTextSizeUtils

import timber.log.Timber

class CommonAutoCompleteTextView : AppCompatAutoCompleteTextView {

    /**
     * Stays true unless the attributes turn it off; the one-argument constructor reads no
     * attributes, so it stays true there.
     */
    private var applyAppTextSize = true

    constructor(context: Context?) : super(context!!)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (!isInEditMode) {
            setCustomFont(context, attrs)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) :
            super(context, attrs, defStyle) {
        if (!isInEditMode) {
            setCustomFont(context, attrs)
        }
    }

    private fun setCustomFont(ctx: Context, attrs: AttributeSet?) {
        // The TypedArray is read inside run and recycled only after all reads, since it must not
        // be used once recycled.
        val typedArray = ctx.obtainStyledAttributes(attrs, R.styleable.CommonTextView)

        typedArray.run {
            if (hasValue(R.styleable.CommonTextView_customFont)) {
                setCustomFont(ctx, getInt(R.styleable.CommonTextView_customFont, -1))
            }
            applyAppTextSize = CommonAttributeSetUtils.getApplyAppTextSize(this)
            CommonAttributeSetUtils.getLongClickTooltip(this, this@CommonAutoCompleteTextView, ctx)
        }

        includeFontPadding = false
        typedArray.recycle()

        // Apply configured app text size
        if (applyAppTextSize) {
            CommonTextSizeUtils.applyTextSize(this)
        }
    }

    /**
     * Apply text size for dynamic text size with
     * the value given as parameter.
     */
    fun applyTextSizeWithPref(size: Float) {
        // Example: with the flag off, a size of 42 is set as exactly 42 pixels; with it on, the
        // value returned by applyTextSizeForSize is set instead.
        if (applyAppTextSize) {
            super.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                CommonTextSizeUtils.applyTextSizeForSize(size)
            )
        } else {
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        }
    }

    fun setCustomFont(typeId: Int) {
        setCustomFont(context, typeId)
    }

    fun setCustomFont(ctx: Context?, typeId: Int) {
        if (ctx != null) {
            try {
                val tf = CommonFontUtils.getTypeface(ctx, typeId)
                if (tf != null) {
                    typeface = tf
                } else {
                    Timber.e("Could not get typeface: %s", typeId)
                }
            } catch (e: Exception) {
                Timber.e("Could not get typeface: %s", e.message)
            }
        }
    }

    private var canTouch = true

    fun setCanTouch(canTouch: Boolean) {
        this.canTouch = canTouch
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent) =
        if (canTouch) {
            super.onTouchEvent(e)
        } else {
            false
        }
}
