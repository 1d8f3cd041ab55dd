package com.av.ol.common.extensions

import java.text.Normalizer
import java.util.Locale

/**
 * Sort key of a text: lower case, accents removed, trimmed. "Éclair" sorts as "eclair". Null
 * gives "".
 */
fun String?.normalizeForSorting(): String {
    if (this == null) return ""
    val decomposed = Normalizer.normalize(this, Normalizer.Form.NFD)
    return decomposed.replace("\\p{Mn}+".toRegex(), "").lowercase(Locale.ROOT).trim()
}

/**
 * Ids stored as text, such as "1,2,3" or "[1, 2, 3]", as a list of numbers. Parts that are not
 * numbers are skipped; a blank text gives null.
 */
fun String.splitIdsToArray(): ArrayList<Int>? {
    val content = trim().removePrefix("[").removeSuffix("]")
    if (content.isBlank()) return null
    return content.split(",").mapNotNullTo(ArrayList()) { it.trim().toIntOrNull() }
}
