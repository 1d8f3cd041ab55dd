/*
 * Builds a debug tools screen. onCreateView inflates a view binding, and onViewCreated sets up the
 * header. It then assembles a DebuggerComponentConstructor with database, shared preferences, file
 * manager, rebirth, FPS and REST client components, and builds them into the ltData container. The
 * REST client component gets two inputs: a general model of default headers from
 * generateGeneralApiCall, and a list of call models from generateApiCalls, one per ApiUtils URL
 * constant. The binding exists only between onCreateView and onDestroyView. EventBus registration
 * follows onStart and onStop.
 */
package com.av.ol.inventorymanagement.fragment.menu

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.av.ol.common.modules.debugger.components.DebuggerComponentConstructor
import com.av.ol.common.modules.debugger.components.dbviewer.DbViewerComponent
import com.av.ol.common.modules.debugger.components.filemanager.FileManagerViewerComponent
import com.av.ol.common.modules.debugger.components.fps.FpsComponent
import com.av.ol.common.modules.debugger.components.rebirth.RebirthComponent
import com.av.ol.common.modules.debugger.components.restclient.RestClientComponent
import com.av.ol.common.modules.debugger.components.restclient.models.ApiCallGetModel
import com.av.ol.common.modules.debugger.components.restclient.models.ApiCallModel
import com.av.ol.common.modules.debugger.components.restclient.models.ApiGeneralModel
import com.av.ol.common.modules.debugger.components.sharedpreferencesviewer.SharedPreferencesViewerComponent
import com.av.ol.common.modules.debugger.interfaces.ComponentListener
import com.av.ol.inventorymanagement.InventoryManagementApplication
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.databinding.FragmentDebuggerBinding
import com.av.ol.inventorymanagement.fragment.BaseFragment
import com.av.ol.inventorymanagement.models.events.BaseFragmentEvent
import com.av.ol.inventorymanagement.utils.ApiUtils
import com.av.ol.inventorymanagement.view.HeaderListener

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Extends BaseFragment, which supplies setStatusBarColor, initSwitchAppView, openMenu and the
 * getRootView hook overridden below.
 */
class DebuggerFragment : BaseFragment() {

    /**
     * Non-null view of _binding, for use while the view exists; reading it before onCreateView or
     * after onDestroyView throws a NullPointerException from the !!.
     */
    private val binding get() = _binding!!
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no reference to a
     * destroyed view hierarchy.
     */
    private var _binding: FragmentDebuggerBinding? = null

