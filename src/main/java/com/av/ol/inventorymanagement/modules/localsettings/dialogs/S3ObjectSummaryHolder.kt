/*
 * Pairs an optional user id with file holders; isSpecificUserType is true unless userId is -999.
 */
package com.av.ol.inventorymanagement.modules.localsettings.dialogs

data class S3ObjectSummaryHolder(
        val userId: Int? = null,
        val arrayList: ArrayList<S3ObjectFileHolder> = arrayListOf()) {
    fun isSpecificUserType(): Boolean {
        return userId == null || userId != -999
    }
}
