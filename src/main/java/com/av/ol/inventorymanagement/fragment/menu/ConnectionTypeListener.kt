/*
 * Applies a chosen connection type to the fragment's shared label printer configuration, saves the
 * whole configuration as JSON through LabelPrinterPreferencesUtil, and then redraws the settings
 * list.
 */
package com.av.ol.inventorymanagement.fragment.menu

import com.av.ol.common.interfaces.CommonChangeIntValueListener
import com.av.ol.inventorymanagement.modules.labelprinter.utils.LabelPrinterPreferencesUtil

class ConnectionTypeListener(private val fragment: SettingsFragment): CommonChangeIntValueListener {
    override fun valueChanged(value: Int?) {
        if (value != null){
            fragment.labelPrinterConfiguration.setConnectionType(value)
            LabelPrinterPreferencesUtil.setLabelPrinterConfiguration(fragment.labelPrinterConfiguration.generateJsonToString())
            // Every row is reloaded here, not just one as in the other label printer listeners; a
            // null value leaves the configuration and the list untouched.
            fragment.binding.viewSettingListView.reloadAllRows()
        }
    }
}
