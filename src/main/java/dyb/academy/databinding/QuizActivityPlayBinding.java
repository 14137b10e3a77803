/*
 * Turns the quiz play layout into an object whose public final fields point at that layout's child
 * views, so callers reach each view without repeated lookups. Either inflate overload reads the
 * layout resource and hands the root to bind. Bind looks up each child by id in a fixed order and
 * calls the private constructor only when all of them are present. An absent id stops the process
 * with a NullPointerException naming that id, so a binding object never exists with a null field,
 * and the root must be a RelativeLayout to match getRoot.
 */
package dyb.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dyb.academy.R;
import dyb.academy.view.CircularProgressIndicator1;
import dyb.academy.view.CircularProgressIndicator2;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * each field is set once there and keeps pointing at the same view object for the binding's whole
 * life.
 */
public final class QuizActivityPlayBinding implements ViewBinding {
    /**
     * The same view object passed to bind, kept privately and exposed through getRoot; its
     * RelativeLayout type is guaranteed by the cast in bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView aLayout;

    @NonNull
    public final ImageView audiencePoll;

    @NonNull
    public final CardView bLayout;

    @NonNull
    public final RelativeLayout bottomPanel;

    @NonNull
    public final TextView btnOpt1;

    @NonNull
    public final TextView btnOpt2;

    @NonNull
    public final TextView btnOpt3;

    @NonNull
    public final TextView btnOpt4;

    @NonNull
    public final Button btnTry;

    @NonNull
    public final CardView cLayout;

    @NonNull
    public final RelativeLayout checkLayout;

    @NonNull
    public final CardView dLayout;

    @NonNull
    public final ImageView fiftyFifty;

    @NonNull
    public final ImageView imgScore;

    @NonNull
    public final RelativeLayout innerLayout;

    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final TextView optionA;

    @NonNull
    public final TextView optionB;

    @NonNull
    public final TextView optionC;

    @NonNull
    public final TextView optionD;

    /**
     * The four option indicators share the CircularProgressIndicator2 type, while progressBarTwo
     * below uses CircularProgressIndicator1, so the views under these ids in the layout must be of
     * exactly those classes or subclasses for bind to succeed.
     */
    @NonNull
    public final CircularProgressIndicator2 progressA;

    @NonNull
    public final CircularProgressIndicator2 progressB;

    @NonNull
    public final CircularProgressIndicator1 progressBarTwo;

    @NonNull
    public final CircularProgressIndicator2 progressC;

    @NonNull
    public final CircularProgressIndicator2 progressD;

    @NonNull
    public final ImageView resetTimer;

    @NonNull
    public final ProgressBar rightProgress;

    @NonNull
    public final LinearLayout scoreLayout;

    @NonNull
    public final ImageView skipQuation;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvNoConnection;

    @NonNull
    public final TextView txtFalseQuestion;

    @NonNull
    public final TextView txtQuestion;

    @NonNull
    public final TextView txtQuestionIndex;

    @NonNull
    public final TextView txtScore;

    @NonNull
    public final TextView txtTrueQuestion;

    @NonNull
    public final RelativeLayout waveLayout;

    @NonNull
    public final ProgressBar wrongProgress;

    /**
     * Takes every view already resolved by bind and performs no checks of its own, so the non-null
     * guarantee of each field rests on bind breaking out before this call whenever a lookup fails.
     */
    private QuizActivityPlayBinding(@NonNull RelativeLayout rootView, @NonNull CardView aLayout,
            @NonNull ImageView audiencePoll, @NonNull CardView bLayout,
            @NonNull RelativeLayout bottomPanel, @NonNull TextView btnOpt1, @NonNull TextView btnOpt2,
            @NonNull TextView btnOpt3, @NonNull TextView btnOpt4, @NonNull Button btnTry,
            @NonNull CardView cLayout, @NonNull RelativeLayout checkLayout, @NonNull CardView dLayout,
            @NonNull ImageView fiftyFifty, @NonNull ImageView imgScore,
            @NonNull RelativeLayout innerLayout, @NonNull RelativeLayout mainLayout,
            @NonNull TextView optionA, @NonNull TextView optionB, @NonNull TextView optionC,
            @NonNull TextView optionD, @NonNull CircularProgressIndicator2 progressA,
            @NonNull CircularProgressIndicator2 progressB,
            @NonNull CircularProgressIndicator1 progressBarTwo,
            @NonNull CircularProgressIndicator2 progressC,
            @NonNull CircularProgressIndicator2 progressD, @NonNull ImageView resetTimer,
            @NonNull ProgressBar rightProgress, @NonNull LinearLayout scoreLayout,
            @NonNull ImageView skipQuation, @NonNull Toolbar toolbar, @NonNull TextView tvNoConnection,
            @NonNull TextView txtFalseQuestion, @NonNull TextView txtQuestion,
            @NonNull TextView txtQuestionIndex, @NonNull TextView txtScore,
            @NonNull TextView txtTrueQuestion, @NonNull RelativeLayout waveLayout,
            @NonNull ProgressBar wrongProgress) {
        this.rootView = rootView;
        this.aLayout = aLayout;
        this.audiencePoll = audiencePoll;
        this.bLayout = bLayout;
        this.bottomPanel = bottomPanel;
        this.btnOpt1 = btnOpt1;
        this.btnOpt2 = btnOpt2;
        this.btnOpt3 = btnOpt3;
        this.btnOpt4 = btnOpt4;
        this.btnTry = btnTry;
        this.cLayout = cLayout;
        this.checkLayout = checkLayout;
        this.dLayout = dLayout;
        this.fiftyFifty = fiftyFifty;
        this.imgScore = imgScore;
        this.innerLayout = innerLayout;
        this.mainLayout = mainLayout;
        this.optionA = optionA;
        this.optionB = optionB;
        this.optionC = optionC;
        this.optionD = optionD;
        this.progressA = progressA;
        this.progressB = progressB;
        this.progressBarTwo = progressBarTwo;
        this.progressC = progressC;
        this.progressD = progressD;
        this.resetTimer = resetTimer;
        this.rightProgress = rightProgress;
        this.scoreLayout = scoreLayout;
        this.skipQuation = skipQuation;
        this.toolbar = toolbar;
        this.tvNoConnection = tvNoConnection;
        this.txtFalseQuestion = txtFalseQuestion;
        this.txtQuestion = txtQuestion;
        this.txtQuestionIndex = txtQuestionIndex;
        this.txtScore = txtScore;
        this.txtTrueQuestion = txtTrueQuestion;
        this.waveLayout = waveLayout;
        this.wrongProgress = wrongProgress;
    }

