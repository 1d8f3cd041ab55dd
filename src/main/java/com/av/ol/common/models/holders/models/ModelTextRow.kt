/*
 * Parcelable list row with a nullable String id, a name, an optional description and a selection
 * flag that changeSelected toggles.
 */
package com.av.ol.common.models.holders.models

import android.os.Parcelable
import com.av.ol.common.utils.CommonStringUtils
import kotlinx.parcelize.Parcelize

@Parcelize
data class ModelTextRow(
    var id: String? = null,
    var name: String,
    var desc: String? = null,
    var isSelected: Boolean = false
) : Parcelable {
    fun changeSelected() {
        isSelected = !isSelected
    }

    fun hasDesc(): Boolean {
        return !CommonStringUtils.isEmpty(desc)
    }
}
