/*
 * Builds a ZPL label for Zebra printers by appending commands to one StringBuilder, while a
 * vertical cursor, originY, moves down the label row by row. Text, images, separator lines and
 * barcodes are placed at fixed X positions: the origin, indented item columns, half the width or
 * the full width. Each placement raises lastLargestTextSize to the tallest element in the current
 * row, and increaseOriginY then moves the cursor down by that height plus 10 dots and resets it.
 * The cursor and row height are mutable and every method shares them, so the order of calls
 * decides the layout. ^XA and ^XZ are written only when a caller asks for them with
 * appendStartLabel and appendEndLabel.
 */
package com.av.ol.inventorymanagement.modules.labelprinter.models

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.av.ol.common.modules.printers.general.models.holders.PrintImageHolder
import com.av.ol.common.modules.printers.general.models.holders.PrintStyle
import com.av.ol.common.modules.printers.general.models.holders.ZebraZPLConverter
import com.av.ol.common.utils.CommonAnnotationUtils
import com.av.ol.common.utils.CommonBitmapUtils
import com.av.ol.common.utils.CommonStringUtils
import com.av.ol.inventorymanagement.models.holders.LabelPrinterConfiguration
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.qrcode.encoder.Encoder

/**
 * Helper class to build text for printing on Zebra printers.
 *
 */
class ZebraPrintHolder(configuration: LabelPrinterConfiguration) {

    /**
     * Height in dots of the tallest element in the current row. Advances reset it to a floor of 30
     * or 15 rather than 0, so a row of size 20 text after a reset to 30 still moves the cursor 40
     * dots.
     */
    private var lastLargestTextSize: Int = 30
    private val originX = configuration.getOffsetOriginXOrDefault()
    /**
     * This is a var because every row advance adds to it, while originX and maxWidth stay fixed
     * for the life of the holder.
     */
    private var originY = configuration.getOffsetOriginYOrDefault()
    private val maxWidth = configuration.getMaximumWidthPxOrDefault()
    /**
     * Accumulated ZPL. It is only appended to, never cleared, and is read back through text.
     */
    private val labelText = StringBuilder()

    private fun append(text: String?): ZebraPrintHolder {
        val textToAppend = if (CommonStringUtils.isEmpty(text)) "" else text
        labelText.append(textToAppend)
        return this
    }

    private fun append(value: Int): ZebraPrintHolder {
        labelText.append(value)
        return this
    }

    private fun appendTextSize(textSize: Int): ZebraPrintHolder {
        val output = textSize.toString()
        return append(output)
    }

    /**
     * getRowHeight and getTextSize run the same lookup, so the ^CF font height always equals the
     * row height used to advance.
     */
    private fun getRowHeight(size: Int): Int {
        return CommonAnnotationUtils.getPrintSizeTypeToRowHeight(size)
    }

    private fun getTextSize(size: Int): Int {
        return CommonAnnotationUtils.getPrintSizeTypeToRowHeight(size)
    }

    val text: String
        get() = labelText.toString()

    /**
     * Writes only the Y digits, which complete the "^FO<x>," prefix written by addOriginX.
     */
    fun appendOriginY(): ZebraPrintHolder {
        return append(originY)
    }

    fun appendOriginY(originY: Int): ZebraPrintHolder {
        return append(originY)
    }

    /**
     * Example: a row whose largest element is size 40 moves the cursor 40 + 10 = 50 dots, and the
     * next row starts with a floor of 30.
     */
    fun increaseOriginY() {
        originY += lastLargestTextSize + 10
        lastLargestTextSize = 30
    }

    /**
     * Uses the same advance, but the next floor is 15. Multi-line text at the start column calls
     * this between lines.
     */
    fun increaseOriginYAndReset() {
        originY += lastLargestTextSize + 10
        lastLargestTextSize = 15
    }

    /**
     * Advances by the style's row height for type and leaves lastLargestTextSize unchanged, so
     * elements already recorded in the row do not count.
     */
    fun increaseOriginY(printStyle: PrintStyle, type: String?) {
        val size = printStyle.getLabelPrintSize(type)
        originY += getRowHeight(size) + 10
    }

