/*
 * Maps one brand both to a Room row in the brands table and to Gson JSON, using identical keys for
 * each column name and JSON name.
 */
package com.av.ol.inventorymanagement.models.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * An id of 0 lets Room generate the key on insert, and both timestamps default to the time the
 * object is built.
 */
@Entity(tableName = "brands")
data class BrandMdl(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,

    @SerializedName("account_id")
    @ColumnInfo(name = "account_id")
    var accountId: Int? = null,

    @SerializedName("name")
    @ColumnInfo(name = "name")
    var name: String? = null,

    @SerializedName("created_at")
    @ColumnInfo(name = "created_at")
    var createdAt: Date? = Date(),

    @SerializedName("updated_at")
    @ColumnInfo(name = "updated_at")
    var updatedAt: Date? = Date()
)
