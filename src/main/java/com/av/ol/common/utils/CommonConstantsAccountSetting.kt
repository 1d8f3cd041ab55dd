/*
 * Gathers the string keys used to name account, user and feature settings into one place, so
 * callers refer to a constant rather than repeating a literal. Nothing here reads or writes a
 * value; it only supplies the names under which other code matches entries. Each member is a
 * compile-time `const val` String, so the literal is copied into every use site when that code is
 * compiled. A new value therefore takes effect in a caller only when the caller is recompiled. Any
 * code that matches on these keys matches the string value, not the Kotlin name, so a name can be
 * renamed freely while a value cannot be changed without changing what is matched.
 */
package com.av.ol.common.utils

/**
 * A singleton `object` with no mutable state and no methods, so it needs no setup and members can
 * be read from any thread in any order. Because every member is a compile-time constant, their
 * order in the declaration has no effect on their values.
 */
object CommonConstantsAccountSetting {

    //Account Settings
    const val PREFERENCES_APPLICATION_KEY = "PREFERENCES_APPLICATION_KEY"
    const val PREFERENCES_ACCOUNT_SETTINGS_KEY = "PREFERENCES_ACCOUNT_SETTINGS_KEY"
    const val PREFERENCES_ACCOUNT_SETTINGS_ROOT_KEY = "PREFERENCES_ACCOUNT_SETTINGS_ROOT_KEY"

    /**
     * The account keys' values begin with `COMMON_` while their constant names begin with
     * `KEY_SETTINGS_`, so a search for the stored string must use the value, for example
     * `COMMON_ACCOUNT_ID`, not the constant name.
     */
    const val KEY_SETTINGS_ACCOUNT_ID = "COMMON_ACCOUNT_ID"
    const val KEY_SETTINGS_ACCOUNT_NAME = "COMMON_ACCOUNT_NAME"
    /**
     * The account PIN value `COMMON_ACCOUNT_PIN` differs from the user PIN value
     * `KEY_SETTINGS_USER_PIN` further down, so the two never match the same entry even though both
     * names mention a PIN.
     */
    const val KEY_SETTINGS_ACCOUNT_PIN = "COMMON_ACCOUNT_PIN"
    const val KEY_SETTINGS_ACCOUNT_EMAIL = "COMMON_ACCOUNT_EMAIL"
    const val KEY_SETTINGS_API_PASSWORD = "COMMON_API_PASSWORD"
    const val KEY_SETTINGS_ACCOUNT_PASSWORD = "COMMON_ACCOUNT_PASSWORD"
    const val KEY_SETTINGS_ACCOUNT_TOKEN = "COMMON_ACCOUNT_TOKEN"

    /**
     * The user keys share the `COMMON_` value prefix with the account keys, yet every value
     * differs (for example `COMMON_USER_TOKEN` and `COMMON_ACCOUNT_TOKEN`), so user and account
     * entries stay apart.
     */
    const val KEY_SETTINGS_USER_ID = "COMMON_USER_ID"
    const val KEY_SETTINGS_USER_FIRST_NAME = "COMMON_USER_FIRST_NAME"
    const val KEY_SETTINGS_USER_LAST_NAME = "COMMON_USER_LAST_NAME"
    const val KEY_SETTINGS_USER_TOKEN = "COMMON_USER_TOKEN"
    const val KEY_SETTINGS_FIREBASE_TOKEN = "COMMON_FIREBASE_TOKEN"
    /**
     * This value repeats its own constant name, `KEY_SETTINGS_USER_IS_OWNER`, instead of following
     * the `COMMON_` form of the keys around it. Code that looks for it by the `COMMON_` pattern
     * will not find it.
     */
    const val KEY_SETTINGS_USER_IS_OWNER = "KEY_SETTINGS_USER_IS_OWNER"
    const val KEY_SETTINGS_IS_REEF_ACCOUNT = "COMMON_IS_REEF_ACCOUNT"

    /**
     * The three user email, PIN and password values equal their constant names. They differ from
     * the `COMMON_ACCOUNT_EMAIL`, `COMMON_ACCOUNT_PIN` and `COMMON_ACCOUNT_PASSWORD` values, so
     * the user and account versions of each field are separate keys.
     */
    const val KEY_SETTINGS_USER_EMAIL = "KEY_SETTINGS_USER_EMAIL"
    const val KEY_SETTINGS_USER_PIN = "KEY_SETTINGS_USER_PIN"
    const val KEY_SETTINGS_USER_PASSWORD = "KEY_SETTINGS_USER_PASSWORD"

