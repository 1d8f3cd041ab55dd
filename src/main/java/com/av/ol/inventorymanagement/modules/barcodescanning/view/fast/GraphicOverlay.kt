package com.av.ol.inventorymanagement.modules.barcodescanning.view.fast

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

/**
 * Drawn over the camera preview. Graphics give their positions in camera frame coordinates (as the
 * frame is shown, after rotation); the overlay scales them to the view.
 */
class GraphicOverlay(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val lock = Any()
    private val graphics = ArrayList<Graphic>()
    private var frameWidth = 0
    private var frameHeight = 0

    abstract class Graphic(protected val overlay: GraphicOverlay) {
        abstract fun draw(canvas: Canvas)
    }

    /**
     * Frame size as shown in the preview: a frame rotated by 90 or 270 degrees swaps its sides.
     */
    fun setCameraInfo(cameraSource: CameraSource) {
        val size = cameraSource.previewSize ?: return
        val rotated = cameraSource.rotationDegrees % 180 != 0
        synchronized(lock) {
            frameWidth = if (rotated) size.height else size.width
            frameHeight = if (rotated) size.width else size.height
        }
        postInvalidate()
    }

    fun translateX(x: Float): Float =
        if (frameWidth > 0 && frameHeight > 0) x * scale() + (width - frameWidth * scale()) / 2 else x

    fun translateY(y: Float): Float =
        if (frameWidth > 0 && frameHeight > 0) y * scale() + (height - frameHeight * scale()) / 2 else y

    private fun scale(): Float = maxOf(width.toFloat() / frameWidth, height.toFloat() / frameHeight)

    fun clear() {
        synchronized(lock) { graphics.clear() }
        postInvalidate()
    }

    fun add(graphic: Graphic) {
        synchronized(lock) { graphics.add(graphic) }
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        synchronized(lock) {
            graphics.forEach { it.draw(canvas) }
        }
    }
}