    override fun onStart() {
        super.onStart()
        // The isRegistered guard matters because EventBus throws if the same subscriber registers
        // twice. Registration needs at least one @Subscribe method, which onBaseFragmentEvent
        // provides.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        // Unregistering here means the fragment gets no events while stopped, and the next onStart
        // can register again without tripping the guard.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    companion object {
        /**
         * Takes no arguments, so the fragment carries no Bundle state and is built the same way
         * every time.
         */
        fun newInstance(): DebuggerFragment {
            return DebuggerFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false for attachToParent leaves it to the fragment framework to attach the
        // returned root to container.
        _binding = FragmentDebuggerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColor(R.color.reef_content_black)
        // Uses the nullable _binding form, so initSwitchAppView receives the root layout or null
        // rather than going through the throwing getter.
        initSwitchAppView(_binding?.ltRoot)
        binding.viewHeader.setTitle(R.string.menu_item_driver_debugger)
        binding.viewHeader.setListener(object: HeaderListener {
            override fun clickOnMenu() {
                openMenu()
            }
        })
        // Every component is added first. The listener is then set, and build runs last with
        // requireContext() and binding.ltData as the host container. Both calls are valid here
        // because onViewCreated runs while the fragment is attached and the binding is set.
        DebuggerComponentConstructor.builder()
            .add(DbViewerComponent())
            .add(SharedPreferencesViewerComponent())
            .add(FileManagerViewerComponent())
            .add(RebirthComponent())
            .add(FpsComponent())
            .add(RestClientComponent(generateGeneralApiCall(), generateApiCalls()))
            .setListener(object: ComponentListener {
                // Returns the application object from InventoryManagementApplication's static
                // accessor rather than from the fragment's context.
                override fun getApplication(): Application = InventoryManagementApplication.application

                // The fragment's activity. It is null whenever the fragment is not attached, so
                // callers of this listener must handle null.
                override fun getActivity(): Activity? = activity

                // A fixed database file name that the listener hands to the components. It must
                // match the name of the app's database file for a viewer to open it.
                override fun getDbFileName(): String = "ol_inventory_management.db"
            })
            .build(requireContext(), binding.ltData)
    }

    /**
     * Builds the general model with four header pairs: JSON Accept and Content-Type, a version
     * header and an inventory-management flag. It is passed as the first argument to
     * RestClientComponent, next to the call list.
     */
    private fun generateGeneralApiCall(): ApiGeneralModel {
        return ApiGeneralModel().apply {
            addHeader("Accept", "application/json")
            addHeader("Content-Type", "application/json")
            addHeader("VERSION", "1.4.8")
            addHeader("INVENTORY_MANAGEMENT", "true")
        }
    }

    /**
     * Returns null once onDestroyView has cleared the binding, so BaseFragment must handle a
     * missing root.
     */
    override fun getRootView(): View? = _binding?.root

    override fun onDestroyView() {
        // The reference is dropped before super.onDestroyView(), so nothing later in the teardown
        // reads the old view through this fragment.
        _binding = null
        super.onDestroyView()
    }

    /**
     * Builds 73 entries, in the order written. Each entry comes from ApiCallGetModel.Builder given
     * only an ApiUtils URL constant and nothing else.
     */
    private fun generateApiCalls(): ArrayList<ApiCallModel> {
        return arrayListOf<ApiCallModel>().apply {
            add(ApiCallGetModel.Builder(ApiUtils.API_URL_LOGIN).build())
            add(ApiCallGetModel.Builder(ApiUtils.API_URL_LOGOUT).build())
            add(ApiCallGetModel.Builder(ApiUtils.API_URL_STOCK_TAKE_PROCEDURE_APPROVE).build())
            add(ApiCallGetModel.Builder(ApiUtils.API_URL_STOCK_TAKE_PROCEDURE_ITEM_METRICS).build())
            add(ApiCallGetModel.Builder(ApiUtils.API_URL_GET_STOCK_TAKE_PROCEDURES).build())
            add(ApiCallGetModel.Builder(ApiUtils.API_URL_CREATE_STOCK_TAKE_PROCEDURE).build())
            add(ApiCallGetModel.Builder(ApiUtils.API_URL_GET_NEW_STOCK_TAKE_PROCEDURE).build())
            add(ApiCallGetModel.Builder(ApiUtils.API_URL_GET_ITEM_METRICS_FOR_STOCK_TAKE_PROCEDURE_ID).build())
            add(ApiCallGetModel.Builder(ApiUtils.API_URL_EDIT_STOCK_TAKE_PROCEDURE).build())
            add(ApiCallGetModel.Builder(ApiUtils.API_URL_GET_STOCK_TAKE_PROCEDURE).build())
            add(ApiCallGetModel.Builder(ApiUtils.API_URL_PATCH_STOCK_TAKE_PROCEDURE).build())
            add(ApiCallGetModel.Builder(ApiUtils.API_URL_UPDATE_STOCK_TAKE_PROCEDURE).build())
            add(ApiCallGetModel.Builder(ApiUtils.API_URL_DELETE_STOCK_TAKE_PROCEDURE).build())
            add(ApiCallGetModel.Builder(ApiUtils.API_URL_GET_INTERNAL_TRANSFERS_FOR_PURCHASE_ORDERS).build())
            add(ApiCallGetModel.Builder(ApiUtils.API_URL_GET_INTERNAL_TRANSFER_FOR_PURCHASE_ORDERS).build())
            add(ApiCallGetModel.Builder(ApiUtils.API_URL_GET_ACCEPTANCE_PROCEDURE_EXTERNAL_FOR_PURCHASE_ORDERS).build())
            add(ApiCallGetModel.Builder(ApiUtils.API_URL_ACCEPT_EXTERNAL_PURCHASE_ORDER).build())
            add(ApiCallGetModel.Builder(ApiUtils.API_URL_PURCHASE_ORDER_PARTIALLY_ACCEPT_EXTERNAL).build())
            add(ApiCallGetModel.Builder(ApiUtils.API_URL_APPROVE_EXTERNAL_PURCHASE_ORDER).build())
            add(ApiCallGetModel.Builder(ApiUtils.API_URL_GET_ACCEPTANCE_PROCEDURE_INTERNAL_FOR_PURCHASE_ORDERS).build())
            add(ApiCallGetModel.Builder(ApiUtils.API_URL_ACCEPT_INTERNAL_PURCHASE_ORDER).build())
            add(ApiCallGetModel.Builder(ApiUtils.API_URL_SHIP_INTERNAL_PURCHASE_ORDER).build())
            add(ApiCallGetModel.Builder(ApiUtils.API_URL_CONFIRM_INTERNAL_PURCHASE_ORDER).build())
            add(ApiCallGetModel.Builder(ApiUtils.API_URL_APPROVE_INTERNAL_PURCHASE_ORDER).build())
            add(ApiCallGetModel.Builder(ApiUtils.API_URL_GET_SUPPLIER_REDIRECT_FOR_PURCHASE_ORDERS).build())
            add(ApiCallGetModel.Builder(ApiUtils.API_URL_GET_PURCHASE_ORDERS).build())
            add(ApiCallGetModel.Builder(ApiUtils.API_URL_CREATE_PURCHASE_ORDER).build())
            add(ApiCallGetModel.Builder(ApiUtils.API_URL_CREATE_INTERNAL_TRANSFER).build())
            add(ApiCallGetModel.Builder(ApiUtils.API_URL_NEW_PURCHASE_ORDER).build())
            add(ApiCallGetModel.Builder(ApiUtils.API_URL_EDIT_PURCHASE_ORDER).build())
            add(ApiCallGetModel.Builder(ApiUtils.API_URL_NEW_INTERNAL_TRANSFER).build())
            add(ApiCallGetModel.Builder(ApiUtils.API_URL_EDIT_INTERNAL_TRANSFER).build())
            add(ApiCallGetModel.Builder(ApiUtils.API_URL_INTERNAL_TRANSFER_PARTIALLY_ACCEPT_INTERNAL).build())
            add(ApiCallGetModel.Builder(ApiUtils.API_URL_GET_NEW_PURCHASE_ORDER).build())
            add(ApiCallGetModel.Builder(ApiUtils.API_URL_GET_PURCHASE_ORDER).build())
            add(ApiCallGetModel.Builder(ApiUtils.API_URL_PATCH_PURCHASE_ORDER).build())
            add(ApiCallGetModel.Builder(ApiUtils.API_URL_PURCHASE_ORDER_RESET).build())
            add(ApiCallGetModel.Builder(ApiUtils.API_URL_PURCHASE_ORDER_ITEMS_RESET).build())
            add(ApiCallGetModel.Builder(ApiUtils.API_URL_UPDATE_PURCHASE_ORDER).build())
            add(ApiCallGetModel.Builder(ApiUtils.API_URL_UPDATE_INTERNAL_TRANSFER).build())
            add(ApiCallGetModel.Builder(ApiUtils.API_URL_DELETE_PURCHASE_ORDER).build())
            add(ApiCallGetModel.Builder(ApiUtils.API_URL_INTERNAL_TRANSFER_RESET).build())
            add(ApiCallGetModel.Builder(ApiUtils.API_URL_GET_SUPPLIERS).build())
            add(ApiCallGetModel.Builder(ApiUtils.API_URL_GET_SUPPLIER).build())
            add(ApiCallGetModel.Builder(ApiUtils.API_URL_GET_LOCATIONS).build())
            add(ApiCallGetModel.Builder(ApiUtils.API_URL_GET_BRANDS).build())
            add(ApiCallGetModel.Builder(ApiUtils.API_URL_GET_LOCATION).build())
            add(ApiCallGetModel.Builder(ApiUtils.API_URL_GET_USERS).build())
            add(ApiCallGetModel.Builder(ApiUtils.API_URL_GET_USER).build())
            add(ApiCallGetModel.Builder(ApiUtils.API_URL_GET_USER_ROLES).build())
            add(ApiCallGetModel.Builder(ApiUtils.API_URL_GET_USER_ROLE).build())
            add(ApiCallGetModel.Builder(ApiUtils.API_URL_GET_ACCOUNTS_MY).build())
            add(ApiCallGetModel.Builder(ApiUtils.API_URL_GET_ACCOUNTS_PERMISSIONS).build())
            add(ApiCallGetModel.Builder(ApiUtils.API_URL_METRICS_GET).build())
            add(ApiCallGetModel.Builder(ApiUtils.API_URL_METRICS_GET_METRICS).build())
            add(ApiCallGetModel.Builder(ApiUtils.API_URL_STOCK_TAKE_CONFIGS_GET).build())
            add(ApiCallGetModel.Builder(ApiUtils.API_URL_GET_DISCREPANCY_REASONS_FOR_INTERNAL_TRANSFER).build())
            add(ApiCallGetModel.Builder(ApiUtils.API_URL_GET_DISCREPANCY_REASONS_FOR_PURCHASE_ORDER).build())
            add(ApiCallGetModel.Builder(ApiUtils.API_URL_GET_BASE_ITEMS_SHOW_FILTER).build())
            add(ApiCallGetModel.Builder(ApiUtils.API_URL_GET_PREPARATION_SHEET_BASE_ITEMS).build())
            add(ApiCallGetModel.Builder(ApiUtils.API_URL_GET_PREPARATION_SHEET_PREPARED_SHEETS).build())
            add(ApiCallGetModel.Builder(ApiUtils.API_URL_PREPARATION_SHEET_CONFIRM_ITEM).build())
            add(ApiCallGetModel.Builder(ApiUtils.API_URL_GET_PURCHASE_ORDERS_SHOW_FILTER).build())
            add(ApiCallGetModel.Builder(ApiUtils.API_URL_GET_INTERNAL_TRANSFERS_SHOW_FILTER).build())
            add(ApiCallGetModel.Builder(ApiUtils.API_URL_WASTE_EVENT_GET_WASTE_EVENTS).build())
            add(ApiCallGetModel.Builder(ApiUtils.API_URL_WASTE_EVENT_NEW_WASTE_EVENT).build())
            add(ApiCallGetModel.Builder(ApiUtils.API_URL_WASTE_EVENT_LOAD_WASTE_EVENT).build())
            add(ApiCallGetModel.Builder(ApiUtils.API_URL_WASTE_EVENT_CANCEL_WASTE_EVENT).build())
            add(ApiCallGetModel.Builder(ApiUtils.API_URL_WASTE_EVENT_GET_EDIT_PROCEDURE_ITEM_METRICS).build())
            add(ApiCallGetModel.Builder(ApiUtils.API_URL_WASTE_EVENT_GET_FIND_BASE_AND_POS_ITEMS).build())
            add(ApiCallGetModel.Builder(ApiUtils.API_URL_WASTE_EVENT_PATCH_UPDATE_WASTE_EVENT).build())
            add(ApiCallGetModel.Builder(ApiUtils.API_URL_WASTE_EVENT_POST_CREATE_WASTE_EVENT).build())
            add(ApiCallGetModel.Builder(ApiUtils.API_URL_WASTE_EVENT_GET_WASTAGE_TYPES).build())
        }
    }

    /**
     * EventBus calls this on the main thread for each posted BaseFragmentEvent, but only between
     * onStart and onStop while the fragment is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBaseFragmentEvent(event: BaseFragmentEvent) {
        when (event.type) {
            else -> {}
        }
    }
}