    /**
     * This value is lowercase snake case, the form used by all of the feature keys that follow,
     * and not the uppercase form of the keys above.
     */
    const val KEY_SETTINGS_SMARTFORM_CREDENTIALS = "smartform_credentials"

    /**
     * From here on, most values are the constant name without its `KEY_SETTINGS_` prefix, in
     * lowercase. Where a value departs from that, a comment says so, because a search by name
     * alone would miss it.
     */
    const val KEY_SETTINGS_LOCALE = "locale"
    const val KEY_SETTINGS_COUNTRY_CODE = "country_code"
    const val KEY_SETTINGS_CURRENCY_PLACEMENT = "currency_placement"
    /**
     * The constant is named for a symbol, but its value is just `currency`. It is a different key
     * from `currency_code` on the next line.
     */
    const val KEY_SETTINGS_CURRENCY_SYMBOL = "currency"
    const val KEY_SETTINGS_CURRENCY_CODE = "currency_code"
    /**
     * The constant name repeats `SETTINGS`, but the value does not. It is
     * `has_nutritional_info_enabled`.
     */
    const val KEY_SETTINGS_SETTINGS_HAS_NUTRITIONAL_INFO_ENABLED = "has_nutritional_info_enabled"
    const val KEY_SETTINGS_DEFAULT_SERVICE_CHARGE = "default_service_charge"
    const val KEY_SETTINGS_DEFAULT_EMAIL_SENDING_METHOD = "default_email_sending_method"
    const val KEY_SETTINGS_DEFAULT_SMS_SENDING_METHOD = "default_sms_sending_method"
    const val KEY_SETTINGS_USE_DEFAULT_DELIVERY_FEE = "use_default_delivery_fee"
    const val KEY_SETTINGS_HAS_PER_ZONE_DELIVERY_FEE = "has_per_zone_delivery_fee"
    const val KEY_SETTINGS_UPDATE_TIME_INFO_FOR_POS = "update_time_info_for_pos"
    /**
     * The constant name starts with `SHOW_`, while the value starts with `has_` and reads
     * `has_default_vat_on_top_of_order_price`.
     */
    const val KEY_SETTINGS_SHOW_DEFAULT_VAT_ON_TOP_OF_ORDER_PRICE = "has_default_vat_on_top_of_order_price"
    const val KEY_SETTINGS_PRINT_ITEMS_SORTED_ALPHABETICALLY = "print_items_sorted_alphabetically"
    const val KEY_SETTINGS_SORT_ORDERED_ITEMS_ALPHABETICALLY = "sort_ordered_items_alphabetically"
    const val KEY_SETTINGS_STACK_ADDED_ITEMS_FROM_TOP = "stack_added_items_from_top"
    const val KEY_SETTINGS_PRINT_DISCOUNT_ON_TICKETS = "print_discount_on_tickets"
    const val KEY_SETTINGS_PRINT_ALLERGENS_ON_LABELS = "print_allergens_on_labels"
    const val KEY_SETTINGS_CAN_DISPLAY_TIPS_ON_TICKETS = "can_display_tips_on_tickets"
    const val KEY_SETTINGS_HAS_LIMITED_VISIBILITY_FOR_CASHIER = "has_limited_visibility_for_cashier"
    const val KEY_SETTINGS_PRINT_CUSTOMER_NAME_BY_ORDER_TYPE = "print_customer_name_by_order_type"
    const val KEY_SETTINGS_PRINT_CUSTOMER_ADDRESS_AND_ADDRESS_DETAILS_JOINED = "print_customer_address_and_address_details_joined"
    const val KEY_SETTINGS_HAS_SCANNING_ON_DELIVERY_START = "has_scanning_on_delivery_start"
    const val KEY_SETTINGS_HAS_SCANNING_ON_DELIVERY_COMPLETE = "has_scanning_on_delivery_complete"
    const val KEY_SETTINGS_HAS_QA_SCANNING = "has_qa_scanning"
    /**
     * This key and the next one have similar names but different values
     * (`routing_algorithm_is_automated` and `has_automated_routing_algorithm`), so each matches
     * only its own entry. A third key, `has_routing_algorithm`, follows shortly after.
     */
    const val KEY_SETTINGS_ROUTING_ALGORITHM_IS_AUTOMATED = "routing_algorithm_is_automated"
    const val KEY_SETTINGS_HAS_AUTOMATED_ROUTING_ALGORITHM = "has_automated_routing_algorithm"
    const val KEY_SETTINGS_USE_DELIVERY_AREAS_TO_ASSIGN_ORDERS = "use_delivery_areas_to_assign_orders"
    const val KEY_SETTINGS_HAS_ROUTING_ALGORITHM = "has_routing_algorithm"
    const val KEY_SETTINGS_OUT_OF_STOCK_CONFIRMATION = "out_of_stock_confirmation"
    const val KEY_SETTINGS_ROUTING_ALGORITHM_TRAVEL_MODE = "routing_algorithm_travel_mode"
    const val KEY_SETTINGS_HAS_DELIVERY_PLATFORMS = "has_delivery_platforms"
    const val KEY_SETTINGS_CREATE_ORDER_WITH_PIN = "create_order_with_pin"
    const val KEY_SETTINGS_CANCEL_ORDER_WITH_PIN = "cancel_order_with_pin"
    const val KEY_SETTINGS_APPLY_DISCOUNT_WITH_PIN = "apply_discount_with_pin"
    const val KEY_SETTINGS_APPLY_ADDITIONAL_CHARGE_WITH_PIN = "apply_additional_charge_with_pin"
    const val KEY_SETTINGS_FINISH_DELIVERY_ORDERS_WITH_PIN = "finish_delivery_orders_with_pin"
    const val KEY_SETTINGS_OPEN_CASH_DRAWER_MANUALLY_WITH_PIN = "open_cash_drawer_manually_with_pin"
    const val KEY_SETTINGS_HAS_CASH_MANAGEMENT = "has_cash_management"
    /**
     * The value is the bare string `cash_management_warning`, separate from the
     * `has_cash_management` flag on the line before.
     */
    const val KEY_SETTINGS_CASH_MANAGEMENT_WARNING = "cash_management_warning"
    const val KEY_SETTINGS_HAS_BLIND_REPORTS = "has_blind_reports"
    /**
     * Unlike the descriptive values nearby, these two values are short strings that differ from
     * their constant names. Each constant matches only its own literal, so compare the exact value
     * when tracing either one.
     */
    const val KEY_SETTINGS_HAS_AUTOMATICALLY_CLOSE_ORDERS_BEFORE_CREATING_DAILY_REPORT = "has_facobcdr"
    const val KEY_SETTINGS_HAS_FORCE_CLOSE_OF_ORDERS_BEFORE_CREATING_DAILY_REPORT_V1 = "has_fcoobcdr"
    const val KEY_SETTINGS_HAS_ADDITIONAL_CHARGE = "has_additional_charge"
    const val KEY_SETTINGS_USES_ORDERED_ITEMS = "uses_ordered_items"
    const val KEY_SETTINGS_DRIVER_REWARD_STRATEGY = "driver_reward_strategy"
    const val KEY_SETTINGS_FORCE_DRIVER_SELECT_VEHICLE_AFTER_LOGIN = "force_driver_select_vehicle_after_login"
    const val KEY_SETTINGS_FORCE_DRIVER_SELECT_VEHICLE_DURING_STARTING_DELIVERY = "force_driver_select_vehicle_during_starting_delivery"
    const val KEY_SETTINGS_HAS_CHAT_BETWEEN_COURIER_AND_CUSTOMER = "has_chat_between_courier_and_customer"
    const val KEY_SETTINGS_HAS_CHAT_NOTIFICATION_CALLBACKS = "has_chat_notification_callbacks"
    const val KEY_SETTINGS_SHOW_TENDER_DIALOG_FOR_STORE_ORDERS = "show_tender_dialog_for_store_orders"
    const val KEY_SETTINGS_CAN_CLOCK_WITHOUT_PHOTO = "can_clock_without_photo"
    const val KEY_SETTINGS_HR_APP_UKG_ENABLED = "hr_app_ukg_enabled"
    const val KEY_SETTINGS_HR_ENABLED_PHOTO_UPLOAD = "hr_enabled_photo_upload"
    const val KEY_SETTINGS_HR_ENABLED_PHOTO_LOCAL_STORING = "hr_enabled_photo_local_storing"
    const val KEY_SETTINGS_HR_ENABLED_FACE_DETECTION_VERIFICATION = "hr_enabled_face_detection_verification"
    const val KEY_SETTINGS_HR_ENABLED_PIN_CLOCKIN_VERIFICATION = "hr_enabled_pin_clockin_verification"
    const val KEY_SETTINGS_HR_ENABLED_VOICE_DETECTION_VERIFICATION = "hr_enabled_voice_detection_verification"
    const val KEY_SETTINGS_HR_ENABLED_GPS_LOCATING_VERIFICATION = "hr_enabled_gps_locating_verification"
    /**
     * This value spells the unit `metres`, while the geofencing radius key further down spells it
     * `meters`. The two are different strings and must be matched as written.
     */
    const val KEY_SETTINGS_HR_GPS_LOCATING_VERIFICATION_RADIUS_IN_METRES = "hr_gps_locating_verification_radius_in_metres"
    const val KEY_SETTINGS_HR_ENABLED_FACE_ROTATION_VERIFICATION = "hr_enabled_face_rotation_verification"
    const val KEY_SETTINGS_CAN_PLACE_EMPTY_ORDERS = "can_place_empty_orders"
    const val KEY_SETTINGS_HAS_ENABLED_TEAM_SECTION_IN_DRIVER = "has_enabled_team_section_in_driver"
    const val KEY_SETTINGS_CAN_DISPLAY_TIMELINE_SECTION_IN_DRIVER = "can_display_timeline_section_in_driver"
    const val KEY_SETTINGS_CAN_DISPLAY_TRACKER_SECTION_IN_DRIVER = "can_display_tracker_section_in_driver"
    const val KEY_SETTINGS_CAN_DISPLAY_NAVIGATION_OPTIONS_FOR_DRIVER = "can_display_navigation_options_for_driver"
    const val KEY_SETTINGS_CAN_DISPLAY_HISTORY_SECTION_IN_DRIVER = "can_display_history_section_in_driver"
    const val KEY_SETTINGS_CAN_DRIVER_SKIP_ORDER = "can_driver_skip_order"
    const val KEY_SETTINGS_CAN_DRIVER_CANCEL_ORDER = "can_driver_cancel_order"
    const val KEY_SETTINGS_CAN_DRIVER_CALL_CUSTOMER = "can_driver_call_customer"
    const val KEY_SETTINGS_HAS_HIDDEN_CUSTOMER_NAME_FROM_DRIVER = "has_hidden_customer_name_from_driver"
    const val KEY_SETTINGS_HAS_HIDDEN_CUSTOMER_EMAIL_FROM_DRIVER = "has_hidden_customer_email_from_driver"
    const val KEY_SETTINGS_HAS_HIDDEN_CUSTOMER_PHONE_NUMBER_FROM_DRIVER = "has_hidden_customer_phone_number_from_driver"
    const val KEY_SETTINGS_HAS_HIDDEN_PARTNER_SYSTEM_ID_FROM_DRIVER = "has_hidden_partner_system_id_from_driver"
    const val KEY_SETTINGS_CAN_LOGOUT_DRIVER_AFTER_INACTIVITY = "can_logout_driver_after_inactivity"
    /**
     * Two interval keys belong to the inactivity logout. This one is named for the interval after
     * the driver is notified, and `logout_interval_after_inactivity_for_driver` is a separate
     * value two lines down.
     */
    const val KEY_SETTINGS_LOGOUT_INTERVAL_AFTER_NOTIFIED_DRIVER_ABOUT_INACTIVITY = "logout_interval_after_notified_driver_about_inactivity"
    const val KEY_SETTINGS_NOTIFY_DRIVER_ABOUT_INACTIVITY = "notify_driver_about_inactivity"
    const val KEY_SETTINGS_LOGOUT_INTERVAL_AFTER_INACTIVITY_FOR_DRIVER = "logout_interval_after_inactivity_for_driver"
    const val KEY_SETTINGS_PREFER_NAVIGATION_FOR_ADDRESS_FOR_DRIVER = "prefer_navigation_for_address_for_driver"
    const val KEY_SETTINGS_HAS_MANUALLY_BARCODE_ENABLED_FOR_SCANNING_IN_DRIVER = "has_manually_barcode_enabled_for_scanning_in_driver"
    const val KEY_SETTINGS_HAS_VISIBLE_BARCODE_FOR_SCANNING_IN_DRIVER = "has_visible_barcode_for_scanning_in_driver"
    const val KEY_SETTINGS_CAN_DISPLAY_ORDER_ITEMS_FOR_DRIVER = "can_display_order_items_for_driver"
    const val KEY_SETTINGS_CAN_DISPLAY_SOURCE_DELIVERY_PLATFORM_FOR_DRIVER = "can_display_source_delivery_platform_for_driver"
    const val KEY_SETTINGS_CAN_DISPLAY_PICKUP_TIME_FOR_DRIVER = "can_display_pickup_time_for_driver"
    const val KEY_SETTINGS_CAN_SWITCH_SLIDER_FOR_BUTTON_IN_DRIVER = "can_switch_slider_for_button_in_driver"
    /**
     * `KEY_SETTINGS_HAS_ENABLED_GRANULAR_PAUSING_IN_VDS` and `KEY_SETTINGS_HAS_PAUSING_ENABLED`
     * have different values, so each flag is matched independently.
     */
    const val KEY_SETTINGS_HAS_ENABLED_GRANULAR_PAUSING_IN_VDS = "has_enabled_granular_pausing_in_vds"
    const val KEY_SETTINGS_HAS_PAUSING_ENABLED = "has_pausing_enabled"
    const val KEY_SETTINGS_HAS_DP_DELIVERY_JOB_TYPE_ENABLED = "has_dp_delivery_job_type_enabled"
    const val KEY_SETTINGS_HAS_MENU360_ENABLED = "has_menu360_enabled"
    const val KEY_SETTINGS_ENABLE_WHATSAPP_BUTTON = "enable_whatsapp_button"
    const val KEY_SETTINGS_ENABLE_COMPLAINTS_BUTTON = "enable_complaints_button"
    const val KEY_SETTINGS_ORDER_CODE_VERIFICATION = "order_code_verification"
    const val KEY_SETTINGS_ORDER_IMAGE_VERIFICATION = "order_image_verification"
    const val KEY_SETTINGS_ORDER_AGE_VERIFICATION = "order_age_verification"
    const val KEY_SETTINGS_SHOW_DELIVERY_ORDERS_TAB = "show_delivery_orders_tab"
    const val KEY_SETTINGS_SHOW_COLLECTION_ORDERS_TAB = "show_collection_orders_tab"
    const val KEY_SETTINGS_SHOW_STORE_ORDERS_TAB = "show_store_orders_tab"
    /**
     * The value adds `inputs` and a plural `details` that the constant name lacks:
     * `show_customer_details_inputs_for_store_orders`.
     */
    const val KEY_SETTINGS_SHOW_CUSTOMER_DETAIL_FOR_STORE_ORDERS = "show_customer_details_inputs_for_store_orders"
    const val KEY_SETTINGS_SHOW_ITEMS_TAB_FOR_STORE_ORDERS = "show_items_tab_for_store_orders"
    /**
     * The constant name starts with `SHOW_`, but the value is `has_item_code_search`.
     */
    const val KEY_SETTINGS_SHOW_ITEM_CODE_SEARCH = "has_item_code_search"
    const val KEY_SETTINGS_PHONE_API_MAX_DAYS_BACK = "phone_api_max_days_back"
    const val KEY_SETTINGS_SHOW_CUSTOMER_NAME_BELOW_ORDER_IN_GRID = "show_customer_name_below_order_in_grid"
    const val KEY_SETTINGS_TIME_TO_REMOVE_OLD_ORDERS_FROM_POS = "time_to_remove_old_orders_from_pos"
    const val KEY_SETTINGS_SHOW_PRINT_STATUS = "show_print_status"
    const val KEY_SETTINGS_HAS_TIME_SLOTS = "has_time_slots"
    /**
     * The auto-assign, auto-reject and order-until keys each have a value distinct from the base
     * `has_time_slots` key, so the four are looked up separately.
     */
    const val KEY_SETTINGS_HAS_TIME_SLOTS_AUTOASSIGN = "has_time_slots_autoassign"
    const val KEY_SETTINGS_HAS_TIME_SLOTS_AUTOREJECT = "has_time_slots_autoreject"
    const val KEY_SETTINGS_HAS_TIME_SLOTS_WITH_ORDER_UNTIL = "has_time_slots_with_order_until"
    const val KEY_SETTINGS_CAN_OFFER_MEALS_TO_DEAL_OPTION = "can_offer_meals_to_deal_option"
    const val KEY_SETTINGS_CAN_OFFER_UPSELL_MEALS_TO_DEAL_OPTION = "can_offer_upsell_meals_to_deal_option"
    const val KEY_SETTINGS_CAN_SET_PAYMENT_TYPE = "can_set_payment_type"
    const val KEY_SETTINGS_CENTRALIZED_DISPATCH = "centralized_dispatch"
    /**
     * The value is the single word `automation`, not a lowercase form of the constant name.
     */
    const val KEY_SETTINGS_AUTOMATION_IS_ENABLED = "automation"
    /**
     * The constant name has no `HAS_`, but the value begins with `has_`:
     * `has_disabled_delivery_fee_entering`.
     */
    const val KEY_SETTINGS_DISABLED_DELIVERY_FEE_ENTERING = "has_disabled_delivery_fee_entering"
    const val KEY_SETTINGS_HAS_DISABLED_PRICE_EDITING = "has_disabled_price_editing"
    const val KEY_SETTINGS_GEOCODING_PROVIDER = "geocoding_provider"
    const val KEY_SETTINGS_DELIVERY_ZONE_LOOKUP_STRATEGY = "delivery_zone_lookup_strategy"
    /**
     * The general KDS finish key and the store, collection and delivery variants below all have
     * distinct values. None of them shares a string with another.
     */
    const val KEY_SETTINGS_CAN_FINISH_ORDERS_FROM_KDS = "can_finish_orders_from_kds"
    const val KEY_SETTINGS_CAN_FINISH_STORE_ORDERS_FROM_KDS = "can_finish_store_orders_from_kds"
    const val KEY_SETTINGS_CAN_FINISH_STORE_ORDER_ONLY_IF_ORDER_IS_PAID = "can_finish_store_order_only_if_order_is_paid"
    const val KEY_SETTINGS_CAN_ACCEPT_ORDERS_FROM_KDS = "can_accept_orders_from_kds"
    const val KEY_SETTINGS_CAN_DISPATCH_ORDERS_FROM_VDS = "can_dispatch_orders_from_vds"
    const val KEY_SETTINGS_CAN_FINISH_COLLECTION_ORDERS_FROM_KDS = "can_finish_collection_orders_from_kds"
    const val KEY_SETTINGS_CAN_FINISH_DELIVERY_ORDERS_FROM_KDS = "can_finish_delivery_orders_from_kds"
    const val KEY_SETTINGS_USE_HBR_TIME_SLOT_INTERVAL_IN_KDS = "use_hbr_time_slot_interval_in_kds"
    const val KEY_SETTINGS_SHOW_GOODBYE_MESSAGE = "show_goodbye_message"
    const val KEY_SETTINGS_SHOW_WELCOME_MESSAGE = "show_welcome_message"
    const val KEY_SETTINGS_LAST_YARD_ENABLED = "last_yard_enabled"
    const val KEY_SETTINGS_CAN_SHIFT_TIME_FOR_KDS = "can_shift_time_for_kds"
    const val KEY_SETTINGS_BATCH_ORDERS_TIME_IN_KDS = "batch_orders_time_in_kds"
    const val KEY_SETTINGS_CAN_SHIFT_PICKUP_TIME_FOR_TIMESLOT_IN_KDS = "can_shift_pickup_time_for_timeslot_in_kds"
    const val KEY_SETTINGS_CAN_SWAP_MODIFIERS = "can_swap_modifiers"
    const val KEY_SETTINGS_CAN_RESET_ORDERS_FROM_KDS = "can_reset_orders_from_kds"
    const val KEY_SETTINGS_CAN_REVERT_ORDERS_FROM_KDS = "can_revert_orders_from_kds"
    const val KEY_SETTINGS_CAN_CANCEL_ORDERS_FROM_KDS = "can_cancel_orders_from_kds"
    const val KEY_SETTINGS_CAN_DELAY_COURIER_FROM_KDS = "can_delay_courier_from_kds"
    const val KEY_SETTINGS_ENABLE_BATCH_ORDERS_IN_KDS = "enable_batch_orders_in_kds"
    const val KEY_SETTINGS_HAS_KDS_SETTINGS_SYNCHRONIZED = "has_kds_settings_synchronized"
    const val KEY_SETTINGS_HAS_RECEIPT_PRINTING_IN_KDS_ENABLED = "has_receipt_printing_in_kds_enabled"
    const val KEY_SETTINGS_HAS_STOCK_LEVEL_INFORMATION_ENABLED = "has_stock_level_information_enabled"
    const val KEY_SETTINGS_HAS_STOCK_LEVEL_CALCULATIONS_ENABLED = "has_stock_level_calculations_enabled"
    const val KEY_SETTINGS_DISPLAY_ORDERS_HISTORY_IN_KDS = "display_orders_history_in_kds"
    const val KEY_SETTINGS_DISPLAY_STOCK_MANAGEMENT_IN_KDS = "display_stock_management_in_kds"
    /**
     * One of the longest values here. It mirrors its constant name exactly after the prefix is
     * removed.
     */
    const val KEY_SETTINGS_TIME_TO_DISABLE_MANUAL_PREPARING_FOR_ORDER_SUMMARY_FOR_KDS = "time_to_disable_manual_preparing_for_order_summary_for_kds"
    const val KEY_SETTINGS_ENABLE_NON_FISCAL_PRINTING = "enable_non_fiscal_printing"
    const val KEY_SETTINGS_CAN_DISABLE_START_DELIVERY_FOR_NOT_PREPARED_ORDERS = "can_disable_start_delivery_for_not_prepared_orders"
    const val KEY_SETTINGS_CAN_DISABLE_START_DELIVERY_FOR_NOT_PICKED_UP_ORDERS = "can_disable_start_delivery_for_not_picked_up_orders"
    const val KEY_SETTINGS_ENABLE_PAYMENTS = "enable_payments"
    const val KEY_SETTINGS_ENABLE_GEOFENCING = "enable_geofencing"
    const val KEY_SETTINGS_GEOFENCING_RADIUS_IN_METERS = "geofencing_radius_in_meters"
    /**
     * The constant name says `HAS_ENABLED`, but the value is `enable_order_parking`.
     */
    const val KEY_SETTINGS_HAS_ENABLED_ORDER_PARKING = "enable_order_parking"
    /**
     * The value carries a `by_dispatcher` suffix and a `has_` prefix that the constant name does
     * not show: `has_enabled_order_cancellation_by_dispatcher`.
     */
    const val KEY_SETTINGS_ENABLED_ORDER_CANCELLATION = "has_enabled_order_cancellation_by_dispatcher"

