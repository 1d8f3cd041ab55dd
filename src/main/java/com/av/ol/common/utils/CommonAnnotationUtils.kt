package com.av.ol.common.utils

import android.content.Context
import androidx.collection.ArraySet
import com.av.ol.common.R

// Maps Orderlord app and base data type codes to drawable and string resource ids and lookup keys.
object CommonAnnotationUtils {

    /**
     * Only codes 0 to 9 are mapped. Anything else returns 0, which is not a usable drawable id, so
     * callers must check before loading it.
     */
    fun getOrderlordAppIcon(value: Int): Int {

        return when (value) {
            0 ->
                R.drawable.ic_logo_vector_pos

            1 ->
                R.drawable.ic_logo_vector_callerid

            2 ->
                R.drawable.ic_logo_vector_driver

            3 ->
                R.drawable.ic_logo_vector_kds

            4 ->
                R.drawable.ic_logo_vector_hr

            5 ->
                R.drawable.ic_logo_vector_boxtracker

            6 ->
                R.drawable.ic_logo_vector_ims

            7 ->
                R.drawable.ic_logo_vector_cds

            8 ->
                R.drawable.ic_logo_vector_launcher

            9 ->
                R.drawable.ic_logo_vector_kiosk

            else -> 0
        }
    }

    /**
     * Uses the same code range as getOrderlordAppIcon, and unknown codes return 0. Code 6 uses the
     * short inventory management string, while getOrderlordAppNameFullname uses the long one.
     */
    fun getOrderlordAppName(value: Int): Int {

        return when (value) {
            0 ->
                R.string.app_name_pos

            1 ->
                R.string.app_name_caller_id

            2 ->
                R.string.app_name_driver

            3 ->
                R.string.app_name_kds

            4 ->
                R.string.app_name_hr

            5 ->
                R.string.app_name_boxtracker

            6 ->
                R.string.app_name_inventory_management_short

            7 ->
                R.string.app_name_customer_display_system

            8 ->
                R.string.app_name_launcher

            9 ->
                R.string.app_name_kiosk

            else -> 0
        }
    }

    /**
     * Unknown codes return 0, which must not be passed to getString.
     */
    fun getOrderlordAppNameFullname(value: Int): Int {

        return when (value) {
            0 ->
                R.string.app_name_pos_fullname

            1 ->
                R.string.app_name_caller_id_fullname

            2 ->
                R.string.app_name_driver_fullname

            3 ->
                R.string.app_name_kds_fullname

            4 ->
                R.string.app_name_hr_fullname

            5 ->
                R.string.app_name_boxtracker_fullname

            6 ->
                R.string.app_name_inventory_management

            7 ->
                R.string.app_name_customer_display_system_fullname

            8 ->
                R.string.app_name_launcher_fullname

            9 ->
                R.string.app_name_kiosk_fullname

            else -> 0
        }
    }

    // Display order of the Orderlord apps
    fun getOrderlordAppsList(): ArrayList<Int> {

        // This is not numeric order: 8 comes between 5 and 6, and 7 is last. Each code from 0 to 9
        // appears once, so a new app code has to be placed here as well as in the three lookups
        // above.
        return arrayListOf(
            0,
            1,
            2,
            3,
            4,
            5,
            8,
            6,
            9,
            7
        )
    }

    /**
     * Build variant codes passed to getPackageNameForOrderlordApp. All three are tried for each
     * app when collecting package names.
     */
    fun getListOfAllOrderlordBuildVariants(): ArrayList<Int> {

        return arrayListOf(
            0,
            1,
            2
        )
    }

    fun getOrderlordAppsListOfPackageNamesFrApp(
        orderlordApp: Int
    ): ArraySet<String> {

        // ArraySet keeps one entry when several variants resolve to the same package name. The
        // result is empty when no variant has a package for this app.
        val listOfPackages = ArraySet<String>()

        for (buildVariant in getListOfAllOrderlordBuildVariants()) {

            val packageName =
                CommonConstantsApp.getPackageNameForOrderlordApp(orderlordApp, buildVariant)

            // Variants with no package for this app are skipped, so no empty entry is added.
            if (!CommonStringUtils.isEmpty(packageName)) {

                listOfPackages.add(packageName)
            }
        }

        return listOfPackages
    }

    fun getAppTextSizeName(value: Int): String {

        // The value is the scale in hundredths: 125 gives "1.25", and 100 gives "1.0" because
        // Float.toString keeps the trailing ".0".
        return (value / 100f).toString()
    }

