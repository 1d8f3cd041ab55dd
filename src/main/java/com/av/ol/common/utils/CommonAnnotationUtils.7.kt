package com.av.ol.common.utils

import android.content.Context
import com.av.ol.common.R
import java.util.Date

/**
 * Holds no state. Results depend only on the arguments, the account and country settings read at
 * call time, and the current time used in tutorial previews.
 */
class CommonAnnotationUtils {
    /**
     * Any dbType other than exactly "receipt" (case-sensitive) gets the short list in the else
     * branch. Each call builds a new list, so callers may change the result without affecting
     * later calls.
     */
    fun getReceiptDbInfoTypes(dbType: String): ArrayList<String> {
        // Entries are returned in the order they are added here. Divider keys such as
        // single_full_line and double_line appear more than once, so the result must not be
        // treated as a set or searched with indexOf to find one unique position.
        return if (dbType == "receipt") {
            val list: ArrayList<String> = ArrayList()
            list.add("restaurant_logo_top")
            list.add("brand_logo_top")

            // header
            list.add("store_name")
            list.add("store_address")
            list.add("store_phone")
            list.add("store_website")
            list.add("store_email")
            list.add("store_vat_number")
            // single_full_line is added after each section below as well. Removing one merges two
            // sections with no divider between them.
            list.add("single_full_line")

            //company business details
            list.add("company_name")
            list.add("company_address")
            list.add("company_id")
            list.add("company_tax_number")
            list.add("single_full_line")

            // order overview
            list.add("delivery_collection_store_label")
            list.add("order_id")
            list.add("partner_system_id")
            list.add("public_system_id")
            list.add("creator_name")
            list.add("brand_name")
            list.add("courier_name")
            list.add("single_full_line")

            // order customer
            list.add("customer_name")
            list.add("single_dotted_line")
            list.add("created_at")
            list.add("expected")
            list.add("order_is_timed")
            list.add("customer_phone")
            list.add("address")
            list.add("customer_email")
            list.add("table")
            list.add("order_note")
            list.add("address_note")
            list.add("customer_note")
            list.add("note")
            list.add("order_special_workflow")

            //order line items
            list.add("double_line")
            list.add("items_header")
            list.add("double_line")
            list.add("item")
            list.add("sub_item")
            list.add("item_additions")
            list.add("item_ingredients")
            list.add("item_description")
            list.add("item_note")
            list.add("item_allergen")
            list.add("total_items")
            list.add("single_full_line")

            // order total
            list.add("list_of_vat")
            list.add("subtotal")
            list.add("delivery_fee")
            list.add("service_charge")
            list.add("additional_charge")
            list.add("store_vat")
            list.add("tips")
            // Read on every call, so a settings change alters the next list returned. When the
            // setting is off, discount and discount_reason are both left out, never just one of
            // them.
            if (CommonAccountsSettingsUtils.printDiscountOnTickets()) {
                list.add("discount")
                list.add("discount_reason")
            }
            list.add("double_line")
            list.add("total")
            list.add("double_line")

            // The eet_* keys are included only when the country check passes. They sit after the
            // total block and before the payment entries.
            if (CommonCountryUtils.isCzechCountry()) {
                list.add("eet_storno_info")
                list.add("eet_date")
                list.add("eet_poradove_cislo")
                list.add("eet_provozovna")
                list.add("eet_pokladna")
                list.add("eet_rezim")
                list.add("eet_dic_poplatnika")
                list.add("eet_fik")
                list.add("eet_bkp")
            }
            list.add("payment_type")
            list.add("order_is_paid")
            list.add("order_txn_id")

            //order footer
            list.add("store_thank_note")

            // The bottom logos reuse the same names as the top ones in getReceiptDbInfoTypeName,
            // so only their key tells them apart.
            list.add("restaurant_logo_bottom")
            list.add("brand_logo_bottom")

            list
        } else {
            // This branch skips the discount setting, the country check, the store and company
            // blocks and every total line. It has no single_full_line, only the two double_line
            // entries around items_header.
            arrayListOf(
                // header
                "restaurant_logo_top",
                "brand_logo_top",

                // order overview
                "delivery_collection_store_label",
                "order_id",
                "partner_system_id",
                "public_system_id",

                // order customer
                "customer_name",
                "created_at",
                "expected",
                "customer_phone",
                "address",
                "customer_email",
                "table",
                "order_note",
                "address_note",
                "customer_note",
                "note",
                "order_special_workflow",

                //order line items
                "double_line",
                "items_header",
                "double_line",
                "item",
                "sub_item",
                "item_additions",
                "item_ingredients",
                "item_description",
                "item_note",
                "item_allergen",
                "total_items",

                //order footer
                "restaurant_logo_bottom",
                "brand_logo_bottom",
            )
        }
    }

