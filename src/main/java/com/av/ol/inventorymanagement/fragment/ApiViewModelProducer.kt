/*
 * Resolves an ApiViewModel through Koin whenever it is invoked, so an instance can serve as a
 * no-argument factory, for example as the initializer of a lazy property. The owner and the extras
 * are produced only at call time, not at construction, and the fragment's Koin scope supplies the
 * dependencies.
 */
package com.av.ol.inventorymanagement.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.av.ol.inventorymanagement.viewmodels.ApiViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ApiViewModelProducer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> ApiViewModel {
    /**
     * Extras from the caller's producer take priority; without a producer the fragment's default
     * creation extras are used.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ApiViewModel = resolveViewModel(
        ApiViewModel::class,
        ownerProducer().viewModelStore,
        extras = (extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras),
        qualifier = qualifier,
        scope = fragment.getKoinScope(),
        parameters = parameters
    )
}
