/*
 * Draws a translucent rectangle over a button that grows from one edge while the button is held,
 * and calls the listener once it covers the button. Touch down starts a ValueAnimator whose int
 * values move one edge of fillingRect, and onDraw paints that rectangle over the normal button.
 * Release or cancel stops the animator, removes its update listener and puts the edge back. The
 * direction code picks which edge moves and which dimension is the range, so calculateDimensions
 * must run after layout or a direction change for the rectangle and range to match the view.
 */
package com.av.ol.common.views

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat

import com.av.ol.common.R
import com.av.ol.common.interfaces.CommonFillButtonListener
import com.av.ol.common.utils.CommonAttributeSetUtils
import com.av.ol.common.utils.CommonFontUtils
import com.av.ol.common.utils.CommonTextSizeUtils

import timber.log.Timber

/**
 * 끝까지 채워지면 캘백!
 */
class CommonFillButton : AppCompatButton {

    /**
     * onDraw paints the fill only while this is true; touch down sets it and release clears it.
     */
    private var drawProgress = false
    // 0: left to right, 1: right to left, 2: top to bottom, 3: bottom to top
    private var fillButtonDirectionType = 0
    private var listener: CommonFillButtonListener? = null
    private var viewHeight = 0
    private var viewWidth = 0
    /**
     * When false, onTouchEvent returns false for every event, so holding the button does nothing.
     */
    private var canTouch = true

    private var applyAppTextSize = true

    private val fillingRect = Rect()
    /**
     * Set to false after the first animation update in direction 2 or 3; nothing sets it back to
     * true.
     */
    private var once = true
    private val fillingPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Holds the fill duration and a range from 0 to the width or height; its current value is the
     * fill extent in pixels.
     */
    private val fillingWidthValueAnimator = ValueAnimator()

