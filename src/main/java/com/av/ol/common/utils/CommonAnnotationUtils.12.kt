package com.av.ol.common.utils

import android.content.Context

import com.av.ol.common.R
import com.av.ol.common.modules.printers.general.models.spinners.SpinnerPrinterSeries
import java.util.ArrayList

// Helpers that map numeric codes to labels, resource ids, url keys and names for printer series,
// search order changes, number separators, component types, response codes, settings options,
// item types and Zebra languages.
object CommonAnnotationUtils {

    //**********************************************************************************************
    // MARK: - Printer types

    fun getStarPrinterSeriesAsArrayList(context: Context?): ArrayList<SpinnerPrinterSeries> {
        val starPrinterSeries: ArrayList<SpinnerPrinterSeries> = ArrayList()

        // A null context yields an empty list. Each entry's two numbers equal its list position,
        // so entries must stay in this order with no gaps. Adding at an index past the current
        // size throws IndexOutOfBoundsException.
        context?.apply {
            starPrinterSeries.add(0, SpinnerPrinterSeries(0, 0, "mPOP", "mPOP"))
            starPrinterSeries.add(1, SpinnerPrinterSeries(1, 1, "FVP10", "FVP10"))
            starPrinterSeries.add(2, SpinnerPrinterSeries(2, 2, "TSP100", "TSP100"))
            starPrinterSeries.add(3, SpinnerPrinterSeries(3, 3, "TSP650II", "TSP650II"))
            starPrinterSeries.add(4, SpinnerPrinterSeries(4, 4, "TSP700II", "TSP700II"))
            starPrinterSeries.add(5, SpinnerPrinterSeries(5, 5, "TSP800II", "TSP800II"))
            starPrinterSeries.add(6, SpinnerPrinterSeries(6, 6, "SP700", "SP700"))
            starPrinterSeries.add(7, SpinnerPrinterSeries(7, 7, "SM-S210i", "SM-S210i"))
            starPrinterSeries.add(8, SpinnerPrinterSeries(8, 8, "SM-S220i", "SM-S220i"))
            starPrinterSeries.add(9, SpinnerPrinterSeries(9, 9, "SM-S230i", "SM-S230i"))
            starPrinterSeries.add(10, SpinnerPrinterSeries(10, 10, "SM-T300i/T300", "SM-T300i/T300"))
            starPrinterSeries.add(11, SpinnerPrinterSeries(11, 11, "SM-T400i", "SM-T400i"))
            starPrinterSeries.add(12, SpinnerPrinterSeries(12, 12, "SM-L200", "SM-L200"))
            starPrinterSeries.add(13, SpinnerPrinterSeries(13, 13, "BSC10", "BSC10"))
            starPrinterSeries.add(14, SpinnerPrinterSeries(14, 14, "SM-S210i StarPRNT", "SM-S210i StarPRNT"))
            starPrinterSeries.add(15, SpinnerPrinterSeries(15, 15, "SM-S220i StarPRNT", "SM-S220i StarPRNT"))
            starPrinterSeries.add(16, SpinnerPrinterSeries(16, 16, "SM-S230i StarPRNT", "SM-S230i StarPRNT"))
            starPrinterSeries.add(17, SpinnerPrinterSeries(17, 17, "SM-T300i StarPRNT", "SM-T300i StarPRNT"))
            starPrinterSeries.add(18, SpinnerPrinterSeries(18, 18, "SM-T400i StarPRNT", "SM-T400i StarPRNT"))
            starPrinterSeries.add(19, SpinnerPrinterSeries(19, 19, "SM-L300", "SM-L300"))
            starPrinterSeries.add(20, SpinnerPrinterSeries(20, 20, "mC-Print2", "mC-Print2"))
            starPrinterSeries.add(21, SpinnerPrinterSeries(21, 21, "mC-Print3", "mC-Print3"))
            starPrinterSeries.add(22, SpinnerPrinterSeries(22, 22, "TUP500", "TUP500"))
            starPrinterSeries.add(23, SpinnerPrinterSeries(23, 23, "SK1-V211", "SK1-V211"))
            starPrinterSeries.add(24, SpinnerPrinterSeries(24, 24, "SK1-V211 Presenter", "SK1-V211 Presenter"))
            starPrinterSeries.add(25, SpinnerPrinterSeries(25, 25, "SK1-V311", "SK1-V311"))
            starPrinterSeries.add(26, SpinnerPrinterSeries(26, 26, "SK1-V311 Presenter", "SK1-V311 Presenter"))
            starPrinterSeries.add(27, SpinnerPrinterSeries(27, 27, "TSP100IV", "TSP100IV"))
        }

        // Index 27 is the last entry, so a non-null context always gives 28 entries.
        return starPrinterSeries
    }

