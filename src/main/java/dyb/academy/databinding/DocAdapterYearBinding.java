/*
 * Binds the doc_adapter_year layout to typed fields: its LinearLayout root, a year text view and a
 * number text view. Both inflate overloads route through bind. bind casts the root, then looks up
 * the two children in order and throws if either is absent. Once built, the binding holds these
 * references in final fields.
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

public final class DocAdapterYearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns the cast root here, so this is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout cvDocYear;

  @NonNull
  public final TextView tvDocYear;

  @NonNull
  public final TextView tvDocYearNo;

  private DocAdapterYearBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cvDocYear, @NonNull TextView tvDocYear,
      @NonNull TextView tvDocYearNo) {
    this.rootView = rootView;
    this.cvDocYear = cvDocYear;
    this.tvDocYear = tvDocYear;
    this.tvDocYearNo = tvDocYearNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocAdapterYearBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocAdapterYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching only happens in addView below when
    // attachToParent is true, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.doc_adapter_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocAdapterYearBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the missing ID is reported.
    int id;
    missingId: {
      LinearLayout cvDocYear = (LinearLayout) rootView;

      // Checked before tv_doc_year_no, so it is the one reported if both are absent.
      id = R.id.tv_doc_year;
      TextView tvDocYear = ViewBindings.findChildViewById(rootView, id);
      if (tvDocYear == null) {
        break missingId;
      }

      id = R.id.tv_doc_year_no;
      TextView tvDocYearNo = ViewBindings.findChildViewById(rootView, id);
      if (tvDocYearNo == null) {
        break missingId;
      }

      return new DocAdapterYearBinding((LinearLayout) rootView, cvDocYear, tvDocYear, tvDocYearNo);
    }
    // id holds the ID of the lookup that just failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
