/*
 * Draws a horizontal progress bar as up to three filled rectangles, each centered vertically: a
 * background track, a primary bar growing from the left, and an optional secondary bar running
 * from its value to the right end. init reads styled attributes into the fields and computes the
 * horizontal inset and corner radius. initData then creates the three paints and loads colors and
 * shadows into them. Value setters only invalidate, because onDraw turns values into coordinates
 * on every pass. Color setters go through reinitColorAndRedraw, because colors and shadows are
 * held in the paints.
 */
package com.av.ol.common.views

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.av.ol.common.R

class CommonSeekbarLineView : View {
  /**
   * Created in initData and null until then; every use dereferences them with !!.
   */
  private var paintBg: Paint? = null
  private var paintPrimary: Paint? = null
  private var paintSecondary: Paint? = null


  /**
   * Colors stay 0, fully transparent, unless a matching attribute or a setter supplies one.
   */
  private var bgColor = 0
  private var bgShadowColor = 0
  private var primaryProgressColor = 0
  private var primaryProgressShadowColor = 0
  private var secondaryProgressColor = 0
  private var secondaryProgressShadowColor = 0

  /**
   * All three values share one unit, and onDraw maps each one to an x position as width * value /
   * total.
   */
  private var primaryProgressValue = 0f
  private var secondaryProgressValue = 0f
  private var totalValue = 0f

  /**
   * roundedProgress chooses drawRoundRect over drawRect. secondaryOverPrimary decides whether the
   * secondary bar is drawn after the primary (on top) or before it (underneath).
   * hasSecondaryProgress turns the secondary bar on or off entirely.
   */
  private var roundedProgress = false
  private var secondaryOverPrimary = false
  private var hasSecondaryProgress = false

  private var drawPrimaryProgressShadow = false
  private var drawSecondaryProgressShadow = false
  private var drawBgShadow = false

  /**
   * Bar thicknesses in pixels; a size left at 0 gives a rectangle of zero height.
   */
  private var primaryProgressSize = 0f
  private var secondaryProgressSize = 0f
  private var bgSize = 0f

  /**
   * Blur radii passed to setShadowLayer.
   */
  private var primaryProgressShadowSize = 0f
  private var secondaryProgressShadowSize = 0f
  private var bgShadowSize = 0f

  /**
   * Vertical shadow offsets; the horizontal offset is always 0.
   */
  private var primaryProgressShadowTranslationY = 0f
  private var secondaryProgressShadowTranslationY = 0f
  private var bgShadowTranslationY = 0f
  private var radius = 0f
  /**
   * Half of the thickest bar, used as the left and right inset of the track.
   */
  private var largestSize = 0f

  /**
   * Edit mode skips init, so the paints stay null; drawing and
   * reinitColorAndRedraw need them.
   */
  constructor(context: Context) : super(context) {
    init(context, null)
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    init(context, attrs)
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
    context,
    attrs,
    defStyleAttr
  ) {
    init(context, attrs)
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
    context,
    attrs,
    defStyleAttr,
    defStyleRes
  ) {
    init(context, attrs)
  }

  companion object {
    private val TAG: String = CommonSeekbarLineView::class.java.getSimpleName()
  }

