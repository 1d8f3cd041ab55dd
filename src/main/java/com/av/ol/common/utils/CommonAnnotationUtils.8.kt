package com.av.ol.common.utils

import android.content.Context
import com.av.ol.common.R
import com.av.ol.common.modules.printers.general.models.holders.LabelImagePrintStyleInfo
import com.av.ol.common.modules.printers.general.models.holders.LabelPrintStyleInfo
import java.util.Date

class CommonAnnotationUtils {

    /**
     * Unknown values fall back to the order-type label rather than to an empty string. The top and
     * bottom variants of each logo share one label.
     */
    fun getLabelInfoToString(context: Context?, value: String, prefix: String?, suffix: String?): String {
        // Without a context no resource can be read, so an empty string is returned.
        if (context == null) return ""
        var result = when (value) {
            "order_header" -> context.getString(R.string.printer_label_customization_print_order_header)
            "order_type" -> context.getString(R.string.settings_label_print_order_type)

            "restaurant_logo_top" -> context.getString(R.string.printer_setting_logo_option_logo_restaurant)
            "restaurant_logo_bottom" -> context.getString(R.string.printer_setting_logo_option_logo_restaurant)
            "brand_logo_top" -> context.getString(R.string.printer_setting_logo_option_logo_brand)
            "brand_logo_bottom" -> context.getString(R.string.printer_setting_logo_option_logo_brand)

            "order_count_in_quantity" -> context.getString(R.string.printer_label_customization_print_order_count_in_quantity)
            "order_time_date_deadline" -> context.getString(R.string.settings_label_print_time_date_deadline)
            "order_time_date_taken" -> context.getString(R.string.settings_label_print_time_date_taken)
            "order_number" -> context.getString(R.string.settings_label_print_order_number)
            "order_customer_name" -> context.getString(R.string.settings_label_print_customer_name)
            "order_customer_email" -> context.getString(R.string.base_info_customer_email)
            "order_customer_phone" -> context.getString(R.string.base_info_customer_phone)
            "order_venue_name" -> context.getString(R.string.settings_label_print_venue_name)
            "order_address_note" -> context.getString(R.string.receipt_info_address_note)
            "order_customer_address" -> context.getString(R.string.settings_label_print_customer_address)
            "order_customer_note" -> context.getString(R.string.base_info_customer_note)
            "order_internal_note" -> context.getString(R.string.receipt_info_internal_note)
            "order_order_note" -> context.getString(R.string.base_info_order_note)
            "order_total_price" -> context.getString(R.string.settings_label_print_total_price)
            "order_partner_system_id" -> context.getString(R.string.settings_label_print_partner_system_id)
            "order_public_system_id" -> context.getString(R.string.settings_label_print_public_system_id)
            "order_special_workflow" -> context.getString(R.string.base_info_special_workflow)
            "order_payment_type" -> context.getString(R.string.settings_label_print_payment_type)
            "order_is_paid" -> context.getString(R.string.settings_label_print_is_paid)

            "item_name" -> context.getString(R.string.base_info_item_name)
            "item_additions" -> context.getString(R.string.settings_label_print_additions)
            "item_ingredients" -> context.getString(R.string.settings_label_print_ingredients)
            "item_description" -> context.getString(R.string.settings_label_print_description)
            "item_note" -> context.getString(R.string.settings_label_print_note)
            "item_allergen" -> context.getString(R.string.settings_label_print_allergen)
            else -> context.getString(R.string.settings_label_print_order_type)
        }

        // A null prefix or suffix is skipped, while an empty one adds nothing. For example, prefix
        // "[" and suffix "]" around the label "Order type" give "[Order type]".
        if (prefix != null) result = prefix + result
        if (suffix != null) result += suffix
        return result
    }

