/*
 * Saves the chosen way of triggering barcode scanning in BarcodeScannerPreferencesUtil and redraws
 * settings row 7405.
 */
package com.av.ol.inventorymanagement.fragment.menu

import com.av.ol.common.interfaces.CommonChangeIntValueListener
import com.av.ol.inventorymanagement.utils.BarcodeScannerPreferencesUtil

class WasteEventScannerTriggerListener(private val fragment: SettingsFragment): CommonChangeIntValueListener {
    override fun valueChanged(value: Int?) {
        // A null value skips both the save and the reload.
        if (value != null){
            BarcodeScannerPreferencesUtil.setBarcodeScannerTypeOfTriggeringScanning(4, value)
            fragment.binding.viewSettingListView.reloadRow(7405)
        }
    }
}
