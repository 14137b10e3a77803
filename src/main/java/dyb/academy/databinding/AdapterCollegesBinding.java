/*
 * Holds typed references to the views of the adapter_colleges layout: its LinearLayout root and
 * the text views for a college's name and address. Callers either use inflate, which builds the
 * layout detached, optionally attaches it and then hands it to bind, or call bind on a view they
 * already hold. bind stops at the first required child it cannot find, so a binding it returns has
 * every field set.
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

public final class AdapterCollegesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind fills it with the root itself cast to LinearLayout, so it is the
   * same object as rootView.
   */
  @NonNull
  public final LinearLayout cvCollege;

  @NonNull
  public final TextView tvCollegeAddress;

  @NonNull
  public final TextView tvCollegeName;

  private AdapterCollegesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cvCollege,
      @NonNull TextView tvCollegeAddress, @NonNull TextView tvCollegeName) {
    this.rootView = rootView;
    this.cvCollege = cvCollege;
    this.tvCollegeAddress = tvCollegeAddress;
    this.tvCollegeName = tvCollegeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCollegesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCollegesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root, which bind needs; attaching
    // is done by addView instead, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_colleges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCollegesBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that was not found,
    // and the code after the block reports it.
    missingId: {
      LinearLayout cvCollege = (LinearLayout) rootView;

      id = R.id.tv_collegeAddress;
      TextView tvCollegeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCollegeAddress == null) {
        break missingId;
      }

      id = R.id.tv_collegeName;
      TextView tvCollegeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCollegeName == null) {
        break missingId;
      }

      return new AdapterCollegesBinding((LinearLayout) rootView, cvCollege, tvCollegeAddress,
          tvCollegeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
