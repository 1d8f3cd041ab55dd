/*
 * Shows the time elapsed since the view was constructed as minutes:seconds, refreshing it once a
 * second while the view is attached to a window. XML construction reads the custom font, the
 * text-size flag and the tooltip, then creates the tick runnable. Attaching starts the ticks
 * through updateTime, which posts the runnable again after each update. Detaching removes the
 * pending callback and drops the runnable, and the next attach builds a new one.
 */
package com.av.ol.common.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatTextView

import com.av.ol.common.R
import com.av.ol.common.utils.CommonAttributeSetUtils
import com.av.ol.common.utils.CommonFontUtils
import com.av.ol.common.utils.CommonTextSizeUtils

import java.util.concurrent.TimeUnit

import timber.log.Timber

class CommonChronometerTextView : AppCompatTextView {

    private var runnable : Runnable? = null
    private var isAttached : Boolean = false
    private var applyAppTextSize = true

    /**
     * Captured once at construction, so the count carries on across detach and reattach instead of
     * restarting.
     */
    private val startTime = System.currentTimeMillis()

    constructor(context : Context?) : super(context!!)

    constructor(context : Context, attrs : AttributeSet?) : super(context, attrs){
        // In the layout editor no attributes are read and no runnable is made here;
        // onAttachedToWindow creates it if it is missing.
        if (isInEditMode) {
            return
        }
        setCustomFont(context, attrs)
    }

    constructor(context : Context, attrs : AttributeSet?, defStyle : Int) : super(context, attrs, defStyle) {
        if (isInEditMode) {
            return
        }
        setCustomFont(context, attrs)
    }

    private fun setCustomFont(ctx : Context, attrs : AttributeSet?) {
        val arr = ctx.obtainStyledAttributes(attrs, R.styleable.CommonTextView)
        if (arr.hasValue(R.styleable.CommonTextView_customFont)) {
            val typeId = arr.getInt(R.styleable.CommonTextView_customFont, -1)
            setCustomFont(ctx, typeId)
        }
        applyAppTextSize = CommonAttributeSetUtils.getApplyAppTextSize(arr)
        CommonAttributeSetUtils.getLongClickTooltip(arr, this, ctx)
        includeFontPadding = false
        // Recycled only after every attribute has been read, so arr must not be touched after this
        // line.
        arr.recycle()

        CommonTextSizeUtils.applyTextSize(this)
        runnable = Runnable {
            if (isAttached) {
                updateTime()
            }
        }
    }

    fun applyTextSizeWithPref(size : Float) {
        // When the flag is true, the pixel size is scaled through CommonTextSizeUtils first;
        // otherwise it is applied as given.
        if (applyAppTextSize) {
            val applyTextSizeForSize = CommonTextSizeUtils.applyTextSizeForSize(size)
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, applyTextSizeForSize)
        } else {
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        }
    }

    fun setCustomFont(customFontType : Int) {
        setCustomFont(context, customFontType)
    }

    fun setCustomFont(ctx : Context?, customFontType : Int) {
        // A null context does nothing; a missing typeface or a thrown exception is only logged and
        // keeps the current typeface.
        ctx?.let {
            try {
                CommonFontUtils.getTypeface(it, customFontType)?.let {
                    typeface = it
                } ?: run {
                    Timber.e("Could not get typeface: %s", customFontType)
                }
            } catch (e : Exception) {
                Timber.e("Could not get typeface: %s", e.message)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isAttached) {
            isAttached = true
            if (runnable == null) {
                runnable = Runnable {
                    if (isAttached) {
                        updateTime()
                    }
                }
            }
            updateTime()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (isAttached) {
            // Removing the queued tick ends the one-second loop, and a tick that already ran sees
            // isAttached false and does nothing.
            runnable?.let { handler.removeCallbacks(it) }
            runnable = null
            isAttached = false
        }
    }

    // Shows the time elapsed since creation as mm:ss and reschedules itself every second
    private fun updateTime() {
        val stringBuilder = StringBuilder()
        val time = System.currentTimeMillis() - startTime
        val minutes = TimeUnit.MILLISECONDS.toMinutes(time)
        // Seconds are what remains after whole minutes: 65,000 ms gives 1 minute and 5 seconds,
        // shown as 01:05.
        val seconds = TimeUnit.MILLISECONDS.toSeconds(time - TimeUnit.MINUTES.toMillis(minutes))
        if (minutes > 0) {
            // Minutes are padded to two digits but never capped, so 125 minutes shows as 125:00.
            if (minutes > 9) {
                stringBuilder.append(minutes)
            } else {
                stringBuilder.append("0").append(minutes)
            }
        } else {
            stringBuilder.append("00")
        }
        stringBuilder.append(":")
        if (seconds > 9) {
            stringBuilder.append(seconds)
        } else {
            stringBuilder.append("0").append(seconds)
        }
        text = stringBuilder.toString()
        postDelayed(runnable, 1000)
    }
}
