/*
 * Resolves an ApiViewModel through Koin each time it is invoked, so it can serve as a lazy factory
 * of type () -> ApiViewModel. The store comes from the owner producer, so the view model lives in
 * that owner's store, which need not be the fragment's.
 */
package com.av.ol.inventorymanagement.dialogs

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.av.ol.inventorymanagement.viewmodels.ApiViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class FilterPreparationSheetPreparedItemsBottomFragmentApiViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)? = null,
    private val parameters: ParametersDefinition? = null,
) : () -> ApiViewModel {
    override fun invoke(): ApiViewModel {
        // The owner producer is called on every invoke, so the view model is looked up in the
        // owner's current store.
        val store: ViewModelStore = ownerProducer().viewModelStore
        val extras: CreationExtras =
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // The null key lets Koin use its default key for this class.
        return resolveViewModel(
            ApiViewModel::class, store, null, extras, qualifier, scope, parameters
        )
    }
}
