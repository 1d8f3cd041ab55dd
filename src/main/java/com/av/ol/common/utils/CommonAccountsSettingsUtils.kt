/*
 * Stores and reads per-account data in the shared preferences exposed by CommonPreferencesUtil,
 * under two key families: identity and credential values under ACCOUNT_SETTINGS_ROOT_KEY, and
 * server-driven settings under PREFERENCES_ACCOUNT_SETTINGS_KEY. Every key is built as prefix,
 * then the Java simple name of the value type, then a suffix, so one suffix stored as different
 * types lands on different keys. setAccountSettingJSON fills the settings family from a JSON
 * object, choosing the type segment from each value's runtime type. The getters each read one
 * fixed type and fall back to a default when that exact key is absent. The two families are
 * cleared separately, so settings can be replaced while root-keyed login data stays.
 */
package com.av.ol.common.utils

import com.av.ol.common.utils.CommonAnnotationUtils.getCurrencyPlacementType
import com.av.ol.common.utils.CommonNumberUtils.isValidInt
import com.av.ol.common.utils.CommonPreferencesUtil.getBoolean
import com.av.ol.common.utils.CommonPreferencesUtil.getFloat
import com.av.ol.common.utils.CommonPreferencesUtil.getInt
import com.av.ol.common.utils.CommonPreferencesUtil.getLong
import com.av.ol.common.utils.CommonPreferencesUtil.getString
import com.av.ol.common.utils.CommonPreferencesUtil.setBoolean
import com.av.ol.common.utils.CommonPreferencesUtil.setInt
import com.av.ol.common.utils.CommonPreferencesUtil.setLong
import com.av.ol.common.utils.CommonPreferencesUtil.setString
import com.av.ol.common.utils.CommonPreferencesUtil.sharedPrefs
import com.av.ol.common.utils.CommonStringUtils.isOnlyEmpty
import org.json.JSONObject

/**
 * Holds no state of its own besides key strings; every value lives in sharedPrefs, so all callers
 * in the process see the same data.
 */
object CommonAccountsSettingsUtils {

    /**
     * Prefix of every server-driven setting key; a full key looks like
     * PREFERENCES_ACCOUNT_SETTINGS_KEY_boolean_automation, because Boolean::class.java is the
     * primitive boolean class, whose simple name is lower-case.
     */
    private const val PREFERENCES_ACCOUNT_SETTINGS_KEY = "PREFERENCES_ACCOUNT_SETTINGS_KEY_"
    /**
     * Only isAccountSettingKey consults this prefix; no method in this object reads or writes a
     * key that starts with it.
     */
    private const val PREFERENCES_APPLICATION_KEY = "PREFERENCES_APPLICATION_KEY"
    /**
     * Prefix of identity and credential keys; it does not start with
     * PREFERENCES_ACCOUNT_SETTINGS_KEY, because ROOT sits where KEY would, so
     * removeAccountSettingPrefs never touches these keys.
     */
    private const val ACCOUNT_SETTINGS_ROOT_KEY = "PREFERENCES_ACCOUNT_SETTINGS_ROOT_KEY_"

    /**
     * Default returned for absent account and user ids; hasAccountId and hasUserId compare against
     * it, so a stored -1 reads the same as no id at all.
     */
    private const val ACCOUNT_NOT_FOUND_ID = -1
    /**
     * The only app code that getAppSettingsKey maps to a key suffix; every other code yields null.
     */
    private const val APP_KDS = 3

    /**
     * Clears both key families, root first and then settings, each through its own editor and
     * apply, so the two removals are separate batches.
     */
    fun removeAllAccountSettingPrefs() {
        removeAccountSettingRootPrefs()
        removeAccountSettingPrefs()
    }

    /**
     * Drops every server-driven setting and leaves root-keyed identity values in place;
     * setAccountSettingJSON calls it first so keys missing from a new settings object do not
     * survive.
     */
    fun removeAccountSettingPrefs() {
        val editor = sharedPrefs.edit()
        // The loop walks the map returned by all, taken before any edit, and removals go through
        // the editor, so they cannot disturb the iteration.
        val allSharedPrefs = sharedPrefs.all
        // The literal has no trailing underscore and ends in KEY, so it matches every settings key
        // whatever its type segment, but not keys of the ROOT_KEY family.
        allSharedPrefs.keys.forEach { key ->
            if (key.startsWith("PREFERENCES_ACCOUNT_SETTINGS_KEY")) {
                editor.remove(key)
            }
        }
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a read straight after this call already sees the removals.
        editor.apply()
    }

    /**
     * Removes only identity and credential keys and leaves server-driven settings;
     * removeAllAccountSettingPrefs pairs it with removeAccountSettingPrefs.
     */
    fun removeAccountSettingRootPrefs() {
        val editor = sharedPrefs.edit()
        val allSharedPrefs = sharedPrefs.all
        // Same snapshot-then-edit pattern as removeAccountSettingPrefs; all matching root keys go
        // out in a single apply.
        allSharedPrefs.keys.forEach { key ->
            if (key.startsWith("PREFERENCES_ACCOUNT_SETTINGS_ROOT_KEY")) {
                editor.remove(key)
            }
        }
        editor.apply()
    }

    /**
     * True for keys of either family and for keys under PREFERENCES_APPLICATION_KEY; the ROOT
     * check and the plain KEY check are both needed because neither prefix covers the other.
     */
    fun isAccountSettingKey(key: String) = key.startsWith("PREFERENCES_ACCOUNT_SETTINGS_ROOT_KEY")
            || key.startsWith("PREFERENCES_ACCOUNT_SETTINGS_KEY")
            || key.startsWith(PREFERENCES_APPLICATION_KEY)

    /**
     * Resolves to PREFERENCES_ACCOUNT_SETTINGS_ROOT_KEY_int_COMMON_ACCOUNT_ID; Int::class.java is
     * the primitive int class, so the type segment is lower-case int.
     */
    private val PREFERENCE_KEY_ACCOUNT_ID = "${ACCOUNT_SETTINGS_ROOT_KEY}${Int::class.java.simpleName}_COMMON_ACCOUNT_ID"
    fun getAccountId(): Int = getInt(PREFERENCE_KEY_ACCOUNT_ID, ACCOUNT_NOT_FOUND_ID)
    fun setAccountId(accountId: Int) = setInt(PREFERENCE_KEY_ACCOUNT_ID, accountId)

    private val PREFERENCE_KEY_ACCOUNT_NAME = "${ACCOUNT_SETTINGS_ROOT_KEY}${Int::class.java.simpleName}_COMMON_ACCOUNT_NAME"
    fun getAccountName(): String? = getString(PREFERENCE_KEY_ACCOUNT_NAME, null)
    fun setAccountName(accountName: String?) = setString(PREFERENCE_KEY_ACCOUNT_NAME, accountName)

