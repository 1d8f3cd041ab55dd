/*
 * Starts a Koin container under Robolectric with the application's two module lists, then asks it
 * for one instance of each listed repository, view model and infrastructure type, failing at the
 * first type it cannot build. Resolution goes through Koin's global context, so the container
 * started in the test has to be stopped after it before any other test in the same process can
 * start one.
 */
package com.av.ol.inventorymanagement.di

import android.app.Application
import com.av.ol.inventorymanagement.api.ApiSource
import com.av.ol.inventorymanagement.database.AppDatabase
import com.av.ol.inventorymanagement.repository.ApiRepository
import com.av.ol.inventorymanagement.repository.AuthRepository
import com.av.ol.inventorymanagement.repository.BackupRepository
import com.av.ol.inventorymanagement.repository.DatabaseRepository
import com.av.ol.inventorymanagement.repository.PreparationSheetRepository
import com.av.ol.inventorymanagement.repository.PurchaseOrderRepository
import com.av.ol.inventorymanagement.repository.SettingsRepository
import com.av.ol.inventorymanagement.repository.StockTakeConfigurationRepository
import com.av.ol.inventorymanagement.repository.StockTakeRepository
import com.av.ol.inventorymanagement.repository.WasteEventRepository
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
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Every definition of the modules the application loads resolves.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KoinModulesTest {

    @After
    fun tearDown() {
        // Clears the global container started by the test; without this the next startKoin in the
        // same process fails because a Koin application is already running, and definitions from
        // this run would carry over into other Robolectric tests.
        stopKoin()
    }

    @Test
    fun everyDefinitionResolves() {
        // startKoin registers the container globally and also returns it; get is called on the
        // returned handle.
        val koin = startKoin {
            // Binds the Robolectric application as the Android Context, so definitions that need a
            // Context can be created.
            androidContext(RuntimeEnvironment.getApplication())
            // Both lists are loaded together, so a definition in one list can depend on a type
            // declared in the other; a type declared in neither makes get throw, which fails the
            // test before assertNotNull is reached.
            modules(helpApp + remoteDataSourceModule)
        }.koin
        // Each class is resolved by its KClass with no qualifier or parameters, and its simple
        // name is the assertion message, so a failure names the type. Resolving a view model or
        // repository builds everything it depends on, so a broken definition anywhere below it
        // also fails here.
        listOf(
            ApiSource::class, AppDatabase::class, SchedulerProvider::class,
            DatabaseRepository::class, AuthRepository::class, StockTakeRepository::class,
            StockTakeConfigurationRepository::class, PreparationSheetRepository::class,
            PurchaseOrderRepository::class, WasteEventRepository::class, BackupRepository::class,
            ApiRepository::class, SettingsRepository::class,
            MainActivityDatabaseViewModel::class, DatabaseViewModel::class, LoginViewModel::class,
            PreparationSheetViewModel::class, PurchaseOrderViewModel::class,
            StockTakeProcedureViewModel::class, StockTakeConfigurationViewModel::class,
            WasteEventViewModel::class, BackupViewModel::class, ApiViewModel::class,
            ApiBufferViewModel::class, PrintRequestViewModel::class, SettingsViewModel::class,
            DraftedDataViewModel::class, HelperViewModel::class, LabelPrinterViewModel::class
        ).forEach { type ->
            assertNotNull(type.simpleName, koin.get<Any>(type))
        }
    }
}
