/*
 * Wraps the shared preferences store behind typed accessors, so each setting is read and written
 * through CommonPreferencesUtil under a string key. Many keys are built by formatting a data type
 * or state number into a fixed prefix, and each getter must format the same key as its setter.
 * Getters return a default when the key is absent. resetOnStartup, restoreSettings and cleanLogin
 * combine the smaller reset helpers, while settingsToDelete and settingKeysToStore decide which
 * keys the bulk removals drop; cleanLogin removes keys first and then writes reset values back, so
 * its call order matters.
 */
package com.av.ol.inventorymanagement.utils

import com.av.ol.common.utils.CommonAccountsSettingsUtils
import com.av.ol.common.utils.CommonAnnotationUtils
import com.av.ol.common.utils.CommonPreferencesUtil

/**
 * A Kotlin object has one shared instance and holds no fields of its own here; all state lives in
 * the preferences store, so every getter reads the currently stored value on each access.
 */
object PreferencesUtil {

    //region Timestamps
    fun setLastUpdateTimestampForDataTypes(
        lastUpdate: Long = System.currentTimeMillis(),
        dataTypes: ArrayList<Int>
    ) {
        // Writes the same timestamp under each type's key in list order. An empty list writes
        // nothing, and a duplicate type rewrites the same key. The default lastUpdate is taken at
        // call time.
        dataTypes.forEach {
            setLastUpdateTimestampForDataType(lastUpdate, it)
        }
    }

    fun setLastUpdateTimestampForDataType(lastUpdate: Long, dataType: Int) {
        // Must match the key built in getLastUpdateTimestampForDataType; for example, data type 9
        // gives PREFERENCES_LAST_UPDATE_TIMESTAMP_9.
        val key = String.format("PREFERENCES_LAST_UPDATE_TIMESTAMP_%d", dataType)
        CommonPreferencesUtil.setLong(key, lastUpdate)
    }

    /**
     * Resets the last update timestamp (to -1) and the updating status of each data type.
     * */
    fun resetOnStartup() {
        // Only the types listed here are reset, so a type left out keeps its stored timestamp and
        // updating flag across this reset.
        val timestampKeysOfTypesToReset = arrayListOf(
            0,
            1,
            2,
            9,
            3,
            6,
            4,
            5,
            19,
            20,
            7,
            8,
            11,
            12,
            300,
            400,
        )
        // -1 is also the getter's default for a missing key, so a reset type reads the same as a
        // type that was never updated.
        setLastUpdateTimestampForDataTypes(-1, timestampKeysOfTypesToReset)


        // Any type left marked as updating by an earlier run reads false after this.
        setDataTypeUpdatingStatusForDataTypes(false, timestampKeysOfTypesToReset)
    }

    fun getLastUpdateTimestampForDataType(dataType: Int): Long {
        val key = String.format("PREFERENCES_LAST_UPDATE_TIMESTAMP_%d", dataType)

        // Returns -1 when no timestamp was ever stored or after resetOnStartup has run.
        return CommonPreferencesUtil.getLong(key, -1)
    }

    fun setDataTypeUpdatingStatusForDataTypes(
        updating: Boolean = false,
        dataTypes: ArrayList<Int>
    ) {
        // Same pattern as the timestamp loop: one write per listed type, and nothing for an empty
        // list.
        dataTypes.forEach {
            setDataTypeUpdatingStatusForDataType(updating, it)
        }
    }

    fun setDataTypeUpdatingStatusForDataType(updating: Boolean, dataType: Int) {
        // Must match the key read by getDataTypeUpdatingStatusForDataType.
        val key = String.format("PREFERENCES_DATA_TYPE_UPDATING_STATUS_%d", dataType)
        CommonPreferencesUtil.setBoolean(key, updating)
    }

    /**
     * That method returns value from preferences.
     * If the preference key is not in shared preferences yet (it is enough to return default value)
     * 1. not update process
     * 2. default value will be returned
     *
     * @param dataType - type of data of which one have to check status is updating
     * @return true if data is updating, otherwise false
     * */
    fun getDataTypeUpdatingStatusForDataType(dataType: Int): Boolean {
        val key = String.format("PREFERENCES_DATA_TYPE_UPDATING_STATUS_%d", dataType)
        return CommonPreferencesUtil.getBoolean(key, false)
    }
    //endregion

