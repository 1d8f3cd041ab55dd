/*
 * When invoked, resolves an ApiViewModel through Koin, keeping it in the view model store of
 * whatever owner ownerProducer returns and drawing dependencies from the fragment's Koin scope.
 */
package com.av.ol.inventorymanagement.dialogs

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.av.ol.inventorymanagement.viewmodels.ApiViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class FilterPurchaseOrderBottomApiViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> ApiViewModel {


    override fun invoke(): ApiViewModel {
        // Both producers run afresh on each call; when extrasProducer is null, the fragment's
        // default creation extras are used instead.
        return resolveViewModel(
            ApiViewModel::class,
            ownerProducer().viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
