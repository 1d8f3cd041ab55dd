/*
 * Callbacks from settings row views to their owner: clicks, long clicks, category taps, editing
 * mode, and row data lookups.
 */
package com.av.ol.common.interfaces

import com.av.ol.common.models.holders.settings.ModelSettingsRow

import java.io.File
import java.util.ArrayList
import java.util.HashSet

interface SettingsRowViewListener {
	fun onRowClick(model: ModelSettingsRow?)

	fun onRowOptionClick(model: ModelSettingsRow?)

	fun isEditingModeEnabled(): Boolean

	/**
	 * Same signature as in SettingListListener, so an owner can pass it straight through.
	 */
	fun onRowLongClick(model: ModelSettingsRow?, isPinned: Boolean)

	fun getRootSecondaryRows(): ArrayList<Int>?

	fun getRootPrimaryRows(): ArrayList<Int>?

	fun getCategoryRows(rowType: Int): ArrayList<Int>?

	fun getTypesToSearch(): HashSet<Int>?

	fun getRow(rowType: Int, vararg args: Any?): ModelSettingsRow?

	fun isRowEnabled(model: ModelSettingsRow?): Boolean

	fun getDatabaseFile(): File?

	fun isServerSettingsRow(model: ModelSettingsRow?): Boolean

	/**
	 * Separate from onRowClick, so category rows can be handled apart from ordinary rows.
	 */
	fun onCategoryClick(model: ModelSettingsRow?)

	fun getPathForRow(model: ModelSettingsRow?): String?
}
