/*
 * Produces a PurchaseOrderViewModel through Koin's resolveViewModel each time it is invoked. The
 * store comes from whichever owner ownerProducer returns. The creation extras and the Koin scope
 * come from the wrapped fragment. qualifier and parameters are passed through unchanged to pick
 * and configure the definition.
 */
package com.av.ol.inventorymanagement.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.av.ol.inventorymanagement.viewmodels.PurchaseOrderViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class `PurchaseOrderDetailFragment$special$$inlined$viewModel$default$2`(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // ownerProducer is called anew on every invoke, so the store belongs to the owner it
        // returns at that moment.
        val owner = ownerProducer()
        val viewModelStore = owner.viewModelStore
        // If extrasProducer is null, or it returns null, the fragment's own default creation
        // extras are used instead.
        val defaultExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            PurchaseOrderViewModel::class, viewModelStore, extras = defaultExtras, qualifier = qualifier,
            scope = scope, parameters = parameters
        )
    }
}
