/*
 * Walks the document section against the fixture server, from the year list down through subjects,
 * papers and topics to the document list and back up. It then checks that the topic list stores
 * its scroll position in SP and restores it on reopening. It also covers the PDF viewer, which
 * downloads a file once and reads it again from the app's files directory, and page bookmarks,
 * which are added, listed, opened and deleted. The chosen year, subject and paper travel between
 * screens as integer intent extras, and the expected titles, counts and page totals come from the
 * server's fixture data.
 */
package dyb.academy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dyb.academy.doc.activity.DocBookmarkActivity;
import dyb.academy.doc.activity.DocContentActivity;
import dyb.academy.doc.activity.DocPaperActivity;
import dyb.academy.doc.activity.DocSubjectActivity;
import dyb.academy.doc.activity.DocTopicActivity;
import dyb.academy.doc.activity.DocViewActivity;
import dyb.academy.doc.activity.DocYearActivity;
import dyb.academy.utils.SP;

import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Browsing year, subject, paper, topic and documents; reading a document; its bookmarks. */
public class DocumentsTest extends AppTestBase {

    @Test
    public void browseDownToTheDocumentsAndBackUp() {
        logIn(1, true);
        DocYearActivity years = launch(DocYearActivity.class);
        // Each level is clicked only once its list holds the expected number of rows: three years,
        // two subjects, two papers, ten topics and then two documents.
        click(row(loaded(years, R.id.rv_doc_year, 3), 0));
        DocSubjectActivity subjects = next(years, DocSubjectActivity.class);
        // Choosing a year is expected to finish the year screen, so it does not stay under the
        // subject list.
        assertTrue(years.isFinishing());
        click(row(loaded(subjects, R.id.rv_doc_subject, 2), 0));
        DocPaperActivity papers = next(subjects, DocPaperActivity.class);
        click(row(loaded(papers, R.id.rv_doc_paper, 2), 0));
        DocTopicActivity topics = next(papers, DocTopicActivity.class);
        // The topic screen heads its list with the name of the paper picked one screen earlier.
        assertEquals("Paper I", text(topics, R.id.tv_paper));
        click(row(loaded(topics, R.id.rv_doc_topic, 10), 0));
        DocContentActivity docs = next(topics, DocContentActivity.class);

        View first = row(loaded(docs, R.id.rv_doc_content, 2), 0);
        assertEquals("Upper Limb Notes", text(first, R.id.tv_doc_content_title));
        assertEquals("Bones, muscles and nerves of the upper limb.", text(first, R.id.tv_doc_content_description));
        // The document screen repeats the whole path chosen above: year, subject and topic.
        assertEquals("First Year BHMS", text(docs, R.id.tv_year));
        assertEquals("Anatomy", text(docs, R.id.tv_subject));
        assertEquals("Upper Limb", text(docs, R.id.tv_topic));

        // Change subject leads back to the subject list for the same year; the year id 1 is passed
        // as an extra, and that list loads its two subjects again.
        click(docs.findViewById(R.id.btn_change_subject));
        DocSubjectActivity again = next(docs, DocSubjectActivity.class);
        assertEquals(1, again.getIntent().getIntExtra("EXTRA_DOC_YEAR_ID", 0));
        loaded(again, R.id.rv_doc_subject, 2);

        // A fresh document screen is built from the same intent for the back press, and back is
        // expected to open the topic list for paper 1 rather than only close.
        docs = launch(DocContentActivity.class, docs.getIntent());
        docs.onBackPressed();
        DocTopicActivity up = next(docs, DocTopicActivity.class);
        assertEquals(1, up.getIntent().getIntExtra("EXTRA_DOC_PAPER_ID", 0));

        // Year 3 has no subjects in the fixture, so the empty-state view shows and the list itself
        // is hidden.
        DocSubjectActivity empty = launch(DocSubjectActivity.class, new Intent().putExtra("EXTRA_DOC_YEAR_ID", 3));
        waitUntil(() -> empty.findViewById(R.id.doc_state_view).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.findViewById(R.id.rv_doc_subject).getVisibility());
    }

    @Test
    public void topicListRemembersItsScrollPosition() {
        logIn(1, true);
        // The saved scroll position is keyed by the year, subject and paper ids joined with
        // underscores, so ids 1, 1 and 1 give the key "1_1_1".
        Intent selection = new Intent().putExtra("EXTRA_DOC_YEAR_ID", 1).putExtra("EXTRA_DOC_SUBJECT_ID", 1).putExtra("EXTRA_DOC_PAPER_ID", 1);
        DocTopicActivity topics = launch(DocTopicActivity.class, selection);
        RecyclerView list = loaded(topics, R.id.rv_doc_topic, 10);
        list.smoothScrollToPosition(9);
        // The looper is idled inside the wait so that the smooth scroll animation advances, and
        // the wait ends only when scrolling has stopped and a position above zero has been saved.
        waitUntil(() -> {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            return list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && SP.getInt("1_1_1", 0) > 0;
        });
        int saved = SP.getInt("1_1_1", 0);

        DocTopicActivity reopened = launch(DocTopicActivity.class, selection);
        RecyclerView again = loaded(reopened, R.id.rv_doc_topic, 10);
        // Reopening with the same ids should bring the saved item to the top of the list.
        waitUntil(() -> ((LinearLayoutManager) again.getLayoutManager()).findFirstVisibleItemPosition() == saved);
        // The key for paper 2, "1_1_2", is still 0, so each paper keeps a position of its own.
        assertEquals(0, SP.getInt("1_1_2", 0));
    }

