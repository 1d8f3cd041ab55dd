package com.av.ol.common.utils

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object CommonJsonUtils {

    // ------------------------------------------------------------------------
    // Return if all passed keys of a json object are not null
    // ------------------------------------------------------------------------
    fun hasNonNullValues(
        jsonObject: JSONObject?,
        vararg keys: String
    ): Boolean {

        // A null object or an empty key list gives false, so asking about no keys never counts as
        // satisfied.
        return if (jsonObject == null || keys.isEmpty()) {
            false
        } else {
            for (key in keys) {
                // A key holding JSON null fails the same way a missing key does.
                if (!jsonObject.has(key) || jsonObject.isNull(key)) {
                    return false
                }
            }
            true
        }
    }

    // ------------------------------------------------------------------------
    // Return if given string is a json object
    // ------------------------------------------------------------------------
    fun isJSONObjectValid(test: String?): Boolean {

        if (test == null) return false

        // Parses the whole string only to test it; the parsed object is discarded.
        return try {
            JSONObject(test)
            true
        } catch (ex: JSONException) {
            ex.printStackTrace()
            false
        }
    }

    // ------------------------------------------------------------------------
    // Return if given string is a json array
    // ------------------------------------------------------------------------
    fun isJSONArrayValid(test: String?): Boolean {

        if (test == null) return false

        return try {
            JSONArray(test)
            true
        } catch (ex: JSONException) {
            ex.printStackTrace()
            false
        }
    }

    // ------------------------------------------------------------------------
    // Return a beautified version of the passed json string - alphabetical sorting can be omitted
    // ------------------------------------------------------------------------
    fun getIndentedText(jsonString: String?): String? {
        return getIndentedText(jsonString, false)
    }

    // ------------------------------------------------------------------------
    // Return a beautified version of the passed json string - alphabetical sorting can be applied
    // ------------------------------------------------------------------------
    fun getIndentedText(jsonString: String?, sortAlphabetically: Boolean): String? {

        // A valid array string first fails the object check, printing a stack trace, before the
        // array check succeeds.
        if (isJSONObjectValid(jsonString)) {
            return try {

                val jsonObject = JSONObject(jsonString)

                if (sortAlphabetically) {
                    sortAlphabetically(jsonObject).toString(3)
                } else {
                    // Indents by 3 spaces per level.
                    jsonObject.toString(3)
                }
            } catch (e: JSONException) {
                jsonString
            }
        } else if (isJSONArrayValid(jsonString)) {
            try {
                val jsonArray = JSONArray(jsonString)

                if (sortAlphabetically) {
                    // Only objects sitting directly in the top-level array are sorted
                    // (recursively); arrays nested directly in arrays are left as they are.
                    for (index in 0 until jsonArray.length()) {

                        if (jsonArray.opt(index) is JSONObject) {
                            jsonArray.put(index, sortAlphabetically(jsonArray.opt(index) as JSONObject))
                        }
                    }
                }

                return jsonArray.toString(3)

            } catch (e: JSONException) {
                return jsonString
            }
        }

        // Null or invalid input comes back unchanged, so null gives null.
        return jsonString
    }

    // ------------------------------------------------------------------------
    // Return a sorted version of the passed json string
    // ------------------------------------------------------------------------
    private fun sortAlphabetically(jsonObject: JSONObject): JSONObject {

        val tmpList = ArrayList<String>()

        // loop through all keys in the json object
        // and move them all in a temporary list
        val it = jsonObject.keys()
        while (it.hasNext()) {

            val key = it.next()

            if (jsonObject.opt(key) is JSONObject) {
                try {
                    // Only existing keys are overwritten, so the key set being iterated does not
                    // change. Nested objects and arrays in the input are modified in place.
                    jsonObject.put(key, sortAlphabetically(jsonObject.opt(key) as JSONObject))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            } else if (jsonObject.opt(key) is JSONArray) {
                try {

                    val jsonArray = jsonObject.opt(key) as JSONArray

                    for (index in 0 until jsonArray.length()) {

                        if (jsonArray.opt(index) is JSONObject) {
                            jsonArray.put(index, sortAlphabetically(jsonArray.opt(index) as JSONObject))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            tmpList.add(key)
        }

        // sort the temporary list
        tmpList.sort()

        // The result relies on the new object keeping insertion order. The sort is case-sensitive
        // by character code, so "B" comes before "a".
        val salti = JSONObject()

        // put all the keys of the individual entries to the sorted json object
        for (key in tmpList) {

            try {
                salti.put(key, jsonObject.opt(key))

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return salti
    }

    // ------------------------------------------------------------------------
    // Return a valid json object from specific string
    // ------------------------------------------------------------------------
    fun setupCardDetails(cardDetails: String): JSONObject {

        return try {
            // Malformed text gives an empty object rather than throwing, so callers cannot tell it
            // apart from "{}".
            return JSONObject(cardDetails)
        } catch (jsonException: JSONException) {
            JSONObject()
        }
    }

    // ------------------------------------------------------------------------
    // Parse a JSON entry as a list of ints
    // ------------------------------------------------------------------------
    fun parseStringArrayToArrayListOfInt(
        jsonObject: JSONObject,
        key: String?
    ): ArrayList<Int>? {

        // potential json string value is json["key"] = null -> that is why first we check if value is null
        // (!jsonObject.has(key) || jsonObject.isNull(key)) -> *.has() return true also on "key": null ..
        if (jsonObject.isNull(key)) {
            // Missing, null or non-array values give null, while an empty array gives an empty
            // list.
            return null
        }

        val dataValue: ArrayList<Int>

        val jsonArray = jsonObject.optJSONArray(key)

        if (jsonArray != null) {

            dataValue = ArrayList()

            for (i in 0 until jsonArray.length()) {
                // Non-numeric entries become 0; numeric strings are parsed.
                dataValue.add(jsonArray.optInt(i))
            }

        } else {
            return null
        }

        return dataValue
    }

    /**
     * Takes comma-separated text and rejoins it with ", ", e.g. "1,2" -> "1, 2". Items
     * CommonStringUtils.isEmpty rejects are dropped, so repeated commas add no separator.
     */
    fun convertJsonArrayToPrettifyString(key: String): String? {

        if (CommonStringUtils.isEmpty(key)) return null

        val splitNumbers = key.split(",").toTypedArray()
        val strBuilder = StringBuilder()

        if (splitNumbers.isNotEmpty()) {

            for (item in splitNumbers) {
                if (!CommonStringUtils.isEmpty(item)) {
                    if (strBuilder.isNotEmpty()) {
                        strBuilder.append(", ")
                    }
                    strBuilder.append(CommonStringUtils.trim(item))
                }
            }

            // Gives null rather than an empty string when no item is kept.
            if (strBuilder.isNotEmpty()) return strBuilder.toString()
        }

        return null
    }
}
