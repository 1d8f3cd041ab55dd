/*
 * Builds the display strings for a settings and device-information screen. Each getter pulls one
 * value from a sibling Common*Utils helper, the preference store or the Android Build and
 * SystemClock APIs, and formats it. Most results pass through toUpperCase. Getters that check the
 * Context themselves return null for a null Context, while the rest pass it on to a helper or
 * ignore it. The object holds no state, so calls may come in any order.
 */
package com.av.ol.common.utils

import android.content.Context
import android.os.Build
import android.os.SystemClock
import com.av.ol.common.R
import com.av.ol.common.models.holders.versioncheck.ModelVersionChecker
import java.io.File
import java.util.Date
import java.util.Locale

object CommonSettingListUtils {
    /**
     * The context is never read. The result starts with a newline, then the formatted current
     * time, then the same instant as epoch milliseconds in brackets. Upper-casing only changes
     * letters the formatter emits, such as month names or am/pm markers.
     */
    fun getTimeCheckInfo(context: Context?): String? {
        val now = Date()
        return toUpperCase("\nTime now: " + CommonDateTimeUtils.getDateTimeFormatter().format(now) + " (" + now.time + ")")
    }

    fun getCpuCores(): String {
        return CommonCpuUtils.getNumOfCores().toString()
    }

