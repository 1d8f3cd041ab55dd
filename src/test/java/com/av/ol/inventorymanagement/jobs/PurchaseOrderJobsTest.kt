/*
 * Drives the app's purchase-order screens under Robolectric as a logged-in manager would, then
 * checks the result on screen and in the server's JSON, which serverCall fetches. Helpers build on
 * each other: startNewOrder opens the new-order screen and picks a location, addItem filters the
 * list page and taps a row's add button, and submit taps the output page's button. Server checks
 * match substrings or regexes in /purchase_orders/<id>.json. Ids 5 and 6 are expected to be the
 * next orders made, and an order's number is 1000 plus its id, so id 5 shows as #PO-1005.
 */
package com.av.ol.inventorymanagement.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.av.ol.inventorymanagement.AppTestSupport
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.fragment.menu.PurchaseOrderFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import android.widget.AutoCompleteTextView
import com.av.ol.inventorymanagement.fragment.NewPurchaseOrderFragment
import com.av.ol.inventorymanagement.fragment.NewPurchaseOrderListFragment
import com.av.ol.inventorymanagement.fragment.NewPurchaseOrderOutputFragment

@RunWith(RobolectricTestRunner::class)
class PurchaseOrderJobsTest {
    /**
     * JUnit creates a new instance for every test, so each test gets its own AppTestSupport, and
     * tearDown closes it afterwards.
     */
    private val app = AppTestSupport()

    @After
    fun tearDown() = app.close()

    /** Launch, log in as the seeded manager and open the purchase orders from the side menu. */
    private fun openPurchaseOrders(): RecyclerView = app.openSection(R.string.menu_type_im_purchase_order, PurchaseOrderFragment::class.java)

    /** The list shows the purchase orders that the replacement holds. */
    @Test
    fun browsePurchaseOrders() {
        val list = openPurchaseOrders()
        // Waits for the three orders the server starts with to be bound. The assertion below
        // carries the visible texts as its failure message, so a wrong count shows what the list
        // held.
        app.waitUntil { list.adapter!!.itemCount == 3 }
        val texts = app.visibleTexts(list).toString()
        assertEquals(texts, 3, list.adapter!!.itemCount)
    }

    /** Picks the entry whose text holds [text] from a drop-down field, as a tap on the open list does. */
    private fun pick(field: AutoCompleteTextView, text: String) {
        // Scans the adapter's current entries each time it is called, because they can change
        // while the field filters. The result is -1 when there is no adapter yet or nothing
        // matches.
        fun position() = (0 until (field.adapter?.count ?: 0)).firstOrNull { field.adapter.getItem(it).toString().contains(text) } ?: -1
        app.click(field)
        assertTrue("No $text in ${field.adapter}", app.waitUntil { position() >= 0 })
        // performCompletion takes the entry at listSelection in the shown drop-down, so the list
        // is shown and the selection is set before it is called.
        field.showDropDown()
        field.listSelection = position()
        field.performCompletion()
        app.idle()
    }

