/*
 * Gson request body for accepting a purchase order: delivery time plus per-item acceptance details
 * keyed by string.
 */
package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

import java.util.HashMap

class AcceptPurchaseOrder {

	@SerializedName("delivered_at")
	var deliveredAt: String? = null

	@SerializedName("items")
	var items: HashMap<String, AcceptPurchaseOrderItem>? = null
}
