package com.av.ol.inventorymanagement.api

import com.av.ol.inventorymanagement.models.events.BaseActivityEvent
import okhttp3.ResponseBody.Companion.toResponseBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Response

/** An HTTP error answer: a 401 logs the user out, unless the server says the call itself was not allowed. */
class GeneralExceptionTest {

    class Events {
        val types = mutableListOf<Int>()
        @Subscribe
        fun on(event: BaseActivityEvent) { types.add(event.type) }
    }

    private val events = Events()

    @Before
    fun register() = EventBus.getDefault().register(events)

    @After
    fun unregister() = EventBus.getDefault().unregister(events)

    private fun answer(code: Int, body: String) = GeneralException.httpError(Response.error<Any>(code, body.toResponseBody()), null)

    @Test
    fun unauthorizedAnswerLogsOutUnlessOnlyTheCallWasRefused() {
        for (type in listOf("unauthorized", "forbidden")) {
            assertTrue(answer(401, """{"response_type":"$type","data":{}}""").isUnauthorized)
        }
        assertEquals(emptyList<Int>(), events.types)

        // An expired session (any other answer, or one without JSON) logs out: event 2.
        val expired = answer(401, "Unauthorized")
        assertTrue(expired.isUnauthorized)
        assertEquals(listOf(2), events.types)

        answer(500, """{"response_type":"server_error"}""")
        assertEquals(listOf(2), events.types)
    }
}
