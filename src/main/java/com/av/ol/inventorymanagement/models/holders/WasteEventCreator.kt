/*
 * Holds a waste event creator's name and email, which Gson maps from snake_case JSON keys.
 */
package com.av.ol.inventorymanagement.models.holders

import com.google.gson.annotations.SerializedName

data class WasteEventCreator(@SerializedName("first_name") var firstName: String? = null,
                             @SerializedName("last_name") var lastName: String? = null,
                             @SerializedName("email") var email: String? = null) {

    fun getFullName(): String {
        var full = ""
        if (firstName != null)
            full += firstName
        if (lastName != null) {
            // Adds a space only when both parts are present: ("Ann", null) gives "Ann", (null,
            // "Lee") gives "Lee", and both null give an empty string.
            if (full.isNotEmpty())
                full += " "
            full += lastName
        }
        return full
    }
}
