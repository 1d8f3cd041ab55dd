/*
 * A SwitchCompat with the same attribute handling as CommonSwitch: every constructor runs init,
 * which reads the CommonTextView font, app text-size flag and long-click tooltip, then recycles
 * the styled array. Text-size scaling is applied once at construction. applyTextSizeWithPref later
 * scales a pixel size or passes it through, depending on the flag. setCanTouch gates all touch
 * handling through onTouchEvent.
 */
package com.av.ol.common.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent

import androidx.appcompat.widget.SwitchCompat

import com.av.ol.common.R
import com.av.ol.common.utils.CommonAttributeSetUtils
import com.av.ol.common.utils.CommonFontUtils
import com.av.ol.common.utils.CommonTextSizeUtils

import timber.log.Timber

class CommonSwitchCompat : SwitchCompat {
    private var canTouch = true
    private var applyAppTextSize = true

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(context, attrs)
    }

    private fun init(ctx: Context, attrs: AttributeSet?) {
        // Layout editor previews return here, so no attributes are read and no font or text size
        // is applied.
        if (isInEditMode) return
        val array = ctx.obtainStyledAttributes(attrs, R.styleable.CommonTextView)
        if (array.hasValue(R.styleable.CommonTextView_customFont)) {
            setCustomFont(ctx, array.getInt(R.styleable.CommonTextView_customFont, -1))
        }

        applyAppTextSize = CommonAttributeSetUtils.getApplyAppTextSize(array)
        CommonAttributeSetUtils.getLongClickTooltip(array,this, ctx)

        array.recycle()

        // Applied even when applyAppTextSize is false.
        CommonTextSizeUtils.applyTextSize(this)
    }

    /**
     * Sets the text size, scaled by the app text size preference if it applies to this view.
     * @param size The size in pixels.
     * @see TextView.setTextSize
     */
    fun applyTextSizeWithPref(size: Float) {
        // E.g. a size of 40f goes through applyTextSizeForSize when the flag is set; otherwise
        // exactly 40 px is used.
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
     * Logs the type id when the lookup returns null and the message when it throws; in both cases
     * the typeface is unchanged.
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
        // While canTouch is false every event is refused before SwitchCompat sees it.
        return if (canTouch) super.onTouchEvent(e) else false
    }

    fun setCanTouch(canTouch: Boolean) {
        this.canTouch = canTouch
    }
}