    fun increaseOriginY(value: Int) {
        originY += value
    }

    fun decreaseOriginY(value: Int) {
        originY -= value
    }

    /**
     * ^FH lets the field data carry hex escapes and ^FD opens the data, so the caller must append
     * the data and ^FS.
     */
    fun applyStartText(): ZebraPrintHolder {
        return append("^FH^FD")
    }

    /**
     * Produces "^FO<originX>,<originY>" from the holder's own fields.
     */
    fun addOriginXAndY(): ZebraPrintHolder {
        return this
            .addOriginX()
            .appendOriginY()
    }

    fun addOriginXAndY(originX: Int, originY: Int): ZebraPrintHolder {
        return this
            .addOriginX(originX)
            .appendOriginY(originY)
    }

    @JvmOverloads
    fun addOriginX(originX: Int = this.originX): ZebraPrintHolder {
        return append("^FO")
            .append(originX)
            .append(",")
    }

    /**
     * Returns an X value instead of appending anything: items are indented 50 dots from the origin
     * and subitems 70.
     */
    fun appendStartXForItem(): Int {
        return originX + 50
    }

    fun appendStartXForSubitem(): Int {
        return originX + 70
    }

    /**
     * Writes "^FO<maxWidth>" with no comma. Callers add ",<y>,1", and the 1 is the ^FO
     * justification parameter, which right-justifies the field at that X.
     */
    fun appendMaxXForText(): ZebraPrintHolder {
        return append("^FO")
            .append(maxWidth)
    }

    fun appendCenterXForText(): ZebraPrintHolder {
        // Example: with maxWidth 800 the field starts at X 400.
        return append("^FO")
            .append(maxWidth / 2)
    }

    fun appendMaxWidthForLine(): ZebraPrintHolder {
        // The ^FO must come before ^GB. Setting the floor to 15 makes the next increaseOriginY
        // move only 25 dots past the line.
        this.addOriginXAndY()
        this.lastLargestTextSize = 15

        return append("^GB")
            .append(maxWidth)
            .append(",1,3^FS")
    }

    fun appendStartLabel(): ZebraPrintHolder {
        return append("^XA")
    }

    fun appendEndLabel(): ZebraPrintHolder {
        return append("^XZ")
    }

    fun appendTextAtStart(
        type: String?,
        printStyle: PrintStyle,
        builder: StringBuilder
    ): ZebraPrintHolder {
        return appendTextAtStart(type, printStyle, builder.toString(), true)
    }

    fun appendTextAtStart(
        type: String?,
        printStyle: PrintStyle,
        builder: StringBuilder,
        increaseYOrigin: Boolean
    ): ZebraPrintHolder {
        return appendTextAtStart(type, printStyle, builder.toString(), increaseYOrigin)
    }

    @JvmOverloads
    fun appendTextAtStart(
        type: String?,
        printStyle: PrintStyle,
        text: String?,
        increaseYOrigin: Boolean = true
    ): ZebraPrintHolder {
        // The style's size type for the label type sets the font height, then the text is split
        // into lines and each line is placed at the cursor.
        val printSizeType = printStyle.getLabelPrintSize(type)
        val textSize = getTextSize(printSizeType)
        return appendTextAtStart(type, printStyle, text, textSize, increaseYOrigin)
    }

    fun appendSubTextAtStart(
        type: String?,
        printStyle: PrintStyle,
        text: String?,
        originX: Int,
        increaseYOrigin: Boolean
    ): ZebraPrintHolder {
        val lines = printStyle.generateMultilineTextsForLabel(type, text)
        val printSizeType = printStyle.getLabelPrintSize(type)
        val textSize = getTextSize(printSizeType)

        // Lines start at the given X and the current cursor Y.
        return appendTextAtStart(lines, textSize, originX, originY, increaseYOrigin)
    }

    fun appendTextAtStart(
        type: String?,
        printStyle: PrintStyle,
        text: String?,
        originX: Int,
        originY: Int,
        increaseYOrigin: Boolean
    ): ZebraPrintHolder {
        // The explicit originY places only the first line; later lines follow the advanced cursor.
        val lines = printStyle.generateMultilineTextsForLabel(type, text)
        val printSizeType = printStyle.getLabelPrintSize(type)
        val textSize = getTextSize(printSizeType)

        return appendTextAtStart(lines, textSize, originX, originY, increaseYOrigin)
    }

