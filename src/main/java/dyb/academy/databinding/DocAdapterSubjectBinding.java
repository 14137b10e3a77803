/*
 * Binds the doc_adapter_subject layout: the LinearLayout root plus a subject text view and a
 * numbering text view. The inflate overloads and bind share one path, so every binding instance
 * comes out of bind. bind validates the two children in order, then builds the object with all
 * fields final and non-null.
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

public final class DocAdapterSubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view, not to a separate child, since bind assigns the cast root here.
   */
  @NonNull
  public final LinearLayout cvDocSubject;

  @NonNull
  public final TextView tvDocSubject;

  @NonNull
  public final TextView tvDocSubjectNo;

  private DocAdapterSubjectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cvDocSubject, @NonNull TextView tvDocSubject,
      @NonNull TextView tvDocSubjectNo) {
    this.rootView = rootView;
    this.cvDocSubject = cvDocSubject;
    this.tvDocSubject = tvDocSubject;
    this.tvDocSubjectNo = tvDocSubjectNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocAdapterSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unparented, unattached root, leaving layout params to whatever container later
    // receives it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocAdapterSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the root is added by addView
    // instead, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.doc_adapter_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocAdapterSubjectBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the missing ID is reported.
    int id;
    missingId: {
      // The cast happens before any lookup. A non-LinearLayout root fails with ClassCastException
      // before the missing-ID check can run.
      LinearLayout cvDocSubject = (LinearLayout) rootView;

      id = R.id.tv_doc_subject;
      TextView tvDocSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvDocSubject == null) {
        break missingId;
      }

      id = R.id.tv_doc_subject_no;
      TextView tvDocSubjectNo = ViewBindings.findChildViewById(rootView, id);
      if (tvDocSubjectNo == null) {
        break missingId;
      }

      return new DocAdapterSubjectBinding((LinearLayout) rootView, cvDocSubject, tvDocSubject,
          tvDocSubjectNo);
    }
    // id names the first absent child in check order: tv_doc_subject before tv_doc_subject_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
