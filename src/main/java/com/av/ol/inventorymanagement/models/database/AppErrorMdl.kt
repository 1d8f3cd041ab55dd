package com.av.ol.inventorymanagement.models.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import java.util.Date

/**
 * Row of the app_errors table. An id of 0 lets Room assign the key on insert.
 */
@Entity(tableName = "app_errors")
data class AppErrorMdl(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,

    @ColumnInfo(name = "message")
    var message: String? = null,

    @ColumnInfo(name = "created_at")
    var createdAt: Date? = Date(),

    @ColumnInfo(name = "updated_at")
    var updatedAt: Date? = Date()
)
