/*
 * When the long-click dialog is confirmed, passes the row captured at construction to the settings
 * list's changePinnedRow, so the dialog acts on that exact row.
 */
package com.av.ol.inventorymanagement.fragment.menu

import com.av.ol.common.interfaces.CommonSimpleDialogListener
import com.av.ol.common.models.holders.settings.ModelSettingsRow

class RowLongClickDialogListener(
    private val fragment: SettingsFragment,
    private val modelSettingsRow: ModelSettingsRow
) : CommonSimpleDialogListener {
    override fun onYes() {
        fragment.binding.viewSettingListView.changePinnedRow(modelSettingsRow)
    }
}
