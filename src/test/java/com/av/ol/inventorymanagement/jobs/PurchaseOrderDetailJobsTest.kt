package com.av.ol.inventorymanagement.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.av.ol.inventorymanagement.AppTestSupport
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.fragment.PurchaseOrderAcceptanceProcedureFragment
import com.av.ol.inventorymanagement.fragment.PurchaseOrderDetailFragment
import com.av.ol.inventorymanagement.fragment.menu.PurchaseOrderFragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A purchase order's detail, its actions and accepting its delivery, as the manager does them (a tall phone). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE) // shapes drawn as Android draws them (material outlines)
class PurchaseOrderDetailJobsTest {
    private val app = AppTestSupport()

    @After
    fun tearDown() = app.close()

    /** Launch, log in as the seeded manager and open the purchase orders from the side menu. */
    private fun openPurchaseOrders(): RecyclerView = app.openSection(R.string.menu_type_im_purchase_order, PurchaseOrderFragment::class.java)

    private fun text(id: Int) = app.activity.getString(id)

    private fun screen(): View = app.currentFragment()!!.requireView()

    private fun rowsOf(list: RecyclerView) = (0 until list.childCount).map { app.visibleTexts(list.getChildAt(it)).joinToString(" | ") }

    /** The row of a list that shows the text, once it is bound. */
    private fun row(list: RecyclerView, label: String): View {
        var found: View? = null
        assertTrue("no row \"$label\" in ${rowsOf(list)}", app.waitUntil {
            found = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { r -> app.visibleTexts(r).any { it.contains(label) } }
            found != null
        })
        return found!!
    }

    // ---- the server replacement's state, read through its HTTP API
    private fun api(method: String, path: String, body: String = "{}"): JsonObject =
        JsonParser.parseString(app.serverCall(method, path, body.takeIf { method != "GET" }))
            .let { if (it.isJsonObject) it.asJsonObject else JsonObject().apply { add("list", it) } }

    private fun order(id: Int) = api("GET", "purchase_orders/$id")

    private fun item(id: Int, name: String) =
        order(id)["purchase_order_items"].asJsonArray.map { it.asJsonObject }.first { it["name"].asString == name }

    /** From the list, opens an order's detail and waits for its items. */
    private fun openOrder(list: RecyclerView, number: String): RecyclerView {
        app.click(row(list, number))
        assertTrue(app.waitUntil { app.currentFragment() is PurchaseOrderDetailFragment })
        val fab = screen().findViewById<View>(R.id.fabActions)!!
        assertTrue(app.waitUntil { fab.visibility == View.VISIBLE })
        return screen().findViewById(R.id.recyclerView)!!
    }

    private fun chooseAction(option: Int) {
        app.click(screen().findViewById(R.id.fabActions)!!)
        app.tap(text(option))
    }

    /** The ordered items' names as the detail list shows them, top to bottom. */
    private fun itemNames(items: RecyclerView) =
        rowsOf(items).mapNotNull { Regex("^\\d+\\. ([^|]+) \\|").find(it)?.groupValues?.get(1) }

    private fun topRoot() = app.roots().first()

