package com.av.ol.inventorymanagement.utils

import com.av.ol.common.utils.CommonPreferencesUtil
import com.google.zxing.BarcodeFormat
import org.json.JSONArray
import org.json.JSONException
import timber.log.Timber

/**
 * Barcode scanner settings, kept per section (type): 1 purchase orders, 2 internal transfers,
 * 3 stock takes, 4 waste events. Every key appends the type to a fixed prefix, e.g.
 * "PREFERENCES_BARCODE_SCANNER_FLASH_TYPE_2".
 */
object BarcodeScannerPreferencesUtil {

    // Scanning types: -1 disabled, 1 camera, 2 2D imager, 3 fast camera, 4 external USB scanner
    private const val SCANNING_TYPE_DISABLED = -1
    private const val SCANNING_TYPE_CAMERA = 1
    private const val SCANNING_TYPE_2D_BARCODE_IMAGER = 2
    private const val SCANNING_TYPE_CAMERA_FAST = 3
    private const val SCANNING_TYPE_EXTERNAL_USB = 4

    // Workflow types (BarcodeScannerWorkflowType)
    private const val WORKFLOW_SCAN_AND_INCREASE_AUTOMATICALLY = 1
    private const val WORKFLOW_SCAN_AND_DEFINE_MANUALLY = 2

    // CameraFlashModeType.Off
    private const val DEFAULT_FLASH_TYPE = 1

    // BarcodeScannerTypeOfTriggeringScanningType.HardwareButtons
    private const val DEFAULT_TYPE_OF_TRIGGERING_SCANNING = 0

    // Percent of the default camera window height; the settings allow 30 to 300
    private const val DEFAULT_CAMERA_WINDOW_HEIGHT = 100

    // Barcode format values of the ML Kit barcode scanner (Barcode.FORMAT_*)
    private const val ML_KIT_FORMAT_CODE_128 = 1
    private const val ML_KIT_FORMAT_CODE_39 = 2
    private const val ML_KIT_FORMAT_CODE_93 = 4
    private const val ML_KIT_FORMAT_CODABAR = 8
    private const val ML_KIT_FORMAT_DATA_MATRIX = 16
    private const val ML_KIT_FORMAT_EAN_13 = 32
    private const val ML_KIT_FORMAT_EAN_8 = 64
    private const val ML_KIT_FORMAT_ITF = 128
    private const val ML_KIT_FORMAT_QR_CODE = 256
    private const val ML_KIT_FORMAT_UPC_A = 512
    private const val ML_KIT_FORMAT_UPC_E = 1024
    private const val ML_KIT_FORMAT_PDF417 = 2048
    private const val ML_KIT_FORMAT_AZTEC = 4096

    private fun key(prefix: String, type: Int) = String.format("PREFERENCES_BARCODE_SCANNER_%s_%d", prefix, type)

    //region Scanning type
    fun getDefaultScanningType(): Int = SCANNING_TYPE_CAMERA

    fun getBarcodeScannerScanningType(type: Int): Int =
        CommonPreferencesUtil.getInt(key("SCANNING_TYPES", type), getDefaultScanningType())

    fun setBarcodeScannerScanningType(type: Int, value: Int) {
        CommonPreferencesUtil.setInt(key("SCANNING_TYPES", type), value)
    }

    fun hasBarcodeScannerScanningTypesDisabled(type: Int): Boolean =
        getBarcodeScannerScanningType(type) == SCANNING_TYPE_DISABLED

    fun hasBarcodeScannerScanningTypesEnabledFor2DBarcodeImager(type: Int): Boolean =
        getBarcodeScannerScanningType(type) == SCANNING_TYPE_2D_BARCODE_IMAGER

    fun hasBarcodeScannerScanningTypesEnabledForScanningThroughCamera(type: Int): Boolean =
        getBarcodeScannerScanningType(type) == SCANNING_TYPE_CAMERA

    fun hasBarcodeScannerScanningTypesEnabledForScanningThroughCameraFast(type: Int): Boolean =
        getBarcodeScannerScanningType(type) == SCANNING_TYPE_CAMERA_FAST

    fun hasBarcodeScannerScanningTypesEnabledForExternalUsbBarcodeScanner(type: Int): Boolean =
        getBarcodeScannerScanningType(type) == SCANNING_TYPE_EXTERNAL_USB
    //endregion

    //region Workflow
    fun getDefaultScanningWorkflowType(): Int = WORKFLOW_SCAN_AND_INCREASE_AUTOMATICALLY

    fun getBarcodeScannerScanningWorkflowType(type: Int): Int =
        CommonPreferencesUtil.getInt(key("WORKFLOW_TYPE", type), getDefaultScanningWorkflowType())

    fun setBarcodeScannerScanningWorkflowType(type: Int, value: Int) {
        CommonPreferencesUtil.setInt(key("WORKFLOW_TYPE", type), value)
    }

    fun hasBarcodeScannerScanningWorkflowAsScanAndIncreaseAutomatically(type: Int): Boolean =
        getBarcodeScannerScanningWorkflowType(type) == WORKFLOW_SCAN_AND_INCREASE_AUTOMATICALLY

    fun hasBarcodeScannerScanningWorkflowAsScanAndDefineManually(type: Int): Boolean =
        getBarcodeScannerScanningWorkflowType(type) == WORKFLOW_SCAN_AND_DEFINE_MANUALLY
    //endregion

