/*
 * Wraps the bookmark DAO from AppDatabase so callers read bookmarks as LiveData and run the rest
 * of the queries off the calling thread. The full list and the per-document lists come straight
 * from the DAO as LiveData. Single lookups and all writes go through small static AsyncTask
 * subclasses, each of which holds the DAO. getBookmark blocks its caller on get() until its task
 * finishes. Insert, update and delete return at once and report no result back.
 */
package dyb.academy.db;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class BookmarkRepository {

    private BookmarkDao mBookmarkDao;
    private LiveData<List<Bookmark>> mAllBookmarks;

    public BookmarkRepository(Application application) {
        AppDatabase db = AppDatabase.getDatabase(application);
        mBookmarkDao = db.bookmarkDao();
        // The all-bookmarks LiveData is fetched once here, and every getAllBookmarks call returns
        // this same instance.
        mAllBookmarks = mBookmarkDao.getAllBookmarks();
    }

    public LiveData<List<Bookmark>> getAllBookmarks() {
        return mAllBookmarks;
    }

    public Bookmark getBookmark(int bookmarkId) throws ExecutionException, InterruptedException {
        // get() waits for the background task, so the calling thread blocks until the lookup ends.
        // It throws ExecutionException if the task fails and InterruptedException if the wait is
        // interrupted.
        return new getBookmarkAsync(mBookmarkDao).execute(bookmarkId).get();
    }

    public LiveData<List<Bookmark>> getBookmarkByDoc(int docId) {
        // Each call asks the DAO for a new LiveData; BookmarkViewModel caches the result for the
        // last document id it requested.
        return mBookmarkDao.getBookmarkByDoc(docId);
    }

    public void insertBookmark(Bookmark bookmark) {
        // The row id that the task returns is never passed back to the caller.
        new insertBookmarksAsync(mBookmarkDao).execute(bookmark);
    }

    public void updateBookmark(Bookmark bookmark) {
        new updateBookmarksAsync(mBookmarkDao).execute(bookmark);
    }

    public void deleteBookmark(Bookmark bookmark) {
        new deleteBookmarksAsync(mBookmarkDao).execute(bookmark);
    }

    public void deleteAllBookmarks() {
        new deleteAllBookmarksAsync(mBookmarkDao).execute();
    }

    private static class getBookmarkAsync extends AsyncTask<Integer, Void, Bookmark> {
        private BookmarkDao mBookmarkDaoAsync;

        getBookmarkAsync(BookmarkDao bookmarkDao) {
            mBookmarkDaoAsync = bookmarkDao;
        }

        @Override
        protected Bookmark doInBackground(Integer... id) {
            // Only id[0] is used, so any extra ids are ignored, and executing with no id throws
            // ArrayIndexOutOfBoundsException.
            return mBookmarkDaoAsync.getBookmarkById(id[0]);
        }
    }

    private static class insertBookmarksAsync extends AsyncTask<Bookmark, Void, Long> {
        private BookmarkDao mBookmarkDaoAsync;

        insertBookmarksAsync(BookmarkDao bookmarkDao) {
            mBookmarkDaoAsync = bookmarkDao;
        }

        @Override
        protected Long doInBackground(Bookmark... bookmarks) {
            // Returns the DAO's Long insert result, but no onPostExecute is overridden, so nothing
            // reads it.
            return mBookmarkDaoAsync.insertBookmark(bookmarks[0]);
        }
    }

    private static class updateBookmarksAsync extends AsyncTask<Bookmark, Void, Void> {
        private BookmarkDao mBookmarkDaoAsync;

        updateBookmarksAsync(BookmarkDao bookmarkDao) {
            mBookmarkDaoAsync = bookmarkDao;
        }

        @Override
        protected Void doInBackground(Bookmark... bookmarks) {
            mBookmarkDaoAsync.updateBookmark(bookmarks[0]);
            return null;
        }
    }

    private static class deleteBookmarksAsync extends AsyncTask<Bookmark, Void, Void> {
        private BookmarkDao mBookmarkDaoAsync;

        deleteBookmarksAsync(BookmarkDao bookmarkDao) {
            mBookmarkDaoAsync = bookmarkDao;
        }

        @Override
        protected Void doInBackground(Bookmark... bookmarks) {
            mBookmarkDaoAsync.deleteBookmark(bookmarks[0]);
            return null;
        }
    }

    /**
     * Clears every bookmark; execute() is called with no arguments, and the bookmarks parameter is
     * never read.
     */
    private static class deleteAllBookmarksAsync extends AsyncTask<Bookmark, Void, Void> {
        private BookmarkDao mBookmarkDaoAsync;

        deleteAllBookmarksAsync(BookmarkDao bookmarkDao) {
            mBookmarkDaoAsync = bookmarkDao;
        }

        @Override
        protected Void doInBackground(Bookmark... bookmarks) {
            mBookmarkDaoAsync.deleteAllBookmarks();
            return null;
        }
    }
}
