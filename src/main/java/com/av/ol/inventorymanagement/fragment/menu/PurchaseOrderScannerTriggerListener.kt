/*
 * Stores the trigger mode with first argument 1 and refreshes only row 7105; a null value from the
 * dialog leaves the stored setting and the list as they were.
 */
package com.av.ol.inventorymanagement.fragment.menu

import com.av.ol.common.interfaces.CommonChangeIntValueListener
import com.av.ol.inventorymanagement.utils.BarcodeScannerPreferencesUtil

class PurchaseOrderScannerTriggerListener(private val fragment: SettingsFragment) : CommonChangeIntValueListener {
    override fun valueChanged(value: Int?) {
        value?.let {
            BarcodeScannerPreferencesUtil.setBarcodeScannerTypeOfTriggeringScanning(1, value)
            fragment.binding.viewSettingListView.reloadRow(7105)
        }
    }
}
