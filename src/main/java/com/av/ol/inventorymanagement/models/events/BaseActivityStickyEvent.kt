/*
 * Carries an integer type code with any number of nullable params; the getters cast the first
 * param and throw when it is missing or of another type.
 */
package com.av.ol.inventorymanagement.models.events

class BaseActivityStickyEvent(

    var type: Int,
    vararg var params: Any?
) {

    fun hasParams(): Boolean = params.isNotEmpty()
    fun isParamsLengthOne(): Boolean = (hasParams() && params.size == 1)
    fun hasParamsOfLengthOneTypeBoolean(): Boolean =
        (isParamsLengthOne() && params[0] is Boolean)

    fun getFirstParamAsString(): String = params[0] as String
    fun getFirstParamAsInt(): Int = params[0] as Int
    fun getFirstParamAsBoolean(): Boolean = params[0] as Boolean
}
