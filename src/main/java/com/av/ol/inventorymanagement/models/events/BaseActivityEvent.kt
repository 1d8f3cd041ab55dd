package com.av.ol.inventorymanagement.models.events

/**
 * type selects the event; params may be empty when no payload is sent.
 */
class BaseActivityEvent(

    var type: Int,
    vararg var params: Any
) {

    fun hasParams(): Boolean = params.isNotEmpty()
    fun isParamsLengthOne(): Boolean = (hasParams() && params.size == 1)
}
