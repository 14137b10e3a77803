/*
 * Fetches a category's questions over Retrofit and plays them as one game. loadQuestions checks
 * connectivity, getQuizQuestion loads and trims the list, and startGame resets the counters and
 * the lifeline flags kept in SP. Each question then goes through showQuestion, startTimer, either
 * answer or timeUp, endQuestion and a delayed nextQuestion, until finishGame saves the results in
 * SP and opens QuizCompleteActivity. questionIndex, the counters and the timer are shared by these
 * steps, and each question that ends by a tap or a timeout is appended to the static
 * quizReviewModel list.
 */
package dyb.academy.quiz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import dyb.academy.R;
import dyb.academy.activities.BaseActivity;
import dyb.academy.databinding.QuizActivityPlayBinding;
import dyb.academy.network.APIClient;
import dyb.academy.network.APIInterface;
import dyb.academy.network.model.QuizQuestionModel;
import dyb.academy.network.response.GetQuizQuestionResponse;
import dyb.academy.quiz.model.QuizReviewModel;
import dyb.academy.utils.Constant;
import dyb.academy.utils.Network;
import dyb.academy.utils.SP;
import dyb.academy.view.CircularProgressIndicator2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Plays one game of a category: each question is timed, a tap marks the right option green and a
 * wrong choice red, and the four lifelines can each be used once per game.
 */
public class QuizPlayActivity extends BaseActivity {

    /**
     * The answered questions of the current game, read by the result and review screens.
     */
    public static ArrayList<QuizReviewModel> quizReviewModel = new ArrayList<>();

    QuizActivityPlayBinding B;
    /**
     * Category to fetch, taken from the launching intent; it is 0 when the extra is missing.
     */
    int QUIZ_CATEGORY_ID;
    String QUIZ_CATEGORY_NAME;

    /**
     * Main-thread handler for the one-second pause before the next question; onDestroy clears its
     * queue.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Random random = new Random();
    /**
     * Stays empty until a load succeeds, and useLifeline checks for that.
     */
    private List<QuizQuestionModel> questions = new ArrayList<>();
    private int questionIndex;
    /**
     * score and correctCount both rise by one per right tap, so they stay equal; wrongCount counts
     * wrong taps and timeouts, and a skipped question counts in neither.
     */
    private int score, correctCount, wrongCount;
    private CountDownTimer timer;
    /**
     * Index 0 to 3 means option A to D here, in pollViews and in options(), so an index from
     * rightOption picks the matching card and poll ring.
     */
    private CardView[] optionLayouts;
    private CircularProgressIndicator2[] pollViews;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        B = QuizActivityPlayBinding.inflate(getLayoutInflater());
        setContentView(B.getRoot());

        QUIZ_CATEGORY_ID = getIntent().getIntExtra("EXTRA_QUIZ_CATEGORY_ID", 0);
        QUIZ_CATEGORY_NAME = getIntent().getStringExtra("EXTRA_QUIZ_CATEGORY_NAME");

        setSupportActionBar(B.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(QUIZ_CATEGORY_NAME);
        B.toolbar.setNavigationOnClickListener(v -> onBackPressed());

        optionLayouts = new CardView[]{B.aLayout, B.bLayout, B.cLayout, B.dLayout};
        pollViews = new CircularProgressIndicator2[]{B.progressA, B.progressB, B.progressC, B.progressD};
        for (int i = 0; i < optionLayouts.length; i++) {
            // Copied into a final local so each click lambda keeps its own option index.
            final int option = i;
            optionLayouts[i].setOnClickListener(v -> answer(option));
        }
        // The ring counts in seconds, because TIME_PER_QUESTION is in milliseconds as
        // CountDownTimer takes it, and onTick divides by 1000 the same way.
        B.progressBarTwo.setMaxProgress(Constant.TIME_PER_QUESTION / 1000f);

        B.fiftyFifty.setOnClickListener(v -> fiftyFifty());
        B.audiencePoll.setOnClickListener(v -> audiencePoll());
        B.resetTimer.setOnClickListener(v -> resetTimer());
        B.skipQuation.setOnClickListener(v -> skipQuestion());
        B.btnTry.setOnClickListener(v -> loadQuestions());

        loadQuestions();
    }

