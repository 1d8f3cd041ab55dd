/*
 * Describes one row of the api_errors table. Each row is a Room entity that logs a failed API call
 * with its account, request type, route, user email and app version. Every column except the key
 * is nullable.
 */
package com.av.ol.inventorymanagement.models.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import java.util.Date

/**
 * With id left at 0, Room's autoGenerate assigns a new key on insert. created_at and updated_at
 * default to the moment the object is built, not when it is saved.
 */
@Entity(tableName = "api_errors")
data class ApiErrorMdl(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,

    @ColumnInfo(name = "account_id")
    var accountId: Int? = null,

    @ColumnInfo(name = "api_request_type")
    var apiRequestType: String? = null,

    @ColumnInfo(name = "message")
    var message: String? = null,

    @ColumnInfo(name = "route")
    var route: String? = null,

    @ColumnInfo(name = "email")
    var email: String? = null,

    @ColumnInfo(name = "version_name")
    var versionName: String? = null,

    @ColumnInfo(name = "version_code")
    var versionCode: Int? = null,

    @ColumnInfo(name = "created_at")
    var createdAt: Date? = Date(),

    @ColumnInfo(name = "updated_at")
    var updatedAt: Date? = Date()
)
