/*
 * Implements the abstract database for Room, creating, checking and opening the single nearByUsers
 * table and supplying the helper, invalidation tracker and data access object the base class asks
 * for. createOpenHelper wraps a RoomOpenHelper delegate for schema version 1, whose hooks run when
 * the file is created, opened or migrated, and passes it to the configured SQLite helper factory.
 * The tracker watches nearByUsers so observers hear of changes to it. The data access object is
 * built on first request and then shared.
 */
package com.welsatia.data.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.data.room.LikedByViewModel;
import dao.NearByUserDao;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so that a value set under the lock in nearByUsersDao is seen by threads that read it
   * without locking.
   */
  private volatile LikedByViewModel _nearByUserDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The trailing two hashes are compared by RoomOpenHelper with the one stored in
    // room_master_table, so a schema change without a version bump is caught.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The three image size groups are stored as large_, medium_ and small_ prefixed columns;
        // only uuid and hidden are NOT NULL, and uuid as primary key allows one row per user.
        db.execSQL("CREATE TABLE IF NOT EXISTS `nearByUsers` (`uuid` TEXT NOT NULL, `fullName` TEXT, `birthday` TEXT, `gender` TEXT, `hidden` INTEGER NOT NULL, `club` TEXT, `name` TEXT, `alpha2` TEXT, `photoId` TEXT, `large_width` INTEGER, `large_height` INTEGER, `large_url` TEXT, `medium_width` INTEGER, `medium_height` INTEGER, `medium_url` TEXT, `small_width` INTEGER, `small_height` INTEGER, `small_url` TEXT, PRIMARY KEY(`uuid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row, so creating again overwrites the stored hash
        // instead of adding another.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '74a22f3265e9f145d32f3cf5c74bb67a')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `nearByUsers`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // the callbacks' hook for this event does nothing
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // the callbacks' hook for this event does nothing
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase and the invalidation tracker are set before user callbacks run, so a callback
        // that queries or observes the database finds it ready.
        mDatabase = db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Drops Room's FTS content-sync triggers after a migration; this schema declares no FTS
        // tables, so none are recreated.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Expected shape of nearByUsers: the same 18 columns as createAllTables, uuid at primary
        // key position 1, and only uuid and hidden not null.
        final HashMap<String, TableInfo.Column> _columnsNearByUsers = new HashMap<String, TableInfo.Column>(18);
        _columnsNearByUsers.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
        _columnsNearByUsers.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0, null, 1));
        _columnsNearByUsers.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, 1));
        _columnsNearByUsers.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, 1));
        _columnsNearByUsers.put("hidden", new TableInfo.Column("hidden", "INTEGER", true, 0, null, 1));
        _columnsNearByUsers.put("club", new TableInfo.Column("club", "TEXT", false, 0, null, 1));
        _columnsNearByUsers.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsNearByUsers.put("alpha2", new TableInfo.Column("alpha2", "TEXT", false, 0, null, 1));
        _columnsNearByUsers.put("photoId", new TableInfo.Column("photoId", "TEXT", false, 0, null, 1));
        _columnsNearByUsers.put("large_width", new TableInfo.Column("large_width", "INTEGER", false, 0, null, 1));
        _columnsNearByUsers.put("large_height", new TableInfo.Column("large_height", "INTEGER", false, 0, null, 1));
        _columnsNearByUsers.put("large_url", new TableInfo.Column("large_url", "TEXT", false, 0, null, 1));
        _columnsNearByUsers.put("medium_width", new TableInfo.Column("medium_width", "INTEGER", false, 0, null, 1));
        _columnsNearByUsers.put("medium_height", new TableInfo.Column("medium_height", "INTEGER", false, 0, null, 1));
        _columnsNearByUsers.put("medium_url", new TableInfo.Column("medium_url", "TEXT", false, 0, null, 1));
        _columnsNearByUsers.put("small_width", new TableInfo.Column("small_width", "INTEGER", false, 0, null, 1));
        _columnsNearByUsers.put("small_height", new TableInfo.Column("small_height", "INTEGER", false, 0, null, 1));
        _columnsNearByUsers.put("small_url", new TableInfo.Column("small_url", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNearByUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNearByUsers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNearByUsers = new TableInfo("nearByUsers", _columnsNearByUsers, _foreignKeysNearByUsers, _indicesNearByUsers);
        final TableInfo _existingNearByUsers = TableInfo.read(db, "nearByUsers");
        // Any difference in column names, types, nullability, key position, foreign keys or
        // indices fails the check; for example, a table whose hidden column allows NULL would not
        // match.
        if (!_infoNearByUsers.equals(_existingNearByUsers)) {
          // A false result stops the open and reports both table descriptions, so the mismatch can
          // be read from the message.
          return new RoomOpenHelper.ValidationResult(false, "nearByUsers(com.welsatia.data.model.NearByUserModel).\n"
                  + " Expected:\n" + _infoNearByUsers + "\n"
                  + " Found:\n" + _existingNearByUsers);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "74a22f3265e9f145d32f3cf5c74bb67a", "c70c62b945188b79b5432f563af99611");
    final SupportSQLiteOpenHelper.Configuration.Builder _sqCfgBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
    _sqCfgBuilder.name(config.name);
    _sqCfgBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqCfgBuilder.build();
    // The factory from the configuration picks the concrete SQLite helper; the RoomOpenHelper
    // callback is what drives the create, open and migrate hooks above.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // If setTransactionSuccessful is not reached, endTransaction in finally rolls the delete back.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `nearByUsers`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // With no shadow tables or views, only changes to nearByUsers itself notify observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "nearByUsers");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The data access object needs no type converters, so its list is empty.
    _typeConvertersMap.put(NearByUserDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are defined, so both the required specs and the migration list are empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @NonNull
  @Override
  public List getAutoMigrations(@NonNull final Map autoMigrationSpecs) {
    final List<Object> _autoMigrations = new ArrayList<Object>();
    return _autoMigrations;
  }

  @Override
  public NearByUserDao nearByUsersDao() {
    // The unlocked read returns the cached object once it exists; the locked recheck makes racing
    // first calls share one instance.
    if (_nearByUserDao != null) {
      return _nearByUserDao;
    } else {
      synchronized(this) {
        if(_nearByUserDao == null) {
          _nearByUserDao = new LikedByViewModel(this);
        }
        return _nearByUserDao;
      }
    }
  }
}