    private val PREFERENCE_KEY_USER_ID = "${ACCOUNT_SETTINGS_ROOT_KEY}${Int::class.java.simpleName}_COMMON_USER_ID"
    fun getUserId(): Int = getInt(PREFERENCE_KEY_USER_ID, ACCOUNT_NOT_FOUND_ID)
    fun setUserId(userId: Int) = setInt(PREFERENCE_KEY_USER_ID, userId)

    private val PREFERENCE_KEY_IS_REEF_ACCOUNT = "${ACCOUNT_SETTINGS_ROOT_KEY}${Boolean::class.java.simpleName}_COMMON_IS_REEF_ACCOUNT"
    /**
     * Returns false when no flag has been stored, including after
     * removeAccountSettingIsReefAccount.
     */
    fun isReefAccount(): Boolean = getBoolean(PREFERENCE_KEY_IS_REEF_ACCOUNT, false)
    fun setReefAccount(isReefAccount: Boolean) = setBoolean(PREFERENCE_KEY_IS_REEF_ACCOUNT, isReefAccount)

    private val PREFERENCE_KEY_ACCOUNT_EMAIL = "${ACCOUNT_SETTINGS_ROOT_KEY}${String::class.java.simpleName}_COMMON_ACCOUNT_EMAIL"
    fun getAccountEmail(): String? = getString(PREFERENCE_KEY_ACCOUNT_EMAIL, null)
    fun setAccountEmail(value: String?) = setString(PREFERENCE_KEY_ACCOUNT_EMAIL, value)

    /**
     * User-level values use a _KEY_SETTINGS_ suffix style, while account-level ones use _COMMON_;
     * both sit under the root prefix, so both are cleared by removeAccountSettingRootPrefs and
     * kept by removeAccountSettingPrefs.
     */
    private val PREFERENCE_KEY_USER_EMAIL = "${ACCOUNT_SETTINGS_ROOT_KEY}${String::class.java.simpleName}_KEY_SETTINGS_USER_EMAIL"
    fun getUserEmail(): String? = getString(PREFERENCE_KEY_USER_EMAIL, null)
    fun setUserEmail(value: String?) = setString(PREFERENCE_KEY_USER_EMAIL, value)

    /**
     * Credentials sit under the root prefix, so clearing server settings, including through
     * setAccountSettingJSON, leaves them in place; only removeAccountSettingRootPrefs,
     * removeAllAccountSettingPrefs or the single-key removers below delete them.
     */
    private val PREFERENCE_KEY_USER_PASSWORD = "${ACCOUNT_SETTINGS_ROOT_KEY}${String::class.java.simpleName}_KEY_SETTINGS_USER_PASSWORD"
    fun getUserPassword(): String? = getString(PREFERENCE_KEY_USER_PASSWORD, null)
    fun setUserPassword(value: String?) = setString(PREFERENCE_KEY_USER_PASSWORD, value)

    private val PREFERENCE_KEY_USER_PIN = "${ACCOUNT_SETTINGS_ROOT_KEY}${String::class.java.simpleName}_KEY_SETTINGS_USER_PIN"
    fun getUserPin(): String? = getString(PREFERENCE_KEY_USER_PIN, null)
    fun setUserPin(value: String?) = setString(PREFERENCE_KEY_USER_PIN, value)

    /**
     * Three separate token slots exist, this one plus the account token and the user token, each
     * with its own has and remove method and each returning null until set.
     */
    private val PREFERENCE_KEY_FIREBASE_TOKEN = "${ACCOUNT_SETTINGS_ROOT_KEY}${String::class.java.simpleName}_COMMON_FIREBASE_TOKEN"
    fun getFirebaseToken(): String? = getString(PREFERENCE_KEY_FIREBASE_TOKEN, null)
    fun setFirebaseToken(value: String?) = setString(PREFERENCE_KEY_FIREBASE_TOKEN, value)

    private val PREFERENCE_KEY_ACCOUNT_TOKEN = "${ACCOUNT_SETTINGS_ROOT_KEY}${String::class.java.simpleName}_COMMON_ACCOUNT_TOKEN"
    fun getAccountToken(): String? = getString(PREFERENCE_KEY_ACCOUNT_TOKEN, null)
    fun setAccountToken(value: String?) = setString(PREFERENCE_KEY_ACCOUNT_TOKEN, value)

    private val PREFERENCE_KEY_USER_TOKEN = "${ACCOUNT_SETTINGS_ROOT_KEY}${String::class.java.simpleName}_COMMON_USER_TOKEN"
    fun getUserToken(): String? = getString(PREFERENCE_KEY_USER_TOKEN, null)
    fun setUserToken(value: String?) = setString(PREFERENCE_KEY_USER_TOKEN, value)

    private val PREFERENCE_KEY_USER_FIRST_NAME = "${ACCOUNT_SETTINGS_ROOT_KEY}${String::class.java.simpleName}_COMMON_USER_FIRST_NAME"
    fun getUserFirstName(): String? = getString(PREFERENCE_KEY_USER_FIRST_NAME, null)
    fun setUserFirstName(value: String?) = setString(PREFERENCE_KEY_USER_FIRST_NAME, value)

    private val PREFERENCE_KEY_USER_LAST_NAME = "${ACCOUNT_SETTINGS_ROOT_KEY}${String::class.java.simpleName}_COMMON_USER_LAST_NAME"
    fun getUserLastName(): String? = getString(PREFERENCE_KEY_USER_LAST_NAME, null)
    fun setUserLastName(value: String?) = setString(PREFERENCE_KEY_USER_LAST_NAME, value)

    /**
     * Joins whichever name parts CommonStringUtils.isEmpty does not flag: first X and last Y give
     * "X Y" with one space, a single usable part is returned unchanged, and no usable part gives
     * null.
     */
    fun getUserFullName(): String? {
        val firstName = getUserFirstName()
        val lastName = getUserLastName()
        return when {
            !CommonStringUtils.isEmpty(firstName) && !CommonStringUtils.isEmpty(lastName) -> {
                "$firstName $lastName"
            }
            !CommonStringUtils.isEmpty(firstName) -> {
                firstName
            }
            !CommonStringUtils.isEmpty(lastName) -> {
                lastName
            }
            else -> {
                null
            }
        }
    }

