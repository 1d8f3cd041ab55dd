/*
 * Robolectric tests that drive the stock-take section of the inventory app by tapping through real
 * screens and then check what the test server holds. Every test goes through openStockTakes, which
 * launches the app, waits for the login screen, lets the test seed server data and then logs in
 * and opens the section from the side menu. clickText, clickInDialog and topDialog find views by
 * their shown text and the top-most showing dialog, and pick drives drop-down fields. Results are
 * read back through app.serverCall GET requests, polled with app.waitUntil because loading runs
 * asynchronously.
 */
package com.av.ol.inventorymanagement.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.av.ol.inventorymanagement.AppTestSupport
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.fragment.LoginFragment
import com.av.ol.inventorymanagement.fragment.SplashFragment
import android.widget.AutoCompleteTextView
import com.av.ol.inventorymanagement.fragment.EditStockTakeProcedureFragment
import com.av.ol.inventorymanagement.fragment.NewStockTakeProcedureFragment
import com.av.ol.inventorymanagement.models.holders.StockTakeConfigFilter
import com.av.ol.inventorymanagement.fragment.StockTakeConfigurationsFragment
import com.av.ol.inventorymanagement.fragment.StockTakeProcedureDetailFragment
import com.av.ol.inventorymanagement.fragment.menu.StockTakeProcedureFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class StockTakeJobsTest {
    private val app = AppTestSupport()

    init {
        // A new process on a device: the preferences of an earlier test in this JVM are not kept.
        com.av.ol.common.utils.CommonPreferencesUtil.isInitialized = false
    }

    /**
     * Runs after every test, including failed ones, so each test starts from a closed app.
     */
    @After
    fun tearDown() = app.close()

    /** Launches, logs in and opens the stock-take section from the side menu. */
    private fun openStockTakes(before: () -> Unit = {}): StockTakeProcedureFragment {
        app.launch()
        assertTrue("${app.currentFragment()} ${app.visibleTexts()}", app.waitUntil { app.currentFragment() is LoginFragment })
        // The hook runs while the login screen is showing and before login, so records posted here
        // already exist when the section first loads its list.
        before()
        app.login()
        // Waits until the screen has moved past both login and splash, which shows that login
        // succeeded.
        assertTrue(app.visibleTexts().toString(), app.waitUntil { app.currentFragment().let { it != null && it !is LoginFragment && it !is SplashFragment } })
        app.activity.showMenu()
        app.idle()
        clickText(app.activity.findViewById<View>(R.id.recyclerViewMenu)!!, app.activity.getString(R.string.menu_type_im_stock_take))
        assertTrue(app.waitUntil { app.currentFragment() is StockTakeProcedureFragment })
        return app.currentFragment() as StockTakeProcedureFragment
    }

    /** Taps the nearest clickable view holding a visible text. */
    private fun clickText(root: View, text: String) {
        // Depth-first search that skips invisible subtrees. It matches either the exact text or a
        // numbered row label, so "Weekly count" also matches "2. Weekly count".
        fun find(v: View): View? {
            if (v.visibility != View.VISIBLE) return null
            if (v is TextView && (v.text.toString() == text || v.text.endsWith(". $text"))) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        var v: View? = find(root) ?: throw AssertionError("No '$text' in ${app.visibleTexts(root)}")
        // Climbs from the matched text to the nearest clickable ancestor. If none is clickable, v
        // ends as null and the `!!` below throws.
        while (v != null && !v.isClickable) v = v.parent as? View
        app.click(v!!)
    }

    /** Taps a text in the top-most open dialog or bottom sheet. */
    private fun clickInDialog(text: String) = clickText(topDialog(), text)

    /** The window of the top-most open dialog or bottom sheet. */
    private fun topDialog(): View {
        // Collects showing DialogFragments recursively, listing each parent before the dialogs of
        // its child managers, so `last()` is the most nested or most recently listed one.
        fun dialogs(fm: FragmentManager): List<DialogFragment> = fm.fragments.flatMap {
            (if (it is DialogFragment && it.dialog?.isShowing == true) listOf(it) else emptyList()) + dialogs(it.childFragmentManager)
        }
        // Fails the test if no dialog shows up within the wait.
        assertTrue(app.waitUntil { dialogs(app.activity.supportFragmentManager).isNotEmpty() })
        return dialogs(app.activity.supportFragmentManager).last().dialog!!.window!!.decorView
    }

    private fun list(fragment: StockTakeProcedureFragment) = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!

    /** The stock takes the server holds are listed in the section. */
    @Test
    fun browseStockTakes() {
        val fragment = openStockTakes { app.serverCall("POST", "/stock_take_procedures.json", """{"location_id":1,"item_uom_values":{"1":4,"3":2}}""") }
        // A missing adapter counts as zero rows, so the wait also covers the time before the
        // adapter is attached.
        assertTrue(app.waitUntil { (list(fragment).adapter?.itemCount ?: 0) > 0 })
        app.idle()
    }

    /** The manager opens a placed stock take and approves it; the server holds it approved. */
    @Test
    fun approveStockTake() {
        val fragment = openStockTakes { app.serverCall("POST", "/stock_take_procedures.json", """{"location_id":1,"item_uom_values":{"1":4}}""") }
        assertTrue(app.waitUntil { (list(fragment).adapter?.itemCount ?: 0) > 0 })
        // Opens the first listed stock take, which is the one seeded above.
        app.click(list(fragment).findViewHolderForAdapterPosition(0)!!.itemView)
        assertTrue(app.waitUntil { app.currentFragment() is StockTakeProcedureDetailFragment })
        val fab = app.currentFragment()!!.requireView().findViewById<View>(R.id.fabActions)!!
        assertTrue(app.waitUntil { fab.visibility == View.VISIBLE })
        app.click(fab)
        // Two taps: the action sheet's approve option, then the confirming button in the dialog
        // that appears next.
        clickInDialog(app.activity.getString(R.string.im_popup_option_approve_stock_take))
        clickInDialog(app.activity.getString(R.string.action_approve))
        // Polls the server until the stored status reads approved.
        assertTrue(app.waitUntil { app.serverCall("GET", "/stock_take_procedures/1.json").contains("\"status\":\"approved\"") })
    }

    /** From the stock takes' actions to the list of stock-take configurations. */
    @Test
    fun stockTakeConfigurations() {
        val fragment = openStockTakes()
        // On the list screen the actions button is fabBottom, while the detail screen uses
        // fabActions.
        val fab = fragment.requireView().findViewById<View>(R.id.fabBottom)!!
        assertTrue(app.waitUntil { fab.visibility == View.VISIBLE })
        app.click(fab)
        clickInDialog(app.activity.getString(R.string.im_stock_take_config_title_multiple))
        assertTrue(app.waitUntil { app.currentFragment() is StockTakeConfigurationsFragment })
        // endsWith tolerates the number prefixes that list rows add before names.
        assertTrue(app.visibleTexts().toString(), app.waitUntil { app.visibleTexts().any { it.endsWith("Weekly count") || it.endsWith("Daily produce") } })
    }

    /** The manager edits a placed stock take's count and submits it; the server holds the new count. */
    @Test
    fun editStockTake() {
        val fragment = openStockTakes { app.serverCall("POST", "/stock_take_procedures.json", """{"location_id":1,"item_uom_values":{"1":4}}""") }
        assertTrue(app.waitUntil { (list(fragment).adapter?.itemCount ?: 0) > 0 })
        app.click(list(fragment).findViewHolderForAdapterPosition(0)!!.itemView)
        assertTrue(app.waitUntil { app.currentFragment() is StockTakeProcedureDetailFragment })
        val fab = app.currentFragment()!!.requireView().findViewById<View>(R.id.fabActions)!!
        assertTrue(app.waitUntil { fab.visibility == View.VISIBLE })
        app.click(fab)
        clickInDialog(app.activity.getString(R.string.im_popup_option_edit_stock_take))
        assertTrue(app.waitUntil { app.currentFragment() is EditStockTakeProcedureFragment })
        val edit = app.currentFragment()!!.requireView()
        val rows = edit.findViewById<RecyclerView>(R.id.recyclerView)!!
        assertTrue(app.waitUntil { (rows.adapter?.itemCount ?: 0) > 0 && rows.findViewHolderForAdapterPosition(0) != null })
        // Tapping the amount opens a number dialog, whose input and Set button are used next.
        app.click(rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.txtAmountTaken)!!)
        val input = topDialog()
        input.findViewById<TextView>(R.id.editTxt)!!.text = "7"
        app.click(input.findViewById(R.id.txtSet)!!)
        app.click(edit.findViewById(R.id.fabSubmit)!!)
        // Accepts the count as a number or a string, with or without decimal zeros, followed by a
        // comma or a brace: "count":7.0, and "count":"7"} match, while "count":70 does not.
        val count = Regex("\"count\":\"?7(\\.0+)?\"?[,}]")
        assertTrue(app.waitUntil { count.containsMatchIn(app.serverCall("GET", "/stock_take_procedures/1.json")) })
    }

    /** Picks an entry from a drop-down field as a tap on the open list does. */
    private fun pick(field: AutoCompleteTextView, position: (AutoCompleteTextView) -> Int) {
        // Tapping the field first loads its entries. The wait loops until the chooser finds the
        // wanted entry, because it returns -1 while the entry is missing.
        app.click(field)
        assertTrue(app.waitUntil { position(field) >= 0 })
        field.showDropDown()
        field.listSelection = position(field)
        // performCompletion puts the selected entry into the field and fires its item listener, as
        // a tap on the open list would.
        field.performCompletion()
        app.idle()
    }

    /** A new stock take of a configuration: each item counted and confirmed, then submitted; the server holds it. */
    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen: the default 470dp leaves the count list no height
    fun takeStock() {
        openStockTakes()
        // Used twice, once for the count and once for the draft check at the end, so it starts
        // from the list screen each time.
        fun openNew(): View {
            assertTrue(app.waitUntil { app.currentFragment() is StockTakeProcedureFragment })
            val fab = app.currentFragment()!!.requireView().findViewById<View>(R.id.fabBottom)!!
            assertTrue(app.waitUntil { fab.visibility == View.VISIBLE })
            app.click(fab)
            clickInDialog(app.activity.getString(R.string.menu_type_im_new_stock_take))
            val sheet = topDialog()
            pick(sheet.findViewById(R.id.editTxtLocation)!!) { f -> (0 until (f.adapter?.count ?: 0)).firstOrNull { f.adapter.getItem(it).toString().contains("Central Kitchen") } ?: -1 }
            // Matches the configuration on its name through the adapter's StockTakeConfigFilter
            // items rather than through the shown text.
            pick(sheet.findViewById(R.id.editTxtConfiguration)!!) { f -> (0 until (f.adapter?.count ?: 0)).firstOrNull { (f.adapter.getItem(it) as StockTakeConfigFilter).name == "Weekly count" } ?: -1 }
            app.click(sheet.findViewById(R.id.txtConfirm)!!)
            assertTrue(app.waitUntil { app.currentFragment() is NewStockTakeProcedureFragment })
            return app.currentFragment()!!.requireView()
        }
        val screen = openNew()
        val rows = screen.findViewById<RecyclerView>(R.id.recyclerView)!!
        assertTrue( app.waitUntil { (rows.adapter?.itemCount ?: 0) > 0 && rows.findViewHolderForAdapterPosition(0) != null })
        // Chicken breast (kg, the second row) counted in another of its units, 250 g, in its units dialog.
        rows.scrollToPosition(1)
        // A lambda, so every call searches the currently attached rows again, because recycling
        // can move the chicken row to another child view.
        val chicken = { (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { r -> app.visibleTexts(r).any { it.endsWith("Chicken breast") } } }
        assertTrue(app.waitUntil { chicken() != null })
        app.click(chicken()!!.findViewById(R.id.viewAmountTakenUnit)!!)
        val units = topDialog()
        // The first unit row of the dialog is expected to be grams, and the assertion below stops
        // the test if it is not.
        val grams = units.findViewById<ViewGroup>(R.id.ltCnt)!!.getChildAt(0)
        assertEquals("g", grams.findViewById<TextView>(R.id.txtAmountTakenUnit)!!.text.toString())
        grams.findViewById<TextView>(R.id.editTxtAmountTaken)!!.text = "250"
        app.click(units.findViewById(R.id.txtSave)!!)
        assertTrue(app.waitUntil { chicken() != null })
        // Confirms the chicken row with its new amount.
        app.click(chicken()!!.findViewById(R.id.imgAction)!!)
        rows.scrollToPosition(0)
        assertTrue(app.waitUntil { rows.findViewHolderForAdapterPosition(0) != null })
        // The chicken row is already confirmed, so there is one round fewer than there are rows:
        // with 5 rows, 4 rounds run. Each round works on position 0, which relies on a confirmed
        // row leaving the top position.
        repeat(rows.adapter!!.itemCount - 1) {
            app.click(rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.txtAmountTaken)!!)
            val input = topDialog()
            input.findViewById<TextView>(R.id.editTxt)!!.text = "3"
            app.click(input.findViewById(R.id.txtSet)!!)
            app.click(rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.imgAction)!!)
            // The condition never holds, so this acts as a fixed pause that lets the confirmed row
            // settle before the next round.
            app.waitUntil(300) { false }
        }
        app.click(screen.findViewById(R.id.fabSubmit)!!)
        // Submission is complete once the listing for location 1 holds a non-empty stock_takes
        // array.
        assertTrue(app.visibleTexts().toString(), app.waitUntil { app.serverCall("GET", "/stock_take_procedures.json?location_id=1").contains("\"stock_takes\":[{") })
        val values = com.google.gson.JsonParser.parseString(app.serverCall("GET", "/stock_take_procedures/1.json")).asJsonObject["stock_take_values"].asJsonArray
        // 250 g of a kg-counted item must be stored as 0.25.
        assertEquals(0.25, values.map { it.asJsonObject }.first { it["base_item_id"].asInt == 8 }["count"].asDouble, 0.0001)

        // The confirmed counts were kept as a draft: the same location and configuration again offer it behind the header's
        // restore icon, whose list deletes the drafts.
        val restore = openNew().findViewById<View>(R.id.imgRightOption)!!
        // The restore icon shows only when a draft exists for this location and configuration.
        assertTrue(app.waitUntil { restore.visibility == View.VISIBLE })
        app.click(restore)
        // The same label is tapped twice: first in the drafts list, then in the dialog that is on
        // top after that tap.
        clickInDialog(app.activity.getString(R.string.im_drafted_data_delete_all))
        clickInDialog(app.activity.getString(R.string.im_drafted_data_delete_all))
        // The icon hiding shows that no drafts are left.
        assertTrue(app.waitUntil { restore.visibility != View.VISIBLE })
    }
}
