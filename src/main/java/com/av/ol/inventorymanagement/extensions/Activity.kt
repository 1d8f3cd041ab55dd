/*
 * Registers a broadcast receiver on an activity, or returns null without registering when the
 * activity, the receiver or the filter is null.
 */
package com.av.ol.inventorymanagement.extensions

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context.RECEIVER_NOT_EXPORTED
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Build.VERSION.SDK_INT

fun Activity?.registerBroadcastReceiver(
        receiver: BroadcastReceiver?,
        intentFiler: IntentFilter?
): Intent? {

    if (this != null && receiver != null && intentFiler != null) {

        // From Android 13 the receiver is registered as not exported, so other apps cannot send to
        // it. Older versions use the two-argument call, which has no such flag.
        return if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.registerReceiver(receiver, intentFiler, RECEIVER_NOT_EXPORTED)
        } else {
            this.registerReceiver(receiver, intentFiler)
        }
    }

    return null
}
