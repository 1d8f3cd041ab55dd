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

    companion object {
        /** The activity applies the stored screen orientation. */
        const val SCREEN_ORIENTATION_OPTION_CHANGED = 3

        /** The activity applies the stored system bars visibility (full screen mode). */
        const val SYSTEM_BARS_VISIBILITY_TYPE_CHANGED = 35
    }
}
