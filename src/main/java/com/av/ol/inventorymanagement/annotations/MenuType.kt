/*
 * Declares a source-only StringDef typedef naming each menu entry, from header and delimiter rows
 * to feature screens, settings, help and logout. Lint flags any String outside these 19 constants
 * where the annotation is applied.
 */
package com.av.ol.inventorymanagement.annotations

import androidx.annotation.StringDef

@Retention(AnnotationRetention.SOURCE)
@StringDef(
    value = [
        MenuType.MenuHeader,
        MenuType.MenuItems,
        MenuType.BottomDelimiter,
        MenuType.Logout,
        MenuType.Inventory,
        MenuType.Suppliers,
        MenuType.Settings,
        MenuType.BatchItems,
        MenuType.PreparationSheet,
        MenuType.Storages,
        MenuType.Debugger,

        MenuType.ReportProblem,
        MenuType.Helpdesk,
        MenuType.Dashboard,

        MenuType.InternalTransfers,
        MenuType.PurchaseOrders,
        MenuType.StockTake,
        MenuType.Timeline,
        MenuType.WasteEvents
    ]
)
annotation class MenuType {
    companion object {
        /**
         * Values are case-sensitive texts compared as Strings, so "Logout" and "logout" are
         * different.
         */
        const val MenuHeader = "MenuHeader"
        const val MenuItems = "MenuItems"
        const val BottomDelimiter = "BottomDelimiter"
        const val Logout = "Logout"

        const val Inventory = "Inventory"
        const val InternalTransfers = "InternalTransfers"
        const val PurchaseOrders = "PurchaseOrders"
        const val StockTake = "StockTake"
        /**
         * This is the only constant whose text differs from its name: PreparationSheet holds
         * "PrepSheet", so any String comparison sees "PrepSheet" rather than the constant's name.
         */
        const val PreparationSheet = "PrepSheet"
        const val BatchItems = "BatchItems"
        const val Timeline = "Timeline"
        const val WasteEvents = "WasteEvents"
        const val Suppliers = "Suppliers"
        const val Storages = "Storages"

        const val Settings = "Settings"
        const val Debugger = "Debugger"

        const val Dashboard = "Dashboard"
        const val Helpdesk = "Helpdesk"
        const val ReportProblem = "ReportProblem"
    }
}
