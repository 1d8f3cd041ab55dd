package com.av.ol.common.utils

// Maps numeric base data type codes to their analytics names and to their info names.
class CommonAnnotationUtils {

    /**
     * Every code from 1 to 156 is used exactly once, with no gaps. The values must stay unique.
     * Both lookup methods below branch on them with `when`, and the first matching branch wins. If
     * two constants shared a value, the later constant's name would never be returned by either
     * method.
     */
    companion object {

        /**
         * No constant uses 0 or a negative number. Such values always come back as null from both
         * lookup methods.
         */
        const val LOCATION_NAME = 1
        const val LOCATION_ADDRESS = 2
        const val LOCATION_PHONE = 3
        const val LOCATION_WEBSITE = 4
        const val LOCATION_EMAIL = 5
        const val LOCATION_VAT_NUMBER = 6
        const val DELIVERY_COLLECTION_STORE_LABEL = 7
        const val ORDER_SERVER_ID = 8
        const val CREATOR_NAME = 9
        const val CUSTOMER_NAME = 10
        const val EET_PORADOVE_CISLO = 11
        const val EET_PROVOZOVNA = 12
        const val EET_POKLADNA = 13
        const val EET_REZIM = 14
        const val EET_DIC = 15
        const val EET_FIK = 16
        const val EET_BKP = 17
        const val ORDER_EXPECTED = 18
        const val CUSTOMER_PHONE = 19
        const val GENERAL_ADDRESS = 20
        const val ORDER_TABLE = 21
        const val ORDER_DESCRIPTION = 22
        const val ORDER_NOTE = 23
        const val ITEMS_HEADER = 24
        const val ITEM = 25
        const val ITEM_ADDITIONS = 26
        const val ITEM_INGREDIENTS = 27
        const val ITEM_NOTE = 28
        const val TOTAL_ITEMS = 29
        const val LIST_OF_VAT = 30
        const val ORDER_SUBTOTAL = 31
        const val ORDER_DELIVERY_FEE = 32
        const val ORDER_ADDITIONAL_CHARGE = 33
        const val ORDER_SERVICE_CHARGE = 34
        const val LOCATION_VAT = 35
        const val ORDER_TIPS = 36
        const val ORDER_DISCOUNT = 37
        const val ORDER_TOTAL = 38
        const val ORDER_PAYMENT_TYPE = 39
        const val LOCATION_THANK_NOTE = 40
        const val COURIER_NAME = 41
        const val COMPANY_NAME = 42
        const val COMPANY_ADDRESS = 43
        const val COMPANY_ID = 44
        const val COMPANY_TAX_NUMBER = 45
        const val CUSTOMER_ADDRESS = 46
        const val CUSTOMER_NOTE = 47
        const val ORDER_PARTNER_SYSTEM_ID = 48
        const val ORDER_PUBLIC_SYSTEM_ID = 49
        const val ITEM_ALLERGENS = 50
        const val ORDER_COUNTER = 51
        const val DRIVER_PHONE_NUMBER = 52
        const val ORDER_SCHEDULED_DELIVERY_TIME = 53
        const val ASAP_ORDERS_TIME = 54
        const val ITEM_PARTNER_SYSTEM_ID = 55
        const val ITEM_BARCODE = 56
        const val ITEM_CODE = 57
        const val CUSTOMER_EMAIL = 58
        const val ORDER_SPECIAL_WORKFLOW = 59
        const val ITEM_ID = 60
        const val ORDER_TYPE = 61

        /**
         * Within 62 to 73 the names are numbered in alphabetical order, and CURRENCY_SYMBOL is
         * part of this run. Inserting a new name at its alphabetical place would shift the numbers
         * after it. Any Int a caller already holds would then resolve to a different name, so new
         * codes go after the current highest value instead.
         */
        const val BRAND_COMPANY_ADDRESS = 62
        const val BRAND_COMPANY_ID = 63
        const val BRAND_COMPANY_NAME = 64
        const val BRAND_CONTACT_EMAIL = 65
        const val BRAND_CONTACT_NAME = 66
        const val BRAND_CONTACT_PHONE = 67
        const val BRAND_NAME = 68
        const val BRAND_SHORT_NAME = 69
        const val BRAND_TAX_NUMBER = 70
        const val BRAND_VAT_NUMBER = 71
        const val BRAND_WEBSITE = 72
        const val CURRENCY_SYMBOL = 73

        /**
         * Codes 74 to 85 are also numbered alphabetically, so the same rule applies: append new
         * codes, don't renumber.
         */
        const val CUSTOMER_CORPORATE_COMPANY_NAME = 74
        const val CUSTOMER_CREDIT = 75
        const val CUSTOMER_IS_BLACKLISTED = 76
        const val CUSTOMER_IS_CORPORATE = 77
        const val CUSTOMER_IS_FIRST_TIME = 78
        const val CUSTOMER_IS_LOYAL = 79
        const val CUSTOMER_IS_PREMIUM = 80
        const val CUSTOMER_IS_PROBLEMATIC = 81
        const val CUSTOMER_IS_SUBSCRIBED = 82
        const val CUSTOMER_LATITUDE_ADDRESS = 83
        const val CUSTOMER_LONGITUDE_ADDRESS = 84
        const val CUSTOMER_POSTCODE = 85

        /**
         * Codes 86 to 123 are numbered alphabetically too. Several names here sit close to earlier
         * ones: ORDER_TABLE_NAME (120) vs ORDER_TABLE (21), ORDER_TOTAL_ITEMS (121) vs TOTAL_ITEMS
         * (29), ORDER_LIST_OF_VAT (116) vs LIST_OF_VAT (30), ORDER_CREATOR_NAME (93) vs
         * CREATOR_NAME (9). Each pair is two separate codes with separate strings in both methods.
         * Merging a pair would drop one of the names from both results.
         */
        const val LOCATION_SHORT_NAME = 86
        const val ORDER_ADDRESS_NOTE = 87
        const val ORDER_APPLIED_CREDITS = 88
        const val ORDER_ARRIVED_DATE = 89
        const val ORDER_CANCELLED_DATE = 90
        const val ORDER_CREATED_DATE = 91
        const val ORDER_CREATOR_ID = 92
        const val ORDER_CREATOR_NAME = 93
        const val ORDER_CREATOR_TYPE = 94
        const val ORDER_CUSTOMER_NOTE = 95
        const val ORDER_DEADLINE_DATE = 96
        const val ORDER_DELETED_DATE = 97
        const val ORDER_DISCOUNT_PRICE = 98
        const val ORDER_DISCOUNT_REASON = 99
        const val ORDER_FINISHED_DATE = 100
        const val ORDER_FINISHES_DATE = 101
        const val ORDER_GRAND_PRICE = 102
        const val ORDER_HAS_PRIORITY = 103
        const val ORDER_INTERNAL_NOTE = 104
        const val ORDER_IS_PAID = 105
        const val ORDER_IS_TIMED = 106
        const val ORDER_ITEMS_CONTENT_ADDITION = 107
        const val ORDER_ITEMS_CONTENT_INGREDIENT = 108
        const val ORDER_ITEMS_CONTENT_ITEM = 109
        const val ORDER_ITEMS_CONTENT_ITEM_ALLERGEN = 110
        const val ORDER_ITEMS_CONTENT_ITEM_CALORIES = 111
        const val ORDER_ITEMS_CONTENT_ITEM_DESCRIPTION = 112
        const val ORDER_ITEMS_CONTENT_ITEM_NOTE = 113
        const val ORDER_ITEMS_CONTENT_ITEM_SERVINGS = 114
        const val ORDER_ITEMS_CONTENT_SUBITEM = 115
        const val ORDER_LIST_OF_VAT = 116
        const val ORDER_READY_DATE = 117
        const val ORDER_SKIPPED_DATE = 118
        const val ORDER_STARTS_DATE = 119
        const val ORDER_TABLE_NAME = 120
        const val ORDER_TOTAL_ITEMS = 121
        const val ORDER_TOTAL_PRICE = 122
        const val ORDER_TXN_ID = 123

        /**
         * From 124 onward the numbers follow no alphabetical order. ORDER_APPLIED_CREDIT (133)
         * differs from ORDER_APPLIED_CREDITS (88) only by the trailing S. ORDER_GRAND_TOTAL (134)
         * is a separate code from ORDER_GRAND_PRICE (102). Each of these maps to its own string.
         */
        const val ORDER_FISCAL_COUNTER = 124
        const val LOCATION_TAX_NUMBER = 125
        const val LOCATION_SERVER_ID = 126
        const val LOGGED_USER_NAME = 127
        const val LOGGED_USER_EMAIL = 128
        const val LOGGED_USER_SERVER_ID = 129
        const val BRAND_SERVER_ID = 130
        const val ORDER_DEADLINE_TIME = 131
        const val ORDER_DELIVERY_TIME = 132
        const val ORDER_APPLIED_CREDIT = 133
        const val ORDER_GRAND_TOTAL = 134
        const val ORDER_ITEMS_PRICE = 135
        const val ORDER_PROVISION = 136
        const val LOGGED_ACCOUNT_ID = 137
        const val APPLICATION_VERSION_NAME = 138
        const val APPLICATION_VERSION_CODE = 139
        const val SOURCE_OF_APPLICATION = 140
        const val CUSTOMER_GPS_POSITION = 141
        const val ORDER_PREPARATION_TIME = 142
        const val ORDER_TYPE_AS_ICON = 143
        /**
         * The ITEM_TYPE_ codes form one unbroken run, 144 to 154, eleven values in all. This stays
         * true only while no other code is given a number inside that range.
         */
        const val ITEM_TYPE_MEAL = 144
        const val ITEM_TYPE_ITEM = 145
        const val ITEM_TYPE_PIZZA = 146
        const val ITEM_TYPE_PIZZA_DEAL = 147
        const val ITEM_TYPE_OPEN_FOOD = 148
        const val ITEM_TYPE_ADDITION = 149
        const val ITEM_TYPE_INGREDIENT = 150
        const val ITEM_TYPE_MODIFIER = 151
        const val ITEM_TYPE_MODIFIER_GROUP = 152
        const val ITEM_TYPE_INSTRUCTION = 153
        const val ITEM_TYPE_CATEGORY = 154
        /**
         * 156 is the highest code, so the next new code would be 157. Any value above 156 returns
         * null from both methods until a branch for it is added to each of them.
         */
        const val ORDER_COOK_PREPARE_STATUS = 155
        const val ORDER_PREPARING_TO_COLLECT_STATUS = 156
    }

