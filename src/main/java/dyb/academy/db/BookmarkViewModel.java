/*
 * Gives activities bookmark data that survives configuration changes by delegating to a
 * BookmarkRepository built from the application. Both list getters return cached LiveData, writes
 * pass through to the repository's background tasks, and getBookmark blocks until its lookup ends.
 */
package dyb.academy.db;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class BookmarkViewModel extends AndroidViewModel {

    private LiveData<List<Bookmark>> bookmarks;
    private LiveData<List<Bookmark>> docBookmarks;
    /**
     * Document id for which docBookmarks was last fetched; only one document's list is held at a
     * time.
     */
    private int docId;
    private final BookmarkRepository bookmarkRepository;

    public BookmarkViewModel(@NonNull Application application) {
        super(application);
        bookmarkRepository = new BookmarkRepository(application);
    }

    /**
     * The LiveData is looked up once and cached in bookmarks, so repeated calls return the same
     * instance. getBookmarkByDoc caches its own, per document.
     */
    public LiveData<List<Bookmark>> getBookmarks() {
        if (bookmarks == null) {
            bookmarks = bookmarkRepository.getAllBookmarks();
        }
        return bookmarks;
    }

    public LiveData<List<Bookmark>> getBookmarkByDoc(int dId) {
        // Queries again only when nothing is cached or the id differs. For example, calls with 5,
        // 5 and 7 fetch twice, and switching back to 5 fetches a third time.
        if (docBookmarks == null || docId != dId) {
            docId = dId;
            docBookmarks = bookmarkRepository.getBookmarkByDoc(dId);
        }
        return docBookmarks;
    }

    public Bookmark getBookmark(int id) throws ExecutionException, InterruptedException {
        return bookmarkRepository.getBookmark(id);
    }

    public void insertBookmark(Bookmark bookmark) {
        bookmarkRepository.insertBookmark(bookmark);
    }

    public void updateBookmark(Bookmark bookmark) {
        bookmarkRepository.updateBookmark(bookmark);
    }

    public void deleteBookmark(Bookmark bookmark) {
        bookmarkRepository.deleteBookmark(bookmark);
    }

    public void deleteAllBookmarks() {
        bookmarkRepository.deleteAllBookmarks();
    }
}
