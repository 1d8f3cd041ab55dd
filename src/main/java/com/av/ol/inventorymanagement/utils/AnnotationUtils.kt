/*
 * Turns the app's integer option codes into display data: localized titles and descriptions, ZXing
 * barcode formats, fixed constant names, and ArrayLists of ModelIntRow for selection screens. Most
 * list builders create one row per code and mark as selected the row whose id equals a value read
 * from PreferencesUtil or BarcodeScannerPreferencesUtil. They then sort the rows by label,
 * ignoring case, so the on-screen order follows the current language's wording and not the order
 * written in the code. Each single-value mapper ends in an else branch, so an unknown code never
 * throws but falls back to one fixed label, format or name. getBarcodeScannerType and
 * getDefaultFilterForType supply the normalized or default codes that the lists and mappers
 * expect, and goToExternalApp is the only method that acts, starting another app or opening its
 * store page.
 */
package com.av.ol.inventorymanagement.utils

import android.content.Context
import com.av.ol.common.models.holders.models.ModelIntRow
import com.av.ol.common.models.holders.models.ModelSwitchAppRow
import com.av.ol.common.utils.CommonAnnotationUtils
import com.av.ol.common.utils.CommonConstantsApp
import com.av.ol.common.utils.CommonIntentUtils
import com.av.ol.inventorymanagement.R
import com.google.zxing.BarcodeFormat

/**
 * Keeps no state of its own between calls; every method reads only its arguments, string
 * resources, the shared helpers and the stored preferences, so the methods can be called in any
 * order.
 */
object AnnotationUtils {

    /**
     * Builds one row per supported language code, with the label from
     * CommonAnnotationUtils.getAppLanguagesToString; the possibly null context is handed through
     * as is and is not checked here.
     */
    fun getAppLanguages(context: Context?): ArrayList<ModelIntRow> {
        // Seventeen codes are listed, with 101 and 100 placed between 1 and 2 and with 12 before
        // 11, but this written order never reaches the screen because the list is re-sorted below;
        // a new language needs the same code in both the row id and the label call.
        val elements = arrayListOf(
            ModelIntRow(0, CommonAnnotationUtils.getAppLanguagesToString(context, 0)),
            ModelIntRow(1, CommonAnnotationUtils.getAppLanguagesToString(context, 1)),
            ModelIntRow(101, CommonAnnotationUtils.getAppLanguagesToString(context, 101)),
            ModelIntRow(100, CommonAnnotationUtils.getAppLanguagesToString(context, 100)),
            ModelIntRow(2, CommonAnnotationUtils.getAppLanguagesToString(context, 2)),
            ModelIntRow(3, CommonAnnotationUtils.getAppLanguagesToString(context, 3)),
            ModelIntRow(4, CommonAnnotationUtils.getAppLanguagesToString(context, 4)),
            ModelIntRow(5, CommonAnnotationUtils.getAppLanguagesToString(context, 5)),
            ModelIntRow(6, CommonAnnotationUtils.getAppLanguagesToString(context, 6)),
            ModelIntRow(7, CommonAnnotationUtils.getAppLanguagesToString(context, 7)),
            ModelIntRow(8, CommonAnnotationUtils.getAppLanguagesToString(context, 8)),
            ModelIntRow(9, CommonAnnotationUtils.getAppLanguagesToString(context, 9)),
            ModelIntRow(10, CommonAnnotationUtils.getAppLanguagesToString(context, 10)),
            ModelIntRow(12, CommonAnnotationUtils.getAppLanguagesToString(context, 12)),
            ModelIntRow(11, CommonAnnotationUtils.getAppLanguagesToString(context, 11)),
            ModelIntRow(14, CommonAnnotationUtils.getAppLanguagesToString(context, 14)),
            ModelIntRow(13, CommonAnnotationUtils.getAppLanguagesToString(context, 13))
        )
        // Compares labels character by character ignoring case, so labels "english" and "Deutsch"
        // end up as "Deutsch", "english"; the sort is stable, so rows whose labels compare equal
        // keep their written order.
        elements.sortWith { o1, o2 -> o1.name.compareTo(o2.name, ignoreCase = true) }
        // A new mutable list is built and returned on every call.
        return elements
    }

    /**
     * Builds eight rows for orientation codes 0 to 7, each with both a title and a description
     * from CommonAnnotationUtils, using the three-argument ModelIntRow form.
     */
    fun getScreenOrientation(context: Context?): ArrayList<ModelIntRow> {
        val elements = arrayListOf(
            ModelIntRow(0, CommonAnnotationUtils.getScreenOrientationText(context, 0), CommonAnnotationUtils.getScreenOrientationDescText(context, 0)),
            ModelIntRow(1, CommonAnnotationUtils.getScreenOrientationText(context, 1), CommonAnnotationUtils.getScreenOrientationDescText(context, 1)),
            ModelIntRow(2, CommonAnnotationUtils.getScreenOrientationText(context, 2), CommonAnnotationUtils.getScreenOrientationDescText(context, 2)),
            ModelIntRow(3, CommonAnnotationUtils.getScreenOrientationText(context, 3), CommonAnnotationUtils.getScreenOrientationDescText(context, 3)),
            ModelIntRow(4, CommonAnnotationUtils.getScreenOrientationText(context, 4), CommonAnnotationUtils.getScreenOrientationDescText(context, 4)),
            ModelIntRow(5, CommonAnnotationUtils.getScreenOrientationText(context, 5), CommonAnnotationUtils.getScreenOrientationDescText(context, 5)),
            ModelIntRow(6, CommonAnnotationUtils.getScreenOrientationText(context, 6), CommonAnnotationUtils.getScreenOrientationDescText(context, 6)),
            ModelIntRow(7, CommonAnnotationUtils.getScreenOrientationText(context, 7), CommonAnnotationUtils.getScreenOrientationDescText(context, 7))
        )
        // Only the title decides the order; descriptions play no part, and two titles that differ
        // only in case keep their relative order from 0 to 7.
        elements.sortWith { o1, o2 -> o1.name.compareTo(o2.name, ignoreCase = true) }
        return elements
    }

