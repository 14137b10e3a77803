/*
 * Binds the doc_activity_bookmark layout, a RelativeLayout root holding a toolbar, a RecyclerView,
 * a no-data text view and an included ad container. inflate always inflates unattached, optionally
 * adds the result to the parent, and then defers to bind. bind looks the children up in a fixed
 * order: ad container, list, toolbar, then no-data text. It throws at the first absent one, so a
 * returned binding has every field set. The ad container is found as a plain view and passed to
 * LayoutAdContainerBinding.bind, which holds the rules for its own inner views.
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

public final class DocActivityBookmarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a view; its own root is the view whose ID is layoutAdView in this
   * layout.
   */
  @NonNull
  public final LayoutAdContainerBinding layoutAdView;

  @NonNull
  public final RecyclerView rvDocBookmark;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNodata;

  private DocActivityBookmarkBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutAdContainerBinding layoutAdView, @NonNull RecyclerView rvDocBookmark,
      @NonNull Toolbar toolbar, @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.layoutAdView = layoutAdView;
    this.rvDocBookmark = rvDocBookmark;
    this.toolbar = toolbar;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocActivityBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocActivityBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root for bind; the
    // separate addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.doc_activity_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocActivityBookmarkBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that fails breaks here with id set to the ID that was not found, so the code
    // after the block can name it.
    missingId: {
      id = R.id.layoutAdView;
      View layoutAdView = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdView == null) {
        break missingId;
      }
      // This runs before the list and toolbar are looked up, so an error inside the ad container
      // is raised before a missing later child is seen.
      LayoutAdContainerBinding binding_layoutAdView = LayoutAdContainerBinding.bind(layoutAdView);

      id = R.id.rv_doc_bookmark;
      RecyclerView rvDocBookmark = ViewBindings.findChildViewById(rootView, id);
      if (rvDocBookmark == null) {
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

      return new DocActivityBookmarkBinding((RelativeLayout) rootView, binding_layoutAdView,
          rvDocBookmark, toolbar, tvNodata);
    }
    // getResourceName gives the package:type/name form of the recorded id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
