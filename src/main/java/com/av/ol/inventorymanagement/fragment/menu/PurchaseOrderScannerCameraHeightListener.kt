/*
 * Follows the same flow as the other camera height listeners but with first argument 1: it stores
 * the picked height, then reloads only settings row 7103.
 */
package com.av.ol.inventorymanagement.fragment.menu

import com.av.ol.inventorymanagement.dialogs.CustomIntervalClickListener
import com.av.ol.inventorymanagement.utils.BarcodeScannerPreferencesUtil

class PurchaseOrderScannerCameraHeightListener(private val fragment: SettingsFragment) : CustomIntervalClickListener {
    override fun onIntervalChanged(value: Int) {
        BarcodeScannerPreferencesUtil.setBarcodeScannerCameraWindowHeight(1, value)
        fragment.binding.viewSettingListView.reloadRow(7103)
    }
}
