package com.av.ol.inventorymanagement.modules.labelprinter.models

/**
 * Using just connection instead of SPEED consuming printer detections
 */
class ZebraConnectionQuickHandler(): ZebraConnectionHandler() {

    override fun hasValidData(): Boolean {
        return hasConnection()
    }

    override fun getStatus(): String {
        return "PrinterStatus is NULL"
    }

    /**
     * Always true without querying the printer; hasValidData only checks that a connection exists.
     */
    override fun isReadyToPrint(): Boolean {
        return true // connection is valid
    }

}
