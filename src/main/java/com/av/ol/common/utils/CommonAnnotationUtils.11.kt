package com.av.ol.common.utils

import android.content.Context
import com.av.ol.common.R

// Turns printer brand, brand description, connection type, paper size, output type and
// USB vendor codes into display strings.
object CommonAnnotationUtils {
    /**
     * Brand codes run from 1 to 24. A null context or any other code gives an empty string, so the
     * result can be shown without a null check.
     */
    fun getBrandTypeToString(context: Context?, @TypePrinterBrandType pos: Int): String {
        return if (context == null) {
            ""
        } else when (pos) {
            1 -> {context.getString(R.string.printer_setting_type_brand_type_aures)}
            2 -> {context.getString(R.string.printer_setting_type_brand_type_epson)}
            3 -> {context.getString(R.string.printer_setting_type_brand_type_usb)}
            4 -> {context.getString(R.string.printer_setting_type_brand_type_atol)}
            5 -> {context.getString(R.string.printer_setting_type_brand_type_datecs)}
            6 -> {context.getString(R.string.printer_setting_type_brand_type_zebra)}
            7 -> {context.getString(R.string.printer_setting_type_brand_type_star)}
            8 -> {context.getString(R.string.printer_setting_type_brand_type_bixolon)}
            9 -> {context.getString(R.string.printer_setting_type_brand_type_brother)}
            10 -> {context.getString(R.string.printer_setting_type_brand_type_honeywell)}
            11 -> {context.getString(R.string.printer_setting_type_brand_type_seiko)}
            12 -> {context.getString(R.string.printer_setting_type_brand_type_citizen)}
            13 -> {context.getString(R.string.printer_setting_type_brand_type_cashino)}
            14 -> {context.getString(R.string.printer_setting_type_brand_type_xprinter)}
            15 -> {context.getString(R.string.printer_setting_type_brand_type_bluetooth)}
            16 -> {context.getString(R.string.printer_setting_type_brand_type_escpos)}
            17 -> {context.getString(R.string.printer_setting_type_brand_type_hoin)}
            18 -> {context.getString(R.string.printer_setting_type_brand_type_zjiang)}
            19 -> {context.getString(R.string.printer_setting_type_brand_type_datalogic)}
            20 -> {context.getString(R.string.printer_setting_type_brand_type_symbol_technologies)}
            21 -> {context.getString(R.string.printer_setting_type_brand_type_sam4s)}
            22 -> {context.getString(R.string.printer_setting_type_brand_type_posx)}
            23 -> {context.getString(R.string.printer_setting_type_brand_type_rongta)}
            24 -> {context.getString(R.string.printer_setting_type_brand_type_sunmi)}
            else -> { "" }
        }
    }

