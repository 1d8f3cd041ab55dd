package com.av.ol.common.utils

import android.content.Context
import com.av.ol.common.R
import com.av.ol.common.modules.printers.general.models.holders.ReceiptImagePrintStyleInfo
import com.av.ol.common.modules.printers.general.models.holders.ReceiptItemPrintStyleInfo
import com.av.ol.common.modules.printers.general.models.holders.ReceiptPrintStyleInfo

/**
 * Lookup tables keyed by strings or small integers. Only the text functions touch Android, reading
 * string resources through the given Context. Every other function depends on its arguments alone.
 */
object CommonAnnotationUtils {

    //
    // Printers types
    //

    fun getReceiptDbInfoTypeDefaultStyle(printStyleDbType: String?, type: String): ReceiptPrintStyleInfo? {
        // Both inputs must be non-empty or no style is built. The `!!` on printStyleDbType in
        // every branch below depends on this guard rejecting null. If the guard were loosened, a
        // null value would throw at that `!!` instead of returning null here.
        if (CommonStringUtils.isEmpty(printStyleDbType) || CommonStringUtils.isEmpty(type)) {
            return null
        }

        // Every branch builds a new instance from positional arguments only. A value shifted by
        // one slot changes a different setting without any compile error, as long as the types
        // still line up. Most header rows share one list: first flag true, the other flags true
        // except the eighth, and the five trailing integers 1, 0, 0, 1, 1. The notes below compare
        // each row against that list.
        return when (type) {
            "customer_email" -> {
                // The following rows differ from the usual header row only by a false first flag:
                // customer_email, order_txn_id, created_at, customer_note, order_is_paid,
                // address_note, order_special_workflow, order_is_timed, brand_name and note.
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    false,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    0,
                    1,
                    1
                )
            }
            "company_id" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    0,
                    1,
                    1
                )
            }
            "company_tax_number" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    0,
                    1,
                    1
                )
            }
            "creator_name" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    0,
                    1,
                    1
                )
            }
            "order_txn_id" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    false,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    0,
                    1,
                    1
                )
            }
            "order_note" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    0,
                    1,
                    1
                )
            }
            "created_at" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    false,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    0,
                    1,
                    1
                )
            }
            "store_thank_note" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    0,
                    1,
                    1
                )
            }
            "total" -> {
                // Differs from the amount rows in its integers, 2, 0, 0, 0, 1. The first integer
                // is 2 and the third is 0, while the sixth flag stays false like theirs.
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    true,
                    false,
                    2,
                    0,
                    0,
                    0,
                    1
                )
            }
            "customer_phone" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    0,
                    1,
                    1
                )
            }
            "payment_type" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    0,
                    1,
                    1
                )
            }
            "customer_name" -> {
                // The first integer is 2 instead of 1. address, store_name, store_phone and
                // order_id differ from the usual header row in only this value as well.
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    2,
                    0,
                    0,
                    1,
                    1
                )
            }
            "table" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    0,
                    1,
                    1
                )
            }
            "address" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    2,
                    0,
                    0,
                    1,
                    1
                )
            }
            "store_name" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    2,
                    0,
                    0,
                    1,
                    1
                )
            }
            "store_address" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    0,
                    1,
                    1
                )
            }
            "store_phone" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    2,
                    0,
                    0,
                    1,
                    1
                )
            }
            "store_email" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    0,
                    1,
                    1
                )
            }
            "store_vat" -> {
                // store_vat uses the list with the sixth flag false and integers 1, 0, 0, 0, 1.
                // store_vat_number below uses the usual header list instead, so the two keys are
                // styled differently by default.
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    true,
                    false,
                    1,
                    0,
                    0,
                    0,
                    1
                )
            }
            "store_website" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    0,
                    1,
                    1
                )
            }
            "store_vat_number" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    0,
                    1,
                    1
                )
            }
            "customer_note" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    false,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    0,
                    1,
                    1
                )
            }
            "order_is_paid" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    false,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    0,
                    1,
                    1
                )
            }
            "address_note" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    false,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    0,
                    1,
                    1
                )
            }
            "order_special_workflow" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    false,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    0,
                    1,
                    1
                )
            }
            "discount_reason" -> {
                // Uses the amount rows' integers 1, 0, 2, 0, 1 but keeps the sixth flag true,
                // unlike the amount rows themselves.
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    2,
                    0,
                    1
                )
            }
            "order_id" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    2,
                    0,
                    0,
                    1,
                    1
                )
            }
            "partner_system_id" -> {
                // partner_system_id and public_system_id combine a false first flag with 2 in the
                // first integer. The rest matches the usual header row.
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    false,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    2,
                    0,
                    0,
                    1,
                    1
                )
            }
            "public_system_id" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    false,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    2,
                    0,
                    0,
                    1,
                    1
                )
            }
            "delivery_collection_store_label" -> {
                // Sets both the first and the third integer to 2, giving 2, 0, 2, 1, 1. No other
                // row has that pair.
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    2,
                    0,
                    2,
                    1,
                    1
                )
            }
            "courier_name" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    0,
                    1,
                    1
                )
            }
            "items_header" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    true,
                    false,
                    1,
                    0,
                    0,
                    0,
                    1
                )
            }
            "total_items" -> {
                // All flags match the usual header row, but the fourth integer is 0 rather than 1.
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    0,
                    0,
                    1
                )
            }
            "order_is_timed" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    false,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    0,
                    1,
                    1
                )
            }
            "subtotal" -> {
                // The amount rows share this exact list: subtotal, discount, service_charge,
                // applied_credit, tips, delivery_fee and additional_charge. It has the sixth flag
                // false and the integers 1, 0, 2, 0, 1. A change to one of them usually belongs in
                // all seven.
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    true,
                    false,
                    1,
                    0,
                    2,
                    0,
                    1
                )
            }
            "discount" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    true,
                    false,
                    1,
                    0,
                    2,
                    0,
                    1
                )
            }
            "service_charge" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    true,
                    false,
                    1,
                    0,
                    2,
                    0,
                    1
                )
            }
            "applied_credit" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    true,
                    false,
                    1,
                    0,
                    2,
                    0,
                    1
                )
            }
            "tips" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    true,
                    false,
                    1,
                    0,
                    2,
                    0,
                    1
                )
            }
            "delivery_fee" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    true,
                    false,
                    1,
                    0,
                    2,
                    0,
                    1
                )
            }
            "additional_charge" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    true,
                    false,
                    1,
                    0,
                    2,
                    0,
                    1
                )
            }
            "list_of_vat" -> {
                // Same flags as the amount rows, but with 0 in the third integer: 1, 0, 0, 0, 1.
                // items_header and store_vat use this same list.
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    true,
                    false,
                    1,
                    0,
                    0,
                    0,
                    1
                )
            }
            "expected" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    0,
                    1,
                    1
                )
            }
            "item" -> {
                // Item-level rows take a longer list: eleven flags, seven integers, two nulls and
                // a final flag. item and sub_item pass 2 in the seventh integer slot, while
                // item_additions and item_ingredients pass 5 there. The four lists are otherwise
                // identical.
                ReceiptItemPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    true,
                    true,
                    true,
                    true,
                    true,
                    1,
                    0,
                    0,
                    0,
                    1,
                    -1,
                    2,
                    null,
                    null,
                    true
                )
            }
            "item_additions" -> {
                // Identical to "item" except for 5 in the seventh integer slot.
                ReceiptItemPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    true,
                    true,
                    true,
                    true,
                    true,
                    1,
                    0,
                    0,
                    0,
                    1,
                    -1,
                    5,
                    null,
                    null,
                    true
                )
            }
            "sub_item" -> {
                ReceiptItemPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    true,
                    true,
                    true,
                    true,
                    true,
                    1,
                    0,
                    0,
                    0,
                    1,
                    -1,
                    2,
                    null,
                    null,
                    true
                )
            }
            "item_allergen" -> {
                // The eighth flag is true here and in item_description. Every other
                // fifteen-argument row sets it false. The first flag is false and the integers are
                // 1, 0, 0, 0, 1.
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    false,
                    true,
                    true,
                    true,
                    true,
                    false,
                    true,
                    true,
                    1,
                    0,
                    0,
                    0,
                    1
                )
            }
            "item_description" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    false,
                    true,
                    true,
                    true,
                    true,
                    false,
                    true,
                    true,
                    1,
                    0,
                    0,
                    0,
                    1
                )
            }
            "company_name" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    0,
                    1,
                    1
                )
            }
            "brand_name" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    false,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    0,
                    1,
                    1
                )
            }
            "company_address" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    0,
                    1,
                    1
                )
            }
            "note" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    false,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    0,
                    1,
                    1
                )
            }
            "other" -> {
                // The only row whose first six flags are all false except the sixth. Its first
                // integer is 2.
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    false,
                    false,
                    false,
                    false,
                    false,
                    true,
                    true,
                    false,
                    2,
                    0,
                    0,
                    1,
                    1
                )
            }
            "item_note" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    false,
                    true,
                    true,
                    true,
                    true,
                    false,
                    true,
                    true,
                    true,
                    true,
                    1,
                    0,
                    0,
                    0,
                    1,
                    -1,
                    5,
                    null,
                    null
                )
            }
            "item_ingredients" -> {
                // Same list as item_additions, with 5 in the seventh integer slot.
                ReceiptItemPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    true,
                    true,
                    true,
                    true,
                    true,
                    1,
                    0,
                    0,
                    0,
                    1,
                    -1,
                    5,
                    null,
                    null,
                    true
                )
            }
            "eet_provozovna" -> {
                // All eet_* rows share this list. They have the usual header flags with integers
                // 1, 0, 0, 0, 1, so their fourth integer is 0 where most header rows use 1. Keep
                // them in step when one changes.
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    0,
                    0,
                    1
                )
            }
            "eet_pokladna" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    0,
                    0,
                    1
                )
            }
            "eet_dic_poplatnika" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    0,
                    0,
                    1
                )
            }
            "eet_poradove_cislo" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    0,
                    0,
                    1
                )
            }
            "eet_rezim" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    0,
                    0,
                    1
                )
            }
            "eet_bkp" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    0,
                    0,
                    1
                )
            }
            "eet_fik" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    0,
                    0,
                    1
                )
            }
            "eet_storno_info" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    0,
                    0,
                    1
                )
            }
            "eet_date" -> {
                ReceiptPrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    1,
                    0,
                    0,
                    0,
                    1
                )
            }
            "brand_logo_top",
            "restaurant_logo_top",
            "restaurant_logo_bottom",
            "brand_logo_bottom" -> {
                // The four logo keys share one image style: first flag false, second flag true and
                // all four integers 0. A change here applies to top and bottom logos alike.
                ReceiptImagePrintStyleInfo(
                    printStyleDbType!!,
                    type,
                    false,
                    true,
                    0,
                    0,
                    0,
                    0
                )
            }
            else -> {
                // Unknown keys return null, the same result as empty input, so a caller cannot
                // tell a missing key from a blank one. Keys are matched exactly and
                // case-sensitively, so "Total" or "total " ends up here.
                null
            }
        }
    }


    //
    // System bars and back button navigation
    //

    fun getSystemBarsVisibilityTypeText(context: Context?, type: Int): String {
        // A null context yields an empty string rather than an error. An out-of-range type yields
        // the literal "NOT TRANSLATED", which is not looked up in resources and so reads the same
        // in every locale.
        if (context == null) return ""

        // The numbers 0 to 3 must line up with getSystemBarsVisibilityTypeDescText and
        // getSystemBarsVisibilityTypeName. A new type needs an entry in all three, or one of them
        // falls back to "NOT TRANSLATED".
        return when (type) {
            0 -> context.getString(R.string.settings_screen_system_bars_visibility_type_show_systems_bars)
            1 -> context.getString(R.string.settings_screen_system_bars_visibility_type_show_status_bar)
            2 -> context.getString(R.string.settings_screen_system_bars_visibility_type_show_navigation_bar)
            3 -> context.getString(R.string.settings_screen_system_bars_visibility_type_hide_systems_bars)
            else -> "NOT TRANSLATED"
        }
    }

    fun getSystemBarsVisibilityTypeDescText(context: Context?, type: Int): String {
        // Same null handling as the title text: an empty string for a null context, and "NOT
        // TRANSLATED" for any type outside 0 to 3.
        if (context == null) return ""

        return when (type) {
            0 -> context.getString(R.string.settings_screen_system_bars_visibility_type_show_systems_bars_desc)
            1 -> context.getString(R.string.settings_screen_system_bars_visibility_type_show_status_bar_desc)
            2 -> context.getString(R.string.settings_screen_system_bars_visibility_type_show_navigation_bar_desc)
            3 -> context.getString(R.string.settings_screen_system_bars_visibility_type_hide_systems_bars_desc)
            else -> "NOT TRANSLATED"
        }
    }

    /**
     * Returns the fixed, non-localized name of the type.
     */
    fun getSystemBarsVisibilityTypeName(type: Int): String {
        // Out-of-range types return "NOT TRANSLATED" here too, so the result is not always one of
        // the four names. Code that parses the name back must handle that text.
        return when (type) {
            0 -> "SHOW_SYSTEMS_BARS"
            1 -> "SHOW_STATUS_BAR"
            2 -> "SHOW_NAVIGATION_BAR"
            3 -> "HIDE_SYSTEMS_BARS"
            else -> "NOT TRANSLATED"
        }
    }

    fun getBackButtonNavigationTypeText(context: Context?, type: Int): String {
        if (context == null) return ""

        // The numbers 0 to 3 must line up with getBackButtonNavigationTypeDescText and
        // getBackButtonNavigationTypeName. A missing entry in any one falls back to "NOT
        // TRANSLATED".
        return when (type) {
            0 -> context.getString(R.string.settings_navigation_back_button_navigation_type_open_close_menu)
            1 -> context.getString(R.string.settings_navigation_back_button_navigation_type_ignore_back_button)
            2 -> context.getString(R.string.settings_navigation_back_button_navigation_type_close_application)
            3 -> context.getString(R.string.settings_navigation_back_button_navigation_type_close_application_twice)
            else -> "NOT TRANSLATED"
        }
    }

    fun getBackButtonNavigationTypeDescText(context: Context?, type: Int): String {
        // A null context gives an empty string, and any type outside 0 to 3 gives "NOT
        // TRANSLATED".
        if (context == null) return ""

        return when (type) {
            0 -> context.getString(R.string.settings_navigation_back_button_navigation_type_open_close_menu_desc)
            1 -> context.getString(R.string.settings_navigation_back_button_navigation_type_ignore_back_button)
            2 -> context.getString(R.string.settings_navigation_back_button_navigation_type_close_application_desc)
            3 -> context.getString(R.string.settings_navigation_back_button_navigation_type_close_application_twice_desc)
            else -> "NOT TRANSLATED"
        }
    }

    /**
     * Returns the fixed, non-localized name of the type.
     */
    fun getBackButtonNavigationTypeName(type: Int): String {
        // Out-of-range types return "NOT TRANSLATED", so callers reading this name cannot assume
        // one of the four values.
        return when (type) {
            0 -> "OPEN_CLOSE_MENU"
            1 -> "IGNORE_BACK_BUTTON"
            2 -> "CLOSE_APPLICATION"
            3 -> "CLOSE_APPLICATION_TWICE"
            else -> "NOT TRANSLATED"
        }
    }


    //
    // Calendar helpers
    //

    // Maps a Sunday-first day number (1..7) to a Monday-first one; -1 for anything else.
    fun convertCalendarDayToEnum(value: Int): Int {
        // For example, 2 becomes 1, 4 becomes 3 and 7 becomes 6. Both 0 and 8 become -1, so
        // callers must check for -1 before using the result as a day.
        return when (value) {
            2 -> 1
            3 -> 2
            4 -> 3
            5 -> 4
            6 -> 5
            7 -> 6
            // Sunday moves from first to last, so 1 becomes 7. This is the numbering
            // java.util.Calendar uses, where SUNDAY is 1 and MONDAY is 2.
            1 -> 7
            else -> -1
        }
    }

    // Keeps a Monday-first day number (1..7) as it is; -1 for anything else.
    fun convertDayOfWeekToEnum(value: Int): Int {
        // This is the identity on 1 to 7. Its only effect is turning any other value, such as 0 or
        // 8, into -1, the same sentinel convertCalendarDayToEnum returns.
        return when (value) {
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            5 -> 5
            6 -> 6
            7 -> 7
            else -> -1
        }
    }


}
