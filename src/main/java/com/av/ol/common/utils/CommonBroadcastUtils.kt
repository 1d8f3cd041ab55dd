package com.av.ol.common.utils

import android.app.PendingIntent

object CommonBroadcastUtils {

    // Flag used when building pending intents for broadcasts
    fun getBroadcastFlag(): Int {
        // The receiver cannot fill in or change the wrapped intent.
        return PendingIntent.FLAG_IMMUTABLE
    }
}
