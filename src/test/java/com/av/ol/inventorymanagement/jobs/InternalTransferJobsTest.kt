/*
 * Runs internal transfers end to end against the app and the server replacement behind
 * AppTestSupport: browsing and filtering the list, creating transfers by hand and automatically,
 * editing, picking and shipping, and receiving, including the checks on short amounts. Each test
 * starts from the seeded data, sometimes first changing server state through api, then opens the
 * list with openTransfers and drives the UI with tap, pick and row, which search every shown
 * window. Results are checked on screen and by reading the transfer back over the server's HTTP
 * API; the seeded transfer has id 4, and the first one a test creates is expected at id 5.
 */
package com.av.ol.inventorymanagement.jobs

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.av.ol.inventorymanagement.AppTestSupport
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.fragment.LoginFragment
import com.av.ol.inventorymanagement.fragment.NewInternalTransferFragment
import com.av.ol.inventorymanagement.fragment.PurchaseOrderAcceptanceProcedureFragment
import com.av.ol.inventorymanagement.fragment.PurchaseOrderDetailFragment
import com.av.ol.inventorymanagement.fragment.SplashFragment
import com.av.ol.inventorymanagement.fragment.menu.InternalTransferFragment
import com.av.ol.inventorymanagement.models.holders.LocationFilter
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Internal transfers, done as the manager does them from the app's start (a tall phone: every row shows). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class InternalTransferJobsTest {
    /**
     * JUnit makes a fresh instance for each test, so each test gets its own harness, and tearDown
     * closes it.
     */
    private val app = AppTestSupport()

    @After
    fun tearDown() = app.close()

    private fun text(id: Int) = app.activity.getString(id)

    /**
     * Non-null lookup: a missing id throws at the lookup, which names the failing step.
     */
    private fun <T : View> View.byId(id: Int): T = findViewById<T>(id)!!

    /** Launch, log in as the manager, open "Internal transfers" from the side menu and wait for the seeded transfer. */
    private fun openTransfers(): RecyclerView {
        app.launch()
        assertTrue(app.waitUntil { app.currentFragment() is LoginFragment })
        app.login()
        assertTrue(app.waitUntil { app.currentFragment().let { it != null && it !is LoginFragment && it !is SplashFragment } })
        // The drawer is opened on its DrawerLayout parent without animation, so a single idle lays
        // out its menu.
        val drawer = app.activity.findViewById<View>(R.id.ltLeftDrawer)!!
        (drawer.parent as androidx.drawerlayout.widget.DrawerLayout).openDrawer(drawer, false)
        app.idle()
        tap(text(R.string.menu_type_im_internal_transfers))
        assertTrue(app.waitUntil { app.currentFragment() is InternalTransferFragment })
        val list = app.currentFragment()!!.requireView().byId<RecyclerView>(R.id.recyclerView)
        // A bound row for the seeded IT-1004 shows that the list has loaded; the same RecyclerView
        // is returned for later checks.
        assertTrue(app.waitUntil { rowsOf(list).any { it.contains("IT-1004") } })
        return list
    }

    /**
     * One string per row, with the row's visible texts joined by " | ". Only rows the RecyclerView
     * has laid out are included, and the tall-screen qualifier keeps every row laid out.
     */
    private fun rowsOf(list: RecyclerView) = (0 until list.childCount).map { app.visibleTexts(list.getChildAt(it)).joinToString(" | ") }

    /** Every shown window's root: the activity, then each dialog of each (child) fragment manager. */
    private fun roots(): List<View> {
        // Each showing dialog is inserted at index 0 and the activity's root is added last, so the
        // first element is the dialog reached last in the walk, or the activity when no dialog
        // shows.
        val out = mutableListOf<View>()
        fun walk(fm: FragmentManager) {
            for (f: Fragment in fm.fragments) {
                if (f is DialogFragment && f.dialog?.isShowing == true) out.add(0, f.dialog!!.window!!.decorView)
                // The walk descends only into added fragments, so a dialog held under a fragment
                // that is not added is never collected.
                if (f.isAdded) walk(f.childFragmentManager)
            }
        }
        walk(app.activity.supportFragmentManager)
        out.add(app.activity.window.decorView)
        return out
    }

    /**
     * Depth-first search that skips invisible subtrees and returns the first view the predicate
     * accepts.
     */
    private fun find(root: View, match: (View) -> Boolean): View? {
        if (root.visibility != View.VISIBLE) return null
        if (match(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), match)?.let { return it }
        return null
    }

    /** Taps the shown text (the topmost window first; option rows number their labels, "1. Label"): the view itself or the nearest ancestor that listens for taps. */
    private fun tap(label: String) {
        var view: View? = null
        assertTrue("no \"$label\" on screen", app.waitUntil {
            // Windows are searched in roots() order, so a dialog's label wins over the same text
            // on the screen beneath it; the lookup is repeated on every poll until a match
            // appears.
            view = roots().firstNotNullOfOrNull { r -> find(r) { it is TextView && it.text.toString().let { t -> t == label || t.endsWith(". $label") } } }
            view != null
        })
        var target = view!!
        // Climbs from the matched view to the first ancestor with a click listener, or to the top
        // of the hierarchy.
        while (!target.hasOnClickListeners() && target.parent is View) target = target.parent as View
        app.click(target)
    }

    /** Picks a location in a drop-down field as a tap on its list entry does. */
    private fun pick(field: AutoCompleteTextView, name: String) {
        // Evaluated again on each poll; it matches the first entry whose location name starts with
        // the given text, and it throws if the adapter holds anything other than LocationFilter.
        val entry = { (0 until (field.adapter?.count ?: 0)).firstOrNull { (field.adapter.getItem(it) as LocationFilter).locationName.startsWith(name) } }
        assertTrue("no \"$name\" to pick", app.waitUntil { entry() != null })
        val position = entry()!!
        // Calls the field's item click listener directly with the entry's position as both
        // position and id, without opening the drop-down; the parent argument is null.
        field.onItemClickListener.onItemClick(null, field, position, position.toLong())
        app.idle()
    }

    // ---- the server replacement's state, read through its HTTP API
    private fun api(method: String, path: String, body: String = "{}"): JsonObject =
        JsonParser.parseString(app.serverCall(method, path, body.takeIf { method != "GET" }))
            .let { if (it.isJsonObject) it.asJsonObject else JsonObject().apply { add("list", it) } }

    /**
     * Throws while the server has no transfer with this id, which is why the tests wrap it in
     * runCatching when checking existence.
     */
    private fun transfer(id: Int) = api("GET", "purchase_orders/internal/$id")

    @Test
    fun browseAndFilterInternalTransfers() {
        val list = openTransfers()
        // The seeded transfer's row names Central Kitchen.
        assertTrue(rowsOf(list).toString(), rowsOf(list).any { it.contains("Central Kitchen") })
        app.click(app.currentFragment()!!.requireView().byId(R.id.imgSearch))
        // A function, so the sheet's field is found again on each call in the current top window.
        val filter = { roots().first().findViewById<EditText>(R.id.editTxtFilterByTypeInput)!! }
        // The sheet must be open as a window above the activity before its field is used.
        assertTrue(app.waitUntil { roots().size > 1 && roots().first().findViewById<EditText>(R.id.editTxtFilterByTypeInput) != null })
        // The sheet loads its server-driven choices first; their spinners report a filter change when they arrive.
        assertTrue(app.waitUntil { roots().first().findViewById<View>(R.id.spinnerStatus)?.isEnabled == true })
        // The text is set, then the editor action sends the search as the keyboard's search key
        // does.
        filter().setText("no such transfer")
        filter().onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Both the empty adapter and the empty-state title are required.
        assertTrue(app.waitUntil { list.adapter!!.itemCount == 0 && app.visibleTexts().contains(text(R.string.im_empty_state_internal_transfers_no_data_title)) })
    }

    /** By status: with a new submitted transfer beside the seeded confirmed one, the filter sheet's status narrows the list. */
    @Test
    fun filterInternalTransfersByStatus() {
        // Before the app opens, the server gets a second transfer whose itemsList maps item id 1
        // to amount 2; it shows up in the list as IT-1005.
        api("POST", "internal_transfers", """{"supplierId":1,"locationId":2,"deliveryBy":"2026-12-20T10:00:00Z","itemsList":{"1":2}}""")
        val list = openTransfers()
        // Waits until the new transfer's row is bound before the filter is used.
        row(list, "IT-1005")
        app.click(screen().byId(R.id.imgSearch))
        var status: android.widget.Spinner? = null
        // An enabled status spinner means its server-driven choices have arrived; the spinner is
        // kept for selecting below.
        assertTrue(app.waitUntil { status = roots().first().findViewById(R.id.spinnerStatus); status?.isEnabled == true })
        // Both transfers are listed again once the sheet has reported its initial filter.
        assertTrue(app.waitUntil { list.adapter!!.itemCount == 2 && rowsOf(list).any { it.contains("IT-1005") } })
        // The "confirmed" entry is located by its typeId rather than its label, so the test does
        // not depend on the displayed wording.
        val confirmed = (0 until status!!.adapter.count).first { (status!!.adapter.getItem(it) as com.av.ol.inventorymanagement.models.holders.TypeFilter).typeId == "confirmed" }
        // Selecting the entry and then idling lets the spinner's listener run and apply the
        // filter.
        status!!.setSelection(confirmed)
        app.idle()
        // Only the seeded confirmed transfer may remain.
        assertTrue(rowsOf(list).toString(), app.waitUntil { list.adapter!!.itemCount == 1 && rowsOf(list).none { it.contains("IT-1005") } })
        assertTrue(rowsOf(list).any { it.contains("IT-1004") })
    }

    /**
     * Read again on each call so it follows fragment changes; it throws if no fragment is current.
     */
    private fun screen(): View = app.currentFragment()!!.requireView()

    /** The row of a list that shows the text, once it is bound. */
    private fun row(list: RecyclerView, label: String): View {
        var found: View? = null
        // Only bound child views are searched, and each poll looks them up again, so a row that is
        // rebound while waiting is still found.
        assertTrue("no row \"$label\" in ${rowsOf(list)}", app.waitUntil {
            found = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { r -> app.visibleTexts(r).any { it.contains(label) } }
            found != null
        })
        return found!!
    }

    private fun chooseOnBottomButton(option: Int) {
        // Waits for the bottom button to become visible, taps it, and then taps the chosen option
        // in the popup that opens.
        val fab = screen().byId<View>(R.id.fabBottom)
        assertTrue(app.waitUntil { fab.visibility == View.VISIBLE })
        app.click(fab)
        tap(text(option))
    }

    @Test
    fun createInternalTransfer() {
        openTransfers()
        chooseOnBottomButton(R.string.im_popup_option_create_internal_transfer)
        assertTrue(app.waitUntil { app.currentFragment() is NewInternalTransferFragment })
        // Source first, then destination, each picked through its field's item listener.
        pick(screen().byId(R.id.editTxtSourceLocation), "Central Kitchen")
        pick(screen().byId(R.id.editTxtDestinationLocation), "City Store")
        // The transfer screen holds its item list page and its output page as child fragments;
        // each page is found by its class.
        val pages = (app.currentFragment() as NewInternalTransferFragment).childFragmentManager.fragments
        val items = pages.first { it is com.av.ol.inventorymanagement.fragment.NewInternalTransferListFragment }.requireView().byId<RecyclerView>(R.id.recyclerView)
        // The add button on the Basil row moves the item onto the output page.
        app.click(row(items, "Basil").byId(R.id.imgAdd))
        val output = pages.first { it is com.av.ol.inventorymanagement.fragment.NewInternalTransferOutputFragment }.requireView().byId<RecyclerView>(R.id.recyclerView)
        var submit: View? = null
        // Submit is a view inside the output list, so it can appear only after the list binds an
        // item there.
        assertTrue(app.waitUntil { submit = find(output) { it.id == R.id.txtSubmit }; submit != null })
        app.click(submit!!)
        // The creation is sent asynchronously; the test polls until the server holds transfer 5,
        // and runCatching absorbs the failures while it is still missing.
        assertTrue(app.waitUntil { runCatching { transfer(5) }.isSuccess })
        val created = transfer(5)
        assertEquals("submitted", created["status"].asString)
        // The picked source is expected as supplier_id 1 and the destination as location_id 2.
        assertEquals(1, created["supplier_id"].asInt)
        assertEquals(2, created["location_id"].asInt)
        assertEquals("Basil", created["purchase_order_items"].asJsonArray[0].asJsonObject["name"].asString)
        // The page empties: no submitted item and no Submit is left to store the transfer twice.
        assertTrue(app.waitUntil { find(output) { it.id == R.id.txtSubmit } == null && app.visibleTexts(output).none { it.contains("Basil") } })
        // No second transfer was stored by the same submit.
        assertTrue(runCatching { transfer(6) }.isFailure)
    }

    /** Edit: a submitted transfer (2 kg of tomatoes, placed by a colleague) gets basil added from its detail screen. */
    @Test
    fun editInternalTransfer() {
        // Same server-side transfer as in the filter test: item 1, amount 2, shown as IT-1005.
        api("POST", "internal_transfers", """{"supplierId":1,"locationId":2,"deliveryBy":"2026-12-20T10:00:00Z","itemsList":{"1":2}}""")
        val list = openTransfers()
        // Tapping the row opens the transfer's detail screen, whose actions button offers the edit
        // option.
        app.click(row(list, "IT-1005"))
        assertTrue(app.waitUntil { app.currentFragment() is PurchaseOrderDetailFragment })
        val fab = screen().byId<View>(R.id.fabActions)
        assertTrue(app.waitUntil { fab.visibility == View.VISIBLE })
        app.click(fab)
        tap(text(R.string.im_popup_option_edit_internal_transfer))
        assertTrue(app.waitUntil { app.currentFragment() is NewInternalTransferFragment })
        val pages = (app.currentFragment() as NewInternalTransferFragment).childFragmentManager.fragments
        val output = pages.first { it is com.av.ol.inventorymanagement.fragment.NewInternalTransferOutputFragment }.requireView().byId<RecyclerView>(R.id.recyclerView)
        // The existing Tomatoes item must already be on the output page before Basil is added.
        row(output, "Tomatoes")
        val items = pages.first { it is com.av.ol.inventorymanagement.fragment.NewInternalTransferListFragment }.requireView().byId<RecyclerView>(R.id.recyclerView)
        app.click(row(items, "Basil").byId(R.id.imgAdd))
        row(output, "Basil")
        // Submit is looked up once, after Basil's row is bound in the output list.
        app.click(find(output) { it.id == R.id.txtSubmit }!!)
        // Saved: the app returns to the list, and the server holds both items.
        assertTrue(app.waitUntil { app.currentFragment() is InternalTransferFragment })
        // Compared as sets, so the order of the items on the server does not matter.
        assertEquals(setOf("Tomatoes", "Basil"), transfer(5)["purchase_order_items"].asJsonArray.map { it.asJsonObject["name"].asString }.toSet())
        // Editing keeps the tomatoes' ordered amount of 2 from the creation request.
        assertEquals(2.0, item(5, "Tomatoes")["ordered_amount_in_uoo"].asDouble, 0.001)
    }

    @Test
    fun automaticInternalTransfer() {
        val list = openTransfers()
        chooseOnBottomButton(R.string.im_popup_option_create_automatic_internal_transfer)
        var sheet: View? = null
        // The automatic transfer sheet is ready once its Create view exists in the top window;
        // that window holds both location fields.
        assertTrue(app.waitUntil { sheet = roots().first().findViewById<View>(R.id.txtCreate); sheet != null })
        val dialog = roots().first()
        pick(dialog.byId(R.id.editTxtSourceLocation), "Central Kitchen")
        pick(dialog.byId(R.id.editTxtDestinationLocation), "City Store")
        app.click(sheet!!)
        // The new transfer tops the list, and the server holds what City Store lacks below its minimum, from Central Kitchen.
        row(list, "IT-1005")
        val created = transfer(5)
        assertEquals(1, created["supplier_id"].asInt)
        assertEquals(2, created["location_id"].asInt)
        val tomatoes = created["purchase_order_items"].asJsonArray.map { it.asJsonObject }.first { it["name"].asString == "Tomatoes" }
        // The server is expected to have computed 6 for tomatoes.
        assertEquals(6.0, tomatoes["ordered_amount_in_uoo"].asDouble, 0.001)
    }

    /** From the list, opens a transfer (the seeded IT-1004 unless told) and chooses an action on its detail screen. */
    private fun openTransferAction(list: RecyclerView, option: Int, number: String = "IT-1004"): RecyclerView {
        // Opens the transfer's detail screen, taps the action on its actions button and waits for
        // the acceptance screen, whose list it returns.
        app.click(row(list, number))
        assertTrue(app.waitUntil { app.currentFragment() is PurchaseOrderDetailFragment })
        val fab = screen().byId<View>(R.id.fabActions)
        assertTrue(app.waitUntil { fab.visibility == View.VISIBLE })
        app.click(fab)
        tap(text(option))
        assertTrue(app.waitUntil { app.currentFragment() is PurchaseOrderAcceptanceProcedureFragment })
        return screen().byId(R.id.recyclerView)
    }

    /** Counts an item up to the amount with the row's + button, confirms it and answers the question with [yes]. */
    private fun countAndConfirm(items: RecyclerView, name: String, amount: Int, yes: Int) {
        // Each + tap is followed by an idle so the row rebinds, and the row is looked up again for
        // the next tap; an amount of 0 only confirms.
        repeat(amount) { row(items, name).byId<View>(R.id.imgIncreaseValue).performClick(); app.idle() }
        app.click(row(items, name).byId(R.id.imgConfirm))
        // Answers the dialog that Confirm opens by tapping the given option.
        tap(text(yes))
    }

    /**
     * Throws if the transfer has no item with this name.
     */
    private fun item(id: Int, name: String) =
        transfer(id)["purchase_order_items"].asJsonArray.map { it.asJsonObject }.first { it["name"].asString == name }

    @Test
    fun pickAndShipTransfer() {
        val list = openTransfers()
        val items = openTransferAction(list, R.string.im_popup_option_ship_internal_transfer)
        // Three kilograms of tomatoes are counted and confirmed, while flour is still unpicked.
        countAndConfirm(items, "Tomatoes", 3, R.string.action_confirm)
        // One item picked: the transfer is partially picked.
        assertTrue(app.waitUntil { transfer(4)["status"].asString == "partially picked" })
        assertEquals(3.0, item(4, "Tomatoes")["shipped_amount_in_uoo"].asDouble, 0.001)
        countAndConfirm(items, "Flour", 5, R.string.action_confirm)
        // The ship button is required to be enabled and visible after both items are picked.
        val ship = screen().byId<TextView>(R.id.fabConfirm)
        assertTrue(app.waitUntil { ship.isEnabled && ship.visibility == View.VISIBLE })
        app.click(ship)
        assertTrue(app.waitUntil { transfer(4)["status"].asString == "shipped" })
    }

    @Test
    fun receiveTransfer() {
        // Shipped on the server first, so the seeded transfer can be received.
        api("POST", "purchase_orders/4/ship_internal") // Central Kitchen has shipped the seeded transfer
        val list = openTransfers()
        val items = openTransferAction(list, R.string.im_popup_option_receive_internal_transfer)
        countAndConfirm(items, "Tomatoes", 3, R.string.im_popup_option_accept_item)
        assertTrue(app.waitUntil { transfer(4)["status"].asString == "partially received" })
        countAndConfirm(items, "Flour", 5, R.string.im_popup_option_accept_item)
        // Both items have been accepted in full, so the transfer is expected to be processed.
        assertTrue(app.waitUntil { transfer(4)["status"].asString == "processed" })
        assertEquals(5.0, item(4, "Flour")["real_amount_in_uoo"].asDouble, 0.001)
    }

    /** A short receipt: 2 of the 3 shipped kg of tomatoes arrive; the app asks for a reason first, and the server holds it. */
    @Test
    fun receiveShortNeedsDiscrepancyReason() {
        api("POST", "purchase_orders/4/ship_internal")
        val list = openTransfers()
        val items = openTransferAction(list, R.string.im_popup_option_receive_internal_transfer)
        // Two + taps give 2 of the 3 shipped kilograms.
        repeat(2) { row(items, "Tomatoes").byId<View>(R.id.imgIncreaseValue).performClick(); app.idle() }
        app.click(row(items, "Tomatoes").byId(R.id.imgConfirm))
        assertTrue(app.waitUntil { app.visibleTexts().contains(text(R.string.im_warning_add_discrepancy_reason_for_item)) })
        // The warning is shown and the server status is still shipped, so the short confirm did
        // not reach the server.
        assertEquals("shipped", transfer(4)["status"].asString)
        app.click(row(items, "Tomatoes").byId(R.id.txtDiscrepancyReason))
        tap(text(R.string.im_discrepancy_reason_type_damaged))
        // With the reason set, a count of 0 just confirms again and accepts the item.
        countAndConfirm(items, "Tomatoes", 0, R.string.im_popup_option_accept_item)
        assertTrue(app.waitUntil { transfer(4)["status"].asString == "partially received" })
        assertEquals(2.0, item(4, "Tomatoes")["real_amount_in_uoo"].asDouble, 0.001)
        assertEquals("damaged", item(4, "Tomatoes")["discrepancy_reason"].asString)
    }

    /** Short stock: 6 l of tomato sauce are asked for and Central Kitchen holds 4; picking 6 is refused, 4 with a reason is picked. */
    @Test
    fun pickMoreThanOnHandIsRefused() {
        // The new transfer asks for 6 of item 6 and is approved and confirmed on the server, so it
        // can be shipped from the app as IT-1005.
        api("POST", "internal_transfers", """{"supplierId":1,"locationId":2,"deliveryBy":"2026-12-20T10:00:00Z","itemsList":{"6":6}}""")
        api("POST", "purchase_orders/5/approve_internal")
        api("POST", "purchase_orders/5/confirm_internal")
        val list = openTransfers()
        val items = openTransferAction(list, R.string.im_popup_option_ship_internal_transfer, "IT-1005")
        repeat(6) { row(items, "Tomato sauce").byId<View>(R.id.imgIncreaseValue).performClick(); app.idle() }
        app.click(row(items, "Tomato sauce").byId(R.id.imgConfirm))
        // The toast is matched by the part of its format string before the first '%', plus the
        // item name and the on-hand amount 4, so the check does not depend on how the placeholders
        // are filled.
        assertTrue(app.waitUntil { app.visibleTexts().any { it.contains("Tomato sauce") && it.contains("4") && it.startsWith(app.activity.getString(R.string.im_toast_internal_transfer_shipped_greater_than_on_hand).substringBefore('%')) } })
        // The refused pick did not change the server status.
        assertEquals("confirmed", transfer(5)["status"].asString)
        // Two decreases bring the count from 6 down to the 4 on hand.
        repeat(2) { row(items, "Tomato sauce").byId<View>(R.id.imgDecreaseValue).performClick(); app.idle() }
        app.click(row(items, "Tomato sauce").byId(R.id.txtDiscrepancyReason))
        // The reason is tapped by its shown label.
        tap("Short stock")
        countAndConfirm(items, "Tomato sauce", 0, R.string.action_confirm)
        assertTrue(app.waitUntil { transfer(5)["status"].asString == "partially picked" })
        assertEquals(4.0, item(5, "Tomato sauce")["shipped_amount_in_uoo"].asDouble, 0.001)
        // The reason is stored under the shipping field with the key short_stock.
        assertEquals("short_stock", item(5, "Tomato sauce")["shipping_discrepancy_reason"].asString)
    }

    /** By delivery date: a "from" date set in the filter sheet is there again when the sheet reopens, and keeps leaving out the earlier transfer. */
    @Test
    fun deliveryDateFilterIsKeptWhenTheSheetReopens() {
        api("POST", "internal_transfers", """{"supplierId":1,"locationId":2,"deliveryBy":"2026-12-20T10:00:00Z","itemsList":{"1":2}}""")
        val list = openTransfers()
        row(list, "IT-1005")
        // Taps search, waits until the status choices have loaded, and returns the sheet's window.
        fun openSheet(): View {
            app.click(screen().byId(R.id.imgSearch))
            assertTrue(app.waitUntil { roots().first().findViewById<View>(R.id.spinnerStatus)?.isEnabled == true })
            return roots().first()
        }
        app.click(openSheet().byId(R.id.txtDateFrom))
        assertTrue(app.waitUntil { roots().first().findViewById<View>(R.id.ltDatePicker) != null })
        (roots().first().byId<ViewGroup>(R.id.ltDatePicker).getChildAt(0) as android.widget.DatePicker).updateDate(2025, 0, 1)
        app.click(roots().first().byId(R.id.txtSet))
        // IT-1004 is due in June 2024: left out.
        assertTrue(rowsOf(list).toString(), app.waitUntil { list.adapter!!.itemCount == 1 && rowsOf(list).any { it.contains("IT-1005") } })
        // The date text shown after Set is kept so that it can be compared once the sheet reopens.
        val shown = roots().first().byId<TextView>(R.id.txtDateFrom).text.toString()
        assertTrue(shown.isNotBlank())
        // Closed as a tap outside closes it, then opened again.
        app.currentFragment()!!.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single().dialog!!.cancel()
        // Only the activity's window remains once the sheet has closed.
        assertTrue(app.waitUntil { roots().size == 1 })
        val sheet = openSheet()
        assertEquals(shown, sheet.byId<TextView>(R.id.txtDateFrom).text.toString())
        // A later change (a search) still filters by the date.
        sheet.byId<EditText>(R.id.editTxtFilterByTypeInput).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(app.waitUntil { rowsOf(list).any { it.contains("IT-1005") } })
        // The count is read after IT-1005 has appeared, and it must be exactly one, so IT-1004
        // stays left out.
        assertEquals(rowsOf(list).toString(), 1, list.adapter!!.itemCount)
    }
}
