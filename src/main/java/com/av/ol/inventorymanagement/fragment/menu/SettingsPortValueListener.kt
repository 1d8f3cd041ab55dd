/*
 * Validates a TCP port entered for the label printer, stores or clears it in the shared
 * configuration, then saves the configuration as JSON and redraws one row; a null value only hides
 * the keyboard.
 */
package com.av.ol.inventorymanagement.fragment.menu

import com.av.ol.common.interfaces.CommonChangeIntValueListener
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.modules.labelprinter.utils.LabelPrinterPreferencesUtil

internal class SettingsPortValueListener(
    private val settingsFragment: SettingsFragment,
) : CommonChangeIntValueListener {
    override fun valueChanged(value: Int?) {
        settingsFragment.hideKeyboard()

        value?.let { port ->
            if (port in 1..65535) {
                settingsFragment.labelPrinterConfiguration.connectionTcpPort = port
            } else {
                settingsFragment.displayLLMError(errorTextId = R.string.toast_invalid_port)
                settingsFragment.labelPrinterConfiguration.connectionTcpPort = null
            }

            LabelPrinterPreferencesUtil.setLabelPrinterConfiguration(settingsFragment.labelPrinterConfiguration.generateJsonToString())

            settingsFragment.binding.viewSettingListView.reloadRow(2604)
        }
    }
}