    /** From the list's actions to a new order's screen, the given location chosen and the items listed. */
    private fun startNewOrder(option: Int): NewPurchaseOrderFragment {
        openPurchaseOrders()
        val fab = app.currentFragment()!!.requireView().findViewById<View>(R.id.fabBottom)!!
        assertTrue(app.waitUntil { fab.visibility == View.VISIBLE })
        app.click(fab)
        app.tap(app.activity.getString(option))
        assertTrue(app.waitUntil { app.currentFragment() is NewPurchaseOrderFragment })
        val screen = app.currentFragment() as NewPurchaseOrderFragment
        // The new-order screen holds two child pages, a list of items and an output of orders.
        // Waiting for both means the single() lookups that follow find exactly one of each.
        assertTrue(app.waitUntil { screen.childFragmentManager.fragments.size == 2 })
        val list = screen.childFragmentManager.fragments.filterIsInstance<NewPurchaseOrderListFragment>().single().requireView()
        // The location is chosen first, and the item rows are awaited only afterwards.
        pick(list.findViewById(R.id.editTxtLocation)!!, "Central Kitchen")
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)!!
        assertTrue(app.waitUntil { (rows.adapter?.itemCount ?: 0) > 0 })
        return screen
    }

    /** Searches the list page for [name] and taps the add button of its row. */
    private fun addItem(screen: NewPurchaseOrderFragment, name: String) {
        val page = screen.childFragmentManager.fragments.filterIsInstance<NewPurchaseOrderListFragment>().single().requireView()
        // The row search below looks only at the RecyclerView's bound children, so typing the name
        // narrows the list until the wanted row is among them.
        page.findViewById<TextView>(R.id.editTxtFilterInput)!!.text = name
        val rows = page.findViewById<RecyclerView>(R.id.recyclerView)!!
        var row: View? = null
        assertTrue("${rows.adapter?.itemCount} ${rows.height} ${app.visibleTexts(rows)}", app.waitUntil {
            row = (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { r -> app.visibleTexts(r).any { it.contains(name) } }
            row != null
        })
        // Each tap adds one unit. createPurchaseOrder taps twice for tomatoes, and the server then
        // holds ordered_amount_in_uoo 2.0.
        app.click(row!!.findViewById(R.id.imgAdd)!!)
    }

    /** Taps the output page's submit button of the (only) supplier's order. */
    private fun submit(screen: NewPurchaseOrderFragment) {
        val output = screen.childFragmentManager.fragments.filterIsInstance<NewPurchaseOrderOutputFragment>().single().requireView()
        var button: View? = null
        // findViewById returns the first matching view in the tree, so with two suppliers' orders
        // on the page this taps the first one. createOrdersForTwoSuppliers walks the tree itself
        // instead.
        assertTrue(app.waitUntil { button = output.findViewById(R.id.txtSubmit); button?.isShown == true })
        app.click(button!!)
    }

    /** A new purchase order of two crates of tomatoes for the Central Kitchen; the server holds it submitted. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun createPurchaseOrder() {
        val screen = startNewOrder(R.string.im_popup_option_create_purchase_order)
        addItem(screen, "Tomatoes")
        addItem(screen, "Tomatoes")
        submit(screen)
        // Polls until the new order, id 5, exists with the submitted status.
        assertTrue(app.waitUntil { app.serverCall("GET", "/purchase_orders/5.json").contains("\"status\":\"submitted\"") })
        val po = app.serverCall("GET", "/purchase_orders/5.json")
        // The trailing comma after each id makes the match exact, so "supplier_id":1, cannot match
        // an id such as 12.
        assertTrue(po, po.contains("\"supplier_id\":1,") && po.contains("\"location_id\":1,") && po.contains("\"purchasable_id\":101,")
            && po.contains("\"ordered_amount_in_uoo\":2.0") && po.contains("\"is_blind_order\":false"))
    }

    /** A blind order confirmed for automatic approval; the server holds it approved and blind. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun createBlindPurchaseOrder() {
        val screen = startNewOrder(R.string.im_popup_option_create_blind_purchase_order)
        addItem(screen, "Basil")
        submit(screen)
        // A blind order asks for confirmation after submit, and confirming it leaves the order
        // approved.
        app.tap(app.activity.getString(R.string.action_confirm))
        assertTrue(app.waitUntil { app.serverCall("GET", "/purchase_orders/5.json").contains("\"status\":\"approved\"") })
        val po = app.serverCall("GET", "/purchase_orders/5.json")
        assertTrue(po, po.contains("\"supplier_id\":1,") && po.contains("\"location_id\":1,") && po.contains("\"purchasable_id\":102,")
            && po.contains("\"ordered_amount_in_uoo\":1.0") && po.contains("\"is_blind_order\":true"))
    }

    /** An automatic order for the Central Kitchen from Fresh Farms orders what is below its minimum (basil); the list shows it. */
    @Test
    fun automaticPurchaseOrder() {
        val list = openPurchaseOrders()
        assertTrue(app.waitUntil { list.adapter!!.itemCount == 3 })
        val fab = app.currentFragment()!!.requireView().findViewById<View>(R.id.fabBottom)!!
        assertTrue(app.waitUntil { fab.visibility == View.VISIBLE })
        app.click(fab)
        app.tap(app.activity.getString(R.string.im_popup_option_create_automatic_purchase_order))
        val sheet = app.roots().first()
        val create = sheet.findViewById<View>(R.id.txtCreate)!!
        // The sheet's create button is awaited as enabled before the location and supplier are
        // picked.
        assertTrue(app.waitUntil { create.isEnabled })
        pick(sheet.findViewById(R.id.editTxtLocation)!!, "Central Kitchen")
        pick(sheet.findViewById(R.id.editTxtSupplier)!!, "Fresh Farms")
        app.click(create)
        val done = app.activity.getString(R.string.im_toast_automatic_purchase_order_process_success)
        assertTrue(app.visibleTexts().toString(), app.waitUntil { app.visibleTexts().contains(done) })
        // The count rises from three to four once the automatic order exists. The server must then
        // hold basil (102) at 1.0, submitted, and the list must show #PO-1005.
        assertTrue(app.waitUntil { list.adapter!!.itemCount == 4 })
        val po = app.serverCall("GET", "/purchase_orders/5.json")
        assertTrue(po, po.contains("\"supplier_id\":1,") && po.contains("\"location_id\":1,") && po.contains("\"purchasable_id\":102,")
            && po.contains("\"ordered_amount_in_uoo\":1.0") && po.contains("\"status\":\"submitted\""))
        assertTrue(app.visibleTexts(list).toString(), app.visibleTexts(list).contains("#PO-1005"))
    }

    /** The submitted order PO-1002 opened from the list, olive oil added through its edit screen; the server holds the three items. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun editPurchaseOrder() {
        openPurchaseOrders()
        app.tap("#PO-1002")
        assertTrue(app.waitUntil { app.currentFragment() is com.av.ol.inventorymanagement.fragment.PurchaseOrderDetailFragment })
        val fab = app.currentFragment()!!.requireView().findViewById<View>(R.id.fabActions)!!
        assertTrue(app.waitUntil { fab.visibility == View.VISIBLE })
        app.click(fab)
        app.tap(app.activity.getString(R.string.im_popup_option_edit_purchase_order))
        assertTrue(app.waitUntil { app.currentFragment() is NewPurchaseOrderFragment })
        val screen = app.currentFragment() as NewPurchaseOrderFragment
        assertTrue(app.waitUntil { screen.childFragmentManager.fragments.size == 2 })
        val output = screen.childFragmentManager.fragments.filterIsInstance<NewPurchaseOrderOutputFragment>().single().requireView()
        // Waiting for the submit button makes sure the output page is shown before another item is
        // added.
        assertTrue(app.visibleTexts(output).toString(), app.waitUntil { output.findViewById<View>(R.id.txtSubmit)?.isShown == true })
        addItem(screen, "Olive oil")
        submit(screen)
        // Polls until olive oil (106) reaches the server's copy of order 2. Only then are the full
        // contents checked.
        assertTrue(app.waitUntil { app.serverCall("GET", "/purchase_orders/2.json").contains("\"purchasable_id\":106,") })
        val po = app.serverCall("GET", "/purchase_orders/2.json")
        // Counts the ids 104, 105 and 106: the two existing items plus the new one make three.
        assertTrue(po, po.contains("\"supplier_id\":2,") && po.contains("\"location_id\":1,") && po.contains("\"status\":\"submitted\"")
            && Regex("\"purchasable_id\":10[456],").findAll(po).count() == 3)
        for ((item, amount) in listOf(104 to 3, 105 to 1, 106 to 1))
            // The lazy [^}]*? stops at the end of one item's object, so each amount is matched
            // against its own item: 104 with 3, 105 with 1 and 106 with 1.
            assertTrue(po, Regex("\"purchasable_id\":$item,[^}]*?\"ordered_amount_in_uoo\":$amount\\.0").containsMatchIn(po))
    }

    /**
     * Items of two suppliers make one order each; submitting one keeps the other's on the page,
     * and leaving the screen after creating shows the list with both new orders.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun createOrdersForTwoSuppliers() {
        val screen = startNewOrder(R.string.im_popup_option_create_purchase_order)
        addItem(screen, "Tomatoes")
        addItem(screen, "Flour")
        val output = screen.childFragmentManager.fragments.filterIsInstance<NewPurchaseOrderOutputFragment>().single().requireView()
        // Collects every shown txtSubmit in the output page, one per supplier's order. Using
        // findViewById would find only the first.
        fun submits(): List<View> {
            val out = mutableListOf<View>()
            fun walk(v: View) {
                if (v.id == R.id.txtSubmit && v.isShown) out.add(v)
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(output)
            return out
        }
        assertTrue(app.waitUntil { submits().size == 2 })
        // Submitting the first order removes its button, and the other supplier's order stays on
        // the page, which leaves one.
        app.click(submits().first())
        assertTrue(app.waitUntil { submits().size == 1 })
        val first = app.serverCall("GET", "/purchase_orders/5.json")
        // Order 5 belongs to supplier 1 and holds tomatoes (101) but not flour (105). Order 6,
        // checked below, is the reverse.
        assertTrue(first, first.contains("\"supplier_id\":1,") && first.contains("\"purchasable_id\":101,") && !first.contains("\"purchasable_id\":105,"))
        app.click(submits().single())
        assertTrue(app.waitUntil { submits().isEmpty() })
        val second = app.serverCall("GET", "/purchase_orders/6.json")
        assertTrue(second, second.contains("\"supplier_id\":2,") && second.contains("\"purchasable_id\":105,") && !second.contains("\"purchasable_id\":101,"))
        // Leaving through the menu view returns to the list, which then counts five: the three it
        // started with plus the two new orders.
        app.click(screen.requireView().findViewById(R.id.viewMenu)!!)
        assertTrue(app.waitUntil { app.currentFragment() is PurchaseOrderFragment })
        val list = app.currentFragment()!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        assertTrue(app.waitUntil { list.adapter?.itemCount == 5 })
        assertTrue(app.visibleTexts(list).toString(), app.visibleTexts(list).containsAll(listOf("#PO-1006", "#PO-1005")))
    }

    /** The output page's item row showing [name], if it shows. */
    private fun findOutputRow(screen: NewPurchaseOrderFragment, name: String): View? {
        val output = screen.childFragmentManager.fragments.filterIsInstance<NewPurchaseOrderOutputFragment>().single().requireView()
        var row: View? = null
        fun walk(v: View) {
            // A row counts only if its parent RecyclerView uses the inner output adapter, it has a
            // decrease button, and it shows the name. The row == null test keeps the first match,
            // and null is returned when none shows. editPurchaseOrderQuantities relies on that
            // null to see a removal.
            if (row == null && (v.parent as? RecyclerView)?.adapter is com.av.ol.inventorymanagement.adapters.NewPurchaseOrderOutputInnerAdapter
                && v.findViewById<View>(R.id.imgDecreaseQuantity) != null && app.visibleTexts(v).any { it.contains(name) }) row = v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(output)
        return row
    }

    private fun outputRow(screen: NewPurchaseOrderFragment, name: String): View {
        // Waits for the row to appear, then looks it up again so the view returned is the current
        // one.
        assertTrue(app.waitUntil { findOutputRow(screen, name) != null })
        return findOutputRow(screen, name)!!
    }

    /**
     * Editing: one unit less of a single unit asks before it removes the item, and a typed quantity replaces
     * the count; the server holds the order with only the changed item.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun editPurchaseOrderQuantities() {
        openPurchaseOrders()
        app.tap("#PO-1002")
        assertTrue(app.waitUntil { app.currentFragment() is com.av.ol.inventorymanagement.fragment.PurchaseOrderDetailFragment })
        val fab = app.currentFragment()!!.requireView().findViewById<View>(R.id.fabActions)!!
        assertTrue(app.waitUntil { fab.visibility == View.VISIBLE })
        app.click(fab)
        app.tap(app.activity.getString(R.string.im_popup_option_edit_purchase_order))
        assertTrue(app.waitUntil { app.currentFragment() is NewPurchaseOrderFragment })
        val screen = app.currentFragment() as NewPurchaseOrderFragment
        // Flour is ordered as a single unit, so decreasing it brings up a confirmation. After
        // Confirm, its row must disappear.
        app.click(outputRow(screen, "Flour").findViewById(R.id.imgDecreaseQuantity)!!)
        app.tap(app.activity.getString(R.string.action_confirm))
        assertTrue(app.waitUntil { findOutputRow(screen, "Flour") == null })
        // Tapping the quantity opens an input dialog in the top root. The typed 5 replaces the
        // count rather than adding to it.
        app.click(outputRow(screen, "Mozzarella").findViewById(R.id.txtQuantity)!!)
        val input = app.roots().first()
        input.findViewById<TextView>(R.id.editTxt)!!.text = "5"
        app.click(input.findViewById(R.id.txtSet)!!)
        submit(screen)
        // Polls until flour (105) is gone from the server's order 2. Then mozzarella (104) must
        // hold 5.0.
        assertTrue(app.waitUntil { !app.serverCall("GET", "/purchase_orders/2.json").contains("\"purchasable_id\":105,") })
        val po = app.serverCall("GET", "/purchase_orders/2.json")
        assertTrue(po, Regex("\"purchasable_id\":104,[^}]*?\"ordered_amount_in_uoo\":5\\.0").containsMatchIn(po))
    }

    /** Nothing of the supplier is below its minimum; the sheet stays open with the server's message and no order is made. */
    @Test
    fun automaticPurchaseOrderWithNothingToOrder() {
        val list = openPurchaseOrders()
        assertTrue(app.waitUntil { list.adapter!!.itemCount == 3 })
        val fab = app.currentFragment()!!.requireView().findViewById<View>(R.id.fabBottom)!!
        assertTrue(app.waitUntil { fab.visibility == View.VISIBLE })
        app.click(fab)
        app.tap(app.activity.getString(R.string.im_popup_option_create_automatic_purchase_order))
        val sheet = app.roots().first()
        val create = sheet.findViewById<View>(R.id.txtCreate)!!
        assertTrue(app.waitUntil { create.isEnabled })
        pick(sheet.findViewById(R.id.editTxtLocation)!!, "Central Kitchen")
        pick(sheet.findViewById(R.id.editTxtSupplier)!!, "Dairy & Dry Goods Co")
        app.click(create)
        // The message is searched for in every root window, not only the sheet, and a containing
        // match is enough.
        assertTrue(app.roots().map { app.visibleTexts(it) }.toString(), app.waitUntil { app.roots().any { r -> app.visibleTexts(r).any { it.contains("Nothing is below its minimum level") } } })
        // A refused request leaves everything as it was: the sheet is still shown, the list still
        // counts three, and the server has no PO-1005.
        assertTrue(sheet.isShown)
        assertEquals(3, list.adapter!!.itemCount)
        assertTrue(!app.serverCall("GET", "/purchase_orders.json").contains("PO-1005"))
    }
}
