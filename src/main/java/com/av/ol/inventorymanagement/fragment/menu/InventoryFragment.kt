/*
 * Inflates the inventory layout into a binding held only between onCreateView and onDestroyView,
 * then sets the header title and status bar colour and passes ltRoot to initSwitchAppView.
 */
package com.av.ol.inventorymanagement.fragment.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.databinding.FragmentInventoryBinding
import com.av.ol.inventorymanagement.fragment.BaseFragment
import com.av.ol.inventorymanagement.view.HeaderListener

/**
 * The inventory section (app state Inventory). Its header opens the side menu.
 */
class InventoryFragment : BaseFragment() {

    private var _binding: FragmentInventoryBinding? = null
    /**
     * Throws if read while _binding is null, so it is valid only inside the view's lifetime.
     */
    private val binding get() = _binding!!

    companion object {
        fun newInstance(): InventoryFragment {
            return InventoryFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The false argument leaves attaching the returned root to container to the fragment
        // manager.
        _binding = FragmentInventoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewHeader.setTitle(R.string.menu_type_im_inventory)
        setStatusBarColor(R.color.reef_content_black)
        initSwitchAppView(_binding?.ltRoot)
        binding.viewHeader.setListener(object : HeaderListener {
            override fun clickOnMenu() {
                openMenu()
            }
        })
    }

    override fun getRootView(): View? = _binding?.root

    override fun onDestroyView() {
        // Cleared so the fragment holds no reference to the destroyed views.
        _binding = null
        super.onDestroyView()
    }
}