    /**
     * Narrows ViewBinding's View return type to RelativeLayout, which holds because bind cast the
     * root to that type before construction.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflated root's own layout_ attributes are not turned into layout
     * parameters, so whoever later adds the root to a container has to supply them.
     */
    @NonNull
    public static QuizActivityPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, is used to build the root's layout parameters, and attachToParent
     * alone decides whether the root is also added to it.
     */
    @NonNull
    public static QuizActivityPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the inflated root itself rather than the parent,
        // which bind needs because it searches beneath that root and casts it.
        View root = inflater.inflate(R.layout.quiz_activity_play, parent, false);
        // Attaching is done separately with addView; a true flag with a null parent reaches
        // addView on null and throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Bind runs after any attach, so if a view is missing the root has already been added to
        // the parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Accepts a root from any source and checks each expected id under it in the order written
     * below, reporting only the first one absent; for example, with both option_c and option_d
     * missing, the block breaks at option_c and option_d is never looked up.
     */
    @NonNull
    public static QuizActivityPlayBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id, which is reported below.
        int id;
        // The labeled block lets any failed lookup jump straight past the constructor call to the
        // error path, with id still holding the failing lookup's id.
        missingId: {
            // Each step stores the id in the shared variable before looking it up, so after a
            // break the variable always names the lookup that just failed.
            id = R.id.a_layout;
            // The generic return takes the declared type of the variable, so a view found under
            // this id but of another class throws a ClassCastException at this assignment instead
            // of yielding null.
            CardView aLayout = ViewBindings.findChildViewById(rootView, id);
            if (aLayout == null) {
                break missingId;
            }

            id = R.id.audience_poll;
            ImageView audiencePoll = ViewBindings.findChildViewById(rootView, id);
            if (audiencePoll == null) {
                break missingId;
            }

            id = R.id.b_layout;
            CardView bLayout = ViewBindings.findChildViewById(rootView, id);
            if (bLayout == null) {
                break missingId;
            }

            id = R.id.bottom_panel;
            RelativeLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
            if (bottomPanel == null) {
                break missingId;
            }

            id = R.id.btnOpt1;
            TextView btnOpt1 = ViewBindings.findChildViewById(rootView, id);
            if (btnOpt1 == null) {
                break missingId;
            }

            id = R.id.btnOpt2;
            TextView btnOpt2 = ViewBindings.findChildViewById(rootView, id);
            if (btnOpt2 == null) {
                break missingId;
            }

            id = R.id.btnOpt3;
            TextView btnOpt3 = ViewBindings.findChildViewById(rootView, id);
            if (btnOpt3 == null) {
                break missingId;
            }

            id = R.id.btnOpt4;
            TextView btnOpt4 = ViewBindings.findChildViewById(rootView, id);
            if (btnOpt4 == null) {
                break missingId;
            }

            id = R.id.btnTry;
            Button btnTry = ViewBindings.findChildViewById(rootView, id);
            if (btnTry == null) {
                break missingId;
            }

            id = R.id.c_layout;
            CardView cLayout = ViewBindings.findChildViewById(rootView, id);
            if (cLayout == null) {
                break missingId;
            }

            id = R.id.checkLayout;
            RelativeLayout checkLayout = ViewBindings.findChildViewById(rootView, id);
            if (checkLayout == null) {
                break missingId;
            }

            id = R.id.d_layout;
            CardView dLayout = ViewBindings.findChildViewById(rootView, id);
            if (dLayout == null) {
                break missingId;
            }

            id = R.id.fifty_fifty;
            ImageView fiftyFifty = ViewBindings.findChildViewById(rootView, id);
            if (fiftyFifty == null) {
                break missingId;
            }

            id = R.id.imgScore;
            ImageView imgScore = ViewBindings.findChildViewById(rootView, id);
            if (imgScore == null) {
                break missingId;
            }

            id = R.id.innerLayout;
            RelativeLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
            if (innerLayout == null) {
                break missingId;
            }

            id = R.id.main_layout;
            RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.option_a;
            TextView optionA = ViewBindings.findChildViewById(rootView, id);
            if (optionA == null) {
                break missingId;
            }

            id = R.id.option_b;
            TextView optionB = ViewBindings.findChildViewById(rootView, id);
            if (optionB == null) {
                break missingId;
            }

            id = R.id.option_c;
            TextView optionC = ViewBindings.findChildViewById(rootView, id);
            if (optionC == null) {
                break missingId;
            }

            id = R.id.option_d;
            TextView optionD = ViewBindings.findChildViewById(rootView, id);
            if (optionD == null) {
                break missingId;
            }

            id = R.id.progress_A;
            CircularProgressIndicator2 progressA = ViewBindings.findChildViewById(rootView, id);
            if (progressA == null) {
                break missingId;
            }

            id = R.id.progress_B;
            CircularProgressIndicator2 progressB = ViewBindings.findChildViewById(rootView, id);
            if (progressB == null) {
                break missingId;
            }

            id = R.id.progressBarTwo;
            CircularProgressIndicator1 progressBarTwo = ViewBindings.findChildViewById(rootView, id);
            if (progressBarTwo == null) {
                break missingId;
            }

            id = R.id.progress_C;
            CircularProgressIndicator2 progressC = ViewBindings.findChildViewById(rootView, id);
            if (progressC == null) {
                break missingId;
            }

            id = R.id.progress_D;
            CircularProgressIndicator2 progressD = ViewBindings.findChildViewById(rootView, id);
            if (progressD == null) {
                break missingId;
            }

            id = R.id.reset_timer;
            ImageView resetTimer = ViewBindings.findChildViewById(rootView, id);
            if (resetTimer == null) {
                break missingId;
            }

            id = R.id.rightProgress;
            ProgressBar rightProgress = ViewBindings.findChildViewById(rootView, id);
            if (rightProgress == null) {
                break missingId;
            }

            id = R.id.score_layout;
            LinearLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
            if (scoreLayout == null) {
                break missingId;
            }

            id = R.id.skip_quation;
            ImageView skipQuation = ViewBindings.findChildViewById(rootView, id);
            if (skipQuation == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvNoConnection;
            TextView tvNoConnection = ViewBindings.findChildViewById(rootView, id);
            if (tvNoConnection == null) {
                break missingId;
            }

            id = R.id.txtFalseQuestion;
            TextView txtFalseQuestion = ViewBindings.findChildViewById(rootView, id);
            if (txtFalseQuestion == null) {
                break missingId;
            }

            id = R.id.txtQuestion;
            TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
            if (txtQuestion == null) {
                break missingId;
            }

            id = R.id.txt_question_index;
            TextView txtQuestionIndex = ViewBindings.findChildViewById(rootView, id);
            if (txtQuestionIndex == null) {
                break missingId;
            }

            id = R.id.txtScore;
            TextView txtScore = ViewBindings.findChildViewById(rootView, id);
            if (txtScore == null) {
                break missingId;
            }

            id = R.id.txtTrueQuestion;
            TextView txtTrueQuestion = ViewBindings.findChildViewById(rootView, id);
            if (txtTrueQuestion == null) {
                break missingId;
            }

            id = R.id.wave_layout;
            RelativeLayout waveLayout = ViewBindings.findChildViewById(rootView, id);
            if (waveLayout == null) {
                break missingId;
            }

            id = R.id.wrongProgress;
            ProgressBar wrongProgress = ViewBindings.findChildViewById(rootView, id);
            if (wrongProgress == null) {
                break missingId;
            }

            // Reached only when no lookup broke out; the cast throws a ClassCastException if the
            // layout's top view is not a RelativeLayout, even with every child present.
            return new QuizActivityPlayBinding((RelativeLayout) rootView, aLayout, audiencePoll,
                    bLayout, bottomPanel, btnOpt1, btnOpt2, btnOpt3, btnOpt4, btnTry, cLayout,
                    checkLayout, dLayout, fiftyFifty, imgScore, innerLayout, mainLayout, optionA,
                    optionB, optionC, optionD, progressA, progressB, progressBarTwo, progressC,
                    progressD, resetTimer, rightProgress, scoreLayout, skipQuation, toolbar,
                    tvNoConnection, txtFalseQuestion, txtQuestion, txtQuestionIndex, txtScore,
                    txtTrueQuestion, waveLayout, wrongProgress);
        }
        // Converts the integer id into its resource name in the package:type/entry form, so the
        // message shows which layout entry is absent rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing has been constructed at this point, so a caller that catches this exception
        // holds no partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
