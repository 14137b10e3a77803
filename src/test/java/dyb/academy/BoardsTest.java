/*
 * Checks the terminology list and the noticeboard against the stub server's tables: loaded rows,
 * toolbar search that narrows and restores them, back handling, and which parts of a notice's
 * detail appear. search expands the toolbar's action view before setting the query, and backTwice
 * depends on that open search to absorb its first back press. Notice details are opened by
 * clicking list rows, and each click is followed by next to create the detail screen it started.
 */
package dyb.academy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.jarvanmo.exoplayerview.ui.ExoVideoView;

import dyb.academy.activities.DashboardActivity;
import dyb.academy.noticeboard.activity.NoticeBoardDetailActivity;
import dyb.academy.noticeboard.activity.NoticeBoardListActivity;
import dyb.academy.terminology.TerminologyActivity;

import org.junit.Test;

/** Terminology and the noticeboard: lists, search, back, and a notice's detail. */
public class BoardsTest extends AppTestBase {

    /**
     * Expanding the item before setQuery opens the search as a tap on it would. The query is not
     * submitted, so the wait relies on filtering as the text changes.
     */
    private static void search(Activity activity, String query, RecyclerView list, int expected) {
        MenuItem item = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.ic_searchView);
        item.expandActionView();
        ((SearchView) item.getActionView()).setQuery(query, false);
        waitUntil(() -> list.getAdapter().getItemCount() == expected);
    }

    /** Back closes an open search first, then goes to the dashboard. */
    private static void backTwice(Activity activity) {
        // The first press only closes the expanded search and must start nothing; the second
        // leaves for the dashboard.
        activity.onBackPressed();
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.onBackPressed();
        next(activity, DashboardActivity.class);
    }

    @Test
    public void terminologyListsSearchesAndGoesBack() {
        TerminologyActivity terminology = launch(TerminologyActivity.class);
        RecyclerView list = loaded(terminology, R.id.rv_terminology, 3);
        assertEquals("Miasm", text(row(list, 1), R.id.tv_terminology_topic));
        assertEquals("A chronic disease tendency described by Hahnemann.", text(row(list, 1), R.id.tv_terminology_explanation));
        // An upper-case query is expected to match the single row with topic Proving, so matching
        // ignores case. An empty query brings all three rows back.
        search(terminology, "VOLUNTEERS", list, 1);
        assertEquals("Proving", text(row(list, 0), R.id.tv_terminology_topic));
        search(terminology, "", list, 3);
        backTwice(terminology);

        // Emptying the server table affects only screens launched afterwards. A new screen then
        // shows the state view instead of rows.
        while (server.table("terminology").size() > 0) {
            server.table("terminology").remove(0);
        }
        TerminologyActivity empty = launch(TerminologyActivity.class);
        waitUntil(() -> empty.findViewById(R.id.state_view).getVisibility() == View.VISIBLE);
    }

    @Test
    public void noticeboardListsSearchesAndOpensANotice() {
        NoticeBoardListActivity notices = launch(NoticeBoardListActivity.class);
        RecyclerView list = loaded(notices, R.id.rv_noticeboard, 3);
        assertEquals("The winter exam timetable is out.", text(row(list, 0), R.id.tv_noticeboard_content));
        search(notices, "library", list, 1);
        click(row(list, 0));
        NoticeBoardDetailActivity library = next(notices, NoticeBoardDetailActivity.class);
        assertEquals("Library Hours", text(library, R.id.tv_noticeboard_title));
        assertEquals("The library stays open until 8 pm.", text(library, R.id.tv_noticeboard_content));
        // This notice has no image, video or link, so all three parts stay hidden.
        for (int part : new int[]{R.id.cv_noticeboard_img, R.id.cv_noticeboard_video, R.id.ll_noticeboard_link}) {
            assertEquals(View.GONE, library.findViewById(part).getVisibility());
        }
        // Clearing the query leaves the search expanded, which backTwice needs for its first
        // press.
        search(notices, "", list, 3);
        backTwice(notices);
    }

    /**
     * Clicks the row at index and creates the detail screen it starts. The caller's list is
     * unfiltered, so index follows the server's order.
     */
    private static NoticeBoardDetailActivity notice(int index, RecyclerView list, NoticeBoardListActivity from) {
        click(row(list, index));
        return next(from, NoticeBoardDetailActivity.class);
    }

    @Test
    public void noticeShowsOnlyTheImageVideoAndLinkItHas() {
        NoticeBoardListActivity notices = launch(NoticeBoardListActivity.class);
        RecyclerView list = loaded(notices, R.id.rv_noticeboard, 3);
        NoticeBoardDetailActivity exam = notice(0, list, notices);
        // Row 0 has an image and a link but no video, and tapping the link hands its URL to a view
        // intent.
        assertEquals(View.VISIBLE, exam.findViewById(R.id.cv_noticeboard_img).getVisibility());
        assertEquals(View.GONE, exam.findViewById(R.id.cv_noticeboard_video).getVisibility());
        assertEquals(View.VISIBLE, exam.findViewById(R.id.ll_noticeboard_link).getVisibility());
        click(exam.findViewById(R.id.tv_noticeboard_link));
        Intent browser = shadowOf(exam).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://example.com/timetable", browser.getDataString());

        NoticeBoardDetailActivity lecture = notice(1, list, notices);
        // Row 1 has only a video, and its URI is expected to end with the file path set for it.
        assertEquals(View.GONE, lecture.findViewById(R.id.cv_noticeboard_img).getVisibility());
        assertEquals(View.GONE, lecture.findViewById(R.id.ll_noticeboard_link).getVisibility());
        assertEquals(View.VISIBLE, lecture.findViewById(R.id.cv_noticeboard_video).getVisibility());
        ExoVideoView video = lecture.findViewById(R.id.videoView);
        assertTrue(shadowOf(video.getVideoView()).getVideoURIString().endsWith("files/lecture.mp4"));
    }
}
