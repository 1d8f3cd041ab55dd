/*
 * Resolves the settings view model through Koin as a zero-argument function, passing the owner's
 * view model store, the fragment's Koin scope and the optional qualifier and parameters.
 */
package com.av.ol.inventorymanagement.fragment.menu

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.av.ol.inventorymanagement.viewmodels.SettingsViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class SettingsViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: ParametersDefinition?,
) : (() -> SettingsViewModel) {
    override fun invoke(): SettingsViewModel {
        // The owner and extras producers are called on each invoke, not at construction; without
        // an extras producer the fragment's default creation extras are used.
        return resolveViewModel(
            SettingsViewModel::class,
            ownerProducer().viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            scope = fragment.getKoinScope(),
            qualifier = qualifier,
            parameters = parametersProducer
        )
    }
}
