package com.av.ol.inventorymanagement.models.api

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Accepting a delivered line: the received amount in the order unit, stepped by the + and - buttons. */
class PurchaseOrderItemTest {

    @Test
    fun receivedAmountStepsToWholeUnitsAndAcceptingTheOrderedAmountDropsTheReasons() {
        val line = PurchaseOrderItem(orderedAmountInUoo = 3.0, realAmountInUoo = 1.5, discrepancyReason = "4", discrepancyReasonName = "Damaged")
        line.increaseReceivedAmount()
        assertEquals(2.0, line.realAmountInUoo!!, 0.0)
        line.increaseReceivedAmount()
        assertEquals(3.0, line.realAmountInUoo!!, 0.0)
        line.blockAccepted()
        assertTrue(line.accepted)
        assertNull(line.discrepancyReason)
        assertNull(line.getDiscrepancyReasonNameOrKey())

        // A short delivery keeps its reason when accepted.
        val short = PurchaseOrderItem(orderedAmountInUoo = 3.0, realAmountInUoo = 2.4, discrepancyReason = "4")
        short.decreaseReceivedAmount()
        assertEquals(2.0, short.realAmountInUoo!!, 0.0)
        short.decreaseReceivedAmount()
        short.decreaseReceivedAmount()
        assertEquals(0.0, short.realAmountInUoo!!, 0.0)
        assertFalse(short.canDecreaseReceivedAmount())
        short.blockAccepted()
        assertEquals("4", short.getDiscrepancyReasonNameOrKey())
    }
}
