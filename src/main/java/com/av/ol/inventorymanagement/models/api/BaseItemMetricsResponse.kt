/*
 * Parcelable Gson model of a conversion factor between two unit symbols. addedValue has no
 * serialized name, so Gson matches it by its field name.
 */
package com.av.ol.inventorymanagement.models.api

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class BaseItemMetricsResponse(

    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("from_symbol")
    var fromSymbol: String? = null,

    @SerializedName("to_symbol")
    var toSymbol: String? = null,

    @SerializedName("conversion")
    var conversion: Double? = null,

    var addedValue: Double = 0.0

) : Parcelable {

    /**
     * Excluded from the parcel; "kg" and "g" give "kg___g", and a null symbol appears as "null".
     */
    @IgnoredOnParcel
    val tag: String
        get() = "${fromSymbol}___$toSymbol"

}
