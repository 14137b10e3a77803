/*
 * Shows the results of a finished quiz round and offers replay, review, rating and sharing. Scores
 * and right/wrong counts are read from SP under fixed keys, so they must be written before this
 * screen opens. The category id and name arrive as intent extras and are passed on unchanged when
 * the user plays again. The review button depends on the static quizReviewModel list held by
 * QuizPlayActivity and is hidden when that list is empty.
 */
package dyb.academy.quiz.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import dyb.academy.R;
import dyb.academy.activities.BaseActivity;
import dyb.academy.databinding.QuizActivityCompleteBinding;
import dyb.academy.utils.Constant;
import dyb.academy.utils.SP;

public class QuizCompleteActivity extends BaseActivity {

    QuizActivityCompleteBinding B;
    int categoryScore = 0;
    int totalScore = 0;
    int QUIZ_CATEGORY_ID = 0;
    String QUIZ_CATEGORY_NAME = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        B = QuizActivityCompleteBinding.inflate(getLayoutInflater());
        setContentView(B.getRoot());
        // The id defaults to 0 when absent; the name can be null if its extra is missing, and it
        // is used as both the toolbar title and the share text.
        QUIZ_CATEGORY_ID = getIntent().getIntExtra("EXTRA_QUIZ_CATEGORY_ID", 0);
        QUIZ_CATEGORY_NAME = getIntent().getStringExtra("EXTRA_QUIZ_CATEGORY_NAME");

        //set toolbar
        setSupportActionBar(B.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(QUIZ_CATEGORY_NAME);
        B.toolbar.setNavigationOnClickListener(v -> {
            onBackPressed();
        });

        B.resultProgress.setResultAttributes();
        // The percentage ring compares the stored correct-answer count with
        // MAX_QUESTION_PER_LEVEL; getPercentageCorrect does the arithmetic.
        float percentage = QuizCompleteActivity.getPercentageCorrect(Constant.MAX_QUESTION_PER_LEVEL, SP.getInt("PrefQuizCorrectQuetion", 1));
        B.resultProgress.setCurrentProgress(percentage);
        totalScore = SP.getInt("PrefQuizTotalScore", 0);
        B.tvTotalScore.setText(String.valueOf(totalScore));
        categoryScore = SP.getInt("PrefQuizLastLevelScore", 0);
        B.tvCategoryScore.setText(String.valueOf(categoryScore));
        B.tvCorrectAns.setText(String.valueOf(SP.getInt("PrefQuizCorrectQuetion", 1)));
        B.tvWrongAns.setText(String.valueOf(SP.getInt("PrefQuizWrongQuetion", 1)));

        // Play again starts a new round for the same category without finishing this screen.
        B.btnPlayagain.setOnClickListener(v -> {
            Intent i = new Intent(QuizCompleteActivity.this, QuizPlayActivity.class);
            i.putExtra("EXTRA_QUIZ_CATEGORY_ID", QUIZ_CATEGORY_ID);
            i.putExtra("EXTRA_QUIZ_CATEGORY_NAME", QUIZ_CATEGORY_NAME);
            startActivity(i);
        });

        B.btnHome.setOnClickListener(v -> onBackPressed());

        B.btnReview.setOnClickListener(v -> startActivity(new Intent(QuizCompleteActivity.this, QuizReviewActivity.class)));

        B.btnRate.setOnClickListener(v -> rateClicked());
        B.btnShare.setOnClickListener(v -> shareClicked());

        // Review is offered only when QuizPlayActivity left entries in its shared review list.
        if (QuizPlayActivity.quizReviewModel.size() == 0) {
            B.btnReview.setVisibility(View.GONE);
        }
    }

    public void shareClicked() {
        String shareMessage = "I have finished Category : " + QUIZ_CATEGORY_NAME + " with " + categoryScore + " Score in " + getString(R.string.app_name);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage + "  https://play.google.com/store/apps/details?id=" + getPackageName());
        startActivity(Intent.createChooser(shareIntent, "Share " + getString(R.string.app_name) + "!"));
    }


    private void rateClicked() {
        try {
            // Tries the store app's market URI first; if no app handles it, the
            // ActivityNotFoundException branch opens the same listing in a browser.
            Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
            startActivity(rateIntent);
        } catch (ActivityNotFoundException e) {
            Intent rateIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
            startActivity(rateIntent);
        }
    }

    @Override
    public void onBackPressed() {
        // Only closes this screen, so both Back and Home return to whatever started it.
        finish();
    }

    /**
     * The cast makes the division floating point. For 7 correct out of 10, 7f / 10 * 100 gives
     * 70.0, where integer division would give 0. A size of 0 gives Infinity, or NaN if marks is
     * also 0.
     */
    public static float getPercentageCorrect(int size, int marks) {
        return (float) marks / size * 100f;
    }
}
