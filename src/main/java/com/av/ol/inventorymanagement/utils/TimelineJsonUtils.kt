/*
 * Turns timeline events into small JSON bodies and turns stored bodies back into readable,
 * localized text for display. The generate functions build a JSONObject and return its string
 * form. They return null only when building the object throws, or, for the string setting, when
 * the value is null. The extract functions take a context and a body, parse it, and pick fields by
 * the shared JSON_KEY constants. They use string resources to add a label before each present
 * field, and join the results with newlines or commas. Each extractor returns null for an empty or
 * unparsable body, an empty string when no usable field is found, and the built text otherwise.
 */
package com.av.ol.inventorymanagement.utils

import android.content.Context
import com.av.ol.common.utils.CommonDateTimeUtils
import com.av.ol.common.utils.CommonPriceUtils
import com.av.ol.common.utils.CommonStringUtils
import com.av.ol.inventorymanagement.R
import java.util.Date
import org.json.JSONObject

/**
 * Holds no mutable state, only key constants and pure functions, so calls may happen in any order.
 * Every public function catches every Exception, prints the stack trace and returns null rather
 * than letting the exception reach the caller.
 */
object TimelineJsonUtils {

	// sign in/out

	const val JSON_KEY_USER_ID = "user_id"
	const val JSON_KEY_USER_EMAIL = "user_email"

	// log report

	const val JSON_KEY_LOG_REPORT_CONTACT_EMAIL = "log_report_contact_email"
	const val JSON_KEY_LOG_REPORT_DESCRIPTION = "log_report_description"

	// settings

	const val JSON_KEY_SETTING_NEW_VALUE_STRING = "new_value_string"
	const val JSON_KEY_SETTING_NEW_VALUE_BOOLEAN = "new_value_boolean"

// ----------------------
// CODE FOR SIGN IN/OUT
// ----------------------

	// sign in/out data
	fun generateSignInOutData(): String? {
		// org.json's put removes the key when the value is null, so a missing email or id gives an
		// object without that key rather than a JSON null entry.
		try {
			val root = JSONObject().apply {
				put(JSON_KEY_USER_EMAIL, AccountsSettingsUtils.userEmail)
				put(JSON_KEY_USER_ID, AccountsSettingsUtils.userId)
			}

			return root.toString()
		} catch (e: Exception) {
			e.printStackTrace()
		}

		// Reached only when building or serializing the object threw.
		return null
	}

// ----------------------
// CODE FOR SEND LOG REPORT
// ----------------------

	// log report data
	fun generateLogReport(contactEmail: String?, description: String?): String? {
		// Produces the body that extractSendLogReport reads back under the same two keys; a null
		// argument leaves its key out of the object.
		try {
			val root = JSONObject().apply {
				put(JSON_KEY_LOG_REPORT_CONTACT_EMAIL, contactEmail)
				put(JSON_KEY_LOG_REPORT_DESCRIPTION, description)
			}

			return root.toString()
		} catch (e: Exception) {
			e.printStackTrace()
		}

		return null
	}

	// send log report
	fun extractSendLogReport(context: Context, body: String?): String? {
		// An empty body returns null before parsing. A malformed body makes the JSONObject
		// constructor throw, which the catch below also turns into null.
		if (CommonStringUtils.isEmpty(body)) {
			return null
		}

		try {
			val root = JSONObject(body)
			// optString returns an empty string for a missing key, so the emptiness checks below
			// treat missing and blank fields alike.
			val contactEmail = root.optString(JSON_KEY_LOG_REPORT_CONTACT_EMAIL)
			val description = root.optString(JSON_KEY_LOG_REPORT_DESCRIPTION)

			val sb = StringBuilder()

			// contact email, description
			if (!CommonStringUtils.isEmpty(contactEmail) && !CommonStringUtils.isEmpty(description)) {
				// Both fields must be non-empty; if either is missing the result is "" rather than
				// null. With the email and description present, both are passed as format
				// arguments to one localized string.
				sb.append(context.getString(R.string.timeline_status_type_send_log_report_info,
					emphasizeText(contactEmail), emphasizeText(description)))
			}

			// return data
			return sb.toString()
		} catch (e: Exception) {
			e.printStackTrace()
		}

		return null
	}

// ----------------------
// CODE FOR SETTINGS
// ----------------------

