package com.av.ol.common.components.silkysignature.utils

import kotlin.math.sqrt

/**
 * A cubic Bezier segment. All four points must be set before calling length(), or the !! reads
 * throw a NullPointerException.
 */
internal class Bezier {
    var startPoint: TimedPoint? = null
    var control1: TimedPoint? = null
    var control2: TimedPoint? = null
    var endPoint: TimedPoint? = null

    operator fun set(
        startPoint: TimedPoint?,
        control1: TimedPoint?,
        control2: TimedPoint?,
        endPoint: TimedPoint?
    ): Bezier {
        this.startPoint = startPoint
        this.control1 = control1
        this.control2 = control2
        this.endPoint = endPoint
        return this
    }

    /**
     * Approximates the arc length by summing straight chords between 11 samples at t = 0.0, 0.1 …
     * 1.0. A straight segment from (0,0) to (10,0) with controls on that line gives 10.
     */
    fun length(): Float {
        var steps: Int = 10
        var i: Int
        var t: Float
        var dx: Double
        var dy: Double
        var length = 0.0f
        var cx = 0.0
        var cy = 0.0
        i = 0
        while (i <= steps) {
            t = i / steps.toFloat()
            val tempDx = startPoint!!.x
            val tempDx1 = control1!!.x
            val tempDx2 = control2!!.x
            val tempDx3 = endPoint!!.x
            dx = point(t, tempDx, tempDx1, tempDx2, tempDx3)
            val tempDy = startPoint!!.y
            val tempDy1 = control1!!.y
            val tempDy2 = control2!!.y
            val tempDy3 = endPoint!!.y
            dy = point(t, tempDy, tempDy1, tempDy2, tempDy3)

            // Calculate the Euclidean distance between the current point
            // and the previous point
            if (i > 0) {
                // Skipped for i == 0 because there is no previous sample yet, so 11 samples yield
                // 10 chords.
                val xDiff = dx - cx
                val yDiff = dy - cy
                length += sqrt(xDiff * xDiff + yDiff * yDiff).toFloat()
            }
            // Keeps this sample as the previous point for the next chord.
            cx = dx
            cy = dy
            ++i
        }
        return length
    }

    /**
     * Calculate the x,y coordinate for the interpolated point baased on the following attributes :
     * @param t : The current interpolation point , between 0.0 and 1.0 : this current on each iteration
     * on the  [length] function
     * @param start : The start Anchor point
     * @param c1 : The first control Point
     * @param c2 : The second control Point
     * @param end : The end anchor point
     *
     */
    fun point(
        t: Float,
        start: Float,
        c1: Float,
        c2: Float,
        end: Float
    ): Double {
        // The Bernstein weights next³, 3·next²·t, 3·next·t² and t³ always sum to 1. So t = 0
        // returns start, t = 1 returns end, and t = 0.5 weights them 1/8, 3/8, 3/8, 1/8.
        val next = 1.0 - t
        return (start * next * next * next + 3.0 * c1 * next * next * t
                + 3.0 * c2 * next * t * t + end * t * t * t)
    }
}
