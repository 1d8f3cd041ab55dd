/*
 * One class filter choice, where a null id marks the all-classes entry.
 */
package com.av.ol.inventorymanagement.models.holders

data class InventoryManagementClassFilter (
    val id: String?,
    val name: String?,
    var position: Int? = null
) {
    /**
     * With position 2 and name "Tools" this gives "2. Tools"; with no position, only the name.
     */
    override fun toString() = "${if (position != null) "$position. " else ""}$name"

    // External

    fun isAllInventoryManagementClassesType() = id == null
}