	// set app setting
	fun generateChangeSetting(newValue: String?): String? {
		// A null value returns null without building any JSON, which callers cannot tell apart
		// from a failure to build it.
		if (newValue != null) {
			try {
				val root = JSONObject().apply {
					put(JSON_KEY_SETTING_NEW_VALUE_STRING, newValue)
				}

				return root.toString()
			} catch (e: Exception) {
				e.printStackTrace()
			}
		}

		return null
	}

	// toggle app setting
	fun generateChangeSetting(newValue: Boolean): String? {
		// Stores the flag under the boolean key so that extractChangeSetting takes its
		// enabled/disabled branch.
		try {
			val root = JSONObject().apply {
				put(JSON_KEY_SETTING_NEW_VALUE_BOOLEAN, newValue)
			}

			return root.toString()
		} catch (e: Exception) {
			e.printStackTrace()
		}

		return null
	}

	/**
	 * Reverses both generateChangeSetting overloads; the output is either the set-setting sentence
	 * or just the enabled/disabled text.
	 */
	fun extractChangeSetting(context: Context, body: String?): String? {
		if (CommonStringUtils.isEmpty(body)) {
			return null
		}

		try {
			val sb = StringBuilder()
			val root = JSONObject(body)

			// The string key is checked first, so a body carrying both keys is shown as a text
			// setting and the boolean is ignored. A body with neither key yields "".
			if (root.has(JSON_KEY_SETTING_NEW_VALUE_STRING)) {
				// set app setting
				val newValue = root.optString(JSON_KEY_SETTING_NEW_VALUE_STRING)

				// new value
				if (!CommonStringUtils.isEmpty(newValue)) {
					// An empty stored string adds nothing, so the result is "" even though the key
					// exists.
					sb.append(context.getString(R.string.timeline_status_type_set_setting_info,
						emphasizeText(newValue!!)))
				}
			} else if (root.has(JSON_KEY_SETTING_NEW_VALUE_BOOLEAN)) {
				// toggle app setting
				val newValue = root.optBoolean(JSON_KEY_SETTING_NEW_VALUE_BOOLEAN)

				// new value
				sb.append(context.getString(if (newValue) {
					// The key is known to exist here; optBoolean still returns false if its value
					// cannot be read as a boolean, which shows as disabled.
					R.string.timeline_status_type_option_info_enabled
				} else {
					R.string.timeline_status_type_option_info_disabled
				}))
			}

			// return data
			return sb.toString()
		} catch (e: Exception) {
			e.printStackTrace()
		}

		return null
	}

// ----------------------
// CODE FOR DELIVERY
// ----------------------

	// delivery info
	const val JSON_KEY_DELIVERY_ID = "delivery_id"
	const val JSON_KEY_CLIENT_NAME = "client_name"
	const val JSON_KEY_CLIENT_ADDRESS = "client_address"

	/**
	 * Builds a three-line delivery summary, or "" unless the id, client name and client address
	 * are all present.
	 */
	fun extractDeliveryInfo(context: Context, body: String?): String? {
		if (CommonStringUtils.isEmpty(body)) {
			return null
		}

		try {
			val root = JSONObject(body)
			// Int.MIN_VALUE marks "absent or not numeric"; a stored id equal to Int.MIN_VALUE is
			// treated the same way.
			val deliveryId = root.optInt(JSON_KEY_DELIVERY_ID, Int.MIN_VALUE)
			val clientName = root.optString(JSON_KEY_CLIENT_NAME)
			val clientAddress = root.optString(JSON_KEY_CLIENT_ADDRESS)

			val sb = StringBuilder()

			// Example: id 42, name "A", address "B" gives three lines, each with its resource
			// label, ": ", and the values "#42", "A" and "B" in that order.
			if (deliveryId != Int.MIN_VALUE && !CommonStringUtils.isEmpty(clientName) && !CommonStringUtils.isEmpty(
					clientAddress)) {
				// delivery id
				sb.append(context.getString(R.string.receipt_delivery_label)).append(": ").append(
					emphasizeText("#${deliveryId}"))

				// client name
				sb.append("\n").append(
					context.getString(R.string.order_detail_restaurant_label)).append(": ").append(
					emphasizeText(clientName))

				// client address
				sb.append("\n").append(context.getString(R.string.base_info_general_address)).append(
					": ").append(emphasizeText(clientAddress))
			}

			// return data
			return sb.toString()
		} catch (e: Exception) {
			e.printStackTrace()
		}

		return null
	}

// ----------------------
// CODE FOR SEARCH BY PHRASE
// ----------------------

