/*
 * Brings an Editable's tag spans back in line with its text after an edit. parseText first finds
 * spans whose covered length no longer equals their tag's length and deletes the text they cover.
 * It then searches the remaining text for every known tag string. Finally it scans left to right
 * and attaches a new span at each match.
 */
package com.av.ol.common.modules.tagedittext.utils

import android.text.Editable
import android.text.Spanned
import android.util.SparseArray

import com.av.ol.common.modules.tagedittext.interfaces.TagInterface
import com.av.ol.common.modules.tagedittext.models.TagIndex

/**
 * Utility class to help ease tag management
 */
object TagUtils {

    fun parseText(s: Editable, tags: ArrayList<TagInterface>) {

        val removedSpans = SparseArray<TagIndex>()
        val spans = s.getSpans(0, s.length, TagEditTextTextReplacementSpan::class.java)
        var tagSpan: TagEditTextTextReplacementSpan

        for (span in spans) {
            tagSpan = span
            val tag_start = s.getSpanStart(tagSpan)
            // Equals end minus start, e.g. a span from 4 to 10 gives 6.
            val tag_count = (s.getSpanEnd(tagSpan) - 1) - tag_start + 1
            // A length that differs from the tag's means characters inside the tag were edited.
            if (tag_count != tagSpan.getCount()) {
                // Keyed by start, so SparseArray keeps these in ascending order for the reverse
                // walk below.
                removedSpans.put(tag_start, TagIndex(tag_start, tag_count))
            }
        }

        if (removedSpans.size() > 0) {
            var i = removedSpans.size() - 1
            while (i >= 0) {
                // Remove the tag text of each removed span, starting from the last one so the
                // starts of the earlier spans still point at their text.
                val tag_index = removedSpans.valueAt(i)
                s.replace(tag_index.start, tag_index.start + tag_index.count, "")
                --i
            }
        }

        val existingTagMatches = SparseArray<TagIndex>()
        val tagCount = tags.size
        for (j in 0 until tagCount) {
            val tag = tags[j]
            var index = -1
            do {
                // Restarting one past the last hit also finds overlapping occurrences; a later tag
                // matching at the same start replaces the earlier entry.
                index = s.toString().indexOf(tag.tag, index + 1)
                if (index > -1) {
                    existingTagMatches.put(index, TagIndex(index, tag.tag.length, tag.tag, tag.label))
                }
            } while (index > -1)
        }

        var i = 0
        while (i < s.length) {
            if (existingTagMatches.indexOfKey(i) > -1) {
                val tag_index = existingTagMatches.get(i)
                s.setSpan(TagEditTextTextReplacementSpan(tag_index.tag, tag_index.label), tag_index.start, tag_index.start + tag_index.count, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Skips past the tag, e.g. a 6-character tag at 2 moves i to 8, so matches
                // starting inside a tagged range get no span.
                i += tag_index.count - 1
            }
            i += 1
        }


    }
}
