/*
 * Callback contract that receives every purchase-order filter value in one call; supplierId and
 * locationId are non-null Ints, while all other arguments may be null.
 */
package com.av.ol.inventorymanagement.dialogs

import java.util.Calendar

interface FilterPurchaseOrderBottomListener {


    fun onFilter(
        searchPhrase: String?, status: String?, creatorId: Int?, creatorClassName: String?,
        discrepancyReason: String?, supplierId: Int, locationId: Int, brandId: String?,
        priceFrom: String?, priceTo: String?, deliveryTimeFrom: Calendar?, deliveryTimeTo: Calendar?
    )

}