    /**
     * Returns the constant's own identifier as the name, e.g. 38 gives "ORDER_TOTAL" and 141 gives
     * "CUSTOMER_GPS_POSITION". Returns null for any value with no branch, which today means
     * anything outside 1 to 156. Callers must handle that null. Only companion constants are read,
     * so every instance of the class gives the same result for the same code.
     */
    fun getBaseDataTypeAsAnalyticsName(type: Int): String? {
        // The branches are listed in the same order as the constants. Because every value is
        // unique, reordering them would not change any result.
        return when (type) {
            LOCATION_NAME -> "LOCATION_NAME"
            LOCATION_ADDRESS -> "LOCATION_ADDRESS"
            LOCATION_PHONE -> "LOCATION_PHONE"
            LOCATION_WEBSITE -> "LOCATION_WEBSITE"
            LOCATION_EMAIL -> "LOCATION_EMAIL"
            LOCATION_VAT_NUMBER -> "LOCATION_VAT_NUMBER"
            DELIVERY_COLLECTION_STORE_LABEL -> "DELIVERY_COLLECTION_STORE_LABEL"
            ORDER_SERVER_ID -> "ORDER_SERVER_ID"
            CREATOR_NAME -> "CREATOR_NAME"
            CUSTOMER_NAME -> "CUSTOMER_NAME"
            EET_PORADOVE_CISLO -> "EET_PORADOVE_CISLO"
            EET_PROVOZOVNA -> "EET_PROVOZOVNA"
            EET_POKLADNA -> "EET_POKLADNA"
            EET_REZIM -> "EET_REZIM"
            EET_DIC -> "EET_DIC"
            EET_FIK -> "EET_FIK"
            EET_BKP -> "EET_BKP"
            ORDER_EXPECTED -> "ORDER_EXPECTED"
            CUSTOMER_PHONE -> "CUSTOMER_PHONE"
            GENERAL_ADDRESS -> "GENERAL_ADDRESS"
            ORDER_TABLE -> "ORDER_TABLE"
            ORDER_DESCRIPTION -> "ORDER_DESCRIPTION"
            ORDER_NOTE -> "ORDER_NOTE"
            ITEMS_HEADER -> "ITEMS_HEADER"
            ITEM -> "ITEM"
            ITEM_ADDITIONS -> "ITEM_ADDITIONS"
            ITEM_INGREDIENTS -> "ITEM_INGREDIENTS"
            ITEM_NOTE -> "ITEM_NOTE"
            TOTAL_ITEMS -> "TOTAL_ITEMS"
            LIST_OF_VAT -> "LIST_OF_VAT"
            ORDER_SUBTOTAL -> "ORDER_SUBTOTAL"
            ORDER_DELIVERY_FEE -> "ORDER_DELIVERY_FEE"
            ORDER_ADDITIONAL_CHARGE -> "ORDER_ADDITIONAL_CHARGE"
            ORDER_SERVICE_CHARGE -> "ORDER_SERVICE_CHARGE"
            LOCATION_VAT -> "LOCATION_VAT"
            ORDER_TIPS -> "ORDER_TIPS"
            ORDER_DISCOUNT -> "ORDER_DISCOUNT"
            ORDER_TOTAL -> "ORDER_TOTAL"
            ORDER_PAYMENT_TYPE -> "ORDER_PAYMENT_TYPE"
            LOCATION_THANK_NOTE -> "LOCATION_THANK_NOTE"
            COURIER_NAME -> "COURIER_NAME"
            COMPANY_NAME -> "COMPANY_NAME"
            COMPANY_ADDRESS -> "COMPANY_ADDRESS"
            COMPANY_ID -> "COMPANY_ID"
            COMPANY_TAX_NUMBER -> "COMPANY_TAX_NUMBER"
            CUSTOMER_ADDRESS -> "CUSTOMER_ADDRESS"
            CUSTOMER_NOTE -> "CUSTOMER_NOTE"
            ORDER_PARTNER_SYSTEM_ID -> "ORDER_PARTNER_SYSTEM_ID"
            ORDER_PUBLIC_SYSTEM_ID -> "ORDER_PUBLIC_SYSTEM_ID"
            ITEM_ALLERGENS -> "ITEM_ALLERGENS"
            ORDER_COUNTER -> "ORDER_COUNTER"
            DRIVER_PHONE_NUMBER -> "DRIVER_PHONE_NUMBER"
            ORDER_SCHEDULED_DELIVERY_TIME -> "ORDER_SCHEDULED_DELIVERY_TIME"
            ASAP_ORDERS_TIME -> "ASAP_ORDERS_TIME"
            ITEM_PARTNER_SYSTEM_ID -> "ITEM_PARTNER_SYSTEM_ID"
            ITEM_BARCODE -> "ITEM_BARCODE"
            ITEM_CODE -> "ITEM_CODE"
            CUSTOMER_EMAIL -> "CUSTOMER_EMAIL"
            ORDER_SPECIAL_WORKFLOW -> "ORDER_SPECIAL_WORKFLOW"
            ITEM_ID -> "ITEM_ID"
            ORDER_TYPE -> "ORDER_TYPE"

            // Blank lines here and below mirror the groups in the constant list. They have no
            // effect on matching.
            BRAND_COMPANY_ADDRESS -> "BRAND_COMPANY_ADDRESS"
            BRAND_COMPANY_ID -> "BRAND_COMPANY_ID"
            BRAND_COMPANY_NAME -> "BRAND_COMPANY_NAME"
            BRAND_CONTACT_EMAIL -> "BRAND_CONTACT_EMAIL"
            BRAND_CONTACT_NAME -> "BRAND_CONTACT_NAME"
            BRAND_CONTACT_PHONE -> "BRAND_CONTACT_PHONE"
            BRAND_NAME -> "BRAND_NAME"
            BRAND_SHORT_NAME -> "BRAND_SHORT_NAME"
            BRAND_TAX_NUMBER -> "BRAND_TAX_NUMBER"
            BRAND_VAT_NUMBER -> "BRAND_VAT_NUMBER"
            BRAND_WEBSITE -> "BRAND_WEBSITE"
            CURRENCY_SYMBOL -> "CURRENCY_SYMBOL"

            CUSTOMER_CORPORATE_COMPANY_NAME -> "CUSTOMER_CORPORATE_COMPANY_NAME"
            CUSTOMER_CREDIT -> "CUSTOMER_CREDIT"
            CUSTOMER_IS_BLACKLISTED -> "CUSTOMER_IS_BLACKLISTED"
            CUSTOMER_IS_CORPORATE -> "CUSTOMER_IS_CORPORATE"
            CUSTOMER_IS_FIRST_TIME -> "CUSTOMER_IS_FIRST_TIME"
            CUSTOMER_IS_LOYAL -> "CUSTOMER_IS_LOYAL"
            CUSTOMER_IS_PREMIUM -> "CUSTOMER_IS_PREMIUM"
            CUSTOMER_IS_PROBLEMATIC -> "CUSTOMER_IS_PROBLEMATIC"
            CUSTOMER_IS_SUBSCRIBED -> "CUSTOMER_IS_SUBSCRIBED"
            CUSTOMER_LATITUDE_ADDRESS -> "CUSTOMER_LATITUDE_ADDRESS"
            CUSTOMER_LONGITUDE_ADDRESS -> "CUSTOMER_LONGITUDE_ADDRESS"
            CUSTOMER_POSTCODE -> "CUSTOMER_POSTCODE"

            LOCATION_SHORT_NAME -> "LOCATION_SHORT_NAME"
            ORDER_ADDRESS_NOTE -> "ORDER_ADDRESS_NOTE"
            ORDER_APPLIED_CREDITS -> "ORDER_APPLIED_CREDITS"
            ORDER_ARRIVED_DATE -> "ORDER_ARRIVED_DATE"
            ORDER_CANCELLED_DATE -> "ORDER_CANCELLED_DATE"
            ORDER_CREATED_DATE -> "ORDER_CREATED_DATE"
            ORDER_CREATOR_ID -> "ORDER_CREATOR_ID"
            ORDER_CREATOR_NAME -> "ORDER_CREATOR_NAME"
            ORDER_CREATOR_TYPE -> "ORDER_CREATOR_TYPE"
            ORDER_CUSTOMER_NOTE -> "ORDER_CUSTOMER_NOTE"
            ORDER_DEADLINE_DATE -> "ORDER_DEADLINE_DATE"
            ORDER_DELETED_DATE -> "ORDER_DELETED_DATE"
            ORDER_DISCOUNT_PRICE -> "ORDER_DISCOUNT_PRICE"
            ORDER_DISCOUNT_REASON -> "ORDER_DISCOUNT_REASON"
            ORDER_FINISHED_DATE -> "ORDER_FINISHED_DATE"
            ORDER_FINISHES_DATE -> "ORDER_FINISHES_DATE"
            ORDER_GRAND_PRICE -> "ORDER_GRAND_PRICE"
            ORDER_HAS_PRIORITY -> "ORDER_HAS_PRIORITY"
            ORDER_INTERNAL_NOTE -> "ORDER_INTERNAL_NOTE"
            ORDER_IS_PAID -> "ORDER_IS_PAID"
            ORDER_IS_TIMED -> "ORDER_IS_TIMED"
            ORDER_ITEMS_CONTENT_ADDITION -> "ORDER_ITEMS_CONTENT_ADDITION"
            ORDER_ITEMS_CONTENT_INGREDIENT -> "ORDER_ITEMS_CONTENT_INGREDIENT"
            ORDER_ITEMS_CONTENT_ITEM -> "ORDER_ITEMS_CONTENT_ITEM"
            ORDER_ITEMS_CONTENT_ITEM_ALLERGEN -> "ORDER_ITEMS_CONTENT_ITEM_ALLERGEN"
            ORDER_ITEMS_CONTENT_ITEM_CALORIES -> "ORDER_ITEMS_CONTENT_ITEM_CALORIES"
            ORDER_ITEMS_CONTENT_ITEM_DESCRIPTION -> "ORDER_ITEMS_CONTENT_ITEM_DESCRIPTION"
            ORDER_ITEMS_CONTENT_ITEM_NOTE -> "ORDER_ITEMS_CONTENT_ITEM_NOTE"
            ORDER_ITEMS_CONTENT_ITEM_SERVINGS -> "ORDER_ITEMS_CONTENT_ITEM_SERVINGS"
            ORDER_ITEMS_CONTENT_SUBITEM -> "ORDER_ITEMS_CONTENT_SUBITEM"
            ORDER_LIST_OF_VAT -> "ORDER_LIST_OF_VAT"
            ORDER_READY_DATE -> "ORDER_READY_DATE"
            ORDER_SKIPPED_DATE -> "ORDER_SKIPPED_DATE"
            ORDER_STARTS_DATE -> "ORDER_STARTS_DATE"
            ORDER_TABLE_NAME -> "ORDER_TABLE_NAME"
            ORDER_TOTAL_ITEMS -> "ORDER_TOTAL_ITEMS"
            ORDER_TOTAL_PRICE -> "ORDER_TOTAL_PRICE"
            ORDER_TXN_ID -> "ORDER_TXN_ID"
            ORDER_FISCAL_COUNTER -> "ORDER_FISCAL_COUNTER"
            LOCATION_TAX_NUMBER -> "LOCATION_TAX_NUMBER"
            LOCATION_SERVER_ID -> "LOCATION_SERVER_ID"
            LOGGED_USER_NAME -> "LOGGED_USER_NAME"
            LOGGED_USER_EMAIL -> "LOGGED_USER_EMAIL"
            LOGGED_USER_SERVER_ID -> "LOGGED_USER_SERVER_ID"
            BRAND_SERVER_ID -> "BRAND_SERVER_ID"
            ORDER_DEADLINE_TIME -> "ORDER_DEADLINE_TIME"
            ORDER_DELIVERY_TIME -> "ORDER_DELIVERY_TIME"
            ORDER_APPLIED_CREDIT -> "ORDER_APPLIED_CREDIT"
            ORDER_GRAND_TOTAL -> "ORDER_GRAND_TOTAL"
            ORDER_ITEMS_PRICE -> "ORDER_ITEMS_PRICE"
            ORDER_PROVISION -> "ORDER_PROVISION"
            LOGGED_ACCOUNT_ID -> "LOGGED_ACCOUNT_ID"
            APPLICATION_VERSION_NAME -> "APPLICATION_VERSION_NAME"
            APPLICATION_VERSION_CODE -> "APPLICATION_VERSION_CODE"
            SOURCE_OF_APPLICATION -> "SOURCE_OF_APPLICATION"
            CUSTOMER_GPS_POSITION -> "CUSTOMER_GPS_POSITION"
            ORDER_PREPARATION_TIME -> "ORDER_PREPARATION_TIME"
            ORDER_TYPE_AS_ICON -> "ORDER_TYPE_AS_ICON"
            ITEM_TYPE_MEAL -> "ITEM_TYPE_MEAL"
            ITEM_TYPE_ITEM -> "ITEM_TYPE_ITEM"
            ITEM_TYPE_PIZZA -> "ITEM_TYPE_PIZZA"
            ITEM_TYPE_PIZZA_DEAL -> "ITEM_TYPE_PIZZA_DEAL"
            ITEM_TYPE_OPEN_FOOD -> "ITEM_TYPE_OPEN_FOOD"
            ITEM_TYPE_ADDITION -> "ITEM_TYPE_ADDITION"
            ITEM_TYPE_INGREDIENT -> "ITEM_TYPE_INGREDIENT"
            ITEM_TYPE_MODIFIER -> "ITEM_TYPE_MODIFIER"
            ITEM_TYPE_MODIFIER_GROUP -> "ITEM_TYPE_MODIFIER_GROUP"
            ITEM_TYPE_INSTRUCTION -> "ITEM_TYPE_INSTRUCTION"
            ITEM_TYPE_CATEGORY -> "ITEM_TYPE_CATEGORY"
            ORDER_COOK_PREPARE_STATUS -> "ORDER_COOK_PREPARE_STATUS"
            // This is the last branch. A code added to the companion but not given a branch here
            // falls through to the else branch and returns null.
            ORDER_PREPARING_TO_COLLECT_STATUS -> "ORDER_PREPARING_TO_COLLECT_STATUS"

            else -> null
        }
    }