    //region Filters
    fun setExpandColumnsType(dataType: Int, expand: Boolean) {
        // Must match getExpandColumnsType's key, which reads true when nothing is stored unless
        // the caller passes another default.
        val key = String.format("PREFERENCES_EXPAND_COLUMNS_TYPE_%d", dataType)
        CommonPreferencesUtil.setBoolean(key, expand)
    }

    fun getExpandColumnsType(dataType: Int, defValue: Boolean = true): Boolean {
        val key = String.format("PREFERENCES_EXPAND_COLUMNS_TYPE_%d", dataType)
        return CommonPreferencesUtil.getBoolean(key, defValue)
    }

    fun setFilterType(dataType: Int, filter: Int) {
        val key = String.format("PREFERENCES_FILTER_TYPE_%d", dataType)
        CommonPreferencesUtil.setInt(key, filter)
    }

    fun getFilterType(dataType: Int): Int {
        val key = String.format("PREFERENCES_FILTER_TYPE_%d", dataType)
        // When nothing is stored, the fallback comes from AnnotationUtils for each type rather
        // than from a constant here. After resetFilterTypes has run, the value it stored is
        // returned instead.
        val defaultFilter = AnnotationUtils.getDefaultFilterForType(dataType)
        return CommonPreferencesUtil.getInt(key, defaultFilter)
    }

    fun setFilterExpandedState(stateType: Int, expandState: Boolean) {
        val key = String.format("PREFERENCES_FILTER_EXPANDED_STATE_%d", stateType)
        CommonPreferencesUtil.setBoolean(key, expandState)
    }

    fun getFilterExpandedState(stateType: Int, defaultState: Boolean = false): Boolean {
        val key = String.format("PREFERENCES_FILTER_EXPANDED_STATE_%d", stateType)
        return CommonPreferencesUtil.getBoolean(key, defaultState)
    }

    /**
     * Resets state types 1 to 4 only, the same four expanded-state keys that settingKeysToStore
     * lists.
     */
    fun resetFilterExpandedStates() {
        setFilterExpandedState(1, false)
        setFilterExpandedState(2, false)
        setFilterExpandedState(3, false)
        setFilterExpandedState(4, false)
    }
    //endregion

    //region IMS specific
    /**
     * That method resets filter values of each data type to its default value.
     * It is run by restoreSettings and cleanLogin.
     * */
    fun resetFilterTypes() {
        // Stores explicit values, so afterwards each of these eleven types has a stored filter and
        // getFilterType no longer uses the AnnotationUtils fallback for them. The same eleven
        // types appear in settingKeysToStore.
        setFilterType(1, 4)
        setFilterType(2, 1)
        setFilterType(3, 1)
        setFilterType(10, 33)
        setFilterType(4, 9)
        setFilterType(11, 9)
        setFilterType(5, 9)
        setFilterType(6, 9)
        setFilterType(7, 1)
        setFilterType(8, 43)
        setFilterType(9, 43)
    }
    //endregion



    var resetMixpanelData: Boolean
        get() = CommonPreferencesUtil.getBoolean("PREFERENCES_RESET_MIXPANEL_DATA", false)
        set(value) = CommonPreferencesUtil.setBoolean("PREFERENCES_RESET_MIXPANEL_DATA", value)


    /**
     * Returns null when no screen was stored. cleanLogin removes this key, and so does
     * restoreSettings through settingKeysToStore.
     */
    var lastAppStateScreen: String?
        get() = CommonPreferencesUtil.getString("PREFERENCES_LAST_APP_STATE_SCREEN", null)
        set(value) = CommonPreferencesUtil.setString("PREFERENCES_LAST_APP_STATE_SCREEN", value)

    //region USER
    val isLoggedUser: Boolean
        get() = (CommonAccountsSettingsUtils.hasUserEmail() && CommonAccountsSettingsUtils.hasUserToken())

