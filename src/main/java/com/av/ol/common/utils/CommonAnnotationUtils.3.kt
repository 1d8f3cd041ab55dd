package com.av.ol.common.utils

import android.content.Context
import com.av.ol.common.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.random.Random

// Holds getBaseDataTypeExample, which maps a data type code to a sample value string.
object CommonAnnotationUtils {

    // --- DATA TYPES ---

    private const val BASE_INFO_ORDER_IS_PAID = 105
    private const val BASE_INFO_ORDER_IS_TIMED = 106
    /**
     * These named codes share the when with literal codes. Each must stay distinct from every
     * literal branch, because when takes the first matching branch and a duplicate would leave the
     * later one unreachable.
     */
    private const val BASE_INFO_BLACKLISTED = 76
    private const val BASE_INFO_CORPORATE = 77
    private const val BASE_INFO_CUSTOMER_FIRST_TIME = 78
    private const val BASE_INFO_LOYAL = 79
    private const val BASE_INFO_PREMIUM = 80
    private const val BASE_INFO_PROBLEMATIC = 81
    private const val BASE_INFO_SUBSCRIBED = 82

    /**
     * 83 and 84 produce random numbers rather than resource text, so their output changes between
     * calls.
     */
    private const val BASE_INFO_SERVICE_CHARGE_AMOUNT = 83
    private const val BASE_INFO_SERVICE_CHARGE_PERCENT = 84

