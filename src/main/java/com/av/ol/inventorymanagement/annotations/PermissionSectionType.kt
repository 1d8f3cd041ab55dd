/*
 * Snake_case string keys, one for each permission section, are held as compile-time constants in a
 * SOURCE-retention annotation's companion.
 */
package com.av.ol.inventorymanagement.annotations

@Retention(AnnotationRetention.SOURCE)
annotation class PermissionSectionType {
    companion object {
        const val Metrics = "metrics"
        const val StockTakes = "stock_takes"
        const val StockChanges = "stock_changes"
        const val WasteEvents = "waste_events"
        const val PurchaseOrders = "purchase_orders"
        const val MenuItems = "menu_items"
        const val BatchItems = "batch_items"
        const val InventoryItems = "inventory_items"
        const val SalesTransactions = "sales_transactions"
        /**
         * This key is a separate section from SalesTransactions, not a suffix that code derives
         * from it. Both texts must be matched in full.
         */
        const val SalesTransactionsCancellation = "sales_transactions_cancellation"
        const val InternalTransfers = "internal_transfers"

        const val Exports = "exports"
        /**
         * The value "make_screen" does not follow the constant's name. Search for this section by
         * that text, not by "preparation_sheet".
         */
        const val PreparationSheet = "make_screen"
        const val MenuCost = "menu_cost"
        const val Settings = "settings"
        const val Account = "account"
        const val Users = "users"
        const val SalesProjections = "sales_projections"
        const val StockTakeExpected = "stock_take_expected"
    }
}
