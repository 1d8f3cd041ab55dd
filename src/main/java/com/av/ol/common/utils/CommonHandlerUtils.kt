package com.av.ol.common.utils

import android.os.Handler

/**
 * Handler helpers.
 */
object CommonHandlerUtils {

    /**
     * Drops every pending post of the runnable.
     */
    fun removeCallbacks(handler: Handler?, runnable: Runnable?) {
        if (handler != null && runnable != null) handler.removeCallbacks(runnable)
    }
}
