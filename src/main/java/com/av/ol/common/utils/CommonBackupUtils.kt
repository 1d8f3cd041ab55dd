/*
 * Packs one backup category's folder into a zip archive, and translates preference key strings
 * into integer setting-row types, back again, and into stored values read through
 * CommonPreferencesUtil. zipAll builds its folder tree under app-specific external storage,
 * picking the base by SDK level, and hands it to CommonFileUtils for compression. The three
 * converters are separate when-tables over the same key strings. A key added to one table but not
 * the others stays unmapped in those others.
 */
package com.av.ol.common.utils

import android.content.Context
import android.os.Build
import android.os.Environment

import java.io.File

object CommonBackupUtils {

    /**
     * Returns null on a null context, a null or empty type, or a failed compression; otherwise it
     * returns the freshly written archive. For a type of "settings" the archive path ends in
     * .OL_APPLICATIONS/settings/all_data.zip.
     */
    fun zipAll(context: Context?, backupInfoType: String?): File? {
        if (context == null) {
            return null
        }
        if (backupInfoType == null || CommonStringUtils.isEmpty(backupInfoType)) {
            return null
        }
        // Below API 29 the base comes from CommonFileUtils.getExternalDir. From 29 on it is the
        // Downloads folder under the app's own external files area, which getExternalFilesDir can
        // return as null when shared storage is unavailable.
        val applicationsBasePath: File? = if(Build.VERSION.SDK_INT < 29) CommonFileUtils.getExternalDir(context) else context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        val backupInfoPath = File(applicationsBasePath, ".OL_APPLICATIONS")
        if (!backupInfoPath.exists()) {
            // mkdir creates only this single level. The type folder below is made the same way,
            // and each is created only when absent, so earlier contents stay in place.
            backupInfoPath.mkdir()
        }
        val backupInfoTypePath = File(backupInfoPath, backupInfoType)
        if (!backupInfoTypePath.exists()) {
            backupInfoTypePath.mkdir()
        }
        val zipFile = File(backupInfoTypePath, "all_data.zip")
        // The archive sits inside the very folder passed as the zip source, so a stale archive is
        // removed first rather than left beside the files being packed.
        if (zipFile.exists()) {
            zipFile.delete()
        }
        // The archive is returned only when zipFileAtPath reports success.
        return if (CommonFileUtils.zipFileAtPath(backupInfoTypePath, zipFile)) {
            zipFile
        } else null
    }

    /**
     * Maps a preference key to its setting-row type. An empty key and any key missing from the
     * table both give -1, so callers cannot tell the two apart. For example,
     * "PREFERENCES_NUMBER_DECIMAL_PRECISION" gives 3502.
     */
    fun convertPrefKeyToSettingRowType(key: String): Int {
        if (CommonStringUtils.isEmpty(key)) {
            return -1
        }
        when (key) {
            "PREFERENCES_KEEP_SCREEN_ON" -> return 2516
            "PREFERENCES_APPLICATION_TEXT_SIZE" -> return 305
            "PREFERENCES_NUMBER_FORMATTER_GROUPING_SEPARATOR" -> return 3500
            "PREFERENCES_NUMBER_FORMATTER_DECIMAL_SEPARATOR" -> return 3501
            "PREFERENCES_NUMBER_GROUPING_SIZE" -> return 3503
            "PREFERENCES_NUMBER_DECIMAL_PRECISION" -> return 3502
            "PREFERENCES_SWITCH_APP_LIST" -> return 3101
            "PREFERENCES_SWITCH_APP_ENABLED" -> return 3100
            "PREFERENCES_SWITCH_APP_DISPLAY_ONLY_ICONS" -> return 3102
            "PREFERENCES_SECONDARY_COUNTRY_CODES" -> return 102
            "PREFERENCES_DATE_TIME_FORMATTER_PATTERN_0" -> return 2100
            "PREFERENCES_DATE_TIME_FORMATTER_PATTERN_1" -> return 2101
            "PREFERENCES_DATE_TIME_FORMATTER_PATTERN_2" -> return 2102
            "PREFERENCES_DATE_TIME_FORMATTER_PATTERN_3" -> return 2103
            "PREFERENCES_DATE_TIME_FORMATTER_PATTERN_4" -> return 2104
            "PREFERENCES_DATE_TIME_FORMATTER_PATTERN_5" -> return 2105
        }
        return -1
    }

