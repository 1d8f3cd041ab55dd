/*
 * Wastage reason option whose label is its name alone, without a position.
 */
package com.av.ol.inventorymanagement.models.holders

data class WastageReasonFilter(
    val key: String,
    val name: String
) {
    override fun toString(): String {
        return name
    }
}