    /**
     * Resource-id twin of getLabelInfoToString. Keys and fallback match one for one, so a key
     * added to one should be added to the other, or the two will give different labels for it.
     */
    fun getLabelDbInfoTypeName(type: String): Int {
        return when (type) {
            "order_header" -> R.string.printer_label_customization_print_order_header
            "order_type" -> R.string.settings_label_print_order_type

            "restaurant_logo_top" -> R.string.printer_setting_logo_option_logo_restaurant
            "restaurant_logo_bottom" -> R.string.printer_setting_logo_option_logo_restaurant
            "brand_logo_top" -> R.string.printer_setting_logo_option_logo_brand
            "brand_logo_bottom" -> R.string.printer_setting_logo_option_logo_brand

            "order_count_in_quantity" -> R.string.printer_label_customization_print_order_count_in_quantity
            "order_time_date_deadline" -> R.string.settings_label_print_time_date_deadline
            "order_time_date_taken" -> R.string.settings_label_print_time_date_taken
            "order_number" -> R.string.settings_label_print_order_number
            "order_customer_name" -> R.string.settings_label_print_customer_name
            "order_customer_email" -> R.string.base_info_customer_email
            "order_customer_phone" -> R.string.base_info_customer_phone
            "order_venue_name" -> R.string.settings_label_print_venue_name
            "order_address_note" -> R.string.receipt_info_address_note
            "order_customer_address" -> R.string.settings_label_print_customer_address
            "order_customer_note" -> R.string.base_info_customer_note
            "order_internal_note" -> R.string.receipt_info_internal_note
            "order_order_note" -> R.string.base_info_order_note
            "order_total_price" -> R.string.settings_label_print_total_price
            "order_partner_system_id" -> R.string.settings_label_print_partner_system_id
            "order_public_system_id" -> R.string.settings_label_print_public_system_id
            "order_special_workflow" -> R.string.base_info_special_workflow
            "order_payment_type" -> R.string.settings_label_print_payment_type
            "order_is_paid" -> R.string.settings_label_print_is_paid

            "item_name" -> R.string.base_info_item_name
            "item_additions" -> R.string.settings_label_print_additions
            "item_ingredients" -> R.string.settings_label_print_ingredients
            "item_description" -> R.string.settings_label_print_description
            "item_note" -> R.string.settings_label_print_note
            "item_allergen" -> R.string.settings_label_print_allergen

            else -> R.string.settings_label_print_order_type
        }
    }

    /**
     * Returns null when either key is empty or when type has no entry here, so callers must handle
     * a missing default. Keys grouped on one branch share a single style, and editing that row
     * changes every key in the group.
     */
    fun getLabelDbInfoTypeDefaultStyle(printStyleDbType: String?, type: String): LabelPrintStyleInfo? {
        if (CommonStringUtils.isEmpty(printStyleDbType) || CommonStringUtils.isEmpty(type)) return null
        return when (type) {
            "order_header" -> LabelPrintStyleInfo(printStyleDbType, type, true, true, true, false, true, false, false, false, 3, 0, 0, 0, 1)
            "order_type" -> LabelPrintStyleInfo(printStyleDbType, type, false, true, false, false, true, false, false, false, 3, 0, 2, 0, 1)

            "order_count_in_quantity" -> LabelPrintStyleInfo(printStyleDbType, type, true, true, false, false, true, false, false, false, 3, 0, 0, 2, 1)
            "order_time_date_deadline",
            "order_special_workflow",
            "order_address_note",
            "order_customer_email",
            "order_customer_phone",
            "order_order_note",
            "order_time_date_taken",
            "order_customer_name",
            "order_customer_note",
            "order_partner_system_id",
            "order_public_system_id",
            "order_venue_name",
            "order_customer_address",
            "order_internal_note" -> LabelPrintStyleInfo(printStyleDbType, type, false, true, true, false, true, false, true, true, 3, 0, 0, 0, 1)

            "item_additions",
            "item_description",
            "item_allergen",
            "item_ingredients",
            "item_note" -> LabelPrintStyleInfo(printStyleDbType, type, true, true, true, false, true, false, true, true, 1, 0, 0, 0, 1)

            "order_total_price" -> LabelPrintStyleInfo(printStyleDbType, type, true, true, true, false, true, false, true, true, 2, 0, 0, 0, 1)
            "order_payment_type",
            "order_is_paid" -> LabelPrintStyleInfo(printStyleDbType, type, false, true, true, false, true, false, true, true, 2, 0, 0, 0, 1)

            "order_number" -> LabelPrintStyleInfo(printStyleDbType, type, true, true, false, false, true, false, false, false, 3, 0, 0, 0, 1)
            "item_name" -> LabelPrintStyleInfo(printStyleDbType, type, true, false, true, false, true, false, true, true, 2, 0, 0, 0, 1)

            // Logo entries are printed as images
            "brand_logo_bottom",
            "brand_logo_top",
            "restaurant_logo_bottom",
            "restaurant_logo_top" -> LabelImagePrintStyleInfo(printStyleDbType, type, false, true, 0, 0, 0, 0)
            else -> null
        }
    }

