package com.av.ol.common.modules.colorpicker

import android.graphics.Color

/**
 * The color being edited, kept as alpha plus hue, saturation and value so that hue and saturation
 * survive while value is 0 (black) or saturation is 0 (grey). Every widget of the picker observes
 * it; a change is sent to every observer except the one that made it.
 */
class ObservableColor(color: Int) {

    interface Observer {
        fun updateColor(observableColor: ObservableColor)
    }

    private val hsv = FloatArray(3)
    private var alpha = 0
    private val observers = ArrayList<Observer>()

    init {
        Color.colorToHSV(color, hsv)
        alpha = Color.alpha(color)
    }

    fun addObserver(observer: Observer) {
        observers.add(observer)
    }

    fun getColor(): Int = Color.HSVToColor(alpha, hsv)

    fun getHue(): Float = hsv[0]

    fun getSat(): Float = hsv[1]

    fun getValue(): Float = hsv[2]

    fun getAlpha(): Int = alpha

    /**
     * Copies hue, saturation and value into the given array (at least 3 long).
     */
    fun getHsv(hsvOut: FloatArray) {
        System.arraycopy(hsv, 0, hsvOut, 0, 3)
    }

    fun updateColor(color: Int, sender: Observer?) {
        Color.colorToHSV(color, hsv)
        alpha = Color.alpha(color)
        notifyOtherObservers(sender)
    }

    fun updateColor(alpha: Int, hue: Float, sat: Float, value: Float, sender: Observer?) {
        this.alpha = alpha.coerceIn(0, 255)
        hsv[0] = hue.coerceIn(0f, 360f)
        hsv[1] = sat.coerceIn(0f, 1f)
        hsv[2] = value.coerceIn(0f, 1f)
        notifyOtherObservers(sender)
    }

    fun updateHueSat(hue: Float, sat: Float, sender: Observer?) {
        updateColor(alpha, hue, sat, hsv[2], sender)
    }

    fun updateValue(value: Float, sender: Observer?) {
        updateColor(alpha, hsv[0], hsv[1], value, sender)
    }

    fun updateAlpha(alpha: Int, sender: Observer?) {
        updateColor(alpha, hsv[0], hsv[1], hsv[2], sender)
    }

    private fun notifyOtherObservers(sender: Observer?) {
        for (observer in observers) {
            if (observer !== sender) {
                observer.updateColor(this)
            }
        }
    }
}