    /**
     * Account password, API password and account pin are separate slots from the user password and
     * pin, stored under their own suffixes and removed by their own methods.
     */
    private val PREFERENCE_KEY_ACCOUNT_PASSWORD = "${ACCOUNT_SETTINGS_ROOT_KEY}${String::class.java.simpleName}_COMMON_ACCOUNT_PASSWORD"
    fun getAccountPassword(): String? = getString(PREFERENCE_KEY_ACCOUNT_PASSWORD, null)
    fun setAccountPassword(value: String?) = setString(PREFERENCE_KEY_ACCOUNT_PASSWORD, value)

    private val PREFERENCE_KEY_API_PASSWORD = "${ACCOUNT_SETTINGS_ROOT_KEY}${String::class.java.simpleName}_COMMON_API_PASSWORD"
    fun getApiPassword(): String? = getString(PREFERENCE_KEY_API_PASSWORD, null)
    fun setApiPassword(value: String?) = setString(PREFERENCE_KEY_API_PASSWORD, value)

    private val PREFERENCE_KEY_ACCOUNT_PIN = "${ACCOUNT_SETTINGS_ROOT_KEY}${String::class.java.simpleName}_COMMON_ACCOUNT_PIN"
    fun getAccountPin(): String? = getString(PREFERENCE_KEY_ACCOUNT_PIN, null)
    fun setAccountPin(value: String?) = setString(PREFERENCE_KEY_ACCOUNT_PIN, value)

    /**
     * Owner flag reads the boolean-typed root key and defaults to false when absent.
     */
    private val PREFERENCE_KEY_USER_IS_OWNER = "${ACCOUNT_SETTINGS_ROOT_KEY}${Boolean::class.java.simpleName}_KEY_SETTINGS_USER_IS_OWNER"
    fun getUserIsOwner(): Boolean = getBoolean(PREFERENCE_KEY_USER_IS_OWNER, false)
    fun setUserIsOwner(value: Boolean) = setBoolean(PREFERENCE_KEY_USER_IS_OWNER, value)

    /**
     * Both id checks are true for any stored value other than the -1 sentinel, including 0.
     */
    fun hasAccountId(): Boolean = getAccountId() != ACCOUNT_NOT_FOUND_ID
    fun hasUserId(): Boolean = getUserId() != ACCOUNT_NOT_FOUND_ID
    /**
     * Each string check is true when isOnlyEmpty does not flag the stored value; a value never
     * stored is read as null before the check.
     */
    fun hasAccountPassword(): Boolean = !isOnlyEmpty(getAccountPassword())
    fun hasApiPassword(): Boolean = !isOnlyEmpty(getApiPassword())
    fun hasAccountPin(): Boolean = !isOnlyEmpty(getAccountPin())
    fun hasAccountEmail(): Boolean = !isOnlyEmpty(getAccountEmail())
    fun hasAccountName(): Boolean = !isOnlyEmpty(getAccountName())
    fun hasUserEmail(): Boolean = !isOnlyEmpty(getUserEmail())
    fun hasUserPassword(): Boolean = !isOnlyEmpty(getUserPassword())
    fun hasUserPin(): Boolean = !isOnlyEmpty(getUserPin())
    fun hasFirebaseToken(): Boolean = !isOnlyEmpty(getFirebaseToken())
    fun hasAccountToken(): Boolean = !isOnlyEmpty(getAccountToken())
    fun hasUserToken(): Boolean = !isOnlyEmpty(getUserToken())
    fun hasUserFirstName(): Boolean = !isOnlyEmpty(getUserFirstName())
    fun hasUserLastName(): Boolean = !isOnlyEmpty(getUserLastName())
    /**
     * Built from the two part checks, which use isOnlyEmpty, while getUserFullName tests the parts
     * with CommonStringUtils.isEmpty; the two helpers decide separately.
     */
    fun hasUserFullName(): Boolean = hasUserFirstName() || hasUserLastName()

    /**
     * Each remover deletes exactly one root key in its own editor and apply; the other root keys
     * and all settings keys stay.
     */
    fun removeAccountSettingAccountId() {
        sharedPrefs.edit().remove(PREFERENCE_KEY_ACCOUNT_ID).apply()
    }

    fun removeAccountSettingAccountName() {
        sharedPrefs.edit().remove(PREFERENCE_KEY_ACCOUNT_NAME).apply()
    }

    fun removeAccountSettingUserId() {
        sharedPrefs.edit().remove(PREFERENCE_KEY_USER_ID).apply()
    }

    fun removeAccountSettingIsReefAccount() {
        sharedPrefs.edit().remove(PREFERENCE_KEY_IS_REEF_ACCOUNT).apply()
    }

    fun removeAccountSettingAccountEmail() {
        sharedPrefs.edit().remove(PREFERENCE_KEY_ACCOUNT_EMAIL).apply()
    }

    fun removeAccountSettingUserEmail() {
        sharedPrefs.edit().remove(PREFERENCE_KEY_USER_EMAIL).apply()
    }

    fun removeAccountSettingUserPassword() {
        sharedPrefs.edit().remove(PREFERENCE_KEY_USER_PASSWORD).apply()
    }

    fun removeAccountSettingUserPin() {
        sharedPrefs.edit().remove(PREFERENCE_KEY_USER_PIN).apply()
    }

    fun removeAccountSettingFirebaseToken() {
        sharedPrefs.edit().remove(PREFERENCE_KEY_FIREBASE_TOKEN).apply()
    }

    fun removeAccountSettingAccountToken() {
        sharedPrefs.edit().remove(PREFERENCE_KEY_ACCOUNT_TOKEN).apply()
    }

    fun removeAccountSettingUserToken() {
        sharedPrefs.edit().remove(PREFERENCE_KEY_USER_TOKEN).apply()
    }

    fun removeAccountSettingUserFirstName() {
        sharedPrefs.edit().remove(PREFERENCE_KEY_USER_FIRST_NAME).apply()
    }

    fun removeAccountSettingUserLastName() {
        sharedPrefs.edit().remove(PREFERENCE_KEY_USER_LAST_NAME).apply()
    }

    fun removeAccountSettingAccountPassword() {
        sharedPrefs.edit().remove(PREFERENCE_KEY_ACCOUNT_PASSWORD).apply()
    }

    fun removeAccountSettingApiPassword() {
        sharedPrefs.edit().remove(PREFERENCE_KEY_API_PASSWORD).apply()
    }

    fun removeAccountSettingAccountPin() {
        sharedPrefs.edit().remove(PREFERENCE_KEY_ACCOUNT_PIN).apply()
    }

    fun removeAccountSettingUserIsOwner() {
        sharedPrefs.edit().remove(PREFERENCE_KEY_USER_IS_OWNER).apply()
    }

