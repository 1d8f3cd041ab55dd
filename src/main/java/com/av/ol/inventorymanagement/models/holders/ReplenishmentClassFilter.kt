/*
 * A filter choice: toString shows position 2 and name A as "2. A"; a null id means all classes.
 */
package com.av.ol.inventorymanagement.models.holders

data class ReplenishmentClassFilter(
    val id: String?,
    val name: String?,
    var position: Int? = null
) {
    override fun toString(): String {
        val pos = if (position != null) "$position. " else ""
        return "$pos$name"
    }

    val isAllReplenishmentClassesType: Boolean
        get() = id == null
}
