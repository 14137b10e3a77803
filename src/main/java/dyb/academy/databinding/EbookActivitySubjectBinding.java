/*
 * Binds the ebook subject screen: a bottom navigation bar, a RecyclerView, a toolbar, an included
 * ad container and an included state view. inflate creates the layout and calls bind, or a caller
 * binds an existing root directly. bind checks each child in turn and wraps the two included views
 * in their own bindings as it reaches them. The first absent child stops it with an exception that
 * names the view.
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

public final class EbookActivitySubjectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  /**
   * Nested binding for the included ad container, so its inner views are reached through it.
   */
  @NonNull
  public final LayoutAdContainerBinding layoutAdView;

  @NonNull
  public final RecyclerView rvEbookSubject;

  /**
   * Nested binding over the state_view child, created by LayoutStateViewBinding.bind.
   */
  @NonNull
  public final LayoutStateViewBinding stateView;

  @NonNull
  public final Toolbar toolbar;

  private EbookActivitySubjectBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView,
      @NonNull LayoutAdContainerBinding layoutAdView, @NonNull RecyclerView rvEbookSubject,
      @NonNull LayoutStateViewBinding stateView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.layoutAdView = layoutAdView;
    this.rvEbookSubject = rvEbookSubject;
    this.stateView = stateView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EbookActivitySubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbookActivitySubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the result. A non-null parent is
    // still used for the root's layout params.
    View root = inflater.inflate(R.layout.ebook_activity_subject, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbookActivitySubjectBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before testing it, so a break leaves id on the missing view. For
    // example, a layout without rv_ebook_subject reports that name, even though the bottom
    // navigation and ad container were found first.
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
      // The sub-layout is bound as soon as its root is found. An exception from that bind ends
      // this method before the later lookups.
      LayoutAdContainerBinding binding_layoutAdView = LayoutAdContainerBinding.bind(layoutAdView);

      id = R.id.rv_ebook_subject;
      RecyclerView rvEbookSubject = ViewBindings.findChildViewById(rootView, id);
      if (rvEbookSubject == null) {
        break missingId;
      }

      id = R.id.state_view;
      View stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }
      // Same handling for the state view sub-layout.
      LayoutStateViewBinding binding_stateView = LayoutStateViewBinding.bind(stateView);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All five children resolved; the root has to be a RelativeLayout for this cast.
      return new EbookActivitySubjectBinding((RelativeLayout) rootView, bottomNavigationView,
          binding_layoutAdView, rvEbookSubject, binding_stateView, toolbar);
    }
    // Only reached after a break, turning the failed id into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
