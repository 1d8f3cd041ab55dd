package com.av.ol.common.utils

import android.content.Context
import com.av.ol.common.R

/**
 * Lookups that map HTTP response codes and order or search option values to their
 * display strings and their names or URL keys.
 */
object CommonAnnotationUtils {

    /**
     * Returns a string resource id, not text. Any code without its own branch gets the same text
     * as -1, for example 0, 419, 509 or -8. Each constant appears once, so the order of the
     * branches does not change the result.
     */
    fun getApiResponseDescText(responseCode: Int): Int {
        return when (responseCode) {
            226 -> R.string.http_code_226_desc
            431 -> R.string.http_code_431_desc
            451 -> R.string.http_code_451_desc
            428 -> R.string.http_code_428_desc
            429 -> R.string.http_code_429_desc
            510 -> R.string.http_code_510_desc
            511 -> R.string.http_code_511_desc
            // Negative codes describe local failures before any HTTP response arrived
            -7 -> R.string.http_code_no_internet_connection
            -6 -> R.string.http_code_io_exception
            -5 -> R.string.http_code_malformed_url_exception
            -4 -> R.string.http_code_ssl_peer_unverified_exception
            -3 -> R.string.http_code_socket_timeout_exception
            -2 -> R.string.http_code_unknown_host_exception
            -1 -> R.string.http_code_general_error
            // The 1xx to 5xx branches map a code only to its own http_code_<code>_desc resource.
            100 -> R.string.http_code_100_desc
            101 -> R.string.http_code_101_desc
            102 -> R.string.http_code_102_desc
            103 -> R.string.http_code_103_desc
            200 -> R.string.http_code_200_desc
            201 -> R.string.http_code_201_desc
            202 -> R.string.http_code_202_desc
            203 -> R.string.http_code_203_desc
            204 -> R.string.http_code_204_desc
            205 -> R.string.http_code_205_desc
            206 -> R.string.http_code_206_desc
            207 -> R.string.http_code_207_desc
            208 -> R.string.http_code_208_desc
            300 -> R.string.http_code_300_desc
            301 -> R.string.http_code_301_desc
            302 -> R.string.http_code_302_desc
            303 -> R.string.http_code_303_desc
            304 -> R.string.http_code_304_desc
            305 -> R.string.http_code_305_desc
            306 -> R.string.http_code_306_desc
            307 -> R.string.http_code_307_desc
            308 -> R.string.http_code_308_desc
            400 -> R.string.http_code_400_desc
            401 -> R.string.http_code_401_desc
            402 -> R.string.http_code_402_desc
            403 -> R.string.http_code_403_desc
            404 -> R.string.http_code_404_desc
            405 -> R.string.http_code_405_desc
            406 -> R.string.http_code_406_desc
            407 -> R.string.http_code_407_desc
            408 -> R.string.http_code_408_desc
            409 -> R.string.http_code_409_desc
            410 -> R.string.http_code_410_desc
            411 -> R.string.http_code_411_desc
            412 -> R.string.http_code_412_desc
            413 -> R.string.http_code_413_desc
            414 -> R.string.http_code_414_desc
            415 -> R.string.http_code_415_desc
            416 -> R.string.http_code_416_desc
            417 -> R.string.http_code_417_desc
            418 -> R.string.http_code_418_desc
            421 -> R.string.http_code_421_desc
            422 -> R.string.http_code_422_desc
            423 -> R.string.http_code_423_desc
            424 -> R.string.http_code_424_desc
            425 -> R.string.http_code_425_desc
            426 -> R.string.http_code_426_desc
            500 -> R.string.http_code_500_desc
            501 -> R.string.http_code_501_desc
            502 -> R.string.http_code_502_desc
            503 -> R.string.http_code_503_desc
            504 -> R.string.http_code_504_desc
            505 -> R.string.http_code_505_desc
            506 -> R.string.http_code_506_desc
            507 -> R.string.http_code_507_desc
            508 -> R.string.http_code_508_desc
            else -> R.string.http_code_general_error
        }
    }