    private void loadQuestions() {
        // Earlier error views are cleared so they don't stay up during a retry; when offline, no
        // request is made.
        B.tvNoConnection.setVisibility(View.GONE);
        B.btnTry.setVisibility(View.GONE);
        if (Network.isNetworkAvailable(this)) {
            getQuizQuestion();
        } else {
            showNoConnection();
        }
    }

    /**
     * Also shown when the server answers with no usable questions, not only when offline.
     */
    private void showNoConnection() {
        B.mainLayout.setVisibility(View.GONE);
        B.tvNoConnection.setVisibility(View.VISIBLE);
        B.btnTry.setVisibility(View.VISIBLE);
    }

    public void getQuizQuestion() {
        runOnUiThread(this::showLoading);
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        apiInterface.getQuizQuestion(QUIZ_CATEGORY_ID).enqueue(new Callback<GetQuizQuestionResponse>() {
            @Override
            public void onResponse(@NonNull Call<GetQuizQuestionResponse> call, @NonNull Response<GetQuizQuestionResponse> response) {
                runOnUiThread(() -> hideLoading());
                // Goes on only with a body, a true status and a non-empty list; anything else
                // falls to the same no-connection screen.
                if (response.body() != null && response.body().getStatus() && !response.body().getData().isEmpty()) {
                    List<QuizQuestionModel> data = response.body().getData();
                    // Caps the game length; with a cap of 10, a 25-question reply plays its first
                    // 10 and a 4-question reply plays all 4.
                    startGame(data.subList(0, Math.min(data.size(), Constant.MAX_QUESTION_PER_LEVEL)));
                } else {
                    showNoConnection();
                }
            }

            @Override
            public void onFailure(@NonNull Call<GetQuizQuestionResponse> call, @NonNull Throwable t) {
                Log.e("onFailure", t.toString());
                runOnUiThread(() -> hideLoading());
                showNoConnection();
            }
        });
    }

    private void startGame(List<QuizQuestionModel> gameQuestions) {
        // Copies the list so the game doesn't hold a subList view of the response list.
        questions = new ArrayList<>(gameQuestions);
        // The static list is emptied here, so it holds only this game's answers.
        quizReviewModel.clear();
        questionIndex = 0;
        score = correctCount = wrongCount = 0;
        // The used flags persist in SP, so they must be reset here for each lifeline to work again
        // in a new game.
        SP.putBoolean("PrefQuizLifelineFiftyFifty", false);
        SP.putBoolean("PrefQuizLifelineAudiencePoll", false);
        SP.putBoolean("PrefQuizLifelineReset", false);
        SP.putBoolean("PrefQuizLifelineSkip", false);
        // Both bars take the question count as their max, so 3 right out of 10 fills 30%.
        B.rightProgress.setMax(questions.size());
        B.wrongProgress.setMax(questions.size());
        B.mainLayout.setVisibility(View.VISIBLE);
        updateScore();
        showQuestion();
    }

    private void showQuestion() {
        QuizQuestionModel q = questions.get(questionIndex);
        B.txtQuestion.setText(Html.fromHtml(q.getQuestion()));
        // Shows a 1-based position, so index 2 of 10 reads 3/10.
        B.txtQuestionIndex.setText(String.format("%d/%d", questionIndex + 1, questions.size()));
        B.btnOpt1.setText(Html.fromHtml(q.getOptionA()));
        B.btnOpt2.setText(Html.fromHtml(q.getOptionB()));
        B.btnOpt3.setText(Html.fromHtml(q.getOptionC()));
        B.btnOpt4.setText(Html.fromHtml(q.getOptionD()));
        // Undoes the last question's state: the coloured backgrounds, cards hidden by fifty-fifty,
        // the click lock from endQuestion and the poll rings.
        for (int i = 0; i < optionLayouts.length; i++) {
            optionLayouts[i].setBackgroundResource(R.drawable.answer_bg);
            optionLayouts[i].setVisibility(View.VISIBLE);
            optionLayouts[i].setClickable(true);
            pollViews[i].setVisibility(View.GONE);
        }
        startTimer();
    }

