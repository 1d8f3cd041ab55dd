package com.av.ol.common.modules.hlmessage

import android.view.animation.Interpolator

import androidx.interpolator.view.animation.FastOutSlowInInterpolator

/**
 * Interpolator of the message's slide in and out.
 */
object CommonHLMessageAnimationUtils {
    @JvmField
    val FAST_OUT_SLOW_IN_INTERPOLATOR: Interpolator = FastOutSlowInInterpolator()
}
