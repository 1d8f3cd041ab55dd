/*
 * Carries the outcome of an app version check and converts it to and from JSON text, with
 * Parcelable support added by @Parcelize. parseToString writes the fields under the companion
 * keys, and parseStringToModel reads the same keys into a new instance, so the two must change
 * together. A version code outside the accepted range is written as -1, and a missing one reads
 * back as -1, which hasValidData rejects.
 */
package com.av.ol.common.models.holders.versioncheck

import android.os.Parcelable
import com.av.ol.common.utils.CommonStringUtils.isEmpty
import kotlinx.parcelize.Parcelize
import org.json.JSONException
import org.json.JSONObject

@Parcelize
class ModelVersionChecker(
    var versionCode: Long = 0,
    var versionName: String? = null,
    var alternativeApkpure: String? = null,
    var minSdk: Int = 0,
    var isRequired: Boolean = false
) : Parcelable {

    fun getVersionNameOrEmpty(): String? {
        return if (!isEmpty(versionName)) versionName else ""
    }

    fun parseToString(): String {
        val jsonObject = JSONObject()
        try {
            if (hasVersionCode()) {
                jsonObject.put(FIELD_VERSION_CODE, versionCode)
            } else {
                // Out-of-range codes are stored as -1, so parsing this text later yields an object
                // that fails hasValidData.
                jsonObject.put(FIELD_VERSION_CODE, -1)
            }
            if (hasVersionName()) {
                jsonObject.put(FIELD_VERSION_NAME, versionName)
            } else {
                // org.json drops a key that is put with null, so an empty name is left out of the
                // output and reads back as null.
                jsonObject.put(FIELD_VERSION_NAME, null)
            }
            if (hasAlternativeApkpure()) {
                jsonObject.put(FIELD_ALTERNATIVE_APKPURE, alternativeApkpure)
            } else {
                jsonObject.put(FIELD_ALTERNATIVE_APKPURE, null)
            }
            jsonObject.put(FIELD_MIN_SDK, minSdk)
            jsonObject.put(FIELD_REQUIRED, isRequired)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonObject.toString()
    }

    fun hasValidData(): Boolean {
        return hasVersionCode()
    }

    fun hasVersionCode(): Boolean {
        // Only nine-digit codes pass. For example, 123456789 is accepted, but 99999999 and
        // 1000000000 are not; -1 already falls outside the range.
        return versionCode != -1L
                && versionCode >= 100000000
                && versionCode <= 999999999
    }

    override fun toString(): String {
        return "ModelVersionChecker{" +
                "versionCode='" + versionCode + '\'' +
                ", versionName='" + versionName + '\'' +
                ", alternativeApkpure='" + alternativeApkpure + '\'' +
                ", minSdk=" + minSdk +
                ", required=" + isRequired +
                '}'
    }

    fun hasVersionName(): Boolean {
        return !isEmpty(versionName)
    }

    fun hasAlternativeApkpure(): Boolean {
        return !isEmpty(alternativeApkpure)
    }

    /**
     * Returns null for empty or malformed text, because the JSONException thrown by the
     * constructor is caught here. Uses none of this instance's fields.
     */
    fun parseStringToModel(result: String?): ModelVersionChecker? {
        try {
            if (!isEmpty(result)) {
                val jsonObject = JSONObject(result)
                return parseStringToModel(jsonObject)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Builds a new instance from the keys. Missing keys fall back to -1 for the code, null for
     * both strings, 1 for minSdk and false for required.
     */
    fun parseStringToModel(jsonObject: JSONObject): ModelVersionChecker {
        return ModelVersionChecker(jsonObject.optLong(FIELD_VERSION_CODE, -1),
                jsonObject.optString(FIELD_VERSION_NAME, null),
                jsonObject.optString(FIELD_ALTERNATIVE_APKPURE, null),
                jsonObject.optInt(FIELD_MIN_SDK, 1),
                jsonObject.optBoolean(FIELD_REQUIRED, false))
    }

    companion object {
        private const val FIELD_VERSION_CODE = "latest_version_code"
        private const val FIELD_VERSION_NAME = "latest_version_name"
        private const val FIELD_ALTERNATIVE_APKPURE = "alternative_apkpure"
        private const val FIELD_MIN_SDK = "min_sdk"
        private const val FIELD_REQUIRED = "required"
    }
}