    /**
     * Reads only the long-typed key, default 10000; setAccountSettingJSON files a whole number
     * that fits Int under the int key, so a JSON value of 5000 goes to
     * PREFERENCES_ACCOUNT_SETTINGS_KEY_int_update_time_info_for_pos, and this getter still returns
     * 10000 unless the setter or a Long value wrote the long key.
     */
    fun getAccountSettingPosUpdateTime(): Long = getLong("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Long::class.java.simpleName}_update_time_info_for_pos", 10000L)
    fun setAccountSettingPosUpdateTime(value: Long) = setLong("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Long::class.java.simpleName}_update_time_info_for_pos", value)

    /**
     * Flags of this kind read the boolean-typed key, so a JSON string such as "true" is stored
     * under the String key and the getter still returns its default.
     */
    fun getAccountSettingAutomationEnabled(): Boolean = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_automation", false)
    fun setAccountSettingAutomationEnabled(value: Boolean) = setBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_automation", value)
    fun getAccountSettingRoutingAlgorithmIsAutomated(): Boolean = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_routing_algorithm_is_automated", false)
    fun setAccountSettingRoutingAlgorithmIsAutomated(value: Boolean) = setBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_routing_algorithm_is_automated", value)
    /**
     * Both routing algorithm flags default to false and have matching setters writing the same
     * boolean keys.
     */
    fun getAccountSettingHasRoutingAlgorithm(): Boolean = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_has_routing_algorithm", false)
    fun setAccountSettingHasRoutingAlgorithm(value: Boolean) = setBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_has_routing_algorithm", value)
    fun getAccountSettingHasAutomatedRoutingAlgorithm(): Boolean = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_has_automated_routing_algorithm", false)
    fun setAccountSettingHasAutomatedRoutingAlgorithm(value: Boolean) = setBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_has_automated_routing_algorithm", value)

    /**
     * Symbol and code are separate String keys, _currency and _currency_code; each returns null
     * until set.
     */
    fun getAccountSettingCurrencySymbol(): String? = getString("$PREFERENCES_ACCOUNT_SETTINGS_KEY${String::class.java.simpleName}_currency", null)
    fun setAccountSettingCurrencySymbol(value: String?) = setString("$PREFERENCES_ACCOUNT_SETTINGS_KEY${String::class.java.simpleName}_currency", value)

    fun getAccountSettingCurrencyCode(): String? = getString("$PREFERENCES_ACCOUNT_SETTINGS_KEY${String::class.java.simpleName}_currency_code", null)
    fun setAccountSettingCurrencyCode(value: String?) = setString("$PREFERENCES_ACCOUNT_SETTINGS_KEY${String::class.java.simpleName}_currency_code", value)

    /**
     * The raw placement text stays private; callers only get it as mapped by
     * getCurrencyPlacementType, which receives null when nothing is stored.
     */
    private fun getAccountSettingCurrencyPlacement() = getString("$PREFERENCES_ACCOUNT_SETTINGS_KEY${String::class.java.simpleName}_currency_placement", null)
    private fun setAccountSettingCurrencyPlacement(value: String) = setString("$PREFERENCES_ACCOUNT_SETTINGS_KEY${String::class.java.simpleName}_currency_placement", value)
    fun getAccountSettingCurrencyPlacementType() = getCurrencyPlacementType(getAccountSettingCurrencyPlacement())

    fun getAccountSettingPrimaryCountryCode(): String? = getString("$PREFERENCES_ACCOUNT_SETTINGS_KEY${String::class.java.simpleName}_country_code", null)
    fun setAccountSettingPrimaryCountryCode(value: String?) = setString("$PREFERENCES_ACCOUNT_SETTINGS_KEY${String::class.java.simpleName}_country_code", value)
    /**
     * True when CommonStringUtils.isEmpty does not flag the stored primary country code.
     */
    fun hasAccountSettingPrimaryCountryCode(): Boolean = !CommonStringUtils.isEmpty(getAccountSettingPrimaryCountryCode())

    /**
     * Setter and getter share the _has_disabled_delivery_fee_entering key; the getter defaults to
     * false.
     */
    fun setHasDisabledDeliveryFee(value: Boolean) = setBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_has_disabled_delivery_fee_entering", value)
    fun hasDisabledDeliveryFee(): Boolean = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_has_disabled_delivery_fee_entering", false)
    /**
     * Writes the key that hasEnabledOrderCancellation reads; that getter defaults to true, so
     * removing the key brings back true rather than false.
     */
    fun setHasEnabledOrderCancellation(value: Boolean) = setBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_has_enabled_order_cancellation_by_dispatcher", value)

    /**
     * These aliases return the same values as the matching tab getters below.
     */
    fun canShowDeliveryOrders() = canShowDeliveryOrdersTab()
    fun canShowCollectionOrders() = canShowCollectionOrdersTab()
    fun canShowStoreOrders() = canShowStoreOrdersTab()

    /**
     * The three tab flags default to true, so each returns true unless a settings object stores
     * false under its boolean key.
     */
    fun canShowDeliveryOrdersTab() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_show_delivery_orders_tab", true)
    fun canShowCollectionOrdersTab() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_show_collection_orders_tab", true)
    fun canShowStoreOrdersTab() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_show_store_orders_tab", true)

    /**
     * Default-true group with no setter here; inside this object only setAccountSettingJSON writes
     * these keys, so each returns true until a settings object stores false.
     */
    fun canSortOrderedItemsAlphabetically() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_sort_ordered_items_alphabetically", true)
    fun canShowCustomerNameBelowOrderInGrid() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_show_customer_name_below_order_in_grid", true)
    fun printDiscountOnTickets() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_print_discount_on_tickets", true)
    fun hasEnabledOrderCancellation() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_has_enabled_order_cancellation_by_dispatcher", true)
    fun hasEnabledReceiptPrintingInKds() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_has_receipt_printing_in_kds_enabled", true)
    fun hasKdsSettingsSynchronized() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_has_kds_settings_synchronized", true)

    /**
     * Finishing from kds defaults to false for the general flag and for delivery and store orders,
     * while collection orders default to true.
     */
    fun canFinishOrdersFromKds() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_can_finish_orders_from_kds", false)
    fun canFinishDeliveryOrdersFromKds() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_can_finish_delivery_orders_from_kds", false)
    fun canFinishCollectionOrdersFromKds() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_can_finish_collection_orders_from_kds", true)
    fun canFinishStoreOrdersFromKds() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_can_finish_store_orders_from_kds", false)
    fun canDelayCourierFromKds() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_can_delay_courier_from_kds", false)

