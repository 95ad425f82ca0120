package com.welsatia.data.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;
import dao.NearByUserDao;
import dao.NearByUserDao_Impl;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import o2.b_2;
import o2.c_2;
import r2.d_2;

/**
 * Room database implementation for the single nearByUsers table at schema version 1.
 */
public class AppDatabase_Impl extends AppDatabase {
  private volatile NearByUserDao_Impl _nearByUserDao;

  @Override
  @NonNull
  protected d_2 createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The first hash passed after this delegate matches the one inserted into room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void a(@NonNull final FrameworkSQLiteDatabase db) {
        // Keep columns, types, NOT NULL flags and the uuid primary key in step with the column map
        // in g, or that check fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `nearByUsers` (`uuid` TEXT NOT NULL, `fullName` TEXT, `birthday` TEXT, `gender` TEXT, `hidden` INTEGER NOT NULL, `club` TEXT, `name` TEXT, `alpha2` TEXT, `photoId` TEXT, `large_width` INTEGER, `large_height` INTEGER, `large_url` TEXT, `medium_width` INTEGER, `medium_height` INTEGER, `medium_url` TEXT, `small_width` INTEGER, `small_height` INTEGER, `small_url` TEXT, PRIMARY KEY(`uuid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id leaves exactly one hash row even if this runs again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '74a22f3265e9f145d32f3cf5c74bb67a')");
      }

      @Override
      public void b(@NonNull final FrameworkSQLiteDatabase db) {
        // Drops the table, so every stored nearby user is lost.
        db.execSQL("DROP TABLE IF EXISTS `nearByUsers`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // the callbacks' hook for this event does nothing
          }
        }
      }

      @Override
      public void c(@NonNull final FrameworkSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // the callbacks' hook for this event does nothing
          }
        }
      }

      @Override
      public void d(@NonNull final FrameworkSQLiteDatabase db) {
        // Assigned before the callbacks run, so they receive the same handle this instance now
        // holds.
        mDatabase = db;
        AppDatabase_Impl.this.r(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.a(db);
          }
        }
      }

      @Override
      public void e(@NonNull final FrameworkSQLiteDatabase db) {
      }

      @Override
      public void f(@NonNull final FrameworkSQLiteDatabase db) {
        b_2.a(db);
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult g(@NonNull final FrameworkSQLiteDatabase db) {
        // Capacity 18 equals the column count. Each entry gives name, type, NOT NULL flag and
        // primary-key position (1 for uuid, 0 otherwise), mirroring the CREATE TABLE statement.
        final HashMap<String, c_2.a_2> _columnsNearByUsers = new HashMap<String, c_2.a_2>(18);
        _columnsNearByUsers.put("uuid", new c_2.a_2("uuid", "TEXT", true, 1, null, 1));
        _columnsNearByUsers.put("fullName", new c_2.a_2("fullName", "TEXT", false, 0, null, 1));
        _columnsNearByUsers.put("birthday", new c_2.a_2("birthday", "TEXT", false, 0, null, 1));
        _columnsNearByUsers.put("gender", new c_2.a_2("gender", "TEXT", false, 0, null, 1));
        _columnsNearByUsers.put("hidden", new c_2.a_2("hidden", "INTEGER", true, 0, null, 1));
        _columnsNearByUsers.put("club", new c_2.a_2("club", "TEXT", false, 0, null, 1));
        _columnsNearByUsers.put("name", new c_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsNearByUsers.put("alpha2", new c_2.a_2("alpha2", "TEXT", false, 0, null, 1));
        _columnsNearByUsers.put("photoId", new c_2.a_2("photoId", "TEXT", false, 0, null, 1));
        _columnsNearByUsers.put("large_width", new c_2.a_2("large_width", "INTEGER", false, 0, null, 1));
        _columnsNearByUsers.put("large_height", new c_2.a_2("large_height", "INTEGER", false, 0, null, 1));
        _columnsNearByUsers.put("large_url", new c_2.a_2("large_url", "TEXT", false, 0, null, 1));
        _columnsNearByUsers.put("medium_width", new c_2.a_2("medium_width", "INTEGER", false, 0, null, 1));
        _columnsNearByUsers.put("medium_height", new c_2.a_2("medium_height", "INTEGER", false, 0, null, 1));
        _columnsNearByUsers.put("medium_url", new c_2.a_2("medium_url", "TEXT", false, 0, null, 1));
        _columnsNearByUsers.put("small_width", new c_2.a_2("small_width", "INTEGER", false, 0, null, 1));
        _columnsNearByUsers.put("small_height", new c_2.a_2("small_height", "INTEGER", false, 0, null, 1));
        _columnsNearByUsers.put("small_url", new c_2.a_2("small_url", "TEXT", false, 0, null, 1));
        // No foreign keys or indices are expected, so adding either to the table alone fails the
        // comparison.
        final HashSet<c_2.c_3> _foreignKeysNearByUsers = new HashSet<c_2.c_3>(0);
        final HashSet<c_2.e_2> _indicesNearByUsers = new HashSet<c_2.e_2>(0);
        final c_2 _infoNearByUsers = new c_2("nearByUsers", _columnsNearByUsers, _foreignKeysNearByUsers, _indicesNearByUsers);
        final c_2 _existingNearByUsers = c_2.a(db, "nearByUsers");
        // Any difference returns a failed result whose message lists both the expected and the
        // found description.
        if (!_infoNearByUsers.equals(_existingNearByUsers)) {
          return new RoomOpenHelper.ValidationResult(false, "nearByUsers(com.welsatia.data.model.NearByUserModel).\n"
                  + " Expected:\n" + _infoNearByUsers + "\n"
                  + " Found:\n" + _existingNearByUsers);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "74a22f3265e9f145d32f3cf5c74bb67a", "c70c62b945188b79b5432f563af99611");
    // The helper gets the configured file name and the open callback above, built by the
    // configuration's factory.
    final d_2.b_2.a_2 _sqCfgBuilder = d_2.b_2.b_3.a(config.context);
    _sqCfgBuilder.d(config.name);
    _sqCfgBuilder.c(_openCallback);
    final d_2.b_2 _sqliteConfig = _sqCfgBuilder.b();
    final d_2 _helper = config.sqliteOpenHelperFactory.c(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only nearByUsers is observed for changes; there are no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "nearByUsers");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no type converters.
    _typeConvertersMap.put(NearByUserDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs exist, which fits a single schema version.
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  @NonNull
  @Override
  public List i(@NonNull final LinkedHashMap autoMigrationSpecs) {
    final List<Object> _autoMigrations = new ArrayList<Object>();
    return _autoMigrations;
  }

  @Override
  public NearByUserDao nearByUsersDao() {
    // The volatile field is read again under the lock, so at most one DAO is created per database
    // instance.
    if (_nearByUserDao != null) {
      return _nearByUserDao;
    } else {
      synchronized(this) {
        if(_nearByUserDao == null) {
          _nearByUserDao = new NearByUserDao_Impl(this);
        }
        return _nearByUserDao;
      }
    }
  }
}
