/*
 * Gson model of a permission tree: each node names a section, lists allowed action strings and may
 * nest subsections of the same type. The action checks look only at this node's own actions, never
 * at its subsections, and need exact lowercase matches.
 */
package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

data class AccountsPermission(
    @SerializedName("section")
    val section: String,

    @SerializedName("actions")
    val actions: List<String>? = null,

    @SerializedName("subsections")
    val subsections: List<AccountsPermission>? = null
) {
    /**
     * hasActions guards the !!, so null or empty actions give false; for example ["view"] makes
     * canView true and canEdit false.
     */
    fun canView(): Boolean = if (hasActions()) actions!!.contains("view") else false

    fun canCreate(): Boolean = if (hasActions()) actions!!.contains("create") else false

    fun canDelete(): Boolean = if (hasActions()) actions!!.contains("delete") else false

    fun canUpdate(): Boolean = if (hasActions()) actions!!.contains("update") else false

    fun canEdit(): Boolean = if (hasActions()) actions!!.contains("edit") else false

    fun hasActions(): Boolean = actions?.isNotEmpty() == true

    fun hasSubsections(): Boolean = subsections?.isNotEmpty() == true
}
