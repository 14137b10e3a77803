/*
 * Binds the activity_forgot_password layout, holding two text inputs, three buttons, two CardViews
 * and the included ad container's binding in public final fields. inflate creates the root
 * detached, adds it to the parent on request, and passes it to bind. bind looks up all eight views
 * in a fixed order and either returns a complete binding or throws with the resource name of the
 * first missing id. Callers get views only through these fields, so every field is non-null once a
 * binding exists.
 */
package dyb.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import dyb.academy.R;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnOtp;

  @NonNull
  public final MaterialButton btnResend;

  @NonNull
  public final MaterialButton btnVerify;

  @NonNull
  public final CardView cvOtp;

  @NonNull
  public final CardView cvVerification;

  /**
   * Nested binding created from the view under R.id.layoutAdView, giving access to the ad
   * container's own children.
   */
  @NonNull
  public final LayoutAdContainerBinding layoutAdView;

  @NonNull
  public final TextInputEditText tietMobileNumber;

  @NonNull
  public final TextInputEditText tietOtp;

  /**
   * Private, so the only way in is bind, which passes a constructor argument only after finding
   * it.
   */
  private ActivityForgotPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnOtp, @NonNull MaterialButton btnResend,
      @NonNull MaterialButton btnVerify, @NonNull CardView cvOtp, @NonNull CardView cvVerification,
      @NonNull LayoutAdContainerBinding layoutAdView, @NonNull TextInputEditText tietMobileNumber,
      @NonNull TextInputEditText tietOtp) {
    this.rootView = rootView;
    this.btnOtp = btnOtp;
    this.btnResend = btnResend;
    this.btnVerify = btnVerify;
    this.cvOtp = cvOtp;
    this.cvVerification = cvVerification;
    this.layoutAdView = layoutAdView;
    this.tietMobileNumber = tietMobileNumber;
    this.tietOtp = tietOtp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root that bind casts;
    // attaching is then done by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    int viewId;
    // Each step sets viewId before looking up, so a break out of this labeled block leaves viewId
    // naming the missing view; the eight views are tried in this order, and only the first absent
    // one is reported.
    missingId: {
      viewId = R.id.btn_otp;
      MaterialButton btnOtp = ViewBindings.findChildViewById(rootView, viewId);
      if (btnOtp == null) {
        break missingId;
      }

      viewId = R.id.btn_resend;
      MaterialButton btnResend = ViewBindings.findChildViewById(rootView, viewId);
      if (btnResend == null) {
        break missingId;
      }

      viewId = R.id.btn_verify;
      MaterialButton btnVerify = ViewBindings.findChildViewById(rootView, viewId);
      if (btnVerify == null) {
        break missingId;
      }

      viewId = R.id.cv_otp;
      CardView cvOtp = ViewBindings.findChildViewById(rootView, viewId);
      if (cvOtp == null) {
        break missingId;
      }

      viewId = R.id.cv_verification;
      CardView cvVerification = ViewBindings.findChildViewById(rootView, viewId);
      if (cvVerification == null) {
        break missingId;
      }

      // The ad container is found in the middle of the sequence, and its nested bind runs before
      // tiet_mobile_number and tiet_otp are looked up.
      viewId = R.id.layoutAdView;
      View layoutAdView1 = ViewBindings.findChildViewById(rootView, viewId);
      if (layoutAdView1 == null) {
        break missingId;
      }
      LayoutAdContainerBinding binding_layoutAdView = LayoutAdContainerBinding.bind(layoutAdView1);

      viewId = R.id.tiet_mobile_number;
      TextInputEditText tietMobileNumber = ViewBindings.findChildViewById(rootView, viewId);
      if (tietMobileNumber == null) {
        break missingId;
      }

      viewId = R.id.tiet_otp;
      TextInputEditText tietOtp = ViewBindings.findChildViewById(rootView, viewId);
      if (tietOtp == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds; the root must be a RelativeLayout for this cast.
      return new ActivityForgotPasswordBinding((RelativeLayout) rootView, btnOtp, btnResend,
          btnVerify, cvOtp, cvVerification, binding_layoutAdView, tietMobileNumber, tietOtp);
    }
    // getResourceName turns the numeric id into its full name, such as one ending in
    // ":id/tiet_otp", for the exception message.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