    /**
     * Sample text for the preview of one label line. The logo keys are not listed and fall through
     * to "?????".
     */
    fun getLabelDbInfoTypeTutorialName(context: Context?, type: String): String {
        if (context == null) return ""
        return when (type) {
            "order_header" -> context.getString(R.string.printer_label_info_order)
            "order_type" -> context.getString(R.string.base_info_order_type_delivery)
            "order_count_in_quantity" -> ""
            "order_time_date_deadline" -> context.getString(R.string.label_order_info_deadline) + " " + CommonDateTimeUtils.formatDateTimeToShow(Date())
            "order_time_date_taken" -> context.getString(R.string.label_order_info_created) + " " + CommonDateTimeUtils.formatDateTimeToShow(Date())
            "order_number" -> "#001"
            "order_customer_name" -> context.getString(R.string.label_tutorial_customer_address)
            "order_customer_email" -> context.getString(R.string.receipt_info_tutorial_customer_email)
            "order_customer_phone" -> context.getString(R.string.receipt_info_tutorial_customer_phone)
            "order_venue_name" -> context.getString(R.string.label_tutorial_venue_name)
            "order_address_note" -> context.getString(R.string.receipt_info_tutorial_address_note)
            "order_customer_address" -> context.getString(R.string.label_tutorial_customer_name)
            "order_customer_note" -> context.getString(R.string.receipt_info_tutorial_customer_note)
            "order_internal_note" -> context.getString(R.string.receipt_info_tutorial_note)
            "order_order_note" -> context.getString(R.string.receipt_info_tutorial_order_note)
            "order_total_price" -> ""
            "order_partner_system_id" -> "#h5d29x02c02"
            "order_public_system_id" -> "02c02"
            "order_special_workflow" -> "One Cart"
            "order_payment_type" -> ""
            "order_is_paid" -> ""

            "item_name" -> "1\t\t" + context.getString(R.string.label_tutorial_item_name)
            "item_additions" -> "\t\t" + context.getString(R.string.label_tutorial_item_additions)
            "item_ingredients" -> "\t\t" + context.getString(R.string.label_tutorial_item_ingredients)
            "item_description" -> "\t\t" + context.getString(R.string.label_tutorial_item_description)
            "item_note" -> "\t\t" + context.getString(R.string.label_note) + " " + context.getString(R.string.label_tutorial_item_note)
            "item_allergen" -> "\t\t" + context.getString(R.string.label_allergen) + ": " + context.getString(R.string.label_tutorial_item_allergen)
            else -> "?????"
        }
    }

    /**
     * Optional second sample text on the same preview line. Most keys, and any unknown key, give
     * an empty string.
     */
    fun getLabelDbInfoTypeTutorialSecondName(context: Context?, type: String): String {
        if (context == null) return ""
        return when (type) {
            "order_header" -> ""
            "order_type" -> context.getString(R.string.label_of, 1, 4)
            "order_count_in_quantity" -> context.getString(R.string.label_of, 1, 4)
            "order_time_date_deadline" -> ""
            "order_time_date_taken" -> ""
            "order_number" -> ""
            "order_customer_name" -> ""
            "order_customer_email" -> ""
            "order_customer_phone" -> ""
            "order_venue_name" -> ""
            "order_address_note" -> ""
            "order_customer_address" -> ""
            "order_customer_note" -> ""
            "order_internal_note" -> ""
            "order_order_note" -> ""
            "order_total_price" -> context.getString(R.string.label_total) + " 12.00 " + "$"
            "order_partner_system_id" -> ""
            "order_public_system_id" -> ""
            "order_special_workflow" -> ""
            "order_payment_type" -> context.getString(R.string.label_tutorial_payment_type)
            "order_is_paid" -> context.getString(R.string.label_is_paid)

            "item_name" -> ""
            "item_additions" -> ""
            "item_ingredients" -> ""
            "item_description" -> ""
            "item_note" -> ""
            "item_allergen" -> ""
            else -> ""
        }
    }

    /**
     * A null context returns an empty string without calling the three-argument overload.
     * Otherwise this passes null as its third argument.
     */
    fun getPrintStatusMessage(context: Context?, type: Int): String {
        return if (context == null) "" else getPrintStatusMessage(context, type, null)
    }

}
