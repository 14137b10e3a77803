/*
 * Gives typed access to the ebook_adapter_subject layout, whose root row holds a subject name and
 * a subject number text. bind is the one place views are resolved; both inflate overloads funnel
 * into it and the constructor just stores what it found.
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

public final class EbookAdapterSubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cvEbookSubject;

  @NonNull
  public final TextView tvEbookSubjectName;

  @NonNull
  public final TextView tvEbookSubjectNo;

  private EbookAdapterSubjectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cvEbookSubject, @NonNull TextView tvEbookSubjectName,
      @NonNull TextView tvEbookSubjectNo) {
    this.rootView = rootView;
    this.cvEbookSubject = cvEbookSubject;
    this.tvEbookSubjectName = tvEbookSubjectName;
    this.tvEbookSubjectNo = tvEbookSubjectNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EbookAdapterSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbookAdapterSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater, so a true value with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.ebook_adapter_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbookAdapterSubjectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cvEbookSubject is the root itself, so it is the same object getRoot returns; only the two
      // text views are looked up.
      LinearLayout cvEbookSubject = (LinearLayout) rootView;

      // Name is checked before number, so if both are missing the error names
      // tv_ebook_subject_name.
      id = R.id.tv_ebook_subject_name;
      TextView tvEbookSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvEbookSubjectName == null) {
        break missingId;
      }

      id = R.id.tv_ebook_subject_no;
      TextView tvEbookSubjectNo = ViewBindings.findChildViewById(rootView, id);
      if (tvEbookSubjectNo == null) {
        break missingId;
      }

      return new EbookAdapterSubjectBinding((LinearLayout) rootView, cvEbookSubject,
          tvEbookSubjectName, tvEbookSubjectNo);
    }
    // The numeric id is turned into its resource name so the thrown message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
