/*
 * Room entity linking a location to a supplier by their server ids in the supplier_locations
 * table, with creation and update timestamps. Its equals, hashCode and toString cover all five
 * constructor properties, so two rows match only when their ids and both Date values are also
 * equal.
 */
package com.av.ol.inventorymanagement.models.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "supplier_locations")
data class SupplierLocationMdl (
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,

    @ColumnInfo(name = "location_server_id")
    var locationServerId: Int? = null,

    @ColumnInfo(name = "supplier_server_id")
    var supplierServerId: Int? = null,

    @ColumnInfo(name = "created_at")
    var createdAt : Date? = Date(),

    @ColumnInfo(name = "updated_at")
    var updatedAt : Date? = Date()
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SupplierLocationMdl) return false

        if (id != other.id) return false
        if (locationServerId != other.locationServerId) return false
        if (supplierServerId != other.supplierServerId) return false
        // Date values compare by their millisecond time, so two objects built separately with the
        // default Date() can differ here.
        if (createdAt != other.createdAt) return false
        if (updatedAt != other.updatedAt) return false

        return true
    }

    override fun hashCode(): Int {
        // Each field is folded in with multiplier 31 and null counts as 0; with id=1 and every
        // other field null, the result is 1·31^4 = 923521.
        var result = id
        result = 31 * result + (locationServerId ?: 0)
        result = 31 * result + (supplierServerId ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SupplierLocationMdl(" +
                "id=$id, " +
                "locationServerId=$locationServerId, " +
                "supplierServerId=$supplierServerId, " +
                "createdAt=$createdAt, " +
                "updatedAt=$updatedAt" +
                ")"
    }

}