    /**
     * Writes default filters and collapsed states first, then removes every key in
     * settingKeysToStore, which includes those filter and expanded-state keys. After the removal,
     * getFilterType and getFilterExpandedState therefore return their fallbacks for those types,
     * not the values just written.
     */
    fun restoreSettings() {
        PreferencesUtil.resetFilterTypes()
        PreferencesUtil.resetFilterExpandedStates()


        //Clear selected global setting preferences
        CommonPreferencesUtil.sharedPrefs.edit().apply {
            for (key in settingKeysToStore) {
                remove(key)
            }
            // commit writes synchronously and returns a success flag, which is ignored here.
            commit()
        }
    }

    fun cleanLogin() {
        // Clears stored account data through CommonAccountsSettingsUtils, the same helper that
        // isLoggedUser reads the email and token from.
        CommonAccountsSettingsUtils.removeAccountSettingPrefs();
        CommonAccountsSettingsUtils.removeAccountSettingAccountName();
        CommonAccountsSettingsUtils.removeAccountSettingAccountPassword();
        CommonAccountsSettingsUtils.removeAccountSettingAccountPin();
        CommonAccountsSettingsUtils.removeAccountSettingAccountToken();
        CommonAccountsSettingsUtils.removeAccountSettingUserToken();

        // Order matters: settingsToDelete is removed first, then resetOnStartup writes the
        // timestamp and updating keys again, and the two filter resets write their stored values
        // back.
        PreferencesUtil.removeAllPreferences()
        PreferencesUtil.resetOnStartup()
        PreferencesUtil.resetFilterTypes()
        PreferencesUtil.resetFilterExpandedStates()

        //Reset api preferences - not all; PREFERENCES_APP_LANGUAGE is kept
        CommonPreferencesUtil.sharedPrefs.edit()
            .remove("PREFERENCES_API_URL")
            .remove("PREFERENCES_API_DB_TYPE")
            .remove("PREFERENCES_LAST_APP_STATE_SCREEN")
            .remove("PREFERENCES_IMS_ACCOUNT_TYPE")
            .apply()
    }

    /** LOGIN API */
    /**
     * Name of the system property that overrides the default API host (for a run or a test that
     * talks to another server, e.g. -Dims.api.url=http://127.0.0.1:8080).
     */
    const val API_URL_PROPERTY = "ims.api.url"

    /**
     * The API host used when none is stored: the system property API_URL_PROPERTY when set,
     * otherwise the production host.
     */
    val defaultApiUrl: String
        get() = System.getProperty(API_URL_PROPERTY) ?: "https://prod.ims.example"

    /**
     * Falls back to defaultApiUrl, which is evaluated on each read, so while no URL is stored the
     * system property is checked on every access.
     */
    var apiUrl: String
        get() = CommonPreferencesUtil.getString("PREFERENCES_API_URL", defaultApiUrl)!!
        set(value) = CommonPreferencesUtil.setString("PREFERENCES_API_URL", value)

    /**
     * Reads "production" when nothing is stored; cleanLogin and removeAllPreferences both remove
     * this key, so the value returns to that default.
     */
    var apiDbType: String?
        get() = CommonPreferencesUtil.getString("PREFERENCES_API_DB_TYPE", "production")
        set(dbType) = CommonPreferencesUtil.setString("PREFERENCES_API_DB_TYPE", dbType)

    /**
     * -1 means no remembered state has been stored.
     */
    var loginSyncSettingsRememberState: Int
        get() = CommonPreferencesUtil.getInt("PREFERENCES_LOGIN_SYNC_SETTINGS_REMEMBER_STATE", -1)
        set(value) = CommonPreferencesUtil.setInt("PREFERENCES_LOGIN_SYNC_SETTINGS_REMEMBER_STATE", value)

    /**
     * The raw stored number, 1 when unset. appLanguage and appLanguageAsLocaleValue both derive
     * their values from it.
     */
    val appLanguageAsInt: Int
        get() = CommonPreferencesUtil.getInt(
            "PREFERENCES_APP_LANGUAGE",
            1
        )

