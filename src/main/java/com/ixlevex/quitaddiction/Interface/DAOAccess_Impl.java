/*
 * Stores and reads the addiction-tracking data in the Addiction, Notes, Rewards and Reasons
 * tables, implementing DAOAccess on top of the androidx Room runtime. The constructor builds one
 * reusable insert, delete or update adapter per entity, plus three shared statements, all on the
 * supplied RoomDatabase. Each write method runs one adapter call inside a begin, mark-successful,
 * end transaction. Each read method acquires a RoomSQLiteQuery, binds the addiction id to every
 * placeholder, maps cursor rows into model objects, and in finally closes the cursor and releases
 * the query. Several reads compute money and time savings, balances and streak intervals in SQL
 * from the millisecond timestamps kept in quiteDateTime and lastDateTime.
 */
package com.ixlevex.quitaddiction.Interface;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixlevex.quitaddiction.model.Addiction;
import com.ixlevex.quitaddiction.model.ChartData;
import com.ixlevex.quitaddiction.model.CurrentBalance;
import com.ixlevex.quitaddiction.model.CurrentTime;
import com.ixlevex.quitaddiction.model.Notes;
import com.ixlevex.quitaddiction.model.PriceModel;
import com.ixlevex.quitaddiction.model.Reasons;
import com.ixlevex.quitaddiction.model.Rewards;
import com.ixlevex.quitaddiction.model.SleepChart;
import com.ixlevex.quitaddiction.model.StatisticModel;
import com.ixlevex.quitaddiction.model.TimeModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Every DAOAccess call goes through the single RoomDatabase held in __db. Adapters and shared
 * statements are created once per instance and reused across calls, so their SQL text is built
 * only when a statement is first needed.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DAOAccess_Impl implements DAOAccess {
  // Database that every query and transaction runs against. The adapters below are built on this
  // same instance, so their statements run inside the transactions opened by the write methods.
  private final RoomDatabase __db;

  // Insert adapters: each pairs an INSERT OR ABORT statement with a bind method that copies the
  // entity's getters into the placeholders in the same order as the column list.
  private final EntityInsertionAdapter __insertionAdapterOfAddiction;

  private final EntityInsertionAdapter __insertionAdapterOfNotes;

  private final EntityInsertionAdapter __insertionAdapterOfRewards;

  private final EntityInsertionAdapter __insertionAdapterOfReasons;

  // Delete-by-entity adapters: only the primary key of the passed object is bound, so its other
  // field values play no part in which row is removed.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAddiction;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfNotes;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfRewards;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfReasons;

  // Update adapters: every column of the matching row is rewritten from the object, and the
  // primary key is bound once more for the trailing WHERE placeholder.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAddiction;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfNotes;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfRewards;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfReasons;

  // Shared statements that remove every row of one child table for a given addiction id. The
  // delete methods acquire and release them in pairs.
  private final SharedSQLiteStatement __preparedStmtOfDeleteNote;

  private final SharedSQLiteStatement __preparedStmtOfDeleteReward;

  private final SharedSQLiteStatement __preparedStmtOfDeleteReason;

  // Creates all adapters and shared statements up front; each supplies its SQL through
  // createQuery. Each bind method fills placeholders by 1-based index matching the column order in
  // its own SQL string, so adding or reordering a column means changing the string and the bind
  // sequence together, or values land in the wrong columns.
  public DAOAccess_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous subclass typed on Addiction, so insert hands each Addiction object to the bind
    // method below.
    this.__insertionAdapterOfAddiction = new EntityInsertionAdapter<Addiction>(__db) {
      @Override
      public String createQuery() {
        // Eleven columns and eleven placeholders; the bind indices 1 to 11 below follow this list.
        // OR ABORT makes a constraint conflict, such as a clash on a unique key, abort the
        // statement and raise an exception instead of replacing or ignoring the row.
        return "INSERT OR ABORT INTO `Addiction`(`addictionId`,`addictionName`,`iconName`,`goalType`,`weeklyAmount`,`hours`,`minutes`,`quiteDateTime`,`colorCode`,`order`,`timePeriod`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Addiction value) {
        // Text fields are checked for null first, so a missing value reaches SQLite as NULL
        // through bindNull rather than being passed to bindString.
        if (value.getAddictionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAddictionId());
        }
        if (value.getAddictionName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddictionName());
        }
        if (value.getIconName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIconName());
        }
        // goalType, hours, minutes, quiteDateTime, order and timePeriod are bound with bindLong
        // and weeklyAmount with bindDouble. getAddiction reads them back with the matching getInt,
        // getLong and getDouble calls.
        stmt.bindLong(4, value.getGoalType());
        stmt.bindDouble(5, value.getWeeklyAmount());
        stmt.bindLong(6, value.getHours());
        stmt.bindLong(7, value.getMinutes());
        stmt.bindLong(8, value.getQuiteDateTime());
        if (value.getColorCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getColorCode());
        }
        stmt.bindLong(10, value.getOrder());
        stmt.bindLong(11, value.getTimePeriod());
      }
    };
    // Notes rows record each relapse entry for an addiction. The read queries treat lastDateTime
    // as milliseconds since the Unix epoch, price as money and hours plus minutes as time.
    this.__insertionAdapterOfNotes = new EntityInsertionAdapter<Notes>(__db) {
      @Override
      public String createQuery() {
        // Seven columns. lastDateTime is later divided by 1000 before being passed to SQLite date
        // functions, so it has to be stored in milliseconds for the date filters and chart labels
        // to come out right.
        return "INSERT OR ABORT INTO `Notes`(`notesID`,`lastDateTime`,`addictionID`,`price`,`hours`,`minutes`,`comment`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notes value) {
        if (value.getNotesID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNotesID());
        }
        // lastDateTime goes through bindLong, keeping full millisecond precision for the ordering
        // and interval arithmetic in the read queries.
        stmt.bindLong(2, value.getLastDateTime());
        if (value.getAddictionID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddictionID());
        }
        stmt.bindDouble(4, value.getPrice());
        stmt.bindLong(5, value.getHours());
        stmt.bindLong(6, value.getMinutes());
        if (value.getComment() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getComment());
        }
      }
    };
    // Rewards rows carry both a money cost (price) and time fields (hour, minute, totalInvest).
    // Money-based and time-based queries read different columns of the same rows.
    this.__insertionAdapterOfRewards = new EntityInsertionAdapter<Rewards>(__db) {
      @Override
      public String createQuery() {
        // Nine columns. isPurchased and isDeleted come last, and getAllRewards and the balance and
        // statistic queries filter on them.
        return "INSERT OR ABORT INTO `Rewards`(`rewardsID`,`addictionID`,`rewardsName`,`price`,`hour`,`minute`,`totalInvest`,`isPurchased`,`isDeleted`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Rewards value) {
        if (value.getRewardsID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRewardsID());
        }
        if (value.getAddictionID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddictionID());
        }
        if (value.getRewardsName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRewardsName());
        }
        stmt.bindDouble(4, value.getPrice());
        stmt.bindLong(5, value.getHour());
        stmt.bindLong(6, value.getMinute());
        // totalInvest is bound as an integer. getCurrentTime subtracts the sum of this column from
        // the time balance.
        stmt.bindLong(7, value.getTotalInvest());
        // isPurchased and isDeleted are read as public fields rather than through getters, and are
        // stored as integers compared with 0 and 1 in the queries below.
        stmt.bindLong(8, value.isPurchased);
        stmt.bindLong(9, value.isDeleted);
      }
    };
    // Reasons rows are free-text entries attached to an addiction by addictionID.
    this.__insertionAdapterOfReasons = new EntityInsertionAdapter<Reasons>(__db) {
      @Override
      public String createQuery() {
        // Three columns, all text, so every value goes through the null-or-string branch.
        return "INSERT OR ABORT INTO `Reasons`(`reasonId`,`addictionID`,`reason`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Reasons value) {
        if (value.getReasonId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getReasonId());
        }
        if (value.getAddictionID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddictionID());
        }
        if (value.getReason() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getReason());
        }
      }
    };
    // Removes one Addiction row, matched by its id.
    this.__deletionAdapterOfAddiction = new EntityDeletionOrUpdateAdapter<Addiction>(__db) {
      @Override
      public String createQuery() {
        // This statement only removes the row from the Addiction table. deleteNote, deleteReward
        // and deleteReason clear the child rows that carry the same id.
        return "DELETE FROM `Addiction` WHERE `addictionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Addiction value) {
        // A null id binds NULL. Because `= NULL` is never true in SQL, such an object deletes
        // nothing, and no error is raised.
        if (value.getAddictionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAddictionId());
        }
      }
    };
    // Removes one note by notesID. Other notes for the same addiction are untouched.
    this.__deletionAdapterOfNotes = new EntityDeletionOrUpdateAdapter<Notes>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Notes` WHERE `notesID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notes value) {
        if (value.getNotesID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNotesID());
        }
      }
    };
    // Removes one reward row outright. getAllRewards hides rows through isDeleted, whereas this
    // adapter removes the row itself.
    this.__deletionAdapterOfRewards = new EntityDeletionOrUpdateAdapter<Rewards>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Rewards` WHERE `rewardsID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Rewards value) {
        if (value.getRewardsID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRewardsID());
        }
      }
    };
    // Removes one reason by reasonId.
    this.__deletionAdapterOfReasons = new EntityDeletionOrUpdateAdapter<Reasons>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Reasons` WHERE `reasonId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Reasons value) {
        if (value.getReasonId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getReasonId());
        }
      }
    };
    // Rewrites a whole Addiction row, including the id column itself, from the passed object.
    this.__updateAdapterOfAddiction = new EntityDeletionOrUpdateAdapter<Addiction>(__db) {
      @Override
      public String createQuery() {
        // The row is found by the object's current addictionId, and that same value is written
        // back as the first SET value. If no row has that id, the update changes nothing and
        // raises no error.
        return "UPDATE OR ABORT `Addiction` SET `addictionId` = ?,`addictionName` = ?,`iconName` = ?,`goalType` = ?,`weeklyAmount` = ?,`hours` = ?,`minutes` = ?,`quiteDateTime` = ?,`colorCode` = ?,`order` = ?,`timePeriod` = ? WHERE `addictionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Addiction value) {
        if (value.getAddictionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAddictionId());
        }
        if (value.getAddictionName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddictionName());
        }
        if (value.getIconName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIconName());
        }
        stmt.bindLong(4, value.getGoalType());
        stmt.bindDouble(5, value.getWeeklyAmount());
        stmt.bindLong(6, value.getHours());
        stmt.bindLong(7, value.getMinutes());
        stmt.bindLong(8, value.getQuiteDateTime());
        if (value.getColorCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getColorCode());
        }
        stmt.bindLong(10, value.getOrder());
        stmt.bindLong(11, value.getTimePeriod());
        // Index 12 binds the key again for the WHERE clause. Without it, that placeholder would
        // stay NULL and the update would match no row.
        if (value.getAddictionId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAddictionId());
        }
      }
    };
    // Same pattern for Notes: all seven columns are rewritten, and the row is located by notesID.
    this.__updateAdapterOfNotes = new EntityDeletionOrUpdateAdapter<Notes>(__db) {
      @Override
      public String createQuery() {
        // Eight placeholders: seven SET values and then the WHERE key.
        return "UPDATE OR ABORT `Notes` SET `notesID` = ?,`lastDateTime` = ?,`addictionID` = ?,`price` = ?,`hours` = ?,`minutes` = ?,`comment` = ? WHERE `notesID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notes value) {
        if (value.getNotesID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNotesID());
        }
        stmt.bindLong(2, value.getLastDateTime());
        if (value.getAddictionID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddictionID());
        }
        stmt.bindDouble(4, value.getPrice());
        stmt.bindLong(5, value.getHours());
        stmt.bindLong(6, value.getMinutes());
        if (value.getComment() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getComment());
        }
        // Index 8 binds notesID again for the WHERE clause.
        if (value.getNotesID() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNotesID());
        }
      }
    };
    // Rewrites a reward, including its isPurchased and isDeleted flags. Setting isDeleted to a
    // nonzero value through this update hides the reward from getAllRewards without removing it.
    this.__updateAdapterOfRewards = new EntityDeletionOrUpdateAdapter<Rewards>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Rewards` SET `rewardsID` = ?,`addictionID` = ?,`rewardsName` = ?,`price` = ?,`hour` = ?,`minute` = ?,`totalInvest` = ?,`isPurchased` = ?,`isDeleted` = ? WHERE `rewardsID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Rewards value) {
        if (value.getRewardsID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRewardsID());
        }
        if (value.getAddictionID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddictionID());
        }
        if (value.getRewardsName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRewardsName());
        }
        stmt.bindDouble(4, value.getPrice());
        stmt.bindLong(5, value.getHour());
        stmt.bindLong(6, value.getMinute());
        stmt.bindLong(7, value.getTotalInvest());
        stmt.bindLong(8, value.isPurchased);
        stmt.bindLong(9, value.isDeleted);
        // Index 10 binds rewardsID again for the WHERE clause.
        if (value.getRewardsID() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRewardsID());
        }
      }
    };
    // Rewrites a reason's text and its owner id, matched by reasonId.
    this.__updateAdapterOfReasons = new EntityDeletionOrUpdateAdapter<Reasons>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Reasons` SET `reasonId` = ?,`addictionID` = ?,`reason` = ? WHERE `reasonId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Reasons value) {
        if (value.getReasonId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getReasonId());
        }
        if (value.getAddictionID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddictionID());
        }
        if (value.getReason() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getReason());
        }
        // Index 4 binds reasonId again for the WHERE clause.
        if (value.getReasonId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getReasonId());
        }
      }
    };
    // Shared statement for deleteNote. It uses a single placeholder, bound per call.
    this.__preparedStmtOfDeleteNote = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite compares column names case-insensitively, so addictionId here matches the
        // addictionID column written by the Notes adapter.
        final String _query = "DELETE FROM Notes WHERE addictionId = ?";
        return _query;
      }
    };
    // Deletes every reward row of one addiction regardless of isPurchased or isDeleted.
    this.__preparedStmtOfDeleteReward = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Rewards WHERE addictionId = ?";
        return _query;
      }
    };
    // Deletes every reason of one addiction.
    this.__preparedStmtOfDeleteReason = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Reasons WHERE addictionId = ?";
        return _query;
      }
    };
  }

  // Inserts inside its own transaction. If insert throws, setTransactionSuccessful is skipped, and
  // endTransaction in finally rolls back, so nothing is kept and the exception reaches the caller.
  @Override
  public void addAddiction(Addiction addiction) {
    __db.beginTransaction();
    try {
      // An OR ABORT conflict surfaces here as an exception, before the transaction is marked
      // successful.
      __insertionAdapterOfAddiction.insert(addiction);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts one note under the same transaction pattern as addAddiction.
  @Override
  public void addNotes(Notes notes) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotes.insert(notes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts one reward under the same transaction pattern as addAddiction.
  @Override
  public void addRewards(Rewards rewards) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfRewards.insert(rewards);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts one reason under the same transaction pattern as addAddiction.
  @Override
  public void addReasons(Reasons reasons) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfReasons.insert(reasons);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by primary key inside a transaction. handle returns a row count, but it is discarded
  // here, so callers cannot tell whether a row existed.
  @Override
  public void deleteAddiction(Addiction addiction) {
    __db.beginTransaction();
    try {
      // Only the object's addictionId is bound, so a copy with stale fields still deletes the
      // matching row.
      __deletionAdapterOfAddiction.handle(addiction);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes one note by notesID inside a transaction.
  @Override
  public void deleteNotes(Notes notes) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfNotes.handle(notes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes one reward row by rewardsID inside a transaction.
  @Override
  public void deleteRewards(Rewards rewards) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfRewards.handle(rewards);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes one reason by reasonId inside a transaction.
  @Override
  public void deleteReasons(Reasons reasons) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfReasons.handle(reasons);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates by primary key inside a transaction. As with the deletes, the affected-row count from
  // handle is dropped.
  @Override
  public void updateAddiction(Addiction addiction) {
    __db.beginTransaction();
    try {
      __updateAdapterOfAddiction.handle(addiction);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates one note, matched by notesID.
  @Override
  public void updateNotes(Notes notes) {
    __db.beginTransaction();
    try {
      __updateAdapterOfNotes.handle(notes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates one reward, matched by rewardsID.
  @Override
  public void updateRewards(Rewards rewards) {
    __db.beginTransaction();
    try {
      __updateAdapterOfRewards.handle(rewards);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates one reason, matched by reasonId.
  @Override
  public void updateReasons(Reasons reasons) {
    __db.beginTransaction();
    try {
      __updateAdapterOfReasons.handle(reasons);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every note of one addiction in a single statement, so the removal runs as one step
  // inside the transaction.
  @Override
  public void deleteNote(String addictionId) {
    // The statement is acquired before the transaction and released after endTransaction in
    // finally, so it goes back for reuse even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNote.acquire();
    __db.beginTransaction();
    try {
      // A null id binds NULL, which matches no row, so nothing is deleted.
      if (addictionId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, addictionId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteNote.release(_stmt);
    }
  }

  // Removes every reward of one addiction, purchased or not, under the same acquire, transaction
  // and release pattern as deleteNote.
  @Override
  public void deleteReward(String addictionId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteReward.acquire();
    __db.beginTransaction();
    try {
      if (addictionId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, addictionId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteReward.release(_stmt);
    }
  }

  // Removes every reason of one addiction under the same pattern as deleteNote.
  @Override
  public void deleteReason(String addictionId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteReason.acquire();
    __db.beginTransaction();
    try {
      if (addictionId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, addictionId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteReason.release(_stmt);
    }
  }

  // Loads every addiction, ascending by its order column. Returns an empty list, never null, when
  // the table has no rows.
  @Override
  public List<Addiction> getAddiction() {
    // `order` is an SQL keyword, so it must stay backquoted here or the query fails to parse.
    final String _sql = "SELECT * FROM Addiction ORDER BY `order`";
    // Zero arguments, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indices are resolved once before the loop. getColumnIndexOrThrow throws if a column
      // is missing, so a renamed column fails loudly here instead of leaving fields unset.
      final int _cursorIndexOfAddictionId = _cursor.getColumnIndexOrThrow("addictionId");
      final int _cursorIndexOfAddictionName = _cursor.getColumnIndexOrThrow("addictionName");
      final int _cursorIndexOfIconName = _cursor.getColumnIndexOrThrow("iconName");
      final int _cursorIndexOfGoalType = _cursor.getColumnIndexOrThrow("goalType");
      final int _cursorIndexOfWeeklyAmount = _cursor.getColumnIndexOrThrow("weeklyAmount");
      final int _cursorIndexOfHours = _cursor.getColumnIndexOrThrow("hours");
      final int _cursorIndexOfMinutes = _cursor.getColumnIndexOrThrow("minutes");
      final int _cursorIndexOfQuiteDateTime = _cursor.getColumnIndexOrThrow("quiteDateTime");
      final int _cursorIndexOfColorCode = _cursor.getColumnIndexOrThrow("colorCode");
      final int _cursorIndexOfOrder = _cursor.getColumnIndexOrThrow("order");
      final int _cursorIndexOfTimePeriod = _cursor.getColumnIndexOrThrow("timePeriod");
      // The list is presized to the cursor's row count.
      final List<Addiction> _result = new ArrayList<Addiction>(_cursor.getCount());
      // Each row becomes a fresh Addiction filled through its setters, so the returned objects do
      // not depend on the cursor after it is closed.
      while(_cursor.moveToNext()) {
        final Addiction _item;
        _item = new Addiction();
        final String _tmpAddictionId;
        _tmpAddictionId = _cursor.getString(_cursorIndexOfAddictionId);
        _item.setAddictionId(_tmpAddictionId);
        final String _tmpAddictionName;
        _tmpAddictionName = _cursor.getString(_cursorIndexOfAddictionName);
        _item.setAddictionName(_tmpAddictionName);
        final String _tmpIconName;
        _tmpIconName = _cursor.getString(_cursorIndexOfIconName);
        _item.setIconName(_tmpIconName);
        final int _tmpGoalType;
        _tmpGoalType = _cursor.getInt(_cursorIndexOfGoalType);
        _item.setGoalType(_tmpGoalType);
        final double _tmpWeeklyAmount;
        _tmpWeeklyAmount = _cursor.getDouble(_cursorIndexOfWeeklyAmount);
        _item.setWeeklyAmount(_tmpWeeklyAmount);
        final int _tmpHours;
        _tmpHours = _cursor.getInt(_cursorIndexOfHours);
        _item.setHours(_tmpHours);
        final int _tmpMinutes;
        _tmpMinutes = _cursor.getInt(_cursorIndexOfMinutes);
        _item.setMinutes(_tmpMinutes);
        final long _tmpQuiteDateTime;
        _tmpQuiteDateTime = _cursor.getLong(_cursorIndexOfQuiteDateTime);
        _item.setQuiteDateTime(_tmpQuiteDateTime);
        final String _tmpColorCode;
        _tmpColorCode = _cursor.getString(_cursorIndexOfColorCode);
        _item.setColorCode(_tmpColorCode);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        _item.setOrder(_tmpOrder);
        final long _tmpTimePeriod;
        _tmpTimePeriod = _cursor.getLong(_cursorIndexOfTimePeriod);
        _item.setTimePeriod(_tmpTimePeriod);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in finally, so both are freed whether
      // mapping succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Notes of one addiction, newest first by lastDateTime. A null id binds NULL and yields an empty
  // list.
  @Override
  public List<Notes> getAllNotes(String addictionID) {
    // DESC puts the most recent note at index 0.
    final String _sql = "SELECT * FROM Notes WHERE addictionID = ? ORDER BY lastDateTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (addictionID == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, addictionID);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfNotesID = _cursor.getColumnIndexOrThrow("notesID");
      final int _cursorIndexOfLastDateTime = _cursor.getColumnIndexOrThrow("lastDateTime");
      final int _cursorIndexOfAddictionID = _cursor.getColumnIndexOrThrow("addictionID");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfHours = _cursor.getColumnIndexOrThrow("hours");
      final int _cursorIndexOfMinutes = _cursor.getColumnIndexOrThrow("minutes");
      final int _cursorIndexOfComment = _cursor.getColumnIndexOrThrow("comment");
      final List<Notes> _result = new ArrayList<Notes>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Notes _item;
        _item = new Notes();
        final String _tmpNotesID;
        _tmpNotesID = _cursor.getString(_cursorIndexOfNotesID);
        _item.setNotesID(_tmpNotesID);
        final long _tmpLastDateTime;
        _tmpLastDateTime = _cursor.getLong(_cursorIndexOfLastDateTime);
        _item.setLastDateTime(_tmpLastDateTime);
        final String _tmpAddictionID;
        _tmpAddictionID = _cursor.getString(_cursorIndexOfAddictionID);
        _item.setAddictionID(_tmpAddictionID);
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final int _tmpHours;
        _tmpHours = _cursor.getInt(_cursorIndexOfHours);
        _item.setHours(_tmpHours);
        final int _tmpMinutes;
        _tmpMinutes = _cursor.getInt(_cursorIndexOfMinutes);
        _item.setMinutes(_tmpMinutes);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        _item.setComment(_tmpComment);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns only the notes of one addiction whose lastDateTime falls on the same local calendar
  // day as dateTime, oldest first.
  @Override
  public List<Notes> getNotes(String addictionID, long dateTime) {
    // Both millisecond values are divided by 1000 into Unix seconds, shifted to local time and cut
    // to a date. For example, a dateTime taken at 23:00 on some day matches that addiction's notes
    // from 00:00 to 23:59 local time on the same day, whatever their hour.
    final String _sql = "SELECT * FROM Notes WHERE addictionID = ? and date(lastDateTime/1000,'unixepoch','localtime') = date(?/1000,'unixepoch','localtime') ORDER BY lastDateTime";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (addictionID == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, addictionID);
    }
    // dateTime fills the second placeholder, the one inside the right-hand date() call. It must be
    // in milliseconds like lastDateTime.
    _statement.bindLong(2, dateTime);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfNotesID = _cursor.getColumnIndexOrThrow("notesID");
      final int _cursorIndexOfLastDateTime = _cursor.getColumnIndexOrThrow("lastDateTime");
      final int _cursorIndexOfAddictionID = _cursor.getColumnIndexOrThrow("addictionID");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfHours = _cursor.getColumnIndexOrThrow("hours");
      final int _cursorIndexOfMinutes = _cursor.getColumnIndexOrThrow("minutes");
      final int _cursorIndexOfComment = _cursor.getColumnIndexOrThrow("comment");
      final List<Notes> _result = new ArrayList<Notes>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Notes _item;
        _item = new Notes();
        final String _tmpNotesID;
        _tmpNotesID = _cursor.getString(_cursorIndexOfNotesID);
        _item.setNotesID(_tmpNotesID);
        final long _tmpLastDateTime;
        _tmpLastDateTime = _cursor.getLong(_cursorIndexOfLastDateTime);
        _item.setLastDateTime(_tmpLastDateTime);
        final String _tmpAddictionID;
        _tmpAddictionID = _cursor.getString(_cursorIndexOfAddictionID);
        _item.setAddictionID(_tmpAddictionID);
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final int _tmpHours;
        _tmpHours = _cursor.getInt(_cursorIndexOfHours);
        _item.setHours(_tmpHours);
        final int _tmpMinutes;
        _tmpMinutes = _cursor.getInt(_cursorIndexOfMinutes);
        _item.setMinutes(_tmpMinutes);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        _item.setComment(_tmpComment);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Rewards of one addiction whose isDeleted is 0. Rows flagged deleted stay in the table and are
  // only skipped here.
  @Override
  public List<Rewards> getAllRewards(String addictionID) {
    // The query has no ORDER BY clause, so the row order is whatever SQLite returns.
    final String _sql = "SELECT * FROM Rewards WHERE addictionID = ? AND isDeleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (addictionID == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, addictionID);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfRewardsID = _cursor.getColumnIndexOrThrow("rewardsID");
      final int _cursorIndexOfAddictionID = _cursor.getColumnIndexOrThrow("addictionID");
      final int _cursorIndexOfRewardsName = _cursor.getColumnIndexOrThrow("rewardsName");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfHour = _cursor.getColumnIndexOrThrow("hour");
      final int _cursorIndexOfMinute = _cursor.getColumnIndexOrThrow("minute");
      final int _cursorIndexOfTotalInvest = _cursor.getColumnIndexOrThrow("totalInvest");
      final int _cursorIndexOfIsPurchased = _cursor.getColumnIndexOrThrow("isPurchased");
      final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
      final List<Rewards> _result = new ArrayList<Rewards>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Rewards _item;
        _item = new Rewards();
        final String _tmpRewardsID;
        _tmpRewardsID = _cursor.getString(_cursorIndexOfRewardsID);
        _item.setRewardsID(_tmpRewardsID);
        final String _tmpAddictionID;
        _tmpAddictionID = _cursor.getString(_cursorIndexOfAddictionID);
        _item.setAddictionID(_tmpAddictionID);
        final String _tmpRewardsName;
        _tmpRewardsName = _cursor.getString(_cursorIndexOfRewardsName);
        _item.setRewardsName(_tmpRewardsName);
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final int _tmpHour;
        _tmpHour = _cursor.getInt(_cursorIndexOfHour);
        _item.setHour(_tmpHour);
        final int _tmpMinute;
        _tmpMinute = _cursor.getInt(_cursorIndexOfMinute);
        _item.setMinute(_tmpMinute);
        final int _tmpTotalInvest;
        _tmpTotalInvest = _cursor.getInt(_cursorIndexOfTotalInvest);
        _item.setTotalInvest(_tmpTotalInvest);
        final int _tmpIsPurchased;
        _tmpIsPurchased = _cursor.getInt(_cursorIndexOfIsPurchased);
        // The two flags are assigned straight to fields, matching how the adapters read them when
        // writing.
        _item.isPurchased = _tmpIsPurchased;
        final int _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
        _item.isDeleted = _tmpIsDeleted;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // All reasons for one addiction. A null id yields an empty list.
  @Override
  public List<Reasons> getReasons(String addictionID) {
    // No ORDER BY clause, so callers should not depend on the order of the rows.
    final String _sql = "SELECT * FROM Reasons WHERE addictionID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (addictionID == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, addictionID);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfReasonId = _cursor.getColumnIndexOrThrow("reasonId");
      final int _cursorIndexOfAddictionID = _cursor.getColumnIndexOrThrow("addictionID");
      final int _cursorIndexOfReason = _cursor.getColumnIndexOrThrow("reason");
      final List<Reasons> _result = new ArrayList<Reasons>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Reasons _item;
        _item = new Reasons();
        final String _tmpReasonId;
        _tmpReasonId = _cursor.getString(_cursorIndexOfReasonId);
        _item.setReasonId(_tmpReasonId);
        final String _tmpAddictionID;
        _tmpAddictionID = _cursor.getString(_cursorIndexOfAddictionID);
        _item.setAddictionID(_tmpAddictionID);
        final String _tmpReason;
        _tmpReason = _cursor.getString(_cursorIndexOfReason);
        _item.setReason(_tmpReason);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Computes money saved for one addiction. AllTimeSave is the daily amount (weeklyAmount / 7)
  // times the whole days from the local date of quiteDateTime to now, minus the sum of all note
  // prices, rounded to 2 places. currentPeriod is the daily amount times the whole days since the
  // local date of the latest note. Example: weeklyAmount 70, a quit date 10 days back and notes
  // priced 15 and 5 give 10 × 10 − 20 = 80.00.
  @Override
  public PriceModel getSavings(String addictionId) {
    // The left join yields one row per note, and sum and max fold them together. The cast to INT
    // truncates the day difference toward zero. With no notes, ifnull turns the price sum into 0,
    // but max(lastDateTime) is NULL, so currentPeriod is NULL.
    final String _sql = "select round((((weeklyAmount / 7)  * cast (julianday('now') - julianday(date(addiction.quiteDateTime/1000,'unixepoch','localtime')) as INT) ) - ifnull(sum(price),0)),2) as AllTimeSave, round((((weeklyAmount / 7)  * cast (julianday('now') - julianday(date(max(Notes.lastDateTime)/1000,'unixepoch','localtime')) as INT) ) ),2) as currentPeriod from addiction left join Notes on Addiction.addictionId = Notes.addictionID where addiction.addictionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (addictionId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, addictionId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAllTimeSave = _cursor.getColumnIndexOrThrow("AllTimeSave");
      final int _cursorIndexOfCurrentPeriod = _cursor.getColumnIndexOrThrow("currentPeriod");
      final PriceModel _result;
      // sum and max make this an aggregate query without GROUP BY, so SQLite returns exactly one
      // row even for an unknown id. In that case the computed columns are NULL rather than the
      // method returning null.
      if(_cursor.moveToFirst()) {
        _result = new PriceModel();
        final double _tmpAllTimeSave;
        _tmpAllTimeSave = _cursor.getDouble(_cursorIndexOfAllTimeSave);
        _result.setAllTimeSave(_tmpAllTimeSave);
        final double _tmpCurrentPeriod;
        _tmpCurrentPeriod = _cursor.getDouble(_cursorIndexOfCurrentPeriod);
        _result.setCurrentPeriod(_tmpCurrentPeriod);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Computes time saved, in minutes, for one addiction, from the daily time the habit took (hours
  // and minutes on the Addiction row) and the time logged in notes.
  @Override
  public TimeModel getTimeSavings(String addictionId) {
    // (julianday('now') − 2440587.5) × 86400000 cast to INTEGER gives the current time as Unix
    // milliseconds, the same scale as quiteDateTime. Integer division by 1000 and then by 60 gives
    // whole elapsed minutes, which are multiplied by (hours × 60 + minutes) / 1440.00, the
    // real-valued share of a day. Example: hours 2 gives 120 / 1440 ≈ 0.0833; 3 days is 4320
    // minutes, giving 360, and notes totalling 90 minutes leave 270 for AllTimeSave. currentPeriod
    // uses the latest note instead and is NULL when there are no notes.
    final String _sql = "select ((((((CAST((julianday('now') - 2440587.5)*86400000 AS INTEGER)) - (Addiction.quiteDateTime)) / 1000) / 60) * (((addiction.hours*60) + addiction.minutes )/1440.00)) - ifnull(sum((Notes.hours*60) + Notes.minutes),0)) AllTimeSave,  \n"
            + "(((((CAST((julianday('now') - 2440587.5)*86400000 AS INTEGER)) - max(Notes.lastDateTime)) / 1000) / 60) * (((addiction.hours*60) + addiction.minutes )/1440.00)) currentPeriod\n"
            + "from addiction  \n"
            + "left join Notes on Addiction.addictionId = Notes.addictionID  \n"
            + "where addiction.addictionId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (addictionId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, addictionId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAllTimeSave = _cursor.getColumnIndexOrThrow("AllTimeSave");
      final int _cursorIndexOfCurrentPeriod = _cursor.getColumnIndexOrThrow("currentPeriod");
      final TimeModel _result;
      // The query is an aggregate without GROUP BY, so a row is present even for an unknown id.
      if(_cursor.moveToFirst()) {
        _result = new TimeModel();
        final int _tmpAllTimeSave;
        // Both values are read with getInt, so the method returns whole minutes.
        _tmpAllTimeSave = _cursor.getInt(_cursorIndexOfAllTimeSave);
        _result.setAllTimeSave(_tmpAllTimeSave);
        final int _tmpCurrentPeriod;
        _tmpCurrentPeriod = _cursor.getInt(_cursorIndexOfCurrentPeriod);
        _result.setCurrentPeriod(_tmpCurrentPeriod);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Money balance for one addiction: the daily amount times whole days since the quit date, minus
  // all note prices, minus the prices of rewards with isPurchased = 1, rounded to 2 places.
  // Example: 10 days at 70 per week gives 100; notes of 20 and purchased rewards of 30 leave
  // 50.00.
  @Override
  public CurrentBalance getCurrentBalance(String addictionId) {
    // Each subquery is an aggregate without GROUP BY, so it returns one row even with no matches.
    // Its addictionID is then NULL, the join condition fails, and the outer ifnull turns the
    // missing T.price or R.price into 0.
    final String _sql = "select \n" +
            "round((((weeklyAmount / 7)  * cast (julianday('now') - julianday(date(addiction.quiteDateTime/1000,'unixepoch','localtime')) as INT) ) - ifnull((T.price),0)) - ifnull((R.price),0),2) as currentBalance \n" +
            "from addiction   \n" +
            "left join   \n" +
            "( \n" +
            "select addictionID,ifnull(sum(price),0) price from Notes \n" +
            "where addictionId = ?\n" +
            "\n" +
            ") As T on Addiction.addictionId = T.addictionID   \n" +
            "left join   \n" +
            "( \n" +
            "select addictionID,ifnull(sum(price),0) price from Rewards \n" +
            "where addictionId = ? and isPurchased = 1\n" +
            ") As R on Addiction.addictionId = R.addictionID \n" +
            "where addiction.addictionId = ?";
    // Three placeholders, for the Notes subquery, the Rewards subquery and the outer WHERE, each
    // bound to the same id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (addictionId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, addictionId);
    }
    if (addictionId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, addictionId);
    }
    if (addictionId == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, addictionId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCurrentBalance = _cursor.getColumnIndexOrThrow("currentBalance");
      final CurrentBalance _result;
      // The outer query is not an aggregate, so an unknown id produces no row and the method
      // returns null.
      if(_cursor.moveToFirst()) {
        _result = new CurrentBalance();
        final double _tmpCurrentBalance;
        _tmpCurrentBalance = _cursor.getDouble(_cursorIndexOfCurrentBalance);
        _result.setCurrentBalance(_tmpCurrentBalance);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Time balance in minutes for one addiction: elapsed whole minutes since quiteDateTime, scaled
  // by the daily share (hours × 60 + minutes) / 1440.00, minus the total note minutes, minus the
  // summed totalInvest of the addiction's rewards. Unlike getCurrentBalance, the Rewards subquery
  // has no isPurchased or isDeleted filter, so every reward row for the id counts.
  @Override
  public CurrentTime getCurrentTime(String addictionId) {
    // The current time in Unix milliseconds comes from julianday('now') as in getTimeSavings. The
    // T and R subqueries each collapse to a single row, and a subquery with no matching rows
    // contributes 0 through the outer ifnull calls.
    final String _sql = "select  \n" +
            "ifnull(((((((CAST((julianday('now') - 2440587.5)*86400000 AS INTEGER)) - (Addiction.quiteDateTime)) / 1000) / 60) * (((addiction.hours*60) + addiction.minutes )/1440.00)) - ifnull((T.minutes),0)) - ifnull((R.totalInvest),0),2) as currentBalance\n" +
            "from addiction  \n" +
            "left join  \n" +
            "(\n" +
            "\tselect addictionID,ifnull(sum((Notes.hours*60) + Notes.minutes),0) minutes from Notes\n" +
            "\twhere addictionId = ?\n" +
            "\t\n" +
            ") As T on Addiction.addictionId = T.addictionID\n" +
            "\n" +
            "left join  \n" +
            "(\n" +
            "\tselect addictionID,ifnull(sum(totalInvest),0) totalInvest from Rewards\n" +
            "\twhere addictionId = ?\n" +
            "\t\n" +
            ") As R on Addiction.addictionId = R.addictionID\n" +
            "where addiction.addictionId = ?";
    // Three placeholders, all bound to the same id, in the order of the Notes subquery, the
    // Rewards subquery and the outer WHERE.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (addictionId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, addictionId);
    }
    if (addictionId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, addictionId);
    }
    if (addictionId == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, addictionId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCurrentBalance = _cursor.getColumnIndexOrThrow("currentBalance");
      final CurrentTime _result;
      // An unknown id gives no row here, so the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new CurrentTime();
        final int _tmpCurrentBalance;
        // The computed value is read as an int, so the balance is returned as whole minutes.
        _tmpCurrentBalance = _cursor.getInt(_cursorIndexOfCurrentBalance);
        _result.setCurrentBalance(_tmpCurrentBalance);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Money statistics in one row. totalReset counts the notes; totalSpentAdd sums their prices;
  // totalRewards and moneySpent count and sum the purchased rewards; quiteDateTime is copied from
  // the addiction. maxDiff, minDiff and avgDiff describe the streak intervals, and prevDiff is the
  // interval just before the newest one.
  @Override
  public StatisticModel getStatistics(String addictionId) {
    // The inner UNION builds intervals in milliseconds. The first one runs from quiteDateTime to
    // the earliest note, or to now if there are no notes. Each later one runs from a note to the
    // next strictly later note, or to now. Example: quit at day 0, notes at days 2 and 5, now day
    // 9 give 2, 3 and 4 days, so maxDiff is 4, minDiff is 2, avgDiff (4 + 2) / 2 = 3 days, the
    // midpoint rather than the mean. For prevDiff the first interval ends at NULL when there are
    // no notes. The two latest intervals by end time are kept and the earlier one is taken, here
    // the 3 days from day 2 to day 5.
    final String _sql = "select * from \n" +
            "(\n" +
            "\tSELECT count(*) totalReset,ifnull(sum(price),0) totalSpentAdd \n" +
            "\tfrom notes where addictionId=?\n" +
            ")\n" +
            "LEFT JOIN (\n" +
            "\tSELECT count(*) totalRewards,ifnull(sum(price),0) moneySpent from Rewards where addictionId=? and isPurchased = 1\n" +
            ")\n" +
            "LEFT JOIN (\n" +
            "\tSELECT quiteDateTime from Addiction where addictionId=?\n" +
            ")\n" +
            "LEFT JOIN (\n" +
            "select max(finalresult) maxDiff,min(finalresult) minDiff,  (max(finalresult)+min(finalresult))/2  avgDiff from (\n" +
            "SELECT  (lastdate - lastDateTime) finalresult FROM (\n" +
            "select quiteDateTime lastDateTime , ifnull( min(notes.lastDateTime),CAST((julianday('now') - 2440587.5)*86400000 AS INTEGER)) lastDate  from Addiction\n" +
            "left join notes on Notes.addictionID  = Addiction.addictionId\n" +
            "where Addiction.addictionId = ?\n" +
            "\n" +
            "UNION ALL\n" +
            "\n" +
            "select lastDateTime,ifnull((SELECT lastDateTime  \n" +
            "               FROM notes AS t3  \n" +
            "               WHERE notes.lastDateTime < t3.lastDateTime and addictionId = ? \n" +
            "\t\t\t   order by lastDateTime\n" +
            "\t\t\t   limit 1\n" +
            "              ),CAST((julianday('now') - 2440587.5)*86400000 AS INTEGER) ) lastDate\n" +
            "from notes \n" +
            "left join Addiction on Addiction.addictionId = Notes.addictionID \n" +
            "where notes.addictionId = ?\n" +
            "order by lastDateTime\n" +
            ")\n" +
            "))LEFT JOIN (\n" +
            "SELECT finalresult as prevDiff FROM \n" +
            "(SELECT  (lastdate - lastDateTime) finalresult,lastdate FROM (\n" +
            "select quiteDateTime lastDateTime , ifnull( min(notes.lastDateTime),null) lastDate  from Addiction\n" +
            "left join notes on Notes.addictionID  = Addiction.addictionId\n" +
            "where Addiction.addictionId = ?\n" +
            "\n" +
            "UNION ALL\n" +
            "\n" +
            "select lastDateTime,ifnull((SELECT lastDateTime  \n" +
            "\t\t\t   FROM notes AS t3  \n" +
            "\t\t\t   WHERE notes.lastDateTime < t3.lastDateTime and addictionId = ? \n" +
            "\t\t\t   order by lastDateTime\n" +
            "\t\t\t   limit 1\n" +
            "\t\t\t  ),CAST((julianday('now') - 2440587.5)*86400000 AS INTEGER) ) lastDate\n" +
            "from notes \n" +
            "left join Addiction on Addiction.addictionId = Notes.addictionID \n" +
            "where notes.addictionId = ?\n" +
            "\n" +
            ")\n" +
            "\n" +
            "order by lastdate desc\n" +
            "limit 2\n" +
            ")\n" +
            "order by lastdate \n" +
            "limit 1\n" +
            ")\n";
    // Nine placeholders, all the same id, in the order they appear in the SQL text, including the
    // two inside the correlated next-note lookups.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    if (addictionId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, addictionId);
    }
    if (addictionId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, addictionId);
    }
    if (addictionId == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, addictionId);
    }
    if (addictionId == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, addictionId);
    }
    if (addictionId == null) {
      _statement.bindNull(5);
    } else {
      _statement.bindString(5, addictionId);
    }
    if (addictionId == null) {
      _statement.bindNull(6);
    } else {
      _statement.bindString(6, addictionId);
    }
    if (addictionId == null) {
      _statement.bindNull(7);
    } else {
      _statement.bindString(7, addictionId);
    }
    if (addictionId == null) {
      _statement.bindNull(8);
    } else {
      _statement.bindString(8, addictionId);
    }
    if (addictionId == null) {
      _statement.bindNull(9);
    } else {
      _statement.bindString(9, addictionId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfTotalReset = _cursor.getColumnIndexOrThrow("totalReset");
      final int _cursorIndexOfTotalSpentAdd = _cursor.getColumnIndexOrThrow("totalSpentAdd");
      final int _cursorIndexOfTotalRewards = _cursor.getColumnIndexOrThrow("totalRewards");
      final int _cursorIndexOfMoneySpent = _cursor.getColumnIndexOrThrow("moneySpent");
      final int _cursorIndexOfQuiteDateTime = _cursor.getColumnIndexOrThrow("quiteDateTime");
      final int _cursorIndexOfMaxDiff = _cursor.getColumnIndexOrThrow("maxDiff");
      final int _cursorIndexOfMinDiff = _cursor.getColumnIndexOrThrow("minDiff");
      final int _cursorIndexOfAvgDiff = _cursor.getColumnIndexOrThrow("avgDiff");
      final int _cursorIndexOfPrevDiff = _cursor.getColumnIndexOrThrow("prevDiff");
      final StatisticModel _result;
      // The leftmost subquery is an aggregate without GROUP BY and the rest are LEFT JOINs, so
      // exactly one row comes back even for an unknown id. Joined values such as quiteDateTime or
      // prevDiff may then be NULL.
      if(_cursor.moveToFirst()) {
        _result = new StatisticModel();
        final int _tmpTotalReset;
        _tmpTotalReset = _cursor.getInt(_cursorIndexOfTotalReset);
        _result.setTotalReset(_tmpTotalReset);
        final int _tmpTotalSpentAdd;
        // totalSpentAdd and moneySpent are read as ints, so the sums come back as whole numbers.
        _tmpTotalSpentAdd = _cursor.getInt(_cursorIndexOfTotalSpentAdd);
        _result.setTotalSpentAdd(_tmpTotalSpentAdd);
        final int _tmpTotalRewards;
        _tmpTotalRewards = _cursor.getInt(_cursorIndexOfTotalRewards);
        _result.setTotalRewards(_tmpTotalRewards);
        final int _tmpMoneySpent;
        _tmpMoneySpent = _cursor.getInt(_cursorIndexOfMoneySpent);
        _result.setMoneySpent(_tmpMoneySpent);
        final long _tmpQuiteDateTime;
        _tmpQuiteDateTime = _cursor.getLong(_cursorIndexOfQuiteDateTime);
        _result.setQuiteDateTime(_tmpQuiteDateTime);
        final long _tmpMaxDiff;
        _tmpMaxDiff = _cursor.getLong(_cursorIndexOfMaxDiff);
        _result.setMaxDiff(_tmpMaxDiff);
        final long _tmpMinDiff;
        _tmpMinDiff = _cursor.getLong(_cursorIndexOfMinDiff);
        _result.setMinDiff(_tmpMinDiff);
        final long _tmpAvgDiff;
        _tmpAvgDiff = _cursor.getLong(_cursorIndexOfAvgDiff);
        _result.setAvgDiff(_tmpAvgDiff);
        final long _tmpPrevDiff;
        _tmpPrevDiff = _cursor.getLong(_cursorIndexOfPrevDiff);
        _result.setPrevDiff(_tmpPrevDiff);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Fills the same StatisticModel from time values instead of money. totalSpentAdd is the summed
  // note minutes (hours × 60 + minutes). totalRewards counts all reward rows of the addiction,
  // with no isPurchased filter, and moneySpent holds their summed hour × 60 + minute. The interval
  // columns are built exactly as in getStatistics.
  @Override
  public StatisticModel getStatisticTime(String addictionId) {
    // Same nine-placeholder layout as getStatistics. Only the first two subqueries differ, summing
    // minutes rather than prices.
    final String _sql = "select * from \n" +
            "(\n" +
            "\tSELECT count(*) totalReset,ifnull(sum((Notes.hours*60) + Notes.minutes),0) totalSpentAdd \n" +
            "\tfrom notes where addictionId=?\n" +
            ")\n" +
            "LEFT JOIN (\n" +
            "\tSELECT count(*) totalRewards,ifnull(sum((Rewards.hour*60) + Rewards.minute),0) moneySpent from Rewards where addictionId= ?\n" +
            ")\n" +
            "LEFT JOIN (\n" +
            "\tSELECT quiteDateTime from Addiction where addictionId= ?\n" +
            ")\n" +
            "LEFT JOIN (\n" +
            "select max(finalresult) maxDiff,min(finalresult) minDiff,   (max(finalresult)+min(finalresult))/2  avgDiff from (\n" +
            "SELECT  (lastdate - lastDateTime) finalresult FROM (\n" +
            "select quiteDateTime lastDateTime , ifnull( min(notes.lastDateTime),CAST((julianday('now') - 2440587.5)*86400000 AS INTEGER)) lastDate  from Addiction\n" +
            "left join notes on Notes.addictionID  = Addiction.addictionId\n" +
            "where Addiction.addictionId = ?\n" +
            "\n" +
            "UNION ALL\n" +
            "\n" +
            "select lastDateTime,ifnull((SELECT lastDateTime  \n" +
            "               FROM notes AS t3  \n" +
            "               WHERE notes.lastDateTime < t3.lastDateTime and addictionId = ? \n" +
            "\t\t\t   order by lastDateTime\n" +
            "\t\t\t   limit 1\n" +
            "              ),CAST((julianday('now') - 2440587.5)*86400000 AS INTEGER) ) lastDate\n" +
            "from notes \n" +
            "left join Addiction on Addiction.addictionId = Notes.addictionID \n" +
            "where notes.addictionId = ?\n" +
            "order by lastDateTime\n" +
            ")\n" +
            "))LEFT JOIN (\n" +
            "SELECT finalresult as prevDiff FROM \n" +
            "(SELECT  (lastdate - lastDateTime) finalresult,lastdate FROM (\n" +
            "select quiteDateTime lastDateTime , ifnull( min(notes.lastDateTime),null) lastDate  from Addiction\n" +
            "left join notes on Notes.addictionID  = Addiction.addictionId\n" +
            "where Addiction.addictionId = ?\n" +
            "\n" +
            "UNION ALL\n" +
            "\n" +
            "select lastDateTime,ifnull((SELECT lastDateTime  \n" +
            "\t\t\t   FROM notes AS t3  \n" +
            "\t\t\t   WHERE notes.lastDateTime < t3.lastDateTime and addictionId = ? \n" +
            "\t\t\t   order by lastDateTime\n" +
            "\t\t\t   limit 1\n" +
            "\t\t\t  ),CAST((julianday('now') - 2440587.5)*86400000 AS INTEGER) ) lastDate\n" +
            "from notes \n" +
            "left join Addiction on Addiction.addictionId = Notes.addictionID \n" +
            "where notes.addictionId = ?\n" +
            "\n" +
            ")\n" +
            "\n" +
            "order by lastdate desc\n" +
            "limit 2\n" +
            ")\n" +
            "order by lastdate \n" +
            "limit 1\n" +
            ")\n";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    if (addictionId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, addictionId);
    }
    if (addictionId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, addictionId);
    }
    if (addictionId == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, addictionId);
    }
    if (addictionId == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, addictionId);
    }
    if (addictionId == null) {
      _statement.bindNull(5);
    } else {
      _statement.bindString(5, addictionId);
    }
    if (addictionId == null) {
      _statement.bindNull(6);
    } else {
      _statement.bindString(6, addictionId);
    }
    if (addictionId == null) {
      _statement.bindNull(7);
    } else {
      _statement.bindString(7, addictionId);
    }
    if (addictionId == null) {
      _statement.bindNull(8);
    } else {
      _statement.bindString(8, addictionId);
    }
    if (addictionId == null) {
      _statement.bindNull(9);
    } else {
      _statement.bindString(9, addictionId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfTotalReset = _cursor.getColumnIndexOrThrow("totalReset");
      final int _cursorIndexOfTotalSpentAdd = _cursor.getColumnIndexOrThrow("totalSpentAdd");
      final int _cursorIndexOfTotalRewards = _cursor.getColumnIndexOrThrow("totalRewards");
      final int _cursorIndexOfMoneySpent = _cursor.getColumnIndexOrThrow("moneySpent");
      final int _cursorIndexOfQuiteDateTime = _cursor.getColumnIndexOrThrow("quiteDateTime");
      final int _cursorIndexOfMaxDiff = _cursor.getColumnIndexOrThrow("maxDiff");
      final int _cursorIndexOfMinDiff = _cursor.getColumnIndexOrThrow("minDiff");
      final int _cursorIndexOfAvgDiff = _cursor.getColumnIndexOrThrow("avgDiff");
      final int _cursorIndexOfPrevDiff = _cursor.getColumnIndexOrThrow("prevDiff");
      final StatisticModel _result;
      if(_cursor.moveToFirst()) {
        _result = new StatisticModel();
        final int _tmpTotalReset;
        _tmpTotalReset = _cursor.getInt(_cursorIndexOfTotalReset);
        _result.setTotalReset(_tmpTotalReset);
        final int _tmpTotalSpentAdd;
        _tmpTotalSpentAdd = _cursor.getInt(_cursorIndexOfTotalSpentAdd);
        _result.setTotalSpentAdd(_tmpTotalSpentAdd);
        final int _tmpTotalRewards;
        _tmpTotalRewards = _cursor.getInt(_cursorIndexOfTotalRewards);
        _result.setTotalRewards(_tmpTotalRewards);
        final int _tmpMoneySpent;
        _tmpMoneySpent = _cursor.getInt(_cursorIndexOfMoneySpent);
        _result.setMoneySpent(_tmpMoneySpent);
        final long _tmpQuiteDateTime;
        _tmpQuiteDateTime = _cursor.getLong(_cursorIndexOfQuiteDateTime);
        _result.setQuiteDateTime(_tmpQuiteDateTime);
        final long _tmpMaxDiff;
        _tmpMaxDiff = _cursor.getLong(_cursorIndexOfMaxDiff);
        _result.setMaxDiff(_tmpMaxDiff);
        final long _tmpMinDiff;
        _tmpMinDiff = _cursor.getLong(_cursorIndexOfMinDiff);
        _result.setMinDiff(_tmpMinDiff);
        final long _tmpAvgDiff;
        _tmpAvgDiff = _cursor.getLong(_cursorIndexOfAvgDiff);
        _result.setAvgDiff(_tmpAvgDiff);
        final long _tmpPrevDiff;
        _tmpPrevDiff = _cursor.getLong(_cursorIndexOfPrevDiff);
        _result.setPrevDiff(_tmpPrevDiff);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // One chart point per note of the addiction. The label is the local day of month and an English
  // month abbreviation, so a note from the 5th of March becomes "05 Mar". The value is that note's
  // price.
  @Override
  public List<ChartData> getMoneyData(String addictionId) {
    // The CASE maps the two-digit month from strftime('%m') to its abbreviation. There is no ORDER
    // BY, so points come back in whatever order SQLite returns them.
    final String _sql = "select strftime('%d',date(lastDateTime/1000,'unixepoch','localtime')) || ' ' || case strftime('%m',date(lastDateTime/1000,'unixepoch','localtime') ) when '01' then 'Jan' when '02' then 'Feb' when '03' then 'Mar' when '04' then 'Apr' when '05' then 'May' when '06' then 'Jun' when '07' then 'Jul' when '08' then 'Aug' when '09' then 'Sep' when '10' then 'Oct' when '11' then 'Nov' when '12' then 'Dec' else '' end timeMille ,price meas_value from Notes\n" +
            "where addictionId=?\n";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (addictionId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, addictionId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfTimeMille = _cursor.getColumnIndexOrThrow("timeMille");
      final int _cursorIndexOfMeasValue = _cursor.getColumnIndexOrThrow("meas_value");
      final List<ChartData> _result = new ArrayList<ChartData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChartData _item;
        _item = new ChartData();
        final String _tmpTimeMille;
        _tmpTimeMille = _cursor.getString(_cursorIndexOfTimeMille);
        _item.setTimeMille(_tmpTimeMille);
        final double _tmpMeas_value;
        _tmpMeas_value = _cursor.getDouble(_cursorIndexOfMeasValue);
        _item.setMeas_value(_tmpMeas_value);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // One chart point per note, labelled like getMoneyData. The value is the note's hours × 60 +
  // minutes, so hours 1 and minutes 30 give 90.
  @Override
  public List<SleepChart> getTimeData(String addictionId) {
    // The column aliased milliseconds holds that minute count, and it is stored into
    // SleepChart.setMilliseconds unchanged.
    final String _sql = "select strftime('%d',date(lastDateTime/1000,'unixepoch','localtime')) || ' ' || case strftime('%m',date(lastDateTime/1000,'unixepoch','localtime') ) when '01' then 'Jan' when '02' then 'Feb' when '03' then 'Mar' when '04' then 'Apr' when '05' then 'May' when '06' then 'Jun' when '07' then 'Jul' when '08' then 'Aug' when '09' then 'Sep' when '10' then 'Oct' when '11' then 'Nov' when '12' then 'Dec' else '' end date ,((hours *60) +  minutes) milliseconds from Notes\n" +
            "where addictionId=?\n";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (addictionId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, addictionId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfMilliseconds = _cursor.getColumnIndexOrThrow("milliseconds");
      final List<SleepChart> _result = new ArrayList<SleepChart>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SleepChart _item;
        _item = new SleepChart();
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final long _tmpMilliseconds;
        // Read with getLong from the integer minute total.
        _tmpMilliseconds = _cursor.getLong(_cursorIndexOfMilliseconds);
        _item.setMilliseconds(_tmpMilliseconds);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists every streak interval for one addiction in milliseconds, shortest first, using the same
  // UNION as the maxDiff and minDiff part of getStatistics. With no notes, the single value is the
  // time from quiteDateTime to now.
  @Override
  public List<Long> getDiffList(String addictionId) {
    // Because the next-note lookup uses a strict `<`, notes sharing a lastDateTime each pair with
    // the next strictly later note, not with each other.
    final String _sql = "SELECT  (lastdate - lastDateTime) finalresult FROM (\n" +
            "select quiteDateTime lastDateTime , ifnull( min(notes.lastDateTime),CAST((julianday('now') - 2440587.5)*86400000 AS INTEGER)) lastDate  from Addiction\n" +
            "left join notes on Notes.addictionID  = Addiction.addictionId\n" +
            "where Addiction.addictionId = ? \n" +
            "\n" +
            "UNION ALL\n" +
            "\n" +
            "select lastDateTime,ifnull((SELECT lastDateTime  \n" +
            "\t\t\t   FROM notes AS t3  \n" +
            "\t\t\t   WHERE notes.lastDateTime < t3.lastDateTime and addictionId = ? \n" +
            "\t\t\t   order by lastDateTime\n" +
            "\t\t\t   limit 1\n" +
            "\t\t\t  ),CAST((julianday('now') - 2440587.5)*86400000 AS INTEGER) ) lastDate\n" +
            "from notes \n" +
            "left join Addiction on Addiction.addictionId = Notes.addictionID \n" +
            "where notes.addictionId = ?\n" +
            ")order by finalresult \n" +
            "\n" +
            "";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (addictionId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, addictionId);
    }
    if (addictionId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, addictionId);
    }
    if (addictionId == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, addictionId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        // A NULL interval, such as one computed from a NULL quiteDateTime, is kept as a null
        // element rather than being read as 0.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs a query supplied by the caller and returns the first column of its first row as a long.
  // The query object is not released here; only the cursor is closed.
  @Override
  public long getLastTime(SupportSQLiteQuery query) {
    // The caller's SQL decides which value is returned, so it must place that value in column 0.
    final Cursor _cursor = __db.query(query);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        // With no row the result is 0, which callers cannot tell apart from a stored value of 0.
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed in finally even when getLong throws.
      _cursor.close();
    }
  }
}
