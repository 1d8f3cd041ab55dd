/*
 * Makes a checked text view that, when inflated from XML outside edit mode, applies a typeface,
 * the app text size setting and the long-click tooltip from the shared CommonTextView attributes
 * and turns off font padding. The flag read from those attributes stays on the instance. It later
 * decides whether applyTextSizeWithPref scales a size through CommonTextSizeUtils or sets it as
 * raw pixels.
 */
package com.av.ol.common.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatCheckedTextView

import com.av.ol.common.R
import com.av.ol.common.utils.CommonAttributeSetUtils
import com.av.ol.common.utils.CommonFontUtils
import com.av.ol.common.utils.CommonTextSizeUtils

import timber.log.Timber

class CommonCheckedTextView : AppCompatCheckedTextView {

    private var applyAppTextSize = true

    /**
     * This constructor reads no attributes, so the flag keeps its default of true but no initial
     * sizing or font is applied.
     */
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
        val typedArray = ctx.obtainStyledAttributes(attrs, R.styleable.CommonTextView)

        typedArray.run {
            if (hasValue(R.styleable.CommonTextView_customFont)) {
                setCustomFont(ctx, getInt(R.styleable.CommonTextView_customFont, -1))
            }
            applyAppTextSize = CommonAttributeSetUtils.getApplyAppTextSize(this)
            CommonAttributeSetUtils.getLongClickTooltip(this, this@CommonCheckedTextView, ctx)
        }
        includeFontPadding = false
        // Recycled only after all attribute reads; the later text sizing needs only the stored
        // flag.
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

    /**
     * A null context, a null typeface or a thrown exception each leave the current typeface
     * unchanged; the last two are logged.
     */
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
}
