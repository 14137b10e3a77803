/*
 * Gives typed access to the views of the ebook_adapter_bookmark layout: a delete button, a
 * container and two text views. Both inflate overloads end in bind, which resolves every required
 * child once and hands them to the private constructor, so a binding is complete and unchanging
 * from the start. getRoot returns the view to attach or hand to a list.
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

public final class EbookAdapterBookmarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBookmarkDelete;

  @NonNull
  public final RelativeLayout cvEbookBookmark;

  @NonNull
  public final LinearLayout llBookmark;

  @NonNull
  public final TextView tvBookmarkPageno;

  @NonNull
  public final TextView tvBookmarkTitle;

  private EbookAdapterBookmarkBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBookmarkDelete, @NonNull RelativeLayout cvEbookBookmark,
      @NonNull LinearLayout llBookmark, @NonNull TextView tvBookmarkPageno,
      @NonNull TextView tvBookmarkTitle) {
    this.rootView = rootView;
    this.btnBookmarkDelete = btnBookmarkDelete;
    this.cvEbookBookmark = cvEbookBookmark;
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
  public static EbookAdapterBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbookAdapterBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so parent only supplies layout parameters. Attaching is done
    // by hand afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ebook_adapter_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbookAdapterBookmarkBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it on the first missing view. With
    // ll_bookmark and tv_bookmark_title both absent, only ll_bookmark is reported.
    missingId: {
      id = R.id.btn_bookmark_delete;
      Button btnBookmarkDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnBookmarkDelete == null) {
        break missingId;
      }

      // The bookmark card is the root itself, so it and getRoot give one object; a root that is
      // not a RelativeLayout fails with ClassCastException.
      RelativeLayout cvEbookBookmark = (RelativeLayout) rootView;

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

      return new EbookAdapterBookmarkBinding((RelativeLayout) rootView, btnBookmarkDelete,
          cvEbookBookmark, llBookmark, tvBookmarkPageno, tvBookmarkTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the full name, so the message reads like Missing required view with
    // ID: dyb.academy:id/ll_bookmark.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