  private fun init(context: Context, attrs: AttributeSet?) {
    if (isInEditMode) {
      return
    }
    val attributes = context.obtainStyledAttributes(attrs, R.styleable.CommonSeekbarLineView)

    val bgColorId = R.styleable.CommonSeekbarLineView_bgColor
    if (attributes.hasValue(bgColorId)) {
      // Each read is guarded by hasValue, so an absent attribute keeps the field's 0 rather than
      // obtainColor's white fallback.
      bgColor = obtainColor(attributes, bgColorId)
    }
    val progressValueId = R.styleable.CommonSeekbarLineView_primaryProgressColor
    if (attributes.hasValue(progressValueId)) {
      primaryProgressColor = obtainColor(attributes, progressValueId)
    }
    val secondaryProgressColor = R.styleable.CommonSeekbarLineView_secondaryProgressColor
    if (attributes.hasValue(secondaryProgressColor)) {
      this.secondaryProgressColor = obtainColor(attributes, secondaryProgressColor)
    }
    val bgShadowColor = R.styleable.CommonSeekbarLineView_bgShadowColor
    if (attributes.hasValue(bgShadowColor)) {
      this.bgShadowColor = obtainColor(attributes, bgShadowColor)
    }
    val primaryProgressShadowColor =
      R.styleable.CommonSeekbarLineView_primaryProgressShadowColor
    if (attributes.hasValue(primaryProgressShadowColor)) {
      this.primaryProgressShadowColor = obtainColor(attributes, primaryProgressShadowColor)
    }
    val secondaryProgressShadowColor =
      R.styleable.CommonSeekbarLineView_secondaryProgressShadowColor
    if (attributes.hasValue(secondaryProgressShadowColor)) {
      this.secondaryProgressShadowColor =
        obtainColor(attributes, secondaryProgressShadowColor)
    }

    // Unlike the colors, these floats are read without a guard, so with no attributes the bar
    // shows 30 of 100 and no secondary progress.
    totalValue = obtainFloat(attributes, R.styleable.CommonSeekbarLineView_totalValue, 100f)
    primaryProgressValue =
      obtainFloat(attributes, R.styleable.CommonSeekbarLineView_primaryProgressValue, 30f)
    secondaryProgressValue =
      obtainFloat(attributes, R.styleable.CommonSeekbarLineView_secondaryProgressValue, 0f)

    roundedProgress =
      attributes.getBoolean(R.styleable.CommonSeekbarLineView_roundedProgress, false)
    secondaryOverPrimary =
      attributes.getBoolean(
        R.styleable.CommonSeekbarLineView_secondaryProgressOverPrimaryProgress,
        false
      )
    hasSecondaryProgress =
      attributes.getBoolean(R.styleable.CommonSeekbarLineView_hasSecondaryProgress, false)
    drawPrimaryProgressShadow =
      attributes.getBoolean(
        R.styleable.CommonSeekbarLineView_drawPrimaryProgressShadow,
        false
      )
    drawSecondaryProgressShadow =
      attributes.getBoolean(
        R.styleable.CommonSeekbarLineView_drawSecondaryProgressShadow,
        false
      )
    drawBgShadow =
      attributes.getBoolean(R.styleable.CommonSeekbarLineView_drawBgShadow, false)

    val progressSizeId = R.styleable.CommonSeekbarLineView_primaryProgressSize
    if (attributes.hasValue(progressSizeId)) {
      // Sizes are also guarded by hasValue, so an absent size stays 0 rather than taking the 5f or
      // 7f default.
      primaryProgressSize = obtainDimension(attributes, progressSizeId, 5f)
    }
    val secondaryProgressSizeId = R.styleable.CommonSeekbarLineView_secondaryProgressSize
    if (attributes.hasValue(secondaryProgressSizeId)) {
      secondaryProgressSize = obtainDimension(attributes, secondaryProgressSizeId, 5f)
    }
    val bgProgressSizeId = R.styleable.CommonSeekbarLineView_bgSize
    if (attributes.hasValue(bgProgressSizeId)) {
      bgSize = obtainDimension(attributes, bgProgressSizeId, 5f)
    }
    val bgShadowProgressSizeId =
      R.styleable.CommonSeekbarLineView_bgShadowSize
    if (attributes.hasValue(bgShadowProgressSizeId)) {
      bgShadowSize = obtainDimension(attributes, bgShadowProgressSizeId, 5f)
    }
    val primaryProgressShadowSizeId =
      R.styleable.CommonSeekbarLineView_primaryProgressShadowSize
    if (attributes.hasValue(primaryProgressShadowSizeId)) {
      primaryProgressShadowSize =
        obtainDimension(attributes, primaryProgressShadowSizeId, 5f)
    }
    val secondaryProgressShadowSizeId =
      R.styleable.CommonSeekbarLineView_secondaryProgressShadowSize
    if (attributes.hasValue(secondaryProgressShadowSizeId)) {
      secondaryProgressShadowSize =
        obtainDimension(attributes, secondaryProgressShadowSizeId, 5f)
    }
    val primaryProgressShadowTranslationYId =
      R.styleable.CommonSeekbarLineView_primaryProgressShadowTranslationY
    if (attributes.hasValue(primaryProgressShadowTranslationYId)) {
      primaryProgressShadowTranslationY =
        obtainDimension(attributes, primaryProgressShadowTranslationYId, 7f)
    }
    val secondaryProgressShadowTranslationYId =
      R.styleable.CommonSeekbarLineView_secondaryProgressShadowTranslationY
    if (attributes.hasValue(secondaryProgressShadowTranslationYId)) {
      secondaryProgressShadowTranslationY =
        obtainDimension(attributes, secondaryProgressShadowTranslationYId, 7f)
    }
    val bgShadowTranslationYId =
      R.styleable.CommonSeekbarLineView_bgShadowTranslationY
    if (attributes.hasValue(bgShadowTranslationYId)) {
      bgShadowTranslationY =
        obtainDimension(attributes, bgShadowTranslationYId, 7f)
    }

    // Recycled only after every attribute has been read; the array must not be used after this.
    attributes.recycle()

    // Example: bgSize 10, primary 6 and secondary 8 give halves of 5, 3 and 4, so largestSize is 5
    // and the track runs from x = 5 to width - 5.
    this.largestSize =
      findLargestSize(bgSize / 2f, primaryProgressSize / 2f, secondaryProgressSize / 2f)
    // The corner radius for rounded bars is taken as the pixel size of a shared dimension
    // resource.
    this.radius =
      getContext().getResources().getDimensionPixelSize(R.dimen.common_font_extra_extra_small)
        .toFloat()
    log(
      "bgColor: " + bgColor
          + ", primaryProgressColor: " + primaryProgressColor
          + ", secondaryProgressColor: " + this.secondaryProgressColor
          + ", bgShadowColor: " + this.bgShadowColor
          + ", primaryProgressShadowColor: " + this.primaryProgressShadowColor
          + ", secondaryProgressShadowColor: " + this.secondaryProgressShadowColor
          + ", roundedProgress: " + roundedProgress
          + ", secondaryOverPrimary: " + secondaryOverPrimary
          + ", hasSecondaryProgress: " + hasSecondaryProgress
          + ", drawPrimaryProgressShadow: " + drawPrimaryProgressShadow
          + ", drawSecondaryProgressShadow: " + drawSecondaryProgressShadow
          + ", drawBgShadow: " + drawBgShadow
          + ", primaryProgressSize: " + primaryProgressSize
          + ", secondaryProgressSize: " + secondaryProgressSize
          + ", bgSize: " + bgSize
          + ", primaryProgressShadowSize: " + primaryProgressShadowSize
          + ", secondaryProgressShadowSize: " + secondaryProgressShadowSize
          + ", bgShadowSize: " + bgShadowSize
          + ", primaryProgressShadowTranslationY: " + primaryProgressShadowTranslationY
          + ", secondaryProgressShadowTranslationY: " + secondaryProgressShadowTranslationY
          + ", bgShadowTranslationY: " + bgShadowTranslationY
          + ", largestSize: " + largestSize
          + ", radius: " + radius
    )
    // Must run last, because initData copies the colors and shadow settings read above into the
    // new paints.
    initData()
  }

