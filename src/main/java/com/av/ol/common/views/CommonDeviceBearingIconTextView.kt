package com.av.ol.common.views

import android.content.Context
import android.hardware.SensorEvent
import android.util.AttributeSet
import android.util.TypedValue
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.appcompat.widget.AppCompatTextView
import com.av.ol.common.R
import com.av.ol.common.controllers.RotationSensorController
import com.av.ol.common.interfaces.RotationSensorControllerListener
import com.av.ol.common.utils.CommonAttributeSetUtils
import com.av.ol.common.utils.CommonFontUtils
import com.av.ol.common.utils.CommonTextSizeUtils
import timber.log.Timber
import kotlin.math.roundToInt

class CommonDeviceBearingIconTextView : AppCompatTextView, RotationSensorControllerListener {
	////////////////////////////////////////////////////////////////////////////////////////
	// Private Variables
	////////////////////////////////////////////////////////////////////////////////////////
	private var mCurrentDegree = 0f
	private var applyAppTextSize = true
	/**
	 * Added to the start and end angles of each rotation, so a change takes effect at the next
	 * sensor event.
	 */
	var navigationBearing = 0.0f
	private var applyBearingFromSensors = true
	private var rotationSensorController: RotationSensorController? = null
	private var hasReceivedSensorValue = false

	////////////////////////////////////////////////////////////////////////////////////////
	// Constructors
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
	// Override Methods
	////////////////////////////////////////////////////////////////////////////////////////
	private fun setCustomFont(ctx: Context, attrs: AttributeSet?) {
		val ta = ctx.obtainStyledAttributes(attrs, R.styleable.CommonTextView)

		// Find the custom text view font
		if (ta.hasValue(R.styleable.CommonTextView_customFont)) {
			this.setCustomFont(ctx, ta.getInt(R.styleable.CommonTextView_customFont, -1))
		}

		this.applyAppTextSize = CommonAttributeSetUtils.getApplyAppTextSize(ta)

		// Apply Long Click Tooltip
		CommonAttributeSetUtils.getLongClickTooltip(ta, this, ctx)

		// Find if bearing values should be applied
		this.applyBearingFromSensors = CommonAttributeSetUtils.getApplyBearingFromSensors(ta)

		// Remove the extra text padding from the view
		this.includeFontPadding = false

		ta.recycle()

		// Unlike the font, preference text scaling is applied only when the layout did not opt
		// out.
		if (this.applyAppTextSize) {
			CommonTextSizeUtils.applyTextSize(this)
		}

		// Create the rotation sensor controller
		this.rotationSensorController = RotationSensorController(this.context, this)

		// Start listening for rotation updates
		this.rotationSensorController?.registerSensor()
	}

	override fun onAttachedToWindow() {
		super.onAttachedToWindow()

		// Resume listening for rotation updates
		this.rotationSensorController?.registerSensor()
	}

	/**
	 * Unregisters before super so sensor callbacks stop once the view leaves the window.
	 * Registration happens at construction and again whenever the view is attached.
	 */
	override fun onDetachedFromWindow() {
		// Unregister the listener
		this.rotationSensorController?.unregisterSensor()

		// Finally call super
		super.onDetachedFromWindow()
	}

	////////////////////////////////////////////////////////////////////////////////////////
	// Public Methods
	////////////////////////////////////////////////////////////////////////////////////////
	fun applyTextSizeWithPref(size: Float) {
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
	override fun onSensorChanged(event: SensorEvent?) {
		// Set before the null and NaN checks, so it means an event arrived, not that it carried a
		// usable heading.
		this.hasReceivedSensorValue = true

		try {
			val headingFloat = event?.values?.get(0)
			if (headingFloat != null && headingFloat.isNaN().not()) {
				// The first sensor value is read as the heading in degrees and rounded to a whole
				// degree, so 123.6 becomes 124.
				val currentDegree = headingFloat.roundToInt().toFloat()

				if (this.applyBearingFromSensors) {
					// Rotates about the view's centre, from the negated previous heading offset by
					// navigationBearing to the negated new heading offset the same way. With previous
					// 30, navigationBearing 10 and new 45, it animates from -20 to -35.
					val animationToDegrees = -this.mCurrentDegree + this.navigationBearing
					// create a rotation animation (reverse turn degree degrees)
					val ra =
						RotateAnimation(
							animationToDegrees,
							(currentDegree * -1f) + this.navigationBearing,
							Animation.RELATIVE_TO_SELF,
							0.5f,
							Animation.RELATIVE_TO_SELF,
							0.5f
						)

					// how long the animation will take place
					ra.duration = 210

					// keep the final rotation after the animation ends
					ra.fillAfter = true

					// Start the animation
					this.startAnimation(ra)
				}

				// Stored even when sensor bearing is not applied, so it always holds the last
				// valid heading.
				this.mCurrentDegree = currentDegree
			}
		} catch (e: Exception) {
			// Any failure is only logged and leaves mCurrentDegree at its previous value.
			Timber.e(e)
		}
	}

	fun hasReceivedSensorValue(): Boolean {
		return (this.hasReceivedSensorValue)
	}
}
