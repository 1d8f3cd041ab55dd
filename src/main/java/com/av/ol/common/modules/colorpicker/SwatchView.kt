/*
 * Draws a bar split in half, each half over a checkerboard. The left half shows the color given to
 * setOriginalColor and the right half shows the live color of an ObservableColor. The view only
 * reads the color and never changes it. updateColor copies each new color into the right half's
 * paint and redraws.
 */
package com.av.ol.common.modules.colorpicker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Shows the color the dialog started with (left half) next to the color being edited (right
 * half), over a checkerboard so alpha shows.
 */
class SwatchView(context: Context, attrs: AttributeSet?) : View(context, attrs), ObservableColor.Observer {

    private val density = context.resources.displayMetrics.density
    private val checkerboardPaint = Checkerboard.createPaint(context)
    private val originalPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val currentPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = density
        color = Color.GRAY
    }
    private val bounds = RectF()

    fun setOriginalColor(color: Int) {
        originalPaint.color = color
        invalidate()
    }

    /**
     * Copies the current color at once, because the ObservableColor only notifies on later
     * changes.
     */
    fun observeColor(observableColor: ObservableColor) {
        observableColor.addObserver(this)
        currentPaint.color = observableColor.getColor()
        invalidate()
    }

    override fun updateColor(observableColor: ObservableColor) {
        currentPaint.color = observableColor.getColor()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        // The bar is 40dp tall unless the parent's spec decides otherwise.
        val height = resolveSize((40 * density).toInt(), heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Bounds are recomputed on each draw from the current size and padding, so no
        // onSizeChanged override is needed.
        bounds.set(paddingLeft.toFloat(), paddingTop.toFloat(), (width - paddingRight).toFloat(), (height - paddingBottom).toFloat())
        if (bounds.width() <= 0) {
            return
        }
        // The split can fall between pixels: bounds from 0 to 101 put it at 50.5.
        val middle = bounds.centerX()
        // The checkerboard under both halves makes any alpha below 255 visible.
        canvas.drawRect(bounds, checkerboardPaint)
        canvas.drawRect(bounds.left, bounds.top, middle, bounds.bottom, originalPaint)
        canvas.drawRect(middle, bounds.top, bounds.right, bounds.bottom, currentPaint)
        canvas.drawRect(bounds, borderPaint)
    }
}
