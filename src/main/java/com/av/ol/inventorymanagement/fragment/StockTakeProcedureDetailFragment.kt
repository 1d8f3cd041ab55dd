/*
 * Shows one stock take procedure, loaded by the id in the fragment arguments, as a scrollable item
 * list with a floating action menu for approving, editing, removing and hiding deactivated items.
 * onViewCreated asks the shared database view model for the account's permissions. Its observer
 * stores them and calls loadData, which requests the procedure detail. The detail observer stores
 * the result in holder, fills the adapter and decides whether the action button is shown. The can*
 * checks read both holder and accountPermissions, so they give full answers only after both
 * results have arrived, and approve or remove results send the user back to the list screen.
 */
package com.av.ol.inventorymanagement.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.av.ol.common.extensions.getColor
import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.hide
import com.av.ol.common.extensions.setOnSafeClickListener
import com.av.ol.common.extensions.setRefreshingView
import com.av.ol.common.extensions.show
import com.av.ol.common.interfaces.CommonSimpleDialogListener
import com.av.ol.common.utils.CommonClipboardUtils
import com.av.ol.common.utils.CommonDialogUtils
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.adapters.StockTakeProcedureItemsAdapter
import com.av.ol.inventorymanagement.adapters.StockTakeProcedureItemsListener
import com.av.ol.inventorymanagement.databinding.FragmentStockTakeProcedureDetailBinding
import com.av.ol.inventorymanagement.dialogs.OptionBottomFragment
import com.av.ol.inventorymanagement.dialogs.OptionBottomListener
import com.av.ol.inventorymanagement.models.events.BaseFragmentEvent
import com.av.ol.inventorymanagement.models.holders.BottomOptionRow
import com.av.ol.inventorymanagement.models.holders.FragmentParameters
import com.av.ol.inventorymanagement.models.holders.StockTakeProcedureDetailHolder
import com.av.ol.inventorymanagement.view.HeaderListener
import com.av.ol.inventorymanagement.viewmodels.DatabaseViewModel
import com.av.ol.inventorymanagement.viewmodels.StockTakeProcedureViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class StockTakeProcedureDetailFragment : BaseFragment(), StockTakeProcedureItemsListener {
    private var _binding: FragmentStockTakeProcedureDetailBinding? = null
    /**
     * Non-null view of _binding; it throws outside the window from onCreateView to onDestroyView,
     * so late callbacks must test _binding instead.
     */
    private val binding: FragmentStockTakeProcedureDetailBinding get() = _binding!!
    private lateinit var adapter: StockTakeProcedureItemsAdapter

    private val stockTakeProcedureModel: StockTakeProcedureViewModel by viewModel()
    /**
     * Last loaded detail; it stays null until the detail observer succeeds, and every permission
     * check and the visibility switch read it.
     */
    internal var holder: StockTakeProcedureDetailHolder? = null
    private var accountPermissions: DatabaseViewModel.ResultAccountWithPermissionsModel? = null
    /**
     * Starts true, so the first setData shows every item; the action menu offers hide while this
     * is true and show while it is false.
     */
    private var isShowingDeactivatedItems = true

    /* Arguments */
    private val stockTakeProcedureId: Int get() = (requireArguments().getInt(ARG_STOCK_TAKE_PROCEDURE_ID))

    /* Fragment actions */
    override fun onStart() {
        super.onStart()
        // The isRegistered guard keeps a repeated onStart from registering twice, and onStop
        // unregisters, so events reach this fragment only while it is started.
        if (!EventBus.getDefault().isRegistered(this)) { EventBus.getDefault().register(this); }
    }

    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) { EventBus.getDefault().unregister(this); }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentStockTakeProcedureDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewHeader.setTitle(R.string.menu_type_im_stock_take_procedure_detail)
        binding.viewHeader.showBackMenuIcon()

        setStatusBarColor(R.color.reef_content_black)

        // Observers are registered before the adapter is created. This is fine because LiveData
        // delivers nothing until the view lifecycle is started, and by then setList has assigned
        // the lateinit adapter.
        setListeners()
        setList()
        if (arguments != null) {
            binding.progressView.show()
            binding.progressView.startAnimation()
            binding.viewFastScroller.gone()
            binding.recyclerView.hide()
            binding.fabActions.hide()
            // Posting queues the permission load on the view's message queue, so it runs after
            // onViewCreated returns. The permissions observer then starts the detail load, which
            // keeps permissions ahead of the detail.
            binding.progressView.post { databaseViewModel.loadAccountWithPermissionsData() }
        }
    }

    private fun setListeners() {
        // Swipe to refresh
        binding.ltSwipeRefresh.setColorSchemeColors(R.color.reef_brand_action_pink.getColor(requireContext()))
        // A pull to refresh re-requests the detail with the spinner on; the detail observer turns
        // the spinner off again.
        binding.ltSwipeRefresh.setOnRefreshListener { loadData(clearData = true, displayRefreshing = true)}
        binding.viewHeader.setListener(object : HeaderListener{
            override fun clickOnMenu() { closeFragment() }
        })
        binding.fabActions.setOnSafeClickListener {
            // Rows are rebuilt on each click from the current holder and permissions, so the menu
            // follows the latest loaded state; each row id is matched in onOptionSelected below.
            val rows = arrayListOf<BottomOptionRow>()
            // Approve
            if (canApproveStockTakeProcedure()) {
                rows.add(BottomOptionRow(OPTION_APPROVE_STOCK_TAKE_PROCEDURE, getString(R.string.im_popup_option_approve_stock_take), imgIconId = R.drawable.ic_common_check))
            }
            // Edit
            if (canEdit()) {
                rows.add(BottomOptionRow(OPTION_EDIT_STOCK_TAKE_PROCEDURE, getString(R.string.im_popup_option_edit_stock_take), imgIconId = R.drawable.ic_common_edit))
            }
            // Remove
            if (canRemove()) {
                rows.add(BottomOptionRow(OPTION_REMOVE_STOCK_TAKE_PROCEDURE, getString(R.string.im_popup_option_remove_stock_take), imgIconId = R.drawable.ic_common_delete))
            }
            // Deactivated
            if (containsDeactivatedItems()) {
                // Only one of the show and hide rows is added, chosen by the current flag; both
                // ids lead to the same toggle.
                if (isShowingDeactivatedItems) {
                    rows.add(BottomOptionRow(OPTION_HIDE_DEACTIVATED_ITEMS, getString(R.string.im_purchase_order_filter_hide_deactivated_items), imgIconId = R.drawable.ic_common_eye_disabled))
                } else {
                    rows.add(BottomOptionRow(OPTION_SHOW_DEACTIVATED_ITEMS, getString(R.string.im_purchase_order_filter_show_deactivated_items), imgIconId = R.drawable.ic_common_eye_enabled))
                }
            }
            // Display list
            OptionBottomFragment.newInstance(getString(R.string.im_popup_option_title_list_of_options), rows, object : OptionBottomListener {
                override fun onOptionSelected(id: Int) {
                    /* When user wants to approve the stock take procedure */
                    if (id == OPTION_APPROVE_STOCK_TAKE_PROCEDURE) {
                        holder?.stockTakeProcedure?.let { stockTakeProcedure ->
                            if (stockTakeProcedure.canApprove()) {
                                CommonDialogUtils.displaySimple(
                                    childFragmentManager,
                                    R.string.im_dialog_approve_stock_take_procedure_title,
                                    R.string.im_dialog_approve_stock_take_procedure_desc,
                                    R.string.action_approve,
                                    R.string.action_cancel,
                                    listener = object : CommonSimpleDialogListener {
                                        override fun onYes() {
                                            if (isNetworkAvailable(true)) {
                                                displayProgress(R.string.im_progress_stock_take_procedure_approve)
                                                // The result comes back through the
                                                // stockTakeProcedureApprove observer, which hides
                                                // this progress.
                                                stockTakeProcedureModel.approveStockTakeProcedures(stockTakeProcedure.id!!)
                                            }
                                        }
                                    }
                                )
                            }
                        }
                    /* When user wants to edit the stock take procedure */
                    } else if (id == OPTION_EDIT_STOCK_TAKE_PROCEDURE) {
                        // Opens the edit screen with this procedure's id wrapped in
                        // FragmentParameters.
                        startFragmentWithBackAnim("EditStockTakeProcedure", params = FragmentParameters(holder!!.stockTakeProcedure!!.id!!))
                    /* When user wants to remove the stock take procedure */
                    } else if (id == OPTION_REMOVE_STOCK_TAKE_PROCEDURE) {
                        /* Display confirmation dialog */
                        CommonDialogUtils.displaySimple(
                            childFragmentManager,
                            R.string.im_dialog_stock_take_procedure_remove_title,
                            R.string.im_dialog_stock_take_procedure_remove_desc,
                            R.string.action_remove,
                            R.string.action_cancel,
                            listener = object : CommonSimpleDialogListener {
                                override fun onYes() {
                                    displayProgress(R.string.im_progress_stock_take_procedure_remove)
                                    // The result comes back through the stockTakeProcedureDelete
                                    // observer, which hides this progress and returns to the list
                                    // on success.
                                    stockTakeProcedureModel.deleteStockTakeProcedure(holder!!.stockTakeProcedure!!.id!!)
                                }
                            }
                        )
                    /* When user wants to display/hide deactivated items */
                    } else if (id == OPTION_SHOW_DEACTIVATED_ITEMS || id == OPTION_HIDE_DEACTIVATED_ITEMS) {
                        switchVisibilityDeactivatedItems()
                    }
                }
            }).show(childFragmentManager, OptionBottomFragment::class.simpleName)
        }
        // RECEIVE DATA: Account with permissions
        databaseViewModel.accountWithPermissionsData.observe(viewLifecycleOwner) {
            accountPermissions = it
            // Each permissions delivery triggers a fresh detail request, so the detail is always
            // loaded with permissions already stored.
            loadData()
        }
        // RECEIVE DATA: Approve
        stockTakeProcedureModel.stockTakeProcedureApprove.observe(viewLifecycleOwner) { holder ->
            hideProgress()
            val error = holder?.error
            /* When the stock take procedure was successfully approved, go back to the list */
            if (holder != null && holder.success) {
                // On success the list screen replaces this one; on failure the holder's error, if
                // any, is shown and the user stays here.
                replaceFragmentWithBackAnim("StockTakeProcedure")
            } else {
                error?.displayErrorMessage(getRootView(), context)
            }
        }
        // RECEIVE DATA: Remove
        stockTakeProcedureModel.stockTakeProcedureDelete.observe(viewLifecycleOwner) { holder ->
            hideProgress()
            val error = holder?.error
            /* When the stock take procedure was successfully removed, go back to the list */
            if (holder != null && holder.success) {
                replaceFragmentWithBackAnim("StockTakeProcedure")
            } else {
                error?.displayErrorMessage(getRootView(), context)
            }
        }
        // RECEIVE DATA: stock_take Procedure Detail
        stockTakeProcedureModel.stockTakeProcedureDetail.observe(viewLifecycleOwner) { holder ->
            binding.progressView.hide()
            binding.ltSwipeRefresh.setRefreshingView(false)
            // This local shadows the property with the nullable backing field, so the check below
            // tests whether the view still exists instead of throwing.
            val binding = _binding
            val error = holder?.error
            val stockTakeProcedureDetail = holder?.stockTakeProcedureDetail
            /* When we receive the stock take procedure detail, display it, otherwise display the error message */
            if (binding != null && stockTakeProcedureDetail != null) {
                // holder must be assigned before the can* checks and setData below, since they all
                // read it.
                this.holder = stockTakeProcedureDetail
                binding.recyclerView.show()
                binding.viewFastScroller.show()
                /* Check correct action buttons state */
                if (canEdit() || canProcessNextResolutionAction() || canRemove() || containsDeactivatedItems()) { binding.fabActions.show() } else { binding.fabActions.hide() }
                /* Display data */
                adapter.setData(requireContext(), stockTakeProcedureDetail, isShowingDeactivatedItems)
                // Reads adapter.stockTakeItemsCount after setData, so the count matches the data
                // just set; the count drives both the plural form and the number shown.
                binding.viewHeader.setSubtitle(this.resources.getQuantityString(R.plurals.plural_item_count, adapter.stockTakeItemsCount, adapter.stockTakeItemsCount))
            } else error?.let {
                it.displayErrorMessage(getRootView(), context)
                // A failed load shows the error and then leaves this screen for the list.
                replaceFragmentWithBackAnim("StockTakeProcedure")
            }
        }
    }

    /**
     * clearData is not read here. Offline, both the refresh spinner and the full-screen progress
     * are cleared so the screen does not keep loading; online, the detail observer clears them
     * when the result arrives.
     */
    private fun loadData(clearData: Boolean? = false, displayRefreshing: Boolean? = false) {
        if (isNetworkAvailable(true)) {
            if (displayRefreshing == true) { binding.ltSwipeRefresh.setRefreshingView(true) }
            if (arguments != null) { stockTakeProcedureModel.getStockTakeProcedure(this.stockTakeProcedureId) }
        } else {
            if (displayRefreshing == true) { binding.ltSwipeRefresh.setRefreshingView(false) }
            binding.progressView.hide()
        }
    }

    /**
     * Does nothing until a detail has loaded. Otherwise it flips the flag and refills the adapter
     * from the stored holder without a new network request.
     */
    internal fun switchVisibilityDeactivatedItems() {
        if (holder != null) {
            isShowingDeactivatedItems = !isShowingDeactivatedItems
            adapter.setData(requireContext(), holder!!, isShowingDeactivatedItems)
        }
    }

    /**
     * @return true if the stock take procedure contains deactivated items
     */
    private fun containsDeactivatedItems(): Boolean {
        // Returns true at the first value whose base item has isDeactivated == true. Null values,
        // null base items and null flags are skipped. An empty or null value list gives false; for
        // example, values with flags [false, null, true] return true at the third entry.
        if (holder?.stockTakeProcedure != null) {
            holder?.stockTakeProcedure?.stockTakeValues?.forEach { stockTakeValue ->
                if (stockTakeValue?.baseItem?.isDeactivated != null
                    && stockTakeValue.baseItem?.isDeactivated == true) {
                        return true
                }
            }
        }
        return false
    }

    /**
     * Method which check if user can approve the stock take procedure
     * @return true if user have approve option
     */
    private fun canApproveStockTakeProcedure(): Boolean
        = (canProcessNextResolutionAction() && holder?.stockTakeProcedure != null && holder?.stockTakeProcedure?.canApprove() == true)

    /**
     * Method which check if user can remove this stock take procedure.
     * Automatically check if the stock take procedure status is valid.
     * @return true if user can remove the stock take procedure. Otherwise false
     */
    private fun canRemove(): Boolean
        = (hasDeletePermissions("stock_takes", accountPermissions) && holder?.stockTakeProcedure != null && holder?.stockTakeProcedure?.canOrderDelete() == true)

    /**
     * Method which check if user can edit this stock take procedure.
     * Automatically check if the stock take procedure status is valid.
     * @return true if user can edit the stock take procedure. Otherwise false
     */
    private fun canEdit(): Boolean
        = (hasEditPermissions("stock_takes", accountPermissions) && holder?.stockTakeProcedure != null && holder?.stockTakeProcedure?.canOrderEdit() == true)

    /**
     * Method which check if user can process next action on this stock take procedure
     * @return true if the stock take procedure exists and has a link. Otherwise false
     */
    private fun canProcessNextResolutionAction(): Boolean {
        // The check is "!= false", so a null result from existsLink counts as true; only an
        // explicit false blocks. holder is dereferenced with !!, so callers must reach this after
        // holder is set, as the detail observer does.
        if (holder!!.stockTakeProcedure != null && holder!!.stockTakeProcedure?.existsLink() != false) {
            holder!!.stockTakeProcedure?.canApprove()
            return true
        }
        return false
    }

    /* Recycler view */
    private fun setList() {
        // CREATE ADAPTER
        adapter = StockTakeProcedureItemsAdapter(ArrayList(), this)

        // ADAPTER CONFIGURATION
        binding.recyclerView.setHasFixedSize(true)
        // The same adapter serves as the fast scroller's section indexer, so the scroller's
        // sections come from the adapter's data.
        binding.recyclerView.adapter = adapter
        binding.viewFastScroller.setRecyclerView(binding.recyclerView)
        binding.viewFastScroller.setSectionIndexer(adapter)

        // Registers the recycler view with the base fragment's keyboard-hiding helper.
        registerHideKeyboardForRecyclerView(binding.recyclerView)
    }

    /**
     * Returns null once the view is destroyed; error messages use it as their anchor view.
     */
    override fun getRootView(): View? { return _binding?.root }

    /* Fragment actions */
    override fun onDestroyView() {
        // The binding is cleared when the view is destroyed, so later uses of the binding getter
        // throw, while the _binding checks in the detail observer and getRootView see null.
        _binding = null
        super.onDestroyView()
    }

    /* Event bus */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBaseFragmentEvent(event: BaseFragmentEvent) {
        // Receives BaseFragmentEvent on the main thread while the fragment is started; every event
        // type reaches the else branch and is ignored.
        when (event.type) {
            else -> Unit
        }
    }

    /* Adapter listener */
    override fun onCopyToClipboard(value: String) {
        // Copies the value picked in an item row and then confirms it with a success message.
        CommonClipboardUtils.copyToClipboard(requireContext(), value)
        displayLLMSuccess(errorTextId = R.string.option_type_driver_copy_into_clipboard_success)
    }

    /**
     * The option ids are shared between menu construction and onOptionSelected and must stay
     * distinct; the argument key is read back by the stockTakeProcedureId getter.
     */
    companion object {
        /* Options */
        private const val OPTION_APPROVE_STOCK_TAKE_PROCEDURE = 1
        private const val OPTION_EDIT_STOCK_TAKE_PROCEDURE = 2
        private const val OPTION_REMOVE_STOCK_TAKE_PROCEDURE = 3
        private const val OPTION_SHOW_DEACTIVATED_ITEMS = 4
        private const val OPTION_HIDE_DEACTIVATED_ITEMS = 5

        /* Arguments */
        private const val ARG_STOCK_TAKE_PROCEDURE_ID = "ARG_STOCK_TAKE_PROCEDURE_ID"

        // @param fragmentParameters - parameters[0] = Int stock take procedure Id
        fun newInstance(fragmentParameters: FragmentParameters? = null): StockTakeProcedureDetailFragment {
            val fragment = StockTakeProcedureDetailFragment()
            val bundle = Bundle()

            // Takes the first element of params as an Int procedure id; stockTakeProcedureId later
            // reads it back with requireArguments().getInt.
            bundle.putInt(ARG_STOCK_TAKE_PROCEDURE_ID, fragmentParameters?.params!![0] as Int)
            fragment.arguments = bundle
            return fragment
        }
    }

}
