/*
 * Validates a typed Bluetooth address for the label printer, keeps or clears it in the fragment's
 * shared configuration, then saves that configuration as JSON and redraws one row.
 */
package com.av.ol.inventorymanagement.fragment.menu

import com.av.ol.common.interfaces.ChangeTextValueListener
import com.av.ol.common.utils.CommonBluetoothUtils
import com.av.ol.common.utils.CommonStringUtils
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.modules.labelprinter.utils.LabelPrinterPreferencesUtil

internal class SettingsBluetoothAddressListener(private val settingsFragment: SettingsFragment) : ChangeTextValueListener {
    override fun valueChanged(value: String?) {
        settingsFragment.hideKeyboard()

        val trimmedValue = CommonStringUtils.trim(value)

        if (!CommonBluetoothUtils.isValidBluetoothAddress(trimmedValue)) {
            settingsFragment.displayLLMError(errorTextId = R.string.toast_invalid_bluetooth_address)
            // An invalid entry clears the stored address instead of keeping the previous one, so
            // this path never saves an address that failed the check.
            settingsFragment.labelPrinterConfiguration.connectionBluetoothAddress = null
        } else {
            settingsFragment.labelPrinterConfiguration.connectionBluetoothAddress = trimmedValue
        }

        LabelPrinterPreferencesUtil.setLabelPrinterConfiguration(settingsFragment.labelPrinterConfiguration.generateJsonToString())

        settingsFragment.binding.viewSettingListView.reloadRow(2618)
    }
}