    /**
     * Inverse of convertPrefKeyToSettingRowType over the same sixteen pairs, returning null for
     * any other number. For example, 3502 gives back "PREFERENCES_NUMBER_DECIMAL_PRECISION".
     */
    fun convertSettingRowTypeToPrefKey(key: Int): String? {
        when (key) {
            2516 -> return "PREFERENCES_KEEP_SCREEN_ON"
            305 -> return "PREFERENCES_APPLICATION_TEXT_SIZE"
            3500 -> return "PREFERENCES_NUMBER_FORMATTER_GROUPING_SEPARATOR"
            3501 -> return "PREFERENCES_NUMBER_FORMATTER_DECIMAL_SEPARATOR"
            3503 -> return "PREFERENCES_NUMBER_GROUPING_SIZE"
            3502 -> return "PREFERENCES_NUMBER_DECIMAL_PRECISION"
            3101 -> return "PREFERENCES_SWITCH_APP_LIST"
            3100 -> return "PREFERENCES_SWITCH_APP_ENABLED"
            3102 -> return "PREFERENCES_SWITCH_APP_DISPLAY_ONLY_ICONS"
            102 -> return "PREFERENCES_SECONDARY_COUNTRY_CODES"
            2100 -> return "PREFERENCES_DATE_TIME_FORMATTER_PATTERN_0"
            2101 -> return "PREFERENCES_DATE_TIME_FORMATTER_PATTERN_1"
            2102 -> return "PREFERENCES_DATE_TIME_FORMATTER_PATTERN_2"
            2103 -> return "PREFERENCES_DATE_TIME_FORMATTER_PATTERN_3"
            2104 -> return "PREFERENCES_DATE_TIME_FORMATTER_PATTERN_4"
            2105 -> return "PREFERENCES_DATE_TIME_FORMATTER_PATTERN_5"
        }
        return null
    }

    /**
     * Reads the current stored value for a key through CommonPreferencesUtil, so the result type
     * varies by key and callers must cast it. The six date-time pattern keys select slots 0 to 5.
     * PREFERENCES_PINNED_SETTING_ROWS is answered here even though it has no row type in the two
     * tables above. An empty key and an unknown key both yield the Int -1.
     */
    fun convertPrefKeyToPreferenceValue(key: String): Any? {
        if (CommonStringUtils.isEmpty(key)) {
            return -1
        }
        when (key) {
            "PREFERENCES_KEEP_SCREEN_ON" -> return CommonPreferencesUtil.hasKeepScreenOn()
            "PREFERENCES_APPLICATION_TEXT_SIZE" -> return CommonPreferencesUtil.getAppTextSize()
            "PREFERENCES_NUMBER_FORMATTER_GROUPING_SEPARATOR" -> return CommonPreferencesUtil.getNumberFormatterGroupingSeparator()
            "PREFERENCES_NUMBER_FORMATTER_DECIMAL_SEPARATOR" -> return CommonPreferencesUtil.getNumberFormatterDecimalSeparator()
            "PREFERENCES_NUMBER_GROUPING_SIZE" -> return CommonPreferencesUtil.getNumberGroupingSize()
            "PREFERENCES_NUMBER_DECIMAL_PRECISION" -> return CommonPreferencesUtil.getNumberDecimalPrecision()
            "PREFERENCES_SWITCH_APP_LIST" -> return CommonPreferencesUtil.getSwitchAppList()
            "PREFERENCES_SWITCH_APP_DISPLAY_ONLY_ICONS" -> return CommonPreferencesUtil.hasSwitchAppDisplayOnlyIcons()
            "PREFERENCES_SWITCH_APP_ENABLED" -> return CommonPreferencesUtil.hasSwitchAppEnabled()
            "PREFERENCES_PINNED_SETTING_ROWS" -> return CommonPreferencesUtil.getPinnedSettingRows()
            "PREFERENCES_SECONDARY_COUNTRY_CODES" -> return CommonPreferencesUtil.getSecondaryCountryCodes()
            "PREFERENCES_DATE_TIME_FORMATTER_PATTERN_0" -> return CommonPreferencesUtil.getDateTimeFormatterPattern(0)
            "PREFERENCES_DATE_TIME_FORMATTER_PATTERN_1" -> return CommonPreferencesUtil.getDateTimeFormatterPattern(1)
            "PREFERENCES_DATE_TIME_FORMATTER_PATTERN_2" -> return CommonPreferencesUtil.getDateTimeFormatterPattern(2)
            "PREFERENCES_DATE_TIME_FORMATTER_PATTERN_3" -> return CommonPreferencesUtil.getDateTimeFormatterPattern(3)
            "PREFERENCES_DATE_TIME_FORMATTER_PATTERN_4" -> return CommonPreferencesUtil.getDateTimeFormatterPattern(4)
            "PREFERENCES_DATE_TIME_FORMATTER_PATTERN_5" -> return CommonPreferencesUtil.getDateTimeFormatterPattern(5)
        }
        return -1
    }
}
