/*
 * Rebuilds the formatter separators when the number format dialog reports a change, then redraws
 * the row given as rowType, so one class can serve several rows.
 */
package com.av.ol.inventorymanagement.fragment.menu

import com.av.ol.common.controllers.NumberFormatController
import com.av.ol.common.interfaces.NumberFormatterDialogListener

class NumberFormatRowListener(val fragment: SettingsFragment, val rowType: Int) :
    NumberFormatterDialogListener {
    override fun numberFormatChanged() {
        NumberFormatController.reinitSeparators()
        fragment.binding.viewSettingListView.reloadRow(rowType)
    }
}
