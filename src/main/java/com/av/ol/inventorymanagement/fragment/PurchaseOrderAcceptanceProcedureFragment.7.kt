package com.av.ol.inventorymanagement.fragment

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.av.ol.common.extensions.calendar
import com.av.ol.common.extensions.round
import com.av.ol.common.interfaces.ChangeTextValueListener
import com.av.ol.common.interfaces.CommonChangeDoubleValueListener
import com.av.ol.common.interfaces.PickDateDialogListener
import com.av.ol.common.utils.CommonClipboardUtils
import com.av.ol.common.utils.CommonDialogUtils
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.adapters.PurchaseOrderAcceptanceProcedureOrderedItemsAdapter
import com.av.ol.inventorymanagement.adapters.PurchaseOrderAcceptanceProcedureOrderedItemsListener
import com.av.ol.inventorymanagement.databinding.FragmentPurchaseOrderAcceptanceProcedureBinding
import com.av.ol.inventorymanagement.dialogs.SelectDiscrepancyReasonBottomFragment
import com.av.ol.inventorymanagement.dialogs.SelectDiscrepancyReasonBottomListener
import com.av.ol.inventorymanagement.models.api.PurchaseOrderItem
import com.av.ol.inventorymanagement.models.events.BaseFragmentEvent
import com.av.ol.inventorymanagement.models.holders.BottomOptionCheckableRow
import com.av.ol.inventorymanagement.models.holders.BrandFilter
import com.av.ol.inventorymanagement.models.holders.CategoryFilter
import com.av.ol.inventorymanagement.models.holders.DiscrepancyReasonFilter
import com.av.ol.inventorymanagement.models.holders.FragmentParameters
import com.av.ol.inventorymanagement.models.holders.PurchaseOrderHolder
import com.av.ol.inventorymanagement.models.holders.StorageTypeFilter
import com.av.ol.inventorymanagement.utils.DateUtils
import com.av.ol.inventorymanagement.view.BarcodeView
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Screen for accepting a purchase order item by item. Quantities, comments and discrepancy reasons
 * go to the adapter, and barcodes arrive from the camera view or an external USB scanner.
 */