    @Test
    fun orderDetailFilterAndSort() {
        val items = openOrder(openPurchaseOrders(), "PO-1002")
        assertTrue(app.waitUntil { itemNames(items) == listOf("Flour", "Mozzarella") })
        // Added over the list, the detail covers it: an opaque background that takes the taps on its own area.
        app.printScreen(app.activity, java.io.File("target/screen-purchase-order-detail.png"))
        assertTrue(screen().isClickable && screen().background?.opacity == android.graphics.PixelFormat.OPAQUE)
        // Sort by name, descending, from the option sheet.
        chooseAction(R.string.im_popup_option_sort_data)
        app.tap("${text(R.string.im_stock_info_type_name)} (${text(R.string.im_filter_type_descending)})")
        app.click(topRoot().findViewById(R.id.txtSet)!!)
        assertTrue(itemNames(items).toString(), app.waitUntil { itemNames(items) == listOf("Mozzarella", "Flour") })
        // Filter by text: only Flour stays, and the header counts one item.
        val input = screen().findViewById<EditText>(R.id.editTxtFilterInput)!!
        input.setText("flo")
        val oneItem = app.activity.resources.getQuantityString(R.plurals.plural_item_count, 1, 1)
        assertTrue(itemNames(items).toString(), app.waitUntil { itemNames(items) == listOf("Flour") && app.visibleTexts(screen()).contains(oneItem) })
        input.setText("")
        // Filter by storage type (the items' own types are offered), then by category, from the filter rows.
        app.click(screen().findViewById(R.id.imgExpandFilter)!!)
        val storage = screen().findViewById<android.widget.AutoCompleteTextView>(R.id.editTxtStorageType)!!
        assertTrue(app.waitUntil { storage.visibility == View.VISIBLE && storage.adapter != null })
        assertEquals(listOf(R.string.im_status_info_all_storage_types, R.string.im_status_info_chilled, R.string.im_status_info_dry, R.string.im_status_info_none).map { text(it) },
            (0 until storage.adapter.count).map { (storage.adapter.getItem(it) as com.av.ol.inventorymanagement.models.holders.StorageTypeFilter).name })
        choose(storage, text(R.string.im_status_info_dry))
        assertTrue(itemNames(items).toString(), app.waitUntil { itemNames(items) == listOf("Flour") })
        choose(storage, text(R.string.im_status_info_all_storage_types))
        choose(screen().findViewById(R.id.editTxtCategory)!!, "Dairy")
        assertTrue(itemNames(items).toString(), app.waitUntil { itemNames(items) == listOf("Mozzarella") })
    }

    /** Picks an entry of a filter drop-down by its name; when the field's text narrows the list, the person clears it first. */
    private fun choose(field: android.widget.AutoCompleteTextView, name: String) {
        fun index() = (0 until field.adapter.count).firstOrNull { field.adapter.getItem(it).toString().endsWith(name) }
        if (index() == null) field.setText("")
        assertTrue("no \"$name\" in the drop-down", app.waitUntil { index() != null })
        field.onItemClickListener.onItemClick(null, field, index()!!, index()!!.toLong())
        app.idle()
    }

    @Test
    fun approveRemoveAndResetOrders() {
        // PO-1001 is partly delivered already: its Tomatoes were accepted.
        val tomatoes = item(1, "Tomatoes")["id"].asInt
        api("POST", "purchase_orders/1/partially_accept_external", """{"purchase_order_item_id":$tomatoes,"confirmed_count":2}""")
        assertEquals("partially received", order(1)["status"].asString)
        var list = openPurchaseOrders()
        // Approve PO-1002.
        openOrder(list, "PO-1002")
        chooseAction(R.string.im_popup_option_approve_purchase_order)
        app.tap(text(R.string.action_approve))
        assertTrue(app.waitUntil { app.currentFragment() is PurchaseOrderFragment })
        assertEquals("approved", order(2)["status"].asString)
        // Remove PO-1003.
        list = screen().findViewById(R.id.recyclerView)!!
        openOrder(list, "PO-1003")
        chooseAction(R.string.im_popup_option_remove_purchase_order)
        app.tap(text(R.string.action_remove))
        assertTrue(app.waitUntil { app.currentFragment() is PurchaseOrderFragment })
        assertTrue(runCatching { order(3) }.isFailure)
        list = screen().findViewById(R.id.recyclerView)!!
        assertTrue(app.waitUntil { (list.adapter?.itemCount ?: 0) == 2 })
        // Reset PO-1001's accepted items: it awaits its delivery again.
        openOrder(list, "PO-1001")
        chooseAction(R.string.im_popup_option_reset_all_items)
        app.tap(text(R.string.action_reset))
        assertTrue(app.waitUntil { app.currentFragment() is PurchaseOrderFragment })
        assertEquals("approved", order(1)["status"].asString)
        assertTrue(item(1, "Tomatoes")["real_amount_in_uoo"].isJsonNull)
    }

