/*
 * Gives typed access to the PDF reading screen: a PDFView, page number text, a linear progress
 * indicator, previous and next buttons in a navigation row, and a toolbar. inflate loads the
 * layout and delegates to bind, which can also take a root inflated elsewhere. bind resolves the
 * children one at a time and throws, naming the first one absent. One field is not looked up at
 * all: it is the root itself.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import dyb.academy.R;

public final class EbookActivityPdfviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNextPage;

  @NonNull
  public final Button btnPreviousPage;

  /**
   * Text view for page information; nothing here writes to it.
   */
  @NonNull
  public final TextView pageNumber;

  /**
   * Material linear progress indicator, fetched like the other children.
   */
  @NonNull
  public final LinearProgressIndicator pageProgressBar;

  @NonNull
  public final PDFView pdfViewContainer;

  /**
   * The same object as rootView. bind takes it from the root instead of searching for it, so it is
   * present whenever the root is a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlEbookPdfView;

  @NonNull
  public final LinearLayout rlNav;

  @NonNull
  public final Toolbar toolbarPdfView;

  /**
   * Private; bind supplies every argument after checking it, and passes the root twice, as
   * rootView and as rlEbookPdfView.
   */
  private EbookActivityPdfviewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNextPage, @NonNull Button btnPreviousPage, @NonNull TextView pageNumber,
      @NonNull LinearProgressIndicator pageProgressBar, @NonNull PDFView pdfViewContainer,
      @NonNull RelativeLayout rlEbookPdfView, @NonNull LinearLayout rlNav,
      @NonNull Toolbar toolbarPdfView) {
    this.rootView = rootView;
    this.btnNextPage = btnNextPage;
    this.btnPreviousPage = btnPreviousPage;
    this.pageNumber = pageNumber;
    this.pageProgressBar = pageProgressBar;
    this.pdfViewContainer = pdfViewContainer;
    this.rlEbookPdfView = rlEbookPdfView;
    this.rlNav = rlNav;
    this.toolbarPdfView = toolbarPdfView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EbookActivityPdfviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbookActivityPdfviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root and not the parent. A given parent
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.ebook_activity_pdfview, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbookActivityPdfviewBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the latest lookup, so the message after a break names the first missing
    // child. For example, if the pdfViewContainer lookup returns null, id still holds that id and
    // the exception reports its resource name.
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

      id = R.id.pageNumber;
      TextView pageNumber = ViewBindings.findChildViewById(rootView, id);
      if (pageNumber == null) {
        break missingId;
      }

      id = R.id.pageProgressBar;
      LinearProgressIndicator pageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pageProgressBar == null) {
        break missingId;
      }

      id = R.id.pdfViewContainer;
      // findChildViewById is generic, so a view of another class under this id throws
      // ClassCastException here instead of being reported as missing.
      PDFView pdfViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewContainer == null) {
        break missingId;
      }

      // Not searched for: the root itself fills this field, and a non-RelativeLayout root fails
      // this cast.
      RelativeLayout rlEbookPdfView = (RelativeLayout) rootView;

      id = R.id.rl_nav;
      LinearLayout rlNav = ViewBindings.findChildViewById(rootView, id);
      if (rlNav == null) {
        break missingId;
      }

      id = R.id.toolbar_pdfView;
      Toolbar toolbarPdfView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPdfView == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeeded; the root is cast again for the rootView
      // field.
      return new EbookActivityPdfviewBinding((RelativeLayout) rootView, btnNextPage, btnPreviousPage,
          pageNumber, pageProgressBar, pdfViewContainer, rlEbookPdfView, rlNav, toolbarPdfView);
    }
    // Reached solely by a break; the numeric id becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
