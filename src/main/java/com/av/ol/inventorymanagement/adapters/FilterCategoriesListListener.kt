/*
 * Supplies the selected category id that the category adapter compares with each row's categoryId.
 */
package com.av.ol.inventorymanagement.adapters

interface FilterCategoriesListListener {
    fun getSelectedId(): String?
}
