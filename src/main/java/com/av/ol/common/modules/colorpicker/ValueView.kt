package com.av.ol.common.modules.colorpicker

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet

/**
 * Slider for the value (brightness) of the color: black at the left, the full color at the right.
 */
class ValueView(context: Context, attrs: AttributeSet?) : SliderViewBase(context, attrs) {

    private val hsv = FloatArray(3)

    override fun getPositionForColor(observableColor: ObservableColor): Float = observableColor.getValue()

    override fun onPositionChanged(observableColor: ObservableColor, position: Float) {
        observableColor.updateValue(position, this)
    }

    override fun createShader(observableColor: ObservableColor, width: Float): Shader {
        observableColor.getHsv(hsv)
        hsv[2] = 1f
        return LinearGradient(0f, 0f, width, 0f, Color.BLACK, Color.HSVToColor(hsv), Shader.TileMode.CLAMP)
    }
}
