/*
 * Gson model of one accepted line: received quantity, with an optional discrepancy reason and
 * comment.
 */
package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

class AcceptPurchaseOrderItem {

	@SerializedName("qty")
	var qty: Double? = null

	@SerializedName("discrepancy_reason")
	var discrepancyReason: String? = null

	@SerializedName("comment")
	var comment: String? = null
}
