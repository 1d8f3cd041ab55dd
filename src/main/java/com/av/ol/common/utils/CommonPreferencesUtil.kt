/*
 * Keeps app settings in one shared SharedPreferences instance, normally the AES-encrypted one
 * built by initialize(context, fileName), and exposes typed getters and setters over fixed key
 * strings. initialize must run before any other call, since every accessor reads the lateinit
 * sharedPrefs field. Feature methods go through the generic getX/setX helpers: getters swallow
 * every exception and fall back to their default, and setters write asynchronously with apply().
 * List-valued settings are stored as JSON array strings and parsed back with invalid content
 * filtered out. A key that has been migrated or cleared is removed rather than stored empty, so
 * readers see their defaults.
 */
package com.av.ol.common.utils

import android.content.Context
import android.content.SharedPreferences

import androidx.collection.ArraySet
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

import org.json.JSONArray
import org.json.JSONException

@Suppress("MemberVisibilityCanBePrivate", "unused", "NOTHING_TO_INLINE")
object CommonPreferencesUtil {

    /**
     * Assigned only by the first successful initialize call. Before that, getters return their
     * defaults because they catch the uninitialized-property exception, while setters,
     * hasPreference and deleteAllSharedPreferencesKeys throw it.
     */
    lateinit var sharedPrefs : SharedPreferences
    /**
     * Guards against replacing sharedPrefs once it has been set. deleteSharedPreferencesFile
     * leaves it true.
     */
    var isInitialized = false

