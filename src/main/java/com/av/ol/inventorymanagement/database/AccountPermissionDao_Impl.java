/*
 * Saves, changes, deletes and reads account permission records in the `account_permissions` table
 * of a Room database, converting each row to and from an AccountPermissionMdl. Writes go through
 * three entity adapters and one shared delete statement, all built in the constructor and reused.
 * Each write method wraps its statement in its own transaction, so the call either commits fully
 * or rolls back. Reads acquire a query, open a cursor, map every column of each row into a new
 * model, and then close the cursor and release the query. The five permission flags are stored as
 * 1/0 integers, and both timestamps pass through one DateConverter instance that every path
 * shares.
 */
package com.av.ol.inventorymanagement.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.av.ol.inventorymanagement.models.database.AccountPermissionMdl;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements AccountPermissionDao on top of the given database. The only state it holds is the
 * database handle, the reusable write statements and the date converter, so it keeps no row data
 * between calls.
 */
public final class AccountPermissionDao_Impl implements AccountPermissionDao {
  /**
   * Every adapter, shared statement, transaction and cursor in this class runs against this one
   * database.
   */
  private final RoomDatabase db;

  /**
   * Prepared INSERT OR REPLACE that both insert and insertAll use, so single and batch inserts
   * follow the same conflict rule.
   */
  private final EntityInsertionAdapter<AccountPermissionMdl> __insertionAdapterOfAccountPermissionMdl;

  /**
   * Deletes by primary key. Only the id is bound, so the entity's other fields play no part in
   * choosing which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<AccountPermissionMdl> __deletionAdapterOfAccountPermissionMdl;

  /**
   * Updates the row whose id matches the entity. If no row has that id, nothing changes and
   * nothing is inserted.
   */
  private final EntityDeletionOrUpdateAdapter<AccountPermissionMdl> __updateAdapterOfAccountPermissionMdl;

  /**
   * Statement that clears the whole table. It must be acquired and released in pairs, as deleteAll
   * does.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * One converter serves both directions for every method here: Date to Long when binding, and
   * Long to Date when reading.
   */
  private final DateConverter __dateConverter = new DateConverter();

