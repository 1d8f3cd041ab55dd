/*
 * Mirrors the lower price field into the fragment's priceFrom as a string and calls
 * filteringChanged after each change.
 */
package com.av.ol.inventorymanagement.dialogs

import com.av.ol.common.interfaces.CommonChangeDoubleValueListener

class FilterPurchaseOrderBottomPriceFromListener(private val fragment: FilterPurchaseOrderBottomFragment) :
    CommonChangeDoubleValueListener {

    override fun valueChanged(value: Double?) {
        // A null value is ignored and the previous priceFrom is kept, because only onEmptyValue
        // clears it; for example, 12.5 is stored as "12.5".
        if (value != null) {
            fragment.priceFrom = value.toString()
            fragment.filteringChanged()
        }
    }

    override fun onEmptyValue() {
        fragment.priceFrom = null
        fragment.filteringChanged()
    }

}