    /**
     * Label keys use their own names, for example order_customer_name rather than customer_name.
     * Most of them therefore hit the else fallback in getReceiptDbInfoTypeName, except keys
     * spelled the same in both, such as order_special_workflow and order_is_paid.
     */
    fun getLabelDbInfoTypes(): ArrayList<String> {
        val list = ArrayList<String>()

        list.add("restaurant_logo_top")
        list.add("brand_logo_top")

        list.add("order_header")
        list.add("order_type")
        list.add("order_number")
        list.add("order_count_in_quantity")
        list.add("order_partner_system_id")
        list.add("order_public_system_id")
        list.add("order_venue_name")
        list.add("order_customer_name")
        list.add("order_customer_phone")
        list.add("order_customer_address")
        list.add("order_customer_email")
        list.add("order_order_note")
        list.add("order_address_note")
        list.add("order_customer_note")
        list.add("order_internal_note")
        list.add("order_special_workflow")
        list.add("order_time_date_taken")
        list.add("order_time_date_deadline")

        // single_line is added twice, once before the items and once before the payment block.
        list.add("single_line")
        list.add("item_name")
        list.add("item_additions")
        list.add("item_ingredients")
        list.add("item_description")
        list.add("item_note")
        list.add("item_allergen")

        list.add("single_line")
        list.add("order_payment_type")
        list.add("order_is_paid")
        list.add("order_total_price")

        list.add("restaurant_logo_bottom")
        list.add("brand_logo_bottom")

        return list
    }

