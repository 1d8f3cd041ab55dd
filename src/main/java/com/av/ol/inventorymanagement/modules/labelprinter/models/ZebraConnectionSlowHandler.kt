/*
 * Holds the printer objects and a cached PrinterStatus on top of the base connection. The caller
 * sets printer or linkOsPrinter and calls obtainPrinterStatus. The caller then stores the result
 * in printerStatus, since that method does not cache it. hasValidData confirms the connection,
 * printer and status are present, and every status getter below dereferences printerStatus with
 * !!, so they throw until it is set.
 */
package com.av.ol.inventorymanagement.modules.labelprinter.models

import com.zebra.sdk.comm.ConnectionException
import com.zebra.sdk.printer.PrinterStatus
import com.zebra.sdk.printer.ZebraPrinter
import com.zebra.sdk.printer.ZebraPrinterLinkOs

class ZebraConnectionSlowHandler(): ZebraConnectionHandler() {

    var printer: ZebraPrinter? = null
    var linkOsPrinter: ZebraPrinterLinkOs? = null
    var printerStatus: PrinterStatus? = null

    private val hasPrinter: Boolean get() = printer != null
    private val hasLinkOsPrinter: Boolean get() = linkOsPrinter != null
    private val hasPrinterStatus: Boolean get() = printerStatus != null

    override fun hasValidData(): Boolean {
        log("hasValidData, connection: ${hasConnection()}, printer: $hasPrinter, printerStatus: $hasPrinterStatus")
        // linkOsPrinter is not required here, because obtainPrinterStatus can fall back to
        // printer.
        return hasConnection() && hasPrinter && hasPrinterStatus
    }
    /**
     * Throws NullPointerException if printerStatus was never assigned, so check hasValidData
     * first.
     */
    override fun isReadyToPrint() = printerStatus!!.isReadyToPrint

    val isHeadOpen get() = printerStatus!!.isHeadOpen
    val isPaused get() = printerStatus!!.isPaused
    val isPaperOut get() = printerStatus!!.isPaperOut
    val isRibbonOut get() = printerStatus!!.isRibbonOut

    val isHeadCold get() = printerStatus!!.isHeadCold
    val isHeadTooHot get() = printerStatus!!.isHeadTooHot
    val isPartialFormatInProgress get() = printerStatus!!.isPartialFormatInProgress
    val isReceiveBufferFull get() = printerStatus!!.isReceiveBufferFull

    @Throws(ConnectionException::class)
    fun obtainPrinterStatus(): PrinterStatus {
        // Prefers linkOsPrinter and falls back to printer. It throws NullPointerException when
        // both are null, and connection failures surface as ConnectionException.
        return (linkOsPrinter ?: printer)!!.currentStatus
    }

    override fun getStatus(): String {
        // The getters are read only when printerStatus is non-null. Otherwise a fixed message is
        // returned.
        return if (printerStatus != null) {
            "isReadyToPrint - ${isReadyToPrint()}, " +
                    "isHeadOpen - $isHeadOpen, " +
                    "isPaused - $isPaused, " +
                    "isPaperOut - $isPaperOut, " +
                    "isRibbonOut - $isRibbonOut, " +
                    "isHeadCold - $isHeadCold, " +
                    "isHeadTooHot - $isHeadTooHot, " +
                    "isPartialFormatInProgress - $isPartialFormatInProgress, " +
                    "isReceiveBufferFull - $isReceiveBufferFull"
        } else {
            "PrinterStatus is NULL"
        }
    }

    override fun write(bytes: ByteArray?) {
        // Unlike the base version, this does nothing when connection is null.
        connection?.write(bytes)
    }

}
