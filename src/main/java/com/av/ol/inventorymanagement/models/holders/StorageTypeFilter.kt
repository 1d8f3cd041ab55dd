/*
 * Selectable storage type; toString prefixes its position, when set, to the name.
 */
package com.av.ol.inventorymanagement.models.holders

data class StorageTypeFilter(
    val id: String, val name: String?, var position: Int? = null
) {

    override fun toString(): String {
        // A null name is appended as the text "null".
        return (if (position != null) "$position. " else "") + name
    }

    fun isAllStorageTypesType() = id.equals("-1", true)
}
