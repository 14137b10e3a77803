/*
 * Binds the docs_activity_view screen layout to typed fields: page navigation buttons, a
 * page-number label, a linear progress indicator, a PDFView, a navigation container and a toolbar,
 * all under a RelativeLayout root. Callers get an instance through inflate or bind, and bind is
 * the only place children are resolved. bind checks seven children in declaration order and stops
 * at the first one absent. The root is both getRoot's value and the rlDocPdfView field.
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

public final class DocsActivityViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNextPage;

  @NonNull
  public final Button btnPreviousPage;

  @NonNull
  public final TextView pageNumber;

  @NonNull
  public final LinearProgressIndicator pageProgressBar;

  /**
   * PDFView from the barteksc pdfviewer library, found by ID like the other children, so the
   * layout must declare it with pdfViewContainer.
   */
  @NonNull
  public final PDFView pdfViewContainer;

  /**
   * Holds the root view, not a child; bind assigns the cast root here.
   */
  @NonNull
  public final RelativeLayout rlDocPdfView;

  @NonNull
  public final LinearLayout rlNav;

  @NonNull
  public final Toolbar toolbarPdfView;

  private DocsActivityViewBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNextPage,
      @NonNull Button btnPreviousPage, @NonNull TextView pageNumber,
      @NonNull LinearProgressIndicator pageProgressBar, @NonNull PDFView pdfViewContainer,
      @NonNull RelativeLayout rlDocPdfView, @NonNull LinearLayout rlNav,
      @NonNull Toolbar toolbarPdfView) {
    this.rootView = rootView;
    this.btnNextPage = btnNextPage;
    this.btnPreviousPage = btnPreviousPage;
    this.pageNumber = pageNumber;
    this.pageProgressBar = pageProgressBar;
    this.pdfViewContainer = pdfViewContainer;
    this.rlDocPdfView = rlDocPdfView;
    this.rlNav = rlNav;
    this.toolbarPdfView = toolbarPdfView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocsActivityViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is unattached and takes no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocsActivityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false. The parent only lends layout params, and attaching is left
    // to addView, which throws on a null parent.
    View root = inflater.inflate(R.layout.docs_activity_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocsActivityViewBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the missing ID is reported.
    int id;
    missingId: {
      // Lookups run in the order of the field list, so the first absent one decides the error.
      // With neither button present, btnNextPage is reported.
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

      // Every lookup is typed by its assignment target, so a view with this ID that is not a
      // PDFView fails with ClassCastException rather than the missing-ID message.
      id = R.id.pdfViewContainer;
      PDFView pdfViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewContainer == null) {
        break missingId;
      }

      // The root is cast after the first five lookups, so a non-RelativeLayout root only fails
      // once those children have been found.
      RelativeLayout rlDocPdfView = (RelativeLayout) rootView;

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

      return new DocsActivityViewBinding((RelativeLayout) rootView, btnNextPage, btnPreviousPage,
          pageNumber, pageProgressBar, pdfViewContainer, rlDocPdfView, rlNav, toolbarPdfView);
    }
    // id was last set to the failing lookup. For example, a layout lacking only toolbar_pdfView
    // yields a message naming toolbar_pdfView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
