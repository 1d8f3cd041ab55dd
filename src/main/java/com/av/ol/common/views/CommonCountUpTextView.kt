/*
 * A text view that shows the time elapsed since a start timestamp and refreshes it about once a
 * second while attached to a window. The attribute constructors read font, text-size preference
 * and tooltip from the CommonTextView styleable. Attaching starts a loop in which updateTime posts
 * the runnable, which calls updateTime again. Detaching removes pending posts, and setStartTime
 * moves the reference point. The isAttached flag gates both the loop and immediate refreshes.
 */
package com.av.ol.common.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.av.ol.common.R
import com.av.ol.common.utils.CommonAttributeSetUtils
import com.av.ol.common.utils.CommonDateTimeUtils
import com.av.ol.common.utils.CommonFontUtils
import com.av.ol.common.utils.CommonTextSizeUtils
import timber.log.Timber

class CommonCountUpTextView : AppCompatTextView {
	////////////////////////////////////////////////////////////////////////////////////////
	// Instance
	////////////////////////////////////////////////////////////////////////////////////////
	private var isAttached = false
	private var applyAppTextSize = true
	/**
	 * Defaults to construction time, so until setStartTime is called the view counts from when it
	 * was created.
	 */
	private var startTime = System.currentTimeMillis()

	/**
	 * Each run calls updateTime, which posts this runnable again; the isAttached check stops the
	 * loop if a post still runs after detaching.
	 */
	private var runnable: Runnable? = Runnable {
		if (this.isAttached) {
			this.updateTime()
		}
	}

	////////////////////////////////////////////////////////////////////////////////////////
	// Constructor
	////////////////////////////////////////////////////////////////////////////////////////
	constructor(context: Context?) : super(context!!)

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
		if (this.isInEditMode.not()) {
			this.setCustomFont(context, attrs)
		}
	}

	constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
		if (this.isInEditMode.not()) {
			this.setCustomFont(context, attrs)
		}
	}

	////////////////////////////////////////////////////////////////////////////////////////
	// Private Methods
	////////////////////////////////////////////////////////////////////////////////////////
	private fun setCustomFont(ctx: Context, attrs: AttributeSet?) {
		// All reads from ta must happen before the recycle call below, since a recycled TypedArray
		// can no longer be used.
		val ta = ctx.obtainStyledAttributes(attrs, R.styleable.CommonTextView)

		// Find the custom text view font
		if (ta.hasValue(R.styleable.CommonTextView_customFont)) {
			this.setCustomFont(ctx, ta.getInt(R.styleable.CommonTextView_customFont, -1))
		}

		this.applyAppTextSize = CommonAttributeSetUtils.getApplyAppTextSize(ta)

		// Apply Long Click Tooltip
		CommonAttributeSetUtils.getLongClickTooltip(ta, this, ctx)

		// Remove the extra text padding from the view
		this.includeFontPadding = false

		ta.recycle()

		CommonTextSizeUtils.applyTextSize(this)
	}

	////////////////////////////////////////////////////////////////////////////////////////
	// Public Methods
	////////////////////////////////////////////////////////////////////////////////////////
	fun applyTextSizeWithPref(size: Float) {
		// When the preference flag is true the pixel size goes through the app-wide scaling;
		// otherwise it is applied unchanged.
		if (this.applyAppTextSize) {
			super.setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonTextSizeUtils.applyTextSizeForSize(size))
		} else {
			super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
		}
	}

	/**
	 * Set the custom font for the view
	 *
	 * @param typeId font index
	 */
	fun setCustomFont(typeId: Int) {
		this.setCustomFont(this.context, typeId)
	}

	fun setCustomFont(ctx: Context?, typeId: Int) {
		// A null context leaves the current typeface untouched.
		if (ctx != null) {
			try {
				val typeface = CommonFontUtils.getTypeface(ctx, typeId)
				if (typeface != null) {
					this.typeface = typeface
				} else {
					Timber.e("Could not get typeface: %s", typeId)
				}
			} catch (e: Exception) {
				Timber.e("Could not get typeface: %s", e.message)
			}
		}
	}

	////////////////////////////////////////////////////////////////////////////////////////
	// With Interface Methods
	////////////////////////////////////////////////////////////////////////////////////////
	override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		// The guard keeps a repeated attach without a detach from starting a second update loop.
		if (!this.isAttached) {
			this.isAttached = true

			this.updateTime()
		}
	}

	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		if (this.isAttached) {
			// Removing pending posts ends the once-a-second loop started on attach.
			this.handler.removeCallbacks(this.runnable!!)

			this.isAttached = false
		}
	}

	////////////////////////////////////////////////////////////////////////////////////////
	// Extended Methods
	////////////////////////////////////////////////////////////////////////////////////////
	fun setStartTime(startTime: Long) {
		this.startTime = startTime
		// While detached only the value is stored; it shows on the next attach.
		if (this.isAttached) {
			this.updateTime()
		}
	}

	private fun updateTime() {
		// For example, a start of 10,000 ms and a current time of 75,000 ms give 65,000 ms, which
		// timeDifference formats for display.
		val elapsed = System.currentTimeMillis() - this.startTime
		this.text = CommonDateTimeUtils.timeDifference(this.context, elapsed)

		// The next tick is scheduled after the text is set, so the gap between ticks is one second
		// plus the update time.
		this.postDelayed(this.runnable, 1000L) // Update every second
	}
}