class PurchaseOrderAcceptanceProcedureFragment :
    BaseFragment(), PurchaseOrderAcceptanceProcedureOrderedItemsListener,
    BarcodeView.ResultHandler {

    private var _binding: FragmentPurchaseOrderAcceptanceProcedureBinding? = null

    private val analytics = PurchaseOrderAcceptanceProcedureAnalytics()
    private lateinit var adapter: PurchaseOrderAcceptanceProcedureOrderedItemsAdapter
    /**
     * Used when the order cannot ship. shippingDiscrepancyReasons replaces this list whenever
     * holder's order reports canToShip().
     */
    private var discrepancyReasons = ArrayList<DiscrepancyReasonFilter>()
    private var shippingDiscrepancyReasons = ArrayList<DiscrepancyReasonFilter>()

    private var holder: PurchaseOrderHolder? = null
    private var selectedBrand: BrandFilter? = null
    private var selectedCategory: CategoryFilter? = null
    private var selectedStorageType: StorageTypeFilter? = null
    private var dialog: DialogFragment? = null

    /**
     * checkReceiveBtn runs after every block, so its state follows the adapter's latest accepted
     * flags.
     */
    private fun blockAccepted(position: Int) {
        adapter.blockAccepted(position)
        checkReceiveBtn()
    }


    override fun onQuantityChange(purchaseOrderItem: PurchaseOrderItem) {
        dialog = CommonDialogUtils.changeInput(
            childFragmentManager,
            null,
            "${getString(R.string.im_dialog_change_quantity)}\n${purchaseOrderItem.name} (${purchaseOrderItem.uoo ?: "---"})",
            purchaseOrderItem.realAmountInUoo,
            4,
            numbersOnly = true,
            hintValue = 1.0,
            singleLineInput = true,
            nextAsPositiveButtonText = false,
            positive = null,
            object : CommonChangeDoubleValueListener {
                override fun valueChanged(value: Double?) {
                    analytics.increaseSetQuantityByInput()
                    // Both a cleared input (null) and -1.0 reset the quantity to null. Any other
                    // value is rounded to two decimals, so 3.14159 is stored as 3.14.
                    adapter.updateQuantity(purchaseOrderItem.id, if (value == null || value == -1.0) null else value.round(2))
                }
            })
    }

    override fun onCommentClick(purchaseOrderItem: PurchaseOrderItem) {
        dialog = CommonDialogUtils.changeInput(childFragmentManager, R.string.im_dialog_add_comment, null, purchaseOrderItem.comment, 1, false, null, singleLineInput = false, nextAsPositiveButtonText = false, positive = null, object : ChangeTextValueListener {
            override fun valueChanged(value: String?) {
                analytics.increaseAddedComment()
                adapter.updateComment(purchaseOrderItem.id, value)
            }
        })
    }

    override fun onCopyToClipboard(value: String) {
        CommonClipboardUtils.copyToClipboard(requireContext(), value)
        displayLLMSuccess(null, R.string.option_type_driver_copy_into_clipboard_success)
    }

    override fun onFilterChanged() {
        // The resources property throws when the fragment is detached, so the subtitle is skipped
        // when there is no context.
        if (context != null) {
            // The count is passed twice: once to pick the plural form and once as the number shown
            // in the text.
            _binding?.viewHeader?.setSubtitle(resources.getQuantityString(R.plurals.plural_item_count, adapter.purchaseOrderItemsCount, adapter.purchaseOrderItemsCount))
        }
    }

    override fun getSelectedBrand(): BrandFilter? {
        return selectedBrand
    }

    override fun getSelectedCategory(): CategoryFilter? {
        return selectedCategory
    }

    override fun getSelectedStorageType(): StorageTypeFilter? {
        return selectedStorageType
    }

    override fun pickDiscrepancyReason(purchaseOrderItem: PurchaseOrderItem) {
        val options = ArrayList<BottomOptionCheckableRow>()

        // holder must be set by now, or the !! throws. The same canToShip() test picks the list
        // again in onOptionSelected, so both places must stay in step.
        if (holder!!.purchaseOrder.canToShip()) {
            shippingDiscrepancyReasons.forEach {
                options.add(
                    BottomOptionCheckableRow(
                        it.id,
                        it.name,
                        purchaseOrderItem.isSameShippingDiscrepancyReason(
                            it.id
                        )
                    )
                )
            }
        } else {
            discrepancyReasons.forEach {
                options.add(
                    BottomOptionCheckableRow(
                        it.id,
                        it.name,
                        purchaseOrderItem.isSameDiscrepancyReason(it.id)
                    )
                )
            }
        }

        SelectDiscrepancyReasonBottomFragment.newInstance(options, object : SelectDiscrepancyReasonBottomListener {
            override fun onOptionSelected(id: String) {
                analytics.increaseAddedDiscrepancyReason()
                if (holder!!.purchaseOrder.canToShip()) {
                    // find returns null when the id is not in the list, and that null is passed on
                    // to the adapter.
                    adapter.updateDiscrepancyReason(purchaseOrderItem.id, shippingDiscrepancyReasons.find { it.id == id })
                } else {
                    adapter.updateDiscrepancyReason(purchaseOrderItem.id, discrepancyReasons.find { it.id == id })
                }
            }
        }).show(childFragmentManager, SelectDiscrepancyReasonBottomFragment::class.simpleName)
    }

    override fun onDeliverAtChange() {
        // With no deliveredAt the picker starts at the current moment. The same calendar is both
        // the shown and the initial value.
        val calendar: Calendar = holder?.purchaseOrder?.deliveredAt?.calendar() ?: Date().calendar()

        dialog = CommonDialogUtils.pickDate(
            childFragmentManager,
            R.string.im_dialog_pick_delivered_at_date,
            calendar,
            calendar,
            min = null,
            showYesterdayCheckBox = false,
            yesterdayCheckBoxValue = false,
            max = null,
            object : PickDateDialogListener {
                override fun selectDate(day: Int, month: Int, year: Int) {
                    // The time picker opens only after a date is chosen. day, month and year are
                    // carried into DeliverAtTimeListener, which gets the final time. dialog is
                    // overwritten, so it always holds the newest dialog.
                    dialog = CommonDialogUtils.pickTime(
                        fragmentManager = childFragmentManager,
                        title = R.string.im_dialog_pick_delivered_at_time,
                        calendar = DateUtils.calendarFromDateData(
                            day = day,
                            month = month,
                            year = year
                        ),
                        showYesterdayCheckBox = false,
                        yesterdayCheckBoxValue = false,
                        positive = null,
                        callback = DeliverAtTimeListener(
                            this@PurchaseOrderAcceptanceProcedureFragment,
                            day,
                            month,
                            year
                        )
                    )
                }
            }
        )
    }

    /**
     * EventBus delivers this on the main thread, so adapter and view calls here need no thread
     * switch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onBaseFragmentEvent(event: BaseFragmentEvent) {
        when (event.type) {
            7 -> {
                // ignored here
            }
            34 -> {
                // scan result from the external USB barcode scanner
                if (hasEnabledScanningThroughExternalUsbBarcodeScanner() && event.isParamsLengthOneAndStringType()) {
                    checkScannedResult(event.params[0] as String)
                }
            }
        }
    }

    companion object {

        fun newInstance(params: FragmentParameters?): PurchaseOrderAcceptanceProcedureFragment {
            val fragment = PurchaseOrderAcceptanceProcedureFragment()
            val args = Bundle()
            // params must not be null and must hold Ints at indexes 0 and 1. Otherwise this throws
            // a NullPointerException, an IndexOutOfBoundsException or a ClassCastException.
            args.putInt("ARG_PURCHASE_ORDER_ID", params!!.params[0] as Int)
            args.putInt("ARG_PURCHASE_ORDER_OPTION_TYPE", params.params[1] as Int)
            fragment.arguments = args
            return fragment
        }
    }
}
