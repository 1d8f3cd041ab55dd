/*
 * Runs one HTTPS request described by an ApiCallModel on a background thread and hands the
 * filled-in model to a listener. doInBackground stamps the start time, opens the connection, and
 * applies the timeouts and headers. It sets the method, writes any body, stores the success or
 * error text and the status code, then stamps the end time. onPostExecute or onCancelled then
 * clears the running flag and passes the model to the listener. The task mutates and returns the
 * same model instance it was given.
 */
package com.av.ol.common.modules.debugger.components.restclient.tasks

import android.os.AsyncTask
import com.av.ol.common.modules.debugger.components.restclient.interfaces.RestClientResultListener
import com.av.ol.common.modules.debugger.components.restclient.models.ApiCallModel
import com.av.ol.common.modules.debugger.components.restclient.models.ApiGeneralModel
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.URL
import java.nio.charset.Charset
import javax.net.ssl.HttpsURLConnection
import timber.log.Timber

class ApiCallTask(
    private val apiCallGeneralModel: ApiGeneralModel?,
    private val model: ApiCallModel?,
    private val listener: RestClientResultListener?
) : AsyncTask<Void?, Void?, ApiCallModel?>() {

    @Deprecated("Deprecated in Java")
    override fun doInBackground(vararg params: Void?): ApiCallModel {
        var connection: HttpsURLConnection? = null
        try {
            model!!.startTime = System.currentTimeMillis()
            Timber.w("RUN API CALL ${model.type} ${model.url}")
            var isAllowedCall = false
            val mURL = URL(model.url)
            val conn = mURL.openConnection() as HttpsURLConnection
            connection = conn

            conn.readTimeout = model.readTimeout
            conn.connectTimeout = model.connectionTimeout
            // Shared headers go on first. setRequestProperty replaces a value for the same key, so
            // per-call headers set below override shared ones.
            if (apiCallGeneralModel != null && apiCallGeneralModel.hasHeaders()) {

                // Indexes both lists by the key list. A shorter value list throws, which the outer
                // catch absorbs, leaving responseCode unset.
                for (i in apiCallGeneralModel.headersKey!!.indices) {
                    val key = apiCallGeneralModel.headersKey!![i]
                    val value = apiCallGeneralModel.headersValue!![i]
                    conn.setRequestProperty(key, value)
                }
            }

            if (model.headersKey != null && model.headersValue != null) {

                for (i in model.headersKey!!.indices) {
                    val key = model.headersKey!![i]
                    val value = model.headersValue!![i]
                    conn.setRequestProperty(key, value)
                }
            }

            // Only these four types set isAllowedCall. Any other type keeps the connection's
            // default GET and still records a status code, but no body or error text is read.
            if (model.isPostType) {
                conn.doInput = true
                conn.doOutput = true
                conn.requestMethod = "POST"
                isAllowedCall = true
            } else if (model.isGetType) {
                conn.requestMethod = "GET"
                isAllowedCall = true
            } else if (model.isPutType) {
                conn.doInput = true
                conn.doOutput = true
                conn.requestMethod = "PUT"
                isAllowedCall = true
            } else if (model.isDeleteType) {
                conn.doInput = true
                conn.doOutput = true
                conn.requestMethod = "DELETE"
                isAllowedCall = true
            }
            // The body is written before connect(). Fetching the output stream already opens the
            // connection, so the later connect() adds nothing.
            if (model.hasInput()) {
                val os = conn.outputStream
                os.write(model.body!!.toByteArray(Charset.forName("UTF-8")))
                os.flush()
                os.close()
            }
            conn.connect()
            val httpResult = conn.responseCode
            // A 2xx status is read from the normal stream into responseData. Any other status is
            // read from errorStream into responseError.
            if (httpResult in 200..299) {
                if (isAllowedCall) {
                    try {
                        val reader = BufferedReader(InputStreamReader(conn.inputStream))
                        val sb = StringBuilder()
                        var output: String?
                        while (reader.readLine().also { output = it } != null) {
                            sb.append(output).append('\n')
                        }
                        model.responseData = sb.toString()
                        model.responseLength = sb.length
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                if (isAllowedCall) {
                    try {
                        val reader = BufferedReader(InputStreamReader(conn.errorStream))
                        val sb = StringBuilder()
                        var output: String?
                        while (reader.readLine().also { output = it } != null) {
                            sb.append(output).append('\n')
                        }
                        model.responseError = sb.toString()
                        model.responseLength = sb.length
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // Reached only if nothing above threw; otherwise responseCode keeps whatever value the
            // model already held.
            model.responseCode = httpResult
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            connection?.disconnect()
        }
        // Runs after failures too, so endTime minus startTime always gives the elapsed time of the
        // attempt.
        model!!.endTime = System.currentTimeMillis()
        return model
    }

    @Deprecated("Deprecated in Java")
    override fun onCancelled(apiCallModel: ApiCallModel?) {
        if (listener != null) {
            model!!.running = false
            listener.onApiCallResult(model)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onPostExecute(model: ApiCallModel?) {
        if (listener != null) {
            // This parameter shadows the field. It is the instance doInBackground returned, which
            // is the same model the task was built with.
            model!!.running = false
            listener.onApiCallResult(model)
        }
    }
}
