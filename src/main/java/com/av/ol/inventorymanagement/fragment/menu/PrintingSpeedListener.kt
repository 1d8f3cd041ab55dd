/*
 * Sets the printing speed type in the shared label printer configuration, saves the whole
 * configuration as JSON and redraws row 2613.
 */
package com.av.ol.inventorymanagement.fragment.menu

import com.av.ol.common.interfaces.CommonChangeIntValueListener
import com.av.ol.inventorymanagement.modules.labelprinter.utils.LabelPrinterPreferencesUtil

class PrintingSpeedListener(private val fragment: SettingsFragment): CommonChangeIntValueListener {
    override fun valueChanged(value: Int?) {
        // Unlike the offset and width listeners, there is no range check; any non-null value is
        // passed on, and a null value changes nothing.
        if (value != null){
            fragment.labelPrinterConfiguration.setPrintingSpeedType(value)
            LabelPrinterPreferencesUtil.setLabelPrinterConfiguration(fragment.labelPrinterConfiguration.generateJsonToString())
            fragment.binding.viewSettingListView.reloadRow(2613)
        }
    }
}
