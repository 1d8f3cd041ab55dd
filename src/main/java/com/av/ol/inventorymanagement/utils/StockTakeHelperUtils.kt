/*
 * Turns stock take status strings into localized labels and builds the request models for creating
 * and editing a stock take from lists of items. Status matching ignores case, and any status it
 * does not know is returned as it came in. Both builders fill per-item maps keyed by the item id
 * as a string, so two items with the same id leave only the last one's value. There is no shared
 * state: each call builds a new model from its arguments.
 */
package com.av.ol.inventorymanagement.utils

import android.content.Context
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.models.api.BaseItemResponse
import com.av.ol.inventorymanagement.models.api.CreateStockTakeProcedure
import com.av.ol.inventorymanagement.models.api.EditStockTakeProcedure
import com.av.ol.inventorymanagement.models.api.EditStockTakeValueMdl

object StockTakeHelperUtils {

    /**
     * useShortName picks the plain filter label when true and the stock-take label when false.
     * Both "placed" and "submitted" map to the submitted strings. A null status gives null, and a
     * null context gives the raw status.
     */
    fun getStatusTranslation(context: Context?, status: String?, useShortName: Boolean = true): String? {
        val real = status ?: return status
        val localContext = context ?: return status
        return when {
            real.equals(other = "placed", ignoreCase = true) -> localContext.getString(if (useShortName) R.string.im_purchase_order_filter_submitted else R.string.im_purchase_order_filter_submitted_stock_take)
            real.equals(other = "approved", ignoreCase = true) -> localContext.getString(if (useShortName) R.string.im_purchase_order_filter_approved else R.string.im_purchase_order_filter_approved_stock_take)
            real.equals(other = "cancelled", ignoreCase = true) -> localContext.getString(if (useShortName) R.string.im_purchase_order_filter_cancelled else R.string.im_purchase_order_filter_cancelled_stock_take)
            real.equals(other = "received", ignoreCase = true) -> localContext.getString(if (useShortName) R.string.im_purchase_order_filter_received else R.string.im_purchase_order_filter_received_stock_take)
            real.equals(other = "rejected", ignoreCase = true) -> localContext.getString(if (useShortName) R.string.im_purchase_order_filter_rejected else R.string.im_purchase_order_filter_rejected_stock_take)
            real.equals(other = "submitted", ignoreCase = true) -> localContext.getString(if (useShortName) R.string.im_purchase_order_filter_submitted else R.string.im_purchase_order_filter_submitted_stock_take)
            real.equals(other = "confirmed", ignoreCase = true) -> localContext.getString(if (useShortName) R.string.im_purchase_order_filter_confirmed else R.string.im_purchase_order_filter_confirmed_stock_take)
            real.equals(other = "shipped", ignoreCase = true) -> localContext.getString(if (useShortName) R.string.im_purchase_order_filter_shipped else R.string.im_purchase_order_filter_shipped_stock_take)
            real.equals(other = "processed", ignoreCase = true) -> localContext.getString(if (useShortName) R.string.im_purchase_order_filter_processed else R.string.im_purchase_order_filter_processed_stock_take)
            real.equals(other = "partially received", ignoreCase = true) -> localContext.getString(if (useShortName) R.string.im_purchase_order_filter_partially_received else R.string.im_purchase_order_filter_partially_received_stock_take)
            real.equals(other = "partially picked", ignoreCase = true) -> localContext.getString(if (useShortName) R.string.im_purchase_order_filter_partially_picked else R.string.im_purchase_order_filter_partially_picked_stock_take)
            else -> status
        }
    }

    /**
     * The value -1 marks an absent id, and that field then keeps the model's default. For example,
     * stockTakeConfigId = -1 with locationId = 7 sets only locationId to 7.
     */
    fun generateCreateStockTakeProcedureMdl(stockTakeConfigId: Int, locationId: Int, stockTakeConfigType: Int, items: List<BaseItemResponse>): CreateStockTakeProcedure {
        return CreateStockTakeProcedure().apply {
            if (stockTakeConfigId != -1) {
                this.stockTakeConfigId = stockTakeConfigId
            }
            if (locationId != -1) {
                this.locationId = locationId
            }
            // Unknown config types leave the stock take type untouched
            when (stockTakeConfigType) {
                // The numeric type maps as follows: 3 gives "config", 2 gives "ad_hoc" and 1 gives
                // "all_items".
                3 -> stockTakeType = "config"
                2 -> stockTakeType = "ad_hoc"
                1 -> stockTakeType = "all_items"
            }
            // With an empty item list none of the four maps is assigned, so they keep whatever
            // CreateStockTakeProcedure starts with.
            if (items.isNotEmpty()) {
                // Items whose expectedCount is null get no entry here, so this map can hold fewer
                // keys than there are items.
                expectedItemValues = hashMapOf<String, Double>().apply {
                    for (item in items) {
                        if (item.expectedCount != null) {
                            this[item.id.toString()] = item.expectedCount!!.toDouble()
                        }
                    }
                }
                // Only created when at least one item has a taken amount
                hashMapOf<String, Double>().apply {
                    for (item in items) {
                        if (item.amountTaken != null) {
                            // Taken amounts are stored in itemDefaultUom as doubles keyed by item
                            // id. Items whose amountTaken is null are skipped.
                            this[item.id.toString()] = item.amountTaken!!.toDouble()
                        }
                    }
                }.takeIf { it.isNotEmpty() }?.let { itemDefaultUom = it }
                itemUomValues = hashMapOf<String, Double>().apply {
                    for (item in items) {
                        // Every item gets an entry here, whether or not it has counts, unlike the
                        // two maps above.
                        this[item.id.toString()] = item.calculatedInBaseUom
                    }
                }
                isConfirmed = hashMapOf<String, String>().apply {
                    for (item in items) {
                        // Each item gets the string "1" when disabledAmountTaken is true and "0"
                        // otherwise.
                        this[item.id.toString()] = if (item.disabledAmountTaken) "1" else "0"
                    }
                }
            }
        }
    }

    /**
     * An item adds to a map only when it has a baseItem and that map's value is non-null, so the
     * two maps can hold different keys. For example, an item with baseItem id 5, a null
     * expectedCount and a count of 3.0 adds only itemValues["5"] = 3.0. With an empty list neither
     * map is assigned.
     */
    fun generateEditStockTakeProcedureMdl(items: List<EditStockTakeValueMdl>): EditStockTakeProcedure {
        return EditStockTakeProcedure().apply {
            if (items.isNotEmpty()) {
                expectedItemValues = hashMapOf<String, Double>().apply {
                    for (item in items) {
                        if (item.baseItem != null) {
                            if (item.expectedCount != null) {
                                this[item.baseItem!!.id.toString()] = item.expectedCount!!
                            }
                        }
                    }
                }
                itemValues = hashMapOf<String, Double>().apply {
                    for (item in items) {
                        if (item.baseItem != null) {
                            if (item.count != null) {
                                this[item.baseItem!!.id.toString()] = item.count!!
                            }
                        }
                    }
                }
            }
        }
    }
}