    fun appendTextAtStart(
        type: String?,
        printStyle: PrintStyle,
        builder: StringBuilder,
        textSize: Int,
        increaseYOrigin: Boolean
    ): ZebraPrintHolder {
        return appendTextAtStart(
            printStyle.generateMultilineTextsForLabel(type, builder.toString()),
            textSize,
            originX,
            originY,
            increaseYOrigin
        )
    }

    fun appendTextAtStart(
        type: String?,
        printStyle: PrintStyle,
        text: String?,
        textSize: Int,
        increaseYOrigin: Boolean
    ): ZebraPrintHolder {
        return appendTextAtStart(
            printStyle.generateMultilineTextsForLabel(type, text),
            textSize,
            originX,
            originY,
            increaseYOrigin
        )
    }

    fun appendTextAtStart(
        type: String?,
        printStyle: PrintStyle,
        builder: StringBuilder,
        textSize: Int,
        originX: Int,
        originY: Int,
        increaseYOrigin: Boolean
    ): ZebraPrintHolder {
        return appendTextAtStart(
            printStyle.generateMultilineTextsForLabel(type, builder.toString()),
            textSize,
            originX,
            originY,
            increaseYOrigin
        )
    }

    fun appendTextAtStart(text: String?, textSize: Int, increaseYOrigin: Boolean): ZebraPrintHolder {
        // Null text writes nothing and does not move the cursor. This overload does not split the
        // text into lines.
        text ?: return this
        return appendTextAtStart(text, textSize, originX, originY)
            .run {
                if (increaseYOrigin) {
                    increaseOriginY()
                }
                this
            }
    }

    fun appendTextAtStart(
        lines: ArrayList<String>,
        textSize: Int,
        originX: Int,
        originY: Int,
        increaseYOrigin: Boolean
    ): ZebraPrintHolder {
        // Example: lines "A" and "B", size 30, cursor at 100. "A" goes at Y 100, the cursor
        // advances 40 to 140 and the floor drops to 15. "B" goes at 140 and raises the row height
        // back to 30, so the cursor advances to 180. With increaseYOrigin false, every line is
        // written at the same Y.
        var lastOriginY = originY
        lines.forEach { line ->
            appendTextAtStart(line, textSize, originX, lastOriginY)
            if (increaseYOrigin) {
                increaseOriginYAndReset()
                lastOriginY = this.originY
            }
        }
        return this
    }

    @JvmOverloads
    fun appendImage(printImageHolder: PrintImageHolder?, increaseOriginY: Boolean = true): ZebraPrintHolder {
        // A missing holder, invalid data or an undecodable file leaves the label unchanged.
        if (printImageHolder == null || !printImageHolder.hasValidData()) {
            return this
        }

        val convertedImage: String
        val offsetHeight: Int

        ZebraZPLConverter().run {
            setCompressHex(true)
            setBlacknessLimitPercentage(80)
            // The labeled return leaves appendImage itself, not only the run block.
            val bitmap = BitmapFactory.decodeFile(printImageHolder.filePath!!.path) ?: return this@ZebraPrintHolder
            // With no positive size, the bitmap prints at its own size. If only one side is
            // positive, the other keeps the bitmap's own value, e.g. width 200 on a 400x300 bitmap
            // scales it to 200x300.
            if (printImageHolder.imageWidth <= 0 && printImageHolder.imageHeight <= 0) {
                offsetHeight = bitmap.height + printImageHolder.imageOffsetY
                convertedImage = convertFromImgToZebraLabel(
                    bitmap,
                    originX + printImageHolder.imageOffsetX,
                    originY + printImageHolder.imageOffsetY
                )
            } else {
                val imageWidth = if (printImageHolder.imageWidth > 0) {
                    printImageHolder.imageWidth
                } else {
                    bitmap.width
                }

                val imageHeight = if (printImageHolder.imageHeight > 0) {
                    printImageHolder.imageHeight
                } else {
                    bitmap.height
                }

                val data = Bitmap.createScaledBitmap(
                    bitmap,
                    imageWidth,
                    imageHeight,
                    true
                )

                offsetHeight = data.height + printImageHolder.imageOffsetY
                convertedImage = convertFromImgToZebraLabel(
                    data,
                    originX + printImageHolder.imageOffsetX,
                    originY + printImageHolder.imageOffsetY
                )

                // The scaled copy is recycled once converted. The decoded bitmap is recycled last,
                // after every use.
                CommonBitmapUtils.recycleBitmaps(data)
            }

            // The image height plus its Y offset counts toward the row height, e.g. 120 + 10 makes
            // the next advance 140 dots, so the following row starts below the image.
            if (offsetHeight > lastLargestTextSize) {
                lastLargestTextSize = offsetHeight
            }
            append(convertedImage)
            if (increaseOriginY) {
                increaseOriginY()
            }
            CommonBitmapUtils.recycleBitmap(bitmap)
        }
        return this
    }