    /** Approval refused by the server: another manager approved the order meanwhile; the screen says why and stays. */
    @Test
    fun refusedApprovalShowsErrorAndStays() {
        openOrder(openPurchaseOrders(), "PO-1002")
        api("POST", "purchase_orders/2/approve_external.json")
        chooseAction(R.string.im_popup_option_approve_purchase_order)
        app.tap(text(R.string.action_approve))
        val message = com.av.ol.common.utils.CommonAnnotationUtils.getApiResponseFullText(app.activity, 422)
        assertTrue(app.visibleTexts().toString(), app.waitUntil { app.visibleTexts().contains(message) })
        assertTrue(app.currentFragment() is PurchaseOrderDetailFragment)
    }

    /** For a transfer, the receiving location resets what it has received of a shipped transfer. */
    @Test
    fun resetReceivedTransfer() {
        api("POST", "purchase_orders/4/ship_internal")
        val flour = item(4, "Flour")["id"].asInt
        api("POST", "purchase_orders/4/partially_accept_internal", """{"purchase_order_item_id":$flour,"confirmed_count":5}""")
        assertEquals("partially received", order(4)["status"].asString)
        val list = app.openSection(R.string.menu_type_im_internal_transfers, com.av.ol.inventorymanagement.fragment.menu.InternalTransferFragment::class.java)
        openOrder(list, "IT-1004")
        chooseAction(R.string.im_popup_option_reset_all_items)
        app.tap(text(R.string.action_reset))
        assertTrue(app.waitUntil { app.currentFragment() is com.av.ol.inventorymanagement.fragment.menu.InternalTransferFragment })
        assertEquals("shipped", order(4)["status"].asString)
        assertEquals(false, item(4, "Flour")["accepted"].asBoolean)
    }

