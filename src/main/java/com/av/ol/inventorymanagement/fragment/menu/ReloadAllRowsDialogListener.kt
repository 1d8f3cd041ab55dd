/*
 * Reloads every row of the settings list when the simple dialog's yes action fires.
 */
package com.av.ol.inventorymanagement.fragment.menu

import com.av.ol.common.interfaces.CommonSimpleDialogListener

class ReloadAllRowsDialogListener(private val fragment: SettingsFragment) : CommonSimpleDialogListener {
    override fun onYes() {
        fragment.binding.viewSettingListView.reloadAllRows()
    }
}
