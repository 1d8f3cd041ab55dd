/*
 * Mirrors the upper price field into the fragment's priceTo as a string and calls filteringChanged
 * after each change.
 */
package com.av.ol.inventorymanagement.dialogs

import com.av.ol.common.interfaces.CommonChangeDoubleValueListener

class FilterPurchaseOrderBottomPriceToListener(private val fragment: FilterPurchaseOrderBottomFragment) :
    CommonChangeDoubleValueListener {

    override fun valueChanged(value: Double?) {
        // A null value leaves priceTo unchanged and sends no notice, because only onEmptyValue
        // resets it; for example, 40.0 is stored as "40.0".
        if (value != null) {
            fragment.priceTo = value.toString()
            fragment.filteringChanged()
        }
    }

    override fun onEmptyValue() {
        fragment.priceTo = null
        fragment.filteringChanged()
    }

}