    @Test
    fun acceptDeliveryPartly() {
        openOrder(openPurchaseOrders(), "PO-1001")
        chooseAction(R.string.im_popup_option_accept_purchase_order)
        assertTrue(app.waitUntil { app.currentFragment() is PurchaseOrderAcceptanceProcedureFragment })
        val items = screen().findViewById<RecyclerView>(R.id.recyclerView)!!
        // The delivery came on 3 June 2024 at 09:30.
        app.click(row(items, text(R.string.im_stock_info_type_delivered_at)).findViewById(R.id.txtDateValue)!!)
        assertTrue(app.waitUntil { topRoot().findViewById<View>(R.id.ltDatePicker) != null })
        fun <T : View> picker(type: Class<T>): T {
            var found: View? = null
            fun walk(v: View) { if (type.isInstance(v)) found = found ?: v; if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
            walk(topRoot())
            return type.cast(found!!)
        }
        picker(android.widget.DatePicker::class.java).updateDate(2024, 5, 3)
        app.click(topRoot().findViewById(R.id.txtSet)!!)
        assertTrue(app.waitUntil { topRoot().findViewById<View>(R.id.ltTimePicker) != null })
        picker(android.widget.TimePicker::class.java).apply { hour = 9; minute = 30 }
        app.click(topRoot().findViewById(R.id.txtSet)!!)
        // One crate of tomatoes came of two: short delivery.
        row(items, "Tomatoes").findViewById<View>(R.id.imgIncreaseValue)!!.performClick(); app.idle()
        app.click(row(items, "Tomatoes").findViewById(R.id.txtDiscrepancyReason)!!)
        app.tap("Short delivery")
        app.click(row(items, "Tomatoes").findViewById(R.id.txtComment)!!)
        assertTrue(app.waitUntil { topRoot().findViewById<EditText>(R.id.editTxt) != null })
        topRoot().findViewById<EditText>(R.id.editTxt)!!.setText("One crate short")
        app.click(topRoot().findViewById(R.id.txtSet)!!)
        app.click(row(items, "Tomatoes").findViewById(R.id.imgConfirm)!!)
        app.tap(text(R.string.im_popup_option_accept_item))
        assertTrue(app.waitUntil { order(1)["status"].asString == "partially received" })
        val got = item(1, "Tomatoes")
        assertEquals(1.0, got["real_amount_in_uoo"].asDouble, 0.001)
        assertEquals("short_delivery", got["discrepancy_reason"].asString)
        assertEquals("One crate short", got["comment"].asString)
        assertEquals("2024-06-03T09:30:00Z", order(1)["delivered_at"].asString)
        // The box of basil came whole.
        row(items, "Basil").findViewById<View>(R.id.imgIncreaseValue)!!.performClick(); app.idle()
        app.click(row(items, "Basil").findViewById(R.id.imgConfirm)!!)
        app.tap(text(R.string.im_popup_option_accept_item))
        assertTrue(app.waitUntil { order(1)["status"].asString == "processed" })
        assertEquals(1.0, item(1, "Basil")["real_amount_in_uoo"].asDouble, 0.001)
        // Every item is accepted: the purchase orders list comes back.
        assertTrue(app.waitUntil { app.currentFragment() is PurchaseOrderFragment })
    }

    /** For a transfer, the sending location confirms an approved internal transfer. */
    @Test
    fun confirmInternalTransfer() {
        api("POST", "internal_transfers", """{"deliveryBy":"2024-06-07T07:00:00.000Z","supplierId":1,"locationId":2,"note":"Weekend top-up","itemsList":{"3":4}}""")
        api("POST", "purchase_orders/5/approve_internal")
        val list = app.openSection(R.string.menu_type_im_internal_transfers, com.av.ol.inventorymanagement.fragment.menu.InternalTransferFragment::class.java)
        openOrder(list, "IT-1005")
        chooseAction(R.string.im_popup_option_confirm_internal_transfer)
        app.tap(text(R.string.action_confirm))
        assertTrue(app.waitUntil { app.currentFragment() is com.av.ol.inventorymanagement.fragment.menu.InternalTransferFragment })
        assertEquals("confirmed", order(5)["status"].asString)
    }

    /** Acceptance rules: a short item needs a reason (the screen says so and sends nothing), a full one none; an accepted item can be reset. */
    @Test
    fun shortItemNeedsReasonAndAcceptedItemResets() {
        openOrder(openPurchaseOrders(), "PO-1001")
        chooseAction(R.string.im_popup_option_accept_purchase_order)
        assertTrue(app.waitUntil { app.currentFragment() is PurchaseOrderAcceptanceProcedureFragment })
        val items = screen().findViewById<RecyclerView>(R.id.recyclerView)!!
        row(items, "Tomatoes").findViewById<View>(R.id.imgIncreaseValue)!!.performClick(); app.idle()
        app.click(row(items, "Tomatoes").findViewById(R.id.imgConfirm)!!)
        assertTrue(app.waitUntil { app.visibleTexts().contains(text(R.string.im_warning_add_discrepancy_reason_for_item)) })
        assertEquals("approved", order(1)["status"].asString)
        // Both crates came (typed in the quantity dialog): no reason is asked for.
        app.click(row(items, "Tomatoes").findViewById(R.id.txtValue)!!)
        assertTrue(app.waitUntil { topRoot().findViewById<EditText>(R.id.editTxt) != null })
        topRoot().findViewById<EditText>(R.id.editTxt)!!.setText("2")
        app.click(topRoot().findViewById(R.id.txtSet)!!)
        app.click(row(items, "Tomatoes").findViewById(R.id.imgConfirm)!!)
        app.tap(text(R.string.im_popup_option_accept_item))
        assertTrue(app.waitUntil { order(1)["status"].asString == "partially received" })
        assertEquals(2.0, item(1, "Tomatoes")["real_amount_in_uoo"].asDouble, 0.001)
        // The manager takes the acceptance back.
        app.click(row(items, "Tomatoes").findViewById(R.id.txtReset)!!)
        app.tap(text(R.string.action_reset))
        assertTrue(app.waitUntil { order(1)["status"].asString == "approved" })
        assertEquals(false, item(1, "Tomatoes")["accepted"].asBoolean)
    }

    /** A partly received order: it can still be accepted, the accepted item stays done and the rest completes it. */
    @Test
    fun partlyReceivedOrderAcceptsTheRest() {
        val tomatoes = item(1, "Tomatoes")["id"].asInt
        api("POST", "purchase_orders/1/partially_accept_external", """{"purchase_order_item_id":$tomatoes,"confirmed_count":1,"discrepancy_reason":"damaged"}""")
        val detail = openOrder(openPurchaseOrders(), "PO-1001")
        // The detail names the reason the tomatoes were short.
        assertTrue(app.visibleTexts(row(detail, "Tomatoes")).toString(), app.waitUntil { app.visibleTexts(row(detail, "Tomatoes")).any { it.endsWith(text(R.string.im_discrepancy_reason_type_damaged)) } })
        chooseAction(R.string.im_popup_option_accept_purchase_order)
        assertTrue(app.waitUntil { app.currentFragment() is PurchaseOrderAcceptanceProcedureFragment })
        val items = screen().findViewById<RecyclerView>(R.id.recyclerView)!!
        // The accepted tomatoes can only be reset, no longer confirmed.
        assertEquals(View.GONE, row(items, "Tomatoes").findViewById<View>(R.id.imgConfirm)!!.visibility)
        assertEquals(View.VISIBLE, row(items, "Tomatoes").findViewById<View>(R.id.txtReset)!!.visibility)
        row(items, "Basil").findViewById<View>(R.id.imgIncreaseValue)!!.performClick(); app.idle()
        app.click(row(items, "Basil").findViewById(R.id.imgConfirm)!!)
        app.tap(text(R.string.im_popup_option_accept_item))
        assertTrue(app.waitUntil { order(1)["status"].asString == "processed" })
        assertEquals(1.0, item(1, "Tomatoes")["real_amount_in_uoo"].asDouble, 0.001)
        assertTrue(app.waitUntil { app.currentFragment() is PurchaseOrderFragment })
    }

    /** A blind order: its own detail screen, and its delivery accepted in full. */
    @Test
    fun acceptBlindOrder() {
        api("POST", "purchase_orders", """{"deliveryBy":"2024-06-08T08:00:00.000Z","supplierId":1,"locationId":1,"isBlindOrder":"1","note":"Blind check","itemsList":{"101":{"count":2}}}""")
        openOrder(openPurchaseOrders(), "PO-1005")
        assertTrue(app.visibleTexts(screen()).contains(text(R.string.menu_type_im_blind_purchase_order_detail)))
        chooseAction(R.string.im_popup_option_accept_purchase_order)
        assertTrue(app.waitUntil { app.currentFragment() is PurchaseOrderAcceptanceProcedureFragment })
        val items = screen().findViewById<RecyclerView>(R.id.recyclerView)!!
        println("ROWS " + app.visibleTexts(row(items, "Tomatoes")))
        repeat(2) { row(items, "Tomatoes").findViewById<View>(R.id.imgIncreaseValue)!!.performClick(); app.idle() }
        app.click(row(items, "Tomatoes").findViewById(R.id.imgConfirm)!!)
        app.tap(text(R.string.im_popup_option_accept_item))
        assertTrue(app.waitUntil { order(5)["status"].asString == "processed" })
        assertEquals(2.0, item(5, "Tomatoes")["real_amount_in_uoo"].asDouble, 0.001)
        assertTrue(app.waitUntil { app.currentFragment() is PurchaseOrderFragment })
    }
}
