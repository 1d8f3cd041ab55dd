/*
 * Orders grid rows, each a list of cell models, by the text of one cell, using a natural order in
 * which runs of digits compare by numeric size. sortType picks the mode and setRow the cell index,
 * so setRow should be called before sorting with a sortType other than -1. compare delegates to
 * compareTexts, which walks both strings chunk by chunk through getChunk.
 */
package com.av.ol.common.modules.debugger.components.dbviewer.comparators

import com.av.ol.common.modules.debugger.components.dbviewer.models.DbViewerDataModel

import java.text.Collator
import java.util.Locale

class DbGridComparator : Comparator<ArrayList<DbViewerDataModel>> {

    /**
     * Cell index used when sortType is not -1; it must be within the bounds of every row being
     * sorted.
     */
    private var row: Int = 0
    private val collator: Collator
    /**
     * -1 sorts by the first cell ascending, 0 by cell row ascending, and any other value by cell
     * row descending.
     */
    var sortType = -1

    init {
        collator = Collator.getInstance(Locale.getDefault())
        collator.strength = Collator.SECONDARY
    }

    fun setRow(row: Int) {
        this.row = row
    }

    /**
     * Descending negates the text comparison, so cells "a2" and "a10" with sortType 1 come out as
     * "a10", "a2".
     */
    override fun compare(db1: ArrayList<DbViewerDataModel>, db2: ArrayList<DbViewerDataModel>): Int {
        return if (sortType == -1) {
            compareTexts(
                db1[0]
                    .text, db2[0].text
            )
        } else {
            if (sortType == 0) {
                compareTexts(
                    db1[row]
                        .text, db2[row].text
                )
            } else {
                -compareTexts(
                    db1[row]
                        .text, db2[row].text
                )
            }
        }
    }

    /**
     * Returns the longest run starting at marker whose characters are all digits or all
     * non-digits, matching the class of s[marker]; marker must be below slength. Example: for
     * "ab12c", marker 0 gives "ab" and marker 2 gives "12".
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

    /**
     * Null on either side compares as equal.
     */
    private fun compareTexts(str1: String?, str2: String?): Int {
        if (str1 == null || str2 == null) {
            return 0
        }
        val thisMarker = 0
        val thatMarker = 0
        val s1Length = str1.length
        val s2Length = str2.length
        var thisMarkerIndex = thisMarker
        var thatMarkerIndex = thatMarker
        // Each marker advances by its own chunk's length, so the two strings are consumed chunk
        // against chunk until one runs out.
        while (thisMarkerIndex < s1Length && thatMarkerIndex < s2Length) {
            var thisChunk = getChunk(str1, s1Length, thisMarkerIndex)
            thisMarkerIndex += thisChunk.length
            var thatChunk = getChunk(str2, s2Length, thatMarkerIndex)
            thatMarkerIndex += thatChunk.length
            // If both chunks contain numeric characters, sort them numerically
            var result = 0
            if (isDigit(thisChunk[0]) && isDigit(thatChunk[0])) {
                // Simple chunk comparison by length.
                val thisChunkLength = thisChunk.length

                // If equal, the first different number counts
                result = thisChunkLength - thatChunk.length
                // Example: for "file2" vs "file10", the "file" chunks tie, then "2" vs "10" gives
                // 1 - 2 = -1, so file2 sorts first; equal-length runs such as "12" vs "19" reach
                // the loop and give '2' - '9' = -7.
                if (result == 0) {
                    for (i in 0 until thisChunkLength) {
                        result = thisChunk[i].code - thatChunk[i].code
                        if (result != 0) {
                            return result
                        }
                    }
                }
            } else {
                // Non-digit chunks use plain String.compareTo, which compares char by char and is
                // case-sensitive.
                result = thisChunk.compareTo(thatChunk)
            }
            if (result != 0) return result
        }
        // Reached when one string matches the other chunk for chunk up to its end, so the shorter
        // one sorts first, e.g. "abc" before "abc1"; identical strings give 0.
        return s1Length - s2Length
    }

    private fun isDigit(ch: Char): Boolean {
        // Accepts ASCII '0' to '9' only, so other Unicode digits are treated as text.
        return ch.code >= 48 && ch.code <= 57
    }
}
