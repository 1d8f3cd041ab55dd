package com.av.ol.common.utils

/**
 * Util to perform common operations on Array
 */
object CommonArrayUtils {

    /**
     * Compare two arraylist of string that contains same array list elements
     * irrespective of order
     */
    fun compareTwoArraylistOfString(a : ArrayList<String>?, b : ArrayList<String>?) : Boolean {
        // Two nulls count as equal. One null, or lists of different sizes, count as unequal.
        if (a == null && b == null) {
            return true
        } else if (a == null || b == null || a.size != b.size) {
            return false
        }
        // Sorts both lists in place, so the caller's lists stay reordered after the call.
        a.sort()
        b.sort()
        return a == b
    }

    /**
     * To convert a arraylist object to string object
     */
    fun convertArrayListToString(appInfoLines: ArrayList<String>): String {
        // Lines are joined with no separator.
        val resultBuilder = StringBuilder()
        for (line in appInfoLines) {
            resultBuilder.append(line)
        }
        return resultBuilder.toString()
    }
}
