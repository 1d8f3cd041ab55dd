/*
 * Describes one queued API call as a Room row in api_requests, holding its account, attempt count,
 * numeric method code, route and JSON body. The current session token and app version are stamped
 * on at construction. The has-methods report which parts are present, and getMethodAsString turns
 * the stored method code into an HTTP verb.
 */
package com.av.ol.inventorymanagement.models.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.av.ol.common.utils.CommonStringUtils
import com.av.ol.inventorymanagement.utils.AccountsSettingsUtils

import java.util.Date

import org.json.JSONObject

@Entity(tableName = "api_requests")
data class ApiRequestMdl(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,

    @ColumnInfo(name = "account_id")
    var accountId: Int? = null,

    @ColumnInfo(name = "attempt")
    var attempt: Int? = null,

    @ColumnInfo(name = "last_updated_at")
    var lastUpdatedAt: Date? = null,

    @ColumnInfo(name = "method")
    var method: Int = -1,

    @ColumnInfo(name = "token")
    var token: String? = null,

    @ColumnInfo(name = "version")
    var version: String? = null,

    @ColumnInfo(name = "route")
    var route: String? = null,

    @ColumnInfo(name = "body")
    var body: String? = null,

    @ColumnInfo(name = "created_at")
    var createdAt: Date? = Date(),

    @ColumnInfo(name = "updated_at")
    var updatedAt: Date? = Date()
) {
    // Token and version always come from the current session, replacing the constructor values
    init {
        // Since init runs after the constructor assigns properties, every construction takes the
        // current AccountsSettingsUtils.userToken. That includes copy() and Room rebuilding a
        // stored row.
        this.token = AccountsSettingsUtils.userToken
        this.version = "1.4.8"
    }

    /**
     * Stores the object's JSON text, replacing any previous body.
     */
    fun setBodyFromJSONObject(jsonObject: JSONObject) {
        this.body = jsonObject.toString()
    }

    fun hasVersion(): Boolean {
        return !(CommonStringUtils.isEmpty(version))
    }

    fun hasToken(): Boolean {
        return !(CommonStringUtils.isEmpty(token))
    }

    /**
     * -1 marks that no method was set. Only this check tells it apart from GET, because
     * getMethodAsString also maps -1 to GET.
     */
    fun hasMethod(): Boolean {
        return method != -1
    }

    /**
     * Codes 1 to 7 map to named verbs, so method 2 gives "PUT". Any other value, such as 0, 8 or
     * -1, yields "GET".
     */
    fun getMethodAsString(): String {
        return when (method) {
            1 -> "POST"
            2 -> "PUT"
            3 -> "DELETE"
            4 -> "HEAD"
            5 -> "OPTIONS"
            6 -> "TRACE"
            7 -> "PATCH"
            else -> "GET"
        }
    }
}