	// filter by phrase
	const val JSON_KEY_SEARCH_ORDER_FILTER_BY_PHRASE = "filter_by_phrase"

	// search by phrase
	fun extractSearchOrdersInOrderHistoryByPhrase(context: Context, body: String?): String? {
		// An empty body gives null; a body without a phrase gives "".
		if (CommonStringUtils.isEmpty(body)) {
			return null
		}

		try {
			val root = JSONObject(body)
			val filterByPhrase = root.optString(JSON_KEY_SEARCH_ORDER_FILTER_BY_PHRASE)

			val sb = StringBuilder()

			// The phrase goes into the format string as stored and is not passed through
			// emphasizeText.
			if (!CommonStringUtils.isEmpty(filterByPhrase)) {
				// filter by phrase
				sb.append(context.getString(
					R.string.timeline_status_type_search_orders_in_order_history_by_phrase_info,
					filterByPhrase))
			}

			// return data
			return sb.toString()
		} catch (e: Exception) {
			e.printStackTrace()
		}

		return null
	}

// ----------------------
// CODE FOR SEARCH BY FILTER
// ----------------------

	// filter by
	const val JSON_KEY_SEARCH_ORDER_FILTER_ORDER_DATE_FROM = "filter_order_date_from"
	const val JSON_KEY_SEARCH_ORDER_FILTER_ORDER_DATE_TO = "filter_order_date_to"
	const val JSON_KEY_SEARCH_ORDER_FILTER_COURIER = "filter_courier"
	const val JSON_KEY_SEARCH_ORDER_FILTER_VENUES = "filter_venues"
	const val JSON_KEY_SEARCH_ORDER_FILTER_BRANDS = "filter_brands"
	const val JSON_KEY_SEARCH_ORDER_FILTER_ORDER_TYPE = "filter_order_type"
	const val JSON_KEY_SEARCH_ORDER_FILTER_ORDER_STATE = "filter_order_state"
	const val JSON_KEY_SEARCH_ORDER_FILTER_PAYMENT_TYPE = "filter_payment_type"
	const val JSON_KEY_SEARCH_ORDER_FILTER_ORDER_CHANGE = "filter_order_change"

