/*
 * Drives the quiz section on Robolectric's main looper clock: the category list, the 45-second
 * countdown screen, the play screen with three questions, a per-question timer and four lifelines,
 * then the result, review and report screens. The play screen fills the static list
 * QuizPlayActivity.quizReviewModel, and the review screen reads it, so tests that launch review
 * directly fill or clear that list first. Time is moved with advance, so timers fire at exact
 * points. Whether an option was marked right or wrong is read back as the drawable resource its
 * background was created from.
 */
package dyb.academy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import dyb.academy.quiz.activity.QuizCategoryActivity;
import dyb.academy.quiz.activity.QuizCompleteActivity;
import dyb.academy.quiz.activity.QuizDetailActivity;
import dyb.academy.quiz.activity.QuizPlayActivity;
import dyb.academy.quiz.activity.QuizReviewActivity;
import dyb.academy.quiz.model.QuizReviewModel;
import dyb.academy.utils.SP;
import dyb.academy.view.CircularProgressIndicator1;
import dyb.academy.view.CircularProgressIndicator2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Categories, countdown, play with lifelines, result, review and report. */
public class QuizTest extends AppTestBase {

    /**
     * The option rows in order A to D; in category 1 the first question's right answer is A.
     */
    private static final int[] OPTIONS = {R.id.a_layout, R.id.b_layout, R.id.c_layout, R.id.d_layout};

    private static Intent category(int id, String name) {
        return new Intent().putExtra("EXTRA_QUIZ_CATEGORY_ID", id).putExtra("EXTRA_QUIZ_CATEGORY_NAME", name);
    }