    /**
     * This group holds one help-guide key per mobile app, and each value ends with that app's name
     * as written in the value.
     */
    const val KEY_SETTINGS_HELP_GUIDE_LINK_FOR_MOBILE_POS = "help_guide_link_for_mobile_pos"
    const val KEY_SETTINGS_HELP_GUIDE_LINK_FOR_MOBILE_KDS = "help_guide_link_for_mobile_kds"
    const val KEY_SETTINGS_HELP_GUIDE_LINK_FOR_MOBILE_KIOSK = "help_guide_link_for_mobile_kiosk"
    const val KEY_SETTINGS_HELP_GUIDE_LINK_FOR_MOBILE_DRIVER = "help_guide_link_for_mobile_driver"
    const val KEY_SETTINGS_HELP_GUIDE_LINK_FOR_MOBILE_LAUNCHER = "help_guide_link_for_mobile_launcher"
    const val KEY_SETTINGS_HELP_GUIDE_LINK_FOR_MOBILE_INVENTORY_MANAGEMENT = "help_guide_link_for_mobile_inventory_management"
    const val KEY_SETTINGS_HELP_GUIDE_LINK_FOR_MOBILE_CALLER_ID = "help_guide_link_for_mobile_caller_id"
    const val KEY_SETTINGS_HELP_GUIDE_LINK_FOR_MOBILE_BOXTRACKER = "help_guide_link_for_mobile_boxtracker"
    const val KEY_SETTINGS_HELP_GUIDE_LINK_FOR_MOBILE_HR = "help_guide_link_for_mobile_hr"
    /**
     * This value ends with the short form `cds`, while the matching review key below ends with the
     * full `customer_display_system`. The two groups therefore do not share a suffix for this app.
     */
    const val KEY_SETTINGS_HELP_GUIDE_LINK_FOR_MOBILE_CUSTOMER_DISPLAY_SYSTEM = "help_guide_link_for_mobile_cds"

