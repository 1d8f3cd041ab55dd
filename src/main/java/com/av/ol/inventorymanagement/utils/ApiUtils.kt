/*
 * Builds the absolute URLs for every server endpoint the inventory app calls, one computed
 * property per endpoint. Each getter joins the base address from PreferencesUtil.apiUrl with a
 * path run through generateUrlAccountParams. That helper hands the path to CommonApiUtils together
 * with the account and user identity from AccountsSettingsUtils, then appends a random request_id.
 * Nothing is stored, so every read sees the current base address and signed-in account, and every
 * read gets a new request_id. Paths with a %d slot are returned unfilled, and the slot sits in
 * front of the appended query string.
 */
package com.av.ol.inventorymanagement.utils

import com.av.ol.common.utils.CommonApiUtils
import com.av.ol.common.utils.CommonStringUtils

/**
 * Has no state of its own; every public member is a getter that rebuilds its string each time it
 * is read.
 */
object ApiUtils {
    /**
     * Returns the decorated path only, without the base address, and is the single place where
     * identity parameters and request_id are attached, so every endpoint below gets the same
     * decoration.
     */
    private fun generateUrlAccountParams(url: String): String {
        // Passes the current account email and id, user email and id, and two fixed literals on
        // every call, so a change in AccountsSettingsUtils shows up in the next URL read.
        val paramUrl = CommonApiUtils.generateUrlAccountParams(
                url,
                AccountsSettingsUtils.accountEmail,
                AccountsSettingsUtils.accountId,
                AccountsSettingsUtils.userEmail,
                AccountsSettingsUtils.userId,
                "1.4.8",
                202408111
        )

        // Starts from the CommonApiUtils result and only adds to its end; the path and any %d slot
        // inside it stay where they were.
        val sb = StringBuilder()
        sb.append(paramUrl)
        // When CommonStringUtils.isEmpty judges the result empty, no separator or request_id is
        // appended.
        if (!CommonStringUtils.isEmpty(paramUrl)) {
            // Picks the query separator from what is already there, for example "/brands?x=1"
            // becomes "/brands?x=1&request_id=…", while "/brands" becomes "/brands?request_id=…".
            if (paramUrl!!.contains("?")) {
                sb.append("&")
            } else {
                sb.append("?")
            }
            // Adds 20 random characters on every call, so two reads of the same property give
            // different strings; comparing or caching whole URLs as keys will not match.
            sb.append("request_id=").append(CommonStringUtils.getRandomString(20))
        }
        return sb.toString()
    }

    /**
     * No slash is inserted between the base and the path, so each path here starts with "/" and
     * apiUrl is joined as it stands.
     */
    val API_URL_LOGIN
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/api/login.json")

    val API_URL_LOGOUT
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/api/logout.json")

    /**
     * Carries a %d for the procedure id; because the identity query follows it, the whole string
     * still holds that slot until a caller fills it.
     */
    val API_URL_STOCK_TAKE_PROCEDURE_APPROVE
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/stock_take_procedures/%d/approve")

    /**
     * Gives the same string as API_URL_GET_ITEM_METRICS_FOR_STOCK_TAKE_PROCEDURE_ID below; only
     * the constant name tells the call sites apart.
     */
    val API_URL_STOCK_TAKE_PROCEDURE_ITEM_METRICS
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/stock_take_procedures/item_metrics")

    /**
     * Has the same path as API_URL_CREATE_STOCK_TAKE_PROCEDURE, so the two URLs differ only in
     * their request_id.
     */
    val API_URL_GET_STOCK_TAKE_PROCEDURES
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/stock_take_procedures")

    val API_URL_CREATE_STOCK_TAKE_PROCEDURE
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/stock_take_procedures")

    val API_URL_GET_NEW_STOCK_TAKE_PROCEDURE
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/stock_take_procedures/new")