    constructor(context: Context?) : super(context!!)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // Skip custom attributes in the layout editor preview
        if (isInEditMode) {
            return
        }
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CommonTextView)
        if (ta.hasValue(R.styleable.CommonTextView_customFont)) {
            val typeId = ta.getInt(R.styleable.CommonTextView_customFont, -1)
            init(context, typeId)
        }
        applyAppTextSize = CommonAttributeSetUtils.getApplyAppTextSize(ta)
        CommonAttributeSetUtils.getLongClickTooltip(ta, this, context)
        includeFontPadding = false

        ta.recycle()
        if (applyAppTextSize) {
            CommonTextSizeUtils.applyTextSize(this)
        }
        // Defaults are grey at alpha 128 out of 255, about half opaque. The alpha is set after the
        // colour because setting a paint colour also replaces its alpha.
        setFillingColor(ContextCompat.getColor(context, R.color.identity_grey))
        setFillingAlpha(128)
        setFillingDuration(
            1500L
        ) // 1.5초
    }

    fun calculateDimensions() {
        // Posted so that width and height are read after the view has been laid out; before that
        // they are 0.
        post {
            viewWidth = width
            viewHeight = height
            // Each branch places the moving edge at its start, so the rectangle is empty. For
            // example, width 300 in direction 1 puts left and right both at 300.
            if (fillButtonDirectionType == 0) {
                fillingRect.bottom = viewHeight
                fillingRect.left = 0
                // 여기로
                fillingRect.right = 0
            } else if (fillButtonDirectionType == 1) {
                fillingRect.bottom = viewHeight
                // 여기서
                fillingRect.left = viewWidth
                fillingRect.right = viewWidth
            } else if (fillButtonDirectionType == 2) {
                fillingRect.bottom = 0
                fillingRect.left = 0
                fillingRect.right = viewWidth
            } else if (fillButtonDirectionType == 3) {
                fillingRect.top = 0
                fillingRect.bottom = viewHeight
                fillingRect.left = 0
                fillingRect.right = viewWidth
            }
            // The range is the height for directions 2 and 3 and the width for the others.
            fillingWidthValueAnimator.setIntValues(
                0,
                if (fillButtonDirectionType == 2 || fillButtonDirectionType == 3) viewHeight else viewWidth
            )
        }
    }

    /**
     * The colour arguments are resource ids resolved here. The new fill colour brings its own
     * alpha, replacing the default 128.
     */
    fun init(
        drawProgress: Boolean,
        fillButtonDirectionType: Int,
        bgColor: Int,
        fillColor: Int,
        fillDuration: Long
    ) {
        this.drawProgress = drawProgress
        this.fillButtonDirectionType = fillButtonDirectionType
        setBackgroundColor(
            ContextCompat.getColor(
                context,
                bgColor
            )
        )
        setFillingColor(
            ContextCompat.getColor(
                context,
                fillColor
            )
        )
        setFillingDuration(fillDuration)
        calculateDimensions()
    }

    /**
     * Keeps the current colours and changes only behaviour and timing, then recomputes sizes for
     * the new direction.
     */
    fun init(drawProgress: Boolean, fillButtonDirectionType: Int, fillDuration: Long) {
        this.drawProgress = drawProgress
        this.fillButtonDirectionType = fillButtonDirectionType
        setFillingDuration(fillDuration)
        calculateDimensions()
    }

    fun setFillingRadius(radius: Float) {
        fillingPaint.pathEffect = CornerPathEffect(radius)
    }

    /**
     * Only stores the value; calculateDimensions must run afterwards for the rectangle and range
     * to follow it.
     */
    fun setFillButtonDirectionType(fillButtonDirectionType: Int) {
        this.fillButtonDirectionType = fillButtonDirectionType
    }

    fun setListener(listener: CommonFillButtonListener?) {
        this.listener = listener
    }

    fun setFillingColor(fillingColor: Int) {
        fillingPaint.color = fillingColor
    }

    fun setFillingAlpha(fillingAlpha: Int) {
        fillingPaint.alpha = fillingAlpha
    }

    fun setFillingDuration(fillingDuration: Long) {
        fillingWidthValueAnimator.duration = fillingDuration
    }

    fun applyTextSizeWithPref(size: Float) {
        if (applyAppTextSize) {
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonTextSizeUtils.applyTextSizeForSize(size))
        } else {
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        }
    }

    fun setDrawProgress(drawProgress: Boolean) {
        this.drawProgress = drawProgress
    }

    fun enableDrawProgress() {
        drawProgress = true
    }

    fun disableDrawProgress() {
        drawProgress = false
    }

    private fun init(typeId: Int) {
        init(context, typeId)
    }

    private fun init(ctx: Context, typeId: Int) {
        try {
            CommonFontUtils.getTypeface(ctx, typeId)?.let {
                typeface = it
            } ?: kotlin.run {
                Timber.e("Could not get typeface: %s", typeId)
            }
        } catch (e: Exception) {
            Timber.e("Could not get typeface: %s", e.message)
        }
    }

    /**
     * Moves the single edge named by the direction. With width 300 and value 120, direction 0 sets
     * right to 120, and direction 1 sets left to 180 so the fill grows from the right.
     */
    private fun drawDirection(animatedIntValue: Int) {
        if (fillButtonDirectionType == 0) {
            fillingRect.right = animatedIntValue
        } else if (fillButtonDirectionType == 1) {
            fillingRect.left = viewWidth - animatedIntValue
        } else if (fillButtonDirectionType == 2) {
            if (once) {
                fillingWidthValueAnimator.setIntValues(0, viewHeight)
                once = false
            }
            fillingRect.bottom = animatedIntValue
        } else if (fillButtonDirectionType == 3) {
            if (once) {
                fillingWidthValueAnimator.setIntValues(0, viewHeight)
                once = false
            }
            // Bottom stays at the height while top rises, so the fill grows upward.
            fillingRect.top = viewHeight - animatedIntValue
        }
    }

    /**
     * Puts the moving edge back to the value calculateDimensions gave it, which empties the
     * rectangle without touching the other edges.
     */
    fun resetDirection() {
        if (fillButtonDirectionType == 0) {
            fillingRect.right = 0
        } else if (fillButtonDirectionType == 1) {
            fillingRect.left = viewWidth
        } else if (fillButtonDirectionType == 2) {
            fillingRect.bottom = 0
        } else if (fillButtonDirectionType == 3) {
            fillingRect.top = viewHeight
        }
    }

    /**
     * Returns the animator's end value for the direction, which the update listener compares
     * against to detect a full fill. Unknown directions use the width, as calculateDimensions
     * does.
     */
    fun trigger(): Int {
        return when (fillButtonDirectionType) {
            0 -> {
                viewWidth
            }
            1 -> {
                viewWidth
            }
            2 -> {
                viewHeight
            }
            3 -> {
                viewHeight
            }
            else -> {
                viewWidth
            }
        }
    }

    fun setCanTouch(canTouch: Boolean) {
        this.canTouch = canTouch
    }

    /**
     * 캔버스로 그린 배경 위에 덧대는 방식
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (drawProgress) {
            canvas.drawRect(fillingRect, fillingPaint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        // Down, up and cancel are consumed here without reaching the base button. Other actions,
        // such as moves, fall through to super.
        if (canTouch) {
            if (e.action == MotionEvent.ACTION_DOWN) {
                drawProgress = true
                startFillingAnimation()
                return true
            } else if (e.action == MotionEvent.ACTION_UP || e.action == MotionEvent.ACTION_CANCEL) {
                drawProgress = false
                stopFillingAnimation()
                return true
            }
        } else {
            return false
        }

        return super.onTouchEvent(e)
    }

    fun startFillingAnimation() {
        // Stopping first removes any earlier update listener and empties the rectangle, so only
        // one listener drives each run.
        stopFillingAnimation()
        if (listener != null) {
            listener!!.onStartedButtonFill()
        }

        fillingWidthValueAnimator.addUpdateListener { valueAnimator ->
            val animatedIntValue = valueAnimator.animatedValue as Int
            drawDirection(animatedIntValue)
            invalidate()

            // 채워지기 완료!
            if (animatedIntValue == trigger()) {
                // Fires when the value reaches the end of the range, which a run that finishes
                // hits on its last update. A release before then cancels the run, so this is never
                // called.
                listener?.onButtonFilled()
            }
        }
        fillingWidthValueAnimator.start()
    }

    fun stopFillingAnimation() {
        // Cancelling stops updates before the listeners are removed and the edge is reset, so the
        // view is redrawn empty.
        fillingWidthValueAnimator.cancel()
        fillingWidthValueAnimator.removeAllUpdateListeners()
        resetDirection()
        invalidate()
    }
}