	// search by filter
	fun extractSearchOrdersInOrderHistoryByFilter(context: Context, body: String?): String? {
		// Each non-empty filter becomes its own "label: value" line, in a fixed order from
		// dateFrom to change.
		if (CommonStringUtils.isEmpty(body)) {
			return null
		}

		try {
			val root = JSONObject(body)
			// All values are read as strings and appended exactly as stored; dates are not parsed
			// or reformatted here.
			val dateFrom = root.optString(JSON_KEY_SEARCH_ORDER_FILTER_ORDER_DATE_FROM)
			val dateTo = root.optString(JSON_KEY_SEARCH_ORDER_FILTER_ORDER_DATE_TO)
			val courier = root.optString(JSON_KEY_SEARCH_ORDER_FILTER_COURIER)
			val venues = root.optString(JSON_KEY_SEARCH_ORDER_FILTER_VENUES)
			val brands = root.optString(JSON_KEY_SEARCH_ORDER_FILTER_BRANDS)
			val type = root.optString(JSON_KEY_SEARCH_ORDER_FILTER_ORDER_TYPE)
			val status = root.optString(JSON_KEY_SEARCH_ORDER_FILTER_ORDER_STATE)
			val paymentType = root.optString(JSON_KEY_SEARCH_ORDER_FILTER_PAYMENT_TYPE)
			val change = root.optString(JSON_KEY_SEARCH_ORDER_FILTER_ORDER_CHANGE)

			val sb = StringBuilder()

			// Only the first line skips the newline check. Every later field adds "\n" only when
			// something is already in the builder, so there is never a leading newline.
			if (!CommonStringUtils.isEmpty(dateFrom)) {
				// date from
				sb.append(context.getString(R.string.order_history_picker_title_date_from)).append(
					": ").append(dateFrom)
			}

			if (!CommonStringUtils.isEmpty(dateTo)) {
				// date to
				if (sb.isNotEmpty()) {
					sb.append("\n")
				}
				sb.append(context.getString(R.string.order_history_picker_title_date_to)).append(
					": ").append(dateTo)
			}

			if (!CommonStringUtils.isEmpty(courier)) {
				// selected courier
				if (sb.isNotEmpty()) {
					sb.append("\n")
				}
				sb.append(context.getString(R.string.order_history_picker_title_selected_courier)).append(
					": ").append(courier)
			}

			if (!CommonStringUtils.isEmpty(venues)) {
				// selected venue
				if (sb.isNotEmpty()) {
					sb.append("\n")
				}
				sb.append(
					context.getString(R.string.order_history_picker_title_selected_restaurant)).append(
					": ").append(venues)
			}

			if (!CommonStringUtils.isEmpty(brands)) {
				// selected brand
				if (sb.isNotEmpty()) {
					sb.append("\n")
				}
				sb.append(context.getString(R.string.order_history_picker_title_selected_brand)).append(
					": ").append(brands)
			}

			if (!CommonStringUtils.isEmpty(type)) {
				// order type
				if (sb.isNotEmpty()) {
					sb.append("\n")
				}
				sb.append(context.getString(R.string.order_history_picker_title_order_type)).append(
					": ").append(type)
			}

			if (!CommonStringUtils.isEmpty(status)) {
				// order status
				if (sb.isNotEmpty()) {
					sb.append("\n")
				}
				sb.append(
					context.getString(R.string.order_history_picker_title_order_state)).append(
					": ").append(status)
			}

			if (!CommonStringUtils.isEmpty(paymentType)) {
				// payment type
				if (sb.isNotEmpty()) {
					sb.append("\n")
				}
				sb.append(
					context.getString(R.string.order_history_picker_title_payment_type)).append(
					": ").append(paymentType)
			}

			if (!CommonStringUtils.isEmpty(change)) {
				// change
				if (sb.isNotEmpty()) {
					sb.append("\n")
				}
				sb.append(context.getString(R.string.order_history_picker_title_changes)).append(
					": ").append(change)
			}

			// return data
			return sb.toString()
		} catch (e: Exception) {
			e.printStackTrace()
		}

		return null
	}

// ----------------------
// CODE FOR ORDER
// ----------------------

	// order as ...
	const val JSON_KEY_ORDER_SERVER_ID = "order_server_id"
	const val JSON_KEY_ORDER_COUNTER = "order_counter"
	const val JSON_KEY_ORDER_PARTNER_SYSTEM_ID = "order_partner_system_id"
	const val JSON_KEY_ORDER_PUBLIC_SYSTEM_ID = "order_public_system_id"
	const val JSON_KEY_ORDER_GRAND_TOTAL = "order_grand_total"
	const val JSON_KEY_ORDER_CURRENCY_SYMBOL = "order_currency_symbol"
	const val JSON_KEY_ORDER_CUSTOMER_NAME = "order_customer_name"
	const val JSON_KEY_ORDER_CUSTOMER_ADDRESS = "order_customer_address"
	const val JSON_KEY_ORDER_CUSTOMER_LATITUDE = "order_customer_latitude"
	const val JSON_KEY_ORDER_CUSTOMER_LONGITUDE = "order_customer_longitude"
	const val JSON_KEY_ORDER_CUSTOMER_NOTE = "order_customer_note"
	const val JSON_KEY_ORDER_NOTE = "order_note"

	const val JSON_KEY_ORDER_TYPE = "order_type"

