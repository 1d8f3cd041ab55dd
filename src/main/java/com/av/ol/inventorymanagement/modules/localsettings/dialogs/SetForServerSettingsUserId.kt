/*
 * Pairs an optional summary holder with a type code, where 0 marks a specific user and 1 a default
 * for every user.
 */
package com.av.ol.inventorymanagement.modules.localsettings.dialogs

import com.av.ol.inventorymanagement.utils.AccountsSettingsUtils

data class SetForServerSettingsUserId(val holder: S3ObjectSummaryHolder? = null, val type: Int? = null) {

    fun isSpecificUserType(): Boolean {
        return type != null && type == 0
    }

    fun isDefaultForEveryUserType(): Boolean {
        return type == 1
    }

    /**
     * True only when type is 0, holder is non-null and its non-null userId equals
     * AccountsSettingsUtils.userId.
     */
    fun isCurrentlyLoggedUser(): Boolean {
        if (isSpecificUserType() && holder != null) {
            val packageUserId = holder.userId
            val currentUserId = AccountsSettingsUtils.userId
            if (packageUserId != null && packageUserId == currentUserId) {
                return true
            }
        }
        return false
    }
}