    fun appendTextAtStart(
        text: String,
        textSize: Int,
        originX: Int,
        originY: Int
    ): ZebraPrintHolder {
        // Writes "^CF0,<size>^FO<x>,<y>^FD<text>^FS", e.g. size 30 at (20,100) gives
        // "^CF0,30^FO20,100^FDabc^FS". It raises the row height but never moves the cursor.
        if (textSize > lastLargestTextSize) {
            lastLargestTextSize = textSize
        }

        val text2 = if (CommonStringUtils.isEmpty(text)) "" else text
        return append("^CF0,")
            .appendTextSize(textSize)
            .addOriginXAndY(originX, originY)
            .append("^FD")
            .append(text2)
            .append("^FS")
    }

    fun appendTextAtCenter(text: String, textSize: Int, increaseYOrigin: Boolean): ZebraPrintHolder {
        return appendTextAtCenter(text, textSize).run {
            if (increaseYOrigin) {
                increaseOriginY()
            }
            this
        }
    }

    fun appendTextAtCenter(text: String, textSize: Int): ZebraPrintHolder {
        // The field starts at X = maxWidth / 2 and the current cursor Y.
        if (textSize > lastLargestTextSize) {
            lastLargestTextSize = textSize
        }

        val text2 = if (CommonStringUtils.isEmpty(text)) "" else text
        return append("^CF0,").appendTextSize(textSize)
            .appendCenterXForText()
            .append(",")
            .appendOriginY()
            .append("^FD")
            .append(text2)
            .append("^FS")
    }

    fun appendTextAtEnd(
        type: String?,
        printStyle: PrintStyle,
        builder: StringBuilder,
        increaseYOrigin: Boolean
    ): ZebraPrintHolder {
        return appendTextAtEnd(type, printStyle, builder.toString(), increaseYOrigin)
    }

    /**
     * Always advances after each line.
     */
    fun appendTextAtEnd(type: String?, printStyle: PrintStyle, text: String?): ZebraPrintHolder {
        val lines = printStyle.generateMultilineTextsForLabel(type, text)
        val printSizeType = printStyle.getLabelPrintSize(type)
        val textSize = getTextSize(printSizeType)

        return appendTextAtEnd(lines, textSize, true)
    }

    fun appendTextAtEnd(
        type: String?,
        printStyle: PrintStyle,
        text: String?,
        increaseYOrigin: Boolean
    ): ZebraPrintHolder {
        val lines = printStyle.generateMultilineTextsForLabel(type, text)
        val printSizeType = printStyle.getLabelPrintSize(type)
        val textSize = getTextSize(printSizeType)

        return appendTextAtEnd(lines, textSize, increaseYOrigin)
    }

    fun appendTextAtEnd(
        type: String?,
        printStyle: PrintStyle,
        builder: StringBuilder,
        textSize: Int,
        increaseYOrigin: Boolean
    ): ZebraPrintHolder {
        return appendTextAtEnd(
            printStyle.generateMultilineTextsForLabel(type, builder.toString()),
            textSize,
            increaseYOrigin
        )
    }

