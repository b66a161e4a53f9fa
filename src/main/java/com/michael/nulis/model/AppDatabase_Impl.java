/*
 * Supplies the concrete Room database. createOpenHelper builds a SQLite helper whose callback
 * creates the three tables on first open, and on every open stores the handle and starts change
 * tracking for the names in TABLES. Room calls createOpenHelper and createInvalidationTracker
 * while it sets the database up. After that, each DAO getter builds its DAO on first use and keeps
 * it, so there is one DaoStory_Impl, DaoChapter_Impl and DaoQuicky_Impl per database instance,
 * each handed this database.
 */
package com.michael.nulis.model;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Written by hand in place of Room's generated code: it creates the three tables with the columns
 * that the Dao*_Impl queries use, and hands out one DAO of each kind.
 */
@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * The same list serves the drop loop, the invalidation tracker and clearAllTables, so a table
   * added to the schema has to be added here as well.
   */
  private static final String[] TABLES = {"ModelStory", "ModelChapter", "ModelQuicky"};

  private volatile DaoStory _daoStory;

  private volatile DaoChapter _daoChapter;

  private volatile DaoQuicky _daoQuicky;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The Delegate's version 1 matches the @Database version. RoomOpenHelper records the identity
    // string given below when it creates the tables and checks it on later opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Columns follow the entity fields: int fields become INTEGER NOT NULL and Strings become
        // nullable TEXT. No key is AUTOINCREMENT, so whoever inserts must choose each key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelStory` (`noStory` INTEGER NOT NULL, `judul` TEXT, `penulis` TEXT, PRIMARY KEY(`noStory`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelChapter` (`noChapter` INTEGER NOT NULL, `noChapPerStory` INTEGER NOT NULL, `noStory` INTEGER NOT NULL, `judul` TEXT, `isi` TEXT, PRIMARY KEY(`noChapter`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelQuicky` (`no` INTEGER NOT NULL, `isi` TEXT, PRIMARY KEY(`no`))");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS keeps the loop from failing when a table is already gone.
        for (String _table : TABLES) {
          _db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the opened handle in RoomDatabase's field and sets up change tracking on it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }
    }, "nulis-schema-1");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, TABLES);
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Running the three deletes in one transaction means they commit together; if one throws,
    // endTransaction rolls the others back.
    try {
      super.beginTransaction();
      for (String _table : TABLES) {
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public DaoStory StoryDao() {
    // Double-checked locking: the volatile field lets the unlocked first read see a fully built
    // DAO. The second check inside the lock stops two threads from each creating one.
    if (_daoStory == null) {
      synchronized (this) {
        if (_daoStory == null) {
          _daoStory = new DaoStory_Impl(this);
        }
      }
    }
    return _daoStory;
  }

  @Override
  public DaoChapter ChapterDao() {
    if (_daoChapter == null) {
      synchronized (this) {
        if (_daoChapter == null) {
          _daoChapter = new DaoChapter_Impl(this);
        }
      }
    }
    return _daoChapter;
  }

  @Override
  public DaoQuicky QuickyDao() {
    if (_daoQuicky == null) {
      synchronized (this) {
        if (_daoQuicky == null) {
          _daoQuicky = new DaoQuicky_Impl(this);
        }
      }
    }
    return _daoQuicky;
  }
}
