/*
 * Holds one stock take category filter option, where ids -1 and -2 act as reserved choices.
 */
package com.av.ol.inventorymanagement.models.holders

data class NewStockTakeItemCategoryFilter(
    val categoryId: Int,
    val name: String,
    val position: Int? = null
) {
	
	/**
	 * Position 3 and name Fruit give "3. Fruit"; a null position gives just the name.
	 */
	override fun toString(): String {
		return (position?.toString()?.plus(". ") ?: "") + name
	}

    val isAllCategories: Boolean
        get() = categoryId == -1

    val isUncategorized: Boolean
        get() = categoryId == -2
}
