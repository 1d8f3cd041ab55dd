/*
 * Menu callback for an app-state selection, problem reporting and logout.
 */
package com.av.ol.inventorymanagement.adapters

interface ItemMenuClickListener {
    fun onItemClick(appState: String)
    fun reportProblem()
    fun logout()
}
