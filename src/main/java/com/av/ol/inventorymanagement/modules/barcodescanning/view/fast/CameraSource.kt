/*
 * Runs one back camera through the platform camera API and feeds its preview frames to the current
 * BarcodeProcessor on a dedicated worker thread. start opens and configures the camera, registers
 * four reusable frame buffers and starts the worker; stop ends the worker before it frees the
 * camera, and release also stops and drops the processor. Frames pass from the camera callback
 * through FrameProcessingRunnable, which keeps at most one pending frame and returns every buffer
 * it finishes with to the camera. previewSize and rotationDegrees are set while the camera opens,
 * and the preview view and overlay read them to lay out and scale what they draw.
 */
@file:Suppress("DEPRECATION")

package com.av.ol.inventorymanagement.modules.barcodescanning.view.fast

import android.content.Context
import android.graphics.ImageFormat
import android.hardware.Camera
import android.util.Size
import android.view.Surface
import android.view.SurfaceHolder
import android.view.WindowManager
import java.io.IOException
import kotlin.math.abs
import timber.log.Timber

/**
 * Runs the back camera through the platform camera API and hands its preview frames (NV21) to the
 * frame processor on a worker thread. A frame that arrives while the previous one is still being
 * processed replaces the pending one, so the processor always gets the newest frame.
 *
 * Flash mode types: 1 off, 2 on, 3 torch, 4 auto, 5 red-eye.
 */
