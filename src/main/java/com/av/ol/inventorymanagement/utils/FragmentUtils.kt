/*
 * Translates app-state strings into screens and menu behaviour. getFragment builds a fresh
 * BaseFragment for a state, hasEnabledMenu says whether that state shows the menu, and
 * convertAppStateToMenuType names the menu section the state belongs to. The three methods are
 * keyed by the same string literals but kept separately, so a new state must be added to each when
 * block to get a screen, a menu flag and a section. Nothing is stored between calls. Unmatched or
 * null states fall back differently: no fragment, menu disabled, and the "PurchaseOrders" section
 * (or null for a null state).
 */
package com.av.ol.inventorymanagement.utils

import com.av.ol.inventorymanagement.fragment.BaseFragment
import com.av.ol.inventorymanagement.fragment.EditStockTakeProcedureFragment
import com.av.ol.inventorymanagement.fragment.LoginFragment
import com.av.ol.inventorymanagement.fragment.NewInternalTransferFragment
import com.av.ol.inventorymanagement.fragment.NewOrEditWasteEventFragment
import com.av.ol.inventorymanagement.fragment.NewPurchaseOrderFragment
import com.av.ol.inventorymanagement.fragment.NewStockTakeProcedureFragment
import com.av.ol.inventorymanagement.fragment.PurchaseOrderAcceptanceProcedureFragment
import com.av.ol.inventorymanagement.fragment.PurchaseOrderDetailFragment
import com.av.ol.inventorymanagement.fragment.SplashFragment
import com.av.ol.inventorymanagement.fragment.StockTakeConfigurationsFragment
import com.av.ol.inventorymanagement.fragment.StockTakeProcedureDetailFragment
import com.av.ol.inventorymanagement.fragment.menu.BatchItemsFragment
import com.av.ol.inventorymanagement.fragment.menu.DashboardFragment
import com.av.ol.inventorymanagement.fragment.menu.DebuggerFragment
import com.av.ol.inventorymanagement.fragment.menu.HelpdeskFragment
import com.av.ol.inventorymanagement.fragment.menu.InternalTransferFragment
import com.av.ol.inventorymanagement.fragment.menu.InventoryFragment
import com.av.ol.inventorymanagement.fragment.menu.MenuItemsFragment
import com.av.ol.inventorymanagement.fragment.menu.PreparationSheetFragment
import com.av.ol.inventorymanagement.fragment.menu.PurchaseOrderFragment
import com.av.ol.inventorymanagement.fragment.menu.SettingsFragment
import com.av.ol.inventorymanagement.fragment.menu.StockTakeProcedureFragment
import com.av.ol.inventorymanagement.fragment.menu.StoragesFragment
import com.av.ol.inventorymanagement.fragment.menu.SuppliersFragment
import com.av.ol.inventorymanagement.fragment.menu.WasteEventFragment
import com.av.ol.inventorymanagement.models.holders.FragmentParameters

/**
 * Holds no fields, so results depend only on the arguments and calls can come in any order.
 */
object FragmentUtils {
    /**
     * Returns a new fragment instance on every call rather than reusing one. The optional params
     * are forwarded only to the edit, detail, stock-take and acceptance factories; other branches
     * ignore them, and when params is left at its default those factories receive null.
     */
    fun getFragment(appState: String?, params: FragmentParameters? = null): BaseFragment? {
        // Stays null when no branch matches, e.g. for "Timeline", "Dashboard2" or a null appState,
        // so callers must handle a null result.
        var fragment: BaseFragment? = null
        // Both acceptance states build the same PurchaseOrderAcceptanceProcedureFragment from
        // params alone, so anything that tells purchase-order and internal-transfer acceptance
        // apart must travel inside params. The three detail states likewise share one fragment and
        // differ only by the integer type.
        when (appState) {
            "Splash" -> fragment = SplashFragment.newInstance()
            "Login" -> fragment = LoginFragment.newInstance()
            "Dashboard" -> fragment = DashboardFragment.newInstance()
            "Storages" -> fragment = StoragesFragment.newInstance()
            "Suppliers" -> fragment = SuppliersFragment.newInstance()
            "Inventory" -> fragment = InventoryFragment.newInstance()
            "BatchItems" -> fragment = BatchItemsFragment.newInstance()
            "MenuItems" -> fragment = MenuItemsFragment.newInstance()
            "PurchaseOrders" -> fragment =
                PurchaseOrderFragment.newInstance()
            "NewPurchaseOrder" -> fragment =
                NewPurchaseOrderFragment.newInstance(false)
            "NewBlindPurchaseOrder" -> fragment =
                NewPurchaseOrderFragment.newInstance(true)
            "EditPurchaseOrder" -> fragment =
                NewPurchaseOrderFragment.newInstanceForEdit(params)
            // Detail type: 0 = purchase order, 1 = internal transfer, 2 = blind purchase order
            "PurchaseOrderDetail" -> fragment =
                PurchaseOrderDetailFragment.newInstance(
                    params,
                    0
                )
            "BlindPurchaseOrderDetail" -> fragment =
                PurchaseOrderDetailFragment.newInstance(
                    params,
                    2
                )
            "InternalTransfersDetail" -> fragment =
                PurchaseOrderDetailFragment.newInstance(
                    params,
                    1
                )
            "WasteEvents" -> fragment = WasteEventFragment.newInstance()
            "NewWasteEvent" -> fragment =
                NewOrEditWasteEventFragment.newInstance()
            "EditWasteEvent" -> fragment =
                NewOrEditWasteEventFragment.newInstanceForEdit(params)
            "PrepSheet" -> fragment =
                PreparationSheetFragment.newInstance()
            "Helpdesk" -> fragment = HelpdeskFragment.newInstance()
            "Settings" -> fragment = SettingsFragment.newInstance()
            "Debugger" -> fragment = DebuggerFragment.newInstance()
            "StockTakeProcedure" -> fragment =
                StockTakeProcedureFragment.newInstance()
            "NewStockTakeProcedure" -> fragment =
                NewStockTakeProcedureFragment.newInstance(params)
            "StockTakeProcedureDetail" -> fragment =
                StockTakeProcedureDetailFragment.newInstance(params)
            "EditStockTakeProcedure" -> fragment =
                EditStockTakeProcedureFragment.newInstance(params)
            "StockTakeConfigurations" -> fragment =
                StockTakeConfigurationsFragment.newInstance()
            "InternalTransfers" -> fragment =
                InternalTransferFragment.newInstance()
            "NewInternalTransfer" -> fragment =
                NewInternalTransferFragment.newInstance()
            "EditInternalTransfer" -> fragment =
                NewInternalTransferFragment.newInstanceForEdit(params)
            "PurchaseOrderAcceptanceProcedure", "InternalTransferAcceptanceProcedure" -> fragment =
                PurchaseOrderAcceptanceProcedureFragment.newInstance(params)

        }
        return fragment
    }

