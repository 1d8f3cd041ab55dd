/*
 * Handles the option bottom sheet on the waste-event screen. Option 400 opens a removal
 * confirmation dialog, and confirming it shows progress and asks the view model to cancel the
 * edited event.
 */
package com.av.ol.inventorymanagement.fragment

import com.av.ol.common.interfaces.CommonSimpleDialogListener
import com.av.ol.common.utils.CommonDialogUtils
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.dialogs.OptionBottomListener

class RemoveOptionBottomListener(
    private val fragment: NewOrEditWasteEventFragment
) : OptionBottomListener {

    override fun onOptionSelected(id: Int) {
        when (id) {
            400 -> {
                // The dialog is kept on the fragment's dialog field and shown through the child
                // fragment manager, and any other id does nothing.
                fragment.dialog = CommonDialogUtils.displaySimple(
                    fragment.childFragmentManager, R.string.im_dialog_waste_event_remove_title,
                    R.string.im_dialog_waste_event_remove_desc,
                    R.string.action_remove, R.string.action_cancel,
                    null, null, null, object : CommonSimpleDialogListener {
                        override fun onYes() {
                            // With no edited event id, confirming does nothing and no progress is
                            // shown.
                            fragment.editedWasteEventId?.let { editedId ->
                                fragment.displayProgress(
                                    R.string.im_progress_waste_event_remove
                                )
                                fragment.wasteEventViewModel.cancelWasteEvent(editedId)
                            }
                        }
                    })
            }
        }
    }
}
