/*
 * Holds one category option for filtering stock-take items, where the ids "-1" and "-2" mark the
 * all-categories and uncategorized entries.
 */
package com.av.ol.inventorymanagement.adapters

data class StockTakeItemCategoryFilter(
    val categoryId: String,
    val name: String,
    var position: Int? = null
) {
    override fun toString(): String {
        // Position 3 with name "Dairy" gives "3. Dairy"; with no position, only the name.
        return (position?.let { "$it. " } ?: "") + "$name"
    }

    fun isAllCategories(): Boolean = categoryId.equals("-1", true)

    fun isUncategorized(): Boolean = categoryId.equals("-2", true)
}