    /**
     * This group parallels the help-guide group above, with one review flag per mobile app, named
     * the same way apart from the customer display system suffix.
     */
    const val KEY_SETTINGS_CAN_REQUEST_FOR_REVIEW_FOR_MOBILE_POS = "can_request_for_review_for_mobile_pos"
    const val KEY_SETTINGS_CAN_REQUEST_FOR_REVIEW_FOR_MOBILE_KDS = "can_request_for_review_for_mobile_kds"
    const val KEY_SETTINGS_CAN_REQUEST_FOR_REVIEW_FOR_MOBILE_KIOSK = "can_request_for_review_for_mobile_kiosk"
    const val KEY_SETTINGS_CAN_REQUEST_FOR_REVIEW_FOR_MOBILE_DRIVER = "can_request_for_review_for_mobile_driver"
    const val KEY_SETTINGS_CAN_REQUEST_FOR_REVIEW_FOR_MOBILE_LAUNCHER = "can_request_for_review_for_mobile_launcher"
    const val KEY_SETTINGS_CAN_REQUEST_FOR_REVIEW_FOR_MOBILE_INVENTORY_MANAGEMENT = "can_request_for_review_for_mobile_inventory_management"
    const val KEY_SETTINGS_CAN_REQUEST_FOR_REVIEW_FOR_MOBILE_CALLER_ID = "can_request_for_review_for_mobile_caller_id"
    const val KEY_SETTINGS_CAN_REQUEST_FOR_REVIEW_FOR_MOBILE_BOXTRACKER = "can_request_for_review_for_mobile_boxtracker"
    const val KEY_SETTINGS_CAN_REQUEST_FOR_REVIEW_FOR_MOBILE_HR = "can_request_for_review_for_mobile_hr"
    const val KEY_SETTINGS_CAN_REQUEST_FOR_REVIEW_FOR_MOBILE_CUSTOMER_DISPLAY_SYSTEM = "can_request_for_review_for_mobile_customer_display_system"

