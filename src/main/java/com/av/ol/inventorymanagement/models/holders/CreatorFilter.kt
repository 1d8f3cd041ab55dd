/*
 * Creator filter entry; toString puts "position. " before the name when position is non-null.
 */
package com.av.ol.inventorymanagement.models.holders

data class CreatorFilter(
    val creatorId: Int,
    val name: String,
    val className: String? = null,
    val position: Int? = null
) {
    override fun toString(): String {
        return (if (position != null) "$position. " else "") + name
    }
}
