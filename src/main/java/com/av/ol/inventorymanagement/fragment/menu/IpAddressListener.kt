/*
 * Checks an IP address typed for the label printer and, only when it is valid, writes it into the
 * fragment's shared configuration and saves that configuration as JSON.
 */
package com.av.ol.inventorymanagement.fragment.menu

import com.av.ol.common.interfaces.ChangeTextValueListener
import com.av.ol.common.utils.CommonIpAddressUtils
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.modules.labelprinter.utils.LabelPrinterPreferencesUtil

class IpAddressListener(private val fragment: SettingsFragment): ChangeTextValueListener {
    override fun valueChanged(value: String?) {
        // The keyboard is hidden first, on both the valid and the invalid path.
        fragment.hideKeyboard()
        // Leading zeros are removed before the check, so both validation and storage use the
        // stripped text and not the raw input.
        val changedValue = CommonIpAddressUtils.removeLeadingZeros(value)
        // Invalid input shows an error and keeps the previous address; nothing is saved and the
        // row is reloaded.
        if (!CommonIpAddressUtils.isValidIp(changedValue)){
            fragment.displayLLMError(null, R.string.toast_invalid_ip_address)
            fragment.binding.viewSettingListView.reloadRow(2603)
        } else {
            // Assigned before generateJsonToString is called, so the saved JSON already contains
            // the new address.
            fragment.labelPrinterConfiguration.connectionIpAddress = changedValue
            LabelPrinterPreferencesUtil.setLabelPrinterConfiguration(fragment.labelPrinterConfiguration.generateJsonToString())
            fragment.binding.viewSettingListView.reloadRow(2603)
        }
    }
}
