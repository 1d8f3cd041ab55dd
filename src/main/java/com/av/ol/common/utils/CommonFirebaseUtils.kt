/*
 * Decides whether an incoming Firebase data message, given as a string map, should be handled by
 * this app. The basic check requires an action_type and then compares optional package name, OS
 * platform and build code fields against the running app's package name and version. The complex
 * check runs the basic one first, then matches optional account_id and user_id against the ids
 * held by CommonAccountsSettingsUtils. Both return false to drop a message and true to process it,
 * and neither keeps state of its own.
 */
package com.av.ol.common.utils

import android.content.Context

import timber.log.Timber

import kotlin.text.equals

object CommonFirebaseUtils {
    fun canProcessFirebaseMessage(context: Context?, data: Map<String, String>?, debug: Boolean = false): Boolean {
        if (data == null) return false
        if (!data.containsKey("action_type")) return false
        if (data["action_type"] == null) return false

        val dataApplicationPackageName = if (data.containsKey("application_package_name"))
            data["application_package_name"] else null
        val dataOsPlatform = if (data.containsKey("os_platform")) data["os_platform"] else null
        val dataApplicationVersionName = if (data.containsKey("application_build_code"))
            data["application_build_code"] else null

        // A message carrying no package name, OS platform or build code is accepted
        // without comparing versions.
        if (dataApplicationPackageName == null) {
            if (dataOsPlatform == null) {
                if (dataApplicationVersionName == null) {
                   return true
                }
            }
        }
        // Without a context there is nothing to compare against, so a message that names a target
        // is still accepted.
        if (context == null) return true
        val appPackageName = context.packageName
        val appVersionCode = CommonAppUtils.getVersionCode(context)
        val appVersionName = CommonAppUtils.getVersionName(context)

        if (debug) {
            Timber.d("dataApplicationPackageName: $dataApplicationPackageName, " +
                    "dataOsPlatform: $dataOsPlatform, " +
                    "dataApplicationVersionName: $dataApplicationVersionName")
            Timber.d("appPackageName: $appPackageName, " +
                    "appVersionName: $appVersionName, " +
                    "appVersionCode: $appVersionCode")
        }

        // If the app's package name or version name cannot be read, or the version code comes back
        // as -1, the targeting fields are not checked and the message is accepted.
        if (appPackageName == null ||
                appVersionName == null || (appVersionCode != null && appVersionCode == -1L)) return true

        // Checks run in this order and the first mismatch rejects; package name and platform
        // compare ignoring case, so "android" matches.
        if (dataApplicationPackageName != null && !dataApplicationPackageName.equals(appPackageName, true)) {
            if (debug) Timber.d("Wrong application package name")
            return false
        } else if (dataOsPlatform != null && !dataOsPlatform.equals("Android", true)) {
            if (debug) Timber.d("Wrong OS platform")
            return false
        } else if (dataApplicationVersionName != null) {
            // A build code that is not a valid integer is ignored. For example, build code 40 with
            // app version code 42 is rejected, while 42 or 43 is accepted.
            if (CommonNumberUtils.isValidInt(dataApplicationVersionName)) {
                val notificationBuildCode = CommonNumberUtils.parseToInt(dataApplicationVersionName)
                if (appVersionCode != null && notificationBuildCode < appVersionCode) {
                    Timber.d("Lower application build code in the notification in the comparison" +
                            " with the current application version code")
                    return false
                }
            }
        }

        return true
    }

    fun canProcessComplexFirebaseMessage(context: Context?, data: Map<String, String>?, debug: Boolean): Boolean {
        if (data == null) return false
        if (!canProcessFirebaseMessage(context, data, debug)) return false

        val accountId = if (data.containsKey("account_id"))
            data["account_id"] else null // Optional field
        val userId = if (data.containsKey("user_id"))
            data["user_id"] else null // Optional field

        // A numeric account_id must equal the stored account id, and if none is stored the message
        // is rejected. A missing or non-numeric value skips this check, and user_id below follows
        // the same rule.
        if (accountId != null && CommonNumberUtils.isValidInt(accountId)) {
            if (CommonAccountsSettingsUtils.hasAccountId()) {
                if (CommonAccountsSettingsUtils.getAccountId() != CommonNumberUtils.parseToInt(accountId)) {
                    return false
                }
            } else {
                return false
            }
        }

        if (userId != null && CommonNumberUtils.isValidInt(userId)) {
            if (CommonAccountsSettingsUtils.hasUserId()) {
                if (CommonAccountsSettingsUtils.getUserId() != CommonNumberUtils.parseToInt(userId)) {
                    return false
                }
            } else {
                return false
            }
        }

        return true
    }
}
