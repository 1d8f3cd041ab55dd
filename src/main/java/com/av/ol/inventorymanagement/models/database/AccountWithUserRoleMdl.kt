package com.av.ol.inventorymanagement.models.database

import androidx.room.Embedded
import androidx.room.Relation

/**
 * userRole stays null when no role row references this account's id.
 */
data class AccountWithUserRoleMdl(
    @Embedded
    val accountMdl: AccountMdl,

    @Relation(
        parentColumn = "id", // Primary key in AccountMdl
        entityColumn = "account_id" // Foreign key in UserRoleMdl referencing AccountMdl
    )
    var userRole: UserRoleMdl? = null
)
