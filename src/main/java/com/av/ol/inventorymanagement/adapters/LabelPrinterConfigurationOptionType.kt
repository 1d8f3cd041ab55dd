/*
 * Source-only annotation whose companion holds the distinct integer ids that the settings rows
 * carry as their rowType.
 */
package com.av.ol.inventorymanagement.adapters

import kotlin.annotation.AnnotationRetention

/**
 * With SOURCE retention the annotation only marks Int parameters for tooling and leaves nothing in
 * compiled classes.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class LabelPrinterConfigurationOptionType {
    companion object {
        const val ConnectionType = 0
        const val ConnectionAutomaticDiscovery = 1
        const val ConnectionWiFiIpAddress = 2
        const val ConnectionWiFiTcpPort = 3
        const val ConnectionBluetoothAddress = 4
        const val ConnectionTestPrint = 5
        const val PrintingSpeedType = 6

        const val OffsetOriginX = 7
        const val OffsetOriginY = 8
        const val MaximumWidthPx = 9
        const val ProgrammingLanguage = 10
    }
}