    /**
     * Runs the main looper forward by the given milliseconds, firing any timers due in that span.
     */
    private static void advance(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    private static int background(android.app.Activity activity, int id) {
        // Returns the drawable resource id that Robolectric recorded for the view's background,
        // such as right_gradient or wrong_gradient.
        return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
    }

    private static QuizPlayActivity play() {
        // Starts a category 1 game and returns once the index reads "1/3", the first of three
        // questions.
        QuizPlayActivity play = launch(QuizPlayActivity.class, category(1, "Materia Medica"));
        waitUntil(() -> "1/3".equals(text(play, R.id.txt_question_index)));
        return play;
    }

    @Test
    public void categoriesAreNumberedAndOpenTheCountdown() {
        QuizCategoryActivity categories = launch(QuizCategoryActivity.class);
        RecyclerView list = categories.findViewById(R.id.rv_quiz_category);
        // Three categories load, and the second row is numbered "2", counting from one.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        View second = row(list, 1);
        assertEquals("2", text(second, R.id.tv_quiz_category_no));
        assertEquals("Organon", text(second, R.id.tv_quiz_category_name));
        click(second);
        assertEquals(2, next(categories, QuizDetailActivity.class).getIntent().getIntExtra("EXTRA_QUIZ_CATEGORY_ID", 0));

        // The fixture server's category table is emptied, and a list with no rows shows the
        // no-data text.
        while (server.table("quiz_categories").size() > 0) {
            server.table("quiz_categories").remove(0);
        }
        QuizCategoryActivity empty = launch(QuizCategoryActivity.class);
        waitUntil(() -> empty.findViewById(R.id.tv_nodata).getVisibility() == View.VISIBLE);
    }

    @Test
    public void countdownOpensTheGameOnce() {
        QuizDetailActivity detail = launch(QuizDetailActivity.class, category(1, "Materia Medica"));
        // The countdown starts at "45": after 44 s nothing has started, and by 46 s the game has
        // started with the same category id.
        assertEquals("45", text(detail, R.id.tv_countdown));
        advance(44000);
        assertNull(shadowOf(detail).getNextStartedActivity());
        advance(2000);
        Intent game = shadowOf(detail).getNextStartedActivity();
        assertEquals(QuizPlayActivity.class.getName(), game.getComponent().getClassName());
        assertEquals(1, game.getIntExtra("EXTRA_QUIZ_CATEGORY_ID", 0));

        QuizDetailActivity started = launch(QuizDetailActivity.class, category(1, "Materia Medica"));
        // The start button starts the game at once and finishes the detail screen; 50 more seconds
        // then start nothing further, so the countdown does not fire a second time.
        click(started.findViewById(R.id.btn_start_quiz));
        assertEquals(QuizPlayActivity.class.getName(), shadowOf(started).getNextStartedActivity().getComponent().getClassName());
        assertTrue(started.isFinishing());
        advance(50000);
        assertNull(shadowOf(started).getNextStartedActivity());

        QuizDetailActivity left = launch(QuizDetailActivity.class, category(1, "Materia Medica"));
        // Leaving with back also stops the countdown from starting a game later.
        left.onBackPressed();
        assertTrue(left.isFinishing());
        advance(50000);
        assertNull(shadowOf(left).getNextStartedActivity());
    }

    @Test
    public void playCountsRightWrongAndTimeOutThenShowsTheResult() {
        // The stored total score starts at 4, so the one right answer in this game brings it to 5
        // on the result screen.
        SP.putInt("PrefQuizTotalScore", 4);
        QuizPlayActivity play = play();
        assertEquals("Which remedy is made from monkshood?", text(play, R.id.txtQuestion));
        assertEquals("Aconite", text(play, R.id.btnOpt1));
        // A right answer turns the tapped row to right_gradient and sets the right count to 1, and
        // 1000 ms later the next question shows.
        click(play.findViewById(R.id.a_layout));
        assertEquals(R.drawable.right_gradient, background(play, R.id.a_layout));
        assertEquals("1", text(play, R.id.txtTrueQuestion));
        advance(1000);
        assertEquals("2/3", text(play, R.id.txt_question_index));

        // The second question's answer is B, so tapping A marks A wrong and B right, and the wrong
        // count becomes 1.
        click(play.findViewById(R.id.a_layout));
        assertEquals(R.drawable.wrong_gradient, background(play, R.id.a_layout));
        assertEquals(R.drawable.right_gradient, background(play, R.id.b_layout));
        assertEquals("1", text(play, R.id.txtFalseQuestion));
        advance(1000);
        assertEquals("3/3", text(play, R.id.txt_question_index));
        // Moving to a new question resets the option backgrounds to answer_bg.
        assertEquals(R.drawable.answer_bg, background(play, R.id.a_layout));

        // Leaving the third question unanswered for 27 s lets its timer run out, which counts as
        // wrong (total 2) and opens the result screen.
        advance(27000);
        assertEquals("2", text(play, R.id.txtFalseQuestion));
        QuizCompleteActivity result = next(play, QuizCompleteActivity.class);
        assertTrue(play.isFinishing());
        // All three questions are stored for review, with the chosen wrong text "Fever" for
        // question 2 and an empty wrong answer for the timed-out one.
        assertEquals(3, QuizPlayActivity.quizReviewModel.size());
        assertEquals("Fever", QuizPlayActivity.quizReviewModel.get(1).getWrongAns());
        assertEquals("", QuizPlayActivity.quizReviewModel.get(2).getWrongAns());

        assertEquals("1", text(result, R.id.tv_correct_ans));
        assertEquals("2", text(result, R.id.tv_wrong_ans));
        // The category score counts right answers, 1, and the total is 4 + 1 = 5, which is also
        // the progress ring's value.
        assertEquals("1", text(result, R.id.tv_category_score));
        assertEquals("5", text(result, R.id.tv_total_score));
        assertEquals(5f, ((CircularProgressIndicator2) result.findViewById(R.id.result_progress)).getCurrentProgress(), 0.01);

        click(result.findViewById(R.id.btn_share));
        // The share button starts a chooser whose EXTRA_INTENT carries the message naming the
        // category and score.
        Intent share = shadowOf(result).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("I have finished Category : Materia Medica with 1 Score"));
        click(result.findViewById(R.id.btn_review));
        next(result, QuizReviewActivity.class);
        // Play again restarts category 1, and home finishes the result screen.
        click(result.findViewById(R.id.btn_playagain));
        assertEquals(1, next(result, QuizPlayActivity.class).getIntent().getIntExtra("EXTRA_QUIZ_CATEGORY_ID", 0));
        click(result.findViewById(R.id.btn_home));
        assertTrue(result.isFinishing());
    }

