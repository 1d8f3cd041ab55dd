/*
 * Maps UserRoleMdl objects to rows of the user_roles table in a Room database and back. Writes use
 * four reusable statements built once in the constructor: insert-or-replace, delete by id, update
 * by id and delete-all. Each public write method wraps its statement in its own transaction, so a
 * failure rolls back everything that call wrote. Reads run a pooled RoomSQLiteQuery, resolve every
 * column by name, then copy each cursor row into a new UserRoleMdl. Along the way SQL NULLs become
 * Java nulls, the enabled integer becomes a boolean and the two timestamps pass through the shared
 * DateConverter. Every database method runs synchronously on the calling thread and frees its
 * statement or cursor in a finally block.
 */
package com.av.ol.inventorymanagement.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.av.ol.inventorymanagement.models.database.UserRoleMdl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Holds no row data between calls. Its whole state is the database handle, four statement holders
 * and one DateConverter, all fixed at construction and never reassigned.
 */
@SuppressWarnings("unchecked")
public final class UserRoleDao_Impl implements UserRoleDao {
  /**
   * Database that every statement and query runs on; it also supplies the begin, mark-successful
   * and end transaction calls that each write method brackets its work with.
   */
  private final RoomDatabase __db;

  /**
   * Insert statement shared by insert and insertAll. Because the compiled statement is reused from
   * call to call, its bind step sets all 26 placeholders for every model, so no value from one row
   * can carry over into the next.
   */
  private final EntityInsertionAdapter<UserRoleMdl> __insertionAdapterOfUserRoleMdl;

  /**
   * Single converter used by both timestamp columns, Date to Long on write and Long to Date on
   * read; it is created here with the DAO rather than handed in from outside.
   */
  private final DateConverter __dateConverter = new DateConverter();

  /**
   * Deletes one row matched on id only; every other field of the passed model is ignored, so a
   * model carrying just the right id is enough to remove the row.
   */
  private final EntityDeletionOrUpdateAdapter<UserRoleMdl> __deletionAdapterOfUserRoleMdl;

  /**
   * Rewrites every column of the row whose id equals the model's id; when no row has that id the
   * statement changes nothing.
   */
  private final EntityDeletionOrUpdateAdapter<UserRoleMdl> __updateAdapterOfUserRoleMdl;