    // Supported code types, numbered as in getBarcodeFormat
    fun getBarcodeScannerCodeTypes(): IntArray {
        // Thirteen codes; 9, 12 and 13 are skipped. Each listed code has its own branch in
        // getBarcodeFormat and in the Context overload of getBarcodeScannerCodeTypeToString, so
        // this array, the format mapper and the label mapper have to change together when a code
        // is added or removed.
        return intArrayOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 10, 11, 14, 15)
    }

    fun getBarcodeFormat(barcodeScannerCodeType: Int): BarcodeFormat {
        // Unknown codes fall back to CODE_128: for example 9 or 12, which
        // getBarcodeScannerCodeTypes leaves out, return CODE_128, while the Context overload of
        // getBarcodeScannerCodeTypeToString shows the Aztec label for the same values.
        return when (barcodeScannerCodeType) {
            0 -> BarcodeFormat.AZTEC
            1 -> BarcodeFormat.CODABAR
            2 -> BarcodeFormat.CODE_39
            3 -> BarcodeFormat.CODE_93
            4 -> BarcodeFormat.CODE_128
            5 -> BarcodeFormat.DATA_MATRIX
            6 -> BarcodeFormat.EAN_8
            7 -> BarcodeFormat.EAN_13
            8 -> BarcodeFormat.ITF
            10 -> BarcodeFormat.PDF_417
            11 -> BarcodeFormat.QR_CODE
            14 -> BarcodeFormat.UPC_A
            15 -> BarcodeFormat.UPC_E
            else -> BarcodeFormat.CODE_128
        }
    }

    // Scanner types: -1 disabled, 1 camera, 2 2D imager, 3 fast camera, 4 external USB scanner
    fun getBarcodeScannerScanningTypes(): IntArray {
        // The order here is -1, 2, 1, 3, 4; each of these values has its own branch in the
        // ToString, DescToString and Name mappers below, and getBarcodeScannerType keeps exactly
        // this set of values.
        return intArrayOf(-1, 2, 1, 3, 4)
    }

    /**
     * Returns the localized scanner type title. The else branch serves every value outside -1 to
     * 4, for example 0 or 5, with the external scanner label; values that went through
     * getBarcodeScannerType never reach it, since that method turns them into -1.
     */
    fun getBarcodeScannerScanningTypeToString(context: Context, barcodeScannerType: Int): String {
        return context.getString(when (barcodeScannerType) {
            -1 -> R.string.barcode_scanners_scanning_type_disabled
            // Code 2 takes its title from a pick_pack resource, not a barcode_scanners one, and
            // the description mapper does the same for its description.
            2 -> R.string.pick_pack_scanning_type_2d_barcode_imager
            1 -> R.string.barcode_scanners_scanning_type_camera
            3 -> R.string.barcode_scanners_scanning_type_camera_fast
            4 -> R.string.barcode_scanners_scanning_type_external_usb_barcode_scanner
            else -> R.string.barcode_scanners_scanning_type_external
        })
    }

    /**
     * Has the same branches as getBarcodeScannerScanningTypeToString but uses the description
     * resources; if the two when blocks stop matching, a type would show the title of one type
     * with the description of another.
     */
    fun getBarcodeScannerScanningTypeDescToString(context: Context, barcodeScannerType: Int): String {
        return context.getString(when (barcodeScannerType) {
            -1 -> R.string.barcode_scanners_scanning_type_disabled_desc
            2 -> R.string.pick_pack_scanning_type_2d_barcode_imager_desc
            1 -> R.string.barcode_scanners_scanning_type_camera_desc
            3 -> R.string.barcode_scanners_scanning_type_camera_fast_desc
            4 -> R.string.barcode_scanners_scanning_type_external_usb_barcode_scanner_desc
            else -> R.string.barcode_scanners_scanning_type_external_desc
        })
    }

    /**
     * Builds the selectable scanner type rows with title and description; no isSelected argument
     * is passed, so every row keeps ModelIntRow's default for that field.
     */
    fun getBarcodeScannerScanningTypesAsList(context: Context?): ArrayList<ModelIntRow> {
        return ArrayList<ModelIntRow>().apply {
            // A null context yields an empty list instead of an exception, because both string
            // helpers need a non-null Context.
            if (context != null) {
                // Rows are added in the order -1, 1, 3, 2, 4, which differs from
                // getBarcodeScannerScanningTypes; the sort at the end makes this order irrelevant
                // on screen.
                add(ModelIntRow(
                    -1,
                    getBarcodeScannerScanningTypeToString(context, -1),
                    getBarcodeScannerScanningTypeDescToString(context, -1)
                ))
                add(ModelIntRow(
                    1,
                    getBarcodeScannerScanningTypeToString(context, 1),
                    getBarcodeScannerScanningTypeDescToString(context, 1)
                ))
                add(ModelIntRow(
                    3,
                    getBarcodeScannerScanningTypeToString(context, 3),
                    getBarcodeScannerScanningTypeDescToString(context, 3)
                ))
                add(ModelIntRow(
                    2,
                    getBarcodeScannerScanningTypeToString(context, 2),
                    getBarcodeScannerScanningTypeDescToString(context, 2)
                ))
                add(ModelIntRow(
                    4,
                    getBarcodeScannerScanningTypeToString(context, 4),
                    getBarcodeScannerScanningTypeDescToString(context, 4)
                ))
                // The sort sits inside the null check, so it runs only over the five rows just
                // added; their final order depends on the localized titles.
                sortWith { o1, o2 -> o1.name.compareTo(o2.name, ignoreCase = true) }
            }
        }
    }

    /**
     * Returns a fixed, untranslated constant name that does not depend on the device language; as
     * in the string mapper, any unknown value, such as 0, comes back as
     * "EXTERNAL_BARCODE_SCANNER".
     */
    fun getBarcodeScannerScanningTypeName(barcodeScannerType: Int): String {
        return when (barcodeScannerType) {
            -1 -> "DISABLED"
            2 -> "BARCODE_IMAGER_2D"
            1 -> "SCANNING_THROUGH_CAMERA"
            3 -> "SCANNING_THROUGH_CAMERA_FAST"
            4 -> "EXTERNAL_USB_BARCODE_SCANNER"
            else -> "EXTERNAL_BARCODE_SCANNER"
        }
    }

    // Vendors: 0 Zebra, 1 Honeywell, 2 Datalogic, 3 Symbol Technologies
    fun getBarcodeScannerExternalUsbHardwareVendors(): IntArray {
        // Four keys, 0 to 3; getBarcodeScannerHardwareVendorsToString gives 1, 2 and 3 their own
        // branch and serves 0 through its else branch.
        return intArrayOf(0, 1, 2, 3)
    }

    /**
     * Key 0 has no branch of its own: it and every unknown key, such as 4 or -1, get the else
     * label, so an out-of-range stored key shows the same label as key 0.
     */
    fun getBarcodeScannerHardwareVendorsToString(context: Context, key: Int): String {
        return context.getString(when (key) {
            1 -> R.string.printer_setting_type_brand_type_honeywell
            2 -> R.string.printer_setting_type_brand_type_datalogic
            3 -> R.string.printer_setting_type_brand_type_symbol_technologies
            else -> R.string.printer_setting_type_brand_type_zebra
        })
    }

    /**
     * Localized label for a numeric code type, using the same numbering as getBarcodeFormat; 0 and
     * every value without a branch, such as 9, 12 or 13, show the Aztec label.
     */
    fun getBarcodeScannerCodeTypeToString(context: Context, barcodeScannerCodeType: Int): String {
        return context.getString(when (barcodeScannerCodeType) {
            0 -> R.string.barcode_scanners_code_type_aztec
            1 -> R.string.barcode_scanners_code_type_codabar
            2 -> R.string.barcode_scanners_code_type_code_39
            3 -> R.string.barcode_scanners_code_type_code_93
            4 -> R.string.barcode_scanners_code_type_code_128
            5 -> R.string.barcode_scanners_code_type_data_matrix
            6 -> R.string.barcode_scanners_code_type_ean_8
            7 -> R.string.barcode_scanners_code_type_ean_13
            8 -> R.string.barcode_scanners_code_type_itf
            10 -> R.string.barcode_scanners_code_type_pdf_417
            11 -> R.string.barcode_scanners_code_type_qr_code
            14 -> R.string.barcode_scanners_code_type_upc_a
            15 -> R.string.barcode_scanners_code_type_upc_e
            else -> R.string.barcode_scanners_code_type_aztec
        })
    }

    /**
     * Despite the name, this overload returns a string resource id, not a String, so the caller
     * has to resolve it with getString; it maps a ZXing format directly, with no numeric code in
     * between.
     */
    fun getBarcodeScannerCodeTypeToString(type: BarcodeFormat): Int {
        // Covers MAXICODE, RSS_14 and RSS_EXPANDED, which have no numeric code in
        // getBarcodeScannerCodeTypes, so these formats get a label even though they cannot be
        // chosen as a code type; every other BarcodeFormat constant gets the Aztec label.
        return when (type) {
            BarcodeFormat.AZTEC -> R.string.barcode_scanners_code_type_aztec
            BarcodeFormat.CODABAR -> R.string.barcode_scanners_code_type_codabar
            BarcodeFormat.CODE_39 -> R.string.barcode_scanners_code_type_code_39
            BarcodeFormat.CODE_93 -> R.string.barcode_scanners_code_type_code_93
            BarcodeFormat.CODE_128 -> R.string.barcode_scanners_code_type_code_128
            BarcodeFormat.DATA_MATRIX -> R.string.barcode_scanners_code_type_data_matrix
            BarcodeFormat.EAN_8 -> R.string.barcode_scanners_code_type_ean_8
            BarcodeFormat.EAN_13 -> R.string.barcode_scanners_code_type_ean_13
            BarcodeFormat.ITF -> R.string.barcode_scanners_code_type_itf
            BarcodeFormat.MAXICODE -> R.string.barcode_scanners_code_type_maxicode
            BarcodeFormat.PDF_417 -> R.string.barcode_scanners_code_type_pdf_417
            BarcodeFormat.QR_CODE -> R.string.barcode_scanners_code_type_qr_code
            BarcodeFormat.RSS_14 -> R.string.barcode_scanners_code_type_rss_14
            BarcodeFormat.RSS_EXPANDED -> R.string.barcode_scanners_code_type_rss_expanded
            BarcodeFormat.UPC_A -> R.string.barcode_scanners_code_type_upc_a
            BarcodeFormat.UPC_E -> R.string.barcode_scanners_code_type_upc_e
            else -> R.string.barcode_scanners_code_type_aztec
        }
    }

    /**
     * Builds the sort options for one list type. Each sortable field adds two rows, labelled with
     * the field label followed by the ascending or descending label in parentheses. Ascending ids
     * are odd and the matching descending id is the next even number, as 1 and 2 for name or 25
     * and 26 for location.
     */
    fun getFilterList(context: Context, filterType: Int): ArrayList<ModelIntRow> {
        val filterList = ArrayList<ModelIntRow>()
        // The stored choice for this filterType. Ids are unique within each list, so at most one
        // row gets isSelected; if the stored id is not among this type's rows, no row is selected.
        val selectedFilterType = PreferencesUtil.getFilterType(filterType)

        // An id keeps its meaning across types; for example, 9 and 10 mean availability wherever
        // they appear. A filterType without a branch, such as 0 or 12, adds nothing, and the
        // method returns an empty list.
        when (filterType) {
            // Type 1: name, preparation date, location and item id, eight rows;
            // getDefaultFilterForType picks 4 for this type, the descending preparation date row.
            1 -> {
                val nameAscending = ModelIntRow(1, "${context.getString(R.string.im_stock_info_type_name)} (${context.getString(R.string.im_filter_type_ascending)})", isSelected = 1 == selectedFilterType)
                val nameDescending =ModelIntRow(2, "${context.getString(R.string.im_stock_info_type_name)} (${context.getString(R.string.im_filter_type_descending)})", isSelected = 2 == selectedFilterType)

                val preparationDateAscending = ModelIntRow(3, "${context.getString(R.string.im_make_screen_info_prepared_date)} (${context.getString(R.string.im_filter_type_ascending)})", isSelected = 3 == selectedFilterType)
                val preparationDateDescending = ModelIntRow(4, "${context.getString(R.string.im_make_screen_info_prepared_date)} (${context.getString(R.string.im_filter_type_descending)})", isSelected = 4 == selectedFilterType)

                val locationAscending = ModelIntRow(25, "${context.getString(R.string.im_stock_info_type_location)} (${context.getString(R.string.im_filter_type_ascending)})", isSelected = 25 == selectedFilterType)
                val locationDescending = ModelIntRow(26, "${context.getString(R.string.im_stock_info_type_location)} (${context.getString(R.string.im_filter_type_descending)})", isSelected = 26 == selectedFilterType)

                val idAscending = ModelIntRow(23, "${context.getString(R.string.im_info_type_item_id)} (${context.getString(R.string.im_filter_type_ascending)})", isSelected = 23 == selectedFilterType)
                val idDescending = ModelIntRow(24, "${context.getString(R.string.im_info_type_item_id)} (${context.getString(R.string.im_filter_type_descending)})", isSelected = 24 == selectedFilterType)

                filterList.addAll(listOf(
                    nameAscending, nameDescending,
                    preparationDateAscending, preparationDateDescending,
                    locationAscending, locationDescending,
                    idAscending, idDescending))
            }
            // Type 2: name, on-hand amount, ideal amount and availability, eight rows;
            // getDefaultFilterForType gives it 1, the ascending name row.
            2 -> {
                val nameAscending = ModelIntRow(1, "${context.getString(R.string.im_stock_info_type_name)} (${context.getString(R.string.im_filter_type_ascending)})", isSelected = 1 == selectedFilterType)
                val nameDescending =ModelIntRow(2, "${context.getString(R.string.im_stock_info_type_name)} (${context.getString(R.string.im_filter_type_descending)})", isSelected = 2 == selectedFilterType)

                val totalAmountAscending = ModelIntRow(5, "${context.getString(R.string.im_stock_info_type_on_hand)} (${context.getString(R.string.im_filter_type_ascending)})", isSelected = 5 == selectedFilterType)
                val totalAmountDescending = ModelIntRow(6, "${context.getString(R.string.im_stock_info_type_on_hand)} (${context.getString(R.string.im_filter_type_descending)})", isSelected = 6 == selectedFilterType)

                val idealAmountAscending = ModelIntRow(7, "${context.getString(R.string.im_stock_info_type_ideal)} (${context.getString(R.string.im_filter_type_ascending)})", isSelected = 7 == selectedFilterType)
                val idealAmountDescending = ModelIntRow(8, "${context.getString(R.string.im_stock_info_type_ideal)} (${context.getString(R.string.im_filter_type_descending)})", isSelected = 8 == selectedFilterType)

                val availabilityAscending = ModelIntRow(9, "${context.getString(R.string.im_stock_info_type_availability)} (${context.getString(R.string.im_filter_type_ascending)})", isSelected = 9 == selectedFilterType)
                val availabilityDescending = ModelIntRow(10, "${context.getString(R.string.im_stock_info_type_availability)} (${context.getString(R.string.im_filter_type_descending)})", isSelected = 10 == selectedFilterType)

                filterList.addAll(listOf(
                    nameAscending, nameDescending,
                    totalAmountAscending, totalAmountDescending,
                    idealAmountAscending, idealAmountDescending,
                    availabilityAscending, availabilityDescending))
            }
            // Type 3: fourteen rows, for name, supplier SKU, supplier barcode, unit of order, unit
            // of measure, unit of order price and unit price, using ids 1, 2 and 11 to 22.
            3 -> {
                val nameAscending = ModelIntRow(1, "${context.getString(R.string.im_stock_info_type_name)} (${context.getString(R.string.im_filter_type_ascending)})", isSelected = 1 == selectedFilterType)
                val nameDescending =ModelIntRow(2, "${context.getString(R.string.im_stock_info_type_name)} (${context.getString(R.string.im_filter_type_descending)})", isSelected = 2 == selectedFilterType)

                val sellerSkuAscending = ModelIntRow(11, "${context.getString(R.string.im_stock_info_type_supplier_sku)} (${context.getString(R.string.im_filter_type_ascending)})", isSelected = 11 == selectedFilterType)
                val sellerSkuDescending = ModelIntRow(12, "${context.getString(R.string.im_stock_info_type_supplier_sku)} (${context.getString(R.string.im_filter_type_descending)})", isSelected = 12 == selectedFilterType)

                val supplierBarcodeAscending = ModelIntRow(13, "${context.getString(R.string.im_stock_info_type_supplier_barcode)} (${context.getString(R.string.im_filter_type_ascending)})", isSelected = 13 == selectedFilterType)
                val supplierBarcodeDescending = ModelIntRow(14, "${context.getString(R.string.im_stock_info_type_supplier_barcode)} (${context.getString(R.string.im_filter_type_descending)})", isSelected = 14 == selectedFilterType)

                val unitOfOrderAscending = ModelIntRow(15, "${context.getString(R.string.im_stock_info_type_uoo)} (${context.getString(R.string.im_filter_type_ascending)})", isSelected = 15 == selectedFilterType)
                val unitOfOrderDescending = ModelIntRow(16, "${context.getString(R.string.im_stock_info_type_uoo)} (${context.getString(R.string.im_filter_type_descending)})", isSelected = 16 == selectedFilterType)

                val unitOfMeasureAscending = ModelIntRow(17, "${context.getString(R.string.im_stock_info_type_uom)} (${context.getString(R.string.im_filter_type_ascending)})", isSelected = 17 == selectedFilterType)
                val unitOfMeasureDescending = ModelIntRow(18, "${context.getString(R.string.im_stock_info_type_uom)} (${context.getString(R.string.im_filter_type_descending)})", isSelected = 18 == selectedFilterType)

                val unitOfOrderPriceAscending = ModelIntRow(19, "${context.getString(R.string.im_stock_info_type_uoo_price)} (${context.getString(R.string.im_filter_type_ascending)})", isSelected = 19 == selectedFilterType)
                val unitOfOrderPriceDescending = ModelIntRow(20, "${context.getString(R.string.im_stock_info_type_uoo_price)} (${context.getString(R.string.im_filter_type_descending)})", isSelected = 20 == selectedFilterType)

                val unitPriceAscending = ModelIntRow(21, "${context.getString(R.string.im_stock_info_type_unit_price)} (${context.getString(R.string.im_filter_type_ascending)})", isSelected = 21 == selectedFilterType)
                val unitPriceDescending = ModelIntRow(22, "${context.getString(R.string.im_stock_info_type_unit_price)} (${context.getString(R.string.im_filter_type_descending)})", isSelected = 22 == selectedFilterType)

                filterList.addAll(listOf(
                    nameAscending, nameDescending,
                    sellerSkuAscending, sellerSkuDescending,
                    supplierBarcodeAscending, supplierBarcodeDescending,
                    unitOfOrderAscending, unitOfOrderDescending,
                    unitOfMeasureAscending, unitOfMeasureDescending,
                    unitOfOrderPriceAscending, unitOfOrderPriceDescending,
                    unitPriceAscending, unitPriceDescending))
            }
            // Types 5 and 6 share one list of eighteen rows: name, availability and ids 27 to 40
            // for price per unit, total price, ordered, shipped and received amounts, unit and
            // PLU. Their defaults differ: getDefaultFilterForType gives 1 for type 5 and 9 for
            // type 6, and both ids are present here.
            5, 6 -> {
                val nameAscending = ModelIntRow(1, "${context.getString(R.string.im_stock_info_type_name)} (${context.getString(R.string.im_filter_type_ascending)})", isSelected = 1 == selectedFilterType)
                val nameDescending =ModelIntRow(2, "${context.getString(R.string.im_stock_info_type_name)} (${context.getString(R.string.im_filter_type_descending)})", isSelected = 2 == selectedFilterType)

                val availabilityAscending = ModelIntRow(9, "${context.getString(R.string.im_stock_info_type_availability)} (${context.getString(R.string.im_filter_type_ascending)})", isSelected = 9 == selectedFilterType)
                val availabilityDescending = ModelIntRow(10, "${context.getString(R.string.im_stock_info_type_availability)} (${context.getString(R.string.im_filter_type_descending)})", isSelected = 10 == selectedFilterType)

                val pricePerUnitAscending = ModelIntRow(27, "${context.getString(R.string.im_popup_option_price_per_unit)} (${context.getString(R.string.im_filter_type_ascending)})", isSelected = 27 == selectedFilterType)
                val pricePerUnitDescending = ModelIntRow(28, "${context.getString(R.string.im_popup_option_price_per_unit)} (${context.getString(R.string.im_filter_type_descending)})", isSelected = 28 == selectedFilterType)

                val priceTotalAscending = ModelIntRow(29, "${context.getString(R.string.im_stock_info_type_total_price)} (${context.getString(R.string.im_filter_type_ascending)})", isSelected = 29 == selectedFilterType)
                val priceTotalDescending = ModelIntRow(30, "${context.getString(R.string.im_stock_info_type_total_price)} (${context.getString(R.string.im_filter_type_descending)})", isSelected = 30 == selectedFilterType)

                val orderedAmountAscending = ModelIntRow(31, "${context.getString(R.string.im_stock_info_type_ordered_amount)} (${context.getString(R.string.im_filter_type_ascending)})", isSelected = 31 == selectedFilterType)
                val orderedAmountDescending = ModelIntRow(32, "${context.getString(R.string.im_stock_info_type_ordered_amount)} (${context.getString(R.string.im_filter_type_descending)})", isSelected = 32 == selectedFilterType)

                val shippedAmountAscending = ModelIntRow(33, "${context.getString(R.string.im_stock_info_type_shipped_amount)} (${context.getString(R.string.im_filter_type_ascending)})", isSelected = 33 == selectedFilterType)
                val shippedAmountDescending = ModelIntRow(34, "${context.getString(R.string.im_stock_info_type_shipped_amount)} (${context.getString(R.string.im_filter_type_descending)})", isSelected = 34 == selectedFilterType)

                val receivedAmountAscending = ModelIntRow(35, "${context.getString(R.string.im_stock_info_type_received_amount)} (${context.getString(R.string.im_filter_type_ascending)})", isSelected = 35 == selectedFilterType)
                val receivedAmountDescending = ModelIntRow(36, "${context.getString(R.string.im_stock_info_type_received_amount)} (${context.getString(R.string.im_filter_type_descending)})", isSelected = 36 == selectedFilterType)

                val unitAscending = ModelIntRow(37, "${context.getString(R.string.im_stock_info_type_unit)} (${context.getString(R.string.im_filter_type_ascending)})", isSelected = 37 == selectedFilterType)
                val unitDescending = ModelIntRow(38, "${context.getString(R.string.im_stock_info_type_unit)} (${context.getString(R.string.im_filter_type_descending)})", isSelected = 38 == selectedFilterType)

                val pluAscending = ModelIntRow(39, "${context.getString(R.string.im_stock_info_type_plu)} (${context.getString(R.string.im_filter_type_ascending)})", isSelected = 39 == selectedFilterType)
                val pluDescending = ModelIntRow(40, "${context.getString(R.string.im_stock_info_type_plu)} (${context.getString(R.string.im_filter_type_descending)})", isSelected = 40 == selectedFilterType)

                filterList.addAll(listOf(
                    nameAscending, nameDescending,
                    availabilityAscending, availabilityDescending,
                    pricePerUnitAscending, pricePerUnitDescending,
                    priceTotalAscending, priceTotalDescending,
                    orderedAmountAscending, orderedAmountDescending,
                    shippedAmountAscending, shippedAmountDescending,
                    receivedAmountAscending, receivedAmountDescending,
                    unitAscending, unitDescending,
                    pluAscending, pluDescending))
            }
            // Type 7: name, item id and barcode, six rows with ids 1, 2, 23, 24, 41 and 42.
            7 -> {
                val nameAscending = ModelIntRow(1, "${context.getString(R.string.im_stock_info_type_name)} (${context.getString(R.string.im_filter_type_ascending)})", isSelected = 1 == selectedFilterType)
                val nameDescending =ModelIntRow(2, "${context.getString(R.string.im_stock_info_type_name)} (${context.getString(R.string.im_filter_type_descending)})", isSelected = 2 == selectedFilterType)

                val idAscending = ModelIntRow(23, "${context.getString(R.string.im_info_type_item_id)} (${context.getString(R.string.im_filter_type_ascending)})", isSelected = 23 == selectedFilterType)
                val idDescending = ModelIntRow(24, "${context.getString(R.string.im_info_type_item_id)} (${context.getString(R.string.im_filter_type_descending)})", isSelected = 24 == selectedFilterType)

                val barcodeAscending = ModelIntRow(41, "${context.getString(R.string.im_stock_info_type_barcode)} (${context.getString(R.string.im_filter_type_ascending)})", isSelected = 41 == selectedFilterType)
                val barcodeDescending = ModelIntRow(42, "${context.getString(R.string.im_stock_info_type_barcode)} (${context.getString(R.string.im_filter_type_descending)})", isSelected = 42 == selectedFilterType)

                filterList.addAll(listOf(
                    nameAscending, nameDescending,
                    idAscending, idDescending,
                    barcodeAscending, barcodeDescending))
            }
            // Type 8: name, location, item id, created date and updated date, ten rows; ids 45 and
            // 46 appear only in this list, while 43 and 44 also appear in type 9.
            8 -> {
                val nameAscending = ModelIntRow(1, "${context.getString(R.string.im_stock_info_type_name)} (${context.getString(R.string.im_filter_type_ascending)})", isSelected = 1 == selectedFilterType)
                val nameDescending =ModelIntRow(2, "${context.getString(R.string.im_stock_info_type_name)} (${context.getString(R.string.im_filter_type_descending)})", isSelected = 2 == selectedFilterType)

                val locationAscending = ModelIntRow(25, "${context.getString(R.string.im_stock_info_type_location)} (${context.getString(R.string.im_filter_type_ascending)})", isSelected = 25 == selectedFilterType)
                val locationDescending = ModelIntRow(26, "${context.getString(R.string.im_stock_info_type_location)} (${context.getString(R.string.im_filter_type_descending)})", isSelected = 26 == selectedFilterType)

                val idAscending = ModelIntRow(23, "${context.getString(R.string.im_info_type_item_id)} (${context.getString(R.string.im_filter_type_ascending)})", isSelected = 23 == selectedFilterType)
                val idDescending = ModelIntRow(24, "${context.getString(R.string.im_info_type_item_id)} (${context.getString(R.string.im_filter_type_descending)})", isSelected = 24 == selectedFilterType)

                val dateCreatedAscending = ModelIntRow(43, "${context.getString(R.string.im_info_type_last_created)} (${context.getString(R.string.im_filter_type_ascending)})", isSelected = 43 == selectedFilterType)
                val dateCreatedDescending = ModelIntRow(44, "${context.getString(R.string.im_info_type_last_created)} (${context.getString(R.string.im_filter_type_descending)})", isSelected = 44 == selectedFilterType)

                val dateUpdatedAscending = ModelIntRow(45, "${context.getString(R.string.im_info_type_last_updated)} (${context.getString(R.string.im_filter_type_ascending)})", isSelected = 45 == selectedFilterType)
                val dateUpdatedDescending = ModelIntRow(46, "${context.getString(R.string.im_info_type_last_updated)} (${context.getString(R.string.im_filter_type_descending)})", isSelected = 46 == selectedFilterType)

                filterList.addAll(listOf(
                    nameAscending, nameDescending,
                    locationAscending, locationDescending,
                    idAscending, idDescending,
                    dateCreatedAscending, dateCreatedDescending,
                    dateUpdatedAscending, dateUpdatedDescending))
            }
            // Type 9 is the only branch without name rows; it offers type, location and created
            // date. Ids 47 and 48 occur nowhere else. Its default from getDefaultFilterForType is
            // 43, which is present, whereas id 1 would match no row here.
            9 -> {
                val typeAscending = ModelIntRow(47, "${context.getString(R.string.im_stock_info_type_type)} (${context.getString(R.string.im_filter_type_ascending)})", isSelected = 47 == selectedFilterType)
                val typeDescending =ModelIntRow(48, "${context.getString(R.string.im_stock_info_type_type)} (${context.getString(R.string.im_filter_type_descending)})", isSelected = 48 == selectedFilterType)

                val locationAscending = ModelIntRow(25, "${context.getString(R.string.im_stock_info_type_location)} (${context.getString(R.string.im_filter_type_ascending)})", isSelected = 25 == selectedFilterType)
                val locationDescending = ModelIntRow(26, "${context.getString(R.string.im_stock_info_type_location)} (${context.getString(R.string.im_filter_type_descending)})", isSelected = 26 == selectedFilterType)

                val dateCreatedAscending = ModelIntRow(43, "${context.getString(R.string.im_info_type_last_created)} (${context.getString(R.string.im_filter_type_ascending)})", isSelected = 43 == selectedFilterType)
                val dateCreatedDescending = ModelIntRow(44, "${context.getString(R.string.im_info_type_last_created)} (${context.getString(R.string.im_filter_type_descending)})", isSelected = 44 == selectedFilterType)

                filterList.addAll(listOf(typeAscending, typeDescending, locationAscending, locationDescending, dateCreatedAscending, dateCreatedDescending))
            }
            // Types 4 and 11 share the shortest list, name and availability only, four rows; their
            // default of 9 is the ascending availability row.
            4, 11 -> {
                val nameAscending = ModelIntRow(1, "${context.getString(R.string.im_stock_info_type_name)} (${context.getString(R.string.im_filter_type_ascending)})", isSelected = 1 == selectedFilterType)
                val nameDescending =ModelIntRow(2, "${context.getString(R.string.im_stock_info_type_name)} (${context.getString(R.string.im_filter_type_descending)})", isSelected = 2 == selectedFilterType)

                val availabilityAscending = ModelIntRow(9, "${context.getString(R.string.im_stock_info_type_availability)} (${context.getString(R.string.im_filter_type_ascending)})", isSelected = 9 == selectedFilterType)
                val availabilityDescending = ModelIntRow(10, "${context.getString(R.string.im_stock_info_type_availability)} (${context.getString(R.string.im_filter_type_descending)})", isSelected = 10 == selectedFilterType)

                filterList.addAll(listOf(
                    nameAscending, nameDescending,
                    availabilityAscending, availabilityDescending))
            }
            // Type 10 adds shipped amount to name and availability, six rows; its default of 33 is
            // the ascending shipped amount row.
            10 -> {
                val nameAscending = ModelIntRow(1, "${context.getString(R.string.im_stock_info_type_name)} (${context.getString(R.string.im_filter_type_ascending)})", isSelected = 1 == selectedFilterType)
                val nameDescending =ModelIntRow(2, "${context.getString(R.string.im_stock_info_type_name)} (${context.getString(R.string.im_filter_type_descending)})", isSelected = 2 == selectedFilterType)

                val availabilityAscending = ModelIntRow(9, "${context.getString(R.string.im_stock_info_type_availability)} (${context.getString(R.string.im_filter_type_ascending)})", isSelected = 9 == selectedFilterType)
                val availabilityDescending = ModelIntRow(10, "${context.getString(R.string.im_stock_info_type_availability)} (${context.getString(R.string.im_filter_type_descending)})", isSelected = 10 == selectedFilterType)

                val shippedAmountAscending = ModelIntRow(33, "${context.getString(R.string.im_stock_info_type_shipped_amount)} (${context.getString(R.string.im_filter_type_ascending)})", isSelected = 33 == selectedFilterType)
                val shippedAmountDescending = ModelIntRow(34, "${context.getString(R.string.im_stock_info_type_shipped_amount)} (${context.getString(R.string.im_filter_type_descending)})", isSelected = 34 == selectedFilterType)

                filterList.addAll(listOf(
                    nameAscending, nameDescending,
                    availabilityAscending, availabilityDescending,
                    shippedAmountAscending, shippedAmountDescending))
            }
        }
        // A single sort covers whichever branch ran and orders all rows by label, ignoring case.
        // Both rows of a field begin with the same field label, so they normally end up next to
        // each other, but the order of fields follows the localized labels, not the addAll order.
        filterList.sortWith { o1, o2 -> o1.name.compareTo(o2.name, ignoreCase = true) }
        // Always a new list; its isSelected flags reflect the preference as read at the start of
        // this call.
        return filterList
    }

    /**
     * Localized workflow title; 1 and any unknown value, such as 0, share the automatic-increase
     * title, so only 2 selects the manual workflow text.
     */
    fun getBarcodeScannerScanningWorkflowToString(context: Context, barcodeScannerScanningWorkflowType: Int): String {
        return context.getString(when (barcodeScannerScanningWorkflowType) {
            1 -> R.string.settings_barcode_scanner_scanning_workflow_type_scan_and_increase_automatically_title
            2 -> R.string.settings_barcode_scanner_scanning_workflow_type_scan_and_define_manually_title
            else -> R.string.settings_barcode_scanner_scanning_workflow_type_scan_and_increase_automatically_title
        })
    }

    /**
     * Description counterpart of getBarcodeScannerScanningWorkflowToString, with the same fallback
     * to workflow 1 for unknown values.
     */
    fun getBarcodeScannerScanningWorkflowDescToString(context: Context, barcodeScannerScanningWorkflowType: Int): String {
        return context.getString(when (barcodeScannerScanningWorkflowType) {
            1 -> R.string.settings_barcode_scanner_scanning_workflow_type_scan_and_increase_automatically_desc
            2 -> R.string.settings_barcode_scanner_scanning_workflow_type_scan_and_define_manually_desc
            else -> R.string.settings_barcode_scanner_scanning_workflow_type_scan_and_increase_automatically_desc
        })
    }

    /**
     * Builds the two workflow rows for one scanner type and marks the row matching the workflow
     * stored for that type. A stored value other than 1 or 2 leaves both rows unselected, even
     * though the mappers would display that value as workflow 1.
     */
    fun getBarcodeScannerScanningWorkflowsAsList(context: Context?, barcodeScannerType: Int): ArrayList<ModelIntRow> {
        return ArrayList<ModelIntRow>().apply {
            // Read before the null check, so the preference is looked up on every call, including
            // calls that return an empty list.
            val selectedId = BarcodeScannerPreferencesUtil.getBarcodeScannerScanningWorkflowType(barcodeScannerType)
            // A null context returns an empty list, because the title and description helpers need
            // a non-null Context.
            if (context != null) {
                add(ModelIntRow(
                    1,
                    getBarcodeScannerScanningWorkflowToString(context, 1),
                    getBarcodeScannerScanningWorkflowDescToString(context, 1),
                    isSelected = 1 == selectedId
                ))
                add(ModelIntRow(
                    2,
                    getBarcodeScannerScanningWorkflowToString(context, 2),
                    getBarcodeScannerScanningWorkflowDescToString(context, 2),
                    isSelected = 2 == selectedId
                ))
                // With only two rows, this sort just decides which localized title comes first.
                sortWith { o1, o2 -> o1.name.compareTo(o2.name, ignoreCase = true) }
            }
        }
    }

    /**
     * Constant-name counterpart of the workflow mappers; as there, every value except 2 yields
     * "SCAN_AND_INCREASE_AUTOMATICALLY".
     */
    fun getBarcodeScannerScanningWorkflowName(barcodeScannerScanningWorkflowType: Int): String {
        return when (barcodeScannerScanningWorkflowType) {
            1 -> "SCAN_AND_INCREASE_AUTOMATICALLY"
            2 -> "SCAN_AND_DEFINE_MANUALLY"
            else -> "SCAN_AND_INCREASE_AUTOMATICALLY"
        }
    }

    /**
     * Offers only system bar visibility codes 0 and 3, with title and description from
     * CommonAnnotationUtils, and marks the stored PreferencesUtil.systemBarsVisibilityType; a
     * stored 1 or 2 matches no row.
     */
    fun getSystemBarVisibilityTypeList(context: Context?): ArrayList<ModelIntRow> {
        val selected = PreferencesUtil.systemBarsVisibilityType
        val elements = ArrayList<ModelIntRow>()
        // Unlike the other list builders, no sort follows, so the rows always appear as 0 then 3,
        // whatever the language.
        val systemBarVisibilityTypes = arrayOf(0, 3)
        systemBarVisibilityTypes.forEach {
            elements.add(ModelIntRow(
                it,
                CommonAnnotationUtils.getSystemBarsVisibilityTypeText(context, it),
                CommonAnnotationUtils.getSystemBarsVisibilityTypeDescText(context, it),
                isSelected = selected == it
            ))
        }
        return elements
    }

    /**
     * Offers back button navigation codes 0 to 3 and marks the stored
     * PreferencesUtil.backButtonNavigationType; a stored value outside 0 to 3 leaves every row
     * unselected.
     */
    fun getBackButtonNavigationTypeList(context: Context?): ArrayList<ModelIntRow> {
        val selected = PreferencesUtil.backButtonNavigationType
        val elements = ArrayList<ModelIntRow>()
        val backButtonNavigationTypes = arrayOf(0, 1, 2, 3)
        backButtonNavigationTypes.forEach {
            elements.add(ModelIntRow(
                it,
                CommonAnnotationUtils.getBackButtonNavigationTypeText(context, it),
                CommonAnnotationUtils.getBackButtonNavigationTypeDescText(context, it),
                isSelected = selected == it
            ))
        }
        // Sorted by localized title, so codes 0 to 3 do not keep their numeric order on screen.
        elements.sortWith { o1, o2 -> o1.name.compareTo(o2.name, ignoreCase = true) }
        return elements
    }

    // Known scanner types map to themselves, anything else counts as disabled
    fun getBarcodeScannerType(value: Int): Int {
        // For example, 2 returns 2, while 0, 5 or any other value returns -1. The result therefore
        // always has its own branch in the scanner type mappers and never reaches their
        // external-scanner else branch.
        return when (value) {
            -1, 1, 2, 3, 4 -> value
            else -> -1
        }
    }

    /**
     * Gives a default sort id per list type, and each id returned belongs to a row that
     * getFilterList builds for that type. Type 1 gets 4, descending preparation date; 4, 6 and 11
     * get 9, ascending availability; 8 and 9 get 43, ascending created date; and 10 gets 33,
     * ascending shipped amount.
     */
    fun getDefaultFilterForType(filterType: Int): Int {
        return when (filterType) {
            1 -> 4
            4, 6, 11 -> 9
            8, 9 -> 43
            // Every other type, including 2, 3, 5 and 7, gets 1, ascending name; type 9 is kept
            // out of this fallback, since its list has no row with id 1.
            10 -> 33
            else -> 1
        }
    }

    /**
     * Opens the chosen app when one of its builds is installed, otherwise its store page.
     */
    fun goToExternalApp(context: Context, app: ModelSwitchAppRow) {
        // Takes the first package name, in the order the helper returns them, that is installed on
        // the device; when several builds are installed, the earliest one in that list is
        // launched.
        val installedPackage: String? = CommonAnnotationUtils.getOrderlordAppsListOfPackageNamesFrApp(app.appId)
            .firstOrNull { CommonIntentUtils.isPackageInstalled(context, it) }
        if (installedPackage != null) {
            // Launches the installed build directly, and the store is not opened in this case.
            CommonIntentUtils.launchApp(context, installedPackage)
        } else {
            // When no build is installed, the store page is opened for the package name from
            // CommonConstantsApp; if that lookup returns null, the method does nothing and reports
            // no error.
            CommonConstantsApp.getPackageNameForOrderlordApp(app.appId)?.let {
                CommonIntentUtils.openGooglePlay(context, it)
            }
        }
    }
}
