package com.av.ol.inventorymanagement.models.api

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Location of a prepared sheet; either field may arrive null.
 */
@Parcelize
data class GetPreparationSheetPreparedSheetLocation(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = null
) : Parcelable