    /**
     * The setter stores its argument as is, while the getter passes the stored int through
     * CommonAnnotationUtils.getAppLanguagesType, so what is read is that function's result for the
     * stored number.
     */
    var appLanguage: Int
        get() = CommonAnnotationUtils.getAppLanguagesType(appLanguageAsInt)
        set(new_value) {
            CommonPreferencesUtil.setInt("PREFERENCES_APP_LANGUAGE", new_value)
        }

    /**
     * Tests whether the key is present, which separates an explicit choice from the fallback 1
     * that appLanguageAsInt returns when the key is absent.
     */
    fun hasAppLanguage(): Boolean {
        return CommonPreferencesUtil.hasPreference("PREFERENCES_APP_LANGUAGE")
    }

    val appLanguageAsLocaleValue: String
        get() = CommonAnnotationUtils.getAppLanguageValue(appLanguageAsInt)

    /**
     * Reads 6 when unset. The key is listed in both settingsToDelete and settingKeysToStore, so
     * either bulk removal returns it to that default.
     */
    var screenOrientation: Int
        get() = CommonPreferencesUtil.getInt(
            "PREFERENCES_SCREEN_ORIENTATION",
            6
        )
        set(new_value) {
            CommonPreferencesUtil.setInt("PREFERENCES_SCREEN_ORIENTATION", new_value)
        }

    var applyFullscreenMode: Boolean
        get() = CommonPreferencesUtil.getBoolean(
            "PREFERENCES_APPLY_FULLSCREEN_MODE",
            false
        )
        set(new_value) {
            CommonPreferencesUtil.setBoolean("PREFERENCES_APPLY_FULLSCREEN_MODE", new_value)
        }

    var systemBarsVisibilityType: Int
        get() = CommonPreferencesUtil.getInt(
            "PREFERENCES_SYSTEM_BARS_VISIBILITY_TYPE",
            0
        )
        set(new_value) {
            CommonPreferencesUtil.setInt("PREFERENCES_SYSTEM_BARS_VISIBILITY_TYPE", new_value)
        }

    var backButtonNavigationType: Int
        get() = CommonPreferencesUtil.getInt(
            "PREFERENCES_BACK_BUTTON_NAVIGATION_TYPE",
            0
        )
        set(new_value) {
            CommonPreferencesUtil.setInt("PREFERENCES_BACK_BUTTON_NAVIGATION_TYPE", new_value)
        }

    var forceMaximumBrightness: Boolean
        get() = CommonPreferencesUtil.getBoolean(
            "PREFERENCES_FORCE_MAXIMUM_BRIGHTNESS",
            false
        )
        set(new_value) {
            CommonPreferencesUtil.setBoolean("PREFERENCES_FORCE_MAXIMUM_BRIGHTNESS", new_value)
        }

    /**
     * Reads 30 when unset. restoreSettings removes this key through settingKeysToStore, but
     * cleanLogin keeps it because it is not in settingsToDelete.
     */
    var networkTimeout: Int
        get() = CommonPreferencesUtil.getInt(
            "PREFERENCES_NETWORK_TIMEOUT",
            30
        )
        set(new_value) {
            CommonPreferencesUtil.setInt("PREFERENCES_NETWORK_TIMEOUT", new_value)
        }

    var displayImages: Boolean
        get() = CommonPreferencesUtil.getBoolean(
            "PREFERENCES_DISPLAY_IMAGES",
            true
        )
        set(new_value) {
            CommonPreferencesUtil.setBoolean("PREFERENCES_DISPLAY_IMAGES", new_value)
        }

    var enableSound: Boolean
        get() = CommonPreferencesUtil.getBoolean(
            "PREFERENCES_ENABLE_SOUND",
            true
        )
        set(new_value) {
            CommonPreferencesUtil.setBoolean("PREFERENCES_ENABLE_SOUND", new_value)
        }

    var enableVibration: Boolean
        get() = CommonPreferencesUtil.getBoolean(
            "PREFERENCES_ENABLE_VIBRATION",
            true
        )
        set(new_value) {
            CommonPreferencesUtil.setBoolean("PREFERENCES_ENABLE_VIBRATION", new_value)
        }

    var imsAccountType: String?
        get() = CommonPreferencesUtil.getString(
            "PREFERENCES_IMS_ACCOUNT_TYPE",
            null
        )
        set(new_value) {
            CommonPreferencesUtil.setString("PREFERENCES_IMS_ACCOUNT_TYPE", new_value)
        }