    /**
     * Time slot flags default to false, except hasTimeSlotsWithOrderUntil, which defaults to true.
     */
    fun canDisplayTimeSlots() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_has_time_slots", false)
    fun hasTimeSlotsAutoAssign() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_has_time_slots_autoassign", false)
    fun hasTimeSlotsAutoReject() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_has_time_slots_autoreject", false)
    fun hasTimeSlotsWithOrderUntil() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_has_time_slots_with_order_until", true)
    fun canShiftTheTimeForKDS() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_can_shift_time_for_kds", false)
    fun preferNavigationForAddressForDriver() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_prefer_navigation_for_address_for_driver", false)
    fun canDisplayNavigationOptionsForDriver() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_can_display_navigation_options_for_driver", false)

    /**
     * Both delivery-start restrictions and the hbr interval flag default to false when no setting
     * is stored.
     */
    fun canDisableStartDeliveryForNotPreparedOrders() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_can_disable_start_delivery_for_not_prepared_orders", false)
    fun canDisableStartDeliveryForNotPickedUpOrders() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_can_disable_start_delivery_for_not_picked_up_orders", false)
    fun useHbrTimeSlotIntervalInKds() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_use_hbr_time_slot_interval_in_kds", false)

    fun canAcceptOrdersFromKds() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_can_accept_orders_from_kds", false)

    /**
     * The verification flags mix defaults: face detection and gps locating default to true, voice
     * detection and face rotation to false, and pin clock-in to false.
     */
    fun canClockWithoutPhoto() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_can_clock_without_photo", false)
    fun hrEnabledFaceDetectionVerification() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_hr_enabled_face_detection_verification", true)
    fun hrEnabledVoiceDetectionVerification() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_hr_enabled_voice_detection_verification", false)
    fun hrEnabledFaceRotationVerification() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_hr_enabled_face_rotation_verification", false)
    fun hrEnabledGpsLocatingVerification() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_hr_enabled_gps_locating_verification", true)
    /**
     * Returned as text, not a number, with default "100"; because it reads the String key, a JSON
     * number sent for this setting is filed under the int key and the default comes back instead.
     */
    fun hrGpsLocatingVerificationRadiusInMetres() = getString("$PREFERENCES_ACCOUNT_SETTINGS_KEY${String::class.java.simpleName}_hr_gps_locating_verification_radius_in_metres", "100")
    fun hrEnabledPhotoUpload() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_hr_enabled_photo_upload", false)
    /**
     * Local photo storing defaults to true, while photo upload defaults to false.
     */
    fun hrEnabledPhotoLocalStoring() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_hr_enabled_photo_local_storing", true)

    fun hrEnabledPinClockinVerification() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_hr_enabled_pin_clockin_verification", false)

    /**
     * Help guide links are read from String keys, return null when not stored and have no setters
     * here.
     */
    fun helpGuideLinkForMobileDriver(): String? = getString("$PREFERENCES_ACCOUNT_SETTINGS_KEY${String::class.java.simpleName}_help_guide_link_for_mobile_driver", null)
    fun helpGuideLinkForMobilePos(): String? = getString("$PREFERENCES_ACCOUNT_SETTINGS_KEY${String::class.java.simpleName}_help_guide_link_for_mobile_pos", null)
    fun helpGuideLinkForMobileKds(): String? = getString("$PREFERENCES_ACCOUNT_SETTINGS_KEY${String::class.java.simpleName}_help_guide_link_for_mobile_kds", null)
    fun helpGuideLinkForMobileHr(): String? = getString("$PREFERENCES_ACCOUNT_SETTINGS_KEY${String::class.java.simpleName}_help_guide_link_for_mobile_hr", null)
    fun helpGuideLinkForMobileCallerId(): String? = getString("$PREFERENCES_ACCOUNT_SETTINGS_KEY${String::class.java.simpleName}_help_guide_link_for_mobile_caller_id", null)
    fun helpGuideLinkForMobileBoxTracker(): String? = getString("$PREFERENCES_ACCOUNT_SETTINGS_KEY${String::class.java.simpleName}_help_guide_link_for_mobile_boxtracker", null)
    fun helpGuideLinkForMobileInventoryManagement(): String? = getString("$PREFERENCES_ACCOUNT_SETTINGS_KEY${String::class.java.simpleName}_help_guide_link_for_mobile_inventory_management", null)
    fun helpGuideLinkForMobileLauncher(): String? = getString("$PREFERENCES_ACCOUNT_SETTINGS_KEY${String::class.java.simpleName}_help_guide_link_for_mobile_launcher", null)
    fun helpGuideLinkForMobileCustomerDisplaySystem(): String? = getString("$PREFERENCES_ACCOUNT_SETTINGS_KEY${String::class.java.simpleName}_help_guide_link_for_mobile_cds", null)
    fun helpGuideLinkForMobileKiosk(): String? = getString("$PREFERENCES_ACCOUNT_SETTINGS_KEY${String::class.java.simpleName}_help_guide_link_for_mobile_kiosk", null)

    /**
     * Stored only when the settings JSON gives a string; a nested object under this name is
     * skipped by setAccountSettingJSON.
     */
    fun getOutOfStockConfirmation(): String? = getString("$PREFERENCES_ACCOUNT_SETTINGS_KEY${String::class.java.simpleName}_out_of_stock_confirmation", null)
    /**
     * Defaults to true, unlike the verification and scanning flags after it, which default to
     * false.
     */
    fun hasChatBetweenCourierAndCustomer() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_has_chat_between_courier_and_customer", true)
    fun hasOrderCodeVerification() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_order_code_verification", false)
    fun hasOrderImageVerification() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_order_image_verification", false)
    fun hasScanningOnDeliveryStart() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_has_scanning_on_delivery_start", false)
    fun hasScanningOnDeliveryComplete() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_has_scanning_on_delivery_complete", false)

    fun hasManuallyBarcodeInputEnabledForScanningInDriver() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_has_manually_barcode_enabled_for_scanning_in_driver", false)
    fun hasVisibleBarcodeForScanningInDriver() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_has_visible_barcode_for_scanning_in_driver", false)
    fun hasQaScanning() = getBoolean("${PREFERENCES_ACCOUNT_SETTINGS_KEY}${Boolean::class.java.simpleName}_has_qa_scanning", false)
    
    /**
     * Each hiding flag defaults to false, so it returns false unless a settings object stores
     * true.
     */
    fun hasHiddenPartnerSystemIdFromDriver() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_has_hidden_partner_system_id_from_driver", false)
    fun hasHiddenCustomerEmailFromDriver() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_has_hidden_customer_email_from_driver", false)
    fun hasHiddenCustomerNameFromDriver() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_has_hidden_customer_name_from_driver", false)
    fun hasHiddenCustomerPhoneNumberFromDriver() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_has_hidden_customer_phone_number_from_driver", false)

