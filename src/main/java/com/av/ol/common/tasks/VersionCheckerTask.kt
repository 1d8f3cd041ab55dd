/*
 * Fetches a JSON list of app version entries from a URL in the background, picks the entry for
 * this app's package and the device's SDK level, then saves and reports it. The constructor
 * records the package name, debug flag and network availability once. A task built while offline
 * therefore returns null even if the network comes back before it runs. doInBackground reads the
 * whole response and hands it to parseResult, and the resulting model reaches onPostExecute on the
 * main thread.
 */
package com.av.ol.common.tasks

import android.content.Context
import android.os.AsyncTask
import android.os.Build
import com.av.ol.common.interfaces.AppVersionListener
import com.av.ol.common.models.holders.versioncheck.ModelVersionChecker
import com.av.ol.common.utils.CommonDebugUtils
import com.av.ol.common.utils.CommonNetworkUtils
import com.av.ol.common.utils.CommonPreferencesUtil
import com.av.ol.common.utils.CommonStringUtils
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.Date
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class VersionCheckerTask(context: Context, url: String, val listener: AppVersionListener)
    : AsyncTask<String, Void?, ModelVersionChecker?>() {

    private val packageName: String = context.packageName
    private val isDebug: Boolean = CommonDebugUtils.isDebug(context)
    private val isNetworkAvailable: Boolean = CommonNetworkUtils.isNetworkAvailable(context)
    private val urlString: String = url

    @Deprecated("Deprecated in Java")
    override fun doInBackground(vararg params: String?): ModelVersionChecker? {
        if(!isNetworkAvailable) return null
        var model: ModelVersionChecker?
        var connection: HttpURLConnection? = null
        try {
            val url = URL(urlString)
            connection = url.openConnection() as HttpURLConnection
            connection?.connectTimeout = 10000
            connection?.readTimeout = 10000
            val stream = connection?.inputStream
            val reader = BufferedReader(InputStreamReader(stream))
            val data = StringBuilder()
            // Lines are joined without separators, which does not affect JSON parsing.
            var line: String? = reader.readLine()
            while(line != null) {
                data.append(line)
                line = reader.readLine()
            }
            val result = data.toString()
            connection?.disconnect()
            stream?.close()
            data.delete(0, data.length)

            model = parseResult(result)
            return model
        } catch(ex: Exception) {
            ex.printStackTrace()
        } finally {
            try {
                connection?.disconnect()
            } catch(ex: Exception) {
                ex.printStackTrace()
            }
        }
        return null
    }

    // Returns the entry for this package, if it targets an SDK level this device supports
    @Throws(JSONException::class)
    private fun parseResult(result: String): ModelVersionChecker? {
        // An empty body skips parsing and yields null.
        if(!CommonStringUtils.isEmpty(result)) {
            if(isDebug) CommonDebugUtils.print("VersionCheckerTask parseResult: $result")
            val resultArray = JSONArray(result)
            var json: JSONObject
            for(i in 0 until resultArray.length()) {
                json = resultArray.getJSONObject(i)
                val appPackageName = json.optString("app_package_name")
                // The first entry whose app_package_name equals this package and that passes the
                // SDK check wins; any later matches are ignored.
                if(CommonStringUtils.isEmpty(appPackageName) || appPackageName != packageName) continue

                json = json.optJSONObject("android") ?: continue
                // A missing min_sdk defaults to -1, which every device passes; with min_sdk 26, a
                // device on level 24 skips the entry.
                val minSdk = json.optInt("min_sdk", -1)
                if(Build.VERSION.SDK_INT < minSdk) continue

                return ModelVersionChecker().parseStringToModel(json)
            }
        }
        return null
    }

    @Deprecated("Deprecated in Java")
    override fun onPostExecute(result: ModelVersionChecker?) {
        // A null result stores nothing and leaves the listener uncalled.
        if(result == null) return
        // The check time and the serialized result are saved before the listener is told.
        CommonPreferencesUtil.setLastCheckVersion(Date().time)
        CommonPreferencesUtil.setCheckAppVersionResult(result.parseToString())
        listener.onAppVersionResult(result)
    }
}
