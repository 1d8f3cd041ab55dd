/*
 * Connects a yes/no confirmation dialog to the stock-take fragment: yes submits its data, and no
 * keeps the interface's default behaviour.
 */
package com.av.ol.inventorymanagement.fragment

import com.av.ol.common.interfaces.CommonSimpleDialogListener

class SubmitDialogListener(private val fragment: EditStockTakeProcedureFragment) : CommonSimpleDialogListener {
    override fun onNo() {
        super.onNo()
    }

    override fun onYes() {
        fragment.submitData()
    }
}
