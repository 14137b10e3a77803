/*
 * Binds the ebook_activity_author screen layout: a RelativeLayout root holding a bottom navigation
 * bar, a RecyclerView, a toolbar, and two included layouts. The included layouts are exposed as
 * nested bindings, not raw views. bind finds each included root by its ID and passes it to
 * LayoutAdContainerBinding.bind or LayoutStateViewBinding.bind, so callers reach the views inside
 * them through those objects. The remaining fields are plain views, and all fields are final once
 * bind succeeds.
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

public final class EbookActivityAuthorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  /**
   * A nested binding wrapping the included view found under R.id.layoutAdView, not the view
   * itself.
   */
  @NonNull
  public final LayoutAdContainerBinding layoutAdView;

  @NonNull
  public final RecyclerView rvEbookAuthor;

  /**
   * A nested binding built from the view with ID state_view.
   */
  @NonNull
  public final LayoutStateViewBinding stateView;

  @NonNull
  public final Toolbar toolbar;

  private EbookActivityAuthorBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView,
      @NonNull LayoutAdContainerBinding layoutAdView, @NonNull RecyclerView rvEbookAuthor,
      @NonNull LayoutStateViewBinding stateView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.layoutAdView = layoutAdView;
    this.rvEbookAuthor = rvEbookAuthor;
    this.stateView = stateView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EbookActivityAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbookActivityAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent is applied by addView below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.ebook_activity_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbookActivityAuthorBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the missing ID is reported.
    int id;
    missingId: {
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.layoutAdView;
      // Looked up as a plain View because only its presence is checked here. Its typed children
      // are resolved by the nested bind call that follows.
      View layoutAdView = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdView == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a present view.
      LayoutAdContainerBinding binding_layoutAdView = LayoutAdContainerBinding.bind(layoutAdView);

      id = R.id.rv_ebook_author;
      RecyclerView rvEbookAuthor = ViewBindings.findChildViewById(rootView, id);
      if (rvEbookAuthor == null) {
        break missingId;
      }

      id = R.id.state_view;
      View stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }
      // Same two-step pattern as the ad container: check presence, then wrap it in a nested
      // binding.
      LayoutStateViewBinding binding_stateView = LayoutStateViewBinding.bind(stateView);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new EbookActivityAuthorBinding((RelativeLayout) rootView, bottomNavigationView,
          binding_layoutAdView, rvEbookAuthor, binding_stateView, toolbar);
    }
    // Reports the last ID assigned before the break, for example rv_ebook_author when the list is
    // missing but the ad container was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
