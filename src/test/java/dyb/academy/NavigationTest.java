/*
 * Checks the dashboard's eight tiles and the bottom sheet opened from a section's toolbar
 * navigation button. Tiles 0 to 6 start the sections in TARGETS order and finish the dashboard.
 * The last tile and the sheet's logout item both clear the session in SP and lead to the login
 * screen.
 */
package dyb.academy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import dyb.academy.activities.AboutUsActivity;
import dyb.academy.activities.DashboardActivity;
import dyb.academy.activities.LoginActivity;
import dyb.academy.activities.ProfileActivity;
import dyb.academy.doc.activity.DocYearActivity;
import dyb.academy.ebook.activity.EbookHomeActivity;
import dyb.academy.noticeboard.activity.NoticeBoardListActivity;
import dyb.academy.quiz.activity.QuizCategoryActivity;
import dyb.academy.terminology.TerminologyActivity;
import dyb.academy.utils.SP;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The dashboard's eight tiles and the sections' bottom sheet. */
public class NavigationTest extends AppTestBase {

    /**
     * The entries are in tile order; the last, LoginActivity, belongs to the logout tile, which
     * has a test of its own, so the loop stops before index 7.
     */
    private static final Class<?>[] TARGETS = {EbookHomeActivity.class, DocYearActivity.class, QuizCategoryActivity.class,
            TerminologyActivity.class, NoticeBoardListActivity.class, ProfileActivity.class, AboutUsActivity.class, LoginActivity.class};

    @Test
    public void eachTileOpensItsSectionAndFinishesTheDashboard() {
        logIn(1, true);
        for (int position = 0; position < 7; position++) {
            // A new dashboard is launched each round, because the previous one finished when its
            // tile was clicked.
            DashboardActivity dashboard = launch(DashboardActivity.class);
            RecyclerView tiles = dashboard.findViewById(R.id.recycler_view);
            assertEquals(8, tiles.getAdapter().getItemCount());
            click(row(tiles, position).findViewById(R.id.card_view));
            next(dashboard, TARGETS[position].asSubclass(Activity.class));
            assertTrue(dashboard.isFinishing());
        }
    }

    @Test
    public void logoutTileClearsTheSession() {
        logIn(1, true);
        DashboardActivity dashboard = launch(DashboardActivity.class);
        click(row(dashboard.findViewById(R.id.recycler_view), 7).findViewById(R.id.card_view));
        next(dashboard, LoginActivity.class);
        // After logout, the login flag is false.
        assertFalse(SP.getBoolean("PrefIsLogin", false));
    }

    @Test
    public void bottomSheetOpensSectionsAndLogsOut() {
        logIn(1, true);
        TerminologyActivity terminology = launch(TerminologyActivity.class);
        // The list's adapter is awaited, so the screen has loaded before its toolbar is used.
        waitUntil(() -> ((RecyclerView) terminology.findViewById(R.id.rv_terminology)).getAdapter() != null);
        clickNavigation(terminology.findViewById(R.id.toolbar));
        // The navigation click opens a bottom sheet; its quiz item starts the quiz categories and
        // finishes the screen it was opened from.
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        click(sheet.findViewById(R.id.bs_quiz));
        QuizCategoryActivity quiz = next(terminology, QuizCategoryActivity.class);
        assertTrue(terminology.isFinishing());

        waitUntil(() -> ((RecyclerView) quiz.findViewById(R.id.rv_quiz_category)).getAdapter() != null);
        clickNavigation(quiz.findViewById(R.id.toolbar));
        // Logout in the sheet clears the login flag and resets the stored user id to 0.
        View logout = ShadowDialog.getLatestDialog().findViewById(R.id.bs_logout);
        click(logout);
        next(quiz, LoginActivity.class);
        assertFalse(SP.getBoolean("PrefIsLogin", false));
        assertEquals(0, SP.getInt("PrefUserId", 0));
    }
}
