/*
 * Wraps the Firebase Analytics instance held by InventoryManagementApplication to set the user id
 * and properties and to log screens and events. Every send first checks sendAnalytics and that
 * firebaseAnalytics is non-null. If firebaseAnalytics is not set, a call only writes a Timber
 * debug line. Values are lowercased, and property values that fail the emptiness check are
 * dropped.
 */
package com.av.ol.inventorymanagement.utils

import android.os.Bundle
import com.av.ol.common.utils.CommonStringUtils
import com.av.ol.inventorymanagement.InventoryManagementApplication
import java.util.Locale
import timber.log.Timber

object AnalyticsUtils {
	private val sendAnalytics: Boolean = true
	private val STATE_TRUE: String = "true"
	private val STATE_FALSE: String = "false"

	fun setUserId(userId: String?) {
		Timber.d("setUserId - %s", userId)
		if (sendAnalytics && InventoryManagementApplication.firebaseAnalytics != null) InventoryManagementApplication.firebaseAnalytics!!.setUserId(userId)
	}

	fun setUserProperty(userProperty: String, value: Boolean) {
		// A Boolean becomes the text "true" or "false" before taking the String path.
		setUserProperty(userProperty, if (value) STATE_TRUE else STATE_FALSE)
	}

	fun setUserProperty(userProperty: String, value: String?) {
		// Values that CommonStringUtils.isEmpty rejects are skipped, so no call reaches Firebase
		// for them.
		if (!CommonStringUtils.isEmpty(value)) {
			var value = value
			value = CommonStringUtils.lowerCase(value)
			Timber.d("setUserProperty - %s, %s", userProperty, value)
			if (sendAnalytics && InventoryManagementApplication.firebaseAnalytics != null) InventoryManagementApplication.firebaseAnalytics!!.setUserProperty(userProperty, value)
		}
	}

	fun setScreen(analyticsType: String) {
		Timber.d("setScreen - %s", analyticsType)
		val bundle = Bundle()
		// A screen is logged as an event named by analyticsType, with an empty bundle and no name
		// normalisation.
		if (sendAnalytics && InventoryManagementApplication.firebaseAnalytics != null) InventoryManagementApplication.firebaseAnalytics!!.logEvent(analyticsType, bundle)
	}

	fun setEmail(email: String) {
		Timber.d("setUserId - %s", email)
		if (sendAnalytics && InventoryManagementApplication.firebaseAnalytics != null) InventoryManagementApplication.firebaseAnalytics!!.setUserId(email)
	}

	@JvmOverloads
	fun sendEvent(event: String, parameter: Any? = null) {
		// Only Boolean, String, Int, Double and Float are converted. A non-null parameter of any
		// other type, such as Long, matches no branch and logs nothing.
		if (parameter != null) {
			if (parameter is Boolean) {
				logEvent(event, if ((parameter)) STATE_TRUE else STATE_FALSE)
			} else if (parameter is String) {
				logEvent(event, parameter)
			} else if (parameter is Int) {
				logEvent(event, (parameter).toString())
			} else if (parameter is Double) {
				logEvent(event, (parameter).toString())
			} else if (parameter is Float) {
				logEvent(event, (parameter).toString())
			}
		} else {
			logEvent(event, null)
		}
	}

	private fun logEvent(event: String, value: String?) {
		var value = value
		value = CommonStringUtils.lowerCase(value)
		val eventName = convertToAnalyticsEventName(event)
		Timber.d("sendEvent - %s, %s", eventName, value)
		val bundle = Bundle()
		// An empty value leaves the bundle without a "value" entry.
		if (!CommonStringUtils.isEmpty(value)) {
			bundle.putString("value", value)
		}
		if (sendAnalytics && InventoryManagementApplication.firebaseAnalytics != null) InventoryManagementApplication.firebaseAnalytics!!.logEvent(eventName, bundle)
	}

	fun convertToAnalyticsEventName(event: String): String {
		var event = event
		// Order matters here. " + " is replaced before a lone "+", so "Scan + Add" becomes
		// "scan_add" rather than "scan___add". The "+" is escaped because it is a regex
		// quantifier.
		event = event.replace(" \\+ ".toRegex(), "_")
		event = event.replace("\\+".toRegex(), "_")
		event = event.replace(" - ".toRegex(), "_")
		event = event.replace("-".toRegex(), "_")
		// Trace: "Add Item - Scan" becomes "Add Item_Scan" after the " - " step, then
		// "Add_Item_Scan", and finally "add_item_scan" after lowercasing.
		event = event.replace(" ".toRegex(), "_")
		return event.lowercase(Locale.ROOT)
	}
}