	// order info
	fun extractOrderAsInfo(context: Context, body: String?): String? {
		// Builds a multi-line order summary from whichever order fields are present; the order of
		// the blocks below is fixed.
		if (CommonStringUtils.isEmpty(body)) {
			return null
		}

		try {
			val root = JSONObject(body)
			val counter = root.optString(JSON_KEY_ORDER_COUNTER)
			val type = root.optString(JSON_KEY_ORDER_TYPE)
			val partnerSystemId = root.optString(JSON_KEY_ORDER_PARTNER_SYSTEM_ID)
			val publicSystemId = root.optString(JSON_KEY_ORDER_PUBLIC_SYSTEM_ID)
			// -Long.MAX_VALUE as a double (about -9.22e18) is the "absent or not numeric" sentinel
			// for the three double fields and is compared exactly below.
			val grandTotal = root.optDouble(JSON_KEY_ORDER_GRAND_TOTAL, -Long.MAX_VALUE.toDouble())
			val currencySymbol = root.optString(JSON_KEY_ORDER_CURRENCY_SYMBOL)
			val customerName = root.optString(JSON_KEY_ORDER_CUSTOMER_NAME)
			val customerAddress = root.optString(JSON_KEY_ORDER_CUSTOMER_ADDRESS)
			val customerLatitude = root.optDouble(JSON_KEY_ORDER_CUSTOMER_LATITUDE,
				-Long.MAX_VALUE.toDouble())
			val customerLongitude = root.optDouble(JSON_KEY_ORDER_CUSTOMER_LONGITUDE,
				-Long.MAX_VALUE.toDouble())
			val customerNote = root.optString(JSON_KEY_ORDER_CUSTOMER_NOTE)

			val orderNote = root.optString(JSON_KEY_ORDER_NOTE)

			val sb = StringBuilder()

			// The counter is shown with a leading "#", e.g. "12" becomes "#12".
			if (!CommonStringUtils.isEmpty(counter)) {
				// order id
				sb.append(context.getString(R.string.receipt_info_order_id)).append(": ")
					.append(emphasizeText("#${counter}"))
			}

			// The system ids are appended on the same line in parentheses, e.g. "#12 (P1) (X9)".
			// Without a counter, the line starts with " (".
			if (!CommonStringUtils.isEmpty(partnerSystemId)) {
				// partner system id
				sb.append(" (").append(emphasizeText(partnerSystemId)).append(")")
			}

			if (!CommonStringUtils.isEmpty(publicSystemId)) {
				// public system id
				sb.append(" (").append(emphasizeText(publicSystemId)).append(")")
			}

			// This and every later block starts with "\n" unconditionally, so a body without a
			// counter produces a leading newline.
			if (grandTotal != -Long.MAX_VALUE.toDouble()) {
				// grand total
				sb.append("\n").append(context.getString(R.string.base_info_total_price)).append(
					": ").append(emphasizeText(
					CommonPriceUtils.formatPriceAndCurrency(true, grandTotal, currencySymbol)))
			}

			// All four customer fields are required together; one missing coordinate also hides
			// the name and address. Example: latitude 48.1 and longitude 17.1 show as "48.1, 17.1"
			// using Kotlin's Double string form.
			if (!CommonStringUtils.isEmpty(customerName) &&
			    !CommonStringUtils.isEmpty(customerAddress) &&
			    customerLatitude != -Long.MAX_VALUE.toDouble() &&
			    customerLongitude != -Long.MAX_VALUE.toDouble()) {
				// order customer
				sb.append("\n").append(context.getString(R.string.orderscreen_customer_btn)).append(
					": ").append(emphasizeText(customerName)).append(" (").append(
					emphasizeText(customerAddress)).append(")")

				// order gps position
				sb.append("\n").append(context.getString(R.string.base_info_order_gps_position)).append(
					": ").append(
					emphasizeText("${customerLatitude}, ${customerLongitude}"))
			}

			if (!CommonStringUtils.isEmpty(customerNote)) {
				// customer note
				sb.append("\n").append(context.getString(R.string.base_info_customer_note)).append(
					": ").append(emphasizeText(customerNote))
			}

			if (!CommonStringUtils.isEmpty(orderNote)) {
				// order note
				sb.append("\n").append(context.getString(R.string.base_info_order_note)).append(
					": ").append(emphasizeText(orderNote))
			}

			// return data
			return sb.toString()
		} catch (e: Exception) {
			e.printStackTrace()
		}

		return null
	}

// ----------------------
// CODE FOR SERVER ERROR
// ----------------------

	const val JSON_KEY_API_ERROR_REQUEST_TYPE = "api_error_request_type"
	const val JSON_KEY_API_ERROR_ERROR_CODE = "api_error_error_code"

