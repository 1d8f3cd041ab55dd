package com.av.ol.inventorymanagement.utils

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import timber.log.Timber

object VibrationUtils {

    private const val VIBRATION_DURATION_MS = 300L

    /**
     * One short vibration, the companion of the error sound. Does nothing when vibration is
     * disabled in the settings, the context is null or the device has no vibrator. Errors are
     * logged, not thrown.
     */
    fun vibrate(context: Context?) {
        try {
            if (PreferencesUtil.enableVibration && context != null) {
                val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
                if (vibrator?.hasVibrator() == true) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(VIBRATION_DURATION_MS, VibrationEffect.DEFAULT_AMPLITUDE))
                    } else {
                        @Suppress("DEPRECATION")
                        vibrator.vibrate(VIBRATION_DURATION_MS)
                    }
                }
            }
        } catch (ex: Exception) {
            Timber.e(ex)
        }
    }
}
