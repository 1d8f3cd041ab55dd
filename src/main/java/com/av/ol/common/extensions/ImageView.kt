/*
 * Plays an animated vector drawable in the ImageView and restarts it from its end callback until
 * the repeat count runs out, or forever when the count is -1.
 */
package com.av.ol.common.extensions

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

fun ImageView.applyLoopingAnimatedVectorDrawable(
    @DrawableRes avdResId: Int,
    repeatCount: Int = -1
) {
    val avd = AnimatedVectorDrawableCompat.create(context, avdResId)
    var count = repeatCount

    // -1 loops forever; otherwise the animation stops once the count reaches zero
    if (count == -1 || count > 0) {
        avd?.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable?) {
                // With repeatCount 2, the first end drops count to 1 and restarts, and the second
                // end reaches 0 and clears callbacks. With -1, count falls to -2, -3 and so on and
                // never reaches 0, so it keeps looping.
                post {
                    count--
                    if (count == -1 || count != 0) {
                        avd.start()
                    } else {
                        avd.clearAnimationCallbacks()
                    }
                }
            }
        })
    }

    setImageDrawable(avd)
    avd?.start()
}
