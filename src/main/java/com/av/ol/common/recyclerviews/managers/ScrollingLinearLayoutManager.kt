/*
 * Makes smooth scrolling of a LinearLayoutManager use either the default per-pixel speed or a
 * fixed duration, depending on how far away the target is. smoothScrollToPosition estimates the
 * distance in pixels from the first attached child and passes it to the inner scroller. That
 * scroller turns the distance into a total time, then gives each step the base scroller asks about
 * its share of that time.
 */
package com.av.ol.common.recyclerviews.managers

import android.content.Context
import android.graphics.PointF
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class ScrollingLinearLayoutManager(context: Context?, orientation: Int, reverseLayout: Boolean, val duration: Int) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        // With no attached child there is nothing to measure, so the base class's smooth scroll is
        // used instead.
        val view: View = recyclerView.getChildAt(0) ?: return super.smoothScrollToPosition(recyclerView, state, position)

        val itemHeight = view.height
        val currentPosition = recyclerView.getChildAdapterPosition(view)
        // Every item is treated as being as tall as the first visible child; for example, from
        // position 3 to 10 with 200 px items this gives 1400 px.
        val dt = abs((currentPosition - position) * itemHeight)

        // A zero estimate means the target is the first visible child, so the absolute y offset of
        // that child becomes the distance.
        val scroller = SmoothScroller(recyclerView.context, if (dt == 0) abs(view.y).toInt() else dt, duration)
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    private inner class SmoothScroller internal constructor(context: Context, distanceInPixels: Int, duration: Int) : LinearSmoothScroller(context) {

        private val TARGET_SEEK_SCROLL_DISTANCE_PX = 10000
        private val duration: Float
        private val distanceInPixels: Float

        init {
            this.distanceInPixels = distanceInPixels.toFloat()
            val millisecondsPerPx = calculateSpeedPerPixel(context.resources.displayMetrics)
            // Short distances keep the default scroll speed, long ones use the fixed duration
            this.duration = if (distanceInPixels < TARGET_SEEK_SCROLL_DISTANCE_PX) {
                Math.abs(distanceInPixels) * millisecondsPerPx
            } else {
                duration.toFloat()
            }
        }

        override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
            return this@ScrollingLinearLayoutManager.computeScrollVectorForPosition(targetPosition)
        }

        override fun calculateTimeForScrolling(dx: Int): Int {
            // Each step gets its share of the total time: with a 12000 px estimate and a duration
            // of 500, a 6000 px step gets 250 ms.
            val proportion = dx / distanceInPixels
            return (duration * proportion).toInt()
        }
    }
}
