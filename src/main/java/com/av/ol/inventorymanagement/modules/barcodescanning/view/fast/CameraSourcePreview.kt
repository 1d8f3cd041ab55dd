/*
 * Lays out a camera preview so the frame, in its shown orientation, covers the whole view and
 * stays centred, cropping whatever overflows, while the overlay child is sized to the full view.
 * Starting is deferred until a start has been requested and the surface exists; whichever of the
 * two comes last triggers the camera start, which then relayouts the view and gives the overlay
 * the frame size it uses to map coordinates.
 */
package com.av.ol.inventorymanagement.modules.barcodescanning.view.fast

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.FrameLayout
import java.io.IOException
import timber.log.Timber

/**
 * Shows the camera preview of a [CameraSource] on a surface that fills the view (cropped to keep
 * the frame's shape), with the [GraphicOverlay] child of the layout drawn above it. The camera
 * starts once both a start was asked for and the surface exists.
 */
class CameraSourcePreview(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val surfaceView: SurfaceView = SurfaceView(context).apply {
        holder.addCallback(SurfaceCallback())
    }
    /**
     * Set in onFinishInflate; if the layout holds several overlays, the last one found is used.
     */
    private var graphicOverlay: GraphicOverlay? = null
    private var startRequested = false
    private var surfaceAvailable = false
    private var cameraSource: CameraSource? = null

    init {
        // Index 0 places the surface below the overlay and any other children, so they draw on top
        // of the preview.
        addView(surfaceView, 0)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        for (i in 0 until childCount) {
            (getChildAt(i) as? GraphicOverlay)?.let { graphicOverlay = it }
        }
    }

    @Throws(IOException::class)
    fun start(cameraSource: CameraSource?) {
        this.cameraSource = cameraSource
        startRequested = true
        startIfReady()
    }

    /**
     * Only stops the camera, which can start again; it does not release the source or its
     * processor.
     */
    fun stop() {
        cameraSource?.let {
            it.stop()
            cameraSource = null
            startRequested = false
        }
    }

    @Throws(IOException::class)
    private fun startIfReady() {
        if (startRequested && surfaceAvailable) {
            cameraSource?.let { source ->
                source.start(surfaceView.holder)
                // The preview size is only known after the camera opens, so this new layout pass
                // lets onLayout size the surface to it.
                requestLayout()
                graphicOverlay?.let {
                    it.setCameraInfo(source)
                    it.clear()
                }
            }
            startRequested = false
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val layoutWidth = right - left
        val layoutHeight = bottom - top
        for (i in 0 until childCount) {
            getChildAt(i).layout(0, 0, layoutWidth, layoutHeight)
        }
        // Until a camera has started, every child simply fills the view.
        val source = cameraSource ?: return
        val size = source.previewSize ?: return
        // The frame as shown: a rotated frame swaps its sides. Scale it to cover the view, centred.
        val rotated = source.rotationDegrees % 180 != 0
        val frameWidth = if (rotated) size.height else size.width
        val frameHeight = if (rotated) size.width else size.height
        if (layoutWidth == 0 || layoutHeight == 0 || frameWidth == 0 || frameHeight == 0) return
        // For a 1280x720 frame turned to 720x1280 in a 1080x1800 view, the scale is max(1.5,
        // 1.40625) = 1.5, giving 1080x1920 at offsetY -60, which crops 60 pixels off the top and
        // bottom; the overlay uses the same scale and centring.
        val scale = maxOf(layoutWidth.toFloat() / frameWidth, layoutHeight.toFloat() / frameHeight)
        val childWidth = (frameWidth * scale).toInt()
        val childHeight = (frameHeight * scale).toInt()
        val offsetX = (layoutWidth - childWidth) / 2
        val offsetY = (layoutHeight - childHeight) / 2
        surfaceView.layout(offsetX, offsetY, offsetX + childWidth, offsetY + childHeight)
    }

    private inner class SurfaceCallback : SurfaceHolder.Callback {
        override fun surfaceCreated(surface: SurfaceHolder) {
            surfaceAvailable = true
            try {
                startIfReady()
            } catch (e: IOException) {
                Timber.e(e, "Could not start camera source.")
            }
        }

        override fun surfaceDestroyed(surface: SurfaceHolder) {
            // The camera keeps running here; only a later start waits for a new surface.
            surfaceAvailable = false
        }

        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}
    }
}
