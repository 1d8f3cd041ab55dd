/*
 * Contract for the host of a settings list. It handles row and menu events, reports enabled rows,
 * and supplies row and category lists, search types and a database file for searchable rows.
 * Several members have defaults: rows are enabled, the menu is hidden with an empty option list,
 * and extra events do nothing.
 */
package com.av.ol.common.interfaces

import androidx.fragment.app.FragmentManager

import com.av.ol.common.models.holders.settings.ModelSettingsLevel
import com.av.ol.common.models.holders.settings.ModelSettingsRow

import java.io.File
import java.util.ArrayList
import java.util.HashSet

interface SettingListListener {
    /**
     * Perform event with row (changed value)
     */
    fun performRowEvent(rowType: Int)

    fun isRowEnabled(rowType: Int): Boolean = true

    /**
     * Additional event (subcategory)
     */
    fun performAdditionalRowEvent(rowType: Int) {}

    /**
     * Defaults to false, so a host that supplies getListOfMenuOptions or performMenuOption must
     * also override this to show the menu.
     */
    fun canDisplayMenuOptions(): Boolean = false

    fun onRowLongClick(model: ModelSettingsRow?, isPinned: Boolean)

    fun getRootSecondaryRows(): ArrayList<Int>?

    fun getRootPrimaryRows(): ArrayList<Int>?

    fun getCategoryRows(rowType: Int): ArrayList<Int>?

    fun getSupportFragmentManager(): FragmentManager

    /**
     * Non-null here, unlike the row-list getters, which may return null.
     */
    fun getTypesToSearch(): HashSet<Int>

    /**
     * Takes the stack of current levels plus the parent row, which is null at the top level by the
     * nullable type.
     */
    fun getCategories(currentLevelType: ArrayList<ModelSettingsLevel>, parentRow: ModelSettingsRow?): ArrayList<ModelSettingsRow>?

    fun getRow(rowType: Int, vararg args: Any?): ModelSettingsRow?

    fun getListOfMenuOptions(): ArrayList<Int> = ArrayList()

    /**
     * Perform menu option selected by the user
     */
    fun performMenuOption(option: Int) {}

    /**
     * Provide database file to create searchable rows from
     */
    fun getDatabaseFile(): File?
}
