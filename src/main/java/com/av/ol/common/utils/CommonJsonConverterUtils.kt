package com.av.ol.common.utils

import android.text.TextUtils
import kotlin.jvm.JvmOverloads
import org.json.JSONArray
import org.json.JSONObject

/**
 * Lookup helpers that return the caller's default when a key is missing or JSON null, instead of
 * throwing like the plain getters.
 */
object CommonJsonConverterUtils {

    // ------------------------------------------------------------------------
    // Parse a JSON entry as String
    // ------------------------------------------------------------------------
    fun parseString(
        jsonObject: JSONObject,
        key: String?,
        defaultValue: String,
        stripExtraSpaces: Boolean,
        excludeEmptyValues: Boolean
    ): String? {

        // isNull is true for a missing key as well as for JSON null, so both give defaultValue,
        // and the default is never trimmed.
        var dataValue: String? = when {
            jsonObject.isNull(key) -> defaultValue
            stripExtraSpaces -> CommonJsonConverterUtils.trimText(jsonObject.optString(key, defaultValue))
            else -> jsonObject.optString(key, defaultValue)
        }

        // With excludeEmptyValues, an empty value or a lone "-" (checked after optional trimming)
        // counts as absent and is replaced by the default.
        if (excludeEmptyValues && (CommonStringUtils.isEmpty(dataValue) || dataValue.equals("-"))) {
            dataValue = defaultValue
        }

        return dataValue
    }

    /**
     * Unlike the overload above, an empty string or "-" is returned as is.
     */
    fun parseString(
        jsonObject: JSONObject,
        key: String?,
        defaultValue: String,
        stripExtraSpaces: Boolean
    ): String? {

        // potential json string value is json["key"] = null -> that is why first we check if value is null
        // (!jsonObject.has(key) || jsonObject.isNull(key)) -> *.has() return true also on "key": null ..

        var dataValue: String? = defaultValue

        // optString turns numbers and booleans into their text, e.g. 5 -> "5".
        if (jsonObject.has(key) && !jsonObject.isNull(key)) {
            dataValue = if (stripExtraSpaces) {
                CommonJsonConverterUtils.trimText(jsonObject.optString(key, defaultValue))
            } else {
                jsonObject.optString(key, defaultValue)
            }
        }

        return dataValue
    }

    // ------------------------------------------------------------------------
    // Parse a JSON entry as a string array
    // ------------------------------------------------------------------------
    fun parseStringArray(
        jsonObject: JSONObject,
        key: String?,
        defaultValue: String,
        stripExtraSpaces: Boolean
    ): String? {

        // potential json string value is json["key"] = null -> that is why first we check if value is null
        // (!jsonObject.has(key) || jsonObject.isNull(key)) -> *.has() return true also on "key": null ..

        if (jsonObject.isNull(key)) {
            return defaultValue
        }

        var dataValue: String? = defaultValue

        // optJSONArray gives null for a non-array value, so a plain string under this key returns
        // the default, not the string.
        val jsonArray = jsonObject.optJSONArray(key)

        if (jsonArray != null) {

            val arrayItems = arrayOfNulls<String>(jsonArray.length())

            for (i in 0 until jsonArray.length()) {
                arrayItems[i] = jsonArray.optString(i)
            }

            // Items are joined with "," and no space, e.g. ["a","b"] -> "a,b"; an empty array
            // gives an empty string, not the default. Trimming applies to the joined string as a
            // whole, not to each item.
            dataValue = if (stripExtraSpaces) {
                CommonJsonConverterUtils.trimText(TextUtils.join(",", arrayItems))
            } else {
                TextUtils.join(",", arrayItems)
            }
        }

        return dataValue
    }

    // ------------------------------------------------------------------------
    // Parse a JSON entry as int
    // ------------------------------------------------------------------------
    fun parseInt(
        jsonObject: JSONObject,
        key: String?,
        defaultValue: Int
    ): Int {

        // potential json int value is json["key"] = null -> that is why first we check if value is null
        // (!jsonObject.has(key) || jsonObject.isNull(key)) -> *.has() return true also on "key": null ..

        // jsonObject.optInt(key, -1) could return -1 as a value in case if "key":null is passed
        // but we want to return the default value in this case -> that is why first we check if value is null by jsonObject.isNull(key)

        return if (jsonObject.isNull(key)) defaultValue else jsonObject.optInt(key, defaultValue)
    }