    /**
     * Returns null, not an empty string, both for a null context and for an unknown code. Only
     * codes 3 and 15 map to the generic label and only 16 to the ESC/POS label; every other known
     * code maps to the specific label.
     */
    @TypePrinterType
    fun getBrandTypeDescToString(context: Context?, @TypePrinterBrandType pos: Int): String? {
        return if (context == null) {
            null
        } else when (pos) {
            // Codes 1 to 24 follow the same numbering as getBrandTypeToString and
            // getVendorTypeNameAsString, so a new brand code needs a branch in all three.
            1 -> {context.getString(R.string.printer_printer_brand_type_specific)}
            2 -> {context.getString(R.string.printer_printer_brand_type_specific)}
            3 -> {context.getString(R.string.printer_printer_brand_type_generic)}
            4 -> {context.getString(R.string.printer_printer_brand_type_specific)}
            5 -> {context.getString(R.string.printer_printer_brand_type_specific)}
            6 -> {context.getString(R.string.printer_printer_brand_type_specific)}
            7 -> {context.getString(R.string.printer_printer_brand_type_specific)}
            8 -> {context.getString(R.string.printer_printer_brand_type_specific)}
            9 -> {context.getString(R.string.printer_printer_brand_type_specific)}
            10 -> {context.getString(R.string.printer_printer_brand_type_specific)}
            11 -> {context.getString(R.string.printer_printer_brand_type_specific)}
            12 -> {context.getString(R.string.printer_printer_brand_type_specific)}
            13 -> {context.getString(R.string.printer_printer_brand_type_specific)}
            14 -> {context.getString(R.string.printer_printer_brand_type_specific)}
            15 -> {context.getString(R.string.printer_printer_brand_type_generic)}
            16 -> {context.getString(R.string.printer_printer_brand_type_escpos)}
            17 -> {context.getString(R.string.printer_printer_brand_type_specific)}
            18 -> {context.getString(R.string.printer_printer_brand_type_specific)}
            19 -> {context.getString(R.string.printer_printer_brand_type_specific)}
            20 -> {context.getString(R.string.printer_printer_brand_type_specific)}
            21 -> {context.getString(R.string.printer_printer_brand_type_specific)}
            22 -> {context.getString(R.string.printer_printer_brand_type_specific)}
            23 -> {context.getString(R.string.printer_printer_brand_type_specific)}
            24 -> {context.getString(R.string.printer_printer_brand_type_specific)}
            else -> { null }
        }
    }

    /**
     * Connection codes run from 1 to 5. Anything else, or a null context, gives an empty string.
     */
    fun getPrinterConnectionTypeToString(context: Context?, @PrinterConnectionType pos: Int): String {
        return if (context == null) {
            ""
        } else when (pos) {
            1 -> {context.getString(R.string.printer_connection_type_wifi)}
            2 -> {context.getString(R.string.printer_connection_type_usb)}
            3 -> {context.getString(R.string.printer_connection_type_bluetooth)}
            4 -> {context.getString(R.string.printer_connection_type_com_port)}
            5 -> {context.getString(R.string.printer_connection_type_lan)}
            else -> { "" }
        }
    }

    /**
     * The key is the print width in dots, not an index. The label joins a fixed inch and model
     * prefix with the localized word for dot, so 576 becomes 3" (576 followed by that word and a
     * closing parenthesis. A width outside the six listed gives an empty string.
     */
    fun getPrinterStarPaperSizeTypeToString(context: Context?, @PrinterStarPaperSizeType type: Int): String {
        return if (context == null) {
            ""
        } else when (type) {
            // Only the dot unit is translated, while the inch mark and model prefixes stay as
            // literals in every locale.
            210 -> { "DOT 3\" (210 ${context.getString(R.string.settings_print_size_dot)})" }
            384 -> { "2\" (384 ${context.getString(R.string.settings_print_size_dot)})" }
            432 -> { "SK1 2\" (432 ${context.getString(R.string.settings_print_size_dot)})" }
            576 -> { "3\" (576 ${context.getString(R.string.settings_print_size_dot)})" }
            832 -> { "4\" (832 ${context.getString(R.string.settings_print_size_dot)})" }
            512 -> { "ESCPOS 3\" (512 ${context.getString(R.string.settings_print_size_dot)})" }
            else -> { "" }
        }
    }

    /**
     * Output codes run from 1 to 3. Anything else, or a null context, gives an empty string.
     */
    fun getPrinterStarOutputTypeToString(context: Context?, @PrinterStarPrintOutputType type: Int): String {
        return if (context == null) {
            ""
        } else when (type) {
            1 -> { context.getString(R.string.printer_setting_output_type_text) }
            2 -> { context.getString(R.string.printer_setting_output_type_image) }
            3 -> { context.getString(R.string.printer_setting_output_type_tsp_100) }
            else -> { "" }
        }
    }

