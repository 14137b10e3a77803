/*
 * Binds the ebook_activity_bookmark screen layout: a RelativeLayout root with an included ad
 * container, a RecyclerView and a toolbar. bind resolves the three children in order. The ad
 * container is found as a plain view and then wrapped by LayoutAdContainerBinding.bind. On success
 * the constructor stores the nested binding and the two views in final fields.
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

public final class EbookActivityBookmarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding created from the view with ID layoutAdView, not the raw view.
   */
  @NonNull
  public final LayoutAdContainerBinding layoutAdView;

  @NonNull
  public final RecyclerView rvEbookBookmark;

  @NonNull
  public final Toolbar toolbar;

  private EbookActivityBookmarkBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutAdContainerBinding layoutAdView, @NonNull RecyclerView rvEbookBookmark,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.layoutAdView = layoutAdView;
    this.rvEbookBookmark = rvEbookBookmark;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EbookActivityBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbookActivityBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. addView below handles it when attachToParent
    // is true and fails on a null parent.
    View root = inflater.inflate(R.layout.ebook_activity_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbookActivityBookmarkBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the missing ID is reported.
    int id;
    missingId: {
      id = R.id.layoutAdView;
      // Only presence is checked here. The nested bind on the next step resolves this view's own
      // children.
      View layoutAdView = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdView == null) {
        break missingId;
      }
      LayoutAdContainerBinding binding_layoutAdView = LayoutAdContainerBinding.bind(layoutAdView);

      id = R.id.rv_ebook_bookmark;
      RecyclerView rvEbookBookmark = ViewBindings.findChildViewById(rootView, id);
      if (rvEbookBookmark == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a non-RelativeLayout root fails
      // with ClassCastException at this point.
      return new EbookActivityBookmarkBinding((RelativeLayout) rootView, binding_layoutAdView,
          rvEbookBookmark, toolbar);
    }
    // id names the first missing child in check order: layoutAdView, then rv_ebook_bookmark, then
    // toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
