/*
 * Stores and loads AccountMdl rows in the accounts table through Room, implementing AccountDao.
 * The constructor builds three entity adapters and one shared DELETE statement; each write method
 * wraps one of them in its own transaction on __db. Each read acquires a pooled RoomSQLiteQuery,
 * resolves column indices by name, maps each cursor row to an AccountMdl with the same null-aware
 * conversions, then closes the cursor and releases the query. The Rx variants acquire the query up
 * front, run it only on subscription, and release it when the callable is finalized. Two methods
 * also attach a UserRoleMdl, loaded from user_roles by account id in a second query inside the
 * same transaction; every date column crosses the boundary through the one shared DateConverter.
 */
package com.av.ol.inventorymanagement.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.av.ol.inventorymanagement.models.database.AccountMdl;
import com.av.ol.inventorymanagement.models.database.AccountWithUserRoleMdl;
import com.av.ol.inventorymanagement.models.database.UserRoleMdl;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Implements AccountDao against a single RoomDatabase passed in at construction. Every method
 * blocks the thread it runs on: the plain methods run on the caller's thread, and the Rx methods
 * run when subscribed. The class keeps no cached rows; all state lives in the database and in the
 * reusable statements held as fields. Writes never bracket their own work in a larger transaction,
 * so a caller that needs several writes to succeed or fail together must open that transaction
 * itself.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountDao_Impl implements AccountDao {
  // Database that every statement, adapter and query in this class runs against. Its
  // beginTransaction, setTransactionSuccessful and endTransaction calls bracket each write. The
  // relation queries rely on the caller having opened a transaction on this same object.
  private final RoomDatabase __db;

  // Writes whole AccountMdl objects with INSERT OR REPLACE. It is shared by insert and insertAll,
  // so both follow the same column order and the same zero-id rule.
  private final EntityInsertionAdapter<AccountMdl> __insertionAdapterOfAccountMdl;

  // Single converter used in both directions: dateToTimestamp when binding, and fromTimestamp when
  // reading deleted_at, created_at and updated_at here and in user_roles. Any change to its
  // encoding changes how every stored date in these tables is read back.
  private final DateConverter __dateConverter = new DateConverter();

  // Deletes by primary key only. The other 20 fields of the object passed in are never read, so a
  // stale copy still deletes the row with the matching id.
  private final EntityDeletionOrUpdateAdapter<AccountMdl> __deletionAdapterOfAccountMdl;

  // Rewrites every column of the row whose id matches the object's id. It is used only by update.
  private final EntityDeletionOrUpdateAdapter<AccountMdl> __updateAdapterOfAccountMdl;

  // Reusable compiled "DELETE FROM accounts" statement. Callers must acquire it and then release
  // it, as deleteAll does, so the same compiled statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the adapter objects; no SQL runs here. Each adapter compiles its statement from
  // createQuery when it is first used, so errors in these SQL strings appear on first use rather
  // than at construction.
  public AccountDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Anonymous insertion adapter: createQuery supplies the SQL, and bind fills its 21
    // placeholders from one AccountMdl in exactly the column order listed.
    this.__insertionAdapterOfAccountMdl = new EntityInsertionAdapter<AccountMdl>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means a row that clashes on the primary key, or on any other unique
        // constraint, is deleted and the new row is written in its place. nullif(?, 0) turns a
        // bound id of 0 into NULL, so 0 is treated as "no id" and never stored literally as 0; an
        // id of 42 passes through unchanged.
        return "INSERT OR REPLACE INTO `accounts` (`id`,`locale`,`name`,`currency_sign`,`enabled`,`owner_id`,`make_screen_warning`,`items_warning`,`issues_warning`,`recipes_warning`,`recipes_error`,`time_zone`,`enabled_uoms`,`predictions_warning`,`deleted_at`,`is_single_menu_item_account`,`description`,`is_test_account`,`account_type`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final AccountMdl value) {
        // Placeholder 1 is the nullif(?, 0) slot, so an object built with id 0 takes the no-id
        // path described in the SQL, while any other id overwrites the row with that id.
        stmt.bindLong(1, value.getId());
        // Each nullable String is bound as SQL NULL when absent and as text otherwise. The same
        // pattern repeats for name, currency_sign, time_zone, enabled_uoms, description and
        // account_type.
        if (value.getLocale() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLocale());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getCurrencySign() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCurrencySign());
        }
        // enabled has three states: null binds NULL, true binds 1, and false binds 0. The read
        // side keeps the same three states, so an unknown value is not collapsed into false.
        final Integer _tmp;
        if (value.getEnabled() == null) {
          _tmp = null;
        } else {
          _tmp = value.getEnabled() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        // owner_id is optional; a present Integer is widened to long for bindLong, and an absent
        // one becomes NULL.
        if (value.getOwnerId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getOwnerId());
        }
        // These warning and error flags never bind NULL. Each is written as 1 or 0, which matches
        // the read side: it maps them to primitive booleans with no null check.
        final int _tmp_1 = value.getMakeScreenWarning() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2 = value.getItemsWarning() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3 = value.getIssuesWarning() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        final int _tmp_4 = value.getRecipesWarning() ? 1 : 0;
        stmt.bindLong(10, _tmp_4);
        final int _tmp_5 = value.getRecipesError() ? 1 : 0;
        stmt.bindLong(11, _tmp_5);
        if (value.getTimeZone() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTimeZone());
        }
        if (value.getEnabledUoms() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEnabledUoms());
        }
        final int _tmp_6 = value.getPredictionsWarning() ? 1 : 0;
        stmt.bindLong(14, _tmp_6);
        // The converter chooses the stored Long. A null Long, whether from a null date or from the
        // converter, becomes SQL NULL; otherwise the numeric timestamp is stored.
        final Long _tmp_7 = __dateConverter.dateToTimestamp(value.getDeletedAt());
        if (_tmp_7 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_7);
        }
        // Stored as 1 or 0 and never as NULL, like the other primitive flags.
        final int _tmp_8 = value.isSingleMenuItemAccount() ? 1 : 0;
        stmt.bindLong(16, _tmp_8);
        if (value.getDescription() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDescription());
        }
        // is_test_account follows the same three-state rule as enabled: NULL when the Boolean is
        // absent, otherwise 1 or 0.
        final Integer _tmp_9;
        if (value.isTestAccount() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = value.isTestAccount() ? 1 : 0;
        }
        if (_tmp_9 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_9);
        }
        if (value.getAccountType() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAccountType());
        }
        // created_at and updated_at go through the same converter as deleted_at, so all three date
        // columns share one encoding and one null rule.
        final Long _tmp_10 = __dateConverter.dateToTimestamp(value.getCreatedAt());
        if (_tmp_10 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_10);
        }
        final Long _tmp_11 = __dateConverter.dateToTimestamp(value.getUpdatedAt());
        if (_tmp_11 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_11);
        }
      }
    };
    // Deletion adapter: its single placeholder is the primary key.
    // EntityDeletionOrUpdateAdapter.handle returns the number of rows affected, which callers in
    // this class do not use.
    this.__deletionAdapterOfAccountMdl = new EntityDeletionOrUpdateAdapter<AccountMdl>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches on id alone. If no row has that id, the statement succeeds and deletes nothing.
        return "DELETE FROM `accounts` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final AccountMdl value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Update adapter: bind fills 22 placeholders. The first 21 set the columns in the same order
    // as the insert, and the 22nd is the WHERE key.
    this.__updateAdapterOfAccountMdl = new EntityDeletionOrUpdateAdapter<AccountMdl>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation abort this statement and surface as an exception,
        // which rolls back the transaction update opened. If no row has the id, nothing changes
        // and no error is raised.
        return "UPDATE OR ABORT `accounts` SET `id` = ?,`locale` = ?,`name` = ?,`currency_sign` = ?,`enabled` = ?,`owner_id` = ?,`make_screen_warning` = ?,`items_warning` = ?,`issues_warning` = ?,`recipes_warning` = ?,`recipes_error` = ?,`time_zone` = ?,`enabled_uoms` = ?,`predictions_warning` = ?,`deleted_at` = ?,`is_single_menu_item_account` = ?,`description` = ?,`is_test_account` = ?,`account_type` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final AccountMdl value) {
        // Bound in the same positions and with the same null and boolean rules as the insertion
        // adapter, so a column added to one adapter must be added to the other in the same slot.
        stmt.bindLong(1, value.getId());
        if (value.getLocale() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLocale());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getCurrencySign() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCurrencySign());
        }
        // Same three-state Boolean mapping as on insert: null becomes NULL, true becomes 1, false
        // becomes 0.
        final Integer _tmp;
        if (value.getEnabled() == null) {
          _tmp = null;
        } else {
          _tmp = value.getEnabled() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getOwnerId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getOwnerId());
        }
        final int _tmp_1 = value.getMakeScreenWarning() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2 = value.getItemsWarning() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3 = value.getIssuesWarning() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        final int _tmp_4 = value.getRecipesWarning() ? 1 : 0;
        stmt.bindLong(10, _tmp_4);
        final int _tmp_5 = value.getRecipesError() ? 1 : 0;
        stmt.bindLong(11, _tmp_5);
        if (value.getTimeZone() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTimeZone());
        }
        if (value.getEnabledUoms() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEnabledUoms());
        }
        final int _tmp_6 = value.getPredictionsWarning() ? 1 : 0;
        stmt.bindLong(14, _tmp_6);
        // Dates are converted exactly as on insert, so an updated row reads back identically to a
        // freshly inserted one.
        final Long _tmp_7 = __dateConverter.dateToTimestamp(value.getDeletedAt());
        if (_tmp_7 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_7);
        }
        final int _tmp_8 = value.isSingleMenuItemAccount() ? 1 : 0;
        stmt.bindLong(16, _tmp_8);
        if (value.getDescription() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDescription());
        }
        final Integer _tmp_9;
        if (value.isTestAccount() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = value.isTestAccount() ? 1 : 0;
        }
        if (_tmp_9 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_9);
        }
        if (value.getAccountType() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAccountType());
        }
        final Long _tmp_10 = __dateConverter.dateToTimestamp(value.getCreatedAt());
        if (_tmp_10 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_10);
        }
        final Long _tmp_11 = __dateConverter.dateToTimestamp(value.getUpdatedAt());
        if (_tmp_11 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_11);
        }
        // The WHERE key reuses getId, so SET id = ? and WHERE id = ? receive the same value. An
        // update therefore cannot move a row to a new id; for id 5 both placeholders receive 5.
        stmt.bindLong(22, value.getId());
      }
    };
    // Shared statement with no parameters. SharedSQLiteStatement hands the same compiled statement
    // to one caller at a time through acquire and release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Has no WHERE clause, so every account row is removed. Only this table is affected unless
        // the schema cascades deletes elsewhere.
        final String _query = "DELETE FROM accounts";
        return _query;
      }
    };
  }

  // Inserts or replaces one account in its own transaction. If the statement throws,
  // endTransaction runs without the success flag and the write is rolled back.
  @Override
  public void insert(final AccountMdl accountMdl) {
    // Room check that this blocking call is not made from inside a suspending transaction, where
    // it could deadlock against that transaction.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the single statement atomic and lets the database commit it as one
    // unit.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAccountMdl.insert(accountMdl);
      // Must run after the insert and before endTransaction. Without it, endTransaction rolls the
      // insert back even though no exception occurred.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure, so the transaction is always closed and the connection is
      // not left locked.
      __db.endTransaction();
    }
  }

  // Inserts all given accounts in one transaction. If any one fails, for example on a constraint
  // other than the replaced key, none of them is kept. An empty array inserts nothing and commits
  // an empty transaction.
  @Override
  public void insertAll(final AccountMdl... accountMdls) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes the same compiled statement once per element, in array
      // order. When two elements share an id, the later one replaces the earlier, so the last one
      // wins.
      __insertionAdapterOfAccountMdl.insert(accountMdls);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose id equals accountMdl's id, inside its own transaction. A missing row is
  // not an error.
  @Override
  public void delete(final AccountMdl accountMdl) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds only the id and executes the statement. The row count it returns is
      // discarded, so callers cannot tell whether anything was deleted.
      __deletionAdapterOfAccountMdl.handle(accountMdl);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites all columns of the matching row in its own transaction. A row that does not exist
  // is left absent; update never inserts.
  @Override
  public void update(final AccountMdl accountMdl) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Any constraint failure raised under OR ABORT propagates out of this call, skips
      // setTransactionSuccessful and rolls back.
      __updateAdapterOfAccountMdl.handle(accountMdl);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the accounts table. The statement is acquired before the transaction starts and
  // released after it ends, so the shared statement is returned even if the delete throws.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement; it must be given back through release in the outer
    // finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      // The inner try/finally closes the transaction, and the outer try/finally returns the
      // statement; nesting them this way keeps both cleanups independent.
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows removed, which is not passed back to the
        // caller.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing the statement lets the next deleteAll reuse it instead of compiling the SQL
      // again.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Reads every account row into a new list. It runs synchronously on the calling thread, and the
  // order is whatever SQLite returns, because the query has no ORDER BY.
  @Override
  public List<AccountMdl> getAll() {
    final String _sql = "SELECT * FROM accounts";
    // Borrows a query object from Room's pool, sized for 0 bind arguments. It must be handed back
    // with release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory, and null means no cancellation signal is
    // used; the cursor reads straight from the database.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if a column is missing, so a schema that lacks any mapped column
      // fails here instead of producing a half-filled object.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCurrencySign = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_sign");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
      final int _cursorIndexOfMakeScreenWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "make_screen_warning");
      final int _cursorIndexOfItemsWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "items_warning");
      final int _cursorIndexOfIssuesWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "issues_warning");
      final int _cursorIndexOfRecipesWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "recipes_warning");
      final int _cursorIndexOfRecipesError = CursorUtil.getColumnIndexOrThrow(_cursor, "recipes_error");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone");
      final int _cursorIndexOfEnabledUoms = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_uoms");
      final int _cursorIndexOfPredictionsWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "predictions_warning");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
      final int _cursorIndexOfIsSingleMenuItemAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "is_single_menu_item_account");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIsTestAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "is_test_account");
      final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "account_type");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      // getCount presizes the list, so an empty table yields an empty list and never null.
      final List<AccountMdl> _result = new ArrayList<AccountMdl>(_cursor.getCount());
      // moveToNext starts before the first row, so the first call lands on row 0 and the loop ends
      // after the last row.
      while (_cursor.moveToNext()) {
        final AccountMdl _item;
        final int _tmpId;
        // The id is read as an int, matching the int that the AccountMdl constructor takes first.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpLocale;
        if (_cursor.isNull(_cursorIndexOfLocale)) {
          _tmpLocale = null;
        } else {
          _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpCurrencySign;
        if (_cursor.isNull(_cursorIndexOfCurrencySign)) {
          _tmpCurrencySign = null;
        } else {
          _tmpCurrencySign = _cursor.getString(_cursorIndexOfCurrencySign);
        }
        // NULL becomes null, and any stored integer becomes true unless it is 0. For example, 1
        // reads as true, 0 as false, and a stray 2 also reads as true.
        final Boolean _tmpEnabled;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfEnabled)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfEnabled);
        }
        if (_tmp == null) {
          _tmpEnabled = null;
        } else {
          _tmpEnabled = _tmp != 0;
        }
        // owner_id keeps its null: a NULL column gives a null Integer rather than 0.
        final Integer _tmpOwnerId;
        if (_cursor.isNull(_cursorIndexOfOwnerId)) {
          _tmpOwnerId = null;
        } else {
          _tmpOwnerId = _cursor.getInt(_cursorIndexOfOwnerId);
        }
        // These flags are read without an isNull check, so only the integer value decides them: 0
        // becomes false and any other number becomes true.
        final boolean _tmpMakeScreenWarning;
        _tmpMakeScreenWarning = _cursor.getInt(_cursorIndexOfMakeScreenWarning) != 0;
        final boolean _tmpItemsWarning;
        _tmpItemsWarning = _cursor.getInt(_cursorIndexOfItemsWarning) != 0;
        final boolean _tmpIssuesWarning;
        _tmpIssuesWarning = _cursor.getInt(_cursorIndexOfIssuesWarning) != 0;
        final boolean _tmpRecipesWarning;
        _tmpRecipesWarning = _cursor.getInt(_cursorIndexOfRecipesWarning) != 0;
        final boolean _tmpRecipesError;
        _tmpRecipesError = _cursor.getInt(_cursorIndexOfRecipesError) != 0;
        final String _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        }
        final String _tmpEnabledUoms;
        if (_cursor.isNull(_cursorIndexOfEnabledUoms)) {
          _tmpEnabledUoms = null;
        } else {
          _tmpEnabledUoms = _cursor.getString(_cursorIndexOfEnabledUoms);
        }
        final boolean _tmpPredictionsWarning;
        _tmpPredictionsWarning = _cursor.getInt(_cursorIndexOfPredictionsWarning) != 0;
        // The timestamp is read as a Long only when the column is not NULL. The converter then
        // receives either that Long or null and produces the Date, or no Date.
        final Date _tmpDeletedAt;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDeletedAt);
        }
        _tmpDeletedAt = __dateConverter.fromTimestamp(_tmp_1);
        final boolean _tmpIsSingleMenuItemAccount;
        _tmpIsSingleMenuItemAccount = _cursor.getInt(_cursorIndexOfIsSingleMenuItemAccount) != 0;
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        // Mirrors the three-state write of is_test_account, so null, true and false all survive a
        // round trip.
        final Boolean _tmpIsTestAccount;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsTestAccount)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsTestAccount);
        }
        if (_tmp_2 == null) {
          _tmpIsTestAccount = null;
        } else {
          _tmpIsTestAccount = _tmp_2 != 0;
        }
        final String _tmpAccountType;
        if (_cursor.isNull(_cursorIndexOfAccountType)) {
          _tmpAccountType = null;
        } else {
          _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType);
        }
        // created_at and updated_at are decoded the same way as deleted_at, through the shared
        // converter.
        final Date _tmpCreatedAt;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = __dateConverter.fromTimestamp(_tmp_3);
        final Date _tmpUpdatedAt;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = __dateConverter.fromTimestamp(_tmp_4);
        // The arguments are positional and must stay in the AccountMdl constructor's order.
        // Swapping two values of the same type, such as two booleans, would compile but load the
        // wrong fields.
        _item = new AccountMdl(_tmpId,_tmpLocale,_tmpName,_tmpCurrencySign,_tmpEnabled,_tmpOwnerId,_tmpMakeScreenWarning,_tmpItemsWarning,_tmpIssuesWarning,_tmpRecipesWarning,_tmpRecipesError,_tmpTimeZone,_tmpEnabledUoms,_tmpPredictionsWarning,_tmpDeletedAt,_tmpIsSingleMenuItemAccount,_tmpDescription,_tmpIsTestAccount,_tmpAccountType,_tmpCreatedAt,_tmpUpdatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool. Both happen even if mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Emits the first account row or fails. The SELECT runs each time the Single is subscribed, not
  // when this method is called.
  @Override
  public Single<AccountMdl> getFirst() {
    // LIMIT 1 with no ORDER BY returns whichever row SQLite yields first. With a single account
    // row this is that row.
    final String _sql = "SELECT * FROM accounts LIMIT 1";
    // The query object is acquired now and shared by every subscription to the returned Single. It
    // is released only when the callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom.createSingle wraps the callable so that it runs on subscription, and exceptions
    // thrown inside it become onError.
    return RxRoom.createSingle(new Callable<AccountMdl>() {
      @Override
      @Nullable
      public AccountMdl call() throws Exception {
        // Unlike the synchronous methods, this path makes no assertNotSuspendingTransaction check;
        // the query simply runs on the subscribing thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCurrencySign = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_sign");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
          final int _cursorIndexOfMakeScreenWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "make_screen_warning");
          final int _cursorIndexOfItemsWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "items_warning");
          final int _cursorIndexOfIssuesWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "issues_warning");
          final int _cursorIndexOfRecipesWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "recipes_warning");
          final int _cursorIndexOfRecipesError = CursorUtil.getColumnIndexOrThrow(_cursor, "recipes_error");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone");
          final int _cursorIndexOfEnabledUoms = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_uoms");
          final int _cursorIndexOfPredictionsWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "predictions_warning");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfIsSingleMenuItemAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "is_single_menu_item_account");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfIsTestAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "is_test_account");
          final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "account_type");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final AccountMdl _result;
          // moveToFirst is false on an empty table, so _result stays null and the check below
          // turns that into an error.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpLocale;
            if (_cursor.isNull(_cursorIndexOfLocale)) {
              _tmpLocale = null;
            } else {
              _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpCurrencySign;
            if (_cursor.isNull(_cursorIndexOfCurrencySign)) {
              _tmpCurrencySign = null;
            } else {
              _tmpCurrencySign = _cursor.getString(_cursorIndexOfCurrencySign);
            }
            final Boolean _tmpEnabled;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfEnabled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfEnabled);
            }
            if (_tmp == null) {
              _tmpEnabled = null;
            } else {
              _tmpEnabled = _tmp != 0;
            }
            final Integer _tmpOwnerId;
            if (_cursor.isNull(_cursorIndexOfOwnerId)) {
              _tmpOwnerId = null;
            } else {
              _tmpOwnerId = _cursor.getInt(_cursorIndexOfOwnerId);
            }
            final boolean _tmpMakeScreenWarning;
            _tmpMakeScreenWarning = _cursor.getInt(_cursorIndexOfMakeScreenWarning) != 0;
            final boolean _tmpItemsWarning;
            _tmpItemsWarning = _cursor.getInt(_cursorIndexOfItemsWarning) != 0;
            final boolean _tmpIssuesWarning;
            _tmpIssuesWarning = _cursor.getInt(_cursorIndexOfIssuesWarning) != 0;
            final boolean _tmpRecipesWarning;
            _tmpRecipesWarning = _cursor.getInt(_cursorIndexOfRecipesWarning) != 0;
            final boolean _tmpRecipesError;
            _tmpRecipesError = _cursor.getInt(_cursorIndexOfRecipesError) != 0;
            final String _tmpTimeZone;
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone = null;
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            final String _tmpEnabledUoms;
            if (_cursor.isNull(_cursorIndexOfEnabledUoms)) {
              _tmpEnabledUoms = null;
            } else {
              _tmpEnabledUoms = _cursor.getString(_cursorIndexOfEnabledUoms);
            }
            final boolean _tmpPredictionsWarning;
            _tmpPredictionsWarning = _cursor.getInt(_cursorIndexOfPredictionsWarning) != 0;
            final Date _tmpDeletedAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfDeletedAt);
            }
            _tmpDeletedAt = __dateConverter.fromTimestamp(_tmp_1);
            final boolean _tmpIsSingleMenuItemAccount;
            _tmpIsSingleMenuItemAccount = _cursor.getInt(_cursorIndexOfIsSingleMenuItemAccount) != 0;
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Boolean _tmpIsTestAccount;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsTestAccount)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsTestAccount);
            }
            if (_tmp_2 == null) {
              _tmpIsTestAccount = null;
            } else {
              _tmpIsTestAccount = _tmp_2 != 0;
            }
            final String _tmpAccountType;
            if (_cursor.isNull(_cursorIndexOfAccountType)) {
              _tmpAccountType = null;
            } else {
              _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType);
            }
            final Date _tmpCreatedAt;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __dateConverter.fromTimestamp(_tmp_3);
            final Date _tmpUpdatedAt;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __dateConverter.fromTimestamp(_tmp_4);
            _result = new AccountMdl(_tmpId,_tmpLocale,_tmpName,_tmpCurrencySign,_tmpEnabled,_tmpOwnerId,_tmpMakeScreenWarning,_tmpItemsWarning,_tmpIssuesWarning,_tmpRecipesWarning,_tmpRecipesError,_tmpTimeZone,_tmpEnabledUoms,_tmpPredictionsWarning,_tmpDeletedAt,_tmpIsSingleMenuItemAccount,_tmpDescription,_tmpIsTestAccount,_tmpAccountType,_tmpCreatedAt,_tmpUpdatedAt);
          } else {
            _result = null;
          }
          // An empty table ends the Single with EmptyResultSetException, carrying the SQL text in
          // its message, instead of emitting null, which a Single cannot carry.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the query object stays alive so that a later
          // subscription can run it again.
          _cursor.close();
        }
      }

      // Returns the pooled query to Room when the callable is garbage-collected, because no single
      // call can know it is the last subscription.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the first account row, then emits again each time the accounts table changes. The
  // callable is re-run on every invalidation that Room reports for that table.
  @Override
  public Observable<AccountMdl> getFirstAsObservable() {
    final String _sql = "SELECT * FROM accounts LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false says the callable does not need a transaction; the string array lists the tables whose
    // changes trigger a re-query, here accounts only.
    return RxRoom.createObservable(__db, false, new String[]{"accounts"}, new Callable<AccountMdl>() {
      @Override
      @NonNull
      public AccountMdl call() throws Exception {
        // Each re-run opens a fresh cursor on the same long-lived query object; the cursor is
        // closed after every run in the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCurrencySign = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_sign");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
          final int _cursorIndexOfMakeScreenWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "make_screen_warning");
          final int _cursorIndexOfItemsWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "items_warning");
          final int _cursorIndexOfIssuesWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "issues_warning");
          final int _cursorIndexOfRecipesWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "recipes_warning");
          final int _cursorIndexOfRecipesError = CursorUtil.getColumnIndexOrThrow(_cursor, "recipes_error");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone");
          final int _cursorIndexOfEnabledUoms = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_uoms");
          final int _cursorIndexOfPredictionsWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "predictions_warning");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfIsSingleMenuItemAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "is_single_menu_item_account");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfIsTestAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "is_test_account");
          final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "account_type");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final AccountMdl _result;
          // An empty table leaves _result null rather than throwing.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpLocale;
            if (_cursor.isNull(_cursorIndexOfLocale)) {
              _tmpLocale = null;
            } else {
              _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpCurrencySign;
            if (_cursor.isNull(_cursorIndexOfCurrencySign)) {
              _tmpCurrencySign = null;
            } else {
              _tmpCurrencySign = _cursor.getString(_cursorIndexOfCurrencySign);
            }
            final Boolean _tmpEnabled;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfEnabled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfEnabled);
            }
            if (_tmp == null) {
              _tmpEnabled = null;
            } else {
              _tmpEnabled = _tmp != 0;
            }
            final Integer _tmpOwnerId;
            if (_cursor.isNull(_cursorIndexOfOwnerId)) {
              _tmpOwnerId = null;
            } else {
              _tmpOwnerId = _cursor.getInt(_cursorIndexOfOwnerId);
            }
            final boolean _tmpMakeScreenWarning;
            _tmpMakeScreenWarning = _cursor.getInt(_cursorIndexOfMakeScreenWarning) != 0;
            final boolean _tmpItemsWarning;
            _tmpItemsWarning = _cursor.getInt(_cursorIndexOfItemsWarning) != 0;
            final boolean _tmpIssuesWarning;
            _tmpIssuesWarning = _cursor.getInt(_cursorIndexOfIssuesWarning) != 0;
            final boolean _tmpRecipesWarning;
            _tmpRecipesWarning = _cursor.getInt(_cursorIndexOfRecipesWarning) != 0;
            final boolean _tmpRecipesError;
            _tmpRecipesError = _cursor.getInt(_cursorIndexOfRecipesError) != 0;
            final String _tmpTimeZone;
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone = null;
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            final String _tmpEnabledUoms;
            if (_cursor.isNull(_cursorIndexOfEnabledUoms)) {
              _tmpEnabledUoms = null;
            } else {
              _tmpEnabledUoms = _cursor.getString(_cursorIndexOfEnabledUoms);
            }
            final boolean _tmpPredictionsWarning;
            _tmpPredictionsWarning = _cursor.getInt(_cursorIndexOfPredictionsWarning) != 0;
            final Date _tmpDeletedAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfDeletedAt);
            }
            _tmpDeletedAt = __dateConverter.fromTimestamp(_tmp_1);
            final boolean _tmpIsSingleMenuItemAccount;
            _tmpIsSingleMenuItemAccount = _cursor.getInt(_cursorIndexOfIsSingleMenuItemAccount) != 0;
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Boolean _tmpIsTestAccount;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsTestAccount)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsTestAccount);
            }
            if (_tmp_2 == null) {
              _tmpIsTestAccount = null;
            } else {
              _tmpIsTestAccount = _tmp_2 != 0;
            }
            final String _tmpAccountType;
            if (_cursor.isNull(_cursorIndexOfAccountType)) {
              _tmpAccountType = null;
            } else {
              _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType);
            }
            final Date _tmpCreatedAt;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __dateConverter.fromTimestamp(_tmp_3);
            final Date _tmpUpdatedAt;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __dateConverter.fromTimestamp(_tmp_4);
            _result = new AccountMdl(_tmpId,_tmpLocale,_tmpName,_tmpCurrencySign,_tmpEnabled,_tmpOwnerId,_tmpMakeScreenWarning,_tmpItemsWarning,_tmpIssuesWarning,_tmpRecipesWarning,_tmpRecipesError,_tmpTimeZone,_tmpEnabledUoms,_tmpPredictionsWarning,_tmpDeletedAt,_tmpIsSingleMenuItemAccount,_tmpDescription,_tmpIsTestAccount,_tmpAccountType,_tmpCreatedAt,_tmpUpdatedAt);
          } else {
            _result = null;
          }
          // A null return is handed to RxRoom's Maybe.fromCallable stage, which completes without
          // emitting. The observable therefore stays silent while the table is empty instead of
          // failing.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in getFirst, the shared query object is released only when this callable is collected,
      // after the observable is no longer referenced.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Synchronous form of getFirst. It returns null instead of throwing when the table has no rows.
  @Override
  public AccountMdl getFirstSync() {
    final String _sql = "SELECT * FROM accounts LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCurrencySign = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_sign");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
      final int _cursorIndexOfMakeScreenWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "make_screen_warning");
      final int _cursorIndexOfItemsWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "items_warning");
      final int _cursorIndexOfIssuesWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "issues_warning");
      final int _cursorIndexOfRecipesWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "recipes_warning");
      final int _cursorIndexOfRecipesError = CursorUtil.getColumnIndexOrThrow(_cursor, "recipes_error");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone");
      final int _cursorIndexOfEnabledUoms = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_uoms");
      final int _cursorIndexOfPredictionsWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "predictions_warning");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
      final int _cursorIndexOfIsSingleMenuItemAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "is_single_menu_item_account");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIsTestAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "is_test_account");
      final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "account_type");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final AccountMdl _result;
      // The cursor holds at most one row because of LIMIT 1. moveToFirst either positions on it or
      // reports an empty table.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpLocale;
        if (_cursor.isNull(_cursorIndexOfLocale)) {
          _tmpLocale = null;
        } else {
          _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpCurrencySign;
        if (_cursor.isNull(_cursorIndexOfCurrencySign)) {
          _tmpCurrencySign = null;
        } else {
          _tmpCurrencySign = _cursor.getString(_cursorIndexOfCurrencySign);
        }
        final Boolean _tmpEnabled;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfEnabled)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfEnabled);
        }
        if (_tmp == null) {
          _tmpEnabled = null;
        } else {
          _tmpEnabled = _tmp != 0;
        }
        final Integer _tmpOwnerId;
        if (_cursor.isNull(_cursorIndexOfOwnerId)) {
          _tmpOwnerId = null;
        } else {
          _tmpOwnerId = _cursor.getInt(_cursorIndexOfOwnerId);
        }
        final boolean _tmpMakeScreenWarning;
        _tmpMakeScreenWarning = _cursor.getInt(_cursorIndexOfMakeScreenWarning) != 0;
        final boolean _tmpItemsWarning;
        _tmpItemsWarning = _cursor.getInt(_cursorIndexOfItemsWarning) != 0;
        final boolean _tmpIssuesWarning;
        _tmpIssuesWarning = _cursor.getInt(_cursorIndexOfIssuesWarning) != 0;
        final boolean _tmpRecipesWarning;
        _tmpRecipesWarning = _cursor.getInt(_cursorIndexOfRecipesWarning) != 0;
        final boolean _tmpRecipesError;
        _tmpRecipesError = _cursor.getInt(_cursorIndexOfRecipesError) != 0;
        final String _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        }
        final String _tmpEnabledUoms;
        if (_cursor.isNull(_cursorIndexOfEnabledUoms)) {
          _tmpEnabledUoms = null;
        } else {
          _tmpEnabledUoms = _cursor.getString(_cursorIndexOfEnabledUoms);
        }
        final boolean _tmpPredictionsWarning;
        _tmpPredictionsWarning = _cursor.getInt(_cursorIndexOfPredictionsWarning) != 0;
        final Date _tmpDeletedAt;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDeletedAt);
        }
        _tmpDeletedAt = __dateConverter.fromTimestamp(_tmp_1);
        final boolean _tmpIsSingleMenuItemAccount;
        _tmpIsSingleMenuItemAccount = _cursor.getInt(_cursorIndexOfIsSingleMenuItemAccount) != 0;
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final Boolean _tmpIsTestAccount;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsTestAccount)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsTestAccount);
        }
        if (_tmp_2 == null) {
          _tmpIsTestAccount = null;
        } else {
          _tmpIsTestAccount = _tmp_2 != 0;
        }
        final String _tmpAccountType;
        if (_cursor.isNull(_cursorIndexOfAccountType)) {
          _tmpAccountType = null;
        } else {
          _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType);
        }
        final Date _tmpCreatedAt;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = __dateConverter.fromTimestamp(_tmp_3);
        final Date _tmpUpdatedAt;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = __dateConverter.fromTimestamp(_tmp_4);
        _result = new AccountMdl(_tmpId,_tmpLocale,_tmpName,_tmpCurrencySign,_tmpEnabled,_tmpOwnerId,_tmpMakeScreenWarning,_tmpItemsWarning,_tmpIssuesWarning,_tmpRecipesWarning,_tmpRecipesError,_tmpTimeZone,_tmpEnabledUoms,_tmpPredictionsWarning,_tmpDeletedAt,_tmpIsSingleMenuItemAccount,_tmpDescription,_tmpIsTestAccount,_tmpAccountType,_tmpCreatedAt,_tmpUpdatedAt);
      } else {
        // Null is the empty-table signal for synchronous callers, so every caller must check for
        // it before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the same SELECT and mapping as getAll on the calling thread and returns the finished
  // list. The list is empty, not null, when the table has no rows.
  @Override
  public List<AccountMdl> getAllAsync() {
    final String _sql = "SELECT * FROM accounts";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The same suspending-transaction guard as the other blocking reads. Callers needing
    // background work must arrange their own thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCurrencySign = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_sign");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
      final int _cursorIndexOfMakeScreenWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "make_screen_warning");
      final int _cursorIndexOfItemsWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "items_warning");
      final int _cursorIndexOfIssuesWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "issues_warning");
      final int _cursorIndexOfRecipesWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "recipes_warning");
      final int _cursorIndexOfRecipesError = CursorUtil.getColumnIndexOrThrow(_cursor, "recipes_error");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone");
      final int _cursorIndexOfEnabledUoms = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_uoms");
      final int _cursorIndexOfPredictionsWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "predictions_warning");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
      final int _cursorIndexOfIsSingleMenuItemAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "is_single_menu_item_account");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIsTestAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "is_test_account");
      final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "account_type");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      // Presized from getCount. If the table has no rows, the loop body never runs and an empty
      // list is returned.
      final List<AccountMdl> _result = new ArrayList<AccountMdl>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AccountMdl _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpLocale;
        if (_cursor.isNull(_cursorIndexOfLocale)) {
          _tmpLocale = null;
        } else {
          _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpCurrencySign;
        if (_cursor.isNull(_cursorIndexOfCurrencySign)) {
          _tmpCurrencySign = null;
        } else {
          _tmpCurrencySign = _cursor.getString(_cursorIndexOfCurrencySign);
        }
        final Boolean _tmpEnabled;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfEnabled)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfEnabled);
        }
        if (_tmp == null) {
          _tmpEnabled = null;
        } else {
          _tmpEnabled = _tmp != 0;
        }
        final Integer _tmpOwnerId;
        if (_cursor.isNull(_cursorIndexOfOwnerId)) {
          _tmpOwnerId = null;
        } else {
          _tmpOwnerId = _cursor.getInt(_cursorIndexOfOwnerId);
        }
        final boolean _tmpMakeScreenWarning;
        _tmpMakeScreenWarning = _cursor.getInt(_cursorIndexOfMakeScreenWarning) != 0;
        final boolean _tmpItemsWarning;
        _tmpItemsWarning = _cursor.getInt(_cursorIndexOfItemsWarning) != 0;
        final boolean _tmpIssuesWarning;
        _tmpIssuesWarning = _cursor.getInt(_cursorIndexOfIssuesWarning) != 0;
        final boolean _tmpRecipesWarning;
        _tmpRecipesWarning = _cursor.getInt(_cursorIndexOfRecipesWarning) != 0;
        final boolean _tmpRecipesError;
        _tmpRecipesError = _cursor.getInt(_cursorIndexOfRecipesError) != 0;
        final String _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        }
        final String _tmpEnabledUoms;
        if (_cursor.isNull(_cursorIndexOfEnabledUoms)) {
          _tmpEnabledUoms = null;
        } else {
          _tmpEnabledUoms = _cursor.getString(_cursorIndexOfEnabledUoms);
        }
        final boolean _tmpPredictionsWarning;
        _tmpPredictionsWarning = _cursor.getInt(_cursorIndexOfPredictionsWarning) != 0;
        final Date _tmpDeletedAt;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDeletedAt);
        }
        _tmpDeletedAt = __dateConverter.fromTimestamp(_tmp_1);
        final boolean _tmpIsSingleMenuItemAccount;
        _tmpIsSingleMenuItemAccount = _cursor.getInt(_cursorIndexOfIsSingleMenuItemAccount) != 0;
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final Boolean _tmpIsTestAccount;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsTestAccount)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsTestAccount);
        }
        if (_tmp_2 == null) {
          _tmpIsTestAccount = null;
        } else {
          _tmpIsTestAccount = _tmp_2 != 0;
        }
        final String _tmpAccountType;
        if (_cursor.isNull(_cursorIndexOfAccountType)) {
          _tmpAccountType = null;
        } else {
          _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType);
        }
        final Date _tmpCreatedAt;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = __dateConverter.fromTimestamp(_tmp_3);
        final Date _tmpUpdatedAt;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = __dateConverter.fromTimestamp(_tmp_4);
        _item = new AccountMdl(_tmpId,_tmpLocale,_tmpName,_tmpCurrencySign,_tmpEnabled,_tmpOwnerId,_tmpMakeScreenWarning,_tmpItemsWarning,_tmpIssuesWarning,_tmpRecipesWarning,_tmpRecipesError,_tmpTimeZone,_tmpEnabledUoms,_tmpPredictionsWarning,_tmpDeletedAt,_tmpIsSingleMenuItemAccount,_tmpDescription,_tmpIsTestAccount,_tmpAccountType,_tmpCreatedAt,_tmpUpdatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up accounts by id and returns them as a list. It holds at most one row when id is the
  // primary key, and is empty when no row matches.
  @Override
  public List<AccountMdl> loadAllById(final int accountId) {
    final String _sql = "SELECT * FROM accounts WHERE id == ?";
    // One bind slot for the id, filled just below before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int is widened to long for binding. Placeholder numbering starts at 1 in SQLite, hence
    // _argIndex = 1.
    _statement.bindLong(_argIndex, accountId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCurrencySign = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_sign");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
      final int _cursorIndexOfMakeScreenWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "make_screen_warning");
      final int _cursorIndexOfItemsWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "items_warning");
      final int _cursorIndexOfIssuesWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "issues_warning");
      final int _cursorIndexOfRecipesWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "recipes_warning");
      final int _cursorIndexOfRecipesError = CursorUtil.getColumnIndexOrThrow(_cursor, "recipes_error");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone");
      final int _cursorIndexOfEnabledUoms = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_uoms");
      final int _cursorIndexOfPredictionsWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "predictions_warning");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
      final int _cursorIndexOfIsSingleMenuItemAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "is_single_menu_item_account");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIsTestAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "is_test_account");
      final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "account_type");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      // An unmatched id yields an empty list, so callers test isEmpty rather than null.
      final List<AccountMdl> _result = new ArrayList<AccountMdl>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AccountMdl _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpLocale;
        if (_cursor.isNull(_cursorIndexOfLocale)) {
          _tmpLocale = null;
        } else {
          _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpCurrencySign;
        if (_cursor.isNull(_cursorIndexOfCurrencySign)) {
          _tmpCurrencySign = null;
        } else {
          _tmpCurrencySign = _cursor.getString(_cursorIndexOfCurrencySign);
        }
        final Boolean _tmpEnabled;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfEnabled)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfEnabled);
        }
        if (_tmp == null) {
          _tmpEnabled = null;
        } else {
          _tmpEnabled = _tmp != 0;
        }
        final Integer _tmpOwnerId;
        if (_cursor.isNull(_cursorIndexOfOwnerId)) {
          _tmpOwnerId = null;
        } else {
          _tmpOwnerId = _cursor.getInt(_cursorIndexOfOwnerId);
        }
        final boolean _tmpMakeScreenWarning;
        _tmpMakeScreenWarning = _cursor.getInt(_cursorIndexOfMakeScreenWarning) != 0;
        final boolean _tmpItemsWarning;
        _tmpItemsWarning = _cursor.getInt(_cursorIndexOfItemsWarning) != 0;
        final boolean _tmpIssuesWarning;
        _tmpIssuesWarning = _cursor.getInt(_cursorIndexOfIssuesWarning) != 0;
        final boolean _tmpRecipesWarning;
        _tmpRecipesWarning = _cursor.getInt(_cursorIndexOfRecipesWarning) != 0;
        final boolean _tmpRecipesError;
        _tmpRecipesError = _cursor.getInt(_cursorIndexOfRecipesError) != 0;
        final String _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        }
        final String _tmpEnabledUoms;
        if (_cursor.isNull(_cursorIndexOfEnabledUoms)) {
          _tmpEnabledUoms = null;
        } else {
          _tmpEnabledUoms = _cursor.getString(_cursorIndexOfEnabledUoms);
        }
        final boolean _tmpPredictionsWarning;
        _tmpPredictionsWarning = _cursor.getInt(_cursorIndexOfPredictionsWarning) != 0;
        final Date _tmpDeletedAt;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDeletedAt);
        }
        _tmpDeletedAt = __dateConverter.fromTimestamp(_tmp_1);
        final boolean _tmpIsSingleMenuItemAccount;
        _tmpIsSingleMenuItemAccount = _cursor.getInt(_cursorIndexOfIsSingleMenuItemAccount) != 0;
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final Boolean _tmpIsTestAccount;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsTestAccount)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsTestAccount);
        }
        if (_tmp_2 == null) {
          _tmpIsTestAccount = null;
        } else {
          _tmpIsTestAccount = _tmp_2 != 0;
        }
        final String _tmpAccountType;
        if (_cursor.isNull(_cursorIndexOfAccountType)) {
          _tmpAccountType = null;
        } else {
          _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType);
        }
        final Date _tmpCreatedAt;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = __dateConverter.fromTimestamp(_tmp_3);
        final Date _tmpUpdatedAt;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = __dateConverter.fromTimestamp(_tmp_4);
        _item = new AccountMdl(_tmpId,_tmpLocale,_tmpName,_tmpCurrencySign,_tmpEnabled,_tmpOwnerId,_tmpMakeScreenWarning,_tmpItemsWarning,_tmpIssuesWarning,_tmpRecipesWarning,_tmpRecipesError,_tmpTimeZone,_tmpEnabledUoms,_tmpPredictionsWarning,_tmpDeletedAt,_tmpIsSingleMenuItemAccount,_tmpDescription,_tmpIsTestAccount,_tmpAccountType,_tmpCreatedAt,_tmpUpdatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the account with this id, or null if there is none. It runs synchronously and maps the
  // row the same way as getAll.
  @Override
  public AccountMdl getById(final Integer id) {
    final String _sql = "SELECT * FROM accounts WHERE id == ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL. "id == NULL" is never true in SQL, so a null argument always
    // returns null, even if rows exist.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCurrencySign = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_sign");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
      final int _cursorIndexOfMakeScreenWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "make_screen_warning");
      final int _cursorIndexOfItemsWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "items_warning");
      final int _cursorIndexOfIssuesWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "issues_warning");
      final int _cursorIndexOfRecipesWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "recipes_warning");
      final int _cursorIndexOfRecipesError = CursorUtil.getColumnIndexOrThrow(_cursor, "recipes_error");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone");
      final int _cursorIndexOfEnabledUoms = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_uoms");
      final int _cursorIndexOfPredictionsWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "predictions_warning");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
      final int _cursorIndexOfIsSingleMenuItemAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "is_single_menu_item_account");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIsTestAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "is_test_account");
      final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "account_type");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final AccountMdl _result;
      // An id with no row leaves the cursor empty, moveToFirst fails, and the method returns null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpLocale;
        if (_cursor.isNull(_cursorIndexOfLocale)) {
          _tmpLocale = null;
        } else {
          _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpCurrencySign;
        if (_cursor.isNull(_cursorIndexOfCurrencySign)) {
          _tmpCurrencySign = null;
        } else {
          _tmpCurrencySign = _cursor.getString(_cursorIndexOfCurrencySign);
        }
        final Boolean _tmpEnabled;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfEnabled)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfEnabled);
        }
        if (_tmp == null) {
          _tmpEnabled = null;
        } else {
          _tmpEnabled = _tmp != 0;
        }
        final Integer _tmpOwnerId;
        if (_cursor.isNull(_cursorIndexOfOwnerId)) {
          _tmpOwnerId = null;
        } else {
          _tmpOwnerId = _cursor.getInt(_cursorIndexOfOwnerId);
        }
        final boolean _tmpMakeScreenWarning;
        _tmpMakeScreenWarning = _cursor.getInt(_cursorIndexOfMakeScreenWarning) != 0;
        final boolean _tmpItemsWarning;
        _tmpItemsWarning = _cursor.getInt(_cursorIndexOfItemsWarning) != 0;
        final boolean _tmpIssuesWarning;
        _tmpIssuesWarning = _cursor.getInt(_cursorIndexOfIssuesWarning) != 0;
        final boolean _tmpRecipesWarning;
        _tmpRecipesWarning = _cursor.getInt(_cursorIndexOfRecipesWarning) != 0;
        final boolean _tmpRecipesError;
        _tmpRecipesError = _cursor.getInt(_cursorIndexOfRecipesError) != 0;
        final String _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        }
        final String _tmpEnabledUoms;
        if (_cursor.isNull(_cursorIndexOfEnabledUoms)) {
          _tmpEnabledUoms = null;
        } else {
          _tmpEnabledUoms = _cursor.getString(_cursorIndexOfEnabledUoms);
        }
        final boolean _tmpPredictionsWarning;
        _tmpPredictionsWarning = _cursor.getInt(_cursorIndexOfPredictionsWarning) != 0;
        final Date _tmpDeletedAt;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDeletedAt);
        }
        _tmpDeletedAt = __dateConverter.fromTimestamp(_tmp_1);
        final boolean _tmpIsSingleMenuItemAccount;
        _tmpIsSingleMenuItemAccount = _cursor.getInt(_cursorIndexOfIsSingleMenuItemAccount) != 0;
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final Boolean _tmpIsTestAccount;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsTestAccount)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsTestAccount);
        }
        if (_tmp_2 == null) {
          _tmpIsTestAccount = null;
        } else {
          _tmpIsTestAccount = _tmp_2 != 0;
        }
        final String _tmpAccountType;
        if (_cursor.isNull(_cursorIndexOfAccountType)) {
          _tmpAccountType = null;
        } else {
          _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType);
        }
        final Date _tmpCreatedAt;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = __dateConverter.fromTimestamp(_tmp_3);
        final Date _tmpUpdatedAt;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = __dateConverter.fromTimestamp(_tmp_4);
        _result = new AccountMdl(_tmpId,_tmpLocale,_tmpName,_tmpCurrencySign,_tmpEnabled,_tmpOwnerId,_tmpMakeScreenWarning,_tmpItemsWarning,_tmpIssuesWarning,_tmpRecipesWarning,_tmpRecipesError,_tmpTimeZone,_tmpEnabledUoms,_tmpPredictionsWarning,_tmpDeletedAt,_tmpIsSingleMenuItemAccount,_tmpDescription,_tmpIsTestAccount,_tmpAccountType,_tmpCreatedAt,_tmpUpdatedAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Rx form of getById. It emits the matching account or fails with EmptyResultSetException when
  // there is none, including when id is null.
  @Override
  public Single<AccountMdl> getByIdAsync(final Integer id) {
    final String _sql = "SELECT * FROM accounts WHERE id == ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once, at call time, so every subscription to the returned Single queries the
    // same id.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    return RxRoom.createSingle(new Callable<AccountMdl>() {
      @Override
      @Nullable
      public AccountMdl call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCurrencySign = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_sign");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
          final int _cursorIndexOfMakeScreenWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "make_screen_warning");
          final int _cursorIndexOfItemsWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "items_warning");
          final int _cursorIndexOfIssuesWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "issues_warning");
          final int _cursorIndexOfRecipesWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "recipes_warning");
          final int _cursorIndexOfRecipesError = CursorUtil.getColumnIndexOrThrow(_cursor, "recipes_error");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone");
          final int _cursorIndexOfEnabledUoms = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_uoms");
          final int _cursorIndexOfPredictionsWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "predictions_warning");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfIsSingleMenuItemAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "is_single_menu_item_account");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfIsTestAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "is_test_account");
          final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "account_type");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final AccountMdl _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpLocale;
            if (_cursor.isNull(_cursorIndexOfLocale)) {
              _tmpLocale = null;
            } else {
              _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpCurrencySign;
            if (_cursor.isNull(_cursorIndexOfCurrencySign)) {
              _tmpCurrencySign = null;
            } else {
              _tmpCurrencySign = _cursor.getString(_cursorIndexOfCurrencySign);
            }
            final Boolean _tmpEnabled;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfEnabled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfEnabled);
            }
            if (_tmp == null) {
              _tmpEnabled = null;
            } else {
              _tmpEnabled = _tmp != 0;
            }
            final Integer _tmpOwnerId;
            if (_cursor.isNull(_cursorIndexOfOwnerId)) {
              _tmpOwnerId = null;
            } else {
              _tmpOwnerId = _cursor.getInt(_cursorIndexOfOwnerId);
            }
            final boolean _tmpMakeScreenWarning;
            _tmpMakeScreenWarning = _cursor.getInt(_cursorIndexOfMakeScreenWarning) != 0;
            final boolean _tmpItemsWarning;
            _tmpItemsWarning = _cursor.getInt(_cursorIndexOfItemsWarning) != 0;
            final boolean _tmpIssuesWarning;
            _tmpIssuesWarning = _cursor.getInt(_cursorIndexOfIssuesWarning) != 0;
            final boolean _tmpRecipesWarning;
            _tmpRecipesWarning = _cursor.getInt(_cursorIndexOfRecipesWarning) != 0;
            final boolean _tmpRecipesError;
            _tmpRecipesError = _cursor.getInt(_cursorIndexOfRecipesError) != 0;
            final String _tmpTimeZone;
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone = null;
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            final String _tmpEnabledUoms;
            if (_cursor.isNull(_cursorIndexOfEnabledUoms)) {
              _tmpEnabledUoms = null;
            } else {
              _tmpEnabledUoms = _cursor.getString(_cursorIndexOfEnabledUoms);
            }
            final boolean _tmpPredictionsWarning;
            _tmpPredictionsWarning = _cursor.getInt(_cursorIndexOfPredictionsWarning) != 0;
            final Date _tmpDeletedAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfDeletedAt);
            }
            _tmpDeletedAt = __dateConverter.fromTimestamp(_tmp_1);
            final boolean _tmpIsSingleMenuItemAccount;
            _tmpIsSingleMenuItemAccount = _cursor.getInt(_cursorIndexOfIsSingleMenuItemAccount) != 0;
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Boolean _tmpIsTestAccount;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsTestAccount)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsTestAccount);
            }
            if (_tmp_2 == null) {
              _tmpIsTestAccount = null;
            } else {
              _tmpIsTestAccount = _tmp_2 != 0;
            }
            final String _tmpAccountType;
            if (_cursor.isNull(_cursorIndexOfAccountType)) {
              _tmpAccountType = null;
            } else {
              _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType);
            }
            final Date _tmpCreatedAt;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __dateConverter.fromTimestamp(_tmp_3);
            final Date _tmpUpdatedAt;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __dateConverter.fromTimestamp(_tmp_4);
            _result = new AccountMdl(_tmpId,_tmpLocale,_tmpName,_tmpCurrencySign,_tmpEnabled,_tmpOwnerId,_tmpMakeScreenWarning,_tmpItemsWarning,_tmpIssuesWarning,_tmpRecipesWarning,_tmpRecipesError,_tmpTimeZone,_tmpEnabledUoms,_tmpPredictionsWarning,_tmpDeletedAt,_tmpIsSingleMenuItemAccount,_tmpDescription,_tmpIsTestAccount,_tmpAccountType,_tmpCreatedAt,_tmpUpdatedAt);
          } else {
            _result = null;
          }
          // A missing row becomes an error signal rather than a null emission. Subscribers must
          // handle EmptyResultSetException to treat "not found" as a normal outcome.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the bound query when the callable is collected, as in the other Single methods.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the number of account rows that have a non-null id.
  @Override
  public int getRowCount() {
    // COUNT(id) skips rows whose id is NULL; an aggregate query always returns one row, so a table
    // with three rows gives 3 and an empty table gives 0.
    final String _sql = "SELECT COUNT(id) FROM accounts";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // With an aggregate query moveToFirst succeeds even on an empty table, so column 0 holds the
      // count, which is 0 in that case.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // Fallback for a cursor with no rows, so the method still returns 0 instead of reading
        // from an invalid position.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Emits the first account together with a UserRoleMdl whose account_id equals that account's id.
  // The role is null if none matches, and the Single fails with EmptyResultSetException when there
  // are no accounts.
  @Override
  public Single<AccountWithUserRoleMdl> getAccountWithUserRole() {
    final String _sql = "SELECT * FROM accounts LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<AccountWithUserRoleMdl>() {
      @Override
      @Nullable
      public AccountWithUserRoleMdl call() throws Exception {
        // The account query and the user_roles query run in one transaction, so both read the same
        // database state. No row can change between reading the account and loading its role.
        __db.beginTransaction();
        try {
          // true lets Room copy the cursor's rows into memory where needed, because this cursor is
          // walked twice: once to collect keys and once to build the result.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCurrencySign = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_sign");
            final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
            final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
            final int _cursorIndexOfMakeScreenWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "make_screen_warning");
            final int _cursorIndexOfItemsWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "items_warning");
            final int _cursorIndexOfIssuesWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "issues_warning");
            final int _cursorIndexOfRecipesWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "recipes_warning");
            final int _cursorIndexOfRecipesError = CursorUtil.getColumnIndexOrThrow(_cursor, "recipes_error");
            final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone");
            final int _cursorIndexOfEnabledUoms = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_uoms");
            final int _cursorIndexOfPredictionsWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "predictions_warning");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
            final int _cursorIndexOfIsSingleMenuItemAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "is_single_menu_item_account");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfIsTestAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "is_test_account");
            final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "account_type");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            // Map from account id to user role, keyed by long. The first pass fills it with null
            // placeholders, which the relation fetch then replaces.
            final LongSparseArray<UserRoleMdl> _collectionUserRoles = new LongSparseArray<UserRoleMdl>();
            // First pass: every account id in the cursor becomes a key. LIMIT 1 gives at most one
            // key, so the map ends with zero keys or one.
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              _collectionUserRoles.put(_tmpKey, null);
            }
            // Rewinds to before the first row so the cursor is back at its starting position after
            // the key pass.
            _cursor.moveToPosition(-1);
            // Fills the map's values from user_roles. Keys with no matching role keep their null
            // value.
            __fetchRelationshipuserRolesAscomAvOlInventorymanagementModelsDatabaseUserRoleMdl(_collectionUserRoles);
            final AccountWithUserRoleMdl _result;
            // moveToFirst repositions on the single account row, if any, to build the result.
            if(_cursor.moveToFirst()) {
              final AccountMdl _tmpAccount;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpLocale;
              if (_cursor.isNull(_cursorIndexOfLocale)) {
                _tmpLocale = null;
              } else {
                _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpCurrencySign;
              if (_cursor.isNull(_cursorIndexOfCurrencySign)) {
                _tmpCurrencySign = null;
              } else {
                _tmpCurrencySign = _cursor.getString(_cursorIndexOfCurrencySign);
              }
              final Boolean _tmpEnabled;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfEnabled)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfEnabled);
              }
              if (_tmp == null) {
                _tmpEnabled = null;
              } else {
                _tmpEnabled = _tmp != 0;
              }
              final Integer _tmpOwnerId;
              if (_cursor.isNull(_cursorIndexOfOwnerId)) {
                _tmpOwnerId = null;
              } else {
                _tmpOwnerId = _cursor.getInt(_cursorIndexOfOwnerId);
              }
              final boolean _tmpMakeScreenWarning;
              _tmpMakeScreenWarning = _cursor.getInt(_cursorIndexOfMakeScreenWarning) != 0;
              final boolean _tmpItemsWarning;
              _tmpItemsWarning = _cursor.getInt(_cursorIndexOfItemsWarning) != 0;
              final boolean _tmpIssuesWarning;
              _tmpIssuesWarning = _cursor.getInt(_cursorIndexOfIssuesWarning) != 0;
              final boolean _tmpRecipesWarning;
              _tmpRecipesWarning = _cursor.getInt(_cursorIndexOfRecipesWarning) != 0;
              final boolean _tmpRecipesError;
              _tmpRecipesError = _cursor.getInt(_cursorIndexOfRecipesError) != 0;
              final String _tmpTimeZone;
              if (_cursor.isNull(_cursorIndexOfTimeZone)) {
                _tmpTimeZone = null;
              } else {
                _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
              }
              final String _tmpEnabledUoms;
              if (_cursor.isNull(_cursorIndexOfEnabledUoms)) {
                _tmpEnabledUoms = null;
              } else {
                _tmpEnabledUoms = _cursor.getString(_cursorIndexOfEnabledUoms);
              }
              final boolean _tmpPredictionsWarning;
              _tmpPredictionsWarning = _cursor.getInt(_cursorIndexOfPredictionsWarning) != 0;
              final Date _tmpDeletedAt;
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfDeletedAt);
              }
              _tmpDeletedAt = __dateConverter.fromTimestamp(_tmp_1);
              final boolean _tmpIsSingleMenuItemAccount;
              _tmpIsSingleMenuItemAccount = _cursor.getInt(_cursorIndexOfIsSingleMenuItemAccount) != 0;
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final Boolean _tmpIsTestAccount;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfIsTestAccount)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsTestAccount);
              }
              if (_tmp_2 == null) {
                _tmpIsTestAccount = null;
              } else {
                _tmpIsTestAccount = _tmp_2 != 0;
              }
              final String _tmpAccountType;
              if (_cursor.isNull(_cursorIndexOfAccountType)) {
                _tmpAccountType = null;
              } else {
                _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType);
              }
              final Date _tmpCreatedAt;
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedAt);
              }
              _tmpCreatedAt = __dateConverter.fromTimestamp(_tmp_3);
              final Date _tmpUpdatedAt;
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfUpdatedAt);
              }
              _tmpUpdatedAt = __dateConverter.fromTimestamp(_tmp_4);
              _tmpAccount = new AccountMdl(_tmpId,_tmpLocale,_tmpName,_tmpCurrencySign,_tmpEnabled,_tmpOwnerId,_tmpMakeScreenWarning,_tmpItemsWarning,_tmpIssuesWarning,_tmpRecipesWarning,_tmpRecipesError,_tmpTimeZone,_tmpEnabledUoms,_tmpPredictionsWarning,_tmpDeletedAt,_tmpIsSingleMenuItemAccount,_tmpDescription,_tmpIsTestAccount,_tmpAccountType,_tmpCreatedAt,_tmpUpdatedAt);
              final UserRoleMdl _tmpUserRole;
              final long _tmpKey_1;
              // The id is read again as a long so that it matches the map's key type exactly. For
              // account 7 the lookup key is 7L.
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              // get returns null both when the key is absent and when no role was found, so the
              // role in the result may be null.
              _tmpUserRole = _collectionUserRoles.get(_tmpKey_1);
              _result = new AccountWithUserRoleMdl(_tmpAccount,_tmpUserRole);
            } else {
              _result = null;
            }
            // The empty case throws before setTransactionSuccessful, so endTransaction ends the
            // read-only transaction without the success flag. Nothing was written, so nothing is
            // lost.
            if (_result == null) {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
            // Marks the read transaction successful just before returning, so endTransaction in
            // the outer finally ends it normally.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // Always runs, including when the empty-result exception propagates, so the transaction
          // never stays open after a failed subscription.
          __db.endTransaction();
        }
      }

      // Frees the query only at garbage collection, like the other Single methods.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Synchronous form of getAccountWithUserRole. It returns null instead of throwing when the
  // accounts table is empty.
  @Override
  public AccountWithUserRoleMdl getAccountWithUserRoleSync() {
    final String _sql = "SELECT * FROM accounts LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Opened before the cursor so that the relation fetch below runs inside the same transaction
    // and sees the same rows as the account query.
    __db.beginTransaction();
    try {
      // The copy flag is set for the same reason as in the Rx form: the cursor is read once for
      // keys and again for the result.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfCurrencySign = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_sign");
        final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
        final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
        final int _cursorIndexOfMakeScreenWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "make_screen_warning");
        final int _cursorIndexOfItemsWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "items_warning");
        final int _cursorIndexOfIssuesWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "issues_warning");
        final int _cursorIndexOfRecipesWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "recipes_warning");
        final int _cursorIndexOfRecipesError = CursorUtil.getColumnIndexOrThrow(_cursor, "recipes_error");
        final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone");
        final int _cursorIndexOfEnabledUoms = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_uoms");
        final int _cursorIndexOfPredictionsWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "predictions_warning");
        final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
        final int _cursorIndexOfIsSingleMenuItemAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "is_single_menu_item_account");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfIsTestAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "is_test_account");
        final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "account_type");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
        final LongSparseArray<UserRoleMdl> _collectionUserRoles = new LongSparseArray<UserRoleMdl>();
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          _collectionUserRoles.put(_tmpKey, null);
        }
        // Puts the cursor back before its first row after the key pass, ahead of the relation
        // fetch.
        _cursor.moveToPosition(-1);
        // Loads the matching user role into the map under the account's id while the transaction
        // is still open.
        __fetchRelationshipuserRolesAscomAvOlInventorymanagementModelsDatabaseUserRoleMdl(_collectionUserRoles);
        final AccountWithUserRoleMdl _result;
        if(_cursor.moveToFirst()) {
          final AccountMdl _tmpAccount;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpLocale;
          if (_cursor.isNull(_cursorIndexOfLocale)) {
            _tmpLocale = null;
          } else {
            _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpCurrencySign;
          if (_cursor.isNull(_cursorIndexOfCurrencySign)) {
            _tmpCurrencySign = null;
          } else {
            _tmpCurrencySign = _cursor.getString(_cursorIndexOfCurrencySign);
          }
          final Boolean _tmpEnabled;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfEnabled)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfEnabled);
          }
          if (_tmp == null) {
            _tmpEnabled = null;
          } else {
            _tmpEnabled = _tmp != 0;
          }
          final Integer _tmpOwnerId;
          if (_cursor.isNull(_cursorIndexOfOwnerId)) {
            _tmpOwnerId = null;
          } else {
            _tmpOwnerId = _cursor.getInt(_cursorIndexOfOwnerId);
          }
          final boolean _tmpMakeScreenWarning;
          _tmpMakeScreenWarning = _cursor.getInt(_cursorIndexOfMakeScreenWarning) != 0;
          final boolean _tmpItemsWarning;
          _tmpItemsWarning = _cursor.getInt(_cursorIndexOfItemsWarning) != 0;
          final boolean _tmpIssuesWarning;
          _tmpIssuesWarning = _cursor.getInt(_cursorIndexOfIssuesWarning) != 0;
          final boolean _tmpRecipesWarning;
          _tmpRecipesWarning = _cursor.getInt(_cursorIndexOfRecipesWarning) != 0;
          final boolean _tmpRecipesError;
          _tmpRecipesError = _cursor.getInt(_cursorIndexOfRecipesError) != 0;
          final String _tmpTimeZone;
          if (_cursor.isNull(_cursorIndexOfTimeZone)) {
            _tmpTimeZone = null;
          } else {
            _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
          }
          final String _tmpEnabledUoms;
          if (_cursor.isNull(_cursorIndexOfEnabledUoms)) {
            _tmpEnabledUoms = null;
          } else {
            _tmpEnabledUoms = _cursor.getString(_cursorIndexOfEnabledUoms);
          }
          final boolean _tmpPredictionsWarning;
          _tmpPredictionsWarning = _cursor.getInt(_cursorIndexOfPredictionsWarning) != 0;
          final Date _tmpDeletedAt;
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfDeletedAt);
          }
          _tmpDeletedAt = __dateConverter.fromTimestamp(_tmp_1);
          final boolean _tmpIsSingleMenuItemAccount;
          _tmpIsSingleMenuItemAccount = _cursor.getInt(_cursorIndexOfIsSingleMenuItemAccount) != 0;
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final Boolean _tmpIsTestAccount;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfIsTestAccount)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsTestAccount);
          }
          if (_tmp_2 == null) {
            _tmpIsTestAccount = null;
          } else {
            _tmpIsTestAccount = _tmp_2 != 0;
          }
          final String _tmpAccountType;
          if (_cursor.isNull(_cursorIndexOfAccountType)) {
            _tmpAccountType = null;
          } else {
            _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType);
          }
          final Date _tmpCreatedAt;
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedAt);
          }
          _tmpCreatedAt = __dateConverter.fromTimestamp(_tmp_3);
          final Date _tmpUpdatedAt;
          final Long _tmp_4;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getLong(_cursorIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __dateConverter.fromTimestamp(_tmp_4);
          _tmpAccount = new AccountMdl(_tmpId,_tmpLocale,_tmpName,_tmpCurrencySign,_tmpEnabled,_tmpOwnerId,_tmpMakeScreenWarning,_tmpItemsWarning,_tmpIssuesWarning,_tmpRecipesWarning,_tmpRecipesError,_tmpTimeZone,_tmpEnabledUoms,_tmpPredictionsWarning,_tmpDeletedAt,_tmpIsSingleMenuItemAccount,_tmpDescription,_tmpIsTestAccount,_tmpAccountType,_tmpCreatedAt,_tmpUpdatedAt);
          final UserRoleMdl _tmpUserRole;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          // A missing role leaves null here, and the null is passed through into the combined
          // model.
          _tmpUserRole = _collectionUserRoles.get(_tmpKey_1);
          _result = new AccountWithUserRoleMdl(_tmpAccount,_tmpUserRole);
        } else {
          // No account row means no result; unlike the Rx form, the empty case still reaches
          // setTransactionSuccessful and returns null.
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The cursor is closed and the query released before endTransaction runs in the outer
        // finally, so the release does not wait for the transaction to end.
        _statement.release();
      }
    } finally {
      // Closes the transaction on every path, including a failure while mapping the row or while
      // fetching the relation.
      __db.endTransaction();
    }
  }

  // Reports that this class needs no type converters supplied from outside. DateConverter is
  // created directly as a field instead.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each key of _map with the user_roles row whose account_id equals that key, using a
  // single IN query. The caller must already hold a transaction if the result must match its own
  // reads, because this method opens none.
  private void __fetchRelationshipuserRolesAscomAvOlInventorymanagementModelsDatabaseUserRoleMdl(
      @NonNull final LongSparseArray<UserRoleMdl> _map) {
    // With no keys there is nothing to look up, and an empty IN list would not be valid SQL, so
    // the method returns before building a query.
    if (_map.isEmpty()) {
      return;
    }
    // Above Room's bind-parameter limit of 999, RelationUtil splits the map into smaller maps,
    // calls this method on each, and copies the filled values back. For example, 1500 keys run as
    // a batch of 999 and a batch of 501.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshipuserRolesAscomAvOlInventorymanagementModelsDatabaseUserRoleMdl(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The explicit column list fixes each column's position, which the hard-coded indices below
    // depend on; a column added here must be added at the matching index and constructor slot.
    _stringBuilder.append("SELECT `id`,`name`,`enabled`,`account_id`,`description`,`base_items_access`,`make_screen_access`,`stock_take_procedures_access`,`pos_items_access`,`item_categories_access`,`purchase_orders_access`,`reports_access`,`settings_access`,`users_access`,`user_roles_access`,`suppliers_access`,`issues_emails_access`,`account_settings_access`,`integration_details_access`,`stock_take_expected_access`,`stock_take_approval_access`,`internal_transfers_access`,`email_inventory_alerts_access`,`metrics_access`,`created_at`,`updated_at` FROM `user_roles` WHERE `account_id` IN (");
    final int _inputSize = _map.size();
    // Appends one "?" per key, separated by commas. With three keys the clause becomes IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of keys, because the base SQL has no other
    // placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's key order. Placeholder i+1 receives keyAt(i), so the count and
    // the order match the placeholders exactly.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Runs without its own transaction and without copying the cursor; each row is read once in a
    // single forward pass.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing. If account_id is absent, the method leaves
      // every map value null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "account_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions are valid only because the SELECT above names its columns explicitly in
      // this order.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfEnabled = 2;
      final int _cursorIndexOfAccountId = 3;
      final int _cursorIndexOfDescription = 4;
      final int _cursorIndexOfBaseItemsAccess = 5;
      final int _cursorIndexOfMakeScreenAccess = 6;
      final int _cursorIndexOfStockTakeProceduresAccess = 7;
      final int _cursorIndexOfPosItemsAccess = 8;
      final int _cursorIndexOfItemCategoriesAccess = 9;
      final int _cursorIndexOfPurchaseOrdersAccess = 10;
      final int _cursorIndexOfReportsAccess = 11;
      final int _cursorIndexOfSettingsAccess = 12;
      final int _cursorIndexOfUsersAccess = 13;
      final int _cursorIndexOfUserRolesAccess = 14;
      final int _cursorIndexOfSuppliersAccess = 15;
      final int _cursorIndexOfIssuesEmailsAccess = 16;
      final int _cursorIndexOfAccountSettingsAccess = 17;
      final int _cursorIndexOfIntegrationDetailsAccess = 18;
      final int _cursorIndexOfStockTakeExpectedAccess = 19;
      final int _cursorIndexOfStockTakeApprovalAccess = 20;
      final int _cursorIndexOfInternalTransfersAccess = 21;
      final int _cursorIndexOfEmailInventoryAlertsAccess = 22;
      final int _cursorIndexOfMetricsAccess = 23;
      final int _cursorIndexOfCreatedAt = 24;
      final int _cursorIndexOfUpdatedAt = 25;
      // Each user_roles row is checked against the map; rows are visited in the order SQLite
      // returns them.
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        // A NULL account_id cannot match any key, so such a row is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          // Only keys that are already in the map get filled, so rows for other accounts never add
          // new entries.
          if (_map.containsKey(_tmpKey)) {
            final UserRoleMdl _item_1;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpEnabled;
            // enabled here is a primitive flag read without a null check, unlike the nullable
            // enabled on accounts; any nonzero value is true.
            _tmpEnabled = _cursor.getInt(_cursorIndexOfEnabled) != 0;
            final Integer _tmpAccountId;
            // account_id is nullable in the model. A row that reaches this point has a non-null
            // key, so the value here is always present.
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
            // Each access column is carried as text, with NULL kept as null. The model receives
            // the strings as stored; nothing here parses or checks them.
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
            // Role timestamps use the same shared converter as the account dates, so both tables
            // store dates in one format.
            final Date _tmpCreatedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __dateConverter.fromTimestamp(_tmp);
            final Date _tmpUpdatedAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __dateConverter.fromTimestamp(_tmp_1);
            // Positional construction; the argument order must match UserRoleMdl's constructor,
            // which the 26 selected columns follow one for one.
            _item_1 = new UserRoleMdl(_tmpId,_tmpName,_tmpEnabled,_tmpAccountId,_tmpDescription,_tmpBaseItemsAccess,_tmpMakeScreenAccess,_tmpStockTakeProceduresAccess,_tmpPosItemsAccess,_tmpItemCategoriesAccess,_tmpPurchaseOrdersAccess,_tmpReportsAccess,_tmpSettingsAccess,_tmpUsersAccess,_tmpUserRolesAccess,_tmpSuppliersAccess,_tmpIssuesEmailsAccess,_tmpAccountSettingsAccess,_tmpIntegrationDetailsAccess,_tmpStockTakeExpectedAccess,_tmpStockTakeApprovalAccess,_tmpInternalTransfersAccess,_tmpEmailInventoryAlertsAccess,_tmpMetricsAccess,_tmpCreatedAt,_tmpUpdatedAt);
            // put overwrites any earlier value for the same key. If account 7 has two matching
            // roles, the map keeps whichever row the cursor returned last.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // The cursor is closed whether the loop finishes or a mapping step throws.
      _cursor.close();
    }
  }
}
