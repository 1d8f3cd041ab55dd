/*
 * Pushes the current user and account state to crash reporting and analytics. Each key is read
 * from PreferencesUtil, AccountsSettingsUtils or CommonPreferencesUtil and sent through CrashUtils
 * and AnalyticsUtils. updateAll forces every key at once, while passing a single name refreshes
 * only the block for that name. Account, user and token fields are sent only when their has-check
 * or non-empty test passes, so an absent value is not pushed as a blank.
 */
package com.av.ol.inventorymanagement.utils

import com.av.ol.common.utils.CommonAccountsSettingsUtils
import com.av.ol.common.utils.CommonAnnotationUtils
import com.av.ol.common.utils.CommonPreferencesUtil
import com.av.ol.common.utils.CommonStringUtils
import timber.log.Timber

object AnalyticsHelperUtils {
	fun updateAll() {
		Timber.d("updateAll START")
		// The property name does not matter here: forceUpdateAll is true, so every block below
		// runs.
		updateUserProperty("authorized_user", true)
		Timber.d("updateAll END")
	}

	@JvmOverloads
	fun updateUserProperty(userProperty: String, forceUpdateAll: Boolean = false) {
		// Example: updateUserProperty("app_language") skips this block and runs only the
		// app_language block.
		if (forceUpdateAll || userProperty == "authorized_user") {
			CrashUtils.setCustomValue("authorized_user", PreferencesUtil.isLoggedUser)
			AnalyticsUtils.setUserProperty("authorized_user", PreferencesUtil.isLoggedUser)
		}
		if (forceUpdateAll || userProperty == "app_language") {
			CrashUtils.setCustomValue("app_language", CommonAnnotationUtils.getAppLanguagesName(PreferencesUtil.appLanguage))
			AnalyticsUtils.setUserProperty("app_language", CommonAnnotationUtils.getAppLanguagesName(PreferencesUtil.appLanguage))
		}
		// Both conditions of the nested if must hold, the name match and hasAccountEmail. The
		// email goes to analytics only, not to CrashUtils.
		if (forceUpdateAll || userProperty == "account_email") if (CommonAccountsSettingsUtils.hasAccountEmail()) {
			AnalyticsUtils.setUserProperty("account_email", AccountsSettingsUtils.accountEmail)
		}
		if (forceUpdateAll || userProperty == "account_name") if (CommonAccountsSettingsUtils.hasAccountName()) {
			AnalyticsUtils.setUserProperty("account_name", AccountsSettingsUtils.accountName)
		}
		if (forceUpdateAll || userProperty == "account_id") if (CommonAccountsSettingsUtils.hasAccountId()) {
			CrashUtils.setCustomValue("account_id", AccountsSettingsUtils.accountId)
			// AnalyticsUtils.setUserProperty takes only String or Boolean values, so the numeric
			// id is converted first; id 42 is sent as "42".
			AnalyticsUtils.setUserProperty("account_id", Integer.toString(AccountsSettingsUtils.accountId))
		}
		if (forceUpdateAll || userProperty == "fcm_token") if (!CommonStringUtils.isEmpty(CommonPreferencesUtil.getFcmToken())) {
			CrashUtils.setCustomValue("fcm_token", CommonPreferencesUtil.getFcmToken())
			AnalyticsUtils.setUserProperty("fcm_token", CommonPreferencesUtil.getFcmToken())
		}
		if (forceUpdateAll || userProperty == "user_email") if (CommonAccountsSettingsUtils.hasUserEmail()) {
			// The user email becomes the crash reporter's user id rather than a custom value.
			CrashUtils.setUserId(AccountsSettingsUtils.userEmail)
			AnalyticsUtils.setUserProperty("user_email", AccountsSettingsUtils.userEmail)
		}
		if (forceUpdateAll || userProperty == "user_id") if (CommonAccountsSettingsUtils.hasUserId()) {
			CrashUtils.setCustomValue("user_id", AccountsSettingsUtils.userId)
			AnalyticsUtils.setUserProperty("user_id", Integer.toString(AccountsSettingsUtils.userId))
		}
	}
}