    //region Code types
    /**
     * The selected code types as a JSON array of code type ids, e.g. "[4,7,14]"; null when nothing
     * was chosen, which means every supported code type.
     */
    fun getBarcodeScannerCodeTypes(type: Int): String? =
        CommonPreferencesUtil.getString(key("CODE_TYPES", type), null)

    fun setBarcodeScannerCodeTypes(type: Int, value: String?) {
        CommonPreferencesUtil.setString(key("CODE_TYPES", type), value)
    }

    /**
     * The stored selection as a list of code type ids, or null when nothing is stored or it can't
     * be read.
     */
    fun getBarcodeScannerCodeTypesAsList(type: Int): ArrayList<Int>? {
        val value = getBarcodeScannerCodeTypes(type) ?: return null
        return try {
            val array = JSONArray(value)
            ArrayList<Int>().apply {
                for (i in 0 until array.length()) {
                    add(array.getInt(i))
                }
            }
        } catch (ex: JSONException) {
            Timber.e(ex)
            null
        }
    }

    /**
     * The selected code types as ML Kit barcode formats; all supported formats when nothing is
     * selected.
     */
    fun getCodeTypesAsBarcodeFormatListForMlKit(type: Int): ArrayList<Int> {
        val codeTypes = getBarcodeScannerCodeTypesAsList(type)?.takeIf { it.isNotEmpty() }
            ?: AnnotationUtils.getBarcodeScannerCodeTypes().toList()
        return ArrayList(codeTypes.mapNotNull { getMlKitBarcodeFormat(getBarcodeFormat(it)) }.distinct())
    }

    private fun getMlKitBarcodeFormat(format: BarcodeFormat): Int? = when (format) {
        BarcodeFormat.AZTEC -> ML_KIT_FORMAT_AZTEC
        BarcodeFormat.CODABAR -> ML_KIT_FORMAT_CODABAR
        BarcodeFormat.CODE_39 -> ML_KIT_FORMAT_CODE_39
        BarcodeFormat.CODE_93 -> ML_KIT_FORMAT_CODE_93
        BarcodeFormat.CODE_128 -> ML_KIT_FORMAT_CODE_128
        BarcodeFormat.DATA_MATRIX -> ML_KIT_FORMAT_DATA_MATRIX
        BarcodeFormat.EAN_8 -> ML_KIT_FORMAT_EAN_8
        BarcodeFormat.EAN_13 -> ML_KIT_FORMAT_EAN_13
        BarcodeFormat.ITF -> ML_KIT_FORMAT_ITF
        BarcodeFormat.PDF_417 -> ML_KIT_FORMAT_PDF417
        BarcodeFormat.QR_CODE -> ML_KIT_FORMAT_QR_CODE
        BarcodeFormat.UPC_A -> ML_KIT_FORMAT_UPC_A
        BarcodeFormat.UPC_E -> ML_KIT_FORMAT_UPC_E
        else -> null
    }

    fun getBarcodeFormat(codeType: Int): BarcodeFormat = AnnotationUtils.getBarcodeFormat(codeType)

    /**
     * Sample content that the format can encode, shown as a preview of each code type.
     */
    fun getBarcodeFormatTestText(codeType: Int): String = when (getBarcodeFormat(codeType)) {
        BarcodeFormat.CODABAR -> "A123456B"
        BarcodeFormat.CODE_39 -> "CODE39"
        BarcodeFormat.CODE_93 -> "CODE93"
        BarcodeFormat.EAN_8 -> "96385074"
        BarcodeFormat.EAN_13 -> "5901234123457"
        BarcodeFormat.ITF -> "12345678901231"
        BarcodeFormat.UPC_A -> "012345678905"
        BarcodeFormat.UPC_E -> "01234565"
        else -> "1234567890"
    }
    //endregion

    //region Camera
    fun getBarcodeScannerCameraWindowHeight(type: Int): Int =
        CommonPreferencesUtil.getInt(key("CAMERA_WINDOW_HEIGHT", type), DEFAULT_CAMERA_WINDOW_HEIGHT)

    fun setBarcodeScannerCameraWindowHeight(type: Int, value: Int) {
        CommonPreferencesUtil.setInt(key("CAMERA_WINDOW_HEIGHT", type), value)
    }

    fun getBarcodeScannerFlashType(type: Int): Int =
        CommonPreferencesUtil.getInt(key("FLASH_TYPE", type), DEFAULT_FLASH_TYPE)

    fun setBarcodeScannerFlashType(type: Int, flashModeType: Int) {
        CommonPreferencesUtil.setInt(key("FLASH_TYPE", type), flashModeType)
    }
    //endregion

    //region Hardware scanner
    fun getBarcodeScannerTypeOfTriggeringScanning(type: Int): Int =
        CommonPreferencesUtil.getInt(key("TYPE_OF_TRIGGERING_SCANNING", type), DEFAULT_TYPE_OF_TRIGGERING_SCANNING)

    fun setBarcodeScannerTypeOfTriggeringScanning(type: Int, value: Int) {
        CommonPreferencesUtil.setInt(key("TYPE_OF_TRIGGERING_SCANNING", type), value)
    }
    //endregion

    //region Display
    fun canBarcodeScannerDisplayScannedBarcode(type: Int): Boolean =
        CommonPreferencesUtil.getBoolean(key("DISPLAY_SCANNED_BARCODE", type), true)

    fun setBarcodeScannerDisplayScannedBarcode(type: Int, value: Boolean) {
        CommonPreferencesUtil.setBoolean(key("DISPLAY_SCANNED_BARCODE", type), value)
    }
    //endregion
}
