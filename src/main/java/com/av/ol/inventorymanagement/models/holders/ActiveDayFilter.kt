/*
 * Names a day filter, prefixing its position as in "2. name", except when id is "-1".
 */
package com.av.ol.inventorymanagement.models.holders

data class ActiveDayFilter(

    val id: String,
    val name: String,
    var position: Int? = null
) {

    fun isAllActiveDaysType(): Boolean = id == "-1"

    fun getActiveDayName(): String = if (isAllActiveDaysType()) name else "${position?.run { "${this}. " }?:""}$name"
}