    // Mark: - Search Orders Change types

    fun getSearchOrderChangeToString(
        value: Int,
        context: Context?
    ): String? {

        // A null context returns null. Unknown codes show the same label as 0, so codes 0–7 must
        // stay aligned with the url key and name helpers below.
        return context?.let {
            when (value) {
                0 -> it.getString(R.string.search_order_change_no_selected)
                1 -> it.getString(R.string.search_order_change_all_changes)
                2 -> it.getString(R.string.search_order_change_payment_type)
                3 -> it.getString(R.string.search_order_change_price_changed)
                4 -> it.getString(R.string.search_order_change_discount_changed)
                5 -> it.getString(R.string.search_order_change_delivery_fee_changed)
                6 -> it.getString(R.string.search_order_change_order_type)
                7 -> it.getString(R.string.search_order_change_items_changed)
                else -> it.getString(R.string.search_order_change_no_selected)
            }
        }
    }

    fun getSearchOrderChangeUrlKey(
        value: Int
    ): String {
        // Codes 0–7 map to the same keys as the labels above. Unknown codes fall back to
        // "no_selected", the same result as 0.
        return when (value) {
            0 -> return "no_selected"
            1 -> return "all_changes"
            2 -> return "payment_type"
            3 -> return "price_changed"
            4 -> return "discount_changed"
            5 -> return "delivery_fee_changed"
            6 -> return "order_type"
            7 -> return "items_changed"
            else -> return "no_selected"
        }
    }

    /**
     * This is the upper-case form of the url key for each code. For example, 5 gives
     * "DELIVERY_FEE_CHANGED", and unknown codes give "NO_SELECTED".
     */
    fun getSearchOrderChangeAsName(value: Int): String {
        return when (value) {
            0 -> return "NO_SELECTED"
            1 -> return "ALL_CHANGES"
            2 -> return "PAYMENT_TYPE"
            3 -> return "PRICE_CHANGED"
            4 -> return "DISCOUNT_CHANGED"
            5 -> return "DELIVERY_FEE_CHANGED"
            6 -> return "ORDER_TYPE"
            7 -> return "ITEMS_CHANGED"
            else -> return "NO_SELECTED"
        }
    }

    // Mark: - Settings Number Formatter Types

    fun getNumberSeparatorTypeForGroupingAsChar(value: Int): Char {
        // Grouping and decimal share one lookup and differ only in the second argument, a space
        // here and a comma for decimal.
        return getNumberSeparatorTypeAsChar(value, ' ')
    }

    fun getNumberSeparatorTypeForDecimalAsChar(value: Int): Char {
        return getNumberSeparatorTypeAsChar(value, ',')
    }

    /**
     * A null context returns an empty string rather than null. Unknown codes fall back to the
     * comma label, not to code 0.
     */
    fun getNumberSeparatorTypeAsString(context: Context?, value: Int): String {
        return context?.let {
            when (value) {
                0 -> it.getString(R.string.settings_number_formatter_separator_space)
                1 -> it.getString(R.string.settings_number_formatter_separator_without_space)
                2 -> it.getString(R.string.settings_number_formatter_separator_comma)
                3 -> it.getString(R.string.settings_number_formatter_separator_dot)
                4 -> it.getString(R.string.settings_number_formatter_separator_dash)
                5 -> it.getString(R.string.settings_number_formatter_separator_underscore)
                6 -> it.getString(R.string.settings_number_formatter_separator_middle_dot)
                7 -> it.getString(R.string.settings_number_formatter_separator_apostrophe)
                8 -> it.getString(R.string.settings_number_formatter_separator_thin_space)
                9 -> it.getString(R.string.settings_number_formatter_separator_dot_above)
                10 -> it.getString(R.string.settings_number_formatter_separator_arabic_decimal_separator)
                11 -> it.getString(R.string.settings_number_formatter_separator_arabic_thousands_separator)
                else -> it.getString(R.string.settings_number_formatter_separator_comma)
            }
        } ?: ""
    }

