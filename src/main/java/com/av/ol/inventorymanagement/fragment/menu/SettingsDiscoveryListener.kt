/*
 * Applies a printer picked in the discovery dialog to the fragment's shared label printer
 * configuration. It fills the Bluetooth, Wi-Fi or USB connection fields according to the model's
 * type, then saves the configuration as JSON and redraws every settings row.
 */
package com.av.ol.inventorymanagement.fragment.menu

import com.av.ol.inventorymanagement.adapters.LabelConnectivityModel
import com.av.ol.inventorymanagement.adapters.WifiLabelConnectivityModel
import com.av.ol.inventorymanagement.dialogs.DiscoveryZebraListener
import com.av.ol.inventorymanagement.modules.labelprinter.utils.LabelPrinterPreferencesUtil
import com.zebra.sdk.printer.discovery.DiscoveredPrinterBluetooth
import com.zebra.sdk.printer.discovery.DiscoveredPrinterUsb

internal class SettingsDiscoveryListener(private val settingsFragment: SettingsFragment) : DiscoveryZebraListener {
    override fun onSelectedConnection(labelConnectivityModel: LabelConnectivityModel) {
        // Each branch needs both the type flag and a matching printer or model class. When no
        // branch matches, nothing is changed, but the configuration is still saved and all rows
        // are reloaded.
        if (labelConnectivityModel.isBluetoothType() && labelConnectivityModel.printer is DiscoveredPrinterBluetooth) {
            settingsFragment.labelPrinterConfiguration.connectionBluetoothAddress = labelConnectivityModel.printer.address
        } else if (labelConnectivityModel.isWifiType() && labelConnectivityModel is WifiLabelConnectivityModel) {
            settingsFragment.labelPrinterConfiguration.connectionIpAddress = labelConnectivityModel.printer.address
            // The TCP port changes only when a port can be extracted and parses as an integer;
            // text such as 9100 sets 9100, and anything else keeps the previous port.
            labelConnectivityModel.extractPort()?.let { port ->
                port.toIntOrNull()?.let { settingsFragment.labelPrinterConfiguration.connectionTcpPort = it }
            }
        } else if (labelConnectivityModel.isUsbType() && labelConnectivityModel.printer is DiscoveredPrinterUsb) {
            settingsFragment.labelPrinterConfiguration.setConnectionUsbVendorId((labelConnectivityModel.printer as DiscoveredPrinterUsb).device.vendorId)
            settingsFragment.labelPrinterConfiguration.setConnectionUsbProductId((labelConnectivityModel.printer as DiscoveredPrinterUsb).device.productId)
        }

        LabelPrinterPreferencesUtil.setLabelPrinterConfiguration(settingsFragment.labelPrinterConfiguration.generateJsonToString())

        settingsFragment.binding.viewSettingListView.reloadAllRows()
    }
}
