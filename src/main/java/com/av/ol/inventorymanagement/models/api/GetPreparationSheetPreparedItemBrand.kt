/*
 * Brand id and name, filled by Gson from the JSON keys and passable between Android components via
 * Parcelize.
 */
package com.av.ol.inventorymanagement.models.api

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetPreparationSheetPreparedItemBrand (
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("name")
    var name: String? = null
): Parcelable
