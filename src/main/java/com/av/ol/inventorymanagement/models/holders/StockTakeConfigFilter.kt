/*
 * Wraps one selectable stock-take scope (all items, ad hoc, or a saved StockTakeConfig held in
 * holder) for listing. toString builds the label, getConfigName and getConfigId map type to string
 * keys, and generateSuffixName sets suffixName from the holder's active flag.
 */
package com.av.ol.inventorymanagement.models.holders

import android.content.Context
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.models.api.StockTakeConfig

data class StockTakeConfigFilter(
    val uuidInt: Int,
    val type: Int,
    var position: Int? = null,
    val name: String,
    val holder: StockTakeConfig? = null,
    var suffixName: String? = null
) {
    override fun toString(): String {
        // With position 2 and name "Weekly" this yields "2. Weekly"; a null position yields just
        // the name.
        return (position?.let { "$it. " } ?: "") + name
    }

    // type: 1 = all items, 2 = ad hoc, 3 = stock take config
    fun getConfigName(): String? {
        return when (type) {
            1 -> "all_items"
            2 -> "ad_hoc"
            3 -> "config"
            else -> null
        }
    }

    fun getConfigId(): String? {
        return when (type) {
            1 -> "all_items"
            2 -> "ad_hoc"
            // Null if type is 3 but holder or its id is null.
            3 -> holder?.id?.toString()
            else -> null
        }
    }

    fun generateSuffixName(context: Context?) {
        if (context != null) {
            // A null context leaves suffixName untouched; types other than 3 reset it to null.
            suffixName = if (type == 3) {
                if (holder?.active == true) context.getString(R.string.im_info_active) else context.getString(
                    R.string.im_info_inactive
                )
            } else null
        }
    }
}
