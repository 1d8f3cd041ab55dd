/*
 * Turns inventory-management row types and preference keys into display titles, handling this
 * module's own values and passing every other value to CommonSettingsTextUtils. Both lookups
 * return null when no Context is given. The list overload reduces to the single row-type lookup by
 * using only its first entry.
 */
package com.av.ol.inventorymanagement.utils

import android.content.Context
import com.av.ol.common.utils.CommonSettingsTextUtils
import com.av.ol.inventorymanagement.R

object SettingsTextUtils {

	/**
	 * Only the first row type decides the title and the rest of the list is ignored, so [83, 80]
	 * gives the waste events title. An empty list returns null instead of reaching first(), which
	 * would throw.
	 */
	fun getTitleText(context: Context?, rowTypes: List<Int>): String? {
		if (context == null || rowTypes.isEmpty()) return null
		return getTitleText(context, rowTypes.first())
	}

	fun getTitleText(context: Context?, rowType: Int): String? {
		// A row type of -1 is treated as no row type and returns null before the shared lookup is
		// reached.
		if (context == null || rowType == -1) return null
		// Row types 80 to 83 resolve to this module's string resources. Any other value is passed
		// to CommonSettingsTextUtils, which decides that result.
		return when (rowType) {
			80 -> {
				context.getString(R.string.menu_type_im_purchase_order)
			}
			81 -> {
				context.getString(R.string.menu_type_im_internal_transfers)
			}
			82 -> {
				context.getString(R.string.menu_type_im_stock_take)
			}
			83 -> {
				context.getString(R.string.menu_type_im_waste_events)
			}
			else -> CommonSettingsTextUtils.getTitleText(context, rowType)
		}
	}

	fun getTitleTextFromPreferenceKey(context: Context?, preferenceKey: String): String? {
		if (context == null) return null
		// Each branch key is built with String.format when the when expression is evaluated, so
		// the number fills the %d: formatting the filter type template with 11 gives
		// PREFERENCES_FILTER_TYPE_11. Branches are tried from top to bottom and the match is exact
		// and case-sensitive. Keys that are not listed go to CommonSettingsTextUtils.
		return when (preferenceKey) {
			// Each title joins a localized resource prefix and a fixed English suffix with a dash,
			// so only the prefix follows the device language.
			String.format("PREFERENCES_BARCODE_SCANNER_FLASH_TYPE_%d", 2) -> {
				"${context.getString(R.string.settings_hr_camera_flash)} - Internal transfers"
			}
			String.format("PREFERENCES_BARCODE_SCANNER_FLASH_TYPE_%d", 1) -> {
				"${context.getString(R.string.settings_hr_camera_flash)} - Purchase orders"
			}
			String.format("PREFERENCES_BARCODE_SCANNER_FLASH_TYPE_%d", 3) -> {
				"${context.getString(R.string.settings_hr_camera_flash)} - Stock takes"
			}
			String.format("PREFERENCES_BARCODE_SCANNER_FLASH_TYPE_%d", 4) -> {
				"${context.getString(R.string.settings_hr_camera_flash)} - Waste events"
			}
			String.format("PREFERENCES_EXPAND_COLUMNS_TYPE_%d", 1) -> {
				"${context.getString(R.string.settings_kds_food_summary_header_expand_options)} - Prep sheet batch items"
			}
			// The expanded-state keys share the expand-options prefix with
			// PREFERENCES_EXPAND_COLUMNS_TYPE_1, so those titles differ only by their suffix.
			String.format("PREFERENCES_FILTER_EXPANDED_STATE_%d", 4) -> {
				"${context.getString(R.string.settings_kds_food_summary_header_expand_options)} - Internal transfer delivery acceptance"
			}
			String.format("PREFERENCES_FILTER_EXPANDED_STATE_%d", 2) -> {
				"${context.getString(R.string.settings_kds_food_summary_header_expand_options)} - Internal transfer detail"
			}
			String.format("PREFERENCES_FILTER_EXPANDED_STATE_%d", 3) -> {
				"${context.getString(R.string.settings_kds_food_summary_header_expand_options)} - Purchase order delivery acceptance"
			}
			String.format("PREFERENCES_FILTER_EXPANDED_STATE_%d", 1) -> {
				"${context.getString(R.string.settings_kds_food_summary_header_expand_options)} - Purchase order detail"
			}
			String.format("PREFERENCES_FILTER_TYPE_%d", 11) -> {
				"${context.getString(R.string.im_popup_option_filter_data)} - Delivery acceptance"
			}
			String.format("PREFERENCES_FILTER_TYPE_%d", 10) -> {
				"${context.getString(R.string.im_popup_option_filter_data)} - Delivery acceptance for receiving internal transfer"
			}
			String.format("PREFERENCES_FILTER_TYPE_%d", 4) -> {
				"${context.getString(R.string.im_popup_option_filter_data)} - Delivery acceptance for shipping internal transfer"
			}
			String.format("PREFERENCES_FILTER_TYPE_%d", 6) -> {
				"${context.getString(R.string.im_popup_option_filter_data)} - Internal transfer detail"
			}
			String.format("PREFERENCES_FILTER_TYPE_%d", 2) -> {
				"${context.getString(R.string.im_popup_option_filter_data)} - New internal transfers items"
			}
			String.format("PREFERENCES_FILTER_TYPE_%d", 7) -> {
				"${context.getString(R.string.im_popup_option_filter_data)} - New or edit stock take"
			}
			String.format("PREFERENCES_FILTER_TYPE_%d", 3) -> {
				"${context.getString(R.string.im_popup_option_filter_data)} - New purchase orders items"
			}
			String.format("PREFERENCES_FILTER_TYPE_%d", 8) -> {
				"${context.getString(R.string.im_popup_option_filter_data)} - Prep sheet batch items"
			}
			String.format("PREFERENCES_FILTER_TYPE_%d", 1) -> {
				"${context.getString(R.string.im_popup_option_filter_data)} - Prep sheet prepared items"
			}
			String.format("PREFERENCES_FILTER_TYPE_%d", 5) -> {
				"${context.getString(R.string.im_popup_option_filter_data)} - Purchase order detail"
			}
			String.format("PREFERENCES_FILTER_TYPE_%d", 9) -> {
				"${context.getString(R.string.im_popup_option_filter_data)} - Stock take configuration"
			}
			else -> CommonSettingsTextUtils.getTitleTextFromPreferenceKey(context, preferenceKey)
		}
	}
}
