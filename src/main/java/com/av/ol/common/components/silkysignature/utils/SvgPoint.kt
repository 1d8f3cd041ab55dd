/*
 * Converts a TimedPoint to integer SVG coordinates by rounding each float, and formats it either
 * as an absolute "x,y" pair or as an offset from another point.
 */
package com.av.ol.common.components.silkysignature.utils

import kotlin.math.roundToInt

internal class SvgPoint(val x: Int, val y: Int) {

    constructor(point: TimedPoint?) :
            this(point!!.x.roundToInt(), point.y.roundToInt()) {
    }

    fun toAbsoluteCoordinates(): String {
        return "$x,$y"
    }

    fun toRelativeCoordinates(referencePoint: SvgPoint): String {
        // Subtracts the reference from this point and reuses the absolute format, so (10,5)
        // against (4,7) gives "6,-2".
        return SvgPoint(x - referencePoint.x, y - referencePoint.y).toString()
    }

    override fun toString(): String {
        return toAbsoluteCoordinates()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || SvgPoint::class.java != other.javaClass) return false

        val that = other as SvgPoint

        return if (x != that.x) false else y == that.y
    }

    override fun hashCode(): Int {
        var result = x
        result = 31 * result + y
        return result
    }
}
