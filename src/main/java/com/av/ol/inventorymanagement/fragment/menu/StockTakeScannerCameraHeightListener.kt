/*
 * Stores the picked camera window height with first argument 3, then reloads only settings row
 * 7303 so the list shows the new height.
 */
package com.av.ol.inventorymanagement.fragment.menu

import com.av.ol.inventorymanagement.dialogs.CustomIntervalClickListener
import com.av.ol.inventorymanagement.utils.BarcodeScannerPreferencesUtil

class StockTakeScannerCameraHeightListener(private val fragment: SettingsFragment) : CustomIntervalClickListener {
    override fun onIntervalChanged(value: Int) {
        BarcodeScannerPreferencesUtil.setBarcodeScannerCameraWindowHeight(3, value)
        fragment.binding.viewSettingListView.reloadRow(7303)
    }
}