    // ------------------------------------------------------------------------
    // Parse a JSON entry as double
    // ------------------------------------------------------------------------
    fun parseDouble(
        jsonObject: JSONObject,
        key: String?,
        defaultValue: Double
    ): Double {

        // potential json double value is json["key"] = null -> that is why first we check if value is null
        // (!jsonObject.has(key) || jsonObject.isNull(key)) -> *.has() return true also on "key": null ..

        // jsonObject.optDouble(key, -1) could return -1 as a value in case if "key":null is passed
        // but we want to return the default value in this case -> that is why first we check if value is null by jsonObject.isNull(key)

        return if (jsonObject.isNull(key)) defaultValue else jsonObject.optDouble(key, defaultValue)
    }

    // ------------------------------------------------------------------------
    // Parse a JSON entry as double. Value could returned in a string
    // ------------------------------------------------------------------------
    fun parseDoubleOrString(
        jsonObject: JSONObject,
        key: String?,
        defaultValue: Double
    ): Double {

        // potential json double value is json["key"] = null -> that is why first we check if value is null
        // (!jsonObject.has(key) || jsonObject.isNull(key)) -> *.has() return true also on "key": null ..

        var dataValue = defaultValue

        if (!jsonObject.isNull(key)) {
            // optDouble parses numeric strings too, so "2.5" arrives here as 2.5; -1.0 marks "not
            // a number", which sends non-numeric text to the string path where anything unparsable
            // gives the default.
            val optDouble = jsonObject.optDouble(key, -1.0)
            // A real -1 also lands here, but its text "-1" parses back to -1.0, so it is still
            // returned.
            if (optDouble == -1.0) {
                // The default goes in as text, so if it comes back it parses back to the same
                // number.
                val optString = parseString(
                    jsonObject,
                    key,
                    dataValue.toString(),
                    true
                )
                if (optString != null) {
                    try {
                        dataValue = optString
                            .toDoubleOrNull()
                            ?: dataValue
                    } catch (ignored: Exception) {
                    }
                }
            } else {
                dataValue = optDouble
            }
        }
        return dataValue
    }

    // ------------------------------------------------------------------------
    // Parse a JSON entry as integer. Value could returned in a string
    // ------------------------------------------------------------------------
    fun parseIntOrString(
        jsonObject: JSONObject,
        key: String?,
        defaultValue: Int
    ): Int {

        // potential json int value is json["key"] = null -> that is why first we check if value is null
        // (!jsonObject.has(key) || jsonObject.isNull(key)) -> *.has() return true also on "key": null ..

        var dataValue: Int = defaultValue

        if (!jsonObject.isNull(key)) {
            // optInt truncates doubles and parses numeric strings, e.g. 2.7 -> 2 and "12" -> 12;
            // -1 marks "not an int" and sends the value through the string path.
            val optInt = jsonObject.optInt(key, -1)
            // A real -1 reaches this branch too; its text "-1" parses back to -1.
            if (optInt == -1) {
                val optString = parseString(
                    jsonObject,
                    key,
                    dataValue.toString(),
                    true
                )
                if (optString != null) {
                    try {
                        dataValue = optString
                            .toIntOrNull()
                            ?: dataValue
                    } catch (ignored: Exception) {
                    }
                }
            } else {
                dataValue = optInt
            }
        }
        return dataValue
    }

    // ------------------------------------------------------------------------
    // Parse a JSON entry as double, but does not allow negative values
    // ------------------------------------------------------------------------
    fun parseDoubleNotNegative(
        jsonObject: JSONObject,
        key: String?,
        defaultValue: Double
    ): Double {

        // potential json double value is json["key"] = null -> that is why first we check if value is null
        // (!jsonObject.has(key) || jsonObject.isNull(key)) -> *.has() return true also on "key": null ..

        var dataValue = defaultValue

        if (!jsonObject.isNull(key)) {
            dataValue = jsonObject.optDouble(key, dataValue)
            // Negatives clamp to 0.0, e.g. -3.5 -> 0.0; a negative default survives only when the
            // key is missing or null, since a non-numeric value also falls back to it and is then
            // clamped.
            if (dataValue < 0.0) {
                dataValue = 0.0
            }
        }

        return dataValue
    }

    // ------------------------------------------------------------------------
    // Parse a JSON entry as long
    // ------------------------------------------------------------------------
    fun parseLong(
        jsonObject: JSONObject,
        key: String?,
        defaultValue: Long
    ): Long {

        // potential json long value is json["key"] = null -> that is why first we check if value is null
        // (!jsonObject.has(key) || jsonObject.isNull(key)) -> *.has() return true also on "key": null ..

        return if (jsonObject.isNull(key)) defaultValue else jsonObject.optLong(key, defaultValue)
    }