    /**
     * Keys with no branch, including single_full_line, double_line, single_dotted_line and the
     * label keys, fall back to the store-name string instead of failing. A new key added to the
     * lists needs its own branch here. applied_credit has a name here although neither list adds
     * it.
     */
    fun getReceiptDbInfoTypeName(type: String): Int {
        return when (type) {
            "restaurant_logo_top" -> R.string.printer_setting_logo_option_logo_restaurant
            "brand_logo_top" -> R.string.printer_setting_logo_option_logo_brand
            "store_name" -> R.string.receipt_info_store_name
            "store_address" -> R.string.receipt_info_store_address
            "store_phone" -> R.string.receipt_info_store_phone
            "store_website" -> R.string.receipt_info_store_website
            "store_email" -> R.string.receipt_info_store_email
            "store_vat_number" -> R.string.receipt_info_store_vat_number
            "company_name" -> R.string.receipt_info_company_name
            "company_address" -> R.string.receipt_info_company_address
            "company_id" -> R.string.receipt_info_company_id
            "company_tax_number" -> R.string.receipt_info_company_tax_number
            "delivery_collection_store_label" -> R.string.receipt_info_delivery_collection_store_label
            "order_id" -> R.string.receipt_info_order_id
            "partner_system_id" -> R.string.settings_label_print_partner_system_id
            "public_system_id" -> R.string.settings_label_print_public_system_id
            "creator_name" -> R.string.receipt_info_creator_name
            "brand_name" -> R.string.receipt_info_brand_name
            "courier_name" -> R.string.receipt_info_courier_name
            "customer_name" -> R.string.receipt_info_customer_name
            "created_at" -> R.string.receipt_info_created
            "expected" -> R.string.receipt_info_expected
            "order_is_timed" -> R.string.base_info_order_is_timed
            "customer_phone" -> R.string.receipt_info_customer_phone
            "address" -> R.string.receipt_info_address
            "customer_email" -> R.string.receipt_info_customer_email
            "table" -> R.string.receipt_info_table
            "order_note" -> R.string.receipt_info_order_note
            "address_note" -> R.string.receipt_info_address_note
            "customer_note" -> R.string.receipt_info_customer_note
            "note" -> R.string.receipt_info_internal_note
            "order_special_workflow" -> R.string.base_info_special_workflow
            "items_header" -> R.string.receipt_info_items_header
            "item" -> R.string.receipt_info_item
            "sub_item" -> R.string.receipt_info_sub_item
            "item_additions" -> R.string.receipt_info_item_additions
            "item_ingredients" -> R.string.receipt_info_item_ingredients
            "item_description" -> R.string.settings_label_print_description
            "item_note" -> R.string.receipt_info_item_note
            "item_allergen" -> R.string.settings_label_print_allergen
            "total_items" -> R.string.receipt_info_total_items
            "list_of_vat" -> R.string.receipt_info_list_of_vat
            "subtotal" -> R.string.receipt_info_subtotal
            "delivery_fee" -> R.string.receipt_info_delivery_fee
            "service_charge" -> R.string.receipt_info_service_charge
            "additional_charge" -> R.string.receipt_info_additional_charge
            "store_vat" -> R.string.receipt_info_store_vat
            "tips" -> R.string.receipt_info_tips
            "applied_credit" -> R.string.receipt_info_applied_credit
            "discount" -> R.string.receipt_info_discount
            "discount_reason" -> R.string.receipt_info_discount_reason
            "total" -> R.string.receipt_info_total
            "payment_type" -> R.string.receipt_info_payment_type
            "order_is_paid" -> R.string.printer_label_info_is_paid
            "order_txn_id" -> R.string.base_info_tax_id
            "eet_storno_info" -> R.string.receipt_info_eet_storno_info
            "eet_date" -> R.string.receipt_info_eet_date
            "eet_poradove_cislo" -> R.string.receipt_info_eet_poradove_cislo
            "eet_provozovna" -> R.string.receipt_info_eet_provozovna
            "eet_pokladna" -> R.string.receipt_info_eet_pokladna
            "eet_rezim" -> R.string.receipt_info_eet_rezim
            "eet_dic_poplatnika" -> R.string.receipt_info_eet_dic
            "eet_fik" -> R.string.receipt_info_eet_fik
            "eet_bkp" -> R.string.receipt_info_eet_bkp
            "store_thank_note" -> R.string.receipt_info_venue_thank_note
            "restaurant_logo_bottom" -> R.string.printer_setting_logo_option_logo_restaurant
            "brand_logo_bottom" -> R.string.printer_setting_logo_option_logo_brand
            else -> R.string.receipt_info_store_name
        }
    }

    /**
     * Same as the full overload with no prefix or suffix and quantities shown.
     */
    fun getReceiptDbInfoTypeTutorialName(context: Context?, type: String): String {
        return getReceiptDbInfoTypeTutorialName(context, type, null, null, true)
    }

