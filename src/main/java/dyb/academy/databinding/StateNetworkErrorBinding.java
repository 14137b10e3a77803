/*
 * Binds the network-error state layout, whose LinearLayout root holds an icon, a title and a
 * description. Both inflate overloads end in bind, which reuses the root as the container. It then
 * finds the three children below it in order: description, icon, title. When one of them cannot be
 * found, bind throws with that view's resource name instead of returning a partly filled holder.
 */
package dyb.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dyb.academy.R;

public final class StateNetworkErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same view as rootView; bind passes the single cast root for both.
   */
  @NonNull
  public final LinearLayout stateContainer;

  @NonNull
  public final TextView stateDescription;

  @NonNull
  public final AppCompatImageView stateIcon;

  @NonNull
  public final TextView stateTitle;

  private StateNetworkErrorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout stateContainer, @NonNull TextView stateDescription,
      @NonNull AppCompatImageView stateIcon, @NonNull TextView stateTitle) {
    this.rootView = rootView;
    this.stateContainer = stateContainer;
    this.stateDescription = stateDescription;
    this.stateIcon = stateIcon;
    this.stateTitle = stateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
   * until some container is given it later.
   */
  @NonNull
  public static StateNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.state_network_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateNetworkErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Throws ClassCastException at once when the given view is not a LinearLayout.
      LinearLayout stateContainer = (LinearLayout) rootView;

      id = R.id.state_description;
      TextView stateDescription = ViewBindings.findChildViewById(rootView, id);
      if (stateDescription == null) {
        break missingId;
      }

      id = R.id.state_icon;
      AppCompatImageView stateIcon = ViewBindings.findChildViewById(rootView, id);
      if (stateIcon == null) {
        break missingId;
      }

      id = R.id.state_title;
      TextView stateTitle = ViewBindings.findChildViewById(rootView, id);
      if (stateTitle == null) {
        break missingId;
      }

      return new StateNetworkErrorBinding((LinearLayout) rootView, stateContainer, stateDescription,
          stateIcon, stateTitle);
    }
    // id still holds the last ID assigned before the break, which is the missing one.
    // getResourceName converts it to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
