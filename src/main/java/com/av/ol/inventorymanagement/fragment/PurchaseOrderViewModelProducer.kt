/*
 * Resolves a PurchaseOrderViewModel through Koin when invoked, so an instance can serve as the
 * initializer of a lazy property. It matches ApiViewModelProducer except for the requested class.
 * The store owner and the extras are produced only at call time, and the fragment's Koin scope
 * supplies the dependencies.
 */
package com.av.ol.inventorymanagement.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.av.ol.inventorymanagement.viewmodels.PurchaseOrderViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class PurchaseOrderViewModelProducer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> PurchaseOrderViewModel {
    /**
     * An explicit extras producer wins over the fragment's default creation extras.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): PurchaseOrderViewModel = resolveViewModel(
        PurchaseOrderViewModel::class,
        ownerProducer().viewModelStore,
        extras = (extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras),
        qualifier = qualifier,
        scope = fragment.getKoinScope(),
        parameters = parameters
    )
}
