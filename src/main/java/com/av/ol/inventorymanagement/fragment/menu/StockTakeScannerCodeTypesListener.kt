/*
 * Saves the code-type string from the option dialog with first argument 3 and reloads every
 * settings row; a null output is handed to the setter as is.
 */
package com.av.ol.inventorymanagement.fragment.menu

import com.av.ol.inventorymanagement.dialogs.BarcodeScannerCodeTypeOptionListener
import com.av.ol.inventorymanagement.utils.BarcodeScannerPreferencesUtil

class StockTakeScannerCodeTypesListener(private val fragment: SettingsFragment) : BarcodeScannerCodeTypeOptionListener {
    override fun onValueChanged(output: String?) {
        BarcodeScannerPreferencesUtil.setBarcodeScannerCodeTypes(3, output)
        fragment.binding.viewSettingListView.reloadAllRows()
    }
}
