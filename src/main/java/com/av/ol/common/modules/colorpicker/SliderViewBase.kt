/*
 * Gives the common drawing, measuring and touch handling for one-axis color sliders. Subclasses
 * supply three hooks: getPositionForColor maps the color to 0..1, onPositionChanged writes a
 * touched position back, and createShader builds the gradient for the current width. The cached
 * position and shader are refreshed in updateColor. That runs when observing starts, whenever
 * another observer changes the color, and after each touch. Until observeColor is called the
 * slider draws nothing and does not consume touches.
 */
package com.av.ol.common.modules.colorpicker

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A horizontal bar whose position (0 at the left, 1 at the right) edits one property of an
 * ObservableColor. Subclasses give the gradient, how the color maps to a position and back.
 */
abstract class SliderViewBase(context: Context, attrs: AttributeSet?) : View(context, attrs),
    ObservableColor.Observer {

    protected var observableColor: ObservableColor? = null
    private var position = 0f
    private val density = context.resources.displayMetrics.density
    private val bounds = RectF()
    private val gradientPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = density
        color = Color.GRAY
    }
    private val markerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3 * density
    }

    /**
     * Registers first, then syncs the position and shader at once, because the color only notifies
     * on later changes.
     */
    fun observeColor(observableColor: ObservableColor) {
        this.observableColor = observableColor
        observableColor.addObserver(this)
        updateColor(observableColor)
    }

    override fun updateColor(observableColor: ObservableColor) {
        // Clamped so a subclass that maps outside 0..1 still keeps the marker inside the bar.
        position = getPositionForColor(observableColor).coerceIn(0f, 1f)
        // The gradient can depend on the color; ValueView's right end follows the hue, for
        // example. So it is rebuilt on every change.
        updateShader()
        invalidate()
    }

    protected abstract fun getPositionForColor(observableColor: ObservableColor): Float

    protected abstract fun onPositionChanged(observableColor: ObservableColor, position: Float)

    protected abstract fun createShader(observableColor: ObservableColor, width: Float): Shader

    /**
     * Drawn under the gradient; nothing by default.
     */
    protected open fun drawBackground(canvas: Canvas, bounds: RectF) {}

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        // The bar is 40dp tall unless the parent's spec decides otherwise.
        val height = resolveSize((40 * density).toInt(), heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        bounds.set(paddingLeft.toFloat(), paddingTop.toFloat(), (w - paddingRight).toFloat(), (h - paddingBottom).toFloat())
        // The shader's width comes from the bounds, so it must be rebuilt when the size changes.
        updateShader()
    }

    private fun updateShader() {
        val color = observableColor ?: return
        // Before layout the width is 0; onSizeChanged builds the shader once the size is known.
        if (bounds.width() > 0) {
            gradientPaint.shader = createShader(color, bounds.width())
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (bounds.width() <= 0 || observableColor == null) {
            return
        }
        // The background is drawn first so a translucent gradient, like AlphaView's, lets it show
        // through.
        drawBackground(canvas, bounds)
        canvas.save()
        // Shaders span x = 0 to the bar's width, so the canvas is shifted to the bar's left edge
        // to line the gradient up with the padding.
        canvas.translate(bounds.left, 0f)
        canvas.drawRect(0f, bounds.top, bounds.width(), bounds.bottom, gradientPaint)
        canvas.restore()
        canvas.drawRect(bounds, borderPaint)
        // The marker is drawn twice, dark over light, so it shows on any color.
        val x = bounds.left + position * bounds.width()
        markerPaint.color = Color.WHITE
        canvas.drawRect(x - 3 * density, bounds.top, x + 3 * density, bounds.bottom, markerPaint)
        markerPaint.color = Color.BLACK
        canvas.drawRect(x - 2 * density, bounds.top + density, x + 2 * density, bounds.bottom - density, markerPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With no observed color the touch is not consumed, so parents can handle it.
        val color = observableColor ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                // Touch x maps linearly: with 10px left padding and a 200px bar, x = 110 gives
                // 0.5.
                position = ((event.x - bounds.left) / bounds.width()).coerceIn(0f, 1f)
                // AlphaView and ValueView send the change with themselves as sender, so no
                // updateColor comes back. The shader and redraw are refreshed right after.
                onPositionChanged(color, position)
                updateShader()
                invalidate()
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Releases the parent so it may intercept touches again.
                parent?.requestDisallowInterceptTouchEvent(false)
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
