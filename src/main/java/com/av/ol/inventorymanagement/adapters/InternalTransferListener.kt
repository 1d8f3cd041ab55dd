/*
 * Callback that receives the InternalTransferHolder of an item that was clicked.
 */
package com.av.ol.inventorymanagement.adapters

import com.av.ol.inventorymanagement.models.holders.InternalTransferHolder

interface InternalTransferListener {
    fun onClick(holder: InternalTransferHolder)
}
