/*
 * Maps a stock take creator's JSON fields and joins the name parts into one display string.
 */
package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

data class StockTakeCreator(
        @SerializedName("email") var email: String? = null,
        @SerializedName("first_name") var firstName: String? = null,
        @SerializedName("last_name") var lastName: String? = null
){
    fun getFullName():String{
        // Starting empty means both names null yields "".
        var fullName: String = ""

        firstName?.let {
            fullName += it
        }

        lastName?.let {
            // A space is added only after a first name: "A" and "B" give "A B", while null and "B"
            // give "B".
            if(fullName.isNotEmpty()){
                fullName += " "
            }
            fullName += it
        }

        return fullName
    }
}
