/*
 * Extends the AppCompat text view with an XML-selected custom font, text sizing scaled by an
 * app-wide preference, a switch that stops touch handling, and an optional debug overlay. XML
 * attributes are read once in the attribute-taking constructors; the one-argument constructor
 * skips that step. The debug overlay outlines every character and can number it within its line.
 * The flags are set from XML only in debug builds, or at run time through setDebugText and
 * changeDebugText. The check methods lazily create the paints the overlay needs, so they must run
 * before the next draw pass.
 */
package com.av.ol.common.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView
import com.av.ol.common.R
import com.av.ol.common.extensions.getColor
import com.av.ol.common.utils.CommonAttributeSetUtils
import com.av.ol.common.utils.CommonDebugUtils
import com.av.ol.common.utils.CommonFontUtils
import com.av.ol.common.utils.CommonTextSizeUtils
import timber.log.Timber

@Suppress("unused")
open class CommonTextView : AppCompatTextView {
    /**
     * Turns on the per-character outline drawn after the normal text; drawDebugSquare relies on
     * debugTextPaint being non-null whenever this is true.
     */
    private var debugTextSquare = false
    private var debugInfoTextPaint: Paint? = null
    private var debugInfoLineTextPaint: Paint? = null
    private var debugTextPaint: Paint? = null
    /**
     * Adds each character's 1-based position within its line, drawn only while debugTextSquare is
     * also on.
     */
    private var debugTextLetterNumber = false
    private var textBoundsRect: Rect? = null
    /**
     * When false, onTouchEvent consumes nothing, so clicks and long clicks on this view are not
     * handled by it.
     */
    private var canTouch = true
    private var applyAppTextSize = true

