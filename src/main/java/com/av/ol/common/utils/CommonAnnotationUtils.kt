/*
 * Translates the small integer and string codes used across the apps into Android resource ids,
 * localized text, fixed upper-case names, URL keys, locales, colours and default print styles.
 * Each mapping is a single when expression or if chain. The object keeps no mutable state of its
 * own. Results depend on the arguments, on resources reached through a passed Context, and for a
 * few methods on the clock, a random source, or account and country settings read from sibling
 * utility objects. Text lookups that take a nullable Context return an empty string or null when
 * it is null, and each mapping picks its own fallback for unknown codes, from 0 or null to a
 * default entry. Many codes drive a parallel family of lookups (resource id, localized text, fixed
 * name, URL key), so a new code needs a branch in each member of its family.
 */
package com.av.ol.common.utils

import android.content.Context
import android.content.pm.ActivityInfo
import androidx.collection.ArraySet
import com.av.ol.common.R
import com.av.ol.common.modules.printers.general.models.holders.LabelImagePrintStyleInfo
import com.av.ol.common.modules.printers.general.models.holders.LabelPrintStyleInfo
import com.av.ol.common.modules.printers.general.models.holders.ReceiptImagePrintStyleInfo
import com.av.ol.common.modules.printers.general.models.holders.ReceiptItemPrintStyleInfo
import com.av.ol.common.modules.printers.general.models.holders.ReceiptPrintStyleInfo
import com.av.ol.common.modules.printers.general.models.spinners.SpinnerPrinterSeries
import com.av.ol.common.modules.printers.general.models.spinners.SpinnerPrinterVendor
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import kotlin.random.Random

// Maps Orderlord app and base data type codes to drawable and string resource ids and lookup keys.
object CommonAnnotationUtils {

    /**
     * Returns the drawable logo id for an app code. Codes 0 to 9 each have a logo. Anything else
     * yields 0, including 99, which the validity check near the end of this object accepts.
     * Android never assigns 0 to a resource, so callers must test for 0 before handing the value
     * to an image view or to getDrawable.
     */
    fun getOrderlordAppIcon(value: Int): Int {

        return when (value) {
            // The codes here are the same numbering used by the short-name, full-name,
            // display-order and package-name lookups, so a new app code needs a branch in every
            // one of them to get both an icon and a name.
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

            // Code 9 is the highest code with a logo. Codes 10 and above, negative codes and 99
            // all reach the else branch and get 0.
            9 ->
                R.drawable.ic_logo_vector_kiosk

            else -> 0
        }
    }

    /**
     * Returns the short display name string id for an app code, using the same 0 to 9 numbering as
     * the icon lookup, with 0 for unknown codes. Resolving that 0 through context.getString would
     * throw Resources.NotFoundException, so check the result before resolving it.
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

            // Code 6 takes the short inventory-management string here, while the full-name lookup
            // below gives it the plain inventory-management string. The pair is therefore not
            // derived from one naming pattern, and each table must be edited on its own.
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
     * Full-name counterpart of the short-name lookup, with the same numbering and the same 0
     * result for unknown codes. Callers choose between the two lookups. Neither resolves the id,
     * so no Context is needed here.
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

            // For code 6 the full name uses the string without the _fullname suffix that every
            // other code in this table has. The short name above uses a separate _short string.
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

        // A new ArrayList is built on every call, so a caller that sorts or trims it does not
        // affect later callers. The order is not numeric: 8 follows 5, then 6 and 9, and 7 comes
        // last. A screen that lists apps in this order must use list position, not the code value,
        // for placement.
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
     * Lists the build variant codes 0, 1 and 2. The package-name collector below loops over
     * exactly these, so adding a code here makes that loop ask CommonConstantsApp for one more
     * package name without other changes.
     */
    fun getListOfAllOrderlordBuildVariants(): ArrayList<Int> {

        return arrayListOf(
            0,
            1,
            2
        )
    }

    /**
     * Collects the package names of one app across every build variant returned by the variant
     * list above. Variants whose name CommonStringUtils.isEmpty reports as empty are skipped. The
     * returned set is never null: it is empty when no variant yields a name, and a name shared by
     * two variants appears once.
     */
    fun getOrderlordAppsListOfPackageNamesFrApp(
        orderlordApp: Int
    ): ArraySet<String> {

        // androidx ArraySet keeps one copy of each string and is compact for small sizes. Its
        // iteration order is not guaranteed to follow insertion order, so callers should not read
        // variant order from the set.
        val listOfPackages = ArraySet<String>()

        for (buildVariant in getListOfAllOrderlordBuildVariants()) {

            val packageName =
                CommonConstantsApp.getPackageNameForOrderlordApp(orderlordApp, buildVariant)

            if (!CommonStringUtils.isEmpty(packageName)) {

                // The !! throws if packageName is null, so this line depends on the isEmpty check
                // just above rejecting a null name before add is reached.
                listOfPackages.add(packageName!!)
            }
        }

        return listOfPackages
    }

    /**
     * Turns a text size stored as hundredths into its float text. For example, 125 gives "1.25",
     * 100 gives "1.0" because Float.toString keeps at least one decimal digit, and 110 gives
     * "1.1".
     */
    fun getAppTextSizeName(value: Int): String {

        // Dividing by 100f, not 100, keeps the fraction. Integer division would turn 125 into 1.
        return (value / 100f).toString()
    }

    /**
     * Same conversion as the name above with an "x" suffix, e.g. 150 gives "1.5x". The context
     * parameter is never read, so a null context still produces a value.
     */
    fun getAppTextSizeText(context: Context?, value: Int): String {

        return (value / 100f).toString() + "x"
    }

    /**
     * Resolves a base data type code to its localized label. It returns null when context or type
     * is null, or when the code has no label id.
     */
    fun getBaseDataTypeText(context: Context?, type: Int?): String? {
        if (context != null && type != null) {
            val infoTextId = getBaseDataTypeTextId(type)
            // The > 0 test screens out the 0 that the id lookup returns for unknown codes, since
            // getString(0) would throw instead of returning text.
            if (infoTextId > 0) {
                return context.getString(infoTextId)
            }
        }

        return null
    }

    /**
     * Maps each base data type constant declared below to the string id of its label, and returns
     * 0 for any code without a branch. Several codes share one label: ITEM and
     * ORDER_ITEMS_CONTENT_ITEM both give base_info_item, ORDER_TABLE and ORDER_TABLE_NAME both
     * give base_info_order_table, and CREATOR_NAME and ORDER_CREATOR_NAME both give
     * base_info_creator_name. A label therefore cannot be turned back into a single code.
     */
    fun getBaseDataTypeTextId(type: Int): Int {
        return when (type) {
            LOCATION_NAME -> R.string.base_info_store_name
            LOCATION_ADDRESS -> R.string.base_info_store_address
            LOCATION_PHONE -> R.string.base_info_store_phone
            LOCATION_WEBSITE -> R.string.base_info_store_website
            LOCATION_EMAIL -> R.string.base_info_store_email
            LOCATION_VAT_NUMBER -> R.string.base_info_store_vat_number
            DELIVERY_COLLECTION_STORE_LABEL -> R.string.base_info_delivery_collection_store_label
            ORDER_SERVER_ID -> R.string.base_info_order_id
            CREATOR_NAME -> R.string.base_info_creator_name
            CUSTOMER_NAME -> R.string.base_info_customer_name
            EET_PORADOVE_CISLO -> R.string.base_info_eet_poradove_cislo
            EET_PROVOZOVNA -> R.string.base_info_eet_provozovna
            EET_POKLADNA -> R.string.base_info_eet_pokladna
            EET_REZIM -> R.string.base_info_eet_rezim
            EET_DIC -> R.string.base_info_eet_dic
            EET_FIK -> R.string.base_info_eet_fik
            EET_BKP -> R.string.base_info_eet_bkp
            ORDER_EXPECTED -> R.string.base_info_order_expected
            CUSTOMER_PHONE -> R.string.base_info_customer_phone
            GENERAL_ADDRESS -> R.string.base_info_general_address
            ORDER_TABLE -> R.string.base_info_order_table
            ORDER_DESCRIPTION -> R.string.base_info_order_description
            ORDER_NOTE -> R.string.base_info_order_note
            ITEMS_HEADER -> R.string.base_info_items_header
            ITEM -> R.string.base_info_item
            ITEM_ADDITIONS -> R.string.base_info_item_additions
            ITEM_INGREDIENTS -> R.string.base_info_item_ingredients
            ITEM_NOTE -> R.string.base_info_item_note
            TOTAL_ITEMS -> R.string.base_info_total_items
            LIST_OF_VAT -> R.string.base_info_list_of_vat
            ORDER_SUBTOTAL -> R.string.base_info_order_subtotal
            ORDER_DELIVERY_FEE -> R.string.base_info_order_delivery_fee
            ORDER_ADDITIONAL_CHARGE -> R.string.base_info_order_additional_charge
            ORDER_SERVICE_CHARGE -> R.string.base_info_order_service_charge
            LOCATION_VAT -> R.string.base_info_store_vat
            ORDER_TIPS -> R.string.base_info_order_tips
            ORDER_DISCOUNT -> R.string.base_info_order_discount
            ORDER_TOTAL -> R.string.base_info_order_total
            ORDER_PAYMENT_TYPE -> R.string.base_info_order_payment_type
            LOCATION_THANK_NOTE -> R.string.base_info_venue_thank_note
            COURIER_NAME -> R.string.base_info_courier_name
            COMPANY_NAME -> R.string.base_info_company_name
            COMPANY_ADDRESS -> R.string.base_info_company_address
            COMPANY_ID -> R.string.base_info_company_id
            COMPANY_TAX_NUMBER -> R.string.base_info_company_tax_number
            CUSTOMER_ADDRESS -> R.string.base_info_customer_address
            CUSTOMER_NOTE -> R.string.base_info_customer_note
            // These four codes borrow the print-settings label strings instead of base_info
            // strings, so editing those settings labels also changes what these data types are
            // called in this table.
            ORDER_PARTNER_SYSTEM_ID -> R.string.settings_label_print_partner_system_id
            ORDER_PUBLIC_SYSTEM_ID -> R.string.settings_label_print_public_system_id
            ITEM_ALLERGENS -> R.string.settings_label_print_allergen
            ORDER_COUNTER -> R.string.settings_label_print_order_number
            DRIVER_PHONE_NUMBER -> R.string.base_info_driver_phone_number
            ORDER_SCHEDULED_DELIVERY_TIME -> R.string.base_info_scheduled_delivery_time
            ASAP_ORDERS_TIME -> R.string.base_info_asap_orders_time
            ITEM_PARTNER_SYSTEM_ID -> R.string.base_info_partner_system_id
            ITEM_BARCODE -> R.string.base_info_item_barcode
            ITEM_CODE -> R.string.base_info_item_code
            CUSTOMER_EMAIL -> R.string.base_info_customer_email
            ORDER_SPECIAL_WORKFLOW -> R.string.base_info_special_workflow
            ITEM_ID -> R.string.base_info_item_id
            ORDER_TYPE -> R.string.base_info_order_type
            BRAND_COMPANY_ADDRESS -> R.string.base_info_brand_company_address
            BRAND_COMPANY_ID -> R.string.base_info_brand_company_id
            BRAND_COMPANY_NAME -> R.string.base_info_brand_company_name
            BRAND_CONTACT_EMAIL -> R.string.base_info_brand_contact_email
            BRAND_CONTACT_NAME -> R.string.base_info_brand_contact_name
            BRAND_CONTACT_PHONE -> R.string.base_info_brand_contact_phone
            BRAND_NAME -> R.string.base_info_brand_name
            BRAND_SHORT_NAME -> R.string.base_info_brand_short_name
            BRAND_TAX_NUMBER -> R.string.base_info_brand_tax_number
            BRAND_VAT_NUMBER -> R.string.base_info_brand_vat_number
            BRAND_WEBSITE -> R.string.base_info_brand_website
            CURRENCY_SYMBOL -> R.string.base_info_currency_symbol
            CUSTOMER_CORPORATE_COMPANY_NAME -> R.string.base_info_company_name_of_corporate_customer
            CUSTOMER_CREDIT -> R.string.base_info_customer_credit
            CUSTOMER_IS_BLACKLISTED -> R.string.base_info_customer_is_blacklisted
            CUSTOMER_IS_CORPORATE -> R.string.base_info_customer_is_corporate
            CUSTOMER_IS_FIRST_TIME -> R.string.base_info_customer_is_first_time
            CUSTOMER_IS_LOYAL -> R.string.base_info_customer_is_loyal
            CUSTOMER_IS_PREMIUM -> R.string.base_info_customer_is_premium
            CUSTOMER_IS_PROBLEMATIC -> R.string.base_info_customer_is_problematic
            CUSTOMER_IS_SUBSCRIBED -> R.string.base_info_customer_is_subscribed
            CUSTOMER_LATITUDE_ADDRESS -> R.string.base_info_customer_address_latitude
            CUSTOMER_LONGITUDE_ADDRESS -> R.string.base_info_customer_address_longitude
            CUSTOMER_POSTCODE -> R.string.base_info_customer_postcode
            LOCATION_SHORT_NAME -> R.string.base_info_location_short_name
            ORDER_ADDRESS_NOTE -> R.string.base_info_address_note
            ORDER_APPLIED_CREDITS -> R.string.base_info_applied_credits
            ORDER_ARRIVED_DATE -> R.string.base_info_order_arrived_date
            ORDER_CANCELLED_DATE -> R.string.base_info_order_cancelled_date
            ORDER_CREATED_DATE -> R.string.base_info_created_at
            ORDER_CREATOR_ID -> R.string.base_info_creator_id
            ORDER_CREATOR_NAME -> R.string.base_info_creator_name
            ORDER_CREATOR_TYPE -> R.string.base_info_creator_type
            ORDER_CUSTOMER_NOTE -> R.string.base_info_order_customer_note
            ORDER_DEADLINE_DATE -> R.string.base_info_order_deadline_date
            ORDER_DELETED_DATE -> R.string.base_info_order_deleted_date
            ORDER_DISCOUNT_PRICE -> R.string.base_info_discount_price
            ORDER_DISCOUNT_REASON -> R.string.base_info_discount_reason
            ORDER_FINISHED_DATE -> R.string.base_info_order_finished_date
            ORDER_FINISHES_DATE -> R.string.base_info_order_finishes_date
            ORDER_GRAND_PRICE -> R.string.base_info_grand_price
            ORDER_HAS_PRIORITY -> R.string.base_info_order_has_priority
            ORDER_INTERNAL_NOTE -> R.string.base_info_internal_note
            ORDER_IS_PAID -> R.string.base_info_order_is_paid
            ORDER_IS_TIMED -> R.string.base_info_order_is_timed
            ORDER_ITEMS_CONTENT_ADDITION -> R.string.base_info_order_items_content
            ORDER_ITEMS_CONTENT_INGREDIENT -> R.string.base_info_item_ingredient
            ORDER_ITEMS_CONTENT_ITEM -> R.string.base_info_item
            ORDER_ITEMS_CONTENT_ITEM_ALLERGEN -> R.string.base_info_item_allergen
            ORDER_ITEMS_CONTENT_ITEM_CALORIES -> R.string.base_info_calories
            ORDER_ITEMS_CONTENT_ITEM_DESCRIPTION -> R.string.base_info_item_description
            ORDER_ITEMS_CONTENT_ITEM_NOTE -> R.string.base_info_item_note
            ORDER_ITEMS_CONTENT_ITEM_SERVINGS -> R.string.base_info_servings
            ORDER_ITEMS_CONTENT_SUBITEM -> R.string.base_info_subitem
            ORDER_LIST_OF_VAT -> R.string.base_info_list_of_vat
            ORDER_READY_DATE -> R.string.base_info_order_ready_date
            ORDER_SKIPPED_DATE -> R.string.base_info_order_skipped_date
            ORDER_STARTS_DATE -> R.string.base_info_order_starts_date
            ORDER_TABLE_NAME -> R.string.base_info_order_table
            ORDER_TOTAL_ITEMS -> R.string.base_info_total_items
            ORDER_TOTAL_PRICE -> R.string.base_info_order_total_price
            ORDER_TXN_ID -> R.string.base_info_tax_id
            ORDER_FISCAL_COUNTER -> R.string.base_info_fiscal_counter
            LOCATION_TAX_NUMBER -> R.string.base_info_location_tax_number
            LOCATION_SERVER_ID -> R.string.base_info_location_server_id
            LOGGED_USER_NAME -> R.string.base_info_logged_user_name
            LOGGED_USER_EMAIL -> R.string.base_info_logged_user_email
            LOGGED_USER_SERVER_ID -> R.string.base_info_logged_user_server_id
            BRAND_SERVER_ID -> R.string.base_info_brand_server_id
            ORDER_DEADLINE_TIME -> R.string.base_info_order_deadline_time
            ORDER_DELIVERY_TIME -> R.string.base_info_order_delivery_time
            ORDER_APPLIED_CREDIT -> R.string.base_info_order_applied_credit
            ORDER_GRAND_TOTAL -> R.string.base_info_order_grand_total
            ORDER_ITEMS_PRICE -> R.string.base_info_order_items_price
            ORDER_PROVISION -> R.string.base_info_order_provision
            LOGGED_ACCOUNT_ID -> R.string.base_info_logged_account_id
            APPLICATION_VERSION_NAME -> R.string.base_info_application_version_name
            APPLICATION_VERSION_CODE -> R.string.base_info_application_version_code
            SOURCE_OF_APPLICATION -> R.string.base_info_source_of_application
            CUSTOMER_GPS_POSITION -> R.string.base_info_customer_gps_position
            ORDER_PREPARATION_TIME -> R.string.base_info_order_preparation_time
            ORDER_TYPE_AS_ICON -> R.string.base_info_order_type_icon
            // Codes 144 to 154 are item types that share this table with order fields. Their
            // labels come from the base_item_type strings, which getItemTypeToString reads under
            // its own separate 0 to 10 numbering.
            ITEM_TYPE_MEAL -> R.string.base_item_type_meal
            ITEM_TYPE_ITEM -> R.string.base_item_type_item
            ITEM_TYPE_PIZZA -> R.string.base_item_type_pizza
            ITEM_TYPE_PIZZA_DEAL -> R.string.base_item_type_pizza_deal
            ITEM_TYPE_OPEN_FOOD -> R.string.base_item_type_open_food
            ITEM_TYPE_ADDITION -> R.string.base_item_type_addition
            ITEM_TYPE_INGREDIENT -> R.string.base_item_type_ingredient
            ITEM_TYPE_MODIFIER -> R.string.base_item_type_modifier
            ITEM_TYPE_MODIFIER_GROUP -> R.string.base_item_type_modifier_group
            ITEM_TYPE_INSTRUCTION -> R.string.base_item_type_instruction
            ITEM_TYPE_CATEGORY -> R.string.base_item_type_category
            // The two status codes 155 and 156 close the table. A code added after them needs its
            // own branch here, or it falls to else and gets 0.
            ORDER_COOK_PREPARE_STATUS -> R.string.base_info_cook_prepare_status
            ORDER_PREPARING_TO_COLLECT_STATUS -> R.string.base_info_preparing_to_collect_status
            else -> 0
        }
    }