	/**
	 * Returns one localized sentence from the request type and error code, or "" unless both are
	 * present.
	 */
	fun extractServerErrorGeneralDesc(context: Context, body: String?): String? {
		if (CommonStringUtils.isEmpty(body)) {
			return null
		}

		try {
			val root = JSONObject(body)
			val requestType = root.optString(JSON_KEY_API_ERROR_REQUEST_TYPE)
			val errorCode = root.optInt(JSON_KEY_API_ERROR_ERROR_CODE, Int.MIN_VALUE)

			val sb = StringBuilder()

			// The error code is checked against Int.MIN_VALUE, so a missing or non-numeric code
			// suppresses the whole sentence.
			if (!CommonStringUtils.isEmpty(requestType) && errorCode != Int.MIN_VALUE) {
				// request type, error code
				sb.append(
					context.getString(R.string.timeline_status_type_general_server_error_info,
						requestType, errorCode))
			}

			// return data
			return sb.toString()
		} catch (e: Exception) {
			e.printStackTrace()
		}

		return null
	}

	const val JSON_KEY_API_ERROR_RESPONSE_MESSAGE = "api_error_response_message"
	const val JSON_KEY_API_ERROR_EXECUTION_TIME = "api_error_execution_time"

	/**
	 * Combines the response message and the execution time on one line, separated by ", ".
	 */
	fun extractServerErrorGeneralInfo(context: Context, body: String?): String? {
		if (CommonStringUtils.isEmpty(body)) {
			return null
		}

		try {
			val root = JSONObject(body)
			val responseMessage = root.optString(JSON_KEY_API_ERROR_RESPONSE_MESSAGE)
			// Long.MIN_VALUE marks an absent or non-numeric execution time.
			val executionTime = root.optLong(JSON_KEY_API_ERROR_EXECUTION_TIME, Long.MIN_VALUE)

			val sb = StringBuilder()

			if (!CommonStringUtils.isEmpty(responseMessage)) {
				// response message
				sb.append(context.getString(R.string.timeline_status_type_general_server_error_desc)).append(
					": ").append(responseMessage)
			}

			// The ", " separator is added even when no message was appended. executionTime is
			// passed as the format argument of the plural resource.
			if (executionTime != Long.MIN_VALUE) {
				// execution time
				sb.append(", ").append(
					context.getString(R.string.timeline_status_type_general_server_error_desc_response_time)).append(
					": ").append(
					context.resources.getQuantityString(R.plurals.plural_time_second_long, 100,
						executionTime))
			}

			// return data
			return sb.toString()
		} catch (e: Exception) {
			e.printStackTrace()
		}

		return null
	}

// ----------------------
// CODE FOR FOOD
// ----------------------

	const val JSON_KEY_FOOD_SERVER_ID = "food_server_id"
	const val JSON_KEY_FOOD_NAME = "food_name"
	const val JSON_KEY_FOOD_QUANTITY = "food_quantity"
	const val JSON_KEY_FOOD_ADDITIONS = "food_additions"
	const val JSON_KEY_FOOD_INGREDIENTS = "food_ingredients"
	const val JSON_KEY_FOOD_NOTE = "food_note"
	const val JSON_KEY_FOOD_PREPARED_COUNT = "food_prepared_count"
	const val JSON_KEY_FOOD_COOKED_COUNT = "food_cooked_count"

	const val JSON_KEY_FOOD_TYPE = "food_type"

