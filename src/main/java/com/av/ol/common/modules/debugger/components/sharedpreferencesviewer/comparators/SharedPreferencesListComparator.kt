/*
 * Sorts preference entries by file name in natural order, so runs of digits compare by numeric
 * value and "file2" comes before "file10". compareTexts walks both names in step. getChunk cuts
 * each name into alternating runs of digits and non-digits, and the runs are compared in pairs.
 * The first pair that differs decides the order.
 */
package com.av.ol.common.modules.debugger.components.sharedpreferencesviewer.comparators

import com.av.ol.common.modules.debugger.components.sharedpreferencesviewer.models.SharedPreferencesListModel

import java.text.Collator
import java.util.Comparator
import java.util.Locale

class SharedPreferencesListComparator : Comparator<SharedPreferencesListModel> {

    private val collator: Collator = Collator.getInstance(Locale.getDefault())

    init {
        collator.strength = Collator.SECONDARY
    }

    override fun compare(m1: SharedPreferencesListModel, m2: SharedPreferencesListModel): Int {
        return compareTexts(m1.file.name, m2.file.name)
    }

    private fun isDigit(ch: Char): Boolean {
        return ch in '0'..'9'
    }

    /**
     * Returns the longest run starting at marker whose characters are all digits or all
     * non-digits, matching the first character. For example, "ab12c" with marker 2 gives "12".
     * marker must be below slength.
     */
    private fun getChunk(s: String, slength: Int, marker: Int): String {
        val chunk = StringBuilder()
        var c = s[marker]
        chunk.append(c)
        var i = marker + 1
        if (isDigit(c)) {
            while (i < slength) {
                c = s[i]
                if (!isDigit(c)) {
                    break
                }
                chunk.append(c)
                i++
            }
        } else {
            while (i < slength) {
                c = s[i]
                if (isDigit(c)) {
                    break
                }
                chunk.append(c)
                i++
            }
        }
        return chunk.toString()
    }

    fun compareTexts(s1: String?, s2: String?): Int {
        var thisMarker = 0
        var thatMarker = 0
        // If either name is null, the two are treated as equal.
        if (s1 == null || s2 == null) {
            return 0
        }
        val s1Length = s1.length
        val s2Length = s2.length
        while (thisMarker < s1Length && thatMarker < s2Length) {
            val thisChunk = getChunk(s1, s1Length, thisMarker)
            thisMarker += thisChunk.length
            val thatChunk = getChunk(s2, s2Length, thatMarker)
            thatMarker += thatChunk.length

            // If both chunks contain numeric characters, sort them numerically
            var result = 0
            if (isDigit(thisChunk[0]) && isDigit(thatChunk[0])) {
                // Simple chunk comparison by length.
                val thisChunkLength = thisChunk.length
                // A longer digit run means a larger number, so "123" against "45" gives 1. Leading
                // zeros count toward length, so "007" sorts after "10".
                result = thisChunkLength - thatChunk.length
                // If equal, the first different number counts
                if (result == 0) {
                    // For runs of equal length, the first differing digit decides. For example,
                    // "42" against "47" returns '2' - '7' = -5.
                    for (i in 0 until thisChunkLength) {
                        result = thisChunk[i] - thatChunk[i]
                        if (result != 0) {
                            return result
                        }
                    }
                }
            } else {
                // Text runs, and a digit run against a text run, compare by UTF-16 code units.
                // This is case-sensitive, so "B" sorts before "a", and digits sort before letters.
                result = thisChunk.compareTo(thatChunk)
            }
            if (result != 0) return result
        }
        // If all compared runs matched and one name ran out first, the shorter name comes first,
        // so "log" sorts before "log1".
        return s1Length - s2Length
    }
}
