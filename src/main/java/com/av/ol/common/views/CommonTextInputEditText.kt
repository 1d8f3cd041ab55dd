/*
 * A TextInputEditText styled from the CommonTextView attributes like the other views here, with a
 * switch that stops it from reacting to touches. The attribute constructors run the private
 * setCustomFont(Context, AttributeSet). It sets the font, reads the text-size flag and tooltip,
 * disables font padding, recycles the array, then scales the text size if allowed. canTouch is
 * read on every touch event.
 */
package com.av.ol.common.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent

import com.av.ol.common.R
import com.av.ol.common.utils.CommonAttributeSetUtils
import com.av.ol.common.utils.CommonFontUtils
import com.av.ol.common.utils.CommonTextSizeUtils
import com.google.android.material.textfield.TextInputEditText

import timber.log.Timber

class CommonTextInputEditText : TextInputEditText {
    private var canTouch = true
    private var applyAppTextSize: Boolean = true

    /**
     * The context must be non-null, and the attribute setup is not run.
     */
    constructor(context: Context?) : super(context!!)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setCustomFont(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        setCustomFont(context, attrs)
    }

    private fun setCustomFont(ctx: Context, attrs: AttributeSet?) {
        if (isInEditMode) return
        val array = ctx.obtainStyledAttributes(attrs, R.styleable.CommonTextView)
        if (array.hasValue(R.styleable.CommonTextView_customFont)) {
            setCustomFont(ctx, array.getInt(R.styleable.CommonTextView_customFont, -1))
        }

        applyAppTextSize = CommonAttributeSetUtils.getApplyAppTextSize(array)
        CommonAttributeSetUtils.getLongClickTooltip(array,this, ctx)

        includeFontPadding = false

        // Recycled before applyTextSize runs, which needs only the view itself.
        array.recycle()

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
        // Keeps later size changes in line with the layout's choice: scaled if the flag is true,
        // raw pixels otherwise.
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
     * Null context is ignored; a null typeface or a thrown exception is logged and the current
     * typeface kept.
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

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        // When false, no touch reaches the field's own handling, so it cannot gain focus or move
        // its cursor by touch; text set from code is unaffected.
        return if (canTouch) super.onTouchEvent(e) else false
    }

    fun setCanTouch(canTouch: Boolean) {
        this.canTouch = canTouch
    }
}
