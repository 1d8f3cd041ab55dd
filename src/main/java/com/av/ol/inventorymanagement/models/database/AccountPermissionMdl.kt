/*
 * Room entity holding one row of per-section permission flags in account_permissions; the two
 * methods derive access answers from those five booleans, with the section name kept in a column
 * called locale.
 */
package com.av.ol.inventorymanagement.models.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "account_permissions")
data class AccountPermissionMdl (
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    @ColumnInfo(name = "locale") var section: String? = null,
    @ColumnInfo(name = "can_view") var canView: Boolean = false,
    @ColumnInfo(name = "can_create") var canCreate: Boolean = false,
    @ColumnInfo(name = "can_update") var canUpdate: Boolean = false,
    @ColumnInfo(name = "can_delete") var canDelete: Boolean = false,
    @ColumnInfo(name = "can_edit") var canEdit: Boolean = false,
    @ColumnInfo(name = "created_at") var createdAt: Date? = Date(),
    @ColumnInfo(name = "updated_at") var updatedAt: Date? = Date()
)
{
    /**
     * False only when all five flags are false.
     */
    fun isSectionAvailable(): Boolean {
        return canView || canCreate || canDelete || canUpdate || canEdit
    }

    /**
     * Matching is exact and case-sensitive, so "View" or any unknown name returns false instead of
     * throwing.
     */
    fun hasActionTypeEnabled(actionType: String): Boolean {
        return when (actionType) {
            "view" -> canView
            "create" -> canCreate
            "delete" -> canDelete
            "update" -> canUpdate
            "edit" -> canEdit
            else -> false
        }
    }
}
