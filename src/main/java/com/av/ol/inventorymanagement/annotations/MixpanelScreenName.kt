/*
 * Compile-time string constants name the app's screens, dialogs and sub-steps, grouped by area
 * under comments. The annotation itself takes no parameters and has SOURCE retention, so it is
 * dropped at compile time and serves only as a marker. Code reads the companion constants. Many
 * names are built from a shorter base constant with a string template, which gives an "area -
 * action" text.
 */
package com.av.ol.inventorymanagement.annotations

@Retention(AnnotationRetention.SOURCE)
annotation class MixpanelScreenName {
    /**
     * Every member is const val, so the compiler resolves each template, and later constants can
     * reuse earlier ones.
     */
    companion object {
        // general
        const val Dashboard = "Dashboard"
        const val Timeline = "Timeline"
        const val Inventory = "Inventory"
        const val StockTake = "Stock take"
        const val PurchaseOrders = "Purchase orders"
        const val WasteEvents = "Waste events"
        const val MenuItems = "Menu items"
        const val BatchItems = "Batch items"
        const val InternalTransfers = "Internal transfers"
        const val PreparationSheet = "Preparation sheet"
        const val Settings = "Settings"
        const val Helpdesk = "Helpdesk"

        const val Suppliers = "Suppliers"

        const val Debugger = "Debugger"

        // dialogs
        const val SelectUnitOfMeasurement = "Select unit of measurement"
        const val SelectDiscrepancyReason = "Select discrepancy reason"
        const val SelectWastageReason = "Select wastage reason"

        const val Storages = "Storages"

        // stock take
        const val StockTakeFilterData = "$StockTake - Filter data"
        const val StockTakeDisplayDetail = "$StockTake - Display detail"
        const val StockTakeCreateNew = "$StockTake - Create new"
        const val StockTakeSelectConfigurationForCreateNew = "$StockTake - Select configuration for create new"
        const val StockTakeEditStockTake = "$StockTake - Edit stock take"
        const val StockTakeCalculationUnitOfMeasurements = "$StockTake - Calculation of unit of measurements"

        // stock take configurations
        const val StockTakeConfigurations = "Stock take configurations"
        const val StockTakeConfigurationsNew = "$StockTakeConfigurations - Create new"
        const val StockTakeConfigurationsSelectActiveDays = "$StockTakeConfigurations - Select active days"

        // purchase orders
        const val PurchaseOrdersFilterData = "$PurchaseOrders - Filter data"
        const val PurchaseOrdersDisplayDetail = "$PurchaseOrders - Display detail"
        const val PurchaseOrdersCreateNew = "$PurchaseOrders - Create new"
        const val PurchaseOrdersAcceptanceProcedure = "$PurchaseOrders - Display acceptance procedure"
        const val PurchaseOrdersCreateAutomaticPurchaseOrder = "$PurchaseOrders - Create automatic purchase order"

        // internal transfers
        const val InternalTransfersCreateNew = "$InternalTransfers - Create new"
        const val InternalTransfersFilterData = "$InternalTransfers - Filter data"
        const val InternalTransfersCreateAutomaticInternalTransfer = "$InternalTransfers - Create automatic internal transfer"

        // waste events
        const val WasteEventsFilterData = "$WasteEvents - Filter data"
        /**
         * These two spell out the prefix instead of using the WasteEvents template. They match
         * WasteEventsFilterData's prefix only while WasteEvents stays "Waste events".
         */
        const val NewWasteEvent = "Waste events - Create new"
        const val EditWasteEvent = "Waste events - Edit"

        // preparation sheet
        const val PreparationSheetBatchItemsFilterData = "$PreparationSheet - Batch items - Filter data"
        const val PreparationSheetBatchItemsDisplayProcedure = "$PreparationSheet - Batch items - Display procedure"
        const val PreparationSheetBatchItemsDisplayPreparationNote = "$PreparationSheet - Batch items - Display preparation note"
        const val PreparationSheetPreparedItemsFilterData = "$PreparationSheet - Prepared items - Filter data"
        const val PreparationSheetPreparedItemsPrintLabels = "$PreparationSheet - Prepared items - Print labels"

        // splash screen
        const val SplashScreen = "Splash screen"
        const val SynchronizationApplicationSettings = "Synchronization of application settings"
        const val SignUser = "Sign the user"

        // settings
        const val SettingsBarcodeScannerCodeTypes = "$Settings - Barcode scanner - Code types"
        const val SettingsLabelPrinterDiscoveryZebraPrinter = "$Settings - Label printer - Discovery Zebra printer"
    }
}
