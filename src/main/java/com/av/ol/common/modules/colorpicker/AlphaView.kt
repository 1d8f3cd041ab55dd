/*
 * Maps the color's alpha to a slider position and back. It draws an RGB gradient from transparent
 * to opaque over a checkerboard.
 */
package com.av.ol.common.modules.colorpicker

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet

/**
 * Slider for the alpha of the color: transparent at the left, opaque at the right, over a
 * checkerboard.
 */
class AlphaView(context: Context, attrs: AttributeSet?) : SliderViewBase(context, attrs) {

    private val checkerboardPaint = Checkerboard.createPaint(context)

    /**
     * Alpha 0..255 maps linearly to position 0..1, so alpha 128 gives about 0.502.
     */
    override fun getPositionForColor(observableColor: ObservableColor): Float = observableColor.getAlpha() / 255f

    override fun onPositionChanged(observableColor: ObservableColor, position: Float) {
        // Rounds to the nearest alpha step, so position 0.5 gives 128. Passing this view as sender
        // keeps the color from calling back into it.
        observableColor.updateAlpha(Math.round(position * 255), this)
    }

    override fun createShader(observableColor: ObservableColor, width: Float): Shader {
        // Setting the alpha bits and then clearing them gives the same RGB at both ends, whatever
        // the color's current alpha.
        val opaque = observableColor.getColor() or -0x1000000
        return LinearGradient(0f, 0f, width, 0f, opaque and 0x00FFFFFF, opaque, Shader.TileMode.CLAMP)
    }

    override fun drawBackground(canvas: Canvas, bounds: RectF) {
        canvas.drawRect(bounds, checkerboardPaint)
    }
}
