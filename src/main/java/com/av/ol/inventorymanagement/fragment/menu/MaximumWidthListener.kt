/*
 * Hides the keyboard, then stores a new maximum label width in pixels in the shared label printer
 * configuration, saves it as JSON and redraws row 2612.
 */
package com.av.ol.inventorymanagement.fragment.menu

import com.av.ol.common.interfaces.CommonChangeIntValueListener
import com.av.ol.inventorymanagement.modules.labelprinter.utils.LabelPrinterPreferencesUtil

class MaximumWidthListener(private val fragment: SettingsFragment): CommonChangeIntValueListener {
    override fun valueChanged(value: Int?) {
        fragment.hideKeyboard()
        if (value != null){
            // Zero is accepted; a negative width is dropped without saving or reloading, so the
            // row keeps its old value and no error is shown.
            if (value >= 0){
                fragment.labelPrinterConfiguration.setMaximumWidthPx(value)
                LabelPrinterPreferencesUtil.setLabelPrinterConfiguration(
                    fragment.labelPrinterConfiguration.generateJsonToString())
                fragment.binding.viewSettingListView.reloadRow(2612)
            }
        }
    }
}
