/*
 * Reports whether wired headphones or a wired headset are attached by scanning the input devices
 * and then the output devices, returning true at the first match.
 */
package com.av.ol.common.utils

import android.media.AudioDeviceInfo
import android.media.AudioManager

/**
 * Util to get audio specific details
 */
object CommonAudioUtils {

    fun isHeadphonesPlugged(audioManager: AudioManager): Boolean {
        audioManager.getDevices(AudioManager.GET_DEVICES_INPUTS).forEach { deviceInfo ->
            if (deviceInfo.type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES ||
                    deviceInfo.type == AudioDeviceInfo.TYPE_WIRED_HEADSET) {
                return true
            }
        }
        // Reached only when no wired device was found among the inputs.
        audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS).forEach { deviceInfo ->
            if (deviceInfo.type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES ||
                    deviceInfo.type == AudioDeviceInfo.TYPE_WIRED_HEADSET) {
                return true
            }
        }
        // Neither list held a wired device; this includes the case where both lists are empty.
        return false
    }
}
