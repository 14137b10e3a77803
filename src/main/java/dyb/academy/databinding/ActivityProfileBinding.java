/*
 * Looks up each required child of the profile layout by id once and keeps it as a final field, so
 * the activity reads views without repeated lookups. The two error containers and the ad container
 * are included layouts, so each is exposed as its own nested binding. inflate builds the view tree
 * and hands it to bind. The first missing id makes bind throw a NullPointerException that names
 * that resource.
 */
package dyb.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dyb.academy.R;

/**
 * View binding for activity_profile: the toolbar, the user's details, the two error states and the ad container.
 */
public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout's root to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Built by binding the child found under container_data_error rather than holding the raw view.
   */
  @NonNull
  public final StateDataErrorBinding containerDataError;

  @NonNull
  public final LinearLayout containerMain;

  @NonNull
  public final StateNetworkErrorBinding containerNetworkError;

  @NonNull
  public final LayoutAdContainerBinding layoutAdView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvProfileCollege;

  @NonNull
  public final TextView tvProfileEmail;

  @NonNull
  public final TextView tvProfileMobile;

  @NonNull
  public final TextView tvProfileName;

  /**
   * Private, so an instance only comes from bind, after every lookup has succeeded.
   */
  private ActivityProfileBinding(@NonNull RelativeLayout rootView, @NonNull StateDataErrorBinding containerDataError, @NonNull LinearLayout containerMain, @NonNull StateNetworkErrorBinding containerNetworkError, @NonNull LayoutAdContainerBinding layoutAdView, @NonNull Toolbar toolbar, @NonNull TextView tvProfileCollege, @NonNull TextView tvProfileEmail, @NonNull TextView tvProfileMobile, @NonNull TextView tvProfileName) {
    this.rootView = rootView;
    this.containerDataError = containerDataError;
    this.containerMain = containerMain;
    this.containerNetworkError = containerNetworkError;
    this.layoutAdView = layoutAdView;
    this.toolbar = toolbar;
    this.tvProfileCollege = tvProfileCollege;
    this.tvProfileEmail = tvProfileEmail;
    this.tvProfileMobile = tvProfileMobile;
    this.tvProfileName = tvProfileName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller is expected to set the returned root
    // as its content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout parameters while
    // the returned view is still this layout's root, which bind needs.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      // Setting attachToParent to true requires a non-null parent; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Keeps the id currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below, and only a
    // full set of views reaches the return. For example, if tv_profile_email is absent, id holds
    // that resource when the break fires and the message names it.
    missingId: {
      id = R.id.container_data_error;
      View containerDataError1 = ViewBindings.findChildViewById(rootView, id);
      if (containerDataError1 == null) {
        break missingId;
      }
      StateDataErrorBinding binding_containerDataError = StateDataErrorBinding.bind(containerDataError1);

      id = R.id.container_main;
      LinearLayout containerMain = ViewBindings.findChildViewById(rootView, id);
      if (containerMain == null) {
        break missingId;
      }

      id = R.id.container_network_error;
      View containerNetworkError1 = ViewBindings.findChildViewById(rootView, id);
      if (containerNetworkError1 == null) {
        break missingId;
      }
      StateNetworkErrorBinding binding_containerNetworkError = StateNetworkErrorBinding.bind(containerNetworkError1);

      id = R.id.layoutAdView;
      View layoutAdView1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdView1 == null) {
        break missingId;
      }
      LayoutAdContainerBinding binding_layoutAdView = LayoutAdContainerBinding.bind(layoutAdView1);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_profile_college;
      TextView tvProfileCollege = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileCollege == null) {
        break missingId;
      }

      id = R.id.tv_profile_email;
      TextView tvProfileEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileEmail == null) {
        break missingId;
      }

      id = R.id.tv_profile_mobile;
      TextView tvProfileMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileMobile == null) {
        break missingId;
      }

      id = R.id.tv_profile_name;
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityProfileBinding((RelativeLayout) rootView, binding_containerDataError, containerMain, binding_containerNetworkError, binding_layoutAdView, toolbar, tvProfileCollege, tvProfileEmail, tvProfileMobile, tvProfileName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
