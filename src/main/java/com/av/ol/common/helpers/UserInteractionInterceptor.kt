package com.av.ol.common.helpers

import android.view.Window
import androidx.fragment.app.FragmentActivity

/**
 * Lets touches in a dialog's window count as user interaction of its activity.
 */
object UserInteractionInterceptor {

    /**
     * Wraps the window's callback once; a window already wrapped keeps its wrapper.
     */
    fun wrapWindowCallback(window: Window, activity: FragmentActivity?) {
        val callback = window.callback ?: return
        if (callback !is WrappedWindowCallback) {
            window.callback = WrappedWindowCallback(callback, activity)
        }
    }
}
