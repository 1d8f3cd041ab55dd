/*
 * Room entity for API requests stored in api_buffer_requests: the url, an integer method code and
 * request type (both required, with no defaults), optional request bodies and owner ids, and
 * attemptCount/lastAttemptAt for tracking attempts. The predicates turn the stored method code
 * into one yes/no check per HTTP verb, so callers need not compare raw integers.
 */
package com.av.ol.inventorymanagement.models.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "api_buffer_requests")
data class ApiBufferRequestMdl (
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    @ColumnInfo(name = "account_id") var accountId: Int? = null,
    @ColumnInfo(name = "user_id") var userId: Int? = null,
    @ColumnInfo(name = "request_type") var type: Int,
    @ColumnInfo(name = "api_method_type") var apiMethodType: Int,
    @ColumnInfo(name = "url") var url: String,
    @ColumnInfo(name = "request_uuid_body") var requestUuidBody: String? = null,
    @ColumnInfo(name = "request_body") var requestBody: String? = null,
    @ColumnInfo(name = "attempt_count") var attemptCount: Int = 0,
    @ColumnInfo(name = "last_attempt_at") var lastAttemptAt: Date? = null,
    @ColumnInfo(name = "created_at") var createdAt: Date? = Date(),
    @ColumnInfo(name = "updated_at") var updatedAt: Date? = Date()
)
{
    // Stored method codes: GET = 0, POST = 1, PUT = 2, DELETE = 3, PATCH = 7
    fun isGetApiMethodType(): Boolean {
        return apiMethodType == 0
    }

    fun isPostApiMethodType(): Boolean {
        return apiMethodType == 1
    }

    fun isDeleteApiMethodType(): Boolean {
        return apiMethodType == 3
    }

    fun isPatchApiMethodType(): Boolean {
        // PATCH uses 7, not 4; a code outside 0, 1, 2, 3 and 7 makes every predicate false.
        return apiMethodType == 7
    }

    fun isPutApiMethodType(): Boolean {
        return apiMethodType == 2
    }
}
