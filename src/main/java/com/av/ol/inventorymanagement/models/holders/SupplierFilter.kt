/*
 * Wraps a supplier as a filter option with a numbered label and an optional contact-number
 * description taken from the attached model.
 */
package com.av.ol.inventorymanagement.models.holders

import android.content.Context
import com.av.ol.common.utils.CommonStringUtils
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.models.database.SupplierMdl

data class SupplierFilter(
    val supplierId: Int,
    val supplierName: String,
    val supplierMdl: SupplierMdl? = null,
    val position: Int? = null
) {

    fun getDescAsName(context: Context): String? {
        // Returns null unless a model is attached and its contact number is non-empty; the text is
        // the localized label, a colon and the number.
        if (supplierMdl?.contactNumber != null && !CommonStringUtils.isEmpty(supplierMdl.contactNumber)) {
            return context.getString(R.string.im_stock_info_type_contact_number) + ": " + supplierMdl.contactNumber
        }
        return null
    }

    override fun toString(): String {
        return (if (position != null) "$position. " else "") + supplierName
    }

    fun containsLocationId(supplierId: Int): Boolean {
        // False when no model is attached.
        return supplierMdl?.containsLocationId(supplierId) ?: false
    }

    fun isSpecificSupplierType(): Boolean = supplierId != -1

    fun isAllSuppliersType(): Boolean = supplierId == -1
}
