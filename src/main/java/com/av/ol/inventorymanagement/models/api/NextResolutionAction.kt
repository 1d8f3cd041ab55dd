/*
 * Decides which workflow actions an order's next step allows by comparing name and internalStatus
 * with fixed, case-sensitive strings; a null or unmatched value yields false.
 */
package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

data class NextResolutionAction(
    @SerializedName("internal_status") var internalStatus: String? = null,
    @SerializedName("link") var link: String? = null,
    @SerializedName("name") var name: String? = null
) {
    /**
     * Both approve checks give true only when name is exactly "Approve".
     */
    fun canApproveInternal(): Boolean {
        name?.let {
            return name == "Approve"
        }
        return false
    }
    fun canApproveExternal(): Boolean {
        name?.let {
            return name == "Approve"
        }
        return false
    }

    /**
     * canAcceptInternal, canConfirmExternal, canShipExternal and canReceiveExternal return false
     * for any input.
     */
    fun canAcceptInternal(): Boolean {
        return false
    }

    /**
     * Accepts on "Accept", or on "Received" while internalStatus is "Partially received".
     */
    fun canAcceptExternal(): Boolean {
        if (name == "Accept")
            return true

        if (name == "Received"&&internalStatus=="Partially received")
            return true
        return false
    }

    fun canConfirmInternal(): Boolean {
        name?.let {
            return (it == "To Confirm")


        }
        return false
    }
    fun canConfirmExternal(): Boolean {
        return false
    }

    fun canShipInternal(): Boolean {
        name?.let {
            if(it=="To Ship")
                return true
        }
        // internalStatus "Partially picked" allows shipping whatever the name.
        if (internalStatus=="Partially picked"){
            return true
        }

            return false



    }
    fun canShipExternal(): Boolean {
        return false
    }
    /**
     * Needs a name and status pair: "To Receive" with "Shipped", or "Completed" with "Partially
     * received".
     */
    fun canReceiveInternal(): Boolean {
        if (name=="To Receive")
        {
            if(internalStatus=="Shipped"){
                return true
            }
            return false

        }
        if (name=="Completed"){
            if (internalStatus=="Partially received")
                return true
        }
        return false
    }
    fun canReceiveExternal(): Boolean {
        return false
    }
}