    //EXTERNAL INTEGRATION SETTINGS
    const val KEY_SETTINGS_INTEGRATION_ZAPPER_ENABLED = "integration_zapper_enabled"
    const val KEY_SETTINGS_INTEGRATION_ZAPPER_POS_KEY = "integration_zapper_pos_key"
    const val KEY_SETTINGS_INTEGRATION_ZAPPER_POS_SECRET = "integration_zapper_pos_secret"
    const val KEY_SETTINGS_INTEGRATION_ZAPPER_POS_SIGNATURE = "integration_zapper_pos_signature"
    const val KEY_SETTINGS_INTEGRATION_ZAPPER_MERCHANT_ID = "integration_zapper_merchant_id"
    const val KEY_SETTINGS_INTEGRATION_ZAPPER_SITE_ID = "integration_zapper_site_id"
    const val KEY_SETTINGS_INTEGRATION_ZAPPER_MERCHANT_NAME = "integration_zapper_merchant_name"

    /**
     * This integration's three keys share the `integration_snapscan_` value prefix, matching the
     * layout of the block above.
     */
    const val KEY_SETTINGS_INTEGRATION_SNAPSCAN_ENABLED = "integration_snapscan_enabled"
    const val KEY_SETTINGS_INTEGRATION_SNAPSCAN_API_KEY = "integration_snapscan_api_key"
    const val KEY_SETTINGS_INTEGRATION_SNAPSCAN_MERCHANT_ID = "integration_snapscan_merchant_id"

