/*
 * Callback for a drafted-data list: each choice hands back the selected DraftedDataMdl to fill or
 * delete.
 */
package com.av.ol.inventorymanagement.adapters

import com.av.ol.inventorymanagement.models.database.DraftedDataMdl

interface ListOfDraftedDataItemListener {
    fun onFillSelected(draftedDataMdl: DraftedDataMdl)
    fun onDeleteSelected(draftedDataMdl: DraftedDataMdl)
}
