/*
 * Drives the whole app under Robolectric on a tall screen through its device-facing jobs: label
 * printer and scanner settings, a stock take saved offline and sent later, a DataWedge scan
 * broadcast, and a test print over TCP. Each test launches and logs in through AppTestSupport,
 * finds views by the text they show, taps the nearest clickable ancestor, and uses bounded
 * waitUntil polls until screens, dialogs and server state settle. Settings are reached through the
 * side menu, then the settings screen, then categories by their titles. After each test the app is
 * closed and the shared preferences object is reset.
 */
package com.av.ol.inventorymanagement.jobs

import android.net.ConnectivityManager
import android.content.Intent
import com.av.ol.common.utils.CommonPreferencesUtil
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.recyclerview.widget.RecyclerView
import com.av.ol.inventorymanagement.fragment.NewOrEditWasteEventFragment
import com.av.ol.inventorymanagement.fragment.menu.WasteEventFragment
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.av.ol.inventorymanagement.AppTestSupport
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.fragment.LoginFragment
import com.av.ol.inventorymanagement.fragment.SplashFragment
import com.av.ol.inventorymanagement.fragment.menu.SettingsFragment
import com.av.ol.inventorymanagement.models.holders.LabelPrinterConfiguration
import com.av.ol.inventorymanagement.modules.labelprinter.utils.LabelPrinterPreferencesUtil
import com.av.ol.inventorymanagement.utils.AnnotationUtils
import com.av.ol.inventorymanagement.utils.BarcodeScannerPreferencesUtil
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import com.av.ol.inventorymanagement.models.events.BaseActivityEvent
import com.av.ol.inventorymanagement.models.api.BaseItemResponse
import com.av.ol.inventorymanagement.repository.DatabaseRepository
import com.av.ol.inventorymanagement.utils.AccountsSettingsUtils
import com.av.ol.inventorymanagement.utils.ApiUtils
import com.google.gson.JsonParser
import org.greenrobot.eventbus.EventBus
import org.koin.core.context.GlobalContext
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.ServerSocket
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class DeviceJobsTest {
    /**
     * JUnit creates a new instance of the class for each test method, so each test gets its own
     * harness and its own launch.
     */
    private val app = AppTestSupport()

    /** The preferences object is static and keeps the first store it is given: the next test's app must get its own. */
    @After
    fun tearDown() {
        app.close()
        CommonPreferencesUtil.isInitialized = false
    }

    /**
     * Launch, log in, then wait until some fragment other than the login and splash screens is
     * current, which is the first point at which the menu and settings can be used; if either wait
     * times out, the test fails here.
     */
    private fun loggedIn() {
        app.launch()
        assertTrue(app.waitUntil { app.currentFragment() is LoginFragment })
        app.login()
        assertTrue(app.waitUntil { app.currentFragment().let { it != null && it !is LoginFragment && it !is SplashFragment } })
    }

    /** The text as shown, or as a numbered choice in a list ("2. text"). */
    private fun findText(text: String, root: View = app.activity.window.decorView): View? {
        // Invisible and gone subtrees are skipped, so text that the user cannot see never matches.
        if (root.visibility != View.VISIBLE) return null
        // Matches the exact text or a numbered choice: for "City", the text "2. City" matches, but
        // "City Store" does not.
        if (root is TextView && (root.text.toString() == text || root.text.toString().endsWith(". $text"))) return root
        // The search is depth first in child order, so the first visible match in layout order is
        // returned.
        if (root is ViewGroup) for (i in 0 until root.childCount) findText(text, root.getChildAt(i))?.let { return it }
        return null
    }

    /**
     * Read again on each call so that it follows fragment changes; it throws if no fragment is
     * current.
     */
    private fun screen(): View = app.currentFragment()!!.requireView()
    /**
     * The root of the most recently shown dialog's window; it throws if no dialog has been shown.
     */
    private fun dialog(): View = ShadowDialog.getLatestDialog()!!.window!!.decorView

    /** Taps the row (the nearest clickable parent) that shows the text, on the screen unless told. */
    private fun clickText(text: String, root: () -> View = this::screen) {
        // Because root is a function, the view tree is fetched again on each poll, so a screen
        // that is replaced during the wait is still searched. The failure message lists the
        // visible texts to show what was there instead.
        assertTrue("'$text' not shown: ${app.visibleTexts(root())}", app.waitUntil { findText(text, root()) != null })
        var view: View = findText(text, root())!!
        // Climbs from the matched view to the first ancestor that has a click listener, or to the
        // top of the hierarchy, since a row's label often does not listen for taps itself.
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        app.click(view)
    }

    private fun openFromMenu(titleId: Int) {
        // Opens the side menu; idling lets it finish its layout before its list is searched.
        app.activity.showMenu()
        app.idle()
        // The search is rooted at the menu's RecyclerView, so a view on the screen with the same
        // title is never tapped instead.
        clickText(app.activity.getString(titleId)) { app.activity.findViewById<View>(R.id.recyclerViewMenu)!! }
        // A condition that never holds makes waitUntil wait its full 2000 ms, which gives the
        // opened screen time to load.
        app.waitUntil(2000) { false }
    }

    private fun openSettingsCategory(vararg titleIds: Int) {
        openFromMenu(R.string.menu_type_settings)
        assertTrue(app.waitUntil { app.currentFragment() is SettingsFragment })
        // Titles are tapped in the given order, so each id after the first must name a row that
        // the previous tap reveals.
        for (id in titleIds) clickText(app.activity.getString(id))
    }

    /** Types into the open input dialog and sets the value. */
    private fun enterInDialog(value: String) {
        // The result is not asserted: if no dialog shows within 3 s, dialog() below throws
        // instead.
        app.waitUntil(3000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The value is set on the dialog's field and committed with Set, so it takes the same
        // validation and save path as typed input.
        dialog().findViewById<EditText>(R.id.editTxt)!!.setText(value)
        app.click(dialog().findViewById<View>(R.id.txtSet)!!)
    }

    /** Printing is turned on and a network printer's address and port are entered in Settings; discovery finds none here and says so. */
    @Test
    fun labelPrinterSettingsAreSavedAndDiscoveryFinishes() {
        loggedIn()
        openSettingsCategory(R.string.settings_level_customization, R.string.settings_category_label_printer)
        clickText(app.activity.getString(R.string.settings_label_printer_enable))
        clickText(app.activity.getString(R.string.settings_label_printer_address))
        enterInDialog("192.168.001.050")
        clickText(app.activity.getString(R.string.settings_label_printer_port))
        enterInDialog("9100")
        // The configuration is read back from preferences rather than from the screen, so this
        // checks what was stored. The address typed with leading zeros in its parts is expected to
        // be stored without them.
        val saved = LabelPrinterPreferencesUtil.getLabelPrinterConfigurationAsModel()
        // The saved configuration's JSON is the failure message, so every field is visible when
        // one differs.
        assertTrue(saved.generateJsonToString(), saved.isPrintingEnabled && saved.isWifiConnectionType() && saved.connectionIpAddress == "192.168.1.50" && saved.connectionTcpPort == 9100)
        // The settings rows must also show the stored address and port once they rebind.
        assertTrue(app.visibleTexts(screen()).toString(), app.waitUntil { findText("192.168.1.50", screen()) != null && findText("9100", screen()) != null })
        // A mistyped address is refused; saving another setting afterwards keeps the stored address.
        clickText(app.activity.getString(R.string.settings_label_printer_address))
        // A part above 255 makes this address invalid.
        enterInDialog("999.1.1.1")
        clickText(app.activity.getString(R.string.settings_label_printer_port))
        enterInDialog("9101")
        val afterTypo = LabelPrinterPreferencesUtil.getLabelPrinterConfigurationAsModel()
        // An unchanged address alongside the new port shows that the refused value was not written
        // by the later port save.
        assertTrue(afterTypo.generateJsonToString(), afterTypo.connectionIpAddress == "192.168.1.50" && afterTypo.connectionTcpPort == 9101)

        clickText(app.activity.getString(R.string.settings_label_printer_automatic_printer_discovery))
        // Discovery gets up to 20 s; it counts as finished when its dialog shows the empty-state
        // view.
        assertTrue(app.waitUntil(20000) { ShadowDialog.getLatestDialog()?.isShowing == true && dialog().findViewById<View>(R.id.txtEmpty)?.visibility == View.VISIBLE })
    }

    /** The 2D imager chosen as the purchase orders' scanner applies to that section only and brings its trigger row. */
    @Test
    fun scannerSettingsArePerSection() {
        loggedIn()
        // Section 2's type is noted before the change so the check below can show that it stays
        // untouched.
        val otherSectionBefore = BarcodeScannerPreferencesUtil.getBarcodeScannerScanningType(2)
        openSettingsCategory(R.string.settings_level_customization, R.string.menu_type_im_purchase_order)
        clickText(app.activity.getString(R.string.settings_kds_barcode_scanner_scanning_type))
        app.waitUntil(3000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The option's label comes from the same helper that names scanning type 2 in the app, so
        // the test follows the app's wording; the search is rooted at the dialog.
        clickText(AnnotationUtils.getBarcodeScannerScanningTypeToString(app.activity, 2), this::dialog)
        // Set commits the highlighted option before preferences are read back; the check below
        // expects it under section 1.
        app.click(dialog().findViewById<View>(R.id.txtSet)!!)
        assertTrue(BarcodeScannerPreferencesUtil.getBarcodeScannerScanningType(1) == 2)
        assertTrue(BarcodeScannerPreferencesUtil.getBarcodeScannerScanningType(2) == otherSectionBefore)
        // The trigger row appears only after the settings list rebinds, hence the wait.
        assertTrue(app.visibleTexts(screen()).toString(), app.waitUntil { findText(app.activity.getString(R.string.settings_kds_barcode_scanner_type_of_triggering_scanning), screen()) != null })
    }

    /** Stock takes the server holds at the location, read through its HTTP API with the app's session. */
    private fun stockTakesOnServer(): Int {
        // Appends location_id and per_page with "&" if the URL constant already has a query and
        // with "?" otherwise. Only one page of up to 100 is read, so counts above 100 would not be
        // seen.
        val connection = URL(ApiUtils.API_URL_GET_STOCK_TAKE_PROCEDURES.let { it + (if ("?" in it) "&" else "?") + "location_id=1&per_page=100" }).openConnection() as HttpURLConnection
        // Sends the token the app stored at login, so the server answers as the logged-in user.
        connection.setRequestProperty("Authorization", "Bearer ${AccountsSettingsUtils.userToken}")
        val body = connection.inputStream.bufferedReader().readText()
        // Counts the stock_takes array of the response; a body without that array throws.
        return JsonParser.parseString(body).asJsonObject.getAsJsonArray("stock_takes").size()
    }

    /** A stock take saved while offline waits in the queue and reaches the server once the network is back. */
    @Test
    fun requestsQueuedOfflineAreSentWhenTheNetworkIsBack() {
        loggedIn()
        // Robolectric's shadow of ConnectivityManager lets the test turn the default network off
        // and on.
        val network = shadowOf(app.activity.getSystemService(ConnectivityManager::class.java))
        val before = stockTakesOnServer()
        // The network is reported as down before the stock take is created, so it has to be queued
        // rather than sent.
        network.setDefaultNetworkActive(false)
        // The repository is the instance from Koin's global context that the app also uses; the
        // call runs on its own thread, and join waits until it returns before the event is posted.
        thread {
            GlobalContext.get().get<DatabaseRepository>().createStockTakeProcedureOffline(-1, 1, 2, listOf(BaseItemResponse(id = 1, amountTaken = 7.0, inBaseUom = 7.0)))
        }.join()
        // Posts an activity event with type 11 on the default EventBus, where the app's
        // subscribers receive it; the fixed 3 s wait that follows gives them time to act while the
        // network is still down.
        EventBus.getDefault().post(BaseActivityEvent(11))
        app.waitUntil(3000) { false }
        // While the network is down, the server's count must be unchanged.
        assertEquals(before, stockTakesOnServer())
        network.setDefaultNetworkActive(true)
        // Once the network is back, the queued stock take must reach the server within 20 s and
        // raise the count by exactly one.
        assertTrue(app.waitUntil(20000) { stockTakesOnServer() == before + 1 })
    }

    /** On a new waste event with the 2D imager chosen, a DataWedge scan of an item's barcode adds that item. */
    @Test
    fun dataWedgeScanAddsTheScannedItem() {
        loggedIn()
        // Sets scanning type 2 for section 4 before the waste events screen opens, so the screen
        // finds it already stored.
        BarcodeScannerPreferencesUtil.setBarcodeScannerScanningType(4, 2)
        openFromMenu(R.string.menu_type_im_waste_events)
        assertTrue(app.waitUntil { app.currentFragment() is WasteEventFragment })
        val fab = screen().findViewById<View>(R.id.fabBottom)!!
        assertTrue(app.waitUntil { fab.isShown })
        app.click(fab)
        clickText(app.activity.getString(R.string.im_popup_option_create_waste_event), this::dialog)
        assertTrue(app.waitUntil { app.currentFragment() is NewOrEditWasteEventFragment })
        val location = screen().findViewById<AutoCompleteTextView>(R.id.editTxtLocation)!!
        // The location field's adapter is filled asynchronously; the test waits until it has at
        // least one entry.
        assertTrue(app.waitUntil { (location.adapter?.count ?: 0) > 0 })
        // Shows the drop-down, selects its first entry and completes it, so the field's selection
        // handling runs as it does for a user.
        location.showDropDown()
        location.listSelection = 0
        location.performCompletion()
        // A fixed 3 s wait for the chosen location's data to load before scanning.
        app.waitUntil(3000) { false }

        // The broadcast action is the package name plus ".ACTION", carrying the DataWedge extras
        // for the scanned data and its label type in the form a DataWedge intent output sends
        // them.
        app.activity.sendBroadcast(Intent(app.activity.packageName + ".ACTION")
            .putExtra("com.symbol.datawedge.data_string", "5012345000011").putExtra("com.symbol.datawedge.label_type", "LABEL-TYPE-EAN13"))
        val list = screen().findViewById<RecyclerView>(R.id.recyclerView)!!
        // The list must hold exactly one row, and that row must name the item that the seeded data
        // links to this barcode.
        assertTrue(app.visibleTexts(screen()).toString(), app.waitUntil { list.adapter?.itemCount == 1 && findText("Tomatoes", list) != null })
    }

    /** A test print to a printer at a loopback address arrives there as the app's ZPL. */
    @Test
    fun testPrintSendsZplToTheLabelPrinter() {
        // Port 0 lets the system choose a free port, the backlog is 1 and only loopback is bound;
        // use closes the socket even when an assertion fails.
        ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress()).use { printer ->
            printer.soTimeout = 20000
            // accept and the read run on another thread. readBytes returns only when the app
            // closes its connection, so the string is the whole job; both accept and read give up
            // after 20 s.
            val received = Executors.newSingleThreadExecutor().submit<String> {
                printer.accept().use { it.soTimeout = 20000; String(it.getInputStream().readBytes()) }
            }
            loggedIn()
            // The configuration is written directly to preferences before settings open, with
            // printing switched on, connection type 1, loopback and the listening socket's port.
            val configuration = LabelPrinterConfiguration(null)
            configuration.switchPrintingEnabled()
            configuration.setConnectionType(1)
            configuration.connectionIpAddress = "127.0.0.1"
            configuration.connectionTcpPort = printer.localPort
            LabelPrinterPreferencesUtil.setLabelPrinterConfiguration(configuration.generateJsonToString())

            openSettingsCategory(R.string.settings_level_customization, R.string.settings_category_label_printer)
            clickText(app.activity.getString(R.string.settings_label_printer_test_print))

            var zpl: String? = null
            // Polls the future; once it is done, get with a zero timeout returns at once or
            // rethrows the reader thread's failure.
            assertTrue(app.waitUntil(20000) { received.isDone.also { if (it) zpl = received.get(0, TimeUnit.SECONDS) } })
            // ZPL labels open with ^XA and close with ^XZ; the label must also contain the app's
            // test title string, and the whole received text is the failure message.
            assertTrue(zpl, zpl!!.startsWith("^XA") && zpl!!.contains(app.activity.getString(R.string.printer_label_test_title)) && zpl!!.trimEnd().endsWith("^XZ"))
        }
    }
}
