/*
 * Implements the bookmark DAO on Room with fixed SQL statements for insert, delete, update and
 * delete-all, and three queries that map tbl_ebook_bookmarks rows onto EbookBookmark objects. Each
 * write runs in its own transaction on the shared RoomDatabase, ended in finally so a thrown
 * exception leaves it unmarked as successful and rolls it back. The two list queries return
 * LiveData that the invalidation tracker reruns when the table changes, while the lookup by id
 * runs at once on the calling thread. Every statement and mapping uses the same column order: id,
 * eid, etitle, eviews, efileurl, epageno.
 */
package dyb.academy.ebook.db;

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

@SuppressWarnings("unchecked")
public final class EbookBookmarkDao_Impl implements EbookBookmarkDao {
    /**
     * The database every statement and query runs against; it also supplies transactions and the
     * invalidation tracker.
     */
    private final RoomDatabase __db;

    /**
     * Built once in the constructor and reused by every insert.
     */
    private final EntityInsertionAdapter<EbookBookmark> __insertionAdapterOfEbookBookmark;

    /**
     * Deletes match on id alone, so only the id of the bookmark passed in matters.
     */
    private final EntityDeletionOrUpdateAdapter<EbookBookmark> __deletionAdapterOfEbookBookmark;

    private final EntityDeletionOrUpdateAdapter<EbookBookmark> __updateAdapterOfEbookBookmark;

