package com.av.ol.common.utils

import android.view.View
import android.view.animation.AlphaAnimation

/**
 * Simple view animations.
 */
object CommonAnimationUtils {

    private const val FADE_DURATION = 300L

    /**
     * Makes the view visible and fades it in from transparent.
     */
    fun fadeIn(view: View?) {
        if (view == null) return
        view.visibility = View.VISIBLE
        val animation = AlphaAnimation(0f, 1f)
        animation.duration = FADE_DURATION
        view.startAnimation(animation)
    }
}
