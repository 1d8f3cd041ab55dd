/*
 * Saves the workflow type with first argument 3 and reloads the whole settings list; the let guard
 * ignores a null value, so nothing is saved or reloaded.
 */
package com.av.ol.inventorymanagement.fragment.menu

import com.av.ol.common.interfaces.CommonChangeIntValueListener
import com.av.ol.inventorymanagement.utils.BarcodeScannerPreferencesUtil

class StockTakeScannerWorkflowListener(private val fragment: SettingsFragment) : CommonChangeIntValueListener {
    override fun valueChanged(value: Int?) {
        value?.let {
            BarcodeScannerPreferencesUtil.setBarcodeScannerScanningWorkflowType(3, value)
            fragment.binding.viewSettingListView.reloadAllRows()
        }
    }
}
