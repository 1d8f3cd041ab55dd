package com.av.ol.common.extensions

import org.json.JSONArray
import org.json.JSONObject

/*
 * Each reads a value that may be absent: a missing key or a JSON null gives the default, which is
 * null unless one is given.
 */

private fun JSONObject.hasValue(key: String): Boolean = has(key) && !isNull(key)

fun JSONObject.optIntOrDefault(key: String, default: Int? = null): Int? =
    if (hasValue(key)) optInt(key) else default

fun JSONObject.optDoubleOrDefault(key: String, default: Double? = null): Double? =
    if (hasValue(key)) optDouble(key) else default

fun JSONObject.optBooleanOrDefault(key: String, default: Boolean? = null): Boolean? =
    if (hasValue(key)) optBoolean(key) else default

fun JSONObject.optStringOrDefault(key: String, default: String? = null): String? =
    if (hasValue(key)) optString(key) else default

fun JSONObject.optJSONArrayOrDefault(key: String, default: JSONArray? = null): JSONArray? =
    if (hasValue(key)) optJSONArray(key) ?: default else default
