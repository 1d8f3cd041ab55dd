/*
 * Resolves HelperViewModel through Koin as a callable factory bound to one fragment. Each call
 * asks the owner producer for a ViewModelStore and picks creation extras. It then lets Koin return
 * the instance kept in that store, or create one in the fragment's Koin scope with the optional
 * qualifier and parameters.
 */
package com.av.ol.inventorymanagement.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.av.ol.inventorymanagement.viewmodels.HelperViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class HelperViewModelResolver(
    private val fragment: Fragment,
    private val qualifier: Qualifier? = null,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)? = null,
    private val parameters: (() -> ParametersHolder)? = null
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        val owner = ownerProducer()
        val store = owner.viewModelStore
        // Extras from the producer take priority, and without a producer the fragment's default
        // creation extras are used.
        val defaultExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras

        return resolveViewModel(
            HelperViewModel::class,
            store,
            extras = defaultExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }

}