    /**
     * Returns "" when context is null. For unknown keys such as dividers the text is just prefix +
     * suffix, with no extra spacing.
     */
    fun getReceiptDbInfoTypeTutorialName(
            context: Context?,
            type: String,
            prefix: String?,
            suffix: String?,
            canPrintQuantity: Boolean
    ): String {
        if (context == null) {
            return ""
        }

        // brand_name and order_special_workflow return fixed literals, not string resources, so
        // they read the same in every locale.
        var outputText = when (type) {
            "store_name" -> context.getString(R.string.receipt_info_tutorial_store_name)
            "store_address" -> context.getString(R.string.receipt_info_tutorial_store_address)
            "store_phone" -> context.getString(R.string.receipt_info_tutorial_store_phone)
            "store_website" -> context.getString(R.string.receipt_info_tutorial_store_website)
            "store_email" -> context.getString(R.string.receipt_info_tutorial_store_email)
            "store_vat_number" -> context.getString(R.string.receipt_info_tutorial_store_vat_number)
            "company_name" -> context.getString(R.string.receipt_info_tutorial_company_name)
            "company_address" -> context.getString(R.string.receipt_info_tutorial_company_address)
            "company_id" -> context.getString(R.string.receipt_info_tutorial_company_id)
            "company_tax_number" -> context.getString(R.string.receipt_info_tutorial_company_tax_number)
            "order_id" -> context.getString(R.string.receipt_info_tutorial_order_id)
            "partner_system_id" -> context.getString(R.string.receipt_info_tutorial_partner_system_id)
            "public_system_id" -> context.getString(R.string.receipt_info_tutorial_public_system_id)
            "creator_name" -> context.getString(R.string.receipt_info_tutorial_creator_name)
            "brand_name" -> "Sunny Bowl"
            "courier_name" -> context.getString(R.string.receipt_info_tutorial_courier_name)
            "customer_name" -> context.getString(R.string.receipt_info_tutorial_customer_name)
            "created_at" -> {
                // created_at, expected and eet_date format the current time, so two calls can
                // return different text.
                context.getString(R.string.receipt_info_tutorial_created) + ": " + CommonDateTimeUtils.getDateTimeLongFormatter().format(Date())
            }
            "expected" -> {
                context.getString(R.string.receipt_info_tutorial_expected) + ": " + CommonDateTimeUtils.getDateTimeLongFormatter().format(Date())
            }
            "order_special_workflow" -> "One Cart"
            "customer_phone" -> context.getString(R.string.receipt_info_tutorial_customer_phone)
            "address" -> context.getString(R.string.receipt_info_tutorial_address)
            "customer_email" -> context.getString(R.string.receipt_info_tutorial_customer_email)
            "table" -> context.getString(R.string.receipt_info_tutorial_table)
            "customer_note" -> context.getString(R.string.receipt_info_tutorial_customer_note)
            "order_note" -> context.getString(R.string.receipt_info_tutorial_order_note)
            "address_note" -> context.getString(R.string.receipt_info_tutorial_address_note)
            "note" -> context.getString(R.string.receipt_info_tutorial_note)
            "order_is_timed" -> context.getString(R.string.base_info_order_is_timed)
            "items_header" -> context.getString(R.string.receipt_info_tutorial_items_header)
            "item" -> context.getString(R.string.receipt_info_tutorial_item)
            "item_description" -> context.getString(R.string.label_tutorial_item_description)
            "item_additions" -> context.getString(R.string.receipt_info_tutorial_item_additions)
            "item_ingredients" -> context.getString(R.string.receipt_info_tutorial_item_ingredients)
            "sub_item" -> context.getString(R.string.receipt_info_tutorial_sub_item)
            "item_note" -> context.getString(R.string.receipt_info_tutorial_item_note)
            "item_allergen" -> context.getString(R.string.label_allergen) + ": " + context.getString(R.string.label_tutorial_item_allergen)
            "total_items" -> context.getString(R.string.receipt_info_tutorial_total_items)
            "list_of_vat" -> context.getString(R.string.receipt_info_tutorial_list_of_vat)
            "subtotal" -> context.getString(R.string.receipt_info_tutorial_subtotal)
            "delivery_fee" -> context.getString(R.string.receipt_info_tutorial_delivery_fee)
            "service_charge" -> context.getString(R.string.receipt_info_tutorial_service_charge)
            "additional_charge" -> context.getString(R.string.receipt_info_tutorial_additional_charge)
            "store_vat" -> context.getString(R.string.receipt_info_tutorial_store_vat)
            "tips" -> context.getString(R.string.receipt_info_tutorial_tips)
            "applied_credit" -> context.getString(R.string.receipt_info_tutorial_applied_credit)
            "discount" -> context.getString(R.string.receipt_info_tutorial_discount)
            "total" -> context.getString(R.string.receipt_info_tutorial_total)
            "payment_type" -> context.getString(R.string.receipt_info_tutorial_payment_type)
            "order_is_paid" -> context.getString(R.string.printer_label_info_is_paid)
            "order_txn_id" -> context.getString(R.string.receipt_info_tutorial_txn_id)
            "discount_reason" -> context.getString(R.string.receipt_info_tutorial_discount_reason)
            "eet_storno_info" -> context.getString(R.string.receipt_info_eet_storno_info)
            "eet_date" -> context.getString(R.string.receipt_eet_datum_cas) + ": " + CommonDateTimeUtils.getDateTimeLongFormatter().format(Date())
            "eet_poradove_cislo" -> context.getString(R.string.receipt_info_tutorial_eet_poradove_cislo)
            "eet_provozovna" -> context.getString(R.string.receipt_info_tutorial_eet_provozovna)
            "eet_pokladna" -> context.getString(R.string.receipt_info_tutorial_eet_pokladna)
            "eet_rezim" -> context.getString(R.string.receipt_info_tutorial_eet_rezim)
            "eet_dic_poplatnika" -> context.getString(R.string.receipt_info_tutorial_eet_dic)
            "eet_fik" -> context.getString(R.string.receipt_info_tutorial_eet_fik)
            "eet_bkp" -> context.getString(R.string.receipt_info_tutorial_eet_bkp)
            "store_thank_note" -> context.getString(R.string.receipt_info_tutorial_venue_thank_note)
            "delivery_collection_store_label" -> context.getString(R.string.receipt_info_tutorial_delivery_collection_store_label)
            else -> ""
        }
        // prefix and suffix wrap only the looked-up text. The spacing from
        // addAdditionalPrefixSpacing is added afterwards, outside prefix.
        if (prefix != null) {
            outputText = prefix + outputText
        }
        if (suffix != null) {
            outputText += suffix
        }
        // For example, item_additions with prefix "A" and quantities on gives 8 spaces + "+1 " +
        // "A" + text, so the text starts at column 12.
        return addAdditionalPrefixSpacing(type, outputText, canPrintQuantity)
    }