    /**
     * Returns an empty string when context is null, but "---" for a type outside 0..41. Callers
     * can tell "no context" apart from "unknown column" this way. The search lookups below return
     * null when context is null instead.
     */
    fun getOrdersHistoryColumnNameAsString(context: Context?, type: Int): String {
        return if (context == null) "" else
            when (type) {
                0 -> context.getString(R.string.base_info_order_icon_type)
                1 -> context.getString(R.string.base_info_customer_address)
                2 -> context.getString(R.string.base_info_order_gps_position)
                3 -> context.getString(R.string.base_info_order_type)
                4 -> context.getString(R.string.base_info_customer_name)
                5 -> context.getString(R.string.base_info_customer_phone)
                6 -> context.getString(R.string.base_info_customer_email)
                7 -> context.getString(R.string.base_info_courier_name)
                8 -> context.getString(R.string.base_info_restaurant_name)
                9 -> context.getString(R.string.base_info_brand_name)
                10 -> context.getString(R.string.base_info_order_table)
                11 -> context.getString(R.string.base_info_tax_id)
                12 -> context.getString(R.string.base_info_make_time)
                13 -> context.getString(R.string.base_info_order_is_paid)
                14 -> context.getString(R.string.base_info_order_is_timed)
                15 -> context.getString(R.string.base_info_order_has_priority)
                16 -> context.getString(R.string.base_info_customer_is_loyal)
                17 -> context.getString(R.string.base_info_customer_is_premium)
                18 -> context.getString(R.string.base_info_customer_is_first_time)
                19 -> context.getString(R.string.base_info_customer_is_corporate)
                20 -> context.getString(R.string.base_info_customer_is_problematic)
                21 -> context.getString(R.string.base_info_customer_is_blacklisted)
                22 -> context.getString(R.string.base_info_customer_is_subscribed)
                23 -> context.getString(R.string.base_info_placed_at)
                24 -> context.getString(R.string.base_info_finished_at)
                25 -> context.getString(R.string.base_info_order_payment_type)
                26 -> context.getString(R.string.base_info_finishes_date)
                27 -> context.getString(R.string.base_info_prepared_date)
                28 -> context.getString(R.string.base_info_skipped_date)
                29 -> context.getString(R.string.base_info_cancelled_date)
                30 -> context.getString(R.string.base_info_order_tips)
                31 -> context.getString(R.string.base_info_order_service_charge)
                32 -> context.getString(R.string.base_info_order_delivery_fee)
                33 -> context.getString(R.string.base_info_items_price)
                34 -> context.getString(R.string.base_info_order_discount)
                35 -> context.getString(R.string.base_info_order_additional_charge)
                36 -> context.getString(R.string.base_info_total_price)
                // Types 37 to 39 use the settings_label_print_* strings rather than base_info_*
                // ones, so changing those settings labels also renames these columns.
                37 -> context.getString(R.string.settings_label_print_order_number)
                38 -> context.getString(R.string.settings_label_print_partner_system_id)
                39 -> context.getString(R.string.settings_label_print_public_system_id)
                40 -> context.getString(R.string.base_info_printed_receipt)
                41 -> context.getString(R.string.base_info_printed_label)
                else -> "---"
            }
    }

    /**
     * Returns null only when context is null. Value 0 and every unlisted value, such as -1 or 3,
     * both give the "all" text.
     */
    fun getSearchStockTypeToString(value: Int, context: Context?): String? {
        return if (context != null) {
            when (value) {
                1 -> context.getString(R.string.search_stock_type_stock_in)
                2 -> context.getString(R.string.search_stock_type_stock_out)
                0 -> context.getString(R.string.search_stock_type_all)
                else -> context.getString(R.string.search_stock_type_all)
            }
        } else {
            null
        }
    }

    /**
     * Order type codes 0 to 4 are shared with getSearchOrderTypeAsName and
     * getSearchOrderTypeToUrlKey. A new code must be added to all three, or it falls back to "all"
     * in any function that lacks it.
     */
    fun getSearchOrderTypeToString(value: Int, context: Context?): String? {
        return if (context != null) {
            when (value) {
                1 -> context.getString(R.string.search_order_type_deliveries)
                2 -> context.getString(R.string.search_order_type_collections)
                3 -> context.getString(R.string.search_order_type_instore)
                4 -> context.getString(R.string.search_order_type_dp_delivery_job)
                0 -> context.getString(R.string.search_order_type_all)
                else -> context.getString(R.string.search_order_type_all)
            }
        } else {
            null
        }
    }

