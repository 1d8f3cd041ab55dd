/*
 * A toggle button that takes its font and text-size behaviour from the CommonTextView styleable
 * attributes. The constructors that receive attributes read them once through setCustomFont(ctx,
 * attrs), which sets the typeface, stores the applyAppTextSize flag and then applies the app text
 * size. applyTextSizeWithPref uses the same flag later on. The context-only constructor reads no
 * attributes, so the flag keeps its default of true.
 */
package com.av.ol.common.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatToggleButton
import com.av.ol.common.R
import com.av.ol.common.utils.CommonAttributeSetUtils
import com.av.ol.common.utils.CommonFontUtils
import com.av.ol.common.utils.CommonTextSizeUtils
import timber.log.Timber

class CommonToggleButton : AppCompatToggleButton {

    /**
     * Set from the attributes; it decides whether sizes are scaled by CommonTextSizeUtils.
     */
    private var applyAppTextSize = true

    constructor(context: Context?) : super(context!!) {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setCustomFont(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        setCustomFont(context, attrs)
    }

    private fun setCustomFont(ctx: Context, attrs: AttributeSet?) {
        // In layout previews, attributes and fonts are skipped, and the flag stays true.
        if (isInEditMode) {
            return
        }

        val array = ctx.obtainStyledAttributes(attrs, R.styleable.CommonTextView)

        val customFontAttr = R.styleable.CommonTextView_customFont
        if (array.hasValue(customFontAttr)) {
            val customFont = array.getInt(customFontAttr, -1)
            setCustomFont(ctx, customFont)
        }

        applyAppTextSize = CommonAttributeSetUtils.getApplyAppTextSize(array)

        CommonAttributeSetUtils.getLongClickTooltip(array, this, ctx)

        setIncludeFontPadding(false)

        // Recycle only after every read from the array, including the tooltip and flag reads.
        array.recycle()

        if (applyAppTextSize) {
            CommonTextSizeUtils.applyTextSize(this)
        }
    }

    fun applyTextSizeWithPref(size: Float) {
        if (applyAppTextSize) {
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonTextSizeUtils.applyTextSizeForSize(size))
        } else {
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        }
    }

    fun setCustomFont(typeId: Int) {
        setCustomFont(getContext(), typeId)
    }

    fun setCustomFont(ctx: Context?, typeId: Int) {
        if (ctx == null) {
            return
        }
        // Font lookup errors are logged, not thrown, so the button keeps its current typeface.
        try {
            val typeface = CommonFontUtils.getTypeface(ctx, typeId)
            if (typeface != null) {
                setTypeface(typeface)
            } else {
                Timber.e("Could not get typeface: %s", typeId)
            }
        } catch (e: Exception) {
            Timber.e("Could not get typeface: %s", e.message)
        }

    }
}
