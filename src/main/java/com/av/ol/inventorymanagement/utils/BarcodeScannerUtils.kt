/*
 * Turns text into a black-and-white barcode bitmap with ZXing, and maps integer setting codes and
 * barcode format values to strings, option rows and analytics names for the barcode scanner
 * settings. For encoding, guessAppropriateEncoding decides whether a UTF-8 character-set hint goes
 * to the writer, and the resulting bit matrix is expanded pixel by pixel into an ARGB bitmap. The
 * triggering-type helpers share one code set of 0, 1 and 2, and any other value gets the same
 * result as 0. The list builder calls the text and description helpers once for each of these
 * codes. The object holds no state, so calls may come in any order.
 */
package com.av.ol.inventorymanagement.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import com.av.ol.common.models.holders.models.ModelIntRow
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.models.holders.BottomOptionRow
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import java.util.ArrayList
import java.util.EnumMap

object BarcodeScannerUtils {

    /**
     * Returns null when contents is null or when the writer rejects the input with
     * IllegalArgumentException, while a WriterException passes on to the caller. The bitmap takes
     * the matrix's own width and height rather than img_width and img_height directly.
     */
    @Throws(WriterException::class)
    fun generateBarcode(contents: String?, format: BarcodeFormat?, img_width: Int, img_height: Int): Bitmap? {
        if (contents == null) {
            return null
        }

        // Hints stay null when every character fits in one byte, so the writer uses its default
        // character set and only wider characters add a CHARACTER_SET hint.
        var hints: MutableMap<EncodeHintType, Any>? = null
        val encoding = guessAppropriateEncoding(contents)

        if (encoding != null) {
            hints = EnumMap(EncodeHintType::class.java)
            hints[EncodeHintType.CHARACTER_SET] = encoding
        }

        val writer = MultiFormatWriter()

        val result: BitMatrix

        try {
            result = writer.encode(contents, format, img_width, img_height, hints)
        } catch (e: IllegalArgumentException) {
            return null
        }

        val width = result.width
        val height = result.height
        // Pixels are stored row by row, so the index of (x, y) is y * width + x; in a 200-wide
        // matrix, pixel (5, 2) lands at index 405.
        val pixels = IntArray(width * height)

        for (y in 0 until height) {
            val offset = y * width

            for (x in 0 until width) {
                pixels[offset + x] = if (result.get(x, y)) Color.BLACK else Color.WHITE
            }
        }

        // ARGB_8888 matches the packed colour ints in pixels, and the stride passed to setPixels
        // equals width because rows carry no padding.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)

        return bitmap
    }

    /**
     * Returns "UTF-8" at the first char whose code is above 0xFF, so 'é' (0xE9) still gives null
     * but '€' (0x20AC) gives UTF-8; an empty sequence returns null.
     */
    private fun guessAppropriateEncoding(contents: CharSequence): String? {
        for (i in 0 until contents.length) {
            if (contents[i].toInt() > 0xFF) {
                return "UTF-8"
            }
        }

        return null
    }

    /**
     * Builds two rows with codes 1 and 3, and the last argument is true only for the row whose
     * code equals the value read from BarcodeScannerPreferencesUtil; a stored value other than 1
     * or 3 leaves both false.
     */
    fun getFlashTypeOptions(context: Context, type: Int): ArrayList<BottomOptionRow> {
        val barcodeFlashType = BarcodeScannerPreferencesUtil.getBarcodeScannerFlashType(type)

        val optionList: ArrayList<BottomOptionRow> = ArrayList()

        //  Flash type 1 is off, 3 is torch
        val flashOff = BottomOptionRow(1, context.getString(R.string.settings_camera_flash_type_off), context.getString(R.string.settings_camera_flash_type_off_desc), R.drawable.ic_common_flash_off, 0, 0, 1 == barcodeFlashType)
        optionList.add(flashOff)

        val flashTorch = BottomOptionRow(3, context.getString(R.string.settings_camera_flash_type_torch), context.getString(R.string.settings_camera_flash_type_torch_desc), R.drawable.ic_common_flashlight, 0, 0, 3 == barcodeFlashType)
        optionList.add(flashTorch)

        return optionList
    }

    /**
     * Returns null only for a null context, and codes outside 0..2 get the same text as code 0.
     */
    fun getBarcodeScannerTypeOfTriggeringScanningTypeText(context: Context?, type: Int): String? {
        if (context == null) {
            return null
        }

        return when (type) {
            1 -> context.getString(R.string.settings_kds_barcode_scanner_type_of_triggering_scanning_type_button_on_top_in_app)

            2 -> context.getString(R.string.settings_kds_barcode_scanner_type_of_triggering_scanning_type_both_options_simultaneously)

            0 -> context.getString(R.string.settings_kds_barcode_scanner_type_of_triggering_scanning_type_hardware_buttons)

            else -> context.getString(R.string.settings_kds_barcode_scanner_type_of_triggering_scanning_type_hardware_buttons)
        }

    }

    /**
     * Uses the same mapping as the text helper but returns description strings; a null context
     * gives null, and unknown codes share code 0's description.
     */
    fun getBarcodeScannerTypeOfTriggeringScanningTypeDesc(context: Context?, type: Int): String? {
        if (context == null) {
            return null
        }

        return when (type) {
            1 -> context.getString(R.string.settings_kds_barcode_scanner_type_of_triggering_scanning_type_button_on_top_in_app_desc)

            2 -> context.getString(R.string.settings_kds_barcode_scanner_type_of_triggering_scanning_type_both_options_simultaneously_desc)

            0 -> context.getString(R.string.settings_kds_barcode_scanner_type_of_triggering_scanning_type_hardware_buttons_desc)

            else -> context.getString(R.string.settings_kds_barcode_scanner_type_of_triggering_scanning_type_hardware_buttons_desc)
        }

    }

