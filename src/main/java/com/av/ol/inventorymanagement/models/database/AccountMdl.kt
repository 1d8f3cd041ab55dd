/*
 * Defines one account record that is both a row in the Room table "accounts" and a Gson-mapped
 * JSON object, with each field carrying the same snake_case name as its column and its JSON key.
 * The id is generated by Room, while the other fields hold account settings (locale, currency
 * sign, time zone, enabled units), several boolean warning or error flags, and creation, update
 * and deletion timestamps.
 */
package com.av.ol.inventorymanagement.models.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * An id of 0 tells Room to assign a new key on insert. Because every parameter has a default,
 * Kotlin also generates a no-argument constructor, so Gson can leave absent JSON keys at their
 * defaults. For example, a payload without "currency_sign" keeps "$", and one without "locale"
 * keeps "en-GB". createdAt and updatedAt default to the time the object is built, not the time it
 * is saved. Room can store the Date fields only through a registered type converter.
 */
@Entity(tableName = "accounts")
data class AccountMdl(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    @SerializedName("locale") @ColumnInfo(name = "locale") var locale: String? = "en-GB",
    @SerializedName("name") @ColumnInfo(name = "name") var name: String? = null,
    @SerializedName("currency_sign") @ColumnInfo(
        name = "currency_sign",
    ) var currencySign: String? = "$",
    @SerializedName("enabled") @ColumnInfo(name = "enabled") var enabled: Boolean? = true,
    @SerializedName("owner_id") @ColumnInfo(name = "owner_id") var ownerId: Int? = null,
    @SerializedName(
        "make_screen_warning",
    ) @ColumnInfo(name = "make_screen_warning") var makeScreenWarning: Boolean = false,
    @SerializedName("items_warning") @ColumnInfo(
        name = "items_warning",
    ) var itemsWarning: Boolean = false,
    @SerializedName("issues_warning") @ColumnInfo(
        name = "issues_warning",
    ) var issuesWarning: Boolean = false,
    @SerializedName("recipes_warning") @ColumnInfo(
        name = "recipes_warning",
    ) var recipesWarning: Boolean = false,
    @SerializedName("recipes_error") @ColumnInfo(
        name = "recipes_error",
    ) var recipesError: Boolean = false,
    @SerializedName("time_zone") @ColumnInfo(name = "time_zone") var timeZone: String? = null,
    @SerializedName("enabled_uoms") @ColumnInfo(
        name = "enabled_uoms",
    ) var enabledUoms: String? = null,
    @SerializedName(
        "predictions_warning"
    ) @ColumnInfo(name = "predictions_warning") var predictionsWarning: Boolean = false,
    @SerializedName("deleted_at") @ColumnInfo(
        name = "deleted_at",
    ) var deletedAt: Date? = null,
    @SerializedName(
        "is_single_menu_item_account"
    ) @ColumnInfo(name = "is_single_menu_item_account") var isSingleMenuItemAccount: Boolean = false,
    @SerializedName("description") @ColumnInfo(
        name = "description",
    ) var description: String? = null,
    @SerializedName(
        "is_test_account"
    ) @ColumnInfo(name = "is_test_account") var isTestAccount: Boolean? = false,
    @SerializedName("account_type") @ColumnInfo(
        name = "account_type",
    ) var accountType: String? = null,
    @SerializedName("created_at") @ColumnInfo(
        name = "created_at",
    ) var createdAt: Date? = Date(),
    @SerializedName("updated_at") @ColumnInfo(
        name = "updated_at",
    ) var updatedAt: Date? = Date(),
)