    fun initialize(context : Context, fileName : String) {
        // Creates the AES-256-GCM master key in the Android Keystore on first use and returns its
        // alias on later calls, so the same key decrypts the file across launches.
        val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
        // Key names use AES256-SIV, which is deterministic, so the same name always maps to the
        // same stored entry and lookups by name work. Values use AES256-GCM. The encrypted
        // instance is built on every call, but only the first one reaches sharedPrefs.
        val preferences = EncryptedSharedPreferences.create(
            fileName,
            masterKeyAlias,
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
        initialize(preferences)
    }

    fun initialize(prefs : SharedPreferences) {
        try {
            // A second call with different preferences is ignored, so the first instance stays in
            // use for the life of the process.
            if (!isInitialized) {
                sharedPrefs = prefs
                isInitialized = true
            }
        } catch (ex : Exception) {
            ex.printStackTrace()
        }
    }

    fun deleteSharedPreferencesFile(context : Context, fileName : String) : Boolean {
        // Deletes the file on disk only. sharedPrefs and isInitialized keep pointing at the old
        // instance.
        return context.deleteSharedPreferences(fileName)
    }

    fun getAppTextSize() : Int {
        // Migrates the deprecated text size preference to the new key
        if (hasPreference("PREFERENCES_APP_TEXT_SIZE")) {
            val value = getInt("PREFERENCES_APP_TEXT_SIZE", 1)
            setInt("PREFERENCES_APPLICATION_TEXT_SIZE", CommonTextSizeUtils.convertDeprecatedTextSizePrefs(value))
            sharedPrefs.edit().remove("PREFERENCES_APP_TEXT_SIZE").apply()
        }
        // Returns 100 when neither the legacy key nor the new key was ever stored.
        return getInt("PREFERENCES_APPLICATION_TEXT_SIZE", 100)
    }

    fun setAppTextSize(type : Int) {
        setInt("PREFERENCES_APPLICATION_TEXT_SIZE", type)
    }

    fun setLastCheckVersion(lastCheck : Long) {
        setLong("PREFERENCES_LAST_CHECK_NEW_VERSION", lastCheck)
    }

    fun getLastCheckNewVersion() : Long {
        return getLong("PREFERENCES_LAST_CHECK_NEW_VERSION", 0)
    }

    fun setCheckAppVersionResult(result : String?) {
        setString("PREFERENCES_CHECK_APP_NEW_VERSION_RESULT", result)
    }

    fun getCheckAppVersionResult() : String? {
        return getString("PREFERENCES_CHECK_APP_NEW_VERSION_RESULT", null)
    }

    fun disableDisplayDialogNewVersion(versionCode : Long) {
        // The key embeds the version code, so each version has its own flag. For example, 42 gives
        // "PREFERENCES_DISPLAY_DIALOG_NEW_VERSION_42", and disabling 42 does not affect 43.
        setBoolean("PREFERENCES_DISPLAY_DIALOG_NEW_VERSION_" + versionCode, false)
    }

    /**
     * Returns false for -1 or on any read error. Returns true for a version whose flag was never
     * written, and false once disableDisplayDialogNewVersion has run for that version.
     */
    fun canDisplayDialogNewVersion(versionCode : Long) : Boolean {
        var result = false
        if (versionCode != -1L) {
            try {
                result = getBoolean("PREFERENCES_DISPLAY_DIALOG_NEW_VERSION_" + versionCode, true)
            } catch (ex : Exception) { /* IGNORE */ }
        }
        return result
    }

    fun setPrefGmailAccountName(account : String?) {
        setString("PREFERENCES_REPORT_GMAIL_ACCOUNT_NAME", account)
    }

    fun getPrefGmailAccountName() : String? {
        return getString("PREFERENCES_REPORT_GMAIL_ACCOUNT_NAME", null)
    }

    fun setReportContactEmail(email : String?) {
        setString("PREFERENCES_REPORT_CONTACT_EMAIL", email)
    }

    fun getReportContactEmail() : String? {
        return getString("PREFERENCES_REPORT_CONTACT_EMAIL", null)
    }

    fun setFcmToken(fcmToken : String?) {
        setString("PREFERENCES_FCM_TOKEN", fcmToken)
    }

    fun getFcmToken() : String? {
        return getString("PREFERENCES_FCM_TOKEN", null)
    }

    fun setDeviceUUID(deviceUUID : String?) {
        setString("PREFERENCES_DEVICE_UUID", deviceUUID)
    }

    fun getDeviceUUID() : String? {
        return getString("PREFERENCES_DEVICE_UUID", null)
    }

    fun setFcmTokenCreationTime(value : Long) {
        setLong("PREFERENCES_FCM_TOKEN_CREATION_TIME", value)
    }

    fun getFcmTokenCreationTime() : Long {
        return getLong("PREFERENCES_FCM_TOKEN_CREATION_TIME", 0)
    }

    fun setKeepScreenOn(value : Boolean) {
        setBoolean("PREFERENCES_KEEP_SCREEN_ON", value)
    }

    fun hasKeepScreenOn() : Boolean {
        // Defaults to true, unlike the switch-app flags below, which default to false.
        return getBoolean("PREFERENCES_KEEP_SCREEN_ON", true)
    }

    fun setSwitchAppEnabled(value : Boolean) {
        setBoolean("PREFERENCES_SWITCH_APP_ENABLED", value)
    }

    fun hasSwitchAppEnabled() : Boolean {
        return getBoolean("PREFERENCES_SWITCH_APP_ENABLED", false)
    }

    fun setSwitchAppDisplayOnlyIcons(value : Boolean) {
        setBoolean("PREFERENCES_SWITCH_APP_DISPLAY_ONLY_ICONS", value)
    }

    fun hasSwitchAppDisplayOnlyIcons() : Boolean {
        return getBoolean("PREFERENCES_SWITCH_APP_DISPLAY_ONLY_ICONS", false)
    }

    fun setSwitchAppListOnlySingleApp(appId : Int) {
        // Replaces any stored list with a one-element array, for example 5 becomes "[5]".
        val appIdsList = JSONArray()
        appIdsList.put(appId)
        setSwitchAppList(appIdsList)
    }

    fun setSwitchAppList(jsonArray : JSONArray?) {
        // A null or empty array stores null, which removes the key, so getSwitchAppList then
        // returns null instead of an empty list.
        if (jsonArray != null && jsonArray.length() > 0)
            setString("PREFERENCES_SWITCH_APP_LIST", jsonArray.toString())
        else setString("PREFERENCES_SWITCH_APP_LIST", null)
    }

    fun hasSwitchAppList() : Boolean {
        // Parses and filters the whole stored list, so this returns true only if at least one
        // stored id passes the validity check, not merely if the key exists.
        return getSwitchAppList() != null
    }

    /**
     * Returns null when the key is absent, the JSON is malformed, or no entry is valid, and never
     * returns an empty list.
     */
    fun getSwitchAppList() : ArrayList<Int>? {
        val json = getString("PREFERENCES_SWITCH_APP_LIST", null)
        if (!CommonStringUtils.isEmpty(json)) {
            try {
                val appIds = JSONArray(json)
                val appIdNotValid = -1
                val result = ArrayList<Int>()
                var i = 0
                val il = appIds.length()
                while (i < il) {
                    // An entry that is not an integer yields -1 here and is kept only if
                    // CommonAnnotationUtils accepts that id. For example, [3,"x",7] is checked as
                    // 3, -1 and 7, in stored order.
                    val appId = appIds.optInt(i, appIdNotValid)
                    if (CommonAnnotationUtils.hasValidOrderlordAppById(appId)) {
                        result.add(appId)
                    }
                    i++
                }
                if (result.isNotEmpty()) {
                    return result
                }
            } catch (ex : JSONException) {
                ex.printStackTrace()
            }
        }
        return null
    }

    fun deleteBlockedSettingsList() {
        // An empty array takes the null branch of the JSONArray overload, so this removes the key
        // rather than storing "[]".
        setBlockedSettingsList(JSONArray())
    }

    fun setBlockedSettingsList(blockedSettingsIds : ArraySet<Int>?) {
        val blockedList = JSONArray()
        // Ids are written in the set's iteration order. A null or empty set ends in the same key
        // removal as deleteBlockedSettingsList.
        if (blockedSettingsIds != null && blockedSettingsIds.isNotEmpty()) {
           for (serverSettingId in blockedSettingsIds) {
               blockedList.put(serverSettingId)
           }
        }
        setBlockedSettingsList(blockedList)
    }

    fun setBlockedSettingsList(jsonArray : JSONArray?) {
        if (jsonArray != null && jsonArray.length() > 0)
            setString("PREFERENCES_SERVER_SETTINGS_LIST", jsonArray.toString())
        else setString("PREFERENCES_SERVER_SETTINGS_LIST", null)
    }

    fun hasBlockedSettingsList() : Boolean {
        return getBlockedSettings() != null
    }

    /**
     * Returns a set, so duplicate ids in the stored array collapse to one. Returns null for a
     * missing key, malformed JSON or an empty result.
     */
    fun getBlockedSettings() : ArraySet<Int>? {
        val json = getString("PREFERENCES_SERVER_SETTINGS_LIST", null)
        if (!CommonStringUtils.isEmpty(json)) {
            try {
                val blockedSettings = JSONArray(json)
                val settingIdNotValid = Int.MIN_VALUE
                val result = ArraySet<Int>()
                for (i in 0 until blockedSettings.length()) {
                    val settingId = blockedSettings.optInt(i, -1)
                    if (settingId != settingIdNotValid) {
                        result.add(settingId)
                    }
                }
                // Returning null instead of an empty set keeps hasBlockedSettingsList false for a
                // stored list with no usable entries.
                if (result.isNotEmpty()) {
                    return result
                }
            } catch (ex : JSONException) {
                ex.printStackTrace()
            }
        }
        return null
    }

    fun setPinnedSettingRows(value : String?) {
        setString("PREFERENCES_PINNED_SETTING_ROWS", value)
    }

    fun getPinnedSettingRows() : String? {
        return getString("PREFERENCES_PINNED_SETTING_ROWS", null)
    }

    fun getDateTimeFormatterPattern(formatterType : Int) : String? {
        val defaultValue = getDefaultDateTimeType(formatterType)
        val value = getString("PREFERENCES_DATE_TIME_FORMATTER_PATTERN_" + formatterType, defaultValue)
        // A stored empty string also falls back to the default. For example, type 3 with "" stored
        // returns "HH:mm:ss".
        return if (!CommonStringUtils.isEmpty(value)) value else defaultValue
    }

    fun setSecondaryCountryCodes(value : String?) {
        setString("PREFERENCES_SECONDARY_COUNTRY_CODES", value)
    }

    fun getSecondaryCountryCodes() : String? {
        return getString("PREFERENCES_SECONDARY_COUNTRY_CODES", null)
    }

    fun setNumberFormatterDecimalSeparator(value : Int) {
        setInt("PREFERENCES_NUMBER_FORMATTER_DECIMAL_SEPARATOR", value)
    }

    fun getNumberFormatterDecimalSeparator() : Int {
        return getInt("PREFERENCES_NUMBER_FORMATTER_DECIMAL_SEPARATOR", 2)
    }

    fun setNumberFormatterGroupingSeparator(value : Int) {
        setInt("PREFERENCES_NUMBER_FORMATTER_GROUPING_SEPARATOR", value)
    }

    fun getNumberFormatterGroupingSeparator() : Int {
        return getInt("PREFERENCES_NUMBER_FORMATTER_GROUPING_SEPARATOR", 0)
    }

    fun setNumberDecimalPrecision(value : Int) {
        setInt("PREFERENCES_NUMBER_DECIMAL_PRECISION", value)
    }

    fun getNumberDecimalPrecision() : Int {
        return getInt("PREFERENCES_NUMBER_DECIMAL_PRECISION", 2)
    }

    fun setNumberGroupingSize(value : Int) {
        setInt("PREFERENCES_NUMBER_GROUPING_SIZE", value)
    }

    fun getNumberGroupingSize() : Int {
        return getInt("PREFERENCES_NUMBER_GROUPING_SIZE", 3)
    }

    fun getNumberFormatterGroupingSeparatorAsChar() : Char {
        // Stores only an int code and leaves the mapping of that code to a character to
        // CommonAnnotationUtils.
        return CommonAnnotationUtils.getNumberSeparatorTypeForGroupingAsChar(getNumberFormatterGroupingSeparator())
    }

    fun getNumberFormatterDecimalSeparatorAsChar() : Char {
        return CommonAnnotationUtils.getNumberSeparatorTypeForDecimalAsChar(getNumberFormatterDecimalSeparator())
    }

    fun setCanBeSentInAppReview(value : Boolean) {
        setBoolean("PREFERENCES_IN_APP_REVIEW_CAN_BE_SENT", value)
    }

    fun canBeSentInAppReview() : Boolean {
        return getBoolean("PREFERENCES_IN_APP_REVIEW_CAN_BE_SENT", true)
    }

    fun setInAppReviewLastCheck(value: Long) {
        setLong("PREFERENCES_IN_APP_REVIEW_LAST_CHECK", value)
    }

    fun getInAppReviewLastCheck(): Long {
        // Returns -1 when nothing is stored, whereas the foreground and background timestamps
        // below return 0.
        return getLong("PREFERENCES_IN_APP_REVIEW_LAST_CHECK", -1L)
    }

    fun updateLastApplicationEnterBackgroundTimeAt() {
        setLastApplicationEnterBackgroundTimeAt(System.currentTimeMillis())
    }

    fun updateLastApplicationEnterForegroundTimeAt() {
        setLastApplicationEnterForegroundTimeAt(System.currentTimeMillis())
    }

    fun setLastApplicationEnterBackgroundTimeAt(value: Long) {
        setLong("PREFERENCES_LAST_APPLICATION_ENTER_BACKGROUND_TIME_AT", value)
    }

    fun getLastApplicationEnterBackgroundTimeAt(): Long {
        return getLong("PREFERENCES_LAST_APPLICATION_ENTER_BACKGROUND_TIME_AT", 0L)
    }

    fun setLastApplicationEnterForegroundTimeAt(value: Long) {
        setLong("PREFERENCES_LAST_APPLICATION_ENTER_FOREGROUND_TIME_AT", value)
    }

    fun getLastApplicationEnterForegroundTimeAt(): Long {
        return getLong("PREFERENCES_LAST_APPLICATION_ENTER_FOREGROUND_TIME_AT", 0L)
    }

    /**
     * Writes 0, the same value their getters return when unset, so after a reset the two
     * timestamps read as if never recorded.
     */
    fun resetLastApplicationEnterFgBgTimeAt() {
        setLastApplicationEnterForegroundTimeAt(0)
        setLastApplicationEnterBackgroundTimeAt(0)
    }

    fun getSecondaryCountryCodesAsHashSet() : HashSet<String> {
        val countryPhoneStr = getSecondaryCountryCodes()
        val result = HashSet<String>()
        if (!CommonStringUtils.isEmpty(countryPhoneStr)) {
            // The non-null assertion holds because the isEmpty check above guards it. Each
            // comma-separated piece is trimmed, and the HashSet drops repeats, so "49,49" yields a
            // single entry.
            val countryPhoneIds = countryPhoneStr!!.split(",")
            for (countryPhoneId in countryPhoneIds) {
                if (!CommonStringUtils.isEmpty(countryPhoneId)) {
                    val id = CommonStringUtils.trim(countryPhoneId)
                    if (id != null) {
                        result.add(id)
                    }
                }
            }
        }
        return result
    }

    /**
     * Covers types 0 to 5, and any other value, such as 9, falls back to the type 0 pattern.
     * Adding a type means extending this when, hasAnyDateTimeFormatterPattern and
     * appendGlobalPreferences together.
     */
    fun getDefaultDateTimeType(formatterType : Int) : String {
        val value : String
        when (formatterType) {
            0 -> value = "dd.MM.yyyy, HH:mm"
            1 -> value = "dd.MM.yyyy"
            2 -> value = "dd.MM"
            3 -> value = "HH:mm:ss"
            4 -> value = "HH:mm"
            5 -> value = "dd.MMM.yyyy @ HH:mm:ss"
            else -> value = "dd.MM.yyyy, HH:mm"
        }
        return value
    }

    fun setDateTimeFormatterPattern(formatterType : Int, dateTimeFormatter : String?) {
        setString("PREFERENCES_DATE_TIME_FORMATTER_PATTERN_" + formatterType, dateTimeFormatter)
    }

    fun hasAnyDateTimeFormatterPattern() : Boolean {
        // Checks only the six known types and stops at the first one found.
        return hasDateTimeFormatterPattern(0)
                || hasDateTimeFormatterPattern(1)
                || hasDateTimeFormatterPattern(2)
                || hasDateTimeFormatterPattern(3)
                || hasDateTimeFormatterPattern(4)
                || hasDateTimeFormatterPattern(5)
    }

    fun hasDateTimeFormatterPattern(formatterType : Int) : Boolean {
        // True for any stored value under the key, including an empty string that
        // getDateTimeFormatterPattern would replace with the default.
        return hasPreference("PREFERENCES_DATE_TIME_FORMATTER_PATTERN_" + formatterType)
    }

    fun appendGlobalPreferences(appPrefKeys : LinkedHashSet<String>?) : LinkedHashSet<String> {
        // A non-null argument is modified in place and returned, not copied. Keys already present
        // keep their original position in the LinkedHashSet.
        val result = appPrefKeys ?: LinkedHashSet<String>()

        // Lists only the newer text-size key. The legacy key, the version-check, token, device and
        // report keys, and the review and timestamp keys are not added.
        result.add("PREFERENCES_APPLICATION_TEXT_SIZE")
        result.add("PREFERENCES_KEEP_SCREEN_ON")
        result.add("PREFERENCES_PINNED_SETTING_ROWS")
        result.add("PREFERENCES_DATE_TIME_FORMATTER_PATTERN_0")
        result.add("PREFERENCES_DATE_TIME_FORMATTER_PATTERN_1")
        result.add("PREFERENCES_DATE_TIME_FORMATTER_PATTERN_2")
        result.add("PREFERENCES_DATE_TIME_FORMATTER_PATTERN_3")
        result.add("PREFERENCES_DATE_TIME_FORMATTER_PATTERN_4")
        result.add("PREFERENCES_DATE_TIME_FORMATTER_PATTERN_5")
        result.add("PREFERENCES_SWITCH_APP_ENABLED")
        result.add("PREFERENCES_SWITCH_APP_LIST")
        result.add("PREFERENCES_SWITCH_APP_DISPLAY_ONLY_ICONS")
        result.add("PREFERENCES_SECONDARY_COUNTRY_CODES")
        result.add("PREFERENCES_NUMBER_FORMATTER_DECIMAL_SEPARATOR")
        result.add("PREFERENCES_NUMBER_FORMATTER_GROUPING_SEPARATOR")
        result.add("PREFERENCES_NUMBER_DECIMAL_PRECISION")
        result.add("PREFERENCES_NUMBER_GROUPING_SIZE")

        return result
    }

    /**
     * Every getter catches all exceptions, including a ClassCastException when the key holds
     * another type and the error from an uninitialized sharedPrefs, and returns the default in
     * those cases.
     */
    fun getString(key : String?, defaultValue : String?) : String? {
        var value : String? = defaultValue
        try {
            value = sharedPrefs.getString(key, defaultValue)
        } catch (ex : Exception) { /* no need to handle */ }
        return value
    }

    fun getBoolean(key : String?, defaultValue : Boolean) : Boolean {
        var value = defaultValue
        try {
            value = sharedPrefs.getBoolean(key, defaultValue)
        } catch (ex : Exception) { /* no need to handle */ }
        return value
    }

    fun getLong(key : String?, defaultValue : Long) : Long {
        var value = defaultValue
        try {
            value = sharedPrefs.getLong(key, defaultValue)
        } catch (ex : Exception) { /* no need to handle */ }
        return value
    }

    fun getFloat(key : String?, defaultValue : Float) : Float {
        var value = defaultValue
        try {
            value = sharedPrefs.getFloat(key, defaultValue)
        } catch (ex : Exception) { /* no need to handle */ }
        return value
    }

    fun getInt(key : String?, defaultValue : Int) : Int {
        var value = defaultValue
        try {
            value = sharedPrefs.getInt(key, defaultValue)
        } catch (ex : Exception) { /* no need to handle */ }
        return value
    }

    /**
     * The plain setters all delegate to the apply() variants, so they return at once and give no
     * success result.
     */
    fun setString(key : String?, value : String?) {
        setStringAsync(key, value)
    }

    fun setBoolean(key : String?, value : Boolean) {
        setBooleanAsync(key, value)
    }

    fun setLong(key : String?, value : Long) {
        setLongAsync(key, value)
    }

    fun setFloat(key : String?, value : Float) {
        setFloatAsync(key, value)
    }

    fun setInt(key : String?, value : Int) {
        setIntAsync(key, value)
    }

    fun setStringAsync(key : String?, value : String?) {
        // apply() updates the in-memory map immediately and writes to disk in the background, so
        // later reads in the same process already see the value.
        sharedPrefs.edit().putString(key, value).apply()
    }

    fun setBooleanAsync(key : String?, value : Boolean) {
        sharedPrefs.edit().putBoolean(key, value).apply()
    }

    fun setLongAsync(key : String?, value : Long) {
        sharedPrefs.edit().putLong(key, value).apply()
    }

    fun setFloatAsync(key : String?, value : Float) {
        sharedPrefs.edit().putFloat(key, value).apply()
    }

    fun setIntAsync(key : String?, value : Int) {
        sharedPrefs.edit().putInt(key, value).apply()
    }

    fun setStringSync(key : String?, value : String?) {
        // commit() writes to disk before returning. Its boolean result is discarded, so a failed
        // write goes unreported.
        sharedPrefs.edit().putString(key, value).commit()
    }

    fun setBooleanSync(key : String?, value : Boolean) {
        sharedPrefs.edit().putBoolean(key, value).commit()
    }

    fun setLongSync(key : String?, value : Long) {
        sharedPrefs.edit().putLong(key, value).commit()
    }

    fun setFloatSync(key : String?, value : Float) {
        sharedPrefs.edit().putFloat(key, value).commit()
    }

    fun setIntSync(key : String?, value : Int) {
        sharedPrefs.edit().putInt(key, value).commit()
    }

    fun hasPreference(key : String?) : Boolean {
        // Not wrapped in try/catch, unlike the getters, so it throws if called before initialize.
        return sharedPrefs.contains(key)
    }

    fun deleteAllSharedPreferencesKeys() {
        // Uses commit(), so the file is cleared on disk before this returns. sharedPrefs and
        // isInitialized stay as they were, so the instance remains usable.
        sharedPrefs.edit().clear().commit()
    }
}
