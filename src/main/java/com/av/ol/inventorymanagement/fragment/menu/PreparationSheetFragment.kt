/*
 * Hosts a two-page pager, with batch items on one page and prepared items on the other, under a
 * header, and serves as the listener those pages call back into. Once the view exists it asks the
 * database view model for account permissions. Each emission stores the result and rebuilds the
 * pager, so the pages appear only after that data arrives. Child pages set or hide the header
 * subtitle through the listener, and a confirmed batch item switches to the prepared page and is
 * appended there.
 */
package com.av.ol.inventorymanagement.fragment.menu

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
import com.av.ol.inventorymanagement.databinding.FragmentPreparationSheetBinding
import com.av.ol.inventorymanagement.fragment.BaseFragment
import com.av.ol.inventorymanagement.fragment.PreparationSheetBatchItemsFragment
import com.av.ol.inventorymanagement.fragment.PreparationSheetPreparedItemsFragment
import com.av.ol.inventorymanagement.models.api.GetPreparationSheetPreparedSheet
import com.av.ol.inventorymanagement.models.events.BaseFragmentEvent
import com.av.ol.inventorymanagement.view.HeaderListener
import com.av.ol.inventorymanagement.viewmodels.DatabaseViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PreparationSheetFragment : BaseFragment(), PreparationSheetListener {

    private var _binding: FragmentPreparationSheetBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so callbacks that may arrive
     * without a view use _binding instead.
     */
    private val binding get() = _binding!!

    private var pagerAdapter: PageTabAdapter? = null
    private var accountPermissions: DatabaseViewModel.ResultAccountWithPermissionsModel? = null

    companion object {
        fun newInstance(): PreparationSheetFragment {
            return PreparationSheetFragment()
        }
    }

    override fun onStart() {
        super.onStart()
        // The check prevents a second register call, which EventBus rejects, if onStart runs while
        // this fragment is still registered.
        if (EventBus.getDefault().isRegistered(this).not()) {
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
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPreparationSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewHeader.setTitle(R.string.im_make_screen_info_preparation_sheet)
        setStatusBarColor(R.color.reef_content_black)
        initSwitchAppView(_binding?.ltRoot, 72.toPx(requireContext()))
        setListeners()
        databaseViewModel.loadAccountWithPermissionsData()
    }

    private fun setViewPager() {
        // The child fragment manager ties the pages to this fragment, and the adapter hands this
        // fragment to each page as its listener.
        pagerAdapter = PageTabAdapter(requireContext(), childFragmentManager, this)
        binding.viewPager.setPageMarginDrawable(R.drawable.viewpager_horizontal_delimiter_drawable)
        binding.viewPager.setPageMargin(1.toPx(requireContext()))
        // With two pages, a limit of one keeps both pages alive, so the prepared page normally
        // exists when a batch item is confirmed.
        binding.viewPager.setOffscreenPageLimit(1)
        binding.viewPager.adapter = pagerAdapter
        binding.ltTab.setupWithViewPager(binding.viewPager)
        // When canSplitViewPager returns true, the tab strip is hidden but stays linked to the
        // pager.
        if (canSplitViewPager()) {
            binding.ltTab.hide()
        }
    }

    private fun setListeners() {
        binding.viewHeader.setListener(object : HeaderListener {
            override fun clickOnMenu() {
                openMenu()
            }
        })

        // Bound to the view lifecycle, so the observer stops when the view is destroyed, and every
        // emission replaces the adapter with a new one.
        databaseViewModel.accountWithPermissionsData
            .observe(viewLifecycleOwner, { accountPermissions ->
                this.accountPermissions = accountPermissions
                setViewPager()
            })
    }

    override fun onDestroyView() {
        // Cleared before super so the destroyed view hierarchy is not kept while the fragment
        // instance lives on.
        _binding = null
        super.onDestroyView()
    }

    override fun getRootView(): View? {
        return _binding?.root
    }

    /**
     * Delivered on the main thread, and only while registered between onStart and onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBaseFragmentEvent(event: BaseFragmentEvent) {
        when (event.type) {
        }
    }

    override fun newPreparationSheetCreated() {}

    override fun hideSubtitle() {
        _binding?.viewHeader?.hideSubtitle()
    }

    override fun setSubtitle(value: String) {
        _binding?.viewHeader?.setSubtitle(value)
    }

    override fun onBatchItemConfirmed(model: GetPreparationSheetPreparedSheet) {
        // Index 1 is the prepared items page. If that page has not been instantiated yet, the
        // null-safe call drops the model.
        binding.viewPager.setCurrentItem(1, true)
        pagerAdapter?.preparedSheetsFragment?.addPreparedItem(model)
    }

    class PageTabAdapter(
        val context: Context,
        fm: FragmentManager,
        val listenerList: PreparationSheetListener
    ) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        var batchItemsFragment: PreparationSheetBatchItemsFragment? = null
        var preparedSheetsFragment: PreparationSheetPreparedItemsFragment? = null

        override fun getPageTitle(position: Int): CharSequence {
            return if (position == 0) {
                context.getString(R.string.menu_type_im_batch_items)
            } else {
                context.getString(R.string.im_make_screen_info_prepared_items)
            }
        }

        override fun getItem(position: Int): Fragment {
            return if (position == 0) {
                // These fields are set here when a page is built and in instantiateItem when the
                // fragment manager returns a restored page.
                batchItemsFragment = PreparationSheetBatchItemsFragment.newInstance(listenerList)
                batchItemsFragment!!
            } else {
                preparedSheetsFragment =
                    PreparationSheetPreparedItemsFragment.newInstance(listenerList)
                preparedSheetsFragment!!
            }
        }

        /**
         * Matches by type rather than by position, so each field points at the instance the pager
         * actually displays.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position)
            if (fragment is PreparationSheetBatchItemsFragment) {
                batchItemsFragment = fragment
            } else if (fragment is PreparationSheetPreparedItemsFragment) {
                preparedSheetsFragment = fragment
            }
            return fragment
        }

        override fun getCount(): Int {
            return 2
        }

        override fun getPageWidth(position: Int): Float {
            // On a landscape tablet each page takes half the width, so both pages show side by
            // side, and otherwise each page fills the width.
            return if (CommonScreenUtils.isTablet(context) && CommonScreenUtils.isLandscape(context)) {
                0.5f
            } else {
                super.getPageWidth(position)
            }
        }
    }
}
