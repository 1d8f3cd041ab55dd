/*
 * A day filter option that Gson parses as a name and key pair; either field may be null.
 */
package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

data class StockTakeConfigurationShowFilterDay(@SerializedName("name")
                                          val name: String?,
                                          @SerializedName("key")
                                          val key: String?)