class CameraSource(
    private val graphicOverlay: GraphicOverlay,
    private var flashModeType: Int,
    private val listener: CameraSourceListener
) {

    /**
     * Taken from the overlay so the display rotation can be read from the window manager.
     */
    private val context: Context = graphicOverlay.context
    /**
     * Non-null only between a successful start and the next stop.
     */
    private var camera: Camera? = null

    /** Clockwise rotation of the frames as the preview shows them. */
    var rotationDegrees: Int = 0
        private set

    /**
     * Set while the camera opens, before its preview starts; read by the worker thread and by the
     * preview layout.
     */
    var previewSize: Size? = null
        private set

    /**
     * Guards frameProcessor and is held for a whole process call, so replacing or dropping the
     * processor waits for the frame in progress to finish.
     */
    private val processorLock = Any()
    private var frameProcessor: BarcodeProcessor? = null

    private var processingThread: Thread? = null
    /**
     * A single runnable is reused across start and stop cycles, so its state survives between
     * runs.
     */
    private val processingRunnable = FrameProcessingRunnable()

    /**
     * Opens the camera and starts its preview on the given surface. Does nothing when it already
     * runs.
     */
    @Synchronized
    @Throws(IOException::class)
    fun start(surfaceHolder: SurfaceHolder) {
        // If the setup below throws, the assignment never happens, so camera stays null and a
        // later start can try again.
        if (camera != null) return
        camera = createCamera().apply {
            try {
                setPreviewDisplay(surfaceHolder)
                startPreview()
            } catch (e: Exception) {
                this.release()
                throw e
            }
        }
        processingThread = Thread(processingRunnable, "CameraSourceFrames").apply {
            // Turned back on before the thread starts, because a previous stop left it off.
            processingRunnable.setActive(true)
            start()
        }
        listener.onStarted()
    }

    /**
     * Stops the preview and frees the camera; start can open it again.
     */
    @Synchronized
    fun stop() {
        // Wakes the worker; once its current frame is done it sees the flag and leaves its loop.
        processingRunnable.setActive(false)
        processingThread?.let {
            try {
                // Waits for the worker to exit, so it no longer runs the processor while the
                // camera is torn down.
                it.join()
            } catch (e: InterruptedException) {
                Timber.d("Frame processing thread interrupted on stop.")
            }
        }
        processingThread = null
        camera?.let {
            it.stopPreview()
            it.setPreviewCallbackWithBuffer(null)
            try {
                it.setPreviewDisplay(null)
            } catch (e: Exception) {
                Timber.e(e, "Failed to clear camera preview")
            }
            it.release()
        }
        camera = null
    }

    /**
     * Stops the camera and the frame processor for good.
     */
    fun release() {
        graphicOverlay.clear()
        stop()
        synchronized(processorLock) {
            frameProcessor?.stop()
            frameProcessor = null
        }
    }

    fun setFrameProcessor(processor: BarcodeProcessor) {
        graphicOverlay.clear()
        synchronized(processorLock) {
            frameProcessor?.stop()
            frameProcessor = processor
        }
    }

    /**
     * True when the open camera has a flash unit (it reports a flash mode besides "off").
     */
    fun canApplyFlash(): Boolean {
        // Returns false when no camera is open or the camera lists no flash modes.
        val modes = camera?.parameters?.supportedFlashModes ?: return false
        return modes.any { it != Camera.Parameters.FLASH_MODE_OFF }
    }

    /**
     * The type is always stored; with no open camera it takes effect only when createCamera
     * applies it on the next start.
     */
    fun updateFlashMode(flashModeType: Int) {
        this.flashModeType = flashModeType
        camera?.let {
            val parameters = it.parameters
            applyFlashMode(parameters)
            it.parameters = parameters
        }
    }

    fun updateFlashModeByType(flashModeType: Int) = updateFlashMode(flashModeType)

    private fun applyFlashMode(parameters: Camera.Parameters) {
        val mode = when (flashModeType) {
            2 -> Camera.Parameters.FLASH_MODE_ON
            3 -> Camera.Parameters.FLASH_MODE_TORCH
            4 -> Camera.Parameters.FLASH_MODE_AUTO
            5 -> Camera.Parameters.FLASH_MODE_RED_EYE
            else -> Camera.Parameters.FLASH_MODE_OFF
        }
        // A mode the camera does not list leaves the current flash mode unchanged; for example,
        // type 3 on a camera without torch support keeps its previous mode.
        if (parameters.supportedFlashModes?.contains(mode) == true) {
            parameters.flashMode = mode
        }
    }

    @Throws(IOException::class)
    private fun createCamera(): Camera {
        val cameraInfo = Camera.CameraInfo()
        var cameraId = -1
        // Takes the first camera that faces back and ignores any others.
        for (i in 0 until Camera.getNumberOfCameras()) {
            Camera.getCameraInfo(i, cameraInfo)
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                cameraId = i
                break
            }
        }
        if (cameraId == -1) throw IOException("Could not find a back camera.")
        val camera = Camera.open(cameraId) ?: throw IOException("Could not open the camera.")
        val parameters = camera.parameters

        val size = selectPreviewSize(parameters) ?: throw IOException("Could not find a suitable preview size.")
        previewSize = Size(size.width, size.height)
        parameters.setPreviewSize(size.width, size.height)
        parameters.previewFormat = ImageFormat.NV21

        setRotation(camera, parameters, cameraInfo)

        val focusModes = parameters.supportedFocusModes
        // Prefers continuous focus, then auto focus, and otherwise keeps the camera's default
        // focus mode.
        if (focusModes?.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE) == true) {
            parameters.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
        } else if (focusModes?.contains(Camera.Parameters.FOCUS_MODE_AUTO) == true) {
            parameters.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
        }
        applyFlashMode(parameters)
        camera.parameters = parameters

        camera.setPreviewCallbackWithBuffer { data, _ -> processingRunnable.setNextFrame(data) }
        // One buffer being processed, one pending and two for the camera to fill.
        val bufferSize = size.width * size.height * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8 + 1
        repeat(4) { camera.addCallbackBuffer(ByteArray(bufferSize)) }
        return camera
    }

    /**
     * The supported size closest to 1280x720 in area, among sizes with a 16:9 or 4:3 shape if any.
     */
    private fun selectPreviewSize(parameters: Camera.Parameters): Camera.Size? {
        // Falls back to the camera's current preview size when it lists no sizes.
        val sizes = parameters.supportedPreviewSizes ?: return parameters.previewSize
        if (sizes.isEmpty()) return parameters.previewSize
        // With 1920x1080 and 1280x960 on offer, the differences from 921,600 are 1,152,000 and
        // 307,200, so 1280x960 is chosen.
        return sizes.minByOrNull { abs(it.width * it.height - TARGET_PREVIEW_AREA) }
    }

    private fun setRotation(camera: Camera, parameters: Camera.Parameters, cameraInfo: Camera.CameraInfo) {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val degrees = when (windowManager.defaultDisplay.rotation) {
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
        // For a back camera mounted at 90 degrees, a display at rotation 0 gives 90, while a
        // display turned to 90 gives 0; adding 360 keeps the value from going negative before the
        // modulo.
        val angle = (cameraInfo.orientation - degrees + 360) % 360
        rotationDegrees = angle
        camera.setDisplayOrientation(angle)
        parameters.setRotation(angle)
    }

    /**
     * Takes frames from the camera callback and runs the frame processor on them, one at a time.
     */
    private inner class FrameProcessingRunnable : Runnable {

        /**
         * Guards active and pendingFrameData, and wakes the worker when either one changes.
         */
        private val lock = Object()
        private var active = true
        private var pendingFrameData: ByteArray? = null

        fun setActive(active: Boolean) {
            synchronized(lock) {
                this.active = active
                lock.notifyAll()
            }
        }

        fun setNextFrame(data: ByteArray) {
            synchronized(lock) {
                // The pending frame that gets replaced is handed back to the camera right away, so
                // the camera keeps free buffers to fill instead of dropping frames.
                pendingFrameData?.let { camera?.addCallbackBuffer(it) }
                pendingFrameData = data
                lock.notifyAll()
            }
        }

        override fun run() {
            while (true) {
                val data: ByteArray
                synchronized(lock) {
                    while (active && pendingFrameData == null) {
                        try {
                            lock.wait()
                        } catch (e: InterruptedException) {
                            return
                        }
                    }
                    // Once stopped, the worker returns even if a frame is still pending.
                    if (!active) return
                    data = pendingFrameData!!
                    pendingFrameData = null
                }
                try {
                    val size = previewSize
                    synchronized(processorLock) {
                        if (size != null) {
                            frameProcessor?.process(data, size.width, size.height, rotationDegrees)
                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e, "Exception thrown from the frame processor")
                } finally {
                    // The buffer goes back to the camera even when processing throws, so the pool
                    // of four never shrinks.
                    camera?.addCallbackBuffer(data)
                }
            }
        }
    }

    companion object {
        /**
         * 921,600 pixels, the area that preview sizes are compared against.
         */
        private const val TARGET_PREVIEW_AREA = 1280 * 720
    }
}
