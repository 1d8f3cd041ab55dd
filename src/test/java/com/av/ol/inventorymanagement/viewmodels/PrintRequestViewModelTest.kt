/*
 * Tests PrintRequestViewModel working through a print queue kept in an in-memory Room database.
 * The printer is either a loopback ServerSocket or a port already closed. usePrinterAt stores an
 * enabled label printer configuration in preferences, and queueSheet inserts a prepared-sheet
 * request and returns its id. runQueueUntil starts one queue run and idles the main looper until
 * its condition holds or 20 s pass, then asserts it. Every status posted to printRequestStatus is
 * collected in order and used in assertions and failure messages.
 */
package com.av.ol.inventorymanagement.viewmodels

import android.app.Application
import android.os.Looper
import androidx.room.Room
import com.av.ol.common.utils.CommonPreferencesUtil
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.api.ApiSource
import com.av.ol.inventorymanagement.database.AppDatabase
import com.av.ol.inventorymanagement.models.api.GetPreparationSheetPreparedSheet
import com.av.ol.inventorymanagement.models.api.GetPreparationSheetPreparedSheetBaseItem
import com.av.ol.inventorymanagement.models.api.GetPreparationSheetPreparedSheetLocation
import com.av.ol.inventorymanagement.models.database.PrintRequestMdl
import com.av.ol.inventorymanagement.models.holders.LabelPrinterConfiguration
import com.av.ol.inventorymanagement.modules.labelprinter.utils.LabelPrinterPreferencesUtil
import com.av.ol.inventorymanagement.repository.DatabaseRepositoryImpl
import com.av.ol.inventorymanagement.utils.AccountsSettingsUtils
import com.av.ol.inventorymanagement.utils.PreferencesUtil
import com.av.ol.inventorymanagement.viewmodels.PrintRequestViewModel.PrintRequestProgressStatus
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** The label print queue: a prepared sheet's request printed on a Zebra printer at a TCP address. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrintRequestViewModelTest {

    private val context: Application = RuntimeEnvironment.getApplication()
    private lateinit var database: AppDatabase
    private lateinit var viewModel: PrintRequestViewModel
    /**
     * Filled by the observer set up in newViewModel and cleared for each new view model.
     */
    private val statuses = mutableListOf<PrintRequestProgressStatus>()

    /**
     * The sheet is stored as the request's JSON body; its name, item id, location, storage type
     * and barcode are asserted on the printed label.
     */
    private val sheet = GetPreparationSheetPreparedSheet(
        baseItem = GetPreparationSheetPreparedSheetBaseItem(barcode = "5012345000028", itemId = "TS-01", name = "Tomato sauce", storageType = "chilled"),
        cookingQuantity = 2.5, uom = "kg", location = GetPreparationSheetPreparedSheetLocation(1, "Central Kitchen")
    )

    @Before
    fun setUp() {
        CommonPreferencesUtil.initialize(context.getSharedPreferences("print-test", 0))
        AccountsSettingsUtils.userEmail = "manager@kitchen.example"
        AccountsSettingsUtils.userToken = "token"
        database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        newViewModel()
    }

    /** A view model runs one print at a time: each run gets its own. */
    private fun newViewModel() {
        // The base URL is unused here; only the repository's database side is needed.
        val apiSource = Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(ApiSource::class.java)
        viewModel = PrintRequestViewModel(context, DatabaseRepositoryImpl(apiSource, database))
        viewModel.printRequestStatus.observeForever { statuses.add(it) }
        // Cleared after subscribing, so a value the LiveData already holds, which observeForever
        // delivers at once, is not counted.
        statuses.clear()
    }

    @After
    fun tearDown() {
        database.close()
        CommonPreferencesUtil.isInitialized = false
    }

    private fun usePrinterAt(port: Int) {
        val configuration = LabelPrinterConfiguration(null)
        // Called once on a fresh configuration to turn printing on.
        configuration.switchPrintingEnabled()
        configuration.connectionIpAddress = "127.0.0.1"
        configuration.connectionTcpPort = port
        // Saved as JSON in the preferences the view model takes the printer from.
        LabelPrinterPreferencesUtil.setLabelPrinterConfiguration(configuration.generateJsonToString())
    }

    /** A queued label of the sheet: 3 copies asked, 1 already printed before. */
    private fun queueSheet(): Int {
        database.printRequestDao().insert(PrintRequestMdl(version = "", type = 2, quantity = 3, printedQuantity = 1, body = Gson().toJson(sheet)))
        // The newest row has the highest id.
        return database.printRequestDao().getAll().maxOf { it.id }
    }

    private fun runQueueUntil(done: () -> Boolean) {
        viewModel.printBufferedPrintRequest()
        val end = System.currentTimeMillis() + 20000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // One last idle so statuses posted at the end reach the list before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(statuses.toString(), done())
    }

    @Test
    fun preparedSheetPrintsTheCopiesLeftAndLeavesTheQueue() {
        // Backlog 1 and a 20 s accept timeout; use closes the socket when the test ends.
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { printer ->
            printer.soTimeout = 20000
            val received = Executors.newSingleThreadExecutor().submit<String> {
                // readBytes reads until the view model closes its connection, so this is the whole
                // payload of one connection.
                printer.accept().use { String(it.getInputStream().readBytes()) }
            }
            usePrinterAt(printer.localPort)
            queueSheet()

            // Done once the printer connection has closed and the queue row is deleted.
            runQueueUntil { received.isDone && database.printRequestDao().getAll().isEmpty() }
            assertTrue(statuses.toString(), statuses.last() == PrintRequestProgressStatus.Success)

            // Copies 2 and 3 are sent, each one whole label.
            val labels = received.get(0, TimeUnit.SECONDS).split("^XZ").filter { it.isNotBlank() }
            assertEquals(2, labels.size)
            // Both copies are byte for byte the same.
            assertEquals(labels[0], labels[1])
            val label = labels[0]
            // The item's name in the biggest print size at the configured origin (default 20, 45), then a rule.
            assertTrue(label, label.startsWith("^XA^CF0,70^FO20,45^FDTomato sauce^FS^FO20,125^GB728,1,3^FS"))
            // Each field: its caption at size 2, its value at size 3 on the next row.
            val itemId = context.getString(R.string.im_info_type_item_id)
            // The caption sits at y 150 and its value 50 dots lower at 200.
            assertTrue(label, label.contains("^CF0,40^FO20,150^FD$itemId:^FS^CF0,50^FO20,200^FDTS-01^FS"))
            assertTrue(label, label.contains("^FDCentral Kitchen^FS"))
            assertTrue(label, label.contains("^FD${context.getString(R.string.im_status_info_chilled)}^FS"))
            // A missing use-by date prints "-".
            val useBy = context.getString(R.string.im_make_screen_info_use_by)
            assertTrue(label, Regex("""\^FD${Regex.escape(useBy)}:\^FS\^CF0,50\^FO20,\d+\^FD-\^FS""").containsMatchIn(label))
            // The barcode comes last, as Code 128.
            assertTrue(label, Regex("""\^BY4,2,170\^FO150,\d+\^BC\^FD5012345000028\^FS$""").containsMatchIn(label))
        }
    }

    @Test
    fun printerThatCannotBeReachedKeepsTheLabelForTheNextRunButDropsATestPrint() {
        // Opens and closes a socket to get a port nothing listens on.
        val closedPort = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        usePrinterAt(closedPort)
        // A test print with one copy and no body.
        database.printRequestDao().insert(PrintRequestMdl(version = "", type = 1, quantity = 1, printedQuantity = 0))
        val id = queueSheet()
        // A run has ended when the last status is an error and the updating flag for data type 201
        // is off.
        val runEnded = { statuses.lastOrNull() is PrintRequestProgressStatus.Error && !PreferencesUtil.getDataTypeUpdatingStatusForDataType(201) }

        // The test print, queued first, fails and is not tried again.
        runQueueUntil(runEnded)
        // After the first run only the sheet is left, so the failed test print was deleted.
        assertEquals(listOf(id), database.printRequestDao().getAll().map { it.id })
        // The second run uses a fresh view model.
        newViewModel()
        runQueueUntil(runEnded)
        val kept = database.printRequestDao().getAll().single()
        assertEquals(id, kept.id)
        // The sheet keeps its earlier count of one printed copy, so the failed run added none.
        assertEquals(1, kept.printedQuantity)
    }
}
