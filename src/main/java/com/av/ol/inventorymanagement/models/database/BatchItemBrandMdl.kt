package com.av.ol.inventorymanagement.models.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * Links a brand to a location. Both columns hold server ids.
 */
@Entity(tableName = "batch_item_brands")
data class BatchItemBrandMdl(

    /**AUTO INCREMENT ID*/
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,

    /**LOCATION FOREIGN KEY*/
    @ColumnInfo(name = "location_server_id")
    var locationServerId: Int? = null,

    /**BRAND FOREIGN KEY*/
    @ColumnInfo(name = "brand_server_id")
    var brandServerId: Int? = null,

    /**TIME STAMPS*/
    @ColumnInfo(name = "created_at")
    var createdAt: Date? = Date(),

    @ColumnInfo(name = "updated_at")
    var updatedAt: Date? = Date()
)
