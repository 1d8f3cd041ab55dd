/*
 * Registers a broadcast receiver on a context, as not exported from Android 13 onward, or returns
 * null when the context or the filter is null.
 */
package com.av.ol.inventorymanagement.extensions

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Context.RECEIVER_NOT_EXPORTED
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Build.VERSION.SDK_INT

fun Context?.registerBroadcastReceiver(
        receiver: BroadcastReceiver?,
        intentFiler: IntentFilter?
): Intent? {

    // Unlike the Activity version, a null receiver is still passed on. Android then registers
    // nothing and only returns the current sticky broadcast that matches the filter.
    if (this != null && intentFiler != null) {

        return if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.registerReceiver(receiver, intentFiler, RECEIVER_NOT_EXPORTED)
        } else {
            this.registerReceiver(receiver, intentFiler)
        }
    }

    return null
}
