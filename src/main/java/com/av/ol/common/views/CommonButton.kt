/*
 * Makes a button that, when inflated from XML outside edit mode, takes its typeface, app text size
 * setting and long-click tooltip from the shared CommonTextView attributes and turns off font
 * padding. Sizes passed to applyTextSizeWithPref go through CommonTextSizeUtils only when the
 * attribute-derived flag allows it, and canTouch can make the button ignore touches.
 */
package com.av.ol.common.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatButton

import com.av.ol.common.R
import com.av.ol.common.utils.CommonAttributeSetUtils
import com.av.ol.common.utils.CommonFontUtils
import com.av.ol.common.utils.CommonTextSizeUtils

import timber.log.Timber

class CommonButton : AppCompatButton {

    private var applyAppTextSize = true

    /**
     * Reads no attributes, so no custom font is set and the initial app text size is not applied.
     */
    constructor(context: Context) : super(context)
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
        val typedArray = ctx.obtainStyledAttributes(attrs, R.styleable.CommonTextView)

        typedArray.run {
            if (hasValue(R.styleable.CommonTextView_customFont)) {
                setCustomFont(ctx, getInt(R.styleable.CommonTextView_customFont, -1))
            }
            applyAppTextSize = CommonAttributeSetUtils.getApplyAppTextSize(this)
            CommonAttributeSetUtils.getLongClickTooltip(this, this@CommonButton, ctx)
        }
        // Font padding is turned off whether or not any attribute is present.
        includeFontPadding = false
        typedArray.recycle()


        // Apply configured app text size
        if (applyAppTextSize) {
            // Runs after the flag is read from the attributes, so an attribute that turns it off
            // also skips this initial sizing.
            CommonTextSizeUtils.applyTextSize(this)
        }
    }

    /**
     * Apply text size for dynamic text size with
     * the value given as parameter.
     */
    fun applyTextSizeWithPref(size: Float) {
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
                // A null result is logged with the requested type id, and the typeface stays as it
                // was.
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
    override fun onTouchEvent(e: MotionEvent) = if (canTouch) {
        super.onTouchEvent(e)
    } else {
        false
    }
}
