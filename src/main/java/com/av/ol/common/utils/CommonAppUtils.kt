/*
 * Gathers facts about the running app and the device's installed packages through PackageManager,
 * and offers helpers that wipe and restart the app. Each version or package lookup asks
 * PackageManager about the context's own package and returns null when the context or package is
 * missing. Every has...AppInstalled check passes one constant to existsApp.
 * getListOfInstalledApplications builds a text report in two passes over launcher activities,
 * formatting labeled fields through appendInfo and the appendListInfo overloads.
 * resetApplicationToDefault first asks the platform to clear user data, and only deletes files
 * manually and restarts the activity when that request is refused.
 */
package com.av.ol.common.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.FeatureInfo
import android.content.pm.InstrumentationInfo
import android.content.pm.PackageManager
import android.content.pm.PermissionInfo
import android.content.pm.ProviderInfo
import android.content.pm.ServiceInfo
import android.os.Build
import java.io.File

/**
 * Stateless singleton: every method receives its context or activity as an argument, so it can be
 * called from any component without setup.
 */
object CommonAppUtils {
    /**
     * Each of the four fields starts with a newline, so the result opens with a line break and can
     * follow other log text directly; a failed version lookup prints as "null".
     */
    fun getAppData(context: Context): String {
        return "\nVersion name - ${getVersionName(context)}" +
                "\nVersion code - ${getVersionCode(context)}" +
                "\nIs Rooted - ${CommonRootUtils.isRooted(context)}" +
                "\nIs Debug - ${CommonDebugUtils.isDebug(context)}"
    }

    /**
     * Prints a header, then one debug line per report entry; a null list from a failed lookup is
     * reported as a single NULL line instead.
     */
    fun printListOfInstalledApplications(context: Context) {
        val listOfInstalledApplications = getListOfInstalledApplications(context)
        CommonDebugUtils.print("printListOfInstalledApplications")
        listOfInstalledApplications?.let {
            it.forEach { line ->
                CommonDebugUtils.print(line)
            }
        } ?: CommonDebugUtils.print("printListOfInstalledApplications NULL")
    }

