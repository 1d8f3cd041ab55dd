package com.av.ol.inventorymanagement.models.holders

import android.os.SystemClock
import android.view.View

class SafeClickListener(private var defaultInterval: Int = 1000, private val onSafeCLick: (View) -> Unit) : View.OnClickListener {
    private var lastTimeClicked: Long = 0

    // Ignores clicks arriving within defaultInterval milliseconds of the last accepted one
    override fun onClick(v: View) {
        // elapsedRealtime is monotonic, so changes to the wall clock don't affect the interval.
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }
        // Only accepted clicks restart the window, so ignored taps never extend it.
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeCLick(v)
    }
}
