/*
 * Output row with row type 3 that holds a delivery date, by default the time it was created, and
 * an optional note.
 */
package com.av.ol.inventorymanagement.adapters

import java.util.Date

class InternalTransferOutputBottomModel(
    var deliverBy: Date = Date(),
    var note: String? = null,
    locationId: Int
) : InternalTransferOutputBaseModel(3, locationId)
