/*
 * Hides the keyboard, then stores a new Y origin offset in the shared label printer configuration,
 * saves it as JSON and redraws row 2611.
 */
package com.av.ol.inventorymanagement.fragment.menu

import com.av.ol.common.interfaces.CommonChangeIntValueListener
import com.av.ol.inventorymanagement.modules.labelprinter.utils.LabelPrinterPreferencesUtil

class OffsetOriginYListener(private val fragment: SettingsFragment): CommonChangeIntValueListener {
    override fun valueChanged(value: Int?) {
        fragment.hideKeyboard()
        if (value != null){
            // The range is inclusive: 0 and 1000 are stored, while -1 or 1001 are dropped with no
            // save, no reload and no error shown.
            if (value in 0..1000){
                fragment.labelPrinterConfiguration.setOffsetOriginY(value)
                LabelPrinterPreferencesUtil.setLabelPrinterConfiguration(
                    fragment.labelPrinterConfiguration.generateJsonToString())
                fragment.binding.viewSettingListView.reloadRow(2611)
            }
        }
    }
}
