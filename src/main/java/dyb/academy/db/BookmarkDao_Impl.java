/*
 * Implements the bookmark reads and writes against the Room database given to the constructor. The
 * constructor prepares one statement adapter each for insert, delete and update, plus a reusable
 * delete-all statement. Each write wraps its statement in a begin, success, end transaction, so a
 * thrown exception rolls it back. The reads map each cursor row to a new Bookmark by column name,
 * keeping SQL NULL as null in the three text fields. The two list reads return LiveData that
 * reruns the query whenever tbl_bookmarks is invalidated, while getBookmarkById reads once on the
 * calling thread.
 */
package dyb.academy.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class BookmarkDao_Impl implements BookmarkDao {
  private final RoomDatabase __db;

  /**
   * Bind indexes one to six must follow the column order written in the INSERT text; the update
   * adapter repeats the same order and adds a seventh index.
   */
  private final EntityInsertionAdapter<Bookmark> __insertionAdapterOfBookmark;

  private final EntityDeletionOrUpdateAdapter<Bookmark> __deletionAdapterOfBookmark;

  private final EntityDeletionOrUpdateAdapter<Bookmark> __updateAdapterOfBookmark;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBookmarks;

  public BookmarkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookmark = new EntityInsertionAdapter<Bookmark>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL so SQLite picks the key. A Bookmark with id 0 is
        // stored under a new key that insertBookmark then returns, while a non-zero id such as 4
        // overwrites row 4 because of OR REPLACE.
        return "INSERT OR REPLACE INTO `tbl_bookmarks` (`id`,`did`,`dtitle`,`dviews`,`dfileurl`,`dpageno`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Bookmark value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDid());
        // A null string is bound with bindNull rather than passed to bindString; the same pattern
        // repeats for dviews and dfileurl.
        if (value.getDtitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDtitle());
        }
        if (value.getDviews() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDviews());
        }
        if (value.getDfileurl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDfileurl());
        }
        stmt.bindLong(6, value.getDpageno());
      }
    };
    // Deletes by id alone: every other field of the Bookmark passed in is ignored, and an id with
    // no stored row deletes nothing.
    this.__deletionAdapterOfBookmark = new EntityDeletionOrUpdateAdapter<Bookmark>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tbl_bookmarks` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Bookmark value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfBookmark = new EntityDeletionOrUpdateAdapter<Bookmark>(__db) {
      @Override
      public String createQuery() {
        // The key is bound twice, at index one for SET and index seven for WHERE, so the row is
        // matched by the Bookmark's own id. An id with no stored row updates nothing, and OR ABORT
        // fails the statement on a constraint conflict.
        return "UPDATE OR ABORT `tbl_bookmarks` SET `id` = ?,`did` = ?,`dtitle` = ?,`dviews` = ?,`dfileurl` = ?,`dpageno` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Bookmark value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDid());
        if (value.getDtitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDtitle());
        }
        if (value.getDviews() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDviews());
        }
        if (value.getDfileurl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDfileurl());
        }
        stmt.bindLong(6, value.getDpageno());
        stmt.bindLong(7, value.getId());
      }
    };
    // One compiled DELETE is shared across calls, so every acquire must be paired with a release
    // before the statement can be handed out again.
    this.__preparedStmtOfDeleteAllBookmarks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbl_bookmarks";
        return _query;
      }
    };
  }

  /**
   * insertAndReturnId yields the row id of the written row. If anything throws, endTransaction
   * runs without setTransactionSuccessful and the insert is rolled back.
   */
  @Override
  public long insertBookmark(final Bookmark bookmark) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfBookmark.insertAndReturnId(bookmark);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBookmark(final Bookmark bookmark) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBookmark.handle(bookmark);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateBookmark(final Bookmark bookmark) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBookmark.handle(bookmark);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllBookmarks() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after endTransaction inside finally, so the
    // shared statement is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBookmarks.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllBookmarks.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Bookmark>> getAllBookmarks() {
    final String _sql = "SELECT * FROM tbl_bookmarks";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells the invalidation tracker which changes rerun the Callable; false means
    // the query is not wrapped in its own transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tbl_bookmarks"}, false, new Callable<List<Bookmark>>() {
      @Override
      public List<Bookmark> call() throws Exception {
        // Runs on every refresh, re-querying with the same pooled statement; an empty table yields
        // an empty list, never null.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are found by name once per run, so the mapping does not depend on the
          // column order of SELECT *. A missing column throws instead of reading the wrong one.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
          final int _cursorIndexOfDtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "dtitle");
          final int _cursorIndexOfDviews = CursorUtil.getColumnIndexOrThrow(_cursor, "dviews");
          final int _cursorIndexOfDfileurl = CursorUtil.getColumnIndexOrThrow(_cursor, "dfileurl");
          final int _cursorIndexOfDpageno = CursorUtil.getColumnIndexOrThrow(_cursor, "dpageno");
          // Sized to the cursor's row count so the list does not have to grow while rows are
          // added.
          final List<Bookmark> _result = new ArrayList<Bookmark>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Bookmark _item;
            _item = new Bookmark();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpDid;
            _tmpDid = _cursor.getInt(_cursorIndexOfDid);
            _item.setDid(_tmpDid);
            final String _tmpDtitle;
            // Checking isNull first keeps SQL NULL as Java null for each text column.
            if (_cursor.isNull(_cursorIndexOfDtitle)) {
              _tmpDtitle = null;
            } else {
              _tmpDtitle = _cursor.getString(_cursorIndexOfDtitle);
            }
            _item.setDtitle(_tmpDtitle);
            final String _tmpDviews;
            if (_cursor.isNull(_cursorIndexOfDviews)) {
              _tmpDviews = null;
            } else {
              _tmpDviews = _cursor.getString(_cursorIndexOfDviews);
            }
            _item.setDviews(_tmpDviews);
            final String _tmpDfileurl;
            if (_cursor.isNull(_cursorIndexOfDfileurl)) {
              _tmpDfileurl = null;
            } else {
              _tmpDfileurl = _cursor.getString(_cursorIndexOfDfileurl);
            }
            _item.setDfileurl(_tmpDfileurl);
            final int _tmpDpageno;
            _tmpDpageno = _cursor.getInt(_cursorIndexOfDpageno);
            _item.setDpageno(_tmpDpageno);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query must outlive the first run because the LiveData reruns it on each table
      // change. It is therefore released only when this Callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Bookmark getBookmarkById(final int bookmarkId) {
    // Unlike the list reads, this query runs once and synchronously on the caller's thread.
    final String _sql = "SELECT * FROM tbl_bookmarks WHERE id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookmarkId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
      final int _cursorIndexOfDtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "dtitle");
      final int _cursorIndexOfDviews = CursorUtil.getColumnIndexOrThrow(_cursor, "dviews");
      final int _cursorIndexOfDfileurl = CursorUtil.getColumnIndexOrThrow(_cursor, "dfileurl");
      final int _cursorIndexOfDpageno = CursorUtil.getColumnIndexOrThrow(_cursor, "dpageno");
      final Bookmark _result;
      // Only the first row is read; with no matching row the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new Bookmark();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpDid;
        _tmpDid = _cursor.getInt(_cursorIndexOfDid);
        _result.setDid(_tmpDid);
        final String _tmpDtitle;
        if (_cursor.isNull(_cursorIndexOfDtitle)) {
          _tmpDtitle = null;
        } else {
          _tmpDtitle = _cursor.getString(_cursorIndexOfDtitle);
        }
        _result.setDtitle(_tmpDtitle);
        final String _tmpDviews;
        if (_cursor.isNull(_cursorIndexOfDviews)) {
          _tmpDviews = null;
        } else {
          _tmpDviews = _cursor.getString(_cursorIndexOfDviews);
        }
        _result.setDviews(_tmpDviews);
        final String _tmpDfileurl;
        if (_cursor.isNull(_cursorIndexOfDfileurl)) {
          _tmpDfileurl = null;
        } else {
          _tmpDfileurl = _cursor.getString(_cursorIndexOfDfileurl);
        }
        _result.setDfileurl(_tmpDfileurl);
        final int _tmpDpageno;
        _tmpDpageno = _cursor.getInt(_cursorIndexOfDpageno);
        _result.setDpageno(_tmpDpageno);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right after the single read, since nothing reruns this query.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Bookmark>> getBookmarkByDoc(final int did) {
    final String _sql = "SELECT * FROM tbl_bookmarks WHERE did LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // did is bound once when the LiveData is made, and every later refresh reuses that value, so a
    // different document needs a new call.
    _statement.bindLong(_argIndex, did);
    return __db.getInvalidationTracker().createLiveData(new String[]{"tbl_bookmarks"}, false, new Callable<List<Bookmark>>() {
      @Override
      public List<Bookmark> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
          final int _cursorIndexOfDtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "dtitle");
          final int _cursorIndexOfDviews = CursorUtil.getColumnIndexOrThrow(_cursor, "dviews");
          final int _cursorIndexOfDfileurl = CursorUtil.getColumnIndexOrThrow(_cursor, "dfileurl");
          final int _cursorIndexOfDpageno = CursorUtil.getColumnIndexOrThrow(_cursor, "dpageno");
          final List<Bookmark> _result = new ArrayList<Bookmark>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Bookmark _item;
            _item = new Bookmark();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpDid;
            _tmpDid = _cursor.getInt(_cursorIndexOfDid);
            _item.setDid(_tmpDid);
            final String _tmpDtitle;
            if (_cursor.isNull(_cursorIndexOfDtitle)) {
              _tmpDtitle = null;
            } else {
              _tmpDtitle = _cursor.getString(_cursorIndexOfDtitle);
            }
            _item.setDtitle(_tmpDtitle);
            final String _tmpDviews;
            if (_cursor.isNull(_cursorIndexOfDviews)) {
              _tmpDviews = null;
            } else {
              _tmpDviews = _cursor.getString(_cursorIndexOfDviews);
            }
            _item.setDviews(_tmpDviews);
            final String _tmpDfileurl;
            if (_cursor.isNull(_cursorIndexOfDfileurl)) {
              _tmpDfileurl = null;
            } else {
              _tmpDfileurl = _cursor.getString(_cursorIndexOfDfileurl);
            }
            _item.setDfileurl(_tmpDfileurl);
            final int _tmpDpageno;
            _tmpDpageno = _cursor.getInt(_cursorIndexOfDpageno);
            _item.setDpageno(_tmpDpageno);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Room asks for the type converters this DAO depends on; an empty list means none are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
