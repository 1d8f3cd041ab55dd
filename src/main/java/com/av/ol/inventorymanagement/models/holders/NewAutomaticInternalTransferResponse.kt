/*
 * Wraps the reply to an automatic internal transfer request: a success flag, an error message and
 * the transfer, typed as GetPurchaseOrderResponse.
 */
package com.av.ol.inventorymanagement.models.holders

import com.av.ol.inventorymanagement.models.api.GetPurchaseOrderResponse
import com.google.gson.annotations.SerializedName

data class NewAutomaticInternalTransferResponse(
    @SerializedName("success")
    var success: Boolean? = null,

    @SerializedName("error_message")
    var errorMessage: String? = null,

    @SerializedName("internal_transfer")
    var internalTransfer: GetPurchaseOrderResponse? = null
) {

    /**
     * A null success counts as failure.
     */
    fun isSuccess(): Boolean {
        return success == true
    }
}
