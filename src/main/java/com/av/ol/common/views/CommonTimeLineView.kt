/*
 * Draws one straight line through the centre of the view, horizontal or vertical, with color,
 * width and an optional dash pattern taken from XML attributes. init reads the attributes and
 * builds the stroke paint. onDraw computes the line's end points from the measured size. The
 * width, style and dash setters rebuild the paint through initLinePaint. The color setter only
 * stores the value, because onDraw copies mLineColor into the paint on every pass.
 */
package com.av.ol.common.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.PathEffect
import android.util.AttributeSet
import android.view.View
import androidx.annotation.IntDef
import com.av.ol.common.R
import com.av.ol.common.utils.CommonScreenUtils
import kotlin.annotation.AnnotationRetention

class CommonTimeLineView : View {
    private val mLinePaint: Paint = Paint()

    /**
     * Stays 0 when no attributes are given, which is a fully transparent color, until setLineColor
     * is called.
     */
    private var mLineColor = 0
    private var mLineWidth = 0
    private var mLineStyle = 0
    private var mLineStyleDashLength = 0
    private var mLineStyleDashGap = 0

    /**
     * Any value other than LineOrientation.HORIZONTAL draws a vertical line.
     */
    var lineOrientation = 0

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        if (isInEditMode) {
            return
        }
        // Without attributes the paint keeps its defaults and no software layer is set.
        if (attrs != null) {
            val attributeArray = context.obtainStyledAttributes(attrs, R.styleable.CommonTimeLineView)

            mLineColor = attributeArray.getColor(R.styleable.CommonTimeLineView_timeline_lineColor, resources.getColor(android.R.color.darker_gray))
            mLineWidth = attributeArray.getDimensionPixelSize(R.styleable.CommonTimeLineView_timeline_lineWidth, CommonScreenUtils.dpToPx(context, 2))
            lineOrientation = attributeArray.getInt(R.styleable.CommonTimeLineView_timeline_lineOrientation, LineOrientation.VERTICAL)
            mLineStyle = attributeArray.getInt(R.styleable.CommonTimeLineView_timeline_lineStyle, LineStyle.NORMAL)
            mLineStyleDashLength = attributeArray.getDimensionPixelSize(R.styleable.CommonTimeLineView_timeline_lineStyleDashLength, CommonScreenUtils.dpToPx(context, 8))
            mLineStyleDashGap = attributeArray.getDimensionPixelSize(R.styleable.CommonTimeLineView_timeline_lineStyleDashGap, CommonScreenUtils.dpToPx(context, 4))

            attributeArray.recycle()

            initTimeline()
            initLinePaint()

            setLayerType(LAYER_TYPE_SOFTWARE, null)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        initTimeline()
    }

    private fun initTimeline() {
        invalidate()
    }

    /**
     * Dash intervals are [length, gap]; with the defaults this draws 8dp on, 4dp off. A plain
     * PathEffect replaces any earlier dash so switching back to NORMAL clears it.
     */
    private fun initLinePaint() {
        mLinePaint.alpha = 0
        mLinePaint.isAntiAlias = true
        mLinePaint.color = mLineColor
        mLinePaint.style = Paint.Style.STROKE
        mLinePaint.strokeWidth = mLineWidth.toFloat()
        if (mLineStyle == LineStyle.DASHED) {
            mLinePaint.pathEffect = DashPathEffect(floatArrayOf(mLineStyleDashLength.toFloat(), mLineStyleDashGap.toFloat()), 0f)
        } else {
            mLinePaint.pathEffect = PathEffect()
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val startX: Float
        val startY: Float
        val stopX: Float
        val stopY: Float

        // For a 100×40 px view, horizontal gives (0,20) to (100,20) and vertical gives (50,0) to
        // (50,40).
        if (lineOrientation == LineOrientation.HORIZONTAL) {
            startX = 0f
            startY = measuredHeight / 2f
            stopX = measuredWidth.toFloat()
            stopY = measuredHeight / 2f
        } else {
            startX = measuredWidth / 2f
            startY = 0f
            stopX = measuredWidth / 2f
            stopY = measuredHeight.toFloat()
        }

        mLinePaint.color = mLineColor
        invalidate()

        canvas.drawLine(startX, startY, stopX, stopY, mLinePaint)
    }

    fun getLineColor() = mLineColor

    /**
     * Stored only; the paint color is applied on the next onDraw, which initTimeline requests.
     */
    fun setLineColor(color: Int) {
        mLineColor = color
        initTimeline()
    }

    fun getLineWidth() = mLineWidth

    fun setLineWidth(lineWidth: Int) {
        mLineWidth = lineWidth
        initLinePaint()
    }

    fun getLineStyle() = mLineStyle

    fun setLineStyle(lineStyle: Int) {
        mLineStyle = lineStyle
        initLinePaint()
    }

    fun getLineStyleDashLength() = mLineStyleDashLength

    fun setLineStyleDashLength(lineStyleDashLength: Int) {
        mLineStyleDashLength = lineStyleDashLength
        initLinePaint()
    }

    fun getLineStyleDashGap() = mLineStyleDashGap

    fun setLineStyleDashGap(lineStyleDashGap: Int) {
        mLineStyleDashGap = lineStyleDashGap
        initLinePaint()
    }

    /**
     * Source-retained IntDefs only guide lint checks on annotated ints; the stored values are
     * plain Int.
     */
    @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
    @IntDef(value = [LineOrientation.HORIZONTAL, LineOrientation.VERTICAL])
    annotation class LineOrientation {
        companion object {
            const val HORIZONTAL = 0
            const val VERTICAL = 1
        }
    }

    @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
    @IntDef(value = [LineStyle.NORMAL, LineStyle.DASHED])
    annotation class LineStyle {
        companion object {
            const val NORMAL = 0
            const val DASHED = 1
        }
    }
}
