/*
 * Wraps the reply to an automatic purchase order request; its order is read from the JSON key
 * internal_transfer.
 */
package com.av.ol.inventorymanagement.models.holders

import com.av.ol.inventorymanagement.models.api.GetPurchaseOrderResponse
import com.google.gson.annotations.SerializedName

data class NewAutomaticPurchaseOrderResponse(
    @SerializedName("success")
    var success: Boolean? = null,

    @SerializedName("error_message")
    var errorMessage: String? = null,

    @SerializedName("internal_transfer")
    var purchaseOrder: GetPurchaseOrderResponse? = null
) {

    /**
     * A null success counts as failure.
     */
    fun isSuccess(): Boolean {
        return success == true
    }
}
