package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

data class PurchaseOrderCreator(
    @SerializedName("email") var email: String? = null,
    @SerializedName("first_name") var firstName: String? = null,
    @SerializedName("last_name") var lastName: String? = null
) {
    /**
     * A space goes only between two names, so "Ann"+"Lee" gives "Ann Lee" and neither gives "".
     */
    val fullName: String
        get() = listOfNotNull(firstName, lastName).joinToString(" ")

    fun hasFullName(): Boolean = fullName.isNotEmpty()
}
