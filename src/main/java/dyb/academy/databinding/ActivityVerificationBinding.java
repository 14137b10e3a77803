/*
 * Gives typed access to the verification screen's views. inflate turns the layout into a view tree
 * and passes it to bind. bind looks up each required child by id and wraps the nested ad container
 * in its own binding. It stops at the first id it cannot find and throws a NullPointerException
 * naming that resource, so a layout lacking any of the four children fails when it is bound, not
 * later.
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
 * View binding for activity_verification: the code field, the verify and resend buttons and the ad container.
 */
public final class ActivityVerificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnResend;

  @NonNull
  public final MaterialButton btnVerify;

  @NonNull
  public final LayoutAdContainerBinding layoutAdView;

  @NonNull
  public final TextInputEditText tietOtp;

  private ActivityVerificationBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnResend, @NonNull MaterialButton btnVerify, @NonNull LayoutAdContainerBinding layoutAdView, @NonNull TextInputEditText tietOtp) {
    this.rootView = rootView;
    this.btnResend = btnResend;
    this.btnVerify = btnVerify;
    this.layoutAdView = layoutAdView;
    this.tietOtp = tietOtp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so root is the layout's own
    // root and never the parent. Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationBinding bind(@NonNull View rootView) {
    // id keeps the last resource looked up, so the code after the labelled block can name the
    // missing view in its message.
    int id;
    missingId: {
      id = R.id.btn_resend;
      MaterialButton btnResend = ViewBindings.findChildViewById(rootView, id);
      if (btnResend == null) {
        break missingId;
      }

      id = R.id.btn_verify;
      MaterialButton btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.layoutAdView;
      View layoutAdView1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdView1 == null) {
        break missingId;
      }
      // The included ad layout is exposed through its own binding class, not as a bare View.
      LayoutAdContainerBinding binding_layoutAdView = LayoutAdContainerBinding.bind(layoutAdView1);

      id = R.id.tiet_otp;
      TextInputEditText tietOtp = ViewBindings.findChildViewById(rootView, id);
      if (tietOtp == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityVerificationBinding((RelativeLayout) rootView, btnResend, btnVerify, binding_layoutAdView, tietOtp);
    }
    // Reached only through break missingId; getResourceName turns the failed id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