  /**
   * Starts at 0, so no arguments, or only negative sizes, give 0.
   */
  private fun findLargestSize(vararg sizes: Float): Float {
    var largestSize = 0f
    for (size in sizes) {
      if (size > largestSize) {
        largestSize = size
      }
    }
    return largestSize
  }

  private fun obtainFloat(
    attributes: TypedArray,
    floatId: Int,
    defValue: Float
  ): Float {
    return attributes.getFloat(floatId, defValue)
  }

  private fun obtainColor(attributes: TypedArray, colorId: Int): Int {
    return attributes.getColor(colorId, Color.WHITE)
  }

  private fun obtainDimension(
    attributes: TypedArray,
    dimenId: Int,
    defDimen: Float
  ): Float {
    return attributes.getDimension(dimenId, defDimen)
  }

  private fun initData() {
    paintBg = Paint(Paint.ANTI_ALIAS_FLAG)
    paintPrimary = Paint(Paint.ANTI_ALIAS_FLAG)
    paintSecondary = Paint(Paint.ANTI_ALIAS_FLAG)
    paintBg!!.setStyle(Paint.Style.FILL)
    paintPrimary!!.setStyle(Paint.Style.FILL)
    paintSecondary!!.setStyle(Paint.Style.FILL)
    setStrokes()
    setColors()
    setRoundedProgress()
    setShadowColors()
  }

