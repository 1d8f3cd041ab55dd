/*
 * Type filter option whose label prefixes its position, when one is set, to the name.
 */
package com.av.ol.inventorymanagement.models.holders

data class TypeFilter(
    val typeId: String,
    val typeName: String,
    val position: Int? = null
) {
    override fun toString(): String {
        return (if (position != null) "$position. " else "") + typeName
    }
}
