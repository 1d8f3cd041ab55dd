package com.av.ol.inventorymanagement.fragment

import androidx.fragment.app.Fragment

// Supplies the fragment as the view model store owner.
class ViewModelFragmentSource(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the same fragment on every call, never a new one.
     */
    override fun invoke(): Fragment = fragment
}
