/*
 * Room-style DAO implementation shared by the players feed, live streams and poll vote interfaces,
 * whose collaborators depend on which constructor built it. The constructors fill database,
 * voteInsertAdapter, deleteStatement and converter, and each write method wraps one of these in a
 * Room transaction. Each read method binds its arguments into a RoomSQLiteQuery and hands it to a
 * callable that runs only when the returned Maybe is subscribed. The two fill methods load
 * PollVote rows for a set of poll ids, splitting large sets into batches of at most 999 ids so one
 * IN clause never binds more parameters than that.
 */
package app.fensatro.data;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import media.other.swansealib.club_database.ClubDatabase_Impl;

import othermedia.android.clubcast_lib.fensatro_database.FensatroDatabaseBase_Impl;
import othermedia.android.clubcast_lib.fensatro_database.entities.players.PlayersFeed;
import othermedia.android.clubcast_lib.fensatro_database.entities.poll.PollEntity;
import othermedia.android.clubcast_lib.fensatro_database.entities.poll.PollVote;

import app.database.LiveStreamsDao;
import app.database.PollVoteDao;
import app.database.PollVoteInsertionAdapter;
import app.database.PollWithVotesCallable;
import app.database.QueryResultCallable2;
import app.fixtures2.PersonListConverter;
import app.fixtures2.PollResultListConverter;
import app.fixtures2.StringListConverter;
import io.reactivex.Maybe;

