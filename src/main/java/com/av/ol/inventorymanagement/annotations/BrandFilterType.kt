/*
 * Three brand filter modes, numbered 1 to 3: all brands, no brands, or one specific brand.
 */
package com.av.ol.inventorymanagement.annotations

@Retention(AnnotationRetention.SOURCE)
annotation class BrandFilterType {
    companion object {
        const val AllBrands = 1
        const val NoBrands = 2
        const val SpecificBrand = 3
    }
}
