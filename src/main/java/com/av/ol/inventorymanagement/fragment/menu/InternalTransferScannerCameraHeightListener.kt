/*
 * Stores the camera window height picked in an interval dialog, passing 2 as the first argument,
 * then reloads only settings row 7203 so that row shows the new value.
 */
package com.av.ol.inventorymanagement.fragment.menu

import com.av.ol.inventorymanagement.dialogs.CustomIntervalClickListener
import com.av.ol.inventorymanagement.utils.BarcodeScannerPreferencesUtil

class InternalTransferScannerCameraHeightListener(private val fragment: SettingsFragment) : CustomIntervalClickListener {
    override fun onIntervalChanged(value: Int) {
        BarcodeScannerPreferencesUtil.setBarcodeScannerCameraWindowHeight(2, value)
        fragment.binding.viewSettingListView.reloadRow(7203)
    }
}
