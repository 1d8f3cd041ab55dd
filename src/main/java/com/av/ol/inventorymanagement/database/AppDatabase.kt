/*
 * Defines the app's single Room database: its entity tables, schema version, date conversion and
 * DAO accessors. Callers obtain it through getInstance, which builds it lazily once per process
 * from the application context, and Room opens the file on first DAO use. When the stored schema
 * has no migration path to the current version, Room drops and recreates every table. The callback
 * then clears the saved login and posts a sticky event so the UI can react.
 */
package com.av.ol.inventorymanagement.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.sqlite.db.SupportSQLiteDatabase

import com.av.ol.inventorymanagement.models.database.AccountMdl
import com.av.ol.inventorymanagement.models.database.AccountPermissionMdl
import com.av.ol.inventorymanagement.models.database.ApiBufferRequestMdl
import com.av.ol.inventorymanagement.models.database.ApiErrorMdl
import com.av.ol.inventorymanagement.models.database.ApiRequestMdl
import com.av.ol.inventorymanagement.models.database.AppErrorMdl
import com.av.ol.inventorymanagement.models.database.AppMessageMdl
import com.av.ol.inventorymanagement.models.database.BaseItemBrandMdl
import com.av.ol.inventorymanagement.models.database.BatchItemBrandMdl
import com.av.ol.inventorymanagement.models.database.BrandMdl
import com.av.ol.inventorymanagement.models.database.DraftedDataMdl
import com.av.ol.inventorymanagement.models.database.LocationMdl
import com.av.ol.inventorymanagement.models.database.PosItemBrandMdl
import com.av.ol.inventorymanagement.models.database.PrintRequestMdl
import com.av.ol.inventorymanagement.models.database.SupplierLocationMdl
import com.av.ol.inventorymanagement.models.database.SupplierMdl
import com.av.ol.inventorymanagement.models.database.UserMdl
import com.av.ol.inventorymanagement.models.database.UserRoleMdl

import com.av.ol.inventorymanagement.models.events.BaseActivityStickyEvent
import com.av.ol.inventorymanagement.utils.PreferencesUtil

import org.greenrobot.eventbus.EventBus

/**
 * DateConverter applies to every entity and DAO in this database. The version must rise whenever
 * an entity's columns change, and with exportSchema Room writes each version's schema as JSON to
 * the build's schema location.
 */
@TypeConverters(value = [DateConverter::class])
@Database(
    entities = [
        (AccountMdl::class), (AccountPermissionMdl::class),
        (ApiErrorMdl::class), (ApiRequestMdl::class), (AppErrorMdl::class),
        (AppMessageMdl::class), (LocationMdl::class), (SupplierMdl::class),
        (UserMdl::class), (UserRoleMdl::class), (BrandMdl::class),
        (ApiBufferRequestMdl::class), (PrintRequestMdl::class),
        (BaseItemBrandMdl::class), (PosItemBrandMdl::class), (BatchItemBrandMdl::class),
        (SupplierLocationMdl::class), (DraftedDataMdl::class)
    ],
    version = 26,
    exportSchema = true
)
/**
 * Room generates the concrete subclass and implements each abstract DAO accessor to return a DAO
 * bound to this database.
 */
abstract class AppDatabase : RoomDatabase() {
    companion object {

        /**
         * Name of the file Room creates in the app's databases directory; changing it makes Room
         * open a new empty database and leave the old file behind.
         */
        const val DATABASE_FILE_NAME = "ol_inventory_management.db"

        @Volatile
        private var instance: AppDatabase? = null

        /**
         * This uses double-checked locking: the unlocked read skips the lock once the instance is
         * built. If two threads both see null, the second enters the lock after the first, finds
         * the instance set and returns it instead of building another.
         */
        fun getInstance(context: Context): AppDatabase =
            instance ?: synchronized(this) {
                instance ?: buildDatabase(context).also { instance = it }
            }

        /**
         * Passing applicationContext means the database never holds an Activity passed in as
         * context. No Migration objects are added, so a stored schema version other than 26 is
         * dropped and rebuilt empty.
         */
        private fun buildDatabase(context: Context) =
            Room.databaseBuilder(
                context.applicationContext,
                AppDatabase::class.java,
                AppDatabase.DATABASE_FILE_NAME
            )
                .addCallback(object : RoomDatabase.Callback() {

                    // A destructive migration wipes local data, so the user has to log in again
                    override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
                        // The stored login is cleared before the event is posted, so the session
                        // no longer points at account and user rows that were just dropped.
                        PreferencesUtil.cleanLogin()
                        // postSticky keeps the event in EventBus after delivery, so an activity
                        // that registers after the migration still receives it when it registers.
                        EventBus.getDefault().postSticky(
                            BaseActivityStickyEvent(25)
                        )
                        super.onDestructiveMigration(db)
                    }
                })
                .fallbackToDestructiveMigration()
                .build()

