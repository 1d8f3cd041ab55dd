/*
 * Tests which next steps and which edit and remove actions a purchase order offers. The order
 * builder fills only the order type, the blind flag and the next resolution action's name and
 * internal status. The steps extension folds the five can-checks into one list of names, so each
 * assertion shows every enabled step at once.
 */
package com.av.ol.inventorymanagement.models.api

import com.av.ol.inventorymanagement.models.database.AccountPermissionMdl
import com.av.ol.inventorymanagement.viewmodels.DatabaseViewModel.ResultAccountWithPermissionsModel
import org.junit.Assert.assertEquals
import org.junit.Test

/** Which actions an order offers: its next resolution step by order type, and the user's permissions. */
class GetPurchaseOrderResponseTest {

    private fun order(type: String, action: String?, status: String? = null, blind: Boolean? = null) =
        GetPurchaseOrderResponse(poType = type, isBlindOrder = blind, nextResolutionAction = NextResolutionAction(internalStatus = status, name = action))

    /**
     * The names come in a fixed order; an empty list means no step is offered, and two names would
     * mean two rules both matched.
     */
    private fun GetPurchaseOrderResponse.steps() = listOfNotNull(
        "accept".takeIf { canAccept() }, "approve".takeIf { canApprove() }, "confirm".takeIf { canConfirm() },
        "receive".takeIf { canReceive() }, "ship".takeIf { canToShip() }
    )

    @Test
    fun nextStepDependsOnTheOrderType() {
        assertEquals(listOf("approve"), order("ext_po", "Approve").steps())
        assertEquals(listOf("accept"), order("ext_po", "Accept", blind = true).steps())
        // An external order already partly received, with action Received, is still offered
        // accept.
        assertEquals(listOf("accept"), order("ext_po", "Received", "Partially received").steps())
        // Transfers are confirmed, shipped (also while partly picked) and received once shipped; not accepted.
        assertEquals(listOf<String>(), order("int_po", "Accept").steps())
        assertEquals(listOf("confirm"), order("int_po", "To Confirm").steps())
        // The action name is null here, so ship follows from the Partially picked status alone.
        assertEquals(listOf("ship"), order("int_po", null, "Partially picked").steps())
        assertEquals(listOf("receive"), order("int_po", "To Receive", "Shipped").steps())
        // The action is the same as in the previous case, but the status is Confirmed, and nothing
        // is offered: receive needs the Shipped status.
        assertEquals(listOf<String>(), order("int_po", "To Receive", "Confirmed").steps())
        // An order type other than ext_po or int_po gets no step.
        assertEquals(listOf<String>(), order("stock_received", "Approve").steps())
    }

    @Test
    fun editAndRemoveNeedTheSectionsPermissionAndTheOrdersOwnAllowance() {
        // The user may edit purchase orders and delete internal transfers, so each order type is
        // judged by its own section's permission.
        val user = ResultAccountWithPermissionsModel(accountPermissions = listOf(
            AccountPermissionMdl(section = "purchase_orders", canEdit = true),
            AccountPermissionMdl(section = "internal_transfers", canDelete = true)
        ))
        val po = order("ext_po", "Approve")
        val transfer = order("int_po", "To Confirm")
        assertEquals(listOf(true, false), listOf(po.canEdit(user), po.canRemove(user)))
        assertEquals(listOf(false, true), listOf(transfer.canEdit(user), transfer.canRemove(user)))
        // Narrowing the order's own GUI actions to delete removes edit, even though the section
        // still grants it.
        po.permittedGuiActions = listOf("delete")
        assertEquals(false, po.canEdit(user))
        // With no user there is no edit.
        assertEquals(false, po.canEdit(null))
    }
}
