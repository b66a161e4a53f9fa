/*
 * Maps ModelChapter objects to rows of the ModelChapter table through a RoomDatabase. The
 * constructor builds three reusable statement adapters for insert, delete and update. Each write
 * method runs one adapter call inside its own transaction. Read methods acquire a pooled query,
 * bind a story or chapter number, and turn the cursor into ModelChapter objects or a single int.
 * They then close the cursor and release the query in a finally block. Writes locate rows by
 * noChapter, while noStory groups the chapters of one story; the two "last" lookups return 0 when
 * nothing matches.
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
public final class DaoChapter_Impl implements DaoChapter {
  /**
   * The one database that every adapter and query in this class writes to or reads from.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ModelChapter> __insertionAdapterOfModelChapter;

  private final EntityDeletionOrUpdateAdapter<ModelChapter> __deletionAdapterOfModelChapter;

  private final EntityDeletionOrUpdateAdapter<ModelChapter> __updateAdapterOfModelChapter;

  public DaoChapter_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModelChapter = new EntityInsertionAdapter<ModelChapter>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a constraint conflict, such as a repeated key, makes the statement throw
        // instead of replacing the stored row; the five placeholders follow the column order that
        // bind fills.
        return "INSERT OR ABORT INTO `ModelChapter` (`noChapter`,`noChapPerStory`,`noStory`,`judul`,`isi`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelChapter value) {
        stmt.bindLong(1, value.getNoChapter());
        stmt.bindLong(2, value.getNoChapPerStory());
        stmt.bindLong(3, value.getNoStory());
        // Text columns may be null, so a null String is bound as SQL NULL instead of being passed
        // to bindString.
        if (value.getJudul() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getJudul());
        }
        if (value.getIsi() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIsi());
        }
      }
    };
    this.__deletionAdapterOfModelChapter = new EntityDeletionOrUpdateAdapter<ModelChapter>(__db) {
      @Override
      public String createQuery() {
        // Only noChapter is matched, so the other fields of the passed chapter do not matter; a
        // number with no row deletes nothing.
        return "DELETE FROM `ModelChapter` WHERE `noChapter` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelChapter value) {
        stmt.bindLong(1, value.getNoChapter());
      }
    };
    this.__updateAdapterOfModelChapter = new EntityDeletionOrUpdateAdapter<ModelChapter>(__db) {
      @Override
      public String createQuery() {
        // The sixth placeholder is the WHERE key and gets the same noChapter as the SET clause, so
        // an update rewrites every column of that row but never moves it to another number.
        return "UPDATE OR ABORT `ModelChapter` SET `noChapter` = ?,`noChapPerStory` = ?,`noStory` = ?,`judul` = ?,`isi` = ? WHERE `noChapter` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelChapter value) {
        stmt.bindLong(1, value.getNoChapter());
        stmt.bindLong(2, value.getNoChapPerStory());
        stmt.bindLong(3, value.getNoStory());
        if (value.getJudul() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getJudul());
        }
        if (value.getIsi() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIsi());
        }
        stmt.bindLong(6, value.getNoChapter());
      }
    };
  }

  @Override
  public void addChapter(final ModelChapter chapter) {
    // Throws if this blocking call is made inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfModelChapter.insert(chapter);
      // Reached only when the insert returns; if it throws, this is skipped and endTransaction
      // rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteChapter(final ModelChapter chapter) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the prepared DELETE for this one chapter; a missing row is not an error.
      __deletionAdapterOfModelChapter.handle(chapter);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateChapter(final ModelChapter chapter) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same commit-or-roll-back pattern as the insert: the update is kept only if handle returns
      // normally.
      __updateAdapterOfModelChapter.handle(chapter);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ModelChapter> loadAllChapter(final int noStory) {
    // No ORDER BY, so chapters come back in whatever order SQLite yields; a caller that needs them
    // ordered must sort them.
    final String _sql = "SELECT * FROM ModelChapter where ModelChapter.noStory=?";
    // Pooled query with one argument slot; it must be released after use, which the finally block
    // does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, noStory);
    __db.assertNotSuspendingTransaction();
    // Runs the query directly, without copying the cursor and with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name; a missing column throws before any row is
      // read.
      final int _cursorIndexOfNoChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "noChapter");
      final int _cursorIndexOfNoChapPerStory = CursorUtil.getColumnIndexOrThrow(_cursor, "noChapPerStory");
      final int _cursorIndexOfNoStory = CursorUtil.getColumnIndexOrThrow(_cursor, "noStory");
      final int _cursorIndexOfJudul = CursorUtil.getColumnIndexOrThrow(_cursor, "judul");
      final int _cursorIndexOfIsi = CursorUtil.getColumnIndexOrThrow(_cursor, "isi");
      // Sized to the row count; a story with no chapters yields an empty list, never null.
      final List<ModelChapter> _result = new ArrayList<ModelChapter>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ModelChapter _item;
        final int _tmpNoChapter;
        _tmpNoChapter = _cursor.getInt(_cursorIndexOfNoChapter);
        final int _tmpNoChapPerStory;
        _tmpNoChapPerStory = _cursor.getInt(_cursorIndexOfNoChapPerStory);
        final int _tmpNoStory;
        _tmpNoStory = _cursor.getInt(_cursorIndexOfNoStory);
        final String _tmpJudul;
        // Checks isNull first so a NULL column becomes a null String in the model.
        if (_cursor.isNull(_cursorIndexOfJudul)) {
          _tmpJudul = null;
        } else {
          _tmpJudul = _cursor.getString(_cursorIndexOfJudul);
        }
        final String _tmpIsi;
        if (_cursor.isNull(_cursorIndexOfIsi)) {
          _tmpIsi = null;
        } else {
          _tmpIsi = _cursor.getString(_cursorIndexOfIsi);
        }
        _item = new ModelChapter(_tmpNoChapter,_tmpNoChapPerStory,_tmpNoStory,_tmpJudul,_tmpIsi);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ModelChapter loadOneChapter(final int noChapter) {
    // LIMIT 1 stops after the first row with that number.
    final String _sql = "SELECT * FROM ModelChapter where ModelChapter.noChapter=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, noChapter);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNoChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "noChapter");
      final int _cursorIndexOfNoChapPerStory = CursorUtil.getColumnIndexOrThrow(_cursor, "noChapPerStory");
      final int _cursorIndexOfNoStory = CursorUtil.getColumnIndexOrThrow(_cursor, "noStory");
      final int _cursorIndexOfJudul = CursorUtil.getColumnIndexOrThrow(_cursor, "judul");
      final int _cursorIndexOfIsi = CursorUtil.getColumnIndexOrThrow(_cursor, "isi");
      final ModelChapter _result;
      if(_cursor.moveToFirst()) {
        final int _tmpNoChapter;
        _tmpNoChapter = _cursor.getInt(_cursorIndexOfNoChapter);
        final int _tmpNoChapPerStory;
        _tmpNoChapPerStory = _cursor.getInt(_cursorIndexOfNoChapPerStory);
        final int _tmpNoStory;
        _tmpNoStory = _cursor.getInt(_cursorIndexOfNoStory);
        final String _tmpJudul;
        if (_cursor.isNull(_cursorIndexOfJudul)) {
          _tmpJudul = null;
        } else {
          _tmpJudul = _cursor.getString(_cursorIndexOfJudul);
        }
        final String _tmpIsi;
        if (_cursor.isNull(_cursorIndexOfIsi)) {
          _tmpIsi = null;
        } else {
          _tmpIsi = _cursor.getString(_cursorIndexOfIsi);
        }
        _result = new ModelChapter(_tmpNoChapter,_tmpNoChapPerStory,_tmpNoStory,_tmpJudul,_tmpIsi);
      } else {
        // No row with that number gives null, so callers must check before using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getLastNumber() {
    // Reads only the highest noChapter: with rows numbered 3, 7 and 5 it returns 7.
    final String _sql = "SELECT ModelChapter.noChapter FROM ModelChapter ORDER BY noChapter DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // An empty table returns 0, the same value a stored chapter numbered 0 would give.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getLastChapter(final int noStory) {
    // Sorts by noChapter, not noChapPerStory, so it returns the per-story number of the
    // highest-numbered chapter: for story 2 with rows (noChapter 4, noChapPerStory 1) and
    // (noChapter 9, noChapPerStory 2) it returns 2.
    final String _sql = "SELECT ModelChapter.noChapPerStory FROM ModelChapter where ModelChapter.noStory=? ORDER BY noChapter DESC LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, noStory);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // A story with no chapters returns 0.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because every column here is read and bound as an int or a String, so no type converters
   * are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
