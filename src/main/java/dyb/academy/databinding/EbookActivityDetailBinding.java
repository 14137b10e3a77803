/*
 * Holds typed references to the views of the ebook detail layout, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which delegate to bind, or passes an already inflated root straight to bind. bind
 * resolves each required child in a fixed order and wraps the ad container view in its own
 * binding. It fails with the resource name of the first view it cannot find.
 */
package dyb.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dyb.academy.R;

public final class EbookActivityDetailBinding implements ViewBinding {
  /**
   * The root handed to bind. The cast in bind means a root of any other type fails with
   * ClassCastException before an instance exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRead;

  @NonNull
  public final ImageView ivEbookThumbnail;

  /**
   * A nested binding rather than a raw view. bind passes the view found under the ad container id
   * to LayoutAdContainerBinding.bind, so that class decides which inner views it requires, and any
   * exception it throws passes up through this bind.
   */
  @NonNull
  public final LayoutAdContainerBinding layoutAdView;

  @NonNull
  public final LinearLayout llBookImg;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEbookAuthor;

  @NonNull
  public final TextView tvEbookDescription;

  @NonNull
  public final TextView tvEbookTitle;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private EbookActivityDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRead,
      @NonNull ImageView ivEbookThumbnail, @NonNull LayoutAdContainerBinding layoutAdView,
      @NonNull LinearLayout llBookImg, @NonNull Toolbar toolbar, @NonNull TextView tvEbookAuthor,
      @NonNull TextView tvEbookDescription, @NonNull TextView tvEbookTitle) {
    this.rootView = rootView;
    this.btnRead = btnRead;
    this.ivEbookThumbnail = ivEbookThumbnail;
    this.layoutAdView = layoutAdView;
    this.llBookImg = llBookImg;
    this.toolbar = toolbar;
    this.tvEbookAuthor = tvEbookAuthor;
    this.tvEbookDescription = tvEbookDescription;
    this.tvEbookTitle = tvEbookTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EbookActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached anywhere, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbookActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, is still used to build the root's
    // layout params, but inflate with true would return the parent instead of the layout's root,
    // and bind needs the root.
    View root = inflater.inflate(R.layout.ebook_activity_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise this call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbookActivityDetailBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the missing view. For example,
    // if the button and thumbnail resolve but the ad container does not, id still holds the
    // layoutAdView id and the message reports that name.
    int id;
    missingId: {
      id = R.id.btn_read;
      Button btnRead = ViewBindings.findChildViewById(rootView, id);
      if (btnRead == null) {
        break missingId;
      }

      id = R.id.iv_ebook_thumbnail;
      ImageView ivEbookThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivEbookThumbnail == null) {
        break missingId;
      }

      id = R.id.layoutAdView;
      View layoutAdView = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdView == null) {
        break missingId;
      }
      LayoutAdContainerBinding binding_layoutAdView = LayoutAdContainerBinding.bind(layoutAdView);

      id = R.id.ll_book_img;
      LinearLayout llBookImg = ViewBindings.findChildViewById(rootView, id);
      if (llBookImg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_ebook_author;
      TextView tvEbookAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvEbookAuthor == null) {
        break missingId;
      }

      id = R.id.tv_ebook_description;
      TextView tvEbookDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEbookDescription == null) {
        break missingId;
      }

      id = R.id.tv_ebook_title;
      TextView tvEbookTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEbookTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded. The root must be a RelativeLayout for this
      // cast.
      return new EbookActivityDetailBinding((RelativeLayout) rootView, btnRead, ivEbookThumbnail,
          binding_layoutAdView, llBookImg, toolbar, tvEbookAuthor, tvEbookDescription, tvEbookTitle);
    }
    // Only reached through a break. It turns the numeric id into its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
