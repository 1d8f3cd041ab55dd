/*
 * Holds one partially picked internal transfer line for Gson, mapping each nullable property to
 * the snake_case JSON key named in its SerializedName annotation.
 */
package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

data class PartiallyPickedInternalTransfer(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("shipped_amount_in_uoo") var shippedAmountInUoo: Double? = null,
    @SerializedName("shipping_discrepancy_reason") var shippingDiscrepancyReason: String? = null,
    @SerializedName("supplier_discrepancy_comment") var supplierDiscrepancyComment: String? = null
)
