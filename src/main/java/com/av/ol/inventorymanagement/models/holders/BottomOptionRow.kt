/*
 * Parcelable option row with display data; txtColor, txtFontType and isSelected are mutable, so a
 * row can be restyled in place.
 */
package com.av.ol.inventorymanagement.models.holders

import android.os.Parcelable
import com.av.ol.inventorymanagement.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class BottomOptionRow(
    val id:Int, val name: String,
    val desc: String? = null,
    val imgIconId: Int? = -1,
    var txtColor:Int = R.color.reef_content_black,
    var txtFontType:Int = 42,
    var isSelected:Boolean = false,
    val position: Int? = null) : Parcelable
