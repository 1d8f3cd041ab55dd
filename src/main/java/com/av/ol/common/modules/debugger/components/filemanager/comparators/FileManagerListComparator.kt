package com.av.ol.common.modules.debugger.components.filemanager.comparators

import com.av.ol.common.modules.debugger.components.filemanager.models.FileManagerModel
import java.text.Collator
import java.util.Locale

// NOTE: Compare Files:
// - Directory First
// - File Second
// - Ascending Name
class FileManagerListComparator : Comparator<FileManagerModel> {
    // VARIABLES
    private val collator: Collator = Collator.getInstance(Locale.getDefault())

    init {
        collator.strength = Collator.SECONDARY
    }

    /**
     * Directories come before files, and names are compared with digit runs as numbers.
     */
    override fun compare(m1: FileManagerModel, m2: FileManagerModel) = when {
        // NOTE: Root Level Item
        m1.isRootLevel && !m2.isRootLevel -> {
            -1
        }

        m2.isRootLevel && !m1.isRootLevel -> {
            1
        }

        // NOTE: Directory First
        m1.isDirectory && !m2.isDirectory -> {
            -1
        }

        // NOTE: Both Directories
        m1.isDirectory && m2.isDirectory -> {
            compareTexts(m1.fileName, m2.fileName)
        }

        // NOTE: Both Files
        m1.isFile && m2.isFile -> {
            compareTexts(m1.fileName, m2.fileName)
        }

        // NOTE: Rest should compare with their respective name
        else -> {
            // Prefixed names still put directories first: "[DIR]  x" sorts before "[FILE] y"
            // because 'D' < 'F'.
            compareTexts(m1.name, m2.name)
        }
    }

    // NOTE: Get the run of digits or of non-digits that starts at the marker
    // Example: 12345abcDef
    // Marker Begins At 0 -> 12345
    // Marker Begins At 5 -> abcDef
    private fun getChunk(s: String, slength: Int, marker: Int): String {
        // Requires marker < slength. The result is never empty.
        val chunk = StringBuilder()
        var c = s[marker]
        chunk.append(c)
        var i = marker + 1
        if (c.isDigit()) {
            while (i < slength) {
                c = s[i]
                if (!c.isDigit()) break
                chunk.append(c)
                i++
            }
        } else {
            while (i < slength) {
                c = s[i]
                if (c.isDigit()) break
                chunk.append(c)
                i++
            }
        }
        return chunk.toString()
    }

    // NOTE: Compare Both Texts
    fun compareTexts(s1: String?, s2: String?): Int {
        // VALIDATION: S1 & S2 Not Null
        if (s1 == null || s2 == null) {
            // A null on either side counts as equal.
            return 0
        }

        val s1Length = s1.length
        val s2Length = s2.length
        var result: Int
        var thisMarker = 0
        var thatMarker = 0
        while (thisMarker < s1Length && thatMarker < s2Length) {
            val thisChunk = getChunk(s1, s1Length, thisMarker)
            thisMarker += thisChunk.length
            val thatChunk = getChunk(s2, s2Length, thatMarker)
            thatMarker += thatChunk.length

            // If both chunks contain numeric characters, sort them numerically
            if (thisChunk[0].isDigit() && thatChunk[0].isDigit()) {
                // Simple chunk comparison by length.
                val thisChunkLength = thisChunk.length
                // A longer digit run sorts later, so "file9" comes before "file10". Leading zeros
                // add to the length, so "007" sorts after "10".
                result = thisChunkLength - thatChunk.length
                // If equal, the first different number counts
                if (result == 0) {
                    for (i in 0 until thisChunkLength) {
                        result = thisChunk[i] - thatChunk[i]
                        if (result != 0) {
                            return result
                        }
                    }
                }
            } else {
                // This is a case-sensitive character order, so "B" sorts before "a".
                result = thisChunk.compareTo(thatChunk)
            }
            if (result != 0) return result
        }
        // When every compared chunk matched, the shorter text comes first: "a" before "a1".
        return s1Length - s2Length
    }

    // VALIDATION: Value - Characters From - 0 To - 9
    private fun Char.isDigit(): Boolean = this in '0'..'9'
}
