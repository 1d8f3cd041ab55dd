/*
 * Builds an ApiViewModel via Koin's resolveViewModel whenever invoked. It takes the view model
 * store from the owner produced by ownerProducer. It uses the fragment's Koin scope for lookup.
 * The optional qualifier and parameter producer are forwarded as given.
 */
package com.av.ol.inventorymanagement.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.av.ol.inventorymanagement.viewmodels.ApiViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class `PurchaseOrderDetailFragment$special$$inlined$viewModel$default$4`(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        val owner = ownerProducer()
        val viewModelStore = owner.viewModelStore
        // Explicit extras win; a null producer or a null result falls back to the fragment's
        // defaultViewModelCreationExtras.
        val defaultExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            ApiViewModel::class, viewModelStore, extras = defaultExtras, qualifier = qualifier,
            scope = scope, parameters = parameters
        )
    }
}
