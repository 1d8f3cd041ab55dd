package com.av.ol.common.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import com.av.ol.common.R
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sin

/**
 * Circular progress indicator. Indeterminate (the default, cpv_indeterminate) it spins an arc that
 * grows and shrinks cpv_animSteps times per cpv_animDuration; determinate it draws cpv_progress of
 * cpv_maxProgress as an arc from cpv_startAngle. With cpv_animAutostart (default true) the
 * animation starts when the view is attached; startAnimation() restarts it.
 */
class CommonCircularProgressView : View {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    private val bounds = RectF()

    private var thickness = 0f
    private var indeterminate = true
    private var autostart = true
    private var maxProgress = 100f
    private var progress = 0f
    private var startAngle = -90f
    private var animDuration = 4000L
    private var animSyncDuration = 500L
    private var animSteps = 3

    /**
     * Fraction of the running animation: for indeterminate, the position in one cycle; for
     * determinate, how much of the progress arc is drawn.
     */
    private var animFraction = 1f
    private var animator: ValueAnimator? = null

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs, defStyleAttr)
    }

    private fun init(attrs: AttributeSet?, defStyleAttr: Int) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CommonCircularProgressView, defStyleAttr, 0)
        paint.color = a.getColor(R.styleable.CommonCircularProgressView_cpv_color, themeAccentColor())
        thickness = a.getDimension(
            R.styleable.CommonCircularProgressView_cpv_thickness,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, resources.displayMetrics)
        )
        indeterminate = a.getBoolean(R.styleable.CommonCircularProgressView_cpv_indeterminate, true)
        autostart = a.getBoolean(R.styleable.CommonCircularProgressView_cpv_animAutostart, true)
        maxProgress = a.getFloat(R.styleable.CommonCircularProgressView_cpv_maxProgress, 100f)
        progress = a.getFloat(R.styleable.CommonCircularProgressView_cpv_progress, 0f)
        startAngle = a.getFloat(R.styleable.CommonCircularProgressView_cpv_startAngle, -90f)
        animDuration = a.getInteger(R.styleable.CommonCircularProgressView_cpv_animDuration, 4000).toLong()
        animSyncDuration = a.getInteger(R.styleable.CommonCircularProgressView_cpv_animSyncDuration, 500).toLong()
        animSteps = a.getInteger(R.styleable.CommonCircularProgressView_cpv_animSteps, 3).coerceAtLeast(1)
        a.recycle()
        paint.strokeWidth = thickness
    }

    private fun themeAccentColor(): Int {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(android.R.attr.colorAccent, value, true)) value.data
        else 0xFF2196F3.toInt()
    }

    fun setColor(color: Int) {
        paint.color = color
        invalidate()
    }

    /**
     * (Re)starts the spin (indeterminate) or the growth of the arc up to the progress
     * (determinate).
     */
    fun startAnimation() {
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            if (indeterminate) {
                duration = animDuration
                interpolator = LinearInterpolator()
                repeatCount = ValueAnimator.INFINITE
            } else {
                duration = animSyncDuration
                interpolator = DecelerateInterpolator()
            }
            addUpdateListener {
                animFraction = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    private fun stopAnimation() {
        animator?.cancel()
        animator = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (autostart) startAnimation()
    }

    override fun onDetachedFromWindow() {
        stopAnimation()
        super.onDetachedFromWindow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The circle fits the smaller side inside the padding, with the stroke kept inside.
        val size = min(w - paddingLeft - paddingRight, h - paddingTop - paddingBottom).toFloat()
        val left = paddingLeft + (w - paddingLeft - paddingRight - size) / 2f
        val top = paddingTop + (h - paddingTop - paddingBottom - size) / 2f
        val inset = thickness / 2f
        bounds.set(left + inset, top + inset, left + size - inset, top + size - inset)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (bounds.width() <= 0f) return
        if (indeterminate) {
            // The arc sweeps from MIN_SWEEP to MAX_SWEEP and back animSteps times per cycle while
            // the whole arc turns twice.
            val stepFraction = (animFraction * animSteps) % 1f
            val sweep = MIN_SWEEP + (MAX_SWEEP - MIN_SWEEP) * abs(sin(Math.PI * stepFraction)).toFloat()
            canvas.drawArc(bounds, startAngle + 720f * animFraction, sweep, false, paint)
        } else {
            val ratio = if (maxProgress > 0f) (progress / maxProgress).coerceIn(0f, 1f) else 0f
            canvas.drawArc(bounds, startAngle, 360f * ratio * animFraction, false, paint)
        }
    }

    private companion object {
        const val MIN_SWEEP = 15f
        const val MAX_SWEEP = 270f
    }
}
