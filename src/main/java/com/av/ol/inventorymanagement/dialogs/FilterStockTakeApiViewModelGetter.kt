/*
 * Resolves the ApiViewModel for a fragment through Koin, wrapped as a no-argument function so it
 * can be passed wherever a ViewModel producer is expected. Each call looks the view model up in
 * the store of whatever owner ownerProducer returns, which defaults to the fragment itself.
 */
package com.av.ol.inventorymanagement.dialogs

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.av.ol.inventorymanagement.viewmodels.ApiViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class FilterStockTakeApiViewModelGetter(
    private val fragment: Fragment,
    private val qualifier: Qualifier? = null,
    private val ownerProducer: () -> ViewModelStoreOwner = { fragment },
    private val extrasProducer: (() -> CreationExtras)? = null,
    private val parameters: ParametersDefinition? = null
) : () -> ViewModel {

    // Extras fall back to the fragment's default creation extras when no extrasProducer is given.
    // The Koin scope comes from the fragment even when a different owner supplies the store.
    override fun invoke(): ViewModel =
        resolveViewModel(
            ApiViewModel::class,
            ownerProducer().viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )

}
