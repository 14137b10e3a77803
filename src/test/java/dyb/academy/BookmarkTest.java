/*
 * Exercises the document and ebook bookmark view models against the databases that the base class
 * empties before each test. await observes a LiveData forever and idles the main looper until the
 * newest emission has the expected size, so each check sees data that was actually delivered. Both
 * tests follow the same steps: insert with id 0 to get generated ids, filter by document or ebook,
 * insert again with an existing id to replace a row, and delete by id.
 */
package dyb.academy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import dyb.academy.db.Bookmark;
import dyb.academy.db.BookmarkViewModel;
import dyb.academy.ebook.db.EbookBookmark;
import dyb.academy.ebook.db.EbookBookmarkViewModel;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The bookmark rules, through the view models and the first commit's Room DAO code. */
public class BookmarkTest extends AppTestBase {

    /**
     * The one-element array lets the lambda keep the latest emission. The observer stays
     * registered, so later emissions overwrite it, and only a list of exactly size rows ends the
     * wait.
     */
    private static <T> List<T> await(LiveData<List<T>> live, int size) {
        Object[] last = new Object[1];
        live.observeForever(value -> last[0] = value);
        waitUntil(() -> last[0] != null && ((List<?>) last[0]).size() == size);
        @SuppressWarnings("unchecked") List<T> list = (List<T>) last[0];
        return list;
    }

    @Test
    public void documentBookmarksAreGeneratedFilteredReplacedAndDeleted() {
        BookmarkViewModel all = new BookmarkViewModel(RuntimeEnvironment.getApplication());
        // Id 0 lets the database generate ids, and the three rows come back with distinct positive
        // ids.
        all.insertBookmark(new Bookmark(0, 7, "Notes", "", "u", 2));
        all.insertBookmark(new Bookmark(0, 7, "Notes", "", "u", 5));
        all.insertBookmark(new Bookmark(0, 8, "Other", "", "v", 1));
        List<Bookmark> saved = await(all.getBookmarks(), 3);
        assertTrue(saved.get(0).getId() > 0 && saved.get(0).getId() != saved.get(1).getId());

        // A second view model sees the same rows, so the filters read shared stored data: doc 7
        // has two bookmarks and doc 8 has one.
        List<Bookmark> ofDoc7 = await(new BookmarkViewModel(RuntimeEnvironment.getApplication()).getBookmarkByDoc(7), 2);
        assertEquals(7, ofDoc7.get(1).getDid());
        assertEquals(8, await(all.getBookmarkByDoc(8), 1).get(0).getDid());
        assertEquals(7, await(all.getBookmarkByDoc(7), 2).get(0).getDid());

        Bookmark first = saved.get(0);
        // Inserting with an existing id replaces that row instead of adding one, so the count
        // stays 3 and the row's page becomes 9.
        all.insertBookmark(new Bookmark(first.getId(), 7, "Notes", "", "u", 9));
        waitUntil(() -> all.getBookmarks().getValue().size() == 3 && all.getBookmarks().getValue().get(0).getDpageno() == 9);

        // Only the id is set on the object passed to delete, so removal is expected to match on id
        // alone.
        all.deleteBookmark(new Bookmark(first.getId(), 0, null, null, null, 0));
        List<Bookmark> left = await(all.getBookmarks(), 2);
        assertTrue(left.stream().noneMatch(b -> b.getId() == first.getId()));
    }

    @Test
    public void ebookBookmarksAreGeneratedFilteredReplacedAndDeleted() {
        EbookBookmarkViewModel all = new EbookBookmarkViewModel(RuntimeEnvironment.getApplication());
        // Each pair is {ebook id, page}. Ids are left unset, so the database generates them.
        for (int[] row : new int[][]{{3, 1}, {3, 4}, {4, 0}}) {
            EbookBookmark bookmark = new EbookBookmark();
            bookmark.setEid(row[0]);
            bookmark.setEpageno(row[1]);
            all.insertEbookBookmark(bookmark);
        }
        List<EbookBookmark> saved = await(all.getEbookBookmarks(), 3);
        assertTrue(saved.get(0).getId() > 0 && saved.get(0).getId() != saved.get(1).getId());

        List<EbookBookmark> ofBook3 = await(new EbookBookmarkViewModel(RuntimeEnvironment.getApplication()).getEbookBookmarkByEbook(3), 2);
        assertEquals(3, ofBook3.get(1).getEid());
        assertEquals(4, await(all.getEbookBookmarkByEbook(4), 1).get(0).getEid());
        assertEquals(3, await(all.getEbookBookmarkByEbook(3), 2).get(0).getEid());

        // The replacement reuses the first row's id with page 8, so the count stays 3.
        EbookBookmark replacement = new EbookBookmark();
        replacement.setId(saved.get(0).getId());
        replacement.setEid(3);
        replacement.setEpageno(8);
        all.insertEbookBookmark(replacement);
        waitUntil(() -> all.getEbookBookmarks().getValue().size() == 3 && all.getEbookBookmarks().getValue().get(0).getEpageno() == 8);

        // Deleting the replacement removes the row with that shared id, leaving two.
        all.deleteEbookBookmark(replacement);
        List<EbookBookmark> left = await(all.getEbookBookmarks(), 2);
        assertTrue(left.stream().noneMatch(b -> b.getId() == replacement.getId()));
    }
}
