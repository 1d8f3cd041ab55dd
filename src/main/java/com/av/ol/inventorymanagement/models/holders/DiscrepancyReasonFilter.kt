/*
 * Describes one discrepancy reason option, shown with an optional position prefix and classified
 * by case-insensitive id checks.
 */
package com.av.ol.inventorymanagement.models.holders

data class DiscrepancyReasonFilter(
    val id: String,
    val name: String,
    val position: Int? = null
) {
    override fun toString(): String {
        var str = name
        // Position 3 and name Damaged give "3. Damaged"; a null position leaves the name alone.
        position?.let {
            str = "$it. $str"
        }
        return str
    }

    fun isOtherType() = id.equals("other", true)

    fun isNoneType() = id.equals("none", true)
}
