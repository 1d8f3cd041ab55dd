/*
 * Runs the purchase order create and edit screen as a two-page pager: a list page and an output
 * page, both built by PageTabAdapter and both given this fragment as their
 * NewPurchaseOrderListener. The arguments set by newInstance or newInstanceForEdit choose the
 * header title, the output tab label and the ids handed to each page. A call from one page reaches
 * the other through this fragment, using the adapter's listFragment and outputFragment references,
 * and can also switch the visible page. After wasCreatedPurchaseOrder, back navigation replaces
 * this screen instead of just closing it.
 */
package com.av.ol.inventorymanagement.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.av.ol.common.extensions.hide
import com.av.ol.common.extensions.toPx
import com.av.ol.common.utils.CommonScreenUtils
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.databinding.FragmentNewPurchaseOrderBinding
import com.av.ol.inventorymanagement.models.api.GetPurchaseOrderResponse
import com.av.ol.inventorymanagement.models.api.NewPurchaseOrderItemHolder
import com.av.ol.inventorymanagement.models.database.AccountMdl
import com.av.ol.inventorymanagement.models.events.BaseFragmentEvent
import com.av.ol.inventorymanagement.models.holders.EditPurchaseOrderItemsWithAccountAndDelegates
import com.av.ol.inventorymanagement.models.holders.FragmentParameters
import com.av.ol.inventorymanagement.models.holders.LocationFilter
import com.av.ol.inventorymanagement.view.HeaderListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewPurchaseOrderFragment : BaseFragment(), NewPurchaseOrderListener {
    companion object {
        private const val ARG_IS_EDITING = "ARG_IS_EDITING"
        private const val ARG_IS_BLIND_PURCHASE_ORDER = "ARG_IS_BLIND_PURCHASE_ORDER"
        private const val ARG_PURCHASE_ORDER_ID = "ARG_PURCHASE_ORDER_ID"
        private const val ARG_SUPPLIER_ID = "ARG_SUPPLIER_ID"
        private const val ARG_LOCATION_ID = "ARG_LOCATION_ID"

        /**
         * Creates a new-order screen. Only the blind flag is stored, so ARG_IS_EDITING reads false
         * and the order, supplier and location ids are absent.
         */
        fun newInstance(isBlindPurchaseOrder: Boolean = false): NewPurchaseOrderFragment {
            return NewPurchaseOrderFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_IS_BLIND_PURCHASE_ORDER, isBlindPurchaseOrder)
                }
            }
        }

        /**
         * If fp is null or isParamsLengthOne is false, only the editing flag is stored. The id
         * getters then read 0, because Bundle.getInt returns 0 for an absent key.
         */
        fun newInstanceForEdit(fp: FragmentParameters?): NewPurchaseOrderFragment {
            val fragment = NewPurchaseOrderFragment()
            val bundle = Bundle()
            bundle.putBoolean(ARG_IS_EDITING, true)

            fp?.let {
                if (it.isParamsLengthOne()) {
                    // Throws ClassCastException if the single parameter is not a
                    // GetPurchaseOrderResponse. The !! calls below throw if any of the three ids
                    // is null.
                    val purchaseOrder = it.params[0] as GetPurchaseOrderResponse
                    bundle.putInt(ARG_PURCHASE_ORDER_ID, purchaseOrder.id!!)
                    bundle.putInt(ARG_LOCATION_ID, purchaseOrder.locationId!!)
                    bundle.putInt(ARG_SUPPLIER_ID, purchaseOrder.supplierId!!)
                }
            }

            fragment.arguments = bundle
            return fragment
        }
    }

    private var _binding: FragmentNewPurchaseOrderBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Set by wasCreatedPurchaseOrder and read by onBackPressed to choose how the screen exits.
     */
    private var hasCreatedPurchaseOrder: Boolean = false

    /**
     * Assigned in setViewPager during onViewCreated, so listener methods that reach a page through
     * it need the view to exist first.
     */
    private lateinit var pagerAdapter: PageTabAdapter

    override fun onStart() {
        super.onStart()
        // The isRegistered checks stop a repeated onStart from registering twice, which EventBus
        // rejects with an exception. They also stop onStop from unregistering an instance that is
        // not registered.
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
        _binding = FragmentNewPurchaseOrderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Edit mode takes precedence. The blind title shows only for a new order that has the
        // blind flag set.
        when {
            isEditingPurchaseOrder() -> binding.viewHeader.setTitle(R.string.menu_type_im_edit_purchase_order)

            isCreatingPurchaseOrder() && isBlindPurchaseOrder() -> binding.viewHeader.setTitle(R.string.menu_type_im_new_blind_purchase_order)

            else -> binding.viewHeader.setTitle(R.string.menu_type_im_new_purchase_order)
        }

        binding.viewHeader.showBackMenuIcon()

        setStatusBarColor(R.color.reef_content_black)

        setListeners()
        setViewPager()
    }

    override fun getRootView() = _binding?.root

    override fun onDestroyView() {
        // Cleared so the binding does not outlive the view. getRootView, hideSubtitle and
        // setSubtitle then see null.
        _binding = null
        super.onDestroyView()
    }

    private fun setViewPager() {
        // Using childFragmentManager ties the pages to this fragment's lifecycle. Passing this as
        // the listener lets each page call back into the host.
        pagerAdapter = PageTabAdapter(
            requireContext(), childFragmentManager,
            isEditingPurchaseOrder(), isBlindPurchaseOrder(), getPurchaseOrderIdForEditedOrder(), getSupplierIdForEditedOrder(), getLocationIdForEditedOrder(), this
        )

        binding.viewPager.apply {
            setPageMarginDrawable(R.drawable.viewpager_horizontal_delimiter_drawable)
            setPageMargin(1.toPx(requireContext()))
            // With only two pages, a limit of 1 keeps the other page alive whichever one is shown,
            // so both page references stay attached.
            offscreenPageLimit = 1
            adapter = pagerAdapter
        }

        binding.ltTab.setupWithViewPager(binding.viewPager)
        // When canSplitViewPager reports true, the tab strip is hidden and the pages are reached
        // without tabs.
        if (canSplitViewPager()) {
            binding.ltTab.hide()
        }
    }

    private fun setListeners() {
        binding.viewHeader.setListener(object : HeaderListener {
            override fun clickOnMenu() {
                onBackPressed()
            }
        })
    }

    override fun isBlindPurchaseOrder() = arguments?.getBoolean(ARG_IS_BLIND_PURCHASE_ORDER) ?: false

    private fun isEditingPurchaseOrder() = arguments?.getBoolean(ARG_IS_EDITING) ?: false

    private fun isCreatingPurchaseOrder() = !isEditingPurchaseOrder()

    private fun getPurchaseOrderIdForEditedOrder(): Int? = arguments?.getInt(ARG_PURCHASE_ORDER_ID)

    private fun getLocationIdForEditedOrder(): Int? = arguments?.getInt(ARG_LOCATION_ID)

    private fun getSupplierIdForEditedOrder(): Int? = arguments?.getInt(ARG_SUPPLIER_ID)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBaseFragmentEvent(event: BaseFragmentEvent) {
        when (event.type) {

            else -> {

            }
        }
    }

    /**
     * Builds the two pages and keeps a reference to each so the host can forward calls. With
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the current page reaches the resumed state; the
     * other stays started.
     */
    class PageTabAdapter(
        val context: Context,
        fm: FragmentManager,
        val isEditing: Boolean = false,
        val isBlindPurchaseOrder: Boolean = false,
        val purchaseOrderId: Int? = null,
        val supplierId: Int? = null,
        val locationId: Int? = null,
        val listenerList: NewPurchaseOrderListener
    ) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * Set in instantiateItem, both when getItem builds a page and when the FragmentManager
         * already holds it, as after state restore. Reading them before that throws.
         */
        lateinit var listFragment: NewPurchaseOrderListFragment

        /**
         * Follows the same rule as listFragment. increaseItemQuantity, addMultipleItems and
         * deleteAllItems throw if they run before page 1 has been instantiated.
         */
        lateinit var outputFragment: NewPurchaseOrderOutputFragment

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position)
            when (fragment) {
                is NewPurchaseOrderListFragment -> listFragment = fragment
                is NewPurchaseOrderOutputFragment -> outputFragment = fragment
            }
            return fragment
        }

        override fun getCount() = 2

        /**
         * Position 0 is the item list. Any other position, which is 1 given getCount, is the
         * output tab, labelled for blind or regular orders.
         */
        override fun getPageTitle(position: Int): CharSequence {
            return when (position) {
                0 -> context.getString(R.string.im_new_purchase_order_tab_list)

                else -> {
                    if (isBlindPurchaseOrder) {
                        context.getString(R.string.im_new_purchase_order_tab_blind_purchase_orders)
                    } else {
                        context.getString(R.string.im_new_purchase_order_tab_purchase_orders)
                    }
                }
            }
        }

        /**
         * Both pages get the same edit flag, ids and listener. The field assignments here are
         * repeated by instantiateItem when the pager attaches the page.
         */
        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> {
                    listFragment =
                        NewPurchaseOrderListFragment.newInstance(isEditing, purchaseOrderId, supplierId, locationId, listenerList)
                    listFragment
                }

                else -> {
                    outputFragment = NewPurchaseOrderOutputFragment.newInstance(isEditing, purchaseOrderId, supplierId, locationId, listenerList)
                    outputFragment
                }
            }
        }

        /**
         * On a tablet in landscape, each page takes half the pager width, so the two pages appear
         * side by side. Otherwise the default full width is used.
         */
        override fun getPageWidth(position: Int): Float {
            // If tablet landscape show  2 pages
            if( CommonScreenUtils.isTablet(context)  && CommonScreenUtils.isLandscape(context)){
                return 0.5f
            }
            return super.getPageWidth(position)
        }
    }

    /**
     * Passes the item to the output page and then switches to it. This needs outputFragment to be
     * set already.
     */
    override fun increaseItemQuantity(accountMdl: AccountMdl?, newPurchaseOrderItemHolder: NewPurchaseOrderItemHolder) {
        pagerAdapter.outputFragment.addItem(accountMdl, newPurchaseOrderItemHolder)
        binding.viewPager.currentItem = 1
    }

    override fun addMultipleItems(
        accountMdl: AccountMdl?,
        data: EditPurchaseOrderItemsWithAccountAndDelegates
    ) {
        pagerAdapter.outputFragment.addMultipleItems(accountMdl, data)
        binding.viewPager.currentItem = 1
    }

    /**
     * Location answers come from the list page, so this needs listFragment to be set already.
     */
    override fun getLocationId(): Int {
        return pagerAdapter.listFragment.getLocationId()
    }

    override fun getSelectedLocation(): LocationFilter? {
        return pagerAdapter.listFragment.getSelectedLocation()
    }

    override fun deleteAllItems() {
        pagerAdapter.outputFragment.deleteAllItems()
    }

    override fun displayListOfItems() {
        // Switches back to page 0 with animation, unlike the unanimated jumps to page 1 in
        // increaseItemQuantity and addMultipleItems.
        binding.viewPager.setCurrentItem(0, true)
    }

    override fun wasCreatedPurchaseOrder() {
        hasCreatedPurchaseOrder = true
    }

    override fun hideSubtitle() {
        // The ?. calls make this do nothing once the view has been destroyed; setSubtitle behaves
        // the same way.
        _binding?.viewHeader?.hideSubtitle()
    }

    override fun setSubtitle(value: String) {
        _binding?.viewHeader?.setSubtitle(value)
    }

    //region Navigation
    fun onBackPressed() {
        // Once an order has been created, back replaces this screen with a fade via
        // replaceFragmentWithFadeAnim("PurchaseOrders"). Otherwise it just closes this screen.
        if (hasCreatedPurchaseOrder) {
            replaceFragmentWithFadeAnim("PurchaseOrders")
        } else {
            closeFragment()
        }
    }
//endregion
}
