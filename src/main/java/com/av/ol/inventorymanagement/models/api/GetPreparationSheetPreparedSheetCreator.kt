package com.av.ol.inventorymanagement.models.api

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * User who prepared the sheet; every field may arrive null.
 */
@Parcelize
data class GetPreparationSheetPreparedSheetCreator(
    @SerializedName("email") var email: String? = null,
    @SerializedName("first_name") var firstName: String? = null,
    @SerializedName("last_name") var lastName: String? = null
) : Parcelable
