/*
 * A TextInputLayout that can take a custom font from the CommonTextView attributes and can be told
 * to ignore its own touch events. With attributes, construction reads customFont and sets it on
 * the layout through setCustomFont. It also sets the font directly on the child EditText if one
 * exists at that moment. No text-size or tooltip attributes are read here.
 */
package com.av.ol.common.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import com.av.ol.common.R
import com.av.ol.common.utils.CommonFontUtils
import com.google.android.material.textfield.TextInputLayout

import timber.log.Timber

class CommonTextInputLayout : TextInputLayout {
    private var canTouch = true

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
            // hasValue has already matched, so the -1 default is never used.
            val font = array.getInt(R.styleable.CommonTextView_customFont, -1)
            setCustomFont(ctx, font)

            // A null editText skips this; the layout's typeface covers its hint and label text, so
            // the field itself is given the font separately.
            editText?.run {
                typeface = CommonFontUtils.getTypeface(ctx, font)
            }
        }

        array.recycle()
    }

    fun setCustomFont(typeId: Int) {
        setCustomFont(context, typeId)
    }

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
        // Only reached for touches that no child has consumed; touches the EditText handles never
        // arrive here.
        return if (canTouch) super.onTouchEvent(e) else false
    }

    fun setCanTouch(canTouch: Boolean) {
        this.canTouch = canTouch
    }
}
