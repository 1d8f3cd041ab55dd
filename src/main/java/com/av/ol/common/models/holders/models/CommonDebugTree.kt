package com.av.ol.common.models.holders.models

import com.av.ol.common.interfaces.DebugTreeListener
import timber.log.Timber

/**
 * Timber debug tree that also hands every logged line to the listener.
 */
class CommonDebugTree(private val listener: DebugTreeListener?) : Timber.DebugTree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        super.log(priority, tag, message, t)
        listener?.log(priority, tag, message, t)
    }
}
