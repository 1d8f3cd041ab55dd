/*
 * Shows the wall-clock time plus a configurable millisecond offset as HH:mm:ss text, styled from
 * the same CommonTextView attributes as the other text views here. Construction reads the font,
 * app-text-size and tooltip attributes once and creates the Calendar. Attaching to a window
 * renders the time and posts runnable, which re-renders and reposts itself every 1000 ms.
 * Detaching removes the pending post, and isAttached stops a second attach from starting a second
 * loop. The offset is read only when a tick renders, so setTimeShiftInMs takes effect on the next
 * tick.
 */
package com.av.ol.common.views

import android.content.Context
import android.text.format.DateFormat
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatTextView

import com.av.ol.common.R
import com.av.ol.common.utils.CommonAttributeSetUtils
import com.av.ol.common.utils.CommonFontUtils
import com.av.ol.common.utils.CommonTextSizeUtils

import java.util.Calendar

import timber.log.Timber

class CommonShiftTextClock : AppCompatTextView {
    private var applyAppTextSize: Boolean = true

    /**
     * Keeps the refresh loop from being started or stopped twice; it is set on attach, cleared on
     * detach, and checked by runnable before each re-render.
     */
    private var isAttached = false
    // Offset added to the system time before it is displayed
    private var timeShiftInMs = 0L

    /**
     * Skips init, so no attribute styling is applied; mTime stays null until updateTime creates it
     * on first attach.
     */
    constructor(context: Context?) : super(context!!)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(context, attrs)
    }

    private fun init(ctx: Context, attrs: AttributeSet?) {
        if (isInEditMode) return
        val array = ctx.obtainStyledAttributes(attrs, R.styleable.CommonTextView)
        if (array.hasValue(R.styleable.CommonTextView_customFont)) {
            setCustomFont(ctx, array.getInt(R.styleable.CommonTextView_customFont, -1))
        }

        applyAppTextSize = CommonAttributeSetUtils.getApplyAppTextSize(array)
        CommonAttributeSetUtils.getLongClickTooltip(array,this, ctx)

        includeFontPadding = false

        // The styled array is recycled only after every attribute has been read from it.
        array.recycle()

        if (applyAppTextSize) {
            CommonTextSizeUtils.applyTextSize(this)
        }

        createTime()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isAttached) {
            isAttached = true
            updateTime()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (isAttached) {
            handler.removeCallbacks(runnable!!)
            isAttached = false
        }
    }

    /**
     * Stored without re-rendering; e.g. 3_600_000 makes a system time of 10:00:00 show as 11:00:00
     * from the next tick on.
     */
    fun setTimeShiftInMs(timeShiftInMs: Long) {
        this.timeShiftInMs = timeShiftInMs
    }

    /**
     * Sets the text size, scaled by the app text size preference if it applies to this view.
     * @param size The size in pixels.
     * @see TextView.setTextSize
     */
    fun applyTextSizeWithPref(size: Float) {
        if (applyAppTextSize) {
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonTextSizeUtils.applyTextSizeForSize(size))
        } else {
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        }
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

    private var mTime: Calendar? = null
    /**
     * HH gives 24-hour hours, so one hour past noon shows as 13, not 01.
     */
    private val format: CharSequence = "HH:mm:ss"

    private fun createTime() {
        mTime = Calendar.getInstance()
    }

    // Refreshes the displayed time every second while attached
    private var runnable: Runnable? = Runnable {
        if (isAttached) {
            updateTime()
        }
    }

    private fun updateTime() {
        if (mTime == null) {
            createTime()
        }

        // One Calendar is reused for every tick; the null check above covers the one-argument
        // constructor, which never calls createTime.
        val currentTime = mTime!!
        currentTime.timeInMillis = System.currentTimeMillis() + timeShiftInMs
        text = DateFormat.format(format, currentTime)

        // Each tick schedules the next, so the loop ends only when onDetachedFromWindow removes
        // the callback or runnable finds isAttached false.
        postDelayed(runnable, 1000)
    }
}
