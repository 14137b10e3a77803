/*
 * Wraps a state-view layout whose root is a LinearLayout, and exposes its title, description and
 * icon as final fields that are resolved once. Both inflate overloads end in bind. bind either
 * returns a complete binding or throws, and the constructor is private, so an instance never holds
 * a null view.
 */
package dyb.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dyb.academy.R;

/**
 * A view binding class for the file layout_state_view.xml.
 */
public final class LayoutStateViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the same object as rootView, because bind casts the root itself instead of looking
     * it up by id.
     */
    @NonNull
    public final LinearLayout stateContainer;

    @NonNull
    public final TextView stateDescription;

    @NonNull
    public final AppCompatImageView stateIcon;

    @NonNull
    public final TextView stateTitle;

    private LayoutStateViewBinding(@NonNull LinearLayout rootView,
        @NonNull LinearLayout stateContainer, @NonNull TextView stateDescription,
        @NonNull AppCompatImageView stateIcon, @NonNull TextView stateTitle) {
        this.rootView = rootView;
        this.stateContainer = stateContainer;
        this.stateDescription = stateDescription;
        this.stateIcon = stateIcon;
        this.stateTitle = stateTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutStateViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStateViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is always inflated unattached, so the parent only supplies layout params.
        // Attaching happens below by hand, which means attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.layout_state_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutStateViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The cast comes first, so a root that is not a LinearLayout fails with
            // ClassCastException before any child is checked.
            LinearLayout stateContainer = (LinearLayout) rootView;

            // id is reassigned before each lookup so that, after a break, it names the view that
            // was missing.
            id = R.id.state_description;
            TextView stateDescription = ViewBindings.findChildViewById(rootView, id);
            if (stateDescription == null) {
                break missingId;
            }

            id = R.id.state_icon;
            AppCompatImageView stateIcon = ViewBindings.findChildViewById(rootView, id);
            if (stateIcon == null) {
                break missingId;
            }

            id = R.id.state_title;
            TextView stateTitle = ViewBindings.findChildViewById(rootView, id);
            if (stateTitle == null) {
                break missingId;
            }

            return new LayoutStateViewBinding((LinearLayout) rootView, stateContainer,
                stateDescription, stateIcon, stateTitle);
        }
        // Reached only by break. Resources.getResourceName yields package:type/entry, so a missing
        // title gives a message ending in dyb.academy:id/state_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
