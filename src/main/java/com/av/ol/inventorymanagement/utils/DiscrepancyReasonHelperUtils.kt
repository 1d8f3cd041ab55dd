/*
 * Turns discrepancy reason ids into localized labels, with one table for general reasons and one
 * for shipping reasons. Both fall back to the supplied name when there is no Context or the id is
 * unknown, so the caller always gets a non-null string. Ids found in both tables, such as
 * "damaged", map to different resources in each, so the caller must pick the function that matches
 * where the reason comes from.
 */
package com.av.ol.inventorymanagement.utils

import android.content.Context

import com.av.ol.inventorymanagement.R

object DiscrepancyReasonHelperUtils {

    /**
     * For example, id "expired" with a Context yields the localized expired label, while an
     * unlisted id or a null Context returns name unchanged; ids match exactly and are
     * case-sensitive.
     */
    fun getDiscrepancyReasonTranslation(context: Context?, id: String, name: String): String {
        return if (context != null) {
            when (id) {
                "missing_from_order" -> context.getString(R.string.im_discrepancy_reason_type_missing_from_order)
                "did_not_order" -> context.getString(R.string.im_discrepancy_reason_type_did_not_order)
                "expired" -> context.getString(R.string.im_discrepancy_reason_type_expired)
                "damaged" -> context.getString(R.string.im_discrepancy_reason_type_damaged)
                "incorrect_item" -> context.getString(R.string.im_discrepancy_reason_type_incorrect_item)
                "incorrect_quantity" -> context.getString(R.string.im_discrepancy_reason_type_incorrect_quantity)
                "issue_in_transit" -> context.getString(R.string.im_discrepancy_reason_type_issue_in_transit)
                "other" -> context.getString(R.string.im_discrepancy_reason_type_other)
                "nothing" -> context.getString(R.string.im_discrepancy_reason_type_nothing)
                else -> name
            }
        } else {
            name
        }
    }

    /**
     * Follows the same fallback rules as the general table, but its ids resolve to
     * shipping-specific strings, so "other" here never returns the general other label.
     */
    fun getShippingItDiscrepancyReasonTranslation(context: Context?, id: String, name: String): String {
        return if (context != null) {
            when (id) {
                "out_of_stock" -> context.getString(R.string.im_discrepancy_reason_type_shipping_it_out_of_stock)
                "no_equipment" -> context.getString(R.string.im_discrepancy_reason_type_shipping_it_no_equipment)
                "insufficient_quantity" -> context.getString(R.string.im_discrepancy_reason_type_shipping_it_insufficient_quantity)
                "equipment_malfunction" -> context.getString(R.string.im_discrepancy_reason_type_shipping_it_equipment_malfunction)
                "change_request" -> context.getString(R.string.im_discrepancy_reason_type_shipping_it_change_request)
                "damaged" -> context.getString(R.string.im_discrepancy_reason_type_shipping_it_damaged)
                "other" -> context.getString(R.string.im_discrepancy_reason_type_shipping_it_other)
                "nothing" -> context.getString(R.string.im_discrepancy_reason_type_shipping_it_nothing)
                else -> name
            }
        } else {
            name
        }
    }
}