    /**
     * Returns null rather than a partial list if any step throws, for example when getPackageInfo
     * cannot find a package returned by the query.
     */
    fun getListOfInstalledApplications(context: Context): ArrayList<String>? {
        return try {
            val manager = context.packageManager
            val arrayList = ArrayList<String>()
            // Only apps with a launcher entry are found; an app with several launcher activities
            // yields one ResolveInfo per activity and so appears several times in both passes.
            val i = Intent(Intent.ACTION_MAIN, null)
            i.addCategory(Intent.CATEGORY_LAUNCHER)
            val availableActivities = manager.queryIntentActivities(i, 0)
            // First pass: one short "package -> label" line per launcher activity, giving a
            // compact summary ahead of the detailed blocks.
            availableActivities.forEach { ri ->
                val label = ri.activityInfo.applicationInfo.loadLabel(manager).toString()
                arrayList.add("${ri.activityInfo.applicationInfo.packageName} -> $label")
            }
            // Banner lines separate the summary from the per-app detail blocks that follow.
            arrayList.add("\n\n")
            arrayList.add("*********************************")
            arrayList.add("****DETAILS ABOUT APPLICATIONS***")
            arrayList.add("*********************************")
            arrayList.add("\n\n")
            // Second pass: activities, receivers, providers, services, declared permissions,
            // signatures, configurations and instrumentation are requested in one call, so the
            // block below reads everything from a single PackageInfo.
            availableActivities.forEach { ri ->
                val details = manager.getPackageInfo(
                    ri.activityInfo.applicationInfo.packageName,
                    PackageManager.GET_ACTIVITIES
                            or PackageManager.GET_RECEIVERS
                            or PackageManager.GET_PROVIDERS
                            or PackageManager.GET_SERVICES
                            or PackageManager.GET_PERMISSIONS
                            or PackageManager.GET_SIGNATURES
                            or PackageManager.GET_CONFIGURATIONS
                            or PackageManager.GET_INSTRUMENTATION
                )

                val builder = StringBuilder()
                // The list already holds the summary and banner at this point, so every block
                // begins with a blank gap and a star separator.
                if (arrayList.isNotEmpty()) {
                    builder.append("\n\n")
                    builder.append("***********")
                }

                // appendInfo drops fields whose value counts as empty, so a missing label or
                // directory leaves no bare "Name: " line behind.
                appendInfo(
                    builder,
                    "Name",
                    ri.activityInfo.applicationInfo.loadLabel(manager).toString()
                )
                appendInfo(
                    builder,
                    "Package name",
                    ri.activityInfo.applicationInfo.packageName
                )
                appendInfo(
                    builder,
                    "Data dir",
                    ri.activityInfo.applicationInfo.dataDir
                )
                appendInfo(
                    builder,
                    "Public dir",
                    ri.activityInfo.applicationInfo.publicSourceDir
                )
                appendInfo(
                    builder,
                    "Source dir",
                    ri.activityInfo.applicationInfo.sourceDir
                )
                appendInfo(
                    builder,
                    "Target Sdk",
                    ri.activityInfo.applicationInfo.targetSdkVersion.toString()
                )
                // Version and component data come from PackageInfo rather than ApplicationInfo;
                // the newline appended below leaves a blank line between the app fields and the
                // component lists.
                details?.apply {
                    appendInfo(
                        builder,
                        "Version code",
                        versionCode.toString()
                    )
                    appendInfo(
                        builder,
                        "Version name",
                        versionName
                    )
                    builder.append("\n")

                    // receivers is also an ActivityInfo array, so it resolves to the same overload
                    // as activities; each other call picks the overload matching its array element
                    // type.
                    appendListInfo(builder, "Activities", activities)
                    appendListInfo(builder, "Receivers", receivers)
                    appendListInfo(builder, "Instrumentations", instrumentation)
                    // These are the permissions the package declares, read from
                    // PackageInfo.permissions, not the ones it requests.
                    appendListInfo(builder, "Permissions", permissions)
                    appendListInfo(builder, "Required features", reqFeatures)
                    appendListInfo(builder, "Services", services)
                    appendListInfo(builder, "Providers", providers)
                }
                // Each app's whole block becomes one list entry with newlines embedded in it.
                arrayList.add(builder.toString())
            }
            return arrayList
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Adds a "name: value" line, prefixing a newline only when the builder already holds text so
     * the first field has no leading break; a value that CommonStringUtils.isEmpty rejects adds
     * nothing.
     */
    private fun appendInfo(builder: StringBuilder, name: String, value: String?) {
        if (!CommonStringUtils.isEmpty(value)) {
            if (builder.isNotEmpty()) {
                builder.append("\n")
            }
            builder.append(name)
            builder.append(": ")
            builder.append(value)
        }
    }

    /**
     * Joins each entry's name, one per line, under a single label; a null or empty array adds
     * nothing. The overloads below repeat this logic for the other info element types.
     */
    private fun appendListInfo(
        builder: StringBuilder,
        name: String,
        infos: Array<ActivityInfo>?
    ) {
        infos?.takeIf {
            it.isNotEmpty()
        }?.let {
            val stringBuilder = StringBuilder()
            for (info in it) {
                val name1 = info.name
                // Entries without a name are skipped, and the newline check places separators only
                // between names that are kept.
                if (!CommonStringUtils.isEmpty(name1)) {
                    if (stringBuilder.isNotEmpty()) {
                        stringBuilder.append("\n")
                    }
                    stringBuilder.append(name1)
                }
            }
            val string = stringBuilder.toString()
            // The joined names pass through appendInfo, so the label and emptiness check work the
            // same as for single fields.
            appendInfo(builder, name, string)
        }
    }

    private fun appendListInfo(
        builder: StringBuilder,
        name: String,
        infos: Array<InstrumentationInfo>?
    ) {
        infos?.takeIf {
            it.isNotEmpty()
        }?.let {
            val stringBuilder = StringBuilder()
            for (info in it) {
                val name1 = info.name
                if (!CommonStringUtils.isEmpty(name1)) {
                    if (stringBuilder.isNotEmpty()) {
                        stringBuilder.append("\n")
                    }
                    stringBuilder.append(name1)
                }
            }
            val string = stringBuilder.toString()
            appendInfo(builder, name, string)
        }
    }

    private fun appendListInfo(
        builder: StringBuilder,
        name: String,
        infos: Array<PermissionInfo>?
    ) {
        infos?.takeIf {
            it.isNotEmpty()
        }?.let {
            val stringBuilder = StringBuilder()
            for (info in it) {
                val name1 = info.name
                if (!CommonStringUtils.isEmpty(name1)) {
                    if (stringBuilder.isNotEmpty()) {
                        stringBuilder.append("\n")
                    }
                    stringBuilder.append(name1)
                }
            }
            val string = stringBuilder.toString()
            appendInfo(builder, name, string)
        }
    }

    private fun appendListInfo(
        builder: StringBuilder,
        name: String,
        infos: Array<ServiceInfo>?
    ) {
        infos?.takeIf {
            it.isNotEmpty()
        }?.let {
            val stringBuilder = StringBuilder()
            for (info in it) {
                val name1 = info.name
                if (!CommonStringUtils.isEmpty(name1)) {
                    if (stringBuilder.isNotEmpty()) {
                        stringBuilder.append("\n")
                    }
                    stringBuilder.append(name1)
                }
            }
            val string = stringBuilder.toString()
            appendInfo(builder, name, string)
        }
    }

    private fun appendListInfo(
        builder: StringBuilder,
        name: String,
        infos: Array<FeatureInfo>?
    ) {
        infos?.takeIf {
            it.isNotEmpty()
        }?.let {
            val stringBuilder = StringBuilder()
            for (info in it) {
                val name1 = info.name
                if (!CommonStringUtils.isEmpty(name1)) {
                    if (stringBuilder.isNotEmpty()) {
                        stringBuilder.append("\n")
                    }
                    stringBuilder.append(name1)
                }
            }
            val string = stringBuilder.toString()
            appendInfo(builder, name, string)
        }
    }

    private fun appendListInfo(
        builder: StringBuilder,
        name: String,
        infos: Array<ProviderInfo>?
    ) {
        infos?.takeIf {
            it.isNotEmpty()
        }?.let {
            val stringBuilder = StringBuilder()
            for (info in it) {
                val name1 = info.name
                if (!CommonStringUtils.isEmpty(name1)) {
                    if (stringBuilder.isNotEmpty()) {
                        stringBuilder.append("\n")
                    }
                    stringBuilder.append(name1)
                }
            }
            val string = stringBuilder.toString()
            appendInfo(builder, name, string)
        }
    }

    /**
     * Looks up the context's own package; a null context or a NameNotFoundException yields null,
     * while any other exception propagates.
     */
    fun getVersionName(context: Context?): String? {
        return try {
            val packageManager = context?.packageManager
            val packageManagerInfo = context?.let {
                packageManager?.getPackageInfo(
                    it.packageName,
                    0
                )
            }
            packageManagerInfo?.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Returns the package name reported by PackageInfo for the context's own package, with the
     * same null handling as getVersionName.
     */
    fun getPackageName(context: Context?): String? {
        return try {
            val packageManager = context?.packageManager
            val packageManagerInfo = context?.let {
                packageManager?.getPackageInfo(
                    it.packageName,
                    0
                )
            }
            packageManagerInfo?.packageName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            null
        }
    }

    fun getVersionCode(context: Context?): Long? {
        return try {
            // versionCode is widened to Long, the type getVersionCodeAsDate takes; a null context
            // short-circuits to null.
            context?.let { context.packageManager.getPackageInfo(it.packageName, 0).versionCode.toLong() }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Chains getVersionCode into the formatter below, so a failed lookup comes back as null.
     */
    fun getVersionCodeAsDate(context: Context?): String? {
        val code = getVersionCode(context)
        return getVersionCodeAsDate(code)
    }

    /**
     * Only nine-digit codes are reformatted: digits 6-7, 4-5 and 0-3 are printed in that order
     * with dots and the ninth digit is dropped, so 123456789 becomes "78.56.1234". Any other code
     * returns its plain number, such as 42 giving "42", and null stays null.
     */
    fun getVersionCodeAsDate(versionCode: Long?): String? {
        return if (versionCode != null
            && versionCode in 100000001..999999998
        ) {
            val str = versionCode.toString()
            "${str.substring(6, 8)}.${str.substring(4, 6)}.${str.substring(0, 4)}"
        } else {
            versionCode?.toString()
        }
    }

    /**
     * Each has...AppInstalled check below differs only in which CommonConstantsApp package name it
     * passes to existsApp.
     */
    fun hasDriverAppInstalled(context: Context?): Boolean {
        return existsApp(context, CommonConstantsApp.PACKAGE_NAME_DRIVER_APP)
    }

    fun hasDriverRussianAppInstalled(context: Context?): Boolean {
        return existsApp(context, CommonConstantsApp.PACKAGE_NAME_DRIVER_APP_RUSSIAN)
    }

    fun hasDriverTillsterAppInstalled(context: Context?): Boolean {
        return existsApp(context, CommonConstantsApp.PACKAGE_NAME_DRIVER_APP_TILLSTER)
    }

    fun hasDriverPapaJohnsAppInstalled(context: Context?): Boolean {
        return existsApp(context, CommonConstantsApp.PACKAGE_NAME_DRIVER_APP_PAPAJOHNS)
    }

    fun hasKdsAppInstalled(context: Context?): Boolean {
        return existsApp(context, CommonConstantsApp.PACKAGE_NAME_KDS_APP)
    }

    fun hasKdsRussianAppInstalled(context: Context?): Boolean {
        return existsApp(context, CommonConstantsApp.PACKAGE_NAME_KDS_APP_RUSSIAN)
    }

    fun hasOrderPadAppInstalled(context: Context?): Boolean {
        return existsApp(context, CommonConstantsApp.PACKAGE_NAME_ORDER_PAD)
    }

    fun hasBoxtrackerAppInstalled(context: Context?): Boolean {
        return existsApp(context, CommonConstantsApp.PACKAGE_NAME_BOXTRACKER_APP)
    }

    fun hasCallerIdAppInstalled(context: Context?): Boolean {
        return existsApp(context, CommonConstantsApp.PACKAGE_NAME_CALLER_ID_APP)
    }

    fun hasStockManagementAppInstalled(context: Context?): Boolean {
        return existsApp(context, CommonConstantsApp.PACKAGE_NAME_INVENTORY_MANAGEMENT_APP)
    }

    fun hasCustomerDisplaySystemAppInstalled(context: Context?): Boolean {
        return existsApp(context, CommonConstantsApp.PACKAGE_NAME_CUSTOMER_DISPLAY_SYSTEM_APP)
    }

    fun hasKioskAppInstalled(context: Context?): Boolean {
        return existsApp(context, CommonConstantsApp.PACKAGE_NAME_KIOSK_APP)
    }

    fun hasPosAppInstalled(context: Context?): Boolean {
        return existsApp(context, CommonConstantsApp.PACKAGE_NAME_POS_APP)
    }

    fun hasPosRussianAppInstalled(context: Context?): Boolean {
        return existsApp(context, CommonConstantsApp.PACKAGE_NAME_POS_APP_RU)
    }

    fun hasHrAppInstalled(context: Context?): Boolean {
        return existsApp(context, CommonConstantsApp.PACKAGE_NAME_HR_APP)
    }

    /**
     * Uses the same constant as hasHrAppInstalled, so both return the same answer; the two Russian
     * variants below likewise share one constant.
     */
    fun hasWorkerAppInstalled(context: Context?): Boolean {
        return existsApp(context, CommonConstantsApp.PACKAGE_NAME_HR_APP)
    }

    fun hasHrRussianAppInstalled(context: Context?): Boolean {
        return existsApp(context, CommonConstantsApp.PACKAGE_NAME_HR_APP_RUSSIAN)
    }

    fun hasWorkerRussianAppInstalled(context: Context?): Boolean {
        return existsApp(context, CommonConstantsApp.PACKAGE_NAME_HR_APP_RUSSIAN)
    }

    fun hasLauncherAppInstalled(context: Context?): Boolean {
        return existsApp(context, CommonConstantsApp.PACKAGE_NAME_LAUNCHER_APP)
    }

    /**
     * A successful package info lookup counts as installed; a NameNotFoundException or a null
     * context counts as absent, and any other exception propagates to the caller.
     */
    private fun existsApp(context: Context?, packageName: String): Boolean {
        if (context != null) {
            try {
                context.packageManager.getPackageInfo(
                    packageName,
                    0
                )
                return true
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                return false
            }
        }
        return false
    }

    /**
     * The intent is read before finish so the new instance receives the same action and extras
     * this one was launched with, while none of the finished instance's in-memory state carries
     * over.
     */
    fun resetDataAndRestart(activity: Activity) {
        val intent = activity.intent
        activity.finish()
        activity.startActivity(intent)
    }

    /**
     * Delegates with no permissions, so the fallback path revokes nothing.
     */
    fun resetApplicationToDefault(activity: Activity) {
        resetApplicationToDefault(activity, null)
    }

    fun resetApplicationToDefault(activity: Activity, permissions: Collection<String>?) {
        try {
            val activityManager = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // When the platform accepts the request it clears the app's data and kills its process
            // itself, so nothing more runs here; only a refused request reaches the manual
            // fallback.
            if (!activityManager.clearApplicationUserData()) { // Let's try reset UserData
                // The fallback removes the cache and files directories depth first, then every
                // shared preference key through CommonPreferencesUtil.
                deleteRecursiveFileOrDirectory(activity.cacheDir)
                deleteRecursiveFileOrDirectory(activity.filesDir)
                CommonPreferencesUtil.deleteAllSharedPreferencesKeys()
                // revokeSelfPermissionsOnKill exists only from API 33, and its revocation takes
                // effect when the process is later killed, not at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    && !permissions.isNullOrEmpty()) {
                    activity.revokeSelfPermissionsOnKill(permissions)
                }
                // Restarting the activity last makes it start again against the emptied storage.
                resetDataAndRestart(activity)
            }
        } catch (e: Exception) {
            // Any failure, including a missing system service, is only logged and the reset stops
            // where it failed.
            e.printStackTrace()
        }
    }

    /**
     * Recurses into children first so each directory is already emptied when its own delete runs;
     * a null argument does nothing.
     */
    fun deleteRecursiveFileOrDirectory(fileOrDirectory: File?) {
        fileOrDirectory?.let {
            if (it.isDirectory) {
                // listFiles can return null, for instance when the directory cannot be read, and
                // then the children are skipped before the delete attempt.
                it.listFiles()?.let { files ->
                    for (child in files) {
                        deleteRecursiveFileOrDirectory(child)
                    }
                }
            }
            it.delete()
        }
    }
}
