package com.av.ol.common.utils

import android.content.Context
import com.av.ol.common.R
import com.av.ol.common.modules.printers.general.models.spinners.SpinnerPrinterVendor
import java.util.Locale

/**
 * Every getter here maps an Int code to a label, color or sample. Any code that no branch matches
 * gets a fallback, so these functions never throw on unknown input.
 */
object CommonAnnotationUtils {

    fun getPrintStatusColor(type: Int): Int {
        // The checks run in this order, so a type matched by more than one predicate gets the
        // earlier color. Success wins over warning, and warning wins over error.
        return when {
            isPrintStatusSuccessType(type) -> R.color.identity_green
            isPrintStatusWarningType(type) -> R.color.identity_orange
            isPrintStatusErrorType(type) -> R.color.identity_red
            else -> R.color.identity_grey_darker
        }
    }

    fun getPrintAddressDetailsToString(value: Int, context: Context?): String? {
        // A null context gives null. A non-null context always gives a string.
        return context?.let {
            when (value) {
                // Only 1 means deliveries only. 0, negatives and every other code show all orders.
                1 -> {
                    it.getString(R.string.settings_print_address_details_type_deliveries_only)
                }
                else -> {
                    it.getString(R.string.settings_print_address_details_type_all_orders)
                }
            }
        }
    }

    fun getPrintMomentTypeToString(value: Int, context: Context?): String? {
        return context?.let {
            when (value) {
                101 -> {
                    it.getString(R.string.print_moment_type_all_cooked)
                }
                102 -> {
                    it.getString(R.string.print_moment_type_all_prepared)
                }
                else -> {
                    it.getString(R.string.print_moment_type_in_any_case)
                }
            }
        }
    }

    fun getPrintTextStyleTypeToString(value: Int, context: Context?): String? {
        return context?.let {
            when (value) {
                // Only 1 is bold. Every other code reads as normal.
                1 -> {
                    it.getString(R.string.print_text_style_bold)
                }
                0 -> {
                    it.getString(R.string.print_text_style_normal)
                }
                else -> {
                    it.getString(R.string.print_text_style_normal)
                }
            }
        }
    }

    fun getPrintTextStyleValue(value: Int, context: Context?): String? {
        return context?.let {
            // With a non-null context the same sample comes back for every code, so the value
            // changes nothing here.
            when (value) {
                0 -> "abcd ABCD 1234"
                1 -> "abcd ABCD 1234"
                else -> "abcd ABCD 1234"
            }
        }
    }

    fun getPrintTextCaseStyleValue(value: Int, context: Context?): String? {
        return context?.let {
            when (value) {
                0 -> "Abcd efgh ijkl"
                1 -> "abcd efgh ijkl"
                2 -> "ABCD EFGH IJKL"
                3 -> "Abcd Efgh Ijkl"
                4 -> "Abcd efgh ijkl"
                // Unknown case styles fall back to the normal sample
                else -> getPrintTextCaseStyleValue(0, context)
            }
        }
    }

    fun getPrintFontTypeValue(value: Int, context: Context?): String? {
        return context?.let {
            // The branches are not in numeric order, but each code matches exactly one case, so
            // the order has no effect. The fallback passes the same non-null context, so the
            // recursion cannot return null. For example, 999 gives "Basis Grotesque Pro - Medium".
            when (value) {
                0 -> "Default"
                1 -> "Materialicons Regular"
                23 -> "Simple Line Icons"
                22 -> "Application Icons"
                24 -> "Monospace"
                25 -> "Sans Serif"
                26 -> "Serif"
                42 -> "Basis Grotesque Pro - Regular"
                40 -> "Basis Grotesque Pro - Medium"
                41 -> "Basis Grotesque Pro - Medium Italic"
                38 -> "Basis Grotesque Pro - Light"
                39 -> "Basis Grotesque Pro - Light Italic"
                33 -> "Basis Grotesque Pro - Black"
                34 -> "Basis Grotesque Pro - Black Italic"
                35 -> "Basis Grotesque Pro - Bold"
                36 -> "Basis Grotesque Pro - Bold Italic"
                37 -> "Basis Grotesque Pro - Italic"
                100 -> "Custom Monospace Normal"
                102 -> "Custom Monospace Bold"
                101 -> "Custom Monospace Italic"
                103 -> "Custom Monospace Bold Italic"
                // Unknown font types fall back to the medium font
                else -> getPrintFontTypeValue(40, context)
            }
        }
    }

    fun getPrintTextAlignTypeToString(value: Int, context: Context?): String? {
        return context?.let {
            when (value) {
                0 -> {
                    it.getString(R.string.print_text_aligning_left)
                }
                1 -> {
                    it.getString(R.string.print_text_aligning_center)
                }
                2 -> {
                    it.getString(R.string.print_text_aligning_right)
                }
                -1 -> {
                    it.getString(R.string.printer_settings_customization_not_set)
                }
                else -> {
                    it.getString(R.string.print_text_aligning_left)
                }
            }
        }
    }

