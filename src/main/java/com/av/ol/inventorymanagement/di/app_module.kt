/*
 * Tells Koin how to build the app's objects. Repositories and the scheduler provider are shared
 * singletons, view models are new instances on each request, and the database comes from its
 * getInstance call. Each get() asks Koin for a value that matches the constructor parameter's
 * type, so a view model's repositories come from the singles defined here. The three modules are
 * gathered into one list so they can be loaded together. A get() whose type has no definition in
 * the loaded modules fails only when that object is first requested.
 */
package com.av.ol.inventorymanagement.di

import com.av.ol.inventorymanagement.database.AppDatabase
import com.av.ol.inventorymanagement.repository.ApiRepository
import com.av.ol.inventorymanagement.repository.ApiRepositoryImpl
import com.av.ol.inventorymanagement.repository.AuthRepository
import com.av.ol.inventorymanagement.repository.AuthRepositoryImpl
import com.av.ol.inventorymanagement.repository.BackupRepository
import com.av.ol.inventorymanagement.repository.BackupRepositoryImpl
import com.av.ol.inventorymanagement.repository.DatabaseRepository
import com.av.ol.inventorymanagement.repository.DatabaseRepositoryImpl
import com.av.ol.inventorymanagement.repository.PreparationSheetRepository
import com.av.ol.inventorymanagement.repository.PreparationSheetRepositoryImpl
import com.av.ol.inventorymanagement.repository.PurchaseOrderRepository
import com.av.ol.inventorymanagement.repository.PurchaseOrderRepositoryImpl
import com.av.ol.inventorymanagement.repository.SettingsRepository
import com.av.ol.inventorymanagement.repository.SettingsRepositoryImpl
import com.av.ol.inventorymanagement.repository.StockTakeConfigurationRepository
import com.av.ol.inventorymanagement.repository.StockTakeConfigurationRepositoryImpl
import com.av.ol.inventorymanagement.repository.StockTakeRepository
import com.av.ol.inventorymanagement.repository.StockTakeRepositoryImpl
import com.av.ol.inventorymanagement.repository.WasteEventRepository
import com.av.ol.inventorymanagement.repository.WasteEventRepositoryImpl
import com.av.ol.inventorymanagement.rx.ApplicationSchedulerProvider
import com.av.ol.inventorymanagement.rx.SchedulerProvider
import com.av.ol.inventorymanagement.viewmodels.ApiBufferViewModel
import com.av.ol.inventorymanagement.viewmodels.ApiViewModel
import com.av.ol.inventorymanagement.viewmodels.BackupViewModel
import com.av.ol.inventorymanagement.viewmodels.DatabaseViewModel
import com.av.ol.inventorymanagement.viewmodels.DraftedDataViewModel
import com.av.ol.inventorymanagement.viewmodels.HelperViewModel
import com.av.ol.inventorymanagement.viewmodels.LabelPrinterViewModel
import com.av.ol.inventorymanagement.viewmodels.LoginViewModel
import com.av.ol.inventorymanagement.viewmodels.MainActivityDatabaseViewModel
import com.av.ol.inventorymanagement.viewmodels.PreparationSheetViewModel
import com.av.ol.inventorymanagement.viewmodels.PrintRequestViewModel
import com.av.ol.inventorymanagement.viewmodels.PurchaseOrderViewModel
import com.av.ol.inventorymanagement.viewmodels.SettingsViewModel
import com.av.ol.inventorymanagement.viewmodels.StockTakeConfigurationViewModel
import com.av.ol.inventorymanagement.viewmodels.StockTakeProcedureViewModel
import com.av.ol.inventorymanagement.viewmodels.WasteEventViewModel
import org.koin.dsl.module

/**
 * Repositories are shared by every view model that asks for them, so any state a repository keeps
 * is seen across the whole app.
 */
val appModule = module {
    // Repositories
    single<DatabaseRepository> { DatabaseRepositoryImpl(get(), get()) }
    single<AuthRepository> { AuthRepositoryImpl(get(), get()) }
    single<StockTakeRepository> { StockTakeRepositoryImpl(get(), get()) }
    single<StockTakeConfigurationRepository> { StockTakeConfigurationRepositoryImpl(get(), get()) }
    single<PreparationSheetRepository> { PreparationSheetRepositoryImpl(get(), get()) }
    single<PurchaseOrderRepository> { PurchaseOrderRepositoryImpl(get(), get()) }
    single<WasteEventRepository> { WasteEventRepositoryImpl(get(), get()) }
    single<BackupRepository> { BackupRepositoryImpl(get(), get()) }
    single<ApiRepository> { ApiRepositoryImpl(get()) }
    single<SettingsRepository> { SettingsRepositoryImpl(get()) }

    // ViewModels
    factory { MainActivityDatabaseViewModel(get(), get(), get()) }
    factory { DatabaseViewModel(get(), get()) }
    factory { LoginViewModel(get(), get()) }
    factory { PreparationSheetViewModel(get(), get(), get()) }
    factory { PurchaseOrderViewModel(get(), get(), get()) }
    factory { StockTakeProcedureViewModel(get(), get(), get()) }
    factory { StockTakeConfigurationViewModel(get(), get(), get()) }
    factory { WasteEventViewModel(get(), get(), get(), get()) }
    factory { BackupViewModel(get(), get(), get()) }
    factory { ApiViewModel(get(), get(), get()) }
    factory { ApiBufferViewModel(get(), get(), get(), get()) }
    factory { PrintRequestViewModel(get(), get()) }
    factory { SettingsViewModel(get(), get(), get(), get()) }
    factory { DraftedDataViewModel(get(), get()) }
    // These two take no constructor arguments, so they resolve without any other definition
    // present.
    factory { HelperViewModel() }
    factory { LabelPrinterViewModel() }
}

val cacheModule = module {
    // Holds whatever getInstance returns, built once when first requested. Its get() argument is
    // resolved like any other, so a matching definition must be loaded by the time the database is
    // first needed.
    single { AppDatabase.getInstance(get()) }
}

val rxModule = module {
    // Bound to the SchedulerProvider interface, so dependents receive it only through that type.
    single<SchedulerProvider> { ApplicationSchedulerProvider() }
}

/**
 * Koin resolves definitions when they are requested, so the order of this list does not decide
 * whether a get() that crosses modules succeeds. All three modules must be loaded for the
 * repositories to resolve.
 */
val helpApp = listOf(
    appModule,
    cacheModule,
    rxModule
)