	// food info
	fun extractFoodAsInfo(context: Context, body: String?): String? {
		// Builds a multi-line summary of one food item; the type value is read but not included in
		// the output.
		if (CommonStringUtils.isEmpty(body)) {
			return null
		}

		try {
			val root = JSONObject(body)
			val name = root.optString(JSON_KEY_FOOD_NAME)
			// Each count uses Int.MIN_VALUE as its "absent" sentinel, checked together below.
			val quantity = root.optInt(JSON_KEY_FOOD_QUANTITY, Int.MIN_VALUE)
			val cookedCount = root.optInt(JSON_KEY_FOOD_COOKED_COUNT, Int.MIN_VALUE)
			val preparedCount = root.optInt(JSON_KEY_FOOD_PREPARED_COUNT, Int.MIN_VALUE)
			val additions = root.optString(JSON_KEY_FOOD_ADDITIONS)
			val ingredients = root.optString(JSON_KEY_FOOD_INGREDIENTS)
			val note = root.optString(JSON_KEY_FOOD_NOTE)

			val type = root.optString(JSON_KEY_FOOD_TYPE)

			val sb = StringBuilder()

			if (!CommonStringUtils.isEmpty(name)) {
				// name
				sb.append(context.getString(R.string.base_info_item_name)).append(": ").append(
					emphasizeText(name))
			}

			// The cooked and prepared lines appear only when all three counts are present.
			// Example: quantity 5, cooked 2 and prepared 3 pass (2, 5) and (3, 5) to label_of.
			// These lines always start with "\n".
			if (quantity != Int.MIN_VALUE && cookedCount != Int.MIN_VALUE && preparedCount != Int.MIN_VALUE) {
				// cooked count, prepared count, total count
				sb.append("\n").append(context.getString(R.string.food_state_cooked)).append(
					": ").append(
					context.getString(R.string.label_of, cookedCount, quantity))
				sb.append("\n").append(context.getString(R.string.food_state_prepared)).append(
					": ").append(
					context.getString(R.string.label_of, preparedCount, quantity))
			}

			// From here on, a newline is added only when the builder already holds text, so a body
			// with only additions has no leading break.
			if (!CommonStringUtils.isEmpty(additions)) {
				// additions
				if (sb.isNotEmpty()) {
					sb.append("\n")
				}
				sb.append(context.getString(R.string.base_info_item_additions)).append(": ")
					.append(
						emphasizeText(additions))
			}

			if (!CommonStringUtils.isEmpty(ingredients)) {
				// ingredients
				if (sb.isNotEmpty()) {
					sb.append("\n")
				}
				sb.append(context.getString(R.string.base_info_item_ingredients)).append(": ")
					.append(
						emphasizeText(ingredients))
			}

			if (!CommonStringUtils.isEmpty(note)) {
				// note
				if (sb.isNotEmpty()) {
					sb.append("\n")
				}
				sb.append(context.getString(R.string.base_info_item_note)).append(": ").append(
					emphasizeText(note))
			}

			// return data
			return sb.toString()
		} catch (e: Exception) {
			e.printStackTrace()
		}

		return null
	}

	/**
	 * Keys for food-change bodies; no function here reads them.
	 */
	const val JSON_KEY_FOOD_CHANGED_QUANTITY = "food_changed_quantity"
	const val JSON_KEY_FOOD_CHANGED_FOOD_STATE = "food_changed_food_state"

	// edit_mode - quantity, food state
	const val JSON_KEY_UPDATED_FOODS = "updated_foods"

// ----------------------
// CODE FOR STOCK MANAGEMENT FILTER
// ----------------------

	// filter by
	const val JSON_KEY_STOCK_MANAGEMENT_FILTER_BY_VENUES = "stock_management_filter_by_venues"
	const val JSON_KEY_STOCK_MANAGEMENT_FILTER_BY_BRANDS = "stock_management_filter_by_brands"
	const val JSON_KEY_STOCK_MANAGEMENT_FILTER_BY_CHANGES = "stock_management_filter_by_changes"
	const val JSON_KEY_STOCK_MANAGEMENT_FILTER_BY_ITEM_TYPE =
		"stock_management_filter_by_item_type"

