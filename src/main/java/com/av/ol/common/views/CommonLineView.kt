/*
 * Draws a horizontal progress bar: a full-size background rectangle, then a left-aligned passed
 * rectangle whose width is the fraction allocated over total. Progress arrives through either
 * updateStatus overload and colours through updateColors, and each one redraws the view. The
 * paints exist only after init, which is skipped in the editor preview.
 */
package com.av.ol.common.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.av.ol.common.R

class CommonLineView : View {

    private var allocated = 0f
    private var total = 0f
    private var paintBg: Paint? = null
    private var paintPassed: Paint? = null
    private var lineBg = 0
    private var linePassed = 0

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        init(context)
    }

    private fun init(context: Context) {
        if (isInEditMode) {
            return
        }
        lineBg = ContextCompat.getColor(context, R.color.md_grey_300)
        linePassed = ContextCompat.getColor(context, R.color.identity_blue)
        paintBg = Paint(Paint.ANTI_ALIAS_FLAG)
        paintBg!!.style = Paint.Style.FILL
        paintBg!!.color = lineBg
        paintPassed = Paint(Paint.ANTI_ALIAS_FLAG)
        paintPassed!!.style = Paint.Style.FILL
        paintPassed!!.color = linePassed
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Takes the spec sizes whatever the mode, so wrap_content fills the space the parent
        // offers.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRect(
            0f,
            0f,
            measuredWidth.toFloat(),
            measuredHeight.toFloat(),
            paintBg!!
        )
        // The width works out to measuredWidth times allocated over total. For example, width 200,
        // allocated 30 and total 120 give 200 - 150 = 50.
        canvas.drawRect(
            0f,
            0f,
            measuredWidth.toFloat() - measuredWidth.toFloat() * (total - allocated) / total,
            measuredHeight.toFloat(),
            paintPassed!!
        )
    }

    fun updateStatus(status: Float, total: Float) {
        allocated = status
        this.total = total
        invalidate()
    }

    /**
     * Replaces both colours on the existing paints and redraws; the values are colour ints, not
     * resource ids.
     */
    fun updateColors(lineBg: Int, linePassed: Int) {
        this.lineBg = lineBg
        paintBg!!.color = lineBg
        this.linePassed = linePassed
        paintPassed!!.color = linePassed
        invalidate()
    }

    /**
     * Total is fixed at 100, so 25 fills a quarter of the width.
     */
    fun updateStatus(percentageStatus: Float) {
        allocated = percentageStatus
        total = 100f
        invalidate()
    }
}
