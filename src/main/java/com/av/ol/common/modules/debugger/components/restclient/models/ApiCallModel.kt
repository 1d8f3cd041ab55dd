package com.av.ol.common.modules.debugger.components.restclient.models

/**
 * One call of the REST client: its request (url, method, headers, body, timeouts) and, once run,
 * its result (response code, body or error body, its length in characters, start and end time).
 */
open class ApiCallModel(var url: String, val type: String) {
    var body: String? = null
    var headersKey: ArrayList<String>? = null
    var headersValue: ArrayList<String>? = null
    var readTimeout: Int = DEFAULT_TIMEOUT_MS
    var connectionTimeout: Int = DEFAULT_TIMEOUT_MS

    var running: Boolean = false
    var startTime: Long = 0L
    var endTime: Long = 0L
    /**
     * 0 until a call has received a response.
     */
    var responseCode: Int = 0
    var responseData: String? = null
    var responseError: String? = null
    var responseLength: Int = 0

    val isGetType: Boolean
        get() = type == TYPE_GET
    val isPostType: Boolean
        get() = type == TYPE_POST
    val isPutType: Boolean
        get() = type == TYPE_PUT
    val isDeleteType: Boolean
        get() = type == TYPE_DELETE

    /**
     * A body is sent only by the methods that carry one.
     */
    fun hasInput(): Boolean = !body.isNullOrEmpty() && !isGetType

    fun hasResponse(): Boolean = responseCode > 0

    fun getDuration(): Long = endTime - startTime

    /**
     * Clears the previous result and marks the call as running.
     */
    fun startRun() {
        running = true
        startTime = 0L
        endTime = 0L
        responseCode = 0
        responseData = null
        responseError = null
        responseLength = 0
    }

    companion object {
        const val TYPE_GET = "GET"
        const val TYPE_POST = "POST"
        const val TYPE_PUT = "PUT"
        const val TYPE_DELETE = "DELETE"

        const val DEFAULT_TIMEOUT_MS = 30000
    }
}
