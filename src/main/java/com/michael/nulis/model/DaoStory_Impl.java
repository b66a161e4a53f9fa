/*
 * Maps ModelStory objects to the ModelStory table through a RoomDatabase, with writes locating
 * rows by noStory. The constructor prepares insert, delete and update adapters once, and each
 * write method runs one adapter call inside its own transaction, committed only when the call
 * returns. loadAllStory and getLastNumber acquire a pooled query and read the cursor, then close
 * it and release the query in a finally block. Each loaded story is built from judul and penulis
 * first, with noStory set afterwards.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class DaoStory_Impl implements DaoStory {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ModelStory> __insertionAdapterOfModelStory;

  private final EntityDeletionOrUpdateAdapter<ModelStory> __deletionAdapterOfModelStory;

  private final EntityDeletionOrUpdateAdapter<ModelStory> __updateAdapterOfModelStory;

  public DaoStory_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModelStory = new EntityInsertionAdapter<ModelStory>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a conflicting insert throw instead of replacing a row; the three
        // placeholders follow the order bind fills them.
        return "INSERT OR ABORT INTO `ModelStory` (`noStory`,`judul`,`penulis`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelStory value) {
        stmt.bindLong(1, value.getNoStory());
        // Null text fields are bound as SQL NULL rather than passed to bindString.
        if (value.getJudul() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getJudul());
        }
        if (value.getPenulis() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPenulis());
        }
      }
    };
    this.__deletionAdapterOfModelStory = new EntityDeletionOrUpdateAdapter<ModelStory>(__db) {
      @Override
      public String createQuery() {
        // Matches on noStory alone, so the story's other fields do not affect which row is
        // deleted.
        return "DELETE FROM `ModelStory` WHERE `noStory` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelStory value) {
        stmt.bindLong(1, value.getNoStory());
      }
    };
    this.__updateAdapterOfModelStory = new EntityDeletionOrUpdateAdapter<ModelStory>(__db) {
      @Override
      public String createQuery() {
        // The fourth placeholder is the WHERE key and equals the SET value, so the row keeps its
        // number while its other columns are overwritten.
        return "UPDATE OR ABORT `ModelStory` SET `noStory` = ?,`judul` = ?,`penulis` = ? WHERE `noStory` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelStory value) {
        stmt.bindLong(1, value.getNoStory());
        if (value.getJudul() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getJudul());
        }
        if (value.getPenulis() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPenulis());
        }
        stmt.bindLong(4, value.getNoStory());
      }
    };
  }

  @Override
  public void addStory(final ModelStory story) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfModelStory.insert(story);
      // Reached only when the insert returns; otherwise endTransaction rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteStory(final ModelStory story) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the prepared DELETE for this story; a number with no row is not an error.
      __deletionAdapterOfModelStory.handle(story);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateStory(final ModelStory story) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Kept only if handle returns normally; an exception rolls the update back.
      __updateAdapterOfModelStory.handle(story);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ModelStory> loadAllStory() {
    // Reads every row with no ORDER BY, so the list order is whatever SQLite returns.
    final String _sql = "SELECT * FROM ModelStory";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query directly, without copying the cursor and with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once; a missing column throws before any row is
      // read.
      final int _cursorIndexOfNoStory = CursorUtil.getColumnIndexOrThrow(_cursor, "noStory");
      final int _cursorIndexOfJudul = CursorUtil.getColumnIndexOrThrow(_cursor, "judul");
      final int _cursorIndexOfPenulis = CursorUtil.getColumnIndexOrThrow(_cursor, "penulis");
      // Sized to the row count; an empty table yields an empty list, never null.
      final List<ModelStory> _result = new ArrayList<ModelStory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ModelStory _item;
        final String _tmpJudul;
        if (_cursor.isNull(_cursorIndexOfJudul)) {
          _tmpJudul = null;
        } else {
          _tmpJudul = _cursor.getString(_cursorIndexOfJudul);
        }
        final String _tmpPenulis;
        if (_cursor.isNull(_cursorIndexOfPenulis)) {
          _tmpPenulis = null;
        } else {
          _tmpPenulis = _cursor.getString(_cursorIndexOfPenulis);
        }
        // The constructor takes only the two text fields, so noStory must be set through
        // setNoStory after the object is built, or the object would lack its stored number.
        _item = new ModelStory(_tmpJudul,_tmpPenulis);
        final int _tmpNoStory;
        _tmpNoStory = _cursor.getInt(_cursorIndexOfNoStory);
        _item.setNoStory(_tmpNoStory);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs even when reading a row throws, so the pooled query is always returned.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getLastNumber() {
    // Returns the highest noStory: stories numbered 1, 4 and 2 give 4.
    final String _sql = "SELECT ModelStory.noStory FROM ModelStory ORDER BY noStory DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // An empty table returns 0.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because every column is an int or a String, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