    @Test
    public void aCategoryWithoutQuestionsOffersARetry() {
        // Category 3 has no questions, so the retry button and the no-connection text show.
        QuizPlayActivity play = launch(QuizPlayActivity.class, category(3, "Repertory"));
        waitUntil(() -> play.findViewById(R.id.btnTry).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, play.findViewById(R.id.tvNoConnection).getVisibility());
        // The fixture question at index 3 is moved into category 3, so the retry loads a
        // one-question game, "1/1", and hides the message.
        server.table("quiz_questions").get(3).getAsJsonObject().addProperty("category_id", 3);
        click(play.findViewById(R.id.btnTry));
        waitUntil(() -> "1/1".equals(text(play, R.id.txt_question_index)));
        assertEquals(View.GONE, play.findViewById(R.id.tvNoConnection).getVisibility());
    }

    @Test
    public void eachLifelineWorksOncePerGame() {
        QuizPlayActivity play = play();
        // Fifty-fifty hides exactly two of the four options, and never the right answer A.
        click(play.findViewById(R.id.fifty_fifty));
        int hidden = 0;
        for (int option : OPTIONS) {
            hidden += play.findViewById(option).getVisibility() == View.INVISIBLE ? 1 : 0;
        }
        assertEquals(2, hidden);
        assertEquals(View.VISIBLE, play.findViewById(R.id.a_layout).getVisibility());

        // The audience poll shows four shares that add up to 100, with the right option A strictly
        // the largest.
        click(play.findViewById(R.id.audience_poll));
        float right = ((CircularProgressIndicator2) play.findViewById(R.id.progress_A)).getCurrentProgress();
        float total = 0;
        for (int poll : new int[]{R.id.progress_A, R.id.progress_B, R.id.progress_C, R.id.progress_D}) {
            CircularProgressIndicator2 share = play.findViewById(poll);
            assertEquals(View.VISIBLE, share.getVisibility());
            assertTrue(poll == R.id.progress_A || share.getCurrentProgress() < right);
            total += share.getCurrentProgress();
        }
        assertEquals(100f, total, 0.01);

        CircularProgressIndicator1 timer = play.findViewById(R.id.progressBarTwo);
        advance(10000);
        // The timer counts down from 25, so after 10 s it reads 15, and reset_timer puts it back
        // to 25.
        assertEquals(15f, timer.getCurrentProgress(), 0.1);
        click(play.findViewById(R.id.reset_timer));
        assertEquals(25f, timer.getCurrentProgress(), 0.1);

        // Skip moves to question 2 without counting a wrong answer or adding a review entry.
        click(play.findViewById(R.id.skip_quation));
        assertEquals("2/3", text(play, R.id.txt_question_index));
        assertEquals("0", text(play, R.id.txtFalseQuestion));
        assertEquals(0, QuizPlayActivity.quizReviewModel.size());

        // Five seconds into question 2, every lifeline is pressed again with no effect: the index
        // stays, the timer reads 25 − 5 = 20, and all options stay visible.
        advance(5000);
        for (int lifeline : new int[]{R.id.fifty_fifty, R.id.audience_poll, R.id.reset_timer, R.id.skip_quation}) {
            click(play.findViewById(lifeline));
        }
        assertEquals("2/3", text(play, R.id.txt_question_index));
        assertEquals(20f, timer.getCurrentProgress(), 0.1);
        for (int option : OPTIONS) {
            assertEquals(View.VISIBLE, play.findViewById(option).getVisibility());
        }
    }

    /**
     * Plays one game: A is right on question 1, A is wrong on question 2 (where B is right), and C
     * is tapped on question 3; each tap is followed by 1 s so the next question or the result
     * appears, then the review screen is launched.
     */
    private static QuizReviewActivity reviewAfterAGame() {
        QuizPlayActivity play = play();
        click(play.findViewById(R.id.a_layout));
        advance(1000);
        click(play.findViewById(R.id.a_layout));
        advance(1000);
        click(play.findViewById(R.id.c_layout));
        advance(1000);
        next(play, QuizCompleteActivity.class);
        return launch(QuizReviewActivity.class);
    }

