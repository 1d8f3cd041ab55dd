/*
 * Declares a source-only IntDef typedef of sort orders for item lists, made of 48 Int constants
 * that form 24 field pairs. Each field has an ascending and a descending code. Lint checks that
 * any Int marked with this annotation is one of the listed constants. The annotation is dropped at
 * compile time, so only plain Ints exist at runtime.
 */
package com.av.ol.inventorymanagement.annotations

import androidx.annotation.IntDef

/**
 * SOURCE retention keeps the annotation out of the compiled classes, so nothing can read it by
 * reflection, and the check exists only as a lint warning while editing and building.
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(
    value = [
        FilterType.NameAsc,
        FilterType.NameDesc,
        FilterType.PreparedDateAsc,
        FilterType.PreparedDateDesc,
        FilterType.OnHandValueAsc,
        FilterType.OnHandValueDesc,
        FilterType.IdealValueAsc,
        FilterType.IdealValueDesc,
        FilterType.AvailabilityAsc,
        FilterType.AvailabilityDesc,
        FilterType.SupplierSkuAsc,
        FilterType.SupplierSkuDesc,
        FilterType.SupplierBarcodeAsc,
        FilterType.SupplierBarcodeDesc,
        FilterType.UooAsc,
        FilterType.UooDesc,
        FilterType.UomAsc,
        FilterType.UomDesc,
        FilterType.UooPriceAsc,
        FilterType.UooPriceDesc,
        FilterType.UnitPriceAsc,
        FilterType.UnitPriceDesc,
        FilterType.ItemIdAsc,
        FilterType.ItemIdDesc,
        FilterType.LocationAsc,
        FilterType.LocationDesc,
        FilterType.PricePerUnitAsc,
        FilterType.PricePerUnitDesc,
        FilterType.TotalPriceAsc,
        FilterType.TotalPriceDesc,
        FilterType.OrderedAmountAsc,
        FilterType.OrderedAmountDesc,
        FilterType.ShippedAmountAsc,
        FilterType.ShippedAmountDesc,
        FilterType.ReceivedAmountAsc,
        FilterType.ReceivedAmountDesc,
        FilterType.UnitAsc,
        FilterType.UnitDesc,
        FilterType.PluAsc,
        FilterType.PluDesc,
        FilterType.BarcodeAsc,
        FilterType.BarcodeDesc,
        FilterType.LastCreatedAsc,
        FilterType.LastCreatedDesc,
        FilterType.LastUpdatedAsc,
        FilterType.LastUpdatedDesc,
        FilterType.TypeAsc,
        FilterType.TypeDesc
    ]
)
annotation class FilterType {
    companion object {
        /**
         * Codes follow a fixed pattern in which each ascending code is odd and its descending
         * partner is the next even number. So NameAsc 1 pairs with NameDesc 2, and TypeAsc 47
         * pairs with TypeDesc 48. A field added after TypeDesc keeps the pattern with 49 and 50. A
         * constant left out of the IntDef list is flagged by lint wherever it is passed.
         */
        const val NameAsc = 1
        const val NameDesc = 2
        const val PreparedDateAsc = 3
        const val PreparedDateDesc = 4
        const val OnHandValueAsc = 5
        const val OnHandValueDesc = 6
        const val IdealValueAsc = 7
        const val IdealValueDesc = 8
        const val AvailabilityAsc = 9
        const val AvailabilityDesc = 10
        const val SupplierSkuAsc = 11
        const val SupplierSkuDesc = 12
        const val SupplierBarcodeAsc = 13
        const val SupplierBarcodeDesc = 14
        const val UooAsc = 15
        const val UooDesc = 16
        const val UomAsc = 17
        const val UomDesc = 18
        const val UooPriceAsc = 19
        const val UooPriceDesc = 20
        const val UnitPriceAsc = 21
        const val UnitPriceDesc = 22
        const val ItemIdAsc = 23
        const val ItemIdDesc = 24
        const val LocationAsc = 25
        const val LocationDesc = 26
        const val PricePerUnitAsc = 27
        const val PricePerUnitDesc = 28
        const val TotalPriceAsc = 29
        const val TotalPriceDesc = 30
        const val OrderedAmountAsc = 31
        const val OrderedAmountDesc = 32
        const val ShippedAmountAsc = 33
        const val ShippedAmountDesc = 34
        const val ReceivedAmountAsc = 35
        const val ReceivedAmountDesc = 36
        const val UnitAsc = 37
        const val UnitDesc = 38
        const val PluAsc = 39
        const val PluDesc = 40
        const val BarcodeAsc = 41
        const val BarcodeDesc = 42
        const val LastCreatedAsc = 43
        const val LastCreatedDesc = 44
        const val LastUpdatedAsc = 45
        const val LastUpdatedDesc = 46
        const val TypeAsc = 47
        const val TypeDesc = 48
    }
}
