/*
 * Resolves a StockTakeProcedureViewModel through Koin each time it is invoked, as a no-argument
 * function returning a ViewModel. Each call reads the owner's ViewModelStore and the creation
 * extras afresh. When no extras producer is given, the fragment's default creation extras are
 * used. The fragment's Koin scope, the qualifier and the optional parameters select and build the
 * instance.
 */
package com.av.ol.inventorymanagement.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.av.ol.inventorymanagement.viewmodels.StockTakeProcedureViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class StockTakeProcedureViewModelLookup(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?) : Lambda<ViewModel>(0), Function0<ViewModel> {
    override fun invoke(): ViewModel {
        // No explicit key is passed, so the lookup uses only the class and the qualifier.
        return resolveViewModel(
            StockTakeProcedureViewModel::class,
            ownerProducer().viewModelStore,
            null,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parameters
        )
    }
}
