/*
 * Converts int and string collections to comma-joined text, and parses JSON array text back into
 * lists or sets of ints or strings. The join methods write no surrounding brackets, but the parse
 * methods pass the whole text to JSONArray, so joined output needs brackets before it can be read
 * back. Each parser returns null for empty input, bad JSON, or an array where no element is kept.
 */
package com.av.ol.common.utils

import org.json.JSONArray
import org.json.JSONException

object CommonArrayDataUtils {

    /**
     * Copies each element by index into a new IntArray of the same size; an empty list gives an
     * empty array.
     */
    fun convertIntegers(integers: List<Int>) = IntArray(integers.size).also { ret ->
        integers.indices.forEach { ret[it] = integers[it] }
    }

    /**
     * Wraps each element in double quotes and separates them with commas, e.g. [a, b] gives
     * "a","b"; an empty list gives an empty string.
     */
    fun convertStringsToString(strings: ArrayList<String>): String {
        val finalSet = StringBuilder()
        strings.forEach { strVal ->
            if (finalSet.isNotEmpty()) {
                finalSet.append(",")
            }
            finalSet.append("\"").append(strVal).append("\"")
        }
        return finalSet.toString()
    }

    /**
     * Joins ints without quotes, e.g. [1, 2, 3] gives 1,2,3.
     */
    fun convertIntsToString(strings: ArrayList<Int>): String {
        val finalSet = StringBuilder()
        strings.forEach { strVal ->
            if (finalSet.isNotEmpty()) {
                finalSet.append(",")
            }
            finalSet.append(strVal)
        }
        return finalSet.toString()
    }

    fun convertIntsToString(set:HashSet<Int>):String {
        val finalSet = StringBuilder()
        // Element order follows the set's iteration order, which HashSet does not fix.
        set.forEach { strVal ->
            if (finalSet.isNotEmpty()) {
                finalSet.append(",")
            }
            finalSet.append(strVal)
        }
        return finalSet.toString()
    }

    fun convertIntsToString(array:IntArray): String {
        val finalSet = StringBuilder()
        array.forEach { strVal ->
            if (finalSet.isNotEmpty()) {
                finalSet.append(",")
            }
            finalSet.append(strVal)
        }
        return finalSet.toString()
    }

    fun convertStringToArrayListOfInt(text: String?): ArrayList<Int>? {
        // Stays null until the first value is kept, so an array with nothing usable gives null
        // rather than an empty list.
        var retData: ArrayList<Int>? = null
        if (!CommonStringUtils.isEmpty(text)) {
            try {
                val jsonArray = JSONArray(text)
                for (i in 0 until jsonArray.length()) {
                    // -1 marks elements that are not numbers, so a real -1 in the array is dropped
                    // too, e.g. [1,-1,"x",2] gives [1, 2].
                    val intVal = jsonArray.optInt(i, -1)
                    if (intVal != -1) {
                        if (retData == null) {
                            retData = ArrayList()
                        }
                        retData.add(intVal)
                    }
                }
            } catch (exception: JSONException) {
                exception.printStackTrace()
            }
        }
        return retData
    }

    /**
     * Works like the list parser, but duplicates collapse, so [2,2,3] gives {2, 3}.
     */
    fun convertStringToHashSetOfInt(text: String?): HashSet<Int>? {
        var retData: HashSet<Int>? = null
        if (!CommonStringUtils.isEmpty(text)) {
            try {
                val jsonArray = JSONArray(text)
                for (i in 0 until jsonArray.length()) {
                    val intVal = jsonArray.optInt(i, -1)
                    if (intVal != -1) {
                        if (retData == null) {
                            retData = HashSet()
                        }
                        retData.add(intVal)
                    }
                }
            } catch (exception: JSONException) {
                exception.printStackTrace()
            }
        }
        return retData
    }

    fun convertStringToArrayListOfString(text: String?): ArrayList<String>? {
        var retData: ArrayList<String>? = null
        if (!CommonStringUtils.isEmpty(text)) {
            try {
                val jsonArray = JSONArray(text)
                for (i in 0 until jsonArray.length()) {
                    // With a null default, JSON null elements come back as null, and the empty
                    // check then skips them along with empty strings.
                    val strVal = jsonArray.optString(i, null)
                    if (!CommonStringUtils.isEmpty(strVal)) {
                        if (retData == null) {
                            retData = ArrayList()
                        }
                        retData.add(strVal)
                    }
                }
            } catch (exception: JSONException) {
                exception.printStackTrace()
            }
        }
        return retData
    }

    /**
     * Set counterpart of the string list parser, so each distinct string is kept once.
     */
    fun convertStringToHashSetOfString(text: String?): HashSet<String>? {
        var retData: HashSet<String>? = null
        if (!CommonStringUtils.isEmpty(text)) {
            try {
                val jsonArray = JSONArray(text)
                for (i in 0 until jsonArray.length()) {
                    val strVal = jsonArray.optString(i, null)
                    if (!CommonStringUtils.isEmpty(strVal)) {
                        if (retData == null) {
                            retData = HashSet()
                        }
                        retData.add(strVal)
                    }
                }
            } catch (exception: JSONException) {
                exception.printStackTrace()
            }
        }
        return retData
    }
}