public final class PollDao_Impl
  implements PlayersFeedDao, LiveStreamsDao, PollVoteDao
{
  /**
   * Database that every statement, query and transaction in this class runs against, and that the
   * callables receive through this instance.
   */
  public final RoomDatabase database;
  /**
   * Insertion adapter shared by insertPoll, insertAll and insert; its concrete class and target
   * table depend on the constructor and the type passed to it.
   */
  public final EntityInsertionAdapter voteInsertAdapter;
  /**
   * Statement slot acquired and released around each delete; its concrete class is chosen by the
   * constructor, and insertPollVote casts it, so that call throws ClassCastException unless the
   * slot holds a PollVoteInsertionAdapter.
   */
  public final SharedSQLiteStatement deleteStatement;
  /**
   * Converter instance created per constructor; its class differs between the type 2, other-type
   * and Fensatro database configurations.
   */
  public final Serializable converter;

  @Override
  public void insertPollVote(PollVote vote) {
    // Room check that this blocking call is not made from inside a suspending transaction, done
    // before a new transaction is opened.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // in the poll configuration the statement slot holds the vote insertion adapter
      ((PollVoteInsertionAdapter)this.deleteStatement).insert(vote);
      // Marking success before endTransaction is what commits the write; if insert throws,
      // endTransaction in finally rolls the transaction back instead.
      this.database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
  
  @Override
  public Maybe findVotesByPollId(final Long pollid) {
      // The query is acquired and bound now but only run on subscription; a null pollid throws
      // NullPointerException here when it is unboxed for bindLong.
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM PollVote WHERE pollid = (?)", 1);
      statement.bindLong(1, pollid);
      return Maybe.fromCallable(new QueryResultCallable2(this, statement, 1));
  }

  @Override
  public Maybe findPollWithVote(final String user_id, final Long poll_id) {
      // Inner join, so a poll with no vote from user_id yields no rows; the poll id fills
      // placeholder 1 and the user id placeholder 2, in the order they appear in the SQL.
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT *   FROM PollEntity JOIN PollVote ON PollEntity.pollid  = PollVote.pollid WHERE PollEntity.pollid = (?) AND PollVote.user_id = (?) ", 2);
      statement.bindLong(1, poll_id);
      statement.bindString(2, user_id);
      return Maybe.fromCallable(new PollWithVotesCallable(this, statement));
  }

  /**
   * Stores in map, under each requested key, the PollVote row whose pollid equals that key; when
   * several rows share a pollid the last one read replaces the earlier ones.
   */
  public void fillVotesIfPresent(LongSparseArray<PollVote> map) {
    // With no keys there is nothing to look up, so no query is built or run.
    if (map.isEmpty()) {
        return;
    }

    // Maps larger than 999 keys are split into batches of 999, SQLite's default cap on bound
    // parameters per statement; each batch is passed back into this method, where it takes the
    // single-query path below.
    if (map.size() > 999) {
      LongSparseArray<PollVote> _tmpInnerMap = new LongSparseArray<PollVote>(999);
      int _limit = map.size();
      int _mapIndex = 0;
      int _containerIndex = 0;
      while (_mapIndex < _limit) {
        // Batch entries start as null and putAll copies every batch entry back, so in this path a
        // key with no matching vote ends up null in map.
        _tmpInnerMap.put(map.keyAt(_mapIndex), null);
        _mapIndex++;
        _containerIndex++;
        // A full batch is filled, merged into map and replaced by a fresh one before more keys are
        // added.
        if (_containerIndex == 999) {
          this.fillVotesIfPresent(_tmpInnerMap);
          map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<PollVote>(999);
          _containerIndex = 0;
        }
      }

      // Flushes the partial last batch, e.g. 1500 keys run as one batch of 999 followed by this
      // batch of 501.
      if (_containerIndex > 0) {
        this.fillVotesIfPresent(_tmpInnerMap);
        map.putAll(_tmpInnerMap);
      }

      return;
    }

    // Builds one ? per key, e.g. 3 keys give IN (?,?,?), and binds the keys in map order starting
    // at index 1.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `auto_generate_id`,`pollid`,`choice_id`,`user_id` FROM `PollVote` WHERE `pollid` IN (");
    int _inputSize = map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    int _argIndex = 1;
    for (int i = 0; i < map.size(); i++) {
      _stmt.bindLong(_argIndex, map.keyAt(i));
      _argIndex++;
    }

    // Runs synchronously on the calling thread; the cursor is closed in finally, including on the
    // early return below.
    Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      // Without a pollid column no row can be matched to a key, so the map is returned as it is.
      int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "pollid");
      if (_itemKeyIndex == -1) {
        return;
      }

      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Only rows for keys already in map are stored.
          if (map.containsKey(_tmpKey)) {
            PollVote _item = new PollVote();
            // Columns are read by fixed positions 0 to 3, which follow the order of the SELECT
            // list, not looked up by name.
            _item.setAuto_generate_id(_cursor.isNull(0) ? null : _cursor.getLong(0));
            _item.setPollid(_cursor.isNull(1) ? null : _cursor.getLong(1));
            _item.setChoice_id(_cursor.isNull(2) ? null : _cursor.getLong(2));
            _item.setUser_id(_cursor.isNull(3) ? null : _cursor.getString(3));
            map.put(_tmpKey, _item);
          }
        }
      }
    }
    finally {
      _cursor.close();
    }
  }

  @Override
  public void insertPoll(PollEntity pollEntity) {
      database.assertNotSuspendingTransaction();
      database.beginTransaction();
      try {
          // Uses the same adapter as insert and insertAll, so the table written depends on which
          // constructor built this instance.
          voteInsertAdapter.insert(pollEntity);
          database.setTransactionSuccessful();
      } finally {
          database.endTransaction();
      }
  }

  @Override
  public void deleteAll() {
      database.assertNotSuspendingTransaction();

      // The shared statement is acquired before the transaction and released in finally, so it
      // goes back to Room whether the delete succeeds or throws.
      SupportSQLiteStatement statement = this.deleteStatement.acquire();

      database.beginTransaction();
      try {
          statement.executeUpdateDelete();
          database.setTransactionSuccessful();
      } finally {
          database.endTransaction();
          this.deleteStatement.release(statement);
      }
  }

  @Override
  public void deleteById(String id) {
      database.assertNotSuspendingTransaction();

      SupportSQLiteStatement statement = this.deleteStatement.acquire();

      // A null id is bound as SQL NULL because bindString does not accept null.
      if (id == null) {
          statement.bindNull(1);
      } else {
          statement.bindString(1, id);
      }

      database.beginTransaction();
      try {
          statement.executeUpdateDelete();
          database.setTransactionSuccessful();
      } finally {
          database.endTransaction();
          this.deleteStatement.release(statement);
      }
  }

  @Override
  public void insertAll(List LiveStreamsFeeds) {
    this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();
    try {
        // The list overload inserts every element inside this one transaction, so either all of
        // them are written or, if one throws, none are.
        this.voteInsertAdapter.insert(LiveStreamsFeeds);
      database.setTransactionSuccessful();
    } finally {
        database.endTransaction();
    }
  }

  @Override
  public Maybe getAll() {
      // The query has no arguments, so it is acquired with 0 bind slots.
      RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM LiveStreamsFeed ", 0);
      return Maybe.fromCallable(new QueryResultCallable2(this, statement, 0));
  }

  @Override
  public void insert(PlayersFeed playersFeed) {
    database.assertNotSuspendingTransaction();
      database.beginTransaction();
    try {
        voteInsertAdapter.insert(playersFeed);
      database.setTransactionSuccessful();
    } finally {
        database.endTransaction();
    }
  }

  @Override
  public Maybe<PlayersFeed> findById(final String id) {
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM PlayersFeed  WHERE id = (?)", 1);
      if (id == null) {
          statement.bindNull(1);
      } else {
          statement.bindString(1, id);
      }
      // PlayersFeedLoader receives this instance and the bound query, and runs it only when the
      // Maybe is subscribed.
      return Maybe.fromCallable(new PlayersFeedLoader(this, statement));
  }

  /**
   * Appends to the list stored under each key every PollVote whose pollid equals that key; unlike
   * fillVotesIfPresent it keeps all rows per poll and never replaces a value in map.
   */
  public void fillVotesMap(final LongSparseArray<ArrayList<PollVote>> map) {
      if (map.isEmpty()) {
          return;
      }
      if (map.size() > 999) {
          LongSparseArray<ArrayList<PollVote>> _tmpInnerMap = new LongSparseArray<ArrayList<PollVote>>(999);
          int _containerIndex = 0;
          int _mapIndex = 0;
          final int _limit = map.size();
          while (_mapIndex < _limit) {
              // The batch holds the caller's own list objects, so rows appended during the
              // recursive call land in map without a putAll.
              _tmpInnerMap.put(map.keyAt(_mapIndex), map.valueAt(_mapIndex));
              _mapIndex++;
              _containerIndex++;
              if (_containerIndex == 999) {
                  fillVotesMap(_tmpInnerMap);
                  _tmpInnerMap = new LongSparseArray<ArrayList<PollVote>>(999);
                  _containerIndex = 0;
              }
          }
          if (_containerIndex > 0) {
              fillVotesMap(_tmpInnerMap);
          }
          return;
      }
      final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      _stringBuilder.append("SELECT `auto_generate_id`,`pollid`,`choice_id`,`user_id` FROM `PollVote` WHERE `pollid` IN (");
      final int _inputSize = map.size();
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(")");
      final String _sql = _stringBuilder.toString();
      final int _argCount = 0 + _inputSize;
      final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
      int _argIndex = 1;
      for (int i = 0; i < map.size(); i++) {
          long _item = map.keyAt(i);
          _stmt.bindLong(_argIndex, _item);
          _argIndex++;
      }
      final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
      try {
          final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "pollid");
          if (_itemKeyIndex == -1) {
              return;
          }
          // Fixed positions that follow the SELECT column order: auto_generate_id, pollid,
          // choice_id, user_id.
          final int _cursorIndexOfAutoGenerateId = 0;
          final int _cursorIndexOfPollid = 1;
          final int _cursorIndexOfChoiceId = 2;
          final int _cursorIndexOfUserId = 3;
          while (_cursor.moveToNext()) {
              final long _tmpKey;
              if (!_cursor.isNull(_itemKeyIndex)) {
                  _tmpKey = _cursor.getLong(_itemKeyIndex);
                  // A key stored with a null value gets no rows, so the caller must put a list
                  // under each poll id it wants filled.
                  final ArrayList _tmpRelation = map.get(_tmpKey);
                  if (_tmpRelation != null) {
                      final PollVote _item_1;
                      final Long _tmpAutoGenerateId;
                      if (_cursor.isNull(_cursorIndexOfAutoGenerateId)) {
                          _tmpAutoGenerateId = null;
                      } else {
                          _tmpAutoGenerateId = _cursor.getLong(_cursorIndexOfAutoGenerateId);
                      }
                      final Long _tmpPollid;
                      if (_cursor.isNull(_cursorIndexOfPollid)) {
                          _tmpPollid = null;
                      } else {
                          _tmpPollid = _cursor.getLong(_cursorIndexOfPollid);
                      }
                      final Long _tmpChoice_id;
                      if (_cursor.isNull(_cursorIndexOfChoiceId)) {
                          _tmpChoice_id = null;
                      } else {
                          _tmpChoice_id = _cursor.getLong(_cursorIndexOfChoiceId);
                      }
                      final String _tmpUser_id;
                      if (_cursor.isNull(_cursorIndexOfUserId)) {
                          _tmpUser_id = null;
                      } else {
                          _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
                      }
                      _item_1 = new PollVote();
                      _item_1.setAuto_generate_id(_tmpAutoGenerateId);
                      _item_1.setPollid(_tmpPollid);
                      _item_1.setChoice_id(_tmpChoice_id);
                      _item_1.setUser_id(_tmpUser_id);
                      _tmpRelation.add(_item_1);
                  }
              }
          }
      } finally {
          _cursor.close();
      }
  }

  /**
   * Type 2 builds the ContentFeedInsertionAdapter and puts a PollVoteInsertionAdapter in the
   * statement slot; any other type builds the feed adapter and FeedDeleteStatement with type 1.
   */
  public PollDao_Impl(final ClubDatabase_Impl __db, final int type) {
      switch (type) {
          case 2:
              converter = new PollResultListConverter();
              this.database = __db;
              voteInsertAdapter = new ContentFeedInsertionAdapter(this, __db, 2);
              deleteStatement = new PollVoteInsertionAdapter(__db);
              new LeagueAndPollDeleteStatement(__db, 1);
              return;
          default:
              converter = new StringListConverter();
              this.database = __db;
              voteInsertAdapter = new FeedInsertionAdapter(this, __db, 1);
              deleteStatement = new FeedDeleteStatement(__db, 1);
              return;
      }
  }

  /**
   * Configuration for the Fensatro base database, with the feed adapter and FeedDeleteStatement
   * built with type 0 and a PersonListConverter.
   */
  public PollDao_Impl(final FensatroDatabaseBase_Impl __db) {
    converter = new PersonListConverter();
    this.database = __db;
      voteInsertAdapter = new FeedInsertionAdapter(this, __db, 0);
      deleteStatement = new FeedDeleteStatement(__db, 0);
  }
}
