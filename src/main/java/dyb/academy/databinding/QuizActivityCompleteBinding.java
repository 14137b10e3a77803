/*
 * Binds the quiz result screen. It has a RelativeLayout root, five action buttons, score and coin
 * containers, a circular progress view, four score text views, a divider and a nested upper
 * RelativeLayout. bind finds the sixteen children by id one at a time; any absence stops the
 * search at once, and the exception names that id. Both inflate overloads end in bind, and the
 * private constructor stores each found view in a public final field.
 */
package dyb.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dyb.academy.R;
import dyb.academy.view.CircularProgressIndicator2;

/**
 * A view binding class for the file quiz_activity_complete.xml.
 */
public final class QuizActivityCompleteBinding implements ViewBinding {
    /**
     * Kept private. Callers reach it through getRoot, which returns it typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnHome;

    @NonNull
    public final Button btnPlayagain;

    @NonNull
    public final Button btnRate;

    @NonNull
    public final Button btnReview;

    @NonNull
    public final Button btnShare;

    @NonNull
    public final LinearLayout coinLayout;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View divider;

    /**
     * The generic result of findChildViewById is cast to CircularProgressIndicator2 at assignment.
     * A different widget carrying result_progress would therefore fail with ClassCastException
     * rather than a missing-id message.
     */
    @NonNull
    public final CircularProgressIndicator2 resultProgress;

    @NonNull
    public final LinearLayout scoreLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LinearLayout topPanel;

    @NonNull
    public final TextView tvCategoryScore;

    @NonNull
    public final TextView tvCorrectAns;

    @NonNull
    public final TextView tvTotalScore;

    @NonNull
    public final TextView tvWrongAns;

    /**
     * A RelativeLayout inside the root, a separate view from rootView even though both have the
     * same type.
     */
    @NonNull
    public final RelativeLayout upperLayout;

    /**
     * Seventeen parameters in field order. bind passes them positionally, so reordering one side
     * without the other would swap same-typed views such as the five buttons or the four text
     * views without any error.
     */
    private QuizActivityCompleteBinding(@NonNull RelativeLayout rootView, @NonNull Button btnHome,
        @NonNull Button btnPlayagain, @NonNull Button btnRate, @NonNull Button btnReview,
        @NonNull Button btnShare, @NonNull LinearLayout coinLayout, @NonNull View divider,
        @NonNull CircularProgressIndicator2 resultProgress, @NonNull LinearLayout scoreLayout,
        @NonNull Toolbar toolbar, @NonNull LinearLayout topPanel, @NonNull TextView tvCategoryScore,
        @NonNull TextView tvCorrectAns, @NonNull TextView tvTotalScore, @NonNull TextView tvWrongAns,
        @NonNull RelativeLayout upperLayout) {
        this.rootView = rootView;
        this.btnHome = btnHome;
        this.btnPlayagain = btnPlayagain;
        this.btnRate = btnRate;
        this.btnReview = btnReview;
        this.btnShare = btnShare;
        this.coinLayout = coinLayout;
        this.divider = divider;
        this.resultProgress = resultProgress;
        this.scoreLayout = scoreLayout;
        this.toolbar = toolbar;
        this.topPanel = topPanel;
        this.tvCategoryScore = tvCategoryScore;
        this.tvCorrectAns = tvCorrectAns;
        this.tvTotalScore = tvTotalScore;
        this.tvWrongAns = tvWrongAns;
        this.upperLayout = upperLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuizActivityCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuizActivityCompleteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached lets the parent supply layout params without the inflater adding
        // the view. The addView below does the adding, and only when asked.
        View root = inflater.inflate(R.layout.quiz_activity_complete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuizActivityCompleteBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Buttons are checked first, in the order home, playagain, rate, review, share, and
            // the first absent one is the id reported.
            id = R.id.btn_home;
            Button btnHome = ViewBindings.findChildViewById(rootView, id);
            if (btnHome == null) {
                break missingId;
            }

            id = R.id.btn_playagain;
            Button btnPlayagain = ViewBindings.findChildViewById(rootView, id);
            if (btnPlayagain == null) {
                break missingId;
            }

            id = R.id.btn_rate;
            Button btnRate = ViewBindings.findChildViewById(rootView, id);
            if (btnRate == null) {
                break missingId;
            }

            id = R.id.btn_review;
            Button btnReview = ViewBindings.findChildViewById(rootView, id);
            if (btnReview == null) {
                break missingId;
            }

            id = R.id.btn_share;
            Button btnShare = ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }

            id = R.id.coin_layout;
            LinearLayout coinLayout = ViewBindings.findChildViewById(rootView, id);
            if (coinLayout == null) {
                break missingId;
            }

            // Searched as a plain View, so a view of any type with this id satisfies the check.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.result_progress;
            CircularProgressIndicator2 resultProgress = ViewBindings.findChildViewById(rootView, id);
            if (resultProgress == null) {
                break missingId;
            }

            id = R.id.score_layout;
            LinearLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
            if (scoreLayout == null) {
                break missingId;
            }

            // R.id.toolbar is a shared id, but the search is scoped to this rootView, so only the
            // toolbar inside this layout is found.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.top_panel;
            LinearLayout topPanel = ViewBindings.findChildViewById(rootView, id);
            if (topPanel == null) {
                break missingId;
            }

            id = R.id.tv_category_score;
            TextView tvCategoryScore = ViewBindings.findChildViewById(rootView, id);
            if (tvCategoryScore == null) {
                break missingId;
            }

            id = R.id.tv_correct_ans;
            TextView tvCorrectAns = ViewBindings.findChildViewById(rootView, id);
            if (tvCorrectAns == null) {
                break missingId;
            }

            id = R.id.tv_total_score;
            TextView tvTotalScore = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalScore == null) {
                break missingId;
            }

            id = R.id.tv_wrong_ans;
            TextView tvWrongAns = ViewBindings.findChildViewById(rootView, id);
            if (tvWrongAns == null) {
                break missingId;
            }

            id = R.id.upper_layout;
            RelativeLayout upperLayout = ViewBindings.findChildViewById(rootView, id);
            if (upperLayout == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups returned non-null. The root cast here is the
            // last check that can fail.
            return new QuizActivityCompleteBinding((RelativeLayout) rootView, btnHome, btnPlayagain,
                btnRate, btnReview, btnShare, coinLayout, divider, resultProgress, scoreLayout,
                toolbar, topPanel, tvCategoryScore, tvCorrectAns, tvTotalScore, tvWrongAns,
                upperLayout);
        }
        // For example, if tv_wrong_ans is absent while the fourteen ids checked before it exist,
        // id still holds R.id.tv_wrong_ans and the message ends in dyb.academy:id/tv_wrong_ans.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
