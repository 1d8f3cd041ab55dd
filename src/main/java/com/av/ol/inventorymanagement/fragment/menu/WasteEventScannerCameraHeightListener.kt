/*
 * Saves a chosen barcode scanner camera window height in BarcodeScannerPreferencesUtil and then
 * redraws settings row 7403.
 */
package com.av.ol.inventorymanagement.fragment.menu

import com.av.ol.inventorymanagement.dialogs.CustomIntervalClickListener
import com.av.ol.inventorymanagement.utils.BarcodeScannerPreferencesUtil

class WasteEventScannerCameraHeightListener(private val fragment: SettingsFragment): CustomIntervalClickListener {
    override fun onIntervalChanged(value: Int) {
        // Uses the same first argument, 4, as WasteEventScannerTriggerListener.
        BarcodeScannerPreferencesUtil.setBarcodeScannerCameraWindowHeight(4, value)
        fragment.binding.viewSettingListView.reloadRow(7403)
    }
}
