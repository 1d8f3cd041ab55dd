/*
 * Category filter entry labelled through toString; the ids "-1" and "none", in any case, mark the
 * two special entries.
 */
package com.av.ol.inventorymanagement.models.holders

data class CategoryFilter(
    val categoryId: String,
    val name: String,
    var position: Int? = null
) {
    /**
     * Ordinary categories get a prefix: position 2 and name Tea give "2. Tea".
     */
    override fun toString(): String {
        return when {
            isAllCategories -> name
            isUncategorized -> name
            else -> (if (position != null) "$position. " else "") + name
        }
    }

    val isAllCategories: Boolean
        get() = categoryId.equals("-1", true)
    val isUncategorized: Boolean
        get() = categoryId.equals("none", true)
}
