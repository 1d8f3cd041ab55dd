/*
 * Tests a purchase order line's received amount and the detail filters. The + and - buttons move
 * realAmountInUoo to whole units and blockAccepted marks the line accepted. The reason is kept or
 * cleared depending on whether the received amount equals the ordered one. The filters are checked
 * against two lines, one with brand, category and chilled storage and one with none of these.
 */
package com.av.ol.inventorymanagement.models.api

import com.av.ol.inventorymanagement.models.holders.BrandFilter
import com.av.ol.inventorymanagement.models.holders.CategoryFilter
import com.av.ol.inventorymanagement.models.holders.StorageTypeFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** An order's line: the received amount stepped by the + and - buttons on acceptance, and the detail screen's filters. */
class PurchaseOrderItemTest {

    @Test
    fun receivedAmountStepsToWholeUnitsAndAcceptingTheOrderedAmountDropsTheReasons() {
        // Starting at 1.5, the first + press goes to 2.0, the next whole unit rather than 2.5, and
        // the second press reaches the ordered 3.0.
        val line = PurchaseOrderItem(orderedAmountInUoo = 3.0, realAmountInUoo = 1.5, discrepancyReason = "4", discrepancyReasonName = "Damaged")
        line.increaseReceivedAmount()
        assertEquals(2.0, line.realAmountInUoo!!, 0.0)
        line.increaseReceivedAmount()
        assertEquals(3.0, line.realAmountInUoo!!, 0.0)
        // Received equals ordered here, so accepting clears the reason key and its name.
        line.blockAccepted()
        assertTrue(line.accepted)
        assertNull(line.discrepancyReason)
        assertNull(line.getDiscrepancyReasonNameOrKey())

        // A short delivery keeps its reason when accepted.
        val short = PurchaseOrderItem(orderedAmountInUoo = 3.0, realAmountInUoo = 2.4, discrepancyReason = "4")
        // From 2.4, - goes to 2.0, then to 1.0 and 0.0.
        short.decreaseReceivedAmount()
        assertEquals(2.0, short.realAmountInUoo!!, 0.0)
        short.decreaseReceivedAmount()
        short.decreaseReceivedAmount()
        assertEquals(0.0, short.realAmountInUoo!!, 0.0)
        // At zero the - button is off, so the amount never goes negative.
        assertFalse(short.canDecreaseReceivedAmount())
        short.blockAccepted()
        // With no reason name set, the raw key "4" is returned.
        assertEquals("4", short.getDiscrepancyReasonNameOrKey())
    }

    @Test
    fun detailFiltersMatchTheLinesBrandCategoryAndStorageType() {
        val sauce = PurchaseOrderItem(orderedBaseItem = OrderedBaseItem(storageType = "chilled", brands = arrayListOf(GetPurchaseOrderItemBrand(3, "Mutti")), itemCategory = GetPurchaseOrderItemCategory(5, "Sauces")))
        val salt = PurchaseOrderItem(orderedBaseItem = OrderedBaseItem(storageType = "dry", brands = arrayListOf()))
        val lines = listOf(sauce, salt)
        // Matching is by brand id 3, from the brand list.
        assertEquals(listOf(true, false), lines.map { it.containsBrand(BrandFilter("3", "Mutti", 3)) })
        // The -2 filter matches lines whose brand list is empty.
        assertEquals(listOf(false, true), lines.map { it.containsBrand(BrandFilter("-2", "No brand", 2)) })
        assertEquals(listOf(true, false), lines.map { it.containsCategory(CategoryFilter("5", "Sauces")) })
        // The none filter matches lines without an item category.
        assertEquals(listOf(false, true), lines.map { it.containsCategory(CategoryFilter("none", "Uncategorized")) })
        assertEquals(listOf(false, true), lines.map { it.containsStorageType(StorageTypeFilter("dry", "Dry")) })
        // The -1 storage filter matches every line.
        assertEquals(listOf(true, true), lines.map { it.containsStorageType(StorageTypeFilter("-1", "All")) })
    }
}