    /**
     * The id names the cached file, and the page is the zero-based page the viewer opens at.
     */
    private static Intent document(int id, String url, int page) {
        return new Intent().putExtra("EXTRA_DOC_ID", id).putExtra("EXTRA_DOC_TITLE", "Upper Limb Notes")
                .putExtra("EXTRA_DOC_FILE_URL", url).putExtra("EXTRA_DOC_PAGE_NO", page);
    }

    /**
     * Waits until the page label equals the expected text, such as "1 / 3", and returns the label
     * so the later checks can read it right after each click.
     */
    private static TextView counter(DocViewActivity viewer, String expected) {
        TextView pageNumber = viewer.findViewById(R.id.pageNumber);
        waitUntil(() -> expected.equals(pageNumber.getText().toString()));
        return pageNumber;
    }

    @Test
    public void readADocumentDownloadedOnce() {
        String url = server.baseUrl() + "files/anatomy-notes.pdf";
        DocViewActivity viewer = launch(DocViewActivity.class, document(1, url, 0));
        // The label is one-based: start page 0 of the three-page fixture shows "1 / 3".
        TextView pageNumber = counter(viewer, "1 / 3");
        click(viewer.findViewById(R.id.btnNextPage));
        assertEquals("2 / 3", pageNumber.getText().toString());
        click(viewer.findViewById(R.id.btnPreviousPage));
        assertEquals("1 / 3", pageNumber.getText().toString());
        // A downloaded file is kept as DOC_, the id, an underscore and the last URL segment, so id
        // 1 with anatomy-notes.pdf gives DOC_1_anatomy-notes.pdf.
        assertTrue(new File(viewer.getFilesDir(), "DOC_1_anatomy-notes.pdf").exists());

        // The server has no such file: once the progress dialog closes, no partial
        // DOC_2_missing.pdf may remain.
        DocViewActivity failed = launch(DocViewActivity.class, document(2, server.baseUrl() + "files/missing.pdf", 0));
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(new File(failed.getFilesDir(), "DOC_2_missing.pdf").exists());

        // With the server stopped, opening id 1 still reaches "1 / 3", so the viewer reads the
        // copy saved by the first download.
        server.stop();
        counter(launch(DocViewActivity.class, document(1, url, 0)), "1 / 3");

        // Id 0 counts as no content: the viewer finishes straight away and shows a toast.
        DocViewActivity missing = launch(DocViewActivity.class, document(0, url, 0));
        assertTrue(missing.isFinishing());
        assertEquals("Content Not Available", ShadowToast.getTextOfLatestToast());
    }

    /** Waits until the bookmark list shows the given number of rows, and Room's other observers have run. */
    private static void bookmarks(int size) {
        loaded(launch(DocBookmarkActivity.class), R.id.rv_doc_bookmark, size);
        settle();
    }

    @Test
    public void bookmarkPagesAndReopenThemFromTheList() {
        String url = server.baseUrl() + "files/anatomy-notes.pdf";
        DocViewActivity viewer = launch(DocViewActivity.class, document(1, url, 0));
        counter(viewer, "1 / 3");
        // The bookmark is taken on the second page, after one Next.
        click(viewer.findViewById(R.id.btnNextPage));
        Menu menu = ((Toolbar) viewer.findViewById(R.id.toolbar_pdfView)).getMenu();
        // Adding a bookmark swaps the menu items, so remove shows and add hides, and the list then
        // holds one row.
        menu.performIdentifierAction(R.id.add_bookmark, 0);
        assertTrue(menu.findItem(R.id.remove_bookmark).isVisible());
        assertFalse(menu.findItem(R.id.add_bookmark).isVisible());
        bookmarks(1);
        // Removing it restores the add item and empties the list.
        menu.performIdentifierAction(R.id.remove_bookmark, 0);
        assertTrue(menu.findItem(R.id.add_bookmark).isVisible());
        bookmarks(0);

        menu.performIdentifierAction(R.id.add_bookmark, 0);
        // Show bookmarks opens the list from the viewer; the row carries the title from the intent
        // and the one-based page number.
        menu.performIdentifierAction(R.id.show_bookmarks, 0);
        DocBookmarkActivity list = next(viewer, DocBookmarkActivity.class);
        View bookmark = row(loaded(list, R.id.rv_doc_bookmark, 1), 0);
        assertEquals("Upper Limb Notes", text(bookmark, R.id.tv_bookmark_title));
        assertEquals("Page No : 2", text(bookmark, R.id.tv_bookmark_pageno));
        // Clicking the row reopens the viewer at the saved page, which reads "2 / 3".
        click(bookmark);
        counter(next(list, DocViewActivity.class), "2 / 3");

        DocBookmarkActivity deleting = launch(DocBookmarkActivity.class);
        // The row's delete button removes the bookmark, and the open list drops to zero rows.
        click(row(loaded(deleting, R.id.rv_doc_bookmark, 1), 0).findViewById(R.id.btn_bookmark_delete));
        loaded(deleting, R.id.rv_doc_bookmark, 0);
    }
}