	// load stock management data by filter
	fun extractStockManagementLoadDataByFilter(context: Context, body: String?): String? {
		// Joins the stock filter fields on a single line with ", " between them, in this order:
		// changes, item type, venues, brands.
		if (CommonStringUtils.isEmpty(body)) {
			return null
		}

		try {
			val root = JSONObject(body)
			val venues = root.optString(JSON_KEY_STOCK_MANAGEMENT_FILTER_BY_VENUES)
			val brands = root.optString(JSON_KEY_STOCK_MANAGEMENT_FILTER_BY_BRANDS)
			val changes = root.optString(JSON_KEY_STOCK_MANAGEMENT_FILTER_BY_CHANGES)
			val itemType = root.optString(JSON_KEY_STOCK_MANAGEMENT_FILTER_BY_ITEM_TYPE)

			val sb = StringBuilder()

			// Changes comes first with no separator. Item type adds ", " only when changes already
			// wrote text.
			if (!CommonStringUtils.isEmpty(changes)) {
				// changes
				sb.append(context.getString(R.string.order_history_picker_title_changes)).append(
					": ").append(changes)
			}

			if (!CommonStringUtils.isEmpty(itemType)) {
				// item types
				if (sb.isNotEmpty()) {
					sb.append(", ")
				}
				sb.append(context.getString(R.string.action_all_item_types)).append(": ").append(
					itemType)
			}

			// Venues and brands always add ", " first, so a body holding only venues produces text
			// that starts with ", ".
			if (!CommonStringUtils.isEmpty(venues)) {
				// venues
				sb.append(", ").append(
					context.getString(R.string.order_history_picker_title_selected_restaurant)).append(
					": ").append(venues)
			}

			if (!CommonStringUtils.isEmpty(brands)) {
				// brands
				sb.append(", ").append(
					context.getString(R.string.order_history_picker_title_selected_brand)).append(
					": ").append(brands)
			}

			// return data
			return sb.toString()
		} catch (e: Exception) {
			e.printStackTrace()
		}

		return null
	}

// ----------------------
// CODE FOR STOCK MANAGEMENT STOCK STATUS
// ----------------------

	// info
	const val JSON_KEY_STOCK_MANAGEMENT_ITEM_NAME = "stock_management_item_name"
	const val JSON_KEY_STOCK_MANAGEMENT_RESTAURANT_NAME = "stock_management_restaurant_name"
	const val JSON_KEY_STOCK_MANAGEMENT_BRAND_NAME = "stock_management_brand_name"
	const val JSON_KEY_STOCK_MANAGEMENT_UNTIL_ACTIVE = "stock_management_until_active"

	// change stock status
	fun extractStockManagementChangeStockStatus(context: Context, body: String?): String? {
		// Describes a stock status change on one line: the bare item name, then the labelled
		// restaurant, brand and active-until date.
		if (CommonStringUtils.isEmpty(body)) {
			return null
		}

		try {
			val root = JSONObject(body)
			val itemName = root.optString(JSON_KEY_STOCK_MANAGEMENT_ITEM_NAME)
			val restaurantName = root.optString(JSON_KEY_STOCK_MANAGEMENT_RESTAURANT_NAME)
			val brandName = root.optString(JSON_KEY_STOCK_MANAGEMENT_BRAND_NAME)
			val untilActive = root.optLong(JSON_KEY_STOCK_MANAGEMENT_UNTIL_ACTIVE, Long.MIN_VALUE)

			val sb = StringBuilder()

			// The item name has no label. The following fields each start with ", ", so a missing
			// name leaves the text starting with ", ".
			if (!CommonStringUtils.isEmpty(itemName)) {
				// item name
				sb.append(itemName)
			}

			if (!CommonStringUtils.isEmpty(restaurantName)) {
				// restaurant name
				sb.append(", ")
					.append(context.getString(R.string.base_info_restaurant_name))
					.append(": ")
					.append(restaurantName)
			}

			if (!CommonStringUtils.isEmpty(brandName)) {
				// brand name
				sb.append(", ")
					.append(context.getString(R.string.base_info_brand_name))
					.append(": ")
					.append(brandName)
			}

			if (untilActive != Long.MIN_VALUE) {
				// until active, stored in seconds
				val activeUntilDate = Date(untilActive * 1000L)
				sb.append(", ")
					.append(context.getString(R.string.form_hint_date))
					.append(": ")
					.append(CommonDateTimeUtils.getDateTimeFormatter().format(activeUntilDate))
			}

			// return data
			return sb.toString()
		} catch (e: Exception) {
			e.printStackTrace()
		}

		return null
	}

// ----------------------
// HELPER METHODS
// ----------------------

	private fun emphasizeText(text: String): String {
		// returned unchanged
		return text
	}

	/**
	 * Both emphasizeText overloads return the text unchanged, so emphasized values look the same
	 * as plain ones. The Int form only converts the number, e.g. 7 becomes "7".
	 */
	private fun emphasizeText(text: Int): String {
		// returned unchanged as text
		return text.toString()
	}
}
