/*
 * Wraps the views of the quiz category row layout so callers reach them through typed fields
 * instead of repeated lookups. Either inflate overload builds the layout and hands its root to
 * bind. bind casts the root to a LinearLayout, finds the two text views below it and stores all
 * three in one immutable holder. It fails fast with the resource name of the first child it cannot
 * find.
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

public final class QuizAdapterCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind passes the one cast root for both arguments.
   */
  @NonNull
  public final LinearLayout cvQuizCategory;

  @NonNull
  public final TextView tvQuizCategoryName;

  @NonNull
  public final TextView tvQuizCategoryNo;

  private QuizAdapterCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cvQuizCategory, @NonNull TextView tvQuizCategoryName,
      @NonNull TextView tvQuizCategoryNo) {
    this.rootView = rootView;
    this.cvQuizCategory = cvQuizCategory;
    this.tvQuizCategoryName = tvQuizCategoryName;
    this.tvQuizCategoryNo = tvQuizCategoryNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizAdapterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to work out layout params and never attaches the view itself.
   * When attachToParent is true, parent must be non-null because the root is then added with
   * addView.
   */
  @NonNull
  public static QuizAdapterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quiz_adapter_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizAdapterCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      LinearLayout cvQuizCategory = (LinearLayout) rootView;

      // id is set before each lookup so that, after a break, it still holds the ID that failed and
      // the error message can name that view.
      id = R.id.tv_quiz_category_name;
      TextView tvQuizCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_quiz_category_no;
      TextView tvQuizCategoryNo = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizCategoryNo == null) {
        break missingId;
      }

      return new QuizAdapterCategoryBinding((LinearLayout) rootView, cvQuizCategory,
          tvQuizCategoryName, tvQuizCategoryNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
