/*
 * Binds the notice list screen: a RelativeLayout root holding a toolbar, a RecyclerView and two
 * included layouts, the ad container and the state view, each wrapped in its own binding. bind
 * resolves the four ids in order and hands the two include roots to their binding classes as it
 * reaches them. Only after that does it build the object, so the list, the toolbar and both nested
 * bindings are all reachable once construction succeeds.
 */
package dyb.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dyb.academy.R;

/**
 * A view binding class for the file noticeboard_activity_list.xml.
 */
public final class NoticeboardActivityListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LayoutAdContainerBinding layoutAdView;

    @NonNull
    public final RecyclerView rvNoticeboard;

    /**
     * A nested LayoutStateViewBinding, whose stateContainer, stateTitle, stateDescription and
     * stateIcon come from the state_view include.
     */
    @NonNull
    public final LayoutStateViewBinding stateView;

    @NonNull
    public final Toolbar toolbar;

    private NoticeboardActivityListBinding(@NonNull RelativeLayout rootView,
        @NonNull LayoutAdContainerBinding layoutAdView, @NonNull RecyclerView rvNoticeboard,
        @NonNull LayoutStateViewBinding stateView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.layoutAdView = layoutAdView;
        this.rvNoticeboard = rvNoticeboard;
        this.stateView = stateView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoticeboardActivityListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoticeboardActivityListBinding inflate(@NonNull LayoutInflater inflater,

        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout params here; attaching is done explicitly below, and only
        // on request.
        View root = inflater.inflate(R.layout.noticeboard_activity_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoticeboardActivityListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.layoutAdView;
            View layoutAdView = ViewBindings.findChildViewById(rootView, id);
            if (layoutAdView == null) {
                break missingId;
            }
            // Bound immediately after its lookup and before rv_noticeboard is checked, so failures
            // are reported in the order of these steps.
            LayoutAdContainerBinding binding_layoutAdView = LayoutAdContainerBinding.bind(layoutAdView);

            id = R.id.rv_noticeboard;
            RecyclerView rvNoticeboard = ViewBindings.findChildViewById(rootView, id);
            if (rvNoticeboard == null) {
                break missingId;
            }

            id = R.id.state_view;
            View stateView = ViewBindings.findChildViewById(rootView, id);
            if (stateView == null) {
                break missingId;
            }
            // LayoutStateViewBinding.bind casts stateView to LinearLayout and checks its three
            // children. A missing state_title there throws with state_title in the message, not
            // state_view.
            LayoutStateViewBinding binding_stateView = LayoutStateViewBinding.bind(stateView);

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new NoticeboardActivityListBinding((RelativeLayout) rootView, binding_layoutAdView,
                rvNoticeboard, binding_stateView, toolbar);
        }
        // Only the outer block's breaks land here. Exceptions thrown inside the nested bind calls
        // propagate directly instead of coming here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
