/*
 * Concrete Room database behind DBHelper. createOpenHelper builds a RoomOpenHelper delegate for
 * schema version 1 that creates, drops and validates the four tables Addiction, Notes, Reasons and
 * Rewards. createInvalidationTracker watches those same four tables. clearAllTables empties them
 * in one transaction and then compacts the file. daoAccess builds a single DAOAccess_Impl on first
 * use and returns it on every later call.
 */
package com.ixlevex.quitaddiction.helper;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ixlevex.quitaddiction.Interface.DAOAccess;
import com.ixlevex.quitaddiction.Interface.DAOAccess_Impl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DBHelper_Impl extends DBHelper {
  // volatile so that a thread taking the unsynchronized fast path in daoAccess sees a fully
  // constructed instance.
  private volatile DAOAccess _dAOAccess;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's argument is the schema version; the two strings passed after the delegate are
    // the identity hashes that RoomOpenHelper checks against room_master_table when opening.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // `order` is backquoted because it is an SQL keyword; quiteDateTime is the fallback time
        // TrophyFragment uses when an addiction has no Notes rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Addiction` (`addictionId` TEXT NOT NULL, `addictionName` TEXT, `iconName` TEXT, `goalType` INTEGER NOT NULL, `weeklyAmount` REAL NOT NULL, `hours` INTEGER NOT NULL, `minutes` INTEGER NOT NULL, `quiteDateTime` INTEGER NOT NULL, `colorCode` TEXT, `order` INTEGER NOT NULL, `timePeriod` INTEGER NOT NULL, PRIMARY KEY(`addictionId`))");
        // addictionID is nullable and has no foreign key, so Notes rows are linked to Addiction
        // only by matching values, as in TrophyFragment's left join.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Notes` (`notesID` TEXT NOT NULL, `lastDateTime` INTEGER NOT NULL, `addictionID` TEXT, `price` REAL NOT NULL, `hours` INTEGER NOT NULL, `minutes` INTEGER NOT NULL, `comment` TEXT, PRIMARY KEY(`notesID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Reasons` (`reasonId` TEXT NOT NULL, `addictionID` TEXT, `reason` TEXT, PRIMARY KEY(`reasonId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Rewards` (`rewardsID` TEXT NOT NULL, `addictionID` TEXT, `rewardsName` TEXT, `price` REAL NOT NULL, `hour` INTEGER NOT NULL, `minute` INTEGER NOT NULL, `totalInvest` INTEGER NOT NULL, `isPurchased` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`rewardsID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id keeps room_master_table at one row holding the current
        // identity hash.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"4fdbb7a0884df867d3eb799f126704ae\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the four entity tables are dropped; room_master_table is left for the open helper
        // to rewrite.
        _db.execSQL("DROP TABLE IF EXISTS `Addiction`");
        _db.execSQL("DROP TABLE IF EXISTS `Notes`");
        _db.execSQL("DROP TABLE IF EXISTS `Reasons`");
        _db.execSQL("DROP TABLE IF EXISTS `Rewards`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callbacks were added on the builder; otherwise each one gets
        // onCreate in list order.
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned before the invalidation tracker is initialised and before
        // callbacks run, so both work against the opened database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // For each table, this builds the expected TableInfo and compares it with TableInfo.read
        // on the real database. A difference in column names, types, NOT NULL flags or primary-key
        // positions throws IllegalStateException naming that table. In each Column, the last
        // argument is the primary-key position: 1 for the key column, 0 otherwise.
        final HashMap<String, TableInfo.Column> _columnsAddiction = new HashMap<String, TableInfo.Column>(11);
        _columnsAddiction.put("addictionId", new TableInfo.Column("addictionId", "TEXT", true, 1));
        _columnsAddiction.put("addictionName", new TableInfo.Column("addictionName", "TEXT", false, 0));
        _columnsAddiction.put("iconName", new TableInfo.Column("iconName", "TEXT", false, 0));
        _columnsAddiction.put("goalType", new TableInfo.Column("goalType", "INTEGER", true, 0));
        _columnsAddiction.put("weeklyAmount", new TableInfo.Column("weeklyAmount", "REAL", true, 0));
        _columnsAddiction.put("hours", new TableInfo.Column("hours", "INTEGER", true, 0));
        _columnsAddiction.put("minutes", new TableInfo.Column("minutes", "INTEGER", true, 0));
        _columnsAddiction.put("quiteDateTime", new TableInfo.Column("quiteDateTime", "INTEGER", true, 0));
        _columnsAddiction.put("colorCode", new TableInfo.Column("colorCode", "TEXT", false, 0));
        _columnsAddiction.put("order", new TableInfo.Column("order", "INTEGER", true, 0));
        _columnsAddiction.put("timePeriod", new TableInfo.Column("timePeriod", "INTEGER", true, 0));
        // Empty sets mean the expected schema has no foreign keys or indices, so an existing table
        // carrying any would fail the equals check.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddiction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddiction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddiction = new TableInfo("Addiction", _columnsAddiction, _foreignKeysAddiction, _indicesAddiction);
        final TableInfo _existingAddiction = TableInfo.read(_db, "Addiction");
        if (! _infoAddiction.equals(_existingAddiction)) {
          throw new IllegalStateException("Migration didn't properly handle Addiction(com.ixlevex.quitaddiction.model.Addiction).\n"
                  + " Expected:\n" + _infoAddiction + "\n"
                  + " Found:\n" + _existingAddiction);
        }
        // Notes: seven columns with notesID as the primary key; lastDateTime must be non-null,
        // which the max() in TrophyFragment's query relies on only for rows that exist.
        final HashMap<String, TableInfo.Column> _columnsNotes = new HashMap<String, TableInfo.Column>(7);
        _columnsNotes.put("notesID", new TableInfo.Column("notesID", "TEXT", true, 1));
        _columnsNotes.put("lastDateTime", new TableInfo.Column("lastDateTime", "INTEGER", true, 0));
        _columnsNotes.put("addictionID", new TableInfo.Column("addictionID", "TEXT", false, 0));
        _columnsNotes.put("price", new TableInfo.Column("price", "REAL", true, 0));
        _columnsNotes.put("hours", new TableInfo.Column("hours", "INTEGER", true, 0));
        _columnsNotes.put("minutes", new TableInfo.Column("minutes", "INTEGER", true, 0));
        _columnsNotes.put("comment", new TableInfo.Column("comment", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotes = new TableInfo("Notes", _columnsNotes, _foreignKeysNotes, _indicesNotes);
        final TableInfo _existingNotes = TableInfo.read(_db, "Notes");
        if (! _infoNotes.equals(_existingNotes)) {
          throw new IllegalStateException("Migration didn't properly handle Notes(com.ixlevex.quitaddiction.model.Notes).\n"
                  + " Expected:\n" + _infoNotes + "\n"
                  + " Found:\n" + _existingNotes);
        }
        // Reasons: three columns, all text, keyed by reasonId.
        final HashMap<String, TableInfo.Column> _columnsReasons = new HashMap<String, TableInfo.Column>(3);
        _columnsReasons.put("reasonId", new TableInfo.Column("reasonId", "TEXT", true, 1));
        _columnsReasons.put("addictionID", new TableInfo.Column("addictionID", "TEXT", false, 0));
        _columnsReasons.put("reason", new TableInfo.Column("reason", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReasons = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReasons = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReasons = new TableInfo("Reasons", _columnsReasons, _foreignKeysReasons, _indicesReasons);
        final TableInfo _existingReasons = TableInfo.read(_db, "Reasons");
        if (! _infoReasons.equals(_existingReasons)) {
          throw new IllegalStateException("Migration didn't properly handle Reasons(com.ixlevex.quitaddiction.model.Reasons).\n"
                  + " Expected:\n" + _infoReasons + "\n"
                  + " Found:\n" + _existingReasons);
        }
        // Rewards: nine columns keyed by rewardsID; isPurchased and isDeleted are stored as NOT
        // NULL integers.
        final HashMap<String, TableInfo.Column> _columnsRewards = new HashMap<String, TableInfo.Column>(9);
        _columnsRewards.put("rewardsID", new TableInfo.Column("rewardsID", "TEXT", true, 1));
        _columnsRewards.put("addictionID", new TableInfo.Column("addictionID", "TEXT", false, 0));
        _columnsRewards.put("rewardsName", new TableInfo.Column("rewardsName", "TEXT", false, 0));
        _columnsRewards.put("price", new TableInfo.Column("price", "REAL", true, 0));
        _columnsRewards.put("hour", new TableInfo.Column("hour", "INTEGER", true, 0));
        _columnsRewards.put("minute", new TableInfo.Column("minute", "INTEGER", true, 0));
        _columnsRewards.put("totalInvest", new TableInfo.Column("totalInvest", "INTEGER", true, 0));
        _columnsRewards.put("isPurchased", new TableInfo.Column("isPurchased", "INTEGER", true, 0));
        _columnsRewards.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRewards = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRewards = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRewards = new TableInfo("Rewards", _columnsRewards, _foreignKeysRewards, _indicesRewards);
        final TableInfo _existingRewards = TableInfo.read(_db, "Rewards");
        if (! _infoRewards.equals(_existingRewards)) {
          throw new IllegalStateException("Migration didn't properly handle Rewards(com.ixlevex.quitaddiction.model.Rewards).\n"
                  + " Expected:\n" + _infoRewards + "\n"
                  + " Found:\n" + _existingRewards);
        }
      }
    }, "4fdbb7a0884df867d3eb799f126704ae", "28699fd7a67c2e3356febc9209dd540b");
    // The helper is configured with the database name from the builder and the callback above; the
    // factory from the configuration decides the SQLite implementation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Observers registered on any of these four table names are notified when that table changes.
    return new InvalidationTracker(this, "Addiction", "Notes", "Reasons", "Rewards");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed on the builder, as
    // DBHelper does.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction, so either every table is emptied or none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Addiction`");
      _db.execSQL("DELETE FROM `Notes`");
      _db.execSQL("DELETE FROM `Reasons`");
      _db.execSQL("DELETE FROM `Rewards`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction rolls back if setTransactionSuccessful was not reached because a delete
      // threw.
      super.endTransaction();
      // The full checkpoint moves write-ahead-log contents into the main file. VACUUM then runs
      // only when no outer transaction is open, because SQLite rejects VACUUM inside a
      // transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DAOAccess daoAccess() {
    // Double-checked locking: the unlocked read serves later calls, and the second null check
    // under the lock stops two threads from each creating an instance.
    if (_dAOAccess != null) {
      return _dAOAccess;
    } else {
      synchronized(this) {
        if(_dAOAccess == null) {
          _dAOAccess = new DAOAccess_Impl(this);
        }
        return _dAOAccess;
      }
    }
  }
}
