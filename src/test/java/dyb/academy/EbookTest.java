/*
 * Covers the ebook section: the home list of the latest books, the subject list, book lists by
 * subject or by author, and the detail screen. The detail screen starts the PDF reader or the EPUB
 * reader depending on the book. Both readers download into the app's files directory as EBOOK_,
 * the id, an underscore and the file name, and leave nothing behind when the download fails. The
 * PDF reader keeps page bookmarks, which the bookmark screen lists, opens and deletes. The EPUB
 * reader's chapter moves are observed through the HTML last loaded into its WebView and through
 * log lines under the EpubReader tag.
 */
package dyb.academy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import dyb.academy.ebook.activity.EbookBookmarkActivity;
import dyb.academy.ebook.activity.EbookDetailActivity;
import dyb.academy.ebook.activity.EbookEpubViewActivity;
import dyb.academy.ebook.activity.EbookHomeActivity;
import dyb.academy.ebook.activity.EbookListActivity;
import dyb.academy.ebook.activity.EbookPDFViewActivity;
import dyb.academy.ebook.activity.EbookSubjectActivity;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** Latest, by subject and author, detail, the PDF reader with bookmarks and the EPUB reader. */
public class EbookTest extends AppTestBase {

    @Test
    public void latestSubjectAndAuthorLists() {
        logIn(1, true);
        EbookHomeActivity home = launch(EbookHomeActivity.class);
        // The first home row is the book expected first among the latest, and its description is
        // compared after trim, so whitespace around the shown text does not matter.
        View latest = row(loaded(home, R.id.rv_ebook_home, 3), 0);
        assertEquals("Homeopathy Basics", text(latest, R.id.tv_listview_title));
        assertEquals("Samuel Hahnemann", text(latest, R.id.tv_listview_author));
        assertEquals("An introduction in three chapters.", text(latest, R.id.tv_listview_description).trim());

        ((BottomNavigationView) home.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.ebook_menu_subject);
        // Picking the subject tab in the bottom navigation starts the subject screen.
        EbookSubjectActivity subjects = next(home, EbookSubjectActivity.class);
        // The second subject, at index 1, opens a book list whose toolbar title is that subject's
        // name.
        click(row(loaded(subjects, R.id.rv_ebook_subject, 3), 1));
        EbookListActivity organon = next(subjects, EbookListActivity.class);
        assertEquals("Organon", ((Toolbar) organon.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals("Organon of Medicine", text(row(loaded(organon, R.id.rv_ebook, 2), 0), R.id.tv_listview_title));
        ((BottomNavigationView) subjects.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.ebook_menu_home);
        // The home tab on the subject screen leads back to the home list.
        next(subjects, EbookHomeActivity.class);

        // With EBOOK_VIEW_BY set to "author", EBOOK_ID selects an author, and author 1 has exactly
        // one book.
        EbookListActivity byAuthor = launch(EbookListActivity.class, new Intent().putExtra("EBOOK_ID", 1)
                .putExtra("EBOOK_VIEW_BY", "author").putExtra("EBOOK_TOOLBAR_TITLE", "William Boericke"));
        assertEquals("Pocket Materia Medica", text(row(loaded(byAuthor, R.id.rv_ebook, 1), 0), R.id.tv_listview_title));
        // Subject 3 has no books, so only the state view is expected.
        EbookListActivity none = launch(EbookListActivity.class, new Intent().putExtra("EBOOK_ID", 3)
                .putExtra("EBOOK_VIEW_BY", "subject").putExtra("EBOOK_TOOLBAR_TITLE", "Repertory"));
        waitUntil(() -> none.findViewById(R.id.state_view).getVisibility() == View.VISIBLE);
    }

    @Test
    public void detailOpensTheReaderForTheFileType() {
        // Book 3 is the EPUB fixture, and its read button hands the file URL to the EPUB reader.
        EbookDetailActivity epub = launch(EbookDetailActivity.class, new Intent().putExtra("EBOOK_DETAIL_ID", 3));
        waitUntil(() -> "Homeopathy Basics".equals(text(epub, R.id.tv_ebook_title)));
        assertEquals("Samuel Hahnemann", text(epub, R.id.tv_ebook_author));
        assertEquals("An introduction in three chapters.", text(epub, R.id.tv_ebook_description).trim());
        click(epub.findViewById(R.id.btn_read));
        assertEquals(server.baseUrl() + "files/homeopathy-basics.epub", next(epub, EbookEpubViewActivity.class).getIntent().getStringExtra("EXTRA_EBOOK_FILE_URL"));

        // Book 1 is a PDF, and tapping its thumbnail opens the PDF reader with file id 1.
        EbookDetailActivity pdf = launch(EbookDetailActivity.class, new Intent().putExtra("EBOOK_DETAIL_ID", 1));
        waitUntil(() -> "Pocket Materia Medica".equals(text(pdf, R.id.tv_ebook_title)));
        click(pdf.findViewById(R.id.iv_ebook_thumbnail));
        assertEquals(1, next(pdf, EbookPDFViewActivity.class).getIntent().getIntExtra("EXTRA_EBOOK_FILE_ID", 0));

        // For the unknown id 99, after the loading dialog closes, neither the read button nor the
        // thumbnail starts any activity.
        EbookDetailActivity unknown = launch(EbookDetailActivity.class, new Intent().putExtra("EBOOK_DETAIL_ID", 99));
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(unknown.findViewById(R.id.btn_read));
        click(unknown.findViewById(R.id.iv_ebook_thumbnail));
        assertNull(shadowOf(unknown).getNextStartedActivity());
    }

    @Test
    public void aFailedDownloadLeavesNoBookBehind() {
        // Both readers follow the same rule: a failed download for id 9 leaves no
        // EBOOK_9_missing.pdf.
        for (Class<? extends Activity> reader : List.of(EbookPDFViewActivity.class, EbookEpubViewActivity.class)) {
            Activity viewer = launch(reader, ebook(9, server.baseUrl() + "files/missing.pdf", 0));
            waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
            assertFalse(new File(viewer.getFilesDir(), "EBOOK_9_missing.pdf").exists());
        }
    }

    /**
     * The page is the zero-based page the reader starts at; the id becomes part of the cached
     * file's name.
     */
    private static Intent ebook(int id, String url, int page) {
        return new Intent().putExtra("EXTRA_EBOOK_FILE_ID", id).putExtra("EXTRA_EBOOK_FILE_TITLE", "Pocket Materia Medica")
                .putExtra("EXTRA_EBOOK_FILE_URL", url).putExtra("EXTRA_EBOOK_PAGE_NO", page);
    }

    private static void counter(android.app.Activity viewer, String expected) {
        // Passes only once the reader's page label reads exactly the expected "page / total" text.
        waitUntil(() -> expected.equals(text(viewer, R.id.pageNumber)));
    }

    @Test
    public void pdfReaderPagesAndBookmarks() {
        String url = server.baseUrl() + "files/materia-medica.pdf";
        EbookPDFViewActivity viewer = launch(EbookPDFViewActivity.class, ebook(1, url, 0));
        // On the four-page fixture, two Next clicks and one Previous end on the second page, which
        // is the page then bookmarked.
        counter(viewer, "1 / 4");
        click(viewer.findViewById(R.id.btnNextPage));
        click(viewer.findViewById(R.id.btnNextPage));
        counter(viewer, "3 / 4");
        click(viewer.findViewById(R.id.btnPreviousPage));
        counter(viewer, "2 / 4");
        assertTrue(new File(viewer.getFilesDir(), "EBOOK_1_materia-medica.pdf").exists());

        Menu menu = ((Toolbar) viewer.findViewById(R.id.toolbar_pdfView)).getMenu();
        menu.performIdentifierAction(R.id.add_bookmark, 0);
        assertTrue(menu.findItem(R.id.remove_bookmark).isVisible());
        // The bookmark list is opened while the reader still exists, so later changes made through
        // the reader's menu must show up in that open list.
        menu.performIdentifierAction(R.id.show_bookmarks, 0);
        EbookBookmarkActivity list = next(viewer, EbookBookmarkActivity.class);
        View bookmark = row(loaded(list, R.id.rv_ebook_bookmark, 1), 0);
        assertEquals("Pocket Materia Medica", text(bookmark, R.id.tv_bookmark_title));
        assertEquals("Page No : 2", text(bookmark, R.id.tv_bookmark_pageno));
        // Pending updates are let run before the removal, so the drop to zero rows comes from the
        // removal itself.
        settle();
        menu.performIdentifierAction(R.id.remove_bookmark, 0);
        loaded(list, R.id.rv_ebook_bookmark, 0);

        // The bookmark is added again and opened from the list with the server stopped, so the
        // reader has to open the saved file at "2 / 4".
        menu.performIdentifierAction(R.id.add_bookmark, 0);
        click(row(loaded(list, R.id.rv_ebook_bookmark, 1), 0));
        server.stop();
        counter(next(list, EbookPDFViewActivity.class), "2 / 4");

        EbookBookmarkActivity deleting = launch(EbookBookmarkActivity.class);
        click(row(loaded(deleting, R.id.rv_ebook_bookmark, 1), 0).findViewById(R.id.btn_bookmark_delete));
        loaded(deleting, R.id.rv_ebook_bookmark, 0);
    }

    private static String shown(WebView reader) {
        // Returns the HTML passed in the reader WebView's most recent loadDataWithBaseURL call,
        // which is how a chapter reaches the screen.
        return shadowOf(reader).getLastLoadDataWithBaseURL().data;
    }

    private static boolean logged(String message) {
        // True when any log line under the EpubReader tag equals the message exactly.
        return ShadowLog.getLogsForTag("EpubReader").stream().anyMatch(item -> item.msg.equals(message));
    }

    private static void tap(View view) {
        // A down and an up event at the same point, 50 ms apart, make a single tap, and the main
        // looper then runs one second so any delayed handling posted for the tap takes place.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void epubReaderMovesThroughChapters() {
        EbookEpubViewActivity viewer = launch(EbookEpubViewActivity.class, ebook(3, server.baseUrl() + "files/homeopathy-basics.epub", 0));
        WebView reader = viewer.findViewById(R.id.epub_reader);
        // The reader's content is checked only after its first loadDataWithBaseURL call has been
        // made.
        waitUntil(() -> shadowOf(reader).getLastLoadDataWithBaseURL() != null);
        assertTrue(shown(reader).contains("Introduction"));
        assertTrue(new File(viewer.getFilesDir(), "EBOOK_3_homeopathy-basics.epub").exists());

        // Previous on the first chapter stays put and logs StartReached.
        click(viewer.findViewById(R.id.btnPreviousPage));
        assertTrue(logged("StartReached"));
        click(viewer.findViewById(R.id.btnNextPage));
        assertTrue(shown(reader).contains("History"));
        click(viewer.findViewById(R.id.btnPreviousPage));
        assertTrue(shown(reader).contains("Introduction"));

        // The topics dialog lists three chapters, and picking item 2 jumps to "Principles", the
        // last one, so a following Next logs EndReached.
        click(viewer.findViewById(R.id.btnTopics));
        AlertDialog chapters = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(3, chapters.getListView().getCount());
        assertEquals("Principles", chapters.getListView().getItemAtPosition(2));
        shadowOf(chapters).clickOnItem(2);
        assertTrue(shown(reader).contains("Principles"));
        click(viewer.findViewById(R.id.btnNextPage));
        assertTrue(logged("EndReached"));

        // Each single tap on the reader toggles the navigation bar: the first hides it and the
        // second shows it again.
        tap(reader);
        assertEquals(View.GONE, viewer.findViewById(R.id.llNav).getVisibility());
        tap(reader);
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.llNav).getVisibility());
    }
}
