/*
 * Binds the activity_login layout, holding three buttons, a CheckBox, two TextInputLayouts with
 * their TextInputEditTexts, and the included ad container's binding. inflate creates the root
 * detached, adds it to the parent if asked, then passes it to bind. bind looks up all nine views
 * in a fixed order and either returns a binding with every field set or throws, naming the first
 * id it could not find. Because the constructor is private, every instance callers hold came
 * through that full check.
 */
package dyb.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dyb.academy.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnForgotPassword;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MaterialButton btnRegister;

  /**
   * Nested binding made from the view under R.id.layoutAdView; the ad container's own children are
   * reached through it.
   */
  @NonNull
  public final LayoutAdContainerBinding layoutAdView;

  /**
   * The view under scb_remember_me must be a CheckBox or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final CheckBox scbRememberMe;

  /**
   * The TextInputLayout and the TextInputEditText for the email are distinct views under distinct
   * ids, each looked up on its own; the same holds for the password pair.
   */
  @NonNull
  public final TextInputLayout textInputEmail;

  @NonNull
  public final TextInputLayout textInputPassword;

  @NonNull
  public final TextInputEditText tietEmail;

  @NonNull
  public final TextInputEditText tietPassword;

  /**
   * Private, so instances come only from bind, after all nine views have been found.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnForgotPassword, @NonNull MaterialButton btnLogin,
      @NonNull MaterialButton btnRegister, @NonNull LayoutAdContainerBinding layoutAdView,
      @NonNull CheckBox scbRememberMe, @NonNull TextInputLayout textInputEmail,
      @NonNull TextInputLayout textInputPassword, @NonNull TextInputEditText tietEmail,
      @NonNull TextInputEditText tietPassword) {
    this.rootView = rootView;
    this.btnForgotPassword = btnForgotPassword;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.layoutAdView = layoutAdView;
    this.scbRememberMe = scbRememberMe;
    this.textInputEmail = textInputEmail;
    this.textInputPassword = textInputPassword;
    this.tietEmail = tietEmail;
    this.tietPassword = tietPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the inflater returns the layout's own root, not the
    // parent, for bind to cast; attaching is done by hand afterwards, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int viewId;
    // viewId is set before each lookup, so breaking out of this labeled block leaves it at the
    // missing view. The nine views are tried in this order, and only the first absent one is
    // reported, even if later ones are missing too.
    missingId: {
      viewId = R.id.btn_forgot_password;
      MaterialButton btnForgotPassword = ViewBindings.findChildViewById(rootView, viewId);
      if (btnForgotPassword == null) {
        break missingId;
      }

      viewId = R.id.btn_login;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, viewId);
      if (btnLogin == null) {
        break missingId;
      }

      viewId = R.id.btn_register;
      MaterialButton btnRegister = ViewBindings.findChildViewById(rootView, viewId);
      if (btnRegister == null) {
        break missingId;
      }

      viewId = R.id.layoutAdView;
      View layoutAdView1 = ViewBindings.findChildViewById(rootView, viewId);
      if (layoutAdView1 == null) {
        break missingId;
      }
      // The ad container's nested bind runs here, before scb_remember_me and the text inputs are
      // looked up, so its failure is reported first.
      LayoutAdContainerBinding binding_layoutAdView = LayoutAdContainerBinding.bind(layoutAdView1);

      viewId = R.id.scb_remember_me;
      CheckBox scbRememberMe = ViewBindings.findChildViewById(rootView, viewId);
      if (scbRememberMe == null) {
        break missingId;
      }

      viewId = R.id.textInputEmail;
      TextInputLayout textInputEmail = ViewBindings.findChildViewById(rootView, viewId);
      if (textInputEmail == null) {
        break missingId;
      }

      viewId = R.id.textInputPassword;
      TextInputLayout textInputPassword = ViewBindings.findChildViewById(rootView, viewId);
      if (textInputPassword == null) {
        break missingId;
      }

      viewId = R.id.tiet_email;
      TextInputEditText tietEmail = ViewBindings.findChildViewById(rootView, viewId);
      if (tietEmail == null) {
        break missingId;
      }

      viewId = R.id.tiet_password;
      TextInputEditText tietPassword = ViewBindings.findChildViewById(rootView, viewId);
      if (tietPassword == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the layout root must be a RelativeLayout for
      // this cast.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnForgotPassword, btnLogin,
          btnRegister, binding_layoutAdView, scbRememberMe, textInputEmail, textInputPassword,
          tietEmail, tietPassword);
    }
    // A missing view ends in a NullPointerException whose message holds the full resource name,
    // for example one ending in ":id/tiet_password".
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
