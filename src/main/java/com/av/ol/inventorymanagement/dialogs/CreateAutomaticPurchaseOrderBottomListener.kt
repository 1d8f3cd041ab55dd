/*
 * Listener reporting success with a possibly null purchase-order response, or that no source
 * location exists.
 */
package com.av.ol.inventorymanagement.dialogs

import com.av.ol.inventorymanagement.models.api.GetPurchaseOrderResponse

interface CreateAutomaticPurchaseOrderBottomListener {
    fun onSuccess(response: GetPurchaseOrderResponse?)
    fun onNoSourceLocation()
}