    /**
     * Listed in settingKeysToStore, so restoreSettings removes it. It is not in settingsToDelete,
     * so cleanLogin keeps it.
     */
    var stockTakeDraft: String?
        get() = CommonPreferencesUtil.getString(
            "PREFERENCES_STOCK_TAKE_DRAFT",
            null
        )
        set(new_value) {
            CommonPreferencesUtil.setString("PREFERENCES_STOCK_TAKE_DRAFT", new_value)
        }

    /**
     * Reads true when unset; resetDebugPrefs removes the key, which returns it to true.
     */
    var displayDebuggerInMenu: Boolean
        get() = CommonPreferencesUtil.getBoolean(
            "PREFERENCES_DISPLAY_DEBUGGER_IN_MENU",
            true
        )
        set(new_value) {
            CommonPreferencesUtil.setBoolean(
                "PREFERENCES_DISPLAY_DEBUGGER_IN_MENU",
                new_value
            )
        }

    var displayHelpdeskInMenu: Boolean
        get() = CommonPreferencesUtil.getBoolean(
            "PREFERENCES_DISPLAY_HELPDESK_IN_MENU",
            true
        )
        set(new_value) {
            CommonPreferencesUtil.setBoolean(
                "PREFERENCES_DISPLAY_HELPDESK_IN_MENU",
                new_value
            )
        }

    var displayDebugCategoryInSettings: Boolean
        get() = CommonPreferencesUtil.getBoolean(
            "PREFERENCES_DISPLAY_DEBUG_CATEGORY_IN_SETTINGS",
            true
        )
        set(value) = CommonPreferencesUtil.setBoolean(
            "PREFERENCES_DISPLAY_DEBUG_CATEGORY_IN_SETTINGS",
            value
        )

    //endregion

    /**
     * That method removes the application setting preferences listed in settingsToDelete.
     * */
    fun removeAllPreferences() {
        // Removes only the keys in settingsToDelete and commits synchronously; keys outside that
        // list, such as filters or the stock-take draft, stay.
        CommonPreferencesUtil.sharedPrefs.edit().apply {
            for (key in settingsToDelete) {
                remove(key)
            }
            commit()
        }
    }

    fun resetDebugPrefs() {
        // apply writes asynchronously and reports no result. Removing these three keys makes all
        // three debug flags read their default true again.
        CommonPreferencesUtil.sharedPrefs.edit()
            .remove("PREFERENCES_DISPLAY_DEBUGGER_IN_MENU")
            .remove("PREFERENCES_DISPLAY_HELPDESK_IN_MENU")
            .remove("PREFERENCES_DISPLAY_DEBUG_CATEGORY_IN_SETTINGS")
            .apply()
    }

    /**
     * That method returns LinkedHashSet with setting keys to delete in chosen order
     *
     * @return LinkedHashSet<String>
     * */
    val settingsToDelete: LinkedHashSet<String>
        get() {
            // take(11) keeps all eleven entries. A key added here without raising the count would
            // drop the last entry from the set. The list is rebuilt on every access.
            var keysToDelete = arrayOf(
                /*1*/"PREFERENCES_APP_LANGUAGE",
                /*2*/"PREFERENCES_API_URL",
                /*3*/"PREFERENCES_API_DB_TYPE",
                /*4*/"PREFERENCES_SCREEN_ORIENTATION",
                /*5*/"PREFERENCES_APPLY_FULLSCREEN_MODE",
                /*6*/"PREFERENCES_SYSTEM_BARS_VISIBILITY_TYPE",
                /*7*/"PREFERENCES_BACK_BUTTON_NAVIGATION_TYPE",
                /*8*/"PREFERENCES_FORCE_MAXIMUM_BRIGHTNESS",
                /*9*/"PREFERENCES_LABEL_PRINTER_CONFIGURATION",
                /*10*/"PREFERENCES_ENABLE_SOUND",
                /*11*/"PREFERENCES_ENABLE_VIBRATION"
            ).take(11).toMutableList()

            // LinkedHashSet keeps the listed order and drops duplicates.
            return LinkedHashSet(keysToDelete)
        }