    const val KEY_SETTINGS_INTEGRATION_SUMUP_ENABLED = "integration_sumup_enabled"
    const val KEY_SETTINGS_INTEGRATION_SUMUP_MERCHANT_ID = "integration_sumup_merchant_id"

    /**
     * This block has a location key and a plain `_key` entry alongside its enabled flag.
     */
    const val KEY_SETTINGS_INTEGRATION_STRIPE_ENABLED = "integration_stripe_enabled"
    const val KEY_SETTINGS_INTEGRATION_STRIPE_LOCATION_ID = "integration_stripe_location_id"
    const val KEY_SETTINGS_INTEGRATION_STRIPE_KEY = "integration_stripe_key"

    const val KEY_SETTINGS_INTEGRATION_SQUARE_ENABLED = "integration_square_enabled"
    /**
     * The `izettle` enabled flag sits between two Square keys. Because the members are independent
     * constants, this placement does not link it to the Square location key that follows.
     */
    const val KEY_SETTINGS_INTEGRATION_IZETTLE_ENABLED = "integration_izettle_enabled"
    const val KEY_SETTINGS_INTEGRATION_SQUARE_LOCATION_ID = "integration_square_location_id"

    /**
     * These are enabled flags only, apart from one cash-register-code key for `ekasa`. The
     * abbreviations in the names are used as they stand.
     */
    const val KEY_SETTINGS_INTEGRATION_RUSSIAN_FISCAL_ENABLED = "integration_russian_fiscal_enabled"
    const val KEY_SETTINGS_INTEGRATION_ITALIAN_FISCAL_ENABLED = "integration_italian_fiscal_enabled"
    const val KEY_SETTINGS_INTEGRATION_BULGARIAN_FISCAL_ENABLED = "integration_bulgarian_fiscal_enabled"
    const val KEY_SETTINGS_INTEGRATION_GREEK_FISCAL_ENABLED = "integration_greek_fiscal_enabled"
    const val KEY_SETTINGS_INTEGRATION_EET_ENABLED = "integration_eet_enabled"
    const val KEY_SETTINGS_INTEGRATION_EKASA_ENABLED = "integration_ekasa_enabled"
    /**
     * This is the only non-flag key in the fiscal block, and its value shares the
     * `integration_ekasa_` prefix with the enabled flag above it.
     */
    const val KEY_SETTINGS_INTEGRATION_EKASA_CASH_REGISTER_CODE = "integration_ekasa_cash_register_code"

    /**
     * These are two separate strategy keys. `swapping_strategy` is distinct from
     * `can_swap_modifiers` further up, so the flag and the strategy are matched independently.
     */
    const val KEY_SETTINGS_MODIFIERS_STRATEGY = "modifiers_strategy"
    const val KEY_SETTINGS_SWAPPING_STRATEGY = "swapping_strategy"

    /**
     * A standalone key for the service charge type, separate from `default_service_charge` near
     * the top.
     */
    const val KEY_SETTINGS_SERVICE_CHARGE_TYPE = "service_charge_type"

    /**
     * The video id and the `has_youtube_video` flag are separate keys, so code that reads one does
     * not get the other.
     */
    const val KEY_SETTINGS_YOUTUBE_VIDEO_ID = "youtube_video_id"
    const val KEY_SETTINGS_HAS_YOUTUBE_VIDEO = "has_youtube_video"
}