    /**
     * Statement for the parameterless delete-all, acquired and released around each call.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllEbookBookmarks;

    public EbookBookmarkDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfEbookBookmark = new EntityInsertionAdapter<EbookBookmark>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) binds NULL for an id of 0, leaving the key for the database to
                // assign. Any other id, with OR REPLACE, overwrites a row that already has it: id
                // 0 adds a new row, while id 7 replaces row 7.
                return "INSERT OR REPLACE INTO `tbl_ebook_bookmarks` (`id`,`eid`,`etitle`,`eviews`,`efileurl`,`epageno`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, EbookBookmark value) {
                // Parameter indexes are 1-based and follow the column list; id, eid and epageno
                // are primitives and bind as longs.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getEid());
                // The text columns take bindNull when the value is null, since bindString needs a
                // non-null string.
                if (value.getEtitle() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getEtitle());
                }
                if (value.getEviews() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getEviews());
                }
                if (value.getEfileurl() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getEfileurl());
                }
                stmt.bindLong(6, value.getEpageno());
            }
        };
        this.__deletionAdapterOfEbookBookmark = new EntityDeletionOrUpdateAdapter<EbookBookmark>(__db) {
            @Override
            public String createQuery() {
                // Binds only the id; the other fields of the passed bookmark are ignored.
                return "DELETE FROM `tbl_ebook_bookmarks` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, EbookBookmark value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfEbookBookmark = new EntityDeletionOrUpdateAdapter<EbookBookmark>(__db) {
            @Override
            public String createQuery() {
                // With OR ABORT, a constraint failure aborts the statement. The first six
                // parameters set columns and the seventh selects the row; both id slots get the
                // same value, so the row keeps its id.
                return "UPDATE OR ABORT `tbl_ebook_bookmarks` SET `id` = ?,`eid` = ?,`etitle` = ?,`eviews` = ?,`efileurl` = ?,`epageno` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, EbookBookmark value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getEid());
                if (value.getEtitle() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getEtitle());
                }
                if (value.getEviews() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getEviews());
                }
                if (value.getEfileurl() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getEfileurl());
                }
                stmt.bindLong(6, value.getEpageno());
                // Binds the WHERE id; an id with no matching row updates nothing and raises no
                // error.
                stmt.bindLong(7, value.getId());
            }
        };
        this.__preparedStmtOfDeleteAllEbookBookmarks = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM tbl_ebook_bookmarks";
                return query;
            }
        };
    }

    @Override
    public long insertEbookBookmark(final EbookBookmark ebookBookmark) {
        // Throws if called while a suspending transaction is active, since this method blocks on a
        // transaction of its own.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the row id of the inserted or replacing row, or -1 if the insert fails.
            long _result = __insertionAdapterOfEbookBookmark.insertAndReturnId(ebookBookmark);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // endTransaction commits only if setTransactionSuccessful ran; an exception from the
            // insert skips that call and rolls the write back.
            __db.endTransaction();
        }
    }

    @Override
    public void deleteEbookBookmark(final EbookBookmark ebookBookmark) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds the bookmark's id and runs the DELETE; a bookmark whose id is not in
            // the table deletes nothing.
            __deletionAdapterOfEbookBookmark.handle(ebookBookmark);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateEbookBookmark(final EbookBookmark ebookBookmark) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Writes every column of the matching row from the passed bookmark, including null
            // text fields.
            __updateAdapterOfEbookBookmark.handle(ebookBookmark);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAllEbookBookmarks() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released in finally after it
        // ends, so it is returned for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllEbookBookmarks.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllEbookBookmarks.release(_stmt);
        }
    }

    @Override
    public LiveData<List<EbookBookmark>> getAllBookmarks() {
        final String _sql = "SELECT * FROM tbl_ebook_bookmarks";
        // The query takes no arguments, hence 0 bound slots. The statement lives as long as the
        // LiveData and is released in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table list tells the invalidation tracker which writes should rerun call(); false
        // means the query is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"tbl_ebook_bookmarks"}, false, new Callable<List<EbookBookmark>>() {
            @Override
            public List<EbookBookmark> call() throws Exception {
                // Runs each time the LiveData is active and the table has changed. The cursor is
                // closed in finally even if mapping throws.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indexes are found by name once per run, so the column order of SELECT
                    // * doesn't matter; a missing column throws.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfEid = CursorUtil.getColumnIndexOrThrow(_cursor, "eid");
                    final int _cursorIndexOfEtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "etitle");
                    final int _cursorIndexOfEviews = CursorUtil.getColumnIndexOrThrow(_cursor, "eviews");
                    final int _cursorIndexOfEfileurl = CursorUtil.getColumnIndexOrThrow(_cursor, "efileurl");
                    final int _cursorIndexOfEpageno = CursorUtil.getColumnIndexOrThrow(_cursor, "epageno");
                    // Sized from the row count; an empty table yields an empty list, not null.
                    final List<EbookBookmark> _result = new ArrayList<EbookBookmark>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final EbookBookmark _item;
                        _item = new EbookBookmark();
                        _item.setId(_cursor.getInt(_cursorIndexOfId));
                        _item.setEid(_cursor.getInt(_cursorIndexOfEid));
                        // The text columns may hold NULL, so each is checked with isNull before
                        // reading.
                        if (_cursor.isNull(_cursorIndexOfEtitle)) {
                            _item.setEtitle(null);
                        } else {
                            _item.setEtitle(_cursor.getString(_cursorIndexOfEtitle));
                        }
                        if (_cursor.isNull(_cursorIndexOfEviews)) {
                            _item.setEviews(null);
                        } else {
                            _item.setEviews(_cursor.getString(_cursorIndexOfEviews));
                        }
                        if (_cursor.isNull(_cursorIndexOfEfileurl)) {
                            _item.setEfileurl(null);
                        } else {
                            _item.setEfileurl(_cursor.getString(_cursorIndexOfEfileurl));
                        }
                        _item.setEpageno(_cursor.getInt(_cursorIndexOfEpageno));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Releases the query statement only when this callable is garbage-collected,
                // because the LiveData may rerun the query until then.
                _statement.release();
            }
        });
    }

    @Override
    public EbookBookmark getEbookBookmarkById(final int id) {
        // The bound integer carries no wildcards, so LIKE matches only an id equal to it: 12
        // matches id 12 but not 112.
        final String _sql = "SELECT * FROM tbl_ebook_bookmarks WHERE id LIKE ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfEid = CursorUtil.getColumnIndexOrThrow(_cursor, "eid");
            final int _cursorIndexOfEtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "etitle");
            final int _cursorIndexOfEviews = CursorUtil.getColumnIndexOrThrow(_cursor, "eviews");
            final int _cursorIndexOfEfileurl = CursorUtil.getColumnIndexOrThrow(_cursor, "efileurl");
            final int _cursorIndexOfEpageno = CursorUtil.getColumnIndexOrThrow(_cursor, "epageno");
            final EbookBookmark _result;
            // Reads only the first row; with no match the method returns null rather than
            // throwing.
            if (_cursor.moveToFirst()) {
                _result = new EbookBookmark();
                _result.setId(_cursor.getInt(_cursorIndexOfId));
                _result.setEid(_cursor.getInt(_cursorIndexOfEid));
                if (_cursor.isNull(_cursorIndexOfEtitle)) {
                    _result.setEtitle(null);
                } else {
                    _result.setEtitle(_cursor.getString(_cursorIndexOfEtitle));
                }
                if (_cursor.isNull(_cursorIndexOfEviews)) {
                    _result.setEviews(null);
                } else {
                    _result.setEviews(_cursor.getString(_cursorIndexOfEviews));
                }
                if (_cursor.isNull(_cursorIndexOfEfileurl)) {
                    _result.setEfileurl(null);
                } else {
                    _result.setEfileurl(_cursor.getString(_cursorIndexOfEfileurl));
                }
                _result.setEpageno(_cursor.getInt(_cursorIndexOfEpageno));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Unlike the LiveData queries, this statement is released right after the single read.
            _statement.release();
        }
    }

    @Override
    public LiveData<List<EbookBookmark>> getEbookBookmarkByEbook(final int ebookId) {
        // Matches every bookmark whose eid equals the bound value, so one ebook can return many
        // bookmarks.
        final String _sql = "SELECT * FROM tbl_ebook_bookmarks WHERE eid LIKE ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The ebook id is bound once here and reused by every rerun of the query.
        _statement.bindLong(_argIndex, ebookId);
        return __db.getInvalidationTracker().createLiveData(new String[]{"tbl_ebook_bookmarks"}, false, new Callable<List<EbookBookmark>>() {
            @Override
            public List<EbookBookmark> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfEid = CursorUtil.getColumnIndexOrThrow(_cursor, "eid");
                    final int _cursorIndexOfEtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "etitle");
                    final int _cursorIndexOfEviews = CursorUtil.getColumnIndexOrThrow(_cursor, "eviews");
                    final int _cursorIndexOfEfileurl = CursorUtil.getColumnIndexOrThrow(_cursor, "efileurl");
                    final int _cursorIndexOfEpageno = CursorUtil.getColumnIndexOrThrow(_cursor, "epageno");
                    final List<EbookBookmark> _result = new ArrayList<EbookBookmark>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final EbookBookmark _item;
                        _item = new EbookBookmark();
                        _item.setId(_cursor.getInt(_cursorIndexOfId));
                        _item.setEid(_cursor.getInt(_cursorIndexOfEid));
                        if (_cursor.isNull(_cursorIndexOfEtitle)) {
                            _item.setEtitle(null);
                        } else {
                            _item.setEtitle(_cursor.getString(_cursorIndexOfEtitle));
                        }
                        if (_cursor.isNull(_cursorIndexOfEviews)) {
                            _item.setEviews(null);
                        } else {
                            _item.setEviews(_cursor.getString(_cursorIndexOfEviews));
                        }
                        if (_cursor.isNull(_cursorIndexOfEfileurl)) {
                            _item.setEfileurl(null);
                        } else {
                            _item.setEfileurl(_cursor.getString(_cursorIndexOfEfileurl));
                        }
                        _item.setEpageno(_cursor.getInt(_cursorIndexOfEpageno));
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
     * Returns an empty list because every column maps to an int or a String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
