package com.av.ol.common.controllers

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.av.ol.common.interfaces.RotationSensorControllerListener

/**
 * Listens to the device orientation sensor and hands each event to the listener; the first value
 * of an event is the heading in degrees. A device without the sensor gives no events.
 */
@Suppress("DEPRECATION")
class RotationSensorController(context: Context, private val listener: RotationSensorControllerListener?) : SensorEventListener {

    private val sensorManager: SensorManager? = context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
    private val sensor: Sensor? = sensorManager?.getDefaultSensor(Sensor.TYPE_ORIENTATION)

    fun registerSensor() {
        if (sensor != null) {
            sensorManager?.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME)
        }
    }

    fun unregisterSensor() {
        sensorManager?.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent?) {
        listener?.onSensorChanged(event)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        // Accuracy changes are not passed on
    }
}