    fun getPrintTextCaseStyleTypeToString(value: Int, context: Context?): String? {
        return context?.let {
            when (value) {
                0 -> {
                    it.getString(R.string.print_text_case_normal)
                }
                1 -> {
                    it.getString(R.string.print_text_case_lowercase)
                }
                2 -> {
                    it.getString(R.string.print_text_case_uppercase)
                }
                3 -> {
                    it.getString(R.string.print_text_case_every_word_first)
                }
                4 -> {
                    it.getString(R.string.print_text_case_first_letter_uppercase_other_lowercase)
                }
                else -> {
                    it.getString(R.string.print_text_case_normal)
                }
            }
        }
    }

    fun getPrintTextFontTypeToString(value: Int, context: Context?): String? {
        return context?.let {
            // These codes are 1 to 8, separate from the 100 to 103 codes in getPrintFontTypeValue.
            // 0 and unknown codes give the same label as 1.
            when (value) {
                1 -> {
                    it.getString(R.string.dialog_print_text_font_type_monospace_normal)
                }
                2 -> {
                    it.getString(R.string.dialog_print_text_font_type_monospace_bold)
                }
                3 -> {
                    it.getString(R.string.dialog_print_text_font_type_monospace_italic)
                }
                4 -> {
                    it.getString(R.string.dialog_print_text_font_type_monospace_bold_italic)
                }
                5 -> {
                    it.getString(R.string.dialog_print_text_font_type_monospace_custom_normal)
                }
                6 -> {
                    it.getString(R.string.dialog_print_text_font_type_monospace_custom_bold)
                }
                7 -> {
                    it.getString(R.string.dialog_print_text_font_type_monospace_custom_italic)
                }
                8 -> {
                    it.getString(R.string.dialog_print_text_font_type_monospace_custom_bold_italic)
                }
                else -> {
                    it.getString(R.string.dialog_print_text_font_type_monospace_normal)
                }
            }
        }
    }

    fun getPrintMaxCharsPerLineStyleTypeToString(value: Int, context: Context?): String? {
        return context?.let {
            // Zero and negative counts read as not set. For a positive count, value both selects
            // the plural form and fills the number into the text. For example, 32 uses the "other"
            // form in English.
            if (value > 0) {
                it.resources.getQuantityString(R.plurals.plural_characters, value, value)
            } else {
                it.getString(R.string.dialog_print_text_max_characters_per_line_value_not_set)
            }
        }
    }

    fun getPrintMaxLinesToPrintToString(value: Int, context: Context?): String? {
        return context?.let {
            // Unlike the max characters label, zero or negative values do not show as not set.
            // They show as one line, with 0 treated as 1.
            if (value > 0) {
                it.resources.getQuantityString(R.plurals.plural_lines, value, value)
            } else {
                it.resources.getQuantityString(R.plurals.plural_lines, 1, 1)
            }
        }
    }

    fun getPrintPrefixToString(value: String?, context: Context?): String? {
        return context?.let {
            // Only null gives the no-text label. An empty string is shown as a bare pair of
            // quotes.
            value?.let {
                "\"$value\""
            } ?: run {
                context.getString(R.string.printer_no_text)
            }
        }
    }

    fun getPrintSuffixToString(value: String?, context: Context?): String? {
        return context?.let {
            value?.let {
                "\"$value\""
            } ?: run {
                context.getString(R.string.printer_no_text)
            }
        }
    }

    fun getPrintSizeTypeToString(value: Int, context: Context?): String {
        // The number uses the device locale, so 1.5 can come out as "1.50x" or "1,50x". The result
        // does not depend on context, and it is never null.
        return "${String.format(Locale.getDefault(), "%.2f", getPrintSizeTypeToTextSize(value))}x"
    }

    fun getPrintSizeTypeToRowHeight(
        value: Int
    ): Int {
        // Codes 20 and 21 sit below 0 (21 gives 5 and 20 gives 10). Codes 0 to 9 give value * 10 +
        // 20, so 3 gives 50. Codes 110 to 137 give (value - 110) * 10 + 120, so 115 gives 170.
        // Codes 10 to 19 and 100 to 109 have no branch and give 30 through the fallback.
        return when (value) {
            21 -> 5
            20 -> 10
            0 -> 20
            1 -> 30
            2 -> 40
            3 -> 50
            4 -> 60
            5 -> 70
            6 -> 80
            7 -> 90
            8 -> 100
            9 -> 110
            110 -> 120
            111 -> 130
            112 -> 140
            113 -> 150
            114 -> 160
            115 -> 170
            116 -> 180
            117 -> 190
            118 -> 200
            119 -> 210
            120 -> 220
            121 -> 230
            122 -> 240
            123 -> 250
            124 -> 260
            125 -> 270
            126 -> 280
            127 -> 290
            128 -> 300
            129 -> 310
            130 -> 320
            131 -> 330
            132 -> 340
            133 -> 350
            134 -> 360
            135 -> 370
            136 -> 380
            137 -> 390
            // Unknown size types fall back to the row height of size type 1
            else -> getPrintSizeTypeToRowHeight(1)
        }
    }

