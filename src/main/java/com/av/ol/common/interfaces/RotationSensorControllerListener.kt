package com.av.ol.common.interfaces

import android.hardware.SensorEvent

/**
 * Receives the rotation sensor events of a RotationSensorController.
 */
interface RotationSensorControllerListener {
    fun onSensorChanged(event: SensorEvent?)
}