  /**
   * The constructor only supplies SQL text and binding logic to the adapters. It runs no SQL, so
   * nothing touches the database until a DAO method is called.
   */
  public AccountPermissionDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfAccountPermissionMdl = new EntityInsertionAdapter<AccountPermissionMdl>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so a new model with id 0 does not store
        // the literal key 0. With an integer primary key, the database then assigns the key. OR
        // REPLACE means a row that already holds the same id is replaced by these values, so
        // insert also acts as an upsert. Positions 1 to 9 follow the column order listed here.
        return "INSERT OR REPLACE INTO `account_permissions` (`id`,`locale`,`can_view`,`can_create`,`can_update`,`can_delete`,`can_edit`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AccountPermissionMdl value) {
        // This feeds the nullif at position 1. For example, id 0 is stored as NULL, while id 7 is
        // stored as 7.
        statement.bindLong(1, value.getId());
        // The section value goes into the `locale` column. A null section is bound explicitly as
        // SQL NULL instead of being passed to bindString.
        if (value.getSection() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getSection());
        }
        // Each flag is stored as an integer, true as 1 and false as 0. The readers below treat any
        // nonzero value as true.
        final int _tmp = value.getCanView() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1 = value.getCanCreate() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final int _tmp_2 = value.getCanUpdate() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
        final int _tmp_3 = value.getCanDelete() ? 1 : 0;
        statement.bindLong(6, _tmp_3);
        final int _tmp_4 = value.getCanEdit() ? 1 : 0;
        statement.bindLong(7, _tmp_4);
        // The creation date goes through the converter. When the converter returns null, the
        // column gets SQL NULL rather than a number.
        final Long _tmp_5 = __dateConverter.dateToTimestamp(value.getCreatedAt());
        if (_tmp_5 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_5);
        }
        // The update date follows the same rule, with a null Long from the converter written as
        // NULL.
        final Long _tmp_6 = __dateConverter.dateToTimestamp(value.getUpdatedAt());
        if (_tmp_6 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_6);
        }
      }
    };
    this.__deletionAdapterOfAccountPermissionMdl = new EntityDeletionOrUpdateAdapter<AccountPermissionMdl>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the row whose id equals the entity's id is removed. Because each call binds a
        // single key, one call never removes rows with other ids.
        return "DELETE FROM `account_permissions` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AccountPermissionMdl value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAccountPermissionMdl = new EntityDeletionOrUpdateAdapter<AccountPermissionMdl>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The statement has ten placeholders: nine SET values in the same column order as the
        // insert, plus the WHERE key at position 10. OR ABORT makes a constraint violation fail
        // this statement instead of replacing or skipping rows.
        return "UPDATE OR ABORT `account_permissions` SET `id` = ?,`locale` = ?,`can_view` = ?,`can_create` = ?,`can_update` = ?,`can_delete` = ?,`can_edit` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AccountPermissionMdl value) {
        // Position 1 writes the id back with the same getId value that position 10 matches on, so
        // the updated row keeps its key.
        statement.bindLong(1, value.getId());
        // A null section becomes SQL NULL here too, so insert and update store missing sections
        // the same way.
        if (value.getSection() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getSection());
        }
        // The flags use the same 1/0 encoding as the insert path, so an updated row reads back
        // exactly like an inserted one.
        final int _tmp = value.getCanView() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1 = value.getCanCreate() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final int _tmp_2 = value.getCanUpdate() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
        final int _tmp_3 = value.getCanDelete() ? 1 : 0;
        statement.bindLong(6, _tmp_3);
        final int _tmp_4 = value.getCanEdit() ? 1 : 0;
        statement.bindLong(7, _tmp_4);
        // The creation timestamp is converted and null-checked in the same way as on insert.
        final Long _tmp_5 = __dateConverter.dateToTimestamp(value.getCreatedAt());
        if (_tmp_5 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_5);
        }
        // The update timestamp gets the same null-to-NULL handling.
        final Long _tmp_6 = __dateConverter.dateToTimestamp(value.getUpdatedAt());
        if (_tmp_6 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_6);
        }
        // This binds the WHERE key. It comes from the same getter as position 1, so SET `id` never
        // moves the row to another key.
        statement.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE clause, so every row is removed. The observable query below watches
        // this table, so a clear makes it emit an empty list.
        final String _query = "DELETE FROM account_permissions";
        return _query;
      }
    };
  }

  @Override
  public void insert(final AccountPermissionMdl permission) {
    // Room rejects this blocking call when it is made inside a suspending transaction. The same
    // check comes first in every synchronous method.
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    // If the insert throws, setTransactionSuccessful is skipped, and endTransaction in the finally
    // block rolls the transaction back.
    try {
      this.__insertionAdapterOfAccountPermissionMdl.insert(permission);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void insertAll(final AccountPermissionMdl... permissions) {
    // All entities go into one transaction, so a failure on any of them also undoes the ones
    // already inserted by this call. An empty array commits a transaction that changed nothing.
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // The adapter binds and executes the prepared insert once per element, in array order. With
      // OR REPLACE, a later element with the same id overwrites an earlier one.
      this.__insertionAdapterOfAccountPermissionMdl.insert(permissions);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void delete(final AccountPermissionMdl permission) {
    // The delete runs inside its own transaction and commits only if handle returns normally.
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // handle runs the DELETE for this one entity. If no row has its id, nothing changes and no
      // error is raised.
      this.__deletionAdapterOfAccountPermissionMdl.handle(permission);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void update(final AccountPermissionMdl permission) {
    // The update gets the same assertion and transaction wrapping as the other writes.
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // The count of updated rows that handle returns is not used, so an update that matched
      // nothing looks the same to the caller as one that succeeded.
      this.__updateAdapterOfAccountPermissionMdl.handle(permission);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is acquired before the transaction opens.
    this.db.assertNotSuspendingTransaction();
    // The acquired statement must be returned. The outer finally releases it even if
    // beginTransaction or the delete throws.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
    try {
      this.db.beginTransaction();
      try {
        // The number of deleted rows is discarded, so an already empty table is not treated as an
        // error.
        _stmt.executeUpdateDelete();
        this.db.setTransactionSuccessful();
      } finally {
        this.db.endTransaction();
      }
    } finally {
      this.__preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<AccountPermissionMdl> getAll() {
    // Reads every row. There is no ORDER BY, so the order of the list is whatever SQLite returns.
    final String _sql = "SELECT * FROM account_permissions";
    // The query takes zero arguments. It is released in the finally block below once the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    // Runs the query immediately on the calling thread, with no cancellation signal.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query. getColumnIndexOrThrow throws if a
      // column is missing, for example if the table's columns no longer match these names.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The `locale` column is read into the model's section field, which mirrors how the writes
      // bind it.
      final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final int _cursorIndexOfView = CursorUtil.getColumnIndexOrThrow(_cursor, "can_view");
      final int _cursorIndexOfCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "can_create");
      final int _cursorIndexOfUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "can_update");
      final int _cursorIndexOfDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "can_delete");
      final int _cursorIndexOfEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "can_edit");
      final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      // The list is sized from the row count. An empty table gives an empty list, never null.
      final List<AccountPermissionMdl> _result = new ArrayList<AccountPermissionMdl>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AccountPermissionMdl _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSection;
        // A NULL in `locale` yields a null section rather than a string.
        if (_cursor.isNull(_cursorIndexOfSection)) {
          _tmpSection = null;
        } else {
          _tmpSection = _cursor.getString(_cursorIndexOfSection);
        }
        final boolean _tmpView;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfView);
        // Any nonzero stored value counts as true. For example, 1 gives true, 0 gives false, and 2
        // would also give true.
        _tmpView = _tmp != 0;
        final boolean _tmpCreate;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCreate);
        _tmpCreate = _tmp_1 != 0;
        final boolean _tmpUpdate;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfUpdate);
        _tmpUpdate = _tmp_2 != 0;
        final boolean _tmpDelete;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDelete);
        _tmpDelete = _tmp_3 != 0;
        final boolean _tmpEdit;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfEdit);
        _tmpEdit = _tmp_4 != 0;
        final Date _tmpCreateAt;
        final Long _tmp_5;
        // isNull is checked first so that a NULL timestamp reaches the converter as null rather
        // than as a number.
        if (_cursor.isNull(_cursorIndexOfCreateAt)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfCreateAt);
        }
        _tmpCreateAt = __dateConverter.fromTimestamp(_tmp_5);
        final Date _tmpUpdateAt;
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfUpdateAt);
        }
        _tmpUpdateAt = __dateConverter.fromTimestamp(_tmp_6);
        // The arguments follow the model constructor's order: id, section, the view, create,
        // update, delete and edit flags, then the created and updated dates.
        _item = new AccountPermissionMdl(_tmpId,_tmpSection,_tmpView,_tmpCreate,_tmpUpdate,_tmpDelete,_tmpEdit,_tmpCreateAt,_tmpUpdateAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, in a finally block so both happen even
      // when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<AccountPermissionMdl> getFirst() {
    // LIMIT 1 has no ORDER BY, so which row counts as first is left to SQLite.
    final String _sql = "SELECT * FROM account_permissions LIMIT 1";
    // The query is acquired now but runs only when the Single is subscribed. It is not released
    // after each run, which lets the same Single be subscribed more than once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createSingle wraps the callable so the query runs on subscription, once per subscriber.
    return RxRoom.createSingle(new Callable<AccountPermissionMdl>() {
      @Override
      @Nullable
      public AccountPermissionMdl call() throws Exception {
        // This path has no assertNotSuspendingTransaction check; the cursor is opened directly on
        // whatever thread performs the subscription.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
            final int _cursorIndexOfView = CursorUtil.getColumnIndexOrThrow(_cursor, "can_view");
            final int _cursorIndexOfCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "can_create");
            final int _cursorIndexOfUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "can_update");
            final int _cursorIndexOfDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "can_delete");
            final int _cursorIndexOfEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "can_edit");
            final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final AccountPermissionMdl _result;
            // moveToFirst returns false only when the table is empty, and that leaves the result
            // null.
            if (_cursor.moveToFirst()) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpSection;
              if (_cursor.isNull(_cursorIndexOfSection)) {
                _tmpSection = null;
              } else {
                _tmpSection = _cursor.getString(_cursorIndexOfSection);
              }
              final boolean _tmpView;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfView);
              _tmpView = _tmp != 0;
              final boolean _tmpCreate;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfCreate);
              _tmpCreate = _tmp_1 != 0;
              final boolean _tmpUpdate;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfUpdate);
              _tmpUpdate = _tmp_2 != 0;
              final boolean _tmpDelete;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfDelete);
              _tmpDelete = _tmp_3 != 0;
              final boolean _tmpEdit;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfEdit);
              _tmpEdit = _tmp_4 != 0;
              final Date _tmpCreateAt;
              final Long _tmp_5;
              if (_cursor.isNull(_cursorIndexOfCreateAt)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getLong(_cursorIndexOfCreateAt);
              }
              _tmpCreateAt = __dateConverter.fromTimestamp(_tmp_5);
              final Date _tmpUpdateAt;
              final Long _tmp_6;
              if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getLong(_cursorIndexOfUpdateAt);
              }
              _tmpUpdateAt = __dateConverter.fromTimestamp(_tmp_6);
              _result = new AccountPermissionMdl(_tmpId,_tmpSection,_tmpView,_tmpCreate,_tmpUpdate,_tmpDelete,_tmpEdit,_tmpCreateAt,_tmpUpdateAt);
            } else {
              _result = null;
            }
            // A Single cannot emit null, so an empty table is reported as an
            // EmptyResultSetException through onError. The message includes the SQL text.
            if(_result == null) {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
            return _result;
          } finally {
            // Only the cursor is closed per run; the query stays held for later subscriptions.
            _cursor.close();
          }
      }

      // The query goes back to the pool only when this callable is garbage-collected, because
      // finalize runs at that point.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<AccountPermissionMdl>> getAllAsObservable() {
    // Same query as getAll, but it is delivered as a stream of lists.
    final String _sql = "SELECT * FROM account_permissions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells Room which table to watch. Any committed write to
    // `account_permissions`, including insert, update, delete and deleteAll here, re-runs the
    // callable and emits a new list. The false flag means the query is not wrapped in a
    // transaction.
    return RxRoom.createObservable(db, false, new String[]{"account_permissions"}, new Callable<List<AccountPermissionMdl>>() {
      @Override
      @NonNull
      public List<AccountPermissionMdl> call() throws Exception {
        // The callable runs once on subscription and again after each invalidation of the watched
        // table. Each run opens a fresh cursor.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
            final int _cursorIndexOfView = CursorUtil.getColumnIndexOrThrow(_cursor, "can_view");
            final int _cursorIndexOfCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "can_create");
            final int _cursorIndexOfUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "can_update");
            final int _cursorIndexOfDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "can_delete");
            final int _cursorIndexOfEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "can_edit");
            final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            // Each emission is a newly built list, so an earlier emission is not changed by later
            // ones.
            final List<AccountPermissionMdl> _result = new ArrayList<AccountPermissionMdl>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final AccountPermissionMdl _item;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpSection;
              if (_cursor.isNull(_cursorIndexOfSection)) {
                _tmpSection = null;
              } else {
                _tmpSection = _cursor.getString(_cursorIndexOfSection);
              }
              final boolean _tmpView;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfView);
              _tmpView = _tmp != 0;
              final boolean _tmpCreate;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfCreate);
              _tmpCreate = _tmp_1 != 0;
              final boolean _tmpUpdate;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfUpdate);
              _tmpUpdate = _tmp_2 != 0;
              final boolean _tmpDelete;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfDelete);
              _tmpDelete = _tmp_3 != 0;
              final boolean _tmpEdit;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfEdit);
              _tmpEdit = _tmp_4 != 0;
              final Date _tmpCreateAt;
              final Long _tmp_5;
              if (_cursor.isNull(_cursorIndexOfCreateAt)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getLong(_cursorIndexOfCreateAt);
              }
              _tmpCreateAt = __dateConverter.fromTimestamp(_tmp_5);
              final Date _tmpUpdateAt;
              final Long _tmp_6;
              if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getLong(_cursorIndexOfUpdateAt);
              }
              _tmpUpdateAt = __dateConverter.fromTimestamp(_tmp_6);
              _item = new AccountPermissionMdl(_tmpId,_tmpSection,_tmpView,_tmpCreate,_tmpUpdate,_tmpDelete,_tmpEdit,_tmpCreateAt,_tmpUpdateAt);
              _result.add(_item);
            }
            // An empty table emits an empty list rather than an error, unlike getFirst.
            return _result;
          } finally {
            _cursor.close();
          }
      }

      // The query is kept for re-runs caused by table changes and is released only when this
      // callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public AccountPermissionMdl getFirstSync() {
    // A blocking counterpart of getFirst. It runs the same LIMIT 1 query on the calling thread.
    final String _sql = "SELECT * FROM account_permissions LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final int _cursorIndexOfView = CursorUtil.getColumnIndexOrThrow(_cursor, "can_view");
      final int _cursorIndexOfCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "can_create");
      final int _cursorIndexOfUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "can_update");
      final int _cursorIndexOfDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "can_delete");
      final int _cursorIndexOfEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "can_edit");
      final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final AccountPermissionMdl _result;
      // With no rows, this method returns null instead of throwing, which is the main difference
      // from getFirst.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSection;
        if (_cursor.isNull(_cursorIndexOfSection)) {
          _tmpSection = null;
        } else {
          _tmpSection = _cursor.getString(_cursorIndexOfSection);
        }
        final boolean _tmpView;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfView);
        _tmpView = _tmp != 0;
        final boolean _tmpCreate;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCreate);
        _tmpCreate = _tmp_1 != 0;
        final boolean _tmpUpdate;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfUpdate);
        _tmpUpdate = _tmp_2 != 0;
        final boolean _tmpDelete;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDelete);
        _tmpDelete = _tmp_3 != 0;
        final boolean _tmpEdit;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfEdit);
        _tmpEdit = _tmp_4 != 0;
        final Date _tmpCreateAt;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCreateAt)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfCreateAt);
        }
        _tmpCreateAt = __dateConverter.fromTimestamp(_tmp_5);
        final Date _tmpUpdateAt;
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfUpdateAt);
        }
        _tmpUpdateAt = __dateConverter.fromTimestamp(_tmp_6);
        _result = new AccountPermissionMdl(_tmpId,_tmpSection,_tmpView,_tmpCreate,_tmpUpdate,_tmpDelete,_tmpEdit,_tmpCreateAt,_tmpUpdateAt);
      } else {
        _result = null;
      }
      // The result is either the mapped first row or null. Callers must handle null for an empty
      // table.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AccountPermissionMdl> getAllAsync() {
    final String _sql = "SELECT * FROM account_permissions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final int _cursorIndexOfView = CursorUtil.getColumnIndexOrThrow(_cursor, "can_view");
      final int _cursorIndexOfCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "can_create");
      final int _cursorIndexOfUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "can_update");
      final int _cursorIndexOfDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "can_delete");
      final int _cursorIndexOfEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "can_edit");
      final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      // An empty table returns an empty list, never null.
      final List<AccountPermissionMdl> _result = new ArrayList<AccountPermissionMdl>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AccountPermissionMdl _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSection;
        if (_cursor.isNull(_cursorIndexOfSection)) {
          _tmpSection = null;
        } else {
          _tmpSection = _cursor.getString(_cursorIndexOfSection);
        }
        final boolean _tmpView;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfView);
        _tmpView = _tmp != 0;
        final boolean _tmpCreate;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCreate);
        _tmpCreate = _tmp_1 != 0;
        final boolean _tmpUpdate;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfUpdate);
        _tmpUpdate = _tmp_2 != 0;
        final boolean _tmpDelete;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDelete);
        _tmpDelete = _tmp_3 != 0;
        final boolean _tmpEdit;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfEdit);
        _tmpEdit = _tmp_4 != 0;
        final Date _tmpCreateAt;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCreateAt)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfCreateAt);
        }
        _tmpCreateAt = __dateConverter.fromTimestamp(_tmp_5);
        final Date _tmpUpdateAt;
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfUpdateAt);
        }
        _tmpUpdateAt = __dateConverter.fromTimestamp(_tmp_6);
        _item = new AccountPermissionMdl(_tmpId,_tmpSection,_tmpView,_tmpCreate,_tmpUpdate,_tmpDelete,_tmpEdit,_tmpCreateAt,_tmpUpdateAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query is released right after the cursor closes, because nothing reuses it.
      _statement.release();
    }
  }

  @Override
  public List<AccountPermissionMdl> loadAllById(final int id) {
    // `==` is SQLite's equality operator. The result is a list, and it is empty when no row has
    // this id.
    final String _sql = "SELECT * FROM account_permissions WHERE id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The id is a primitive int, so it cannot be null and no NULL binding is needed, unlike
    // getById.
    _statement.bindLong(1, id);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final int _cursorIndexOfView = CursorUtil.getColumnIndexOrThrow(_cursor, "can_view");
      final int _cursorIndexOfCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "can_create");
      final int _cursorIndexOfUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "can_update");
      final int _cursorIndexOfDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "can_delete");
      final int _cursorIndexOfEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "can_edit");
      final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      // Rows are collected in cursor order into a list sized from the matching count.
      final List<AccountPermissionMdl> _result = new ArrayList<AccountPermissionMdl>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AccountPermissionMdl _item_1;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSection;
        if (_cursor.isNull(_cursorIndexOfSection)) {
          _tmpSection = null;
        } else {
          _tmpSection = _cursor.getString(_cursorIndexOfSection);
        }
        final boolean _tmpView;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfView);
        _tmpView = _tmp != 0;
        final boolean _tmpCreate;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCreate);
        _tmpCreate = _tmp_1 != 0;
        final boolean _tmpUpdate;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfUpdate);
        _tmpUpdate = _tmp_2 != 0;
        final boolean _tmpDelete;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDelete);
        _tmpDelete = _tmp_3 != 0;
        final boolean _tmpEdit;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfEdit);
        _tmpEdit = _tmp_4 != 0;
        final Date _tmpCreateAt;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCreateAt)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfCreateAt);
        }
        _tmpCreateAt = __dateConverter.fromTimestamp(_tmp_5);
        final Date _tmpUpdateAt;
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfUpdateAt);
        }
        _tmpUpdateAt = __dateConverter.fromTimestamp(_tmp_6);
        _item_1 = new AccountPermissionMdl(_tmpId,_tmpSection,_tmpView,_tmpCreate,_tmpUpdate,_tmpDelete,_tmpEdit,_tmpCreateAt,_tmpUpdateAt);
        // Each matching row becomes its own new model instance.
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AccountPermissionMdl getById(final Integer id) {
    // Returns at most one row. An id not present in the table makes this return null.
    final String _sql = "SELECT * FROM account_permissions WHERE id == ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id binds SQL NULL. Because `id == NULL` is never true in SQL, a null id always gives
    // a null result.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, id);
    }
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final int _cursorIndexOfView = CursorUtil.getColumnIndexOrThrow(_cursor, "can_view");
      final int _cursorIndexOfCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "can_create");
      final int _cursorIndexOfUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "can_update");
      final int _cursorIndexOfDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "can_delete");
      final int _cursorIndexOfEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "can_edit");
      final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final AccountPermissionMdl _result;
      // moveToFirst is false when no row matched, which leaves the result null.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSection;
        if (_cursor.isNull(_cursorIndexOfSection)) {
          _tmpSection = null;
        } else {
          _tmpSection = _cursor.getString(_cursorIndexOfSection);
        }
        final boolean _tmpView;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfView);
        _tmpView = _tmp != 0;
        final boolean _tmpCreate;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCreate);
        _tmpCreate = _tmp_1 != 0;
        final boolean _tmpUpdate;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfUpdate);
        _tmpUpdate = _tmp_2 != 0;
        final boolean _tmpDelete;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDelete);
        _tmpDelete = _tmp_3 != 0;
        final boolean _tmpEdit;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfEdit);
        _tmpEdit = _tmp_4 != 0;
        final Date _tmpCreateAt;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCreateAt)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfCreateAt);
        }
        _tmpCreateAt = __dateConverter.fromTimestamp(_tmp_5);
        final Date _tmpUpdateAt;
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfUpdateAt);
        }
        _tmpUpdateAt = __dateConverter.fromTimestamp(_tmp_6);
        _result = new AccountPermissionMdl(_tmpId,_tmpSection,_tmpView,_tmpCreate,_tmpUpdate,_tmpDelete,_tmpEdit,_tmpCreateAt,_tmpUpdateAt);
      } else {
        _result = null;
      }
      // The caller receives null when nothing matched, so the result must be null-checked.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<AccountPermissionMdl> getByIdAsync(final Integer id) {
    // The async form of getById. It uses the same query, but misses are reported as errors.
    final String _sql = "SELECT * FROM account_permissions WHERE id == ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The id is bound now, when the method is called, not at subscription. Every subscription to
    // the returned Single queries that same value.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, id);
    }
    // The query runs only when the Single is subscribed.
    return RxRoom.createSingle(new Callable<AccountPermissionMdl>() {
      @Override
      @Nullable
      public AccountPermissionMdl call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
            final int _cursorIndexOfView = CursorUtil.getColumnIndexOrThrow(_cursor, "can_view");
            final int _cursorIndexOfCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "can_create");
            final int _cursorIndexOfUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "can_update");
            final int _cursorIndexOfDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "can_delete");
            final int _cursorIndexOfEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "can_edit");
            final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final AccountPermissionMdl _result;
            if (_cursor.moveToFirst()) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpSection;
              if (_cursor.isNull(_cursorIndexOfSection)) {
                _tmpSection = null;
              } else {
                _tmpSection = _cursor.getString(_cursorIndexOfSection);
              }
              final boolean _tmpView;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfView);
              _tmpView = _tmp != 0;
              final boolean _tmpCreate;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfCreate);
              _tmpCreate = _tmp_1 != 0;
              final boolean _tmpUpdate;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfUpdate);
              _tmpUpdate = _tmp_2 != 0;
              final boolean _tmpDelete;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfDelete);
              _tmpDelete = _tmp_3 != 0;
              final boolean _tmpEdit;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfEdit);
              _tmpEdit = _tmp_4 != 0;
              final Date _tmpCreateAt;
              final Long _tmp_5;
              if (_cursor.isNull(_cursorIndexOfCreateAt)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getLong(_cursorIndexOfCreateAt);
              }
              _tmpCreateAt = __dateConverter.fromTimestamp(_tmp_5);
              final Date _tmpUpdateAt;
              final Long _tmp_6;
              if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getLong(_cursorIndexOfUpdateAt);
              }
              _tmpUpdateAt = __dateConverter.fromTimestamp(_tmp_6);
              _result = new AccountPermissionMdl(_tmpId,_tmpSection,_tmpView,_tmpCreate,_tmpUpdate,_tmpDelete,_tmpEdit,_tmpCreateAt,_tmpUpdateAt);
            } else {
              _result = null;
            }
            // A missing id, or a null id that matches nothing, ends the Single with
            // EmptyResultSetException instead of emitting a value.
            if(_result == null) {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
            return _result;
          } finally {
            _cursor.close();
          }
      }

      // The bound query is kept for repeated subscriptions and released only when the callable is
      // garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int getRowCount() {
    // COUNT(id) counts rows whose id is not NULL. An aggregate without GROUP BY always returns
    // exactly one row.
    final String _sql = "SELECT COUNT(id) FROM account_permissions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _result;
      // Because the aggregate always returns a row, an empty table gives 0 from COUNT itself. The
      // else branch only covers a cursor with no rows at all.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor and the query are both freed in the finally block, even if reading the count
      // throws.
      _statement.release();
    }
  }

  /**
   * Returns an empty list because the DateConverter is created directly in this class rather than
   * provided by the database.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