    /**
     * Returns the analytics name of a code for use as a key, or null when the code is unknown or
     * its name is empty. For example, 51 gives "ORDER_COUNTER" and 0 gives null. Every branch of
     * the analytics table returns a non-empty literal, so today the result always equals that
     * table's result.
     */
    fun getBaseDataTypeAsKey(type: Int): String? {
        // The let block runs only for a non-null name. The early return inside it skips the null
        // at the end of the function.
        getBaseDataTypeAsAnalyticsName(type)?.let {
            if (!CommonStringUtils.isEmpty(it)) {
                return it
            }
        }

        return null
    }

    //**********************************************************************************************

    // Maps numeric base data type codes to their analytics names and to their info names.
    const val LOCATION_NAME = 1
    /**
     * Codes form one unbroken sequence starting at 1. A new code normally takes the next number
     * after 156. It then needs branches in the label, analytics name, info name and example
     * lookups; otherwise those lookups fall back to 0, null, null and null.
     */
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
     * Codes 11 to 17 keep their identifiers verbatim in the analytics and info tables, e.g.
     * EET_FIK gives "EET_FIK" and "eet_fik". Renaming a constant without editing those strings
     * makes the stored key differ from the identifier.
     */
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
     * Codes 62 to 73 cover brand fields and the currency symbol. In the example lookup most of
     * them take receipt tutorial strings. BRAND_SERVER_ID takes the fixed "12345", and
     * CURRENCY_SYMBOL reads the account settings.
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
     * Codes 74 to 85 describe the customer. The CUSTOMER_IS_ flags have no separate sample, so the
     * example lookup returns the same string the label lookup gives for them.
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
     * Codes 86 to 123 are order and location fields. Several repeat the meaning of an earlier code
     * under a new number, e.g. ORDER_TABLE_NAME (120) shares its label and example with
     * ORDER_TABLE (21), and ORDER_LIST_OF_VAT (116) shares them with LIST_OF_VAT (30).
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
     * From 124 the sequence continues with fiscal, location, user and app fields. Item types
     * occupy 144 to 154, and the two order status codes 155 and 156 end it.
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
    const val ORDER_COOK_PREPARE_STATUS = 155
    /**
     * This is the highest code. Every lookup keyed by these constants returns its fallback for 157
     * and above.
     */
    const val ORDER_PREPARING_TO_COLLECT_STATUS = 156

