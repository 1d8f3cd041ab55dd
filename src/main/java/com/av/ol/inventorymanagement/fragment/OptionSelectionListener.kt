/*
 * Dispatches choices from the options bottom sheet of the acceptance screen. A choice either edits
 * the adapter's unavailable items, opens a confirm or reset dialog wired to its listener, or opens
 * the sort picker. Ids not matched below are ignored.
 */
package com.av.ol.inventorymanagement.fragment

import com.av.ol.common.utils.CommonDialogUtils
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.dialogs.OptionBottomListener
import com.av.ol.inventorymanagement.utils.AnnotationUtils
import com.av.ol.inventorymanagement.utils.PreferencesUtil

class OptionSelectionListener internal constructor(private val fragment: PurchaseOrderAcceptanceProcedureFragment) :
    OptionBottomListener {
    override fun onOptionSelected(id: Int) {
        when (id) {
            // Uses the shipping or receiving variant for internal transfers; other types skip the
            // adapter but still refresh the content.
            1 -> {
                if (fragment.isShippingInternalTransfer()) {
                    fragment.adapter.addUnavailableItemsForShippingInternalTransfer(fragment.holder)
                } else if (fragment.isReceivingInternalTransfer()) {
                    fragment.adapter.addUnavailableItemsForReceivingInternalTransfer(fragment.holder)
                }
                fragment.showContent()
            }

            // Reverse of the add case: removes the unavailable items again and then refreshes the
            // content.
            0 -> {
                if (fragment.isShippingInternalTransfer()) {
                    fragment.adapter.removeUnavailableItemsForShippingInternalTransfer()
                } else if (fragment.isReceivingInternalTransfer()) {
                    fragment.adapter.removeUnavailableItemsForReceivingInternalTransfer()
                }
                fragment.showContent()
            }

            // The dialog is kept on the fragment, and confirming it runs
            // ConfirmUnavailableItemsListener, which sends a request only when the network is
            // available.
            4 -> fragment.dialog = CommonDialogUtils.displaySimple(
                fragment.childFragmentManager,
                R.string.im_action_confirm_unavailable_items,
                R.string.im_dialog_confirm_unavailable_items_desc,
                R.string.action_confirm,
                R.string.action_cancel,
                null,
                null,
                null,
                ConfirmUnavailableItemsListener(fragment)
            )

            // This dialog has the same shape and resets partially picked items through
            // ResetAllItemsListener.
            5 -> fragment.dialog = CommonDialogUtils.displaySimple(
                fragment.childFragmentManager,
                R.string.im_action_reset_partially_picked_items,
                R.string.im_dialog_reset_partially_picked_items_desc,
                R.string.action_reset,
                R.string.action_cancel,
                null,
                null,
                null,
                ResetAllItemsListener(fragment)
            )

            // This picker is not kept in fragment.dialog. It gets the filter list, the default
            // filter and the saved filter for the current data type, and FilterTypeListener stores
            // the result.
            6 -> CommonDialogUtils.changeValue(
                fragment.childFragmentManager,
                R.string.im_popup_option_sort_data,
                null,
                AnnotationUtils.getFilterList(fragment.requireContext(), fragment.getFilterDataType()),
                AnnotationUtils.getDefaultFilterForType(fragment.getFilterDataType()),
                PreferencesUtil.getFilterType(fragment.getFilterDataType()),
                null,
                FilterTypeListener(fragment)
            )
        }
    }
}
