/*
 * Lists the app's screen and flow states as string constants, grouped by feature area. The groups
 * run from login and dashboard through internal transfers, stock takes, purchase orders, waste
 * events, batch and menu items, and the preparation sheet. Each value spells out its constant
 * name, except PreparationSheet, whose value is shorter.
 */
package com.av.ol.inventorymanagement.annotations

/**
 * SOURCE retention drops any use of this annotation at compile time; the values live only in the
 * companion, and as const val they are inlined wherever they are read.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class AppState {
    companion object {
        const val Login = "Login"
        const val Splash = "Splash"

        const val Dashboard = "Dashboard"

        const val Inventory = "Inventory"

        const val Debugger = "Debugger"

        const val InternalTransfers = "InternalTransfers"
        const val InternalTransfersDetail = "InternalTransfersDetail"
        const val NewInternalTransfer = "NewInternalTransfer"
        const val EditInternalTransfer = "EditInternalTransfer"
        const val InternalTransferAcceptanceProcedure = "InternalTransferAcceptanceProcedure"

        const val StockTakeProcedure = "StockTakeProcedure"
        const val StockTakeProcedureDetail = "StockTakeProcedureDetail"
        const val NewStockTakeProcedure = "NewStockTakeProcedure"
        const val EditStockTakeProcedure = "EditStockTakeProcedure"

        const val Settings = "Settings"
        const val Helpdesk = "Helpdesk"
        const val Timeline = "Timeline"
        const val StockTakeConfigurations = "StockTakeConfigurations"
        const val Suppliers = "Suppliers"
        const val Storages = "Storages"

        const val PurchaseOrders = "PurchaseOrders"
        const val PurchaseOrderDetail = "PurchaseOrderDetail"
        /**
         * Blind purchase orders have their own detail and new states here, but no edit state.
         */
        const val BlindPurchaseOrderDetail = "BlindPurchaseOrderDetail"
        const val PurchaseOrderAcceptanceProcedure = "PurchaseOrderAcceptanceProcedure"
        const val NewPurchaseOrder = "NewPurchaseOrder"
        const val EditPurchaseOrder = "EditPurchaseOrder"
        const val NewBlindPurchaseOrder = "NewBlindPurchaseOrder"

        const val WasteEvents = "WasteEvents"
        const val NewWasteEvent = "NewWasteEvent"
        const val EditWasteEvent = "EditWasteEvent"

        const val BatchItems = "BatchItems"
        const val MenuItems = "MenuItems"

        /**
         * The stored value is "PrepSheet", not "PreparationSheet", so any comparison by string
         * must use the shorter form.
         */
        const val PreparationSheet = "PrepSheet"
    }
}
