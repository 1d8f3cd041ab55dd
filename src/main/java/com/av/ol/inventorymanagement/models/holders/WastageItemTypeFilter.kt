/*
 * Wastage item type option whose description is a localized, plural-aware item count.
 */
package com.av.ol.inventorymanagement.models.holders

import android.content.Context
import com.av.ol.inventorymanagement.R

data class WastageItemTypeFilter(
    val id: Int,
    val key: String,
    val name: String,
    val itemsCount: Int,
    val position: Int? = null
) {

    fun getDesc(context: Context): String {
        // itemsCount both picks the plural form and fills the format argument.
        return context.resources.getQuantityString(
            R.plurals.plural_item_count, itemsCount, itemsCount
        )
    }

    override fun toString(): String {
        return (if (position != null) "$position. " else "") + name
    }
}
