/*
 * Stores the code-type string with first argument 4, then reloads every settings row; unlike the
 * int-value listeners, this one does not filter out a null output.
 */
package com.av.ol.inventorymanagement.fragment.menu

import com.av.ol.inventorymanagement.dialogs.BarcodeScannerCodeTypeOptionListener
import com.av.ol.inventorymanagement.utils.BarcodeScannerPreferencesUtil

class WasteEventScannerCodeTypesListener(private val fragment: SettingsFragment) : BarcodeScannerCodeTypeOptionListener {
    override fun onValueChanged(output: String?) {
        BarcodeScannerPreferencesUtil.setBarcodeScannerCodeTypes(4, output)
        fragment.binding.viewSettingListView.reloadAllRows()
    }
}
