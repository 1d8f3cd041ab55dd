package com.av.ol.common.models.holders.models.changelogs

/**
 * One row of the changelog list. The row type picks the layout: 0 header, 1 delimiter,
 * 2 subheader, 3 info.
 */
open class ModelChangelog(private val rowType: Int) {
    fun getRowType(): Int = rowType
}
