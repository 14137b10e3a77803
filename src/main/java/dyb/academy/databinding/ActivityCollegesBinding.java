/*
 * Binds the activity_colleges layout, keeping its request button, college RecyclerView, toolbar
 * and tv_nodata text view in public final fields. inflate creates the root detached, adds it to
 * the parent on request, then hands it to bind. bind looks up the four views, and a binding exists
 * only when all of them are found; otherwise it throws with the missing id.
 */
package dyb.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import dyb.academy.R;

public final class ActivityCollegesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton btnRequestCollege;

  @NonNull
  public final RecyclerView rvColleges;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNodata;

  /**
   * Private, so every instance comes from bind with all four views already checked.
   */
  private ActivityCollegesBinding(@NonNull RelativeLayout rootView,
      @NonNull ExtendedFloatingActionButton btnRequestCollege, @NonNull RecyclerView rvColleges,
      @NonNull Toolbar toolbar, @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.btnRequestCollege = btnRequestCollege;
    this.rvColleges = rvColleges;
    this.toolbar = toolbar;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollegesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollegesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout's root that bind casts; with
    // attachToParent true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_colleges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollegesBinding bind(@NonNull View rootView) {
    int viewId;
    // viewId is set before each lookup, so breaking out leaves it at the missing view; lookups run
    // in this order, so only the first absent view is named.
    missingId: {
      viewId = R.id.btn_request_college;
      ExtendedFloatingActionButton btnRequestCollege = ViewBindings.findChildViewById(rootView, viewId);
      if (btnRequestCollege == null) {
        break missingId;
      }

      viewId = R.id.rv_colleges;
      RecyclerView rvColleges = ViewBindings.findChildViewById(rootView, viewId);
      if (rvColleges == null) {
        break missingId;
      }

      viewId = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, viewId);
      if (toolbar == null) {
        break missingId;
      }

      viewId = R.id.tv_nodata;
      TextView tvNodata = ViewBindings.findChildViewById(rootView, viewId);
      if (tvNodata == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a RelativeLayout for this
      // cast.
      return new ActivityCollegesBinding((RelativeLayout) rootView, btnRequestCollege, rvColleges,
          toolbar, tvNodata);
    }
    // A missing view is reported as a NullPointerException whose message carries the full resource
    // name, for example one ending in ":id/tv_nodata".
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
