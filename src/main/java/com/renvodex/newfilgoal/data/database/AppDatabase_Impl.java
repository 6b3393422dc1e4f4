/*
 * Backs the Room database with one table, NewsItem. The open delegate creates, drops and validates
 * that table against the expected schema at version 1. The invalidation tracker watches NewsItem
 * so observers from NewsItemDao_Impl re-query after writes. The single DAO is created lazily on
 * first request and then shared by all callers.
 */
package com.renvodex.newfilgoal.data.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so a DAO published by one thread inside the lock in newsItemDao is seen fully built
  // by threads that read it without the lock.
  private volatile NewsItemDao _newsItemDao;

  @Override
  public void clearAllTables() {
    // NewsItem is the only table, so clearing it empties all user data in this database.
    super.performClear(false, "NewsItem");
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty and only NewsItem is
    // tracked.
    final Map<String, String> shadowTablesMap = new HashMap<>(0);
    final Map<String, Set<String>> viewTables = new HashMap<>(0);
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "NewsItem");
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // There are no automatic migrations, so any schema change must be handled elsewhere or the
    // store must be rebuilt.
    return new ArrayList<>();
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
    // Registers the DAO's converter list so Room can check that required converters were supplied.
    // NewsItemDao_Impl returns an empty list.
    _typeConvertersMap.put(NewsItemDao.class, NewsItemDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // The first argument is schema version 1. The two strings are identity values Room compares
    // with what is stored in the database file.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "8a818b01b7c9c81a23542207ca6258e8", "e69eaca762c9065029f4ddb0ad4c7720") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // news_id is an INTEGER primary key that may be null, so SQLite can assign it.
        // isArticleSaved is the only NOT NULL column, which is why the DAO reads it without a null
        // check.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `NewsItem` (`news_id` INTEGER, `news_title` TEXT, `news_description` TEXT, `news_brief` TEXT, `news_date` TEXT, `news_type_id` INTEGER, `news_image` TEXT, `isArticleSaved` INTEGER NOT NULL, PRIMARY KEY(`news_id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one identity row, so re-running creation does not add
        // duplicates.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8a818b01b7c9c81a23542207ca6258e8')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `NewsItem`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Starts change tracking on each open so LiveData and Flow queries from the DAO are
        // notified of writes.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Runs before a migration so Room's FTS sync triggers do not fire while tables are
        // altered.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Builds the expected table description and compares it with what the file actually holds.
        // A mismatch fails the open instead of letting queries run on a wrong layout.
        final Map<String, TableInfo.Column> _columnsNewsItem = new HashMap<String, TableInfo.Column>(8);
        // The 1 marks news_id as the first (and only) primary key column. Every other column
        // passes 0.
        _columnsNewsItem.put("news_id", new TableInfo.Column("news_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsItem.put("news_title", new TableInfo.Column("news_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsItem.put("news_description", new TableInfo.Column("news_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsItem.put("news_brief", new TableInfo.Column("news_brief", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsItem.put("news_date", new TableInfo.Column("news_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsItem.put("news_type_id", new TableInfo.Column("news_type_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsItem.put("news_image", new TableInfo.Column("news_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Only this column is declared not-null, matching the NOT NULL in the CREATE statement
        // above.
        _columnsNewsItem.put("isArticleSaved", new TableInfo.Column("isArticleSaved", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysNewsItem = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesNewsItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewsItem = new TableInfo("NewsItem", _columnsNewsItem, _foreignKeysNewsItem, _indicesNewsItem);
        // Reads the live schema of NewsItem from the connection. A missing table yields a
        // description that will not equal the expected one.
        final TableInfo _existingNewsItem = TableInfo.read(connection, "NewsItem");
        if (!_infoNewsItem.equals(_existingNewsItem)) {
          // The message carries both the expected and the found schema so the mismatching column
          // or key can be spotted from the error alone.
          return new RoomOpenDelegate.ValidationResult(false, "NewsItem(com.renvodex.filgoal.engine.entities.NewsItemEntity).\n"
                  + " Expected:\n" + _infoNewsItem + "\n"
                  + " Found:\n" + _existingNewsItem);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  public NewsItemDao newsItemDao() {
    // The fast path skips locking once the DAO exists.
    if (_newsItemDao != null) {
      return _newsItemDao;
    } else {
      synchronized(this) {
        // The second check under the lock stops two threads that both saw null from creating two
        // DAO instances.
        if(_newsItemDao == null) {
          _newsItemDao = new NewsItemDao_Impl(this);
        }
        return _newsItemDao;
      }
    }
  }
}