    val API_URL_GET_ITEM_METRICS_FOR_STOCK_TAKE_PROCEDURE_ID
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/stock_take_procedures/item_metrics")

    val API_URL_EDIT_STOCK_TAKE_PROCEDURE
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/stock_take_procedures/%d/edit")

    /**
     * The get, patch, update and delete procedure URLs are built from one identical template, so
     * their strings match apart from the request_id.
     */
    val API_URL_GET_STOCK_TAKE_PROCEDURE
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/stock_take_procedures/%d")

    val API_URL_PATCH_STOCK_TAKE_PROCEDURE
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/stock_take_procedures/%d")

    val API_URL_UPDATE_STOCK_TAKE_PROCEDURE
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/stock_take_procedures/%d")

    val API_URL_DELETE_STOCK_TAKE_PROCEDURE
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/stock_take_procedures/%d")

    val API_URL_STOCK_TAKE_PROCEDURE_SHOW_FILTER
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/stock_take_procedures/show_filter.json")

    val API_URL_GET_INTERNAL_TRANSFERS_FOR_PURCHASE_ORDERS
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/purchase_orders/internal")

    /**
     * This path has a named :purchase_order_id segment rather than a %d slot, so filling it with
     * an integer format leaves that text as it is.
     */
    val API_URL_GET_INTERNAL_TRANSFER_FOR_PURCHASE_ORDERS
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/purchase_orders/internal/:purchase_order_id")

    val API_URL_GET_ACCEPTANCE_PROCEDURE_EXTERNAL_FOR_PURCHASE_ORDERS
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/purchase_orders/%d/acceptance_procedure_external")

    val API_URL_ACCEPT_EXTERNAL_PURCHASE_ORDER
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/purchase_orders/%d/accept_external")

    val API_URL_PURCHASE_ORDER_PARTIALLY_ACCEPT_EXTERNAL
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/purchase_orders/%d/partially_accept_external")

    /**
     * Unlike its neighbours, this path ends in .json, and the suffix stays before the appended
     * query.
     */
    val API_URL_APPROVE_EXTERNAL_PURCHASE_ORDER
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/purchase_orders/%d/approve_external.json")

    val API_URL_GET_ACCEPTANCE_PROCEDURE_INTERNAL_FOR_PURCHASE_ORDERS
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/purchase_orders/%d/acceptance_procedure_internal")

    val API_URL_ACCEPT_INTERNAL_PURCHASE_ORDER
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/purchase_orders/%d/accept_internal")

    val API_URL_SHIP_INTERNAL_PURCHASE_ORDER
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/purchase_orders/%d/ship_internal")

    val API_URL_CONFIRM_INTERNAL_PURCHASE_ORDER
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/purchase_orders/%d/confirm_internal")

    val API_URL_APPROVE_INTERNAL_PURCHASE_ORDER
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/purchase_orders/%d/approve_internal")

    val API_URL_GET_SUPPLIER_REDIRECT_FOR_PURCHASE_ORDERS
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/purchase_orders/%d/supplier_redirect")

    /**
     * Matches API_URL_CREATE_PURCHASE_ORDER character for character except for the request_id.
     */
    val API_URL_GET_PURCHASE_ORDERS
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/purchase_orders")

    val API_URL_CREATE_PURCHASE_ORDER
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/purchase_orders")

    val API_URL_CREATE_INTERNAL_TRANSFER
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/internal_transfers")

    val API_URL_CREATE_AUTOMATIC_INTERNAL_TRANSFER
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/purchase_orders/create_automatic_it.json")

    val API_URL_CREATE_AUTOMATIC_PURCHASE_ORDER
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/purchase_orders/create_automatic_po.json")

    /**
     * Sits at the root path "/new_purchase_order", which is separate from the
     * "/purchase_orders/new" template used by API_URL_GET_NEW_PURCHASE_ORDER.
     */
    val API_URL_NEW_PURCHASE_ORDER
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/new_purchase_order")