    // Mark: - Server Settings Type

    // Returns 0 for "before", 1 for "after" and -1 otherwise.
    fun getCurrencyPlacementType(value: String?): Int {
        // Null or empty input returns -1. The match ignores case, so "Before" and "AFTER" are
        // accepted.
        if (!CommonStringUtils.isEmpty(value)) {
            if (value.equals("before", true)) {
                return 0
            }

            if (value.equals("after", true)) {
                return 1
            }
        }
        return -1
    }

    // Mark: - Component type

    fun getTextIdForComponentType(componentType: Int): Int {
        // Any unknown component type returns 0 instead of a string resource id, so callers must
        // check for 0 before resolving it.
        return when (componentType) {
            0 -> R.string.component_type_db_viewer
            1 -> R.string.component_type_shared_preferences_viewer
            2 -> R.string.component_type_rest_client
            else -> 0
        }
    }

    /**
     * Codes 100–199 are yellow, 200–299 green, and 300 and above red. Anything below 100,
     * including 0 and negative values, also falls to red.
     */
    fun getTextColorFromResponseCode(code: Int): Int {
        return when {
            code in 100..199 -> R.color.identity_yellow
            code in 200..299 -> R.color.identity_green
            code >= 300 -> R.color.identity_red
            else -> R.color.identity_red
        }
    }

    // Mark: - ServerSetting types

    fun getSettingsMenuOptionTypeToString(value: Int, context: Context?): String? {
        // A null context returns null. Unknown codes return the label for 0 (enable).
        return context?.let {
            when (value) {
                0 -> it.getString(R.string.settings_option_popup_server_settings_enable)
                1 -> it.getString(R.string.settings_option_popup_server_settings_disable)
                2 -> it.getString(R.string.settings_option_popup_server_settings_upload)
                3 -> it.getString(R.string.settings_option_popup_server_settings_delete)
                4 -> it.getString(R.string.action_synchronize_settings)
                else -> context.getString(R.string.settings_option_popup_server_settings_enable)
            }
        }
    }

    // Mark: - Item types

    fun getItemTypeToString(value: Int, context: Context?): String? {
        // A null context returns null, but an unknown code returns an empty string. Callers may
        // therefore see either value for a missing label.
        return context?.let {
            when (value) {
                0 -> it.getString(R.string.base_item_type_meal)
                1 -> it.getString(R.string.base_item_type_deal)
                2 -> it.getString(R.string.base_item_type_pizza)
                3 -> it.getString(R.string.base_item_type_pizza_deal)
                4 -> it.getString(R.string.base_item_type_addition)
                5 -> it.getString(R.string.base_item_type_ingredient)
                6 -> it.getString(R.string.base_item_type_category)
                7 -> it.getString(R.string.base_item_type_open_food)
                8 -> it.getString(R.string.base_item_type_modifier)
                9 -> it.getString(R.string.base_item_type_modifier_group)
                10 -> it.getString(R.string.base_item_type_item)
                else -> ""
            }
        }
    }

    // Mark: - Zebra

    /**
     * Return one of programming language, which support printers.
     */
    fun getZebraPrinterProgrammingLanguage(language: Int): String? {
        // Codes outside 0–4 return null, so callers need a null check before using the language.
        return when (language) {
            0 -> "epl"
            1 -> "epl_zpl"
            2 -> "zpl"
            3 -> "hybrid_xml_zpl"
            4 -> "apl-0"
            else -> null
        }
    }
}
