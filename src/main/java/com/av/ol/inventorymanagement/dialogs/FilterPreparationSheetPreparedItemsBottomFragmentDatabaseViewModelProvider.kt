/*
 * Resolves a DatabaseViewModel through Koin on each invoke, so it can act as a lazy () ->
 * DatabaseViewModel factory. The store comes from the owner producer, so the view model is kept in
 * that owner's store, which may differ from the fragment.
 */
package com.av.ol.inventorymanagement.dialogs

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.av.ol.inventorymanagement.viewmodels.DatabaseViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class FilterPreparationSheetPreparedItemsBottomFragmentDatabaseViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)? = null,
    private val parameters: ParametersDefinition? = null,
) : () -> DatabaseViewModel {
    override fun invoke(): DatabaseViewModel {
        // The owner producer is called on every invoke, and its store decides where the view model
        // is kept.
        val store: ViewModelStore = ownerProducer().viewModelStore
        val extras: CreationExtras =
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // The null key lets Koin use its default key for this class.
        return resolveViewModel(
            DatabaseViewModel::class, store, null, extras, qualifier, scope, parameters
        )
    }
}
