/*
 * Holds only a nullable Zebra SDK connection, handed to the parent holder, with no USB manager
 * attached.
 */
package com.av.ol.inventorymanagement.modules.labelprinter.models

import com.zebra.sdk.comm.Connection

data class ZebraWifiConnectionHolder(
    override val connection: Connection?
): ZebraConnectionHolder(connection = connection)
