package com.av.ol.common.models.holders.models.libraries

/**
 * One row of the list of libraries. Row type 0 is a library, anything else a delimiter.
 */
open class ModelListOfLibraries(private val rowType: Int) {
    fun getRowType(): Int = rowType
}
