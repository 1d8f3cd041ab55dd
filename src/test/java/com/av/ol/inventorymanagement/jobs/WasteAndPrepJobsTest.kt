package com.av.ol.inventorymanagement.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.av.ol.inventorymanagement.AppTestSupport
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.fragment.LoginFragment
import com.av.ol.inventorymanagement.fragment.SplashFragment
import com.av.ol.inventorymanagement.fragment.NewOrEditWasteEventFragment
import com.av.ol.inventorymanagement.fragment.PreparationSheetPreparedItemsFragment
import com.av.ol.inventorymanagement.fragment.menu.WasteEventFragment
import com.av.ol.inventorymanagement.fragment.menu.PreparationSheetFragment
import com.av.ol.inventorymanagement.fragment.menu.SettingsFragment
import androidx.viewpager.widget.ViewPager
import com.av.ol.inventorymanagement.utils.WasteEventHelperUtils
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import org.junit.After
import org.junit.Before
import com.av.ol.common.utils.CommonPreferencesUtil
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import com.av.ol.inventorymanagement.fragment.PreparationSheetBatchItemsFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.util.TimeZone
import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.recyclerview.widget.RecyclerView
import com.av.ol.inventorymanagement.adapters.NewOrEditWasteEventAdapter
import com.av.ol.inventorymanagement.repository.PreparationSheetRepository
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WasteAndPrepJobsTest {
    private val app = AppTestSupport()

    /** Each test is a fresh install: the app's preferences holder outlives a test in Robolectric's class loader. */
    @Before
    fun freshInstall() {
        CommonPreferencesUtil.isInitialized = false
    }

    @After
    fun tearDown() = app.close()

    /** Launch, log in, and open a section from the side menu by its label. */
    private fun openSection(label: Int) {
        app.launch()
        assertTrue(app.waitUntil { app.currentFragment() is LoginFragment })
        app.login()
        assertTrue(app.waitUntil { app.currentFragment().let { it != null && it !is LoginFragment && it !is SplashFragment } })
        app.activity.showMenu()
        app.idle()
        tap(app.activity.getString(label), app.activity.findViewById<View>(R.id.recyclerViewMenu)!!)
    }

    /** Roots a person sees: the window and every dialog or bottom sheet shown over it. */
    private fun roots(): List<View> {
        val out = mutableListOf(app.activity.window.decorView)
        fun walk(fm: FragmentManager) {
            for (f: Fragment in fm.fragments) {
                if (f is DialogFragment) f.dialog?.takeIf { it.isShowing }?.window?.decorView?.let { out.add(it) }
                if (f.isAdded) walk(f.childFragmentManager)
            }
        }
        walk(app.activity.supportFragmentManager)
        return out
    }

    /** A shown text; list rows number their names, so "1. Tomatoes" reads as "Tomatoes". */
    private fun findText(text: String, root: View? = null): TextView? {
        fun walk(v: View): TextView? {
            if (v.visibility != View.VISIBLE) return null
            if (v is TextView && v.text.toString().let { it == text || it.endsWith(". $text") }) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))?.let { return it }
            return null
        }
        return (root?.let { listOf(it) } ?: roots().reversed()).firstNotNullOfOrNull { walk(it) }
    }

    /** Taps the shown text, or the nearest view around it that answers taps. */
    private fun tap(text: String, root: View? = null) {
        var v: View = findText(text, root) ?: error("No \"$text\" on screen: ${roots().flatMap { app.visibleTexts(it) }}")
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        app.click(v)
    }

    private fun shows(text: String) = app.waitUntil { findText(text) != null }

    /** Picks the dropdown row that reads [label], as a person does after tapping the field. */
    private fun pick(field: AutoCompleteTextView, label: String) {
        val parent = FrameLayout(app.activity)
        fun index() = field.adapter?.let { rows -> (0 until rows.count).firstOrNull { i -> app.visibleTexts(rows.getView(i, null, parent)).any { label in it } } }
        assertTrue(app.waitUntil { index() != null })
        val index = index()!!
        app.click(field)
        field.onItemClickListener.onItemClick(null, field, index, index.toLong())
        field.dismissDropDown()
        app.idle()
    }

    /** Types [value] into the shown number dialog and confirms it. */
    private fun enter(value: String) {
        assertTrue(app.waitUntil { roots().size > 1 })
        val dialog = roots().last()
        dialog.findViewById<TextView>(R.id.editTxt)!!.text = value
        app.click(dialog.findViewById<View>(R.id.txtSet)!!)
    }

    private fun openWasteEvents() {
        openSection(R.string.menu_type_im_waste_events)
        assertTrue(app.waitUntil { app.currentFragment() is WasteEventFragment })
        assertTrue(shows("Tomatoes"))
    }

    private fun list(): View = app.currentFragment()!!.requireView().findViewById<View>(R.id.recyclerView)!!
    private fun row(id: Int): View = list().findViewById<View>(id)!!

    @Test
    fun browseWasteEvents() {
        openSection(R.string.menu_type_im_waste_events)
        assertTrue(app.waitUntil { app.currentFragment() is WasteEventFragment })
        // The seeded waste event: 1.5 kg of bruised tomatoes.
        val ok = shows("Tomatoes")
        app.printScreen(app.activity, File("target/jw-21.png"))
        assertTrue(ok)
    }

    /** Opens the create form at the kitchen and adds the inventory items [names] to it, one after another. */
    private fun newWasteEventWith(vararg names: String) {
        openWasteEvents()
        val fab = app.activity.findViewById<View>(R.id.fabBottom)!!
        assertTrue(app.waitUntil { fab.isShown })
        app.click(fab)
        tap(app.activity.getString(R.string.im_popup_option_create_waste_event))
        assertTrue(app.waitUntil { app.currentFragment() is NewOrEditWasteEventFragment })
        val a = app.activity
        pick(a.findViewById<AutoCompleteTextView>(R.id.editTxtLocation)!!, "Central Kitchen")
        pick(a.findViewById<AutoCompleteTextView>(R.id.editTxtItemType)!!, a.getString(R.string.im_stock_info_type_inventory_item))
        for (name in names) {
            // The field keeps the last item's name, which narrows its list; a person types the next one.
            if (name != names.first()) a.findViewById<AutoCompleteTextView>(R.id.editTxtItem)!!.setText(name)
            pick(a.findViewById<AutoCompleteTextView>(R.id.editTxtItem)!!, name)
            app.click(a.findViewById<View>(R.id.imgAddItem)!!)
            assertTrue(app.waitUntil { findText(name, list()) != null })
        }
    }

    /** The create form lists its rows below three pickers: a phone's height (Robolectric's default screen leaves the list no room). */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun recordWasteEvent() {
        newWasteEventWith("Mozzarella")
        val a = app.activity
        // Counted in another of its units: 750 g, which takes 0.75 kg off the kitchen's 8 kg.
        app.click(row(R.id.txtUom))
        tap("g")
        app.click(row(R.id.txtQuantity))
        enter("750")
        app.click(row(R.id.txtWastageReason))
        tap(a.getString(R.string.im_discrepancy_reason_type_expired))
        val save = a.findViewById<View>(R.id.fabSave)!!
        assertTrue(app.waitUntil { save.isEnabled })
        app.click(save)
        assertTrue(app.waitUntil { app.currentFragment() is WasteEventFragment })
        val ok = shows("Mozzarella")
        app.printScreen(app.activity, File("target/jw-22.png"))
        assertTrue(ok)
        val stored = com.google.gson.JsonParser.parseString(app.serverCall("GET", "waste_events/2/edit")).asJsonObject["waste_event"].asJsonObject
        assertEquals("750.0 g", "${stored["entered_quantity"].asDouble} ${stored["entered_uom"].asString}")
        val item = com.google.gson.JsonParser.parseString(app.serverCall("GET", "stock_take_procedures/item_metrics?item_id=2&location_id=1")).asJsonObject
        assertEquals(7.25, item["item"].asJsonObject["on_hand"].asDouble, 0.0001)
    }

    /** The rows' numbers follow the list: a new row goes on top and a deleted one leaves no gap (a tall screen shows both rows). */
    @Test
    @Config(qualifiers = "w411dp-h1400dp")
    fun wasteRowsStayNumberedInOrder() {
        newWasteEventWith("Mozzarella", "Tomatoes")
        val rv = list() as RecyclerView
        fun names() = (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.txtName)!!.text.toString() }
        assertTrue(names().toString(), app.waitUntil { names() == listOf("1. Tomatoes", "2. Mozzarella") })
        app.click(rv.getChildAt(0).findViewById<View>(R.id.imgDelete)!!)
        tap(app.activity.getString(R.string.action_delete))
        assertTrue(names().toString(), app.waitUntil { names() == listOf("1. Mozzarella") })
    }

    /** A photo taken again for a row is written where the first one was, and stays attached. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun retakenWastePhotoStaysAttached() {
        // A new process: FileProvider keeps its roots statically, and an earlier test's files folder is gone.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        newWasteEventWith("Mozzarella")
        val a = app.activity
        val adapter = (list() as RecyclerView).adapter as NewOrEditWasteEventAdapter
        var attached = 0
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) { attached++ }
        })
        for (shot in 1..2) {
            app.click(row(R.id.imgLogo))
            tap(a.getString(R.string.im_popup_option_attachment_waste_event_take_photo))
            val capture = generateSequence { shadowOf(a).nextStartedActivityForResult }.map { it.intent }.first { it.action == MediaStore.ACTION_IMAGE_CAPTURE }
            // The camera app writes its picture to the file that the app handed it.
            val out = capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
            File(File(a.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "waste_events"), out.lastPathSegment!!).outputStream()
                .use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            shadowOf(a).receiveResult(capture, Activity.RESULT_OK, null)
            assertTrue("photo $shot", app.waitUntil { attached == shot && adapter.getItem(0).hasAddedImage() })
        }
    }

    @Test
    fun editThenCancelWasteEvent() {
        openWasteEvents()
        tap("Tomatoes")
        assertTrue(app.waitUntil { app.currentFragment() is NewOrEditWasteEventFragment })
        val a = app.activity
        assertTrue(app.waitUntil { findText("Tomatoes", list()) != null })
        app.click(row(R.id.txtQuantity))
        enter("3")
        app.click(a.findViewById<View>(R.id.fabSave)!!)
        assertTrue(app.waitUntil { app.currentFragment() is WasteEventFragment })
        assertTrue(app.waitUntil { app.visibleTexts().any { Regex(""".*\b3([.,]0+)? kg""").matches(it) } })
        // Open it again and remove it: the list then shows it cancelled.
        tap("Tomatoes")
        assertTrue(app.waitUntil { app.currentFragment() is NewOrEditWasteEventFragment })
        val actions = app.activity.findViewById<View>(R.id.fabActions)!!
        assertTrue(app.waitUntil { actions.isShown && actions.isEnabled })
        app.click(actions)
        tap(app.activity.getString(R.string.im_popup_option_remove_waste_event))
        assertTrue(app.waitUntil { app.currentFragment() is WasteEventFragment })
        val ok = shows(WasteEventHelperUtils.getStatusTranslation(app.activity, "cancelled")!!)
        app.printScreen(app.activity, File("target/jw-23.png"))
        assertTrue(ok)
    }

    /** Opens the preparation sheet, prepares the first batch item the make screen offers, and returns its name. */
    private fun prepareFirstBatchItem(): String {
        openSection(R.string.im_make_screen_info_preparation_sheet)
        assertTrue(app.waitUntil { app.currentFragment() is PreparationSheetFragment })
        assertTrue(app.waitUntil { app.activity.findViewById<View>(R.id.imgProceed)?.isShown == true })
        // The prepared page loads its (empty) first page on its own; a late answer would replace the new row.
        val none = app.activity.getString(R.string.im_empty_state_no_prepared_items_title)
        assertTrue(app.waitUntil { preparedPage()?.let { findText(none, it) } != null })
        val row = generateSequence(app.activity.findViewById<View>(R.id.imgProceed)!!) { it.parent as? View }
            .first { it.parent is androidx.recyclerview.widget.RecyclerView }
        val name = if (app.visibleTexts(row).any { "Tomato sauce" in it }) "Tomato sauce" else "Pizza dough"
        app.click(row.findViewById<View>(R.id.imgProceed)!!)
        tap(app.activity.getString(R.string.action_confirm))
        return name
    }

    private fun preparedPage(): View? = app.currentFragment()?.childFragmentManager?.fragments
        ?.filterIsInstance<PreparationSheetPreparedItemsFragment>()?.firstOrNull()?.view

    /** The server's answer at [url] (one of the app's own API addresses), read with the logged-in user's token. */
    private fun serverGet(url: String): com.google.gson.JsonObject {
        val c = java.net.URL(url).openConnection() as java.net.HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer ${com.av.ol.inventorymanagement.utils.AccountsSettingsUtils.userToken}")
        return com.google.gson.JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
    }

    @Test
    fun prepareBatchItem() {
        openSection(R.string.im_make_screen_info_preparation_sheet)
        assertTrue(app.waitUntil { app.currentFragment() is PreparationSheetFragment })
        val none = app.activity.getString(R.string.im_empty_state_no_prepared_items_title)
        assertTrue(app.waitUntil { preparedPage()?.let { findText(none, it) } != null })
        val batch = app.currentFragment()!!.childFragmentManager.fragments.filterIsInstance<PreparationSheetBatchItemsFragment>().first()
            .requireView().findViewById<View>(R.id.recyclerView)!!
        // The make screen's row for Pizza dough (its name line carries more than the name).
        fun row(): View? = (batch as ViewGroup).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
            .firstOrNull { r -> app.visibleTexts(r).any { "Pizza dough" in it } }
        assertTrue(app.visibleTexts(batch).toString(), app.waitUntil { row() != null })
        fun dough() = serverGet(com.av.ol.inventorymanagement.utils.ApiUtils.API_URL_GET_PREPARATION_SHEET_BASE_ITEMS).getAsJsonArray("batch_items").map { it.asJsonObject }.first { it.get("name").asString == "Pizza dough" }
        fun flour() = dough().getAsJsonArray("ingredients").map { it.asJsonObject }.first { it.get("name").asString == "Flour" }
            .get("ingredient_on_hand").asDouble
        val flourBefore = flour()
        // Pizza dough is 10 short of its minimum at the kitchen; the cook makes 15 instead.
        app.click(row()!!.findViewById<View>(R.id.txtPrepared)!!)
        enter("15")
        assertTrue(app.waitUntil { row()!!.findViewById<TextView>(R.id.txtPrepared)!!.text.toString().let { it == "15.0" || it == "15,0" } })
        app.click(row()!!.findViewById<View>(R.id.imgProceed)!!)
        tap(app.activity.getString(R.string.action_confirm))
        // The sheet turns to the prepared page, which lists the new sheet; the batch list drops the row.
        val pager = app.activity.findViewById<ViewPager>(R.id.viewPager)!!
        val ok = app.waitUntil { pager.currentItem == 1 && preparedPage()?.let { p -> app.visibleTexts(p).any { "Pizza dough" in it } } == true }
        app.printScreen(app.activity, File("target/jw-24.png"))
        assertTrue(ok)
        // The prepared page's earlier "no prepared items" state no longer covers the list.
        assertTrue(findText(none, preparedPage()) == null)
        assertTrue(app.waitUntil { row() == null })
        val sheet = serverGet(com.av.ol.inventorymanagement.utils.ApiUtils.API_URL_GET_PREPARATION_SHEET_PREPARED_SHEETS).getAsJsonArray("prep_sheets").single().asJsonObject
        assertEquals(15.0, sheet.get("quantity").asDouble, 0.001)
        // 15 more at the kitchen (10 before), and their ingredients taken out (2.5 kg flour per 10).
        assertEquals(25.0, dough().get("converted_on_hand").asDouble, 0.001)
        assertEquals(flourBefore - 3.75, flour(), 0.001)
    }

    /** The second page of the one-page make screen holds nothing: it is not the first page again. */
    @Test
    fun batchItemsSecondPageIsNotTheFirst() {
        openSection(R.string.im_make_screen_info_preparation_sheet)
        val second = GlobalContext.get().get<PreparationSheetRepository>()
            .getBaseItems(null, null, null, null, null, null, null, 2).blockingGet().body()!!
        assertEquals(emptyList<String>(), second.batchItems.orEmpty().map { it.name })
    }

    /** With one prepared sheet, the second page of prepared sheets holds nothing: it is not the first page again. */
    @Test
    fun preparedSheetsSecondPageIsNotTheFirst() {
        openSection(R.string.im_make_screen_info_preparation_sheet)
        app.serverCall("POST", "base_items/7/prepare", """{"prepared_count":1}""")
        val second = GlobalContext.get().get<PreparationSheetRepository>()
            .getPreparedSheets(null, null, null, null, null, null, null, null, null, null, 2).blockingGet().body()!!
        assertEquals(emptyList<String>(), second.prepSheets.orEmpty().map { it.baseItem?.name })
    }

    /** On a device outside UTC, the label's times marked (UTC) are the sheet's times in UTC. */
    @Test
    fun preparedSheetLabelShowsUtcTimes() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        try {
            prepareFirstBatchItem()
            assertTrue(app.waitUntil { preparedPage()?.findViewById<View>(R.id.imgPrint)?.isShown == true })
            val sheet = serverGet(com.av.ol.inventorymanagement.utils.ApiUtils.API_URL_GET_PREPARATION_SHEET_PREPARED_SHEETS).getAsJsonArray("prep_sheets").single().asJsonObject
            val utc = java.time.format.DateTimeFormatter.ofPattern("yyyyMMdd, HH:mm").withZone(java.time.ZoneOffset.UTC)
            fun shown(field: String) = utc.format(java.time.Instant.parse(field)) + " (UTC)"
            app.click(preparedPage()!!.findViewById<View>(R.id.imgPrint)!!)
            assertTrue(app.waitUntil { roots().any { it.findViewById<View>(R.id.txtPrint) != null } })
            val texts = app.visibleTexts(roots().first { it.findViewById<View>(R.id.txtPrint) != null })
            assertTrue(texts.toString(), texts.contains(shown(sheet["created_at"].asString)))
            assertTrue(texts.toString(), texts.contains(shown(sheet["base_item"].asJsonObject["use_by"].asString)))
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun printLabelOfPreparedSheet() {
        prepareFirstBatchItem()
        assertTrue(app.waitUntil { preparedPage()?.findViewById<View>(R.id.imgPrint)?.isShown == true })
        app.click(preparedPage()!!.findViewById<View>(R.id.imgPrint)!!)
        assertTrue(app.waitUntil { roots().any { it.findViewById<View>(R.id.txtPrint) != null } })
        val dialog = roots().first { it.findViewById<View>(R.id.txtPrint) != null }
        // Pizza dough is made in batches of 0.5: the dialog offers one label, not a count without end.
        assertEquals("1", dialog.findViewById<TextView>(R.id.editTxtQuantity)!!.text.toString())
        app.click(dialog.findViewById<View>(R.id.txtPrint)!!)
        // No printer is set up: the app says so and offers its settings.
        assertTrue(shows(app.activity.getString(R.string.printer_not_enabled_title)))
        tap(app.activity.getString(R.string.action_confirm))
        val ok = app.waitUntil { app.currentFragment() is SettingsFragment }
        app.printScreen(app.activity, File("target/jw-25.png"))
        assertTrue(ok)
    }
}
