/*
 * Binds the activity_dashboard layout, holding the included ad container's own binding, the
 * RecyclerView and the toolbar. inflate creates the root detached, adds it to the parent if asked,
 * and passes it to bind. bind looks each view up in turn and either builds the binding or throws,
 * naming the first missing id.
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

public final class ActivityDashboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding built from the view under R.id.layoutAdView, so the ad container's own children
   * are reached through it.
   */
  @NonNull
  public final LayoutAdContainerBinding layoutAdView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityDashboardBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutAdContainerBinding layoutAdView, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.layoutAdView = layoutAdView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    int viewId;
    // viewId tracks the id being looked up, so a break leaves it at the first view that was not
    // found.
    missingId: {
      viewId = R.id.layoutAdView;
      View layoutAdView1 = ViewBindings.findChildViewById(rootView, viewId);
      if (layoutAdView1 == null) {
        break missingId;
      }
      // The ad container is bound before recycler_view and toolbar are looked up, so a failure
      // inside its bind surfaces first.
      LayoutAdContainerBinding binding_layoutAdView = LayoutAdContainerBinding.bind(layoutAdView1);

      viewId = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, viewId);
      if (recyclerView == null) {
        break missingId;
      }

      viewId = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, viewId);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityDashboardBinding((RelativeLayout) rootView, binding_layoutAdView,
          recyclerView, toolbar);
    }
    // The full resource name of the missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