    constructor(context: Context?) : super(context!!)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (!isInEditMode) {
            setCustomFont(context, attrs)
        }
    }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        if (!isInEditMode) {
            setCustomFont(context, attrs)
        }
    }

    /**
     * All values must be read before attributeArray.recycle(); the app text size is applied only
     * after recycling because it works on the view, not the array.
     */
    private fun setCustomFont(ctx: Context, attrs: AttributeSet?) {
        val attributeArray = ctx.obtainStyledAttributes(attrs, R.styleable.CommonTextView)
        if (attributeArray.hasValue(R.styleable.CommonTextView_customFont)) {
            setCustomFont(ctx, attributeArray.getInt(R.styleable.CommonTextView_customFont, -1))
        }

        // Debug flags are read only when debugTextSquare is present and the build reports debug,
        // so debugTextLetterNumber alone in XML has no effect.
        if (attributeArray.hasValue(R.styleable.CommonTextView_debugTextSquare) &&
            CommonDebugUtils.isDebug(context)) {
            debugTextSquare = attributeArray.getBoolean(R.styleable.CommonTextView_debugTextSquare, false)
            debugTextLetterNumber = attributeArray.getBoolean(R.styleable.CommonTextView_debugTextLetterNumber, false)
            checkDebugTextSquare()
            checkDebugTextLetterNumber()
        }

        applyAppTextSize = CommonAttributeSetUtils.getApplyAppTextSize(attributeArray)
        CommonAttributeSetUtils.getLongClickTooltip(attributeArray, this, ctx)

        // Removing font padding makes the text box match the font metrics, which keeps the debug
        // rectangles aligned to lineHeight rows.
        includeFontPadding = false

        attributeArray.recycle()

        if (applyAppTextSize) {
            CommonTextSizeUtils.applyTextSize(this)
        }
    }

    // Sets the size in px, scaled by the app text size preference when applyAppTextSize is set
    open fun applyTextSizeWithPref(size: Float) {
        if (applyAppTextSize) {
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonTextSizeUtils.applyTextSizeForSize(size))
        } else {
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        }
    }

    /**
     * Creates the numbering paints once and keeps them after the flag is turned off, so
     * re-enabling reuses them.
     */
    private fun checkDebugTextLetterNumber() {
        // Set debug instruments
        if (debugTextLetterNumber) {
            if (textBoundsRect == null) {
                textBoundsRect = Rect()
            }
            if (debugInfoTextPaint == null) {
                debugInfoTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
                debugInfoTextPaint!!.style = Paint.Style.FILL
                debugInfoTextPaint!!.textAlign = Paint.Align.LEFT
                debugInfoTextPaint!!.typeface = Typeface.DEFAULT_BOLD
                debugInfoTextPaint!!.textSize = context.resources.getDimension(R.dimen.common_font_extra_extra_small)
                debugInfoTextPaint!!.isAntiAlias = true
                debugInfoTextPaint!!.color = R.color.reef_utility_error.getColor(context)
            }

            if (debugInfoLineTextPaint == null) {
                debugInfoLineTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
                debugInfoLineTextPaint!!.style = Paint.Style.FILL
                debugInfoLineTextPaint!!.textAlign = Paint.Align.LEFT
                debugInfoLineTextPaint!!.typeface = Typeface.DEFAULT_BOLD
                debugInfoLineTextPaint!!.textSize = context.resources.getDimension(R.dimen.common_font_extra_extra_small)
                debugInfoLineTextPaint!!.isAntiAlias = true
                debugInfoLineTextPaint!!.color = R.color.reef_utility_error.getColor(context)
            }
        }
    }

    private fun checkDebugTextSquare() {
        // Set debug instruments
        if (debugTextSquare && debugTextPaint == null) {
            debugTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            debugTextPaint!!.style = Paint.Style.STROKE
            debugTextPaint!!.strokeWidth = 0.25f
            debugTextPaint!!.strokeCap = Paint.Cap.SQUARE
            debugTextPaint!!.isAntiAlias = true
            debugTextPaint!!.color = R.color.reef_utility_error.getColor(context)
        }
    }

    /**
     * The overlay is drawn after super.draw so it sits on top of the rendered text.
     */
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        if (debugTextSquare) {
            drawDebugSquare(canvas)
        }
    }

    private fun drawDebugSquare(canvas: Canvas) {
        val layout = layout
        layout.lineCount
        val textRect = Rect()
        val text = text.toString()
        debugTextPaint!!.getTextBounds(text, 0, text.length, textRect)
        val letters = text.toCharArray()
        val lineCount = lineCount
        val textHeight = lineHeight
        val textPosition = textPosition
        // Text metrics
        var currentLetterIndex = 0
        var letterLocationX1: Float
        var letterLocationY1: Float
        var letterLocationX2: Float
        var letterLocationY2: Float
        var letterLineIndex = 1
        var currentLetterNumber = 0
        var currentLetterNumberText: String
        var lineStartedX = 0f
        val len = letters.size
        while (currentLetterIndex < len) {
            letterLocationX1 = layout.getPrimaryHorizontal(currentLetterIndex)
            // If start location goes to left - it is new line
            if (letterLocationX1 < lineStartedX) {
                letterLineIndex++
                // Current letter is first on the line
                currentLetterNumber = 1
            } else {
                currentLetterNumber++
            }
            currentLetterIndex++
            letterLocationX2 = layout.getPrimaryHorizontal(currentLetterIndex)
            letterLocationY1 = ((letterLineIndex - 1) * textHeight).toFloat()
            letterLocationY2 = (textHeight * letterLineIndex).toFloat()

            // Draw rect of each letter
            canvas.drawRect(letterLocationX1 + textPosition.x, letterLocationY1 + textPosition.y, letterLocationX2 + textPosition.x, letterLocationY2 + textPosition.y, debugTextPaint!!)
            // Draw letter number
            if (debugTextLetterNumber) {
                currentLetterNumberText = currentLetterNumber.toString()
                debugInfoTextPaint!!.getTextBounds(currentLetterNumberText, 0, currentLetterNumberText.length, textBoundsRect)
                // The number is drawn at the box's bottom-left, using the bottom of the line as
                // the baseline.
                canvas.drawText(currentLetterNumberText, textPosition.x + letterLocationX1, letterLocationY2 + textPosition.y, debugInfoTextPaint!!)
            }
            lineStartedX = letterLocationX1
        }
    }

    /**
     * Compound padding covers both padding and any compound drawable, which is where the layout's
     * origin sits inside the view.
     */
    val textPosition: Point
        get() = Point(
            compoundPaddingLeft,
            compoundPaddingTop
        )

    open fun setCustomFont(typeId: Int) {
        setCustomFont(context, typeId)
    }

    /**
     * A null context is ignored; a missing typeface or a thrown exception is only logged, so the
     * current font stays.
     */
    open fun setCustomFont(ctx: Context?, typeId: Int) {
        if (ctx != null) try {
            val tf = CommonFontUtils.getTypeface(ctx, typeId)
            if (tf != null) {
                setCustomFont(tf)
            } else {
                Timber.e("Could not get typeface: %s", typeId)
            }
        } catch (e: Exception) {
            Timber.e(e, "Could not get typeface: %s", e.message)
        }
    }

    fun setCustomFont(typeface: Typeface?) {
        if (typeface != null) try {
            this.typeface = typeface
        } catch (e: Exception) {
            Timber.e(e, "Could not get typeface: %s", e.message)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        // Returning false lets the event go back up to the parent instead of being consumed here.
        return if (canTouch) {
            super.onTouchEvent(e)
        } else {
            false
        }
    }

    fun setCanTouch(canTouch: Boolean) {
        this.canTouch = canTouch
    }

    fun setDebugText(allow: Boolean) {
        debugTextSquare = allow
        debugTextLetterNumber = allow
        checkDebugTextSquare()
        checkDebugTextLetterNumber()
        this.invalidate()
    }

    /**
     * Flips each flag on its own, so if the two differ they stay opposite after the toggle.
     */
    fun changeDebugText() {
        debugTextSquare = !debugTextSquare
        debugTextLetterNumber = !debugTextLetterNumber
        checkDebugTextSquare()
        checkDebugTextLetterNumber()
        this.invalidate()
    }
}
