/*
 * Answers the submit confirmation: yes submits the data, while no highlights the rows that are not
 * set and scrolls to the returned position, if there is one.
 */
package com.av.ol.inventorymanagement.fragment

import com.av.ol.common.interfaces.CommonSimpleDialogListener

internal class NewStockTakeProcedureFragmentSubmit(private val fragment: NewStockTakeProcedureFragment) :
    CommonSimpleDialogListener {

    override fun onYes() {
        fragment.submitData()
    }

    override fun onNo() {
        val position = fragment.adapter.highlightNotSetRows()
        if (position != null) {
            // Scroll to the highlighted item
            fragment.binding.recyclerView.scrollToPosition(position.toInt())
        }
    }
}
