/*
 * Binds the quiz detail screen: a RelativeLayout root, a toolbar, a main LinearLayout, a start
 * button and a countdown text view. bind looks up the four children in the order button, main
 * layout, toolbar, countdown. It either returns a binding holding all of them or throws naming the
 * first one it did not find.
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

/**
 * A view binding class for the file quiz_activity_detail.xml.
 */
public final class QuizActivityDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnStartQuiz;

    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvCountdown;

    /**
     * Only bind calls this, and only after all four references were confirmed non-null.
     */
    private QuizActivityDetailBinding(@NonNull RelativeLayout rootView,
        @NonNull Button btnStartQuiz, @NonNull LinearLayout mainLayout, @NonNull Toolbar toolbar,
        @NonNull TextView tvCountdown) {
        this.rootView = rootView;
        this.btnStartQuiz = btnStartQuiz;
        this.mainLayout = mainLayout;
        this.toolbar = toolbar;
        this.tvCountdown = tvCountdown;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuizActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuizActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so the parent contributes only layout params. With attachToParent
        // true, a null parent fails at addView.
        View root = inflater.inflate(R.layout.quiz_activity_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuizActivityDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // id is overwritten before each step, starting with btn_start_quiz, so the code after
            // the block reports the view that was actually missing.
            id = R.id.btn_start_quiz;
            Button btnStartQuiz = ViewBindings.findChildViewById(rootView, id);
            if (btnStartQuiz == null) {
                break missingId;
            }

            id = R.id.main_layout;
            LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_countdown;
            TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
            if (tvCountdown == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only now, so a root of another type passes every
            // lookup first and then fails here.
            return new QuizActivityDetailBinding((RelativeLayout) rootView, btnStartQuiz, mainLayout,
                toolbar, tvCountdown);
        }
        // Turns the numeric id into its resource name of the form package:type/entry, for example
        // dyb.academy:id/tv_countdown when the countdown view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