    /**
     * Joins the entries from CommonCpuUtils.getCpuInfo one per line and upper-cases the result,
     * e.g. ["a", "0", "b"] becomes "A\nB". If getCpuInfo or the loop throws, the stack trace is
     * printed and null is returned.
     */
    fun getCpuCoreInfo(): String? {
        var cpuDataParsed: String? = null
        try {
            val cpuInfo: Array<String> = CommonCpuUtils.getCpuInfo()
            val sb: StringBuilder = StringBuilder()
            for (value: String in cpuInfo) {
                // Entries that CommonStringUtils.isEmpty accepts and entries equal to "0" are
                // dropped.
                if (!CommonStringUtils.isEmpty(value) && !value.equals("0", ignoreCase = true)) {
                    // The separator goes in only before the second and later kept entries, so the
                    // text has no leading or trailing newline.
                    if (sb.isNotEmpty()) {
                        sb.append("\n")
                    }
                    sb.append(value)
                }
            }
            cpuDataParsed = sb.toString()
            cpuDataParsed = toUpperCase(cpuDataParsed)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return cpuDataParsed
    }

    /**
     * Returns a color resource id, not a resolved color value, so it still has to be resolved
     * through resources before drawing.
     */
    fun getTechnologyStatusColor(techStatus: Boolean): Int {
        return if (techStatus) R.color.identity_green else R.color.identity_red
    }

    /**
     * Picks the available or not-available label and upper-cases it through CommonStringUtils; the
     * result is null when context is null.
     */
    fun getTechnologyStatus(context: Context?, techStatus: Boolean): String? {
        var techStatusData: String? = null
        if (context != null) {
            techStatusData = CommonStringUtils.getStringUpperCase(
                context,
                if (techStatus) R.string.settings_level_technology_status_available else R.string.settings_level_technology_status_not_available
            )
        }
        return techStatusData
    }

    /**
     * Gives the default locale's language code, e.g. "en", and unlike most getters here does not
     * upper-case it.
     */
    fun getDeviceLanguage(): String {
        val languageRaw = Locale.getDefault().language
        return languageRaw
    }

    fun getScreenResolution(context: Context?): String {
        val screenDimens = CommonScreenUtils.getScreenDimens(context)
        // Elements 0 and 1 of the helper's result are joined with "x", so 1080 and 2400 give
        // "1080x2400"; the text is not upper-cased.
        val screenDimensData = "${screenDimens[0]}x${screenDimens[1]}"
        return screenDimensData
    }

    fun getScreenDensity(context: Context?): String? {
        var densityData: String? = null
        if (context != null) {
            // Produces "<dpi type> - <screen layout>", upper-cased.
            densityData = toUpperCase(
                CommonScreenUtils.getDpiTypeAsString(context) + " - " +
                        CommonScreenUtils.getScreenLayoutAsString(context)
            )
        }
        return densityData
    }

    fun getExternalStorage(): String? {
        val ext = CommonMemoryUtils.totalExternalMemorySize
        val extFree = CommonMemoryUtils.availableExternalMemorySize
        // Used space is total minus available and is shown before the total. For example, total
        // 64,000,000,000 and available 20,000,000,000 bytes put the formatted 44,000,000,000
        // first.
        return toUpperCase("${CommonMemoryUtils.byteToReadableSize(ext - extFree, true)}/" +
                "${CommonMemoryUtils.byteToReadableSize(ext, true)}")
    }

    /**
     * Uses the same used/total layout as getExternalStorage, read from the internal storage
     * figures.
     */
    fun getInternalStorage(): String? {
        val total = CommonMemoryUtils.totalInternalMemorySize
        val available = CommonMemoryUtils.availableInternalMemorySize
        return toUpperCase("${CommonMemoryUtils.byteToReadableSize(total - available, true)}/" +
                "${CommonMemoryUtils.byteToReadableSize(total, true)}")
    }

    /**
     * File.length() gives 0 for a file that does not exist, so only a null argument yields null.
     */
    fun getDatabaseSize(dbFile: File?): String? {
        var data: String? = null
        if (dbFile != null) {
            data = CommonMemoryUtils.byteToReadableSize(dbFile.length(), true)
            data = toUpperCase(data)
        }
        return data
    }

    fun getWifiNetworkName(context: Context?): String? {
        return toUpperCase(CommonNetworkUtils.getWifiSSID(context))
    }

    fun getWifiNetworkIpAddress(context: Context?): String? {
        return toUpperCase(CommonNetworkUtils.getWifiNetworkIpAddress(context))
    }

    fun getWifiMacAddress(context: Context?): String? {
        return toUpperCase(CommonNetworkUtils.getWifiMacAddress(context))!!
    }

    /**
     * The stored token has its line breaks removed and is trimmed, but it is not upper-cased.
     */
    fun getFcmToken(): String? {
        return CommonStringUtils.removeBreaklinesAndTrim(CommonPreferencesUtil.getFcmToken())
    }

    fun getDeviceRunningTime(): String? {
        // elapsedRealtime counts milliseconds since boot, including deep sleep, so this keeps
        // growing while the device is idle.
        return toUpperCase(CommonDateTimeUtils.parseValueInMsToLongTime(SystemClock.elapsedRealtime()))!!
    }

    fun getDeviceName(): String? {
        return toUpperCase(Build.MODEL)!!
    }

    fun getOSVersion(): String {
        // For example, release "14" on SDK level 34 becomes "14 (SDK 34 - " followed by the
        // upper-cased OS name and ")".
        return toUpperCase("${Build.VERSION.RELEASE} (SDK ${Build.VERSION.SDK_INT} - ${CommonDeviceUtils.getOSName()})")!!
    }

    fun getAppVersion(context: Context?): String? {
        var versionData: String? = null
        if (context != null) {
            // Puts the installed version name into the settings_app_version string, upper-cased.
            versionData = CommonStringUtils.getStringUpperCase(
                context,
                R.string.settings_app_version,
                CommonAppUtils.getVersionName(context)
            )
        }
        return versionData
    }

    fun isRooted(context: Context?): Boolean {
        return CommonRootUtils.isRooted(context)
    }

    fun getNewVersion(context: Context?): String? {
        var newVersionData: String? = null
        if (context != null) {
            // Parses the stored result of the last app-version check.
            val newVersion = ModelVersionChecker().parseStringToModel(
                CommonPreferencesUtil.getCheckAppVersionResult()
            )
            // When the parse gives a model and hasValidData holds, the new version name fills
            // settings_new_version; otherwise the installed version fills
            // settings_version_app_version. Neither string is upper-cased.
            newVersionData = when {
                newVersion != null && newVersion.hasValidData()
                -> context.getString(R.string.settings_new_version, newVersion.getVersionNameOrEmpty())
                else -> context.getString(
                    R.string.settings_version_app_version,
                    CommonAppUtils.getVersionName(context)
                )
            }
        }
        return newVersionData
    }

    fun getUpdateText(context: Context?, isDownloading: Boolean): String? {
        var updateText: String? = null
        if (context != null) {
            // Shows the in-progress label while downloading and the action label otherwise.
            updateText = CommonStringUtils.getStringUpperCase(
                context,
                if (isDownloading) R.string.progress_update else R.string.action_update
            )
        }
        return updateText
    }

    /**
     * Method to change string value to uppercase format.
     * @param data - source string data
     * @return - parsed string or nothing
     */
    fun toUpperCase(data: String?): String? {
        var text = data
        // Input that CommonStringUtils.isEmpty accepts is returned unchanged.
        if (!CommonStringUtils.isEmpty(text)) {
            // Kotlin's uppercase() uses the root locale, so the result does not depend on the
            // device language, e.g. "i" always becomes "I".
            text = text!!.uppercase()
        }
        return text
    }

    fun getDateTimeFormattedTime(typeIndex: Int): String {
        // The pattern text and the formatter are both looked up for the same typeIndex.
        val format = CommonPreferencesUtil.getDateTimeFormatterPattern(typeIndex)
        val formatter = CommonDateTimeUtils.getFormatterForType(typeIndex)
        // trimIndent drops the blank first and last lines and the shared 15-space indent, leaving
        // "<now formatted>\n<pattern>".
        val text = StringBuilder()
            .append("\n               ")
            .append(formatter.format(Date()))
            .append("\n               ")
            .append(format)
            .append("\n               ")
            .toString()
            .trimIndent()
        return text
    }
}
