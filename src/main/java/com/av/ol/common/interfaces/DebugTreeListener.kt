package com.av.ol.common.interfaces

/**
 * Receives every line logged through the common debug tree.
 */
interface DebugTreeListener {
    fun log(priority: Int, tag: String?, message: String, t: Throwable?)
}
