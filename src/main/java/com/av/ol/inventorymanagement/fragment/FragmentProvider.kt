/*
 * Supplies a fixed fragment through the function type () -> Fragment.
 */
package com.av.ol.inventorymanagement.fragment

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment): () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }

}
