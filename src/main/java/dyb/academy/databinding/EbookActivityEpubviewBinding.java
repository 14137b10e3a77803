/*
 * Gives typed access to the views of the EPUB reading screen: the EpubReaderView, a navigation row
 * with previous, next and topics buttons, and a toolbar. The inflate overloads load the layout and
 * hand its root to bind, and bind can also be called on a root inflated elsewhere. bind looks up
 * the six children in a fixed order, stops at the first absent one and throws an exception naming
 * that view's resource.
 */
package dyb.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dyb.academy.R;
import dyb.academy.ebook.activity.EpubReaderView;

public final class EbookActivityEpubviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNextPage;

  @NonNull
  public final Button btnPreviousPage;

  @NonNull
  public final Button btnTopics;

  /**
   * A custom view type. findChildViewById is generic, so a view of another class under this id
   * fails with ClassCastException at the assignment in bind, not with the missing-view exception.
   */
  @NonNull
  public final EpubReaderView epubReader;

  @NonNull
  public final LinearLayout llNav;

  @NonNull
  public final Toolbar toolbarEpubView;

  /**
   * Private; bind is the only caller and passes only views it has already checked for null.
   */
  private EbookActivityEpubviewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNextPage, @NonNull Button btnPreviousPage, @NonNull Button btnTopics,
      @NonNull EpubReaderView epubReader, @NonNull LinearLayout llNav,
      @NonNull Toolbar toolbarEpubView) {
    this.rootView = rootView;
    this.btnNextPage = btnNextPage;
    this.btnPreviousPage = btnPreviousPage;
    this.btnTopics = btnTopics;
    this.epubReader = epubReader;
    this.llNav = llNav;
    this.toolbarEpubView = toolbarEpubView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EbookActivityEpubviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbookActivityEpubviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root, which bind needs. A
    // non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.ebook_activity_epubview, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbookActivityEpubviewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before testing its result, so breaking out leaves id on the view that
    // was not found. For example, a layout lacking only btnTopics reports the btnTopics resource
    // name.
    missingId: {
      id = R.id.btnNextPage;
      Button btnNextPage = ViewBindings.findChildViewById(rootView, id);
      if (btnNextPage == null) {
        break missingId;
      }

      id = R.id.btnPreviousPage;
      Button btnPreviousPage = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviousPage == null) {
        break missingId;
      }

      id = R.id.btnTopics;
      Button btnTopics = ViewBindings.findChildViewById(rootView, id);
      if (btnTopics == null) {
        break missingId;
      }

      id = R.id.epub_reader;
      EpubReaderView epubReader = ViewBindings.findChildViewById(rootView, id);
      if (epubReader == null) {
        break missingId;
      }

      id = R.id.llNav;
      LinearLayout llNav = ViewBindings.findChildViewById(rootView, id);
      if (llNav == null) {
        break missingId;
      }

      id = R.id.toolbar_epubView;
      Toolbar toolbarEpubView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEpubView == null) {
        break missingId;
      }

      // Only reached when all six children were found. The root itself must be a RelativeLayout or
      // this cast throws.
      return new EbookActivityEpubviewBinding((RelativeLayout) rootView, btnNextPage, btnPreviousPage,
          btnTopics, epubReader, llNav, toolbarEpubView);
    }
    // Runs only after a break from the labeled block, converting the failed id into its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
