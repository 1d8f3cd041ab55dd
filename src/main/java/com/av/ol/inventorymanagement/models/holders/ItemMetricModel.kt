/*
 * Gson-mapped pair of strings, read from the "key" and "value" JSON fields.
 */
package com.av.ol.inventorymanagement.models.holders

import com.google.gson.annotations.SerializedName

data class ItemMetricModel(

	@SerializedName("key")
	var key: String? = null,

	@SerializedName("value")
	var value: String? = null
)
