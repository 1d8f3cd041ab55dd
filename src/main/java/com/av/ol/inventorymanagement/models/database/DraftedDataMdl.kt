/*
 * Holds a saved draft as a Room row, where sectionType tags the kind of draft and data carries its
 * content as a JSON string. Every method reparses data on each call, so a malformed string raises
 * JSONException from the JSONObject constructor, while a null data gives false or null.
 */
package com.av.ol.inventorymanagement.models.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.av.ol.common.extensions.optIntOrDefault
import com.av.ol.common.extensions.optStringOrDefault
import java.util.Date
import org.json.JSONException
import org.json.JSONObject

@Entity(tableName = "drafted_data")
data class DraftedDataMdl(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,

    @ColumnInfo(name = "account_id")
    var accountId: Int? = null,

    @ColumnInfo(name = "user_id")
    var userId: Int? = null,

    @ColumnInfo(name = "section_type")
    var sectionType: String? = null,

    @ColumnInfo(name = "data")
    var data: String? = null,

    @ColumnInfo(name = "created_at")
    var createdAt: Date? = Date(),

    @ColumnInfo(name = "updated_at")
    var updatedAt: Date? = Date()
) {

    /**
     * Matches only stock_takes drafts, requiring location_id, stock_take_config_type and
     * stock_take_config_id to agree between the stored JSON and the given object.
     */
    @Throws(JSONException::class)
    fun isSameByData(comparedJsonObject: JSONObject): Boolean {
        data?.let { json ->
            val specificJsonObject = JSONObject(json)
            // Any other sectionType falls through to false, even if the JSON fields agree.
            when (sectionType) {
                "stock_takes" -> {
                    if (
                        specificJsonObject.optIntOrDefault("location_id") == comparedJsonObject.optIntOrDefault("location_id") &&
                        specificJsonObject.optIntOrDefault("stock_take_config_type") == comparedJsonObject.optIntOrDefault("stock_take_config_type") &&
                        specificJsonObject.optIntOrDefault("stock_take_config_id") == comparedJsonObject.optIntOrDefault("stock_take_config_id")
                    ) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Runs the same stock take test against plain values, so a null config id or type matches only
     * if the stored lookup also yields null.
     */
    fun isSameByData(locationId: Int, stockTakeConfigId: Int?, stockTakeConfigType: Int?): Boolean {
        data?.let { json ->
            val specificJsonObject = JSONObject(json)
            when (sectionType) {
                "stock_takes" -> {
                    if (
                        specificJsonObject.optIntOrDefault("location_id") == locationId &&
                        specificJsonObject.optIntOrDefault("stock_take_config_id") == stockTakeConfigId &&
                        specificJsonObject.optIntOrDefault("stock_take_config_type") == stockTakeConfigType
                    ) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Returns the location_name stored in the draft JSON, or null when data is null.
     */
    fun getStockTakeLocationName(): String? {
        return data?.let { JSONObject(it).optStringOrDefault("location_name") }
    }

    /**
     * The config type name here and the filter name below are read from the same draft JSON, each
     * by its own key.
     */
    @Throws(JSONException::class)
    fun getStockTakeConfigurationName(): String? {
        return data?.let { JSONObject(it).optStringOrDefault("stock_take_config_type_name") }
    }

    fun getStockTakeConfigurationFilterName(): String? {
        return data?.let { JSONObject(it).optStringOrDefault("stock_take_config_type_filter_name") }
    }
}
