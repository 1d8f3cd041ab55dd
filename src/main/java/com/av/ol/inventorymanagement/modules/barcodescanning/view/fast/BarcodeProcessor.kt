package com.av.ol.inventorymanagement.modules.barcodescanning.view.fast

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer

/**
 * Decodes barcodes in camera frames with ZXing. [barcodeFormats] holds the accepted formats as
 * single-bit flags (see [Barcode]); an empty list or 0 accepts them all. The first barcode found
 * is marked on the overlay, the workflow goes to [WorkflowState.Detected] and the barcode is
 * published; after that this processor ignores frames until it is replaced.
 */
class BarcodeProcessor(
    private val graphicOverlay: GraphicOverlay,
    private val workflowModel: WorkflowModel,
    barcodeFormats: ArrayList<Int>
) {

    private val reader = MultiFormatReader().apply {
        setHints(
            mapOf(
                DecodeHintType.POSSIBLE_FORMATS to toZxingFormats(barcodeFormats),
                DecodeHintType.TRY_HARDER to true
            )
        )
    }
    private val mainHandler = Handler(Looper.getMainLooper())

    @Volatile
    private var isStopped = false

    /**
     * Called on the camera's worker thread with an NV21 frame. Its first width*height bytes are
     * the luminance plane, which is turned by [rotationDegrees] to the frame as shown.
     */
    fun process(data: ByteArray, width: Int, height: Int, rotationDegrees: Int) {
        if (isStopped) return
        val (luminance, frameWidth, frameHeight) = rotateLuminance(data, width, height, rotationDegrees)
        val result: Result = try {
            reader.decodeWithState(
                BinaryBitmap(
                    HybridBinarizer(
                        PlanarYUVLuminanceSource(luminance, frameWidth, frameHeight, 0, 0, frameWidth, frameHeight, false)
                    )
                )
            )
        } catch (e: ReaderException) {
            return
        } finally {
            reader.reset()
        }
        val barcode = Barcode(result.text, toFormatFlag(result.barcodeFormat))
        val points = result.resultPoints?.filterNotNull()?.map { floatArrayOf(it.x, it.y) } ?: emptyList()
        mainHandler.post {
            if (isStopped) return@post
            isStopped = true
            graphicOverlay.clear()
            if (points.isNotEmpty()) graphicOverlay.add(BarcodeGraphic(graphicOverlay, points))
            workflowModel.setWorkflowState(WorkflowState.Detected)
            workflowModel.detectedBarcode.setValue(barcode)
        }
    }

    fun stop() {
        isStopped = true
    }

    /**
     * Marks the points ZXing found the barcode at (e.g. the ends of a 1D code's scan line).
     */
    private class BarcodeGraphic(overlay: GraphicOverlay, private val points: List<FloatArray>) :
        GraphicOverlay.Graphic(overlay) {

        private val paint = Paint().apply {
            color = Color.GREEN
            style = Paint.Style.STROKE
            strokeWidth = 8f
        }

        override fun draw(canvas: Canvas) {
            val xs = points.map { overlay.translateX(it[0]) }
            val ys = points.map { overlay.translateY(it[1]) }
            canvas.drawRect(xs.min() - 16f, ys.min() - 16f, xs.max() + 16f, ys.max() + 16f, paint)
        }
    }

    companion object {

        private val FORMAT_FLAGS = linkedMapOf(
            1 to BarcodeFormat.CODE_128,
            2 to BarcodeFormat.CODE_39,
            4 to BarcodeFormat.CODE_93,
            8 to BarcodeFormat.CODABAR,
            16 to BarcodeFormat.DATA_MATRIX,
            32 to BarcodeFormat.EAN_13,
            64 to BarcodeFormat.EAN_8,
            128 to BarcodeFormat.ITF,
            256 to BarcodeFormat.QR_CODE,
            512 to BarcodeFormat.UPC_A,
            1024 to BarcodeFormat.UPC_E,
            2048 to BarcodeFormat.PDF_417,
            4096 to BarcodeFormat.AZTEC
        )

        private fun toZxingFormats(flags: List<Int>): List<BarcodeFormat> {
            if (flags.isEmpty() || flags.contains(0)) return FORMAT_FLAGS.values.toList()
            return flags.mapNotNull { FORMAT_FLAGS[it] }.ifEmpty { FORMAT_FLAGS.values.toList() }
        }

        private fun toFormatFlag(format: BarcodeFormat): Int =
            FORMAT_FLAGS.entries.firstOrNull { it.value == format }?.key ?: -1

        /**
         * The luminance plane turned clockwise by 0, 90, 180 or 270 degrees, with its new width
         * and height.
         */
        private fun rotateLuminance(data: ByteArray, width: Int, height: Int, rotationDegrees: Int): Triple<ByteArray, Int, Int> {
            val size = width * height
            return when (rotationDegrees) {
                90 -> {
                    val out = ByteArray(size)
                    for (y in 0 until height) for (x in 0 until width) out[x * height + (height - 1 - y)] = data[y * width + x]
                    Triple(out, height, width)
                }
                180 -> {
                    val out = ByteArray(size)
                    for (i in 0 until size) out[size - 1 - i] = data[i]
                    Triple(out, width, height)
                }
                270 -> {
                    val out = ByteArray(size)
                    for (y in 0 until height) for (x in 0 until width) out[(width - 1 - x) * height + y] = data[y * width + x]
                    Triple(out, height, width)
                }
                else -> Triple(data, width, height)
            }
        }
    }
}
