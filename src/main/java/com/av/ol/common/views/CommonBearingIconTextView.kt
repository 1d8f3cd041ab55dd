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

import kotlin.math.roundToLong

/**
 * Icon text view that rotates with the first value of each rotation sensor event, optionally
 * offset by navigationBearing.
 */
class CommonBearingIconTextView : AppCompatTextView, RotationSensorControllerListener {

    /* Current angle of compass */
    private var mCurrentDegree = 0f

    /**
     * Added to the start and end angles of each rotation animation.
     */
    var navigationBearing = 0f

    private var rotationSensorController: RotationSensorController? = null

    private var applyAppTextSize = true
    private var applyBearingFromSensors = true

    /**
     * Set by every sensor event, even when applyBearingFromSensors is false.
     */
    private var hasReceivedSensorValue = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (!isInEditMode) {
            setCustomFont(context, attrs)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) :
            super(context, attrs, defStyle) {
        if (!isInEditMode) {
            setCustomFont(context, attrs)
        }
    }

    private fun setCustomFont(ctx: Context, attrs: AttributeSet?) {
        val typedArray = ctx.obtainStyledAttributes(attrs, R.styleable.CommonTextView)

        typedArray.run {
            if (hasValue(R.styleable.CommonTextView_customFont)) {
                setCustomFont(ctx, getInt(R.styleable.CommonTextView_customFont, -1))
            }
            applyAppTextSize = CommonAttributeSetUtils.getApplyAppTextSize(this)
            CommonAttributeSetUtils.getLongClickTooltip(this, this@CommonBearingIconTextView, ctx)
            // Must be read before recycle below, like the other attributes.
            applyBearingFromSensors =
                CommonAttributeSetUtils.getApplyBearingFromSensors(this)
        }
        includeFontPadding = false
        typedArray.recycle()


        // Apply configured app text size
        if (applyAppTextSize) {
            CommonTextSizeUtils.applyTextSize(this)
        }

        // The controller is created only here, so a view from the one-argument constructor or in
        // edit mode has no controller and starts no sensor updates.
        rotationSensorController = RotationSensorController(context, this).apply {
            registerSensor()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        rotationSensorController?.registerSensor()
    }

    /**
     * Sensor updates stop on detach and start again on the next attach.
     */
    override fun onDetachedFromWindow() {
        rotationSensorController?.unregisterSensor()
        super.onDetachedFromWindow()
    }

    /**
     * Apply text size for dynamic text size with
     * the value given as parameter.
     */
    fun applyTextSizeWithPref(size: Float) {
        if (applyAppTextSize) {
            super.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                CommonTextSizeUtils.applyTextSizeForSize(size)
            )
        } else {
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        }
    }

    fun setCustomFont(typeId: Int) {
        setCustomFont(context, typeId)
    }

    fun setCustomFont(ctx: Context?, typeId: Int) {
        if (ctx != null) {
            try {
                val tf = CommonFontUtils.getTypeface(ctx, typeId)
                if (tf != null) {
                    typeface = tf
                } else {
                    Timber.e("Could not get typeface: %s", typeId)
                }
            } catch (e: Exception) {
                Timber.e("Could not get typeface: %s", e.message)
            }
        }
    }

    override fun onSensorChanged(event: SensorEvent?) {
        hasReceivedSensorValue = true
        // The reading is rounded to whole degrees, e.g. 123.6 becomes 124.0.
        val degree = event!!.values[0].roundToLong().toFloat()

        if (applyBearingFromSensors) {
            // Rotates about the view centre from the negated previous reading plus
            // navigationBearing to the negated new reading plus navigationBearing. Example: previous
            // 10, bearing 30, new 20 animates from 20 to 10 degrees.
            val ra = RotateAnimation(
                -mCurrentDegree + navigationBearing,
                -degree + navigationBearing,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )

            ra.duration = 210
            // Keeps the end angle after the 210 ms animation finishes instead of snapping back to
            // 0.
            ra.fillAfter = true

            startAnimation(ra)
        }

        // Stored even when no animation runs, so the next animation starts from the latest
        // reading.
        mCurrentDegree = degree

    }

    fun hasReceivedSensorValue(): Boolean = hasReceivedSensorValue

    private fun log(message: String) {}
}
