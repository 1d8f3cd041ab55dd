/*
 * Holds a filter key and display name, and toString prefixes an optional position, so position 3
 * with name "Food" gives "3. Food".
 */
package com.av.ol.inventorymanagement.adapters

data class StockTakeConfigTypeFilter(val key: String, val name: String, var position: Int? = null) {

    override fun toString(): String {
        val pos = if (position != null) "$position. " else ""
        return "$pos$name"
    }

    /**
     * Entries with keys "-1" and "-2" are detected by these checks. Ignoring case does not affect
     * these digit strings.
     */
    fun isAllCategories(): Boolean {
        return key.equals("-1", true)
    }

    fun isUncategorized(): Boolean {
        return key.equals("-2", true)
    }
}