    /**
     * The names do not always match the URL keys. For example, 2 gives "COLLECTIONS" here but
     * "takeaway" as a URL key, and 3 gives "STORE" but "eatin".
     */
    fun getSearchOrderTypeAsName(value: Int): String {
        return when (value) {
            1 -> "DELIVERIES"
            2 -> "COLLECTIONS"
            3 -> "STORE"
            4 -> "DP_DELIVERY"
            0 -> "ALL_TYPES"
            else -> "ALL_TYPES"
        }
    }

    /**
     * Any unlisted value sends "all", so a wrong code widens the search instead of failing.
     */
    fun getSearchOrderTypeToUrlKey(value: Int): String {
        return when (value) {
            1 -> "delivery"
            2 -> "takeaway"
            3 -> "eatin"
            4 -> "dp_delivery"
            0 -> "all"
            else -> "all"
        }
    }

    /**
     * State codes 0 to 12 are shared with getSearchOrderStateToUrlKey and
     * getSearchOrderStateAsName. Codes 10 to 12 come after 0 in the branch order. Any value
     * outside 0..12 shows the "all states" text.
     */
    fun getSearchOrderStateToString(value: Int, context: Context?): String? {
        return if (context != null) {
            when (value) {
                1 -> context.getString(R.string.search_order_state_discounted)
                2 -> context.getString(R.string.search_order_state_cancelled)
                3 -> context.getString(R.string.search_order_state_cancelled_before_leaving_restaurant)
                4 -> context.getString(R.string.search_order_state_cancelled_after_leaving_restaurant)
                5 -> context.getString(R.string.search_order_state_delivered)
                6 -> context.getString(R.string.search_order_state_active)
                7 -> context.getString(R.string.search_order_state_late)
                8 -> context.getString(R.string.search_order_state_on_time)
                9 -> context.getString(R.string.search_order_state_not_cancelled)
                0 -> context.getString(R.string.search_order_state_all_states)
                10 -> context.getString(R.string.search_order_state_with_rating)
                11 -> context.getString(R.string.search_order_state_with_rating_comment)
                12 -> context.getString(R.string.search_order_state_not_cashed)
                else -> context.getString(R.string.search_order_state_all_states)
            }
        } else {
            null
        }
    }

    /**
     * The keys differ from the display wording in places. For example, 5 is shown as delivered but
     * sent as "finished", and 8 is shown as on time but sent as "in_time". Any unlisted value
     * gives "all".
     */
    fun getSearchOrderStateToUrlKey(value: Int): String {
        return when (value) {
            1 -> "discounted"
            2 -> "cancelled"
            3 -> "cancelled_before"
            4 -> "cancelled_after"
            5 -> "finished"
            6 -> "active"
            7 -> "late"
            8 -> "in_time"
            9 -> "not_cancelled"
            0 -> "all"
            10 -> "with_rating"
            11 -> "with_rating_and_comment"
            12 -> "not_cashed"
            else -> "all"
        }
    }

    /**
     * Each name is the URL key in upper case, except 0, which gives "ALL" here and "all" as a key.
     * Order type 0 instead gives "ALL_TYPES".
     */
    fun getSearchOrderStateAsName(value: Int): String {
        return when (value) {
            1 -> "DISCOUNTED"
            2 -> "CANCELLED"
            3 -> "CANCELLED_BEFORE"
            4 -> "CANCELLED_AFTER"
            5 -> "FINISHED"
            6 -> "ACTIVE"
            7 -> "LATE"
            8 -> "IN_TIME"
            9 -> "NOT_CANCELLED"
            0 -> "ALL"
            10 -> "WITH_RATING"
            11 -> "WITH_RATING_AND_COMMENT"
            12 -> "NOT_CASHED"
            else -> "ALL"
        }
    }
}
