/*
 * Listens to the drafted-data list and hides the right icon in the screen header once all drafted
 * data has been deleted.
 */
package com.av.ol.inventorymanagement.fragment

import com.av.ol.inventorymanagement.dialogs.ListOfDraftedDataListener
import com.av.ol.inventorymanagement.models.database.DraftedDataMdl

/**
 * Class for handling changes in drafted data
 */
internal class NewStockTakeProcedureFragmentDrafts(private val fragment: NewStockTakeProcedureFragment) : ListOfDraftedDataListener {

    override fun onDeleteAllDraftedData() {
        fragment.binding.viewHeader.hideRightIcon()
    }

    override fun onDraftedDataSelected(draftedDataMdl: DraftedDataMdl) {
    }
}