    /**
     * Returns the analytics name in lower case, e.g. 38 gives "order_total" and 62 gives
     * "brand_company_address". Both methods cover the same set of codes, so one returns null
     * exactly when the other does. A new code needs a branch in both methods to keep that true. As
     * with the analytics names, null is returned for any value outside 1 to 156.
     */
    fun getBaseDataTypeAsInfoName(type: Int): String? {
        return when (type) {
            LOCATION_NAME -> "location_name"
            LOCATION_ADDRESS -> "location_address"
            LOCATION_PHONE -> "location_phone"
            LOCATION_WEBSITE -> "location_website"
            LOCATION_EMAIL -> "location_email"
            LOCATION_VAT_NUMBER -> "location_vat_number"
            DELIVERY_COLLECTION_STORE_LABEL -> "delivery_collection_store_label"
            ORDER_SERVER_ID -> "order_server_id"
            CREATOR_NAME -> "creator_name"
            CUSTOMER_NAME -> "customer_name"
            // These info names keep the identifier's spelling, only lowered. Changing a constant's
            // identifier does not change this string or the analytics string; each is written out
            // by hand and must be edited separately.
            EET_PORADOVE_CISLO -> "eet_poradove_cislo"
            EET_PROVOZOVNA -> "eet_provozovna"
            EET_POKLADNA -> "eet_pokladna"
            EET_REZIM -> "eet_rezim"
            EET_DIC -> "eet_dic"
            EET_FIK -> "eet_fik"
            EET_BKP -> "eet_bkp"
            ORDER_EXPECTED -> "order_expected"
            CUSTOMER_PHONE -> "customer_phone"
            GENERAL_ADDRESS -> "general_address"
            ORDER_TABLE -> "order_table"
            ORDER_DESCRIPTION -> "order_description"
            ORDER_NOTE -> "order_note"
            ITEMS_HEADER -> "items_header"
            ITEM -> "item"
            ITEM_ADDITIONS -> "item_additions"
            ITEM_INGREDIENTS -> "item_ingredients"
            ITEM_NOTE -> "item_note"
            TOTAL_ITEMS -> "total_items"
            LIST_OF_VAT -> "list_of_vat"
            ORDER_SUBTOTAL -> "order_subtotal"
            ORDER_DELIVERY_FEE -> "order_delivery_fee"
            ORDER_ADDITIONAL_CHARGE -> "order_additional_charge"
            ORDER_SERVICE_CHARGE -> "order_service_charge"
            LOCATION_VAT -> "location_vat"
            ORDER_TIPS -> "order_tips"
            ORDER_DISCOUNT -> "order_discount"
            ORDER_TOTAL -> "order_total"
            ORDER_PAYMENT_TYPE -> "order_payment_type"
            LOCATION_THANK_NOTE -> "location_thank_note"
            COURIER_NAME -> "courier_name"
            COMPANY_NAME -> "company_name"
            COMPANY_ADDRESS -> "company_address"
            COMPANY_ID -> "company_id"
            COMPANY_TAX_NUMBER -> "company_tax_number"
            CUSTOMER_ADDRESS -> "customer_address"
            CUSTOMER_NOTE -> "customer_note"
            ORDER_PARTNER_SYSTEM_ID -> "order_partner_system_id"
            ORDER_PUBLIC_SYSTEM_ID -> "order_public_system_id"
            ITEM_ALLERGENS -> "item_allergens"
            ORDER_COUNTER -> "order_counter"
            DRIVER_PHONE_NUMBER -> "driver_phone_number"
            ORDER_SCHEDULED_DELIVERY_TIME -> "order_scheduled_delivery_time"
            ASAP_ORDERS_TIME -> "asap_orders_time"
            ITEM_PARTNER_SYSTEM_ID -> "item_partner_system_id"
            ITEM_BARCODE -> "item_barcode"
            ITEM_CODE -> "item_code"
            CUSTOMER_EMAIL -> "customer_email"
            ORDER_SPECIAL_WORKFLOW -> "order_special_workflow"
            ITEM_ID -> "item_id"
            // The info strings are literals, not derived from the constant at run time. A new
            // branch must spell its string as the lowered identifier by hand to keep the pattern
            // that the other 156 branches follow.
            ORDER_TYPE -> "order_type"

            BRAND_COMPANY_ADDRESS -> "brand_company_address"
            BRAND_COMPANY_ID -> "brand_company_id"
            BRAND_COMPANY_NAME -> "brand_company_name"
            BRAND_CONTACT_EMAIL -> "brand_contact_email"
            BRAND_CONTACT_NAME -> "brand_contact_name"
            BRAND_CONTACT_PHONE -> "brand_contact_phone"
            BRAND_NAME -> "brand_name"
            BRAND_SHORT_NAME -> "brand_short_name"
            BRAND_TAX_NUMBER -> "brand_tax_number"
            BRAND_VAT_NUMBER -> "brand_vat_number"
            BRAND_WEBSITE -> "brand_website"
            CURRENCY_SYMBOL -> "currency_symbol"

            CUSTOMER_CORPORATE_COMPANY_NAME -> "customer_corporate_company_name"
            CUSTOMER_CREDIT -> "customer_credit"
            CUSTOMER_IS_BLACKLISTED -> "customer_is_blacklisted"
            CUSTOMER_IS_CORPORATE -> "customer_is_corporate"
            CUSTOMER_IS_FIRST_TIME -> "customer_is_first_time"
            CUSTOMER_IS_LOYAL -> "customer_is_loyal"
            CUSTOMER_IS_PREMIUM -> "customer_is_premium"
            CUSTOMER_IS_PROBLEMATIC -> "customer_is_problematic"
            CUSTOMER_IS_SUBSCRIBED -> "customer_is_subscribed"
            CUSTOMER_LATITUDE_ADDRESS -> "customer_latitude_address"
            CUSTOMER_LONGITUDE_ADDRESS -> "customer_longitude_address"
            CUSTOMER_POSTCODE -> "customer_postcode"

            LOCATION_SHORT_NAME -> "location_short_name"
            ORDER_ADDRESS_NOTE -> "order_address_note"
            ORDER_APPLIED_CREDITS -> "order_applied_credits"
            ORDER_ARRIVED_DATE -> "order_arrived_date"
            ORDER_CANCELLED_DATE -> "order_cancelled_date"
            ORDER_CREATED_DATE -> "order_created_date"
            ORDER_CREATOR_ID -> "order_creator_id"
            ORDER_CREATOR_NAME -> "order_creator_name"
            ORDER_CREATOR_TYPE -> "order_creator_type"
            ORDER_CUSTOMER_NOTE -> "order_customer_note"
            ORDER_DEADLINE_DATE -> "order_deadline_date"
            ORDER_DELETED_DATE -> "order_deleted_date"
            ORDER_DISCOUNT_PRICE -> "order_discount_price"
            ORDER_DISCOUNT_REASON -> "order_discount_reason"
            ORDER_FINISHED_DATE -> "order_finished_date"
            ORDER_FINISHES_DATE -> "order_finishes_date"
            ORDER_GRAND_PRICE -> "order_grand_price"
            ORDER_HAS_PRIORITY -> "order_has_priority"
            ORDER_INTERNAL_NOTE -> "order_internal_note"
            ORDER_IS_PAID -> "order_is_paid"
            ORDER_IS_TIMED -> "order_is_timed"
            ORDER_ITEMS_CONTENT_ADDITION -> "order_items_content_addition"
            ORDER_ITEMS_CONTENT_INGREDIENT -> "order_items_content_ingredient"
            ORDER_ITEMS_CONTENT_ITEM -> "order_items_content_item"
            ORDER_ITEMS_CONTENT_ITEM_ALLERGEN -> "order_items_content_item_allergen"
            ORDER_ITEMS_CONTENT_ITEM_CALORIES -> "order_items_content_item_calories"
            ORDER_ITEMS_CONTENT_ITEM_DESCRIPTION -> "order_items_content_item_description"
            ORDER_ITEMS_CONTENT_ITEM_NOTE -> "order_items_content_item_note"
            ORDER_ITEMS_CONTENT_ITEM_SERVINGS -> "order_items_content_item_servings"
            ORDER_ITEMS_CONTENT_SUBITEM -> "order_items_content_subitem"
            ORDER_LIST_OF_VAT -> "order_list_of_vat"
            ORDER_READY_DATE -> "order_ready_date"
            ORDER_SKIPPED_DATE -> "order_skipped_date"
            ORDER_STARTS_DATE -> "order_starts_date"
            ORDER_TABLE_NAME -> "order_table_name"
            ORDER_TOTAL_ITEMS -> "order_total_items"
            ORDER_TOTAL_PRICE -> "order_total_price"
            ORDER_TXN_ID -> "order_txn_id"
            ORDER_FISCAL_COUNTER -> "order_fiscal_counter"
            LOCATION_TAX_NUMBER -> "location_tax_number"
            LOCATION_SERVER_ID -> "location_server_id"
            LOGGED_USER_NAME -> "logged_user_name"
            LOGGED_USER_EMAIL -> "logged_user_email"
            LOGGED_USER_SERVER_ID -> "logged_user_server_id"
            BRAND_SERVER_ID -> "brand_server_id"
            ORDER_DEADLINE_TIME -> "order_deadline_time"
            ORDER_DELIVERY_TIME -> "order_delivery_time"
            ORDER_APPLIED_CREDIT -> "order_applied_credit"
            ORDER_GRAND_TOTAL -> "order_grand_total"
            ORDER_ITEMS_PRICE -> "order_items_price"
            ORDER_PROVISION -> "order_provision"
            LOGGED_ACCOUNT_ID -> "logged_account_id"
            APPLICATION_VERSION_NAME -> "application_version_name"
            APPLICATION_VERSION_CODE -> "application_version_code"
            SOURCE_OF_APPLICATION -> "source_of_application"
            CUSTOMER_GPS_POSITION -> "customer_gps_position"
            ORDER_PREPARATION_TIME -> "order_preparation_time"
            ORDER_TYPE_AS_ICON -> "order_type_as_icon"
            ITEM_TYPE_MEAL -> "item_type_meal"
            ITEM_TYPE_ITEM -> "item_type_item"
            ITEM_TYPE_PIZZA -> "item_type_pizza"
            ITEM_TYPE_PIZZA_DEAL -> "item_type_pizza_deal"
            ITEM_TYPE_OPEN_FOOD -> "item_type_open_food"
            ITEM_TYPE_ADDITION -> "item_type_addition"
            ITEM_TYPE_INGREDIENT -> "item_type_ingredient"
            ITEM_TYPE_MODIFIER -> "item_type_modifier"
            ITEM_TYPE_MODIFIER_GROUP -> "item_type_modifier_group"
            ITEM_TYPE_INSTRUCTION -> "item_type_instruction"
            ITEM_TYPE_CATEGORY -> "item_type_category"
            ORDER_COOK_PREPARE_STATUS -> "order_cook_prepare_status"
            // Last branch for code 156. Any value above it falls through to null, the same as in
            // the analytics lookup.
            ORDER_PREPARING_TO_COLLECT_STATUS -> "order_preparing_to_collect_status"
            else -> null
        }
    }
}