    /**
     * Matches the id against each constant in turn, and the first match wins. Several brands
     * accept two ids, for example either Datecs constant gives "DATECS". The names are fixed
     * literals, not localized resources, so they read the same in every locale.
     */
    fun getVendorNameByUsbVendorId(@UsbVendorType vendorId: Int?): String? {
        // A null id yields null at once, the same result as an id that matches nothing, so callers
        // cannot tell the two cases apart.
        return if (vendorId == null) {
            return null
        } else if (CommonConstantsPrinters.USB_VENDOR_ID_POSIFLEX == vendorId) {
            "POSIFLEX"
        } else if (CommonConstantsPrinters.USB_VENDOR_ID_ATOL == vendorId) {
            "ATOL"
        } else if (CommonConstantsPrinters.USB_VENDOR_ID_DATECS_V1 == vendorId || CommonConstantsPrinters.USB_VENDOR_ID_DATECS_V2 == vendorId) {
            "DATECS"
        } else if (CommonConstantsPrinters.USB_VENDOR_ID_EPSON == vendorId) {
            "EPSON"
        } else if (CommonConstantsPrinters.USB_VENDOR_ID_ZEBRA == vendorId) {
            "ZEBRA"
        } else if (CommonConstantsPrinters.USB_VENDOR_ID_STAR == vendorId) {
            "STAR"
        } else if (CommonConstantsPrinters.USB_VENDOR_ID_AURES == vendorId) {
            "AURES"
        } else if (CommonConstantsPrinters.USB_VENDOR_ID_BROTHER == vendorId) {
            "BROTHER"
        } else if (CommonConstantsPrinters.USB_VENDOR_ID_CASIO_V1 == vendorId || CommonConstantsPrinters.USB_VENDOR_ID_CASIO_V2 == vendorId) {
            "CASIO"
        } else if (CommonConstantsPrinters.USB_VENDOR_ID_CITIZEN == vendorId || CommonConstantsPrinters.USB_VENDOR_ID_CITIZEN_V2 == vendorId) {
            "CITIZEN"
        } else if (CommonConstantsPrinters.USB_VENDOR_ID_DATAMAX == vendorId) {
            "DATAMAX"
        } else if (CommonConstantsPrinters.USB_VENDOR_ID_DYMO == vendorId) {
            "DYMO"
        } else if (CommonConstantsPrinters.USB_VENDOR_ID_HONEYWELL == vendorId || CommonConstantsPrinters.USB_VENDOR_ID_HONEYWELL_2 == vendorId) {
            "HONEYWELL"
        } else if (CommonConstantsPrinters.USB_VENDOR_ID_INTERMEC == vendorId) {
            "INTERMEC"
        } else if (CommonConstantsPrinters.USB_VENDOR_ID_PRINTRONIX == vendorId) {
            "PRINTRONIX"
        } else if (CommonConstantsPrinters.USB_VENDOR_ID_SAM4S == vendorId) {
            "SAM4S"
        } else if (CommonConstantsPrinters.USB_VENDOR_ID_SEIKO_INSTRUMENTS == vendorId) {
            "SEIKO INSTRUMENTS"
        } else if (CommonConstantsPrinters.USB_VENDOR_ID_STAR_MICRONICS == vendorId) {
            "STAR MICRONICS"
        } else if (CommonConstantsPrinters.USB_VENDOR_ID_SUNMI == vendorId) {
            "SUNMI"
        } else if (CommonConstantsPrinters.USB_VENDOR_ID_TOSHIBA == vendorId) {
            "TOSHIBA"
        } else if (CommonConstantsPrinters.USB_VENDOR_ID_TSC == vendorId) {
            "TSC"
        } else if (CommonConstantsPrinters.USB_VENDOR_ID_BIXOLON == vendorId) {
            "BIXOLON"
        } else if (CommonConstantsPrinters.USB_VENDOR_ID_SUNMI == vendorId) {
            "SUNMI"
        } else if (CommonConstantsPrinters.USB_VENDOR_ID_CASHINO == vendorId) {
            "CASHINO"
        } else if (CommonConstantsPrinters.USB_VENDOR_ID_XPRINTER == vendorId || CommonConstantsPrinters.USB_VENDOR_ID_XPRINTER_2 == vendorId) {
            "XPRINTER"
        } else if (CommonConstantsPrinters.USB_VENDOR_ID_PHILLIPS == vendorId) {
            "PHILLIPS"
        } else if (CommonConstantsPrinters.USB_VENDOR_ID_WINBOND == vendorId) {
            "WINBOND"
        } else if (CommonConstantsPrinters.USB_VENDOR_ID_DATALOGIC == vendorId) {
            "DATALOGIC"
        } else if (CommonConstantsPrinters.USB_VENDOR_ID_SYMBOL_TECHNOLOGIES == vendorId) {
            "SYMBOL TECHNOLOGIES"
        } else if (CommonConstantsPrinters.USB_VENDOR_ID_HP == vendorId) {
            "HP"
        } else if (CommonConstantsPrinters.USB_VENDOR_ID_RACAL == vendorId) {
            "RACAL"
        } else if (CommonConstantsPrinters.USB_VENDOR_ID_DATALOGIC_ADC == vendorId) {
            "DATALOGIC ADC"
        } else if (CommonConstantsPrinters.USB_VENDOR_ID_DATALOGIC_SPA == vendorId) {
            "DATALOGIC_SPA"
        } else if (CommonConstantsPrinters.USB_VENDOR_ID_FM20 == vendorId) {
            "FM20"
        } else if (CommonConstantsPrinters.USB_VENDOR_ID_FUIJAN == vendorId) {
            "FUIJAN"
        } else if (CommonConstantsPrinters.USB_VENDOR_ID_SHENZHEN_ZEBEX == vendorId) {
            "SHENZEN ZEBEX"
        } else {
            // An unknown id gives null rather than an empty string, unlike the other lookups here,
            // so callers must handle null.
            null
        }
    }