    private void startTimer() {
        // Needed because resetTimer calls this mid-question; without the cancel, the old timer's
        // onFinish would still call timeUp.
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(Constant.TIME_PER_QUESTION, Constant.COUNT_DOWN_TIMER) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Remaining milliseconds are written to the shared Constant.LeftTime on every
                // tick.
                Constant.LeftTime = millisUntilFinished;
                B.progressBarTwo.setCurrentProgress(millisUntilFinished / 1000f);
            }

            @Override
            public void onFinish() {
                // The last tick can leave the ring above zero, so it is emptied before the
                // question ends.
                B.progressBarTwo.setCurrentProgress(0);
                timeUp();
            }
        };
        // Fills the ring at once, before the first tick is delivered.
        B.progressBarTwo.setCurrentProgress(Constant.TIME_PER_QUESTION / 1000f);
        timer.start();
    }

    private List<String> options(QuizQuestionModel q) {
        return Arrays.asList(q.getOptionA(), q.getOptionB(), q.getOptionC(), q.getOptionD());
    }

    /**
     * Returns the first option whose text equals the answer, ignoring surrounding spaces and case,
     * so answer ' Paris ' against option C 'paris' gives 2. It returns -1 when nothing matches,
     * and then no tap can count as right.
     */
    private int rightOption(QuizQuestionModel q) {
        List<String> options = options(q);
        for (int i = 0; i < options.size(); i++) {
            if (options.get(i).trim().equalsIgnoreCase(q.getAnswer().trim())) {
                return i;
            }
        }
        return -1;
    }

    private void answer(int option) {
        // The clock is stopped first so timeUp can't fire and count this question a second time.
        timer.cancel();
        QuizQuestionModel q = questions.get(questionIndex);
        int right = rightOption(q);
        // The right option turns green even after a wrong tap, so the player sees the answer.
        if (right >= 0) {
            optionLayouts[right].setBackgroundResource(R.drawable.right_gradient);
        }
        if (option == right) {
            correctCount++;
            score++;
            endQuestion(q, "");
        } else {
            optionLayouts[option].setBackgroundResource(R.drawable.wrong_gradient);
            wrongCount++;
            // The tapped option's text is stored as the wrong answer for the review.
            endQuestion(q, options(q).get(option));
        }
    }

    private void timeUp() {
        // A timeout counts as wrong, but nothing was chosen, so no wrong answer text is stored.
        wrongCount++;
        endQuestion(questions.get(questionIndex), "");
    }

    /**
     * Locks the options, records the question for the review and moves on a second later.
     */
    private void endQuestion(QuizQuestionModel q, String wrongAns) {
        // Locks every card so a second tap during the one-second pause can't be counted again.
        for (CardView layout : optionLayouts) {
            layout.setClickable(false);
        }
        // options() comes from Arrays.asList, so it is copied into an ArrayList for the review; a
        // null note becomes an empty string.
        quizReviewModel.add(new QuizReviewModel(q.getId(), q.getQuestion(), new ArrayList<>(options(q)), q.getAnswer(), wrongAns, q.getNote() == null ? "" : q.getNote()));
        updateScore();
        // The delay keeps the green and red marks visible before the next question replaces them.
        handler.postDelayed(this::nextQuestion, 1000);
    }

    private void updateScore() {
        B.txtScore.setText(String.valueOf(score));
        B.txtTrueQuestion.setText(String.valueOf(correctCount));
        B.txtFalseQuestion.setText(String.valueOf(wrongCount));
        B.rightProgress.setProgress(correctCount);
        B.wrongProgress.setProgress(wrongCount);
    }

    private void nextQuestion() {
        // Advances until the last index; with 10 questions, index 9 ends the game instead.
        if (questionIndex < questions.size() - 1) {
            questionIndex++;
            showQuestion();
        } else {
            finishGame();
        }
    }

    private void finishGame() {
        // The last score and the per-game counts overwrite older values, while the total adds this
        // score to what SP already holds, so it grows across games.
        SP.putInt("PrefQuizLastLevelScore", score);
        SP.putInt("PrefQuizTotalScore", SP.getInt("PrefQuizTotalScore", 0) + score);
        SP.putInt("PrefQuizCorrectQuetion", correctCount);
        SP.putInt("PrefQuizWrongQuetion", wrongCount);
        Intent intent = new Intent(QuizPlayActivity.this, QuizCompleteActivity.class);
        intent.putExtra("EXTRA_QUIZ_CATEGORY_ID", QUIZ_CATEGORY_ID);
        intent.putExtra("EXTRA_QUIZ_CATEGORY_NAME", QUIZ_CATEGORY_NAME);
        startActivity(intent);
        // Removes this screen so going back from the result can't reach an ended game.
        finish();
    }

    /**
     * Marks a lifeline used; false when it was already used in this game.
     */
    private boolean useLifeline(String key) {
        // Also refuses before any questions are loaded, so a lifeline tap then does nothing and
        // the lifeline isn't used up.
        if (questions.isEmpty() || SP.getBoolean(key, false)) {
            return false;
        }
        SP.putBoolean(key, true);
        return true;
    }

    private void fiftyFifty() {
        if (!useLifeline("PrefQuizLifelineFiftyFifty")) {
            return;
        }
        int right = rightOption(questions.get(questionIndex));
        // Gathers every index except the right one, which is three, or all four when rightOption
        // returns -1.
        List<Integer> wrong = new ArrayList<>();
        for (int i = 0; i < optionLayouts.length; i++) {
            if (i != right) {
                wrong.add(i);
            }
        }
        // The shuffle decides which two of them are hidden.
        Collections.shuffle(wrong, random);
        for (int option : wrong.subList(0, 2)) {
            // INVISIBLE keeps the card's space, so the remaining options don't move.
            optionLayouts[option].setVisibility(View.INVISIBLE);
        }
        B.fiftyFifty.setAlpha(0.4f);
    }

    private void audiencePoll() {
        if (!useLifeline("PrefQuizLifelineAudiencePoll")) {
            return;
        }
        int right = rightOption(questions.get(questionIndex));
        // More than half goes to the right option, so it always has the largest share.
        int rightShare = 51 + random.nextInt(30);
        // nextInt(30) gives 0 to 29, so rightShare runs from 51 to 80 and left, the share for the
        // rest, from 49 down to 20.
        int left = 100 - rightShare;
        // Only wrong options still visible split the rest, so after fifty-fifty the single
        // remaining one takes all of it.
        List<Integer> others = new ArrayList<>();
        for (int i = 0; i < optionLayouts.length; i++) {
            if (i != right && optionLayouts[i].getVisibility() == View.VISIBLE) {
                others.add(i);
            }
        }
        for (int i = 0; i < optionLayouts.length; i++) {
            int share = 0;
            if (i == right) {
                share = rightShare;
            } else if (others.contains(i)) {
                // Each option but the last draws from 0 to half the remainder, and the last takes
                // what is left, so the shares sum to 100. With right 60 and left 40, the first
                // draws 12 from 0..20 leaving 28, the second draws 5 from 0..14 leaving 23, and
                // the third gets 23.
                share = others.indexOf(i) == others.size() - 1 ? left : random.nextInt(left / 2 + 1);
                left -= share;
            }
            pollViews[i].setCurrentProgress(share);
            pollViews[i].setVisibility(View.VISIBLE);
        }
        B.audiencePoll.setAlpha(0.4f);
    }

    private void resetTimer() {
        if (!useLifeline("PrefQuizLifelineReset")) {
            return;
        }
        // startTimer cancels the running timer, so this restores the full time rather than adding
        // to it.
        startTimer();
        B.resetTimer.setAlpha(0.4f);
    }

    private void skipQuestion() {
        if (!useLifeline("PrefQuizLifelineSkip")) {
            return;
        }
        // The skipped question is neither scored nor added to the review; on the last question
        // this ends the game.
        timer.cancel();
        B.skipQuation.setAlpha(0.4f);
        nextQuestion();
    }

    @Override
    protected void onDestroy() {
        // Stops the timer and any pending nextQuestion so neither runs after the screen is
        // destroyed.
        if (timer != null) {
            timer.cancel();
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
