/*
 * Holds a status filter option keyed by a string. toString puts the position before the name, so
 * position 3 and name Open give "3. Open".
 */
package com.av.ol.inventorymanagement.adapters

data class StockTakeStatusFilter(
        val key: String,
        val name: String,
        var position: Int? = null
) {
    override fun toString(): String {
        return "${if (position != null) "$position. " else ""}$name"
    }

    fun isAllCategories() = key.equals("-1", true)

    fun isUncategorized() = key.equals("-2", true)
}