    /**
     * An unknown brand code gives "---" instead of the empty string used by getBrandTypeToString,
     * so a blank label is never shown here. A null context still gives an empty string.
     */
    fun getVendorTypeNameAsString(context: Context?, @TypePrinterBrandType brandType: Int): String {
        return if (context == null) {
            ""
        } else when (brandType) {
            1 -> { context.getString(R.string.printer_vendor_type_aures) }
            2 -> { context.getString(R.string.printer_vendor_type_epson) }
            3 -> { context.getString(R.string.printer_vendor_type_usb) }
            4 -> { context.getString(R.string.printer_vendor_type_atol) }
            5 -> { context.getString(R.string.printer_vendor_type_datecs) }
            6 -> { context.getString(R.string.printer_vendor_type_zebra) }
            7 -> { context.getString(R.string.printer_vendor_type_star) }
            8 -> { context.getString(R.string.printer_vendor_type_bixolon) }
            9 -> { context.getString(R.string.printer_vendor_type_brother) }
            10 -> { context.getString(R.string.printer_vendor_type_honeywell) }
            11 -> { context.getString(R.string.printer_vendor_type_seiko) }
            12 -> { context.getString(R.string.printer_vendor_type_citizen) }
            13 -> { context.getString(R.string.printer_vendor_type_cashino) }
            14 -> { context.getString(R.string.printer_vendor_type_xprinter) }
            15 -> { context.getString(R.string.printer_vendor_type_bluetooth) }
            16 -> { context.getString(R.string.printer_vendor_type_escpos) }
            17 -> { context.getString(R.string.printer_vendor_type_hoin)}
            18 -> { context.getString(R.string.printer_vendor_type_zjiang) }
            19 -> { context.getString(R.string.printer_vendor_type_datalogic) }
            20 -> { context.getString(R.string.printer_vendor_type_symbol_technologies) }
            21 -> { context.getString(R.string.printer_vendor_type_sam4s) }
            22 -> { context.getString(R.string.printer_vendor_type_posx) }
            23 -> { context.getString(R.string.printer_vendor_type_rongta) }
            24 -> { context.getString(R.string.printer_vendor_type_sunmi) }
            else -> { "---" }
        }
    }

}
