package com.av.ol.common.interfaces

/**
 * Measured size of a view after its layout pass.
 */
interface GlobalViewListener {
    fun onGlobalLayout(width: Int, height: Int)
}
