/*
 * Resolves a SettingsViewModel through Koin each time it is invoked. It uses the view model store
 * of whatever owner the owner producer returns at that moment. It takes creation extras from the
 * extras producer, or from the fragment's defaults when there is no producer. Koin definitions are
 * looked up in the fragment's Koin scope, with the given qualifier and parameters passed through.
 */
package com.av.ol.inventorymanagement.modules.localsettings.dialogs

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.av.ol.inventorymanagement.viewmodels.SettingsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SettingsViewModelProducer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : Function0<ViewModel> {

    override fun invoke(): ViewModel {
        // The owner producer runs on each invoke, so the store is the one the owner has at call
        // time, not when this object was built.
        val viewModelStore = ownerProducer().viewModelStore
        //Falls back to the fragment's default extras when none are produced
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(
            SettingsViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }

}
