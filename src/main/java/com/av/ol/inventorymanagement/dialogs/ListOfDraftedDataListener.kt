/*
 * Callbacks the drafted-data dialog uses to report a chosen draft or an emptied list.
 */
package com.av.ol.inventorymanagement.dialogs

import com.av.ol.inventorymanagement.models.database.DraftedDataMdl

interface ListOfDraftedDataListener {

    fun onDraftedDataSelected(draftedDataMdl: DraftedDataMdl)
    fun onDeleteAllDraftedData()
}
