/*
 * Integer codes used by the label printer code: the vendor ID matched against attached USB
 * devices, print speeds, connection types and programming languages, where DISABLED is -1 so that
 * language codes start at 0.
 */
package com.av.ol.inventorymanagement.modules.labelprinter.utils

object LabelPrinterConstants {
    const val ZEBRA_TARGET_VENDOR_ID = 2655

    object SpeedOfPrintingType {
        const val SLOW = 0
        const val QUICK = 1
    }

    object Type1002 {
        const val WIFI = 1
        const val USB = 2
        const val BLUETOOTH = 3
        const val COM_PORT = 4
        const val LAN = 5
    }

    object Type1003 {
        const val DISABLED = -1

        const val EPL = 0
        const val EPL_ZPL = 1
        const val ZPL = 2
        const val HYBRID_XML_ZPL = 3
        const val APL_O = 4
    }
}
