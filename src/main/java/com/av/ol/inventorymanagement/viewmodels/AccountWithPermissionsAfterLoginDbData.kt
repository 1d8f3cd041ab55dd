/*
 * Pairs an optional account record with an optional list of permission records, both starting as
 * null.
 */
package com.av.ol.inventorymanagement.viewmodels

import com.av.ol.inventorymanagement.models.database.AccountMdl
import com.av.ol.inventorymanagement.models.database.AccountPermissionMdl

data class AccountWithPermissionsAfterLoginDbData(
    var accountsMy: AccountMdl? = null, var accountsPermission: List<AccountPermissionMdl>? = null
)
