/*
 * Binds the ebook list screen, which holds a RecyclerView, a toolbar and two included sub-layouts
 * for the ad container and the state view. The inflate overloads create the layout and pass its
 * root to bind, and bind builds the instance only when every required child exists. The two
 * included views are wrapped in their own bindings in the order they are found.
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

public final class EbookActivityListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding over the included ad container view.
   */
  @NonNull
  public final LayoutAdContainerBinding layoutAdView;

  @NonNull
  public final RecyclerView rvEbook;

  /**
   * Nested binding built by LayoutStateViewBinding.bind from the state_view child.
   */
  @NonNull
  public final LayoutStateViewBinding stateView;

  @NonNull
  public final Toolbar toolbar;

  private EbookActivityListBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutAdContainerBinding layoutAdView, @NonNull RecyclerView rvEbook,
      @NonNull LayoutStateViewBinding stateView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.layoutAdView = layoutAdView;
    this.rvEbook = rvEbook;
    this.stateView = stateView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EbookActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbookActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value. A non-null parent still sets up the
    // root's layout params.
    View root = inflater.inflate(R.layout.ebook_activity_list, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbookActivityListBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so the exception after a break names the first view that
    // was absent. For example, a layout missing only the toolbar reports the toolbar resource.
    missingId: {
      id = R.id.layoutAdView;
      View layoutAdView = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdView == null) {
        break missingId;
      }
      // The sub-layout is bound right after its root is found, before the remaining lookups.
      LayoutAdContainerBinding binding_layoutAdView = LayoutAdContainerBinding.bind(layoutAdView);

      id = R.id.rv_ebook;
      RecyclerView rvEbook = ViewBindings.findChildViewById(rootView, id);
      if (rvEbook == null) {
        break missingId;
      }

      id = R.id.state_view;
      View stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }
      // Same pattern for the state view sub-layout; a failure inside that bind ends this method
      // early.
      LayoutStateViewBinding binding_stateView = LayoutStateViewBinding.bind(stateView);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached after all four lookups succeed; the root must be a RelativeLayout.
      return new EbookActivityListBinding((RelativeLayout) rootView, binding_layoutAdView, rvEbook,
          binding_stateView, toolbar);
    }
    // Only a break reaches this point, so id is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
