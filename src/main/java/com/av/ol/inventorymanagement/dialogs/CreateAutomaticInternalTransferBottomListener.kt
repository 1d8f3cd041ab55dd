/*
 * Callback with a success case carrying a possibly null purchase-order response, plus a
 * no-source-location case.
 */
package com.av.ol.inventorymanagement.dialogs

import com.av.ol.inventorymanagement.models.api.GetPurchaseOrderResponse

interface CreateAutomaticInternalTransferBottomListener {
    fun onSuccess(response: GetPurchaseOrderResponse?)
    fun onNoSourceLocation()
}
