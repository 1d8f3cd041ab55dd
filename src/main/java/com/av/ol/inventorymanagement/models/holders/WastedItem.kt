/*
 * Carries one wasted item's name and identifiers, mapped by Gson from JSON keys. Every field is
 * nullable, so a missing key leaves that field null.
 */
package com.av.ol.inventorymanagement.models.holders

import com.google.gson.annotations.SerializedName

data class WastedItem(@SerializedName("id") var id: Int? = null,
                      @SerializedName("name") var name:String? = null,
                      @SerializedName("plu") var plu:String? = null,
                      @SerializedName("upc") var  upc:String? = null,
                      @SerializedName("barcode") var barcode:String? = null,
                      @SerializedName("item_id") var itemId: String? = null)
