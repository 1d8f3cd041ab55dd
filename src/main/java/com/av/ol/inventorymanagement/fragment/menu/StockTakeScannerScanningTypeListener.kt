/*
 * Saves the scanning type with first argument 3 and reloads all settings rows; the let guard drops
 * a null value, so nothing is stored or redrawn.
 */
package com.av.ol.inventorymanagement.fragment.menu

import com.av.ol.common.interfaces.CommonChangeIntValueListener
import com.av.ol.inventorymanagement.utils.BarcodeScannerPreferencesUtil

class StockTakeScannerScanningTypeListener(private val fragment: SettingsFragment) : CommonChangeIntValueListener {
    override fun valueChanged(value: Int?) {
        value?.let {
            BarcodeScannerPreferencesUtil.setBarcodeScannerScanningType(3, value)
            fragment.binding.viewSettingListView.reloadAllRows()
        }
    }
}
