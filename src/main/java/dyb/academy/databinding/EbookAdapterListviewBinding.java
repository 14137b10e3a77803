/*
 * Gives typed access to the views of the ebook_adapter_listview layout, a list row with a card, an
 * image and author, description and title texts. inflate builds the row and passes it to bind.
 * bind finds each required child, fails with the name of the first one absent, and only then
 * builds the binding, whose fields stay fixed for its life.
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

public final class EbookAdapterListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvListview;

  @NonNull
  public final ImageView ivListview;

  @NonNull
  public final LinearLayout llEbookItem;

  @NonNull
  public final TextView tvListviewAuthor;

  @NonNull
  public final TextView tvListviewDescription;

  @NonNull
  public final TextView tvListviewTitle;

  private EbookAdapterListviewBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvListview, @NonNull ImageView ivListview,
      @NonNull LinearLayout llEbookItem, @NonNull TextView tvListviewAuthor,
      @NonNull TextView tvListviewDescription, @NonNull TextView tvListviewTitle) {
    this.rootView = rootView;
    this.cvListview = cvListview;
    this.ivListview = ivListview;
    this.llEbookItem = llEbookItem;
    this.tvListviewAuthor = tvListviewAuthor;
    this.tvListviewDescription = tvListviewDescription;
    this.tvListviewTitle = tvListviewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EbookAdapterListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbookAdapterListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the row take layout parameters from the parent without
    // being added to it; addView covers callers that do want it attached.
    View root = inflater.inflate(R.layout.ebook_adapter_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbookAdapterListviewBinding bind(@NonNull View rootView) {
    int id;
    // The block is left by break as soon as a lookup returns null; falling through to the return
    // means all five looked-up children were found.
    missingId: {
      id = R.id.cv_listview;
      CardView cvListview = ViewBindings.findChildViewById(rootView, id);
      if (cvListview == null) {
        break missingId;
      }

      id = R.id.iv_listview;
      ImageView ivListview = ViewBindings.findChildViewById(rootView, id);
      if (ivListview == null) {
        break missingId;
      }

      // llEbookItem is the root view, not a child, so no lookup or null check applies; a root of
      // another type throws ClassCastException here and in the constructor call.
      LinearLayout llEbookItem = (LinearLayout) rootView;

      id = R.id.tv_listview_author;
      TextView tvListviewAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvListviewAuthor == null) {
        break missingId;
      }

      id = R.id.tv_listview_description;
      TextView tvListviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvListviewDescription == null) {
        break missingId;
      }

      id = R.id.tv_listview_title;
      TextView tvListviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListviewTitle == null) {
        break missingId;
      }

      return new EbookAdapterListviewBinding((LinearLayout) rootView, cvListview, ivListview,
          llEbookItem, tvListviewAuthor, tvListviewDescription, tvListviewTitle);
    }
    // Reached only after a break, so id names the first absent child in lookup order. For example,
    // it names iv_listview when both iv_listview and tv_listview_title are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
