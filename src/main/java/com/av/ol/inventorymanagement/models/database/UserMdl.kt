/*
 * Defines a user record that serves both as a Room row in the "users" table and as a Gson-mapped
 * JSON object, with each property carrying the same snake_case name for its column and its JSON
 * key. The Date properties can only be stored by Room through a registered type converter.
 */
package com.av.ol.inventorymanagement.models.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * An id of 0 counts as unset, so on insert Room assigns the next generated key. The createdAt and
 * updatedAt defaults take the moment the object is constructed.
 */
@Entity(tableName = "users")
data class UserMdl(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    @SerializedName("first_name") @ColumnInfo(name = "first_name") var firstName: String? = null,
    @SerializedName("last_name") @ColumnInfo(name = "last_name") var lastName: String? = null,
    @SerializedName("user_role_id") @ColumnInfo(name = "user_role_id") var userRoleId: Int? = null,
    @SerializedName("account_id") @ColumnInfo(name = "account_id") var accountId: Int? = null,
    @SerializedName("is_owner") @ColumnInfo(name = "is_owner") var isOwner: Boolean = false,
    @SerializedName("email") @ColumnInfo(name = "email") var email: String? = null,
    @SerializedName("encrypted_password") @ColumnInfo(name = "encrypted_password") var encryptedPassword: String? = null,
    @SerializedName("reset_password_token") @ColumnInfo(name = "reset_password_token") var resetPasswordToken: String? = null,
    @SerializedName("reset_password_sent_at") @ColumnInfo(name = "reset_password_sent_at") var resetPasswordSentAt: Date? = null,
    @SerializedName("remember_created_at") @ColumnInfo(name = "remember_created_at") var rememberCreatedAt: Date? = null,
    @SerializedName("super_user") @ColumnInfo(name = "super_user") var superUser: Boolean = false,
    @SerializedName("jti") @ColumnInfo(name = "jti") var jti: String? = null,
    @SerializedName("created_at") @ColumnInfo(name = "created_at") var createdAt: Date? = Date(),
    @SerializedName("updated_at") @ColumnInfo(name = "updated_at") var updatedAt: Date? = Date(),
)
