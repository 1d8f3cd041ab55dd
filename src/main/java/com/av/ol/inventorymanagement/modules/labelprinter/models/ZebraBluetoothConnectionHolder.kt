/*
 * Marks a nullable Zebra Connection as the Bluetooth kind of holder.
 */
package com.av.ol.inventorymanagement.modules.labelprinter.models

import com.zebra.sdk.comm.Connection

data class ZebraBluetoothConnectionHolder(override val connection: Connection?
) : ZebraConnectionHolder(connection)
