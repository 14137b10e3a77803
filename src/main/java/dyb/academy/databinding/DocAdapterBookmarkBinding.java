/*
 * Gives typed access to the views of the doc_adapter_bookmark layout: a delete button, a linear
 * container and two text views. Both inflate overloads end in bind. bind looks up each child once,
 * casts the root, and either returns a fully filled binding or throws with the first missing ID.
 * The fields are final, so the binding stays tied to the one view tree it was built from.
 */
package dyb.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dyb.academy.R;

public final class DocAdapterBookmarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBookmarkDelete;

  @NonNull
  public final RelativeLayout cvDocBookmark;

  @NonNull
  public final LinearLayout llBookmark;

  @NonNull
  public final TextView tvBookmarkPageno;

  @NonNull
  public final TextView tvBookmarkTitle;

  private DocAdapterBookmarkBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBookmarkDelete, @NonNull RelativeLayout cvDocBookmark,
      @NonNull LinearLayout llBookmark, @NonNull TextView tvBookmarkPageno,
      @NonNull TextView tvBookmarkTitle) {
    this.rootView = rootView;
    this.btnBookmarkDelete = btnBookmarkDelete;
    this.cvDocBookmark = cvDocBookmark;
    this.llBookmark = llBookmark;
    this.tvBookmarkPageno = tvBookmarkPageno;
    this.tvBookmarkTitle = tvBookmarkTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocAdapterBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocAdapterBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params and any
    // attaching is done by the explicit addView. With attachToParent true and a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.doc_adapter_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocAdapterBookmarkBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the missing ID is reported.
    int id;
    missingId: {
      id = R.id.btn_bookmark_delete;
      Button btnBookmarkDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnBookmarkDelete == null) {
        break missingId;
      }

      // This field is the root itself, so no lookup is needed. The cast throws ClassCastException
      // if bind is given a view that is not a RelativeLayout.
      RelativeLayout cvDocBookmark = (RelativeLayout) rootView;

      id = R.id.ll_bookmark;
      LinearLayout llBookmark = ViewBindings.findChildViewById(rootView, id);
      if (llBookmark == null) {
        break missingId;
      }

      id = R.id.tv_bookmark_pageno;
      TextView tvBookmarkPageno = ViewBindings.findChildViewById(rootView, id);
      if (tvBookmarkPageno == null) {
        break missingId;
      }

      id = R.id.tv_bookmark_title;
      TextView tvBookmarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookmarkTitle == null) {
        break missingId;
      }

      return new DocAdapterBookmarkBinding((RelativeLayout) rootView, btnBookmarkDelete,
          cvDocBookmark, llBookmark, tvBookmarkPageno, tvBookmarkTitle);
    }
    // id is reassigned before each check, so it still holds the lookup that failed. If both the
    // page-number and title views are absent, the message names tv_bookmark_pageno because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