        /**
         * Each DROP uses IF EXISTS, so the statement does nothing where a table was never created,
         * and the method can run against any earlier schema.
         */
        private fun deleteNotUsedTables(database: SupportSQLiteDatabase) {
            database.execSQL("DROP TABLE IF EXISTS `addresses`")
            database.execSQL("DROP TABLE IF EXISTS `api_item_mappers`")
            database.execSQL("DROP TABLE IF EXISTS `api_users`")
            database.execSQL("DROP TABLE IF EXISTS `base_items`")
            database.execSQL("DROP TABLE IF EXISTS `base_item_histories`")
            database.execSQL("DROP TABLE IF EXISTS `base_item_predictions`")
            database.execSQL("DROP TABLE IF EXISTS `base_items_reports`")
            database.execSQL("DROP TABLE IF EXISTS `base_item_stock_take_configs`")
            database.execSQL("DROP TABLE IF EXISTS `base_items_to_batch_items`")
            database.execSQL("DROP TABLE IF EXISTS `base_items_to_pos_products`")
            database.execSQL("DROP TABLE IF EXISTS `daily_reports`")
            database.execSQL("DROP TABLE IF EXISTS `exports`")
            database.execSQL("DROP TABLE IF EXISTS `groups`")
            database.execSQL("DROP TABLE IF EXISTS `integrations`")
            database.execSQL("DROP TABLE IF EXISTS `issues`")
            database.execSQL("DROP TABLE IF EXISTS `items`")
            database.execSQL("DROP TABLE IF EXISTS `item_categories`")
            database.execSQL("DROP TABLE IF EXISTS `locations_to_central_kitchens`")
            database.execSQL("DROP TABLE IF EXISTS `metrics`")
            database.execSQL("DROP TABLE IF EXISTS `metrics_overrides`")
            database.execSQL("DROP TABLE IF EXISTS `metrics_base_item_overrides`")
            database.execSQL("DROP TABLE IF EXISTS `metrics_setups`")
            database.execSQL("DROP TABLE IF EXISTS `pos_items`")
            database.execSQL("DROP TABLE IF EXISTS `pos_items_expected_demands`")
            database.execSQL("DROP TABLE IF EXISTS `purchase_orders`")
            database.execSQL("DROP TABLE IF EXISTS `purchase_order_items`")
            database.execSQL("DROP TABLE IF EXISTS `sales_predictions`")
            database.execSQL("DROP TABLE IF EXISTS `sales_transactions`")
            database.execSQL("DROP TABLE IF EXISTS `schedules`")
            database.execSQL("DROP TABLE IF EXISTS `settings`")
            database.execSQL("DROP TABLE IF EXISTS `stock_change_reports`")
            database.execSQL("DROP TABLE IF EXISTS `stock_take_configs`")
            database.execSQL("DROP TABLE IF EXISTS `stock_take_procedures`")
            database.execSQL("DROP TABLE IF EXISTS `stock_take_procedures_reports`")
            database.execSQL("DROP TABLE IF EXISTS `stock_take_values`")
            database.execSQL("DROP TABLE IF EXISTS `suppliers_to_locations`")
            database.execSQL("DROP TABLE IF EXISTS `uploaders`")
            database.execSQL("DROP TABLE IF EXISTS `users_to_groups`")
            database.execSQL("DROP TABLE IF EXISTS `users_to_locations`")
            database.execSQL("DROP TABLE IF EXISTS `waste_events`")
            database.execSQL("DROP TABLE IF EXISTS `yield_reports`")
        }
    }

    /**
     * Room implements each accessor below, and all the returned DAOs share this database's
     * connection pool and invalidation tracker, so Observable queries see writes made through any
     * DAO.
     */
    abstract fun accountDao(): AccountDao

    abstract fun accountPermissionsDao(): AccountPermissionDao

    abstract fun apiBufferRequestDao(): ApiBufferRequestDao

    abstract fun apiErrorDao(): ApiErrorDao

    abstract fun apiRequestDao(): ApiRequestDao

    abstract fun appErrorDao(): AppErrorDao

    abstract fun appMessageDao(): AppMessageDao

    abstract fun baseItemBrandDao(): BaseItemBrandDao

    abstract fun batchItemBrandDao(): BatchItemBrandDao

    abstract fun brandDao(): BrandDao

    abstract fun draftedDataDao(): DraftedDataDao

    abstract fun locationDao(): LocationDao

    abstract fun posItemBrandDao(): PosItemBrandDao

    abstract fun printRequestDao(): PrintRequestDao

    abstract fun supplierDao(): SupplierDao

    abstract fun supplierLocationDao(): SupplierLocationDao

    abstract fun userDao(): UserDao

    abstract fun userRoleDao(): UserRoleDao

}
