/*
 * Holds a nullable Zebra Connection as an open property that subclasses override.
 */
package com.av.ol.inventorymanagement.modules.labelprinter.models

import com.zebra.sdk.comm.Connection

open class ZebraConnectionHolder(open val connection: Connection?)
