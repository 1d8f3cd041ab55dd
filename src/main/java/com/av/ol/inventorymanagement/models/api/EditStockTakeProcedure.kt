/*
 * Gson-mapped stock take procedure edit holding expected and counted values in two string-keyed
 * maps, either possibly null.
 */
package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

data class EditStockTakeProcedure(

        @SerializedName("expected_item_values")
        var expectedItemValues: HashMap<String, Double>? = null,

        @SerializedName("item_values")
        var itemValues: HashMap<String, Double>? = null
)