    fun canSwitchSliderForButtonInDriver() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_can_switch_slider_for_button_in_driver", false)
    /**
     * One review flag per app, each reading its own boolean key and defaulting to false.
     */
    fun canRequestForReviewForMobileDriver() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_can_request_for_review_for_mobile_driver", false)
    fun canRequestForReviewForMobilePos() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_can_request_for_review_for_mobile_pos", false)
    fun canRequestForReviewForMobileKds() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_can_request_for_review_for_mobile_kds", false)
    fun canRequestForReviewForMobileHr() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_can_request_for_review_for_mobile_hr", false)
    fun canRequestForReviewForMobileCallerId() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_can_request_for_review_for_mobile_caller_id", false)
    fun canRequestForReviewForMobileBoxtracker() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_can_request_for_review_for_mobile_boxtracker", false)
    fun canRequestForReviewForMobileInventoryManagement() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_can_request_for_review_for_mobile_inventory_management", false)
    fun canRequestForReviewForMobileLauncher() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_can_request_for_review_for_mobile_launcher", false)
    fun canRequestForReviewForMobileCustomerDisplaySystem() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_can_request_for_review_for_mobile_customer_display_system", false)
    fun canRequestForReviewForMobileKiosk() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_can_request_for_review_for_mobile_kiosk", false)

    fun canLogoutDriverAfterInactivity() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_can_logout_driver_after_inactivity", false)
    /**
     * Both intervals come back as text with defaults "60" and "5", so callers parse them; a
     * numeric JSON value is filed under the int key, which these getters do not read.
     */
    fun logoutIntervalAfterInactivityForDriver() = getString("$PREFERENCES_ACCOUNT_SETTINGS_KEY${String::class.java.simpleName}_logout_interval_after_inactivity_for_driver", "60")
    fun logoutIntervalAfterNotifiedDriverAboutInactivity() = getString("$PREFERENCES_ACCOUNT_SETTINGS_KEY${String::class.java.simpleName}_logout_interval_after_notified_driver_about_inactivity", "5")

    /**
     * Returns null when no travel mode string is stored.
     */
    fun routingAlgorithmTravelMode() = getString("$PREFERENCES_ACCOUNT_SETTINGS_KEY${String::class.java.simpleName}_routing_algorithm_travel_mode", null)

    fun notifyDriverAboutInactivity() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_notify_driver_about_inactivity", false)

    /**
     * Vehicle selection after login defaults to true, during delivery start to false.
     */
    fun forceDriverSelectVehicleAfterLogin() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_force_driver_select_vehicle_after_login", true)
    fun forceDriverSelectVehicleDuringStartingDelivery() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_force_driver_select_vehicle_during_starting_delivery", false)

    fun canDisplayOrderItemsForDriver() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_can_display_order_items_for_driver", true)

    /**
     * Calling, skipping and cancelling all default to true.
     */
    fun canDriverCallCustomer() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_can_driver_call_customer", true)
    fun canDriverSkipOrder() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_can_driver_skip_order", true)
    fun canDriverCancelOrder() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_can_driver_cancel_order", true)

    /**
     * All three driver section flags default to true.
     */
    fun canDisplayHistorySectionInDriver() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_can_display_history_section_in_driver", true)
    fun canDisplayTimelineSectionInDriver() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_can_display_timeline_section_in_driver", true)
    fun canDisplayTrackerSectionInDriver() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_can_display_tracker_section_in_driver", true)

    fun canUseOrderedItems() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_uses_ordered_items", false)

    fun hasEnabledGeofencingFunctionality() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_enable_geofencing", false)

    /**
     * Returns the stored radius text only if the String key exists and the text passes isValidInt,
     * parses with toIntOrNull and is above zero; "250" returns "250", while "0", "-5" or "abc"
     * return null.
     */
    fun getGeofencingRadiusInMetres(): String? {
        // The presence check returns null early for an absent key; a radius sent as a JSON number
        // sits under the int key, so that case also returns null.
        return if (hasAccountSettingsStringKey("geofencing_radius_in_meters")) {
            val radius = getString("$PREFERENCES_ACCOUNT_SETTINGS_KEY${String::class.java.simpleName}_geofencing_radius_in_meters", null)
            // toIntOrNull guards the later toInt, which would throw on text that does not parse as
            // Int.
            if (radius != null
                && isValidInt(radius)
                && radius.toIntOrNull() != null
                && radius.toInt() > 0
            ) {
                radius
            } else {
                null
            }
        } else {
            null
        }
    }

    fun canDisplayPickupTimeForDriver() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_can_display_pickup_time_for_driver", true)

    /**
     * Getter and setter share one boolean key; the getter defaults to false.
     */
    fun getHasDpDeliveryJobTypeEnabled() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_has_dp_delivery_job_type_enabled", false)
    fun setHasDpDeliveryJobTypeEnabled(value: Boolean) = setBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_has_dp_delivery_job_type_enabled", value)


    fun getGeocodingProvider() = getString("$PREFERENCES_ACCOUNT_SETTINGS_KEY${String::class.java.simpleName}_geocoding_provider", null)
    /**
     * setAccountSettingJSON keeps a nested JSON object under smartform_credentials as its string
     * form, so this getter returns that text, or null when absent.
     */
    fun getSmartformCredentials() = getString("$PREFERENCES_ACCOUNT_SETTINGS_KEY${String::class.java.simpleName}_smartform_credentials", null)

    /**
     * Both sending methods default to "native" when no value is stored.
     */
    fun getDefaultSmsSendingMethod() = getString("$PREFERENCES_ACCOUNT_SETTINGS_KEY${String::class.java.simpleName}_default_sms_sending_method", "native")
    fun getDefaultEmailSendingMethod() = getString("$PREFERENCES_ACCOUNT_SETTINGS_KEY${String::class.java.simpleName}_default_email_sending_method", "native")

    fun hasPerZoneDeliveryFee() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_has_per_zone_delivery_fee", false)
    /**
     * Strategy strings return null when absent.
     */
    fun getDeliveryZoneLookupStrategy() = getString("$PREFERENCES_ACCOUNT_SETTINGS_KEY${String::class.java.simpleName}_delivery_zone_lookup_strategy", null)
    fun getDriverRewardStrategy() = getString("$PREFERENCES_ACCOUNT_SETTINGS_KEY${String::class.java.simpleName}_driver_reward_strategy", null)
    fun hasDeliveryPlatforms() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_has_delivery_platforms", false)
    fun hasYoutubeVideo() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_has_youtube_video", false)
    /**
     * Uses the braced template form, which builds the same key shape as the unbraced form used
     * elsewhere.
     */
    fun getYoutubeVideoId() = getString("${PREFERENCES_ACCOUNT_SETTINGS_KEY}${String::class.java.simpleName}_youtube_video_id", null)

