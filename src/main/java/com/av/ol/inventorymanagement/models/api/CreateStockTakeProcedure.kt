/*
 * Mutable Gson request body for starting a stock take at a location, with per-item maps of unit,
 * expected and default values. Every field starts as null, and Gson by default leaves null fields
 * out of the JSON.
 */
package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

import java.util.HashMap

class CreateStockTakeProcedure {

    @SerializedName(value = "location_id")
    var locationId: Int? = null

    @SerializedName(value = "stock_take_type")
    var stockTakeType: String? = null

    @SerializedName(value = "stock_take_config_id")
    var stockTakeConfigId: Int? = null

    @SerializedName(value = "item_uom_values")
    var itemUomValues: HashMap<String, Double>? = null

    @SerializedName(value = "expected_item_values")
    var expectedItemValues: HashMap<String, Double>? = null

    @SerializedName(value = "item_default_uom")
    var itemDefaultUom: HashMap<String, Double>? = null

    /**
     * Values are strings rather than booleans, so the JSON carries them as strings.
     */
    @SerializedName(value = "is_confirmed")
    var isConfirmed: HashMap<String, String>? = null
}
