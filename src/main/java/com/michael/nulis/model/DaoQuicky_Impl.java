/*
 * Implements DaoQuicky against a RoomDatabase using an insertion adapter, an update adapter and
 * one read query on the ModelQuicky table. Writes locate a row by its no column. Each write wraps
 * its adapter call in a transaction that commits only if the call returns. loadQuicky turns the
 * first cursor row into a ModelQuicky or returns null. This class has no delete path, so rows are
 * only added or changed.
 */
package com.michael.nulis.model;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class DaoQuicky_Impl implements DaoQuicky {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ModelQuicky> __insertionAdapterOfModelQuicky;

  private final EntityDeletionOrUpdateAdapter<ModelQuicky> __updateAdapterOfModelQuicky;

  public DaoQuicky_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModelQuicky = new EntityInsertionAdapter<ModelQuicky>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a conflicting insert throw instead of replacing the existing row.
        return "INSERT OR ABORT INTO `ModelQuicky` (`no`,`isi`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelQuicky value) {
        // no is read straight from the field while isi goes through its getter, so both must stay
        // accessible for binding.
        stmt.bindLong(1, value.no);
        if (value.getIsi() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIsi());
        }
      }
    };
    this.__updateAdapterOfModelQuicky = new EntityDeletionOrUpdateAdapter<ModelQuicky>(__db) {
      @Override
      public String createQuery() {
        // The third placeholder repeats no as the WHERE key, so the row with that number is
        // rewritten in place; if no row has it, nothing changes.
        return "UPDATE OR ABORT `ModelQuicky` SET `no` = ?,`isi` = ? WHERE `no` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelQuicky value) {
        stmt.bindLong(1, value.no);
        if (value.getIsi() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIsi());
        }
        stmt.bindLong(3, value.no);
      }
    };
  }

  @Override
  public void addQuicky(final ModelQuicky quicky) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfModelQuicky.insert(quicky);
      // Skipped if the insert throws, and endTransaction then rolls the transaction back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void editQuicky(final ModelQuicky quicky) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Commits only if the update returns; an exception leaves the table as it was.
      __updateAdapterOfModelQuicky.handle(quicky);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ModelQuicky loadQuicky() {
    // No WHERE or ORDER BY: with several rows, whichever SQLite returns first is used, and an
    // empty table gives null.
    final String _sql = "SELECT * FROM ModelQuicky";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNo = CursorUtil.getColumnIndexOrThrow(_cursor, "no");
      final int _cursorIndexOfIsi = CursorUtil.getColumnIndexOrThrow(_cursor, "isi");
      final ModelQuicky _result;
      if(_cursor.moveToFirst()) {
        final int _tmpNo;
        _tmpNo = _cursor.getInt(_cursorIndexOfNo);
        final String _tmpIsi;
        if (_cursor.isNull(_cursorIndexOfIsi)) {
          _tmpIsi = null;
        } else {
          _tmpIsi = _cursor.getString(_cursorIndexOfIsi);
        }
        _result = new ModelQuicky(_tmpNo,_tmpIsi);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if reading the row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because the only columns are an int and a String, which need no converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
