/*
 * Listens to a number format dialog and, on each change, refreshes NumberFormatController's
 * separators and redraws only the settings row at rowType in the fragment's list.
 */
package com.av.ol.inventorymanagement.fragment.menu

import com.av.ol.common.controllers.NumberFormatController
import com.av.ol.common.interfaces.NumberFormatterDialogListener

class DecimalSeparatorRowListener(val fragment: SettingsFragment, val rowType: Int) : NumberFormatterDialogListener {
    override fun numberFormatChanged() {
        // As in NumberFormatRowListener, separators refresh before rowType is redrawn.
        NumberFormatController.reinitSeparators()
        fragment.binding.viewSettingListView.reloadRow(rowType)
    }
}
