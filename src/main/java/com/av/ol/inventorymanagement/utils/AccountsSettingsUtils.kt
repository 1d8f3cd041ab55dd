package com.av.ol.inventorymanagement.utils

import com.av.ol.common.utils.CommonAccountsSettingsUtils
import com.av.ol.common.utils.CommonStringUtils

/**
 * Holds no state of its own. Every read and write goes to CommonAccountsSettingsUtils.
 */
object AccountsSettingsUtils {
	var accountId
		get() = CommonAccountsSettingsUtils.accountId
		set(accountId) {
			CommonAccountsSettingsUtils.accountId = accountId
		}

	var accountEmail
		get() = CommonAccountsSettingsUtils.accountEmail
		set(accountEmail) {
			CommonAccountsSettingsUtils.accountEmail = accountEmail
		}

	var accountName
		get() = CommonAccountsSettingsUtils.accountName
		set(accountName) {
			CommonAccountsSettingsUtils.accountName = accountName
		}

	var userId
		get() = CommonAccountsSettingsUtils.userId
		set(userId) {
			CommonAccountsSettingsUtils.userId = userId
		}

	var userIsOwner
		get() = CommonAccountsSettingsUtils.userIsOwner
		set(userIsOwner) {
			CommonAccountsSettingsUtils.userIsOwner = userIsOwner
		}

	var userEmail
		get() = CommonAccountsSettingsUtils.userEmail
		set(userEmail) {
			CommonAccountsSettingsUtils.userEmail = userEmail
		}

	var userPin
		get() = CommonAccountsSettingsUtils.userPin
		set(userPin) {
			CommonAccountsSettingsUtils.userPin = userPin
		}

	var firebaseToken
		get() = CommonAccountsSettingsUtils.firebaseToken
		set(firebaseToken) {
			CommonAccountsSettingsUtils.firebaseToken = firebaseToken
		}

	var userToken
		get() = CommonAccountsSettingsUtils.userToken
		set(token) {
			CommonAccountsSettingsUtils.userToken = token
		}

	/**
	 * Read-only here because no setter is exposed.
	 */
	val userFullName
		get() = CommonAccountsSettingsUtils.userFullName

	var userFirstName
		get() = CommonAccountsSettingsUtils.userFirstName
		set(userFirstName) {
			CommonAccountsSettingsUtils.userFirstName = userFirstName
		}

	var userLastName
		get() = CommonAccountsSettingsUtils.userLastName
		set(userLastName) {
			CommonAccountsSettingsUtils.userLastName = userLastName
		}

	/**
	 * True when the help guide value is non-empty. The getter returns a fixed string, so this
	 * changes only if that constant does.
	 */
	fun hasHelpGuideLinkForMobileInventoryManagement(): Boolean {
		return !CommonStringUtils.isEmpty(helpGuideLinkForMobileInventoryManagement)
	}

	/**
	 * A fixed value, rebuilt on each access. hasHelpGuideLinkForMobileInventoryManagement checks
	 * only that it is non-empty.
	 */
	val helpGuideLinkForMobileInventoryManagement: String
		get() = "https://docs.inventory-app.example/e/VTJGc2RHVmtYMStuak8yM0F0SjJ1UHBJVmNaV2N0YytCa1AyUWlVcTFJQXdxWUZrMnMvek5mVk5IdzhyCkRRUHVncGM4Sk5lMG5RNThMSVlLMkxBTmFLaW9OaHZ0WUFERDNGMVBINFBDanYrcGdVOTZQV2Z4QTg5NgpvUzNCOEF4RQo="

	private val isDebug: Boolean
		get() = false
}
