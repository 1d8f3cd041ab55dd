package com.av.ol.inventorymanagement.utils

import com.av.ol.inventorymanagement.models.database.SupplierMdl
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Calendar
import java.util.Date

/** When an order is expected: the supplier's lead time after ordering, or the requested time if later, never on a weekend the supplier doesn't deliver. */
class PurchaseOrderHelperUtilsTest {

    private fun at(day: Int, hour: Int): Date = Calendar.getInstance().apply { clear(); set(2024, Calendar.JUNE, day, hour, 0) }.time

    @Test
    fun expectedDeliveryFollowsTheLeadTimeAndSkipsWeekendsWithoutDelivery() {
        val weekdaysOnly = SupplierMdl(defaultDeliveryTime = 48.0, hasWeekendDelivery = false)
        // Ordered Thursday 6 June 10:00, asked for the same day: 48 h later is Saturday, moved to Monday.
        assertEquals(at(10, 10), PurchaseOrderHelperUtils.getExpectedDeliveryTime(at(6, 12), at(6, 10), weekdaysOnly))
        // Asked for a later day than the lead time allows: that day.
        assertEquals(at(11, 8), PurchaseOrderHelperUtils.getExpectedDeliveryTime(at(11, 8), at(6, 10), weekdaysOnly))
        // A supplier that delivers on weekends keeps Saturday; with no lead time set it is 24 h (Friday).
        assertEquals(at(8, 10), PurchaseOrderHelperUtils.getExpectedDeliveryTime(at(6, 12), at(6, 10), SupplierMdl(defaultDeliveryTime = 48.0, hasWeekendDelivery = true)))
        assertEquals(at(7, 10), PurchaseOrderHelperUtils.getExpectedDeliveryTime(at(6, 12), at(6, 10), SupplierMdl()))
    }
}
