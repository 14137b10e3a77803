/*
 * Binds the reset-password layout's button, its two password fields and its ad container by id,
 * keeping each as a final field. inflate builds the tree and calls bind, which checks the four
 * views in order. On the first missing one it throws a NullPointerException naming that resource.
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
 * View binding for activity_reset_password: the two password fields, the reset button and the ad container.
 */
public final class ActivityResetPasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnReset;

  /**
   * An included layout, exposed as its own binding rather than as a plain view.
   */
  @NonNull
  public final LayoutAdContainerBinding layoutAdView;

  @NonNull
  public final TextInputEditText tietConfirmPassword;

  @NonNull
  public final TextInputEditText tietPassword;

  /**
   * Private, so instances come only from bind after all four lookups succeed.
   */
  private ActivityResetPasswordBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnReset, @NonNull LayoutAdContainerBinding layoutAdView, @NonNull TextInputEditText tietConfirmPassword, @NonNull TextInputEditText tietPassword) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.layoutAdView = layoutAdView;
    this.tietConfirmPassword = tietConfirmPassword;
    this.tietPassword = tietPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout parameters
    // and still returns the root itself.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      // Setting attachToParent to true needs a non-null parent, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the error path with id still naming that view. For example, if
    // tiet_confirm_password is missing, the lookup of tiet_password is never reached.
    missingId: {
      id = R.id.btn_reset;
      MaterialButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.layoutAdView;
      View layoutAdView1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdView1 == null) {
        break missingId;
      }
      LayoutAdContainerBinding binding_layoutAdView = LayoutAdContainerBinding.bind(layoutAdView1);

      id = R.id.tiet_confirm_password;
      TextInputEditText tietConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tietConfirmPassword == null) {
        break missingId;
      }

      id = R.id.tiet_password;
      TextInputEditText tietPassword = ViewBindings.findChildViewById(rootView, id);
      if (tietPassword == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityResetPasswordBinding((RelativeLayout) rootView, btnReset, binding_layoutAdView, tietConfirmPassword, tietPassword);
    }
    // getResourceName turns the id into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
