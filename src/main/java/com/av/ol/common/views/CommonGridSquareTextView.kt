/*
 * A CommonTextView that reads the shared attributes for font, tooltip and the text size flag when
 * constructed, and measures itself square by reusing the height constraint for the width.
 */
package com.av.ol.common.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue

import com.av.ol.common.R
import com.av.ol.common.utils.CommonAttributeSetUtils
import com.av.ol.common.utils.CommonFontUtils
import com.av.ol.common.utils.CommonTextSizeUtils

import timber.log.Timber

/**
 * 가로세로동일
 */
class CommonGridSquareTextView : CommonTextView {

    private var applyAppTextSize = true

    /**
     * Null attrs still run init, so the app text size is applied to views created in code.
     */
    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    private fun init(ctx: Context, attrs: AttributeSet?) {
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
        ta.recycle()
        // Applied whatever the flag says; the flag only changes how applyTextSizeWithPref scales
        // later sizes.
        CommonTextSizeUtils.applyTextSize(this)
    }

    override fun applyTextSizeWithPref(size: Float) {
        if (applyAppTextSize) {
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonTextSizeUtils.applyTextSizeForSize(size))
        } else {
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        }
    }

    override fun setCustomFont(typeId: Int) {
        setCustomFont(context, typeId)
    }

    /**
     * A null context is ignored. Load failures are logged, and the current typeface stays.
     */
    override fun setCustomFont(ctx: Context?, typeId: Int) {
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

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Passing the height spec for both dimensions measures the width under the height's
        // constraint, so an exact height of 48px gives a 48 by 48 view.
        super.onMeasure(heightMeasureSpec, heightMeasureSpec)
    }
}
