/*
 * Passes an app number between screens as an Intent extra, along with a JSON payload that can hold
 * a display order detail id. Only app is a primary-constructor property, so only app is written by
 * @Parcelize.
 */
package com.av.ol.common.models.holders.models

import android.content.Intent
import android.os.Parcelable
import com.av.ol.common.utils.CommonConstantsAppBridge
import kotlinx.parcelize.Parcelize
import org.json.JSONException
import org.json.JSONObject

@Parcelize
data class ModelAppBridge(
    var app: Int,
) : Parcelable {
    /**
     * Null until a caller assigns it; the put and the getter below use data!! and throw while it
     * is still null.
     */
    var data: JSONObject? = null
    fun prepareData(intent: Intent): Intent {
        intent.putExtra(CommonConstantsAppBridge.APP_BRIDGE_DATA, this)
        return intent
    }

    fun hasData(): Boolean {
        return this.data != null && data!!.length() > 0
    }

    fun addDisplayOrderDetailId(orderServerId: Int) {
        try {
            data!!.put(CommonConstantsAppBridge.APP_DISPLAY_ORDER_DETAIL_ID, orderServerId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun removeDisplayOrderDetailId() {
        if (hasData()) {
            data!!.remove(CommonConstantsAppBridge.APP_DISPLAY_ORDER_DETAIL_ID)
        }
    }

    fun hasDisplayOrderDetailId(): Boolean {
        // hasData runs first so the getter's data!! is never reached on null or empty data; -1 is
        // the missing-key default.
        return hasData() && displayOrderDetailId != -1
    }

    fun createAppBridge(intent: Intent?): ModelAppBridge? {
        return if (intent != null && intent.hasExtra(CommonConstantsAppBridge.APP_BRIDGE_DATA)) {
            // Independent of this instance; returns null when the intent or the extra is missing.
            intent.getParcelableExtra<ModelAppBridge>(CommonConstantsAppBridge.APP_BRIDGE_DATA)
        } else null
    }

    val displayOrderDetailId: Int
        get() = data!!.optInt(CommonConstantsAppBridge.APP_DISPLAY_ORDER_DETAIL_ID, -1)
}
