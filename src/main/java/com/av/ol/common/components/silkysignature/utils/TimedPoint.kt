package com.av.ol.common.components.silkysignature.utils

/**
 * A point of a signature stroke, in view pixels.
 */
internal class TimedPoint(val x: Float, val y: Float)