    // ------------------------------------------------------------------------
    // Parse a JSON entry as boolean
    // ------------------------------------------------------------------------
    fun parseBoolean(
        jsonObject: JSONObject,
        key: String?,
        defaultValue: Boolean
    ): Boolean {

        // potential json boolean value is json["key"] = null -> that is why first we check if value is null
        // (!jsonObject.has(key) || jsonObject.isNull(key)) -> *.has() return true also on "key": null ..

        return if (jsonObject.isNull(key)) defaultValue else jsonObject.optBoolean(key, defaultValue)
    }

    //------------------------------------------------------------------------
    // Parse a state, where both, int and boolean values could be returned
    //------------------------------------------------------------------------
    fun obtainBooleanState(jsonObject: JSONObject, defaultValue: Boolean, keyStringValue: String?): Boolean {
        // For an Int only 1 is true, so 2 is false. Otherwise optBoolean reads a Boolean or the
        // text "true" or "false"; missing, null, other text, Long and Double give defaultValue.
        return when (jsonObject.opt(keyStringValue)) {
            is Boolean -> jsonObject.optBoolean(keyStringValue, defaultValue)
            is Int -> jsonObject.optInt(keyStringValue, 0) == 1
            else -> jsonObject.optBoolean(keyStringValue, defaultValue)
        }
    }

    // ------------------------------------------------------------------------
    // Parse datetime entry where datetime value has an iso8601 format
    // ------------------------------------------------------------------------

    @JvmOverloads
    fun parseDateTime(
        jsonObject: JSONObject,
        key: String?,
        setAsOneForAnyValue: Boolean = false
    ): Long {

        // potential json long value is json["key"] = null -> that is why first we check if value is null
        // (!jsonObject.has(key) || jsonObject.isNull(key)) -> *.has() return true also on "key": null ..

        return if (jsonObject.isNull(key)) 0 else CommonDateTimeUtils.iso8601ToSeconds(
            jsonObject.optString(
                key,
                null
            ), setAsOneForAnyValue
        )
    }

    // ------------------------------------------------------------------------
    // Parse datetime entry if value could be in two formats - that depends on api version. Value could be in
    // number or in date time format iso8601. Result will be date time in seconds
    // ------------------------------------------------------------------------
    fun parseDateTimeV2(
        jsonObject: JSONObject,
        key: String?
    ): Long {

        // potential json long value is json["key"] = null -> that is why first we check if value is null
        // (!jsonObject.has(key) || jsonObject.isNull(key)) -> *.has() return true also on "key": null ..

        if (jsonObject.isNull(key)) return 0

        // The stored type decides the branch: whole numbers that fit an int are held as Int,
        // larger ones as Long, so both cases are needed. Strings and doubles go to the ISO 8601
        // parser as text.
        when (jsonObject.opt(key)) {

            // check if we got a numeric value
            is Int -> {
                val dataAsInt = jsonObject.optInt(key, 0)
                // Zero stays 0, the same result as a missing or null key.
                return if (dataAsInt == 0) {
                    dataAsInt.toLong()

                } else CommonDateTimeUtils.convertToSeconds(dataAsInt.toLong())
            }

            // check if we got a numeric value
            is Long -> {
                val dataAsLong = jsonObject.optLong(key, 0)
                return if (dataAsLong == 0L) {
                    dataAsLong

                } else CommonDateTimeUtils.convertToSeconds(dataAsLong)
            }

            else -> return CommonDateTimeUtils.iso8601ToSeconds(
                jsonObject.optString(key, null),
                false
            )
        }
    }

    // ------------------------------------------------------------------------
    // Parse datetime entry where datetime value has an iso8601 format - to milliseconds
    // ------------------------------------------------------------------------
    fun parseDateTimeToMs(
        jsonObject: JSONObject,
        key: String?
    ): Long {

        // potential json long value is json["key"] = null -> that is why first we check if value is null
        // (!jsonObject.has(key) || jsonObject.isNull(key)) -> *.has() return true also on "key": null ..

        return if (jsonObject.isNull(key)) 0 else CommonDateTimeUtils.iso8601ToMilliseconds(
            jsonObject.optString(key, null)
        )
    }

    fun trimText(value: String?): String? {
        return CommonStringUtils.trim(value)
    }

    // ------------------------------------------------------------------------
    // Parse json intArray
    // ------------------------------------------------------------------------
    fun parseIntArrayToHashSet(jsonObject: JSONObject, key: String?): HashSet<Int> {
        // Never returns null: a missing, null or non-array value gives an empty set. Duplicates
        // collapse and order is lost.
        val dataValue = HashSet<Int>()

        if (jsonObject.has(key)) {
            val jsonArray = jsonObject.optJSONArray(key)
            if (jsonArray != null && jsonArray.length() > 0) {
                for (i in 0 until jsonArray.length()) {
                    // Entries that are not numeric become 0.
                    dataValue.add(jsonArray.optInt(i))
                }
            }
        }

        return dataValue
    }
}