    fun appendTextAtEnd(
        text: String,
        textSize: Int,
        increaseYOrigin: Boolean
    ): ZebraPrintHolder {
        return appendTextAtEnd(text, textSize).run {
            if (increaseYOrigin) {
                increaseOriginY()
            }
            this
        }
    }

    fun appendTextAtEnd(
        lines: ArrayList<String>,
        textSize: Int,
        increaseYOrigin: Boolean
    ): ZebraPrintHolder {
        // Each line advances with a floor of 30, unlike the start-column list, which uses 15.
        for (line in lines) {
            appendTextAtEnd(line, textSize).run {
                if (increaseYOrigin) {
                    increaseOriginY()
                }
            }
        }
        return this
    }

    fun appendBarcodeAtEnd(barcode: String, increaseYOrigin: Boolean): ZebraPrintHolder {
        // Writes "^FO<maxWidth>,<y>,1," followed by ^BQN,2,4, a QR code with normal orientation,
        // model 2 and magnification 4. In "MM,A" the leading M selects error correction level M,
        // the same level used below to measure the code.
        appendMaxXForText()
            .append(",")
            .appendOriginY()
            .append(",1,^FD")
            .append("^BQN,2,4")
            .append("^FDMM,A")
            .append(barcode)
            .append("^FS")

        // The row is as tall as the code: 4 dots for each of its modules.
        val qrCodeHeight = Encoder.encode(barcode, ErrorCorrectionLevel.M).matrix.height * 4
        // Example: a 21-module code gives 84 dots, which raises the row height above the default
        // 30. zxing's Encoder.encode throws WriterException when the data cannot fit a QR code,
        // and it is not caught here.
        if (qrCodeHeight > lastLargestTextSize) {
            lastLargestTextSize = qrCodeHeight
        }

        if (increaseYOrigin) {
            increaseOriginY()
        }

        return this
    }

    fun appendTextAtEnd(text: String, textSize: Int): ZebraPrintHolder {
        if (textSize > lastLargestTextSize) {
            lastLargestTextSize = textSize
        }

        val text2 = if (CommonStringUtils.isEmpty(text)) "" else text
        // Writes a right-justified field: "^CF0,<size>^FO<maxWidth>,<y>,1,^FD<text>^FS".
        return append("^CF0,")
            .appendTextSize(textSize)
            .appendMaxXForText()
            .append(",")
            .appendOriginY()
            .append(",1,^FD")
            .append(text2)
            .append("^FS")
    }

    fun getStartXForSubText(addSpacing: Boolean): Int {
        // Returns X 70 past the origin when addSpacing is true, otherwise 50.
        return if (addSpacing) appendStartXForSubitem() else appendStartXForItem()
    }

    fun convertToAsciiText(name: String?): String? {
        // Non-empty names go through convertUtf8ToAscii; anything else is returned unchanged, so
        // null stays null.
        return if (!CommonStringUtils.isEmpty(name)) {
            CommonStringUtils.convertUtf8ToAscii(name)
        } else {
            name
        }
    }

    fun appendText(text: String?): ZebraPrintHolder {
        return append(text)
    }

    fun addAsciiText(name: String?): ZebraPrintHolder {
        return appendText(convertToAsciiText(name))
    }

    fun addRow(
        type: String?,
        printStyle: PrintStyle,
        text: String?,
        alignToLeft: Boolean,
        addSpacing: Boolean
    ): ZebraPrintHolder {
        // Left-aligned rows start at originX and the others at an indented column. Both always
        // advance the cursor line by line.
        return if (alignToLeft) {
            appendTextAtStart(type, printStyle, convertToAsciiText(text), originX, originY, true)
        } else {
            appendTextAtStart(type, printStyle, convertToAsciiText(text), getStartXForSubText(addSpacing), originY, true)
        }
    }

    fun appendUPC128Code(barcode: String?): ZebraPrintHolder {
        // ^BY sets a module width of 4 dots, a wide-to-narrow ratio of 2 and a height of 170 dots,
        // and ^BC prints Code 128 at X 150. The row height and cursor are untouched, so the caller
        // must move past the barcode.
        return append("^BY4,2,170")
            .addOriginXAndY(150, originY)
            .append("^BC")
            .append("^FD")
            .append(barcode)
            .append("^FS")
    }
}
