/*
 * Passes every touch to a GestureDetector and hands each confirmed single tap, with its x and y in
 * view coordinates, to the listener set by setOnViewTapListener. With no listener set, the tap
 * goes unconsumed.
 */
package com.av.ol.common.components.photoview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view for previewing photos that reports single taps to its [OnViewTapListener].
 */
class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var onViewTapListener: OnViewTapListener? = null

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Claiming ACTION_DOWN keeps the rest of the gesture coming to this view, so a tap can be
        // confirmed.
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            onViewTapListener?.onViewTap(this@PhotoView, e.x, e.y)
            return onViewTapListener != null
        }
    })

    fun setOnViewTapListener(listener: OnViewTapListener?) {
        onViewTapListener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The detector sees each event first, and super handles only the events it did not
        // consume.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event)
    }
}
