/*
 * Binds the doc_adapter_paper layout to a root LinearLayout and two text views. inflate produces
 * the view tree and hands it to bind. bind checks that both text views exist and otherwise throws,
 * naming the absent ID. The root serves both as getRoot's value and as the cvDocPaper field.
 */
package dyb.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dyb.academy.R;

public final class DocAdapterPaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by ID: bind assigns the root view here, so it is identical to rootView.
   */
  @NonNull
  public final LinearLayout cvDocPaper;

  @NonNull
  public final TextView tvDocPaper;

  @NonNull
  public final TextView tvDocPaperNo;

  private DocAdapterPaperBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cvDocPaper, @NonNull TextView tvDocPaper,
      @NonNull TextView tvDocPaperNo) {
    this.rootView = rootView;
    this.cvDocPaper = cvDocPaper;
    this.tvDocPaper = tvDocPaper;
    this.tvDocPaperNo = tvDocPaperNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocAdapterPaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocAdapterPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; attachToParent is applied afterwards by addView. That call
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.doc_adapter_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocAdapterPaperBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the missing ID is reported.
    int id;
    missingId: {
      LinearLayout cvDocPaper = (LinearLayout) rootView;

      // Only two lookups guard this binding. tv_doc_paper is checked before tv_doc_paper_no, so if
      // both are absent the error names tv_doc_paper.
      id = R.id.tv_doc_paper;
      TextView tvDocPaper = ViewBindings.findChildViewById(rootView, id);
      if (tvDocPaper == null) {
        break missingId;
      }

      id = R.id.tv_doc_paper_no;
      TextView tvDocPaperNo = ViewBindings.findChildViewById(rootView, id);
      if (tvDocPaperNo == null) {
        break missingId;
      }

      return new DocAdapterPaperBinding((LinearLayout) rootView, cvDocPaper, tvDocPaper,
          tvDocPaperNo);
    }
    // Reached only through a break, and only while id holds the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