    /**
     * That method returns LinkedHashSet with setting keys to store in chosen order and appends and returns set with GLOBAL preferences names
     *
     * @return LinkedHashSet<String>
     * */
    val settingKeysToStore: LinkedHashSet<String>
        get() {
            // take(13) keeps all thirteen entries; as above, adding a key here without raising the
            // count would drop the last one.
            val keysToStore = LinkedHashSet(
                arrayOf(
                    /*1*/"PREFERENCES_APP_LANGUAGE",
                    /*2*/"PREFERENCES_SCREEN_ORIENTATION",
                    /*3*/"PREFERENCES_APPLY_FULLSCREEN_MODE",
                    /*4*/"PREFERENCES_SYSTEM_BARS_VISIBILITY_TYPE",
                    /*5*/"PREFERENCES_BACK_BUTTON_NAVIGATION_TYPE",
                    /*6*/"PREFERENCES_FORCE_MAXIMUM_BRIGHTNESS",
                    /*7*/"PREFERENCES_LABEL_PRINTER_CONFIGURATION",
                    /*8*/"PREFERENCES_ENABLE_SOUND",
                    /*9*/"PREFERENCES_DISPLAY_IMAGES",
                    /*10*/"PREFERENCES_ENABLE_VIBRATION",
                    /*11*/"PREFERENCES_STOCK_TAKE_DRAFT",
                    /*12*/"PREFERENCES_NETWORK_TIMEOUT",
                    /*13*/"PREFERENCES_LAST_APP_STATE_SCREEN"
                ).take(13)
            )

            // The same eleven filter types that resetFilterTypes writes; type 10, for example,
            // becomes PREFERENCES_FILTER_TYPE_10.
            val filtersToRemove: MutableSet<Int> =
                mutableSetOf()
            //Filters
            with(filtersToRemove) {
                add(1)
                add(2)
                add(3)
                add(10)
                add(4)
                add(11)
                add(5)
                add(6)
                add(7)
                add(8)
                add(9)
            }
            for (e in filtersToRemove) {
                keysToStore.add(String.format("PREFERENCES_FILTER_TYPE_%d", e))
            }

            //Filters expand states
            val filtersExpandStatesToRemove: MutableSet<Int> =
                mutableSetOf()
            // State types 1 to 4, matching resetFilterExpandedStates.
            with(filtersExpandStatesToRemove) {
                add(1)
                add(2)
                add(3)
                add(4)
            }
            for (e in filtersExpandStatesToRemove) {
                keysToStore.add(String.format("PREFERENCES_FILTER_EXPANDED_STATE_%d", e))
            }

            //Expand columns values button
            keysToStore.add(String.format("PREFERENCES_EXPAND_COLUMNS_TYPE_%d", 1))

            //Barcode scanner settings
            for (e in arrayOf(1, 2, 3, 4)) {
                // Four numbers times seven templates give 28 keys; for e = 2, the first template
                // gives PREFERENCES_BARCODE_SCANNER_SCANNING_TYPES_2. Together with 13 named keys,
                // 11 filters, 4 expanded states and 1 expand-columns key, the set holds 57 keys
                // before the global names are appended.
                for (key in arrayOf(
                    "PREFERENCES_BARCODE_SCANNER_SCANNING_TYPES_%d",
                    "PREFERENCES_BARCODE_SCANNER_WORKFLOW_TYPE_%d",
                    "PREFERENCES_BARCODE_SCANNER_CODE_TYPES_%d",
                    "PREFERENCES_BARCODE_SCANNER_FLASH_TYPE_%d",
                    "PREFERENCES_BARCODE_SCANNER_DISPLAY_SCANNED_BARCODE_%d",
                    "PREFERENCES_BARCODE_SCANNER_CAMERA_WINDOW_HEIGHT_%d",
                    "PREFERENCES_BARCODE_SCANNER_TYPE_OF_TRIGGERING_SCANNING_%d"
                )) {
                    keysToStore.add(String.format(key, e))
                }
            }

            //Append global preferences values
            return CommonPreferencesUtil.appendGlobalPreferences(keysToStore)
        }
}
