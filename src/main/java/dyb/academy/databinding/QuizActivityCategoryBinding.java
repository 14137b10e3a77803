/*
 * Binds the quiz category screen: a RelativeLayout root, a toolbar, a RecyclerView of categories
 * and a tv_nodata text view. bind resolves the three children in order and throws
 * NullPointerException naming the first one missing. Otherwise it builds a holder with final
 * fields, and both inflate overloads return that holder.
 */
package dyb.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dyb.academy.R;

/**
 * A view binding class for the file quiz_activity_category.xml.
 */
public final class QuizActivityCategoryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView rvQuizCategory;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvNodata;

    /**
     * Private; bind is the only caller, and it passes the views in this parameter order.
     */
    private QuizActivityCategoryBinding(@NonNull RelativeLayout rootView,
        @NonNull RecyclerView rvQuizCategory, @NonNull Toolbar toolbar,
        @NonNull TextView tvNodata) {
        this.rootView = rootView;
        this.rvQuizCategory = rvQuizCategory;
        this.toolbar = toolbar;
        this.tvNodata = tvNodata;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuizActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuizActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching. When attachToParent is true, the view is then added as the
        // parent's last child.
        View root = inflater.inflate(R.layout.quiz_activity_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuizActivityCategoryBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The RecyclerView is searched first, so it is the one reported when none of the three
            // children exist.
            id = R.id.rv_quiz_category;
            RecyclerView rvQuizCategory = ViewBindings.findChildViewById(rootView, id);
            if (rvQuizCategory == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_nodata;
            TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
            if (tvNodata == null) {
                break missingId;
            }

            // The RelativeLayout cast is deferred to here, after all three lookups pass.
            return new QuizActivityCategoryBinding((RelativeLayout) rootView, rvQuizCategory,
                toolbar, tvNodata);
        }
        // For example, a layout that has a toolbar but no rv_quiz_category breaks at the first
        // check, and the message ends in dyb.academy:id/rv_quiz_category.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
