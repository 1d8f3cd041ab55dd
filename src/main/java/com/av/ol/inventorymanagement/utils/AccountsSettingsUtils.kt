/*
 * Gives the inventory app property-style access to account and user settings. Each getter and
 * setter passes straight through to CommonAccountsSettingsUtils, which holds the values. Nothing
 * is cached here, so a read right after a write returns whatever that class stored. The object
 * also exposes a fixed help-guide link and a check for whether that link is present.
 */
package com.av.ol.inventorymanagement.utils

import com.av.ol.common.utils.CommonAccountsSettingsUtils
import com.av.ol.common.utils.CommonStringUtils

object AccountsSettingsUtils {
	var accountId
		get() = CommonAccountsSettingsUtils.getAccountId()
		set(accountId) {
			CommonAccountsSettingsUtils.setAccountId(accountId)
		}

	var accountEmail
		get() = CommonAccountsSettingsUtils.getAccountEmail()
		set(accountEmail) {
			CommonAccountsSettingsUtils.setAccountEmail(accountEmail)
		}

	var accountName
		get() = CommonAccountsSettingsUtils.getAccountName()
		set(accountName) {
			CommonAccountsSettingsUtils.setAccountName(accountName)
		}

	var userId
		get() = CommonAccountsSettingsUtils.getUserId()
		set(userId) {
			CommonAccountsSettingsUtils.setUserId(userId)
		}

	var userIsOwner
		get() = CommonAccountsSettingsUtils.getUserIsOwner()
		set(userIsOwner) {
			CommonAccountsSettingsUtils.setUserIsOwner(userIsOwner)
		}

	var userEmail
		get() = CommonAccountsSettingsUtils.getUserEmail()
		set(userEmail) {
			CommonAccountsSettingsUtils.setUserEmail(userEmail)
		}

	var userPin
		get() = CommonAccountsSettingsUtils.getUserPin()
		set(userPin) {
			CommonAccountsSettingsUtils.setUserPin(userPin)
		}

	var firebaseToken
		get() = CommonAccountsSettingsUtils.getFirebaseToken()
		set(firebaseToken) {
			CommonAccountsSettingsUtils.setFirebaseToken(firebaseToken)
		}

	var userToken
		get() = CommonAccountsSettingsUtils.getUserToken()
		set(token) {
			CommonAccountsSettingsUtils.setUserToken(token)
		}

	/**
	 * Read-only here: unlike the other user fields, no setter is provided.
	 */
	val userFullName
		get() = CommonAccountsSettingsUtils.getUserFullName()

	var userFirstName
		get() = CommonAccountsSettingsUtils.getUserFirstName()
		set(userFirstName) {
			CommonAccountsSettingsUtils.setUserFirstName(userFirstName)
		}

	var userLastName
		get() = CommonAccountsSettingsUtils.getUserLastName()
		set(userLastName) {
			CommonAccountsSettingsUtils.setUserLastName(userLastName)
		}

	/**
	 * Tests the link below with CommonStringUtils.isEmpty. Because the link is a fixed literal,
	 * the result changes only if that literal is edited.
	 */
	fun hasHelpGuideLinkForMobileInventoryManagement(): Boolean {
		return !CommonStringUtils.isEmpty(helpGuideLinkForMobileInventoryManagement)
	}

	/**
	 * The getter runs on each read and returns the same constant text every time.
	 */
	val helpGuideLinkForMobileInventoryManagement: String
		get() = "https://docs.inventory-app.example/e/VTJGc2RHVmtYMStuak8yM0F0SjJ1UHBJVmNaV2N0YytCa1AyUWlVcTFJQXdxWUZrMnMvek5mVk5IdzhyCkRRUHVncGM4Sk5lMG5RNThMSVlLMkxBTmFLaW9OaHZ0WUFERDNGMVBINFBDanYrcGdVOTZQV2Z4QTg5NgpvUzNCOEF4RQo="

	private val isDebug: Boolean
		get() = false
}
