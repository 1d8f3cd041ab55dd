/*
 * Completes a two-step date and time pick: the date comes in through the constructor, the time
 * through selectTime, and the combined value goes to both the adapter and the held purchase order.
 */
package com.av.ol.inventorymanagement.fragment

import com.av.ol.common.interfaces.PickTimeDialogListener
import com.av.ol.inventorymanagement.utils.DateUtils

class DeliverAtTimeListener internal constructor(
    private val fragment: PurchaseOrderAcceptanceProcedureFragment,
    private val day: Int,
    private val month: Int,
    private val year: Int
) : PickTimeDialogListener {
    override fun selectTime(minute: Int, hour: Int) {
        val purchaseOrder = fragment.holder?.purchaseOrder
        // Without a loaded purchase order the pick is dropped and the adapter is left unchanged.
        if (purchaseOrder != null) {
            val pickedDeliverAt = DateUtils.dateFromDateAndTimeData(minute, hour, day, month, year)
            fragment.adapter.updateDeliveredAtDate(pickedDeliverAt)
            purchaseOrder.deliveredAt = pickedDeliverAt
        }
    }
}
