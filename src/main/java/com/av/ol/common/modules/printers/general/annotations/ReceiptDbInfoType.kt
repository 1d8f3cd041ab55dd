/*
 * Gives every customizable receipt piece a fixed string key, held as const vals in the companion
 * object of a source-only annotation so callers read them as ReceiptDbInfoType.STORE_NAME and the
 * like. Each is a compile-time constant, so its string is copied into every caller when compiled,
 * and a changed value reaches only code rebuilt afterwards. The Kotlin names can be renamed with
 * no effect on stored data, but the strings cannot.
 */
package com.av.ol.common.modules.printers.general.annotations

import kotlin.annotation.AnnotationRetention

/**
 * This class defines DB id of various receipt pieces, that can be customized printed.
 * DO NOT CHANGE VALUES!!!
 */
@Retention(AnnotationRetention.SOURCE)
annotation class ReceiptDbInfoType {
    /**
     * Every string below is distinct, even close pairs such as "store_vat" and "store_vat_number"
     * or "address" and "store_address"; a new entry should keep that so one key never stands for
     * two pieces.
     */
    companion object {
        // SPECIAL information pieces
        const val SINGLE_NEW_LINE = "single_new_line"
        const val SINGLE_EMPTY_LINE = "single_empty_line"
        const val SINGLE_FULL_LINE = "single_full_line"
        const val SINGLE_DOTTED_LINE = "single_dotted_line"
        const val DOUBLE_LINE = "double_line"

        // static information
        const val RESTAURANT_LOGO_BOTTOM = "restaurant_logo_bottom"
        const val RESTAURANT_LOGO_TOP = "restaurant_logo_top"
        const val BRAND_LOGO_BOTTOM = "brand_logo_bottom"
        const val BRAND_LOGO_TOP = "brand_logo_top"
        const val STORE_NAME = "store_name"
        const val BRAND_NAME = "brand_name"
        const val STORE_PHONE = "store_phone"
        const val ADDRESS_NOTE = "address_note"
        const val STORE_ADDRESS = "store_address"
        const val STORE_EMAIL = "store_email"
        /**
         * The name and value differ here ("note", not "internal_note"), so trace a stored key back
         * to its constant by searching for the string, not the name.
         */
        const val INTERNAL_NOTE = "note"
        const val LOCATION_QR_CODE = "location_qr_code"
        const val STORE_THANK_NOTE = "store_thank_note"
        const val STORE_WEBSITE = "store_website"
        const val STORE_VAT_NUMBER = "store_vat_number"
        const val COMPANY_NAME = "company_name"
        const val COMPANY_ADDRESS = "company_address"
        const val COMPANY_ID = "company_id"
        const val COMPANY_TAX_NUMBER = "company_tax_number"

        // Order information
        const val ORDER_ID = "order_id"
        /**
         * Both timestamps drop the "order_" prefix, and the finish time is stored under
         * "expected", a word unrelated to its constant's name.
         */
        const val ORDER_CREATED_AT = "created_at"
        const val ORDER_FINISHES_AT = "expected"
        const val ORDER_IS_PAID = "order_is_paid"
        const val ORDER_IS_TIMED = "order_is_timed"
        const val ITEM_DESCRIPTION = "item_description"
        const val ITEM_ALLERGEN = "item_allergen"
        const val ITEM_INGREDIENTS = "item_ingredients"
        const val ORDER_SPECIAL_WORKFLOW = "order_special_workflow"

        // define ITEM field names & values (DO NOT CHANGE VALUES)
        const val STORE_VAT = "store_vat"
        const val ITEM = "item"
        const val ITEM_NOTE = "item_note"
        const val ITEM_ADDITIONS = "item_additions"

        // define TABLE/DELIVERY field names & values (DO NOT CHANGE VALUES)
        const val ORDER_TABLE = "table"

        // define order STATUS field names & values (DO NOT CHANGE VALUES)
        const val ORDER_TXN_ID = "order_txn_id"
        /**
         * Like ORDER_TABLE above, the total price key is just "total", while the neighbouring
         * status keys keep an "order_" prefix.
         */
        const val ORDER_TOTAL_PRICE = "total"
        const val SUB_ITEM = "sub_item"
        const val PAYMENT_TYPE = "payment_type"
        const val QR_CODE_WITH_CUSTOM_TEXT = "qr_code_with_custom_text"
        const val OTHER = "other"
        const val ORDER_NOTE = "order_note"
        const val TOTAL_ITEMS = "total_items"
        const val ORDER_PARTNER_SYSTEM_ID = "partner_system_id"
        const val ORDER_PUBLIC_SYSTEM_ID = "public_system_id"
        const val CREATOR_NAME = "creator_name"

        /**
         * The EET keys share the "eet_" prefix, but EET_DIC below has a longer value,
         * "eet_dic_poplatnika", than its name suggests.
         */
        const val EET_POKLADNA = "eet_pokladna"
        const val EET_PROVOZOVNA = "eet_provozovna"
        const val EET_BKP = "eet_bkp"
        const val EET_FIK = "eet_fik"
        const val ITEMS_HEADER = "items_header"
        const val COURIER_NAME = "courier_name"
        const val CUSTOMER_NOTE = "customer_note"
        const val EET_DIC = "eet_dic_poplatnika"
        const val DELIVERY_FEE = "delivery_fee"
        const val DELIVERY_COLLECTION_STORE_LABEL = "delivery_collection_store_label"
        const val EET_PORADOVE_CISLO = "eet_poradove_cislo"
        const val EET_DATE = "eet_date"
        const val EET_REZIM = "eet_rezim"
        const val EET_STORNO_INFO = "eet_storno_info"
        const val EET_UCTENKOVKA_QR_CODE = "eet_uctenkovka_qr_code"

        // Tip information fields
        const val TIPS = "tips"

        // Customer and payment QR fields
        const val CUSTOMER_NAME = "customer_name"
        const val CUSTOMER_PHONE = "customer_phone"
        const val CUSTOMER_EMAIL = "customer_email"
        /**
         * CUSTOMER_ADDRESS is stored as the bare "address", distinct from "store_address" and
         * "company_address".
         */
        const val CUSTOMER_ADDRESS = "address"
        const val SNAPSCAN_QR_CODE = "snapscan_qr_code"
        const val ZAPPER_QR_CODE = "zapper_qr_code"

        // calculation information fields
        const val SUBTOTAL = "subtotal"
        const val DISCOUNT = "discount"
        const val SERVICE_CHARGE = "service_charge"
        const val ADDITIONAL_CHARGE = "additional_charge"
        const val APPLIED_CREDIT = "applied_credit"

        // Discount type information
        const val DISCOUNT_REASON = "discount_reason"
        /**
         * LIST_OF_VAT sits under the discount heading, but the headings are plain comments, so
         * grouping changes nothing about any value.
         */
        const val LIST_OF_VAT = "list_of_vat"
    }
}
