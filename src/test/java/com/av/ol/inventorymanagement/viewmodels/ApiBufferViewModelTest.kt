/*
 * Tests ApiBufferViewModel replaying the offline request queue from an in-memory Room database.
 * The target is a local JDK HttpServer that records each request's Authorization header and body
 * and answers every request with 503. Each test first sets preferences and the user's credentials,
 * and tearDown stops the server, closes the database and resets the preferences flag. sendNext
 * starts one run and idles the Robolectric main looper until a new result reaches the LiveData
 * observer.
 */
package com.av.ol.inventorymanagement.viewmodels

import android.app.Application
import android.os.Looper
import androidx.room.Room
import com.av.ol.common.utils.CommonPreferencesUtil
import com.av.ol.inventorymanagement.api.ApiSource
import com.av.ol.inventorymanagement.database.AppDatabase
import com.av.ol.inventorymanagement.models.database.ApiBufferRequestMdl
import com.av.ol.inventorymanagement.repository.ApiRepositoryImpl
import com.av.ol.inventorymanagement.repository.DatabaseRepositoryImpl
import com.av.ol.inventorymanagement.rx.ApplicationSchedulerProvider
import com.av.ol.inventorymanagement.utils.AccountsSettingsUtils
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Collections

/** Requests queued while offline, replayed one per run, oldest first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiBufferViewModelTest {

    private val context: Application = RuntimeEnvironment.getApplication()
    private lateinit var database: AppDatabase
    private lateinit var server: HttpServer
    /**
     * Synchronized because the server's handler adds to it on server threads while the test reads
     * it.
     */
    private val received: MutableList<String> = Collections.synchronizedList(mutableListOf())
    /**
     * Result types, in the order the observer received them.
     */
    private val results = mutableListOf<Int>()

    @Before
    fun setUp() {
        // Each test uses its own preferences file, and isInitialized is reset in tearDown so the
        // next test can initialize again.
        CommonPreferencesUtil.initialize(context.getSharedPreferences("buffer-test", 0))
        AccountsSettingsUtils.userEmail = "manager@kitchen.example"
        AccountsSettingsUtils.userToken = "token"
        database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        // The server is down for maintenance: every request is answered 503.
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            received.add(exchange.requestHeaders.getFirst("Authorization") + " " + String(exchange.requestBody.readBytes()))
            // A length of -1 sends the 503 with no body.
            exchange.sendResponseHeaders(503, -1)
            exchange.close()
        }
        server.start()
    }

    @After
    fun tearDown() {
        server.stop(0)
        database.close()
        CommonPreferencesUtil.isInitialized = false
    }

    /**
     * Every queued row has the same type and method and targets the local server; rows differ only
     * in body.
     */
    private fun queue(body: String) = database.apiBufferRequestDao().insert(
        ApiBufferRequestMdl(type = 1, apiMethodType = 1, url = "http://127.0.0.1:${server.address.port}/stock_take_procedures.json", requestBody = body)
    )

    private fun sendNext(viewModel: ApiBufferViewModel) {
        val before = results.size
        viewModel.loadAndSendBufferRequest()
        // Waits up to 20 s for one new result, idling the main looper every 20 ms; a timeout is
        // left for the following assertions to catch.
        val end = System.currentTimeMillis() + 20000
        while (results.size == before && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun refusedRequestStaysQueuedWithItsAttemptCounted() {
        val apiSource = Retrofit.Builder().baseUrl("http://127.0.0.1:${server.address.port}/")
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(ApiSource::class.java)
        // The same ApiSource serves both repositories, with the RxJava2 adapter so API calls
        // return Rx types.
        val viewModel = ApiBufferViewModel(context, ApiRepositoryImpl(apiSource), DatabaseRepositoryImpl(apiSource, database), ApplicationSchedulerProvider())
        // Records each posted result type; the !! fails the test if a null value is posted.
        viewModel.loadAndSendBufferRequestData.observeForever { results.add(it!!.resultType) }
        queue("""{"location_id":1}""")
        queue("""{"location_id":2}""")

        sendNext(viewModel)
        // Only the oldest request was sent, with the user's token; the refusal keeps it queued with one attempt more.
        assertEquals(listOf("Bearer token {\"location_id\":1}"), received)
        // A single result of type 4 follows the refused request.
        assertEquals(listOf(4), results)
        // Sorting by id makes first the older row.
        val (first, second) = database.apiBufferRequestDao().getAll().sortedBy { it.id }
        assertEquals(1, first.attemptCount)
        assertNotNull(first.lastAttemptAt)
        assertEquals(0, second.attemptCount)
        assertNull(second.lastAttemptAt)

        // Once the user has logged out nothing more is sent, though requests remain.
        AccountsSettingsUtils.userToken = null
        sendNext(viewModel)
        // Without a token, the run posts result type 2 and sends nothing to the server.
        assertEquals(listOf(4, 2), results)
        assertEquals(1, received.size)
        // Both rows are still queued.
        assertTrue(database.apiBufferRequestDao().getRowCount() == 2)
    }
}