  /**
   * Reapplies every shadow from the current fields. A disabled shadow is cleared with a zero
   * radius, zero offsets and a transparent color. The primary blur radius is half its configured
   * size, while the background and secondary use the full size.
   */
  private fun setShadowColors() {
    if (drawBgShadow) {
      paintBg!!.setShadowLayer(bgShadowSize, 0f, bgShadowTranslationY, bgShadowColor)
      // On hardware-accelerated canvases before API 28, shadow layers on shapes render only in
      // software, hence the software layer. Each enabled shadow passes its own paint, so the last
      // enabled one becomes the layer paint. Nothing here sets the layer type back when shadows
      // are turned off.
      setLayerType(LAYER_TYPE_SOFTWARE, paintBg);
    } else {
      paintBg!!.setShadowLayer(0f, 0f, 0f, 0)
    }
    if (drawPrimaryProgressShadow) {
      paintPrimary!!.setShadowLayer(
        (primaryProgressShadowSize / 2f),
        0f,
        primaryProgressShadowTranslationY,
        primaryProgressShadowColor
      )
      setLayerType(LAYER_TYPE_SOFTWARE, paintPrimary);
    } else {
      paintPrimary!!.setShadowLayer(0f, 0f, 0f, 0)
    }
    if (drawSecondaryProgressShadow) {
      paintSecondary!!.setShadowLayer(
        secondaryProgressShadowSize,
        0f,
        secondaryProgressShadowTranslationY,
        secondaryProgressShadowColor
      )
      setLayerType(LAYER_TYPE_SOFTWARE, paintSecondary)
    } else {
      paintSecondary!!.setShadowLayer(0f, 0f, 0f, 0)
    }
  }

  private fun setRoundedProgress() {
  }

  private fun setStrokes() {
  }

  private fun setColors() {
    paintBg!!.setColor(bgColor)
    paintPrimary!!.setColor(primaryProgressColor)
    paintSecondary!!.setColor(secondaryProgressColor)
  }