    /**
     * Returns the constant's own identifier as the name, e.g. 38 gives "ORDER_TOTAL" and 141 gives
     * "CUSTOMER_GPS_POSITION". Returns null for any value with no branch, which today means
     * anything outside 1 to 156. Callers must handle that null. Only this object's constants are read,
     * so every instance of the class gives the same result for the same code.
     */
    fun getBaseDataTypeAsAnalyticsName(type: Int): String? {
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

            // Blank lines between groups do not affect matching. A when tries branches top to
            // bottom and the first equal constant wins, so two constants sharing a value would
            // leave the later branch unreachable. Keeping the values unique keeps every name
            // returned.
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
            // This is the last branch. A code added to the constants but not given a branch here
            // falls through to the else branch and returns null.
            ORDER_PREPARING_TO_COLLECT_STATUS -> "ORDER_PREPARING_TO_COLLECT_STATUS"

            else -> null
        }
    }

    /**
     * Returns the snake_case form of a code's name, e.g. 51 gives "order_counter" and 143 gives
     * "order_type_as_icon". Unknown codes give null. This table is written out by hand next to the
     * analytics table, so a new code needs a branch in both.
     */
    fun getBaseDataTypeAsInfoName(type: Int): String? {
        // Like the analytics table, no branch here returns an empty string. A non-null result is
        // always a usable key.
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
            ORDER_PREPARING_TO_COLLECT_STATUS -> "order_preparing_to_collect_status"
            else -> null
        }
    }

    //**********************************************************************************************

    // Holds getBaseDataTypeExample, which maps a data type code to a sample value string.
    // --- DATA TYPES ---

    // Returns a sample value shown for the given data type, or null when none applies.
    fun getBaseDataTypeExample(context: Context?, type: Int?): String? {
        // A null context or type returns null at once, before any clock, random or settings read
        // happens.
        if (context == null || type == null) return null

        // result is a val with no initializer that every when branch, including else, assigns
        // exactly once. The compiler therefore rejects a new branch that forgets to set it.
        val result: String?

        when (type) {
            APPLICATION_VERSION_CODE -> {
                // The version code is turned into text only when the getter returns a value. A
                // null version code leaves result null, the same as an unknown type.
                result = CommonAppUtils.getVersionCode(context)?.toString()
            }

            APPLICATION_VERSION_NAME -> {
                // The version name is passed through as returned, so it may be null too.
                result = CommonAppUtils.getVersionName(context)
            }

            ASAP_ORDERS_TIME -> {
                // The ASAP time sample is the "is timed" label text, not a formatted time. It is
                // the same string ORDER_IS_TIMED returns further down.
                result = context.getString(R.string.base_info_order_is_timed)
            }

            BRAND_COMPANY_ADDRESS -> {
                // The brand fields from here to BRAND_WEBSITE read receipt tutorial strings, so
                // their samples follow the app language. The fixed literals elsewhere in this
                // method do not.
                result = context.getString(R.string.receipt_info_tutorial_brand_company_address)
            }

            BRAND_COMPANY_ID -> {
                result = context.getString(R.string.receipt_info_tutorial_brand_company_id)
            }

            BRAND_COMPANY_NAME -> {
                result = context.getString(R.string.receipt_info_tutorial_brand_company_name)
            }

            BRAND_CONTACT_EMAIL -> {
                result = context.getString(R.string.receipt_info_tutorial_brand_contact_email)
            }

            BRAND_CONTACT_NAME -> {
                result = context.getString(R.string.receipt_info_tutorial_brand_contact_name)
            }

            BRAND_CONTACT_PHONE -> {
                result = context.getString(R.string.receipt_info_tutorial_brand_contact_phone)
            }

            BRAND_NAME -> {
                result = context.getString(R.string.receipt_info_tutorial_brand_name)
            }

            BRAND_SERVER_ID -> {
                // Server id style fields use the fixed text "12345". The same literal is returned
                // for location, account, logged-user, order and brand server ids, so these samples
                // look identical in a preview.
                result = "12345"
            }

            BRAND_SHORT_NAME -> {
                result = context.getString(R.string.receipt_info_tutorial_brand_short_name)
            }

            BRAND_TAX_NUMBER -> {
                result = context.getString(R.string.receipt_info_tutorial_brand_tax_number)
            }

            BRAND_VAT_NUMBER -> {
                result = context.getString(R.string.receipt_info_tutorial_brand_vat_number)
            }

            BRAND_WEBSITE -> {
                result = context.getString(R.string.receipt_info_tutorial_brand_website)
            }

            COMPANY_ADDRESS -> {
                result = context.getString(R.string.receipt_info_tutorial_company_address)
            }

            COMPANY_ID -> {
                result = context.getString(R.string.receipt_info_tutorial_company_id)
            }

            COMPANY_NAME -> {
                result = context.getString(R.string.receipt_info_tutorial_company_name)
            }

            COMPANY_TAX_NUMBER -> {
                result = context.getString(R.string.receipt_info_tutorial_company_tax_number)
            }

            COURIER_NAME -> {
                result = context.getString(R.string.receipt_info_tutorial_courier_name)
            }

            CREATOR_NAME -> {
                result = context.getString(R.string.receipt_info_tutorial_creator_name)
            }

            CURRENCY_SYMBOL -> {
                // The currency sample is whatever the account settings hold now, so it changes
                // with the signed-in account rather than with the app language.
                result = CommonAccountsSettingsUtils.getAccountSettingCurrencySymbol()
            }

            CUSTOMER_ADDRESS -> {
                result = context.getString(R.string.receipt_info_tutorial_address)
            }

            CUSTOMER_CORPORATE_COMPANY_NAME -> {
                result = context.getString(R.string.receipt_info_tutorial_company_name)
            }

            CUSTOMER_CREDIT -> {
                // The customer credit sample reads the applied_credit_2 tutorial string, while
                // ORDER_APPLIED_CREDIT and ORDER_APPLIED_CREDITS further down read applied_credit
                // without the suffix.
                result = context.getString(R.string.receipt_info_tutorial_applied_credit_2)
            }

            CUSTOMER_EMAIL -> {
                result = context.getString(R.string.receipt_info_tutorial_customer_email)
            }

            // Builds two random coordinate-like numbers joined by ", ". Each has an integer part
            // from 10 to 100 and a three-digit fraction from 100 to 999, e.g. "57.204, 13.881".
            // IntRange is inclusive at both ends, so 100 can appear as the integer part. The value
            // differs on every call.
            CUSTOMER_GPS_POSITION -> {
                result = IntRange(10, 100).random(Random).toString() + "." +
                        IntRange(100, 999).random(Random) + ", " +
                        IntRange(10, 100).random(Random) + "." +
                        IntRange(100, 999).random(Random)
            }

            CUSTOMER_IS_BLACKLISTED -> {
                // Each customer flag shows its own label text as its sample, the same string id
                // that getBaseDataTypeTextId returns for it.
                result = context.getString(R.string.base_info_customer_is_blacklisted)
            }

            CUSTOMER_IS_CORPORATE -> {
                result = context.getString(R.string.base_info_customer_is_corporate)
            }

            CUSTOMER_IS_FIRST_TIME -> {
                result = context.getString(R.string.base_info_customer_is_first_time)
            }

            CUSTOMER_IS_LOYAL -> {
                result = context.getString(R.string.base_info_customer_is_loyal)
            }

            CUSTOMER_IS_PREMIUM -> {
                result = context.getString(R.string.base_info_customer_is_premium)
            }

            CUSTOMER_IS_PROBLEMATIC -> {
                result = context.getString(R.string.base_info_customer_is_problematic)
            }

            CUSTOMER_IS_SUBSCRIBED -> {
                result = context.getString(R.string.base_info_customer_is_subscribed)
            }

            CUSTOMER_LATITUDE_ADDRESS -> {
                // Random sample in the range 10.100 to 100.999, e.g. "42.731". The value differs
                // on each call.
                result = IntRange(10, 100).random(Random).toString() + "." +
                        IntRange(100, 999).random(Random)
            }

            CUSTOMER_LONGITUDE_ADDRESS -> {
                // Same random pattern as the latitude case.
                result = IntRange(10, 100).random(Random).toString() + "." +
                        IntRange(100, 999).random(Random)
            }

            CUSTOMER_NAME -> {
                result = context.getString(R.string.receipt_info_tutorial_customer_name)
            }

            CUSTOMER_NOTE -> {
                result = context.getString(R.string.receipt_info_tutorial_customer_note)
            }

            CUSTOMER_PHONE -> {
                result = context.getString(R.string.receipt_info_tutorial_customer_phone)
            }

            CUSTOMER_POSTCODE -> {
                // Fixed literals such as this postcode ignore both locale and account, unlike the
                // resource-backed samples around them.
                result = "SW 12345"
            }

            DELIVERY_COLLECTION_STORE_LABEL -> {
                // The delivery, collection and store label sample comes from its own tutorial
                // string rather than from an order type string.
                result = context.getString(R.string.receipt_info_tutorial_delivery_collection_store_label)
            }

            DRIVER_PHONE_NUMBER -> {
                // The driver phone sample reuses the store phone tutorial string; no
                // driver-specific sample string is read.
                result = context.getString(R.string.receipt_info_tutorial_store_phone)
            }

            EET_BKP -> {
                result = "151d0395-1d30-4ab7-bfac-384ffba338ad"
            }

            EET_DIC -> {
                result = "CZ1234567"
            }

            EET_FIK -> {
                result = "7e93119f-641c-4f5e-9ba6-746adc8934b9"
            }

            EET_POKLADNA -> {
                result = "Pokladna 1"
            }

            EET_PORADOVE_CISLO -> {
                result = "1"
            }

            EET_PROVOZOVNA -> {
                result = "11"
            }

            EET_REZIM -> {
                result = "Live"
            }

            GENERAL_ADDRESS -> {
                result = context.getString(R.string.receipt_info_tutorial_address)
            }

            ITEM -> {
                // ITEM and ORDER_ITEMS_CONTENT_ITEM read the same tutorial item string, so both
                // preview rows show identical text.
                result = context.getString(R.string.receipt_info_tutorial_item)
            }

            ITEM_ADDITIONS -> {
                result = context.getString(R.string.receipt_info_tutorial_item_addition)
            }

            ITEM_ALLERGENS -> {
                // Allergen samples take the label tutorial allergen string rather than a receipt
                // tutorial string. ORDER_ITEMS_CONTENT_ITEM_ALLERGEN below does the same.
                result = context.getString(R.string.label_tutorial_item_allergen)
            }

            ITEM_BARCODE -> {
                // Item barcode, code and id samples are short fixed digit strings and are the same
                // in every language.
                result = "1234567890"
            }

            ITEM_CODE -> {
                result = "12345"
            }

            ITEM_ID -> {
                result = "123"
            }

            ITEM_INGREDIENTS -> {
                result = context.getString(R.string.receipt_info_tutorial_item_ingredient)
            }

            ITEM_NOTE -> {
                result = context.getString(R.string.receipt_info_tutorial_item_note)
            }

            ITEM_PARTNER_SYSTEM_ID -> {
                // The item partner id sample is a fixed mixed-case literal. The order partner id
                // further down reads a tutorial string instead.
                result = "123FD21E"
            }

            ITEMS_HEADER -> {
                result = context.getString(R.string.receipt_info_tutorial_items_header)
            }

            LIST_OF_VAT -> {
                result = context.getString(R.string.receipt_info_tutorial_list_of_vat)
            }

            LOCATION_ADDRESS -> {
                result = context.getString(R.string.receipt_info_tutorial_address)
            }

            LOCATION_EMAIL -> {
                result = context.getString(R.string.receipt_info_tutorial_store_email)
            }

            LOCATION_NAME -> {
                result = context.getString(R.string.receipt_info_tutorial_store_name)
            }

            LOCATION_PHONE -> {
                result = context.getString(R.string.receipt_info_tutorial_store_phone)
            }

            LOCATION_SERVER_ID -> {
                result = "12345"
            }

            LOCATION_SHORT_NAME -> {
                result = context.getString(R.string.receipt_info_tutorial_store_short_name)
            }

            LOCATION_TAX_NUMBER -> {
                // The location tax number reuses the company tax number tutorial sample, so both
                // rows show the same text in a preview.
                result = context.getString(R.string.receipt_info_tutorial_company_tax_number)
            }

            LOCATION_THANK_NOTE -> {
                result = context.getString(R.string.receipt_info_tutorial_venue_thank_note)
            }

            LOCATION_VAT -> {
                result = context.getString(R.string.receipt_info_tutorial_store_vat_number)
            }

            LOCATION_VAT_NUMBER -> {
                result = context.getString(R.string.receipt_info_tutorial_store_vat)
            }

            LOCATION_WEBSITE -> {
                result = context.getString(R.string.receipt_info_tutorial_store_website)
            }

            LOGGED_ACCOUNT_ID -> {
                result = "12345"
            }

            LOGGED_USER_EMAIL -> {
                // When getUserEmail returns null, a fixed placeholder address is used. This branch
                // therefore yields a non-null string even before anyone has signed in.
                result = CommonAccountsSettingsUtils.getUserEmail() ?: "test@email.com"
            }

            LOGGED_USER_NAME -> {
                // Uses the signed-in user's full name when one is available; otherwise it falls
                // back to the courier-name tutorial string.
                result = CommonAccountsSettingsUtils.getUserFullName()
                    ?: context.getString(R.string.receipt_info_tutorial_courier_name)
            }

            LOGGED_USER_SERVER_ID -> {
                result = "12345"
            }

            ORDER_ADDITIONAL_CHARGE -> {
                result = context.getString(R.string.receipt_info_tutorial_additional_charge)
            }

            ORDER_ADDRESS_NOTE -> {
                result = context.getString(R.string.receipt_info_tutorial_address_note)
            }

            ORDER_APPLIED_CREDIT -> {
                // ORDER_APPLIED_CREDIT and ORDER_APPLIED_CREDITS return the same tutorial string,
                // so the two codes cannot be told apart from their samples.
                result = context.getString(R.string.receipt_info_tutorial_applied_credit)
            }

            ORDER_APPLIED_CREDITS -> {
                result = context.getString(R.string.receipt_info_tutorial_applied_credit)
            }

            ORDER_ARRIVED_DATE -> {
                // Date samples add a fixed offset to the current time and format it with the
                // date-time formatter; here 2,400,000 ms is 40 minutes. Across this method the
                // offsets are: starts +2, scheduled delivery +5, preparation +10, ready +15,
                // deleted +20, finished +25, skipped +30, cancelled +35, arrived +40, finishes +45
                // and deadline +50 minutes. All of these samples fall after the created time.
                result = CommonDateTimeUtils.getDateTimeFormatter()
                    .format(Date(System.currentTimeMillis() + 2400000L))
            }

            ORDER_CANCELLED_DATE -> {
                // 2,100,000 ms is 35 minutes, so a cancelled sample reads five minutes before the
                // arrived one.
                result = CommonDateTimeUtils.getDateTimeFormatter()
                    .format(Date(System.currentTimeMillis() + 2100000L))
            }

            ORDER_COUNTER -> {
                // The order counter sample reads the order id tutorial string, the same text the
                // receipt preview shows for "order_id".
                result = context.getString(R.string.receipt_info_tutorial_order_id)
            }

            ORDER_CREATED_DATE -> {
                // The created date is the current time with no offset. Every other date sample in
                // this method lies later than it.
                result = CommonDateTimeUtils.getDateTimeFormatter().format(Date())
            }

            ORDER_CREATOR_ID -> {
                result = "123"
            }

            ORDER_CREATOR_NAME -> {
                result = context.getString(R.string.receipt_info_tutorial_creator_name)
            }

            ORDER_CREATOR_TYPE -> {
                // The creator type sample is the external integration label text.
                result = context.getString(R.string.base_info_external_integration)
            }

            ORDER_CUSTOMER_NOTE -> {
                result = context.getString(R.string.receipt_info_tutorial_customer_note)
            }

            ORDER_DEADLINE_DATE -> {
                // Deadline date and deadline time below both add 3,000,000 ms, 50 minutes, and use
                // the same formatter. The two samples therefore print the same moment in the same
                // format.
                result = CommonDateTimeUtils.getDateTimeFormatter()
                    .format(Date(System.currentTimeMillis() + 3000000L))
            }

            ORDER_DEADLINE_TIME -> {
                result = CommonDateTimeUtils.getDateTimeFormatter()
                    .format(Date(System.currentTimeMillis() + 3000000L))
            }

            ORDER_DELETED_DATE -> {
                // 1,200,000 ms is 20 minutes after now.
                result = CommonDateTimeUtils.getDateTimeFormatter()
                    .format(Date(System.currentTimeMillis() + 1200000L))
            }

            ORDER_DELIVERY_FEE -> {
                result = context.getString(R.string.receipt_info_tutorial_delivery_fee)
            }

            ORDER_DELIVERY_TIME -> {
                // Delivery time uses the short time formatter with 3,600,000 ms, one hour ahead,
                // so the sample shows a time of day an hour from now rather than a full date.
                result = CommonDateTimeUtils.getTimeShortFormatter()
                    .format(Date(System.currentTimeMillis() + 3600000L))
            }

            ORDER_DESCRIPTION -> {
                result = context.getString(R.string.receipt_info_tutorial_description)
            }

            ORDER_DISCOUNT -> {
                result = context.getString(R.string.receipt_info_tutorial_discount)
            }

            ORDER_DISCOUNT_PRICE -> {
                // The discount price reads the discount_2 tutorial string, the same one the
                // receipt preview's second column uses for discount and applied credit.
                result = context.getString(R.string.receipt_info_tutorial_discount_2)
            }

            ORDER_DISCOUNT_REASON -> {
                result = context.getString(R.string.base_info_discount_reason)
            }

            ORDER_EXPECTED -> {
                // ORDER_EXPECTED matches the delivery time sample exactly: short time format, one
                // hour ahead.
                result = CommonDateTimeUtils.getTimeShortFormatter()
                    .format(Date(System.currentTimeMillis() + 3600000L))
            }

            ORDER_FINISHED_DATE -> {
                // 1,500,000 ms is 25 minutes after now.
                result = CommonDateTimeUtils.getDateTimeFormatter()
                    .format(Date(System.currentTimeMillis() + 1500000L))
            }

            ORDER_FINISHES_DATE -> {
                // 2,700,000 ms is 45 minutes, five minutes before the deadline samples.
                result = CommonDateTimeUtils.getDateTimeFormatter()
                    .format(Date(System.currentTimeMillis() + 2700000L))
            }

            ORDER_FISCAL_COUNTER -> {
                // The fiscal counter sample is "F", then the current year as four digits formatted
                // in the default locale, then the fixed "_00000002". Only the year part changes
                // over time.
                result = "F" + SimpleDateFormat("yyyy", Locale.getDefault()).format(Date()) +
                        "_00000002"
            }

            ORDER_GRAND_PRICE -> {
                result = context.getString(R.string.receipt_info_tutorial_total)
            }

            ORDER_GRAND_TOTAL -> {
                // Price samples format fixed amounts with the account currency symbol: 52.0 for
                // grand total, total and total price, 41.0 for subtotal, 10.0 for items price and
                // 1.0 for provision. How each amount is written depends on
                // CommonPriceUtils.formatCurrency.
                result = CommonPriceUtils.formatCurrency(
                    52.0,
                    CommonAccountsSettingsUtils.getAccountSettingCurrencySymbol()
                )
            }

            ORDER_HAS_PRIORITY -> {
                // The priority sample is the priority status text, not the has-priority label that
                // getBaseDataTypeTextId returns.
                result = context.getString(R.string.base_info_order_priority_status)
            }

            ORDER_INTERNAL_NOTE -> {
                // The internal note reuses the customer note tutorial sample, as
                // ORDER_CUSTOMER_NOTE and CUSTOMER_NOTE do, so all three rows read alike in a
                // preview.
                result = context.getString(R.string.receipt_info_tutorial_customer_note)
            }

            ORDER_IS_PAID -> {
                result = context.getString(R.string.base_info_order_is_paid)
            }

            ORDER_IS_TIMED -> {
                result = context.getString(R.string.base_info_order_is_timed)
            }

            ORDER_ITEMS_CONTENT_ADDITION -> {
                result = context.getString(R.string.receipt_info_tutorial_item_addition)
            }

            ORDER_ITEMS_CONTENT_INGREDIENT -> {
                result = context.getString(R.string.receipt_info_tutorial_item_ingredient)
            }

            ORDER_ITEMS_CONTENT_ITEM -> {
                result = context.getString(R.string.receipt_info_tutorial_item)
            }

            ORDER_ITEMS_CONTENT_ITEM_ALLERGEN -> {
                result = context.getString(R.string.label_tutorial_item_allergen)
            }

            ORDER_ITEMS_CONTENT_ITEM_CALORIES -> {
                // Calories use the fixed text "150 kJ" whatever the language or account.
                result = "150 kJ"
            }

            ORDER_ITEMS_CONTENT_ITEM_DESCRIPTION -> {
                result = context.getString(R.string.label_tutorial_item_description)
            }

            ORDER_ITEMS_CONTENT_ITEM_NOTE -> {
                result = context.getString(R.string.label_tutorial_item_note)
            }

            ORDER_ITEMS_CONTENT_ITEM_SERVINGS -> {
                result = context.getString(R.string.base_info_servings)
            }

            ORDER_ITEMS_CONTENT_SUBITEM -> {
                result = context.getString(R.string.receipt_info_tutorial_subitem)
            }

            ORDER_ITEMS_PRICE -> {
                // 10.0 is the smallest price sample apart from the provision's 1.0, formatted the
                // same way as the totals.
                result = CommonPriceUtils.formatCurrency(
                    10.0,
                    CommonAccountsSettingsUtils.getAccountSettingCurrencySymbol()
                )
            }

            ORDER_LIST_OF_VAT -> {
                result = context.getString(R.string.receipt_info_tutorial_list_of_vat)
            }

            ORDER_NOTE -> {
                result = context.getString(R.string.receipt_info_tutorial_order_note)
            }

            ORDER_PARTNER_SYSTEM_ID -> {
                result = context.getString(R.string.receipt_info_tutorial_partner_system_id)
            }

            ORDER_PAYMENT_TYPE -> {
                result = context.getString(R.string.receipt_info_tutorial_payment_type)
            }

            ORDER_PREPARATION_TIME -> {
                // 600,000 ms is 10 minutes. The sample is a full date and time, not a duration.
                result = CommonDateTimeUtils.getDateTimeFormatter()
                    .format(Date(System.currentTimeMillis() + 600000L))
            }

            ORDER_PROVISION -> {
                // The provision sample is 1.0 in the account currency.
                result = CommonPriceUtils.formatCurrency(
                    1.0,
                    CommonAccountsSettingsUtils.getAccountSettingCurrencySymbol()
                )
            }

            ORDER_PUBLIC_SYSTEM_ID -> {
                result = context.getString(R.string.receipt_info_tutorial_public_system_id)
            }

            ORDER_READY_DATE -> {
                // 900,000 ms is 15 minutes after now.
                result = CommonDateTimeUtils.getDateTimeFormatter()
                    .format(Date(System.currentTimeMillis() + 900000L))
            }

            ORDER_SCHEDULED_DELIVERY_TIME -> {
                // 300,000 ms is 5 minutes. The scheduled delivery time uses the full date-time
                // formatter, not the short time formatter used for ORDER_DELIVERY_TIME.
                result = CommonDateTimeUtils.getDateTimeFormatter()
                    .format(Date(System.currentTimeMillis() + 300000L))
            }

            ORDER_SERVER_ID -> {
                result = "12345"
            }

            ORDER_SERVICE_CHARGE -> {
                result = context.getString(R.string.receipt_info_tutorial_service_charge_2)
            }

            ORDER_SKIPPED_DATE -> {
                // 1,800,000 ms is 30 minutes after now.
                result = CommonDateTimeUtils.getDateTimeFormatter()
                    .format(Date(System.currentTimeMillis() + 1800000L))
            }

            ORDER_SPECIAL_WORKFLOW -> {
                // The special workflow sample is a fixed literal rather than a resource, so it
                // stays the same in every language.
                result = "OneCart"
            }

            ORDER_STARTS_DATE -> {
                // 120,000 ms is 2 minutes, the smallest of the offsets.
                result = CommonDateTimeUtils.getDateTimeFormatter()
                    .format(Date(System.currentTimeMillis() + 120000L))
            }

            ORDER_SUBTOTAL -> {
                // 41.0 is the subtotal sample, formatted like the totals.
                result = CommonPriceUtils.formatCurrency(
                    41.0,
                    CommonAccountsSettingsUtils.getAccountSettingCurrencySymbol()
                )
            }

            ORDER_TABLE -> {
                result = context.getString(R.string.receipt_info_tutorial_table)
            }

            ORDER_TABLE_NAME -> {
                result = context.getString(R.string.receipt_info_tutorial_table)
            }

            ORDER_TIPS -> {
                result = context.getString(R.string.receipt_info_tutorial_tips)
            }

            ORDER_TOTAL -> {
                result = CommonPriceUtils.formatCurrency(
                    52.0,
                    CommonAccountsSettingsUtils.getAccountSettingCurrencySymbol()
                )
            }

            ORDER_TOTAL_ITEMS -> {
                // ORDER_TOTAL_ITEMS and TOTAL_ITEMS both give the fixed "3x".
                result = "3x"
            }

            ORDER_TOTAL_PRICE -> {
                result = CommonPriceUtils.formatCurrency(
                    52.0,
                    CommonAccountsSettingsUtils.getAccountSettingCurrencySymbol()
                )
            }

            ORDER_TXN_ID -> {
                result = context.getString(R.string.receipt_info_tutorial_txn_id)
            }

            ORDER_TYPE -> {
                // The order type sample is the in-store order type label.
                result = context.getString(R.string.base_info_order_type_store)
            }

            ORDER_TYPE_AS_ICON -> {
                // The icon type has no text sample, so it returns null just as an unknown code
                // does. Callers cannot tell the two cases apart from the result alone.
                result = null
            }

            SOURCE_OF_APPLICATION -> {
                // Source of application shows the package name of the running app as
                // CommonAppUtils reports it.
                result = CommonAppUtils.getPackageName(context)
            }

            TOTAL_ITEMS -> {
                result = "3x"
            }

            ITEM_TYPE_MEAL -> {
                // Item type samples reuse five tutorial strings. Meal, item, open food, modifier
                // and modifier group all show the plain item sample.
                result = context.getString(R.string.receipt_info_tutorial_item)
            }

            ITEM_TYPE_ITEM -> {
                result = context.getString(R.string.receipt_info_tutorial_item)
            }

            ITEM_TYPE_PIZZA -> {
                // Pizza and pizza deal both show the subitem sample.
                result = context.getString(R.string.receipt_info_tutorial_subitem)
            }

            ITEM_TYPE_PIZZA_DEAL -> {
                result = context.getString(R.string.receipt_info_tutorial_subitem)
            }

            ITEM_TYPE_OPEN_FOOD -> {
                result = context.getString(R.string.receipt_info_tutorial_item)
            }

            ITEM_TYPE_ADDITION -> {
                result = context.getString(R.string.receipt_info_tutorial_item_addition)
            }

            ITEM_TYPE_INGREDIENT -> {
                result = context.getString(R.string.receipt_info_tutorial_item_ingredient)
            }

            ITEM_TYPE_MODIFIER -> {
                result = context.getString(R.string.receipt_info_tutorial_item)
            }

            ITEM_TYPE_MODIFIER_GROUP -> {
                result = context.getString(R.string.receipt_info_tutorial_item)
            }

            ITEM_TYPE_INSTRUCTION -> {
                // The instruction type shows the item note sample.
                result = context.getString(R.string.receipt_info_tutorial_item_note)
            }

            ITEM_TYPE_CATEGORY -> {
                // The category type reads receipt_info_tutorial_sub_item, a different string from
                // the receipt_info_tutorial_subitem used by the pizza types.
                result = context.getString(R.string.receipt_info_tutorial_sub_item)
            }

            ORDER_COOK_PREPARE_STATUS -> {
                // The two status codes take their samples from food state and order status strings
                // rather than tutorial strings.
                result = context.getString(R.string.food_state_prepared)
            }

            ORDER_PREPARING_TO_COLLECT_STATUS -> {
                result = context.getString(R.string.cds_order_status_preparing)
            }

            else -> {
                // Unknown codes end here with null.
                result = null
            }
        }

        return result
    }

    //**********************************************************************************************

    // Functions that map a language position to its localized string, locale, acronym,
    // name and English name.
    fun getAppLanguagesToString(context: Context?, @AppLanguages pos: Int): String {
        // Positions 0 to 14 are base languages and 100 to 108 regional variants. Any other
        // position shows the plain English entry rather than failing. The return inside run leaves
        // the function, so only a null context reaches the code after the block.
        context?.run {
            return when(pos) {
                //ITEM 1 ARABIC
                0 -> this.getString(R.string.app_language_ar)
                1 -> this.getString(R.string.app_language_en)
                2 -> this.getString(R.string.app_language_cs)
                3 -> this.getString(R.string.app_language_de)
                4 -> this.getString(R.string.app_language_es)
                5 -> this.getString(R.string.app_language_fr)
                6 -> this.getString(R.string.app_language_it)
                7 -> this.getString(R.string.app_language_sk)
                8 -> this.getString(R.string.app_language_bg)
                9 -> this.getString(R.string.app_language_hr)
                10 -> this.getString(R.string.app_language_uk)
                11 -> this.getString(R.string.app_language_ru)
                12 -> this.getString(R.string.app_language_pt)
                13 -> this.getString(R.string.app_language_hu)
                14 -> this.getString(R.string.app_language_nl)

                // Regional variants start at 100 so they never collide with base positions 0 to
                // 14. Every language lookup in this object uses this same numbering.
                100 -> this.getString(R.string.app_language_en_us)
                101 -> this.getString(R.string.app_language_en_gb)
                102 -> this.getString(R.string.app_language_es_es)
                103 -> this.getString(R.string.app_language_es_mx)
                104 -> this.getString(R.string.app_language_es_us)
                105 -> this.getString(R.string.app_language_fr_ca)
                106 -> this.getString(R.string.app_language_fr_fr)
                107 -> this.getString(R.string.app_language_pt_pt)
                108 -> this.getString(R.string.app_language_pt_br)

                else -> this.getString(R.string.app_language_en)
            }
        }
        // Reached only when the context is null, so callers get an empty string instead of an
        // exception.
        return ""
    }

    /**
     * Returns a built-in Locale constant for the English, German, French and Italian positions and
     * the device default for all others, e.g. 3 gives Locale.GERMAN while 2 gives whatever the
     * device is set to. English and French regional variants map to their base constant, so the
     * region is not carried into the Locale. Unknown positions also get the device default, not
     * English.
     */
    fun getAppLanguagesToLocale(@AppLanguages pos: Int): Locale {
        return when(pos) {
            //ITEM 1 ARABIC
            0 -> Locale.getDefault()
            // Locale.ENGLISH has no country, so positions 1, 100 and 101 all yield the same
            // Locale.
            1 -> Locale.ENGLISH
            2 -> Locale.getDefault()
            3 -> Locale.GERMAN
            4 -> Locale.getDefault()
            5 -> Locale.FRENCH
            6 -> Locale.ITALIAN
            7 -> Locale.getDefault()
            8 -> Locale.getDefault()
            9 -> Locale.getDefault()
            10 -> Locale.getDefault()
            11 -> Locale.getDefault()
            12 -> Locale.getDefault()
            13 -> Locale.getDefault()
            14 -> Locale.getDefault()

            // 100 and 101 return Locale.ENGLISH and 105 and 106 return Locale.FRENCH; the other
            // regional positions return the device default.
            100 -> Locale.ENGLISH
            101 -> Locale.ENGLISH
            102 -> Locale.getDefault()
            103 -> Locale.getDefault()
            104 -> Locale.getDefault()
            105 -> Locale.FRENCH
            106 -> Locale.FRENCH
            107 -> Locale.getDefault()
            108 -> Locale.getDefault()

            else -> Locale.getDefault()
        }
    }


    /**
     * An extension on a nullable Context, so it can be called on a null receiver and then returns
     * an empty string. Being declared inside the object, it needs this object in scope at the call
     * site, e.g. with(CommonAnnotationUtils) { context.getAppLanguageAcronymsToString(1) }.
     */
    fun Context?.getAppLanguageAcronymsToString(@AppLanguages pos: Int): String {
        this?.run {
            return when(pos) {
                //ITEM 1 ARABIC
                0 -> this.getString(R.string.app_language_acronym_ar)
                1 -> this.getString(R.string.app_language_acronym_en)
                2 -> this.getString(R.string.app_language_acronym_cs)
                3 -> this.getString(R.string.app_language_acronym_de)
                4 -> this.getString(R.string.app_language_acronym_es)
                5 -> this.getString(R.string.app_language_acronym_fr)
                6 -> this.getString(R.string.app_language_acronym_it)
                7 -> this.getString(R.string.app_language_acronym_sk)
                8 -> this.getString(R.string.app_language_acronym_bg)
                9 -> this.getString(R.string.app_language_acronym_hr)
                10 -> this.getString(R.string.app_language_acronym_uk)
                11 -> this.getString(R.string.app_language_acronym_ru)
                12 -> this.getString(R.string.app_language_acronym_pt)
                13 -> this.getString(R.string.app_language_acronym_hu)
                14 -> this.getString(R.string.app_language_acronym_nl)

                100 -> this.getString(R.string.app_language_acronym_en_us)
                101 -> this.getString(R.string.app_language_acronym_en_gb)
                102 -> this.getString(R.string.app_language_acronym_es_es)
                103 -> this.getString(R.string.app_language_acronym_es_mx)
                104 -> this.getString(R.string.app_language_acronym_es_us)
                105 -> this.getString(R.string.app_language_acronym_fr_ca)
                106 -> this.getString(R.string.app_language_acronym_fr_fr)
                107 -> this.getString(R.string.app_language_acronym_pt_pt)
                108 -> this.getString(R.string.app_language_acronym_pt_br)

                else -> this.getString(R.string.app_language_acronym_en)
            }
        }
        return ""
    }


    /**
     * Returns the language name from the name strings, with the same numbering, English fallback
     * and null-receiver result as the acronym lookup above.
     */
    fun Context?.getAppLanguageNamesToString(@AppLanguages pos: Int): String {
        this?.run {
            return when(pos) {
                //ITEM 1 ARABIC
                0 -> this.getString(R.string.app_language_name_ar)
                1 -> this.getString(R.string.app_language_name_en)
                2 -> this.getString(R.string.app_language_name_cs)
                3 -> this.getString(R.string.app_language_name_de)
                4 -> this.getString(R.string.app_language_name_es)
                5 -> this.getString(R.string.app_language_name_fr)
                6 -> this.getString(R.string.app_language_name_it)
                7 -> this.getString(R.string.app_language_name_sk)
                8 -> this.getString(R.string.app_language_name_bg)
                9 -> this.getString(R.string.app_language_name_hr)
                10 -> this.getString(R.string.app_language_name_uk)
                11 -> this.getString(R.string.app_language_name_ru)
                12 -> this.getString(R.string.app_language_name_pt)
                13 -> this.getString(R.string.app_language_name_hu)
                14 -> this.getString(R.string.app_language_name_nl)

                100 -> this.getString(R.string.app_language_name_en_us)
                101 -> this.getString(R.string.app_language_name_en_gb)
                102 -> this.getString(R.string.app_language_name_es_es)
                103 -> this.getString(R.string.app_language_name_es_mx)
                104 -> this.getString(R.string.app_language_name_es_us)
                105 -> this.getString(R.string.app_language_name_fr_ca)
                106 -> this.getString(R.string.app_language_name_fr_fr)
                107 -> this.getString(R.string.app_language_name_pt_pt)
                108 -> this.getString(R.string.app_language_name_pt_br)

                else -> this.getString(R.string.app_language_name_en)
            }
        }
        return ""
    }

    /**
     * Returns the English name of each language position. Unknown positions fall back to the
     * English entry, and a null receiver gives an empty string.
     */
    fun Context?.getAppLanguageEngNamesToString(@AppLanguages pos: Int): String {
        this?.run {
            return when(pos) {
                //ITEM 1 ARABIC
                0 -> this.getString(R.string.app_language_eng_name_ar)
                1 -> this.getString(R.string.app_language_eng_name_en)
                2 -> this.getString(R.string.app_language_eng_name_cs)
                3 -> this.getString(R.string.app_language_eng_name_de)
                4 -> this.getString(R.string.app_language_eng_name_es)
                5 -> this.getString(R.string.app_language_eng_name_fr)
                6 -> this.getString(R.string.app_language_eng_name_it)
                7 -> this.getString(R.string.app_language_eng_name_sk)
                8 -> this.getString(R.string.app_language_eng_name_bg)
                9 -> this.getString(R.string.app_language_eng_name_hr)
                10 -> this.getString(R.string.app_language_eng_name_uk)
                11 -> this.getString(R.string.app_language_eng_name_ru)
                12 -> this.getString(R.string.app_language_eng_name_pt)
                13 -> this.getString(R.string.app_language_eng_name_hu)
                14 -> this.getString(R.string.app_language_eng_name_nl)

                100 -> this.getString(R.string.app_language_eng_name_en_us)
                101 -> this.getString(R.string.app_language_eng_name_en_gb)
                102 -> this.getString(R.string.app_language_eng_name_es_es)
                103 -> this.getString(R.string.app_language_eng_name_es_mx)
                104 -> this.getString(R.string.app_language_eng_name_es_us)
                105 -> this.getString(R.string.app_language_eng_name_fr_ca)
                106 -> this.getString(R.string.app_language_eng_name_fr_fr)
                107 -> this.getString(R.string.app_language_eng_name_pt_pt)
                108 -> this.getString(R.string.app_language_eng_name_pt_br)

                else -> this.getString(R.string.app_language_eng_name_en)
            }
        }
        return ""
    }

    //**********************************************************************************************

    fun getAppLanguageValue(pos: Int): String {
        // Returns the language value stored in settings. Base positions give a two-letter code and
        // regional positions add an underscore and a region, e.g. 103 gives "es_MX". Anything
        // unknown becomes "en", so a corrupt stored position reads as English.
        return when (pos) {
            0 -> "ar"
            1 -> "en"
            // Regional values sit next to their base language instead of in numeric order. A when
            // matches by value, so the placement has no effect on results.
            100 -> "en_US"
            101 -> "en_GB"
            2 -> "cs"
            3 -> "de"
            4 -> "es"
            102 -> "es_ES"
            103 -> "es_MX"
            104 -> "es_US"
            5 -> "fr"
            105 -> "fr_CA"
            106 -> "fr_FR"
            6 -> "it"
            7 -> "sk"
            8 -> "bg"
            9 -> "hr"
            10 -> "uk"
            11 -> "ru"
            12 -> "pt"
            108 -> "pt_BR"
            107 -> "pt_PT"
            13 -> "hu"
            14 -> "nl"
            else -> "en"
        }
    }


    /**
     * Returns fixed upper-case names for the same positions, independent of the device language.
     * The Spanish entries are spelled with SPAIN, e.g. 102 gives "SPAIN_ES", and unknown positions
     * give "ENGLISH".
     */
    fun getAppLanguagesName(pos: Int): String {
        return when (pos) {
            0 -> "ARABIC"
            1 -> "ENGLISH"
            100 -> "ENGLISH_US"
            101 -> "ENGLISH_GB"
            2 -> "CZECH"
            3 -> "GERMAN"
            4 -> "SPAIN"
            102 -> "SPAIN_ES"
            103 -> "SPAIN_MX"
            104 -> "SPAIN_US"
            5 -> "FRENCH"
            105 -> "FRENCH_CA"
            106 -> "FRENCH_FR"
            6 -> "ITALIAN"
            7 -> "SLOVAK"
            8 -> "BULGARIAN"
            9 -> "CROATIAN"
            10 -> "UKRAINIAN"
            11 -> "RUSSIAN"
            12 -> "PORTUGUESE"
            108 -> "PORTUGUESE_BR"
            107 -> "PORTUGUESE_PT"
            13 -> "HUNGARIAN"
            14 -> "DUTCH"
            else -> "ENGLISH"
        }
    }


    /**
     * Positions 0 to 7 are the same ones getScreenOrientationAsValue converts. Any other position
     * gives the literal "NOT TRANSLATED" rather than a resource, and a null context gives an empty
     * string.
     */
    fun getScreenOrientationText(context:Context?, pos: Int): String {
        if(context == null){
            return ""
        }
        return when (pos) {
            0 -> context.getString(R.string.settings_screen_orientation_option_portrait)
            1 -> context.getString(R.string.settings_screen_orientation_option_portrait_sensor)
            2 -> context.getString(R.string.settings_screen_orientation_option_landscape)
            3 -> context.getString(R.string.settings_screen_orientation_option_landscape_sensor)
            4 -> context.getString(R.string.settings_screen_orientation_option_sensor)
            5 -> context.getString(R.string.settings_screen_orientation_option_full_sensor)
            6 -> context.getString(R.string.settings_screen_orientation_option_full_user)
            7 -> context.getString(R.string.settings_screen_orientation_option_no_sensor)
            else -> "NOT TRANSLATED"
        }
    }

    /**
     * Longer description text for the same orientation positions, with the same "NOT TRANSLATED"
     * and empty-string fallbacks.
     */
    fun getScreenOrientationDescText(context:Context?, pos: Int): String {
        if(context == null){
            return ""
        }
        return when (pos) {
            0 -> context.getString(R.string.settings_screen_orientation_type_portrait)
            1 -> context.getString(R.string.settings_screen_orientation_type_portrait_sensor)
            2 -> context.getString(R.string.settings_screen_orientation_type_landscape)
            3 -> context.getString(R.string.settings_screen_orientation_type_landscape_sensor)
            4 -> context.getString(R.string.settings_screen_orientation_type_sensor)
            5 -> context.getString(R.string.settings_screen_orientation_type_full_sensor)
            6 -> context.getString(R.string.settings_screen_orientation_type_full_user)
            7 -> context.getString(R.string.settings_screen_orientation_type_no_sensor)
            else -> "NOT TRANSLATED"
        }
    }

    /**
     * Returns fixed upper-case names for orientation positions 0 to 7. No Context is needed, and
     * the text does not change with the app language.
     */
    fun getScreenOrientationName(pos: Int): String {
        return when (pos) {
            0 -> "PORTRAIT"
            1 -> "PORTRAIT_SENSOR"
            2 -> "LANDSCAPE"
            3 -> "LANDSCAPE_SENSOR"
            4 -> "SENSOR"
            5 -> "FULL_SENSOR"
            6 -> "FULL_USER"
            7 -> "NO_SENSOR"
            else -> "NOT TRANSLATED"
        }
    }

    @JvmOverloads
    fun getApiResponseFullText(context:Context?, responseCode: Int, addNewline: Boolean = true): String{
        // Both ids are looked up before the context check. Each lookup falls back to the
        // general-error string for unknown codes, so neither returns 0.
        val responseIdText:Int = getApiResponseText(responseCode)
        val responseDescText:Int = getApiResponseDescText(responseCode)
        // Without a context neither string can be read, so control goes straight to the fallback
        // at the end.
        if(context != null) {
            val responseTitle: String = context.getString(responseIdText)
            val responseDesc: String = context.getString(responseDescText)
            // The combined text is built only when both title and description are non-empty. An
            // empty translation drops through to the unknown-error message below.
            if (!CommonStringUtils.isEmpty(responseTitle) && !CommonStringUtils.isEmpty(
                    responseDesc
                )
            ) {
                return getApiResponseFullTextForInfo(responseTitle, responseDesc, responseCode, addNewline)
            }
        }
        // Fallback text: the unknown-error message followed by the code in parentheses. With a
        // null context the message part is empty, so 500 gives just " (500)".
        return (context?.getString(R.string.error_message_type_unknown) ?: "") + " (" + responseCode + ")"
    }

    /**
     * Joins title and description with a newline, or " - " when addNewline is false, and skips the
     * description when it equals the title. The code is appended only when it is 100 or more. For
     * example, 404 gives title, separator, description and " (404)". -7 gives only the
     * no-connection title, because both lookups return the same id for it. An unknown 999 gives
     * the general-error title plus " (999)".
     */
    private fun getApiResponseFullTextForInfo(title:String, desc:String, responseCode: Int, addNewline: Boolean): String{
        var fullText = title
        // Codes below 100 are the negative local-failure codes and any out-of-range value. They
        // never get the number appended.
        if (responseCode >= 100) {
            if (title != desc) {
                fullText += if (addNewline) "\n" else " - "
                fullText += desc
            }
            fullText += " ($responseCode)"
        } else {
            // Same joining rule as the branch above, without the code suffix.
            if (title != desc) {
                fullText += if (addNewline) "\n" else " - "
                fullText += desc
            }
        }
        return fullText
    }

    /**
     * Maps a response code to a title string id. HTTP codes with no branch, such as 419 or 509,
     * and any other value share the general-error title that -1 also uses.
     */
    fun getApiResponseText(responseCode: Int): Int {
        return when (responseCode) {
            /*INFORMATIONAL*/
            100 -> R.string.http_code_100
            101 -> R.string.http_code_101
            102 -> R.string.http_code_102
            103 -> R.string.http_code_103

            /*SUCCESS*/
            200 -> R.string.http_code_200
            201 -> R.string.http_code_201
            202 -> R.string.http_code_202
            203 -> R.string.http_code_203
            204 -> R.string.http_code_204
            205 -> R.string.http_code_205
            206 -> R.string.http_code_206
            207 -> R.string.http_code_207
            208 -> R.string.http_code_208
            // 226 is the only 2xx code above 208 with a title.
            226 -> R.string.http_code_226

            /*REDIRECTION*/
            300 -> R.string.http_code_300
            301 -> R.string.http_code_301
            302 -> R.string.http_code_302
            303 -> R.string.http_code_303
            304 -> R.string.http_code_304
            305 -> R.string.http_code_305
            306 -> R.string.http_code_306
            307 -> R.string.http_code_307
            308 -> R.string.http_code_308 //PERMANENT

            /*CLIENT ERROR*/
            400 -> R.string.http_code_400
            401 -> R.string.http_code_401
            402 -> R.string.http_code_402
            403 -> R.string.http_code_403
            404 -> R.string.http_code_404
            405 -> R.string.http_code_405
            406 -> R.string.http_code_406
            407 -> R.string.http_code_407
            408 -> R.string.http_code_408
            409 -> R.string.http_code_409
            410 -> R.string.http_code_410
            411 -> R.string.http_code_411
            412 -> R.string.http_code_412
            413 -> R.string.http_code_413
            414 -> R.string.http_code_414
            415 -> R.string.http_code_415
            416 -> R.string.http_code_416
            417 -> R.string.http_code_417
            418 -> R.string.http_code_418
            // 421 to 426 follow 418 with no branch for 419 or 420, so those two fall to the
            // general-error title.
            421 -> R.string.http_code_421
            422 -> R.string.http_code_422
            423 -> R.string.http_code_423
            424 -> R.string.http_code_424
            425 -> R.string.http_code_425
            426 -> R.string.http_code_426
            // 427, 430 and the codes between 431 and 451 have no branch and fall to the
            // general-error title.
            428 -> R.string.http_code_428
            429 -> R.string.http_code_429
            431 -> R.string.http_code_431
            451 -> R.string.http_code_451

            /* SERVER ERROR */
            500 -> R.string.http_code_500
            501 -> R.string.http_code_501
            502 -> R.string.http_code_502
            503 -> R.string.http_code_503
            504 -> R.string.http_code_504
            505 -> R.string.http_code_505
            506 -> R.string.http_code_506
            507 -> R.string.http_code_507
            508 -> R.string.http_code_508
            510 -> R.string.http_code_510
            511 -> R.string.http_code_511

            /*Own negative codes for client-side failures*/
            -7 -> R.string.http_code_no_internet_connection
            -2 -> R.string.http_code_unknown_host_exception
            -3 -> R.string.http_code_socket_timeout_exception
            -4 -> R.string.http_code_ssl_peer_unverified_exception
            -5 -> R.string.http_code_malformed_url_exception
            -6 -> R.string.http_code_io_exception
            -1 -> R.string.http_code_general_error

            else -> R.string.http_code_general_error
        }
    }

    //**********************************************************************************************

    /**
     * Lookups that map HTTP response codes and order or search option values to their
     * display strings and their names or URL keys.
     */
    fun getApiResponseDescText(responseCode: Int): Int {
        // Covers the same set of codes as the title table, listed in a different order. Order does
        // not matter because each value appears once. Codes without a branch fall back to the
        // general-error string. For negative codes the description id equals the title id, which
        // makes the full-text builder drop the duplicate.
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
     * Maps a column position 0 to 41 to its header label. Larger or negative positions show "---",
     * and a null context gives an empty string. Labels are keyed by position, so inserting a
     * column in the middle means renumbering every later branch.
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
                37 -> context.getString(R.string.settings_label_print_order_number)
                38 -> context.getString(R.string.settings_label_print_partner_system_id)
                39 -> context.getString(R.string.settings_label_print_public_system_id)
                40 -> context.getString(R.string.base_info_printed_receipt)
                41 -> context.getString(R.string.base_info_printed_label)
                else -> "---"
            }
    }

    /**
     * Returns the stock filter label: 1 is stock in, 2 is stock out, and 0 or any other value
     * gives the all-types label. The result is null only when the context is null.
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
     * Returns the order type filter label for 0 to 4. Unknown values share the all-types label
     * with 0, and a null context gives null.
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
     * Returns fixed names for the same order type values, which do not change with the app
     * language. Unknown values give "ALL_TYPES".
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
     * Returns the server query key for the same values. Names and keys differ: 2 is "COLLECTIONS"
     * by name but "takeaway" as a key, and 3 is "STORE" but "eatin". A key cannot be built by
     * lower-casing the name.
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
     * Returns the order state filter label for 0 to 12. Unknown values share the all-states label
     * with 0, and a null context gives null.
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
     * 5 maps to "finished" and 8 to "in_time", while their labels read delivered and on time, so
     * the key must come from this table and not from the label.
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
     * Returns fixed upper-case names for the same state values. They match the URL keys in upper
     * case, e.g. 11 gives "WITH_RATING_AND_COMMENT".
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

    //**********************************************************************************************

    fun getReceiptDbInfoTypes(dbType: String): ArrayList<String> {
        // Builds the ordered element keys for a print style: the full list for "receipt" and a
        // shorter list for any other dbType. The receipt list reads two settings on every call.
        // Discount rows appear only when printDiscountOnTickets is true, and the EET rows only
        // when isCzechCountry is true. Separator keys repeat, so the list can hold duplicates and
        // position, not key, identifies an entry.
        return if (dbType == "receipt") {
            val list: ArrayList<String> = ArrayList()
            // In both branches the top logos lead the list and the bottom logos end it.
            list.add("restaurant_logo_top")
            list.add("brand_logo_top")

            // header
            list.add("store_name")
            list.add("store_address")
            list.add("store_phone")
            list.add("store_website")
            list.add("store_email")
            list.add("store_vat_number")
            // "single_full_line" closes the store header block. The same key closes three more
            // blocks later, so it appears four times in the receipt list.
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
            // Discount and its reason are added together or not at all, and they sit before the
            // total's double_line pair.
            if (CommonAccountsSettingsUtils.printDiscountOnTickets()) {
                list.add("discount")
                list.add("discount_reason")
            }
            list.add("double_line")
            list.add("total")
            list.add("double_line")

            // The EET block sits between the total and the payment rows. When isCzechCountry is
            // false nothing is added, and the payment rows follow the total directly.
            if (CommonCountryUtils.isCzechCountry) {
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
            // Payment type, paid state and transaction id are added whatever the two settings say.
            list.add("payment_type")
            list.add("order_is_paid")
            list.add("order_txn_id")

            //order footer
            list.add("store_thank_note")

            list.add("restaurant_logo_bottom")
            list.add("brand_logo_bottom")

            // The receipt branch returns a new list on each call, as does the arrayListOf branch,
            // so callers can reorder or filter the result freely.
            list
        } else {
            // Used for every dbType other than "receipt", including an empty one. It has no store,
            // company, totals or payment rows, and its only separators are the two double_line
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
     * Returns the fixed ordered element keys for labels. Unlike the receipt list it reads no
     * settings. Its keys use the order_ and item_ prefixes that the label name, text, style and
     * tutorial lookups match.
     */
    fun getLabelDbInfoTypes(): ArrayList<String> {
        val list = ArrayList<String>()

        list.add("restaurant_logo_top")
        list.add("brand_logo_top")

        // order_header is the first text row after the logos. Its default style shares its numbers
        // with order_number and differs from it only in the third flag.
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

        // The two single_line keys split the list into order, item and payment rows. Neither has a
        // branch in the label name, label text, default style or tutorial lookups, so each of
        // those returns its fallback for them.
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
     * Maps a receipt element key to its setting label id. Keys without a branch, such as the
     * separator keys, get the store-name label, so the result is never 0. Top and bottom logos
     * share one label each.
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
     * Shortcut with no prefix or suffix and quantity printing on, so item rows get their quantity
     * markers.
     */
    fun getReceiptDbInfoTypeTutorialName(context: Context?, type: String): String {
        return getReceiptDbInfoTypeTutorialName(context, type, null, null, true)
    }

    /**
     * Builds the preview text for one receipt element in three steps: a tutorial sample for the
     * key, then the optional prefix and suffix, then indentation from addAdditionalPrefixSpacing.
     * Spacing goes on last, so it lands before the caller's prefix. For example, "item" with
     * prefix "* " and quantity on gives "1   * " followed by the item sample.
     */
    fun getReceiptDbInfoTypeTutorialName(
            context: Context?,
            type: String,
            prefix: String?,
            suffix: String?,
            canPrintQuantity: Boolean
    ): String {
        // A null context returns an empty string before any prefix or suffix is applied.
        if (context == null) {
            return ""
        }

        // Logo keys, separator keys and unknown keys have no sample and give an empty string here,
        // but they still receive the prefix and suffix.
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
                // created_at and expected both show the current time in the long date-time format
                // after their label and ": ". Within one preview the two samples show the same
                // moment.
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
        // Prefix and suffix are applied only when non-null; an empty string leaves the text
        // unchanged either way.
        if (prefix != null) {
            outputText = prefix + outputText
        }
        if (suffix != null) {
            outputText += suffix
        }
        return addAdditionalPrefixSpacing(type, outputText, canPrintQuantity)
    }

    /**
     * Indents item-related rows with fixed runs of spaces. Keys not named in the when are returned
     * unchanged. The widths are character counts, so rows line up only where the preview uses a
     * monospaced font.
     */
    private fun addAdditionalPrefixSpacing(type: String, outputText: String, canPrintQuantity: Boolean): String {
        var prefix = ""

        when (type) {
            "item" -> {
                // With quantity printing on, item rows start with "1" and three spaces, four
                // characters in total; with it off, item rows get no indent at all.
                prefix = if (canPrintQuantity) {
                    "1   "
                } else {
                    ""
                }
            }

            "item_additions" -> {
                // Additions and ingredients are indented by eight spaces. With quantity on they
                // also get "+1 " or "-1 ", making the prefix eleven characters.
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
                // Notes, descriptions and allergen rows share the eight-space indent but never
                // show a quantity.
                prefix = "        "
            }
            "sub_item" -> {
                // Sub items use six spaces, two fewer than additions, and ignore canPrintQuantity.
                prefix = "      "
            }
        }

        // An empty prefix leaves outputText as it was.
        return prefix + outputText
    }

    /**
     * Returns the second-column sample for a receipt element, or an empty string. Null context,
     * key or style, a "kitchen_receipt" style, and keys without a branch all give an empty string.
     */
    fun getReceiptDbInfoTypeTutorialSecondName(context: Context?, type: String?, printStyleDbType: String?): String {
        if (context == null || type == null || printStyleDbType == null) {
            return ""
        }

        // Checked after the null checks, so a kitchen_receipt style returns empty for every key.
        if (printStyleDbType == "kitchen_receipt") {
            return ""
        }

        // applied_credit and discount share the discount_2 sample. The other keys each have their
        // own _2 string.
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
     * Shortcut with no prefix or suffix.
     */
    fun getLabelInfoToString(context: Context?, value: String): String {
        return getLabelInfoToString(context, value, null, null)
    }

    //**********************************************************************************************

    fun getLabelInfoToString(context: Context?, value: String, prefix: String?, suffix: String?): String {
        // A null context returns an empty string before any lookup, so prefix and suffix are not
        // applied.
        if (context == null) return ""
        // Returns the settings label for a label element key. Unknown keys, including the
        // single_line separators, get the order-type label rather than an empty string. Top and
        // bottom logos share the restaurant and brand logo labels.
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

        // Prefix and suffix are concatenated as given. Unlike the receipt preview, no indentation
        // is added afterwards.
        if (prefix != null) result = prefix + result
        if (suffix != null) result += suffix
        return result
    }

    /**
     * Same key-to-label mapping as getLabelInfoToString, but it returns the id unresolved, so no
     * Context is needed. The two tables must be changed together when a key is added.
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
     * Returns the default print style for a label element: an image style for the four logo keys,
     * a text style for other known keys, and null otherwise. LabelImagePrintStyleInfo is returned
     * where LabelPrintStyleInfo is declared, so it is a subtype, and callers reach image-only
     * fields by checking the runtime type. The positional arguments follow the constructors of
     * those classes, which define what each means.
     */
    fun getLabelDbInfoTypeDefaultStyle(printStyleDbType: String?, type: String): LabelPrintStyleInfo? {
        // An empty or null style type or key gives null before any style is built.
        if (CommonStringUtils.isEmpty(printStyleDbType) || CommonStringUtils.isEmpty(type)) return null
        // Keys with the same defaults share one branch. Customer and note fields use one set, item
        // detail rows another with 1 as the first number, and item_name uses 2.
        // order_count_in_quantity differs from order_number only in its fourth number, 2.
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
     * Returns the first-column preview sample for each label element. Keys whose sample lives in
     * the second column (count in quantity, total price, payment type, is paid) give an empty
     * string here, and unknown keys give the literal "?????". Item rows start with two tab
     * characters, and item_name also starts with "1".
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
     * Returns the second-column preview sample for label elements. order_type and
     * order_count_in_quantity format label_of with 1 and 4. order_total_price appends the fixed
     * text " 12.00 $" whatever the account currency. Unknown keys give an empty string.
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
     * Shortcut without an extra message. A null context gives an empty string without calling the
     * three-argument form.
     */
    fun getPrintStatusMessage(context: Context?, type: Int): String {
        return if (context == null) "" else getPrintStatusMessage(context, type, null)
    }

    //**********************************************************************************************

    fun getPrintStatusMessage(context: Context?, type: Int, message: String?): String {
        // Builds status text from the code's string and the optional extra message, joined by ", "
        // when both are present. Code 0 and unknown codes add nothing, so the result is the
        // message alone or empty. For example, 1001 with "host" gives the timeout text, ", " and
        // "host".
        if (context == null) return ""
        // A StringBuilder collects the text so the separator can depend on whether anything was
        // appended before the message.
        val messages = StringBuilder()
        when (type) {
            // Code 0 appends an empty string, so it behaves exactly like an unknown code.
            0 -> messages.append("")
            // Codes 1 to 4 and 55 are the ones getPrintStatusColor paints green.
            1 -> messages.append(context.getString(R.string.print_status_success))
            67 -> messages.append(context.getString(R.string.print_status_info_printing_barcode))
            2 -> messages.append(context.getString(R.string.print_status_success_ready_to_print))
            3 -> messages.append(context.getString(R.string.print_status_success_printing_finished))
            4 -> messages.append(context.getString(R.string.print_status_success_order_printing_finished))
            // Codes from 50 to 88 are progress messages. Apart from 55 they are coloured orange by
            // the warning check.
            51 -> messages.append(context.getString(R.string.print_status_info_test_receipt_printing))
            53 -> messages.append(context.getString(R.string.print_status_info_receipt_printing))
            50 -> messages.append(context.getString(R.string.print_status_info_test_label_printing))
            52 -> messages.append(context.getString(R.string.print_status_info_label_printing))
            64 -> messages.append(context.getString(R.string.print_status_info_opening_shift))
            65 -> messages.append(context.getString(R.string.print_status_info_closing_shift))
            59 -> messages.append(context.getString(R.string.print_status_info_x_report_printing))
            60 -> messages.append(context.getString(R.string.print_status_info_z_report_printing))
            54 -> messages.append(context.getString(R.string.print_status_info_opening_cash_drawer))
            55 -> messages.append(context.getString(R.string.print_status_info_usb_attached))
            56 -> messages.append(context.getString(R.string.print_status_info_usb_detached))
            57 -> messages.append(context.getString(R.string.print_status_info_usb_permission_needed))
            58 -> messages.append(context.getString(R.string.print_status_info_creating_connection))
            63 -> messages.append(context.getString(R.string.print_status_info_cancelling_receipt))
            69 -> messages.append(context.getString(R.string.print_status_info_reading_counters))
            70 -> messages.append(context.getString(R.string.print_status_info_reporting_of_exchange_status))
            71 -> messages.append(context.getString(R.string.print_status_info_getting_registration_info))
            88 -> messages.append(context.getString(R.string.print_status_info_xz_report_printing))
            61 -> messages.append(context.getString(R.string.print_status_info_cash_in_executing))
            62 -> messages.append(context.getString(R.string.print_status_info_cash_out_executing))
            72 -> messages.append(context.getString(R.string.print_status_info_closing_archive))
            73 -> messages.append(context.getString(R.string.print_status_info_getting_device_info))
            74 -> messages.append(context.getString(R.string.print_status_info_getting_device_status))
            75 -> messages.append(context.getString(R.string.print_status_info_getting_shift_status))
            76 -> messages.append(context.getString(R.string.print_status_info_getting_fn_status))
            77 -> messages.append(context.getString(R.string.print_status_info_reading_ofd_exchange_status))
            78 -> messages.append(context.getString(R.string.print_status_info_getting_shift_totals))
            79 -> messages.append(context.getString(R.string.print_status_info_getting_overall_totals))
            80 -> messages.append(context.getString(R.string.print_status_info_ofd_testing))
            81 -> messages.append(context.getString(R.string.print_status_info_testing_printer))
            82 -> messages.append(context.getString(R.string.print_status_info_opening_connection))
            83 -> messages.append(context.getString(R.string.print_status_info_is_destroying))
            84 -> messages.append(context.getString(R.string.print_status_info_getting_version))
            85 -> messages.append(context.getString(R.string.print_status_info_getting_settings))
            86 -> messages.append(context.getString(R.string.print_status_info_closing_connection))
            87 -> messages.append(context.getString(R.string.print_status_info_initiating_printer_instance))
            // Every error code from 1000 upward appears in isPrintStatusErrorType, so each of
            // these messages is painted red. Branches are matched by value, so their scattered
            // order has no effect.
            1043 -> messages.append(context.getString(R.string.print_status_error_unknown))
            1002 -> messages.append(context.getString(R.string.print_status_error_not_found))
            1001 -> messages.append(context.getString(R.string.print_status_error_timeout))
            1003 -> messages.append(context.getString(R.string.print_status_error_auto_recover))
            1004 -> messages.append(context.getString(R.string.print_status_error_cover_open))
            1005 -> messages.append(context.getString(R.string.print_status_error_cutter))
            1006 -> messages.append(context.getString(R.string.print_status_error_mechanical))
            1007 -> messages.append(context.getString(R.string.print_status_error_empty))
            1008 -> messages.append(context.getString(R.string.print_status_error_unrecoverable))
            1009 -> messages.append(context.getString(R.string.print_status_error_system))
            1010 -> messages.append(context.getString(R.string.print_status_error_port))
            1011 -> messages.append(context.getString(R.string.print_status_error_invalid_window))
            1012 -> messages.append(context.getString(R.string.print_status_error_job_not_found))
            1013 -> messages.append(context.getString(R.string.print_status_error_spooler))
            1014 -> messages.append(context.getString(R.string.print_status_error_battery_low))
            1015 -> messages.append(context.getString(R.string.print_status_error_too_many_requests))
            1016 -> messages.append(context.getString(R.string.print_status_error_request_entity_too_large))
            1017 -> messages.append(context.getString(R.string.print_status_error_param))
            1018 -> messages.append(context.getString(R.string.print_status_error_connect))
            1000 -> messages.append(context.getString(R.string.print_status_error_connection_problem))
            1088 -> messages.append(context.getString(R.string.print_status_error_connection_problem_wifi_not_connected))
            1089 -> messages.append(context.getString(R.string.print_status_error_connection_problem_thread_is_running))
            1019 -> messages.append(context.getString(R.string.print_status_error_memory))
            1020 -> messages.append(context.getString(R.string.print_status_error_illegal))
            1021 -> messages.append(context.getString(R.string.print_status_error_processing))
            1022 -> messages.append(context.getString(R.string.print_status_error_in_use))
            1023 -> messages.append(context.getString(R.string.print_status_error_type_invalid))
            1024 -> messages.append(context.getString(R.string.print_status_error_disconnect))
            1025 -> messages.append(context.getString(R.string.print_status_error_already_opened))
            1026 -> messages.append(context.getString(R.string.print_status_error_already_used))
            1027 -> messages.append(context.getString(R.string.print_status_error_box_count_over))
            1028 -> messages.append(context.getString(R.string.print_status_error_box_client_over))
            1029 -> messages.append(context.getString(R.string.print_status_error_unsupported))
            1033 -> messages.append(context.getString(R.string.print_status_error_unsupported_encoding))
            1030 -> messages.append(context.getString(R.string.print_status_error_failure))
            1031 -> messages.append(context.getString(R.string.print_status_error_paper_near_end))
            1032 -> messages.append(context.getString(R.string.print_status_error_paper_empty))
            1034 -> messages.append(context.getString(R.string.print_status_error_unknown_printer_language))
            1035 -> messages.append(context.getString(R.string.print_status_error_unknown_zebra_printer_language))
            1036 -> messages.append(context.getString(R.string.print_status_error_printer_head_open))
            1037 -> messages.append(context.getString(R.string.print_status_error_printer_is_paused))
            1038 -> messages.append(context.getString(R.string.print_status_error_printer_media_out))
            1039 -> messages.append(context.getString(R.string.print_status_error_ribbon_error))
            1040 -> messages.append(context.getString(R.string.print_status_error_zebra_illegal_argument_exception))
            1041 -> messages.append(context.getString(R.string.print_status_error_connection_problem_test_label_could_not_be_printed))
            1042 -> messages.append(context.getString(R.string.print_status_error_connection_problem_label_could_not_be_printed))
            1044 -> messages.append(context.getString(R.string.print_status_error_canceled))
            1045 -> messages.append(context.getString(R.string.print_status_error_no_micr_data))
            1046 -> messages.append(context.getString(R.string.print_status_error_illegal_length))
            1047 -> messages.append(context.getString(R.string.print_status_error_no_magnetic_data))
            1048 -> messages.append(context.getString(R.string.print_status_error_recognition))
            1049 -> messages.append(context.getString(R.string.print_status_error_read))
            1050 -> messages.append(context.getString(R.string.print_status_error_noise_detected))
            1051 -> messages.append(context.getString(R.string.print_status_error_paper_jam))
            1052 -> messages.append(context.getString(R.string.print_status_error_paper_pulled_out))
            1053 -> messages.append(context.getString(R.string.print_status_error_cancel_failed))
            1054 -> messages.append(context.getString(R.string.print_status_error_paper_type))
            1055 -> messages.append(context.getString(R.string.print_status_error_wait_insertion))
            1056 -> messages.append(context.getString(R.string.print_status_error_inserted))
            1057 -> messages.append(context.getString(R.string.print_status_error_wait_removal))
            1058 -> messages.append(context.getString(R.string.print_status_error_device_busy))
            1059 -> messages.append(context.getString(R.string.print_status_error_bluetooth_not_enabled))
            1092 -> messages.append(context.getString(R.string.print_status_error_bluetooth_init_error))
            1060 -> messages.append(context.getString(R.string.print_status_error_during_opening_cash_drawer))
            1061 -> messages.append(context.getString(R.string.print_status_error_during_printing_test_receipt))
            1062 -> messages.append(context.getString(R.string.print_status_error_during_printing_receipt))
            1063 -> messages.append(context.getString(R.string.print_status_error_during_printing_test_label))
            1064 -> messages.append(context.getString(R.string.print_status_error_during_printing_label))
            1065 -> messages.append(context.getString(R.string.print_status_error_during_opening_shift))
            1066 -> messages.append(context.getString(R.string.print_status_error_during_closing_shift))
            1067 -> messages.append(context.getString(R.string.print_status_error_during_printing_x_report))
            1068 -> messages.append(context.getString(R.string.print_status_error_during_printing_z_report))
            1069 -> messages.append(context.getString(R.string.print_status_error_during_continue_print))
            1070 -> messages.append(context.getString(R.string.print_status_error_during_cash_in))
            1071 -> messages.append(context.getString(R.string.print_status_error_during_cash_out))
            1072 -> messages.append(context.getString(R.string.print_status_error_during_counters))
            1073 -> messages.append(context.getString(R.string.print_status_error_during_report_of_d_exchange_status))
            1074 -> messages.append(context.getString(R.string.print_status_error_during_get_registration_info))
            1075 -> messages.append(context.getString(R.string.print_status_error_during_close_archive))
            1076 -> messages.append(context.getString(R.string.print_status_error_during_get_device_info))
            1077 -> messages.append(context.getString(R.string.print_status_error_during_get_device_status))
            1078 -> messages.append(context.getString(R.string.print_status_error_during_get_shift_status))
            1079 -> messages.append(context.getString(R.string.print_status_error_during_get_fn_info))
            1080 -> messages.append(context.getString(R.string.print_status_error_during_ofd_exchange_status))
            1081 -> messages.append(context.getString(R.string.print_status_error_during_get_shift_totals))
            1082 -> messages.append(context.getString(R.string.print_status_error_during_get_overall_totals))
            1083 -> messages.append(context.getString(R.string.print_status_error_during_ofd_test))
            1084 -> messages.append(context.getString(R.string.print_status_error_during_test))
            1085 -> messages.append(context.getString(R.string.print_status_error_during_is_opened_connection))
            1086 -> messages.append(context.getString(R.string.print_status_error_during_open_connection))
            1087 -> messages.append(context.getString(R.string.print_status_error_during_destroy))
            1095 -> messages.append(context.getString(R.string.print_status_error_during_disconnecting))
            1093 -> messages.append(context.getString(R.string.print_status_error_during_closing_connection))
            1097 -> messages.append(context.getString(R.string.print_status_error_during_printing_xz_report))
            1094 -> messages.append(context.getString(R.string.print_status_error_during_ending_transaction))
            1090 -> messages.append(context.getString(R.string.print_status_error_during_printing_test_barcode))
            1091 -> messages.append(context.getString(R.string.print_status_error_during_printing_test_image))
            1096 -> messages.append(context.getString(R.string.print_status_error_status_printer_is_offline))
            1098 -> messages.append(context.getString(R.string.print_status_error_get_json_size))
            1099 -> messages.append(context.getString(R.string.print_status_error_different_model))
            1100 -> messages.append(context.getString(R.string.print_status_error_different_version))
            1101 -> messages.append(context.getString(R.string.print_status_error_data_corrupted))
            1102 -> messages.append(context.getString(R.string.print_status_error_io))
            1103 -> messages.append(context.getString(R.string.print_status_error_retry))
        }
        // The separator is added only when the code produced text, so an unknown code with a
        // message does not start with a comma.
        if (!CommonStringUtils.isEmpty(message)) {
            if (messages.isNotEmpty()) messages.append(", ")
            messages.append(message)
        }
        return messages.toString()
    }

    //**********************************************************************************************

    fun getPrintStatusColor(type: Int): Int {
        // Colours a status by group, checking success, then warning, then error. Codes in none of
        // them, such as 0 or 66, get the darker grey.
        return when {
            isPrintStatusSuccessType(type) -> R.color.identity_green
            isPrintStatusWarningType(type) -> R.color.identity_orange
            isPrintStatusErrorType(type) -> R.color.identity_red
            else -> R.color.identity_grey_darker
        }
    }

    /**
     * 1 selects deliveries only. Every other value, including 0, reads as all orders, which
     * matches getPrintAddressDetailsType keeping only 1.
     */
    fun getPrintAddressDetailsToString(value: Int, context: Context?): String? {
        return context?.let {
            when (value) {
                1 -> {
                    it.getString(R.string.settings_print_address_details_type_deliveries_only)
                }
                else -> {
                    it.getString(R.string.settings_print_address_details_type_all_orders)
                }
            }
        }
    }

    /**
     * 101 and 102 have their own labels and every other value gets the in-any-case label. This is
     * the same split getPrintingMomentType makes by turning unknown values into 100.
     */
    fun getPrintMomentTypeToString(value: Int, context: Context?): String? {
        return context?.let {
            when (value) {
                101 -> {
                    it.getString(R.string.print_moment_type_all_cooked)
                }
                102 -> {
                    it.getString(R.string.print_moment_type_all_prepared)
                }
                else -> {
                    it.getString(R.string.print_moment_type_in_any_case)
                }
            }
        }
    }

    /**
     * 1 gives the bold label. 0 and every other value give the normal label.
     */
    fun getPrintTextStyleTypeToString(value: Int, context: Context?): String? {
        return context?.let {
            when (value) {
                1 -> {
                    it.getString(R.string.print_text_style_bold)
                }
                0 -> {
                    it.getString(R.string.print_text_style_normal)
                }
                else -> {
                    it.getString(R.string.print_text_style_normal)
                }
            }
        }
    }

    /**
     * Every value gives the same sample text, so the result differs only between a null and a
     * non-null context.
     */
    fun getPrintTextStyleValue(value: Int, context: Context?): String? {
        return context?.let {
            when (value) {
                0 -> "abcd ABCD 1234"
                1 -> "abcd ABCD 1234"
                else -> "abcd ABCD 1234"
            }
        }
    }

    /**
     * Returns a fixed sample written in each case style: 0 normal, 1 lower, 2 upper, 3 every word
     * capitalized, 4 first letter only. Samples 0 and 4 are identical. Unknown values recurse once
     * with 0, which has a branch, so the recursion always ends.
     */
    fun getPrintTextCaseStyleValue(value: Int, context: Context?): String? {
        return context?.let {
            when (value) {
                0 -> "Abcd efgh ijkl"
                1 -> "abcd efgh ijkl"
                2 -> "ABCD EFGH IJKL"
                3 -> "Abcd Efgh Ijkl"
                4 -> "Abcd efgh ijkl"
                // Unknown case styles fall back to the normal sample
                else -> getPrintTextCaseStyleValue(0, context)
            }
        }
    }

    /**
     * Maps a font type code to its display name. Codes are not contiguous (0, 1, 22 to 26, 33 to
     * 42, 100 to 103). Unknown codes recurse with 40, which has a branch, so the fallback is 40's
     * name after a single extra call.
     */
    fun getPrintFontTypeValue(value: Int, context: Context?): String? {
        return context?.let {
            when (value) {
                0 -> "Default"
                1 -> "Materialicons Regular"
                23 -> "Simple Line Icons"
                22 -> "Application Icons"
                24 -> "Monospace"
                25 -> "Sans Serif"
                26 -> "Serif"
                42 -> "Basis Grotesque Pro - Regular"
                40 -> "Basis Grotesque Pro - Medium"
                41 -> "Basis Grotesque Pro - Medium Italic"
                38 -> "Basis Grotesque Pro - Light"
                39 -> "Basis Grotesque Pro - Light Italic"
                33 -> "Basis Grotesque Pro - Black"
                34 -> "Basis Grotesque Pro - Black Italic"
                35 -> "Basis Grotesque Pro - Bold"
                36 -> "Basis Grotesque Pro - Bold Italic"
                37 -> "Basis Grotesque Pro - Italic"
                100 -> "Custom Monospace Normal"
                102 -> "Custom Monospace Bold"
                101 -> "Custom Monospace Italic"
                103 -> "Custom Monospace Bold Italic"
                // Unknown font types fall back to the medium font
                else -> getPrintFontTypeValue(40, context)
            }
        }
    }

    /**
     * -1 means not set and has its own label. Other unknown values read as left, the same as 0.
     */
    fun getPrintTextAlignTypeToString(value: Int, context: Context?): String? {
        return context?.let {
            when (value) {
                0 -> {
                    it.getString(R.string.print_text_aligning_left)
                }
                1 -> {
                    it.getString(R.string.print_text_aligning_center)
                }
                2 -> {
                    it.getString(R.string.print_text_aligning_right)
                }
                -1 -> {
                    it.getString(R.string.printer_settings_customization_not_set)
                }
                else -> {
                    it.getString(R.string.print_text_aligning_left)
                }
            }
        }
    }

    /**
     * Returns labels for case styles 0 to 4, matching the samples in getPrintTextCaseStyleValue.
     * Unknown values get the normal label.
     */
    fun getPrintTextCaseStyleTypeToString(value: Int, context: Context?): String? {
        return context?.let {
            when (value) {
                0 -> {
                    it.getString(R.string.print_text_case_normal)
                }
                1 -> {
                    it.getString(R.string.print_text_case_lowercase)
                }
                2 -> {
                    it.getString(R.string.print_text_case_uppercase)
                }
                3 -> {
                    it.getString(R.string.print_text_case_every_word_first)
                }
                4 -> {
                    it.getString(R.string.print_text_case_first_letter_uppercase_other_lowercase)
                }
                else -> {
                    it.getString(R.string.print_text_case_normal)
                }
            }
        }
    }

    /**
     * The font codes 1 to 8 here are a separate numbering from getPrintFontTypeValue's codes.
     * Unknown values get the same label as 1.
     */
    fun getPrintTextFontTypeToString(value: Int, context: Context?): String? {
        return context?.let {
            when (value) {
                1 -> {
                    it.getString(R.string.dialog_print_text_font_type_monospace_normal)
                }
                2 -> {
                    it.getString(R.string.dialog_print_text_font_type_monospace_bold)
                }
                3 -> {
                    it.getString(R.string.dialog_print_text_font_type_monospace_italic)
                }
                4 -> {
                    it.getString(R.string.dialog_print_text_font_type_monospace_bold_italic)
                }
                5 -> {
                    it.getString(R.string.dialog_print_text_font_type_monospace_custom_normal)
                }
                6 -> {
                    it.getString(R.string.dialog_print_text_font_type_monospace_custom_bold)
                }
                7 -> {
                    it.getString(R.string.dialog_print_text_font_type_monospace_custom_italic)
                }
                8 -> {
                    it.getString(R.string.dialog_print_text_font_type_monospace_custom_bold_italic)
                }
                else -> {
                    it.getString(R.string.dialog_print_text_font_type_monospace_normal)
                }
            }
        }
    }

    /**
     * Positive values use the plural_characters quantity string with the value as both the plural
     * count and the format argument, so 1 and 42 pick different plural forms. Zero or negative
     * means not set.
     */
    fun getPrintMaxCharsPerLineStyleTypeToString(value: Int, context: Context?): String? {
        return context?.let {
            if (value > 0) {
                it.resources.getQuantityString(R.plurals.plural_characters, value, value)
            } else {
                it.getString(R.string.dialog_print_text_max_characters_per_line_value_not_set)
            }
        }
    }

    /**
     * Non-positive values show as one line rather than not set, unlike the characters-per-line
     * text above.
     */
    fun getPrintMaxLinesToPrintToString(value: Int, context: Context?): String? {
        return context?.let {
            if (value > 0) {
                it.resources.getQuantityString(R.plurals.plural_lines, value, value)
            } else {
                it.resources.getQuantityString(R.plurals.plural_lines, 1, 1)
            }
        }
    }

    /**
     * Wraps a present prefix in double quotes, so an empty prefix shows as "" and stays distinct
     * from a null one, which shows the no-text label.
     */
    fun getPrintPrefixToString(value: String?, context: Context?): String? {
        return context?.let {
            value?.let {
                "\"$value\""
            } ?: run {
                context.getString(R.string.printer_no_text)
            }
        }
    }

    /**
     * Same quoting rule as the prefix text: "" for an empty suffix, the no-text label for null.
     */
    fun getPrintSuffixToString(value: String?, context: Context?): String? {
        return context?.let {
            value?.let {
                "\"$value\""
            } ?: run {
                context.getString(R.string.printer_no_text)
            }
        }
    }

    /**
     * Formats the size multiplier with two decimals in the default locale plus "x", e.g. 2 gives
     * "1.25x" and 21 gives "0.25x". In a locale that uses a decimal comma, 2 gives "1,25x". The
     * context is not read.
     */
    fun getPrintSizeTypeToString(value: Int, context: Context?): String {
        return "${String.format(Locale.getDefault(), "%.2f", getPrintSizeTypeToTextSize(value))}x"
    }

    /**
     * Row heights rise by 10 from 20 for code 0 to 390 for code 137. Codes 20 and 21 sit below
     * that at 10 and 5, and the jump in codes from 9 to 110 continues the heights at 120. Each
     * step matches a 0.25 step in getPrintSizeTypeToTextSize, e.g. code 5 is 70 high at size 2.0.
     * Unknown codes take code 1's height, 30, through one recursive call.
     */
    fun getPrintSizeTypeToRowHeight(
        value: Int
    ): Int {
        return when (value) {
            21 -> 5
            20 -> 10
            0 -> 20
            1 -> 30
            2 -> 40
            3 -> 50
            4 -> 60
            5 -> 70
            6 -> 80
            7 -> 90
            8 -> 100
            9 -> 110
            110 -> 120
            111 -> 130
            112 -> 140
            113 -> 150
            114 -> 160
            115 -> 170
            116 -> 180
            117 -> 190
            118 -> 200
            119 -> 210
            120 -> 220
            121 -> 230
            122 -> 240
            123 -> 250
            124 -> 260
            125 -> 270
            126 -> 280
            127 -> 290
            128 -> 300
            129 -> 310
            130 -> 320
            131 -> 330
            132 -> 340
            133 -> 350
            134 -> 360
            135 -> 370
            136 -> 380
            137 -> 390
            // Unknown size types fall back to the row height of size type 1
            else -> getPrintSizeTypeToRowHeight(1)
        }
    }

    /**
     * Maps printer setting types 1 to 37 to their labels. A null context or an unknown type gives
     * an empty string.
     */
    fun getPrinterSettingCheckboxTypeText(context: Context?, type: Int): String {
        return context?.run {
            when (type) {
                1 -> getString(R.string.printer_setting_type_checkbox_enabled)
                2 -> getString(R.string.printer_setting_type_checkbox_autoprint)
                3 -> getString(R.string.printer_setting_type_checkbox_print_fiscal_receipts)
                4 -> getString(R.string.printer_setting_type_checkbox_open_cash_drawer)
                5 -> getString(R.string.printer_setting_type_checkbox_print_taxes)
                6 -> getString(R.string.printer_setting_type_checkbox_print_logo)
                7 -> getString(R.string.printer_setting_type_checkbox_autocutting_paper)
                8 -> getString(R.string.printer_setting_type_checkbox_remove_accents)
                9 -> getString(R.string.printer_setting_type_checkbox_special_encoding)
                10 -> getString(R.string.printer_setting_type_checkbox_code_table)
                11 -> getString(R.string.printer_setting_type_add_snapscan_qr_code)
                12 -> getString(R.string.printer_setting_type_add_zapper_qr_code)
                13 -> getString(R.string.printer_setting_type_add_currency_symbol)
                14 -> getString(R.string.printer_setting_type_printer_language)
                15 -> getString(R.string.settings_label_printer_speed_of_printing)
                16 -> getString(R.string.printer_setting_type_add_eet_uctenkovka_qr_code)
                17 -> getString(R.string.printer_setting_type_printer_text_language)
                18 -> getString(R.string.printer_setting_print_items_with_kitchen_hide_tag)
                19 -> getString(R.string.printer_setting_type_add_custom_qr_code)
                20 -> getString(R.string.printer_setting_type_checkbox_print_item_prices_without_vat)
                21 -> getString(R.string.printer_setting_printer_paper_size_title)
                22 -> getString(R.string.printer_setting_output_title)
                23 -> getString(R.string.printer_setting_printer_star_text_size_on_image)
                24 -> getString(R.string.printer_setting_insert_blank_lines_after_item)
                25 -> getString(R.string.printer_setting_print_separators)
                26 -> getString(R.string.printer_setting_max_lines_for_printing_item)
                27 -> getString(R.string.settings_label_printer_offset_origin_x)
                28 -> getString(R.string.settings_label_printer_offset_origin_y)
                29 -> getString(R.string.settings_label_printer_max_width_px)
                30 -> getString(R.string.settings_label_printer_programming_language)
                31 -> getString(R.string.settings_hide_kds_kitchen_hide_only_kitchen_receipts)
                32 -> getString(R.string.settings_open_cash_drawer_cash_payment_type)
                33 -> getString(R.string.printer_setting_type_checkbox_print_logo_for_receipts)
                34 -> getString(R.string.printer_setting_type_checkbox_print_logo_for_kitchen_receipts)
                35 -> getString(R.string.printer_setting_type_checkbox_print_logo_for_labels)
                36 -> getString(R.string.settings_label_printer_character_encoding)
                37 -> getString(R.string.printer_print_receipt_if_approved_complaint_with_refunded_items_was_created)
                else -> ""
            }
        } ?: ""
    }

    /**
     * Builds spinner entries for the receipt printer brand codes in display order. Codes 6, 9, 10,
     * 19, 20 and 21 are left out; 6 is the only entry of the label list below. A null context
     * returns an empty list, not null.
     */
    fun getPrinterReceiptVendorsAsArrayList(context: Context?): ArrayList<SpinnerPrinterVendor> {
        val list = ArrayList<SpinnerPrinterVendor>()
        context?.let {
            list.run {
                add(SpinnerPrinterVendor(it, 1))
                add(SpinnerPrinterVendor(it, 2))
                add(SpinnerPrinterVendor(it, 3))
                add(SpinnerPrinterVendor(it, 4))
                add(SpinnerPrinterVendor(it, 5))
                add(SpinnerPrinterVendor(it, 7))
                add(SpinnerPrinterVendor(it, 8))
                add(SpinnerPrinterVendor(it, 11))
                add(SpinnerPrinterVendor(it, 12))
                add(SpinnerPrinterVendor(it, 13))
                add(SpinnerPrinterVendor(it, 14))
                add(SpinnerPrinterVendor(it, 15))
                add(SpinnerPrinterVendor(it, 16))
                add(SpinnerPrinterVendor(it, 17))
                add(SpinnerPrinterVendor(it, 18))
                add(SpinnerPrinterVendor(it, 22))
                add(SpinnerPrinterVendor(it, 23))
                add(SpinnerPrinterVendor(it, 24))
            }
        }
        return list
    }

    /**
     * Holds one entry, brand code 6, and is empty for a null context.
     */
    fun getPrinterLabelVendorsAsArrayList(context: Context?): ArrayList<SpinnerPrinterVendor> {
        val list = ArrayList<SpinnerPrinterVendor>()
        context?.let {
            list.run {
                add(SpinnerPrinterVendor(it, 6))
            }
        }
        return list
    }

    //**********************************************************************************************

    // Turns printer brand, brand description, connection type, paper size, output type and
    // USB vendor codes into display strings.
    fun getBrandTypeToString(context: Context?, @TypePrinterBrandType pos: Int): String {
        // Brand codes 1 to 24 map to brand labels. Unknown codes and a null context give an empty
        // string. The same numbering drives the description and vendor-type lookups below.
        return if (context == null) {
            ""
        } else when (pos) {
            1 -> {context.getString(R.string.printer_setting_type_brand_type_aures)}
            2 -> {context.getString(R.string.printer_setting_type_brand_type_epson)}
            3 -> {context.getString(R.string.printer_setting_type_brand_type_usb)}
            4 -> {context.getString(R.string.printer_setting_type_brand_type_atol)}
            5 -> {context.getString(R.string.printer_setting_type_brand_type_datecs)}
            6 -> {context.getString(R.string.printer_setting_type_brand_type_zebra)}
            7 -> {context.getString(R.string.printer_setting_type_brand_type_star)}
            8 -> {context.getString(R.string.printer_setting_type_brand_type_bixolon)}
            9 -> {context.getString(R.string.printer_setting_type_brand_type_brother)}
            10 -> {context.getString(R.string.printer_setting_type_brand_type_honeywell)}
            11 -> {context.getString(R.string.printer_setting_type_brand_type_seiko)}
            12 -> {context.getString(R.string.printer_setting_type_brand_type_citizen)}
            13 -> {context.getString(R.string.printer_setting_type_brand_type_cashino)}
            14 -> {context.getString(R.string.printer_setting_type_brand_type_xprinter)}
            15 -> {context.getString(R.string.printer_setting_type_brand_type_bluetooth)}
            16 -> {context.getString(R.string.printer_setting_type_brand_type_escpos)}
            17 -> {context.getString(R.string.printer_setting_type_brand_type_hoin)}
            18 -> {context.getString(R.string.printer_setting_type_brand_type_zjiang)}
            19 -> {context.getString(R.string.printer_setting_type_brand_type_datalogic)}
            20 -> {context.getString(R.string.printer_setting_type_brand_type_symbol_technologies)}
            21 -> {context.getString(R.string.printer_setting_type_brand_type_sam4s)}
            22 -> {context.getString(R.string.printer_setting_type_brand_type_posx)}
            23 -> {context.getString(R.string.printer_setting_type_brand_type_rongta)}
            24 -> {context.getString(R.string.printer_setting_type_brand_type_sunmi)}
            else -> { "" }
        }
    }

    /**
     * Classifies each brand code: 3 and 15 read as generic, 16 has its own group string, and every
     * other code from 1 to 24 reads as specific. Unknown codes and a null context give null.
     */
    @TypePrinterType
    fun getBrandTypeDescToString(context: Context?, @TypePrinterBrandType pos: Int): String? {
        return if (context == null) {
            null
        } else when (pos) {
            1 -> {context.getString(R.string.printer_printer_brand_type_specific)}
            2 -> {context.getString(R.string.printer_printer_brand_type_specific)}
            3 -> {context.getString(R.string.printer_printer_brand_type_generic)}
            4 -> {context.getString(R.string.printer_printer_brand_type_specific)}
            5 -> {context.getString(R.string.printer_printer_brand_type_specific)}
            6 -> {context.getString(R.string.printer_printer_brand_type_specific)}
            7 -> {context.getString(R.string.printer_printer_brand_type_specific)}
            8 -> {context.getString(R.string.printer_printer_brand_type_specific)}
            9 -> {context.getString(R.string.printer_printer_brand_type_specific)}
            10 -> {context.getString(R.string.printer_printer_brand_type_specific)}
            11 -> {context.getString(R.string.printer_printer_brand_type_specific)}
            12 -> {context.getString(R.string.printer_printer_brand_type_specific)}
            13 -> {context.getString(R.string.printer_printer_brand_type_specific)}
            14 -> {context.getString(R.string.printer_printer_brand_type_specific)}
            15 -> {context.getString(R.string.printer_printer_brand_type_generic)}
            16 -> {context.getString(R.string.printer_printer_brand_type_escpos)}
            17 -> {context.getString(R.string.printer_printer_brand_type_specific)}
            18 -> {context.getString(R.string.printer_printer_brand_type_specific)}
            19 -> {context.getString(R.string.printer_printer_brand_type_specific)}
            20 -> {context.getString(R.string.printer_printer_brand_type_specific)}
            21 -> {context.getString(R.string.printer_printer_brand_type_specific)}
            22 -> {context.getString(R.string.printer_printer_brand_type_specific)}
            23 -> {context.getString(R.string.printer_printer_brand_type_specific)}
            24 -> {context.getString(R.string.printer_printer_brand_type_specific)}
            else -> { null }
        }
    }

    /**
     * Connection types 1 to 5 map to their labels. Unknown types and a null context give an empty
     * string.
     */
    fun getPrinterConnectionTypeToString(context: Context?, @PrinterConnectionType pos: Int): String {
        return if (context == null) {
            ""
        } else when (pos) {
            1 -> {context.getString(R.string.printer_connection_type_wifi)}
            2 -> {context.getString(R.string.printer_connection_type_usb)}
            3 -> {context.getString(R.string.printer_connection_type_bluetooth)}
            4 -> {context.getString(R.string.printer_connection_type_com_port)}
            5 -> {context.getString(R.string.printer_connection_type_lan)}
            else -> { "" }
        }
    }

    /**
     * Each paper size type value is printed back in its label as the dot count, followed by the
     * localized dot word, e.g. 576 gives a 3-inch label with "576". Unknown types give an empty
     * string.
     */
    fun getPrinterStarPaperSizeTypeToString(context: Context?, @PrinterStarPaperSizeType type: Int): String {
        return if (context == null) {
            ""
        } else when (type) {
            210 -> { "DOT 3\" (210 ${context.getString(R.string.settings_print_size_dot)})" }
            384 -> { "2\" (384 ${context.getString(R.string.settings_print_size_dot)})" }
            432 -> { "SK1 2\" (432 ${context.getString(R.string.settings_print_size_dot)})" }
            576 -> { "3\" (576 ${context.getString(R.string.settings_print_size_dot)})" }
            832 -> { "4\" (832 ${context.getString(R.string.settings_print_size_dot)})" }
            512 -> { "ESCPOS 3\" (512 ${context.getString(R.string.settings_print_size_dot)})" }
            else -> { "" }
        }
    }

    /**
     * Output types 1 to 3 map to text, image and a printer-specific mode label. Anything else
     * gives an empty string.
     */
    fun getPrinterStarOutputTypeToString(context: Context?, @PrinterStarPrintOutputType type: Int): String {
        return if (context == null) {
            ""
        } else when (type) {
            1 -> { context.getString(R.string.printer_setting_output_type_text) }
            2 -> { context.getString(R.string.printer_setting_output_type_image) }
            3 -> { context.getString(R.string.printer_setting_output_type_tsp_100) }
            else -> { "" }
        }
    }

    /**
     * Compares the id with each vendor constant from CommonConstantsPrinters in turn and returns
     * the first matching name. Null and unmatched ids give null. Some vendors match either of two
     * constants. The checks run top to bottom, so when two constants hold the same id, the earlier
     * branch decides the name.
     */
    fun getVendorNameByUsbVendorId(@UsbVendorType vendorId: Int?): String? {
        return if (vendorId == null) {
            return null
        } else if (CommonConstantsPrinters.USB_VENDOR_ID_POSIFLEX == vendorId) {
            "POSIFLEX"
        } else if (CommonConstantsPrinters.USB_VENDOR_ID_ATOL == vendorId) {
            "ATOL"
        } else if (CommonConstantsPrinters.USB_VENDOR_ID_DATECS_V1 == vendorId || CommonConstantsPrinters.USB_VENDOR_ID_DATECS_V2 == vendorId) {
            "DATECS"
        } else if (CommonConstantsPrinters.USB_VENDOR_ID_EPSON == vendorId) {
            "EPSON"
        } else if (CommonConstantsPrinters.USB_VENDOR_ID_ZEBRA == vendorId) {
            "ZEBRA"
        } else if (CommonConstantsPrinters.USB_VENDOR_ID_STAR == vendorId) {
            "STAR"
        } else if (CommonConstantsPrinters.USB_VENDOR_ID_AURES == vendorId) {
            "AURES"
        } else if (CommonConstantsPrinters.USB_VENDOR_ID_BROTHER == vendorId) {
            "BROTHER"
        } else if (CommonConstantsPrinters.USB_VENDOR_ID_CASIO_V1 == vendorId || CommonConstantsPrinters.USB_VENDOR_ID_CASIO_V2 == vendorId) {
            "CASIO"
        } else if (CommonConstantsPrinters.USB_VENDOR_ID_CITIZEN == vendorId || CommonConstantsPrinters.USB_VENDOR_ID_CITIZEN_V2 == vendorId) {
            "CITIZEN"
        } else if (CommonConstantsPrinters.USB_VENDOR_ID_DATAMAX == vendorId) {
            "DATAMAX"
        } else if (CommonConstantsPrinters.USB_VENDOR_ID_DYMO == vendorId) {
            "DYMO"
        } else if (CommonConstantsPrinters.USB_VENDOR_ID_HONEYWELL == vendorId || CommonConstantsPrinters.USB_VENDOR_ID_HONEYWELL_2 == vendorId) {
            "HONEYWELL"
        } else if (CommonConstantsPrinters.USB_VENDOR_ID_INTERMEC == vendorId) {
            "INTERMEC"
        } else if (CommonConstantsPrinters.USB_VENDOR_ID_PRINTRONIX == vendorId) {
            "PRINTRONIX"
        } else if (CommonConstantsPrinters.USB_VENDOR_ID_SAM4S == vendorId) {
            "SAM4S"
        } else if (CommonConstantsPrinters.USB_VENDOR_ID_SEIKO_INSTRUMENTS == vendorId) {
            "SEIKO INSTRUMENTS"
        } else if (CommonConstantsPrinters.USB_VENDOR_ID_STAR_MICRONICS == vendorId) {
            "STAR MICRONICS"
        } else if (CommonConstantsPrinters.USB_VENDOR_ID_SUNMI == vendorId) {
            "SUNMI"
        } else if (CommonConstantsPrinters.USB_VENDOR_ID_TOSHIBA == vendorId) {
            "TOSHIBA"
        } else if (CommonConstantsPrinters.USB_VENDOR_ID_TSC == vendorId) {
            "TSC"
        } else if (CommonConstantsPrinters.USB_VENDOR_ID_BIXOLON == vendorId) {
            "BIXOLON"
        } else if (CommonConstantsPrinters.USB_VENDOR_ID_SUNMI == vendorId) {
            "SUNMI"
        } else if (CommonConstantsPrinters.USB_VENDOR_ID_CASHINO == vendorId) {
            "CASHINO"
        } else if (CommonConstantsPrinters.USB_VENDOR_ID_XPRINTER == vendorId || CommonConstantsPrinters.USB_VENDOR_ID_XPRINTER_2 == vendorId) {
            "XPRINTER"
        } else if (CommonConstantsPrinters.USB_VENDOR_ID_PHILLIPS == vendorId) {
            "PHILLIPS"
        } else if (CommonConstantsPrinters.USB_VENDOR_ID_WINBOND == vendorId) {
            "WINBOND"
        } else if (CommonConstantsPrinters.USB_VENDOR_ID_DATALOGIC == vendorId) {
            "DATALOGIC"
        } else if (CommonConstantsPrinters.USB_VENDOR_ID_SYMBOL_TECHNOLOGIES == vendorId) {
            "SYMBOL TECHNOLOGIES"
        } else if (CommonConstantsPrinters.USB_VENDOR_ID_HP == vendorId) {
            "HP"
        } else if (CommonConstantsPrinters.USB_VENDOR_ID_RACAL == vendorId) {
            "RACAL"
        } else if (CommonConstantsPrinters.USB_VENDOR_ID_DATALOGIC_ADC == vendorId) {
            "DATALOGIC ADC"
        } else if (CommonConstantsPrinters.USB_VENDOR_ID_DATALOGIC_SPA == vendorId) {
            "DATALOGIC_SPA"
        } else if (CommonConstantsPrinters.USB_VENDOR_ID_FM20 == vendorId) {
            "FM20"
        } else if (CommonConstantsPrinters.USB_VENDOR_ID_FUIJAN == vendorId) {
            "FUIJAN"
        } else if (CommonConstantsPrinters.USB_VENDOR_ID_SHENZHEN_ZEBEX == vendorId) {
            "SHENZEN ZEBEX"
        } else {
            null
        }
    }

    /**
     * Uses the same brand codes as the brand type lookup but reads the vendor_type strings.
     * Unknown codes give "---" rather than an empty string, and a null context gives an empty
     * string.
     */
    fun getVendorTypeNameAsString(context: Context?, @TypePrinterBrandType brandType: Int): String {
        return if (context == null) {
            ""
        } else when (brandType) {
            1 -> { context.getString(R.string.printer_vendor_type_aures) }
            2 -> { context.getString(R.string.printer_vendor_type_epson) }
            3 -> { context.getString(R.string.printer_vendor_type_usb) }
            4 -> { context.getString(R.string.printer_vendor_type_atol) }
            5 -> { context.getString(R.string.printer_vendor_type_datecs) }
            6 -> { context.getString(R.string.printer_vendor_type_zebra) }
            7 -> { context.getString(R.string.printer_vendor_type_star) }
            8 -> { context.getString(R.string.printer_vendor_type_bixolon) }
            9 -> { context.getString(R.string.printer_vendor_type_brother) }
            10 -> { context.getString(R.string.printer_vendor_type_honeywell) }
            11 -> { context.getString(R.string.printer_vendor_type_seiko) }
            12 -> { context.getString(R.string.printer_vendor_type_citizen) }
            13 -> { context.getString(R.string.printer_vendor_type_cashino) }
            14 -> { context.getString(R.string.printer_vendor_type_xprinter) }
            15 -> { context.getString(R.string.printer_vendor_type_bluetooth) }
            16 -> { context.getString(R.string.printer_vendor_type_escpos) }
            17 -> { context.getString(R.string.printer_vendor_type_hoin)}
            18 -> { context.getString(R.string.printer_vendor_type_zjiang) }
            19 -> { context.getString(R.string.printer_vendor_type_datalogic) }
            20 -> { context.getString(R.string.printer_vendor_type_symbol_technologies) }
            21 -> { context.getString(R.string.printer_vendor_type_sam4s) }
            22 -> { context.getString(R.string.printer_vendor_type_posx) }
            23 -> { context.getString(R.string.printer_vendor_type_rongta) }
            24 -> { context.getString(R.string.printer_vendor_type_sunmi) }
            else -> { "---" }
        }
    }

    //**********************************************************************************************

    // Helpers that map numeric codes to labels, resource ids, url keys and names for printer series,
    // search order changes, number separators, component types, response codes, settings options,
    // item types and Zebra languages.
    //**********************************************************************************************
    // MARK: - Printer types

    fun getStarPrinterSeriesAsArrayList(context: Context?): ArrayList<SpinnerPrinterSeries> {
        // In each entry the two integers are equal and the two strings are equal. The index passed
        // to add always equals the current list size, so each call appends.
        val starPrinterSeries: ArrayList<SpinnerPrinterSeries> = ArrayList()

        // apply here acts only as a null check on the context. The entries do not read it, so a
        // null context just gives an empty list.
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

        return starPrinterSeries
    }

    // Mark: - Search Orders Change types

    fun getSearchOrderChangeToString(
        value: Int,
        context: Context?
    ): String? {

        // Returns labels for change filters 0 to 7. Unknown values share the not-selected label
        // with 0, and a null context gives null.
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
        // Unknown values map to "no_selected", the same as 0. The keys are the snake_case forms of
        // the names in the lookup below.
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
     * Returns upper-case names for the same change filters, with "NO_SELECTED" for unknown values.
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
        // For unknown separator types, grouping falls back to a space while the decimal version
        // below falls back to a comma. Both use getNumberSeparatorTypeAsChar for types 0 to 11.
        return getNumberSeparatorTypeAsChar(value, ' ')
    }

    /**
     * A comma is the fallback decimal separator, so an unknown stored value still formats numbers
     * with a decimal comma.
     */
    fun getNumberSeparatorTypeForDecimalAsChar(value: Int): Char {
        return getNumberSeparatorTypeAsChar(value, ',')
    }

    /**
     * Returns labels for separator types 0 to 11. Unknown types get the comma label, and a null
     * context gives an empty string.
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
        // The comparison ignores case, so "Before" or "AFTER" also match. Surrounding spaces do
        // not.
        if (!CommonStringUtils.isEmpty(value)) {
            if (value.equals("before", true)) {
                return 0
            }

            if (value.equals("after", true)) {
                return 1
            }
        }
        // Null, empty and any other text give -1, so callers must treat -1 as no placement set.
        return -1
    }

    // Mark: - Component type

    fun getTextIdForComponentType(componentType: Int): Int {
        // Returns labels for component types 0 to 2, and 0 for anything else. That 0 must not be
        // resolved with getString.
        return when (componentType) {
            0 -> R.string.component_type_db_viewer
            1 -> R.string.component_type_shared_preferences_viewer
            2 -> R.string.component_type_rest_client
            else -> 0
        }
    }

    /**
     * 1xx is yellow, 2xx green, and 300 and above red. The else branch is also red, so codes below
     * 100, including the negative local-failure codes, show red.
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
        // Returns labels for menu options 0 to 4. Unknown values get the enable label, the same as
        // 0, and a null context gives null.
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
        // Item type values 0 to 10 use a different numbering from the base data type item codes
        // 144 to 154. Value 1 is the deal label, which the base data type table has no code for.
        // Unknown values give an empty string and a null context gives null.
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
        // 0 to 4 map to stored language keys; anything else gives null, so callers must choose
        // their own default.
        return when (language) {
            0 -> "epl"
            1 -> "epl_zpl"
            2 -> "zpl"
            3 -> "hybrid_xml_zpl"
            4 -> "apl-0"
            else -> null
        }
    }

    //**********************************************************************************************

    /**
     * Lookup tables keyed by strings or small integers. Only the text functions touch Android, reading
     * string resources through the given Context. Every other function depends on its arguments alone.
     */
    //
    // Printers types
    //

    fun getReceiptDbInfoTypeDefaultStyle(printStyleDbType: String?, type: String): ReceiptPrintStyleInfo? {
        // The !! on printStyleDbType in each branch throws if it is null, so this check must
        // exclude null before any branch runs.
        if (CommonStringUtils.isEmpty(printStyleDbType) || CommonStringUtils.isEmpty(type)) {
            return null
        }

        // Returns one of three types: ReceiptImagePrintStyleInfo for the four logo keys,
        // ReceiptItemPrintStyleInfo for item, item_additions, sub_item and item_ingredients, and
        // ReceiptPrintStyleInfo for the other known keys. Unknown keys, separators included, give
        // null. Most text rows share one argument list and differ in single positions, so compare
        // rows position by position when editing.
        return when (type) {
            "customer_email" -> {
                // Differs from company_id below only in the first flag, false here. Other rows
                // with a false first flag include created_at, customer_note, order_is_paid and
                // brand_name.
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    false,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    0,
                    1,
                    1
                )
            }
            "company_id" -> {
                // This row (seven true flags, then false, 1, 0, 0, 1, 1) is the common pattern
                // that most header and customer rows repeat.
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    0,
                    1,
                    1
                )
            }
            "company_tax_number" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    0,
                    1,
                    1
                )
            }
            "creator_name" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    0,
                    1,
                    1
                )
            }
            "order_txn_id" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    false,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    0,
                    1,
                    1
                )
            }
            "order_note" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    0,
                    1,
                    1
                )
            }
            "created_at" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    false,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    0,
                    1,
                    1
                )
            }
            "store_thank_note" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    0,
                    1,
                    1
                )
            }
            "total" -> {
                // Compared with the common pattern, total has the sixth flag false, 2 as the first
                // number and 0 as the fourth.
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    true,
                    false,
                    2,
                    0,
                    0,
                    0,
                    1
                )
            }
            "customer_phone" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    0,
                    1,
                    1
                )
            }
            "payment_type" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    0,
                    1,
                    1
                )
            }
            "customer_name" -> {
                // customer_name uses 2 as the first number, as do address, store_name,
                // store_phone, order_id, the partner and public ids, the delivery label and
                // "other".
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    2,
                    0,
                    0,
                    1,
                    1
                )
            }
            "table" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    0,
                    1,
                    1
                )
            }
            "address" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    2,
                    0,
                    0,
                    1,
                    1
                )
            }
            "store_name" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    2,
                    0,
                    0,
                    1,
                    1
                )
            }
            "store_address" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    0,
                    1,
                    1
                )
            }
            "store_phone" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    2,
                    0,
                    0,
                    1,
                    1
                )
            }
            "store_email" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    0,
                    1,
                    1
                )
            }
            "store_vat" -> {
                // store_vat shares the totals rows' sixth flag false, but keeps 0 as its third
                // number like list_of_vat.
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    true,
                    false,
                    1,
                    0,
                    0,
                    0,
                    1
                )
            }
            "store_website" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    0,
                    1,
                    1
                )
            }
            "store_vat_number" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    0,
                    1,
                    1
                )
            }
            "customer_note" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    false,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    0,
                    1,
                    1
                )
            }
            "order_is_paid" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    false,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    0,
                    1,
                    1
                )
            }
            "address_note" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    false,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    0,
                    1,
                    1
                )
            }
            "order_special_workflow" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    false,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    0,
                    1,
                    1
                )
            }
            "discount_reason" -> {
                // discount_reason has 2 as the third number like the money rows, but keeps the
                // sixth flag true and the first number 1.
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    2,
                    0,
                    1
                )
            }
            "order_id" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    2,
                    0,
                    0,
                    1,
                    1
                )
            }
            "partner_system_id" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    false,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    2,
                    0,
                    0,
                    1,
                    1
                )
            }
            "public_system_id" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    false,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    2,
                    0,
                    0,
                    1,
                    1
                )
            }
            "delivery_collection_store_label" -> {
                // The delivery, collection and store label is the only common-pattern row with
                // both 2 as the first number and 2 as the third.
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    2,
                    0,
                    2,
                    1,
                    1
                )
            }
            "courier_name" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    0,
                    1,
                    1
                )
            }
            "items_header" -> {
                // items_header matches the money rows except for its third number, which is 0.
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    true,
                    false,
                    1,
                    0,
                    0,
                    0,
                    1
                )
            }
            "total_items" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    0,
                    0,
                    1
                )
            }
            "order_is_timed" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    false,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    0,
                    1,
                    1
                )
            }
            "subtotal" -> {
                // Subtotal, discount, service charge, applied credit, tips, delivery fee and
                // additional charge share this exact argument list: sixth flag false, then 1, 0,
                // 2, 0, 1.
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    true,
                    false,
                    1,
                    0,
                    2,
                    0,
                    1
                )
            }
            "discount" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    true,
                    false,
                    1,
                    0,
                    2,
                    0,
                    1
                )
            }
            "service_charge" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    true,
                    false,
                    1,
                    0,
                    2,
                    0,
                    1
                )
            }
            "applied_credit" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    true,
                    false,
                    1,
                    0,
                    2,
                    0,
                    1
                )
            }
            "tips" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    true,
                    false,
                    1,
                    0,
                    2,
                    0,
                    1
                )
            }
            "delivery_fee" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    true,
                    false,
                    1,
                    0,
                    2,
                    0,
                    1
                )
            }
            "additional_charge" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    true,
                    false,
                    1,
                    0,
                    2,
                    0,
                    1
                )
            }
            "list_of_vat" -> {
                // list_of_vat differs from the money rows only in its third number, 0.
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    true,
                    false,
                    1,
                    0,
                    0,
                    0,
                    1
                )
            }
            "expected" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    0,
                    1,
                    1
                )
            }
            "item" -> {
                // item and sub_item pass 2 where additions and ingredients pass 5. All four share
                // every other argument, including the two nulls and the trailing true.
                ReceiptItemPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    true,
                    true,
                    true,
                    true,
                    true,
                    1,
                    0,
                    0,
                    0,
                    1,
                    -1,
                    2,
                    null,
                    null,
                    true
                )
            }
            "item_additions" -> {
                // Additions and ingredients pass 5 in the position where item and sub_item pass 2.
                ReceiptItemPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    true,
                    true,
                    true,
                    true,
                    true,
                    1,
                    0,
                    0,
                    0,
                    1,
                    -1,
                    5,
                    null,
                    null,
                    true
                )
            }
            "sub_item" -> {
                ReceiptItemPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    true,
                    true,
                    true,
                    true,
                    true,
                    1,
                    0,
                    0,
                    0,
                    1,
                    -1,
                    2,
                    null,
                    null,
                    true
                )
            }
            "item_allergen" -> {
                // Allergen and description rows are the only plain text rows with the tenth flag
                // true. They also have the first and sixth flags false.
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    false,
                    true,
                    true,
                    true,
                    true,
                    false,
                    true,
                    true,
                    1,
                    0,
                    0,
                    0,
                    1
                )
            }
            "item_description" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    false,
                    true,
                    true,
                    true,
                    true,
                    false,
                    true,
                    true,
                    1,
                    0,
                    0,
                    0,
                    1
                )
            }
            "company_name" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    0,
                    1,
                    1
                )
            }
            "brand_name" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    false,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    0,
                    1,
                    1
                )
            }
            "company_address" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    0,
                    1,
                    1
                )
            }
            "note" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    false,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    0,
                    1,
                    1
                )
            }
            "other" -> {
                // "other" is the only row with the first five flags false. It has no entry in the
                // receipt key lists, so it is returned only when a caller asks for it by name.
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    false,
                    false,
                    false,
                    false,
                    false,
                    true,
                    true,
                    false,
                    2,
                    0,
                    0,
                    1,
                    1
                )
            }
            "item_note" -> {
                // item_note uses a ReceiptPrintStyleInfo constructor with the longer argument
                // list, ending in -1, 5, null, null. Its runtime type is ReceiptPrintStyleInfo,
                // not the item subtype the item rows use.
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    false,
                    true,
                    true,
                    true,
                    true,
                    false,
                    true,
                    true,
                    true,
                    true,
                    1,
                    0,
                    0,
                    0,
                    1,
                    -1,
                    5,
                    null,
                    null
                )
            }
            "item_ingredients" -> {
                ReceiptItemPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    true,
                    true,
                    true,
                    true,
                    true,
                    1,
                    0,
                    0,
                    0,
                    1,
                    -1,
                    5,
                    null,
                    null,
                    true
                )
            }
            "eet_provozovna" -> {
                // The EET rows, eet_date and eet_storno_info all share one list: the common
                // pattern with 0 as the fourth number.
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    0,
                    0,
                    1
                )
            }
            "eet_pokladna" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    0,
                    0,
                    1
                )
            }
            "eet_dic_poplatnika" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    0,
                    0,
                    1
                )
            }
            "eet_poradove_cislo" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    0,
                    0,
                    1
                )
            }
            "eet_rezim" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    0,
                    0,
                    1
                )
            }
            "eet_bkp" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    0,
                    0,
                    1
                )
            }
            "eet_fik" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    0,
                    0,
                    1
                )
            }
            "eet_storno_info" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    0,
                    0,
                    1
                )
            }
            "eet_date" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    0,
                    0,
                    1
                )
            }
            "brand_logo_top",
            "restaurant_logo_top",
            "restaurant_logo_bottom",
            "brand_logo_bottom" -> {
                // All four logo keys share one image style, with the two flags false and true and
                // all four numbers 0.
                ReceiptImagePrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    false,
                    true,
                    0,
                    0,
                    0,
                    0
                )
            }
            else -> {
                // Keys with no branch, such as "double_line" or "single_full_line", end here with
                // null.
                null
            }
        }
    }


    //
    // System bars and back button navigation
    //

    fun getSystemBarsVisibilityTypeText(context: Context?, type: Int): String {
        // Returns labels for visibility types 0 to 3. Other types give the literal "NOT
        // TRANSLATED", and a null context gives an empty string.
        if (context == null) return ""

        return when (type) {
            0 -> context.getString(R.string.settings_screen_system_bars_visibility_type_show_systems_bars)
            1 -> context.getString(R.string.settings_screen_system_bars_visibility_type_show_status_bar)
            2 -> context.getString(R.string.settings_screen_system_bars_visibility_type_show_navigation_bar)
            3 -> context.getString(R.string.settings_screen_system_bars_visibility_type_hide_systems_bars)
            else -> "NOT TRANSLATED"
        }
    }

    /**
     * Description text for the same four types, with the same fallbacks.
     */
    fun getSystemBarsVisibilityTypeDescText(context: Context?, type: Int): String {
        if (context == null) return ""

        return when (type) {
            0 -> context.getString(R.string.settings_screen_system_bars_visibility_type_show_systems_bars_desc)
            1 -> context.getString(R.string.settings_screen_system_bars_visibility_type_show_status_bar_desc)
            2 -> context.getString(R.string.settings_screen_system_bars_visibility_type_show_navigation_bar_desc)
            3 -> context.getString(R.string.settings_screen_system_bars_visibility_type_hide_systems_bars_desc)
            else -> "NOT TRANSLATED"
        }
    }

    /**
     * Returns the fixed, non-localized name of the type.
     */
    fun getSystemBarsVisibilityTypeName(type: Int): String {
        // Unknown types give the same "NOT TRANSLATED" literal as the text lookups, while
        // getSystemBarsVisibilityTypeAsValue maps them to 0.
        return when (type) {
            0 -> "SHOW_SYSTEMS_BARS"
            1 -> "SHOW_STATUS_BAR"
            2 -> "SHOW_NAVIGATION_BAR"
            3 -> "HIDE_SYSTEMS_BARS"
            else -> "NOT TRANSLATED"
        }
    }

    /**
     * Returns labels for back button types 0 to 3. Other types give "NOT TRANSLATED", and a null
     * context gives an empty string.
     */
    fun getBackButtonNavigationTypeText(context: Context?, type: Int): String {
        if (context == null) return ""

        return when (type) {
            0 -> context.getString(R.string.settings_navigation_back_button_navigation_type_open_close_menu)
            1 -> context.getString(R.string.settings_navigation_back_button_navigation_type_ignore_back_button)
            2 -> context.getString(R.string.settings_navigation_back_button_navigation_type_close_application)
            3 -> context.getString(R.string.settings_navigation_back_button_navigation_type_close_application_twice)
            else -> "NOT TRANSLATED"
        }
    }

    /**
     * Description text for the same four types, with the same fallbacks as the label lookup.
     */
    fun getBackButtonNavigationTypeDescText(context: Context?, type: Int): String {
        if (context == null) return ""

        return when (type) {
            0 -> context.getString(R.string.settings_navigation_back_button_navigation_type_open_close_menu_desc)
            1 -> context.getString(R.string.settings_navigation_back_button_navigation_type_ignore_back_button)
            2 -> context.getString(R.string.settings_navigation_back_button_navigation_type_close_application_desc)
            3 -> context.getString(R.string.settings_navigation_back_button_navigation_type_close_application_twice_desc)
            else -> "NOT TRANSLATED"
        }
    }

    /**
     * Returns the fixed, non-localized name of the type.
     */
    fun getBackButtonNavigationTypeName(type: Int): String {
        // Unknown types give "NOT TRANSLATED", while getBackButtonNavigationTypeAsValue maps them
        // to 0.
        return when (type) {
            0 -> "OPEN_CLOSE_MENU"
            1 -> "IGNORE_BACK_BUTTON"
            2 -> "CLOSE_APPLICATION"
            3 -> "CLOSE_APPLICATION_TWICE"
            else -> "NOT TRANSLATED"
        }
    }


    //
    // Calendar helpers
    //

    // Maps a Sunday-first day number (1..7) to a Monday-first one; -1 for anything else.
    fun convertCalendarDayToEnum(value: Int): Int {
        // For example, Calendar.SUNDAY is 1 and becomes 7, and Calendar.MONDAY is 2 and becomes 1,
        // the numbers java.time.DayOfWeek.getValue uses for those days.
        return when (value) {
            2 -> 1
            3 -> 2
            4 -> 3
            5 -> 4
            6 -> 5
            7 -> 6
            1 -> 7
            else -> -1
        }
    }

    // Keeps a Monday-first day number (1..7) as it is; -1 for anything else.
    fun convertDayOfWeekToEnum(value: Int): Int {
        // A DayOfWeek.getValue result passes through unchanged, so both converters return one
        // numbering. 0 or 8 gives -1.
        return when (value) {
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            5 -> 5
            6 -> 6
            7 -> 7
            else -> -1
        }
    }

    //**********************************************************************************************

    /**
     * Holds mappings between print, screen, language and response codes and their stored values,
     * plus checks that sort print status codes into error, success and warning groups.
     */
    // Known HTTP status codes map to themselves, anything else gives -1.
    fun getApiResponseType(responseCode: Int): Int {
        // The negative local-failure codes have no branch here, so -2 to -7 all return -1, the
        // same as -1 and any unknown code.
        return when (responseCode) {
            226 -> 226
            431 -> 431
            451 -> 451
            428 -> 428
            429 -> 429
            510 -> 510
            511 -> 511
            100 -> 100
            101 -> 101
            102 -> 102
            103 -> 103
            200 -> 200
            201 -> 201
            202 -> 202
            203 -> 203
            204 -> 204
            205 -> 205
            206 -> 206
            207 -> 207
            208 -> 208
            300 -> 300
            301 -> 301
            302 -> 302
            303 -> 303
            304 -> 304
            305 -> 305
            306 -> 306
            307 -> 307
            308 -> 308
            400 -> 400
            401 -> 401
            402 -> 402
            403 -> 403
            404 -> 404
            405 -> 405
            406 -> 406
            407 -> 407
            408 -> 408
            409 -> 409
            410 -> 410
            411 -> 411
            412 -> 412
            413 -> 413
            414 -> 414
            415 -> 415
            416 -> 416
            417 -> 417
            418 -> 418
            421 -> 421
            422 -> 422
            423 -> 423
            424 -> 424
            425 -> 425
            426 -> 426
            500 -> 500
            501 -> 501
            502 -> 502
            503 -> 503
            504 -> 504
            505 -> 505
            506 -> 506
            507 -> 507
            508 -> 508
            else -> -1
        }
    }

    // Known language positions map to themselves, anything else falls back to 1.
    fun getAppLanguagesType(pos: Int): Int {
        // Unknown positions become 1, the plain English position. That is also what the text,
        // acronym, name, English name, value and upper-case name lookups fall back to. Only the
        // Locale lookup differs: it returns the device default for unknown positions but
        // Locale.ENGLISH for 1.
        return when (pos) {
            0 -> 0
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            5 -> 5
            6 -> 6
            7 -> 7
            8 -> 8
            9 -> 9
            10 -> 10
            11 -> 11
            12 -> 12
            13 -> 13
            14 -> 14
            100 -> 100
            101 -> 101
            102 -> 102
            103 -> 103
            104 -> 104
            105 -> 105
            106 -> 106
            107 -> 107
            108 -> 108
            else -> 1
        }
    }

    /**
     * Accepts codes 0 to 9 and 99. The icon and name lookups at the top return 0 for 99, so an
     * accepted code can still have no resources.
     */
    fun hasValidOrderlordAppById(value: Int): Boolean {
        return when (value) {
            0,
            1,
            2,
            3,
            4,
            5,
            8,
            6,
            7,
            9,
            99 -> true

            else -> false
        }
    }

    /**
     * Normalizes any input to 101, 102 or 100. Every other input, including 0, becomes 100, which
     * the label lookup shows as the in-any-case text.
     */
    fun getPrintingMomentType(pos: Int): Int {
        return when (pos) {
            101 -> 101
            102 -> 102
            else -> 100
        }
    }


    /**
     * Converts positions 1 to 7 to the matching ActivityInfo orientation constants. 0 and any
     * unknown position give SCREEN_ORIENTATION_PORTRAIT.
     */
    fun getScreenOrientationAsValue(pos: Int): Int {
        return when (pos) {
            1 -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            2 -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            3 -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            4 -> ActivityInfo.SCREEN_ORIENTATION_SENSOR
            5 -> ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
            6 -> ActivityInfo.SCREEN_ORIENTATION_FULL_USER
            7 -> ActivityInfo.SCREEN_ORIENTATION_NOSENSOR
            else -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * Only values outside 0 to 11 use defaultCharacter, which is why the grouping and decimal
     * wrappers above differ only for unknown types.
     */
    fun getNumberSeparatorTypeAsChar(
        value: Int,
        defaultCharacter: Char
    ): Char {
        return when (value) {
            // 0 and 1 both give a plain space character.
            0,
            1 -> ' '

            2 -> ','
            3 -> '.'
            4 -> '-'
            5 -> '_'
            // 6 to 11 are written as Unicode escapes: middle dot, thin space, dot above, and the
            // Arabic decimal and thousands separators.
            6 -> '\u00b7'
            7 -> '\''
            8 -> '\u2009'
            9 -> '\u02d9'
            10 -> '\u066b'
            11 -> '\u066c'

            else -> defaultCharacter
        }
    }

    /**
     * Keeps 0 to 3 as they are and turns anything else into 0.
     */
    fun getBackButtonNavigationTypeAsValue(type: Int): Int {
        return when (type) {
            0 -> 0
            1 -> 1
            2 -> 2
            3 -> 3
            else -> 0
        }
    }

    /**
     * Keeps 0 to 3 as they are and turns anything else into 0.
     */
    fun getSystemBarsVisibilityTypeAsValue(type: Int): Int {
        return when (type) {
            0 -> 0
            1 -> 1
            2 -> 2
            3 -> 3
            else -> 0
        }
    }

    /**
     * The listed codes are every value from 1000 to 1103 inclusive, written out rather than as a
     * range. A new error code needs an entry here to be painted red.
     */
    fun isPrintStatusErrorType(type: Int): Boolean {
        return when (type) {
            1000, 1089, 1088, 1001, 1002, 1003,
            1004, 1005, 1006, 1007, 1008, 1009,
            1010, 1011, 1012, 1013, 1014, 1015,
            1016, 1017, 1018, 1019, 1020, 1021,
            1022, 1023, 1024, 1025, 1026, 1027,
            1028, 1029, 1030, 1031, 1032, 1033,
            1034, 1035, 1036, 1037, 1038, 1039,
            1040, 1041, 1042, 1043, 1044, 1045,
            1046, 1047, 1048, 1049, 1050, 1051,
            1052, 1053, 1054, 1055, 1056, 1057,
            1058, 1059, 1060, 1061, 1062, 1065,
            1066, 1067, 1068, 1069, 1070, 1071,
            1072, 1073, 1074, 1075, 1076, 1077,
            1078, 1079, 1080, 1081, 1082, 1083,
            1084, 1085, 1086, 1087, 1063, 1090,
            1091, 1064, 1092, 1093, 1095, 1094,
            1096, 1097, 1098, 1099, 1100, 1101,
            1102, 1103 -> true

            else -> false
        }
    }

    /**
     * 55 counts as success, while its neighbours 54 and 56 are warnings.
     */
    fun isPrintStatusSuccessType(type: Int): Boolean {
        return when (type) {
            1,
            2,
            3,
            55,
            4 -> true

            else -> false
        }
    }

    /**
     * Covers every value from 50 to 88 except 55, which is success, and 66, which belongs to no
     * group and is painted grey.
     */
    fun isPrintStatusWarningType(type: Int): Boolean {
        return when (type) {
            50, 51, 52, 53, 54, 56, 57,
            59, 60, 61, 62, 63, 64, 65,
            58, 67, 88, 68, 69, 70, 71,
            72, 73, 74, 75, 76, 77, 78,
            79, 80, 81, 82, 83, 84, 85,
            86, 87 -> true

            else -> false
        }
    }

    /**
     * Multipliers rise by 0.25 from 0.75 at code 0 to 10.0 at code 137, with 20 and 21 giving 0.5
     * and 0.25. Unknown codes give 1.0, code 1's value, matching the row height fallback.
     */
    fun getPrintSizeTypeToTextSize(value: Int): Float {
        return when (value) {
            20 -> 0.5F
            21 -> 0.25F
            0 -> 0.75F
            1 -> 1.0F
            2 -> 1.25F
            3 -> 1.5F
            4 -> 1.75F
            5 -> 2.0F
            6 -> 2.25F
            7 -> 2.5F
            8 -> 2.75F
            9 -> 3.0F
            110 -> 3.25F
            111 -> 3.5F
            112 -> 3.75F
            113 -> 4.0F
            114 -> 4.25F
            115 -> 4.5F
            116 -> 4.75F
            117 -> 5.0F
            118 -> 5.25F
            119 -> 5.5F
            120 -> 5.75F
            121 -> 6.0F
            122 -> 6.25F
            123 -> 6.5F
            124 -> 6.75F
            125 -> 7.0F
            126 -> 7.25F
            127 -> 7.5F
            128 -> 7.75F
            129 -> 8.0F
            130 -> 8.25F
            131 -> 8.5F
            132 -> 8.75F
            133 -> 9.0F
            134 -> 9.25F
            135 -> 9.5F
            136 -> 9.75F
            137 -> 10.0F
            else -> 1.0F
        }
    }

    /**
     * Keeps 1 and turns everything else into 0, matching the two labels in
     * getPrintAddressDetailsToString.
     */
    fun getPrintAddressDetailsType(pos: Int): Int {
        return when (pos) {
            1 -> 1
            else -> 0
        }
    }
}
