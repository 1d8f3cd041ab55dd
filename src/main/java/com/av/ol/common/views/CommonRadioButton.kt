/*
 * A radio button whose attribute-taking constructors read the CommonTextView styleable to set a
 * typeface, choose whether the app text size preference applies, attach a long-press tooltip and
 * turn off font padding. The context-only constructor skips this setup, so no custom font is set
 * and applyAppTextSize stays true. setCanTouch lets callers stop the button from reacting to
 * touches.
 */
package com.av.ol.common.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatRadioButton

import com.av.ol.common.R
import com.av.ol.common.utils.CommonAttributeSetUtils
import com.av.ol.common.utils.CommonFontUtils
import com.av.ol.common.utils.CommonTextSizeUtils

import timber.log.Timber

class CommonRadioButton : AppCompatRadioButton {
    private var canTouch = true
    private var applyAppTextSize = true

    constructor(context: Context?) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setCustomFont(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        setCustomFont(context, attrs)
    }

    private fun setCustomFont(ctx: Context, attrs: AttributeSet?) {
        // In the layout editor preview the styled attributes and font lookup are skipped, so it
        // shows default styling.
        if (isInEditMode) {
            return
        }
        val ta = ctx.obtainStyledAttributes(attrs, R.styleable.CommonTextView)
        val idx = R.styleable.CommonTextView_customFont
        if (ta.hasValue(idx)) {
            setCustomFont(ctx, ta.getInt(idx, -1))
        }
        applyAppTextSize = CommonAttributeSetUtils.getApplyAppTextSize(ta)
        CommonAttributeSetUtils.getLongClickTooltip(ta, this, ctx)
        includeFontPadding = false
        // Every read from ta, including the text size flag and tooltip, happens before this
        // recycle.
        ta.recycle()

        if (applyAppTextSize) {
            CommonTextSizeUtils.applyTextSize(this)
        }
    }

    // Size is in pixels; scaled by the app text size preference when enabled.
    fun applyTextSizeWithPref(size: Float) {
        if (applyAppTextSize) {
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonTextSizeUtils.applyTextSizeForSize(size))
        }
        else {
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        }
    }

    fun setCustomFont(typeId: Int) {
        setCustomFont(this.context, typeId)
    }

    fun setCustomFont(ctx: Context?, typeId: Int) {
        // A null context returns without changing the typeface.
        ctx ?: return
        try {
            // A null typeface logs the id and an exception logs its message; in both cases the
            // current typeface is kept.
            CommonFontUtils.getTypeface(ctx, typeId)?.apply {
                this@CommonRadioButton.typeface = this
            } ?: Timber.e("Could not get typeface: %s", typeId)
        } catch (e: Exception) {
            Timber.e("Could not get typeface: %s", e.message)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        // Returning false without calling super means touches are not handled, so the user cannot
        // toggle the button, though code can still change its checked state.
        return if (canTouch) super.onTouchEvent(e) else false
    }

    fun setCanTouch(canTouch: Boolean) {
        this.canTouch = canTouch
    }
}