    val API_URL_EDIT_PURCHASE_ORDER
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/purchase_orders/%d/edit_purchase_order")

    val API_URL_NEW_INTERNAL_TRANSFER
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/items/new_internal_transfer")

    val API_URL_EDIT_INTERNAL_TRANSFER
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/purchase_orders/%d/edit_internal_transfer")

    val API_URL_INTERNAL_TRANSFER_PARTIALLY_ACCEPT_INTERNAL
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/purchase_orders/%d/partially_accept_internal")

    val API_URL_GET_NEW_PURCHASE_ORDER
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/purchase_orders/new")

    /**
     * The %d here is a purchase order item id (under /purchase_order_items), not a purchase order
     * id as in the neighbouring reset-all and unavailable URLs.
     */
    val API_URL_INTERNAL_TRANSFER_PARTIALLY_PICKED
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/purchase_order_items/%d/partially_picked.json")

    val API_URL_INTERNAL_TRANSFER_RESET_PARTIALLY_PICKED
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/purchase_order_items/%d/reset_partially_picked.json")

    val API_URL_INTERNAL_TRANSFER_RESET_ALL_PARTIALLY_PICKED
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/purchase_orders/%d/reset_all_partially_picked.json")

    val API_URL_INTERNAL_TRANSFER_UNAVAILABLE_PARTIALLY_PICKED
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/purchase_orders/%d/unavailable_partially_picked.json")

    val API_URL_INTERNAL_TRANSFER_ACCEPT_UNAVAILABLE_INTERNAL
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/purchase_orders/%d/accept_unavailable_internal.json")

    /**
     * The get, patch and delete purchase order URLs share the "/purchase_orders/%d" template.
     */
    val API_URL_GET_PURCHASE_ORDER
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/purchase_orders/%d")

    val API_URL_PATCH_PURCHASE_ORDER
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/purchase_orders/%d")

    /**
     * Same template as API_URL_INTERNAL_TRANSFER_RESET, so both names give the same string apart
     * from request_id.
     */
    val API_URL_PURCHASE_ORDER_RESET
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/purchase_orders/%d/reset")

    val API_URL_PURCHASE_ORDER_ITEMS_RESET
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/purchase_order_items/%d/reset")

    val API_URL_UPDATE_PURCHASE_ORDER
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/purchase_orders/%d/update_purchase_order")

    val API_URL_UPDATE_INTERNAL_TRANSFER
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/purchase_orders/%d/update_internal_transfer")

    val API_URL_DELETE_PURCHASE_ORDER
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/purchase_orders/%d")

    val API_URL_INTERNAL_TRANSFER_RESET
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/purchase_orders/%d/reset")

    val API_URL_GET_SUPPLIERS
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/suppliers")

    val API_URL_GET_SUPPLIER
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/suppliers/%d")

    val API_URL_GET_LOCATIONS
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/locations")

    val API_URL_GET_BRANDS
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/brands")

    val API_URL_GET_LOCATION
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/locations/%d")

    val API_URL_GET_USERS
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/users")

    val API_URL_GET_USER
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/users/%d")

    val API_URL_GET_USER_ROLES
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/user_roles")

    val API_URL_GET_USER_ROLE
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/user_roles/%d")

    val API_URL_GET_ACCOUNTS_MY
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/accounts/my")

    val API_URL_GET_ACCOUNTS_PERMISSIONS
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/accounts/permissions")

    /**
     * The plain metrics list and its overrides have separate paths, both without an id slot.
     */
    val API_URL_METRICS_GET
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/metrics")

    val API_URL_METRICS_GET_METRICS
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/metrics/overrides")

    /**
     * The template already holds "?location_id=%d", so if CommonApiUtils keeps that "?",
     * request_id is joined with "&", for example "…json?location_id=%d&…&request_id=…".
     */
    val API_URL_STOCK_TAKE_CONFIGS_GET
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/stock_take_procedures/stock_take_configs.json?location_id=%d")

