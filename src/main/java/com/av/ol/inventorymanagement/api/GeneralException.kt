/*
 * Wraps a failed Retrofit call as one of three kinds, each built through a companion factory: a
 * network IOException, an HTTP error response or an unexpected throwable. HTTP errors keep the
 * Response and the Retrofit instance, so the error body can be converted later with getErrorBodyAs
 * without another request. Their factories also inspect 401 responses and may post a
 * BaseActivityEvent on EventBus. getErrorMessage turns the error into text for the user, and
 * displayErrorMessage shows that text through CommonLLMessage.
 */
package com.av.ol.inventorymanagement.api

import android.content.Context
import android.view.View
import com.av.ol.common.extensions.optStringOrDefault
import com.av.ol.common.modules.llmessage.CommonLLMessage
import com.av.ol.common.utils.CommonAnnotationUtils
import com.av.ol.inventorymanagement.models.events.BaseActivityEvent
import java.io.IOException
import java.net.HttpURLConnection
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit
import timber.log.Timber

/**
 * General exception has links to original exception and response retrofit object to access error body content without new http request
 */
class GeneralException : RuntimeException {

    /**
     * The first httpError overload takes this from the raw OkHttp request and the second takes it
     * as passed in; network and unexpected errors leave it null.
     */
    val url: String?
    val response: Response<*>?
    val kind: Kind
    val retrofit: Retrofit?

    val isNetworkType: Boolean
        get() = kind == Kind.NETWORK

    val isHttpResponseType: Boolean
        get() = kind == Kind.HTTP

    val isUnexpectedResponseType: Boolean
        get() = kind == Kind.UNEXPECTED

    enum class Kind {
        /**
         * An [IOException] occurred while communicating to the server.
         */
        NETWORK,
        /**
         * A non-200 HTTP status code was received from the server.
         */
        HTTP,
        /**
         * An internal error occurred while attempting to execute a request.
         */
        UNEXPECTED
    }

    constructor(message: String?, url: String?, response: Response<*>?, kind: Kind,
                exception: Throwable?, retrofit: Retrofit?) : super(message, exception) {
        this.url = url
        this.response = response
        this.kind = kind
        this.retrofit = retrofit
    }

    @Throws(IOException::class)
    fun <T> getErrorBodyAs(type: Class<T>?): T? {
        if (response?.errorBody() == null || type == null) {
            return null
        }

        val converter: Converter<ResponseBody?, T> = this.retrofit!!.responseBodyConverter(type, arrayOfNulls<Annotation>(0))
        return converter.convert(response.errorBody())
    }

    fun displayErrorMessage(rootView: View?, context: Context?) {
        if (rootView == null || context == null)
            return

        val errorMsg = getErrorMessage(context);
        if (errorMsg != null)
            CommonLLMessage.displayError(rootView, errorMsg, null, null)
    }

    fun getErrorMessage(context: Context?): String? {
        if (context == null)
            return null

        // HTTP errors get their text from CommonAnnotationUtils by status code, passing -1 when no
        // response is stored. The other kinds return the exception message, which may be null.
        return when (kind) {
			Kind.UNEXPECTED -> this.message
			Kind.HTTP -> CommonAnnotationUtils.getApiResponseFullText(context, response?.code() ?: -1)
			Kind.NETWORK -> this.message
		}
    }

    val isUnauthorized: Boolean
        get() =
            kind == Kind.HTTP && response?.code() == HttpURLConnection.HTTP_UNAUTHORIZED

    companion object {

        fun httpError(response: Response<*>, retrofit: Retrofit?): GeneralException {
            // Builds a message from the status code and reason, for example "404 Not Found".
            val message = response.code().toString() + " " + response.message()

            val e = GeneralException(message,
                    response.raw().request.url.toString(),
                    response,
                    Kind.HTTP,
                    null,
                    retrofit)

            checkIfCanLogoutUser(response)

            return e
        }

        fun httpError(url: String?, response: Response<*>?, retrofit: Retrofit?): GeneralException {
            // With a null response both parts become the text "null", which gives the message
            // "null null".
            val message = response?.code().toString() + " " + response?.message()

            val e = GeneralException(message,
                    url,
                    response,
                    Kind.HTTP,
                    null,
                    retrofit)

            checkIfCanLogoutUser(response)

            return e
        }


        fun networkError(exception: IOException): GeneralException {
            // The exception's own message is used only when it is longer than five characters. For
            // example, "abc" falls back to the cause's message, which can be null.
            val message = if (exception.message != null && exception.message!!.length > 5) exception.message else exception.cause?.message
            return GeneralException(message, null, null, Kind.NETWORK, exception, null)
        }

        fun unexpectedError(exception: Throwable): GeneralException {
            val message = if (exception.message != null && exception.message!!.length > 5) exception.message else exception.cause?.message
            return GeneralException(message, null, null, Kind.UNEXPECTED, exception, null)
        }

        /**
         * Acts only on 401 responses. A response_type of unauthorized or forbidden returns without
         * posting anything. Any other value, an empty body or a parse failure ends with
         * BaseActivityEvent(2) posted on the default EventBus.
         */
        private fun checkIfCanLogoutUser(response: Response<*>?) {
            if (response != null && response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                // check the response type to decide whether to logout

                try {
                    // Requesting the whole source and reading a clone of its buffer leaves the
                    // error body unconsumed, so getErrorBodyAs can still read it afterwards.
                    val errorData = response.errorBody()?.source()?.let { it.request(Long.MAX_VALUE); it.buffer.clone().readUtf8() }
                    if (errorData != null) {
                        val errorJson = JSONObject(errorData)
                        when (errorJson.optStringOrDefault("response_type")) {
                            "unauthorized", "forbidden" -> {
                                // do nothing
                                return
                            }
                            "access_denied" -> {
                                // {"response_type":"access_denied", "data": {}}
                                EventBus.getDefault().post(BaseActivityEvent(2))
                            }
                        }
                    }
                } catch (ex: Exception) {
                    Timber.e(ex)
                }
                // otherwise logout
                EventBus.getDefault().post(BaseActivityEvent(2))
            }
        }
    }
}
