package com.av.ol.common.modules.tagedittext.interfaces

/**
 * A tag that TagUtils looks for in edited text: tag is the exact text to find, label is what the
 * replacement span draws in its place.
 */
interface TagInterface {
    val tag: String
    val label: String?
}
