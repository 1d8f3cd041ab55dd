/*
 * Shows the items of an internal transfer, grouped by location in a RecyclerView, and sends one
 * location group to the view model when the user submits it. The adapter calls back through the
 * listener methods to open dialogs for date, note, quantity and removal, and each dialog result is
 * written back into the adapter under the same location id. At submit time the parent listener
 * supplies the source and destination locations, and two LiveData observers handle the result. The
 * arguments choose between editing an existing transfer and creating a new one. The adapter is
 * only built in onViewCreated, so addItem, addMultipleItems, deleteAllItems and onDataChanged must
 * not run before the view exists.
 */
package com.av.ol.inventorymanagement.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.av.ol.common.decorations.SpacesItemDecoration
import com.av.ol.common.extensions.calendar
import com.av.ol.common.extensions.hide
import com.av.ol.common.extensions.round
import com.av.ol.common.interfaces.ChangeTextValueListener
import com.av.ol.common.interfaces.CommonChangeDoubleValueListener
import com.av.ol.common.interfaces.CommonSimpleDialogListener
import com.av.ol.common.interfaces.PickDateDialogListener
import com.av.ol.common.utils.CommonDateTimeUtils
import com.av.ol.common.utils.CommonDialogUtils
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.adapters.NewInternalTransferOutputAdapter
import com.av.ol.inventorymanagement.adapters.NewInternalTransferOutputListener
import com.av.ol.inventorymanagement.databinding.FragmentNewInternalTransferOutputBinding
import com.av.ol.inventorymanagement.models.api.NewInternalTransferItemResponse
import com.av.ol.inventorymanagement.models.database.AccountMdl
import com.av.ol.inventorymanagement.models.events.BaseFragmentEvent
import com.av.ol.inventorymanagement.models.holders.EditInternalTransferItemsWithAccountAndDelegates
import com.av.ol.inventorymanagement.models.holders.NewInternalTransferItemWithDelegates
import com.av.ol.inventorymanagement.utils.DateUtils
import com.av.ol.inventorymanagement.viewmodels.PurchaseOrderViewModel
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class NewInternalTransferOutputFragment : BaseFragment(), NewInternalTransferOutputListener {
    /**
     * Registration follows start and stop, so events arrive only while the fragment is started.
     * The isRegistered check matters because EventBus throws if the same subscriber registers
     * twice.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * The binding is held only between onCreateView and onDestroyView. Reading binding outside
     * that window throws at the !! in its getter.
     */
    private var _binding: FragmentNewInternalTransferOutputBinding? = null
    private val binding get() = _binding!!
    private val purchaseOrderModel: PurchaseOrderViewModel by viewModel()

    /**
     * Assigned in setList, and every method that reads it assumes onViewCreated has already run.
     */
    private lateinit var adapter: NewInternalTransferOutputAdapter

    /**
     * Set directly by newInstance, or found in onAttach when it is still null.
     */
    private var listener: NewInternalTransferListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The null check keeps a listener already passed through newInstance. Otherwise the parent
        // fragment is tried before the hosting activity.
        if (listener == null) {
            listener = parentFragment as? NewInternalTransferListener
                ?: context as? NewInternalTransferListener
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNewInternalTransferOutputBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: onDataChanged calls adapter.hasData, so running it before setList
        // would fail on the uninitialized lateinit adapter.
        setListeners()
        setList()
        onDataChanged()
    }

    /**
     * Returns null after onDestroyView instead of going through binding, so callers such as
     * displayErrorMessage do not throw when a result arrives late.
     */
    override fun getRootView(): View? {
        return if (_binding != null) {
            binding.root
        } else {
            null
        }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    private fun setList() {
        // The list starts empty, and rows arrive later through addItem and addMultipleItems.
        adapter = NewInternalTransferOutputAdapter(ArrayList(), this)
        binding.recyclerView.addItemDecoration(
            SpacesItemDecoration(
                16
            )
        )
        binding.recyclerView.adapter = adapter

        registerHideKeyboardForRecyclerView(binding.recyclerView)
    }

    private fun setListeners() {
        // Both observers use viewLifecycleOwner, so they are dropped with the view. Each one hides
        // the progress shown by onSubmit whatever the result is.
        purchaseOrderModel.createNewInternalTransfer.observe(viewLifecycleOwner, {
            hideProgress()
            if (it?.purchaseOrder != null) {
                displayLLMSuccess(
                    null,
                    R.string.im_toast_internal_transfer_create_new_success
                )
                // After a successful create, that group is cleared from the list and the listener
                // is told, so the fragment stays open for further transfers.
                adapter.clearAllByLocationId(it.purchaseOrder)
                listener?.wasCreatedInternalTransfer()
            } else if (it?.error != null) {
                it.error?.displayErrorMessage(getRootView(), context)
            }
        })

        purchaseOrderModel.editInternalTransfer.observe(viewLifecycleOwner, {
            hideProgress()
            if (it?.purchaseOrder != null) {
                displayLLMSuccess(
                    null,
                    R.string.im_toast_internal_transfer_edit_success
                )

                // A successful edit leaves this screen instead of clearing the list, unlike the
                // create path above.
                replaceFragmentWithFadeAnim("InternalTransfers")
            } else if (it?.error != null) {
                it.error?.displayErrorMessage(getRootView(), context)
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBaseFragmentEvent(event: BaseFragmentEvent) {
        event.type
        event.params
    }

    /**
     * Forwards to the adapter, which requires the view, and so the adapter, to exist already.
     */
    fun addItem(accountMdl: AccountMdl?, newInternalTransferItemWithDelegates: NewInternalTransferItemWithDelegates) {
        adapter.addItem(accountMdl, newInternalTransferItemWithDelegates)
    }

    fun addMultipleItems(
        accountMdl: AccountMdl?,
        data: EditInternalTransferItemsWithAccountAndDelegates
    ) {
        adapter.addMultipleItems(accountMdl, data)
    }

    /**
     * Falls back to false when there are no arguments, and Bundle.getBoolean also gives false when
     * the key is missing.
     */
    private val isEditingInternalTransfer: Boolean
        get() {
            return arguments?.run {
                this.getBoolean(ARG_IS_EDITING)
            } ?: false
        }

    /**
     * The !! throws only when there are no arguments at all. A missing key makes Bundle.getInt
     * return 0, which is what a fragment made with isEditing false would read, since newInstance
     * stores these ids only in edit mode.
     */
    private val internalTransferIdForEdit: Int
        get() {
            return arguments?.getInt(ARG_INTERNAL_TRANSFER_ID)!!
        }

    private val sourceLocationIdForEditedOrder: Int
        get() {
            return arguments?.getInt(ARG_SOURCE_LOCATION_ID)!!
        }

    private val destinationLocationIdForEditedOrder: Int
        get() {
            return arguments?.getInt(ARG_DESTINATION_LOCATION_ID)!!
        }


    /**
     * With no rows, the empty state offers a button that asks the listener to show the item list
     * to pick from.
     */
    override fun onDataChanged() {
        if (adapter.hasData()) {
            binding.emptyState.hide()
        } else {
            binding.emptyState.setData(
                R.drawable.ic_common_file_question_outline,
                R.string.im_empty_state_purchase_orders_create_no_data_title,
                R.string.im_empty_state_purchase_orders_create_no_data_desc,
                R.string.im_empty_state_purchase_orders_create_no_data_btn,
                true
            ) {
                listener?.displayListOfItems()
            }
        }
    }

    /**
     * The picker opens on the group's current date. The chosen day, month and year are turned into
     * a Calendar and stored as that location's available delivery time.
     */
    override fun onChangeDate(locationId: Int, date: Date) {
        CommonDialogUtils.pickDate(childFragmentManager,
            R.string.im_dialog_available_delivery,
            date.calendar(),
            Calendar.getInstance(),
            null,
            listener = object : PickDateDialogListener {
                override fun selectDate(day: Int, month: Int, year: Int) {
                    adapter.updateAvailableDeliveryTime(
                        locationId,
                        DateUtils.calendarFromDateData(day, month, year)
                    )
                }
            }
        )
    }

    /**
     * The entered text replaces the note of that location's group only.
     */
    override fun onAddNote(locationId: Int, note: String?) {
        CommonDialogUtils.changeInput(childFragmentManager,
            R.string.im_dialog_change_note,
            selectedValue = note,
            inputType = 1,
            listener = object : ChangeTextValueListener {
                override fun valueChanged(value: String?) {
                    adapter.updateNote(locationId, value!!)
                }
            }
        )
    }

    /**
     * Only edit mode reacts here, by closing the fragment; in create mode the call has no effect.
     */
    override fun clearLocation(locationId: Int) {
        if (isEditingInternalTransfer) {
            closeFragment()
        }
    }

    /**
     * Edit mode clears the group at once. Create mode first asks the user to confirm, and the
     * group is cleared only if they choose yes.
     */
    override fun checkToRemoveDataForLocationId(locationId: Int) {
        if (isEditingInternalTransfer) {
            adapter.clearAllByLocationId(locationId)
        } else {
            CommonDialogUtils.displaySimple(
                childFragmentManager,
                R.string.im_dialog_new_internal_transfer_cancel_creating_title,
                R.string.im_dialog_new_internal_transfer_cancel_creating_desc,
                R.string.action_confirm,
                R.string.action_cancel,
                listener = object : CommonSimpleDialogListener {
                    override fun onYes() {
                        adapter.clearAllByLocationId(locationId)
                    }
                }
            )
        }
    }

    /**
     * The dialog title shows the item name and its uoo, with "---" when uoo is null.
     */
    override fun onChangeQuantityByInput(
        locationId: Int,
        position: Int,
        count: Double,
        item: NewInternalTransferItemResponse
    ) {
        CommonDialogUtils.changeInput(childFragmentManager,
            titleText = getString(R.string.im_dialog_change_quantity) + "\n${item.name}" + " (${item.uoo ?: "---"})",
            selectedValue = count,
            inputType = 4,
            listener = object : CommonChangeDoubleValueListener {
                override fun valueChanged(value: Double?) {
                    // A null result is ignored. The value is passed through round(2) first, and a
                    // result of zero or less opens the removal confirmation instead of being
                    // stored. For example, entering 0 asks whether to remove the row, while
                    // entering 5 sets the quantity to 5.
                    value?.let {
                        val existingCount = value.round(2)
                        if (existingCount <= 0) {
                            displayDialogForRemoveItem(locationId, position)
                        } else {
                            adapter.updateQuantity(locationId, position, existingCount)
                        }
                    }
                }
            }
        )
    }

    /**
     * With no listener the whole submit does nothing. Date, price total, note and items are all
     * read from the adapter for this location only, and the delivery date is sent as an ISO 8601
     * string.
     */
    override fun onSubmit(locationId: Int) {
        this.listener?.let {
            if (isEditingInternalTransfer) {
                displayProgress(R.string.im_progress_internal_transfer_edit)
                // Only the edit call sends page = 1; the create call sends no page.
                purchaseOrderModel.editInternalTransfer(
                    purchaseOrderId = internalTransferIdForEdit,
                    date = CommonDateTimeUtils.toISO8601String(adapter.getDeliveryByForLocationId(locationId)),
                    sourceLocationId = listener!!.getSourceLocationId(),
                    sourceLocationName = listener!!.getSelectedSourceLocation()?.locationName,
                    destinationLocationId = listener!!.getDestinationLocationId(),
                    destinationLocationName = listener!!.getSelectedDestinationLocation()?.locationName,
                    priceTotal = adapter.getPriceTotalByLocationId(locationId),
                    note = adapter.getNoteByLocationId(locationId),
                    page = 1,
                    itemsList = adapter.getItemsListForLocationId(locationId)
                )
            } else {
                displayProgress(R.string.im_progress_internal_transfer_create)
                purchaseOrderModel.createNewInternalTransfer(
                    date = CommonDateTimeUtils.toISO8601String(adapter.getDeliveryByForLocationId(locationId)),
                    sourceLocationId = listener!!.getSourceLocationId(),
                    sourceLocationName = listener!!.getSelectedSourceLocation()?.locationName,
                    destinationLocationId = listener!!.getDestinationLocationId(),
                    destinationLocationName = listener!!.getSelectedDestinationLocation()?.locationName,
                    priceTotal = adapter.getPriceTotalByLocationId(locationId),
                    note = adapter.getNoteByLocationId(locationId),
                    itemsList = adapter.getItemsListForLocationId(locationId)
                )
            }
        }
    }

    /**
     * Also reached from the quantity dialog when the entered value is not positive. The row at
     * that position is removed only after the user confirms.
     */
    override fun displayDialogForRemoveItem(locationId: Int, position: Int) {
        CommonDialogUtils.displaySimple(
            childFragmentManager,
            R.string.im_dialog_new_purchase_order_remove_item_title,
            R.string.im_dialog_new_purchase_order_remove_item_desc,
            R.string.action_confirm,
            R.string.action_cancel,
            listener = object : CommonSimpleDialogListener {
                override fun onYes() {
                    adapter.removeItemForLocationId(locationId, position)
                }
            }
        )
    }

    /**
     * Clears every location group, not just one.
     */
    fun deleteAllItems() {
        adapter.deleteAllItems()
    }

    companion object {
        /**
         * Bundle keys written by newInstance and read back by the argument getters above.
         */
        private const val ARG_IS_EDITING = "ARG_IS_EDITING"
        private const val ARG_INTERNAL_TRANSFER_ID = "ARG_INTERNAL_TRANSFER_ID"
        private const val ARG_SOURCE_LOCATION_ID = "ARG_LOCATION_ID"
        private const val ARG_DESTINATION_LOCATION_ID = "ARG_SUPPLIER_ID"

        /**
         * In edit mode the three ids must be non-null, or the !! below throws
         * NullPointerException. In create mode they are ignored and not stored.
         */
        fun newInstance(
            isEditing: Boolean = false,
            internalTransferId: Int? = null,
            sourceLocationId: Int? = null,
            destinationLocationId: Int? = null,
            listener: NewInternalTransferListener?
        ): NewInternalTransferOutputFragment {
            val fragment = NewInternalTransferOutputFragment()

            val bundle = Bundle()
            bundle.putBoolean(ARG_IS_EDITING, isEditing)
            if (isEditing) {
                bundle.putInt(ARG_INTERNAL_TRANSFER_ID, internalTransferId!!)
                bundle.putInt(ARG_SOURCE_LOCATION_ID, sourceLocationId!!)
                bundle.putInt(ARG_DESTINATION_LOCATION_ID, destinationLocationId!!)
            }
            fragment.arguments = bundle

            // The listener is not stored in the arguments, so a fragment re-created from its
            // arguments takes it from its parent fragment or activity in onAttach; if neither
            // implements it, onSubmit and the empty-state button then do nothing.
            fragment.listener = listener
            return fragment
        }
    }
}