    /**
     * This returns "" both for a null context and for an unknown type, never null, so callers
     * cannot tell the two cases apart.
     */
    fun getPrinterSettingCheckboxTypeText(context: Context?, type: Int): String {
        return context?.run {
            when (type) {
                1 -> getString(R.string.printer_setting_type_checkbox_enabled)
                2 -> getString(R.string.printer_setting_type_checkbox_autoprint)
                3 -> getString(R.string.printer_setting_type_checkbox_print_fiscal_receipts)
                4 -> getString(R.string.printer_setting_type_checkbox_open_cash_drawer)
                5 -> getString(R.string.printer_setting_type_checkbox_print_taxes)
                6 -> getString(R.string.printer_setting_type_checkbox_print_logo)
                7 -> getString(R.string.printer_setting_type_checkbox_autocutting_paper)
                8 -> getString(R.string.printer_setting_type_checkbox_remove_accents)
                9 -> getString(R.string.printer_setting_type_checkbox_special_encoding)
                10 -> getString(R.string.printer_setting_type_checkbox_code_table)
                11 -> getString(R.string.printer_setting_type_add_snapscan_qr_code)
                12 -> getString(R.string.printer_setting_type_add_zapper_qr_code)
                13 -> getString(R.string.printer_setting_type_add_currency_symbol)
                14 -> getString(R.string.printer_setting_type_printer_language)
                15 -> getString(R.string.settings_label_printer_speed_of_printing)
                16 -> getString(R.string.printer_setting_type_add_eet_uctenkovka_qr_code)
                17 -> getString(R.string.printer_setting_type_printer_text_language)
                18 -> getString(R.string.printer_setting_print_items_with_kitchen_hide_tag)
                19 -> getString(R.string.printer_setting_type_add_custom_qr_code)
                20 -> getString(R.string.printer_setting_type_checkbox_print_item_prices_without_vat)
                21 -> getString(R.string.printer_setting_printer_paper_size_title)
                22 -> getString(R.string.printer_setting_output_title)
                23 -> getString(R.string.printer_setting_printer_star_text_size_on_image)
                24 -> getString(R.string.printer_setting_insert_blank_lines_after_item)
                25 -> getString(R.string.printer_setting_print_separators)
                26 -> getString(R.string.printer_setting_max_lines_for_printing_item)
                27 -> getString(R.string.settings_label_printer_offset_origin_x)
                28 -> getString(R.string.settings_label_printer_offset_origin_y)
                29 -> getString(R.string.settings_label_printer_max_width_px)
                30 -> getString(R.string.settings_label_printer_programming_language)
                31 -> getString(R.string.settings_hide_kds_kitchen_hide_only_kitchen_receipts)
                32 -> getString(R.string.settings_open_cash_drawer_cash_payment_type)
                33 -> getString(R.string.printer_setting_type_checkbox_print_logo_for_receipts)
                34 -> getString(R.string.printer_setting_type_checkbox_print_logo_for_kitchen_receipts)
                35 -> getString(R.string.printer_setting_type_checkbox_print_logo_for_labels)
                36 -> getString(R.string.settings_label_printer_character_encoding)
                37 -> getString(R.string.printer_print_receipt_if_approved_complaint_with_refunded_items_was_created)
                else -> ""
            }
        } ?: ""
    }

    /**
     * A null context gives an empty list rather than null. Entries keep the order in which they
     * are added.
     */
    fun getPrinterReceiptVendorsAsArrayList(context: Context?): ArrayList<SpinnerPrinterVendor> {
        val list = ArrayList<SpinnerPrinterVendor>()
        context?.let {
            list.run {
                // The codes are not contiguous. 6, 9, 10 and 19 to 21 are not added here, and 6
                // appears only in the label list.
                add(SpinnerPrinterVendor(it, 1))
                add(SpinnerPrinterVendor(it, 2))
                add(SpinnerPrinterVendor(it, 3))
                add(SpinnerPrinterVendor(it, 4))
                add(SpinnerPrinterVendor(it, 5))
                add(SpinnerPrinterVendor(it, 7))
                add(SpinnerPrinterVendor(it, 8))
                add(SpinnerPrinterVendor(it, 11))
                add(SpinnerPrinterVendor(it, 12))
                add(SpinnerPrinterVendor(it, 13))
                add(SpinnerPrinterVendor(it, 14))
                add(SpinnerPrinterVendor(it, 15))
                add(SpinnerPrinterVendor(it, 16))
                add(SpinnerPrinterVendor(it, 17))
                add(SpinnerPrinterVendor(it, 18))
                add(SpinnerPrinterVendor(it, 22))
                add(SpinnerPrinterVendor(it, 23))
                add(SpinnerPrinterVendor(it, 24))
            }
        }
        return list
    }

    fun getPrinterLabelVendorsAsArrayList(context: Context?): ArrayList<SpinnerPrinterVendor> {
        // The label list holds only code 6. It is empty when context is null.
        val list = ArrayList<SpinnerPrinterVendor>()
        context?.let {
            list.run {
                add(SpinnerPrinterVendor(it, 6))
            }
        }
        return list
    }
}
