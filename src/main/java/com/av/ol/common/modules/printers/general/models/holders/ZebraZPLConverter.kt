package com.av.ol.common.modules.printers.general.models.holders

import android.graphics.Bitmap
import android.graphics.Color

/**
 * Turns a bitmap into a ZPL graphic field (^GFA) placed at a label position. Each pixel becomes one
 * bit, 1 for black, packed eight to a byte from the left, rows padded to whole bytes and written
 * as hex. With compression on, rows use ZPL's ASCII compression: repeat counts G..Y (1..19) and
 * g..z (20..400) before a hex digit, ',' for the rest of a row in zeros, '!' for the rest in ones
 * and ':' for a row equal to the one before.
 */
class ZebraZPLConverter {

    private var compressHex = false

    /**
     * Brightness (red + green + blue, out of 768) at or below which a pixel prints black.
     */
    private var blacknessLimit = 380

    fun setCompressHex(compressHex: Boolean) {
        this.compressHex = compressHex
    }

    /**
     * Share of full brightness at or below which a pixel prints black: 80 prints every pixel but
     * the lightest fifth. Values are clamped to 0..100.
     */
    fun setBlacknessLimitPercentage(percentage: Int) {
        blacknessLimit = percentage.coerceIn(0, 100) * 768 / 100
    }

    /**
     * The whole field: origin, graphic and field separator, ready to be placed between ^XA and
     * ^XZ.
     */
    fun convertFromImgToZebraLabel(bitmap: Bitmap, originX: Int, originY: Int): String {
        val width = bitmap.width
        val height = bitmap.height
        val bytesPerRow = (width + 7) / 8
        val totalBytes = bytesPerRow * height
        val rows = createRows(bitmap, width, height, bytesPerRow)
        val data = if (compressHex) compressRows(rows) else rows.joinToString("")
        return "^FO$originX,$originY^GFA,$totalBytes,$totalBytes,$bytesPerRow,$data^FS"
    }

    private fun createRows(bitmap: Bitmap, width: Int, height: Int, bytesPerRow: Int): List<String> {
        val pixels = IntArray(width)
        val rows = ArrayList<String>(height)
        val row = StringBuilder(bytesPerRow * 2)
        for (y in 0 until height) {
            bitmap.getPixels(pixels, 0, width, 0, y, width, 1)
            row.setLength(0)
            for (byteIndex in 0 until bytesPerRow) {
                var value = 0
                for (bit in 0 until 8) {
                    val x = byteIndex * 8 + bit
                    value = value shl 1
                    if (x < width && isBlack(pixels[x])) {
                        value = value or 1
                    }
                }
                row.append(HEX[value shr 4]).append(HEX[value and 0x0F])
            }
            rows.add(row.toString())
        }
        return rows
    }

    /**
     * Transparent pixels count as paper (white).
     */
    private fun isBlack(pixel: Int): Boolean {
        if (Color.alpha(pixel) < 128) {
            return false
        }
        val brightness = Color.red(pixel) + Color.green(pixel) + Color.blue(pixel)
        return brightness <= blacknessLimit
    }

    private fun compressRows(rows: List<String>): String {
        val result = StringBuilder()
        var previous: String? = null
        for (row in rows) {
            if (row == previous) {
                result.append(':')
            } else {
                result.append(compressRow(row))
            }
            previous = row
        }
        return result.toString()
    }

    private fun compressRow(row: String): String {
        val result = StringBuilder()
        var index = 0
        while (index < row.length) {
            val digit = row[index]
            var end = index + 1
            while (end < row.length && row[end] == digit) {
                end++
            }
            if (end == row.length && digit == '0') {
                result.append(',')
            } else if (end == row.length && digit == 'F') {
                result.append('!')
            } else {
                appendCount(result, end - index)
                result.append(digit)
            }
            index = end
        }
        return result.toString()
    }

    /**
     * A single digit needs no count. 45 is written as "hK": h is 40, K is 5.
     */
    private fun appendCount(result: StringBuilder, count: Int) {
        if (count <= 1) {
            return
        }
        var left = count
        while (left > 400) {
            result.append('z')
            left -= 400
        }
        if (left >= 20) {
            result.append('g' + (left / 20 - 1))
            left %= 20
        }
        if (left > 0) {
            result.append('G' + (left - 1))
        }
    }

    companion object {
        private val HEX = "0123456789ABCDEF".toCharArray()
    }
}
