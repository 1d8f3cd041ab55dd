package com.av.ol.common.interfaces

import com.av.ol.common.models.holders.settings.ModelSettingsRow

/**
 * What a settings row holder asks of its adapter: the row at a position, the row's state, and
 * where its clicks go.
 */
interface SettingsRowItemViewListener {
    fun getItem(position: Int): ModelSettingsRow?

    fun onCategoryClick(model: ModelSettingsRow)

    fun onRowClick(model: ModelSettingsRow)

    fun onRowOptionClick(model: ModelSettingsRow)

    fun onRowLongClick(model: ModelSettingsRow)

    fun isPinned(model: ModelSettingsRow): Boolean

    fun isRowEnabled(model: ModelSettingsRow): Boolean

    fun isEditingModeEnabled(): Boolean

    fun isServerSettingsRow(model: ModelSettingsRow): Boolean

    fun getPathForRow(model: ModelSettingsRow): String?
}