  /**
   * Holds the argument-free DELETE so deleteAll can reuse one compiled statement; every use must
   * be an acquire followed by a matching release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the four statement holders; no SQL runs here. Each holder supplies its SQL text
   * through createQuery, and the three entity adapters also supply a bind method that fills the
   * placeholders from one UserRoleMdl.
   */
  public UserRoleDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserRoleMdl = new EntityInsertionAdapter<UserRoleMdl>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column list and the placeholders must stay in the same order as the bind indexes
        // below, 26 in all. nullif(?, 0) turns an id of 0 into NULL, so a model whose id is still
        // 0 goes in without an explicit id, while an id of 7 is written as 7. OR REPLACE means a
        // row that clashes with the new one on a uniqueness constraint is removed and the new row
        // takes its place, instead of the insert failing.
        return "INSERT OR REPLACE INTO `user_roles` (`id`,`name`,`enabled`,`account_id`,`description`,`base_items_access`,`make_screen_access`,`stock_take_procedures_access`,`pos_items_access`,`item_categories_access`,`purchase_orders_access`,`reports_access`,`settings_access`,`users_access`,`user_roles_access`,`suppliers_access`,`issues_emails_access`,`account_settings_access`,`integration_details_access`,`stock_take_expected_access`,`stock_take_approval_access`,`internal_transfers_access`,`email_inventory_alerts_access`,`metrics_access`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final UserRoleMdl value) {
        // Position 1 feeds the nullif, so 0 here is the one value that becomes NULL; the id is
        // bound without the null check the later fields get.
        stmt.bindLong(1, value.getId());
        // Each nullable text field follows this pattern: a Java null becomes SQL NULL and any
        // other value is bound as text at its fixed position.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // Booleans are stored as integers, true as 1 and false as 0; both read methods treat any
        // non-zero value as true.
        final int _tmp = value.getEnabled() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // The account id may be null; a present value is bound as a 64-bit integer, while both
        // read methods fetch it back with getInt.
        if (value.getAccountId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getAccountId());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        // Positions 6 through 24 are the access strings, each bound as text or NULL in exactly the
        // order the column list names them. Adding a column means adding it to this SQL, this
        // bind, the update adapter and both read methods at the matching spot.
        if (value.getBaseItemsAccess() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBaseItemsAccess());
        }
        if (value.getMakeScreenAccess() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMakeScreenAccess());
        }
        if (value.getStockTakeProceduresAccess() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStockTakeProceduresAccess());
        }
        if (value.getPosItemsAccess() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPosItemsAccess());
        }
        if (value.getItemCategoriesAccess() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getItemCategoriesAccess());
        }
        if (value.getPurchaseOrdersAccess() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPurchaseOrdersAccess());
        }
        if (value.getReportsAccess() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getReportsAccess());
        }
        if (value.getSettingsAccess() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSettingsAccess());
        }
        if (value.getUsersAccess() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUsersAccess());
        }
        if (value.getUserRolesAccess() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUserRolesAccess());
        }
        if (value.getSuppliersAccess() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSuppliersAccess());
        }
        if (value.getIssuesEmailsAccess() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getIssuesEmailsAccess());
        }
        if (value.getAccountSettingsAccess() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAccountSettingsAccess());
        }
        if (value.getIntegrationDetailsAccess() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getIntegrationDetailsAccess());
        }
        if (value.getStockTakeExpectedAccess() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getStockTakeExpectedAccess());
        }
        if (value.getStockTakeApprovalAccess() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getStockTakeApprovalAccess());
        }
        if (value.getInternalTransfersAccess() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getInternalTransfersAccess());
        }
        if (value.getEmailInventoryAlertsAccess() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getEmailInventoryAlertsAccess());
        }
        if (value.getMetricsAccess() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getMetricsAccess());
        }
        // The creation date is converted first; when the converter yields null the column is
        // written as NULL, otherwise the returned long is stored.
        final Long _tmp_1 = __dateConverter.dateToTimestamp(value.getCreatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_1);
        }
        // Same conversion for the update date, bound at position 26, the last placeholder of the
        // insert.
        final Long _tmp_2 = __dateConverter.dateToTimestamp(value.getUpdatedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_2);
        }
      }
    };
    this.__deletionAdapterOfUserRoleMdl = new EntityDeletionOrUpdateAdapter<UserRoleMdl>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A single placeholder, filled from the model's id in bind.
        return "DELETE FROM `user_roles` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final UserRoleMdl value) {
        // Only the id is taken from the model; if no row has that id the statement affects nothing
        // and raises no error.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfUserRoleMdl = new EntityDeletionOrUpdateAdapter<UserRoleMdl>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation, such as a clash on a unique column, abort the
        // statement with an exception; since update runs it in a transaction that is then never
        // marked successful, the change is rolled back. There are 27 placeholders: 26 for SET in
        // the insert's column order, plus a 27th for the WHERE id.
        return "UPDATE OR ABORT `user_roles` SET `id` = ?,`name` = ?,`enabled` = ?,`account_id` = ?,`description` = ?,`base_items_access` = ?,`make_screen_access` = ?,`stock_take_procedures_access` = ?,`pos_items_access` = ?,`item_categories_access` = ?,`purchase_orders_access` = ?,`reports_access` = ?,`settings_access` = ?,`users_access` = ?,`user_roles_access` = ?,`suppliers_access` = ?,`issues_emails_access` = ?,`account_settings_access` = ?,`integration_details_access` = ?,`stock_take_expected_access` = ?,`stock_take_approval_access` = ?,`internal_transfers_access` = ?,`email_inventory_alerts_access` = ?,`metrics_access` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final UserRoleMdl value) {
        // The SET id gets the same value later bound to the WHERE clause, so an update cannot move
        // a row to a different id.
        stmt.bindLong(1, value.getId());
        // Positions 2 to 26 repeat the insert adapter's bindings one for one; a change to the
        // order in one adapter has to be made in the other as well.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final int _tmp = value.getEnabled() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getAccountId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getAccountId());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getBaseItemsAccess() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBaseItemsAccess());
        }
        if (value.getMakeScreenAccess() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMakeScreenAccess());
        }
        if (value.getStockTakeProceduresAccess() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStockTakeProceduresAccess());
        }
        if (value.getPosItemsAccess() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPosItemsAccess());
        }
        if (value.getItemCategoriesAccess() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getItemCategoriesAccess());
        }
        if (value.getPurchaseOrdersAccess() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPurchaseOrdersAccess());
        }
        if (value.getReportsAccess() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getReportsAccess());
        }
        if (value.getSettingsAccess() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSettingsAccess());
        }
        if (value.getUsersAccess() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUsersAccess());
        }
        if (value.getUserRolesAccess() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUserRolesAccess());
        }
        if (value.getSuppliersAccess() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSuppliersAccess());
        }
        if (value.getIssuesEmailsAccess() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getIssuesEmailsAccess());
        }
        if (value.getAccountSettingsAccess() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAccountSettingsAccess());
        }
        if (value.getIntegrationDetailsAccess() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getIntegrationDetailsAccess());
        }
        if (value.getStockTakeExpectedAccess() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getStockTakeExpectedAccess());
        }
        if (value.getStockTakeApprovalAccess() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getStockTakeApprovalAccess());
        }
        if (value.getInternalTransfersAccess() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getInternalTransfersAccess());
        }
        if (value.getEmailInventoryAlertsAccess() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getEmailInventoryAlertsAccess());
        }
        if (value.getMetricsAccess() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getMetricsAccess());
        }
        final Long _tmp_1 = __dateConverter.dateToTimestamp(value.getCreatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_1);
        }
        final Long _tmp_2 = __dateConverter.dateToTimestamp(value.getUpdatedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_2);
        }
        // Position 27 is the WHERE id and repeats position 1: a model with id 5 updates only the
        // row whose id is 5, or nothing if that row is gone.
        stmt.bindLong(27, value.getId());
      }
    };
    // Reused by every deleteAll call; the statement takes no arguments, so nothing is bound before
    // it runs.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so every row of the table is removed.
        final String _query = "DELETE FROM user_roles";
        return _query;
      }
    };
  }

  @Override
  public void insert(final UserRoleMdl userRoleModel) {
    // Room's check that this blocking call is not being made under a suspending coroutine
    // transaction; it throws instead of continuing.
    __db.assertNotSuspendingTransaction();
    // The transaction commits only if setTransactionSuccessful is reached; if the insert throws,
    // the finally block ends the transaction without that mark and the write is rolled back.
    __db.beginTransaction();
    try {
      // Goes through INSERT OR REPLACE, so inserting a model whose id already exists replaces that
      // row rather than failing.
      __insertionAdapterOfUserRoleMdl.insert(userRoleModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final UserRoleMdl... userRoleModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All models are written inside one transaction: if the third of five fails, the first two
      // are rolled back as well. Called with no arguments, it writes nothing and commits an empty
      // transaction.
      __insertionAdapterOfUserRoleMdl.insert(userRoleModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UserRoleMdl userRoleModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the model's id and runs the DELETE; the count of removed rows it returns is
      // dropped, so a caller cannot tell whether a row existed.
      __deletionAdapterOfUserRoleMdl.handle(userRoleModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final UserRoleMdl userRoleModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the number of updated rows is discarded: an update for a missing id
      // quietly changes nothing, while a constraint clash throws and the transaction rolls back.
      __updateAdapterOfUserRoleMdl.handle(userRoleModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in the outer finally,
    // so it returns to its holder even when the transaction or the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Returns the number of deleted rows, which is not used here.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<UserRoleMdl> getAll() {
    // No ORDER BY, so the list comes back in whatever order SQLite returns the rows.
    final String _sql = "SELECT * FROM user_roles";
    // Pooled query with zero arguments; it has to be released, which the finally block does once
    // the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as returned rather than a copied one, and null means no
    // cancellation signal; the cursor stays open until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once per query rather than once per row. Each lookup throws
      // if its column is absent, so a table missing any of these 26 names fails here before any
      // row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfBaseItemsAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "base_items_access");
      final int _cursorIndexOfMakeScreenAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "make_screen_access");
      final int _cursorIndexOfStockTakeProceduresAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_take_procedures_access");
      final int _cursorIndexOfPosItemsAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_items_access");
      final int _cursorIndexOfItemCategoriesAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "item_categories_access");
      final int _cursorIndexOfPurchaseOrdersAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_orders_access");
      final int _cursorIndexOfReportsAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "reports_access");
      final int _cursorIndexOfSettingsAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "settings_access");
      final int _cursorIndexOfUsersAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "users_access");
      final int _cursorIndexOfUserRolesAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "user_roles_access");
      final int _cursorIndexOfSuppliersAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "suppliers_access");
      final int _cursorIndexOfIssuesEmailsAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "issues_emails_access");
      final int _cursorIndexOfAccountSettingsAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "account_settings_access");
      final int _cursorIndexOfIntegrationDetailsAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "integration_details_access");
      final int _cursorIndexOfStockTakeExpectedAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_take_expected_access");
      final int _cursorIndexOfStockTakeApprovalAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_take_approval_access");
      final int _cursorIndexOfInternalTransfersAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_transfers_access");
      final int _cursorIndexOfEmailInventoryAlertsAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "email_inventory_alerts_access");
      final int _cursorIndexOfMetricsAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "metrics_access");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      // Sized to the row count up front; an empty table gives an empty list, never null.
      final List<UserRoleMdl> _result = new ArrayList<UserRoleMdl>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserRoleMdl _item;
        final int _tmpId;
        // The id is read as a plain int with no null check, unlike the columns after it.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnabled);
        // Any non-zero stored value, not just 1, gives true; only 0 gives false.
        _tmpEnabled = _tmp != 0;
        final Integer _tmpAccountId;
        // Checking isNull first keeps a NULL account id as null instead of a number, which getInt
        // on its own could not express.
        if (_cursor.isNull(_cursorIndexOfAccountId)) {
          _tmpAccountId = null;
        } else {
          _tmpAccountId = _cursor.getInt(_cursorIndexOfAccountId);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpBaseItemsAccess;
        // Every access column repeats this check, so SQL NULL stays null and only non-NULL values
        // are read with getString.
        if (_cursor.isNull(_cursorIndexOfBaseItemsAccess)) {
          _tmpBaseItemsAccess = null;
        } else {
          _tmpBaseItemsAccess = _cursor.getString(_cursorIndexOfBaseItemsAccess);
        }
        final String _tmpMakeScreenAccess;
        if (_cursor.isNull(_cursorIndexOfMakeScreenAccess)) {
          _tmpMakeScreenAccess = null;
        } else {
          _tmpMakeScreenAccess = _cursor.getString(_cursorIndexOfMakeScreenAccess);
        }
        final String _tmpStockTakeProceduresAccess;
        if (_cursor.isNull(_cursorIndexOfStockTakeProceduresAccess)) {
          _tmpStockTakeProceduresAccess = null;
        } else {
          _tmpStockTakeProceduresAccess = _cursor.getString(_cursorIndexOfStockTakeProceduresAccess);
        }
        final String _tmpPosItemsAccess;
        if (_cursor.isNull(_cursorIndexOfPosItemsAccess)) {
          _tmpPosItemsAccess = null;
        } else {
          _tmpPosItemsAccess = _cursor.getString(_cursorIndexOfPosItemsAccess);
        }
        final String _tmpItemCategoriesAccess;
        if (_cursor.isNull(_cursorIndexOfItemCategoriesAccess)) {
          _tmpItemCategoriesAccess = null;
        } else {
          _tmpItemCategoriesAccess = _cursor.getString(_cursorIndexOfItemCategoriesAccess);
        }
        final String _tmpPurchaseOrdersAccess;
        if (_cursor.isNull(_cursorIndexOfPurchaseOrdersAccess)) {
          _tmpPurchaseOrdersAccess = null;
        } else {
          _tmpPurchaseOrdersAccess = _cursor.getString(_cursorIndexOfPurchaseOrdersAccess);
        }
        final String _tmpReportsAccess;
        if (_cursor.isNull(_cursorIndexOfReportsAccess)) {
          _tmpReportsAccess = null;
        } else {
          _tmpReportsAccess = _cursor.getString(_cursorIndexOfReportsAccess);
        }
        final String _tmpSettingsAccess;
        if (_cursor.isNull(_cursorIndexOfSettingsAccess)) {
          _tmpSettingsAccess = null;
        } else {
          _tmpSettingsAccess = _cursor.getString(_cursorIndexOfSettingsAccess);
        }
        final String _tmpUsersAccess;
        if (_cursor.isNull(_cursorIndexOfUsersAccess)) {
          _tmpUsersAccess = null;
        } else {
          _tmpUsersAccess = _cursor.getString(_cursorIndexOfUsersAccess);
        }
        final String _tmpUserRolesAccess;
        if (_cursor.isNull(_cursorIndexOfUserRolesAccess)) {
          _tmpUserRolesAccess = null;
        } else {
          _tmpUserRolesAccess = _cursor.getString(_cursorIndexOfUserRolesAccess);
        }
        final String _tmpSuppliersAccess;
        if (_cursor.isNull(_cursorIndexOfSuppliersAccess)) {
          _tmpSuppliersAccess = null;
        } else {
          _tmpSuppliersAccess = _cursor.getString(_cursorIndexOfSuppliersAccess);
        }
        final String _tmpIssuesEmailsAccess;
        if (_cursor.isNull(_cursorIndexOfIssuesEmailsAccess)) {
          _tmpIssuesEmailsAccess = null;
        } else {
          _tmpIssuesEmailsAccess = _cursor.getString(_cursorIndexOfIssuesEmailsAccess);
        }
        final String _tmpAccountSettingsAccess;
        if (_cursor.isNull(_cursorIndexOfAccountSettingsAccess)) {
          _tmpAccountSettingsAccess = null;
        } else {
          _tmpAccountSettingsAccess = _cursor.getString(_cursorIndexOfAccountSettingsAccess);
        }
        final String _tmpIntegrationDetailsAccess;
        if (_cursor.isNull(_cursorIndexOfIntegrationDetailsAccess)) {
          _tmpIntegrationDetailsAccess = null;
        } else {
          _tmpIntegrationDetailsAccess = _cursor.getString(_cursorIndexOfIntegrationDetailsAccess);
        }
        final String _tmpStockTakeExpectedAccess;
        if (_cursor.isNull(_cursorIndexOfStockTakeExpectedAccess)) {
          _tmpStockTakeExpectedAccess = null;
        } else {
          _tmpStockTakeExpectedAccess = _cursor.getString(_cursorIndexOfStockTakeExpectedAccess);
        }
        final String _tmpStockTakeApprovalAccess;
        if (_cursor.isNull(_cursorIndexOfStockTakeApprovalAccess)) {
          _tmpStockTakeApprovalAccess = null;
        } else {
          _tmpStockTakeApprovalAccess = _cursor.getString(_cursorIndexOfStockTakeApprovalAccess);
        }
        final String _tmpInternalTransfersAccess;
        if (_cursor.isNull(_cursorIndexOfInternalTransfersAccess)) {
          _tmpInternalTransfersAccess = null;
        } else {
          _tmpInternalTransfersAccess = _cursor.getString(_cursorIndexOfInternalTransfersAccess);
        }
        final String _tmpEmailInventoryAlertsAccess;
        if (_cursor.isNull(_cursorIndexOfEmailInventoryAlertsAccess)) {
          _tmpEmailInventoryAlertsAccess = null;
        } else {
          _tmpEmailInventoryAlertsAccess = _cursor.getString(_cursorIndexOfEmailInventoryAlertsAccess);
        }
        final String _tmpMetricsAccess;
        if (_cursor.isNull(_cursorIndexOfMetricsAccess)) {
          _tmpMetricsAccess = null;
        } else {
          _tmpMetricsAccess = _cursor.getString(_cursorIndexOfMetricsAccess);
        }
        final Date _tmpCreatedAt;
        final Long _tmp_1;
        // Read as a Long so a NULL can be passed to the converter as null; the converter alone
        // decides what Date, if any, comes out.
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = __dateConverter.fromTimestamp(_tmp_1);
        final Date _tmpUpdatedAt;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = __dateConverter.fromTimestamp(_tmp_2);
        // Constructor arguments are positional, 26 values in the insert's column order; swapping
        // two of the String access values would still compile and silently mix up their contents.
        _item = new UserRoleMdl(_tmpId,_tmpName,_tmpEnabled,_tmpAccountId,_tmpDescription,_tmpBaseItemsAccess,_tmpMakeScreenAccess,_tmpStockTakeProceduresAccess,_tmpPosItemsAccess,_tmpItemCategoriesAccess,_tmpPurchaseOrdersAccess,_tmpReportsAccess,_tmpSettingsAccess,_tmpUsersAccess,_tmpUserRolesAccess,_tmpSuppliersAccess,_tmpIssuesEmailsAccess,_tmpAccountSettingsAccess,_tmpIntegrationDetailsAccess,_tmpStockTakeExpectedAccess,_tmpStockTakeApprovalAccess,_tmpInternalTransfersAccess,_tmpEmailInventoryAlertsAccess,_tmpMetricsAccess,_tmpCreatedAt,_tmpUpdatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, after a normal return or an
      // exception alike.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UserRoleMdl> loadAllById(final int id) {
    // Returns a list although it matches on id: the list is empty when no row has that id.
    final String _sql = "SELECT * FROM user_roles WHERE id == ?";
    // One argument slot; the id is bound at index 1 before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Same cursor options as getAll: the plain cursor and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookup and row mapping from here on are identical to getAll; a change to one must
      // be copied to the other.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfBaseItemsAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "base_items_access");
      final int _cursorIndexOfMakeScreenAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "make_screen_access");
      final int _cursorIndexOfStockTakeProceduresAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_take_procedures_access");
      final int _cursorIndexOfPosItemsAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_items_access");
      final int _cursorIndexOfItemCategoriesAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "item_categories_access");
      final int _cursorIndexOfPurchaseOrdersAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_orders_access");
      final int _cursorIndexOfReportsAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "reports_access");
      final int _cursorIndexOfSettingsAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "settings_access");
      final int _cursorIndexOfUsersAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "users_access");
      final int _cursorIndexOfUserRolesAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "user_roles_access");
      final int _cursorIndexOfSuppliersAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "suppliers_access");
      final int _cursorIndexOfIssuesEmailsAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "issues_emails_access");
      final int _cursorIndexOfAccountSettingsAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "account_settings_access");
      final int _cursorIndexOfIntegrationDetailsAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "integration_details_access");
      final int _cursorIndexOfStockTakeExpectedAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_take_expected_access");
      final int _cursorIndexOfStockTakeApprovalAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_take_approval_access");
      final int _cursorIndexOfInternalTransfersAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_transfers_access");
      final int _cursorIndexOfEmailInventoryAlertsAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "email_inventory_alerts_access");
      final int _cursorIndexOfMetricsAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "metrics_access");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      // Sized to the number of matching rows, so no match gives an empty list rather than null.
      final List<UserRoleMdl> _result = new ArrayList<UserRoleMdl>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserRoleMdl _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnabled);
        _tmpEnabled = _tmp != 0;
        final Integer _tmpAccountId;
        if (_cursor.isNull(_cursorIndexOfAccountId)) {
          _tmpAccountId = null;
        } else {
          _tmpAccountId = _cursor.getInt(_cursorIndexOfAccountId);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpBaseItemsAccess;
        if (_cursor.isNull(_cursorIndexOfBaseItemsAccess)) {
          _tmpBaseItemsAccess = null;
        } else {
          _tmpBaseItemsAccess = _cursor.getString(_cursorIndexOfBaseItemsAccess);
        }
        final String _tmpMakeScreenAccess;
        if (_cursor.isNull(_cursorIndexOfMakeScreenAccess)) {
          _tmpMakeScreenAccess = null;
        } else {
          _tmpMakeScreenAccess = _cursor.getString(_cursorIndexOfMakeScreenAccess);
        }
        final String _tmpStockTakeProceduresAccess;
        if (_cursor.isNull(_cursorIndexOfStockTakeProceduresAccess)) {
          _tmpStockTakeProceduresAccess = null;
        } else {
          _tmpStockTakeProceduresAccess = _cursor.getString(_cursorIndexOfStockTakeProceduresAccess);
        }
        final String _tmpPosItemsAccess;
        if (_cursor.isNull(_cursorIndexOfPosItemsAccess)) {
          _tmpPosItemsAccess = null;
        } else {
          _tmpPosItemsAccess = _cursor.getString(_cursorIndexOfPosItemsAccess);
        }
        final String _tmpItemCategoriesAccess;
        if (_cursor.isNull(_cursorIndexOfItemCategoriesAccess)) {
          _tmpItemCategoriesAccess = null;
        } else {
          _tmpItemCategoriesAccess = _cursor.getString(_cursorIndexOfItemCategoriesAccess);
        }
        final String _tmpPurchaseOrdersAccess;
        if (_cursor.isNull(_cursorIndexOfPurchaseOrdersAccess)) {
          _tmpPurchaseOrdersAccess = null;
        } else {
          _tmpPurchaseOrdersAccess = _cursor.getString(_cursorIndexOfPurchaseOrdersAccess);
        }
        final String _tmpReportsAccess;
        if (_cursor.isNull(_cursorIndexOfReportsAccess)) {
          _tmpReportsAccess = null;
        } else {
          _tmpReportsAccess = _cursor.getString(_cursorIndexOfReportsAccess);
        }
        final String _tmpSettingsAccess;
        if (_cursor.isNull(_cursorIndexOfSettingsAccess)) {
          _tmpSettingsAccess = null;
        } else {
          _tmpSettingsAccess = _cursor.getString(_cursorIndexOfSettingsAccess);
        }
        final String _tmpUsersAccess;
        if (_cursor.isNull(_cursorIndexOfUsersAccess)) {
          _tmpUsersAccess = null;
        } else {
          _tmpUsersAccess = _cursor.getString(_cursorIndexOfUsersAccess);
        }
        final String _tmpUserRolesAccess;
        if (_cursor.isNull(_cursorIndexOfUserRolesAccess)) {
          _tmpUserRolesAccess = null;
        } else {
          _tmpUserRolesAccess = _cursor.getString(_cursorIndexOfUserRolesAccess);
        }
        final String _tmpSuppliersAccess;
        if (_cursor.isNull(_cursorIndexOfSuppliersAccess)) {
          _tmpSuppliersAccess = null;
        } else {
          _tmpSuppliersAccess = _cursor.getString(_cursorIndexOfSuppliersAccess);
        }
        final String _tmpIssuesEmailsAccess;
        if (_cursor.isNull(_cursorIndexOfIssuesEmailsAccess)) {
          _tmpIssuesEmailsAccess = null;
        } else {
          _tmpIssuesEmailsAccess = _cursor.getString(_cursorIndexOfIssuesEmailsAccess);
        }
        final String _tmpAccountSettingsAccess;
        if (_cursor.isNull(_cursorIndexOfAccountSettingsAccess)) {
          _tmpAccountSettingsAccess = null;
        } else {
          _tmpAccountSettingsAccess = _cursor.getString(_cursorIndexOfAccountSettingsAccess);
        }
        final String _tmpIntegrationDetailsAccess;
        if (_cursor.isNull(_cursorIndexOfIntegrationDetailsAccess)) {
          _tmpIntegrationDetailsAccess = null;
        } else {
          _tmpIntegrationDetailsAccess = _cursor.getString(_cursorIndexOfIntegrationDetailsAccess);
        }
        final String _tmpStockTakeExpectedAccess;
        if (_cursor.isNull(_cursorIndexOfStockTakeExpectedAccess)) {
          _tmpStockTakeExpectedAccess = null;
        } else {
          _tmpStockTakeExpectedAccess = _cursor.getString(_cursorIndexOfStockTakeExpectedAccess);
        }
        final String _tmpStockTakeApprovalAccess;
        if (_cursor.isNull(_cursorIndexOfStockTakeApprovalAccess)) {
          _tmpStockTakeApprovalAccess = null;
        } else {
          _tmpStockTakeApprovalAccess = _cursor.getString(_cursorIndexOfStockTakeApprovalAccess);
        }
        final String _tmpInternalTransfersAccess;
        if (_cursor.isNull(_cursorIndexOfInternalTransfersAccess)) {
          _tmpInternalTransfersAccess = null;
        } else {
          _tmpInternalTransfersAccess = _cursor.getString(_cursorIndexOfInternalTransfersAccess);
        }
        final String _tmpEmailInventoryAlertsAccess;
        if (_cursor.isNull(_cursorIndexOfEmailInventoryAlertsAccess)) {
          _tmpEmailInventoryAlertsAccess = null;
        } else {
          _tmpEmailInventoryAlertsAccess = _cursor.getString(_cursorIndexOfEmailInventoryAlertsAccess);
        }
        final String _tmpMetricsAccess;
        if (_cursor.isNull(_cursorIndexOfMetricsAccess)) {
          _tmpMetricsAccess = null;
        } else {
          _tmpMetricsAccess = _cursor.getString(_cursorIndexOfMetricsAccess);
        }
        final Date _tmpCreatedAt;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = __dateConverter.fromTimestamp(_tmp_1);
        final Date _tmpUpdatedAt;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = __dateConverter.fromTimestamp(_tmp_2);
        _item = new UserRoleMdl(_tmpId,_tmpName,_tmpEnabled,_tmpAccountId,_tmpDescription,_tmpBaseItemsAccess,_tmpMakeScreenAccess,_tmpStockTakeProceduresAccess,_tmpPosItemsAccess,_tmpItemCategoriesAccess,_tmpPurchaseOrdersAccess,_tmpReportsAccess,_tmpSettingsAccess,_tmpUsersAccess,_tmpUserRolesAccess,_tmpSuppliersAccess,_tmpIssuesEmailsAccess,_tmpAccountSettingsAccess,_tmpIntegrationDetailsAccess,_tmpStockTakeExpectedAccess,_tmpStockTakeApprovalAccess,_tmpInternalTransfersAccess,_tmpEmailInventoryAlertsAccess,_tmpMetricsAccess,_tmpCreatedAt,_tmpUpdatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is handed back only after the cursor is closed, on every path out of the
      // method.
      _statement.release();
    }
  }

  @Override
  public int getRowCount() {
    // COUNT(id) counts rows whose id is not NULL. The aggregate always produces exactly one row,
    // so the else branch below only applies if the cursor is somehow empty.
    final String _sql = "SELECT COUNT(id) FROM user_roles";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // Column 0 is the single value the COUNT query returns.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list: this DAO asks Room for no type converters supplied from outside, since
   * its one DateConverter is created by its own field initializer.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
