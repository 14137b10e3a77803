/*
 * Wraps the e-book bookmark DAO for screens. Its LiveData queries are cached so that repeated
 * calls return the same stream, and inserts and deletes go to one background thread.
 */
package dyb.academy.ebook.db;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * E-book bookmarks for the screens: LiveData queries run through Room, and writes run on a
 * background thread, since Room rejects them on the main thread.
 */
public class EbookBookmarkViewModel extends AndroidViewModel {

    private final EbookBookmarkDao ebookBookmarkDao;
    /**
     * A single thread runs the writes one at a time, in the order they were submitted.
     */
    private final ExecutorService writer = Executors.newSingleThreadExecutor();
    private LiveData<List<EbookBookmark>> ebookBookmarks;
    private LiveData<List<EbookBookmark>> bookmarksOfEbook;
    private int ebookId;

    public EbookBookmarkViewModel(@NonNull Application application) {
        super(application);
        ebookBookmarkDao = EbookBookmarkDatabase.getDatabase(application).ebookBookmarkDao();
    }

    public LiveData<List<EbookBookmark>> getEbookBookmarks() {
        if (ebookBookmarks == null) {
            ebookBookmarks = ebookBookmarkDao.getAllBookmarks();
        }
        return ebookBookmarks;
    }

    public LiveData<List<EbookBookmark>> getEbookBookmarkByEbook(int ebookId) {
        // Only one e-book's query is cached. Asking for a different id replaces it, and observers
        // of the old LiveData keep following the earlier e-book.
        if (bookmarksOfEbook == null || this.ebookId != ebookId) {
            this.ebookId = ebookId;
            bookmarksOfEbook = ebookBookmarkDao.getEbookBookmarkByEbook(ebookId);
        }
        return bookmarksOfEbook;
    }

    public void insertEbookBookmark(EbookBookmark ebookBookmark) {
        writer.execute(() -> ebookBookmarkDao.insertEbookBookmark(ebookBookmark));
    }

    public void deleteEbookBookmark(EbookBookmark ebookBookmark) {
        writer.execute(() -> ebookBookmarkDao.deleteEbookBookmark(ebookBookmark));
    }
}
