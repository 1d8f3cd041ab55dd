/*
 * Maps a wastage type's key to a localized reason label. When there is no key, no context or no
 * match, it falls back to the value the type carries.
 */
package com.av.ol.inventorymanagement.utils

import android.content.Context
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.models.api.GetWastageTypesResponse

object WastageReasonHelperUtils {

    /**
     * If the context, the type or its key is null, the result is wastageType?.value, which is null
     * when the type itself is null. Keys must match exactly, with case counting, so a key such as
     * "Expired" falls through to wastageType.value.
     */
    fun getWastageReasonTranslation(context: Context?, wastageType: GetWastageTypesResponse?): String? {
        if (context == null || wastageType == null || wastageType.key == null) {
            return wastageType?.value
        }
        return when (wastageType.key) {
            "expired" -> context.getString(R.string.im_discrepancy_reason_type_expired)
            "refunded" -> context.getString(R.string.im_discrepancy_reason_type_refunded)
            "issue_in_transit" -> context.getString(R.string.im_discrepancy_reason_type_issue_in_transit)
            "food_donations" -> context.getString(R.string.im_discrepancy_reason_type_food_donations)
            "shift_meals" -> context.getString(R.string.im_discrepancy_reason_type_shift_meals)
            "training" -> context.getString(R.string.im_discrepancy_reason_type_training)
            "damaged" -> context.getString(R.string.im_discrepancy_reason_type_damaged)
            "wrong_preparation" -> context.getString(R.string.im_discrepancy_reason_type_wrong_preparation)
            else -> wastageType.value
        }
    }
}
