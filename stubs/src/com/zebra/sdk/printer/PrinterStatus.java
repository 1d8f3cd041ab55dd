/*
 * Stand-in for the Zebra Link-OS SDK (not served by Maven Central): only the members the app calls.
 * The printer is a device: this is a plain stand-in, except that a TcpConnection really opens a socket.
 */
package com.zebra.sdk.printer;

/** A printer's status: the stand-in printer is always ready. */
public class PrinterStatus {
    public boolean isReadyToPrint = true;
    public boolean isHeadOpen = false;
    public boolean isPaused = false;
    public boolean isPaperOut = false;
    public boolean isRibbonOut = false;
    public boolean isHeadCold = false;
    public boolean isHeadTooHot = false;
    public boolean isPartialFormatInProgress = false;
    public boolean isReceiveBufferFull = false;
}
