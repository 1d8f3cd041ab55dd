/*
 * Carries a purchase order payload: the chosen supplier and location ids, held as strings, plus
 * its item list.
 */
package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

data class NewPurchaseOrderResponse(
    @SerializedName("selected_supplier_id") val selectedSupplierId : String,
    @SerializedName("selected_location_id") val selectedLocationId : String,
    @SerializedName("items") val items : List<NewPurchaseOrderItemHolder>

)
