package com.av.ol.common.models.holders.models.permissions

/**
 * One row of the list of permissions. Row type 0 is a header, 1 a delimiter, 2 an info row.
 */
open class ModelListOfPermissions(private val rowType: Int) {
    fun getRowType(): Int = rowType

    val isHeaderType: Boolean
        get() = rowType == 0
}
