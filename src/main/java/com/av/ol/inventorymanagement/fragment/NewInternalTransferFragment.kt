/*
 * Hosts the two-page screen for creating or editing an internal transfer: a ViewPager holds a list
 * page and an output page, and this fragment is the listener both pages call to reach each other.
 * Item additions are passed to the output page and the pager moves to it, location queries are
 * answered by the list page, and displayListOfItems scrolls back to page 0. Edit mode and the
 * transfer and location ids come from arguments written by newInstanceForEdit and are handed to
 * both pages through PageTabAdapter. The fragment is an EventBus subscriber only between onStart
 * and onStop.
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
import com.av.ol.inventorymanagement.databinding.FragmentNewInternalTransferBinding
import com.av.ol.inventorymanagement.models.api.GetPurchaseOrderResponse
import com.av.ol.inventorymanagement.models.database.AccountMdl
import com.av.ol.inventorymanagement.models.events.BaseFragmentEvent
import com.av.ol.inventorymanagement.models.holders.EditInternalTransferItemsWithAccountAndDelegates
import com.av.ol.inventorymanagement.models.holders.FragmentParameters
import com.av.ol.inventorymanagement.models.holders.LocationFilter
import com.av.ol.inventorymanagement.models.holders.NewInternalTransferItemWithDelegates
import com.av.ol.inventorymanagement.view.HeaderListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewInternalTransferFragment : BaseFragment(), NewInternalTransferListener {
    private lateinit var pagerAdapter: PageTabAdapter
    private var _binding: FragmentNewInternalTransferBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding: FragmentNewInternalTransferBinding
        get() = _binding!!

    /**
     * Set through wasCreatedInternalTransfer and read by onBackPressed to pick where back
     * navigation goes.
     */
    private var hasCreatedInternalTransfer = false

    override fun onStart() {
        super.onStart()

        // EventBus throws if the same subscriber is registered twice, so registration is checked
        // first.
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
        _binding = FragmentNewInternalTransferBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewHeader.setTitle(
            if (isEditingInternalTransfer)
                R.string.menu_type_im_edit_internal_transfer
            else
                R.string.menu_type_im_new_internal_transfer
        )
        binding.viewHeader.showBackMenuIcon()

        setStatusBarColor(R.color.reef_content_black)
        setListeners()
        setViewPager()
    }

    override fun getRootView(): View? {
        return _binding?.root
    }

    override fun onDestroyView() {
        // Cleared before super so the destroyed view hierarchy is not kept through the binding,
        // while the fragment itself may live on.
        _binding = null
        super.onDestroyView()
    }

    private fun setViewPager() {
        // Uses childFragmentManager so both pages are owned by this fragment; the edit flag and
        // ids are forwarded to each page's newInstance.
        pagerAdapter = PageTabAdapter(
            requireContext(),
            childFragmentManager,
            isEditingInternalTransfer,
            internalTransferIdForEditedOrder,
            sourceLocationIdForEditedOrder,
            destinationLocationIdForEditedOrder,
            this
        )

        binding.viewPager.setPageMarginDrawable(R.drawable.viewpager_horizontal_delimiter_drawable)
        // A 1 dp gap converted to pixels, drawn with the divider drawable between the two pages.
        binding.viewPager.pageMargin = 1.toPx(requireContext())

        // With only two pages, a limit of 1 keeps both pages instantiated, so listFragment and
        // outputFragment both get assigned once the adapter is set.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.adapter = pagerAdapter
        binding.ltTab.setupWithViewPager(binding.viewPager)

        if (canSplitViewPager()) {
            binding.ltTab.hide()
        }
    }

    private fun setListeners() {
        binding.viewHeader.setListener(object : HeaderListener {
            override fun clickOnRightIcon() {
                super.clickOnRightIcon()
            }

            override fun clickOnMenu() {
                onBackPressed()
            }
        })
    }

    /**
     * Event bus subscription
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBaseFragmentEvent(event: BaseFragmentEvent) {
        when (event.type) {

        }
    }

    /**
     * False when arguments are null, which is the case for a fragment built by newInstance.
     */
    private val isEditingInternalTransfer: Boolean
        get() = arguments?.getBoolean(ARG_IS_EDITING) == true

    /**
     * Null only when arguments are null; when a bundle exists without this key, getInt returns 0,
     * e.g. newInstanceForEdit(null) yields isEditing true but all three ids read as 0.
     */
    private val internalTransferIdForEditedOrder: Int?
        get() = arguments?.getInt(ARG_INTERNAL_TRANSFER_ID)

    private val sourceLocationIdForEditedOrder: Int?
        get() = arguments?.getInt(ARG_SOURCE_LOCATION_ID)

    private val destinationLocationIdForEditedOrder: Int?
        get() = arguments?.getInt(ARG_DESTINATION_LOCATION_ID)

    override fun increaseItemQuantity(
        accountMdl: AccountMdl?,
        newInternalTransferItemWithDelegates: NewInternalTransferItemWithDelegates
    ) {
        // Page 1 is the output page; switching to it shows the user the item just added.
        pagerAdapter.outputFragment.addItem(accountMdl, newInternalTransferItemWithDelegates)
        binding.viewPager.currentItem = 1
    }

    override fun addMultipleItems(
        accountMdl: AccountMdl?,
        data: EditInternalTransferItemsWithAccountAndDelegates
    ) {
        pagerAdapter.outputFragment.addMultipleItems(accountMdl, data)
        binding.viewPager.currentItem = 1
    }

    override fun getSourceLocationId(): Int {
        // Location state lives in the list page, so every location getter reads it from there.
        return pagerAdapter.listFragment.sourceLocationId
    }

    override fun getSelectedSourceLocation(): LocationFilter? {
        return pagerAdapter.listFragment.selectedSourceLocation
    }

    override fun getDestinationLocationId(): Int {
        return pagerAdapter.listFragment.destinationLocationId
    }

    override fun getSelectedDestinationLocation(): LocationFilter? {
        return pagerAdapter.listFragment.selectedDestinationLocation
    }

    override fun deleteAllItems() {
        pagerAdapter.outputFragment.deleteAllItems()
    }

    override fun displayListOfItems() {
        // Smooth-scrolls back to page 0, the list page.
        binding.viewPager.setCurrentItem(0, true)
    }

    override fun wasCreatedInternalTransfer() {
        hasCreatedInternalTransfer = true
    }

    override fun hideSubtitle() {
        // Uses _binding so a call arriving while the view is gone does nothing instead of
        // throwing.
        _binding?.viewHeader?.hideSubtitle()
    }

    override fun setSubtitle(value: String) {
        _binding?.viewHeader?.setSubtitle(value)
    }

    fun onBackPressed() {
        if (hasCreatedInternalTransfer) {
            // Once a transfer was created, the screen is replaced with the transfers screen rather
            // than simply closed.
            replaceFragmentWithSlideAnim("InternalTransfers")
        } else {
            closeFragment()
        }
    }

    /**
     * [FragmentPagerAdapter] child class to manage pages and implements
     * [getPageTitle] to set tab titles
     */
    private class PageTabAdapter(
        val context: Context,
        fm: FragmentManager,
        val isEditing: Boolean = false,
        val internalTransferId: Int? = null,
        val sourceLocationId: Int? = null,
        val destinationLocationId: Int? = null,
        val listenerList: NewInternalTransferListener
    ) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * Assigned when instantiateItem creates or reuses that page. Reading either one before its
         * page has been instantiated throws UninitializedPropertyAccessException.
         */
        lateinit var listFragment: NewInternalTransferListFragment
        lateinit var outputFragment: NewInternalTransferOutputFragment

        /**
         * When pages are restored, FragmentPagerAdapter can return an existing fragment from the
         * FragmentManager without calling getItem, so the page references are reassigned here from
         * whatever instance comes back.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position)
            when (fragment) {
                is NewInternalTransferListFragment -> listFragment = fragment
                is NewInternalTransferOutputFragment -> outputFragment = fragment
            }
            return fragment
        }

        override fun getPageTitle(position: Int): CharSequence {
            return context.getString(
                when (position) {
                    // Position 0 is the list tab; every other position gets the second title.
                    0 -> R.string.im_new_purchase_order_tab_list
                    else -> R.string.im_new_purchase_order_tab_internal_transfers
                }
            )
        }

        /**
         * Called only when the FragmentManager has no fragment for that position yet; position 0
         * builds the list page and any other position builds the output page.
         */
        override fun getItem(position: Int): Fragment =
            when (position) {
                0 -> {
                    listFragment = NewInternalTransferListFragment.newInstance(
                        isEditing,
                        internalTransferId,
                        sourceLocationId,
                        destinationLocationId,
                        listenerList
                    )
                    listFragment
                }
                else -> {
                    outputFragment = NewInternalTransferOutputFragment.newInstance(
                        isEditing,
                        internalTransferId,
                        sourceLocationId,
                        destinationLocationId,
                        listenerList
                    )
                    outputFragment
                }
            }

        override fun getPageWidth(position: Int): Float {
            // On a tablet in landscape each page takes half the width, so both pages show side by
            // side.
            return if (CommonScreenUtils.isTablet(context)
                && CommonScreenUtils.isLandscape(context)
            ) 0.5f else super.getPageWidth(position)
        }

        override fun getCount(): Int {
            // Fixed at two pages, so positions are 0 and 1 only.
            return 2
        }
    }

    companion object {

        private const val ARG_IS_EDITING = "ARG_IS_EDITING"
        private const val ARG_INTERNAL_TRANSFER_ID = "ARG_INTERNAL_TRANSFER_ID"
        private const val ARG_SOURCE_LOCATION_ID = "ARG_SOURCE_LOCATION_ID"
        private const val ARG_DESTINATION_LOCATION_ID = "ARG_DESTINATION_LOCATION_ID"

        fun newInstance(): NewInternalTransferFragment {
            return NewInternalTransferFragment()
        }

        /**
         * The edit flag is always set to true; the three ids are added only when fp is non-null
         * and isParamsLengthOne holds.
         */
        fun newInstanceForEdit(fp: FragmentParameters?): NewInternalTransferFragment {

            val fragment = NewInternalTransferFragment()

            val args = Bundle()

            args.putBoolean(ARG_IS_EDITING, true)

            if (fp != null && fp.isParamsLengthOne()) {
                // The first param must be a GetPurchaseOrderResponse, or the cast throws
                // ClassCastException, and each !! below throws if that field is null.
                val response = fp.params[0] as GetPurchaseOrderResponse
                args.putInt(ARG_INTERNAL_TRANSFER_ID, response.id!!)
                args.putInt(ARG_SOURCE_LOCATION_ID, response.locationId!!)
                // The destination id is taken from the response's supplierId field.
                args.putInt(ARG_DESTINATION_LOCATION_ID, response.supplierId!!)
            }

            fragment.arguments = args
            return fragment
        }
    }
}
