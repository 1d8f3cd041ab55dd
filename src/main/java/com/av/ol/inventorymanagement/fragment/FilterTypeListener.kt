/*
 * Saves a newly chosen sort value for the fragment's current data type, then re-filters the
 * adapter so the list reflects it at once.
 */
package com.av.ol.inventorymanagement.fragment

import com.av.ol.common.interfaces.CommonChangeIntValueListener
import com.av.ol.inventorymanagement.utils.PreferencesUtil

class FilterTypeListener internal constructor(private val fragment: PurchaseOrderAcceptanceProcedureFragment) :
    CommonChangeIntValueListener {
    override fun valueChanged(value: Int?) {
        // A null value changes nothing.
        if (value != null) {
            PreferencesUtil.setFilterType(fragment.getFilterDataType(), value)
            fragment.adapter.filterData()
        }
    }
}
