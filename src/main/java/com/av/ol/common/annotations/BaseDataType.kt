/*
 * Defines a parameterless marker annotation whose companion holds 156 Int codes, numbered 1
 * through 156 with no gaps or repeats. With SOURCE retention the annotation leaves nothing in the
 * bytecode, so only the constants matter at runtime. Each const val is inlined into the code that
 * reads it, so a renumbered value changes nothing in callers already compiled against the old
 * number. Any number already persisted elsewhere also keeps its old meaning.
 */
package com.av.ol.common.annotations

/**
 * Reflection cannot see SOURCE retention, and nothing here limits an Int to this set, so 0 or 157
 * is still accepted where one of these codes is expected.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class BaseDataType {
    /**
     * The codes are reached as BaseDataType.NAME and must stay compile-time constants for const
     * val to be allowed.
     */
    companion object {
        /**
         * Numbering starts at 1, so an Int left at 0 matches none of these codes.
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
        /**
         * The seven EET_ names occupy 11 through 17 consecutively, and 18 starts a different
         * prefix.
         */
        const val EET_PORADOVE_CISLO = 11
        const val EET_PROVOZOVNA = 12
        const val EET_POKLADNA = 13
        const val EET_REZIM = 14
        const val EET_DIC = 15
        const val EET_FIK = 16
        const val EET_BKP = 17
        /**
         * CREATOR_NAME (9) and ORDER_CREATOR_NAME (93) are separate codes, as are ORDER_TABLE (21)
         * and ORDER_TABLE_NAME (120), so a check against one never matches the other.
         */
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
        /**
         * TOTAL_ITEMS (29) and LIST_OF_VAT (30) have ORDER_-prefixed namesakes at 121 and 116 with
         * different numbers.
         */
        const val TOTAL_ITEMS = 29
        const val LIST_OF_VAT = 30
        const val ORDER_SUBTOTAL = 31
        const val ORDER_DELIVERY_FEE = 32
        const val ORDER_ADDITIONAL_CHARGE = 33
        const val ORDER_SERVICE_CHARGE = 34
        const val LOCATION_VAT = 35
        const val ORDER_TIPS = 36
        const val ORDER_DISCOUNT = 37
        /**
         * ORDER_TOTAL is 38, distinct from ORDER_GRAND_PRICE (102), ORDER_TOTAL_PRICE (122) and
         * ORDER_GRAND_TOTAL (134).
         */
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
         * Values 62 through 123 are assigned in alphabetical order of name. From 124 on, new codes
         * are appended at the end instead, which keeps every earlier number unchanged.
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
        const val LOCATION_SHORT_NAME = 86
        const val ORDER_ADDRESS_NOTE = 87
        /**
         * ORDER_APPLIED_CREDITS (88) differs from ORDER_APPLIED_CREDIT (133) by one letter, and
         * the two numbers are not interchangeable.
         */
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
         * ORDER_FISCAL_COUNTER breaks the alphabetical run above, marking where later codes are
         * simply appended.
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
        /**
         * The APPLICATION_ pair takes 138 and 139, and SOURCE_OF_APPLICATION follows at 140.
         */
        const val APPLICATION_VERSION_NAME = 138
        const val APPLICATION_VERSION_CODE = 139
        const val SOURCE_OF_APPLICATION = 140
        const val CUSTOMER_GPS_POSITION = 141
        const val ORDER_PREPARATION_TIME = 142
        const val ORDER_TYPE_AS_ICON = 143
        /**
         * The eleven ITEM_TYPE_ codes form a contiguous block from 144 through 154, separate from
         * the ITEM_ codes between 25 and 60.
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
         * The highest code is 156, so a new entry takes 157 to keep the set unique and without
         * gaps.
         */
        const val ORDER_COOK_PREPARE_STATUS = 155
        const val ORDER_PREPARING_TO_COLLECT_STATUS = 156
    }
}