    fun getOrderAgeVerification() = getString("$PREFERENCES_ACCOUNT_SETTINGS_KEY${String::class.java.simpleName}_order_age_verification", null)
    fun hasPausingEnabled() = getBoolean("${PREFERENCES_ACCOUNT_SETTINGS_KEY}${Boolean::class.java.simpleName}_has_pausing_enabled", false)
    
    fun hasMenu360Enabled() = getBoolean("${PREFERENCES_ACCOUNT_SETTINGS_KEY}${Boolean::class.java.simpleName}_has_menu360_enabled", false)

    fun enableBatchOrdersInKds() = getBoolean("${PREFERENCES_ACCOUNT_SETTINGS_KEY}${Boolean::class.java.simpleName}_enable_batch_orders_in_kds", false)

    /**
     * Defaults to an empty string, unlike most String getters here, which default to null.
     */
    fun getBatchOrdersTimeInKds() = getString("$PREFERENCES_ACCOUNT_SETTINGS_KEY${String::class.java.simpleName}_batch_orders_time_in_kds", "")
    fun hasDisabledPriceEditing() = getBoolean("${PREFERENCES_ACCOUNT_SETTINGS_KEY}${Boolean::class.java.simpleName}_has_disabled_price_editing", false)

    fun hasChatNotificationCallbacksEnabled() = getBoolean("${PREFERENCES_ACCOUNT_SETTINGS_KEY}${Boolean::class.java.simpleName}_has_chat_notification_callbacks", false)

    /**
     * Getter-setter pairs from here on use boolean keys, so a value set through them is replaced
     * by the next setAccountSettingJSON if its object carries the same name, and is erased by it
     * otherwise.
     */
    fun isHrAppUkgEnabled() = getBoolean("${PREFERENCES_ACCOUNT_SETTINGS_KEY}${Boolean::class.java.simpleName}_hr_app_ukg_enabled", false)
    fun setHrAppUkgEnabled(value: Boolean) = setBoolean("${PREFERENCES_ACCOUNT_SETTINGS_KEY}${Boolean::class.java.simpleName}_hr_app_ukg_enabled", value)

    fun isLastYardEnabled() = getBoolean("${PREFERENCES_ACCOUNT_SETTINGS_KEY}${Boolean::class.java.simpleName}_last_yard_enabled", false)
    fun setLastYardEnabled(value: Boolean) = setBoolean("${PREFERENCES_ACCOUNT_SETTINGS_KEY}${Boolean::class.java.simpleName}_last_yard_enabled", value)

    /**
     * Defaults to true, unlike the neighbouring vds flags, which default to false.
     */
    fun getCanDisplaySourceDeliveryPlatformForDriver() = getBoolean("${PREFERENCES_ACCOUNT_SETTINGS_KEY}${Boolean::class.java.simpleName}_can_display_source_delivery_platform_for_driver", true)
    fun setCanDisplaySourceDeliveryPlatformForDriver(value: Boolean) = setBoolean("${PREFERENCES_ACCOUNT_SETTINGS_KEY}${Boolean::class.java.simpleName}_can_display_source_delivery_platform_for_driver", value)

    fun getCanDispatchOrdersFromVds() = getBoolean("${PREFERENCES_ACCOUNT_SETTINGS_KEY}${Boolean::class.java.simpleName}_can_dispatch_orders_from_vds", false)
    fun setCanDispatchOrdersFromVds(value: Boolean) = setBoolean("${PREFERENCES_ACCOUNT_SETTINGS_KEY}${Boolean::class.java.simpleName}_can_dispatch_orders_from_vds", value)

    fun getHasEnabledGranularPausingInVds() = getBoolean("${PREFERENCES_ACCOUNT_SETTINGS_KEY}${Boolean::class.java.simpleName}_has_enabled_granular_pausing_in_vds", false)
    fun setHasEnabledGranularPausingInVds(value: Boolean) = setBoolean("${PREFERENCES_ACCOUNT_SETTINGS_KEY}${Boolean::class.java.simpleName}_has_enabled_granular_pausing_in_vds", value)

    /**
     * Returns null when no centralized dispatch string is stored.
     */
    fun getCentralizedDispatchAccountType() = getString("$PREFERENCES_ACCOUNT_SETTINGS_KEY${String::class.java.simpleName}_centralized_dispatch", null)

    /**
     * Kept as text; a numeric JSON value for it is filed under the int key, and this returns null.
     */
    fun getPhoneApiMaxDaysBack() = getString("$PREFERENCES_ACCOUNT_SETTINGS_KEY${String::class.java.simpleName}_phone_api_max_days_back", null)

    fun getHasNutritionalInfoEnabled() = getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_has_nutritional_info_enabled", false)

    /**
     * Shared by hasEnabledTeamSectionInDriver and existsPreferenceHasEnabledTeamSectionInDriver so
     * both look at the same key.
     */
    private fun getPreferenceKeyHasEnabledTeamSectionInDriver() = "$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_has_enabled_team_section_in_driver"

    /**
     * String key in the settings family; removeAccountSettingPrefs, and so any later
     * setAccountSettingJSON call, clears a value set here.
     */
    fun getIntegrationStripeKey(): String? =
        getString("$PREFERENCES_ACCOUNT_SETTINGS_KEY${String::class.java.simpleName}_integration_stripe_key", null)
    fun setIntegrationStripeKey(value: String?) = setString("$PREFERENCES_ACCOUNT_SETTINGS_KEY${String::class.java.simpleName}_integration_stripe_key", value)



    /**
     * Defaults to true; existsPreferenceHasEnabledTeamSectionInDriver tells a stored true apart
     * from that default.
     */
    fun hasEnabledTeamSectionInDriver() = getBoolean(getPreferenceKeyHasEnabledTeamSectionInDriver(), true)
    fun existsPreferenceHasEnabledTeamSectionInDriver() = CommonPreferencesUtil.hasPreference(getPreferenceKeyHasEnabledTeamSectionInDriver())
    /**
     * Passes the key through to CommonPreferencesUtil as given; no prefix or type segment is
     * added.
     */
    fun hasPreference(key: String?) = CommonPreferencesUtil.hasPreference(key)

    /**
     * getAppSettings(3) reads PREFERENCES_ACCOUNT_SETTINGS_KEY_String_kds_settings; any other app
     * code gives a null key, and the read happens only when CommonStringUtils.isEmpty does not
     * flag the key.
     */
    fun getAppSettings(app: Int): String? {
        val key = getAppSettingsKey(app)

        return if(!CommonStringUtils.isEmpty(key)){
            // The value must have arrived as a JSON string, because setAccountSettingJSON drops
            // nested objects other than smartform_credentials.
            getString("$PREFERENCES_ACCOUNT_SETTINGS_KEY${String::class.java.simpleName}_$key", null)
        }else {
            null
        }
    }

