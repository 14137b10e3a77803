/*
 * Gives typed access to the layout_doc_filterview layout, a filter bar with four row layouts named
 * for paper, subject, topic and year, and a text view for each. inflate produces the bar, and bind
 * resolves the four rows and then the four texts before building the binding. The first absent
 * view aborts binding with its resource name. The root LinearLayout is exposed both through
 * getRoot and as llFilterView.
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

public final class LayoutDocFilterviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnChangePaper;

  @NonNull
  public final LinearLayout btnChangeSubject;

  @NonNull
  public final LinearLayout btnChangeTopic;

  @NonNull
  public final LinearLayout btnChangeYear;

  @NonNull
  public final LinearLayout llFilterView;

  @NonNull
  public final TextView tvPaper;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvYear;

  private LayoutDocFilterviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnChangePaper, @NonNull LinearLayout btnChangeSubject,
      @NonNull LinearLayout btnChangeTopic, @NonNull LinearLayout btnChangeYear,
      @NonNull LinearLayout llFilterView, @NonNull TextView tvPaper, @NonNull TextView tvSubject,
      @NonNull TextView tvTopic, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.btnChangePaper = btnChangePaper;
    this.btnChangeSubject = btnChangeSubject;
    this.btnChangeTopic = btnChangeTopic;
    this.btnChangeYear = btnChangeYear;
    this.llFilterView = llFilterView;
    this.tvPaper = tvPaper;
    this.tvSubject = tvSubject;
    this.tvTopic = tvTopic;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDocFilterviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDocFilterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only drives the addView below. The inflater itself never attaches, so parent
    // supplies layout parameters alone.
    View root = inflater.inflate(R.layout.layout_doc_filterview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDocFilterviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order follows the fields: the four change rows, then the four texts. A missing
    // btn_change_year is reported before any missing text.
    missingId: {
      id = R.id.btn_change_paper;
      LinearLayout btnChangePaper = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePaper == null) {
        break missingId;
      }

      id = R.id.btn_change_subject;
      LinearLayout btnChangeSubject = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeSubject == null) {
        break missingId;
      }

      id = R.id.btn_change_topic;
      LinearLayout btnChangeTopic = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeTopic == null) {
        break missingId;
      }

      id = R.id.btn_change_year;
      LinearLayout btnChangeYear = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeYear == null) {
        break missingId;
      }

      // llFilterView is the root, obtained by cast, so it needs no lookup and cannot trigger the
      // missing-id path; the root must be a LinearLayout.
      LinearLayout llFilterView = (LinearLayout) rootView;

      // Each text view is looked up independently of its row, so a tv_paper anywhere under the
      // root satisfies the check.
      id = R.id.tv_paper;
      TextView tvPaper = ViewBindings.findChildViewById(rootView, id);
      if (tvPaper == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The constructor argument order must match its parameters exactly, since several share a
      // type and a swap would still compile.
      return new LayoutDocFilterviewBinding((LinearLayout) rootView, btnChangePaper,
          btnChangeSubject, btnChangeTopic, btnChangeYear, llFilterView, tvPaper, tvSubject, tvTopic, tvYear);
    }
    // id here is the first missing view in lookup order. For example, it is tv_topic when only
    // tv_topic and tv_year are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
