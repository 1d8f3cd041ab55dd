/*
 * Resolves the stock-take view model through Koin for a fragment when invoked. The owner producer
 * supplies the ViewModelStore, so one store yields one shared instance, and Koin builds it with
 * the fragment's scope, the optional qualifier and parameters.
 */
package com.av.ol.inventorymanagement.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.av.ol.inventorymanagement.viewmodels.StockTakeProcedureViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class StockTakeProcedureViewModelProvider(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val ownerProducer: () -> Any,
    val extrasProducer: (() -> Any)?,
    val parameters: (() -> ParametersHolder)?
) : () -> StockTakeProcedureViewModel {
    override fun invoke(): StockTakeProcedureViewModel {
        // The owner must be a ViewModelStoreOwner, or this cast throws ClassCastException.
        val vmStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
        // With no extras producer, or one that returns null, the fragment's default creation
        // extras are used.
        val defaultExtras = extrasProducer?.invoke() as CreationExtras? ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(
            StockTakeProcedureViewModel::class,
            vmStore,
            extras = defaultExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = this@StockTakeProcedureViewModelProvider.parameters
        )
    }
}
