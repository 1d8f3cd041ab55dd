/*
 * Builds the line items of a new or edited purchase order, grouped per supplier in a RecyclerView
 * adapter. It turns the adapter's per-supplier callbacks into date, note, quantity and
 * confirmation dialogs, and submits through PurchaseOrderViewModel. A parent screen pushes items
 * in through addItem and addMultipleItems, and supplies the location id and the blind-order flag
 * through NewPurchaseOrderListener. On submit, the supplier's delivery date, note, total and items
 * are read back from the adapter and sent as an edit when ARG_IS_EDITING is set, or as a create
 * otherwise. The observers set up in onViewCreated hide the progress indicator and show success or
 * error, and the adapter only exists after onViewCreated has run.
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
import com.av.ol.inventorymanagement.adapters.NewPurchaseOrderOutputAdapter
import com.av.ol.inventorymanagement.adapters.NewPurchaseOrderOutputListener
import com.av.ol.inventorymanagement.databinding.FragmentNewPurchaseOrderOutputBinding
import com.av.ol.inventorymanagement.models.api.NewPurchaseOrderItemHolder
import com.av.ol.inventorymanagement.models.database.AccountMdl
import com.av.ol.inventorymanagement.models.events.BaseFragmentEvent
import com.av.ol.inventorymanagement.models.holders.EditPurchaseOrderItemsWithAccountAndDelegates
import com.av.ol.inventorymanagement.utils.DateUtils
import com.av.ol.inventorymanagement.viewmodels.PurchaseOrderViewModel
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class NewPurchaseOrderOutputFragment: BaseFragment(), NewPurchaseOrderOutputListener {
    companion object {

        private const val ARG_IS_EDITING = "ARG_IS_EDITING"
        private const val ARG_PURCHASE_ORDER_ID = "ARG_PURCHASE_ORDER_ID"
        private const val ARG_LOCATION_ID = "ARG_LOCATION_ID"
        private const val ARG_SUPPLIER_ID = "ARG_SUPPLIER_ID"

        /**
         * When isEditing is true, purchaseOrderId, locationId and supplierId must all be non-null,
         * because each is forced with !! and a null throws here. When isEditing is false they are
         * not stored at all.
         */
        fun newInstance(
            isEditing: Boolean = false,
            purchaseOrderId: Int? = null,
            supplierId: Int? = null,
            locationId: Int? = null,
            listener: NewPurchaseOrderListener?
        ) = NewPurchaseOrderOutputFragment().apply {
            arguments = Bundle().apply {
                putBoolean(ARG_IS_EDITING, isEditing)
                if (isEditing) {
                    putInt(ARG_PURCHASE_ORDER_ID, purchaseOrderId!!)
                    putInt(ARG_LOCATION_ID, locationId!!)
                    putInt(ARG_SUPPLIER_ID, supplierId!!)
                }
            }
            // The listener is kept only as a field, not in the arguments bundle; a re-created
            // fragment takes it from its parent fragment in onAttach.
            this.listener = listener
        }
    }

    /**
     * Created in setList during onViewCreated, so calling addItem, addMultipleItems or
     * deleteAllItems before the view exists throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: NewPurchaseOrderOutputAdapter

    private val purchaseOrderModel: PurchaseOrderViewModel by viewModel()

    private var _binding: FragmentNewPurchaseOrderOutputBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window this throws, which is
     * why getRootView reads _binding directly and returns null instead.
     */
    private val binding get() = _binding!!

    /**
     * With no listener, isBlindPurchaseOrder reports false and onSubmit does nothing, since the
     * location id for every request comes from it.
     */
    private var listener: NewPurchaseOrderListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // An instance handed in through newInstance is kept, and the parent fragment is used only
        // as a fallback; the safe cast leaves null when the parent does not implement the
        // interface.
        if (listener == null) {
            listener = parentFragment as? NewPurchaseOrderListener
        }
    }

    override fun onStart() {
        super.onStart()
        // The registration check keeps a repeated onStart from registering the same subscriber
        // twice, which EventBus rejects with an exception.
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

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentNewPurchaseOrderOutputBinding.inflate(inflater, container, false);
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are set first, then the adapter, and only then onDataChanged, which reads the
        // adapter and so needs it to exist; with no items yet this shows the empty state.
        setListeners()
        setList()
        onDataChanged()
    }

    override fun getRootView() = _binding?.root

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    private fun setList() {
        // The blind flag is read from the listener once, when the view is created, so the adapter
        // keeps that value for this view's lifetime.
        adapter = NewPurchaseOrderOutputAdapter(
            arrayListOf(),
            isBlindPurchaseOrder(),
            this
        )
        binding.recyclerView.apply {
            addItemDecoration(SpacesItemDecoration(16))
            adapter = this@NewPurchaseOrderOutputFragment.adapter
        }
        registerHideKeyboardForRecyclerView(binding.recyclerView)
    }

    //region Event Bus
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBaseFragmentEvent(event: BaseFragmentEvent) {
        // Events are received but not acted upon
        event.type
        event.params
    }
    //endregion

    //region Setup Listeners
    private fun setListeners() {
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // they never touch a null binding.
        purchaseOrderModel.createNewPurchaseOrder.observe(viewLifecycleOwner) {
            hideProgress()
            if (it?.createPurchaseOrderResponse != null) {
                displayLLMSuccess(
                    errorTextId = if (isBlindPurchaseOrder()) R.string.im_toast_blind_purchase_order_create_new_success else R.string.im_toast_purchase_order_create_new_success
                )
                // Only the group of the supplier named in the result is cleared, so other
                // suppliers' lines stay on screen for their own submission before the listener is
                // told.
                adapter.clearAllBySupplierId(it.supplierId)
                listener?.wasCreatedPurchaseOrder()
            } else if (it?.error != null) {
                it.error!!.displayErrorMessage(getRootView(), context);
            }
        }

        purchaseOrderModel.editPurchaseOrder.observe(viewLifecycleOwner) {
            hideProgress()
            if (it?.purchaseOrder != null) {
                displayLLMSuccess(
                    errorTextId = if (isBlindPurchaseOrder()) R.string.im_toast_blind_purchase_order_edit_success else R.string.im_toast_purchase_order_edit_success
                )
                // A successful edit leaves this screen by switching to the fragment tagged
                // "PurchaseOrders" instead of clearing rows.
                replaceFragmentWithFadeAnim("PurchaseOrders")
            } else if (it?.error != null) {
                it.error!!.displayErrorMessage(getRootView(), context);
            }
        }
    }
    //endregion

    //region Public Functions
    //region Add Item
    fun addItem(accountMdl: AccountMdl?, newPurchaseOrderItemHolder: NewPurchaseOrderItemHolder) {
        adapter.addItem(accountMdl, newPurchaseOrderItemHolder)
    }
    fun addMultipleItems(accountMdl: AccountMdl?, data: EditPurchaseOrderItemsWithAccountAndDelegates) {
        adapter.addMultipleItems(accountMdl, data)
    }
    //endregion

    //region Delete All Items
    fun deleteAllItems() {
        adapter.deleteAllItems()
    }
    //endregion
    //endregion

    //region Arguments
    private fun isEditingPurchaseOrder() = arguments?.getBoolean(ARG_IS_EDITING) == true

    /**
     * Meaningful only in edit mode, where newInstance stored the id; it is read only on the edit
     * path of onSubmit.
     */
    private fun getPurchaseOrderIdForEdit() = arguments?.getInt(ARG_PURCHASE_ORDER_ID)!!

    private fun getLocationIdForEditedOrder() = arguments?.getInt(ARG_LOCATION_ID)!!

    private fun getSupplierIdForEditedOrder() = arguments?.getInt(ARG_SUPPLIER_ID)!!
    //endregion

    //region Purchase Order Adapter Listener
    override fun onDataChanged() {
        // Called by the adapter after its data changes and once from onViewCreated; the empty
        // state's button asks the listener to show the item list.
        if (adapter.hasData()) {
            binding.emptyState.hide()
        } else {
            binding.emptyState.setData(
                R.drawable.ic_common_file_question_outline,
                R.string.im_empty_state_purchase_orders_create_no_data_title,
                R.string.im_empty_state_purchase_orders_create_no_data_desc,
                R.string.im_empty_state_purchase_orders_create_no_data_btn,
                true,
            ) {
                listener?.displayListOfItems()
            }
        }
    }

    override fun onChangeDate(
        supplierId: Int,
        date: Date
    ) {
        // The minimum date is the current moment, so past delivery dates cannot be picked, and
        // there is no upper limit. The picked day, month and year are turned into a Calendar and
        // stored for that supplier only.
        CommonDialogUtils.pickDate(
            fragmentManager = childFragmentManager,
            titleId = R.string.im_dialog_available_delivery,
            calendar = date.calendar(),
            calendarMinDate = Calendar.getInstance(),
            calendarMaxDate = null,
            listener = object : PickDateDialogListener {
                override fun selectDate(day: Int, month: Int, year: Int) {
                    adapter.updateAvailableDeliveryTime(supplierId, DateUtils.calendarFromDateData(day, month, year))
                }
            }
        )
    }

    override fun onAddNote(
        supplierId: Int,
        note: String?
    ) {
        // The current note is shown as the starting value, and whatever comes back, null included,
        // replaces that supplier's note in the adapter.
        CommonDialogUtils.changeInput(
            fragmentManager = childFragmentManager,
            titleId = R.string.im_dialog_change_note,
            selectedValue = note,
            inputType = 1,
            listener = object : ChangeTextValueListener {
                override fun valueChanged(value: String?) {
                    adapter.updateNote(supplierId, value)
                }
            }
        )
    }

    override fun clearSupplier(supplierId: Int) {
        // In edit mode, clearing the supplier closes the whole screen; in create mode this
        // callback has no effect.
        if (isEditingPurchaseOrder()) {
            closeFragment()
        }
    }

    override fun checkToRemoveDataForSupplierId(supplierId: Int) {
        // Edit mode clears the supplier's lines at once, while create mode first asks for
        // confirmation with blind or regular wording.
        if (isEditingPurchaseOrder()) {
            adapter.clearAllBySupplierId(supplierId)
        } else {
            CommonDialogUtils.displaySimple(
                fragmentManager = childFragmentManager,
                title = if (isBlindPurchaseOrder()) R.string.im_dialog_new_blind_purchase_order_cancel_creating_title else R.string.im_dialog_new_purchase_order_cancel_creating_title,
                message = if (isBlindPurchaseOrder()) R.string.im_dialog_new_blind_purchase_order_cancel_creating_desc else R.string.im_dialog_new_purchase_order_cancel_creating_desc,
                btnOk = R.string.action_confirm,
                btnCancel = R.string.action_cancel,
                listener = object : CommonSimpleDialogListener {
                    override fun onYes() {
                        adapter.clearAllBySupplierId(supplierId)
                    }
                }
            )
        }
    }

    override fun onChangeQuantityByInput(
        supplierId: Int,
        position: Int,
        count: Double,
        holder: NewPurchaseOrderItemHolder
    ) {
        // The dialog title joins the quantity prompt, the item name and its uoo value, shown as
        // "---" when that value is null.
        CommonDialogUtils.changeInput(
            fragmentManager = childFragmentManager,
            titleText = "${getString(R.string.im_dialog_change_quantity)}\n${holder.getNameAndBaseItemName(requireContext())} (${holder.uoo ?: "---"})",
            selectedValue = count,
            inputType = 4,
            listener = object : CommonChangeDoubleValueListener {
                override fun valueChanged(value: Double?) {
                    // A null result means no value was entered, and nothing changes.
                    value?.apply {
                        // The value is rounded to two decimals before the check, so an entry of
                        // 0.004 becomes 0 and opens the remove-item dialog instead of storing a
                        // zero quantity; negative values go the same way.
                        round(2).let { doubleValue ->
                            if (doubleValue <= 0) {
                                displayDialogForRemoveItem(supplierId, position)
                            } else {
                                adapter.updateQuantity(supplierId, position, doubleValue)
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * False when no listener is set, so orders are treated as regular ones.
     */
    fun isBlindPurchaseOrder() = listener?.isBlindPurchaseOrder() ?: false

    override fun onSubmit(
        supplierId: Int,
        supplierName: String?
    ) {
        // Without a listener nothing happens and no message is shown, since the location id cannot
        // be obtained.
        if (listener != null) {
            when {
                // Edit mode is checked before the blind flag, so editing a blind order goes
                // straight to the edit request without the auto-approval confirmation. With no
                // network, nothing is sent and no progress indicator appears.
                isEditingPurchaseOrder() -> {
                    if (isNetworkAvailable(true)) {
                        displayProgress(
                            if (isBlindPurchaseOrder()) R.string.im_progress_blind_purchase_order_edit else R.string.im_progress_purchase_order_edit
                        )
                        purchaseOrderModel.editPurchaseOrder(
                            purchaseOrderId = getPurchaseOrderIdForEdit(),
                            date = CommonDateTimeUtils.toISO8601String(adapter.getDeliveryByForSupplierId(supplierId)),
                            supplierId = supplierId,
                            supplierName = supplierName,
                            locationId = listener!!.getLocationId(),
                            priceTotal = adapter.getPriceTotalBySupplierId(supplierId),
                            note = adapter.getNoteBySupplierId(supplierId),
                            page = 1,
                            itemsList = adapter.getItemsListForSupplierId(supplierId)
                        )
                    }
                }
                // New blind orders need an extra confirmation whose message concerns auto approval
                // before the create request is sent.
                isBlindPurchaseOrder() -> {
                    CommonDialogUtils.displaySimple(
                        fragmentManager = childFragmentManager,
                        title = R.string.im_popup_option_create_blind_purchase_order,
                        message = R.string.im_dialog_auto_approval_blind_purchase_order_desc,
                        btnOk = R.string.action_confirm,
                        btnCancel = R.string.action_cancel,
                        listener = object : CommonSimpleDialogListener {
                            override fun onYes() {
                                createNewPurchaseOrder(supplierId, supplierName)
                            }
                        }
                    )
                }
                else -> {
                    createNewPurchaseOrder(supplierId, supplierName)
                }
            }
        }
    }

    private fun createNewPurchaseOrder(
        supplierId: Int,
        supplierName: String?
    ) {
        // The listener and network are checked again here because this is also reached later, from
        // the blind-order dialog callback.
        if (listener != null && isNetworkAvailable(true)) {
            displayProgress(
                if (isBlindPurchaseOrder()) R.string.im_progress_blind_purchase_order_create else R.string.im_progress_purchase_order_create
            )
            // The supplier's delivery date is sent as an ISO 8601 string, and all other fields are
            // read from that supplier's group in the adapter at the moment of submission.
            purchaseOrderModel.createNewPurchaseOrder(
                date = CommonDateTimeUtils.toISO8601String(adapter.getDeliveryByForSupplierId(supplierId)),
                supplierId = supplierId,
                supplierName = supplierName,
                locationId = listener!!.getLocationId(),
                priceTotal = adapter.getPriceTotalBySupplierId(supplierId),
                note = adapter.getNoteBySupplierId(supplierId),
                isBlindOrder = isBlindPurchaseOrder(),
                itemsList = adapter.getItemsListForSupplierId(supplierId)
            )
        }
    }
    //endregion

    //region Display Dialog For Remove
    override fun displayDialogForRemoveItem(supplierId: Int, position: Int) {
        // Reached from the adapter and from quantity entry when the rounded value is zero or less;
        // the item is removed only after the user confirms.
        CommonDialogUtils.displaySimple(
            fragmentManager = childFragmentManager,
            title = R.string.im_dialog_new_purchase_order_remove_item_title,
            message = R.string.im_dialog_new_purchase_order_remove_item_desc,
            btnOk = R.string.action_confirm,
            btnCancel = R.string.action_cancel,
            listener = object : CommonSimpleDialogListener {
                override fun onYes() {
                    adapter.removeItemForSupplierId(supplierId, position)
                }
            }
        )
    }
    //endregion
}
