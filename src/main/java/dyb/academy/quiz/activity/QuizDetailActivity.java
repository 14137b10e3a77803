/*
 * Shows a quiz category's intro screen with an animated countdown, then opens QuizPlayActivity for
 * that category. onCreate reads the category extras, wires the start button and starts the
 * countdown. The round begins either when the user taps start, which cancels the countdown first,
 * or when onCountDownEnd fires. Both paths forward the same id and name and finish this screen.
 * Back cancels the countdown before finishing.
 */
package dyb.academy.quiz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

import dyb.academy.activities.BaseActivity;
import dyb.academy.databinding.QuizActivityDetailBinding;
import dyb.academy.view.CountDownAnimation;

public class QuizDetailActivity extends BaseActivity implements CountDownAnimation.CountDownListener {

    QuizActivityDetailBinding B;
    int QUIZ_CATEGORY_ID;
    String QUIZ_CATEGORY_NAME;
    private CountDownAnimation countDownAnimation;
    /**
     * Chooses the per-tick animation in startCountDownAnimation: 1 is scale only, 2 is scale plus
     * fade, and any other value sets no animation at all.
     */
    int ANIMATION_TYPE = 2;
    int COUNTDOWN_START = 45;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        B = QuizActivityDetailBinding.inflate(getLayoutInflater());
        setContentView(B.getRoot());
        QUIZ_CATEGORY_ID = getIntent().getIntExtra("EXTRA_QUIZ_CATEGORY_ID", 0);
        QUIZ_CATEGORY_NAME = getIntent().getStringExtra("EXTRA_QUIZ_CATEGORY_NAME");
        //set toolbar
        setSupportActionBar(B.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(QUIZ_CATEGORY_NAME);
        B.toolbar.setNavigationOnClickListener(v -> {
            onBackPressed();
        });

        B.btnStartQuiz.setOnClickListener(v -> {
            // The countdown is stopped before leaving, because its end callback would otherwise
            // start the play screen too.
            cancelCountDownAnimation();
            Intent quizIntent = new Intent(QuizDetailActivity.this, QuizPlayActivity.class);
            quizIntent.putExtra("EXTRA_QUIZ_CATEGORY_ID", QUIZ_CATEGORY_ID);
            quizIntent.putExtra("EXTRA_QUIZ_CATEGORY_NAME", QUIZ_CATEGORY_NAME);
            startActivity(quizIntent);
            finish();
        });
        startCountDownAnimation();
    }

    private void startCountDownAnimation() {
        countDownAnimation = new CountDownAnimation(B.tvCountdown, COUNTDOWN_START);
        countDownAnimation.setCountDownListener(this);
        if (ANIMATION_TYPE == 1) {
            // Shrinks from full size to nothing around the view's own centre, with the pivot at
            // 0.5 of its width and height.
            ScaleAnimation scale = new ScaleAnimation(1F, 0F, 1F, 0F,
                    ScaleAnimation.RELATIVE_TO_SELF, .5f,
                    ScaleAnimation.RELATIVE_TO_SELF, .5f);
            countDownAnimation.setAnimation(scale);
        } else if (ANIMATION_TYPE == 2) {
            ScaleAnimation scale = new ScaleAnimation(1F, 0F, 1F, 0F,
                    ScaleAnimation.RELATIVE_TO_SELF, .5f,
                    ScaleAnimation.RELATIVE_TO_SELF, .5f);
            AlphaAnimation alpha = new AlphaAnimation(1F, 0F);
            // With false, each child keeps its own interpolator rather than sharing the set's.
            AnimationSet animationSet = new AnimationSet(false);
            animationSet.addAnimation(scale);
            animationSet.addAnimation(alpha);
            countDownAnimation.setAnimation(animationSet);
        }
        countDownAnimation.setStartCount(COUNTDOWN_START);
        countDownAnimation.start();
    }

    private void cancelCountDownAnimation() {
        countDownAnimation.cancel();
    }

    @Override
    public void onCountDownEnd(CountDownAnimation animation) {
        Intent quizIntent = new Intent(QuizDetailActivity.this, QuizPlayActivity.class);
        quizIntent.putExtra("EXTRA_QUIZ_CATEGORY_ID", QUIZ_CATEGORY_ID);
        quizIntent.putExtra("EXTRA_QUIZ_CATEGORY_NAME", QUIZ_CATEGORY_NAME);
        startActivity(quizIntent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Stops the countdown so its end callback cannot open the play screen after this screen is
        // gone.
        cancelCountDownAnimation();
        finish();
    }
}
