/*
 * Binds the request-college layout's submit button, four text input fields and ad container by id,
 * keeping each as a final field. inflate builds the tree and passes its root to bind, which checks
 * the views in a fixed order. The first missing view ends the lookups with a NullPointerException
 * naming its resource.
 */
package dyb.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import dyb.academy.R;

/**
 * View binding for activity_request_college: the four college fields, the submit button and the ad container.
 */
public final class ActivityRequestCollegeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnRegister;

  /**
   * An included layout, so it is wrapped in its own binding.
   */
  @NonNull
  public final LayoutAdContainerBinding layoutAdView;

  @NonNull
  public final TextInputEditText tietCollegeAddress;

  @NonNull
  public final TextInputEditText tietCollegeCity;

  @NonNull
  public final TextInputEditText tietCollegeName;

  @NonNull
  public final TextInputEditText tietCollegeState;

  /**
   * Private, so instances come only from bind once every lookup has succeeded.
   */
  private ActivityRequestCollegeBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnRegister, @NonNull LayoutAdContainerBinding layoutAdView, @NonNull TextInputEditText tietCollegeAddress, @NonNull TextInputEditText tietCollegeCity, @NonNull TextInputEditText tietCollegeName, @NonNull TextInputEditText tietCollegeState) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.layoutAdView = layoutAdView;
    this.tietCollegeAddress = tietCollegeAddress;
    this.tietCollegeCity = tietCollegeCity;
    this.tietCollegeName = tietCollegeName;
    this.tietCollegeState = tietCollegeState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestCollegeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching is a separate step,
    // so the returned root is always this layout's own.
    View root = inflater.inflate(R.layout.activity_request_college, parent, false);
    if (attachToParent) {
      // Setting attachToParent to true needs a non-null parent, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestCollegeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to that view. For example, a
    // missing tiet_college_city leaves id at that resource, so the message names it rather than an
    // earlier field.
    missingId: {
      id = R.id.btn_register;
      MaterialButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.layoutAdView;
      View layoutAdView1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdView1 == null) {
        break missingId;
      }
      LayoutAdContainerBinding binding_layoutAdView = LayoutAdContainerBinding.bind(layoutAdView1);

      id = R.id.tiet_college_address;
      TextInputEditText tietCollegeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tietCollegeAddress == null) {
        break missingId;
      }

      id = R.id.tiet_college_city;
      TextInputEditText tietCollegeCity = ViewBindings.findChildViewById(rootView, id);
      if (tietCollegeCity == null) {
        break missingId;
      }

      id = R.id.tiet_college_name;
      TextInputEditText tietCollegeName = ViewBindings.findChildViewById(rootView, id);
      if (tietCollegeName == null) {
        break missingId;
      }

      id = R.id.tiet_college_state;
      TextInputEditText tietCollegeState = ViewBindings.findChildViewById(rootView, id);
      if (tietCollegeState == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityRequestCollegeBinding((RelativeLayout) rootView, btnRegister, binding_layoutAdView, tietCollegeAddress, tietCollegeCity, tietCollegeName, tietCollegeState);
    }
    // getResourceName converts the numeric id into a readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
