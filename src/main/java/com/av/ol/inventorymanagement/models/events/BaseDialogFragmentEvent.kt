/*
 * Pairs an integer type code with any number of nullable, possibly empty, params.
 */
package com.av.ol.inventorymanagement.models.events

class BaseDialogFragmentEvent(

    var type: Int,
    vararg var params: Any?
) {

    fun hasParams(): Boolean = params.isNotEmpty()
    fun isParamsLengthOne(): Boolean = (hasParams() && params.size == 1)
}