  /**
   * Uses the spec sizes for any mode, so wrap_content takes the whole space offered.
   */
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    this.setMeasuredDimension(
      MeasureSpec.getSize(widthMeasureSpec),
      MeasureSpec.getSize(heightMeasureSpec)
    )
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)

    val height = this.getMeasuredHeight().toFloat()
    val width = this.getMeasuredWidth().toFloat()

    log("Draw, width " + width + ", height: " + height)

    log("Draw bg progress")
    // The track is drawn first so the bars paint over it, and it is inset by largestSize on both
    // sides.
    drawLine(
      canvas,
      this.largestSize + 0f,
      calculateStartY(height, this.bgSize),
      width - this.largestSize,
      calculateEndY(height, this.bgSize),
      paintBg
    )

    // Drawn before the primary bar, so the primary covers any overlap. The secondary bar runs from
    // its own value to the track's right end, not from the left: width 200, total 100, secondary
    // 50 and largestSize 5 give x from 100 to 195.
    if (hasSecondaryProgress && !secondaryOverPrimary) {
      log("Draw secondary progress")
      drawLine(
        canvas,
        calculateWidth(width, totalValue, secondaryProgressValue),
        calculateStartY(height, secondaryProgressSize),
        width - this.largestSize,
        calculateEndY(height, secondaryProgressSize),
        paintSecondary
      )
    }
    log("Draw primary progress")

    // The primary bar starts at the inset and ends at its value's x: width 200, total 100 and
    // primary 30 end it at 60. Vertically, height 40 and size 6 give y from 17 to 23.
    drawLine(
      canvas,
      this.largestSize + 0f,
      calculateStartY(height, primaryProgressSize),
      calculateWidth(width, totalValue, primaryProgressValue),
      calculateEndY(height, primaryProgressSize),
      paintPrimary
    )
    // The same rectangle as the earlier secondary branch, but drawn after the primary so it covers
    // it.
    if (hasSecondaryProgress && secondaryOverPrimary) {
      log("Draw secondary progress")
      drawLine(
        canvas,
        calculateWidth(width, totalValue, secondaryProgressValue),
        calculateStartY(height, secondaryProgressSize),
        width - this.largestSize,
        calculateEndY(height, secondaryProgressSize),
        paintSecondary
      )
    }
  }

  private fun drawLine(
    canvas: Canvas, startX: Float, startY: Float, endX: Float,
    endY: Float, paint: Paint?
  ) {
    // Throws NullPointerException when the paints were never created, as in edit mode. Past this
    // line the smart cast lets paint be used as non-null.
    paint!!
    log(
      "drawLine, startX: " + startX + ", startY: " + startY + ", endY: " + endX
          + ", endY: " + endY + ", stroke " + paint.getStrokeWidth()
    )

    val dest = RectF(startX, startY, endX, endY)
    if (roundedProgress) {
      canvas.drawRoundRect(dest, radius, radius, paint)
    } else {
      canvas.drawRect(dest, paint)
    }
  }

  /**
   * Maps a value onto the full width, not the inset track. When the value equals total the result
   * equals width, and it is pulled back to width - largestSize so the bar ends flush with the
   * track. Float math means a total of 0 gives infinity, or NaN when current is also 0, rather
   * than an exception.
   */
  private fun calculateWidth(width: Float, total: Float, current: Float): Float {
    val result = width * current / total
    log("calculateWidth, width: " + width + ", total: " + total + ", current: " + current + ", result: " + result)
    return if (width == result) width - this.largestSize else result
  }

  private fun calculateEndY(height: Float, size: Float): Float {
    return height / 2f + size / 2f
  }

  /**
   * Centers a band of the given thickness at mid-height; calculateEndY gives the matching lower
   * edge.
   */
  private fun calculateStartY(height: Float, size: Float): Float {
    return height / 2f - size / 2f
  }

  /**
   * Value changes only need invalidate, since onDraw recomputes every position from the fields.
   */
  fun setTotal(total: Float) {
    this.totalValue = total
    invalidate()
  }

  /**
   * Replaces the primary color but keeps the previous primary shadow color.
   */
  fun setPrimaryProgressWithTotal(
    totalValue: Float,
    primaryProgressValue: Float,
    progressColor: Int
  ) {
    this.totalValue = totalValue
    this.primaryProgressValue = primaryProgressValue
    this.primaryProgressColor = progressColor
    reinitColorAndRedraw()
  }

  fun setPrimaryProgressValue(primaryProgressValue: Float) {
    this.primaryProgressValue = primaryProgressValue
    invalidate()
  }

  fun setSecondaryProgressValue(secondaryProgressValue: Float) {
    this.secondaryProgressValue = secondaryProgressValue
    invalidate()
  }

  /**
   * Uses the same color for the track and its shadow.
   */
  fun setBgProgressColor(color: Int) {
    this.bgColor = color
    this.bgShadowColor = color
    reinitColorAndRedraw()
  }

  fun setPrimaryProgressColor(color: Int, shadowColor: Int) {
    this.primaryProgressColor = color
    this.primaryProgressShadowColor = shadowColor
    reinitColorAndRedraw()
  }

  fun setSecondaryProgressColor(color: Int, shadowColor: Int) {
    this.secondaryProgressColor = color
    this.secondaryProgressShadowColor = shadowColor
    reinitColorAndRedraw()
  }

  /**
   * Needed after color changes, because onDraw reads colors and shadows from the paints rather
   * than the fields. Throws NullPointerException if init returned early in edit mode.
   */
  fun reinitColorAndRedraw() {
    setColors()
    setShadowColors()
    invalidate()
  }

  private fun log(message: String) {
  }
}
