/*
 * Holds a nullable Zebra SDK connection, which it hands to the parent holder, together with the
 * USB connection manager object.
 */
package com.av.ol.inventorymanagement.modules.labelprinter.models

import com.zebra.sdk.comm.Connection

data class ZebraUsbConnectionHolder(
    val zebraUsbConnectionManager: ZebraUsbConnectionManager,
    override val connection: Connection?
): ZebraConnectionHolder(connection = connection)