    @Test
    public void reviewMarksAnswersAndShowsNotes() {
        QuizReviewActivity review = reviewAfterAGame();
        // The number label has a leading space and counts from one.
        assertEquals(" 1/3", text(review, R.id.questionNo));
        assertEquals(R.drawable.right_gradient, background(review, R.id.a_layout));
        assertEquals(View.VISIBLE, review.findViewById(R.id.btn_solution).getVisibility());
        // Question 1 has a note, shown by the solution button; Previous on the first question
        // stays at " 1/3".
        click(review.findViewById(R.id.btn_solution));
        assertEquals("Aconitum napellus is monkshood.", text(review, R.id.tv_solution));
        click(review.findViewById(R.id.prev));
        assertEquals(" 1/3", text(review, R.id.questionNo));

        click(review.findViewById(R.id.next));
        assertEquals(" 2/3", text(review, R.id.questionNo));
        assertEquals(R.drawable.wrong_gradient, background(review, R.id.a_layout));
        assertEquals(R.drawable.right_gradient, background(review, R.id.b_layout));
        // Question 2 has no note, so its solution button is gone; two Next clicks from question 2
        // stop at " 3/3", the last.
        assertEquals(View.GONE, review.findViewById(R.id.btn_solution).getVisibility());
        click(review.findViewById(R.id.next));
        click(review.findViewById(R.id.next));
        assertEquals(" 3/3", text(review, R.id.questionNo));
    }

    @Test
    public void reviewMarksAnswersWrittenInHtml() {
        QuizPlayActivity.quizReviewModel.clear();
        // The arguments are id, question, options, right answer, wrong answer and note; question 2
        // writes its options in HTML, so marking has to match the stored answers to options such
        // as "<b>Fever</b>" and "Nux &amp; Rhus".
        QuizPlayActivity.quizReviewModel.add(new QuizReviewModel(1, "Q1", new ArrayList<>(List.of("Aconite", "Belladonna", "Arnica", "Bryonia")), "Aconite", "Belladonna", ""));
        QuizPlayActivity.quizReviewModel.add(new QuizReviewModel(2, "Q2", new ArrayList<>(List.of("<b>Fever</b>", "Injuries", "Nux &amp; Rhus", "Insomnia")), "Nux &amp; Rhus", "<b>Fever</b>", ""));
        QuizReviewActivity review = launch(QuizReviewActivity.class);
        assertEquals(R.drawable.wrong_gradient, background(review, R.id.b_layout));
        click(review.findViewById(R.id.next));
        // On question 2, A (the wrong pick) is marked wrong, C is marked right, and B is left
        // plain.
        assertEquals(R.drawable.wrong_gradient, background(review, R.id.a_layout));
        assertEquals(R.drawable.answer_bg, background(review, R.id.b_layout));
        assertEquals(R.drawable.right_gradient, background(review, R.id.c_layout));
    }

    @Test
    public void anEmptyReviewOffersNoReport() {
        QuizPlayActivity.quizReviewModel.clear();
        QuizReviewActivity review = launch(QuizReviewActivity.class);
        // With an empty review list, the report menu item stays hidden.
        ShadowLooper.idleMainLooper();
        assertFalse(((Toolbar) review.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_report).isVisible());
    }

    @Test
    public void reportSendsTheQuestionUserAndText() {
        // User 2 is logged in, so the report must carry user_id 2.
        logIn(2, false);
        QuizReviewActivity review = reviewAfterAGame();
        ((Toolbar) review.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_report, 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Submitting with an empty text sets the error on the input layout and keeps the dialog
        // open.
        click(dialog.findViewById(R.id.tvReport));
        assertEquals("Please fill all the data and submit!", ((TextInputLayout) dialog.findViewById(R.id.txtInputReport)).getError().toString());

        ((EditText) dialog.findViewById(R.id.edtReport)).setText("Option B is also right");
        // With text entered, the dialog closes, a toast confirms, and exactly one report is
        // stored: question 1 (the question on screen), user 2 and the message.
        click(dialog.findViewById(R.id.tvReport));
        waitUntil(() -> !dialog.isShowing());
        assertEquals("Report submitted successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.table("quiz_reports").size());
        assertEquals("{\"question_id\":1,\"user_id\":2,\"message\":\"Option B is also right\"}", server.table("quiz_reports").get(0).toString());
    }
}