    /**
     * Same scale as getAppTextSizeName with an "x" suffix, so 150 gives "1.5x".
     */
    fun getAppTextSizeText(context: Context?, value: Int): String {

        return (value / 100f).toString() + "x"
    }

    /**
     * Returns null when the context or type is missing or the type has no label. Callers get
     * either a label or null, never an empty string.
     */
    fun getBaseDataTypeText(context: Context?, type: Int?): String? {
        if (context != null && type != null) {
            val infoTextId = getBaseDataTypeTextId(type)
            // Unknown types come back as 0, which is not a valid resource id. This check keeps
            // getString from being called with it.
            if (infoTextId > 0) {
                return context.getString(infoTextId)
            }
        }

        return null
    }

    /**
     * Several types share one string. For example, 9 and 93 both give creator_name, 21 and 120
     * give order_table, and 30 and 116 give list_of_vat. A string id therefore cannot be mapped
     * back to a single type. Type 0, negative types and anything above 156 give 0.
     */
    fun getBaseDataTypeTextId(type: Int): Int {
        return when (type) {
            // Codes 48 to 51 reuse settings labels rather than base_info strings.
            1 -> R.string.base_info_store_name
            2 -> R.string.base_info_store_address
            3 -> R.string.base_info_store_phone
            4 -> R.string.base_info_store_website
            5 -> R.string.base_info_store_email
            6 -> R.string.base_info_store_vat_number
            7 -> R.string.base_info_delivery_collection_store_label
            8 -> R.string.base_info_order_id
            9 -> R.string.base_info_creator_name
            10 -> R.string.base_info_customer_name
            11 -> R.string.base_info_eet_poradove_cislo
            12 -> R.string.base_info_eet_provozovna
            13 -> R.string.base_info_eet_pokladna
            14 -> R.string.base_info_eet_rezim
            15 -> R.string.base_info_eet_dic
            16 -> R.string.base_info_eet_fik
            17 -> R.string.base_info_eet_bkp
            18 -> R.string.base_info_order_expected
            19 -> R.string.base_info_customer_phone
            20 -> R.string.base_info_general_address
            21 -> R.string.base_info_order_table
            22 -> R.string.base_info_order_description
            23 -> R.string.base_info_order_note
            24 -> R.string.base_info_items_header
            25 -> R.string.base_info_item
            26 -> R.string.base_info_item_additions
            27 -> R.string.base_info_item_ingredients
            28 -> R.string.base_info_item_note
            29 -> R.string.base_info_total_items
            30 -> R.string.base_info_list_of_vat
            31 -> R.string.base_info_order_subtotal
            32 -> R.string.base_info_order_delivery_fee
            33 -> R.string.base_info_order_additional_charge
            34 -> R.string.base_info_order_service_charge
            35 -> R.string.base_info_store_vat
            36 -> R.string.base_info_order_tips
            37 -> R.string.base_info_order_discount
            38 -> R.string.base_info_order_total
            39 -> R.string.base_info_order_payment_type
            40 -> R.string.base_info_venue_thank_note
            41 -> R.string.base_info_courier_name
            42 -> R.string.base_info_company_name
            43 -> R.string.base_info_company_address
            44 -> R.string.base_info_company_id
            45 -> R.string.base_info_company_tax_number
            46 -> R.string.base_info_customer_address
            47 -> R.string.base_info_customer_note
            48 -> R.string.settings_label_print_partner_system_id
            49 -> R.string.settings_label_print_public_system_id
            50 -> R.string.settings_label_print_allergen
            51 -> R.string.settings_label_print_order_number
            52 -> R.string.base_info_driver_phone_number
            53 -> R.string.base_info_scheduled_delivery_time
            54 -> R.string.base_info_asap_orders_time
            55 -> R.string.base_info_partner_system_id
            56 -> R.string.base_info_item_barcode
            57 -> R.string.base_info_item_code
            58 -> R.string.base_info_customer_email
            59 -> R.string.base_info_special_workflow
            60 -> R.string.base_info_item_id
            61 -> R.string.base_info_order_type
            62 -> R.string.base_info_brand_company_address
            63 -> R.string.base_info_brand_company_id
            64 -> R.string.base_info_brand_company_name
            65 -> R.string.base_info_brand_contact_email
            66 -> R.string.base_info_brand_contact_name
            67 -> R.string.base_info_brand_contact_phone
            68 -> R.string.base_info_brand_name
            69 -> R.string.base_info_brand_short_name
            70 -> R.string.base_info_brand_tax_number
            71 -> R.string.base_info_brand_vat_number
            72 -> R.string.base_info_brand_website
            73 -> R.string.base_info_currency_symbol
            74 -> R.string.base_info_company_name_of_corporate_customer
            75 -> R.string.base_info_customer_credit
            76 -> R.string.base_info_customer_is_blacklisted
            77 -> R.string.base_info_customer_is_corporate
            78 -> R.string.base_info_customer_is_first_time
            79 -> R.string.base_info_customer_is_loyal
            80 -> R.string.base_info_customer_is_premium
            81 -> R.string.base_info_customer_is_problematic
            82 -> R.string.base_info_customer_is_subscribed
            83 -> R.string.base_info_customer_address_latitude
            84 -> R.string.base_info_customer_address_longitude
            85 -> R.string.base_info_customer_postcode
            86 -> R.string.base_info_location_short_name
            87 -> R.string.base_info_address_note
            88 -> R.string.base_info_applied_credits
            89 -> R.string.base_info_order_arrived_date
            90 -> R.string.base_info_order_cancelled_date
            91 -> R.string.base_info_created_at
            92 -> R.string.base_info_creator_id
            93 -> R.string.base_info_creator_name
            94 -> R.string.base_info_creator_type
            95 -> R.string.base_info_order_customer_note
            96 -> R.string.base_info_order_deadline_date
            97 -> R.string.base_info_order_deleted_date
            98 -> R.string.base_info_discount_price
            99 -> R.string.base_info_discount_reason
            100 -> R.string.base_info_order_finished_date
            101 -> R.string.base_info_order_finishes_date
            102 -> R.string.base_info_grand_price
            103 -> R.string.base_info_order_has_priority
            104 -> R.string.base_info_internal_note
            105 -> R.string.base_info_order_is_paid
            106 -> R.string.base_info_order_is_timed
            107 -> R.string.base_info_order_items_content
            108 -> R.string.base_info_item_ingredient
            109 -> R.string.base_info_item
            110 -> R.string.base_info_item_allergen
            111 -> R.string.base_info_calories
            112 -> R.string.base_info_item_description
            113 -> R.string.base_info_item_note
            114 -> R.string.base_info_servings
            115 -> R.string.base_info_subitem
            116 -> R.string.base_info_list_of_vat
            117 -> R.string.base_info_order_ready_date
            118 -> R.string.base_info_order_skipped_date
            119 -> R.string.base_info_order_starts_date
            120 -> R.string.base_info_order_table
            121 -> R.string.base_info_total_items
            122 -> R.string.base_info_order_total_price
            123 -> R.string.base_info_tax_id
            124 -> R.string.base_info_fiscal_counter
            125 -> R.string.base_info_location_tax_number
            126 -> R.string.base_info_location_server_id
            127 -> R.string.base_info_logged_user_name
            128 -> R.string.base_info_logged_user_email
            129 -> R.string.base_info_logged_user_server_id
            130 -> R.string.base_info_brand_server_id
            131 -> R.string.base_info_order_deadline_time
            132 -> R.string.base_info_order_delivery_time
            133 -> R.string.base_info_order_applied_credit
            134 -> R.string.base_info_order_grand_total
            135 -> R.string.base_info_order_items_price
            136 -> R.string.base_info_order_provision
            137 -> R.string.base_info_logged_account_id
            138 -> R.string.base_info_application_version_name
            139 -> R.string.base_info_application_version_code
            140 -> R.string.base_info_source_of_application
            141 -> R.string.base_info_customer_gps_position
            142 -> R.string.base_info_order_preparation_time
            143 -> R.string.base_info_order_type_icon
            144 -> R.string.base_item_type_meal
            145 -> R.string.base_item_type_item
            146 -> R.string.base_item_type_pizza
            147 -> R.string.base_item_type_pizza_deal
            148 -> R.string.base_item_type_open_food
            149 -> R.string.base_item_type_addition
            150 -> R.string.base_item_type_ingredient
            151 -> R.string.base_item_type_modifier
            152 -> R.string.base_item_type_modifier_group
            153 -> R.string.base_item_type_instruction
            154 -> R.string.base_item_type_category
            155 -> R.string.base_info_cook_prepare_status
            156 -> R.string.base_info_preparing_to_collect_status
            else -> 0
        }
    }

    /**
     * Folds an empty name into null, so callers only need a null check.
     */
    fun getBaseDataTypeAsKey(type: Int): String? {
        getBaseDataTypeAsAnalyticsName(type)?.let {
            if (!CommonStringUtils.isEmpty(it)) {
                return it
            }
        }

        return null
    }
}