    val API_URL_GET_DISCREPANCY_REASONS_FOR_INTERNAL_TRANSFER
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/purchase_order_items/discrepancy_reasons/internal_transfer")

    val API_URL_GET_DISCREPANCY_REASONS_FOR_PURCHASE_ORDER
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/purchase_order_items/discrepancy_reasons/purchase_order")

    val API_URL_GET_BASE_ITEMS_SHOW_FILTER
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/base_items/show_filter")

    val API_URL_GET_PREPARATION_SHEET_BASE_ITEMS
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/make_screen")

    val API_URL_GET_PREPARATION_SHEET_PREPARED_SHEETS
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/prep_sheets")

    /**
     * The %d here fills a base item id, while the other preparation sheet URLs need no id.
     */
    val API_URL_PREPARATION_SHEET_CONFIRM_ITEM
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/base_items/%d/prepare")

    val API_URL_GET_PURCHASE_ORDERS_SHOW_FILTER
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/purchase_orders/show_filter")

    val API_URL_GET_INTERNAL_TRANSFERS_SHOW_FILTER
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/internal_transfers/show_filter")

    /**
     * Same path as API_URL_WASTE_EVENT_POST_CREATE_WASTE_EVENT; only the constant name separates
     * listing from creating.
     */
    val API_URL_WASTE_EVENT_GET_WASTE_EVENTS
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/waste_events")

    val API_URL_WASTE_EVENT_NEW_WASTE_EVENT
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/waste_events/new")

    /**
     * The edit and cancel waste event URLs each take the waste event id in their %d slot.
     */
    val API_URL_WASTE_EVENT_LOAD_WASTE_EVENT
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/waste_events/%d/edit")

    val API_URL_WASTE_EVENT_CANCEL_WASTE_EVENT
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/waste_events/%d/cancel")

    /**
     * Carries its own "?item_id=%d" query, so the identity parameters and request_id follow that
     * query instead of starting a new one.
     */
    val API_URL_WASTE_EVENT_GET_EDIT_PROCEDURE_ITEM_METRICS
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/waste_events/edit_procedure_item_metrics?item_id=%d")

    /**
     * Like the item metrics URL above, the location id sits in a query parameter rather than a
     * path segment.
     */
    val API_URL_WASTE_EVENT_GET_FIND_BASE_AND_POS_ITEMS
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/waste_events/find_base_and_pos_items?location_id=%d")

    val API_URL_WASTE_EVENT_PATCH_UPDATE_WASTE_EVENT
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/waste_events/%d")

    val API_URL_WASTE_EVENT_POST_CREATE_WASTE_EVENT
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/waste_events")

    /**
     * Needs no id and is built from a fixed path on each read.
     */
    val API_URL_WASTE_EVENT_GET_WASTAGE_TYPES
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/waste_events/show_wastage_types")

    /**
     * Same string as API_URL_CREATE_STOCK_TAKE_CONFIGURATIONS apart from the request_id.
     */
    val API_URL_GET_STOCK_TAKE_CONFIGURATIONS
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/stock_take_configs.json")

    val API_URL_STOCK_TAKE_CONFIGURATIONS_LOAD_FILTERS
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/stock_take_configs/show_filter.json")

    val API_URL_CREATE_STOCK_TAKE_CONFIGURATIONS
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/stock_take_configs.json")

    /**
     * The edit and delete configuration URLs share one "/stock_take_configs/%d" template, with no
     * .json suffix unlike the list and create URLs.
     */
    val API_URL_EDIT_STOCK_TAKE_CONFIGURATIONS
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/stock_take_configs/%d")

    val API_URL_DELETE_STOCK_TAKE_CONFIGURATIONS
            get() = PreferencesUtil.apiUrl + generateUrlAccountParams("/stock_take_configs/%d")
}
