/*
 * Callbacks for note and procedure taps on a sublist content row, with the same signatures as the
 * item list listener's pair.
 */
package com.av.ol.inventorymanagement.adapters

interface PreparationSheetItemsSublistListener {
    fun onPreparationNoteClicked(model: PreparationSheetItemSublistCntMdl)
    fun onProcedureClicked(model: PreparationSheetItemSublistCntMdl)
}
