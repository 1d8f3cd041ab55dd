/*
 * Room entity for one row of the print_requests table. It holds the account, the requested and
 * already-printed copy counts, retry attempts, a type code and a JSON body stored as text. Callers
 * fill body through setBodyFromJSONObject and advance printedQuantity one copy at a time with
 * increasePrintedQuantity. The type checks read the integer code directly.
 */
package com.av.ol.inventorymanagement.models.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.av.ol.common.utils.CommonStringUtils
import java.util.Date
import org.json.JSONObject

@Entity(tableName = "print_requests")
data class PrintRequestMdl(
        @PrimaryKey(autoGenerate = true)
        var id: Int = 0,

        @ColumnInfo(name = "account_id")
        var accountId: Int? = null,

        @ColumnInfo(name = "attempt")
        var attempt: Int? = null,

        @ColumnInfo(name = "last_updated_at")
        var lastUpdatedAt: Date? = null,

        @ColumnInfo(name = "version")
        var version: String,

        @ColumnInfo(name = "type")
        var type: Int = -1,

        @ColumnInfo(name = "quantity")
        var quantity: Int? = null,

        @ColumnInfo(name = "printed_quantity")
        var printedQuantity: Int? = null,

        @ColumnInfo(name = "body")
        var body: String? = null,

        @ColumnInfo(name = "created_at")
        var createdAt: Date? = Date(),

        @ColumnInfo(name = "updated_at")
        var updatedAt: Date? = Date()
) {
        /**
         * This runs on every construction, including when Room builds an instance from a stored
         * row, so the version column read back is overwritten in memory.
         */
        init {
                // The given version is always replaced by the current one
                version = "1.4.8"
        }

        // Set body from JSONObject
        fun setBodyFromJSONObject(jsonObject: JSONObject) {
                body = jsonObject.toString()
        }

        fun hasType(): Boolean {
                // -1 is the constructor default, so a request whose type was never set reports
                // false.
                return type != -1
        }

        fun hasVersion(): Boolean {
                return !CommonStringUtils.isEmpty(version)
        }

        override fun toString(): String {
                return "PrintRequestMdl(id=$id, accountId=$accountId, attempt=$attempt, createdAt=$createdAt, lastUpdatedAt=$lastUpdatedAt, version='$version', type=$type, quantity=$quantity, printedQuantity=$printedQuantity, body=$body)"
        }

        fun isPreparationSheetPreparedItemType(): Boolean {
                return type == 2
        }

        fun isTestPrintType(): Boolean {
                return type == 1
        }

        fun increasePrintedQuantity() {
                // A null count starts at 1 rather than failing, and 3 becomes 4.
                this.printedQuantity = if (printedQuantity != null) printedQuantity!! + 1 else 1
        }

}
