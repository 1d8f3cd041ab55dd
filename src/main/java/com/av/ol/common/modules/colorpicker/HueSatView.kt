/*
 * Lets the user pick the hue and saturation of an ObservableColor by touching a 2D plane. It
 * redraws when another widget changes the color. Until observeColor is called it draws nothing and
 * ignores touch. A touch maps the point to hue and saturation and sends them through updateHueSat
 * with this view as sender, so the view invalidates itself instead of being notified. Value and
 * alpha are never changed here.
 */
package com.av.ol.common.modules.colorpicker

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Plane for hue (left to right, 0 to 360) and saturation (top 1 to bottom 0) of the color, drawn at
 * full value. A ring marks the current hue and saturation.
 */
class HueSatView(context: Context, attrs: AttributeSet?) : View(context, attrs), ObservableColor.Observer {

    private var observableColor: ObservableColor? = null
    private val density = context.resources.displayMetrics.density
    private val bounds = RectF()
    private val huePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val satPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = density
        color = Color.GRAY
    }
    private val markerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * density
    }

    /**
     * Must run before the view can draw or take touches.
     */
    fun observeColor(observableColor: ObservableColor) {
        this.observableColor = observableColor
        observableColor.addObserver(this)
        invalidate()
    }

    override fun updateColor(observableColor: ObservableColor) {
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        // Height defaults to 160dp unless the parent's spec fixes or limits it. Width takes
        // whatever the parent offers.
        val height = resolveSize((160 * density).toInt(), heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        bounds.set(paddingLeft.toFloat(), paddingTop.toFloat(), (w - paddingRight).toFloat(), (h - paddingBottom).toFloat())
        // Rebuilt on each size change because the gradient stops are tied to the plane's edges.
        huePaint.shader = LinearGradient(bounds.left, 0f, bounds.right, 0f, HUES, null, Shader.TileMode.CLAMP)
        // Fading from transparent to white down the plane pulls the hues toward white. This
        // matches saturation 1 at the top and 0 at the bottom.
        satPaint.shader = LinearGradient(0f, bounds.top, 0f, bounds.bottom, Color.TRANSPARENT, Color.WHITE, Shader.TileMode.CLAMP)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val color = observableColor ?: return
        // Skips drawing before layout, or when the padding leaves no room.
        if (bounds.width() <= 0 || bounds.height() <= 0) {
            return
        }
        canvas.drawRect(bounds, huePaint)
        canvas.drawRect(bounds, satPaint)
        canvas.drawRect(bounds, borderPaint)
        // Hue 180 on a 300px-wide plane puts the ring 150px from the left edge. Saturation 0.25
        // puts it three quarters of the way down.
        val x = bounds.left + color.getHue() / 360f * bounds.width()
        val y = bounds.top + (1f - color.getSat()) * bounds.height()
        // A black ring under a smaller white one keeps the marker visible on both light and dark
        // areas.
        markerPaint.color = Color.BLACK
        canvas.drawCircle(x, y, 7 * density, markerPaint)
        markerPaint.color = Color.WHITE
        canvas.drawCircle(x, y, 5 * density, markerPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val color = observableColor ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // Keeps a scrolling parent from taking the drag until the finger lifts.
                parent?.requestDisallowInterceptTouchEvent(true)
                // Points outside the plane are clamped, so dragging past the right edge gives hue
                // 360.
                val hue = ((event.x - bounds.left) / bounds.width()).coerceIn(0f, 1f) * 360f
                val sat = 1f - ((event.y - bounds.top) / bounds.height()).coerceIn(0f, 1f)
                // The sender is this view, so its own updateColor is skipped and the redraw is
                // requested directly.
                color.updateHueSat(hue, sat, this)
                invalidate()
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent?.requestDisallowInterceptTouchEvent(false)
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    companion object {
        /**
         * Red sits at both ends so the hues wrap around. Null positions space the seven stops
         * evenly, one every 60 degrees.
         */
        private val HUES = intArrayOf(
            Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED
        )
    }
}
