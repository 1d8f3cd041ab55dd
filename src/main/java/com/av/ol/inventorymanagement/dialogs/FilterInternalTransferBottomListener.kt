/*
 * Declares the callback that receives every filter value in one call. The two location IDs are
 * non-null Ints, while the other criteria may be null.
 */
package com.av.ol.inventorymanagement.dialogs

import java.util.Calendar

/**
 * Filtering listener
 */
interface FilterInternalTransferBottomListener {
    fun onFilter(searchPhrase: String?, status: String?, creatorId: Int?, creatorClassName: String?, shippingDiscrepancyReason: String?,
                 receivingDiscrepancyReason: String?, locationFromId: Int, locationToId: Int, brandId: String?,
                 deliveryTimeFrom: Calendar?, deliveryTimeTo: Calendar?)
}