    /**
     * Removes the same key getAppSettings reads, with its own editor and apply; nothing is removed
     * for app codes without a key.
     */
    fun removeAppSettings(app: Int) {
        val key = getAppSettingsKey(app)

        if (!CommonStringUtils.isEmpty(key)) {
            sharedPrefs.edit().remove("$PREFERENCES_ACCOUNT_SETTINGS_KEY${String::class.java.simpleName}_$key").apply()
        }
    }

    /**
     * Adding a branch here makes both getAppSettings and removeAppSettings handle that app, since
     * both derive their key from this method.
     */
    private fun getAppSettingsKey(app: Int): String? {
        return if(app == APP_KDS){
            "kds_settings"
        }else {
            null
        }
    }

    /**
     * Generic readers build the same key as setAccountSettingJSON;
     * getAccountSettingBooleanValue("x", false) reads PREFERENCES_ACCOUNT_SETTINGS_KEY_boolean_x,
     * and the type chosen must match how the JSON value arrived, or the default comes back.
     */
    fun getAccountSettingBooleanValue(key: String, defaultValue: Boolean): Boolean {
        return getBoolean("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_$key", defaultValue)
    }

    fun getAccountSettingStringValue(key: String, defaultValue: String?): String? {
        return getString("$PREFERENCES_ACCOUNT_SETTINGS_KEY${String::class.java.simpleName}_$key", defaultValue)
    }

    /**
     * Long and Int values go to different keys, so a JSON 7 is found by getAccountSettingIntValue
     * while getAccountSettingLongValue returns its default.
     */
    fun getAccountSettingLongValue(key: String, defaultValue: Long): Long {
        return getLong("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Long::class.java.simpleName}_$key", defaultValue)
    }

    fun getAccountSettingIntValue(key: String, defaultValue: Int): Int {
        return getInt("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Int::class.java.simpleName}_$key", defaultValue)
    }

    /**
     * The Float reader is where JSON decimals end up, since setAccountSettingJSON narrows Double
     * values to Float.
     */
    fun getAccountSettingFloatValue(key: String, defaultValue: Float): Float {
        return getFloat("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Float::class.java.simpleName}_$key", defaultValue)
    }

    /**
     * The has*Key checks test raw presence of the typed key, which tells a stored value apart from
     * a getter default; the type must match the one the writer chose.
     */
    fun hasAccountSettingsLongKey(key: String): Boolean {
        return sharedPrefs.contains("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Long::class.java.simpleName}_$key")
    }

    fun hasAccountSettingsBooleanKey(key: String): Boolean {
        return sharedPrefs.contains("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_$key")
    }

    fun hasAccountSettingsIntKey(key: String): Boolean {
        return sharedPrefs.contains("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Int::class.java.simpleName}_$key")
    }

    fun hasAccountSettingsStringKey(key: String): Boolean {
        return sharedPrefs.contains("$PREFERENCES_ACCOUNT_SETTINGS_KEY${String::class.java.simpleName}_$key")
    }

    fun hasAccountSettingsFloatKey(key: String): Boolean {
        return sharedPrefs.contains("$PREFERENCES_ACCOUNT_SETTINGS_KEY${Float::class.java.simpleName}_$key")
    }

    /**
     * Replaces all server-driven settings with those in jsonObject while root-keyed values stay.
     */
    fun setAccountSettingJSON(jsonObject: JSONObject) {
        // Wiping first drops keys absent from the new object and old copies of a key whose JSON
        // type changed, since each type has its own key; this removal is applied in its own batch
        // before the new puts.
        removeAccountSettingPrefs()
        val jsonKeys = jsonObject.keys()
        val editor = sharedPrefs.edit()
        while (jsonKeys.hasNext()) {
            val key = jsonKeys.next()
            // opt returns the raw value; JSONObject.NULL, JSONArray and any other type without a
            // branch fall through the when and nothing is stored for that name.
            val value = jsonObject.opt(key)
            // The type segment written in each branch must equal the one the matching getter
            // reads, or that getter keeps returning its default.
            when (value) {
                is Float -> {
                    editor.putFloat(
                        "$PREFERENCES_ACCOUNT_SETTINGS_KEY${Float::class.java.simpleName}_$key",
                        CommonObjectUtils.convertObjectToFloat(value)
                    )
                }
                is Double -> {
                    // org.json parses decimals as Double; they are narrowed and filed under the
                    // float key, so 2.5 becomes 2.5f at PREFERENCES_ACCOUNT_SETTINGS_KEY_float_
                    // plus the name, with precision lost for values Float cannot hold exactly.
                    editor.putFloat(
                        "$PREFERENCES_ACCOUNT_SETTINGS_KEY${Float::class.java.simpleName}_$key",
                        value.toFloat()
                    )
                }
                is Long -> {
                    // Reached for whole numbers outside Int range, such as 3000000000, which
                    // org.json parses as Long.
                    editor.putLong(
                        "$PREFERENCES_ACCOUNT_SETTINGS_KEY${Long::class.java.simpleName}_$key",
                        CommonObjectUtils.convertObjectToLong(value)
                    )
                }
                is Int -> {
                    // Whole numbers that fit Int land under the int key, not the long one, which
                    // is why long-typed getters miss them.
                    editor.putInt(
                        "$PREFERENCES_ACCOUNT_SETTINGS_KEY${Int::class.java.simpleName}_$key",
                        CommonObjectUtils.convertObjectToInt(value)
                    )
                }
                is String -> {
                    editor.putString(
                        "$PREFERENCES_ACCOUNT_SETTINGS_KEY${String::class.java.simpleName}_$key",
                        CommonObjectUtils.convertObjectToString(value)
                    )
                }
                is Boolean -> {
                    // JSON true and false go to the boolean key that the flag getters read.
                    editor.putBoolean(
                        "$PREFERENCES_ACCOUNT_SETTINGS_KEY${Boolean::class.java.simpleName}_$key",
                        CommonObjectUtils.convertObjectToBoolean(value)
                    )
                }
                is JSONObject -> {
                    // Only this nested object is kept, stored as its string form
                    if (key == "smartform_credentials") {
                        // getSmartformCredentials reads this String key back; other nested
                        // objects, including one under kds_settings, are skipped.
                        editor.putString(
                            "$PREFERENCES_ACCOUNT_SETTINGS_KEY${String::class.java.simpleName}_$key",
                            CommonObjectUtils.convertObjectToString(value)
                        )
                    }
                }
            }
        }
        // All puts go out in one apply, so readers see the whole new set together, after the
        // earlier removal batch.
        editor.apply()
    }
}
