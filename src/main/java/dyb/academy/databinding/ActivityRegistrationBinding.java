/*
 * Looks up the registration layout's two buttons, six text input fields and the ad container by id
 * and keeps each as a final field for the activity. inflate builds the tree and delegates to bind,
 * which checks the views in a fixed order. On the first absent id, bind throws a
 * NullPointerException carrying that view's resource name, so a partial binding is never returned.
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
 * View binding for activity_registration: the registration fields, the register and login buttons and the ad container.
 */
public final class ActivityRegistrationBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MaterialButton btnRegister;

  /**
   * The ad container is an included layout, so it is exposed as its own binding rather than as a
   * plain view.
   */
  @NonNull
  public final LayoutAdContainerBinding layoutAdView;

  @NonNull
  public final TextInputEditText tietCollegeName;

  @NonNull
  public final TextInputEditText tietConfirmPassword;

  @NonNull
  public final TextInputEditText tietEmail;

  @NonNull
  public final TextInputEditText tietFullName;

  @NonNull
  public final TextInputEditText tietMobileNumber;

  @NonNull
  public final TextInputEditText tietPassword;

  /**
   * Private, so the only way to get an instance is through bind after every view has been found.
   */
  private ActivityRegistrationBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnLogin, @NonNull MaterialButton btnRegister, @NonNull LayoutAdContainerBinding layoutAdView, @NonNull TextInputEditText tietCollegeName, @NonNull TextInputEditText tietConfirmPassword, @NonNull TextInputEditText tietEmail, @NonNull TextInputEditText tietFullName, @NonNull TextInputEditText tietMobileNumber, @NonNull TextInputEditText tietPassword) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.layoutAdView = layoutAdView;
    this.tietCollegeName = tietCollegeName;
    this.tietConfirmPassword = tietConfirmPassword;
    this.tietEmail = tietEmail;
    this.tietFullName = tietFullName;
    this.tietMobileNumber = tietMobileNumber;
    this.tietPassword = tietPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to set the root as its
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout parameters
    // while still returning the root itself for binding.
    View root = inflater.inflate(R.layout.activity_registration, parent, false);
    if (attachToParent) {
      // Setting attachToParent to true requires a non-null parent, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps past the return to the shared error path. For example, if btn_login
    // and btn_register are found but layoutAdView is not, id still holds R.id.layoutAdView when
    // the exception is built.
    missingId: {
      id = R.id.btn_login;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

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
      // The nested binding is built from the child found under layoutAdView.
      LayoutAdContainerBinding binding_layoutAdView = LayoutAdContainerBinding.bind(layoutAdView1);

      id = R.id.tiet_college_name;
      TextInputEditText tietCollegeName = ViewBindings.findChildViewById(rootView, id);
      if (tietCollegeName == null) {
        break missingId;
      }

      id = R.id.tiet_confirm_password;
      TextInputEditText tietConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tietConfirmPassword == null) {
        break missingId;
      }

      id = R.id.tiet_email;
      TextInputEditText tietEmail = ViewBindings.findChildViewById(rootView, id);
      if (tietEmail == null) {
        break missingId;
      }

      id = R.id.tiet_full_name;
      TextInputEditText tietFullName = ViewBindings.findChildViewById(rootView, id);
      if (tietFullName == null) {
        break missingId;
      }

      id = R.id.tiet_mobile_number;
      TextInputEditText tietMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tietMobileNumber == null) {
        break missingId;
      }

      id = R.id.tiet_password;
      TextInputEditText tietPassword = ViewBindings.findChildViewById(rootView, id);
      if (tietPassword == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityRegistrationBinding((RelativeLayout) rootView, btnLogin, btnRegister, binding_layoutAdView, tietCollegeName, tietConfirmPassword, tietEmail, tietFullName, tietMobileNumber, tietPassword);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
