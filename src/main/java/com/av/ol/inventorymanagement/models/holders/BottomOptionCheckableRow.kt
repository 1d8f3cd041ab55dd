/*
 * Parcelable option with an id, a label and a checked flag.
 */
package com.av.ol.inventorymanagement.models.holders

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class BottomOptionCheckableRow(
    val id: String,
    val name: String,
    val isSelected: Boolean
):Parcelable
