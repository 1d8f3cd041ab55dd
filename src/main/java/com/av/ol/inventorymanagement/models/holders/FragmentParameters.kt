/*
 * Wraps any number of arguments and reports whether there are none, exactly one or exactly two.
 */
package com.av.ol.inventorymanagement.models.holders

class FragmentParameters(vararg var params: Any) {
    fun hasParams() = params.isNotEmpty()

    fun isParamsLengthOne() = hasParams() && params.size == 1

    fun isParamsLengthTwo() = hasParams() && params.size == 2
}
