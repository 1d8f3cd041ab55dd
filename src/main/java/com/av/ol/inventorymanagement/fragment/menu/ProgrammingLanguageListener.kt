/*
 * Sets the programming language in the shared label printer configuration, saves the whole
 * configuration as JSON and redraws row 2616.
 */
package com.av.ol.inventorymanagement.fragment.menu

import com.av.ol.common.interfaces.CommonChangeIntValueListener
import com.av.ol.inventorymanagement.modules.labelprinter.utils.LabelPrinterPreferencesUtil

class ProgrammingLanguageListener(private val fragment: SettingsFragment): CommonChangeIntValueListener {
    override fun valueChanged(value: Int?) {
        // Unlike the offset and width listeners, there is no range check; any non-null value is
        // stored, and a null value skips both the save and the reload.
        if (value != null){
            fragment.labelPrinterConfiguration.setProgrammingLanguage(value)
            LabelPrinterPreferencesUtil.setLabelPrinterConfiguration(fragment.labelPrinterConfiguration.generateJsonToString())
            fragment.binding.viewSettingListView.reloadRow(2616)
        }
    }
}
