/*
 * Holds an integer type code and non-null vararg params, with checks on their count and the first
 * param's type.
 */
package com.av.ol.inventorymanagement.models.events

class BaseFragmentEvent(

    var type: Int,
    vararg var params: Any
) {

    fun hasParams(): Boolean = params.isNotEmpty()
    fun isParamsLengthOne(): Boolean = (hasParams() && params.size == 1)
    fun isParamsLengthOneAndStringType(): Boolean = (hasParams() && params.size == 1 && params[0] is String)
}
