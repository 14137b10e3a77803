/*
 * Holds typed references to the views of the report dialog layout: a cancel text, a question text,
 * a report text, and an input layout with its edit field. The inflate overloads build the layout
 * and pass it to bind. bind looks up each of the five children under the LinearLayout root in a
 * fixed order. If any one is absent the whole bind throws, so a caller never receives a holder
 * with a null field.
 */
package dyb.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import dyb.academy.R;

public final class QuizReportDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText edtReport;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextInputLayout txtInputReport;

  /**
   * Private so that every instance is built through bind, where each argument has already been
   * checked for null.
   */
  private QuizReportDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull EditText edtReport, @NonNull TextView tvQuestion, @NonNull TextView tvReport,
      @NonNull TextInputLayout txtInputReport) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.edtReport = edtReport;
    this.tvQuestion = tvQuestion;
    this.tvReport = tvReport;
    this.txtInputReport = txtInputReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach set to false lets the root get layout params suited to parent
   * before it is added by hand. A null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static QuizReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quiz_report_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizReportDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in this order, so if several views are missing only the first one, such as
      // cancel before edtReport, is reported.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.edtReport;
      EditText edtReport = ViewBindings.findChildViewById(rootView, id);
      if (edtReport == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.txtInputReport;
      TextInputLayout txtInputReport = ViewBindings.findChildViewById(rootView, id);
      if (txtInputReport == null) {
        break missingId;
      }

      return new QuizReportDialogBinding((LinearLayout) rootView, cancel, edtReport, tvQuestion,
          tvReport, txtInputReport);
    }
    // getResourceName turns the numeric ID left in id into its full resource name for the message,
    // which is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
