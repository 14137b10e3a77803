/*
 * Binds the ebook home screen: a bottom navigation bar, a RecyclerView, a toolbar, and two
 * included sub-layouts, the ad container and the state view. Callers get an instance from inflate
 * or bind. bind fetches each child in order and builds a nested binding for each included
 * sub-layout as soon as that sub-layout's root is found. A missing child ends the lookup with an
 * exception naming it.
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

import com.google.android.material.bottomnavigation.BottomNavigationView;

import dyb.academy.R;

public final class EbookActivityHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  /**
   * Wraps the included ad container, so its inner views are reached through this nested binding
   * rather than through fields here.
   */
  @NonNull
  public final LayoutAdContainerBinding layoutAdView;

  @NonNull
  public final RecyclerView rvEbookHome;

  /**
   * Also a nested binding, built by LayoutStateViewBinding.bind from the view found under the
   * state_view id.
   */
  @NonNull
  public final LayoutStateViewBinding stateView;

  @NonNull
  public final Toolbar toolbar;

  private EbookActivityHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView,
      @NonNull LayoutAdContainerBinding layoutAdView, @NonNull RecyclerView rvEbookHome,
      @NonNull LayoutStateViewBinding stateView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.layoutAdView = layoutAdView;
    this.rvEbookHome = rvEbookHome;
    this.stateView = stateView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EbookActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbookActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root. The optional
    // parent only contributes layout params until it is added below.
    View root = inflater.inflate(R.layout.ebook_activity_home, parent, false);
    // When true, parent may not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbookActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips construction and jumps to the throw, with id still set to the
    // lookup that returned null.
    missingId: {
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.layoutAdView;
      View layoutAdView = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdView == null) {
        break missingId;
      }
      // Any exception thrown while binding the sub-layout's own children leaves this method before
      // the later lookups run.
      LayoutAdContainerBinding binding_layoutAdView = LayoutAdContainerBinding.bind(layoutAdView);

      id = R.id.rv_ebook_home;
      RecyclerView rvEbookHome = ViewBindings.findChildViewById(rootView, id);
      if (rvEbookHome == null) {
        break missingId;
      }

      id = R.id.state_view;
      View stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }
      LayoutStateViewBinding binding_stateView = LayoutStateViewBinding.bind(stateView);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All five children were found; the cast needs the root to be a RelativeLayout.
      return new EbookActivityHomeBinding((RelativeLayout) rootView, bottomNavigationView,
          binding_layoutAdView, rvEbookHome, binding_stateView, toolbar);
    }
    // Reached only by a break, turning the failed id into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