    // Returns a sample value shown for the given data type, or null when none applies.
    fun getBaseDataTypeExample(context: Context?, type: Int?): String? {
        // A missing context or type gives null before any resource or settings lookup runs.
        if (context == null || type == null) return null

        // Every branch, including the explicit null ones and else, must assign result exactly
        // once. The val is declared without a value, so a branch that skips the assignment will
        // not compile.
        val result: String?

        when (type) {
            139 -> {
                // The safe call keeps result null when no version code is returned, instead of the
                // text "null".
                result = CommonAppUtils.getVersionCode(context)?.toString()
            }

            138 -> {
                result = CommonAppUtils.getVersionName(context)
            }

            54 -> {
                result = context.getString(R.string.base_info_order_is_timed)
            }

            62 -> {
                result = context.getString(R.string.receipt_info_tutorial_brand_company_address)
            }

            63 -> {
                result = context.getString(R.string.receipt_info_tutorial_brand_company_id)
            }

            64 -> {
                result = context.getString(R.string.receipt_info_tutorial_brand_company_name)
            }

            65 -> {
                result = context.getString(R.string.receipt_info_tutorial_brand_contact_email)
            }

            66 -> {
                result = context.getString(R.string.receipt_info_tutorial_brand_contact_name)
            }

            67 -> {
                result = context.getString(R.string.receipt_info_tutorial_brand_contact_phone)
            }

            68 -> {
                result = context.getString(R.string.receipt_info_tutorial_brand_name)
            }

            130 -> {
                result = "12345"
            }

            69 -> {
                result = context.getString(R.string.receipt_info_tutorial_brand_short_name)
            }

            70 -> {
                result = context.getString(R.string.receipt_info_tutorial_brand_tax_number)
            }

            71 -> {
                result = context.getString(R.string.receipt_info_tutorial_brand_vat_number)
            }

            72 -> {
                result = context.getString(R.string.receipt_info_tutorial_brand_website)
            }

            43 -> {
                result = context.getString(R.string.receipt_info_tutorial_company_address)
            }

            44 -> {
                result = context.getString(R.string.receipt_info_tutorial_company_id)
            }

            // Codes 42 and 74 share this resource and give identical text.
            42 -> {
                result = context.getString(R.string.receipt_info_tutorial_company_name)
            }

            45 -> {
                result = context.getString(R.string.receipt_info_tutorial_company_tax_number)
            }

            41 -> {
                result = context.getString(R.string.receipt_info_tutorial_courier_name)
            }

            9 -> {
                result = context.getString(R.string.receipt_info_tutorial_creator_name)
            }

            73 -> {
                // The currency symbol comes from account settings, so this sample follows the
                // account's configuration rather than the device locale.
                result = CommonAccountsSettingsUtils.getAccountSettingCurrencySymbol()
            }

            46 -> {
                result = context.getString(R.string.receipt_info_tutorial_address)
            }

            74 -> {
                result = context.getString(R.string.receipt_info_tutorial_company_name)
            }

            75 -> {
                // Code 75 uses the second applied-credit resource, while 88 and 133 both use the
                // first one.
                result = context.getString(R.string.receipt_info_tutorial_applied_credit_2)
            }

            58 -> {
                result = context.getString(R.string.receipt_info_tutorial_customer_email)
            }

            141 -> {
                // Two random "whole.fraction" pairs joined by ", ", e.g. "57.482, 13.905". Both
                // IntRange bounds are inclusive, so the whole part is 10 to 100 and the fraction
                // is always three digits. The value differs on each call.
                result = IntRange(10, 100).random(Random).toString() + "." +
                        IntRange(100, 999).random(Random) + ", " +
                        IntRange(10, 100).random(Random) + "." +
                        IntRange(100, 999).random(Random)
            }

            BASE_INFO_BLACKLISTED -> {
                result = context.getString(R.string.base_info_customer_is_blacklisted)
            }

            BASE_INFO_CORPORATE -> {
                result = context.getString(R.string.base_info_customer_is_corporate)
            }

            BASE_INFO_CUSTOMER_FIRST_TIME -> {
                result = context.getString(R.string.base_info_customer_is_first_time)
            }

            BASE_INFO_LOYAL -> {
                result = context.getString(R.string.base_info_customer_is_loyal)
            }

            BASE_INFO_PREMIUM -> {
                result = context.getString(R.string.base_info_customer_is_premium)
            }

            BASE_INFO_PROBLEMATIC -> {
                result = context.getString(R.string.base_info_customer_is_problematic)
            }

            BASE_INFO_SUBSCRIBED -> {
                result = context.getString(R.string.base_info_customer_is_subscribed)
            }

            BASE_INFO_SERVICE_CHARGE_AMOUNT -> {
                // Random sample in the range 10.100 to 100.999, e.g. "42.731". It is built by
                // concatenation, so it never goes through the currency formatter and carries no
                // symbol.
                result = IntRange(10, 100).random(Random).toString() + "." +
                        IntRange(100, 999).random(Random)
            }

            BASE_INFO_SERVICE_CHARGE_PERCENT -> {
                // Same random pattern as the amount case, with no percent sign appended.
                result = IntRange(10, 100).random(Random).toString() + "." +
                        IntRange(100, 999).random(Random)
            }

            10 -> {
                result = context.getString(R.string.receipt_info_tutorial_customer_name)
            }

            47 -> {
                result = context.getString(R.string.receipt_info_tutorial_customer_note)
            }

            19 -> {
                result = context.getString(R.string.receipt_info_tutorial_customer_phone)
            }

            85 -> {
                result = "SW 12345"
            }

            7 -> {
                result = context.getString(R.string.receipt_info_tutorial_delivery_collection_store_label)
            }

            52 -> {
                result = context.getString(R.string.receipt_info_tutorial_store_phone)
            }

            17 -> {
                result = "151d0395-1d30-4ab7-bfac-384ffba338ad"
            }

            15 -> {
                result = "CZ1234567"
            }

            16 -> {
                result = "7e93119f-641c-4f5e-9ba6-746adc8934b9"
            }

            13 -> {
                result = "Pokladna 1"
            }

            11 -> {
                // Literal samples like this one are fixed and do not depend on context or
                // settings.
                result = "1"
            }

            12 -> {
                result = "11"
            }

            14 -> {
                result = "Live"
            }

            20 -> {
                result = context.getString(R.string.receipt_info_tutorial_address)
            }

            25 -> {
                result = context.getString(R.string.receipt_info_tutorial_item)
            }

            26 -> {
                result = context.getString(R.string.receipt_info_tutorial_item_addition)
            }

            50 -> {
                result = context.getString(R.string.label_tutorial_item_allergen)
            }

            56 -> {
                result = "1234567890"
            }

            57 -> {
                result = "12345"
            }

            60 -> {
                result = "123"
            }

            27 -> {
                result = context.getString(R.string.receipt_info_tutorial_item_ingredient)
            }

            28 -> {
                result = context.getString(R.string.receipt_info_tutorial_item_note)
            }

            55 -> {
                result = "123FD21E"
            }

            24 -> {
                result = context.getString(R.string.receipt_info_tutorial_items_header)
            }

            30 -> {
                result = context.getString(R.string.receipt_info_tutorial_list_of_vat)
            }

            2 -> {
                result = context.getString(R.string.receipt_info_tutorial_address)
            }

            5 -> {
                result = context.getString(R.string.receipt_info_tutorial_store_email)
            }

            1 -> {
                result = context.getString(R.string.receipt_info_tutorial_store_name)
            }

            3 -> {
                result = context.getString(R.string.receipt_info_tutorial_store_phone)
            }

            126 -> {
                result = "12345"
            }

            86 -> {
                result = context.getString(R.string.receipt_info_tutorial_store_short_name)
            }

            125 -> {
                result = context.getString(R.string.receipt_info_tutorial_company_tax_number)
            }

            40 -> {
                result = context.getString(R.string.receipt_info_tutorial_venue_thank_note)
            }

            35 -> {
                result = context.getString(R.string.receipt_info_tutorial_store_vat_number)
            }

            6 -> {
                result = context.getString(R.string.receipt_info_tutorial_store_vat)
            }

            4 -> {
                result = context.getString(R.string.receipt_info_tutorial_store_website)
            }

            137 -> {
                result = "12345"
            }

            128 -> {
                // A fixed fallback address is used only when no user email is stored, so this case
                // always yields a value.
                result = CommonAccountsSettingsUtils.getUserEmail() ?: "test@email.com"
            }

            127 -> {
                // With no stored full name, the courier name sample stands in, which keeps the
                // result non-null.
                result = CommonAccountsSettingsUtils.getUserFullName()
                    ?: context.getString(R.string.receipt_info_tutorial_courier_name)
            }

            129 -> {
                result = "12345"
            }

            33 -> {
                result = context.getString(R.string.receipt_info_tutorial_additional_charge)
            }

            87 -> {
                result = context.getString(R.string.receipt_info_tutorial_address_note)
            }

            133 -> {
                result = context.getString(R.string.receipt_info_tutorial_applied_credit)
            }

            88 -> {
                result = context.getString(R.string.receipt_info_tutorial_applied_credit)
            }

            89 -> {
                // Sample times are offsets from the moment of the call, in milliseconds. 2400000
                // ms is 40 minutes ahead.
                result = CommonDateTimeUtils.getDateTimeFormatter()
                    .format(Date(System.currentTimeMillis() + 2400000L))
            }

            90 -> {
                // 2100000 ms is 35 minutes ahead, 5 minutes earlier than code 89.
                result = CommonDateTimeUtils.getDateTimeFormatter()
                    .format(Date(System.currentTimeMillis() + 2100000L))
            }

            51 -> {
                result = context.getString(R.string.receipt_info_tutorial_order_id)
            }

            91 -> {
                // The current moment with no offset, formatted the same way as the other date-time
                // samples.
                result = CommonDateTimeUtils.getDateTimeFormatter().format(Date())
            }

            92 -> {
                result = "123"
            }

            93 -> {
                result = context.getString(R.string.receipt_info_tutorial_creator_name)
            }

            94 -> {
                result = context.getString(R.string.base_info_external_integration)
            }

            95 -> {
                result = context.getString(R.string.receipt_info_tutorial_customer_note)
            }

            96 -> {
                // 3000000 ms is 50 minutes ahead. Code 131 uses the same offset, so the two show
                // matching times when called together.
                result = CommonDateTimeUtils.getDateTimeFormatter()
                    .format(Date(System.currentTimeMillis() + 3000000L))
            }

            131 -> {
                result = CommonDateTimeUtils.getDateTimeFormatter()
                    .format(Date(System.currentTimeMillis() + 3000000L))
            }

            97 -> {
                // 1200000 ms is 20 minutes ahead.
                result = CommonDateTimeUtils.getDateTimeFormatter()
                    .format(Date(System.currentTimeMillis() + 1200000L))
            }

            32 -> {
                result = context.getString(R.string.receipt_info_tutorial_delivery_fee)
            }

            132 -> {
                // 3600000 ms is one hour ahead. This case uses the short time formatter, so only
                // the time part is shown.
                result = CommonDateTimeUtils.getTimeShortFormatter()
                    .format(Date(System.currentTimeMillis() + 3600000L))
            }

            22 -> {
                result = context.getString(R.string.receipt_info_tutorial_description)
            }

            37 -> {
                result = context.getString(R.string.receipt_info_tutorial_discount)
            }

            98 -> {
                result = context.getString(R.string.receipt_info_tutorial_discount_2)
            }

            99 -> {
                result = context.getString(R.string.base_info_discount_reason)
            }

            18 -> {
                // Same one-hour offset and short time format as code 132.
                result = CommonDateTimeUtils.getTimeShortFormatter()
                    .format(Date(System.currentTimeMillis() + 3600000L))
            }

            100 -> {
                // 1500000 ms is 25 minutes ahead.
                result = CommonDateTimeUtils.getDateTimeFormatter()
                    .format(Date(System.currentTimeMillis() + 1500000L))
            }

            101 -> {
                // 2700000 ms is 45 minutes ahead.
                result = CommonDateTimeUtils.getDateTimeFormatter()
                    .format(Date(System.currentTimeMillis() + 2700000L))
            }

            124 -> {
                // "F", then the current year formatted with the default locale, then a fixed
                // "_00000002" suffix.
                result = "F" + SimpleDateFormat("yyyy", Locale.getDefault()).format(Date()) +
                        "_00000002"
            }

            102 -> {
                result = context.getString(R.string.receipt_info_tutorial_total)
            }

            134 -> {
                // formatCurrency receives the account currency symbol, so the sample amount
                // follows account settings. Codes 38 and 122 use the same 52.0.
                result = CommonPriceUtils.formatCurrency(
                    52.0,
                    CommonAccountsSettingsUtils.getAccountSettingCurrencySymbol()
                )
            }

            103 -> {
                result = context.getString(R.string.base_info_order_priority_status)
            }

            104 -> {
                result = context.getString(R.string.receipt_info_tutorial_customer_note)
            }

            BASE_INFO_ORDER_IS_PAID -> {
                result = context.getString(R.string.base_info_order_is_paid)
            }

            BASE_INFO_ORDER_IS_TIMED -> {
                result = context.getString(R.string.base_info_order_is_timed)
            }

            107 -> {
                result = context.getString(R.string.receipt_info_tutorial_item_addition)
            }

            108 -> {
                result = context.getString(R.string.receipt_info_tutorial_item_ingredient)
            }

            109 -> {
                result = context.getString(R.string.receipt_info_tutorial_item)
            }

            110 -> {
                result = context.getString(R.string.label_tutorial_item_allergen)
            }

            111 -> {
                result = "150 kJ"
            }

            112 -> {
                result = context.getString(R.string.label_tutorial_item_description)
            }

            113 -> {
                result = context.getString(R.string.label_tutorial_item_note)
            }

            114 -> {
                result = context.getString(R.string.base_info_servings)
            }

            115 -> {
                result = context.getString(R.string.receipt_info_tutorial_subitem)
            }

            135 -> {
                result = CommonPriceUtils.formatCurrency(
                    10.0,
                    CommonAccountsSettingsUtils.getAccountSettingCurrencySymbol()
                )
            }

            116 -> {
                result = context.getString(R.string.receipt_info_tutorial_list_of_vat)
            }

            23 -> {
                result = context.getString(R.string.receipt_info_tutorial_order_note)
            }

            48 -> {
                result = context.getString(R.string.receipt_info_tutorial_partner_system_id)
            }

            39 -> {
                result = context.getString(R.string.receipt_info_tutorial_payment_type)
            }

            142 -> {
                // 600000 ms is 10 minutes ahead.
                result = CommonDateTimeUtils.getDateTimeFormatter()
                    .format(Date(System.currentTimeMillis() + 600000L))
            }

            136 -> {
                result = CommonPriceUtils.formatCurrency(
                    1.0,
                    CommonAccountsSettingsUtils.getAccountSettingCurrencySymbol()
                )
            }

            49 -> {
                result = context.getString(R.string.receipt_info_tutorial_public_system_id)
            }

            117 -> {
                // 900000 ms is 15 minutes ahead.
                result = CommonDateTimeUtils.getDateTimeFormatter()
                    .format(Date(System.currentTimeMillis() + 900000L))
            }

            53 -> {
                // 300000 ms is 5 minutes ahead.
                result = CommonDateTimeUtils.getDateTimeFormatter()
                    .format(Date(System.currentTimeMillis() + 300000L))
            }

            8 -> {
                result = "12345"
            }

            34 -> {
                result = context.getString(R.string.receipt_info_tutorial_service_charge_2)
            }

            118 -> {
                // 1800000 ms is 30 minutes ahead.
                result = CommonDateTimeUtils.getDateTimeFormatter()
                    .format(Date(System.currentTimeMillis() + 1800000L))
            }

            59 -> {
                result = "OneCart"
            }

            119 -> {
                // 120000 ms is 2 minutes ahead.
                result = CommonDateTimeUtils.getDateTimeFormatter()
                    .format(Date(System.currentTimeMillis() + 120000L))
            }

            31 -> {
                result = CommonPriceUtils.formatCurrency(
                    41.0,
                    CommonAccountsSettingsUtils.getAccountSettingCurrencySymbol()
                )
            }

            21 -> {
                result = context.getString(R.string.receipt_info_tutorial_table)
            }

            120 -> {
                result = context.getString(R.string.receipt_info_tutorial_table)
            }

            36 -> {
                result = context.getString(R.string.receipt_info_tutorial_tips)
            }

            38 -> {
                result = CommonPriceUtils.formatCurrency(
                    52.0,
                    CommonAccountsSettingsUtils.getAccountSettingCurrencySymbol()
                )
            }

            121 -> {
                result = "3x"
            }

            122 -> {
                result = CommonPriceUtils.formatCurrency(
                    52.0,
                    CommonAccountsSettingsUtils.getAccountSettingCurrencySymbol()
                )
            }

            123 -> {
                result = context.getString(R.string.receipt_info_tutorial_txn_id)
            }

            61 -> {
                result = context.getString(R.string.base_info_order_type_store)
            }

            143 -> {
                // This code gives no sample, just like an unknown code reaching else.
                result = null
            }

            140 -> {
                // The running app's package name, so the sample depends on the build installed.
                result = CommonAppUtils.getPackageName(context)
            }

            29 -> {
                result = "3x"
            }

            144 -> {
                result = context.getString(R.string.receipt_info_tutorial_item)
            }

            145 -> {
                result = context.getString(R.string.receipt_info_tutorial_item)
            }

            146 -> {
                result = context.getString(R.string.receipt_info_tutorial_subitem)
            }

            147 -> {
                result = context.getString(R.string.receipt_info_tutorial_subitem)
            }

            148 -> {
                result = context.getString(R.string.receipt_info_tutorial_item)
            }

            149 -> {
                result = context.getString(R.string.receipt_info_tutorial_item_addition)
            }

            150 -> {
                result = context.getString(R.string.receipt_info_tutorial_item_ingredient)
            }

            151 -> {
                result = context.getString(R.string.receipt_info_tutorial_item)
            }

            152 -> {
                result = context.getString(R.string.receipt_info_tutorial_item)
            }

            153 -> {
                result = context.getString(R.string.receipt_info_tutorial_item_note)
            }

            154 -> {
                result = context.getString(R.string.receipt_info_tutorial_sub_item)
            }

            155 -> {
                result = context.getString(R.string.food_state_prepared)
            }

            156 -> {
                result = context.getString(R.string.cds_order_status_preparing)
            }

            else -> {
                // Any code not listed here yields null, so a caller must handle a missing sample.
                result = null
            }
        }

        return result
    }

}
