/*
 * Lists the Int codes that @DataType admits; lint checks annotated Int values against the listed
 * constants at build time, and SOURCE retention drops the annotation, so only raw ints remain at
 * run time.
 */
package com.av.ol.common.annotations

import androidx.annotation.IntDef

@IntDef(
    DataType.ORDERS,
    DataType.MENU,
    DataType.USERS,
    DataType.VENUES,
    DataType.ACCOUNT_SETTINGS,

    DataType.TABLES,
    DataType.PAYMENT_TYPES,
    DataType.COMPLAINT_TYPES,
    DataType.BRANDS,
    DataType.DELIVERIES,

    DataType.TAGS,
    DataType.USER_SETTINGS,
    DataType.DELIVERY_TIME_SLOTS,
    DataType.STOCK_LEVELS,
    DataType.API_USERS,

    DataType.DELIVERY_ZONES,
    DataType.DELIVERY_PLATFORMS,
    DataType.MODIFIER_GROUPS,
    DataType.ACCOUNT_PERMISSIONS,
    DataType.PAUSE_REASONS,

    DataType.SUPPLIERS,

    DataType.EKASA_PRINTER_SETTINGS,

    DataType.PRINTER_RECEIPT,
    DataType.PRINTER_LABEL,

    DataType.USER_SETTINGS_FOR_EVERY_USER,

    DataType.LOGO_MANAGEMENT,
)
@Retention(AnnotationRetention.SOURCE)
annotation class DataType {
    companion object {
        const val ORDERS = 0
        const val MENU = 1
        const val USERS = 2
        /**
         * Declaration order does not follow value order: VENUES is 4 and ACCOUNT_SETTINGS is 3,
         * and further down PAUSE_REASONS is 21 while SUPPLIERS is 20, so check the numbers, not
         * the positions, before adding a code.
         */
        const val VENUES = 4
        const val ACCOUNT_SETTINGS = 3

        const val TABLES = 5
        const val PAYMENT_TYPES = 6
        const val COMPLAINT_TYPES = 8
        const val BRANDS = 9
        const val DELIVERIES = 10

        const val TAGS = 11
        const val USER_SETTINGS = 12
        const val DELIVERY_TIME_SLOTS = 13
        const val STOCK_LEVELS = 14
        const val API_USERS = 15

        const val DELIVERY_ZONES = 16
        const val DELIVERY_PLATFORMS = 17
        const val MODIFIER_GROUPS = 18
        const val ACCOUNT_PERMISSIONS = 19
        const val PAUSE_REASONS = 21

        const val SUPPLIERS = 20

        /**
         * Beyond the 0 to 21 range, codes sit on separate hundreds: 100, then 200 and 201, then
         * 300 and 400.
         */
        const val EKASA_PRINTER_SETTINGS = 100

        const val USER_SETTINGS_FOR_EVERY_USER = 400

        const val LOGO_MANAGEMENT = 300

        const val DISCOUNT_REASONS = 7

        const val PRINTER_RECEIPT = 200
        const val PRINTER_LABEL = 201

    }
}
