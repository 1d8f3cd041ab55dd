/*
 * Saves the scanning workflow type with first argument 2, then reloads every settings row rather
 * than one; a null value leaves both the preferences and the list untouched.
 */
package com.av.ol.inventorymanagement.fragment.menu

import com.av.ol.common.interfaces.CommonChangeIntValueListener
import com.av.ol.inventorymanagement.utils.BarcodeScannerPreferencesUtil

class InternalTransferScannerWorkflowListener(private val fragment: SettingsFragment) : CommonChangeIntValueListener {
    override fun valueChanged(value: Int?) {
        value?.let {
            BarcodeScannerPreferencesUtil.setBarcodeScannerScanningWorkflowType(2, value)
            fragment.binding.viewSettingListView.reloadAllRows()
        }
    }
}
