/*
 * Gson request body carrying location and supplier ids under po_-prefixed keys; both start as
 * null.
 */
package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

data class CreateAutomaticPurchaseOrder (

    @field:SerializedName("po_location_id")
    var locationId: Int? = null,

    @field:SerializedName("po_supplier_id")
    var supplierId: Int? = null

)
