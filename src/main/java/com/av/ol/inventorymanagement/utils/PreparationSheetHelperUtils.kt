/*
 * Turns preparation-sheet codes for replenishment class, inventory-management class and storage
 * type into localized labels from the app's string resources. Each function matches its key
 * against a fixed set of codes and ignores case, so "DRY" and "dry" give the same label. The code
 * "none" maps to the same resource in all three functions.
 */
package com.av.ol.inventorymanagement.utils

import android.content.Context
import com.av.ol.inventorymanagement.R

object PreparationSheetHelperUtils {
    /**
     * Method that returns the expected Replenishment Class translation
     */
    fun getReplenishmentClassTranslation(context: Context?, key: String?): String? {
        // No resource can be read without a context, so a missing context or key returns the key
        // unchanged. A key that matches no code also falls through unchanged, so "seasonal" stays
        // "seasonal" and the caller shows the raw code.
        if (context == null || key == null) return key
        return when {
            key.equals("target_selection", true) ->
                context.getString(R.string.im_status_info_target_selection)

            key.equals("new_product_introduction", true) ->
                context.getString(R.string.im_status_info_new_product_introduction)

            key.equals("depletion", true) ->
                context.getString(R.string.im_status_info_depletion)

            key.equals("none", true) ->
                context.getString(R.string.im_status_info_none)

            else -> key
        }
    }

    /**
     * Method that returns the expected Inventory Management Class translation
     */
    fun getInventoryManagementClassTranslation(context: Context?, key: String?): String? {
        // Uses the same fallback as the replenishment translation: a null context or key, or a
        // code other than the three below, returns the key itself.
        if (context == null || key == null) return key
        return when {
            key.equals("vendor_managed_inventory", true) ->
                context.getString(R.string.im_status_info_vendor_managed_inventory)

            key.equals("consignment_inventory", true) ->
                context.getString(R.string.im_status_info_consignment_inventory)

            key.equals("none", true) ->
                context.getString(R.string.im_status_info_none)

            else -> key
        }
    }

    /**
     * Method that returns the Storage type translation
     */
    fun getStorageTypeTranslation(
        context: Context?, key: String?,
        defaultName: String?
    ): String? {
        // Unlike the other two functions, this one never returns the key: null input and unknown
        // codes both give defaultName, so key "ambient" with defaultName "Ambient" returns
        // "Ambient".
        if (context == null || key == null) {
            return defaultName
        }
        return when {
            key.equals("none", true) ->
                context.resources.getString(R.string.im_status_info_none)

            key.equals("frozen", true) ->
                context.resources.getString(R.string.im_status_info_frozen)

            key.equals("chilled", true) ->
                context.resources.getString(R.string.im_status_info_chilled)

            key.equals("dry", true) ->
                context.resources.getString(R.string.im_status_info_dry)

            else -> defaultName
        }
    }
}
