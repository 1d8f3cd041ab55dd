package com.av.ol.common.modules.tagedittext.models

/**
 * Model used to store the position of a tag in a text
 */
data class TagIndex(val start: Int, val count: Int, var tag: String? = null, var label: String? = null)
