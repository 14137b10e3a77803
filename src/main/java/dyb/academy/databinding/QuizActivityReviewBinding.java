/*
 * Gives typed access to the quiz review layout's child views through public final fields. Inflate
 * reads that layout and forwards the root to bind, which looks up each child by id and builds the
 * binding only when every lookup succeeds. Otherwise it throws a NullPointerException naming the
 * first absent id in its lookup order, and the root must be a RelativeLayout.
 */
package dyb.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dyb.academy.R;

/**
 * Built only through bind, since the constructor is private; each field is set once and refers to
 * the same view object for the binding's whole life.
 */
public final class QuizActivityReviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Here the a to d option containers are LinearLayout, while the play binding reads the same id
     * names as CardView; binding one screen's root with the other class therefore fails at
     * a_layout, the first lookup in both, with a ClassCastException.
     */
    @NonNull
    public final LinearLayout aLayout;

    @NonNull
    public final LinearLayout bLayout;

    @NonNull
    public final TextView btnOpt1;

    @NonNull
    public final TextView btnOpt2;

    @NonNull
    public final TextView btnOpt3;

    @NonNull
    public final TextView btnOpt4;

    @NonNull
    public final Button btnSolution;

    @NonNull
    public final LinearLayout cLayout;

    @NonNull
    public final CardView cvNote;

    @NonNull
    public final LinearLayout dLayout;

    @NonNull
    public final ImageView next;

    @NonNull
    public final TextView optionA;

    @NonNull
    public final TextView optionB;

    @NonNull
    public final TextView optionC;

    @NonNull
    public final TextView optionD;

    @NonNull
    public final ImageView prev;

    @NonNull
    public final TextView question;

    @NonNull
    public final TextView questionNo;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvSolution;

    /**
     * Stores the views bind resolved without checking them, so the non-null fields depend on bind
     * breaking out before this call whenever a lookup fails.
     */
    private QuizActivityReviewBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout aLayout, @NonNull LinearLayout bLayout,
            @NonNull TextView btnOpt1, @NonNull TextView btnOpt2, @NonNull TextView btnOpt3,
            @NonNull TextView btnOpt4, @NonNull Button btnSolution, @NonNull LinearLayout cLayout,
            @NonNull CardView cvNote, @NonNull LinearLayout dLayout, @NonNull ImageView next,
            @NonNull TextView optionA, @NonNull TextView optionB, @NonNull TextView optionC,
            @NonNull TextView optionD, @NonNull ImageView prev, @NonNull TextView question,
            @NonNull TextView questionNo, @NonNull Toolbar toolbar, @NonNull TextView tvSolution) {
        this.rootView = rootView;
        this.aLayout = aLayout;
        this.bLayout = bLayout;
        this.btnOpt1 = btnOpt1;
        this.btnOpt2 = btnOpt2;
        this.btnOpt3 = btnOpt3;
        this.btnOpt4 = btnOpt4;
        this.btnSolution = btnSolution;
        this.cLayout = cLayout;
        this.cvNote = cvNote;
        this.dLayout = dLayout;
        this.next = next;
        this.optionA = optionA;
        this.optionB = optionB;
        this.optionC = optionC;
        this.optionD = optionD;
        this.prev = prev;
        this.question = question;
        this.questionNo = questionNo;
        this.toolbar = toolbar;
        this.tvSolution = tvSolution;
    }

    /**
     * Returns the root typed as RelativeLayout, which holds because bind cast it before
     * construction.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent, the root's own layout_ attributes are not applied until a container
     * supplies layout parameters.
     */
    @NonNull
    public static QuizActivityReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuizActivityReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the inflated root itself rather than the parent, which is what
        // bind must receive.
        View root = inflater.inflate(R.layout.quiz_activity_review, parent, false);
        // A true flag with a null parent throws a NullPointerException at addView; with a real
        // parent the root is added before bind runs, so it stays attached even if bind then
        // throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks ids in the order written below and reports only the first one absent; for example,
     * with both prev and question missing, the break happens at prev and question is never looked
     * up.
     */
    @NonNull
    public static QuizActivityReviewBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id, which is reported below.
        int id;
        // A failed lookup breaks out of this block, skipping the constructor and leaving id set to
        // that lookup's id.
        missingId: {
            id = R.id.a_layout;
            // A view under this id that is not a LinearLayout throws a ClassCastException at this
            // assignment instead of yielding null.
            LinearLayout aLayout = ViewBindings.findChildViewById(rootView, id);
            if (aLayout == null) {
                break missingId;
            }

            id = R.id.b_layout;
            LinearLayout bLayout = ViewBindings.findChildViewById(rootView, id);
            if (bLayout == null) {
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

            id = R.id.btn_solution;
            Button btnSolution = ViewBindings.findChildViewById(rootView, id);
            if (btnSolution == null) {
                break missingId;
            }

            id = R.id.c_layout;
            LinearLayout cLayout = ViewBindings.findChildViewById(rootView, id);
            if (cLayout == null) {
                break missingId;
            }

            id = R.id.cv_note;
            CardView cvNote = ViewBindings.findChildViewById(rootView, id);
            if (cvNote == null) {
                break missingId;
            }

            id = R.id.d_layout;
            LinearLayout dLayout = ViewBindings.findChildViewById(rootView, id);
            if (dLayout == null) {
                break missingId;
            }

            id = R.id.next;
            ImageView next = ViewBindings.findChildViewById(rootView, id);
            if (next == null) {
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

            id = R.id.prev;
            ImageView prev = ViewBindings.findChildViewById(rootView, id);
            if (prev == null) {
                break missingId;
            }

            id = R.id.question;
            TextView question = ViewBindings.findChildViewById(rootView, id);
            if (question == null) {
                break missingId;
            }

            id = R.id.questionNo;
            TextView questionNo = ViewBindings.findChildViewById(rootView, id);
            if (questionNo == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_solution;
            TextView tvSolution = ViewBindings.findChildViewById(rootView, id);
            if (tvSolution == null) {
                break missingId;
            }

            // Reached only when every lookup found its view; the root cast throws a
            // ClassCastException if the layout's top view is not a RelativeLayout.
            return new QuizActivityReviewBinding((RelativeLayout) rootView, aLayout, bLayout,
                    btnOpt1, btnOpt2, btnOpt3, btnOpt4, btnSolution, cLayout, cvNote, dLayout,
                    next, optionA, optionB, optionC, optionD, prev, question, questionNo, toolbar,
                    tvSolution);
        }
        // Resolves the integer id into its package:type/entry resource name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        // No binding exists after this throw, so callers never receive one with an unset field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