    /**
     * Returns true only for the eight states PurchaseOrders, Settings, Helpdesk, Debugger,
     * StockTakeProcedure, InternalTransfers, WasteEvents and PrepSheet. Every other value,
     * including Dashboard, Storages, Suppliers, Inventory, BatchItems, MenuItems, null and unknown
     * strings, ends at false, so the explicit false branches give the same result as else.
     */
    fun hasEnabledMenu(appState: String?): Boolean {
        return when (appState) {
            "Splash" -> false
            "Login" -> false

            "PurchaseOrders" -> true
            "NewPurchaseOrder" -> false
            "NewBlindPurchaseOrder" -> false
            "EditPurchaseOrder" -> false
            "PurchaseOrderDetail" -> false
            "BlindPurchaseOrderDetail" -> false
            "InternalTransfersDetail" -> false
            "PurchaseOrderAcceptanceProcedure" -> false
            "Settings" -> true
            "Helpdesk" -> true
            "Debugger" -> true
            "StockTakeProcedure" -> true
            "NewStockTakeProcedure" -> false
            "StockTakeProcedureDetail" -> false
            "EditStockTakeProcedure" -> false
            "StockTakeConfigurations" -> false
            "InternalTransfers" -> true
            "NewInternalTransfer" -> false
            "InternalTransferAcceptanceProcedure" -> false
            "EditInternalTransfer" -> false
            "WasteEvents" -> true
            "NewWasteEvent" -> false
            "EditWasteEvent" -> false
            "PrepSheet" -> true
            else -> false
        }
    }

    /**
     * Groups each sub-screen under its parent list section, e.g. "EditWasteEvent" becomes
     * "WasteEvents". Names do not always match: "StockTakeProcedure" becomes "StockTake", and
     * Suppliers, BatchItems and Storages are filed under "PurchaseOrders".
     */
    fun convertAppStateToMenuType(appState: String?): String? {
        // Any unlisted state, e.g. "Dashboard" or "Inventory", reaches else and is reported as
        // "PurchaseOrders".
        return when (appState) {
            // Without this branch a null state would reach else and return "PurchaseOrders"; it is
            // the only input that yields null.
            null -> null

            // Top level states
            "PurchaseOrders" -> "PurchaseOrders"
            "Suppliers" -> "PurchaseOrders"
            "BatchItems" -> "PurchaseOrders"
            "Storages" -> "PurchaseOrders"
            "Timeline" -> "Timeline"
            "Helpdesk" -> "Helpdesk"
            "Settings" -> "Settings"
            "Debugger" -> "Debugger"
            "WasteEvents" -> "WasteEvents"
            "StockTakeProcedure" -> "StockTake"
            "InternalTransfers" -> "InternalTransfers"
            "PrepSheet" -> "PrepSheet"
            
            // Substates
            "InternalTransfersDetail" -> "InternalTransfers"
            "NewPurchaseOrder" -> "PurchaseOrders"
            "EditPurchaseOrder" -> "PurchaseOrders"
            "PurchaseOrderDetail" -> "PurchaseOrders"
            "NewBlindPurchaseOrder" -> "PurchaseOrders"
            "BlindPurchaseOrderDetail" -> "PurchaseOrders"
            "PurchaseOrderAcceptanceProcedure" -> "PurchaseOrders"
            "StockTakeProcedureDetail" -> "StockTake"
            "NewStockTakeProcedure" -> "StockTake"
            "EditStockTakeProcedure" -> "StockTake"
            "StockTakeConfigurations" -> "StockTake"
            "NewInternalTransfer" -> "InternalTransfers"
            "InternalTransferAcceptanceProcedure" -> "InternalTransfers"
            "EditInternalTransfer" -> "InternalTransfers"
            "NewWasteEvent" -> "WasteEvents"
            "EditWasteEvent" -> "WasteEvents"
            
            // Default case
            else -> "PurchaseOrders"
        }
    }
}
