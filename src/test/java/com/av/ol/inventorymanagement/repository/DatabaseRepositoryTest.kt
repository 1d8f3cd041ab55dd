/*
 * Tests DatabaseRepositoryImpl on a fresh in-memory Room database for each test, closed again
 * afterwards. Data is written the way login writes it, through DatabaseUtils or the repository's
 * save methods. It is then read back through the DAOs and repository queries. The ApiSource is a
 * Retrofit proxy on a loopback base URL, and these tests call only the repository's database
 * methods.
 */
package com.av.ol.inventorymanagement.repository

import android.app.Application
import androidx.room.Room
import com.av.ol.inventorymanagement.api.ApiSource
import com.av.ol.inventorymanagement.database.AppDatabase
import com.av.ol.inventorymanagement.models.api.GetBrandsResponse
import com.av.ol.inventorymanagement.models.api.GetLocationsResponse
import com.av.ol.inventorymanagement.models.api.LocationHolder
import com.av.ol.inventorymanagement.models.database.BrandMdl
import com.av.ol.inventorymanagement.models.database.DraftedDataMdl
import com.av.ol.inventorymanagement.utils.DatabaseUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.json.JSONObject
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import java.util.Date

/**
 * Master data saved the way a login saves it is read back through the DAOs and the repository.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DatabaseRepositoryTest {

    private lateinit var database: AppDatabase

    @Before
    fun setUp() {
        // allowMainThreadQueries lets the DAO calls and blockingGet run directly on the test
        // thread.
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun tearDown() {
        database.close()
    }

    @Test
    fun savedLocationsAndBrandsAreReadBack() {
        // Brand ids are stored per item type, with null lists for some types, and Bar has no
        // supplier list at all.
        DatabaseUtils.saveLocations(
            database, GetLocationsResponse(
                listOf(
                    LocationHolder(id = 7, name = "Kitchen", posItemBrandIds = null, baseItemBrandIds = listOf(2, 1), batchItemBrandIds = listOf(3), locationSupplierIds = listOf(4, 5)),
                    LocationHolder(id = 8, name = "Bar", posItemBrandIds = listOf(3), baseItemBrandIds = null, batchItemBrandIds = null)
                )
            )
        )
        DatabaseUtils.saveBrands(
            database, GetBrandsResponse(listOf(BrandMdl(id = 1, name = "beta"), BrandMdl(id = 2, name = "Alpha"), BrandMdl(id = 3, name = "Gamma")))
        )
        val apiSource = Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(ApiSource::class.java)
        val repository = DatabaseRepositoryImpl(apiSource, database)

        // Locations come back sorted by name, Bar before Kitchen.
        assertEquals(listOf("Bar", "Kitchen"), repository.getLocationsFromDb().blockingGet().map { it.name })
        // Supplier ids saved with location 7 survive the save.
        assertEquals(true, database.locationDao().getById(7).containsSupplierId(5))
        // base item brands of location 7, sorted by name
        assertEquals(listOf("Alpha", "beta"), repository.getBrandsForLocationForTypesFromDb(7, listOf(2)).map { it.name })
        // batch and POS item brands of every location, each brand once
        assertEquals(listOf("Gamma"), repository.getBrandsForLocationForTypesFromDb(null, listOf(1, 3)).map { it.name })
    }

    /** Stock-take drafts: one per stock take (location, configuration type and id); a week-old draft is gone. */
    @Test
    fun stockTakeDraftReplacesTheOneOfTheSameCountAndOldDraftsExpire() {
        val repository = DatabaseRepositoryImpl(Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(ApiSource::class.java), database)
        // A draft is identified by location, configuration type 3 and configuration id.
        fun draft(location: Int, configId: Int) = JSONObject().put("location_id", location).put("stock_take_config_type", 3).put("stock_take_config_id", configId)
        repository.saveDraftedData("stock_takes", draft(1, 7).put("items", "first"))
        repository.saveDraftedData("stock_takes", draft(1, 8))
        // This has the same location and configuration as the first draft, so it replaces that row
        // instead of adding a third.
        repository.saveDraftedData("stock_takes", draft(1, 7).put("items", "second"))
        // Inserted straight through the DAO with updatedAt eight days back, past the week limit.
        database.draftedDataDao().insert(DraftedDataMdl(sectionType = "stock_takes", data = draft(2, 7).toString(), updatedAt = Date(System.currentTimeMillis() - 8 * 86_400_000L)))

        val drafts = repository.getDraftedDataForSectionType("stock_takes").map { JSONObject(it.data!!) }
        // The replaced 1/7 draft, saved last, comes after 1/8 and carries the second items; the
        // eight-day-old draft is absent.
        assertEquals(listOf("1/8", "1/7second"), drafts.map { "${it.getInt("location_id")}/${it.getInt("stock_take_config_id")}${it.optString("items")}" })
        // Two rows remain, so the expired draft is gone from the table, not only left out of the
        // result.
        assertEquals(2, database.draftedDataDao().getRowCount())
    }
}
