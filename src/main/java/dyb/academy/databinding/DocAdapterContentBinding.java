/*
 * Binds the doc_adapter_content layout, whose root is a LinearLayout, to typed fields for an image
 * card, a thumbnail and two text views. Callers inflate through either overload or bind an
 * existing view. bind resolves the children in a fixed order and stops at the first one that is
 * absent. A successful bind hands all resolved views to the private constructor, and they stay
 * fixed from then on.
 */
package dyb.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dyb.academy.R;

public final class DocAdapterContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvDocContentImage;

  @NonNull
  public final ImageView ivDocContentThumbnail;

  @NonNull
  public final LinearLayout llDocContentItem;

  @NonNull
  public final TextView tvDocContentDescription;

  @NonNull
  public final TextView tvDocContentTitle;

  private DocAdapterContentBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvDocContentImage, @NonNull ImageView ivDocContentThumbnail,
      @NonNull LinearLayout llDocContentItem, @NonNull TextView tvDocContentDescription,
      @NonNull TextView tvDocContentTitle) {
    this.rootView = rootView;
    this.cvDocContentImage = cvDocContentImage;
    this.ivDocContentThumbnail = ivDocContentThumbnail;
    this.llDocContentItem = llDocContentItem;
    this.tvDocContentDescription = tvDocContentDescription;
    this.tvDocContentTitle = tvDocContentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocAdapterContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root stands alone until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocAdapterContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The parent is used only for layout params,
    // and attachment happens through addView just below.
    View root = inflater.inflate(R.layout.doc_adapter_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocAdapterContentBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the missing ID is reported.
    int id;
    missingId: {
      id = R.id.cv_doc_content_image;
      CardView cvDocContentImage = ViewBindings.findChildViewById(rootView, id);
      if (cvDocContentImage == null) {
        break missingId;
      }

      id = R.id.iv_doc_content_thumbnail;
      ImageView ivDocContentThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivDocContentThumbnail == null) {
        break missingId;
      }

      // The item container is the root view itself, so it is cast rather than searched for. A root
      // that is not a LinearLayout causes ClassCastException.
      LinearLayout llDocContentItem = (LinearLayout) rootView;

      id = R.id.tv_doc_content_description;
      TextView tvDocContentDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDocContentDescription == null) {
        break missingId;
      }

      id = R.id.tv_doc_content_title;
      TextView tvDocContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDocContentTitle == null) {
        break missingId;
      }

      return new DocAdapterContentBinding((LinearLayout) rootView, cvDocContentImage,
          ivDocContentThumbnail, llDocContentItem, tvDocContentDescription, tvDocContentTitle);
    }
    // The check order decides which ID is reported: when both the thumbnail and the description
    // are missing, the exception names iv_doc_content_thumbnail. The name comes from the root's
    // resources, so it is the full resource name, not the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
