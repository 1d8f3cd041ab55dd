/*
 * Resolves the DatabaseViewModel through Koin for a fragment, packaged as a function object that
 * takes no arguments. Each invocation reads the view model store from the owner given by
 * ownerProducer, which is the fragment unless another producer is supplied.
 */
package com.av.ol.inventorymanagement.dialogs

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.av.ol.inventorymanagement.viewmodels.DatabaseViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class FilterStockTakeDatabaseViewModelGetter(
    private val fragment: Fragment,
    private val qualifier: Qualifier? = null,
    private val ownerProducer: () -> ViewModelStoreOwner = { fragment },
    private val extrasProducer: (() -> CreationExtras)? = null,
    private val parameters: ParametersDefinition? = null
) : () -> ViewModel {

    // When extrasProducer is absent, the fragment's default creation extras are used. The Koin
    // scope is taken from the fragment regardless of which owner provides the store.
    override fun invoke(): ViewModel =
        resolveViewModel(
            DatabaseViewModel::class,
            ownerProducer().viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )


}