    /**
     * The indents keep the preview columns aligned. item with quantity is "1   " (4 chars).
     * Additions and ingredients are 8 spaces plus "+1 " or "-1 " (11 chars), or 8 spaces alone
     * without quantity. Notes, descriptions and allergens are always 8 spaces, and sub_item is
     * always 6, whatever canPrintQuantity says.
     */
    private fun addAdditionalPrefixSpacing(type: String, outputText: String, canPrintQuantity: Boolean): String {
        var prefix = ""

        when (type) {
            "item" -> {
                // Without quantity the item text has no indent at all. Its children keep theirs,
                // so they still appear nested.
                prefix = if (canPrintQuantity) {
                    "1   "
                } else {
                    ""
                }
            }

            "item_additions" -> {
                prefix = if (canPrintQuantity) {
                    "        " + "+1 "
                } else {
                    "        "
                }
            }
            "item_ingredients" -> {
                prefix = if (canPrintQuantity) {
                    "        " + "-1 "
                } else {
                    "        "
                }
            }
            "item_note",
            "item_description",
            "item_allergen" -> {
                prefix = "        "
            }
            "sub_item" -> {
                // 6 spaces places sub_item between the item at column 0 and its 8-space details.
                prefix = "      "
            }
        }

        return prefix + outputText
    }

    /**
     * Returns "" when any argument is null, so callers need no null checks of their own.
     */
    fun getReceiptDbInfoTypeTutorialSecondName(context: Context?, type: String?, printStyleDbType: String?): String {
        if (context == null || type == null || printStyleDbType == null) {
            return ""
        }

        // kitchen_receipt never gets second-column text, for any type.
        if (printStyleDbType == "kitchen_receipt") {
            return ""
        }

        // Only these keys have a second column. applied_credit and discount share the same string.
        return when (type) {
            "additional_charge" -> context.getString(R.string.receipt_info_tutorial_additional_charge_2)
            "item" -> context.getString(R.string.receipt_info_tutorial_item_2)
            "items_header" -> context.getString(R.string.receipt_info_tutorial_items_header_2)
            "subtotal" -> context.getString(R.string.receipt_info_tutorial_subtotal_2)
            "list_of_vat" -> context.getString(R.string.receipt_info_tutorial_list_of_vat_2)
            "store_vat" -> context.getString(R.string.receipt_info_tutorial_store_vat_2)
            "delivery_fee" -> context.getString(R.string.receipt_info_tutorial_delivery_fee_2)
            "service_charge" -> context.getString(R.string.receipt_info_tutorial_service_charge_2)
            "tips" -> context.getString(R.string.receipt_info_tutorial_tips_2)
            "applied_credit" -> context.getString(R.string.receipt_info_tutorial_discount_2)
            "discount" -> context.getString(R.string.receipt_info_tutorial_discount_2)
            "total" -> context.getString(R.string.receipt_info_tutorial_total_2)
            else -> ""
        }
    }

    /**
     * Passes null for the two extra arguments of the four-argument overload.
     */
    fun getLabelInfoToString(context: Context?, value: String): String {
        return getLabelInfoToString(context, value, null, null)
    }
}
