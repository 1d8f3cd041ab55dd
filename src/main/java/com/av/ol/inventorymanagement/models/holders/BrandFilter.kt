/*
 * Brand filter entry whose type code picks its kind, and whose brandName label gets a position
 * prefix only for specific brands.
 */
package com.av.ol.inventorymanagement.models.holders

data class BrandFilter(
    val brandId: String,
    val name: String,
    val type: Int,
    var position: Int? = null
) {
    val isAllBrandsType: Boolean
        get() = type == 1

    val isNoBrandsType: Boolean
        get() = type == 2

    val isSpecificBrandType: Boolean
        get() = type == 3

    /**
     * Falls back to -1 when brandId is not an integer.
     */
    val uniqueBrandIdOrDefault: Int
        get() = brandId.toIntOrNull() ?: -1

    val brandName: String
        get() = when {
            isAllBrandsType -> name
            isNoBrandsType -> name
            else -> (if (position != null) "$position. " else "") + name
        }
}
