/*
 * Callback carrying waste-event filter values (search phrase, location, brand and a date range),
 * any of which may be null.
 */
package com.av.ol.inventorymanagement.dialogs

import java.util.Calendar

interface FilterWasteEventBottomListener {

    fun onFilter(searchPhrase: String?, locationId: Int?, brandId: String?, dateFrom: Calendar?, dateTo: Calendar?)

}
