/*
 * Draws a horizontal rule across the view's full width, either dotted, solid or doubled, or one of
 * two styles drawn with a second paint. Each constructor assigns the dash, gap and stroke defaults
 * before calling init, because init builds the main paint from those fields. The public draw
 * methods store a type string and reconfigure the main paint's style and dash effect. onDraw reads
 * that type to choose how many paths to draw, at what height and with which paint. drawPath
 * rebuilds one shared Path on every call.
 */
package com.av.ol.common.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.av.ol.common.R
import com.av.ol.common.utils.CommonStringUtils

class CommonReceiptLineView : View {
  /**
   * Main paint for the dotted, full and double styles. init and the draw methods change it in
   * place rather than swapping in a new paint.
   */
  private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

  /**
   * Gets no setup in this class, so it keeps Paint's defaults (fill style) apart from
   * anti-aliasing.
   */
  private val paintEmpty: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

  /**
   * Reused by drawPath, which resets it on each call, so each result must be drawn before drawPath
   * is called again.
   */
  private val path: Path = Path()
  /**
   * Chooses the branch in onDraw. Every constructor assigns it before use, and a string matching
   * no constant makes onDraw draw nothing.
   */
  private lateinit var drawType: String

  private var strokeWidth: Float
  private var dashWidth: Float
  private var spaceWidth: Float

  constructor(context: Context?) : super(context) {
    strokeWidth = DEF_STROKE
    dashWidth = DEF_DASH_WIDTH
    spaceWidth = DEF_SPACE_WIDTH
    drawType = SINGLE_DOTTED_LINE
    init()
  }

  constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
    strokeWidth = DEF_STROKE
    dashWidth = DEF_DASH_WIDTH
    spaceWidth = DEF_SPACE_WIDTH
    drawType = SINGLE_DOTTED_LINE
    init()
  }

  constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
    context, attrs, defStyle
  ) {
    strokeWidth = DEF_STROKE
    dashWidth = DEF_DASH_WIDTH
    spaceWidth = DEF_SPACE_WIDTH
    drawType = SINGLE_DOTTED_LINE
    init()
  }

  private fun init() {
    paint.setStyle(Paint.Style.STROKE)
    paint.setStrokeWidth(strokeWidth)
    paint.setColor(ContextCompat.getColor(context, R.color.identity_black))
    // The intervals alternate on and off. With the defaults this gives 8px dashes separated by 2px
    // gaps, starting at phase 0.
    paint.setPathEffect(DashPathEffect(floatArrayOf(dashWidth, spaceWidth), 0f))
  }

  fun setDashWidth(width: Float) {
    dashWidth = width
    // The effect is rebuilt with the current gap whatever drawType is, so calling this after
    // drawSingleFullLine brings the gaps back.
    paint.setPathEffect(DashPathEffect(floatArrayOf(dashWidth, spaceWidth), 0f))
    invalidate()
  }

  fun setSpaceWidth(spaceWidth: Float) {
    this.spaceWidth = spaceWidth
    paint.setPathEffect(DashPathEffect(floatArrayOf(dashWidth, spaceWidth), 0f))
    invalidate()
  }

  fun setStrokeWidth(strokeWidth: Float) {
    this.strokeWidth = strokeWidth
    paint.setStrokeWidth(strokeWidth)
    invalidate()
  }

  /**
   * Neither color setter calls invalidate, so a new color appears only on the next redraw
   * triggered elsewhere.
   */
  fun setColorId(colorId: Int) {
    paint.setColor(ContextCompat.getColor(context, colorId))
  }

  fun setColor(color: Int) {
    paint.setColor(color)
  }

  /**
   * Uses the spec sizes for any mode, so wrap_content takes the whole space the parent offers.
   */
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    setMeasuredDimension(
      MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec)
    )
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    // An empty type is drawn like the dotted and full types: one line at mid-height.
    if (CommonStringUtils.isEmpty(drawType)) {
      canvas.drawPath(drawPath(measuredHeight / 2f), paint)
    } else if (drawType == SINGLE_FULL_LINE || drawType == SINGLE_DOTTED_LINE) {
      canvas.drawPath(drawPath(measuredHeight / 2f), paint)
    } else if (drawType == SINGLE_NEW_LINE || drawType == SINGLE_EMPTY_LINE) {
      // These two types draw with paintEmpty, so the style changes that drawSingleNewLine and
      // drawSingleEmptyLine make to paint do not reach this draw.
      canvas.drawPath(drawPath(measuredHeight / 2f), paintEmpty)
    } else if (drawType == DOUBLE_LINE) {
      // The lines sit at one half and three quarters of the height; a 40px-tall view gets y = 20
      // and y = 30. The first path is drawn before the second drawPath call resets the shared
      // path.
      canvas.drawPath(drawPath(measuredHeight / 4f * 2), paint)
      canvas.drawPath(drawPath(measuredHeight / 4f * 3), paint)
    }
  }

  // Horizontal path at the given y, built from 20px segments across the width.
  private fun drawPath(height: Float): Path {
    path.reset()
    // The range is inclusive and runs one step past width / 20, so the path reaches or passes the
    // right edge. A width of 105 gives i = 0..6 and a last x of 120.
    for (i in 0..measuredWidth / 20 + 1) {
      val x = i * 20
      if (i == 0) {
        // The first point starts the contour. Later points add straight segments, which the dash
        // effect then splits into dashes.
        path.moveTo(x.toFloat(), height)
      } else {
        path.lineTo(x.toFloat(), height)
      }
    }
    return path
  }


  fun drawSingleLine(type: String) {
    drawType = type
    // An empty type falls back to the dotted setup. An unrecognized type leaves the paint
    // unchanged but is still stored.
    if (CommonStringUtils.isEmpty(type)) {
      paint.setStyle(Paint.Style.STROKE)
      paint.setPathEffect(DashPathEffect(floatArrayOf(dashWidth, spaceWidth), 0f))
    } else if (type == SINGLE_DOTTED_LINE) {
      paint.setStyle(Paint.Style.STROKE)
      paint.setPathEffect(DashPathEffect(floatArrayOf(dashWidth, spaceWidth), 0f))
    } else if (type == SINGLE_FULL_LINE) {
      paint.setStyle(Paint.Style.STROKE)
      // A zero-length gap makes the dash pattern continuous, so the line draws solid.
      paint.setPathEffect(DashPathEffect(floatArrayOf(dashWidth, 0f), 0f))
    } else if (type == SINGLE_NEW_LINE) {
      paint.setStyle(Paint.Style.FILL)
      paint.setPathEffect(null)
    } else if (type == SINGLE_EMPTY_LINE) {
      paint.setStyle(Paint.Style.FILL)
      paint.setPathEffect(null)
    }
    invalidate()
  }

  fun drawSingleDottedLine() {
    drawType = SINGLE_DOTTED_LINE
    paint.setStyle(Paint.Style.STROKE)
    paint.setPathEffect(DashPathEffect(floatArrayOf(dashWidth, spaceWidth), 0f))
    invalidate()
  }

  fun drawSingleFullLine() {
    drawType = SINGLE_FULL_LINE
    paint.setStyle(Paint.Style.STROKE)
    paint.setPathEffect(DashPathEffect(floatArrayOf(dashWidth, 0f), 0f))
    invalidate()
  }

  fun drawSingleNewLine() {
    drawType = SINGLE_NEW_LINE
    paint.setStyle(Paint.Style.FILL)
    paint.setPathEffect(null)
    invalidate()
  }

  fun drawSingleEmptyLine() {
    drawType = SINGLE_EMPTY_LINE
    paint.setStyle(Paint.Style.FILL)
    paint.setPathEffect(null)
    invalidate()
  }

  fun drawDoubleLine() {
    // The paint keeps whatever style and dash effect the last draw call set, and the double line
    // inherits them.
    drawType = DOUBLE_LINE
    invalidate()
  }

  companion object {
    private const val DEF_DASH_WIDTH = 8f
    private const val DEF_SPACE_WIDTH = 2f
    private const val DEF_STROKE = 1f

    const val SINGLE_DOTTED_LINE: String = "single_dotted_line"
    const val SINGLE_FULL_LINE: String = "single_full_line"
    const val SINGLE_NEW_LINE: String = "single_new_line"
    const val SINGLE_EMPTY_LINE: String = "single_empty_line"
    const val DOUBLE_LINE: String = "double_line"
  }
}
