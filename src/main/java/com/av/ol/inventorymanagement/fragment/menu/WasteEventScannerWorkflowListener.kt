/*
 * Stores the workflow type with first argument 4, then reloads the entire settings list; a null
 * value skips both the save and the reload.
 */
package com.av.ol.inventorymanagement.fragment.menu

import com.av.ol.common.interfaces.CommonChangeIntValueListener
import com.av.ol.inventorymanagement.utils.BarcodeScannerPreferencesUtil

class WasteEventScannerWorkflowListener(private val fragment: SettingsFragment) : CommonChangeIntValueListener {
    override fun valueChanged(value: Int?) {
        value?.let {
            BarcodeScannerPreferencesUtil.setBarcodeScannerScanningWorkflowType(4, value)
            fragment.binding.viewSettingListView.reloadAllRows()
        }
    }
}