    /**
     * The names are fixed strings rather than resources, so they do not change with the app
     * language; unknown codes report as HARDWARE_BUTTONS.
     */
    fun getBarcodeScannerTypeOfTriggeringScanningTypeAnalyticsName(type: Int): String {
        return when (type) {
            1 -> "BUTTON_ON_TOP_IN_APP"

            2 -> "BOTH_OPTIONS_SIMULTANEOUSLY"

            0 -> "HARDWARE_BUTTONS"

            else -> "HARDWARE_BUTTONS"
        }

    }

    /**
     * Lists codes in the order 0, 1, 2, and adds a row only when both text and description are
     * non-null, so a null context gives an empty list; the type argument is never read.
     */
    fun getBarcodeScannerTypeOfTriggeringScanningTypeList(context: Context?, type: Int): ArrayList<ModelIntRow> {
        val autoAcceptOrderAdvancedOptionTypeList = ArrayList<ModelIntRow>()
        val allTypes = arrayOf(0, 1, 2)

        for (i in allTypes.indices) {
            val aType = allTypes[i]

            val text = getBarcodeScannerTypeOfTriggeringScanningTypeText(context, aType)
            val desc = getBarcodeScannerTypeOfTriggeringScanningTypeDesc(context, aType)

            if (text != null && desc != null) {
                autoAcceptOrderAdvancedOptionTypeList.add(ModelIntRow(aType, text, desc))
            }
        }

        return autoAcceptOrderAdvancedOptionTypeList
    }

    /**
     * Any BarcodeFormat not matched in this chain yields null.
     */
    fun convertZXingBarcodeFormatToName(type: BarcodeFormat): String? {
        var barcodeFormatName: String? = null

        if (type == BarcodeFormat.AZTEC) {
            barcodeFormatName = "Aztec code"
        } else if (type == BarcodeFormat.CODABAR) {
            barcodeFormatName = "Codabar"
        } else if (type == BarcodeFormat.CODE_128) {
            barcodeFormatName = "Code 128"
        } else if (type == BarcodeFormat.CODE_39) {
            barcodeFormatName = "Code 39"
        } else if (type == BarcodeFormat.CODE_93) {
            barcodeFormatName = "Code 93"
        } else if (type == BarcodeFormat.DATA_MATRIX) {
            barcodeFormatName = "Data Matrix"
        } else if (type == BarcodeFormat.EAN_13) {
            barcodeFormatName = "EAN-13"
        } else if (type == BarcodeFormat.EAN_8) {
            barcodeFormatName = "EAN-8"
        } else if (type == BarcodeFormat.ITF) {
            barcodeFormatName = "ITF"
        } else if (type == BarcodeFormat.MAXICODE) {
            barcodeFormatName = "MaxiCode"
        } else if (type == BarcodeFormat.PDF_417) {
            barcodeFormatName = "PDF417"
        } else if (type == BarcodeFormat.QR_CODE) {
            barcodeFormatName = "QR code"
        } else if (type == BarcodeFormat.RSS_14) {
            barcodeFormatName = "RSS 14"
        } else if (type == BarcodeFormat.RSS_EXPANDED) {
            barcodeFormatName = "RSS expanded"
        } else if (type == BarcodeFormat.UPC_A) {
            barcodeFormatName = "UPC-A"
        } else if (type == BarcodeFormat.UPC_E) {
            barcodeFormatName = "UPC-E"
        } else if (type == BarcodeFormat.UPC_EAN_EXTENSION) {
            barcodeFormatName = "UPC/EAN extension"
        }

        return barcodeFormatName
    }

    //  Format values are single-bit flags
    fun convertBarcodeFormatToName(type: Int): String? {
        // Only the exact single values 1 through 4096 match; a combined value such as 3 (1 | 2),
        // or 0, falls through and returns null.
        var barcodeFormatName: String? = null

        if (type == 1) {
            barcodeFormatName = "Code 128"
        } else if (type == 2) {
            barcodeFormatName = "Code 39"
        } else if (type == 4) {
            barcodeFormatName = "Code 93"
        } else if (type == 8) {
            barcodeFormatName = "Codabar"
        } else if (type == 16) {
            barcodeFormatName = "Data Matrix"
        } else if (type == 32) {
            barcodeFormatName = "EAN-13"
        } else if (type == 64) {
            barcodeFormatName = "EAN-8"
        } else if (type == 128) {
            barcodeFormatName = "ITF"
        } else if (type == 256) {
            barcodeFormatName = "QR code"
        } else if (type == 512) {
            barcodeFormatName = "UPC-A"
        } else if (type == 1024) {
            barcodeFormatName = "UPC-E"
        } else if (type == 2048) {
            barcodeFormatName = "PDF417"
        } else if (type == 4096) {
            barcodeFormatName = "Aztec code"
        }

        return barcodeFormatName
    }

    /**
     * Normalises a stored value to a triggering code: 0, 1 and 2 pass through unchanged, and
     * anything else, such as -1 or 7, becomes 0.
     */
    fun getBarcodeScannerTypeOfTriggeringScanningType(value: Int): Int {
        return when (value) {
            1 -> return 1

            2 -> return 2

            0 -> return 0

            else -> 0
        }

    }

}
