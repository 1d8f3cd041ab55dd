/*
 * Describes a user role that Room stores in the user_roles table and Gson reads and writes under
 * the same snake_case names. Each *Access field holds a lowercase string level for one app
 * section. The defaults give a new role "update" on most sections and "none", "receive", "view" or
 * "no access" on the rest. The methods turn those strings into yes/no checks: display checks
 * accept several levels, update checks accept only "update", and a null level always yields false.
 */
package com.av.ol.inventorymanagement.models.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Leaving id at 0 lets Room assign a key on insert. createdAt and updatedAt are stamped when the
 * object is constructed, not when it is saved.
 */
@Entity(tableName = "user_roles")
data class UserRoleMdl(

    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,

    @SerializedName("name")
    @ColumnInfo(name = "name")
    var name: String? = null,

    @SerializedName("enabled")
    @ColumnInfo(name = "enabled")
    var enabled: Boolean = true,

    @SerializedName("account_id")
    @ColumnInfo(name = "account_id")
    var accountId: Int? = null,

    @SerializedName("description")
    @ColumnInfo(name = "description")
    var description: String? = null,

    @SerializedName("base_items_access")
    @ColumnInfo(name = "base_items_access")
    var baseItemsAccess: String? = "update",

    @SerializedName("make_screen_access")
    @ColumnInfo(name = "make_screen_access")
    var makeScreenAccess: String? = "update",

    @SerializedName("stock_take_procedures_access")
    @ColumnInfo(name = "stock_take_procedures_access")
    var stockTakeProceduresAccess: String? = "update",

    @SerializedName("pos_items_access")
    @ColumnInfo(name = "pos_items_access")
    var posItemsAccess: String? = "update",

    @SerializedName("item_categories_access")
    @ColumnInfo(name = "item_categories_access")
    var itemCategoriesAccess: String? = "update",

    @SerializedName("purchase_orders_access")
    @ColumnInfo(name = "purchase_orders_access")
    var purchaseOrdersAccess: String? = "update",

    @SerializedName("reports_access")
    @ColumnInfo(name = "reports_access")
    var reportsAccess: String? = "update",

    @SerializedName("settings_access")
    @ColumnInfo(name = "settings_access")
    var settingsAccess: String? = "update",

    @SerializedName("users_access")
    @ColumnInfo(name = "users_access")
    var usersAccess: String? = "update",

    @SerializedName("user_roles_access")
    @ColumnInfo(name = "user_roles_access")
    var userRolesAccess: String? = "update",

    @SerializedName("suppliers_access")
    @ColumnInfo(name = "suppliers_access")
    var suppliersAccess: String? = "update",

    @SerializedName("issues_emails_access")
    @ColumnInfo(name = "issues_emails_access")
    var issuesEmailsAccess: String? = "receive",

    @SerializedName("account_settings_access")
    @ColumnInfo(name = "account_settings_access")
    var accountSettingsAccess: String? = "none",

    @SerializedName("integration_details_access")
    @ColumnInfo(name = "integration_details_access")
    var integrationDetailsAccess: String? = "none",

    @SerializedName("stock_take_expected_access")
    @ColumnInfo(name = "stock_take_expected_access")
    var stockTakeExpectedAccess: String? = "none",

    @SerializedName("stock_take_approval_access")
    @ColumnInfo(name = "stock_take_approval_access")
    var stockTakeApprovalAccess: String? = "none",

    @SerializedName("internal_transfers_access")
    @ColumnInfo(name = "internal_transfers_access")
    var internalTransfersAccess: String? = "update",

    @SerializedName("email_inventory_alerts_access")
    @ColumnInfo(name = "email_inventory_alerts_access")
    var emailInventoryAlertsAccess: String? = "no access",

    @SerializedName("metrics_access")
    @ColumnInfo(name = "metrics_access")
    var metricsAccess: String? = "view",

    @SerializedName("created_at")
    @ColumnInfo(name = "created_at")
    var createdAt: Date? = Date(),

    @SerializedName("updated_at")
    @ColumnInfo(name = "updated_at")
    var updatedAt: Date? = Date(),

) {
    // Matching is exact and case-sensitive, so "none", "no access", "Update" or an empty string
    // all return false.
    private fun canDisplaySectionForRole(role: String): Boolean =
        role == "update" || role == "receive" || role == "view"

    // A null level skips the let block and falls through to false.
    fun canDisplayInternalTransfers(): Boolean = internalTransfersAccess?.let { canDisplaySectionForRole(it) } ?: false

    // Uses the same procedures field as isStockTakeAccessTypeUpdate, so "view" shows stock takes
    // but blocks editing them.
    fun canDisplayStockTakes(): Boolean = stockTakeProceduresAccess?.let { canDisplaySectionForRole(it) } ?: false

    // Unlike the shared display helper, this rejects "receive": stockTakeExpectedAccess =
    // "receive" gives false here, while the same value in purchaseOrdersAccess makes
    // canDisplayPurchaseOrders true.
    fun canViewStockTakeExpected(): Boolean = stockTakeExpectedAccess?.let { access ->
        access == "view" || access == "update"
    } ?: false

    // For example, purchaseOrdersAccess = "view" returns true here but false from
    // isPurchaseOrdersAccessTypeUpdate.
    fun canDisplayPurchaseOrders(): Boolean = purchaseOrdersAccess?.let { canDisplaySectionForRole(it) } ?: false

    // Stricter than canDisplayInternalTransfers: only "update" passes, so "view" or "receive" lets
    // the section be shown but returns false here.
    fun isInternalTransfersAccessTypeUpdate(): Boolean = internalTransfersAccess?.let { it == "update" } ?: false

    // Null or any level other than the exact string "update" returns false.
    fun isPurchaseOrdersAccessTypeUpdate(): Boolean = purchaseOrdersAccess?.let { it == "update" } ?: false

    // Reads stockTakeProceduresAccess, not the expected or approval fields.
    fun isStockTakeAccessTypeUpdate(): Boolean = stockTakeProceduresAccess?.let { it == "update" } ?: false
}
